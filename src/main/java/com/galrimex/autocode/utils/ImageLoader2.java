/*
 * Loads images into ImageViews through Glide. Relative paths are resolved against an image host,
 * and an integer mode picks the transformation. Most public helpers go through loadActivityImage
 * or loadContextImage, which fix the corner radius at 6 dp, and then into loadImageMode;
 * loadRoundedImageRadius calls loadImageMode directly with its own radius. loadAdaptiveImage works
 * differently: it first sizes the view from a placeholder or collapses it to zero height. It then
 * asks FastImageSize for the image dimensions and sets a height that keeps the aspect ratio,
 * capped by the GPU texture limit, and only then starts the Glide load.
 */
package com.galrimex.autocode.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.Request;

import q.rorbin.fastimagesize.FastImageSize;

import me.jessyan.armscomponent.commonsdk.glide.ImageUrl;
import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import xyz.belvador.airship.utils.Log;
import xyz.belvador.airship.utils.ScreenUtils;

/**
 * 图片加载工具
 */

public class ImageLoader2 {

    /**
     * Both wrappers pass the same 6 dp radius, which only mode 1 uses. Because loadImageMode takes
     * a Context, an Activity reaches Glide.with typed as a plain Context.
     */
    private static void loadActivityImage(Activity activity, String url, ImageView imageView, @DrawableRes int placeholder, int type){
        loadImageMode(activity,url,imageView,placeholder,ScreenUtils.dp2px(6),type);
    }

    private static void loadContextImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder, int type){
        loadImageMode(context,url,imageView,placeholder,ScreenUtils.dp2px(6),type);
    }

    /**
     * type selects the request: 1 is centre-crop plus rounded corners of radius px, 2 is blur, 3
     * is a circle crop, 4 is centre-crop, and 5 is fitCenter. Any other value, including 0, ends
     * in centerCrop. A null or empty url makes no Glide request at all.
     */
    private static void loadImageMode(Context context, String url, ImageView imageView, int placeholder, int radius, int type) {
        if (null != url && url.length() > 0){
            // After this step a relative path such as "car/1.jpg" carries the host prefix, so the
            // startsWith test below matches it. An existing local file path stays as it is and
            // does not match.
            url = getFullUrl(url);
            DrawableTypeRequest builder = null;
            // URLs on the image host are wrapped in the commonsdk ImageUrl type before loading.
            // Every other string, including local file paths, is loaded as a plain string.
            if(!TextUtils.isEmpty(url) && url.startsWith(getImageHost())){
                builder = Glide.with(context).load(new ImageUrl(url));
            }else {
                builder = Glide.with(context).load(url);
            }

            //根据不同的类型设置属性
            switch (type) {
                case 1://圆角裁剪
                    // dontAnimate turns off the fade. The rounded corners are applied after the
                    // centre crop, so they sit on the cropped bitmap, not on the source image.
                    builder.dontAnimate()
                            .bitmapTransform(new CenterCrop(context), new RoundedCornersTransformation(context, radius, 0));
                    break;
                case 2:
                    builder.dontAnimate()
                            .bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(context));
                    break;
                case 3:
                    builder.dontAnimate()
                            .bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(context));
                    break;
                case 4://居中裁剪
                    builder.centerCrop();
                    break;
                case 5://居中不裁剪
                    builder.fitCenter();
                // Mode 0, used by loadDefaultImage, has no case of its own and lands here with
                // centerCrop.
                default:
                    builder.centerCrop();
            }

            // A placeholder of 0 means none. Only a positive resource id is set, and it is also
            // used as the error image when the load fails.
            if (placeholder > 0) {//如果有默认图片就设置默认图
                builder.placeholder(placeholder).error(placeholder);
            }
            builder.into(imageView);
        }else {
            // With no url there is no request; the view is just given the placeholder resource id.
            imageView.setImageResource(placeholder);
        }

    }

    //加载变换后的图片（Activity）
    public static void loadTransformedImage(Activity activity, String url, ImageView imageView, @DrawableRes int placeholder){
        // Mode 2 blurs the image and skips the animation.
        loadActivityImage(activity,url,imageView,placeholder,2);
    }

    //加载变换后的图片（Context）
    public static void loadTransformedImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder){
        loadContextImage(context,url,imageView,placeholder,2);
    }

    /**
     * 设置圆角
     */
    @Deprecated
    public static void loadPlaceholderImage(Activity context, String url, ImageView imageView, int width, @DrawableRes int resId, boolean isCenterCrop){
        // width and isCenterCrop are ignored here. The call is the rounded mode 1 with the fixed 6
        // dp radius.
        loadRoundedImage(context,url,imageView,resId);
    }

    //加载自定义圆角大小图片（context）
    public static void loadRoundedImageRadius(Context context, String url, ImageView imageView, int radius, @DrawableRes int placeholder){
        // radius is passed through in raw pixels, unlike the 6 dp used by the other rounded
        // helpers, which goes through dp2px.
        loadImageMode(context,url,imageView,placeholder,radius,1);
    }

    //加载圆角图片（Activity）
    public static void loadRoundedImage(Activity activity, String url, ImageView imageView, @DrawableRes int placeholder){
        loadActivityImage(activity,url,imageView,placeholder,1);
    }

    //加载圆角图片（context）
    public static void loadRoundedImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder){
        loadContextImage(context,url,imageView,placeholder,1);
    }

    //加载固定尺寸的图片，图片居中裁剪(Context)
    public static void loadCenterCropImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder){
        // Mode 4 centre-crops the image with no corner rounding, and the animation is left on.
        loadContextImage(context,url,imageView,placeholder,4);
    }

    //加载原图
    public static void loadDefaultImage(Activity activity, String url, ImageView imageView, @DrawableRes int placeholder){
        // Mode 0 gets only the default centerCrop from the switch.
        loadActivityImage(activity,url,imageView,placeholder,0);
    }

    //加载原图
    public static void loadDefaultImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder){
        loadContextImage(context,url,imageView,placeholder,0);
    }

    /**
     * 获取完整的url地址，本地存在的文件路径原样返回
     */
    public static String getFullUrl(String url){
        // A string that names an existing local file is returned unchanged, so local paths never
        // get the host prefix. A null url makes the File constructor throw; that is caught here,
        // and the check below then returns null.
        try {
            if (new File(url).exists()){
                return url;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // For example, "car/1.jpg" becomes getImageHost() plus "car/1.jpg", while null or an empty
        // string gives null.
        return (null == url || url.length() <= 0) ? null : getImageHost() + url;
    }

    /** The picture host: the system property autocode.imageUrl, else the written host. */
    private static String getImageHost() {
        // The system property is read on every call, so a changed value applies to the next load.
        return System.getProperty("autocode.imageUrl", "https://pictures.cdn.example/");
    }

    public static void loadImage(final Context context, final String url, final ImageView imageView) {
        // With blurRadius 0 and resId 0 there is no thumbnail query, the view collapses to height
        // 0 until the size is known, and the bitmap is set by hand in the plain branch.
        loadAdaptiveImage(context,url,imageView,0,0);
    }


    //缩略图
    public static void loadThumbnailImage(final Context applicationContext, final String url, final ImageView imageView,
                                          final int blurRadius){
        // blurRadius does two jobs below. Any nonzero value adds the thumbnail query, and a
        // positive value is also used as the corner radius of the rounded transformation.
        loadAdaptiveImage(applicationContext,url,imageView,blurRadius,0);
    }

    public static void loadAdaptiveImage(final Context context, final String url, final ImageView imageView,
                                         final int blurRadius, @DrawableRes final int resId){
        final Context applicationContext = context.getApplicationContext();
        // A nonzero blurRadius adds a thumbnail query sized to the screen width; a width of 1080
        // adds "?imageMogr2/thumbnail/!1080x1r".
        final String completePath = ImageLoader2.getFullUrl(url)
                + (blurRadius == 0 ? "" : "?imageMogr2/thumbnail/!"+ ScreenUtils.getScreenWidth() +"x1r");

        Log.d("loadOriginalImage completePath=="+completePath);

        ViewGroup.LayoutParams layout = imageView.getLayoutParams();
        // With a placeholder, the view is first sized to the placeholder's aspect ratio at its
        // current measured width. For example, a 200x100 bitmap on a 600 px wide view gives 600 /
        // 2.0 = 300. Without a placeholder, height 0 hides the view until the real size arrives.
        if (resId > 0){
            Bitmap bitmap =  BitmapFactory.decodeResource(applicationContext.getResources(), resId);
            layout.height = (int) (imageView.getMeasuredWidth() / (bitmap.getWidth() * 1.0 / bitmap.getHeight()));
            imageView.setImageBitmap(bitmap);
        }else {
            layout.height = 0;
            imageView.setImageBitmap(null);
        }

        // The params are written back so this first height applies while the size lookup is still
        // pending.
        imageView.setLayoutParams(layout);
        imageView.requestLayout();

        if(TextUtils.isEmpty(completePath)){
            return;
        }
        try {
            final long startTime = System.currentTimeMillis();

            // The provider decides how FastImageSize reads the image. A path starting with "http"
            // is fetched as completePath through the app's OkHttpClient, any other path is opened
            // as a local file, and null is returned when neither works.
            q.rorbin.fastimagesize.net.InputStreamProvider fastStreamProvider =  new q.rorbin.fastimagesize.net.InputStreamProvider() {
                @Override
                public InputStream getInputStream(String path) {//path 指的是图片的url地址
                    final InputStream[] inputStream = {null};
                    if(path.startsWith("http")){
                        Request request = new Request.Builder().url(completePath).build();
                        try {
                            inputStream[0] = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).okHttpClient().newCall(request)
                                    .execute().body().byteStream();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        File file = new File(path);
                        if (file.exists()) {
                            try {
                                inputStream[0] = new FileInputStream(file);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    return inputStream[0];
                }
            };

            // get only registers a callback, so the resize and the Glide load both happen inside
            // onSizeReady.
            FastImageSize.with(completePath)
                    .customProvider(fastStreamProvider)
                    .get(new q.rorbin.fastimagesize.request.ImageSizeCallback() {
                        @Override
                        public void onSizeReady(int[] imageSize) {
                            // A zero width or height means the size could not be read. In that
                            // case nothing else happens, and the view keeps its first height and
                            // placeholder.
                            if (imageSize[0] != 0 && imageSize[1] != 0) {
                                ViewGroup.LayoutParams layout = imageView.getLayoutParams();

                                // The maximum texture size is cached in SpUtils under
                                // EGL_MAX_HEIGHT, with -1 meaning not yet measured.
                                // TextureSizeUtils is therefore queried only while that key still
                                // reads -1, and the result is stored for later calls.
                                int max_texture = SpUtils.getInt("EGL_MAX_HEIGHT",-1);

                                if (max_texture == -1){
                                    max_texture = TextureSizeUtils.getMaxTextureSize();
                                    SpUtils.put("EGL_MAX_HEIGHT",max_texture);
                                }

                                int measuredWidth = imageView.getMeasuredWidth();

                                //测量宽度为0时使用屏幕宽度
                                if (measuredWidth == 0){
                                    measuredWidth = ScreenUtils.getScreenWidth();
                                }

                                // The height keeps the image's aspect ratio at this width and is
                                // then capped at the texture limit. For example, a 1000x3000 image
                                // on a 1080 px view gives 1080 / (1000 / 3000.0) = 3240, which
                                // drops to 2048 if that is the limit.
                                layout.height = (int) (measuredWidth / (imageSize[0] * 1.0 / imageSize[1]));
                                layout.height = Math.min(layout.height,max_texture);

                                imageView.setLayoutParams(layout);
                                Log.d("图片尺寸: " + Arrays.toString(imageSize) +"   用时 : "+ (System.currentTimeMillis() - startTime) + "毫秒");
                                if (applicationContext != null){
                                    // With blurRadius 0 the load goes through a raw SimpleTarget,
                                    // and the bitmap is set by hand. On failure the view shows
                                    // resId if it is positive, otherwise default_img2.
                                    if (blurRadius == 0){
                                        Glide.with(applicationContext.getApplicationContext())
                                                .load(completePath)
                                                .asBitmap()
                                                .into(new SimpleTarget() {
                                                    @Override
                                                    public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                                                        // The cast is needed because SimpleTarget is used as
                                                        // a raw type, so the resource arrives as Object.
                                                        Bitmap bitmap = (Bitmap) resource;
                                                        imageView.setImageBitmap(bitmap);
                                                    }

                                                    @Override
                                                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                                        super.onLoadFailed(e, errorDrawable);
                                                        imageView.setImageResource(resId > 0 ? resId : R.drawable.default_img2);
                                                    }
                                                });
                                    }else {
                                        // A nonzero blurRadius takes this branch. A positive value
                                        // rounds the corners with that pixel radius, while a
                                        // negative one adds no transformation.
                                        DrawableTypeRequest<String> typeRequest = Glide.with(applicationContext).load(completePath);
                                        if (blurRadius > 0) {
                                            typeRequest.bitmapTransform(new RoundedCornersTransformation(applicationContext, blurRadius, 0));
                                        }

                                        // A positive resId serves as both the placeholder and the
                                        // error image. Otherwise only the error image default_img2
                                        // is set.
                                        if (resId > 0) {//如果有默认图片就设置默认图
                                            typeRequest.placeholder(resId).error(resId);
                                        } else {
                                            typeRequest.error(R.drawable.default_img2);
                                        }
                                        typeRequest.into(imageView);
                                    }
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while setting up the size request are printed and swallowed, and
            // the view keeps its first height.
            e.printStackTrace();
        }
    }


}
