// Stand-in for Boxing 1.0 boxing-impl (not served): only the members this app calls.
package com.bilibili.boxing_impl.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/** The picker screen: it hosts the picture grid of {@link BoxingViewFragment}. */
public class BoxingActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new BoxingViewFragment(), "BoxingViewFragment")
                    .commit();
        }
    }
}
