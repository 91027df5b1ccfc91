/*
 * Creates ArticlesRanksPresenter instances through Dagger's Factory interface. The six providers
 * given at construction are kept, and each get() delegates to createPresenter(). That method
 * builds the presenter from the ArticlesRanksDataSource and ArticlesRanksView, then uses
 * ArticlesRanksPresenterMembersInjector to fill in the error handler, application, image loader
 * and app manager. Nothing is cached between calls, so each get() returns a separate presenter and
 * calls every provider once.
 */
package com.galrimex.autocode.mvp.presenter;

import android.app.Application;

import com.galrimex.autocode.mvp.contract.ArticlesRanksContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticlesRanksPresenterFactory implements Factory<ArticlesRanksPresenter> {
  /**
   * Provides the model handed to the presenter's constructor as its first argument.
   */
  private final Provider<ArticlesRanksContract.ArticlesRanksDataSource> modelProvider;

  /**
   * Provides the view handed to the presenter's constructor as its second argument.
   */
  private final Provider<ArticlesRanksContract.ArticlesRanksView> viewProvider;

  /**
   * From here on the providers feed field injection, not the constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only assigns fields; no provider is called yet. A null provider therefore goes unnoticed until
   * createPresenter() dereferences it.
   */
  public ArticlesRanksPresenterFactory(
      Provider<ArticlesRanksContract.ArticlesRanksDataSource> modelProvider,
      Provider<ArticlesRanksContract.ArticlesRanksView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ArticlesRanksPresenter get() {
    return createPresenter();
  }

  /**
   * Construction comes first and field injection second, so none of the four injected fields is
   * set while the ArticlesRanksPresenter constructor runs. The order of provider calls is model,
   * view, error handler, application, image loader, app manager.
   */
  public ArticlesRanksPresenter createPresenter() {
    ArticlesRanksPresenter instance =
        new ArticlesRanksPresenter(modelProvider.get(), viewProvider.get());
    ArticlesRanksPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ArticlesRanksPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ArticlesRanksPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ArticlesRanksPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor with these six providers in this order. There is no
   * validation or reuse of an earlier factory.
   */
  public static ArticlesRanksPresenterFactory create(
      Provider<ArticlesRanksContract.ArticlesRanksDataSource> modelProvider,
      Provider<ArticlesRanksContract.ArticlesRanksView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ArticlesRanksPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
