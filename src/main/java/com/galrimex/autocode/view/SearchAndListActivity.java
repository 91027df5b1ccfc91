/*
 * Shows search results for a keyword in a refreshable list driven by a ListContract presenter. The
 * keyword, category id and list type arrive as ARouter-injected intent extras, and the presenter
 * reads them back through getKeyword, getCity and getListType rather than receiving them as
 * arguments. The view also hands the presenter its RecyclerView, refresh layout and no-data panel,
 * and forwards typed text and the cancel tap to showSuggestions.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.ListContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.view.widget.DrawableEditText;

/**
 * 搜索
 **/
@Route(path = "/app/searchAndList", name = "搜索")
public class SearchAndListActivity extends ActionbarActivity<ListContract.ListPresenter> implements ListContract.ListView {
    @BindView(R.id.search)
    DrawableEditText search;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;

    @Autowired(name = "search_text", desc = "搜索文本")
    String searchText;
    @Autowired(name = "category_id", desc = "资讯关联类别ID,1资讯2车评3快讯4对比测试5投诉6平行进口车")
    String categoryId;
    @Autowired(name = "new_type", desc = "分类 3日记列表 4 资讯列表  999 日记+资讯")
    int newType;
    @BindView(R.id.common_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_nodata)
    LinearLayout mLayoutNodata;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Selects the layout in initView: 0 hides the action bar and keeps the search bar, and any
     * other value hides the search bar and titles the page with the keyword. The same value is
     * reported as the region id.
     */
    private int searchMode = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_and_list;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (searchMode == 0) {
            setActionbarVisibility(View.GONE);
        } else {
            searchLayout.setVisibility(View.GONE);
            // If no "search_text" extra arrived, searchText is null and string concatenation puts
            // the literal "null" before the suffix.
            setTitleText(searchText + "相关搜索结果");
        }
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit with the whole current text, so each keystroke asks for
                // suggestions again.
                mPresenter.showSuggestions(editable.toString());
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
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
    public void setNoDataVisible(boolean visibility) {
        mLayoutNodata.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.cancel)
    public void onViewClicked() {
        // Tapping cancel requests suggestions for an empty string instead of the typed text.
        mPresenter.showSuggestions("");
    }

    @Override
    public String getKeyword() {
        return this.searchText;
    }

    @Override
    public int getRegionId() {
        return searchMode;
    }

    @Override
    public int getListType() {
        return newType;
    }

    @Override
    public String getCity() {
        return this.categoryId;
    }
}
