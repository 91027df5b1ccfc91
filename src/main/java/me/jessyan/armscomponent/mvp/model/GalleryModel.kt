/*
 * Gallery model with no data methods. It holds the repository manager through BaseModel and
 * carries field-injected Gson and Application, which stay unset until the injector runs.
 */
package me.jessyan.armscomponent.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import me.jessyan.armscomponent.mvp.contract.GalleryContract
import javax.inject.Inject

class GalleryModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GalleryContract.Model {

    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
