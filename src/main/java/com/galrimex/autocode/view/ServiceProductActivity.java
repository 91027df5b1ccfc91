/*
 * Shows a service product page with six bound views and a fixed title. initData loads nothing, so
 * the views keep their layout content, and operate_button opens ReservationActivity.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;

public class ServiceProductActivity extends ActionbarActivity {
  @BindView(R.id.product_image)
  ImageView productImage;
  @BindView(R.id.product_name)
  TextView productName;
  @BindView(R.id.service_tag)
  TextView serviceTag;
  @BindView(R.id.product_desc)
  TextView productDesc;
  @BindView(R.id.product_price)
  TextView productPrice;
  @BindView(R.id.product_price_prime)
  TextView productPricePrime;

  @Override
  public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    setTitleText("服务产品");
  }

  @Override
  public void initData() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_service_product;
  }


  /**
   * Takes no View, so the binding calls it without arguments; only one view is routed here.
   */
  @OnClick(R.id.operate_button)
  public void onViewClicked() {
    openActivity(ReservationActivity.class);
  }
}
