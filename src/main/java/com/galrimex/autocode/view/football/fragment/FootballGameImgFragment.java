/*
 * Shows a zone's banner image above a column of activity logo images, and opens detail or activity
 * screens when these are tapped. The zone id, name, banner file and activity list come from the
 * newInstance arguments on first creation and from saved state afterwards. onSaveInstanceState
 * writes the same four keys. The zone name selects the placeholder drawable, and for one name it
 * also makes the banner open the division screen. The operate button opens the zone detail only
 * when the stored login flag is true; otherwise it shows a prompt that can route to the login
 * screen.
 */
package com.galrimex.autocode.view.football.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.VoteActive;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.football.FootballActiveHomeActivity;
import com.galrimex.autocode.view.football.FootballGameDetailActivity;
import com.galrimex.autocode.view.football.FootballGameDivisionActivity;
import com.galrimex.autocode.widget.HintDialog;
import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import java.util.ArrayList;

import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.view.BaseFragment;

public class FootballGameImgFragment extends BaseFragment {
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.ll_active)
    LinearLayout mLlActive;
    private int zoneId;
    private String zoneName;
    private String imgFile;
    /**
     * Each entry becomes one tappable logo, and a null list adds no logos.
     */
    private ArrayList<VoteActive> voteActives;


    public static FootballGameImgFragment newInstance(int zoneId, String zoneName, String img_file, ArrayList<VoteActive> voteActives) {
        Bundle args = new Bundle();
        FootballGameImgFragment fragment = new FootballGameImgFragment();
        args.putInt("zone_id", zoneId);
        args.putString("zone_name", zoneName);
        args.putString("img_file", img_file);
        args.putParcelableArrayList("vote_actives", voteActives);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A missing key yields -1 as the zone id, on this path and on the arguments path.
            zoneId = savedInstanceState.getInt("zone_id", -1);
            zoneName = savedInstanceState.getString("zone_name");
            imgFile = savedInstanceState.getString("img_file");
            voteActives = savedInstanceState.getParcelableArrayList("vote_actives");
        } else {
            zoneId = getArguments().getInt("zone_id", -1);
            zoneName = getArguments().getString("zone_name");
            imgFile = getArguments().getString("img_file");
            voteActives = getArguments().getParcelableArrayList("vote_actives");
        }
        // The names are tested in this order and the first match wins. A name that matches none of
        // them gets no image load at all, and only the third branch makes the banner clickable.
        if (zoneName.contains("快乐")) {
            ImageLoader2.loadRoundedImage(mActivity, imgFile, mIvImg, R.drawable.ballgame_img_kl);
        } else if (zoneName.contains("绿茵")) {
            ImageLoader2.loadRoundedImage(mActivity, imgFile, mIvImg, R.drawable.ballgame_img_ly);
        } else if (zoneName.contains("超级")) {
            ImageLoader2.loadRoundedImage(mActivity, imgFile, mIvImg, R.drawable.ballgame_img_cj);
            // Tapping the banner opens the division screen with this fragment's zone id and name.
            mIvImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    advance(FootballGameDivisionActivity.class, zoneId, zoneName);
                }
            });
        }
        // Clearing the column first stops logos from being added a second time if initView runs
        // again on the same layout.
        mLlActive.removeAllViews();
        if (voteActives != null) {
            for (final VoteActive vote : voteActives) {
                ImageView imageView = new ImageView(mActivity);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each logo spans the full width and has a 16dp margin on all four sides,
                // converted to pixels for the layout params.
                layoutParams.topMargin = ScreenUtils.dp2px(16.0F);
                layoutParams.bottomMargin = ScreenUtils.dp2px(16.0F);
                layoutParams.leftMargin = ScreenUtils.dp2px(16.0F);
                layoutParams.rightMargin = ScreenUtils.dp2px(16.0F);
                imageView.setLayoutParams(layoutParams);
                mLlActive.addView(imageView);
                // The view is added before its image is requested, so it holds its place in the
                // column while the image loads.
                ImageLoader2.loadImage(mActivity, vote.vtLogoFile, imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each listener captures its own loop entry, so every logo opens the
                        // activity home with its own vtId and vtType.
                        advance(FootballActiveHomeActivity.class, vote.vtId, vote.vtType);
                    }
                });
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("zone_id", zoneId);
        outState.putString("zone_name", zoneName);
        outState.putString("img_file", imgFile);
        outState.putParcelableArrayList("vote_actives", voteActives);
    }

    /**
     * No presenter is used here, and all the data comes from the arguments or from saved state.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_football_game_img;
    }

    @OnClick(R.id.operate_button)
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Views with any other id are ignored if the binding ever routes more views to this
        // method.
        if (viewId == R.id.operate_button) {
            openDetail();
        }
    }

    public void openDetail() {
        // Only a true stored login flag opens the detail screen with the zone id and name.
        if (SpUtils.getBoolean("CUserIsLogin")) {
            advance(FootballGameDetailActivity.class, zoneId, zoneName);
        } else {
            showLoginDialog();
        }
    }

    private void showLoginDialog() {
        new HintDialog.Builder(mActivity)
                .setTitle("请先登录")
                .setRightButton("登录")
                .setLeftButton("取消")
                .setOnClickListener(new HintDialog.OnClickListener() {
                    @Override
                    public void onClick(HintDialog.Builder dialog, View view, int which, Object data) {
                        // Only BUTTON_POSITIVE navigates to the login route, and that path leaves
                        // the dialog open, while any other button just dismisses it.
                        if (which == Dialog.BUTTON_POSITIVE) {
                            ARouter.getInstance().build("/app/login").navigation();
                        } else {
                            dialog.getDialog().dismiss();
                        }
                    }
                }).show();
    }
}
