/*
 * Adds a new car or shows and deletes an existing one, depending on the "p0" mode: 0 means add and
 * any other value means view. In add mode the brand arrives as an AudiInfo on the "BrandChoose"
 * bus event, the level as a CarLevel on "LeaveChoose", and the color through onActivityResult. The
 * labels and fields these fill feed saveUserCar, which validates the form and hands a new UserCar
 * to submitCar. A successful add and a successful delete both post "addUserCar" on the bus and
 * close the screen. mode and userCar survive recreation through the saved bundle.
 */
package com.galrimex.autocode.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.BaseCallback;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AudiInfo;
import com.galrimex.autocode.bean.CarLevel;
import com.galrimex.autocode.bean.TransData;
import com.galrimex.autocode.bean.UserCar;
import com.galrimex.autocode.utils.RegexValidator;
import com.galrimex.autocode.utils.TaskManager;
import com.galrimex.autocode.widget.HintDialog;
import com.galrimex.autocode.widget.MyCarLevelDialog;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import rx.functions.Action1;

import xyz.belvador.airship.rxjava.RxBusManage;
import xyz.belvador.airship.utils.ToastUtils;

public class MyCarEditActivity extends ActionbarActivity {
    @BindView(R.id.brand_name)
    TextView brandName;
    @BindView(R.id.brand_layout)
    LinearLayout brandLayout;
    @BindView(R.id.level_name)
    TextView levelName;
    @BindView(R.id.level_layout)
    LinearLayout levelLayout;
    @BindView(R.id.color_name)
    TextView colorName;
    @BindView(R.id.color_layout)
    LinearLayout colorLayout;
    @BindView(R.id.license_name)
    EditText licenseName;
    @BindView(R.id.license_layout)
    LinearLayout licenseLayout;
    @BindView(R.id.delete_car)
    TextView deleteCar;
    private int mode; //0:新增 其他:车辆信息
    /**
     * Brand and model ids from the last BrandChoose event; both stay 0 until such an event
     * arrives.
     */
    private int brandId;
    private int audiId;
    /**
     * level comes from LeaveChoose and color from the color result; each stays 0 if never chosen,
     * and saveUserCar checks neither value.
     */
    private int level;
    private int color;
    private UserCar userCar;
    /**
     * Created in initView and cleared in onDestroy, so the bus handlers stop writing to views once
     * the activity is gone.
     */
    private RxBusManage rxBus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_car_edit;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // userCar is only expected in view mode; on first launch a missing "p0" means add mode.
        if (savedInstanceState == null) {
            mode = getIntent().getIntExtra("p0", 0);
            userCar = (UserCar) getIntent().getSerializableExtra("p1");
        } else {
            mode = savedInstanceState.getInt("p0");
            userCar = (UserCar) savedInstanceState.getSerializable("p1");
        }
        if (mode == 0) {
            setActionbarTitle("新增车辆");
            deleteCar.setVisibility(View.GONE);
            addMenuText(R.string.save, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveUserCar();
                }
            });
        } else {
            setActionbarTitle("车辆信息");
            deleteCar.setVisibility(View.VISIBLE);
            // A null userCar leaves the fields empty. Color and plate become non-editable, and
            // onViewClicked ignores brand, level and color taps outside add mode, so view mode
            // allows only delete.
            if (userCar != null) {
                brandName.setText(userCar.audiName);
                levelName.setText(userCar.levelName);
                colorName.setText(userCar.colorName);
                licenseName.setText(userCar.plateNumber);
                colorName.setEnabled(false);
                licenseName.setEnabled(false);
            }
        }
        rxBus = new RxBusManage();
        rxBus.on("BrandChoose", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // The cast assumes the poster sends an AudiInfo; any other payload throws
                // ClassCastException.
                AudiInfo model = (AudiInfo) o;
                brandName.setText(model.audiName);
                brandId = model.brandId;
                audiId = model.audiId;
            }
        });
        rxBus.on("LeaveChoose", new Action1<Object>() {
            @Override
            public void call(Object o) {
                CarLevel model = (CarLevel) o;
                levelName.setText(model.getName());
                level = model.getValue();
            }
        });
        licenseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText runs this listener again, but the second pass finds the text already
                // upper-case and stops, so there is no loop. For example, typing "a" yields "A"
                // with the cursor moved to the end.
                String upText = s.toString().toUpperCase();
                if (!s.toString().equals(upText)) {
                    licenseName.setText(upText);
                    licenseName.setSelection(upText.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        rxBus.clear();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", mode);
        outState.putSerializable("p1", userCar);
    }

    @OnClick({R.id.brand_layout, R.id.level_layout, R.id.color_layout, R.id.license_layout, R.id.delete_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.brand_layout:
                if (mode == 0)
                    advance(CarBrandActivity.class, 2);
                break;
            case R.id.level_layout:
                if (mode == 0)
                    new MyCarLevelDialog(mActivity).show();
                break;
            case R.id.color_layout:
                if (mode == 0)
                    advanceForResult(BrandActivity.class, 1001, 1);
                break;
            case R.id.license_layout:
                break;
            case R.id.delete_car:
                new HintDialog.Builder(mActivity).setTitle("确定删除车辆吗？")
                        .setLeftButton("取消").setRightButton("确定").setOnClickListener(new HintDialog.OnClickListener() {
                    @Override
                    public void onClick(HintDialog.Builder builder, View view, int pos, Object data) {
                        // -2: left (cancel) button
                        if (pos == -2) {
                            builder.getDialog().dismiss();
                        } else {
                            builder.getDialog().dismiss();
                            // Deletes by the id of the car the screen was opened with; in add mode
                            // the delete button is hidden.
                            deleteUserCar(userCar.userCarId);
                        }
                    }
                }).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returned Intent for request 1001 is used, whatever the resultCode; a pick that
        // returns no data changes nothing.
        if (data != null) {
            if (requestCode == 1001) {
                TransData model = (TransData) data.getSerializableExtra("color");
                colorName.setText(model.key);
                color = model.value;
            }
        }
    }

    private void saveUserCar() {
        // A fresh UserCar replaces the field before any check runs. The checks run in order:
        // brand, color, empty plate, then plate format. The first failure shows a toast and
        // returns without sending a request.
        userCar = new UserCar();
        if (brandName.getText().length() == 0) {
            ToastUtils.show("请先选择车辆品牌");
            return;
        }

        if (colorName.getText().length() == 0) {
            ToastUtils.show("请先输入颜色");
            return;
        }

        if (licenseName.getText().length() == 0) {
            ToastUtils.show("请先输入车牌");
            return;
        }

        if (!RegexValidator.isPlateNumber(licenseName.getText().toString())) {
            ToastUtils.show("请输入正确格式的车牌号");
            return;
        }

        // The owner id is read from SpUtils under the "CUserId" key.
        userCar.userId = SpUtils.getInt("CUserId");
        userCar.brandId = brandId;
        userCar.audiId = audiId;
        userCar.level = level;
        userCar.color = color;
        userCar.plateNumber = licenseName.getText().toString();
        submitCar(userCar);
    }

    private void submitCar(UserCar userCar) {
        // Either callback hides this progress, unless mActivity is already null.
        showProgress();
        HttpApi.addUserCar(userCar, new BaseCallback() {
            @Override
            public void onSuccess(Object succObj) {
                // Reported before the mActivity check, so the task is counted even when the screen
                // is gone.
                TaskManager.reportTask(4);
                if (mActivity == null) return;
                hideProgress();
                ToastUtils.show("添加成功");
                // The same "addUserCar" event is also posted after a delete, so both changes use
                // one event name.
                RxBusManage bus = new RxBusManage();
                bus.post("addUserCar");
                exit();
            }

            @Override
            public void onFailure(String failMsg) {
                super.onFailure(failMsg);
                if (mActivity == null) return;
                hideProgress();
                ToastUtils.show("添加失败");
            }
        });
    }

    private void deleteUserCar(int id) {
        // On success this does what submitCar does: hide progress, show a toast, post "addUserCar"
        // and exit.
        HttpApi.deleteUserCar(id, new BaseCallback() {
            @Override
            public void onSuccess(Object succObj) {
                if (mActivity == null) return;
                hideProgress();
                ToastUtils.show("删除成功");
                RxBusManage bus = new RxBusManage();
                bus.post("addUserCar");
                exit();
            }

            @Override
            public void onFailure(String failMsg) {
                super.onFailure(failMsg);
                if (mActivity == null) return;
                hideProgress();
                ToastUtils.show("删除失败");
            }
        });
    }
}
