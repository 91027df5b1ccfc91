/*
 * Lists BalanceFilter options in item_balance_filter, showing each filter name and marking checked
 * entries with an orange label and the iv_check icon. convert forwards each row to bindFilter.
 */
package com.galrimex.autocode.adapter;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.BalanceFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 余额筛选
 */

public class MyBalanceAdapter extends BaseQuickAdapter<BalanceFilter, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, BalanceFilter item) {
        bindFilter(helper, item);
    }

    public MyBalanceAdapter() {
        super(R.layout.item_balance_filter);
    }

    protected void bindFilter(BaseViewHolder viewHolder, BalanceFilter book) {
        // Unchecked rows get the gray color and a hidden check icon, so a recycled row never keeps
        // a previous selection's styling.
        viewHolder.setText(R.id.tv_name, book.getFilterName())
                .setTextColor(R.id.tv_name, book.isChecked() ? mContext.getResources().getColor(R.color.colorOrange) : mContext.getResources().getColor(R.color.colorGray67))
                .setVisible(R.id.iv_check,book.isChecked());

    }

}
