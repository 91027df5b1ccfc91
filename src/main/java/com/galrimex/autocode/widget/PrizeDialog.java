/*
 * Announces a won prize with its name and cover image and lets the user claim it or close the
 * dialog. onCreateView inflates the layout and keeps references to its views. setUiBeforShow then
 * fills those views and wires the buttons, so it relies on onCreateView having run first. Claiming
 * only happens through an OnGetPrizeListener set with the chaining setter.
 */
package com.galrimex.autocode.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.widget.basePopup.BaseDialog;

/**
 * 对话框
 */

public class PrizeDialog extends BaseDialog<PrizeDialog> {

    private final String mPriceName;
    private final String mCoverImg;
    private View         mIvClose;
    private View         mBtGet;
    private TextView     mTvPriceName;
    private ImageView    mIvLogo;

    public PrizeDialog(Context context, String priceName, String coverImg) {
        super(context);
        this.mPriceName = priceName;
        this.mCoverImg = coverImg;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_prize, null);
        mBtGet = view.findViewById(R.id.bt_get);
        mIvClose = view.findViewById(R.id.iv_close);
        mIvLogo = view.findViewById(R.id.iv_logo);
        mTvPriceName = view.findViewById(R.id.tv_price_name);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        mTvPriceName.setText(String.format("恭喜获得%s一份", mPriceName));
        ImageLoader2.loadDefaultImage(getContext(), mCoverImg, mIvLogo, R.drawable.default_img_shop1);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBtGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the claim button does nothing and the dialog stays up;
                // with one, the dialog is dismissed before getPrize runs.
                if (mOnGetPrizeListener != null) {
                    dismiss();
                    mOnGetPrizeListener.getPrize();
                }
            }
        });
        // An outside tap cannot dismiss it, so the close icon and a claim with a listener set are
        // the buttons that close it.
        setCanceledOnTouchOutside(false);
    }


    private OnGetPrizeListener mOnGetPrizeListener;


    public OnGetPrizeListener getOnGetPrizeListener() {
        return mOnGetPrizeListener;
    }

    public PrizeDialog setOnGetPrizeListener(OnGetPrizeListener onGetPrizeListener) {
        mOnGetPrizeListener = onGetPrizeListener;
        return this;
    }

    public interface OnGetPrizeListener {
        void getPrize();
    }
}
