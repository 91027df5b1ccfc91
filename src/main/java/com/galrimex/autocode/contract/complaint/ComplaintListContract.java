/*
 * Shows a paged list of complaints for the user id the view supplies, built on a shared
 * refreshing-list presenter that handles paging. This presenter supplies the row adapter and the
 * request for one page, adds row spacing and makes each tap open the detail screen with the
 * complaint's id.
 */
package com.galrimex.autocode.contract.complaint;

import android.view.View;

import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.ComplaintAdapter;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.Complaints;
import com.galrimex.autocode.contract.base.RefreshContract.RefreshView;
import com.galrimex.autocode.contract.base.RefreshListPresenter;
import com.galrimex.autocode.view.complaint.ComplaintDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import rx.Observable;

import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.view.adapter.BaseRecyclerDivider;

public interface ComplaintListContract {

    interface ListView extends RefreshView {


        int getUserId();
    }

    class ListPresenter extends RefreshListPresenter<ListView, Complaints> {

        @Override
        public void setupView() {
            super.setupView();
            // Relies on recyclerView and adapter already being set up by super.setupView. It adds
            // a transparent 5dp gap between rows.
            recyclerView.addItemDecoration(new BaseRecyclerDivider(true, ScreenUtils.dp2px(5),
                    mContext.getResources().getColor(R.color.colorTransparent)));
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The item is cast from the base adapter's raw type; rows are Complaints
                    // because createAdapter returns a ComplaintAdapter.
                    Complaints complaints = (Complaints) ListPresenter.this.adapter.getItem(position);
                    mView.advance(ComplaintDetailActivity.class, complaints.getCpid());
                }
            });
        }

        @Override
        protected BaseQuickAdapter<Complaints, BaseViewHolder> createAdapter() {
            return new ComplaintAdapter();
        }

        @Override
        protected Observable<AbsT<List<Complaints>>> requestPage(int page, int pageSize) {
            // Page number and size come from the base presenter, and the user id is read from the
            // view on each request.
            return HttpApi.getApi().getComplaintsByUser(mView.getUserId(), page, pageSize);
        }
    }
}
