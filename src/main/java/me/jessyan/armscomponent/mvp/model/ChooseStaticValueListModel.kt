package me.jessyan.armscomponent.mvp.model

import android.app.Application
import com.google.gson.e
import com.jess.arms.b.i
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import me.jessyan.armscomponent.mvp.contract.StaticValueContract
import me.jessyan.armscomponent.mvp.model.api.StaticValueApi
import me.jessyan.armscomponent.mvp.model.entity.StaticValueEntity
import javax.inject.Inject

class ChooseStaticValueListModel(repositoryManager: i) : BaseModel(repositoryManager), StaticValueContract.Model {

    @Inject lateinit var gson: e
    @Inject lateinit var application: Application

    override fun loadStaticValues(code: Int): Observable<List<StaticValueEntity>> {
        // Wraps the service call; the stream keeps the raw BaseResp shape from the API.
        return com.jess.arms.mvp.d.a(c.a(StaticValueApi::class.java)
                .getStaticValueList(code))
    }

    /**
     * Delegates to the base class only.
     */
    override fun b() {
        super.b()
    }
}
