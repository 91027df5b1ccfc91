/*
 * Lists the user's points-mall addresses in a refreshable list and lets each row be deleted,
 * edited, made default or picked. The presenter builds its adapter in onStart, wires the refresh
 * and click listeners, then starts an automatic refresh that fetches the list from HttpApi.
 * Picking a row hands the address to the view through addAddress and closes the screen. Deleting
 * and setting the default change the adapter's list in place once the server answers, while
 * addAddress and updateAddress apply results the caller passes in. The adapter holds the id of the
 * address chosen before, so that row shows a selection mark.
 */
package com.galrimex.autocode.contract.points;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.PointsAddress;
import com.galrimex.autocode.contract.base.RefreshContract;
import com.galrimex.autocode.view.points.PointsAddressEditActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

/**
 * 积分商城地址
 */
public interface AddressContract {
    /**
     * Besides the refresh features, the view receives the address the user picks and supplies the
     * id that was chosen before this screen opened.
     */
    interface AddressView extends RefreshContract.RefreshView {
        /**
         * 放回数据
         */
        void addAddress(PointsAddress address);

        /**
         * 已选地址id
         */
        int getSelectedAddressId();
    }

    /**
     * Owns the address adapter and keeps its rows in step with server calls, using the inherited
     * recyclerView, refreshLayout, mView and mContext.
     */
    class AddressPresenter extends RefreshContract.RefreshPresenter<AddressView> {

        /**
         * Created in onStart, so every other method here assumes onStart has already run.
         */
        private AddressAdapter addressAdapter;

        @Override
        public void onStart() {
            // The base setup runs before any inherited view field is used below.
            super.onStart();
            addressAdapter = new AddressAdapter();
            // The selected id is read once here; a later change in the view is not seen unless
            // setSelectedId is called again.
            addressAdapter.setSelectedId(mView.getSelectedAddressId());
            // A transparent 8dp divider only spaces the cards apart.
            recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(mContext)
                    .color(Color.TRANSPARENT)
                    .sizeResId(R.dimen.dp_8)
                    .build());
            recyclerView.setAdapter(addressAdapter);

            // The whole list arrives in one call, so only pull-to-refresh is enabled.
            refreshLayout.setEnableLoadMore(false);

            refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    getRecyclerView();
                }
            });
            // autoRefresh fires the listener above, so the first load goes through getRecyclerView
            // just like a manual pull.
            refreshLayout.autoRefresh();

            // Handles the three row buttons registered in bindAddressItem; a position with no item
            // is ignored.
            addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    PointsAddress address = addressAdapter.getItem(position);
                    if (address == null) {
                        return;
                    }
                    switch (view.getId()) {
                        case R.id.tv_delete:
                            deleteAddress(address);
                            break;
                        case R.id.tv_edit:
                            // Opens the edit screen for this address with request code 101, so its
                            // result can be told apart from other results.
                            mView.advanceForResult(PointsAddressEditActivity.class, 101, address);
                            break;
                        case R.id.tv_def:
                            // Status 1 marks the default address, so tapping the tag on the
                            // current default sends no request.
                            if (address.getStatus() != 1) {
                                setDefaultAddress(address);
                            }
                            break;
                    }
                }
            });

            // Tapping the row itself picks that address: it is handed back to the view and the
            // screen closes.
            addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mView.addAddress(addressAdapter.getItem(position));
                    mView.exit();
                }
            });
        }

        /**
         * 请求地址list
         */
        private void getRecyclerView() {
            // Fetches every address of the user stored under "CUserId" and replaces the adapter
            // data, then ends the refresh spinner as a success.
            HttpApi.getApi()
                    .listPointsAddresses(SpUtils.getInt("CUserId"))
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<List<PointsAddress>>() {
                        @Override
                        public void onSuccess(List<PointsAddress> data) {
                            addressAdapter.setNewData(data);
                            refreshLayout.finishRefresh(true);
                        }

                        @Override
                        public void onError(String message) {
                            // Base error handling runs first, then the spinner stops as failed and
                            // the list keeps its old rows.
                            super.onError(message);
                            refreshLayout.finishRefresh(false);
                        }
                    });
        }

        /**
         * 删除地址
         */
        private void deleteAddress(final PointsAddress address) {
            // The row leaves the list only in onSuccess, so a failed delete leaves the list
            // unchanged.
            HttpApi.getApi()
                    .deletePointsAddress(address.getAdId())
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // Matches by adId rather than by the tapped position, because the list
                            // may change while the request is in flight; only the first match is
                            // removed.
                            for (int i = 0; i < addressAdapter.getData().size(); i++) {
                                if (addressAdapter.getData().get(i).getAdId() == address.getAdId()) {
                                    addressAdapter.remove(i);
                                    break;
                                }

                            }

                            if (addressAdapter.getData().size() == 0 || address.getAdId() == addressAdapter.getSelectedId()) {
                                // With the last or the selected address gone an empty PointsAddress
                                // is returned so the caller does not keep a deleted one.
                                mView.addAddress(new PointsAddress());
                            }
                        }
                    });
        }

        /**
         * 设置默认地址
         */
        private void setDefaultAddress(final PointsAddress address) {
            // Sends the address again with status 1 to make it the default; contact, mobile and
            // detail are passed unchanged.
            HttpApi.getApi()
                    .updatePointsAddress(address.getAdId(), SpUtils.getInt("CUserId"), 1, address.getAdcontact(), address.getAdmobile(), address.getAddetail())
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<Integer>() {
                        @Override
                        public void onSuccess(Integer data) {
                            // Every row is set to 2 and then the chosen one to 1, so only one
                            // default remains without a reload. Example: rows with status 1, 2, 2
                            // where the third is chosen become 2, 2, 1.
                            for (PointsAddress item : addressAdapter.getData()) {
                                item.setStatus(2);
                            }
                            address.setStatus(1);
                            addressAdapter.notifyDataSetChanged();
                        }
                    });
        }

        /**
         * Appends a new address; if the list was empty it becomes the default by getting status 1.
         */
        public void addAddress(PointsAddress address) {
            if (addressAdapter.getData().size() == 0){
                address.setStatus(1);
            }
            addressAdapter.addData(address);
            addressAdapter.notifyDataSetChanged();
            // Scrolls toward position getItemCount() so the list moves to its end, where the new
            // row is.
            recyclerView.smoothScrollToPosition(addressAdapter.getItemCount());
        }

        /**
         * Copies contact, mobile and detail from an edited address onto the row with the same adId
         * and redraws only that row; a null address or an unknown id changes nothing.
         */
        public void updateAddress(PointsAddress address) {
            if (address == null) {
                return;
            }

            for (int i = 0; i < addressAdapter.getData().size(); i++) {
                if (addressAdapter.getData().get(i).getAdId() == address.getAdId()) {
                    addressAdapter.getData().get(i).setAdcontact(address.getAdcontact());
                    addressAdapter.getData().get(i).setAdmobile(address.getAdmobile());
                    addressAdapter.getData().get(i).setAddetail(address.getAddetail());
                    addressAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }

        /**
         * Binds one address card per item and marks the row whose adId equals selectedId.
         */
        class AddressAdapter extends BaseQuickAdapter<PointsAddress, BaseViewHolder> {

            /**
             * Starts at -1 and is set from the view in onStart.
             */
            private int selectedId = -1;

            public AddressAdapter() {
                super(R.layout.item_address);
            }

            public int getSelectedId() {
                return selectedId;
            }

            public void setSelectedId(int selectedId) {
                this.selectedId = selectedId;
            }

            @Override
            protected void convert(BaseViewHolder helper, PointsAddress item) {
                bindAddressItem(helper, item);
            }

            protected void bindAddressItem(BaseViewHolder helper, PointsAddress item) {
                // The three buttons are registered as child-click targets so the presenter's
                // child-click listener gets them; tv_select is visible only for the chosen
                // address, and the default tag is drawn selected only when status is 1.
                helper.setText(R.id.tv_adcontact, item.getAdcontact())
                        .setText(R.id.tv_admobile, item.getAdmobile())
                        .setText(R.id.tv_addetail, item.getAddetail())
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.tv_edit)
                        .addOnClickListener(R.id.tv_def)
                        .setVisible(R.id.tv_select, item.getAdId() == getSelectedId());
                ((TextView) helper.getView(R.id.tv_def)).setSelected(item.getStatus() == 1);
            }
        }
    }
}
