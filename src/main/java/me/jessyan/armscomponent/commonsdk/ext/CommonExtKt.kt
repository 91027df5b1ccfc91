/*
 * Top-level helpers shared across modules: map navigation, view and toast shortcuts, Glide image
 * loading, a login check read through SharedUtils, and runtime-permission flows. Map navigation
 * counts the installed map apps, then opens a web map, launches the single app, or offers a
 * chooser dialog, with launchMapApp making the call for each app. Every image loader that reaches
 * Glide builds its request through createImageRequest, which first uses resolveImageUrl to turn
 * the path into a local file or an image-host URL. The three permission helpers share one shape: a
 * denial shows a toast, a never-ask-again denial shows a dialog whose positive button opens the
 * app's settings, and a grant runs the follow-up step. The @JvmName forms near the end are
 * plain-function aliases whose JVM signatures would otherwise clash with the extension versions.
 */
package me.jessyan.armscomponent.commonsdk.ext

import android.content.Context
import android.support.annotation.StringRes
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bilibili.boxing.BoxingMediaLoader
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing_impl.ui.BoxingActivity
import com.bumptech.glide.DrawableTypeRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.BaseFragment
import com.jess.arms.utils.PermissionUtil
import com.mylhyl.circledialog.CircleDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import me.jessyan.armscomponent.commonsdk.R
import me.jessyan.armscomponent.commonsdk.base.GlideImageLoader
import me.jessyan.armscomponent.commonsdk.base.SimpleTextWatcher
import me.jessyan.armscomponent.commonsdk.glide.CustomImageSizeModel
import me.jessyan.armscomponent.commonsdk.utils.GPSUtil
import me.jessyan.armscomponent.commonsdk.utils.MapUtils
import me.jessyan.armscomponent.commonsdk.utils.SharedUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.jetbrains.anko.runOnUiThread
import java.io.File

/**
 * Chooses how to show a location from the number of installed map apps: none falls back to a web
 * map, exactly one is launched directly, and two or more bring up a chooser.
 */
fun showMapChooser(
    context: Context,
    gpsLatitude: Double?,
    gpsLongitude: Double?,
    name: String?
) {
    // Holds one entry per installed map app; only its size picks the branch below.
    val packages = mutableListOf<String>()

    if (MapUtils.isAppInstalled(context, MapUtils.PACKAGE_GAODE)) {
        packages.add("")
    }

    if (MapUtils.isAppInstalled(context, MapUtils.PACKAGE_BAIDU)) {
        packages.add("")
    }

    if (MapUtils.isAppInstalled(context, MapUtils.PACKAGE_TENCENT)) {
        packages.add("")
    }

    if (packages.size == 0) {
        // Example: with no map app installed, latitude 31.2 and longitude 121.5 become the text
        // "31.2,121.5", and name is passed in both of the last two arguments.
        val uri = "$gpsLatitude,$gpsLongitude"
        MapUtils.openWebMap(context, uri, name, name)
    } else if (packages.size == 1) {
        launchMapApp(context, packages[0], gpsLatitude, gpsLongitude, name)
    } else {
        // The chooser needs a FragmentActivity's fragment manager, so it is hosted on AppManager's
        // top activity; if that is not a FragmentActivity, nothing is shown.
        val theActivity = com.jess.arms.integration.AppManager.getAppManager().getTopActivity()
        if (theActivity is FragmentActivity) {
            // Each row's position indexes the same packages list, so the tapped row launches that
            // entry; the negative button has no listener of its own.
            CircleDialog.Builder()
                .setTitle("")
                .setItems(packages) { view: AdapterView<*>?, view2: View?, position: Int, id: Long ->
                    launchMapApp(context, packages[position], gpsLatitude, gpsLongitude, name)
                }
                .setWidth(0.8f)
                .setNegative("", null as View.OnClickListener?)
                .show(theActivity.supportFragmentManager)
        }
    }
}

/**
 * Returns the same view so that calls can be chained.
 */
fun View.setClickListener(listener: View.OnClickListener): View {
    this.setOnClickListener(listener)
    return this
}

/**
 * Wraps a no-argument lambda in a click listener; the clicked view is not passed on.
 */
fun View.setClickAction(method: () -> Unit): View {
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            method()
        }
    })
    return this
}

/**
 * Keeps the button's selected state in step with the text view: on every text change the predicate
 * runs again and its result becomes isSelected. Nothing is set until the first change.
 */
fun Button.bindSelectedOnTextChange(textView: TextView, method: (() -> Boolean)) {
    textView.addTextChangedListener(object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            this@bindSelectedOnTextChange.isSelected = method()
        }
    })
}


/**
 * INVISIBLE keeps the view's layout space, unlike setVisibleOrGone, which uses GONE.
 */
fun View.setVisibleOrInvisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.setVisibleOrGone(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Posts to the UI thread so it can be called from any thread; the toast is made with the
 * application context rather than the receiver itself.
 */
fun Context.showToast(message: String) {
    runOnUiThread {
        com.jess.arms.utils.ArmsUtils.makeText(applicationContext, message)
    }
}
/**
 * Does nothing while the fragment has no context, for example before it is attached.
 */
fun BaseFragment<*>.showToast(message: String) {
    this.context?.showToast(message)
}

fun Context.showToastRes(@StringRes message: Int) = this.showToast(resources.getString(message))

// ****** Kotlin ImageLoader ******
fun ImageView.loadImage(url: String?) {
    loadImageWithFallback(url, fallbackResId = 0)
}

/**
 * When the URL is null or empty and a positive fallback resource is given, that resource is shown
 * directly and Glide is not used. Otherwise Glide loads the URL with the fallback as placeholder
 * and error image; with fallbackResId 0, an empty URL still goes to Glide.
 */
fun ImageView.loadImageWithFallback(url: String?, fallbackResId: Int) {
    if (url?.isEmpty() ?: true && fallbackResId > 0) {
        this.setImageResource(fallbackResId)
    } else {
        createImageRequest(Glide.with(this.context), url)
            .placeholder(fallbackResId)
            .error(fallbackResId)
            .into(this)
    }
}

fun ImageView.loadCenterCropImage(url: String?) {
    loadCenterCropImageWithFallback(url, fallbackResId = 0)
}

/**
 * Uses the same check as loadImageWithFallback, but sets CENTER_CROP on the view itself for the
 * direct fallback, because Glide's centerCrop applies only on the request path. That path sets an
 * error image but no placeholder.
 */
fun ImageView.loadCenterCropImageWithFallback(url: String?, fallbackResId: Int) {
    if (url?.isEmpty() ?: true && fallbackResId > 0) {
        this.scaleType = ImageView.ScaleType.CENTER_CROP
        this.setImageResource(fallbackResId)
    } else {
        createImageRequest(Glide.with(this.context), url)
            .centerCrop()
            .error(fallbackResId)
            .into(this)
    }
}

/**
 * The blur is applied only to images loaded by Glide; the fallback resource set directly is shown
 * unblurred.
 */
fun ImageView.loadBlurredImage(url: String?, fallbackResId: Int) {
    if (url?.isEmpty() ?: true && fallbackResId > 0) {
        this.setImageResource(fallbackResId)
    } else {
        createImageRequest(Glide.with(this.context), url)
            .bitmapTransform(jp.wasabeef.glide.transformations.BlurTransformation(this.context))
            .error(fallbackResId)
            .into(this)
    }
}

/**
 * Example: "a.jpg" that is not an existing file becomes the image host followed by a.jpg, starts
 * with the host, and is wrapped in CustomImageSizeModel. An existing local path does not start
 * with the host and is loaded as a plain string.
 */
fun createImageRequest(manager: RequestManager, _url: String?): DrawableTypeRequest<*> {
    val url = resolveImageUrl(_url)
    return if (url.startsWith(imageHost())) {
        manager.load(CustomImageSizeModel(url))
    } else {
        manager.load(url)
    }
}

// The image host: the system property autocode.imageUrl, else the written host
fun imageHost(): String = System.getProperty("autocode.imageUrl", "https://images.example/")

// Existing local files are used as they are, anything else is loaded from the image host
fun resolveImageUrl(path: String?): String =
    try {
        // An existing file path is returned unchanged; any other path gets the host prefix.
        if (File(path!!).exists()) path
        else "${imageHost()}$path"
    } catch (e: Exception) {
        // Any exception raised while checking the file is logged, and the host-prefixed form is
        // returned instead.
        e.printStackTrace()
        "${imageHost()}$path"
    }

/**
 * If the title bar has no center text view, the title is dropped without notice.
 */
fun CommonTitleBar.setTitleText(title: CharSequence) {
    this.centerTextView?.text = title
}

/**
 * Read on every access, so it follows the current stored token: logged in exactly when the CToken
 * value is non-empty.
 */
val isLoggedIn: Boolean
    get() = SharedUtils.getString("CToken").isNotEmpty()

fun getStoredString(): String {
    // The string template turns whatever SharedUtils.getValue returns into text, so a null result
    // becomes the text null.
    return "${SharedUtils.getValue("")}"
}

/**
 * Asks for camera access through PermissionUtil.launchCamera, then opens Boxing's multi-image
 * picker. The picker is started with requestCode so the host can tell its result apart.
 */
fun pickImages(
    host: BaseActivity<*>,
    maxCount: Int,
    requestCode: Int,
    errorHandler: RxErrorHandler
) {

    PermissionUtil.launchCamera(object : PermissionUtil.RequestPermission {
        override fun onRequestPermissionFailure(deniedPermission: MutableList<String>) {
            // On a plain denial, only a toast is shown and the picker is not opened.
            host.showToast("")
        }

        override fun onRequestPermissionSuccess() {
            // The media loader is set right before each launch, so Boxing has a GlideImageLoader
            // when its activity starts.
            BoxingMediaLoader.getInstance().init(GlideImageLoader())
            // Multi-image mode, capped at maxCount, with a camera tile that uses the given
            // drawable.
            val config = BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
                    .withMaxCount(maxCount)
                    .needCamera(R.drawable.ic_boxing_camera_white)
            com.bilibili.boxing.Boxing.of(config).withIntent(host, BoxingActivity::class.java).start(host, requestCode)
        }

        // After a never-ask-again denial, the system prompt no longer appears, so the dialog
        // points the user to the app's settings through CameraSettingsRedirectClick.
        override fun onRequestPermissionFailureWithAskNeverAgain(rejectPermission: MutableList<String>) {
            CircleDialog.Builder()
                .setTitle("")
                .setText("请前往设置界面允许权限" as CharSequence)
                .setPositive("", CameraSettingsRedirectClick)
                .setNegative("", null as View.OnClickListener?)
                .show(host.supportFragmentManager)
        }
    }, RxPermissions(host), errorHandler)
}

/**
 * Requests the given permissions and runs method only from the success callback; denials get the
 * same toast and settings dialog as pickImages.
 */
fun requestPermissions(
    host: BaseActivity<*>,
    errorHandler: RxErrorHandler,
    permissions: Array<out String>,
    method: () -> Unit
) {

    PermissionUtil.requestPermission(object : PermissionUtil.RequestPermission {
        override fun onRequestPermissionFailure(deniedPermission: MutableList<String>) {
            host.showToast("")
        }

        override fun onRequestPermissionSuccess() {
            method()
        }

        override fun onRequestPermissionFailureWithAskNeverAgain(rejectPermission: MutableList<String>) {
            CircleDialog.Builder()
                .setTitle("")
                .setText("请前往设置界面允许权限" as CharSequence)
                .setPositive("", PermissionSettingsRedirectClick)
                .setNegative("", null as View.OnClickListener?)
                .show(host.supportFragmentManager)
        }
    }, RxPermissions(host), errorHandler, *permissions)
}

/**
 * Same flow as requestPermissions, but for external storage through
 * PermissionUtil.externalStorage, with SettingsRedirectClick on the settings button.
 */
fun requestPermissionsWithCallback(
    host: BaseActivity<*>,
    errorHandler: RxErrorHandler,
    method: () -> Unit
) {

    PermissionUtil.externalStorage(object : PermissionUtil.RequestPermission {
        override fun onRequestPermissionFailure(deniedPermission: MutableList<String>) {
            host.showToast("")
        }

        override fun onRequestPermissionSuccess() {
            method()
        }

        override fun onRequestPermissionFailureWithAskNeverAgain(rejectPermission: MutableList<String>) {
            CircleDialog.Builder()
                .setTitle("")
                .setText("请前往设置界面允许权限" as CharSequence)
                .setPositive("", SettingsRedirectClick)
                .setNegative("", null as View.OnClickListener?)
                .show(host.supportFragmentManager)
        }
    }, RxPermissions(host), errorHandler)
}

/**
 * Opens one map app at the location. Any exception thrown while launching is caught and logged, so
 * the user sees nothing if the app cannot be started.
 */
private fun launchMapApp(context: Context, packageName: String, gpsLatitude: Double?, gpsLongitude: Double?, name: String?) {
    try {
        when(packageName) {
            "" -> {
                // This branch passes the raw coordinates to openBaiduMap as a latlng and name
                // destination, with no conversion.
                MapUtils.openBaiduMap(
                    context,
                    "",
                    "latlng:${gpsLatitude},${gpsLongitude}|name:${name}",
                    "driving",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            }
            "" -> {
                // Null latitude or longitude is treated as 0.0 before GPSUtil.bd09_To_Gcj02
                // converts the pair; the two results are passed in the order they are returned.
                val locations = GPSUtil.bd09_To_Gcj02(gpsLatitude ?: 0.0, gpsLongitude ?: 0.0)
                MapUtils.openGaodeMap(
                    context,
                    context.getString(R.string.app_name),
                    "",
                    "",
                    "",
                    "",
                    "",
                    locations[0].toString(),
                    locations[1].toString(),
                    name,
                    "0",
                    "0"
                )
            }
            "" -> {
                // Same conversion as the branch above; the two values are joined as "first,second"
                // for one coordinate argument.
                val locations = GPSUtil.bd09_To_Gcj02(gpsLatitude ?: 0.0, gpsLongitude ?: 0.0)
                MapUtils.openTencentMap(
                    context,
                    "drive",
                    "",
                    "",
                    name,
                    "${locations[0]},${locations[1]}",
                    "1"
                )
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

// Forms the callers use beside the ones above
@JvmName("isLoggedInNow")
fun isLoggedIn(): Boolean = isLoggedIn

fun currentUserId(): String = getStoredString()

/**
 * Like currentUserId, this reads the store again on each access rather than caching the value.
 */
val userId: String
    get() = getStoredString()

@JvmName("showToastIn")
fun showToast(context: Context, message: String) = context.showToast(message)

@JvmName("showToastInFragment")
fun showToast(fragment: BaseFragment<*>, message: String) = fragment.showToast(message)

@JvmName("createImageRequestWith")
fun RequestManager.createImageRequest(url: String?): DrawableTypeRequest<*> = createImageRequest(this, url)

@JvmName("loadBlurredImageInto")
fun loadBlurredImage(imageView: ImageView, url: String?, fallbackResId: Int) = imageView.loadBlurredImage(url, fallbackResId)

@JvmName("setVisibleOrGoneOf")
fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

fun ImageView.loadCenterCropImage(url: String?, fallbackResId: Int) = loadCenterCropImageWithFallback(url, fallbackResId)

@JvmName("resolveImageUrlOf")
fun String?.resolveImageUrl(): String = resolveImageUrl(this)

fun navigateToLocation(context: Context, gpsLatitude: Double?, gpsLongitude: Double?, name: String?) =
    showMapChooser(context, gpsLatitude, gpsLongitude, name)

fun CommonTitleBar.setTitleBarText(title: CharSequence) = setTitleText(title)
