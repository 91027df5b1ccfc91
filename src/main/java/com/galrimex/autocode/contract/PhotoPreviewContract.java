/*
 * Shows a swipeable full-screen gallery of image URLs and saves a chosen image to the device.
 * onStart builds a pager adapter over the view's URL list, jumps to the requested start page and
 * forwards page changes to the view. saveImage stores the URL and then asks for storage write
 * permission. The granted callback downloads that stored URL as a bitmap with Glide and writes it
 * out, so the URL must be set before the permission request.
 */
package com.galrimex.autocode.contract;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galrimex.autocode.R;
import com.galrimex.autocode.utils.ImageLoader2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

import xyz.belvador.airship.utils.ImageUtils;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.contract.PermissionsPresenter;

public interface PhotoPreviewContract {

    public interface PhotoPreviewView extends BaseView {

        ViewPager getViewPager();

        /**
         * Called with the new index each time the pager settles on a page.
         */
        void onPageSelected2(int position);


        int getCurrentPosition();

        ArrayList<String> getImageUrls();

    }

    public class PhotoPreviewPresenter extends PermissionsPresenter<PhotoPreviewView> {
        ViewPager viewPager;

        /**
         * Holds the URL between saveImage and the permission callback; a second saveImage before
         * the callback replaces it.
         */
        private String imageUrl;
        private PhotoPagerAdapter adapter;

        public PhotoPreviewPresenter() {
        }

        @Override
        public void onStart() {
            super.onStart();

            viewPager = mView.getViewPager();

            adapter = new PhotoPagerAdapter(mContext, mView.getImageUrls());

            viewPager.setAdapter(adapter);//设置ViewPager的适配器
            // The start index must fall inside the URL list. The pager gets its adapter first so
            // that the index applies to its pages.
            viewPager.setCurrentItem(mView.getCurrentPosition());//设置起始页

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int position) {
                    mView.onPageSelected2(position);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

        public void saveImage(String url) {
            this.imageUrl = url;
            questPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }

        @Override
        public void onPermissionsSuccess(String[] permissions) {
            // onAtte runs before the download, and onSucc or onFail closes it when the bitmap
            // arrives or loading fails.
            onAtte();
            Glide.with(mContext).load(ImageLoader2.getFullUrl(imageUrl)).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    saveBitmap(resource, glideAnimation);
                }

                public void saveBitmap(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    onSucc();
                    // onSucc is called before the write, so it reports a successful download, not
                    // a finished save.
                    ImageUtils.saveImage(mContext, bitmap);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    onFail("保存失败");
                }
            });
        }
    }


    /**
     * Each page is a view inflated from layout_photoview whose PhotoView Glide fills; the inflated
     * view also serves as the page key.
     */
    public class PhotoPagerAdapter extends PagerAdapter {
        Context context;
        List<String> urls;

        public PhotoPagerAdapter(Context context, List<String> urls) {
            this.context = context;
            this.urls = urls;
        }

        @Override
        public int getCount() {
            // The page count follows the list passed in; a null list throws here.
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The identity check works because instantiateItem returns the page view itself as its
            // key.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String url = urls.get(position);
            // With a null parent, the layout is not attached on inflation; it is added to the
            // pager by hand below.
            LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_photoview, null);
            PhotoView photoView = (PhotoView) view.findViewById(R.id.photoview);

            // ImageLoader2.getFullUrl builds the load address. A failed load shows a fixed
            // fallback drawable, and the image is fitted inside the view with a cross-fade.
            Glide.with(context).load(ImageLoader2.getFullUrl(url)).error(R.drawable.gywm_img1).fitCenter().crossFade().into(photoView);
            ((ViewPager) container).addView(view);
            return view;
        }
    }
}
