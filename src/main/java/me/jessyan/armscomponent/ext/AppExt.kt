/*
 * Shared top-level helpers that gate an action behind login, compress and upload an image through
 * ImageUploadService, show contact numbers for dialling, and open the gallery route. Login and
 * gallery both go through ARouter paths, while the contact dialog takes its look from DialogStyle
 * and ButtonStyle in this package.
 */
package me.jessyan.armscomponent.ext

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.support.v4.app.FragmentManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PhoneUtils
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.unwrapResp
import com.mylhyl.circledialog.CircleDialog
import com.mylhyl.circledialog.params.ItemsParams
import com.mylhyl.circledialog.params.TitleParams
import io.reactivex.Observable
import me.jessyan.armscomponent.commonsdk.api.ImageUploadService
import me.jessyan.armscomponent.commonsdk.ext.isLoggedIn
import me.jessyan.armscomponent.commonsdk.ext.showToast
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban
import java.io.File

/**
 * Runs method only when isLoggedIn() is true; otherwise it navigates to /app/login and method is
 * dropped, not queued for after login.
 */
fun checkLogin(method: () -> Unit) {
    if (isLoggedIn()) {
        method()
    } else {
        ARouter.getInstance().build("/app/login").navigation()
    }
}

/**
 * Emits the String carried by the unwrapped BaseResp. An empty path emits "" with no request. A
 * path with no file on disk emits only the name after the last '/', so "/a/b/c.jpg" gives "c.jpg".
 * Otherwise Luban runs on the path inside map once subscribed, then flatMap builds a multipart
 * part named "file" and returns the upload.
 */
fun uploadImage(context: Context, mRepositoryManager: IRepositoryManager, filePath: String,imgType:Int): Observable<String> {
    if (TextUtils.isEmpty(filePath)) {
        return Observable.just("")
    }
    val file = File(filePath)
    if (!file.exists()) {
        val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
        return Observable.just(fileName)
    }
    return Observable.just(filePath)
        .map {
            Luban.with(context).get(filePath)
        }.flatMap {
            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val service = mRepositoryManager.obtainRetrofitService(ImageUploadService::class.java)
            service.uploadImage(imgType,body).unwrapResp()
        }
}
fun Context.showContactDialog(manager: FragmentManager,list: List<String>?){
    // A null or empty list only shows a toast, and a single number is dialled at once with no
    // dialog. Two or more numbers open a bottom dialog titled 客服 that lists them; tapping an item
    // dials list[position].
    if (list.isNullOrEmpty()) {
        showToast(this,"暂无联系电话")
    }else if (list.size == 1) {
        PhoneUtils.dial(list[0])
    } else {
        CircleDialog.Builder().setGravity(Gravity.BOTTOM).setTitle("客服").configDialog(DialogStyle).configTitle(object : com.mylhyl.circledialog.callback.ConfigTitle{
            override fun onConfig(params: TitleParams) {
                params.textColor = Color.parseColor("#333333")
                params.height = com.jess.arms.utils.ArmsUtils.dip2px(this@showContactDialog, 50.0f)
            }
        }).setItems(list, AdapterView.OnItemClickListener { parent, view, position, id ->
            PhoneUtils.dial(list[position])
        }).configItems(object: com.mylhyl.circledialog.callback.ConfigItems{
            override fun onConfig(params: ItemsParams) {
                params.dividerHeight = com.jess.arms.utils.ArmsUtils.dip2px(this@showContactDialog, 0.5F)
            }
        }).setWidth(1.0f).setNegative("取消",null as View.OnClickListener?).configNegative(ButtonStyle).show(manager)
    }
}
/**
 * A null position opens the gallery at index 0.
 */
fun Activity.openGallery(list: ArrayList<String>?,position: Int?,view: View? = null){
    ARouter.getInstance().build("/service/gallery").withStringArrayList("gallery_data",list)
        .withInt("gallery_position",position ?: 0)
        .navigation(this)
}

// Form the callers use beside the one above
@JvmName("showContactDialogFor")
fun showContactDialog(context: Context, manager: FragmentManager, list: List<String>?) = context.showContactDialog(manager, list)
