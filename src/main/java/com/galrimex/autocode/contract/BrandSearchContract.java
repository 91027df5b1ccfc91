/*
 * Drives a brand search list that shows recent picks when the search box is empty and server
 * matches otherwise. search() picks between the two and cancels any pending request first, so a
 * late reply cannot replace newer content. Tapping a row records it in a capped history, read back
 * from SpUtils as JSON under one key, and then opens the model screen with that item. The adapter
 * draws each name with the typed keyword set apart from the rest of the text.
 */
package com.galrimex.autocode.contract;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AudiInfo;
import com.galrimex.autocode.contract.base.RefreshRecyclerContract;
import com.galrimex.autocode.view.CarBrandModelActivity;
import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import me.jessyan.armscomponent.commonsdk.utils.SpanUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import rx.Subscription;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public interface BrandSearchContract {

  interface BrandSearchView extends RefreshRecyclerContract.RefreshRecyclerView {
    void showEmptyState(boolean empty);

    String getKeyword();
  }

  class BrandSearchPresenter
          extends RefreshRecyclerContract.RefreshRecyclerPresenter<BrandSearchView> {
    private SearchResultAdapter adapter;

    @Override public void onStart() {
      super.onStart();

      adapter = new SearchResultAdapter(mContext);
      recyclerView.setAdapter(adapter);
      adapter.setOnItemClickListener(new OnItemClickListener() {
        @Override public void onItemClick(View view, int position) {
          AudiInfo item = adapter.getItem(position);
          saveHistory(item);
          mView.advance(CarBrandModelActivity.class, 1, item);
        }
      });

      // Runs once on start with whatever keyword the view already holds, so an empty box shows the
      // history immediately.
      search();
    }

    public void search() {

      String keyword = mView.getKeyword();

      if (TextUtils.isEmpty(keyword)) {
        if (subscription != null && !subscription.isUnsubscribed()) {
          subscription.unsubscribe();
        }
        List<AudiInfo> history = loadHistory();

        // With an empty adapter keyword, history names are drawn whole, without keyword splitting.
        adapter.setKeyword("");
        adapter.setDatas(history);

        mView.showEmptyState(isNotNull(history));
      } else {
        if (subscription != null && !subscription.isUnsubscribed()) {
          subscription.unsubscribe();
        }
        requestSearch(keyword);
      }
    }

    /**
     * Reads the stored JSON string and parses it into AudiInfo objects. saveHistory checks the
     * result with isNotNull before extending it.
     */
    private List<AudiInfo> loadHistory() {
      String carSearchHistory = (String) SpUtils.getString("BRAND_SEARCH_HISTORY");
      return JSON.parseArray(carSearchHistory, AudiInfo.class);
    }



    /**
     * Adds a picked item to the front unless an entry with the same audiId is already stored. A
     * duplicate is not moved forward, so the order reflects first selection only. With 20 stored
     * entries, index 19 (the oldest) is dropped before the insert, so the list stays at 20.
     */
    private void saveHistory(AudiInfo data) {

      if (data == null)
        return;

      List<AudiInfo> history = loadHistory();

      if (!isNotNull(history)) {
        history = new ArrayList<>();
      }

      boolean contain = false;
      for (AudiInfo d : history) {
        if (d.audiId == data.audiId) {
          contain = true;
          break;
        }
      }

      if (!contain) {
        // keep at most 20 entries, newest first
        if (history.size() >= 20) {
          history.remove(19);
        }
        history.add(0, data);
      }

      // The whole list is written back under the key loadHistory reads, even when nothing changed.
      SpUtils.put("BRAND_SEARCH_HISTORY", history);
    }

    /**
     * Clears both the stored key and the rows on screen; showEmptyState is not called, so the
     * empty-state view keeps its last setting.
     */
    public void clearHistory() {
      SpUtils.remove("BRAND_SEARCH_HISTORY");
      adapter.setKeyword("");
      adapter.setDatas(new ArrayList<AudiInfo>());
    }

    /**
     * Latest search request; search() unsubscribes it before starting another one or showing
     * history.
     */
    Subscription subscription;

    /**
     * The first argument to searchModelsByAudi is always null here, so only the keyword narrows
     * the search. The captured keyword, not the view's current text, becomes the adapter keyword,
     * so the highlighting matches the results shown.
     */
    private void requestSearch(String keyword) {
      subscription =
              HttpApi.getApi()
                      .searchModelsByAudi(null, keyword)
                      .compose(applyBase())
                      .subscribe(new ApiSubscriber<List<AudiInfo>>() {

                        @Override public void onSuccess(List<AudiInfo> result) {
                          onResult(result);
                        }

                        public void onResult(List<AudiInfo> result) {
                          adapter.setKeyword(keyword);
                          adapter.setDatas(result);
                          // The empty state is shown when isNotNull rejects the result.
                          mView.showEmptyState(!isNotNull(result));
                        }
                      });
    }

    public class SearchResultAdapter
            extends BaseRecyclerAdapter<AudiInfo> {

      private String keyword;

      public void setKeyword(String keyword) {
        this.keyword = keyword;
      }

      public SearchResultAdapter(Context context) {
        super(context, R.layout.item_text);
      }

      @Override
      protected void setItemData(ViewHolderHelper helper, int position, AudiInfo item) {
        TextView keywordText = helper.getView(R.id.content);

        if (TextUtils.isEmpty(keyword)) {
          keywordText.setText(item.audiName);
        } else {
          // The keyword is quoted so split matches it literally. Java's split also drops trailing
          // empty pieces.
          String[] splits = item.audiName.split(Pattern.quote(keyword));
          // A name made only of the keyword splits into no pieces. One empty piece lets the loop
          // still append the keyword once at the end.
          if (splits.length == 0) {
            splits = new String[] {""};
          }
          SpanUtils.TextBuilder builder = SpanUtils.getBuilder("");

          // Rebuilds the name from its pieces. Each piece is appended and tinted gray, and the
          // keyword is appended without a color call between pieces. Because split drops a
          // trailing empty piece, the keyword is added once more when the name ends with it. For
          // "ABCAB" with keyword "AB" the pieces are "" and "C", giving "" + AB + C + AB.
          for (int n = 0; n < splits.length; n++) {
            builder.append(splits[n])
                    .setForegroundColor(mContext.getResources().getColor(R.color.colorGray99));
            if (n < splits.length - 1) {
              builder.append(keyword);
            } else {
              if (item.audiName
                      .endsWith(keyword)) {
                builder.append(keyword);
              }
            }
          }

          CharSequence sp2 = builder.build();
          keywordText.setText(sp2);
        }
      }
    }
  }
}
