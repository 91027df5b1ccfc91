/*
 * Writes the error handler straight into the screen's field. This works only while that field is
 * visible from this package. The private constructor leaves the static method as the only use.
 */
package me.jessyan.armscomponent.mvp.ui.activity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler of the gallery screen (what a Dagger members-injector does).
 */
public final class ErrorHandlerInjector {

    private ErrorHandlerInjector() {
    }

    public static void injectErrorHandler(GalleryActivity instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
