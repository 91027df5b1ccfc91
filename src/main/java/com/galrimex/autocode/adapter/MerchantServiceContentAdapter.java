/*
 * Binds ServiceCommContent rows into layout_merchant_service_content, filling the description,
 * count and unit text views straight from the bean's getters; convert forwards each row to
 * bindContent.
 */
package com.galrimex.autocode.adapter;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.ServiceCommContent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 商家服务描述列表adapter
 */
public class MerchantServiceContentAdapter extends BaseQuickAdapter<ServiceCommContent, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, ServiceCommContent item) {
        bindContent(helper, item);
    }

    public MerchantServiceContentAdapter() {
        super(R.layout.layout_merchant_service_content);
    }

    /**
     * No view is hidden or styled by condition, so each bind simply overwrites the three texts of
     * a recycled row.
     */
    protected void bindContent(BaseViewHolder viewHolder, ServiceCommContent content) {
        viewHolder.setText(R.id.tv_contentDesc, content.getContentDesc())
                .setText(R.id.tv_contentCount, content.getContentCount())
                .setText(R.id.tv_contentUnit, content.getContentUnit());

    }


}
