/*
 * Backs the goods-detail model contract by turning each call into a request on a CarApi service
 * from the repository manager, then unwrapping the BaseResp envelope with unwrapResp or
 * unwrapBooleanResp. Goods detail waits for a location fix before it sends any coordinates.
 * Comment loading keeps the envelope's total beside the first comment.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.GoodsDetailContract
import com.galrimex.autocode.car.mvp.model.api.CarApi
import com.galrimex.autocode.car.mvp.model.entity.CommentDto
import com.galrimex.autocode.car.mvp.model.entity.GoodsDetail
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapBooleanResp
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import me.jessyan.armscomponent.commonsdk.ext.getStoredString
import me.jessyan.armscomponent.commonsdk.location.RxLocation
import me.jessyan.armscomponent.commonsdk.utils.NumberUtil
import javax.inject.Inject

class StoreDetailModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GoodsDetailContract.Model {

	// Set by field injection after the constructor runs, so reading it before injection throws
	// UninitializedPropertyAccessException.
	@Inject
	lateinit var mGson: Gson

	@Inject
	lateinit var mApplication: Application

	override fun onDestroy() {
		super.onDestroy()
	}


	// The detail request is sent only after locateLocation emits, and flatMap issues one request
	// per emitted location. Both coordinates pass through formatPrice before they become query
	// strings.
	override fun loadGoodsDetail(iCarGoodsId: String): Observable<GoodsDetail> {
		return (RxLocation.get().locateLocation(mApplication).flatMap {
			mRepositoryManager.obtainRetrofitService(CarApi::class.java)
					.getGoodsDetailByPosition(getStoredString(), iCarGoodsId, NumberUtil.formatPrice(it.longitude), NumberUtil.formatPrice(it.latitude))
		}).unwrapResp()
	}


	// Submits an inquiry: name and phone become the linkName and linkPhone form fields, and the
	// stored string is sent as userId.
	override fun loadGoodsStatus(carType: String, name: String, phone: String): Observable<String> {
		return (mRepositoryManager.obtainRetrofitService(CarApi::class.java).submitAskPrice(getStoredString(), carType, name, phone)).unwrapResp()
	}

	override fun loadImages(): Observable<List<String>> {
		return (mRepositoryManager.obtainRetrofitService(CarApi::class.java).getConstantsByCode("FAQ")).unwrapResp()
	}

	override fun loadCollectCount(type: Int, targetId: String, targetName: String): Observable<Int> {
		return (mRepositoryManager.obtainRetrofitService(CarApi::class.java).addUserFavorite(type, getStoredString(), targetId, targetName)).unwrapResp()
	}

	// Asks for page 1 with a page size of 1. An empty list gives null as the second value, and
	// total "12" with one comment c gives ("12", c).
	override fun loadGoodsComment(iCarGoodsId: String): Observable<Pair<String?, CommentDto?>> {
		var total: String? = null

		// The first page (one item) carries the overall comment count along with the latest comment
		return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
				.pageGoodsComment(iCarGoodsId, 1, 1)
				.map {
					// Kept here because only the list reaches the maps after unwrapResp. The local
					// belongs to one call, so resubscribing overwrites it.
					total = it.total
					it
				}).unwrapResp()
				.map {

					total to (if (it.isEmpty()) null else it[0])

				}
	}

	override fun checkCollect(favoriteId: Int): Observable<Boolean> {
		return (mRepositoryManager.obtainRetrofitService(CarApi::class.java).deleteUserFavorite(favoriteId)).unwrapBooleanResp()
	}

	override fun saveGoods(userId: String?,
	                       dealerId: String?,
	                       iCarGoodsId: String?,
	                       linkName: String?,
	                       linkPhone: String?,
	                       arrivalTime: Long?): Observable<String> {
		return (mRepositoryManager.obtainRetrofitService(CarApi::class.java).bookCar(userId, dealerId, iCarGoodsId, linkName, linkPhone,arrivalTime)).unwrapResp()
	}

}
