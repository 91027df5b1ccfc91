/*
 * Exposes the ResponseErrorListener from a GlobalConfigModule as a Dagger Factory, the listener
 * type coming from the rxerrorhandler library. get() forwards through provideResponseErrorListener
 * to provideNonNullResponseErrorListener, which reads the module on each call.
 */
package com.jess.arms.module.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class ResponseErrorListenerFactory implements Factory<ResponseErrorListener> {
  private final GlobalConfigModule globalConfigModule;

  public ResponseErrorListenerFactory(GlobalConfigModule globalConfigModule) {
    this.globalConfigModule = globalConfigModule;
  }

  @Override
  public ResponseErrorListener get() {
    return provideResponseErrorListener(globalConfigModule);
  }

  public static ResponseErrorListener provideResponseErrorListener(GlobalConfigModule instance) {
    return provideNonNullResponseErrorListener(instance);
  }

  public static ResponseErrorListenerFactory create(GlobalConfigModule globalConfigModule) {
    return new ResponseErrorListenerFactory(globalConfigModule);
  }

  public static ResponseErrorListener provideNonNullResponseErrorListener(
      GlobalConfigModule instance) {
    // checkNotNull rejects a null listener with a NullPointerException and this message, so code
    // given the listener by get() can use it without a null check.
    return Preconditions.checkNotNull(
        instance.provideResponseErrorListener(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
