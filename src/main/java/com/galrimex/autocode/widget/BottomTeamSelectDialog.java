/*
 * Shows a full-width bottom list of football teams, each with its name and logo, and reports the
 * tapped row's index over the RxBus. Callers chain setters for title, teams, checked row and tag
 * before showing it. onCreate reads these once, binds the views and builds a local adapter. A tap
 * posts the position under the tag and then dismisses the dialog.
 */
package com.galrimex.autocode.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.FootballTeam;
import com.galrimex.autocode.utils.ImageLoader2;

import java.util.List;

import xyz.belvador.airship.rxjava.RxBusManage;
import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

/**
 * Description:底部弹窗列表选择
 */
public class BottomTeamSelectDialog extends Dialog {
    private String title;
    private List<FootballTeam> items;
    /**
     * -1 marks no team as checked, since positions start at 0; it is compared with each position
     * as rows are bound.
     */
    private int checkedPosition = -1;
    /**
     * Key for the posted position; a null tag makes taps do nothing and keeps the dialog open.
     */
    private Object tag;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.common_recycler)
    RecyclerView mRecyclerView;

    public BottomTeamSelectDialog(@NonNull Context context) {
        super(context, R.style.common_dialog_trans);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_select);
        // Runs after setContentView so the lookups in the decor view can find the header and list
        // views.
        ButterKnife.bind(this);

        // Matching width, content height and BOTTOM gravity place the window as a sheet at the
        // screen's bottom edge.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(p);

        // Hides the header when the title is null or empty.
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Held only as a local, so the list cannot be refreshed through a field after onCreate;
        // changing items afterwards has no effect on what is shown.
        BottomTeamSelectAdapter mAdapter = new BottomTeamSelectAdapter(getContext());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (tag != null) {
                    // For example, tapping the first team with tag "home" posts 0 under "home",
                    // then the dialog closes.
                    new RxBusManage().post(tag, position);
                    dismiss();
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setDatas(items);
    }

    public String getTitle() {
        return title;
    }

    /**
     * An overload of Dialog's setTitle(CharSequence) that only stores the header text and returns
     * this for chaining.
     */
    public BottomTeamSelectDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public List<FootballTeam> getItems() {
        return items;
    }

    public BottomTeamSelectDialog setItems(List<FootballTeam> items) {
        this.items = items;
        return this;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public BottomTeamSelectDialog setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        return this;
    }

    public BottomTeamSelectDialog setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Binds each FootballTeam to a row; as an inner class it reads checkedPosition straight from
     * the dialog.
     */
    class BottomTeamSelectAdapter extends BaseRecyclerAdapter<FootballTeam> {

        public BottomTeamSelectAdapter(Context context) {
            super(context, R.layout.item_team_select_ok);
        }

        @Override
        protected void setItemData(ViewHolderHelper helper, int position, FootballTeam item) {
            helper.setText(R.id.tv_str, item.getTeamName());
            // Loads the team logo with 4 dp rounded corners, converted to pixels, and uses the
            // rounded default drawable as the placeholder.
            ImageLoader2.loadRoundedImageRadius(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_team_logo),
                    ScreenUtils.dp2px(4.0F), R.drawable.ballgame_img_def_round);
            // Both branches set the color and icon visibility, so a recycled holder never keeps
            // the check mark from an earlier row.
            if (checkedPosition == position) {
                helper.setTextColor(R.id.tv_str, ContextCompat.getColor(mContext, R.color.colorOrange))
                        .setVisibility(R.id.iv_ok, View.VISIBLE);
            } else {
                helper.setTextColor(R.id.tv_str, ContextCompat.getColor(mContext, R.color.colorGray67))
                        .setVisibility(R.id.iv_ok, View.GONE);
            }
        }

        @Override
        protected void setFullSpan(RecyclerView.ViewHolder holder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setLayoutParams(lp);
        }
    }
}
