/*
 * Supplies a refreshable, paged complaint list filtered by the view's status. StatusPresenter
 * fills in three hooks of RefreshListPresenter: the adapter to use, a row click that opens
 * ComplaintDetailActivity with that complaint's cpid, and the request for one page, which passes
 * the view's status to the API.
 */
package com.galrimex.autocode.contract.complaint;

import android.view.View;

import com.galrimex.autocode.adapter.ComplaintAdapter;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.Complaints;
import com.galrimex.autocode.contract.base.RefreshContract;
import com.galrimex.autocode.contract.base.RefreshListPresenter;
import com.galrimex.autocode.view.complaint.ComplaintDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import rx.Observable;

/**
 * One status tab of the complaint home (ComplaintStatusFragment): a paged list of the complaints
 * of one status; a row opens the complaint's detail.
 */
public interface ComplaintStatusContract {
    interface StatusView extends RefreshContract.RefreshView {
        int getStatus();
    }

    class StatusPresenter extends RefreshListPresenter<StatusView, Complaints> {

        @Override
        protected void setupView() {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Uses StatusPresenter.this.adapter because the listener's parameter, also
                    // named adapter, hides the field. The field's typed getItem also returns a
                    // Complaints without a cast.
                    Complaints complaints = StatusPresenter.this.adapter.getItem(position);
                    mView.advance(ComplaintDetailActivity.class, complaints.getCpid());
                }
            });
        }

        @Override
        protected BaseQuickAdapter<Complaints, BaseViewHolder> createAdapter() {
            return new ComplaintAdapter();
        }

        /**
         * Status 0 asks for every status.
         */
        @Override
        protected Observable<AbsT<List<Complaints>>> requestPage(int page, int pageSize) {
            int status = mView.getStatus();
            // The status is read on every page request, so a changed getStatus applies from the
            // next page on. 0 is sent as null, and any other value is sent as it is.
            return HttpApi.getApi().getComplaintsByStatus(status == 0 ? null : status, page, pageSize);
        }
    }
}
