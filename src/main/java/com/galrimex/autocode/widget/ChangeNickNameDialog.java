/*
 * Lets the user edit either a signature or a nickname, starting from a given default text, and
 * sends the new value to the server. The type and default travel through the fragment arguments on
 * first creation and through saved state after recreation, both under the keys "type" and
 * "default_str". On confirm the text is trimmed and checked for emptiness, then one update request
 * is sent at a time. On success the dialog closes and posts "updateUser" on RxBus so other screens
 * can refresh.
 */
package com.galrimex.autocode.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

import java.util.HashMap;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;

import xyz.belvador.airship.rxjava.RxBus;
import xyz.belvador.airship.utils.ToastUtils;

public class ChangeNickNameDialog extends RxAppCompatDialogFragment {

    @BindView(R.id.et_nike_name)
    EditText mEtNikeName;
    /**
     * Assigned in onCreateView and released in onDestroyView; the bound view fields are null
     * outside that span.
     */
    Unbinder unbinder;
    /**
     * Holds the latest update request so save() can ignore a confirm tap while an earlier request
     * is still running.
     */
    private Subscription mSubscribe;
    @BindView(R.id.tv_nick_name_title)
    TextView mTvNickNameTitle;

    private String mDefaultStr;
    private int mType;

    /**
     * Values go into the arguments Bundle rather than fields so they are still there when the
     * framework recreates the fragment.
     */
    public static ChangeNickNameDialog newInstance(int type, String defaultStr) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("default_str", defaultStr);

        ChangeNickNameDialog fragment = new ChangeNickNameDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, R.style.hint_dialog);
        // A null bundle means first creation, so the arguments are read; otherwise the values
        // written by onSaveInstanceState are used.
        if (savedInstanceState == null) {
            mDefaultStr = getArguments().getString("default_str");
            mType = getArguments().getInt("type");
        } else {
            mDefaultStr = savedInstanceState.getString("default_str");
            mType = savedInstanceState.getInt("type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_change_nick_name, container, false);
        unbinder = ButterKnife.bind(this, view);

        // type 1 edits the signature, anything else edits the nickname
        if (mType == 1) {
            mEtNikeName.setHint("请输入签名");
            mTvNickNameTitle.setText("编辑签名");
        } else {
            mEtNikeName.setHint("请输入昵称");
            mTvNickNameTitle.setText("编辑昵称");
        }
        mEtNikeName.setText(mDefaultStr);
        // Puts the cursor after the prefilled text, e.g. a default of "Tom" gives selection index
        // 3.
        mEtNikeName.setSelection(mEtNikeName.getText().length());
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", mType);
        outState.putString("default_str", mDefaultStr);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, so nothing may touch mEtNikeName once the view is
        // destroyed.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                save();
                break;
        }
    }

    private void save() {

        HashMap<String, Object> params = new HashMap<>();
        // Trimming means input of only spaces becomes empty and is rejected below with a prompt.
        String content = mEtNikeName.getText().toString().trim();
        if (mType == 1) {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请输入签名！");
                return;
            }
            params.put("userSign", content);

        } else {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请输入昵称！");
                return;
            }
            params.put("nickName", content);

        }
        // A live, not yet unsubscribed request means a previous confirm is still pending, so this
        // tap is dropped.
        if (mSubscribe != null && !mSubscribe.isUnsubscribed())
            return;

        // The user id is read from shared preferences under "CUserId"; the call runs on the IO
        // scheduler and its result is delivered on the main thread.
        mSubscribe = HttpApi.getApi().updateUser(SpUtils.getInt("CUserId"), params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        dismiss();

                        RxBus.getInstance().post("updateUser");
                    }
                });
    }
}
