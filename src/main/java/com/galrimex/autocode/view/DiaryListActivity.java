/*
 * Shows a refreshable article list whose kind is the int listType, read from the intent or from
 * saved state. The presenter gets that type through getType and gets the list, refresh layout and
 * no-data toggle through the view methods. A search field sends non-empty queries, with the same
 * type, to the search route. A scroll listener shows a back-to-top button once the list has moved
 * past its first few items. A write button appears only for type 3.
 */
package com.galrimex.autocode.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.ArticleContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.widget.DrawableEditText;

public class DiaryListActivity extends ActionbarActivity<ArticleContract.ArticlePresenter> implements ArticleContract.ArticleView {
    @BindView(R.id.common_recycler)
    RecyclerView mRecyclerView;         //数据列表

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_nodata)
    LinearLayout mLayoutNodata;

    @BindView(R.id.title_rl)
    LinearLayout titleRl;

    @BindView(R.id.search)
    DrawableEditText search;

    @BindView(R.id.to_top)
    ImageView toTop;
    @BindView(R.id.diary_write)
    ImageView diaryWrite;
    @BindView(R.id.iamge_back)
    ImageView iamgeBack;


    /**
     * The same "p0" key is used in the intent, in the restored bundle and in onSaveInstanceState,
     * so the type survives activity recreation.
     */
    private int listType;


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (savedInstanceState == null) {
            // With no "p0" extra the type defaults to 0, which hides the write button.
            listType = this.getIntent().getIntExtra("p0", 0);
        } else {
            listType = savedInstanceState.getInt("p0");
        }
        setActionbarVisibility(View.GONE);
        if (listType == 3) {
            diaryWrite.setVisibility(View.VISIBLE);
        } else {
            diaryWrite.setVisibility(View.GONE);
        }

        // Only ENTER on key down is handled and consumed. The ENTER key-up event and all other
        // keys return false and keep their default handling.
        search.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER &&
                    event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before the empty check, so an empty search also closes
                // the keyboard before the toast appears.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    search.clearFocus();
                }
                if (TextUtils.isEmpty(search.getText().toString())) {
                    ToastUtils.show("搜索内容不能为空");
                    return true;
                }
                // The query is sent with the current listType. The field is then cleared, so
                // coming back shows an empty search box.
                ARouter.getInstance().build("/app/searchAndList").withInt("new_type", listType).
                        withString("search_text", search.getText().toString()).navigation(this);
                search.setText("");
                return true;
            }
            return false;
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    // The button shows once the first fully visible row is past index 2. For
                    // example, row 3 shows it and row 2 hides it. When no row is fully visible,
                    // the position is -1 and the button is hidden.
                    if (((LinearLayoutManager) (mRecyclerView.getLayoutManager())).findFirstCompletelyVisibleItemPosition() > 2) {
                        toTop.setVisibility(View.VISIBLE);
                    } else {
                        toTop.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public int getType() {
        return listType;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", listType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diary_list;
    }

    @OnClick({R.id.iamge_back, R.id.to_top,R.id.diary_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iamge_back:
              exit();
                break;
            case R.id.to_top:
                // Smooth-scrolling to the top brings row 0 back into view, so the scroll listener
                // then hides this button again.
                mRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.diary_write:
               advance(DiaryWriteActivity.class);
                break;
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    public void setNoDataVisible(boolean enabled) {
        // The presenter calls this to switch between the empty-state layout and no overlay; the
        // list itself is not hidden here.
        mLayoutNodata.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
