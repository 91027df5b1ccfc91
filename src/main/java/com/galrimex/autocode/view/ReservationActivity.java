/*
 * Shows a reservation confirmation form whose shop and service names depend on an integer sort,
 * read from the launching intent's "p0" extra or from saved state after recreation. initView picks
 * the names, and onSaveInstanceState stores sort so a recreated activity shows the same names.
 * onViewClicked either opens MyReservationActivity or opens MyCarActivity through
 * openActivityForResult.
 */
package com.galrimex.autocode.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;

public class ReservationActivity extends ActionbarActivity {
  @BindView(R.id.car_no)
  TextView carNo;
  @BindView(R.id.car_brand)
  TextView carBrand;
  @BindView(R.id.car_phone)
  TextView carPhone;
  @BindView(R.id.shop_name)
  TextView shopName;
  @BindView(R.id.service_name)
  TextView serviceName;
  @BindView(R.id.service_tag)
  TextView serviceTag;
  @BindView(R.id.service_num)
  TextView serviceNum;
  @BindView(R.id.service_desc)
  TextView serviceDesc;
  @BindView(R.id.shop_addr)
  TextView shopAddr;
  @BindView(R.id.service_time)
  EditText serviceTime;
  @BindView(R.id.service_time_layout)
  LinearLayout serviceTimeLayout;
  @BindView(R.id.remark)
  EditText remark;
  @BindView(R.id.operate_button)
  TextView operateButton;
  @BindView(R.id.operate_layout)
  LinearLayout operateLayout;
  /**
   * Selects which fixed shop and service pair initView shows; saved under "sort" and read back in
   * initView.
   */
  private int sort;

  @Override
  public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    setTitleText("预约确认");
    // Saved state takes priority over the intent. With no "p0" extra, sort becomes 1, which
    // matches no case, so the layout's own texts stay.
    if (savedInstanceState == null) {
      sort = getIntent().getIntExtra("p0", 1);
    } else {
      sort = savedInstanceState.getInt("sort");
    }
    // Only cases 4 and 7 through 11 change the texts. Sorts 7 and 9 share a shop name but show
    // different services, and 10 and 11 do the same.
    switch (sort) {
      case 4:
        shopName.setText("天天维修店");
        serviceName.setText("修车");
        break;
      case 7:
        shopName.setText("天天洗车店");
        serviceName.setText("洗车");
        break;
      case 8:
        shopName.setText("天天汽车美容中心");
        serviceName.setText("壳牌蓝喜力保养套餐");
        break;
      case 9:
        shopName.setText("天天洗车店");
        serviceName.setText("全车打蜡");
        break;
      case 10:
        shopName.setText("渝深达驾校");
        serviceName.setText("C1班");
        break;
      case 11:
        shopName.setText("渝深达驾校");
        serviceName.setText("C1驾照30天速成班");
        break;
      default:
        break;
    }
  }

  @Override
  public void initData() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_reservation;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (data != null) {
      String car = (String) data.getSerializableExtra("car");
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("sort", sort);
  }

  /**
   * Both views share this handler and are told apart by id. The car_info_layout branch passes
   * request code 3001 and the single argument 2.
   */
  @OnClick({ R.id.operate_button, R.id.car_info_layout })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.operate_button:
        openActivity(MyReservationActivity.class);
        break;
      case R.id.car_info_layout:
        openActivityForResult(MyCarActivity.class, 3001, new Object[]{2});
        break;
      default:
        break;
    }
  }
}
