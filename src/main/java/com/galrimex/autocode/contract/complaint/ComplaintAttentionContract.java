/*
 * Lists the users returned by the favorite-user endpoint for the view's target id in a
 * seven-column grid. It uses the paging flow of RefreshListPresenter with 100 items per page, so
 * the view only has to supply the target id.
 */
package com.galrimex.autocode.contract.complaint;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galrimex.autocode.adapter.ComplaintAttentionAdapter;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.contract.base.RefreshContract;
import com.galrimex.autocode.contract.base.RefreshListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.widgets.GridSpacingItemDecoration;

import rx.Observable;

import xyz.belvador.airship.utils.ScreenUtils;

public interface ComplaintAttentionContract {
    interface ComplaintAttentionView extends RefreshContract.RefreshView {
        int getTargetId();
    }

    class ComplaintAttentionPresenter extends RefreshListPresenter<ComplaintAttentionView, User> {

        @Override
        protected void setupView() {
            super.setupView();
            // The span count of 7 matches the grid's column count so the spacing is worked out per
            // column; the 5 dp gap is converted to pixels.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(7, ScreenUtils.dp2px(5)));
        }

        @Override
        protected RecyclerView.LayoutManager createLayoutManager() {
            // Must stay equal to the span count given to the spacing decoration.
            return new GridLayoutManager(mContext, 7);
        }

        @Override
        protected BaseQuickAdapter<User, BaseViewHolder> createAdapter() {
            return new ComplaintAttentionAdapter();
        }

        @Override
        protected Observable<AbsT<List<User>>> requestPage(int page, int pageSize) {
            // The target id is read from the view on every page request, so a refresh uses its
            // current value.
            return HttpApi.getApi().getFavoriteUserList(5, mView.getTargetId(), page, pageSize);
        }

        @Override
        protected int getNextPage() {
            // The next page follows from the number of items loaded and the page size
            // (e.g. 100 items gives 100/100+1 = 2).
            return adapter.getData().size() / getPageSize() + 1;
        }

        @Override
        protected int getStartPage() {
            // Pages are numbered from 1, the same as the base default.
            return 1;
        }

        @Override
        protected int getPageSize() {
            // With 100 per page, any page of fewer than 100 users marks the list as complete; for
            // example, 40 users load in a single request.
            return 100;
        }

    }
}
