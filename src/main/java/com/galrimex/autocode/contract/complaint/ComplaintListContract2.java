/*
 * Presenter for the user's own complaint list, built on the shared paged-refresh presenter. It
 * supplies the adapter, the page size and numbering and the request, and it wires each row's tap
 * and button actions. A tap opens the detail screen; the buttons show the review text, open media,
 * cancel with a typed reason, or end the complaint after a confirmation. After a server action
 * succeeds, the presenter patches the same Complaints object the adapter holds and redraws only
 * that row instead of reloading the list. loadPage(int) applies the same kind of local patch for a
 * complaint handled elsewhere.
 */
package com.galrimex.autocode.contract.complaint;

import android.view.View;

import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.ComplaintAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.Complaints;
import com.galrimex.autocode.contract.base.RefreshContract;
import com.galrimex.autocode.contract.base.RefreshListPresenter;
import com.galrimex.autocode.view.complaint.ComplaintDetailActivity;
import com.galrimex.autocode.widget.CancelComplaintDialog;
import com.galrimex.autocode.widget.HintDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.adapter.BaseRecyclerDivider;

public interface ComplaintListContract2 {
    interface ComplaintListView extends RefreshContract.RefreshView {
        void openMedia(int cpid);
    }

    class ComplaintListPresenter extends RefreshListPresenter<ComplaintListView, Complaints> {

        @Override
        public void setupView() {
            super.setupView();

            // The divider's colour is transparent, so the 15dp divider shows as blank space
            // between rows.
            final BaseRecyclerDivider divider = new BaseRecyclerDivider(true, ScreenUtils.dp2px(15), mContext.getResources().getColor(R.color.colorTransparent));
            recyclerView.addItemDecoration(divider);

            ((ComplaintAdapter) adapter).setEditable(true);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The listener's own adapter parameter shadows the field, so the field is
                    // reached through ComplaintListPresenter.this. Its typed getItem returns
                    // Complaints without a cast.
                    Complaints complaint = ComplaintListPresenter.this.adapter.getItem(position);
                    mView.advance(ComplaintDetailActivity.class, complaint.getCpid());
                }
            });
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    final Complaints complaint = ComplaintListPresenter.this.adapter.getItem(position);
                    switch (view.getId()) {
                        case R.id.tv_reason:
                            // Shows the stored review text in a one-button dialog that only
                            // closes. After a cancel made here, that text is the user's own
                            // reason.
                            new HintDialog.Builder(mActivity).setTitle(complaint.getCpcheckDetail()).setRightButton("确定")
                                    .setOnClickListener(new HintDialog.OnClickListener() {
                                        @Override
                                        public void onClick(HintDialog.Builder dialog, View view, int which, Object object) {
                                            dialog.getDialog().dismiss();
                                        }
                                    })
                                    .show();
                            break;
                        case R.id.tv_media:
                            mView.openMedia(complaint.getCpid());
                            break;
                        case R.id.tv_cancel:
                            cancelComplaint(complaint);
                            break;
                        case R.id.tv_finish:
                            new HintDialog.Builder(mActivity).setTitle("您是否结束投诉?").setLeftButtonColor(mContext.getResources().getColor(R.color.colorOrange)).setLeftButton("确认")
                                    .setRightButton("取消").setOnClickListener(new HintDialog.OnClickListener() {
                                @Override
                                public void onClick(HintDialog.Builder dialog, View view, int which, Object object) {
                                    // -2 is the left (confirm) button
                                    if (which == -2) {
                                        dialog.getDialog().dismiss();
                                        // In updateComplaint a value of zero means "leave
                                        // unchanged", so this call sends status 4 and completeType
                                        // 1. Because the type is not 3, it shows the second toast.
                                        updateComplaint(complaint, 4, 1);
                                    } else {
                                        dialog.getDialog().dismiss();
                                    }
                                }
                            }).show();
                            break;
                    }
                }
            });
        }

        @Override
        protected int getStartPage() {
            return 1;
        }

        @Override
        protected int getPageSize() {
            return 10;
        }

        @Override
        protected int getNextPage() {
            // The next page is derived from the loaded count, with a fixed size of 10 and a first
            // page of 1. For example, 20 rows give 20 / 10 + 1 = 3. Integer division also maps 25
            // rows to 3.
            return adapter.getData().size() / 10 + 1;
        }

        @Override
        protected BaseQuickAdapter<Complaints, BaseViewHolder> createAdapter() {
            return new ComplaintAdapter();
        }

        @Override
        protected Observable<AbsT<List<Complaints>>> requestPage(int page, int pageSize) {
            // The user id is read from saved preferences under "CUserId" on every request, so each
            // page uses whichever id is stored at that moment.
            return HttpApi.getApi().getComplaintsByUser(me.jessyan.armscomponent.commonsdk.utils.SpUtils.getInt("CUserId"), page, pageSize);
        }

        /**
         * Opens the reason dialog and sends the cancel request only once the dialog reports a
         * reason. This code dismisses the dialog only after the server accepts the cancel.
         */
        private void cancelComplaint(final Complaints complaint) {
            final CancelComplaintDialog dialog = new CancelComplaintDialog(mActivity);
            dialog.setOnCancelComplaintListener(new CancelComplaintDialog.OnCancelComplaintListener() {
                @Override
                public void onCancelComplaint(final String reason) {
                    HttpApi.getApi().cancelComplaints(complaint.getCpid(), reason).compose(ComplaintListPresenter.this.applyAndProgress()).subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onSuccess(String data) {
                            dialog.dismiss();
                            // Sets status 5 and copies the reason into cpcheckDetail locally,
                            // matching the server without a reload. cpcheckDetail is the text the
                            // tv_reason button later shows.
                            complaint.setCpstatus(5);
                            complaint.setCpcheckDetail(reason);
                            adapter.notifyItemChanged(adapter.getData().indexOf(complaint));
                        }
                    });
                }
            });
            dialog.show();
        }

        /**
         * Sends a partial update. cpid is always sent, while status and completeType are sent only
         * when non-zero, so 0 leaves that field untouched. On success the same non-zero values are
         * copied onto the local object. completeType 3 selects the first toast text, and any other
         * value selects the second.
         */
        public void updateComplaint(final Complaints complaint, final int status, final int completeType) {
            Map<String, String> map = new HashMap<>();
            map.put("cpid", String.valueOf(complaint.getCpid()));
            if (status != 0) {
                map.put("cpstatus", String.valueOf(status));
            }
            if (completeType != 0) {
                map.put("cpcompleteType", String.valueOf(completeType));
            }
            HttpApi.getApi().saveComplaints(map).compose(applyAndProgress()).subscribe(new ApiSubscriber<String>() {
                @Override
                public void onSuccess(String data) {
                    if (status != 0) {
                        complaint.setCpstatus(status);
                    }
                    if (completeType != 0) {
                        complaint.setCpcompleteType(completeType);
                    }
                    if (completeType == 3) {
                        ToastUtils.show("联系媒体成功");
                    } else {
                        ToastUtils.show("结束投诉成功");
                    }
                    adapter.notifyItemChanged(adapter.getData().indexOf(complaint));
                }
            });
        }

        /**
         * Sets status 4 and completeType 3 on the first loaded complaint with this id and redraws
         * its row. If no data is loaded or no id matches, it does nothing. No request is made.
         */
        public void loadPage(int complaintId) {
            if (isNotNull(adapter.getData())) {
                for (Complaints complaint : adapter.getData()) {
                    if (complaint.getCpid() == complaintId) {
                        complaint.setCpstatus(4);
                        complaint.setCpcompleteType(3);
                        adapter.notifyItemChanged(adapter.getData().indexOf(complaint));
                        break;
                    }
                }
            }
        }
    }
}
