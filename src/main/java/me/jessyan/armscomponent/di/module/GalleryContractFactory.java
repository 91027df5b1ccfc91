/*
 * Supplies GalleryContract.View2 by returning GalleryModule.getView(), throwing
 * NullPointerException if it is null.
 */
package me.jessyan.armscomponent.di.module;

import me.jessyan.armscomponent.mvp.contract.GalleryContract;

public final class GalleryContractFactory implements dagger.internal.Factory<GalleryContract.View2> {
  private final GalleryModule module;

  public GalleryContractFactory(GalleryModule module) {
    this.module = module;
  }

  /**
   * Invokes getView() on every call; GalleryComponent wraps this factory in DoubleCheck so one
   * value is kept.
   */
  public GalleryContract.View2 get() {
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GalleryContractFactory create(GalleryModule module) {
    return new GalleryContractFactory(module);
  }
}
