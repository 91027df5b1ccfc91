/*
 * Shows car brands in two parts: a header holding a paged grid of hot brands (10 per page, 5
 * columns) with two tabs, and below it an alphabetical list of all brands with letter section tags
 * and side-bar jumps. onStart creates the lists, adapter and header, then requests the hot brands
 * and the full list; each response rebuilds only its own part. Tapping a brand in either part
 * fetches that brand's series and opens a dialog with them, or shows a toast when there are none.
 * When the page type is above 1, the presenter also exits the view on a "BrandChoose" or
 * "ModelChoose" bus event.
 */
package com.galrimex.autocode.contract;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AudiInfo;
import com.galrimex.autocode.bean.BrandInfo;
import com.galrimex.autocode.contract.base.RefreshRecyclerContract;
import com.galrimex.autocode.utils.BrandInfoComparator;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.widget.BrandSecondDialog;
import com.galrimex.autocode.widget.CustomViewpager;
import com.galrimex.autocode.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;
import xyz.belvador.airship.utils.Log;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.adapter.BasePagerAdapter;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public interface CarBrandContract {
    /**
     * Binds each hot-brand grid cell to one BrandInfo, showing its logo and name.
     */
    class HotBrandAdapter2 extends BaseRecyclerAdapter {

        private Activity activity;

        public HotBrandAdapter2(Activity mContext) {
            super(mContext, R.layout.item_brandhot_layout);
            this.activity = mContext;
        }


        protected void bindBrandItem(ViewHolderHelper helper, int position, BrandInfo item) {

            ImageView brandImage = helper.getView(R.id.brand_image);
            ImageLoader2.loadDefaultImage(activity, item.brandLogo, brandImage, 0);
            helper.setText(R.id.brand_name, item.brandName);
        }

        @Override
        protected void setItemData(ViewHolderHelper helper, int position, Object item) {
            // Items must be BrandInfo; any other item type fails this cast.
            BrandInfo realItem = (BrandInfo) item;
            bindBrandItem(helper, position, realItem);
        }
    }

    interface CarBrandView extends RefreshRecyclerContract.RefreshRecyclerView {

        SideBar getSideBar();

        /**
         * Values above 1 turn on the exit listeners, and the value is passed on to the series
         * dialog.
         */
        int getPageType();
    }

    class CarBrandPresenter extends RefreshRecyclerContract.RefreshRecyclerPresenter<CarBrandView>
            implements
            View.OnClickListener {
        private TextView brandTypeTitle;
        private CustomViewpager viewPager;
        private TextView hotTab;
        private TextView newTab;

        private int pageType;

        /**
         * 0 is the hot tab and 1 the new tab; the int default of 0 matches the hot brands being
         * loaded first.
         */
        private int currentTab;//当前页面
        private List<BrandInfo> hotBrands;
        private List<BrandInfo> newBrands;
        private List<BrandInfo> allBrands;


        private SortedBrandAdapter sortedAdapter;
        private BrandInfoComparator comparator;
        private SideBar sideBar;

        @Override
        public void onStart() {
            super.onStart();
            sideBar = mView.getSideBar();
            pageType = mView.getPageType();
            brandTypeTitle = mActivity.findViewById(R.id.condition_content);
            // The "BrandType" event payload is cast to String and becomes the condition title
            // found in the activity layout.
            mRxBusManage.on("BrandType", new Action1<Object>() {
                @Override
                public void call(Object event) {
                    brandTypeTitle.setText((String) event);
                }
            });
            // The lists are created before any request, so callbacks and tab switches never read a
            // null list.
            allBrands = new ArrayList<>();
            hotBrands = new ArrayList<>();
            newBrands = new ArrayList<>();
            comparator = new BrandInfoComparator();
            sortedAdapter = new SortedBrandAdapter(mActivity);
            recyclerView.setAdapter(sortedAdapter);
            sortedAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // Position 0 is the header row, so the data index is position − 1; for
                    // example, position 3 opens the brand at index 2.
                    if (position > 0) {
                        BrandInfo brandInfo = (BrandInfo) sortedAdapter.getItem(position - 1);
                        openBrandSeries(brandInfo);
                    }
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            recyclerView.setLayoutManager(layoutManager);

            sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
                @Override
                public void onTouchingLetterChanged(String s) {
                    // The "热" entry jumps to the top, where the hot-brand header sits. Any other
                    // letter jumps to the first row of that section, and a letter with no brands
                    // (-1) leaves the scroll where it is.
                    if (s.equals("热")) {
                        recyclerView.scrollToPosition(0);
                    } else {
                        int position = sortedAdapter.getPositionForSection(s.charAt(0));
                        if (position != -1) {
                            recyclerView.scrollToPosition(position);
                        }
                    }
                }
            });
            // The header is created before the loads, so viewPager exists when the hot-brand
            // response builds its pages.
            sortedAdapter.setHeaderView(createHeaderView());
            // Both requests run independently, and their responses may arrive in either order
            // because each updates a different part of the screen.
            loadHotBrands();
            loadAllBrands();
            if (pageType > 1) {
                //监听选型页面关闭
                mRxBusManage.on("BrandChoose", new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        Log.e("BRANDCHOOSE==收到通知");
                        mView.exit();
                    }
                });
                mRxBusManage.on("ModelChoose", new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        Log.e("BRANDCHOOSE==收到通知");
                        mView.exit();
                    }
                });
            }
        }

        /**
         * 汽车品牌对应的的系列
         */

        private void openBrandSeries(BrandInfo brandInfo) {
            // brandInfo is captured by the callback and passed whole to the dialog along with the
            // returned series list.
            HttpApi.getApi().getAudiListByBrand(brandInfo.brandId).compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object data) {
                    onSeriesLoaded((List<AudiInfo>) data);
                }

                public void onSeriesLoaded(List<AudiInfo> data) {
                    // When isNotNull rejects the series list, only a toast is shown and no dialog
                    // opens.
                    if (isNotNull(data)) {
                        BrandSecondDialog settingDialog = new BrandSecondDialog(mActivity,
                                R.style.common_dialog_trans, pageType, brandInfo, data);
                        settingDialog.show();

                    } else ToastUtils.show("暂无供货商！");
                }
            });
        }

        /**
         * The presenter itself is the click listener for both tabs, and onClick routes them to
         * switchTab.
         */
        private LinearLayout createHeaderView() {
            LinearLayout headerView = (LinearLayout) mActivity.getLayoutInflater()
                    .inflate(R.layout.layout_carbrand_head, null);
            viewPager = headerView.findViewById(R.id.viewPager);
            hotTab = headerView.findViewById(R.id.brand_hot);
            newTab = headerView.findViewById(R.id.brand_new);
            hotTab.setOnClickListener(this);
            newTab.setOnClickListener(this);
            return headerView;
        }


        /**
         * 构建分页
         */
        private void buildPages(List<BrandInfo> datas) {
            // A null or empty list leaves the current pages untouched.
            if (datas == null || datas.size() == 0) return;
            List<View> pages = new ArrayList<>();
            // pageCount is size / 10 rounded up; for example, 23 brands give 2 full pages plus 1
            // page of 3, so 3 pages, while 10 brands give 1 page built from the whole list.
            int pageCount = datas.size() / 10;
            int pageMod = datas.size() % 10;
            if (pageMod != 0) {
                pageCount += 1;
            }
            if (pageCount < 2) {
                pages.add(createPage(datas));
            } else {
                for (int i = 0; i < pageCount; i++) {
                    if (i == pageCount - 1) {
                        // The last page runs from (pageCount − 1) * 10 to the end, so it holds the
                        // remainder or a full 10.
                        List<BrandInfo> list = datas.subList((pageCount - 1) * 10, datas.size());
                        pages.add(createPage(list));
                    } else {
                        List<BrandInfo> list = datas.subList(i * 10, (i + 1) * 10);
                        pages.add(createPage(list));
                    }
                }
            }
            showPages(pages);
        }

        /**
         * 显示分页
         */
        private void showPages(List<View> pages) {
            BasePagerAdapter pageradapter = new BasePagerAdapter(pages);
            viewPager.setAdapter(pageradapter);
            // The offscreen limit equals the page count, so every page stays created while
            // swiping.
            viewPager.setOffscreenPageLimit(pages.size());
            viewPager.setCurrentItem(0);
        }


        /**
         * 创建分页
         */
        private LinearLayout createPage(final List<BrandInfo> brands) {
            LinearLayout pageView = (LinearLayout) mActivity.getLayoutInflater()
                    .inflate(R.layout.layout_recycler_horizontal, null);
            RecyclerView recycler = pageView.findViewById(R.id.recycler);
            HotBrandAdapter2 hotBrandAdapter = new HotBrandAdapter2(mActivity);
            hotBrandAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position is local to this page's slice; for example, the second cell on
                    // page 2 is brands.get(1), which is overall index 11.
                    openBrandSeries(brands.get(position));
                }
            });
            // Five columns, so a full page of 10 brands fills two rows.
            GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 5);
            recycler.setLayoutManager(layoutManager);
            recycler.setAdapter(hotBrandAdapter);
            hotBrandAdapter.setDatas(brands);
            return pageView;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.brand_hot:
                    switchTab(0);
                    break;
                case R.id.brand_new:
                    switchTab(1);
                    break;
            }
        }

        /**
         * Re-selecting the current tab does nothing. Otherwise the old tab is restyled first,
         * because that step reads currentTab before it is overwritten; then the new tab is
         * highlighted, currentTab is updated and the pages are rebuilt.
         */
        private void switchTab(int condition) {
            if (currentTab == condition) return;
            Log.e("condition==" + condition);

            // The tab being left gets the outline style; the tab being chosen below gets the
            // filled style.
            switch (currentTab) {
                case 0: {
                    hotTab.setTextColor(mActivity.getResources().getColor(R.color.colorOrange));
                    hotTab.setBackgroundResource(R.drawable.round2_line_orange);
                }
                break;
                case 1: {
                    newTab.setTextColor(mActivity.getResources().getColor(R.color.colorOrange));
                    newTab.setBackgroundResource(R.drawable.round2_line_orange);
                }
                break;

            }
            switch (condition) {
                case 0: {
                    hotTab.setTextColor(mActivity.getResources().getColor(R.color.colorLight));
                    hotTab.setBackgroundResource(R.drawable.round2_pie_orange);
                }
                break;
                case 1: {
                    newTab.setTextColor(mActivity.getResources().getColor(R.color.colorLight));
                    newTab.setBackgroundResource(R.drawable.round2_pie_orange);
                }
                break;
            }
            currentTab = condition;
            refreshCurrentList();

        }

        private void refreshCurrentList() {
            // Tab 0 pages hotBrands and any other tab pages newBrands.
            if (currentTab == 0) {
                buildPages(hotBrands);
            } else {
                buildPages(newBrands);
            }
        }

        /**
         * 获取热门品牌
         */
        private void loadHotBrands() {
            HttpApi.getApi().getHotBrandList().compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object data) {
                    onHotBrands((List<BrandInfo>) data);
                }

                public void onHotBrands(List<BrandInfo> data) {
                    // An empty or null response keeps the previous hot list and its pages.
                    if (data == null || data.size() == 0) return;
                    hotBrands = data;
                    buildPages(hotBrands);
                }
            });
        }

        /**
         * 加载所有的品牌
         */
        private void loadAllBrands() {
            HttpApi.getApi().getBrandList().compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object data) {
                    onAllBrands((List<BrandInfo>) data);
                }

                public void onAllBrands(List<BrandInfo> data) {
                    if (data == null || data.size() == 0) return;
                    allBrands = data;
                    // The sort letter is the uppercased first pinyin character; for example,
                    // "aodi" gives "A".
                    for (BrandInfo brandInfo : allBrands) {
                        String first = brandInfo.brandPinyin.substring(0, 1).toUpperCase();
                        // Only A–Z sets sortLetters; for any other first character, sortLetters
                        // keeps whatever value the bean already had.
                        if (first.matches("[A-Z]")) {
                            brandInfo.sortLetters = first.toUpperCase();
                        }
                    }
                    sortAndShow(allBrands);
                }
            });
        }

        private void sortAndShow(List<BrandInfo> allBrands) {
            // Sorts allBrands in place with BrandInfoComparator, and this same list becomes the
            // adapter's data.
            Collections.sort(allBrands, comparator);
            Log.e("ADAPTER-LIST:" + JSON.toJSONString(allBrands));

            // The adapter is cleared before the sorted list is set.
            sortedAdapter.clearDatas();
            sortedAdapter.setDatas(allBrands);
        }


        /**
         * Works in adapter positions that include one header row, so data index = position − 1 in
         * both section methods.
         */
        class SortedBrandAdapter extends BaseRecyclerAdapter implements SectionIndexer {

            SortedBrandAdapter(Context mContext) {
                super(mContext, R.layout.item_newcar_sort_layout);

            }


            protected void bindSortedItem(ViewHolderHelper helper, int position, BrandInfo item) {
                // Shows the letter tag only on the first row of a section: it looks up the row's
                // letter, then the first position with that letter, and compares the two. For
                // example, if A brands sit at positions 1 and 2, only position 1 shows the tag.
                if (position == getPositionForSection(getSectionForPosition(position))) {
                    helper.setText(R.id.brand_tag, item.sortLetters);
                    helper.setVisibility(R.id.brand_tag_layout, View.VISIBLE);
                } else {
                    helper.setVisibility(R.id.brand_tag_layout, View.GONE);
                }
                ImageView brandImage = helper.getView(R.id.brand_image);
                ImageLoader2.loadDefaultImage(mActivity, item.brandLogo, brandImage, 0);
                helper.setText(R.id.brand_name, item.brandName);
            }

            @Override
            protected void setItemData(ViewHolderHelper helper, int position, Object item) {
                BrandInfo realItem=(BrandInfo)item;
                // Adds the header count to turn the data index into the adapter position that the
                // section methods expect.
                bindSortedItem(helper, position + getHeaderViewsCount(), realItem);

            }

            @Override
            public Object[] getSections() {
                // Returns no section labels; the side bar jumps through getPositionForSection
                // instead.
                return new Object[0];
            }

            @Override
            public int getPositionForSection(int section) {
                // Scans linearly for the first brand whose uppercased sort letter equals the char
                // code section, and returns its data index + 1 for the header. It returns 0 when
                // there is no data and -1 when no brand matches.
                if (getDataCount() == 0) return 0;
                for (int i = 0; i < getDataCount(); i++) {
                    BrandInfo brandInfo = (BrandInfo) mDatas.get(i);
                    String sortStr = brandInfo.sortLetters.toUpperCase();
                    char firstChar = sortStr.charAt(0);
                    if (firstChar == section) {
                        return i + 1;
                    }
                }
                return -1;
            }

            @Override
            public int getSectionForPosition(int position) {
                // Subtracts one to skip the header, and returns the char code of the brand's sort
                // letter as the section.
                BrandInfo brandInfo = (BrandInfo) mDatas.get(position - 1);
                return brandInfo.sortLetters.charAt(0);
            }
        }
    }

}
