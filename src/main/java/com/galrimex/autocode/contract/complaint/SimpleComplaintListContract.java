/*
 * Presenter for a read-only complaint list built on the shared paged-refresh presenter. It pages
 * through complaints from getUserFavoriteComplaints for the saved user, 10 per page starting at
 * page 1. A row tap opens the detail screen. Row bottoms are hidden through setShowBottom(false)
 * on the ComplaintAdapter.
 */
package com.galrimex.autocode.contract.complaint;

import android.view.View;

import com.galrimex.autocode.R;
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

import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.view.adapter.BaseRecyclerDivider;

public interface SimpleComplaintListContract {
    class SimpleComplaintListPresenter extends RefreshListPresenter<RefreshContract.RefreshView, Complaints> {

        @Override
        public void setupView() {
            super.setupView();

            // The divider is transparent and narrower than the editable list's, leaving 10dp of
            // blank space between rows.
            final BaseRecyclerDivider divider = new BaseRecyclerDivider(true, ScreenUtils.dp2px(10), mContext.getResources().getColor(R.color.colorTransparent));
            recyclerView.addItemDecoration(divider);

            ((ComplaintAdapter) adapter).setShowBottom(false);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The field is reached through SimpleComplaintListPresenter.this because the
                    // listener's adapter parameter shadows it.
                    Complaints complaint = SimpleComplaintListPresenter.this.adapter.getItem(position);
                    mView.advance(ComplaintDetailActivity.class, complaint.getCpid());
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
            // With 10 rows per page starting from page 1, for example, 30 loaded rows give 30 / 10
            // + 1 = 4.
            return adapter.getData().size() / 10 + 1;
        }

        @Override
        protected BaseQuickAdapter<Complaints, BaseViewHolder> createAdapter() {
            return new ComplaintAdapter();
        }

        @Override
        protected Observable<AbsT<List<Complaints>>> requestPage(int page, int pageSize) {
            // The user id is read from saved preferences under "CUserId" at request time.
            return HttpApi.getApi().getUserFavoriteComplaints(me.jessyan.armscomponent.commonsdk.utils.SpUtils.getInt("CUserId"), page, pageSize);
        }
    }
}
