/*
 * Opens the web screen twice, once with the web_title and web_protocol extras and once with p0 and
 * p1. Each time it checks the URL handed to the WebView and the entries in the action-bar menu.
 * The WebView is found by a recursive search under the container view rather than by id.
 */
package com.galrimex.autocode.view.content;

import static com.galrimex.autocode.view.content.ContentTestSupport.click;
import static com.galrimex.autocode.AccountSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.CommonWebActivity;
import com.galrimex.autocode.widget.ShareDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The web page (/app/web): a bare address gets http://, the page loads in the WebView; the
 * shareable pages (年审 and friends) offer share, which opens the share dialog; others only close.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        ContentTestSupport.start();
    }

    /**
     * Depth-first search for the first WebView at or under view; returns null if there is none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void pageLoadsTheAddressAndOnlyShareablePagesOfferShare() throws Exception {
        CommonWebActivity web = open(CommonWebActivity.class, new Intent().putExtra("web_title", "年审").putExtra("web_protocol", "www.app-server.example/yearcheck.html"));
        assertEquals("http://www.app-server.example/yearcheck.html", shadowOf(webView(web.findViewById(R.id.container))).getLastLoadedUrl());
        ViewGroup menu = web.findViewById(R.id.actionbar_menu);
        // A shareable title gives two menu entries, with share first.
        assertEquals(2, menu.getChildCount());
        assertEquals(web.getString(R.string.share), ((TextView) menu.getChildAt(0)).getText().toString());
        click(menu.getChildAt(0));
        // The share entry opens a ShareDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);

        // With p0 and p1 and a title outside the shareable set, the https address loads unchanged
        // and the menu has only one entry.
        CommonWebActivity plain = open(CommonWebActivity.class, new Intent().putExtra("p0", "帮助").putExtra("p1", "https://www.app-server.example/help.html"));
        assertEquals("https://www.app-server.example/help.html", shadowOf(webView(plain.findViewById(R.id.container))).getLastLoadedUrl());
        assertEquals(1, ((ViewGroup) plain.findViewById(R.id.actionbar_menu)).getChildCount());
    }
}
