/*
 * Shares one RecyclerView between saved search history and live title-search results for
 * complaints. search reads the keyword from the view. When the keyword is empty, search cancels
 * any pending request and shows the history kept as JSON in shared preferences; otherwise it
 * cancels and sends a new title query for up to 100 results. Both lists use the same adapter,
 * whose keyword decides whether titles show plain or split around the match. Tapping any row
 * records that complaint at the top of history and opens its detail screen.
 */
package com.galrimex.autocode.contract.complaint;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Complaints;
import com.galrimex.autocode.contract.base.RefreshRecyclerContract.RefreshRecyclerView;
import com.galrimex.autocode.contract.base.RefreshRecyclerContract.RefreshRecyclerPresenter;
import com.galrimex.autocode.view.complaint.ComplaintDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import me.jessyan.armscomponent.commonsdk.utils.SpanUtils;
import rx.Subscription;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public interface ComplaintSearchContract {

    interface SearchView extends RefreshRecyclerView {

        void showResultState(boolean hasResult);

        String getKeyword();
    }

    class SearchPresenter extends RefreshRecyclerPresenter<SearchView> {

        private SearchHistoryAdapter historyAdapter;
        /**
         * Pending title search. search cancels it before showing history or starting another
         * search, so a late reply for an older keyword can't replace the list.
         */
        private Subscription mSearchSubscription;
        /**
         * Shared-preferences key under which the history list is saved.
         */
        private String historyKey = "COMPLAINTS_SEARCH_HISTORY";

        @Override
        public void onStart() {
            super.onStart();
            historyAdapter = new SearchHistoryAdapter(mContext);
            recyclerView.setAdapter(historyAdapter);
            historyAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Complaints complaints = (Complaints) historyAdapter.getItem(position);
                    // The tapped row, whether from history or from results, is saved to history
                    // before its detail screen opens.
                    saveHistory(complaints);
                    mView.advance(ComplaintDetailActivity.class, complaints.getCpid());
                }
            });
            search();
        }

        public void search() {
            String keyword = mView.getKeyword();
            if (TextUtils.isEmpty(keyword)) {
                if (mSearchSubscription != null && !mSearchSubscription.isUnsubscribed()) {
                    mSearchSubscription.unsubscribe();
                }
                List<Complaints> vehicles = loadHistory();
                historyAdapter.setKeyword("");
                historyAdapter.setDatas(vehicles);
                mView.showResultState(isNotNull(vehicles));
            } else {
                if (mSearchSubscription != null && !mSearchSubscription.isUnsubscribed()) {
                    mSearchSubscription.unsubscribe();
                }
                requestSearch(keyword);
            }
        }

        /**
         * 从缓存获取搜索历史
         */
        private List<Complaints> loadHistory() {
            // saveHistory starts a new list when this result is null or empty.
            String json = SpUtils.getString(historyKey);
            return com.alibaba.fastjson.JSON.parseArray(json, Complaints.class);
        }

        /**
         * Keeps at most 20 entries, newest first, and never stores the same complaint id twice; a
         * repeat is not moved to the front. For example, with 20 saved, index 19 is dropped and
         * the new entry goes to index 0, which keeps the count at 20.
         */
        private void saveHistory(Complaints complaints) {
            if (complaints == null) {
                return;
            }
            List<Complaints> list = loadHistory();
            if (!isNotNull(list)) {
                list = new ArrayList<>();
            }
            boolean beRepeated = false;
            for (Complaints item : list) {
                if (item.getCpid() == complaints.getCpid()) {
                    beRepeated = true;
                    break;
                }
            }
            if (!beRepeated) {
                if (list.size() >= 20) {
                    list.remove(19);
                }
                list.add(0, complaints);
            }
            // The list is saved back even when it is unchanged.
            SpUtils.put(historyKey, list);
        }

        /**
         * 清空搜索历史
         */
        public void clearHistory() {
            SpUtils.remove(historyKey);
            historyAdapter.setKeyword("");
            historyAdapter.setDatas(new ArrayList<Complaints>());
        }

        /**
         * 发送搜索请求
         */
        private void requestSearch(final String keyword) {
            // Fetches page 1 with up to 100 titles at once. The keyword is captured so the adapter
            // highlights the term that was actually searched.
            mSearchSubscription = HttpApi.getApi().getComplaintsByTitle(keyword, 1, 100)
                    .compose(applyBase())
                    .subscribe(new ApiSubscriber<List<Complaints>>() {
                        @Override
                        public void onSuccess(List<Complaints> result) {
                            this.bindResult(result);
                        }

                        public void bindResult(List<Complaints> list) {
                            historyAdapter.setKeyword(keyword);
                            historyAdapter.setDatas(list);
                            mView.showResultState(!isNotNull(list));
                        }
                    });
        }

        /**
         * One adapter serves both modes: an empty keyword shows titles plain, and otherwise the
         * title is rebuilt around each occurrence of the keyword.
         */
        public class SearchHistoryAdapter extends BaseRecyclerAdapter {

            private String keyword;

            public SearchHistoryAdapter(Context mContext) {
                super(mContext, R.layout.item_text);
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            @Override
            protected void setItemData(ViewHolderHelper helper, int position, Object item) {
                convert(helper, position, (Complaints) item);
            }

            protected void convert(ViewHolderHelper helper, int position, Complaints complaints) {
                TextView contentText = helper.getView(R.id.content);

                if (TextUtils.isEmpty(keyword)) {
                    contentText.setText(complaints.getCptitle());
                } else {
                    // 按关键字拆分标题，非关键字部分置灰
                    String temp[] = complaints.getCptitle().split(Pattern.quote(keyword));
                    SpanUtils.TextBuilder textBuilder = SpanUtils.getBuilder("");
                    for (int i = 0; i < temp.length; i++) {
                        textBuilder.append(temp[i]).setForegroundColor(mContext.getResources().getColor(R.color.colorGray99));
                        if (i < temp.length - 1) {
                            textBuilder.append(keyword);
                        } else {
                            if (complaints.getCptitle().endsWith(keyword)) {
                                textBuilder.append(keyword);
                            }
                        }
                    }
                    // With no pieces, as when the title equals the keyword, only the keyword is
                    // shown.
                    if (temp.length == 0) {
                        textBuilder.append(keyword);
                    }
                    contentText.setText(textBuilder.build());

                }

            }
        }

    }
}
