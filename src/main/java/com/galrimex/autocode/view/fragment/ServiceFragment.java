/*
 * Shows a services screen with an advert banner, a four-column grid of service entries loaded from
 * the server, and a fixed row of shop shortcuts. initViews builds the grid adapter, starts both
 * network loads, and makes a pull-to-refresh repeat the same two loads. Advert results feed
 * showBanner, which turns each advert into an image URL and routes banner taps by the advert's
 * advertiseUrl. Toolbar results replace the grid adapter's data and end the refresh. Taps on grid
 * items and shortcuts open other screens, show a not-yet-available toast, or post an event through
 * EventDispatcher.
 */
package com.galrimex.autocode.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Advertise;
import com.galrimex.autocode.bean.Toolbar;
import com.galrimex.autocode.utils.GlideImageloader;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.api.BaseCallback;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.view.CarBrandActivity;
import com.galrimex.autocode.view.CommonWebActivity;
import com.galrimex.autocode.view.DiaryListActivity;
import com.galrimex.autocode.view.FixShopActivity;
import com.galrimex.autocode.view.InsuranceActivity;
import com.galrimex.autocode.view.ShopActivity;
import com.galrimex.autocode.view.football.FootballGameHomeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.event.EventDispatcher;
import xyz.belvador.airship.utils.ToastUtil;
import xyz.belvador.airship.view.BaseFragment;
import xyz.belvador.airship.view.adapter.RecyclerAdapter;
import xyz.belvador.airship.view.adapter.RecyclerViewHolder;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public class ServiceFragment extends BaseFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    /**
     * Created in initViews before either load starts, because the success callback in loadToolbars
     * writes into it.
     */
    private ServiceAdapter serviceAdapter;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Rebuilt on every showBanner call with one image URL per advert in list order, so a banner
     * position also indexes the advert list.
     */
    private List<String> bannerImages;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        serviceAdapter = new ServiceAdapter(mActivity);
        serviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Routes by the tapped toolbar's actionType. 1 opens CarBrandActivity with
                // argument 1, 2 opens FixShopActivity, 3 opens ShopActivity with argument 2, and 6
                // opens InsuranceActivity. 4 and 8 show a "not open yet, stay tuned" toast, and 5
                // posts a changeMainPosition event with 3. Any other value does nothing.
                switch (serviceAdapter.getItem(position).actionType) {
                    case 1:
                        openActivity(CarBrandActivity.class, new Object[]{1});
                        break;
                    case 2:
                        openActivity(FixShopActivity.class);
                        break;
                    case 3:
                        openActivity(ShopActivity.class, new Object[]{2});
                        break;
                    case 4:
                        ToastUtil.show(mActivity, "暂未开通，敬请期待");
                        break;
                    case 5:
                        EventDispatcher.getInstance().post("changeMainPosition", 3);
                        break;
                    case 6:
                        openActivity(InsuranceActivity.class);
                        break;
                    case 8:
                        ToastUtil.show(mActivity, "暂未开通，敬请期待");
                        break;
                }
            }
        });
        // Four cells per row, so for example eight toolbars fill two rows.
        commonRecycler.setLayoutManager(new GridLayoutManager(mActivity, 4));
        commonRecycler.setAdapter(serviceAdapter);
        // Both requests are started one after the other without waiting for each other. Only the
        // toolbar reply ends the pull-to-refresh state.
        loadAdvertises();
        loadToolbars();
        mSmartRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                loadAdvertises();
                loadToolbars();
            }
        });
    }

    private void loadAdvertises() {
        showProgress();
        HttpApi.getAdvertises(2, new BaseCallback<List<Advertise>>() {
            @Override
            public void onSuccess(final List<Advertise> advertises) {
                hideProgress();
                // On a null or empty reply showBanner is not called, so the banner keeps whatever
                // it showed before.
                if (advertises != null && advertises.size() != 0) {
                    showBanner(advertises);
                }
            }

            @Override
            public void onFailure(String message) {
                // Runs the base callback's failure handling first and then hides the progress. The
                // banner keeps its previous images.
                super.onFailure(message);
                hideProgress();
            }
        });
    }

    private void showBanner(final List<Advertise> advertises) {
        bannerImages = new ArrayList<>();
        // Repeats the caller's check, so a null or empty list gives an empty image list instead of
        // an exception.
        if (advertises != null && advertises.size() != 0) {
            for (Advertise advertise : advertises) {
                bannerImages.add(ImageLoader2.getFullUrl(advertise.attach1));
            }
        }
        // A new loader and a new listener are set on each call, so a refresh replaces both along
        // with the images.
        banner.setImageLoader(new GlideImageloader());
        banner.setImages(bannerImages);
        // The listener captures this call's advertises, so banner position p maps to
        // advertises.get(p), the same order as bannerImages. It routes by advertiseUrl: "insurer"
        // opens InsuranceActivity, "diary" opens DiaryListActivity with 0, and "football" posts
        // changeMainPosition with 3. Any other non-empty value opens CommonWebActivity with the
        // advert title, the URL and false, and an empty value does nothing.
        banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //广告详情
                if (advertises.get(position).advertiseUrl.equals("insurer")) {
                    openActivity(InsuranceActivity.class);
                } else if (advertises.get(position).advertiseUrl.equals("diary")) {
                    openActivity(DiaryListActivity.class, new Object[]{0});
                } else if (advertises.get(position).advertiseUrl.equals("football")) {
                    EventDispatcher.getInstance().post("changeMainPosition", 3);

                } else if (advertises.get(position).advertiseUrl.length() > 0) {
                    openActivity(CommonWebActivity.class, new Object[]{advertises.get(position).title,
                            advertises.get(position).advertiseUrl, false});
                }
            }
        });
        banner.setBannerStyle(1);
        // start is called last, after the loader, images and listener are in place, so the banner
        // begins with the new data.
        banner.start();
    }

    /**
     * Grid adapter that turns each Toolbar into one item_home_service cell. toolName fills the
     * name text, and iconFile is loaded into the image with home_icon_4s passed as the default
     * drawable.
     */
    class ServiceAdapter extends RecyclerAdapter<Toolbar> {

        public ServiceAdapter(Activity activity) {
            super(activity, R.layout.item_home_service);
        }

        @Override
        protected void bindData(RecyclerViewHolder holder, int position, Toolbar item) {
            holder.setText(R.id.service_name, item.toolName);
            ImageView imageView = (ImageView) holder.getView(R.id.service_image);
            // Uses the enclosing fragment's activity as the context for the image load.
            ImageLoader2.loadDefaultImage(ServiceFragment.this.mActivity, item.iconFile, imageView, R.drawable.home_icon_4s);
        }
    }

    private void loadToolbars() {
        showProgress();
        HttpApi.getToolbars(new BaseCallback<List<Toolbar>>() {
            @Override
            public void onSuccess(List<Toolbar> toolbars) {
                hideProgress();
                // Ends the pull-to-refresh state as successful. Load-more is switched off because
                // the whole toolbar list arrives in one reply.
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setEnableLoadMore(false);
                // Replaces the grid contents with the server list, and the position passed to the
                // grid click listener indexes this list.
                serviceAdapter.setData(toolbars);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                hideProgress();
                // A failure still ends the refresh with true, so the header closes while the grid
                // keeps its old data.
                mSmartRefreshLayout.finishRefresh(true);
            }
        });
    }

    @OnClick({R.id.shop_4s, R.id.shop_fix, R.id.shop_wash, R.id.shop_school, R.id.shop_activity, R.id.shop_insurance})
    public void onViewClicked(View view) {
        // Each id reaches this method through ServiceFragment_ViewBinding. shop_4s, shop_fix and
        // shop_wash open the same screens as actionTypes 1, 2 and 3, and shop_school shows the
        // toast. shop_activity opens FootballGameHomeActivity, and shop_insurance opens
        // InsuranceActivity with 0, whereas actionType 6 passes no argument.
        switch (view.getId()) {
            case R.id.shop_4s:
                openActivity(CarBrandActivity.class, new Object[]{1});
                break;
            case R.id.shop_activity:
                openActivity(FootballGameHomeActivity.class);

                break;
            case R.id.shop_wash:
                openActivity(ShopActivity.class, new Object[]{2});
                break;
            case R.id.shop_fix:
                openActivity(FixShopActivity.class);

                break;
            case R.id.shop_school:
                ToastUtil.show(mActivity, "暂未开通，敬请期待");
                break;
            case R.id.shop_insurance:
                openActivity(InsuranceActivity.class, new Object[]{0});
                break;
        }
    }

}
