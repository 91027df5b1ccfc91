/*
 * Presenter that binds a GalleryContract model and view through BasePresenter and makes no
 * requests of its own. Its constructor is marked @Inject, so the injector creates it and then sets
 * the lateinit fields, which throw if read earlier.
 */
package me.jessyan.armscomponent.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import me.jessyan.armscomponent.mvp.contract.GalleryContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class GalleryPresenter @Inject constructor(model: GalleryContract.Model, rootView: GalleryContract.View2)
    : BasePresenter<GalleryContract.Model, GalleryContract.View2>(model, rootView) {

    @Inject lateinit var errorHandler: RxErrorHandler
    @Inject lateinit var application: Application
    @Inject lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject lateinit var appManager: com.jess.arms.integration.AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
