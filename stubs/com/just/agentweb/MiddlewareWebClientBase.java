// Stand-in for AgentWeb 4.x (not served): only the members this app calls.
package com.just.agentweb;

import android.webkit.WebViewClient;

/** The page client the app hands in; AgentWeb passes page events on to it. */
public class MiddlewareWebClientBase extends WebViewClient {
}
