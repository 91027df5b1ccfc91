/*
 * Static helper that assigns the given RxErrorHandler to a PublishCommentActivity's errorHandler
 * field; null is stored as is.
 */
package com.galrimex.autocode.car.mvp.ui.activity;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishCommentActivityMembersInjector {
  public static void injectErrorHandler(PublishCommentActivity instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
