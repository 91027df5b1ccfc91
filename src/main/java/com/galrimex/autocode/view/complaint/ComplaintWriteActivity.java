/*
 * Hosts a complaint form whose visible rows and required inputs depend on a complaint type from 1
 * to 4: car manufacturer, brand 4S dealer, insurance company or repair shop. Text changes in the
 * watched fields, agreement toggles and photo picks re-run validateInput(false) silently to
 * recolor the next button. Pressing next runs validateInput(true), which toasts the first failing
 * rule, then fills a Complaints bean and passes it with the photo paths to the presenter's
 * uploadImages. Picker screens report back through onActivityResult by request code: 2000 type,
 * 2001 merchant, 2002 contact step done, 10009 photos. The presenter holds the selected car model
 * and date pickers and answers through showModelName, showStartDate, showEndDate and
 * showComplaint.
 */
package com.galrimex.autocode.view.complaint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galrimex.autocode.R;
import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.bean.Complaints;
import com.galrimex.autocode.bean.Merchant;
import com.galrimex.autocode.contract.complaint.ComplaintEditContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.utils.PlateTransformationMethod;
import com.galrimex.autocode.utils.RegexValidator;
import com.galrimex.autocode.view.ActionbarActivity;
import com.galrimex.autocode.view.CarBrandActivity;
import com.galrimex.autocode.view.ServiceAgreementActivity;
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer;
import com.lwkandroid.widget.ninegridview.NineGridBean;
import com.lwkandroid.widget.ninegridview.NineGridView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import me.jessyan.armscomponent.commonsdk.utils.SpanBuilder;

import xyz.belvador.airship.imgsel.ImgSelConfig;
import xyz.belvador.airship.utils.ToastUtils;

@ActivityScope
public class ComplaintWriteActivity
        extends ActionbarActivity<ComplaintEditContract.ComplaintEditPresenter>
        implements TextWatcher, ComplaintEditContract.ComplaintEditView {
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_model)
    TextView mTvModel;
    @BindView(R.id.et_car_no)
    EditText mEtCarNo;
    @BindView(R.id.et_merchant)
    EditText mEtMerchant;
    @BindView(R.id.et_frame_no)
    EditText mEtFrameNo;
    @BindView(R.id.et_policy_no)
    EditText mEtPolicyNo;
    @BindView(R.id.tv_buy_car_time)
    TextView mTvBuyCarTime;
    @BindView(R.id.et_driven_dis)
    EditText mEtDrivenDis;
    @BindView(R.id.tv_service_time)
    TextView mTvServiceTime;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_txt_detail)
    EditText mEtTxtDetail;
    @BindView(R.id.nine_grid_view)
    NineGridView mNineGridView;
    @BindView(R.id.rb_agreement)
    CheckBox mRbAgreement;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.rl_merchant)
    RelativeLayout mRlMerchant;
    @BindView(R.id.rl_car_no)
    RelativeLayout mRlCarNo;
    @BindView(R.id.rl_model)
    RelativeLayout mRlModel;
    @BindView(R.id.rl_frame_no)
    RelativeLayout mRlFrameNo;
    @BindView(R.id.rl_policy_no)
    RelativeLayout mRlPolicyNo;
    @BindView(R.id.rl_buy_car_time)
    RelativeLayout mRlBuyCarTime;
    @BindView(R.id.rl_driven_dis)
    RelativeLayout mRlDrivenDis;
    @BindView(R.id.rl_service_time)
    RelativeLayout mRlServiceTime;
    @BindView(R.id.et_expect_result)
    EditText mEtExpectResult;
    /**
     * Assigned by setRightText in initView; updateNextButton only swaps its background, so it
     * stays clickable and submitComplaint re-validates on every press.
     */
    private TextView nextButton;

    /**
     * Starts at 0 and is only changed through setComplaintType, which maps 0 to 2, so after
     * initView it holds 1, 2, 3 or 4 unless a picker returns another value.
     */
    private int complaintType;
    //投诉对象主键ID
    private int merchantId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_write;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("发起投诉");
        nextButton = setRightText(R.string.next, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitComplaint();
            }
        });
        mTvAgreement.setText(SpanBuilder.from("投诉规则").underline().build());
        updateNextButton(false);
        // complaintType is still 0 here, so this resolves to type 2 and lays out the form for a
        // brand 4S dealer.
        setComplaintType(complaintType);
        mRbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateNextButton(validateInput(false));
            }
        });
        //初始化投诉图片选择器
        mNineGridView.setIsEditMode(true);
        mNineGridView.setImageLoader(new com.lwkandroid.widget.ninegridview.INineGridImageLoader() {
            @Override
            public void displayNineGridImage(Context context, String url, ImageView imageView) {
                ImageLoader2.loadDefaultImage(context, url, imageView, R.drawable.icon_default_image);
            }

            @Override
            public void displayNineGridImage(Context context, String path, ImageView imageView, int width, int height) {
                ImageLoader2.loadDefaultImage(context, path, imageView, R.drawable.icon_default_image);
            }
        });
        mNineGridView.setOnItemClickListener(new NineGridView.onItemClickListener() {
            @Override
            public void onNineGirdAddMoreClick(int position) {
                // Caps the selection so the grid holds at most six images; with two already added
                // the picker allows four more, and the chosen paths come back under request code
                // 10009.
                new ImgSelConfig.Builder()
                        .maxNum(6 - mNineGridView.getDataList().size())
                        .needCamera(true)
                        .statusBarTextToBlack(true)
                        .backResId(R.drawable.nav_arrowback)
                        .title("选择图片")
                        .build(mActivity, 10009);

            }

            @Override
            public void onNineGirdItemClick(int position, NineGridBean data, NineGirdImageContainer v) {

            }

            @Override
            public void onNineGirdItemDeleted(int position, NineGridBean data, NineGirdImageContainer v) {

            }
        });

        mTvType.addTextChangedListener(this);
        mTvModel.addTextChangedListener(this);
        mEtCarNo.addTextChangedListener(this);
        mEtMerchant.addTextChangedListener(this);
        mEtFrameNo.addTextChangedListener(this);
        mEtPolicyNo.addTextChangedListener(this);
        mTvBuyCarTime.addTextChangedListener(this);
        mEtDrivenDis.addTextChangedListener(this);
        mTvServiceTime.addTextChangedListener(this);
        mEtTitle.addTextChangedListener(this);
        mEtTxtDetail.addTextChangedListener(this);

        // Only changes how the plate is displayed; submit and validation upper-case the text
        // themselves before using it.
        mEtCarNo.setTransformationMethod(new PlateTransformationMethod(true));
    }

    /**
     * Validation runs with messages first, so a failing form shows one toast and builds nothing.
     */
    private void submitComplaint() {
        if (!validateInput(true)) {
            return;
        }

        Complaints complaint = new Complaints();
        complaint.setCpuserId(SpUtils.get("CUserId"));
        complaint.setCptype(complaintType);
        // Types 3 and 4 hide the model row, so a model id is sent only when the presenter holds a
        // selection.
        if (mPresenter.getSelectedModel() != null) {
            complaint.setCamodelId(mPresenter.getSelectedModel().modelId);
        }
        complaint.setCpMerchantName(getTrimmedText(mEtMerchant));
        complaint.setCpmerchantId(merchantId);
        complaint.setCacarNo(getTrimmedText(mEtCarNo).toUpperCase());
        complaint.setCaframeNo(getTrimmedText(mEtFrameNo));
        complaint.setCapolicyNo(getTrimmedText(mEtPolicyNo));
        complaint.setCabuyCarTime(getTrimmedText(mTvBuyCarTime));
        // Distance is blank for type 3, where the row is hidden and not required; the parse then
        // throws, the exception is swallowed and the distance is left unset.
        try {
            complaint.setCadrivenDis(Integer.parseInt(getTrimmedText(mEtDrivenDis)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        complaint.setCaserviceTime(getTrimmedText(mTvServiceTime));
        complaint.setCptitle(getTrimmedText(mEtTitle));
        complaint.setCptxtDetail(getTrimmedText(mEtTxtDetail));
        complaint.setExpectResult(getTrimmedText(mEtExpectResult));
        List<NineGridBean> photos = mNineGridView.getDataList();
        ArrayList<String> files = new ArrayList<>();
        // Each grid item's origin URL is the local path received from the picker, since
        // onActivityResult stores the same string as both thumbnail and origin.
        for (NineGridBean item:
             photos) {
            files.add(item.getOriginUrl());
        }
        mPresenter.uploadImages(files, complaint);
    }

    /**
     * Takes a TextView so it serves both the EditText fields and the plain TextView pickers;
     * trimming makes whitespace-only input count as empty in validateInput.
     */
    private String getTrimmedText(TextView editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @OnClick({R.id.tv_type, R.id.tv_model, R.id.et_merchant, R.id.tv_buy_car_time, R.id.tv_service_time,
            R.id.tv_agreement})
    public void onViewClicked(View view) {
        // Each picker result is handled in onActivityResult by the request code passed here.
        switch (view.getId()) {
            case R.id.tv_type:
                // The current type is passed as an extra; the chosen one returns as the int extra
                // "type" under code 2000.
                advanceForResult(ComplaintTypeActivity.class, 2000, complaintType);
                break;
            case R.id.tv_agreement:
                advance(ServiceAgreementActivity.class, ServiceAgreementActivity.complaintType);
                break;
            case R.id.tv_model:
                //品牌系列Activity
                advance(CarBrandActivity.class, 3);
                break;
            // The merchant field is a picker for types 2 and 3 only; type 1 hides the row and type
            // 4 lets the user type, so both return without opening a search.
            case R.id.et_merchant:
                // 汽车厂家
                if (1 == complaintType) {
                    return;
                }
                // 商家搜索
                int scope = 0;
                int searchId = 0;
                // Dealer search needs the producer of the selected model, so it is refused with a
                // toast until a model is chosen; scope and searchId are passed to the search
                // screen as they stand.
                if (2 == complaintType) {
                    if (null == mPresenter.getSelectedModel()) {
                        ToastUtils.show("请选择车型");
                        return;
                    }
                    scope = 1;
                    searchId = mPresenter.getSelectedModel().producerId;
                } else if (4 == complaintType) {
                    return;
                } else if (3 == complaintType) {
                    scope = 5;
                }

                advanceForResult(ComplaintTypeSearchActivity.class, 2001, scope, searchId);
                break;
            case R.id.tv_buy_car_time:
                // The presenter shows the picker and returns the formatted date through
                // showStartDate; the service time below comes back through showEndDate.
                mPresenter.showStartDatePicker();
                break;
            case R.id.tv_service_time:
                mPresenter.showEndDatePicker();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped here, which is why the cases below read extras
        // from data without a null check.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 2000:
                int type = data.getIntExtra("type", 0);
                setComplaintType(type);
                break;
            case 2001:
                // The search screen returns the chosen Merchant as the serializable extra "data";
                // its id is kept for submit and its name fills the field.
                Merchant merchant = (Merchant) data.getSerializableExtra("data");
                merchantId = merchant.merchantId;
                mEtMerchant.setText(merchant.merchantName);
                break;
            case 2002:
                // The contact-way step finished successfully, so this form closes as well.
                exit();
                break;
            case 10009:
                // The selector returns a JSON array of path strings under "p0"; each path becomes
                // a grid item with an empty Parcelable as its extra payload.
                String photoPathJson = data.getStringExtra("p0");
                List<String> photos = JSON.parseArray(photoPathJson, String.class);
                List<NineGridBean> photoObjs = new ArrayList<>();
                for (String o:
                     photos) {
                    photoObjs.add(new NineGridBean(o, o, new Parcelable() {
                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {

                        }
                    }));
                }
                // New photos are appended to those already in the grid, and validation is re-run
                // here because grid changes do not reach the text watcher.
                mNineGridView.addDataList(photoObjs);
                updateNextButton(validateInput(false));
                break;
        }
    }

    /**
     * Chosen type wins over the stored one; 0 means no choice and falls back to 2.
     */
    private void setComplaintType(int type) {
        if (0 == type) {
            type = 2;
        }

        // Re-selecting the current type returns early, so input already entered survives.
        if (complaintType == type) {
            return;
        }
        // Changing type clears the merchant id and every watched text field, while the
        // expected-result text and the photos are kept.
        complaintType = type;
        merchantId = 0;
        mTvType.setText(null);
        mTvModel.setText(null);
        mEtCarNo.setText(null);
        mEtMerchant.setText(null);
        mEtFrameNo.setText(null);
        mEtPolicyNo.setText(null);
        mTvBuyCarTime.setText(null);
        mEtDrivenDis.setText(null);
        mTvServiceTime.setText(null);
        mEtTitle.setText(null);
        mEtTxtDetail.setText(null);

        // All optional rows are shown first so each case only has to hide what its type does not
        // use; switching from 3 to 1 thus brings back the model, purchase date and distance rows.
        mRlMerchant.setVisibility(View.VISIBLE);
        mRlCarNo.setVisibility(View.VISIBLE);
        mRlModel.setVisibility(View.VISIBLE);
        mRlFrameNo.setVisibility(View.VISIBLE);
        mRlPolicyNo.setVisibility(View.VISIBLE);
        mRlBuyCarTime.setVisibility(View.VISIBLE);
        mRlServiceTime.setVisibility(View.VISIBLE);
        mRlDrivenDis.setVisibility(View.VISIBLE);

        // An unknown type matches no case and leaves the type label empty, which makes
        // validateInput fail on its first check.
        switch (complaintType) {
            case 1:
                mTvType.setText("汽车厂家");
                mRlMerchant.setVisibility(View.GONE);
                mRlPolicyNo.setVisibility(View.GONE);
                mRlServiceTime.setVisibility(View.GONE);
                break;
            case 3:
                mTvType.setText("保险公司");
                mRlModel.setVisibility(View.GONE);
                mRlBuyCarTime.setVisibility(View.GONE);
                mRlDrivenDis.setVisibility(View.GONE);
                mRlServiceTime.setVisibility(View.GONE);
                // Making the merchant field non-focusable turns it into a tap target that opens
                // the search screen in onViewClicked instead of the keyboard.
                mEtMerchant.setFocusable(false);
                mEtMerchant.setFocusableInTouchMode(false);
                mEtMerchant.setHint("请选择投诉对象");
                mEtMerchant.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ts_icon_next,0);
                break;
            case 2:
                mTvType.setText("品牌4s店");
                mRlPolicyNo.setVisibility(View.GONE);
                mRlServiceTime.setVisibility(View.GONE);
                mEtMerchant.setFocusable(false);
                mEtMerchant.setFocusableInTouchMode(false);
                mEtMerchant.setHint("请选择投诉对象");
                mEtMerchant.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ts_icon_next,0);
                break;
            case 4:
                mTvType.setText("维修店");
                mRlModel.setVisibility(View.GONE);
                mRlFrameNo.setVisibility(View.GONE);
                mRlPolicyNo.setVisibility(View.GONE);
                mRlBuyCarTime.setVisibility(View.GONE);
                // Type 4 restores focus and removes the arrow icon, so the merchant is typed
                // rather than searched.
                mEtMerchant.setFocusableInTouchMode(true);
                mEtMerchant.setFocusable(true);
                mEtMerchant.setHint("请输入投诉对象");
                mEtMerchant.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                break;
        }

    }

    @Override
    public void showModelName(String modelName) {
        mTvModel.setText(modelName);
    }

    @Override
    public void showStartDate(String date) {
        mTvBuyCarTime.setText(date);
    }

    @Override
    public void showEndDate(String date) {
        mTvServiceTime.setText(date);
    }

    /**
     * Opens the contact-way step with the built complaint; its successful return under 2002 exits
     * this screen.
     */
    @Override
    public void showComplaint(Complaints complaints) {
        advanceForResult(ComplaintContactWayActivity.class, 2002, complaints);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs for each of the watched views after any edit, using silent validation so typing never
     * triggers toasts.
     */
    @Override
    public void afterTextChanged(Editable s) {
        updateNextButton(validateInput(false));
    }

    /**
     * Orange means every rule in validateInput currently passes and grey means at least one fails.
     */
    private void updateNextButton(boolean canClick) {
        if (canClick) {
            nextButton.setBackgroundResource(R.drawable.round4_pie_orange);
        } else {
            nextButton.setBackgroundResource(R.drawable.round4_pie_gray);
        }
    }

    // 校验是否可以提交投诉
    private boolean validateInput(boolean showMsg) {
        if (TextUtils.isEmpty(getTrimmedText(mTvType))) {
            if (showMsg) {
                ToastUtils.show("请选择投诉类型");
            }
            return false;
        }
        // 汽车厂家和品牌4S店需要选择车型
        if ((1 == complaintType
                || 2 == complaintType)
                && TextUtils.isEmpty(getTrimmedText(mTvModel))) {
            if (showMsg) {
                ToastUtils.show("请选择车型");
            }
            return false;
        }
        // Both flags are true for all four types, so a plate is required for every type and must
        // match RegexValidator after upper-casing.
        boolean justBlank = 4 == complaintType
                || 3 == complaintType
                || 1 == complaintType
                || 2 == complaintType;
        boolean checkPlateNumber = 4 == complaintType
                || 3 == complaintType
                || 1 == complaintType
                || 2 == complaintType;

        // 维修店、保险公司和品牌4S店需要填写投诉对象
        boolean needsMerchant = 4 == complaintType
                || 3 == complaintType
                || 2 == complaintType;
        if (needsMerchant && TextUtils.isEmpty(getTrimmedText(mEtMerchant))) {
            if (showMsg) {
                ToastUtils.show("请选择投诉对象");
            }
            return false;
        }
        // 校验车牌号
        if (justBlank && TextUtils.isEmpty(getTrimmedText(mEtCarNo))) {
            if (showMsg) {
                ToastUtils.show("请输入车牌号");
            }
            return false;
        }
        if (checkPlateNumber && !RegexValidator.isPlateNumber(getTrimmedText(mEtCarNo).toUpperCase())) {
            if (showMsg) {
                ToastUtils.show("请输入正确格式的车牌号");
            }
            return false;
        }
        if ((3 == complaintType
                || 1 == complaintType
                || 2 == complaintType)
                && TextUtils.isEmpty(getTrimmedText(mEtFrameNo))) {
            if (showMsg) {
                ToastUtils.show("请输入车架号");
            }
            return false;
        }
        // Types 1 to 3 need a frame number of exactly 17 characters after trimming; 16 or 18
        // characters fail with the format message.
        if ((3 == complaintType
                || 1 == complaintType
                || 2 == complaintType)
                && getTrimmedText(mEtFrameNo).length() != 17) {
            if (showMsg) {
                ToastUtils.show("请输入正确车架号");
            }
            return false;
        }

        // A policy number is required only for insurance complaints, the only type that shows that
        // row.
        if (3 == complaintType
                && TextUtils.isEmpty(getTrimmedText(mEtPolicyNo))) {
            if (showMsg) {
                ToastUtils.show("请输入保单号");
            }
            return false;
        }
        if ((1 == complaintType
                || 2 == complaintType)
                && TextUtils.isEmpty(getTrimmedText(mTvBuyCarTime))) {
            if (showMsg) {
                ToastUtils.show("请选择购车时间");
            }
            return false;
        }
        // Distance is required for types 1, 2 and 4; only emptiness is checked here, and its parse
        // happens in submitComplaint.
        if ((4 == complaintType
                || 1 == complaintType
                || 2 == complaintType)
                && TextUtils.isEmpty(getTrimmedText(mEtDrivenDis))) {
            if (showMsg) {
                ToastUtils.show("请输入行驶里程");
            }
            return false;
        }
        // Service time applies only to repair shops, the only type that keeps that row visible.
        if (4 == complaintType
                && TextUtils.isEmpty(getTrimmedText(mTvServiceTime))) {
            if (showMsg) {
                ToastUtils.show("请选择服务时间");
            }
            return false;
        }
        // Title, detail and expected result are required for every type.
        if (TextUtils.isEmpty(getTrimmedText(mEtTitle))) {
            if (showMsg) {
                ToastUtils.show("请输入标题");
            }
            return false;
        }
        if (TextUtils.isEmpty(getTrimmedText(mEtTxtDetail))) {
            if (showMsg) {
                ToastUtils.show("请输入你要投诉的内容");
            }
            return false;
        }
        if (TextUtils.isEmpty(getTrimmedText(mEtExpectResult))) {
            if (showMsg) {
                ToastUtils.show("请输入预期结果");
            }
            return false;
        }
        // At least one photo is required; a null or empty grid list fails the same way.
        List<NineGridBean> photos = mNineGridView.getDataList();
        if (null == photos || 0 == photos.size()) {
            if (showMsg) {
                ToastUtils.show("请提供有力证据");
            }
            return false;
        }
        // The agreement check comes last, so an unchecked box is reported only after every other
        // field passes.
        if (!mRbAgreement.isChecked()) {
            if (showMsg) {
                ToastUtils.show("请同意用户协议");
            }
            return false;
        }
        return true;
    }
}
