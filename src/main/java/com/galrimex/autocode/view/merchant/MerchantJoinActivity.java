/*
 * Form for applying to join as a store. The user picks a district from the presenter's area list,
 * fills in store name, contact, phone and address, and submits them with applyType. The first tap
 * on the area field only starts loading the list. Later taps, once areas exist, show a bottom
 * picker whose chosen index and id are kept for the next pick and for the submit. showAddressSaved
 * switches the title and shows the success panel.
 */
package com.galrimex.autocode.view.merchant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Area;
import com.galrimex.autocode.contract.merchant.AreaContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.galrimex.autocode.widget.HintDialog;

import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.utils.ToastUtils;

/**
 * 店铺加盟
 *
 */
@Route(path = "/app/joinMerchant", name = "店铺加盟")
public class MerchantJoinActivity extends ActionbarActivity<AreaContract.AreaPresenter> implements AreaContract.AreaView {

    /**
     * Filled from the "apply_type" extra by the matching Autowired injector. It has package access
     * so the injector can write it, and submitAddress receives it unchanged.
     */
    @Autowired(name = "apply_type", desc = "加盟分类 1维修店 2进口车")
    int applyType;

    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.et_merName)
    EditText mEtMerName;
    @BindView(R.id.et_contacts)
    EditText mEtContacts;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.ll_success)
    LinearLayout mLlSuccess;

    /**
     * Set only by a pick in the area dialog, and sent as it is on submit.
     */
    private String areaId;//区县id
    /**
     * Preselects the last chosen row when the dialog opens again; starts at the first row.
     */
    private int areaIndex = 0;//选择的区县下标

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_join;
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("店铺加盟");
    }

    @OnClick({R.id.tv_area, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                List<Area> areas = mPresenter.getAreas();
                // With no list yet, the tap only starts loading, so a second tap is needed to see
                // the dialog.
                if (areas == null) {
                    mPresenter.loadAreas();
                    return;
                }
                ArrayList<String> areaNames = new ArrayList<>();
                for (Area area : areas) {
                    areaNames.add(area.districtName);
                }
                new HintDialog.Builder(mActivity, Gravity.BOTTOM).setSelectItem(areaIndex).setItems(areaNames).setOnItemClickListener(new HintDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(HintDialog.Builder builder, int index, Object item) {
                        areaIndex = index;
                        // The id is found by index in the presenter's list at pick time, so names
                        // and ids line up only while that list keeps the same order.
                        areaId = mPresenter.getAreas().get(index).areaId;
                        mTvArea.setText((String) item);
                    }
                }).show();

                break;
            case R.id.bt_save://确认保存
                // Fields are checked from top to bottom. The first empty one shows its own hint as
                // a toast and stops the submit. Example: if area and name are filled but contact
                // is empty, the contact hint is shown.
                if (TextUtils.isEmpty(mTvArea.getText())) {
                    ToastUtils.show(mTvArea.getHint());
                    return;
                }
                if (TextUtils.isEmpty(mEtMerName.getText())) {
                    ToastUtils.show(mEtMerName.getHint());
                    return;
                }
                if (TextUtils.isEmpty(mEtContacts.getText())) {
                    ToastUtils.show(mEtContacts.getHint());
                    return;
                }
                if (TextUtils.isEmpty(mEtPhone.getText())) {
                    ToastUtils.show(mEtPhone.getHint());
                    return;
                }
                if (TextUtils.isEmpty(mEtAddress.getText())) {
                    ToastUtils.show(mEtAddress.getHint());
                    return;
                }
                // Values are sent as typed, without trimming.
                mPresenter.submitAddress(applyType, areaId, mEtMerName.getText().toString(), mEtContacts.getText().toString(), mEtPhone.getText().toString(), mEtAddress.getText().toString());

                break;

        }
    }

    @Override
    public void showAddressSaved() {
        // Only the title and the success panel change here; the form views are left as they are.
        setTitleText("提交成功");
        mLlSuccess.setVisibility(View.VISIBLE);
    }

    /**
     * Also bound to tv_area, where it runs before onViewClicked(View). Its empty body leaves all
     * the work to that method.
     */
    @OnClick(R.id.tv_area)
    public void onViewClicked() {
    }
}
