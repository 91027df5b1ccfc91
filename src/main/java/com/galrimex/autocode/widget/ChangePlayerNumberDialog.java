/*
 * Shows a list of candidate shirt numbers, lets the user select one, and on the change button
 * writes it into the player and posts the player under "CHANGE_PLAYER_NUMBER". Callers set the
 * numbers, player and optional checked position through the chained setters before the dialog is
 * created, since onCreate hands the numbers to the adapter and onClick reads the player.
 * checkedPosition is shared by the dialog and its inner adapter, which highlights the matching
 * row. The change button acts only while mIsSelect is true, and setSelect updates that flag
 * together with the button's look.
 */
package com.galrimex.autocode.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.FootballPlayer;

import java.util.ArrayList;

import xyz.belvador.airship.rxjava.RxBusManage;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public class ChangePlayerNumberDialog extends BaseCloseDialog {
    TextView mTvChange;
    /**
     * Indexed the same way as adapter positions, so a checked position maps straight to a number
     * in this list.
     */
    ArrayList<Integer> numbers;
    FootballPlayer mPlayer;
    private RecyclerView mRecyclerView;
    private ChangePlayerNumberAdapter mChangePlayerNumberAdapter;

    public ChangePlayerNumberDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * -1 means no row is selected.
     */
    private int checkedPosition = -1;
    private boolean mIsSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvChange = (TextView) findViewById(R.id.tv_change);
        // The dialog itself is the click listener; onClick branches on the view id.
        mTvChange.setOnClickListener(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.common_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mChangePlayerNumberAdapter = new ChangePlayerNumberAdapter(getContext());
        mChangePlayerNumberAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the selected row clears it and tapping another row moves the selection,
                // e.g. with row 2 checked, tapping 2 gives -1 and tapping 3 gives 3.
                if (checkedPosition == position) {
                    checkedPosition = -1;
                } else {
                    checkedPosition = position;
                }
                // A full refresh redraws both the previously and the newly checked rows.
                mChangePlayerNumberAdapter.notifyDataSetChanged();
                if (checkedPosition == -1) {
                    setSelect(false);
                } else {
                    setSelect(true);
                }
            }
        });
        mRecyclerView.setAdapter(mChangePlayerNumberAdapter);
        mChangePlayerNumberAdapter.setDatas(numbers);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_player_number;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_change:
                // With no selection the tap does nothing. A position given through
                // setCheckedPosition is highlighted but leaves mIsSelect false until a row is
                // tapped.
                if (!mIsSelect) {
                    return;
                }
                // E.g. numbers [7, 10, 23] with checkedPosition 1 assigns 10 to the player before
                // it is posted.
                mPlayer.setPlayerNumber(numbers.get(checkedPosition));
                new RxBusManage().post("CHANGE_PLAYER_NUMBER", mPlayer);
                dismiss();
                break;
        }
    }

    /**
     * Keeps the flag and the button style in step: orange with white text when active, gray
     * otherwise.
     */
    private void setSelect(boolean isSelect) {
        mIsSelect = isSelect;
        if (mIsSelect) {
            mTvChange.setBackgroundResource(R.drawable.round22_pie_orange);
            mTvChange.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
        } else {
            mTvChange.setBackgroundResource(R.drawable.round22_pie_gray);
            mTvChange.setTextColor(getContext().getResources().getColor(R.color.colorGray87));
        }
    }

    /**
     * Each setter returns this so calls can be chained before showing the dialog.
     */
    public ChangePlayerNumberDialog setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        return this;
    }

    public ChangePlayerNumberDialog setNumbers(ArrayList<Integer> numbers) {
        this.numbers = numbers;
        return this;
    }

    public ChangePlayerNumberDialog setPlayer(FootballPlayer player) {
        mPlayer = player;
        return this;
    }


    class ChangePlayerNumberAdapter extends BaseRecyclerAdapter<Integer> {

        public ChangePlayerNumberAdapter(Context context) {
            super(context, R.layout.item_select_ok);
        }

        @Override
        protected void setItemData(ViewHolderHelper helper, int position, Integer value) {
            // Pads to two digits, e.g. 7 shows as "07"; 23 and 100 stay as they are.
            helper.setText(R.id.tv_str, String.format("%02d", value));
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
