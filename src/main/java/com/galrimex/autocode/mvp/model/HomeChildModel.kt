/*
 * Builds home feed lists by fetching items from the Retrofit ApiService and inserting an extra
 * entry after every fourth item. The paged loads zip each item request with an advertise list,
 * which is fetched once and cached in advertises, then hand both to interleaveAds. getHomeData
 * instead maps the aggregate payload through HomeDataMapper, which refreshes that cache and can
 * insert hot or featured diary blocks. adIndex is shared by both paths, so the advert rotation
 * carries on across pages and calls instead of restarting.
 */
package com.galrimex.autocode.mvp.model

import android.app.Application
import com.galrimex.autocode.bean.Advertise
import com.galrimex.autocode.bean.HomeDataBean
import com.galrimex.autocode.bean.HomeItemBean
import com.galrimex.autocode.bean.HomeMultItemEntity
import com.galrimex.autocode.mvp.contract.HomeContract
import com.galrimex.autocode.mvp.model.api.service.ApiService
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import javax.inject.Inject

class HomeChildModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    HomeContract.HomeDataSource {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application
    // Next position in the advert rotation; the reset after each insert keeps it between 0 and the
    // ad count minus 1, and interleaveAds and HomeDataMapper both advance it.
    private var adIndex: Int = 0
    private val interval = 4
    private var advertises: List<Advertise>? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    // Requests page 1 with 20 items, then HomeDataMapper builds multiItemEntities on the returned
    // bean before it is emitted.
    override fun getHomeData(): Observable<HomeDataBean> {
        return (mRepositoryManager.obtainRetrofitService(ApiService::class.java).getHomeData(1, 20)).unwrapResp()
            .map(HomeDataMapper(this))
    }

    // zip waits for both the advertise list and the item page before combining them, and an error
    // from either one fails the whole result.
    override fun getHomeItems(page: Int): Observable<List<MultiItemEntity>> {
        return Observable.zip(getAdvertises(),
            (mRepositoryManager.obtainRetrofitService(ApiService::class.java).getPageHomeItem(page, 20)).unwrapResp(),
            BiFunction<List<Advertise>, List<HomeItemBean>, List<MultiItemEntity>> { ads, homeData ->
                interleaveAds(homeData, ads)
            })
    }

    override fun getCategoryItems(page: Int): Observable<List<MultiItemEntity>> {
        return Observable.zip(getAdvertises(),
            (mRepositoryManager.obtainRetrofitService(ApiService::class.java).getDiaryPage(page, 20)).unwrapResp(),
            BiFunction<List<Advertise>, List<HomeItemBean>, List<MultiItemEntity>> { ads, homeData ->
                interleaveAds(homeData, ads)
            })
    }

    override fun getDiaryItems(pageNo: Int, channel: Int): Observable<List<MultiItemEntity>> {
        return Observable.zip(getAdvertises(),
            (mRepositoryManager.obtainRetrofitService(ApiService::class.java)
                .getInformationPage(pageNo, channel, 20)).unwrapResp(),
            BiFunction<List<Advertise>, List<HomeItemBean>, List<MultiItemEntity>> { ads, homeData ->
                //pageNo 为 3 时不插入广告
                if (pageNo != 3) interleaveAds(homeData, ads) else homeData
            })
    }

    // Fetches adverts only while the cache is null or empty, and the map stores the response so
    // later pages reuse it through Observable.just. An empty response leaves the cache empty, so
    // the next call fetches again.
    private fun getAdvertises(): Observable<List<Advertise>> {
        return if (advertises == null || advertises!!.isEmpty()) {
            (mRepositoryManager.obtainRetrofitService(ApiService::class.java).getPageAdvertise()).unwrapResp()
                .map {
                    advertises = it
                    it
                }
        } else Observable.just(advertises)
    }

    //每隔 interval 条插入一条广告，广告循环使用
    private fun interleaveAds(homeData: List<HomeItemBean>, ads: List<Advertise>): List<MultiItemEntity> {
        val result = arrayListOf<MultiItemEntity>()
        // With no adverts the items pass through unchanged, which also keeps the modulo by
        // ads.size below from ever seeing zero.
        if (ads.isEmpty()) {
            result.addAll(homeData)
        } else {
            var index = 0
            while (index < homeData.size) {
                result.add(homeData[index])
                // The pre-increment makes index the count of items added so far, so inserts land
                // after items 4, 8, 12 and so on. Example: 10 items, 3 ads and adIndex 0 give
                // items 1 to 4, ads[0], items 5 to 8, ads[1], items 9 and 10, and adIndex ends at
                // 2 for the next page.
                if (++index % interval == 0) {
                    result.add(ads[adIndex++ % ads.size])
                    if (adIndex > ads.size - 1) adIndex = 0
                }
            }
        }
        return result
    }

    /**
     * 每隔 interval 条插入一项：第4条后插入热门日记，第8条后插入精选日记，否则插入广告
     */
    private class HomeDataMapper constructor(val model: HomeChildModel) : Function<HomeDataBean, HomeDataBean> {

        /**
         * Example: 12 items, both diary lists non-empty, 2 adverts and adIndex 0 give items 1 to
         * 4, the hot block, items 5 to 8, the featured block, items 9 to 12, then ads[0], leaving
         * adIndex at 1.
         */
        override fun apply(homeData: HomeDataBean): HomeDataBean {
            // Overwrites the shared cache, so later paged calls reuse these adverts instead of
            // fetching them.
            model.advertises = homeData.advertiseItems
            val hotDiaryItem = arrayListOf<MultiItemEntity>()
            var index = 0
            while (index < homeData.homeItemList.size) {
                hotDiaryItem.add(homeData.homeItemList[index])
                if (++index % model.interval == 0)
                    when {
                        // If the hot list is empty, position 4 falls through to the advert branch,
                        // and the featured list at position 8 works the same way. With no adverts
                        // either, nothing is inserted at that position.
                        index == 4 && !homeData.hotDiaryList.isNullOrEmpty() ->
                            hotDiaryItem.add(HotDiaryItem(homeData.hotDiaryList, this, homeData))
                        index == 8 && !homeData.featureDiaryList.isNullOrEmpty() ->
                            hotDiaryItem.add(FeatureDiaryItem(homeData.featureDiaryList, this, homeData))
                        !homeData.advertiseItems.isNullOrEmpty() -> {
                            hotDiaryItem.add(homeData.advertiseItems[model.adIndex++ % homeData.advertiseItems.size])
                            if (model.adIndex > homeData.advertiseItems.size - 1) model.adIndex = 0
                        }
                    }
            }
            homeData.multiItemEntities = hotDiaryItem
            return homeData
        }

        /**
         * Wraps the featured diary list as one feed entry of type 8, distinct from the type 7 hot
         * block and from plain items.
         */
        inner class FeatureDiaryItem(list: List<HomeItemBean>,private val mapper: HomeDataMapper, private val homeData: HomeDataBean) : HomeMultItemEntity(list) {
            override fun getItemType(): Int = 8
        }
        inner class HotDiaryItem(list: List<HomeItemBean>, private val mapper: HomeDataMapper, private val homeData: HomeDataBean) : HomeMultItemEntity(list) {
            override fun getItemType(): Int = 7
        }
    }
}
