/*
 * Handles the HMS push SDK callbacks: a new token is saved through PreferenceUtils under
 * PushManager.huaweiTokenKey, and raw messages are only logged. Opening a notification or one of
 * its buttons removes it from the status bar and lowers the badge through PushManager.
 */
package com.galrimex.push.receiver;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.galrimex.push.PreferenceUtils;
import com.galrimex.push.PushManager;
import com.huawei.hms.support.api.push.PushReceiver;

import java.io.UnsupportedEncodingException;

public class HuaweiPushRevicer extends PushReceiver {
    @Override
    public void onToken(Context context, String token, Bundle extras) {
        Log.d(HuaweiPushRevicer.class.getSimpleName(), "onToken=" + token);
        // Overwrites any token stored earlier under this key.
        PreferenceUtils.putValue(context.getApplicationContext(), PushManager.huaweiTokenKey, token);
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        try {
            String content = new String(msg, "UTF-8");
            Log.d(HuaweiPushRevicer.class.getSimpleName(), "onPushMsg=" + content);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Returns false for every message; the UTF-8 text is only logged.
        return false;
    }

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        if (Event.NOTIFICATION_OPENED.equals(event)
                || PushReceiver.Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            int notifyId = extras.getInt("pushNotifyId", 0);
            // An id of 0 means the extras carried no pushNotifyId, so there is no notification to
            // cancel.
            if (0 != notifyId) {
                NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(notifyId);
            }
            // Prefixing with an empty string turns a missing pushMsg into the text "null" rather
            // than a null reference.
            String content = "" + extras.getString("pushMsg");
            Log.d(HuaweiPushRevicer.class.getSimpleName(), "onEvent=" + content);
            PushManager.decrementBadge(context);
        }
    }

    @Override
    public void onPushMsg(Context context, byte[] pushMsg, String token) {
        super.onPushMsg(context, pushMsg, token);
    }

    @Override
    public void onPushState(Context context, boolean isConnected) {

    }
}
