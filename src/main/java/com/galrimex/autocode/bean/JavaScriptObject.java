/*
 * Bridge object whose annotated methods a WebView page can call. Two of them hand work to the UI
 * thread to show or hide the host activity's progress indicator.
 */
package com.galrimex.autocode.bean;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.galrimex.autocode.view.ActionbarActivity;

import xyz.belvador.airship.utils.Log;

/**
 * JavaScriptInterface
 */

public class JavaScriptObject {

    private Activity activity ;
    public JavaScriptObject(Activity activity) {
        this.activity = activity ;
    }


    @JavascriptInterface
    public void htmlCallNavigation(String latEnd, String lonEnd){
        Log.e("latEnd:"+latEnd);
        Log.e("lonEnd:"+lonEnd);
        // coordinates are parsed but not used further
        Double lat = Double.parseDouble(latEnd);
        Double lon = Double.parseDouble(lonEnd);
    }


    @JavascriptInterface
    public void showProgress(){
        // Bridge calls arrive on a WebView background thread, so the view work is posted with
        // runOnUiThread. The cast requires the activity to be an ActionbarActivity.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((ActionbarActivity) activity).showProgress();
            }
        });
    }

    @JavascriptInterface
    public void hideProgress(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((ActionbarActivity) activity).hideProgress();
            }
        });
    }

}
