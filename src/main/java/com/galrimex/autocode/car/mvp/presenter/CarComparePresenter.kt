/*
 * Presenter that fetches comparison data for models and passes it to the
 * ModelCompareContract.View2 together with the matching model names. One path reads the stored
 * model list, keeps the checked entries and requests comparison for their ids; the other compares
 * a single given model. Both use ioMainWithLoading and send errors to mErrorHandler.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.ModelCompareContract
import com.galrimex.autocode.car.mvp.contract.ModelContract
import com.galrimex.autocode.car.mvp.model.entity.ModelCompareData
import com.galrimex.autocode.car.mvp.model.entity.ModelNameText
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLoading
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class CarComparePresenter(model: ModelContract.Model, rootView: ModelCompareContract.View2) :
    BasePresenter<ModelContract.Model, ModelCompareContract.View2>(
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
     * 比较选中车型
     */
    fun compareSelectedModels() {
        // Filled inside flatMap, before loadModelCompare is subscribed, so it is complete by the
        // time onNext reads it; a new list is made on each call.
        val selected = ArrayList<ModelNameText>()
        mModel.loadModels()
            .flatMap {
                val modelIds = ArrayList<String>()
                it.forEach model@{ model ->
                    if (model.isChecked) {
                        selected.add(ModelNameText(model.modelName))
                        // A null modelId becomes an empty string so modelIds stays index-aligned
                        // with selected; for example, checked models A and B give selected [A, B]
                        // and two ids in the same order.
                        modelIds.add(model.modelId ?: "")
                    }
                }
                mModel.loadModelCompare(modelIds)
            }
            .compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<List<ModelCompareData>>(mErrorHandler) {
                override fun onNext(t: List<ModelCompareData>) {
                    mRootView.showModelCompare(selected, t)
                }
            })
    }

    /**
     * 加载比较数据
     */
    fun loadCompareData(modelId: String, modelName: String?) {
        mModel.loadModelCompare(listOf(modelId))
            .compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<List<ModelCompareData>>(mErrorHandler) {
                override fun onNext(t: List<ModelCompareData>) {
                    // The single name is wrapped in a one-element list to match the view call used
                    // by the checked-model path.
                    mRootView.showModelCompare(listOf(ModelNameText(modelName)), t)
                }
            })
    }
}
