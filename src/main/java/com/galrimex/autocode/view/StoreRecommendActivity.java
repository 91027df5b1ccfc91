/*
 * Shows a recommended list screen whose title depends on an integer category. The category comes
 * from the launching intent on first creation and from the saved state after recreation.
 * onSaveInstanceState writes it back under the same key "p0", so it survives recreation. Only the
 * plain recycler is handed out; the header, footer, banner and refresh getters return null.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.StoreRecommendContract;
import com.youth.banner.Banner;

import xyz.belvador.airship.view.widget.PullToRefreshView;

/**
 * 店铺-推荐
 */
public class StoreRecommendActivity extends ActionbarActivity<StoreRecommendContract.Presenter> implements StoreRecommendContract.View {

    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    @BindView(R.id.common_nodata_content)
    TextView commonNodataContent;
    @BindView(R.id.common_nodata_icon)
    ImageView commonNodataIcon;
    @BindView(R.id.common_nodata_subtitle)
    TextView commonNodataSubtitle;
    @BindView(R.id.common_nodata)
    RelativeLayout commonNodata;
    @BindView(R.id.common_recycler_layout)
    RelativeLayout commonRecyclerLayout;

    private int category;

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        if (bundle == null) {
            // Without the extra, the category defaults to 1, which selects the second title below.
            category = getIntent().getIntExtra("p0", 1);
        } else {
            category = bundle.getInt("p0");
        }

        // Values outside 0 to 3 match no case, so no title is set.
        switch (category) {
            case 0:
                setActionbarTitle("路虎专区");
                break;
            case 1:
                setActionbarTitle("奔驰专区");
                break;
            case 2:
                setActionbarTitle("宝马专区");
                break;
            case 3:
                setActionbarTitle("奥迪专区");
                break;
        }
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public RecyclerView getHeaderRecycler() {
        return null;
    }

    @Override
    public RecyclerView getFooterRecycler() {
        return null;
    }

    @Override
    public Banner getBanner() {
        return null;
    }

    @Override
    public PullToRefreshView getRefreshView() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return commonRecycler;
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that initView reads from the bundle, so a recreated screen keeps its
        // category and title.
        outState.putInt("p0", category);
    }
}
