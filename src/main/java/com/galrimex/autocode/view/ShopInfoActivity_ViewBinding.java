/*
 * Connects ShopInfoActivity's annotated fields to views in its inflated layout and routes the
 * clicks of four views to its onViewClicked. The constructor runs the base binding first, then
 * looks up each id under source and casts it to the field's type. The four clickable views are
 * also kept in private fields, each with a debouncing listener attached. unbind reverses this: it
 * clears every field it set on the activity and detaches the four listeners, so neither side keeps
 * the other's views reachable. The annotation marks binding as UI-thread work, and source must
 * already contain the inflated views.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.R;
import com.galrimex.autocode.widget.CustomViewpager;
import com.galrimex.autocode.widget.MyScrollView;

/**
 * T extends ShopInfoActivity, so the binding is typed for subclasses as well; the superclass
 * binding runs first in both the constructor and unbind.
 */
public class ShopInfoActivity_ViewBinding<T extends ShopInfoActivity> extends ActionbarActivity_ViewBinding<T> {

    @UiThread
    public ShopInfoActivity_ViewBinding(final T target, View source) {
        // Base fields are bound before these, so a view missing from the base part of the layout
        // fails first.
        super(target, source);

        // Reused for each clickable view: the view is found as a plain View, cast, stored for
        // unbind and then given a listener.
        View view;
        // findRequiredViewAsType throws when the id is absent under source or the view has a
        // different type, and the quoted text names the field in that error. Every id below must
        // therefore exist in the layout passed as source.
        target.shopImage = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shopImage'", ImageView.class);
        target.tagOne = Utils.findRequiredViewAsType(source, R.id.tag_one, "field 'tagOne'", TextView.class);
        target.tagTwo = Utils.findRequiredViewAsType(source, R.id.tag_two, "field 'tagTwo'", TextView.class);
        target.tagThree = Utils.findRequiredViewAsType(source, R.id.tag_three, "field 'tagThree'", TextView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.shopAddres = Utils.findRequiredViewAsType(source, R.id.shop_addres, "field 'shopAddres'", TextView.class);
        target.shopScore = Utils.findRequiredViewAsType(source, R.id.shop_score, "field 'shopScore'", TextView.class);
        target.shopLike = Utils.findRequiredViewAsType(source, R.id.shop_like, "field 'shopLike'", TextView.class);
        target.shopRange = Utils.findRequiredViewAsType(source, R.id.shop_range, "field 'shopRange'", TextView.class);
        target.shopTime = Utils.findRequiredViewAsType(source, R.id.shop_time, "field 'shopTime'", TextView.class);
        target.shopImage1 = Utils.findRequiredViewAsType(source, R.id.shop_image_1, "field 'shopImage1'", ImageView.class);
        target.shopImage2 = Utils.findRequiredViewAsType(source, R.id.shop_image_2, "field 'shopImage2'", ImageView.class);
        target.shopImage3 = Utils.findRequiredViewAsType(source, R.id.shop_image_3, "field 'shopImage3'", ImageView.class);
        target.shopImageLayout = Utils.findRequiredViewAsType(source, R.id.shop_image_layout, "field 'shopImageLayout'", LinearLayout.class);
        target.spaceWork = Utils.findRequiredViewAsType(source, R.id.space_work, "field 'spaceWork'", TextView.class);
        target.spacePark = Utils.findRequiredViewAsType(source, R.id.space_park, "field 'spacePark'", TextView.class);
        target.freeWifi = Utils.findRequiredViewAsType(source, R.id.free_wifi, "field 'freeWifi'", TextView.class);
        // shop_phone is both a field and a click target, so it is looked up once as a View and
        // cast separately, and the raw View is kept for unbind.
        view = Utils.findRequiredView(source, R.id.shop_phone, "field 'shopPhone' and method 'onViewClicked'");
        target.shopPhone = Utils.castView(view, R.id.shop_phone, "field 'shopPhone'", TextView.class);
        shopPhoneView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a fast double tap reaches onViewClicked once. The clicked view is forwarded,
        // and its id selects the branch there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", TextView.class);
        target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewpager.class);
        target.commentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'commentIcon'", ImageView.class);
        // Same pattern for the comment header, which folds the comment section.
        view = Utils.findRequiredView(source, R.id.comment_title_layout, "field 'commentTitleLayout' and method 'onViewClicked'");
        target.commentTitleLayout = Utils.castView(view, R.id.comment_title_layout, "field 'commentTitleLayout'", LinearLayout.class);
        commentTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.commentRecycler = Utils.findRequiredViewAsType(source, R.id.comment_recycler, "field 'commentRecycler'", RecyclerView.class);
        // Same pattern for the write-comment button.
        view = Utils.findRequiredView(source, R.id.do_comment, "field 'doComment' and method 'onViewClicked'");
        target.doComment = Utils.castView(view, R.id.do_comment, "field 'doComment'", TextView.class);
        doCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.commentContentLayout = Utils.findRequiredViewAsType(source, R.id.comment_content_layout, "field 'commentContentLayout'", LinearLayout.class);
        target.diaryIcon = Utils.findRequiredViewAsType(source, R.id.diary_icon, "field 'diaryIcon'", ImageView.class);
        // Same pattern for the diary header.
        view = Utils.findRequiredView(source, R.id.diary_title_layout, "field 'diaryTitleLayout' and method 'onViewClicked'");
        target.diaryTitleLayout = Utils.castView(view, R.id.diary_title_layout, "field 'diaryTitleLayout'", LinearLayout.class);
        diaryTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.diaryRecycler = Utils.findRequiredViewAsType(source, R.id.diary_recycler, "field 'diaryRecycler'", RecyclerView.class);
        target.diaryContentLayout = Utils.findRequiredViewAsType(source, R.id.diary_content_layout, "field 'diaryContentLayout'", LinearLayout.class);
        // The remaining fields are plain lookups with no listener.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", MyScrollView.class);
        target.fixshopRecycler = Utils.findRequiredViewAsType(source, R.id.fixshop_recycler, "field 'fixshopRecycler'", RecyclerView.class);
        target.viewPagerLayout = Utils.findRequiredViewAsType(source, R.id.viewPager_layout, "field 'viewPagerLayout'", LinearLayout.class);
        target.fixshopLayout = Utils.findRequiredViewAsType(source, R.id.fixshop_layout, "field 'fixshopLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The activity is read into a local before super.unbind(), so the clearing below does not
        // depend on this.target afterwards.
        ShopInfoActivity target = (ShopInfoActivity) this.target;
        super.unbind();

        // Nulling every bound field lets the views be collected, and any later use of a field on
        // the activity throws a NullPointerException instead of touching a detached view.
        target.shopImage = null;
        target.tagOne = null;
        target.tagTwo = null;
        target.tagThree = null;
        target.shopName = null;
        target.shopAddres = null;
        target.shopScore = null;
        target.shopLike = null;
        target.shopRange = null;
        target.shopTime = null;
        target.shopImage1 = null;
        target.shopImage2 = null;
        target.shopImage3 = null;
        target.shopImageLayout = null;
        target.spaceWork = null;
        target.spacePark = null;
        target.freeWifi = null;
        target.shopPhone = null;
        target.navigation = null;
        target.headLayout = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.commentIcon = null;
        target.commentTitleLayout = null;
        target.commentRecycler = null;
        target.doComment = null;
        target.commentContentLayout = null;
        target.diaryIcon = null;
        target.diaryTitleLayout = null;
        target.diaryRecycler = null;
        target.diaryContentLayout = null;
        target.rootLayout = null;
        target.fixshopRecycler = null;
        target.viewPagerLayout = null;
        target.fixshopLayout = null;

        // Listeners are removed before their references are dropped, because each anonymous
        // listener holds the activity as its target.
        shopPhoneView.setOnClickListener(null);
        shopPhoneView = null;
        commentTitleView.setOnClickListener(null);
        commentTitleView = null;
        doCommentView.setOnClickListener(null);
        doCommentView = null;
        diaryTitleView.setOnClickListener(null);
        diaryTitleView = null;
    }

    /**
     * Raw views kept so that unbind can remove the listeners set in the constructor.
     */
    private View shopPhoneView;
    private View commentTitleView;
    private View doCommentView;
    private View diaryTitleView;
}
