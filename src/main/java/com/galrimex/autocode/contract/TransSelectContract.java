/*
 * Lets the user pick one entry from a fixed, locally built list and hands it back to the calling
 * activity. The view's select type, read once in onStart, decides both the list content and how
 * the result returns. Type 0 gives three entries returned under "level" with result code 1000. Any
 * other value gives six entries returned under "color" with code 1001. No network or storage is
 * involved.
 */
package com.galrimex.autocode.contract;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.TransData;
import com.galrimex.autocode.contract.base.DividerContract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public interface TransSelectContract {

  interface TransSelectView extends DividerContract.DividerView {

    int getSelectType();
  }

  class TransSelectPresenter extends DividerContract.DividerPresenter<TransSelectView> {

    private TransAdapter adapter;
    private List<TransData> items;
    private int selectType;

    @Override public void onStart() {
      super.onStart();

      // Cached once and read later by both loadItems and the click handler, so the list shown and
      // the way it is returned always agree.
      selectType = mView.getSelectType();

      adapter = new TransAdapter(mActivity);
      adapter.setOnItemClickListener(new OnItemClickListener() {
        @Override public void onItemClick(View view, int position) {

          Intent intent = new Intent();
          if (selectType == 0) {
            // The cast requires TransData to be Serializable; the caller reads the chosen entry
            // back by this key and result code.
            intent.putExtra("level", (Serializable) adapter.getItem(position));
            mActivity.setResult(1000, intent);
          } else {
            intent.putExtra("color", (Serializable) adapter.getItem(position));
            mActivity.setResult(1001, intent);
          }
          // setResult comes before exit so the result is already set when the activity closes.
          mView.exit();
        }
      });

      recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
      recyclerView.setAdapter(adapter);

      loadItems();
    }

    private void loadItems() {

      // Rebuilt from scratch on each call. Each entry's value is its loop index plus one, so the
      // first entry is 1.
      items = new ArrayList<>();

      if (selectType == 0) {
        for (int i = 0; i < 3; i++) {
          TransData data = new TransData();
          switch (i) {
            case 0:
              data.key = "中型车";
              data.value = 1;
              break;
            case 1:
              data.key = "小型车";
              data.value = 2;
              break;
            case 2:
              data.key = "高级车";
              data.value = 3;
              break;
          }
          items.add(data);
        }
      } else {
        // Six entries valued 1 to 6 in the order listed.
        for (int i = 0; i < 6; i++) {
          TransData data = new TransData();
          switch (i) {
            case 0:
              data.key = "白色";
              data.value = 1;
              break;
            case 1:
              data.key = "黑色";
              data.value = 2;
              break;
            case 2:
              data.key = "红色";
              data.value = 3;
              break;
            case 3:
              data.key = "黄色";
              data.value = 4;
              break;
            case 4:
              data.key = "蓝色";
              data.value = 5;
              break;
            case 5:
              data.key = "其他";
              data.value = 6;
              break;
          }
          items.add(data);
        }
      }

      adapter.setDatas(items);
    }
  }

  /**
   * Shows only each entry's key; the numeric value travels with the item in the returned Intent.
   */
  class TransAdapter extends BaseRecyclerAdapter<TransData> {

    public TransAdapter(Context context) {
      super(context, R.layout.item_brand);
    }

    @Override protected void setItemData(ViewHolderHelper helper, int position, TransData item) {
      helper.setText(R.id.brand_name, item.key);
    }
  }
}
