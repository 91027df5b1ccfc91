/*
 * Dispatches JPush broadcast intents by action string. A delivered notification raises the badge
 * count through PushManager. An opened one lowers it, then launches an ACTION_VIEW intent for a
 * deep link built from PushManager.deepLinkScheme, with the notification's extra JSON fields as
 * query parameters. Custom messages, rich-push callbacks, connection changes and unknown actions
 * are only logged. Every step sits inside one try/catch, so any exception is printed and the
 * broadcast ends quietly.
 */
package com.galrimex.push.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.galrimex.push.PushManager;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // describeExtras runs for every intent; when the intent has no extras the bundle is
            // null, the call throws, and the outer catch ends handling before any action branch
            // runs.
            Log.d("JIGUANG-Example", "[" + JPushReceiver.class.getSimpleName() + "] onReceive - " + intent.getAction() + ", extras: " + describeExtras(bundle));
            if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d("JIGUANG-Example", "[" + JPushReceiver.class.getSimpleName() + "] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                PushManager.incrementBadge(context);//推送角标+1
                Log.d("JIGUANG-Example", "[" + JPushReceiver.class.getSimpleName() + "] 接收到推送下来的通知");
                // Bundle.getInt returns 0 when the key is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d("JIGUANG-Example", "[" + JPushReceiver.class.getSimpleName() + "] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d("JIGUANG-Example", "[" + JPushReceiver.class.getSimpleName() + "] 用户点击打开了通知");


                // The badge is lowered before the extra JSON is parsed, so a malformed payload
                // that makes the JSONObject constructor throw still decrements it but launches
                // nothing.
                PushManager.decrementBadge(context);//角标-1
                String extraJson = bundle.getString("cn.jpush.android.EXTRA");
                // A notification without extra data opens the app's plain deep link.
                JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(extraJson) ? "{}" : extraJson);
                Intent intent1 ;

                if (jsonObject.length() > 0) {
                    Uri.Builder builder = Uri.parse(PushManager.deepLinkScheme).buildUpon();
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        String value = jsonObject.getString(key);
                        if ("type".equals(key)) {
                            builder.appendQueryParameter("puthType", value);
                        } else {
                            builder.appendQueryParameter(key, value);
                        }
                    }

                    intent1 = new Intent(Intent.ACTION_VIEW, builder.build());
                    // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver's
                    // context, and CLEAR_TOP brings an existing instance of the target activity
                    // forward by finishing the ones above it.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(PushManager.deepLinkScheme));
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }

                PendingIntent contentIntent = PendingIntent.getActivity(context,
                        0,
                        intent1,
                        0);
                try {
                    // send() starts the activity at once; a failure such as a cancelled
                    // PendingIntent is only printed.
                    contentIntent.send();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d("JIGUANG-Example", "[" + JPushReceiver.class.getSimpleName() + "] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w("JIGUANG-Example", "[" + JPushReceiver.class.getSimpleName() + "]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d("JIGUANG-Example", "[" + JPushReceiver.class.getSimpleName() + "] Unhandled intent - " + intent.getAction());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // 打印所有的 intent extra 数据
    private static String describeExtras(Bundle bundle) {
        // Builds a multi-line dump of the bundle for logging, reading the known JPush keys with
        // their typed getters and every other key through the generic get().
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing extra is logged and left out of the dump.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i("JIGUANG-Example", "This message has no Extra data");
                    continue;
                }

                try {
                    // Each field of the extra JSON becomes its own line under the outer key; a
                    // parse error is logged and the remaining keys are still dumped.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e("JIGUANG-Example", "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }
}
