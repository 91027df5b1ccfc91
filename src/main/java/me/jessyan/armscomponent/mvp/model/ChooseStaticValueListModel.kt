/*
 * Implements the static-value model by getting StaticValueApi from the repository manager's
 * Retrofit services, then passing the call through unwrapResp before it reaches the presenter.
 */
package me.jessyan.armscomponent.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import me.jessyan.armscomponent.mvp.contract.StaticValueContract
import me.jessyan.armscomponent.mvp.model.api.StaticValueApi
import me.jessyan.armscomponent.mvp.model.entity.StaticValueEntity
import javax.inject.Inject

class ChooseStaticValueListModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StaticValueContract.Model {

    /**
     * Set by field injection after construction, so reading either field before injection throws.
     */
    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    /**
     * Nothing is cached here: the Retrofit Observable is cold, so each subscription sends a new
     * request.
     */
    override fun loadStaticValues(code: Int): Observable<List<StaticValueEntity>> {
        return (mRepositoryManager.obtainRetrofitService(StaticValueApi::class.java)
                .getStaticValueList(code)).unwrapResp()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
