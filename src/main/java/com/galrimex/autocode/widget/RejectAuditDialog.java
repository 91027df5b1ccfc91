/*
 * Lets the user pick one of three preset refusal reasons or type a custom one, and enables the
 * reject button once a reason exists. ButterKnife binds the views and routes clicks to
 * onViewClicked. refuseReason holds the chosen preset's text; an empty value means the typed text
 * is used instead. On reject with a selection, the dialog dismisses and posts the reason on the
 * RxBus under "AUDIT_REFUSEREASON"; without a selection it shows a toast.
 */
package com.galrimex.autocode.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrimex.autocode.R;

import xyz.belvador.airship.rxjava.RxBusManage;
import xyz.belvador.airship.utils.ToastUtils;

/**
 * 拒绝理由对话框
 */
public class RejectAuditDialog extends BaseCloseDialog {

    @BindView(R.id.tv_role)
    TextView mTvRole;
    @BindView(R.id.et_reason)
    EditText mEtReason;
    @BindView(R.id.tv_reject)
    TextView mTvReject;
    @BindView(R.id.tv_full)
    TextView mTvFull;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_identity_false)
    TextView mTvIdentityFalse;
    @BindView(R.id.tv_other)
    TextView mTvOther;

    /**
     * Label of the chosen preset. It is reset to "" whenever the "other" path is taken, which
     * makes the reject handler fall back to the edit text. It is null until the first pick.
     */
    private String refuseReason;// 拒绝原因
    /**
     * Set by every setChecked(view, flag) call and then by setSelect(flag), so after a pick it
     * holds whether the reject button is enabled.
     */
    private boolean isSelect = false;

    public RejectAuditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_reject_audit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before the listener is added, because mEtReason stays null until
        // ButterKnife assigns it.
        ButterKnife.bind(this);
        mEtReason.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count,

                                          int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,

                                      int count) {
                // Any non-empty text switches the selection to "other" and enables reject. An
                // empty change is ignored. That includes the setText("") issued when a preset is
                // picked, so the preset selection survives clearing the box.
                if (!TextUtils.isEmpty(s)) {
                    refuseReason = "";
                    setChecked(mTvOther);
                    setSelect(true);
                }
            }
        });
    }

    /**
     * Shows the reject button as enabled (orange) or disabled (gray) and records it in isSelect.
     */
    private void setSelect(boolean flag) {
        this.isSelect = flag;
        if (flag) {
            mTvReject.setBackgroundResource(R.drawable.round22_pie_orange);
            mTvReject.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
        } else {
            mTvReject.setBackgroundResource(R.drawable.round22_pie_gray);
            mTvReject.setTextColor(getContext().getResources().getColor(R.color.colorGray87));
        }
    }

    /**
     * Clears all four options and then highlights the given one. A preset stores its label,
     * empties the edit text and enables reject. "Other" enables reject only if text is already
     * typed. Example: tapping "other" with an empty box leaves reject gray with isSelect false;
     * typing "x" then enables it through the text watcher.
     */
    private void setChecked(TextView view) {
        setChecked(mTvFull, false);
        setChecked(mTvCancel, false);
        setChecked(mTvIdentityFalse, false);
        setChecked(mTvOther, false);
        setChecked(view, true);
        if (view.getId() != mTvOther.getId()) {
            refuseReason = view.getText().toString();
            mEtReason.setText("");
            setSelect(true);
        } else {
            if (!TextUtils.isEmpty(mEtReason.getText())) {
                setSelect(true);
            } else {
                setSelect(false);
            }
        }
    }

    /**
     * Restyles a single option as checked (orange) or unchecked (gray).
     */
    private void setChecked(TextView view, boolean flag) {
        this.isSelect = flag;
        if (flag) {
            view.setBackgroundResource(R.drawable.round4_stroke_orange);
            view.setTextColor(getContext().getResources().getColor(R.color.colorOrange));
        } else {
            view.setBackgroundResource(R.drawable.round4_stroke_gray);
            view.setTextColor(getContext().getResources().getColor(R.color.colorGrayc4));
        }
    }

    @OnClick({R.id.tv_full, R.id.tv_cancel, R.id.tv_identity_false, R.id.tv_other, R.id.tv_reject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_full:
                setChecked(mTvFull);
                break;
            case R.id.tv_cancel:
                setChecked(mTvCancel);
                break;
            case R.id.tv_identity_false:
                setChecked(mTvIdentityFalse);
                break;
            case R.id.tv_other:
                // Cleared before the call so that, once "other" is chosen, the reject handler
                // takes the typed text rather than a previously picked preset label.
                refuseReason = "";
                setChecked(mTvOther);
                break;
            case R.id.tv_reject:
                // isSelect reflects the last setSelect call, because setChecked(view) always ends
                // with setSelect.
                if (isSelect) {
                    dismiss();
                    // The dialog is dismissed first, then the reason is posted. A preset's label
                    // wins; if refuseReason is empty, the current edit text is sent. Example:
                    // picking a preset sends its label, while picking "other" and typing "abc"
                    // sends "abc".
                    new RxBusManage().post("AUDIT_REFUSEREASON", TextUtils.isEmpty(refuseReason) ? mEtReason.getText().toString() : refuseReason);
                } else {
                    ToastUtils.show("\u8bf7\u9009\u62e9\u62d2\u7edd\u539f\u56e0");
                }
                break;
        }
    }

}
