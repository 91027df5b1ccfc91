package me.jessyan.armscomponent.di.module;

import me.jessyan.armscomponent.mvp.contract.GalleryContract;
import me.jessyan.armscomponent.mvp.model.GalleryModel;

/**
 * Supplies the gallery contract Model through the module's castModel.
 */
public final class GalleryViewFactory implements a.a.b {
  private final GalleryPresenter2 module;

  private final javax.a.a_2<GalleryModel> modelProvider;

  public GalleryViewFactory(
      GalleryPresenter2 module, javax.a.a_2<GalleryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  /**
   * The model provider is queried on every call, and a null result fails.
   */
  public GalleryContract.Model get() {
    return a.a.e.a(
        module.castModel(modelProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GalleryViewFactory create(
      GalleryPresenter2 module, javax.a.a_2<GalleryModel> modelProvider) {
    return new GalleryViewFactory(module, modelProvider);
  }
}
