/*
 * Shows one list in a RecyclerView that a ServiceContract presenter fills. The list is chosen by
 * an integer sort value from newInstance. initView restores sort from saved state or the
 * arguments, onSaveInstanceState writes it back, and the presenter reads it through
 * getServiceType. setRefreshing has an empty body, so refresh state requested by the presenter
 * leaves this view unchanged.
 */
package com.galrimex.autocode.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.ServiceContract;

import xyz.belvador.airship.view.BaseFragment;

public class ListFragment extends BaseFragment<ServiceContract.ServicePresenter> implements ServiceContract.ServiceView {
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

    /**
     * Passed to the presenter unchanged as the service type.
     */
    private int sort;

    public static ListFragment newInstance(int sort) {
        ListFragment fragment = new ListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sort", sort);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Both branches default to 0 when "sort" is missing. Saved state takes priority, so the
        // argument value is ignored once a state Bundle exists.
        if (savedInstanceState != null) {
            sort = savedInstanceState.getInt("sort", 0);
        } else {
            sort = getArguments().getInt("sort", 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key initView reads, which keeps the list type across recreation.
        outState.putInt("sort", sort);
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return commonRecycler;
    }

    /**
     * The presenter uses this value to pick which service list to load.
     */
    @Override
    public int getServiceType() {
        return sort;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
    }
}
