/*
 * Shows a full-width list of strings pinned to the bottom of the screen and reports the tapped
 * row's index over the RxBus. Callers configure it through chained setters before it is shown.
 * onCreate reads title, items and tag once, binds the views and builds the adapter. A tap posts
 * the position under the tag and closes the dialog.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrimex.autocode.R;

import java.util.List;

import xyz.belvador.airship.rxjava.RxBusManage;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

/**
 * Description:底部弹窗列表选择
 */
public class BottomSelectDialog extends Dialog {
    private String title;
    private List<String> items;
    /**
     * -1 highlights no row because adapter positions start at 0; the adapter reads it each time a
     * row is bound.
     */
    private int checkedPosition = -1;
    /**
     * Event key for the posted position; while it is null, taps do nothing and the dialog stays
     * open.
     */
    private Object tag;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.common_recycler)
    RecyclerView mRecyclerView;

    protected BottomSelectAdapter mAdapter;

    public BottomSelectDialog(@NonNull Context context) {
        super(context, R.style.common_dialog_trans);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_select);
        // Must follow setContentView, because binding looks up tv_title and common_recycler in the
        // window's decor view and fails if they are absent.
        ButterKnife.bind(this);

        // Full width, height fitted to content and gravity BOTTOM make the window sit as a sheet
        // along the bottom edge.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(p);

        // A null or empty title hides the header row rather than showing a blank one.
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BottomSelectAdapter(getContext());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (tag != null) {
                    // For example, with tag "brand" and the third row tapped, position 2 is posted
                    // under "brand" before the dialog closes.
                    new RxBusManage().post(tag, position);
                    dismiss();
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Items are read only here, so setItems or setCheckedPosition called after the dialog is
        // first shown does not refresh the list.
        mAdapter.setDatas(items);
    }

    public String getTitle() {
        return title;
    }

    /**
     * Overloads Dialog's setTitle(CharSequence) without calling it; it only stores text for
     * mTvTitle and returns this for chaining.
     */
    public BottomSelectDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public List<String> getItems() {
        return items;
    }

    public BottomSelectDialog setItems(List<String> items) {
        this.items = items;
        return this;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public BottomSelectDialog setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        return this;
    }

    public BottomSelectDialog setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Inner class, so it reads the dialog's checkedPosition directly when binding each row.
     */
    class BottomSelectAdapter extends BaseRecyclerAdapter<String> {

        public BottomSelectAdapter(Context context) {
            super(context, R.layout.item_select_ok);
        }

        @Override
        protected void setItemData(ViewHolderHelper helper, int position, String item) {
            helper.setText(R.id.tv_str, item);
            // The checked row gets orange text and a visible check icon; every other row is reset
            // to gray with the icon gone, which clears state left on recycled holders.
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
