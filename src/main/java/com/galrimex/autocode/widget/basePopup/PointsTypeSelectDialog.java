/*
 * Shows a popup anchored to a view that offers three point types, bound to the ids tv_all, tv_in
 * and tv_out. onCreatePopupView inflates the layout and builds the ViewHolder. setUiBeforShow
 * later uses that holder to wire the three views to this class, so the popup view must exist
 * before that setup runs. onLayoutObtain places the content box relative to the anchor. A click
 * reports the chosen type to the optional listener and then dismisses the popup.
 */
package com.galrimex.autocode.widget.basePopup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrimex.autocode.R;

public class PointsTypeSelectDialog extends BasePopup<PointsTypeSelectDialog> implements View.OnClickListener {

    private ViewHolder mViewHolder;
    private SelectTypeClickListener mSelectTypeClickListener;

    public PointsTypeSelectDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreatePopupView() {
        View inflate = View.inflate(mContext, R.layout.dialog_points_select_type, null);
        mViewHolder = new ViewHolder(inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        mViewHolder.mTvAll.setOnClickListener(this);
        mViewHolder.mTvIn.setOnClickListener(this);
        mViewHolder.mTvOut.setOnClickListener(this);
    }

    @Override
    public void onLayoutObtain() {
        int x = mX;
        int y = mY;
        // With TOP gravity the box is raised by its own height so that it sits above the anchor
        // point.
        if (mGravity == Gravity.TOP) y = mY - mLlContent.getHeight();
        // Centering example: mX 100, anchor width 60 and content width 200 give x = 100 + 30 - 100
        // = 30.
        if (mAlignCenter) x = mX + mAnchorView.getWidth() / 2 - mLlContent.getWidth() / 2;
        // The anchor's height is subtracted for every gravity, not only for TOP.
        y = y - mAnchorView.getHeight();
        x = getX(x);
        y = getY(y);
        // The offsets are in dp, so they are converted to pixels. They are added after the first
        // getX/getY pass and then passed through getX/getY again.
        x = getX(x + dp2px(mXOffset));
        y = getY(y + dp2px(mYOffset));
        mLlContent.setX(x);
        mLlContent.setY(y);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                // Type codes are 0 for tv_all, 1 for tv_in and 2 for tv_out. The popup closes even
                // when no listener is set.
                if (mSelectTypeClickListener != null) mSelectTypeClickListener.onClick(0);
                dismiss();
                break;
            case R.id.tv_in:
                if (mSelectTypeClickListener != null) mSelectTypeClickListener.onClick(1);
                dismiss();
                break;
            case R.id.tv_out:
                if (mSelectTypeClickListener != null) mSelectTypeClickListener.onClick(2);
                dismiss();
                break;
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public PointsTypeSelectDialog setSelectTypeClickListener(SelectTypeClickListener selectTypeClickListener) {
        mSelectTypeClickListener = selectTypeClickListener;
        return this;
    }

    static class ViewHolder {
        @BindView(R.id.tv_all)
        TextView mTvAll;
        @BindView(R.id.tv_in)
        TextView mTvIn;
        @BindView(R.id.tv_out)
        TextView mTvOut;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface SelectTypeClickListener {
        void onClick(int type);
    }
}
