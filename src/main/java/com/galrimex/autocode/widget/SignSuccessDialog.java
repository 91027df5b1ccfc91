/*
 * A dialog that shows how many points a sign-in earned and closes only through its close icon.
 * onCreateView inflates the layout and looks up the two views that setUiBeforShow later fills, so
 * it must run first.
 */
package com.galrimex.autocode.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.widget.basePopup.BaseDialog;

public class SignSuccessDialog extends BaseDialog<SignSuccessDialog> {

    private final String mPointNum;
    private TextView mTvPointNum;
    private View mIvClose;

    public SignSuccessDialog(Context context, String pointNum) {
        super(context);
        mPointNum = pointNum;
    }

    @Override
    public View onCreateView() {
        View contentView = View.inflate(mContext, R.layout.dialog_sign_success, null);

        mTvPointNum = contentView.findViewById(R.id.tv_point_num);
        mIvClose = contentView.findViewById(R.id.iv_close);

        return contentView;
    }

    @Override
    public void setUiBeforShow() {
        // The amount is shown as given, so "10" becomes "+10码头币".
        mTvPointNum.setText(String.format("+%s码头币", mPointNum));
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Touching outside does not close the dialog, which leaves the close icon as its way out.
        setCanceledOnTouchOutside(false);
    }
}
