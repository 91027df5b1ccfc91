/*
 * Collects a new nickname and hands it back to the calling screen as an activity result. initView
 * adds a save action button whose handler checks the input. When the input has text, the handler
 * sets RESULT_OK with that text under the extra key nickname and closes the page. When the input
 * is empty, it only shows a toast and the page stays open.
 */
package com.galrimex.autocode.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galrimex.autocode.R;

import xyz.belvador.airship.utils.ToastUtil;
import xyz.belvador.airship.view.widget.DrawableEditText;

public class ChangeNicknameActivity extends ActionbarActivity {
    @BindView(R.id.show_text)
    TextView showText;
    @BindView(R.id.input_text)
    DrawableEditText inputText;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle("修改昵称");
        addActionButton(R.string.save, R.color.colorLight, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty rejects only zero-length text, so input made only of spaces is
                // returned as it stands.
                if (TextUtils.isEmpty(inputText.getText().toString())) {
                    ToastUtil.show(activity, "请先填写昵称");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("nickname", inputText.getText().toString());
                    activity.setResult(RESULT_OK, intent);

                    finishPage();
                }
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_nickname;
    }

}
