/*
 * Shows one shop's detail page and lets the user dial the shop, open an evaluation screen, fold
 * the comment and diary sections and toggle a favorite. The shop id, sort type and page index come
 * from the launching intent or from a saved bundle. The view contract lets the presenter read
 * those values through getters and push data back through showDetail, setLikeState and the
 * visibility setters, and it hands the presenter the tab layout, pager and recyclers to fill.
 * favoriteId, favorited and likeIcon are shared by the toolbar click handler and the two network
 * callbacks, which keep the icon and the flag in step.
 */
package com.galrimex.autocode.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.ShopInfoContract;
import com.galrimex.autocode.bean.MerchantForDetail;
import com.galrimex.autocode.bean.UserFavorite;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.api.BaseCallback;
import com.galrimex.autocode.widget.HintDialog;
import com.galrimex.autocode.widget.CustomViewpager;
import com.galrimex.autocode.widget.MyScrollView;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

/**
 * 门店详情
 */
public class ShopInfoActivity extends ActionbarActivity<ShopInfoContract.ShopInfoPresenter> implements ShopInfoContract.ShopInfoView {

    @BindView(R.id.shop_image)
    ImageView shopImage;
    @BindView(R.id.tag_one)
    TextView tagOne;
    @BindView(R.id.tag_two)
    TextView tagTwo;
    @BindView(R.id.tag_three)
    TextView tagThree;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_addres)
    TextView shopAddres;
    @BindView(R.id.shop_score)
    TextView shopScore;
    @BindView(R.id.shop_like)
    TextView shopLike;
    @BindView(R.id.shop_range)
    TextView shopRange;
    @BindView(R.id.shop_time)
    TextView shopTime;
    @BindView(R.id.shop_image_1)
    ImageView shopImage1;
    @BindView(R.id.shop_image_2)
    ImageView shopImage2;
    @BindView(R.id.shop_image_3)
    ImageView shopImage3;
    @BindView(R.id.shop_image_layout)
    LinearLayout shopImageLayout;
    @BindView(R.id.space_work)
    TextView spaceWork;
    @BindView(R.id.space_park)
    TextView spacePark;
    @BindView(R.id.free_wifi)
    TextView freeWifi;
    @BindView(R.id.shop_phone)
    TextView shopPhone;
    @BindView(R.id.navigation)
    TextView navigation;
    @BindView(R.id.head_layout)
    LinearLayout headLayout;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomViewpager viewPager;
    @BindView(R.id.comment_icon)
    ImageView commentIcon;
    @BindView(R.id.comment_title_layout)
    LinearLayout commentTitleLayout;
    @BindView(R.id.comment_recycler)
    RecyclerView commentRecycler;
    @BindView(R.id.do_comment)
    TextView doComment;
    @BindView(R.id.comment_content_layout)
    LinearLayout commentContentLayout;
    @BindView(R.id.diary_icon)
    ImageView diaryIcon;
    @BindView(R.id.diary_title_layout)
    LinearLayout diaryTitleLayout;
    @BindView(R.id.diary_recycler)
    RecyclerView diaryRecycler;
    @BindView(R.id.diary_content_layout)
    LinearLayout diaryContentLayout;
    @BindView(R.id.root_layout)
    MyScrollView rootLayout;
    @BindView(R.id.fixshop_recycler)
    RecyclerView fixshopRecycler;
    @BindView(R.id.viewPager_layout)
    LinearLayout viewPagerLayout;
    @BindView(R.id.fixshop_layout)
    LinearLayout fixshopLayout;

    /**
     * Shop id, sort type and page index are read in initView and written back in
     * onSaveInstanceState under the same keys, so they survive recreation.
     */
    private int shopId;
    private int sortType;
    private int pageIndex;
    /**
     * Number used by the dial intent; it stays null until showDetail has run.
     */
    private String phone;
    /**
     * Zero means no favorite; any other value is the server id passed to deleteUserFavorite on
     * removal. It is set by setLikeState and replaced by the id that a successful addFavorite
     * returns.
     */
    private int favoriteId;
    /**
     * The toolbar icon view, captured when it is clicked so the favorite callbacks can swap its
     * image.
     */
    private ImageView likeIcon;
    /**
     * Chooses which request a toolbar click sends; only setLikeState and the two success callbacks
     * change it, so a failed request leaves it as it was.
     */
    private boolean favorited;

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        setTitleText("门店详情");
        // A null bundle means a fresh launch, so the values come from the intent extras, with 1, 1
        // and 0 used when an extra is missing. Otherwise the values stored by onSaveInstanceState
        // are restored, and a missing key there reads as 0.
        if (bundle == null) {
            sortType = getIntent().getIntExtra("p0", 1);
            shopId = getIntent().getIntExtra("p1", 1);
            pageIndex = getIntent().getIntExtra("p2", 0);
        } else {
            sortType = bundle.getInt("p0");
            shopId = bundle.getInt("p1");
            pageIndex = bundle.getInt("p2");
        }
        rootLayout.scrollTo(0, 20);
    }

    @Override
    public void showDetail(MerchantForDetail data) {
        // The logo uses a transformed load with its own fallback drawable, while the gallery
        // images below use the default load.
        ImageLoader2.loadTransformedImage(context, data.logoFile, shopImage, R.drawable.default_headportrait);
        shopName.setText(data.merchantName);
        shopAddres.setText(data.address);
        // The score is shown with one decimal, so 4.56 becomes 4.6; String.format follows the
        // default locale, so the separator may be a comma.
        shopScore.setText(String.format("%.1f", data.score));
        shopLike.setText(String.valueOf(data.praise));
        shopRange.setText(data.serviceScope);
        shopTime.setText(data.workTime);
        spaceWork.setText("工位: " + String.valueOf(data.stationNumber) + "个");
        spacePark.setText("停车位: " + String.valueOf(data.parkNumber ) + "个");
        freeWifi.setText("免费WIFI： " + ("提供"));
        // Only the first three gallery images are shown: indexes 0 to 2 pick the three image
        // views, and any higher index matches no case and is skipped. With a single image, the
        // second and third views are left untouched. A null or empty list hides the whole gallery
        // row.
        if (data.imgFiles != null && data.imgFiles.size() > 0) {
            for (int i = 0; i < data.imgFiles.size(); i++) {
                switch (i) {
                    case 0:
                        ImageLoader2.loadDefaultImage(context, data.imgFiles.get(i).imgFileName, shopImage1, R.drawable.default_img1);
                        break;
                    case 1:
                        ImageLoader2.loadDefaultImage(context, data.imgFiles.get(i).imgFileName, shopImage2, R.drawable.default_img1);
                        break;
                    case 2:
                        ImageLoader2.loadDefaultImage(context, data.imgFiles.get(i).imgFileName, shopImage3, R.drawable.default_img1);
                        break;
                }
            }
        } else {
            shopImageLayout.setVisibility(View.GONE);
        }
        // Kept for the dial intent built in onViewClicked.
        phone = data.moblie;
    }

    @Override
    public void setViewPagerHidden(boolean hidden) {
        // The visibility setters map true to GONE, so a hidden section also takes no layout space.
        viewPagerLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public CustomViewpager getViewPager() {
        // These getters hand views to the presenter side through the contract; the activity does
        // not fill these views itself.
        return viewPager;
    }

    @Override
    public void setFixshopHidden(boolean hidden) {
        fixshopLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public RecyclerView getDiaryRecycler() {
        return diaryRecycler;
    }

    @Override
    public RecyclerView getCommentRecycler() {
        return commentRecycler;
    }

    @Override
    public XTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public RecyclerView getFixshopRecycler() {
        return fixshopRecycler;
    }

    @Override
    public int getShopId() {
        return shopId;
    }

    @Override
    public int getSortType() {
        return sortType;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * likeState doubles as the favorite id. A value of 0 selects the plain like icon and sets
     * favorited to false; any other value selects the _pre icon and sets favorited to true, and
     * that value is kept for a later delete. Each call installs a new toolbar click listener.
     */
    @Override
    public void setLikeState(int likeState) {
        this.favoriteId = likeState;
        int iconId;
        if (likeState == 0) {
            iconId = R.drawable.wdsc_icon_like;
            favorited= false;
        } else {
            iconId = R.drawable.wdsc_icon_like_pre;
            favorited = true;
        }
        setRightIcon(iconId, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view is stored before any request is sent, so the success callbacks
                // have an icon to update.
                likeIcon = (ImageView) v;
                // Favorite actions require the "CUserIsLogin" flag; without it only the login
                // prompt appears.
                if (SpUtils.getBoolean("CUserIsLogin")) {
                    // favorited picks the request: true removes the favorite by favoriteId, and
                    // false adds one.
                    if (favorited) {//取消收藏
                        removeFavorite();
                    } else {//添加收藏
                        addFavorite();
                    }
                } else {
                    showLoginDialog();
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        // presenter is inherited from the base class; attaching this activity gives it the view
        // contract to call back into.
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_info;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These are the same three keys initView reads back, so a recreated activity shows the
        // same shop, sort type and page index.
        outState.putInt("p0",sortType);
        outState.putInt("p1",shopId);
        outState.putInt("p2",pageIndex);
    }

    /**
     * Handles the four views that the view binding wires to this method.
     */
    @OnClick({R.id.comment_title_layout, R.id.do_comment, R.id.diary_title_layout, R.id.shop_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comment_title_layout:
                // Toggles between VISIBLE and GONE, then reads the new state to pick the arrow: a
                // visible section gets the up icon and a hidden one the down icon. A section that
                // was INVISIBLE counts as not visible and becomes VISIBLE.
                commentContentLayout.setVisibility(commentContentLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                if (commentContentLayout.getVisibility() == View.VISIBLE) {
                    commentIcon.setImageResource(R.drawable.pp_particulars_icon_up);
                } else {
                    commentIcon.setImageResource(R.drawable.pp_particulars_icon_down);
                }
                break;
            case R.id.do_comment:
                // Opens the evaluation screen with this shop's id.
                launchActivity(EvaluationActivity.class,shopId);
                break;
            case R.id.diary_title_layout:
                diaryContentLayout.setVisibility(diaryContentLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                if (diaryContentLayout.getVisibility() == View.VISIBLE) {
                    diaryIcon.setImageResource(R.drawable.pp_particulars_icon_up);
                } else {
                    diaryIcon.setImageResource(R.drawable.pp_particulars_icon_down);
                }
                break;
            case R.id.shop_phone: {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            break;

        }
    }

    /**
     * 显示登录请求登录的弹出框
     */
    public void showLoginDialog() {
        // Two-button prompt: the positive button opens the login screen, and any other button id
        // only dismisses the dialog.
        new HintDialog.Builder(context)
                .setTitle("请先登录")
                .setRightButton("登录")
                .setLeftButton("取消")
                .setOnClickListener(new HintDialog.OnClickListener() {
                    @Override
                    public void onClick(HintDialog.Builder builder, View view, int id, Object params) {
                        if (id == DialogInterface.BUTTON_POSITIVE) {
                            launchActivity(LoginActivity.class);
                        } else {
                            builder.getDialog().dismiss();
                        }
                    }
                }).show();
    }

    /**
     * 添加收藏
     */
    public void addFavorite() {
        // The request names the current user from preferences, type 2 and this shop as the target.
        // The shop name is read from the header text that showDetail has already filled.
        UserFavorite requestObject = new UserFavorite();
        requestObject.userId = SpUtils.getInt("CUserId");
        requestObject.type = 2;
        requestObject.targetId = shopId;
        // The loading indicator is hidden in both callbacks, on success and on failure.
        showLoading();
        HttpApi.addUserFavorite(requestObject, shopName.getText().toString(), new BaseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                hideLoading();
                // The response body is the new favorite's id, and storing it lets removeFavorite
                // delete this exact favorite without reloading the page.
                favoriteId = Integer.parseInt(data);
                xyz.belvador.airship.utils.Log.d("userFavoriteId==" + data);
                likeIcon.setImageResource(R.drawable.wdsc_icon_like_pre);
                favorited = true;
            }

            @Override
            public void onFailure(String msg) {
                // super.onFailure runs first; the icon, favorited and favoriteId stay unchanged,
                // so the next click tries the add again.
                super.onFailure(msg);
                hideLoading();
            }
        });
    }

    /**
     * 取消收藏
     */
    public void removeFavorite() {
        showLoading();
        // Deletes by the id held in favoriteId, which comes from setLikeState or from the last
        // successful add.
        HttpApi.deleteUserFavorite(favoriteId, new BaseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                hideLoading();
                // Success restores the plain icon and clears favorited, so the next click adds
                // again.
                likeIcon.setImageResource(R.drawable.wdsc_icon_like);
                favorited = false;
            }

            @Override
            public void onFailure(String msg) {
                // On failure only the loading indicator changes, so the favorite still counts as
                // set.
                super.onFailure(msg);
                hideLoading();
            }
        });
    }
}
