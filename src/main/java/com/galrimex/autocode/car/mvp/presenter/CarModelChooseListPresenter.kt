/*
 * Presenter for choosing models: it loads a multi-item list for a brand and province, loads the
 * already chosen models, and checks one model, each through ModelMultiContract.Model. Results go
 * to the ModelMultiContract.View2. The two list loads route errors to mErrorHandler, while
 * checking a model handles its own errors with a toast.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.ModelMultiContract
import com.galrimex.autocode.car.mvp.model.entity.ModelEntity
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import com.jess.arms.mvp.ioMainWithLoading
import me.jessyan.armscomponent.commonsdk.ext.showToast
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class CarModelChooseListPresenter(
    model: ModelMultiContract.Model,
    rootView: ModelMultiContract.View2
) : BasePresenter<ModelMultiContract.Model, ModelMultiContract.View2>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 加载按品牌分类好的车型列表
     */
    fun loadModelList(brandId: String?, prov: String?) {
        // A null brandId is sent as an empty string, while prov is forwarded as given; after a
        // failure, mErrorHandler handles the error and then resetIndex is called on the view.
        mModel.loadMultiItems(brandId ?: "", prov)
            .compose(ioMainWithLifecycle())
            .subscribe(object : ErrorHandleSubscriber<List<MultiItemEntity>>(mErrorHandler) {
                override fun onNext(t: List<MultiItemEntity>) = mRootView.showMultiItems(t)
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.resetIndex()
                }
            })
    }

    /**
     * 加载选择好的车型列表
     */
    fun loadChosenModels() {
        mModel.loadModelList()
            .compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<List<ModelEntity>>(mErrorHandler) {
                override fun onNext(t: List<ModelEntity>) = mRootView.showModelList(t)
            })
    }

    /**
     * 选中车型
     */
    fun chooseModel(modelEntity: ModelEntity?) {
        // A null entity does nothing. Inside run, this is the ModelEntity, so the presenter's
        // ioMainWithLoading needs the labelled receiver, and this@run refers back to the entity.
        modelEntity?.run {
            mModel.checkModel(this)
                .compose(this@CarModelChooseListPresenter.ioMainWithLoading())
                .subscribe(object : ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    // super.onError is not called, so this failure bypasses mErrorHandler and only
                    // shows a toast.
                    override fun onError(t: Throwable) {
                        showToast(mApplication, "")
                    }

                    override fun onNext(t: Boolean) {
                        // true shows the checked entity on the view; false shows a toast instead.
                        if (t) mRootView.showModel(this@run)
                        else showToast(mApplication, "")
                    }
                })
        }
    }
}
