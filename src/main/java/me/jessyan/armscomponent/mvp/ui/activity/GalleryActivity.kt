/*
 * Shows a looping full-screen pager of images from the routed URL list with a "current/total"
 * label, and saves the visible image to the device's pictures folder. The pager starts at a large
 * multiple of the page count plus the requested position. Every index is reduced modulo the page
 * count, both for the label in onPageSelected and for picking the image to save. Saving runs only
 * inside the permission callback; it loads the bitmap through Glide, writes a PNG and asks the
 * media scanner to index it.
 */
package me.jessyan.armscomponent.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.support.v4.view.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_gallery.*
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.ext.requestPermissionsWithCallback
import me.jessyan.armscomponent.commonsdk.ext.resolveImageUrl
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import me.jessyan.armscomponent.commonsdk.ext.showToast
import me.jessyan.armscomponent.commonservice.R
import me.jessyan.armscomponent.di.component.GalleryComponent
import me.jessyan.armscomponent.di.module.GalleryModule
import me.jessyan.armscomponent.mvp.contract.GalleryContract
import me.jessyan.armscomponent.mvp.presenter.GalleryPresenter
import me.jessyan.armscomponent.mvp.ui.adapter.GalleryAdapter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.io.File
import java.util.ArrayList

@Route(name = "画廊查看大图", path = "/service/gallery")
class GalleryActivity : BaseActivity<GalleryPresenter>(), ViewPager.OnPageChangeListener, GalleryContract.View2 {

    private val loadingDialogLazy by lazy { LoadingDialog(this) }

    /**
     * Both routed fields are set from intent extras by the routing injector, and a null list
     * becomes an empty adapter in initViews.
     */
    @Autowired(name = "gallery_data")
    @JvmField
    var galleryData: ArrayList<String>? = null
    @Autowired(name = "gallery_position")
    @JvmField
    var galleryPosition: Int? = 0

    lateinit var errorHandler: RxErrorHandler

    lateinit var adapter: GalleryAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        GalleryComponent
                .builder()
                .initialize(appComponent)
                .module(GalleryModule(this))
                .build()
                .inject(this)
    }

    override fun initView(bundle: Bundle?): Int = R.layout.activity_gallery

    override fun initData(bundle: Bundle?) {
        mTvSava.setClickAction {
            requestPermissionsWithCallback(this, errorHandler) {
                // currentItem runs far past the list size, so the modulo maps it back to a real
                // page; with 5 pages, item 502 saves pages[2].
                var picUrl = adapter.pages[mVpGallery.currentItem % adapter.pages.size]
                Glide.with(this)
                        .load(picUrl.resolveImageUrl())
                        .asBitmap()
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, glideAnimation: GlideAnimation<in Bitmap>) {
                                val path = com.blankj.utilcode.util.PathUtils.getExternalPicturesPath()
                                // A millisecond timestamp gives each save a new file name, so
                                // earlier saves are normally not overwritten.
                                val fileName = System.currentTimeMillis().toString() + ".png"
                                val file = File(path, fileName)
                                // On success the toast shows the saved file's absolute path; a
                                // failed write, or a failed load below, shows the other toast
                                // instead.
                                if (ImageUtils.save(resource, file, Bitmap.CompressFormat.PNG)) {
                                    showToast("${file.absolutePath}")
                                    // 最后通知图库更新
                                    applicationContext.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                                } else {
                                    showToast("")
                                }
                            }

                            override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
                                super.onLoadFailed(e, errorDrawable)
                                showToast("")
                            }
                        })
            }
        }
        initViews()
    }

    private fun initViews() {
        adapter = GalleryAdapter(galleryData.orEmpty())
        mVpGallery.adapter = adapter
        // Keeps three pages on each side of the current one alive, so nearby images stay loaded
        // while swiping back and forth.
        mVpGallery.offscreenPageLimit = 3
        mVpGallery.addOnPageChangeListener(this)

        // Start far into the page range so the pager can wrap around in both directions
        mVpGallery.currentItem = adapter.pages.size * 100 + (galleryPosition ?: 0)
        // Called directly so the label is filled for the starting page without depending on the
        // pager reporting its initial selection. With 5 pages and galleryPosition 2, the item is
        // 502 and the label reads 3/5.
        onPageSelected(adapter.pages.size * 100 + (galleryPosition ?: 0))
    }

    @SuppressLint("")
    override fun onPageSelected(position: Int) {
        // Adds 1 because the label counts from 1, while position modulo the page count counts from
        // 0.
        mTvIndex.text = "${position % adapter.pages.size + 1}/${adapter.pages.size}"
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    private val loadingDialog: Dialog?
        get() = loadingDialogLazy
}
