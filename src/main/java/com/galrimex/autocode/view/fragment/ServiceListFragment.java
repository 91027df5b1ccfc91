/*
 * Shows a list for one ServiceData in the shared recycler layout and lets a ServiceListContract
 * presenter drive it. The ServiceData given to newInstance travels in the arguments bundle, is
 * read back in initViews, and is written again in onSaveInstanceState so that it survives
 * recreation. The presenter reaches the data, host activity and recycler through the View2
 * getters.
 */
package com.galrimex.autocode.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.ServiceListContract;
import com.galrimex.autocode.bean.ServiceData;

import xyz.belvador.airship.view.BaseFragment;
import xyz.belvador.airship.view.widget.PullToRefreshView;

public class ServiceListFragment extends BaseFragment<ServiceListContract.Presenter> implements ServiceListContract.View2 {


    @BindView(R.id.common_recycler)
    RecyclerView commonRecycler;
    @BindView(R.id.common_nodata_icon)
    ImageView commonNodataIcon;
    @BindView(R.id.common_nodata_content)
    TextView commonNodataContent;
    @BindView(R.id.common_nodata_subtitle)
    TextView commonNodataSubtitle;
    @BindView(R.id.common_nodata)
    RelativeLayout commonNodata;
    @BindView(R.id.common_recycler_layout)
    RelativeLayout commonRecyclerLayout;
    private ServiceData mServiceData;

    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler;
    }

    @Override
    public void initPresenter() {
        // Registers this fragment as the presenter's view so the presenter can call the getters
        // below.
        mPresenter.attachView(this);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Restored state is read first. Otherwise the arguments set by newInstance supply the
        // data, and both paths use the "serviceData" key.
        if (savedInstanceState != null) {
            mServiceData = (ServiceData) savedInstanceState.getSerializable("serviceData");
        } else {
            mServiceData = (ServiceData) getArguments().getSerializable("serviceData");
        }

    }

    @Override
    public void showLoading(boolean show) {
    }

    /**
     * Puts the data into the arguments bundle instead of a constructor parameter, so the data
     * stays attached to the fragment instance.
     */
    public static ServiceListFragment newInstance(ServiceData data) {
        ServiceListFragment maintenanceFragment = new ServiceListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("serviceData", data);
        maintenanceFragment.setArguments(bundle);
        return maintenanceFragment;
    }

    @Override
    public ServiceData getServiceData() {
        return mServiceData;
    }

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public PullToRefreshView getPullToRefreshView() {
        // Returns null, because this layout supplies no PullToRefreshView.
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return commonRecycler;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the current data under the same key initViews reads, after the base class has
        // saved its own state.
        outState.putSerializable("serviceData", mServiceData);
    }
}
