/*
 * Product detail screen that takes a Ware from the launching intent, or from saved state, under
 * the key "p0", and fills the name, price and a one-image banner from it. It then hands itself to
 * the presenter through attachView, so the presenter can reach the ware, tab layout and view pager
 * through the contract getters. The collect and buy-now buttons first check the stored
 * "CUserIsLogin" flag and show a login prompt when it is false. Collect state lives in the
 * collected field and changes only through setCollected.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.ProductDetailContract;
import com.galrimex.autocode.bean.Ware;
import com.galrimex.autocode.utils.GlideImageloader;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.widget.HintDialog;
import com.galrimex.autocode.widget.ShareDialog;
import com.galrimex.autocode.widget.ProductSpecificationDialog;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import xyz.belvador.airship.utils.ToastUtil;

/**
 * 商品详情
 *
 */
public class ProductDetailActivity extends ActionbarActivity<ProductDetailContract.ProductDetailPresenter> implements ProductDetailContract.ProductDetailView {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.product_state)
    TextView productState;
    @BindView(R.id.product_sales)
    TextView productSales;
    @BindView(R.id.product_price_prime)
    TextView productPricePrime;
    @BindView(R.id.head_layout)
    LinearLayout headLayout;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.root_layout)
    CoordinatorLayout rootLayout;
    @BindView(R.id.product_home)
    TextView productHome;
    @BindView(R.id.product_service)
    TextView productService;
    @BindView(R.id.product_collect)
    TextView productCollect;
    @BindView(R.id.buy_cart)
    TextView buyCart;
    @BindView(R.id.buy_now)
    TextView buyNow;


    /**
     * Needed by initView, initBanner and the click handler; it is null until initView reads it,
     * and onSaveInstanceState saves it again.
     */
    private Ware ware;
    /**
     * Mirrors the collect button's selected state and decides whether a click cancels or adds the
     * collection.
     */
    private boolean collected;
    private List<String> wareImages;

    /**
     * Builds a list holding only the ware logo turned into a full URL, loads it with Glide and
     * starts the banner; ware must already be set.
     */
    private void initBanner() {
        wareImages = new ArrayList<>();
        wareImages.add(ImageLoader2.getFullUrl(ware.wareLogo));
        banner.setImageLoader(new GlideImageloader());
        banner.setImages(wareImages);
        banner.setBannerStyle(1);
        banner.start();
    }

    // 操作需要登录
    public void showLoginDialog() {
        new HintDialog.Builder(context).setTitle("请先登录").setRightButton("登录").setLeftButton("取消").setOnClickListener(new HintDialog.OnClickListener() {
            @Override
            public void onClick(HintDialog.Builder builder, View v, int which, Object tag) {
                // A value of -1 opens the login screen without dismissing the dialog; any other
                // value only dismisses it.
                if (which == -1) {
                    openActivity(com.galrimex.autocode.mvp.ui.activity.LoginActivity.class);
                } else {
                    builder.getDialog().dismiss();
                }
            }
        }).show();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("");

        // A fresh launch reads the ware from the intent, and a recreation reads the copy that
        // onSaveInstanceState saved, so both paths must use the same "p0" key.
        if (savedInstanceState == null) {
            ware = (Ware) getIntent().getSerializableExtra("p0");
        } else {
            ware = (Ware) savedInstanceState.getSerializable("p0");
        }

        // 分享
        setRightIcon(R.drawable.commodity_icon_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares fixed title, text, image and link strings, not the ware's own data.
                new ShareDialog(context, "码头用车", "分享的内容", ImageLoader2.getFullUrl("0"), "www.baidu.com").show();
            }
        });
        // Throws if no Ware was supplied under "p0".
        productName.setText(ware.wareName);
        // Two decimals, e.g. a price of 12.5 shows as "￥ 12.50".
        productPrice.setText("￥ " + String.format("%.2f", ware.price));
        initBanner();
    }

    @Override
    public void setCollected(boolean collected) {
        // Contract view callback; it updates the flag and the button's selected look together so
        // the two never disagree.
        this.collected = collected;
        productCollect.setSelected(this.collected);
    }

    @Override
    public XTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public Ware getWare() {
        return ware;
    }

    @Override
    public void initData() {
        // After this the presenter may call the getters; getWare returns whatever initView stored.
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the ware across recreation so that initView's savedInstanceState branch can find
        // it.
        outState.putSerializable("p0", ware);
    }

    @OnClick({R.id.product_home, R.id.product_service, R.id.product_collect, R.id.buy_cart, R.id.buy_now})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.product_home:
                // Returns to the main screen.
                com.galrimex.autocode.utils.RouterUtil.goToMain();
                break;
            case R.id.product_service:
                ToastUtil.show(context, "联系客服");
                break;
            case R.id.product_collect:
                // When not logged in, both collect and buy-now fall back to showLoginDialog.
                if (SpUtils.getBoolean("CUserIsLogin")){
                    // The flag is not flipped here; it changes only when setCollected is called.
                    if (collected) {
                        presenter.cancelCollect();
                    } else {
                        presenter.collect(ware.wareId);
                    }
                } else {
                    showLoginDialog();
                }

                break;
            case R.id.buy_cart:
                // Only shows a toast; nothing is sent to a cart.
                ToastUtil.show(context, "已加入购物车");
                break;
            case R.id.buy_now:
                if (SpUtils.getBoolean("CUserIsLogin")){
                    // The specification dialog receives the whole ware to build the purchase
                    // options.
                    ProductSpecificationDialog dialog = new ProductSpecificationDialog(activity, ware);
                    dialog.show();
                } else {
                    showLoginDialog();
                }

                break;
        }
    }


}
