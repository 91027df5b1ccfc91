/*
 * Connects a car-filter screen's view to its model: each request method asks
 * CarFilterContract.Model for one Observable, composes it with ioMainWithLoading or
 * ioMainWithLifecycle, and subscribes with an ErrorHandleSubscriber that forwards the emitted
 * result to a matching CarFilterContract.View2 method. The presenter keeps no state of its own
 * between calls. Model and view come from the BasePresenter constructor as mModel and mRootView,
 * and the error handler arrives by field injection. Nullable ids are replaced with an empty string
 * before they reach the model.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.CarFilterContract
import com.galrimex.autocode.car.mvp.model.entity.AreaListItem
import com.galrimex.autocode.car.mvp.model.entity.CarFilterReq
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity
import com.galrimex.autocode.car.mvp.model.entity.ConfigItem
import com.galrimex.autocode.car.mvp.model.entity.GoodsItem
import com.galrimex.autocode.car.mvp.model.entity.ModelListItem
import com.galrimex.autocode.car.mvp.model.entity.StaticValueEntity
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import com.jess.arms.mvp.ioMainWithLoading
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class CarSeriesPresenter @Inject constructor(model: CarFilterContract.Model, rootView: CarFilterContract.View2) :
    BasePresenter<CarFilterContract.Model, CarFilterContract.View2>(model, rootView) {
    /**
     * Set by field injection after construction, and every subscriber below passes it to
     * ErrorHandleSubscriber, so it must be injected before any request method runs or the lateinit
     * access throws.
     */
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
     *  查询车系信息
     */
    fun loadCarSeries(id: String?) {
        (id ?: "").let {
            // A null id becomes an empty string, so loadCarSeries(null) still queries the model
            // with "". This single-entity load uses the loading variant, unlike the list loaders
            // below.
            mModel.loadCarSeries(it)
                .compose(ioMainWithLoading())
                .subscribe(object : ErrorHandleSubscriber<CarSeriesEntity>(mErrorHandler) {
                    override fun onNext(t: CarSeriesEntity) {
                        mRootView.showCarSeries(t)
                    }
                })
        }
    }

    /**
     *  获取车型接口
     */
    fun loadModels(req: CarFilterReq) {
        // The filter request is passed unchanged, and the emitted list goes straight to
        // showModelList without being inspected or kept here.
        mModel.filterModels(req).compose(ioMainWithLifecycle()).subscribe(object :
            ErrorHandleSubscriber<List<ModelListItem>>(mErrorHandler) {
            override fun onNext(t: List<ModelListItem>) {
                mRootView.showModelList(t)
            }
        })
    }

    /**
     *  获取地区
     */
    fun loadAreas(req: CarFilterReq) {
        mModel.filterAreas(req).compose(ioMainWithLifecycle()).subscribe(object :
            ErrorHandleSubscriber<List<AreaListItem>>(mErrorHandler) {
            override fun onNext(t: List<AreaListItem>) {
                mRootView.showAreaList(t)
            }
        })
    }

    /**
     * 获取静态数据
     *
     */
    fun loadStaticValues() {
        mModel.loadStaticValues().compose(ioMainWithLifecycle())
            .subscribe(object : ErrorHandleSubscriber<List<StaticValueEntity>>(mErrorHandler) {
                override fun onNext(t: List<StaticValueEntity>) {
                    mRootView.showStaticValues(t)
                }
            })
    }

    /**
     *  查询全部显示配置
     */
    fun loadConfigItems(seriesId: String?) {
        // A null seriesId is sent as "", the same way loadCarSeries treats its id.
        mModel.loadConfigs(seriesId ?: "").compose(ioMainWithLifecycle())
            .subscribe(object : ErrorHandleSubscriber<List<ConfigItem>>(mErrorHandler) {
                override fun onNext(t: List<ConfigItem>) {
                    mRootView.showConfigs(t)
                }
            })
    }

    /**
     * 选择搜索
     */
    fun filterCar(req: CarFilterReq) {
        // countFilter emits a String that is shown as the title as-is; nothing here parses it.
        mModel.countFilter(req).compose(ioMainWithLifecycle()).subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {
            override fun onNext(t: String) {
                mRootView.showTitle(t)
            }
        })
    }

    /**
     * 条件筛选的车辆列表
     */
    fun loadGoods(req: CarFilterReq) {
        val carData = mModel.filterGoods(req)
        // Page 1 uses ioMainWithLoading and any other page uses ioMainWithLifecycle. For example,
        // req.page 1 takes the first branch and page 2 the second. The if-expression yields the
        // composed Observable, and subscribe is called on whichever branch ran.
        if (req.page == 1) {
            carData.compose(ioMainWithLoading())
        } else {
            carData.compose(ioMainWithLifecycle())
        }.subscribe(object : ErrorHandleSubscriber<List<GoodsItem>>(mErrorHandler) {
            override fun onNext(t: List<GoodsItem>) {
                mRootView.showGoodsList(t)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })

    }

    /**
     * 询报价接口
     */
    fun submitCarInquiry(tootip: String?, desc: String?, sjje: String?, syqzsmc: String?, doneMsg: String?, id: Long?) {
        // All six arguments are passed through as given, nulls included. Success calls
        // showLoading(true), and failure calls showLoading(false) after the error handler has run.
        mModel.saveCarInfo(tootip, desc, sjje, syqzsmc, doneMsg, id).compose(ioMainWithLifecycle()).subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {
            override fun onNext(t: String) {
                mRootView.showLoading(true)

            }
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.showLoading(false)
            }
        })
    }

    /**
     * 加入收藏
     */
    fun addToFavorites(targetId: String, targetName: String) {
        // Calls the model's loadCount with the fixed first argument 8 plus the target id and name,
        // then hands the emitted Int to showPageIndex.
        mModel.loadCount(8, targetId, targetName).compose(ioMainWithLoading()).subscribe(object :
            ErrorHandleSubscriber<Int>(mErrorHandler) {
            override fun onNext(t: Int) {
                mRootView.showPageIndex(t)
            }
        })
    }

    /**
     * 结果为真时重置筛选
     */
    fun removeItemById(id: Int) {
        mModel.checkFavorite(id).compose(ioMainWithLoading()).subscribe(object: ErrorHandleSubscriber<Boolean>(mErrorHandler) {
            override fun onNext(t: Boolean) {
                // resetFilter is called only when checkFavorite emits true, so a false result
                // leaves the view unchanged.
                if (t) {
                    mRootView.resetFilter()
                }
            }
        })
    }

    /**
     *  提交联系信息
     */
    fun submitContactInfo(carType: String, name: String, phone: String) {
        mModel.loadCarInfo(carType, name, phone).compose(ioMainWithLoading()).subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {
            override fun onNext(t: String) {
                // Success shows a fixed short toast and ignores the emitted string. Failure shows
                // no toast here.
                com.blankj.utilcode.util.ToastUtils.showShort("信息提交成功，我们会尽快联系您")
            }
        })
    }
}
