/*
 * Presenter for editing the stored list of models to compare: it loads the list, saves a whole
 * list, adds one model and deletes models by id, each through ModelContract.Model. Loading, adding
 * and removing use ioMainWithLoading and report back to the ModelContract.View2; saving the whole
 * list uses ioMainWithLifecycle and reports nothing to the view. Every request routes errors to
 * the injected mErrorHandler.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.ModelContract
import com.galrimex.autocode.car.mvp.model.entity.ModelEntity
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import com.jess.arms.mvp.ioMainWithLoading
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class CarCompareEditPresenter(model: ModelContract.Model, rootView: ModelContract.View2) :
    BasePresenter<ModelContract.Model, ModelContract.View2>(
        model,
        rootView
    ) {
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
     * 加载车型比较列表
     */
    fun loadCompareModels() {
        mModel.loadModels()
            .compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<List<ModelEntity>>(mErrorHandler) {
                override fun onNext(t: List<ModelEntity>) {
                    mRootView.showModels(t)
                }
            })
    }

    /**
     * 更新车型比较列表
     */
    fun updateModels(models: MutableList<ModelEntity>) {
        mModel.saveModels(models)
            .compose(ioMainWithLifecycle())
            .subscribe(object : ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                // The save result is ignored on success; only a failure is visible, through
                // mErrorHandler.
                override fun onNext(t: Boolean) {
                }
            })
    }

    fun addModel(modelEntity: ModelEntity) {
        mModel.saveModel(modelEntity)
            .compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                // The view adds the same entity that was passed in once saveModel emits, whatever
                // the Boolean value.
                override fun onNext(t: Boolean) {
                    mRootView.addModel(modelEntity)
                }
            })
    }

    fun removeModels(modelIds: List<String>) {
        mModel.deleteModels(modelIds)
            .compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                // clearModels is called with no ids, so the view is not told which ids were
                // deleted; the Boolean result is not checked.
                override fun onNext(t: Boolean) {
                    mRootView.clearModels()
                }
            })
    }
}
