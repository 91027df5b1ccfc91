// Stand-in for the Huawei HMS agent and push SDK (not served; push can not run here): only the members this app calls, doing nothing.
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** No HMS push service delivers here, so broadcasts are ignored and the callbacks never fire. */
public abstract class PushReceiver extends BroadcastReceiver {

    public enum Event { NOTIFICATION_OPENED, NOTIFICATION_CLICK_BTN }

    /**
     * Broadcasts are dropped here; the HMS PushReceiver dispatches them to onToken, onPushMsg,
     * onEvent and onPushState.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        return false;
    }

    public void onPushMsg(Context context, byte[] msg, String token) {
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }

    public void onPushState(Context context, boolean pushState) {
    }
}
