/*
 * Binds the product detail layout to ProductDetailActivity. Eleven display views are looked up and
 * cast straight into the activity's fields. Five buttons are stored in fields and also get
 * debounced listeners that all call the same onViewClicked(View), which tells them apart by id.
 * The button views are kept here as well, so unbind can run the parent unbind, null every field it
 * set on the activity, and then clear each listener and stored view.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.R;
import com.youth.banner.Banner;

public class ProductDetailActivity_ViewBinding<T extends ProductDetailActivity> extends ActionbarActivity_ViewBinding<T> {
    /**
     * One field per clickable button; each holds the view given the listener, so unbind can remove
     * that same listener.
     */
    private View productHomeView;
    private View productServiceView;
    private View productCollectView;
    private View buyCartView;
    private View buyNowView;

    @UiThread
    public ProductDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class, and the quoted text names the field in that error.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
        target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
        target.productState = Utils.findRequiredViewAsType(source, R.id.product_state, "field 'productState'", TextView.class);
        target.productSales = Utils.findRequiredViewAsType(source, R.id.product_sales, "field 'productSales'", TextView.class);
        target.productPricePrime = Utils.findRequiredViewAsType(source, R.id.product_price_prime, "field 'productPricePrime'", TextView.class);
        target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
        target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
        // Views that are both a field and a click target are found once as a plain View and then
        // cast with castView, so the stored View and the activity field are the same object.
        view = Utils.findRequiredView(source, R.id.product_home, "field 'productHome' and method 'onViewClicked'");
        target.productHome = Utils.castView(view, R.id.product_home, "field 'productHome'", TextView.class);
        productHomeView = view;
        // Each listener passes the clicked view on, because the activity switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.product_service, "field 'productService' and method 'onViewClicked'");
        target.productService = Utils.castView(view, R.id.product_service, "field 'productService'", TextView.class);
        productServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.product_collect, "field 'productCollect' and method 'onViewClicked'");
        target.productCollect = Utils.castView(view, R.id.product_collect, "field 'productCollect'", TextView.class);
        productCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.buy_cart, "field 'buyCart' and method 'onViewClicked'");
        target.buyCart = Utils.castView(view, R.id.buy_cart, "field 'buyCart'", TextView.class);
        buyCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.buy_now, "field 'buyNow' and method 'onViewClicked'");
        target.buyNow = Utils.castView(view, R.id.buy_now, "field 'buyNow'", TextView.class);
        buyNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind, so the nulling below works on the activity this binding was
        // built with.
        ProductDetailActivity target = (ProductDetailActivity) this.target;

        super.unbind();

        // Nulls every bound field so the activity holds no views after unbind.
        target.banner = null;
        target.productName = null;
        target.productPrice = null;
        target.productState = null;
        target.productSales = null;
        target.productPricePrime = null;
        target.headLayout = null;
        target.appbarlayout = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.rootLayout = null;
        target.productHome = null;
        target.productService = null;
        target.productCollect = null;
        target.buyCart = null;
        target.buyNow = null;

        // unbind is single use: the stored views are null afterwards, so a second call would throw
        // here.
        productHomeView.setOnClickListener(null);
        productHomeView = null;
        productServiceView.setOnClickListener(null);
        productServiceView = null;
        productCollectView.setOnClickListener(null);
        productCollectView = null;
        buyCartView.setOnClickListener(null);
        buyCartView = null;
        buyNowView.setOnClickListener(null);
        buyNowView = null;
    }
}
