/*
 * Shows the outcome of a reservation. The integer "p0" extra, or the saved "sort" after
 * recreation, chooses between the success texts and the failure texts. In the failure case it also
 * reveals operate_button, which reopens ReservationActivity. Tapping the shop name opens
 * ShopInfoActivity.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;

public class ReservationResultActivity extends ActionbarActivity {

  @BindView(R.id.shop_name)
  TextView shopName;
  @BindView(R.id.service_name)
  TextView serviceName;
  @BindView(R.id.service_tag)
  TextView serviceTag;
  @BindView(R.id.service_desc)
  TextView serviceDesc;
  @BindView(R.id.shop_addr)
  TextView shopAddr;
  @BindView(R.id.service_time)
  TextView serviceTime;
  @BindView(R.id.service_price_layout)
  LinearLayout servicePriceLayout;
  @BindView(R.id.reservation_remark)
  TextView reservationRemark;
  @BindView(R.id.reservation_desc)
  TextView reservationDesc;
  @BindView(R.id.operate_button)
  TextView operateButton;
  private int sort;

  @Override
  public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    // A missing "p0" extra defaults to 0, which is the success case; any other value, such as 1 or
    // -1, takes the failure branch.
    if (savedInstanceState == null) {
      sort = getIntent().getIntExtra("p0", 0);
    } else {
      sort = savedInstanceState.getInt("sort");
    }
    if (sort == 0) {
      setTitleText("预约成功");
      serviceDesc.setText("请尽快到店服务");
    } else {
      setTitleText("预约失败");
      serviceDesc.setText("预约失败，商户已打烊");
      // Only the failure branch changes visibility; the success branch leaves operate_button as
      // the layout sets it.
      operateButton.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void initData() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_reservation_result;
  }

  /**
   * Keeps sort across recreation so initView takes the same branch.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("sort", sort);
  }

  @OnClick({ R.id.shop_name, R.id.operate_button })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.shop_name:
        openActivity(ShopInfoActivity.class);
        break;
      case R.id.operate_button:
        openActivity(ReservationActivity.class);
        break;
      default:
        break;
    }
  }


}
