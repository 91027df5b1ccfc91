/*
 * Shows the store cart with a bottom bar that switches between checkout and delete modes. The
 * action bar's right button flips editMode, and updateBottomBar then shows the matching bottom
 * views and button text. Select-all keeps a local flag in step with the checkbox's selected state
 * and reports each change to the presenter. The operate button then either shows a deletion toast
 * or opens OrderConfirmActivity, depending on the mode.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.StoreCartContract;

import xyz.belvador.airship.utils.ToastUtil;
import xyz.belvador.airship.view.widget.PullToRefreshView;

/**
 * 购物车（商城）
 */
public class StoreCartActivity extends ActionbarActivity<StoreCartContract.Presenter>
        implements StoreCartContract.View2 {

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
    @BindView(R.id.cart_choose_all)
    TextView cartChooseAll;
    @BindView(R.id.cart_fail)
    TextView cartFail;
    @BindView(R.id.cart_price)
    TextView cartPrice;
    @BindView(R.id.cart_remark)
    TextView cartRemark;
    @BindView(R.id.cart_price_layout)
    LinearLayout cartPriceLayout;
    @BindView(R.id.operate_button)
    TextView operateButton;

    /**
     * Set only by the right button's listener. It is read by updateBottomBar and by the operate
     * button branch.
     */
    private boolean editMode;//是否编辑模式
    /**
     * Starts false and flips on each select-all tap. It mirrors the selected state of
     * cartChooseAll.
     */
    private boolean allChecked;//全选

    /**
     * 更新底部栏
     */
    private void updateBottomBar() {
        if (editMode) {
            cartFail.setVisibility(View.VISIBLE);
            cartPriceLayout.setVisibility(View.GONE);
            operateButton.setText("删除(共1件)");
        } else {
            cartFail.setVisibility(View.GONE);
            cartPriceLayout.setVisibility(View.VISIBLE);
            operateButton.setText("结算(共1件)");

        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarTitle("购物车");
        // The button starts with the edit label, which matches the initial editMode of false.
        setRightButton(R.string.edit, R.color.colorBlack, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped first because both the label choice and updateBottomBar read
                // the new value.
                editMode = !editMode;
                // The cast requires the right button that setRightButton creates to be a TextView.
                if (editMode) {
                    ((TextView) view).setText(R.string.finish);
                } else {
                    ((TextView) view).setText(R.string.edit);
                }
                // The bottom bar is left untouched until the first toggle, so the layout's initial
                // state stands for checkout mode.
                updateBottomBar();
            }
        });
    }

    @Override
    public void onLoadingStateChanged(boolean isLoading) {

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
        return R.layout.activity_store_cart;
    }

    @OnClick({R.id.cart_choose_all, R.id.cart_fail, R.id.operate_button})
    public void onViewClicked(View view) {
        // cartFail is bound to this handler, but only select-all and operate have a case here.
        switch (view.getId()) {
            case R.id.cart_choose_all:
                // Example: with allChecked false, the checkbox becomes selected, the flag turns
                // true and chooseAll(true) is sent. A second tap reverses all three.
                if (allChecked) {
                    cartChooseAll.setSelected(false);
                } else {
                    cartChooseAll.setSelected(true);
                }
                allChecked = !allChecked;
                presenter.chooseAll(allChecked);
                break;
            case R.id.operate_button:
                // In edit mode only a toast is shown and no presenter call is made. In checkout
                // mode the order screen is opened with no extras.
                if (editMode) {
                    ToastUtil.show(context, "删除成功");
                } else {
                    launchActivity(OrderConfirmActivity.class);
                }
                break;
        }
    }
}
