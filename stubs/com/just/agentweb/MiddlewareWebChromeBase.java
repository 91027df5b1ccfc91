// Stand-in for AgentWeb 4.x (not served): only the members this app calls.
package com.just.agentweb;

import android.webkit.WebChromeClient;

/** The chrome client the app hands in; AgentWeb passes title and progress events on to it. */
public class MiddlewareWebChromeBase extends WebChromeClient {
}
