/*
 * Forwards straight to MainActivity with the launch intent's data URI as a string, or an empty
 * string when the intent has none. It then finishes, so back does not return to this screen.
 */
package com.galrimex.autocode.view;

import android.net.Uri;
import android.os.Bundle;

import com.galrimex.autocode.R;

/**
 * The launch screen: opens the main screen, handing on the address the app was opened with (a
 * push or a link), and closes.
 */
public class StartActivity extends ActionbarActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Uri uri = getIntent().getData();
        advance(MainActivity.class, uri == null ? "" : uri.toString());
        finish();
    }
}
