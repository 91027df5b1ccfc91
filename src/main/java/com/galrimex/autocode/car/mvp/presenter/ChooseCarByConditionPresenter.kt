/*
 * Drives a choose-by-condition screen with two independent requests. loadConditionTitles fetches
 * the condition labels with ioMainWithLoading and hands them to showConditionTitles.
 * loadConditionResults sends a ConditionFilterReq and shows the returned string through
 * showConditionTitle. Neither call stores anything in the presenter, and both route failures to
 * the injected mErrorHandler.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.ConditionContract
import com.galrimex.autocode.car.mvp.model.entity.ChooseByConditionTitleEntity
import com.galrimex.autocode.car.mvp.model.entity.ConditionFilterReq
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import com.jess.arms.mvp.ioMainWithLoading
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class ChooseCarByConditionPresenter @Inject constructor(
    model: ConditionContract.Model,
    rootView: ConditionContract.View2
) :
    BasePresenter<ConditionContract.Model, ConditionContract.View2>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader

    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager


    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     *  条件筛选选择计数
     */
    fun loadConditionResults(conditionFilterReq: ConditionFilterReq) {
        // Uses ioMainWithLifecycle rather than the loading variant used for the titles. The
        // emitted string goes unparsed to showConditionTitle (singular), a different view method
        // from showConditionTitles below.
        mModel.loadConditionResult(conditionFilterReq).compose(ioMainWithLifecycle())
            .subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {
                override fun onNext(t: String) {
                    mRootView.showConditionTitle(t)
                }
            })
    }

    /**
    *  条件标签加载
    */

    fun loadConditionTitles() {
        mModel.loadConditionTitles().compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<List<ChooseByConditionTitleEntity>>(mErrorHandler) {
                override fun onNext(t: List<ChooseByConditionTitleEntity>) {
                    mRootView.showConditionTitles(t)
                }
            })
    }
}
