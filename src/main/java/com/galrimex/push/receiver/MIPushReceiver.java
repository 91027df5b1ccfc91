/*
 * Handles Xiaomi push SDK callbacks. A notification arriving raises the badge through PushManager;
 * a click lowers it and opens an ACTION_VIEW deep link built from PushManager.deepLinkScheme with
 * the message extras as query parameters. Command and registration results copy their arguments
 * into this instance's registration ID, alias, account, topic and accept-time fields when the
 * result code is 0. They also format a localized success or failure text from the R.string
 * resources. The Handler field is created lazily on the main looper for posting work to the UI
 * thread.
 */
package com.galrimex.push.receiver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.galrimex.push.PushManager;
import com.galrimex.push.R;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 小米推送消息接收器
 */
public class MIPushReceiver extends PushMessageReceiver{

	/**
	 * These fields hold the last values reported to this receiver instance and are not persisted.
	 */
	private String mRegId;
	private String mTopic;
	private String mAlias;
	private String mAccount;
	private String mStartTime;
	private String mEndTime;
	private Handler handler;
	/**
	 * Replaces the handler with a new one on the context's main looper on each call.
	 */
	public void checkdata(Context context){
		handler=new Handler(context.getMainLooper());
	}

	/**
	 * Creates the handler on first use so the runnable is posted to the main thread's queue.
	 */
	private void runOnUiThread(Context context, Runnable r){
		if(handler==null){
			checkdata(context);
		}
		handler.post(r);
	}

	@SuppressLint("SimpleDateFormat")
	private static String getSimpleDate() {
		SimpleDateFormat format = new SimpleDateFormat("");
		return format.format(new Date());
	}

	@Override
	public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
		Log.v(MIPushReceiver.class.getSimpleName(), "onReceivePassThroughMessage is called. " + message.toString());
		// The message content is substituted into the formatted resource string.
		String log =
				context.getString(R.string.recv_passthrough_message, message.getContent());
		// A topic takes precedence; the alias is recorded only when the message has no topic.
		if (!TextUtils.isEmpty(message.getTopic())) {
			mTopic = message.getTopic();
		} else if (!TextUtils.isEmpty(message.getAlias())) {
			mAlias = message.getAlias();
		}
		Message msg = Message.obtain();
		msg.obj = log;
	}

	@Override
	public void onNotificationMessageClicked(Context context, MiPushMessage message) {
		// Lowered first, so the badge drops even if building or starting the deep link later
		// throws.
		PushManager.decrementBadge(context);//角标-1
		Log.v(MIPushReceiver.class.getSimpleName(), "onNotificationMessageClicked is called. " +
				message.toString());
		String log = context.getString(R.string.click_notification_message, message.getContent());
		if (!TextUtils.isEmpty(message.getTopic())) {
			mTopic = message.getTopic();
		} else if (!TextUtils.isEmpty(message.getAlias())) {
			mAlias = message.getAlias();
		}
		Message msg = Message.obtain();
		if (message.isNotified()) {
			msg.obj = log;
		}
        Map<String,String> map = message.getExtra();
        Uri.Builder builder = Uri.parse(PushManager.deepLinkScheme).buildUpon();
        for (String key :map.keySet()){
            if("type".equals(key)){
                builder.appendQueryParameter("puthType",map.get(key));
            }else {
                builder.appendQueryParameter(key,map.get(key));
            }
        }

        Intent intent = new Intent(Intent.ACTION_VIEW,builder.build());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK is required because this context is not an activity; the activity starts
        // directly, without a PendingIntent.
        context.startActivity(intent);
	}

	@Override
	public void onNotificationMessageArrived(Context context, MiPushMessage message) {
		PushManager.incrementBadge(context);//推送角标+1
		Log.v(MIPushReceiver.class.getSimpleName(), "onNotificationMessageArrived is called. " + message.toString());
		String log =
				context.getString(R.string.arrive_notification_message, message.getContent());
		if (!TextUtils.isEmpty(message.getTopic())) {
			mTopic = message.getTopic();
		} else if (!TextUtils.isEmpty(message.getAlias())) {
			mAlias = message.getAlias();
		}

		Message msg = Message.obtain();
		msg.obj = log;
	}

	@Override
	public void onCommandResult(Context context, MiPushCommandMessage message) {
		Log.v(MIPushReceiver.class.getSimpleName(), "onCommandResult is called. " + message.toString());
		String command = message.getCommand();
		List<String> arguments = message.getCommandArguments();
		// Null-safe reads of the first two command arguments; each is null when the list is
		// missing or too short.
		String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
		String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
		String log ;
		if ("register".equals(command)) {
			// A result code of 0 marks success; on failure the SDK's reason text fills the fail
			// message instead of the argument.
			if (message.getResultCode() == 0L) {
				mRegId = cmdArg1;
				log = context.getString(R.string.register_success);
			} else {
				log = context.getString(R.string.register_fail);
			}
		} else if ("set-alias".equals(command)) {
			if (message.getResultCode() == 0L) {
				mAlias = cmdArg1;
				log = context.getString(R.string.set_alias_success, mAlias);
			} else {
				log = context.getString(R.string.set_alias_fail, message.getReason());
			}
		} else if ("unset-alias".equals(command)) {
			if (message.getResultCode() == 0L) {
				mAlias = cmdArg1;
				log = context.getString(R.string.unset_alias_success, mAlias);
			} else {
				log = context.getString(R.string.unset_alias_fail, message.getReason());
			}
		} else if ("set-account".equals(command)) {
			if (message.getResultCode() == 0L) {
				mAccount = cmdArg1;
				log = context.getString(R.string.set_account_success, mAccount);
			} else {
				log = context.getString(R.string.set_account_fail, message.getReason());
			}
		} else if ("unset-account".equals(command)) {
			if (message.getResultCode() == 0L) {
				mAccount = cmdArg1;
				log = context.getString(R.string.unset_account_success, mAccount);
			} else {
				log = context.getString(R.string.unset_account_fail, message.getReason());
			}
		} else if ("subscribe-topic".equals(command)) {
			if (message.getResultCode() == 0L) {
				mTopic = cmdArg1;
				log = context.getString(R.string.subscribe_topic_success, mTopic);
			} else {
				log = context.getString(R.string.subscribe_topic_fail, message.getReason());
			}
		} else if ("unsubscibe-topic".equals(command)) {
			if (message.getResultCode() == 0L) {
				mTopic = cmdArg1;
				log = context.getString(R.string.unsubscribe_topic_success, mTopic);
			} else {
				log = context.getString(R.string.unsubscribe_topic_fail, message.getReason());
			}
		} else if ("accept-time".equals(command)) {
			if (message.getResultCode() == 0L) {
				// accept-time carries two arguments, the start and end times.
				mStartTime = cmdArg1;
				mEndTime = cmdArg2;
				log = context.getString(R.string.set_accept_time_success, mStartTime, mEndTime);
			} else {
				log = context.getString(R.string.set_accept_time_fail, message.getReason());
			}
		} else {
			// Commands not listed above log only the SDK's reason text.
			log = message.getReason();
		}

		Message msg = Message.obtain();
		msg.obj = log;
	}

	@Override
	public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
		Log.v(MIPushReceiver.class.getSimpleName(), "onReceiveRegisterResult is called. " +
				message.toString());
		String command = message.getCommand();
		List<String> arguments = message.getCommandArguments();
		String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
		String log;
		if ("register".equals(command)) {
			if (message.getResultCode() == 0L) {
				mRegId = cmdArg1;
				log = context.getString(R.string.register_success);
			} else {
				log = context.getString(R.string.register_fail);
			}
		} else {
			log = message.getReason();
		}
		Message msg = Message.obtain();
		msg.obj = log;
	}
}
