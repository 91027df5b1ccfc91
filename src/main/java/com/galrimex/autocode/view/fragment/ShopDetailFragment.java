/*
 * Shows a fixed shop name and a business-scope line, chosen by an integer sort. newInstance stores
 * sort in the arguments bundle, and initView reads it back, preferring saved instance state.
 * onSaveInstanceState writes it again, so the choice survives recreation.
 */
package com.galrimex.autocode.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galrimex.autocode.R;

import xyz.belvador.airship.view.BaseFragment;

public class ShopDetailFragment extends BaseFragment {

    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_range)
    TextView shopRange;

    /**
     * Index of the shop to show. Only the values 0 through 4 set any text.
     */
    private int sort;

    public static ShopDetailFragment newInstance(int sort) {
        ShopDetailFragment fragment = new ShopDetailFragment();
        Bundle args = new Bundle();
        args.putInt("sort", sort);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Saved state wins over arguments. Without saved state, getArguments() must be non-null,
        // so the fragment has to be built through newInstance. A missing key in either bundle
        // gives 0.
        if (savedInstanceState != null) {
            sort = savedInstanceState.getInt("sort", 0);
        } else {
            sort = getArguments().getInt("sort", 0);
        }
        // A sort outside 0–4 matches no case and leaves both text views as the layout defines
        // them; for example, sort 7 changes nothing.
        switch (sort) {
            case 0:
                shopName.setText("奔驰4S店");
                shopRange.setText("营业范围：汽车销售/汽车维修");
                break;
            case 1:
                shopName.setText("天天维修店");
                shopRange.setText("营业范围：维修/洗车/保养/美容");
                break;
            case 2:
                shopName.setText("小胖汽车美容中心");
                shopRange.setText("营业范围：贴膜/喷漆/打蜡");
                break;
            case 3:
                shopName.setText("天天洗车店");
                shopRange.setText("营业范围：洗车/保养/美容");
                break;
            case 4:
                shopName.setText("渝深达驾校");
                shopRange.setText("营业范围：C1/C2");
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written after super so the value read back in initView is the one currently shown.
        outState.putInt("sort", sort);
    }

}
