/*
 * Exposes the ResponseHandler configured on a GlobalConfigModule as a Dagger Factory; get() goes
 * through provideResponseHandler and provideNullableResponseHandler to the module and keeps
 * nothing between calls.
 */
package com.jess.arms.module.factory;

import android.support.annotation.Nullable;

import dagger.internal.Factory;

public final class ResponseHandlerFactory implements Factory<com.jess.arms.http.handler.ResponseHandler> {
  private final GlobalConfigModule globalConfigModule;

  public ResponseHandlerFactory(GlobalConfigModule globalConfigModule) {
    this.globalConfigModule = globalConfigModule;
  }

  @Nullable
  @Override
  public com.jess.arms.http.handler.ResponseHandler get() {
    return provideResponseHandler(globalConfigModule);
  }

  @Nullable
  public static com.jess.arms.http.handler.ResponseHandler provideResponseHandler(GlobalConfigModule instance) {
    return provideNullableResponseHandler(instance);
  }

  public static ResponseHandlerFactory create(GlobalConfigModule globalConfigModule) {
    return new ResponseHandlerFactory(globalConfigModule);
  }

  @Nullable
  public static com.jess.arms.http.handler.ResponseHandler provideNullableResponseHandler(GlobalConfigModule instance) {
    // No null check: as the @Nullable annotations along this chain state, the handler may be null
    // and callers must allow for that.
    return instance.provideResponseHandler();
  }
}
