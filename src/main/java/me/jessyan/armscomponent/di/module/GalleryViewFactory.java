/*
 * Supplies GalleryContract.Model by passing the model from its provider through
 * GalleryModule.castModel.
 */
package me.jessyan.armscomponent.di.module;

import me.jessyan.armscomponent.mvp.contract.GalleryContract;
import me.jessyan.armscomponent.mvp.model.GalleryModel;

public final class GalleryViewFactory implements dagger.internal.Factory {
  private final GalleryModule module;

  private final javax.inject.Provider<GalleryModel> modelProvider;

  public GalleryViewFactory(
      GalleryModule module, javax.inject.Provider<GalleryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Asks modelProvider for the model on each call, casts it through the module, and throws
   * NullPointerException with the given message if the result is null.
   */
  public GalleryContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.castModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GalleryViewFactory create(
      GalleryModule module, javax.inject.Provider<GalleryModel> modelProvider) {
    return new GalleryViewFactory(module, modelProvider);
  }
}
