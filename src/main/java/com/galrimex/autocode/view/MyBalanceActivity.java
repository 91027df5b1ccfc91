/*
 * Shows the user's balance, filled in when the profile presenter calls showUser, and offers a menu
 * action that leads to the balance detail list.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.contract.UserProfileContract;

import java.text.DecimalFormat;

@ActivityScope
public class MyBalanceActivity extends ActionbarActivity<UserProfileContract.UserProfilePresenter> implements UserProfileContract.UserProfileView {
	@BindView(R.id.balance_num)
	TextView balanceNum;

	@Override
	public void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		setActionbarTitle("我的余额");
		addMenuText(R.string.blance_exchange, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				advance(MyBalanceDetailActivity.class);
			}
		});
	}


	@Override
	public void initPresenter() {
		mPresenter.initPresenter(this);
	}

	@Override
	public void showUser(User user) {
		// A null user leaves the text unchanged. The pattern groups thousands and keeps two
		// decimals, so 1234.5 becomes "1,234.50/元" and 0 becomes "0.00/元".
		if (null != user) {
			DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
			balanceNum.setText(String.format("%s/元", decimalFormat.format(user.balance)));
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_my_balance;
	}
}
