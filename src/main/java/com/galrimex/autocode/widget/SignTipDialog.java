/*
 * A full-screen guide dialog for daily sign-in that shows a prompt with one highlighted word and
 * closes when its sign button is tapped. onCreateView inflates the layout and binds the holder,
 * and setUiBeforShow then fills the prompt and wires the button, so it depends on onCreateView
 * having run first.
 */
package com.galrimex.autocode.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrimex.autocode.R;
import com.galrimex.autocode.widget.basePopup.BaseDialog;
import com.coorchice.library.SuperTextView;

import me.jessyan.armscomponent.commonsdk.utils.SpanUtils;

import xyz.belvador.airship.utils.ScreenUtils;

/**
 * 每日签到的指引Dialog
 */
public class SignTipDialog extends BaseDialog<SignTipDialog> {

    private ViewHolder mViewHolder;

    public SignTipDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View contentView = View.inflate(mContext, R.layout.dialog_sign_tip, null);
        // Setting the screen height as the minimum height makes the content cover the whole screen
        // even when the layout is shorter.
        contentView.setMinimumHeight(ScreenUtils.getScreenHeight());
        mViewHolder = new ViewHolder(contentView);
        return contentView;
    }

    @Override
    public void setUiBeforShow() {

        // Three pieces join into one spanned string, and the yellow colour applies only to the
        // middle segment set just before it.
        mViewHolder.mTv1.setText(SpanUtils.getBuilder("点这里 每日")
                .append("签到").setForegroundColor(Color.parseColor("#fff600"))
                .append("赢码头币")
                .create());

        // Tapping the sign button only dismisses the dialog here.
        mViewHolder.mStvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    static class ViewHolder{
        @BindView(R.id.tv_1)
        TextView mTv1;
        @BindView(R.id.stv_sign)
        SuperTextView mStvSign;

        ViewHolder(View view) {
            // Binding fills the annotated fields through the generated ViewBinding class, which
            // throws if either view is absent from the layout.
            ButterKnife.bind(this,view);
        }
    }
}
