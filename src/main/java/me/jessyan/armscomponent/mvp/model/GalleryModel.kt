package me.jessyan.armscomponent.mvp.model

import android.app.Application
import com.google.gson.e
import com.jess.arms.b.i
import com.jess.arms.mvp.BaseModel
import me.jessyan.armscomponent.mvp.contract.GalleryContract
import javax.inject.Inject

class GalleryModel(repositoryManager: i) : BaseModel(repositoryManager), GalleryContract.Model {

    @Inject lateinit var gson: e
    @Inject lateinit var application: Application

    /**
     * Delegates to the base class only.
     */
    override fun b() {
        super.b()
    }
}
