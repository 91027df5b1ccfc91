/*
 * Picks one push channel per device and routes registration, aliases, the device id and the
 * launcher badge through it. register, setAlias and clearAlias each detect the channel into the
 * shared static pushType on first use. HUAWEI is chosen when isHuaweiAvailable passes, XIAOMI when
 * the brand is xiaomi, and JPUSH otherwise. The device id, badge count and Huawei token are kept
 * through PreferenceUtils under the static keys, so their values carry over between calls.
 */
package com.galrimex.push;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.lang.reflect.Method;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public class PushManager {

  public enum PushType {
    HUAWEI, XIAOMI, MEIZU, JPUSH
  }

  public static String huaweiTokenKey = "HUAWEI_PUSH_TOKEN";
  public static String badgerNumberKey = "SHORTCUT_BADGER_NUMBER";
  public static String deviceIdKey = "PUSH_DEVICE_ID";
  public static String deepLinkScheme = "openwjtr://com.galrimex.autocode";
  /**
   * detectPushType never assigns MEIZU, so the MEIZU branches run only when pushType is set from
   * outside this class.
   */
  public static PushType pushType;

  /**
   * 注册推送,在Application中调用
   */
  public static void init(Application application, String logUserId) {
    register(application, logUserId);
  }

  /**
   * Once detected, pushType is reused, so later calls keep the same channel. Each vendor branch
   * stops JPush and the JPush branch resumes it. The alias is then set through the same channel.
   */
  public static void register(Application application, String logUserId) {
    if (pushType == null) detectPushType(application);

    if (pushType == PushType.HUAWEI) {
      HMSAgent.init(application);
      HMSAgent.connect((com.huawei.android.hms.agent.common.handler.ConnectHandler) null);
      JPushInterface.stopPush(application);
    } else if (pushType == PushType.XIAOMI) {
      MiPushClient.registerPush(application, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
      JPushInterface.stopPush(application);
    } else if (pushType == PushType.MEIZU) {
      com.meizu.cloud.pushsdk.PushManager.register(application, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
      JPushInterface.stopPush(application);
    } else {
      JPushInterface.setDebugMode(false);
      JPushInterface.init(application);
      JPushInterface.resumePush(application);
      BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(application);
      builder.statusBarDrawable = R.drawable.autocode_notification_icon;
      builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;  // 设置为自动消失和呼吸灯闪烁
      builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;  // 设置为铃声、震动、呼吸灯闪烁都要
      JPushInterface.setPushNotificationBuilder(0, builder);
    }
    setAlias(application, logUserId);
  }

  /**
   * Huawei is tested first, so a device passing isHuaweiAvailable uses HUAWEI even when its brand
   * is xiaomi. The brand compare ignores case, so Xiaomi and XIAOMI both match.
   */
  private static void detectPushType(Context context) {
    if (isHuaweiAvailable(context)) {
      pushType = PushType.HUAWEI;
    } else if ("xiaomi".equalsIgnoreCase(Build.BRAND)) {
      pushType = PushType.XIAOMI;
    } else {
      pushType = PushType.JPUSH;
    }
  }

  /**
   * 设置别名
   */
  public static void setAlias(Context context, String alias) {
    if (pushType == null) detectPushType(context);

    if (pushType == PushType.HUAWEI) {
      // 华为不在客户端设置别名
    } else if (pushType == PushType.XIAOMI) {
      MiPushClient.setAlias(context, alias, null);
    } else if (pushType == PushType.MEIZU) {
      com.meizu.cloud.pushsdk.PushManager.subScribeAlias(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY", com.meizu.cloud.pushsdk.PushManager.getPushId(context), alias);
    } else {
      // The sequence is the current time in milliseconds cut to its low 32 bits, so it can be
      // negative.
      JPushInterface.setAlias(context, (int) System.currentTimeMillis(), alias);
    }
  }

  /**
   * 解除所有别名
   */
  public static void clearAlias(Context context) {
    // Runs two passes. This one branches on pushType; the one below branches on a fresh device
    // check. On a xiaomi-brand device using XIAOMI, for example, aliases are unset in both passes.
    if (pushType == null) detectPushType(context);

    if (pushType == PushType.HUAWEI) {
      // 华为不在客户端解除别名
    } else if (pushType == PushType.XIAOMI) {
      List<String> alias = MiPushClient.getAllAlias(context);
      for (String item : alias) {
        MiPushClient.unsetAlias(context, item, null);
      }
    } else if (pushType == PushType.MEIZU) {
      // Meizu aliases are removed lazily. A receiver is registered for these actions and acts only
      // when an alias status broadcast arrives.
      IntentFilter filter  =  new  IntentFilter();
      filter.addAction("com.meizu.flyme.push.intent.MESSAGE");
      filter.addAction("com.meizu.flyme.push.intent.REGISTER.FEEDBACK");
      filter.addAction("com.meizu.flyme.push.intent.UNREGISTER.FEEDBACK");
      filter.addAction("com.meizu.c2dm.intent.REGISTRATION");
      filter.addAction("com.meizu.c2dm.intent.RECEIVE");
      MzPushMessageReceiver mzReceiver = new MzPushMessageReceiver() {
        @Override
        public void onRegister(Context context, String pushId) {

        }

        @Override
        public void onUnRegister(Context context, boolean b) {

        }

        @Override
        public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

        }

        @Override
        public void onRegisterStatus(Context context, RegisterStatus registerStatus) {

        }

        @Override
        public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

        }

        @Override
        public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

        }

        @Override
        public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
          // Unregisters itself on the first alias status, then unsubscribes the alias that status
          // reports; every other callback ignores its event.
          context.unregisterReceiver(this);
          com.meizu.cloud.pushsdk.PushManager.unSubScribeAlias(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY", com.meizu.cloud.pushsdk.PushManager.getPushId(context), subAliasStatus.getAlias());
        }
      };
      context.getApplicationContext().registerReceiver(mzReceiver, filter);
    } else {
      JPushInterface.deleteAlias(context, (int) System.currentTimeMillis());
    }
    
    // Branches on isHuaweiAvailable and Build.BRAND regardless of pushType; a meizu-brand device
    // does nothing here.
    if (isHuaweiAvailable(context)) {
      // 华为不在客户端解除别名
    } else if ("xiaomi".equalsIgnoreCase(Build.BRAND)) {
      List<String> alias = MiPushClient.getAllAlias(context);
      for (String item : alias) {
        MiPushClient.unsetAlias(context, item, null);
      }
    } else if ("meizu".equalsIgnoreCase(Build.BRAND)) {

    } else {
      JPushInterface.deleteAlias(context, (int) System.currentTimeMillis());
    }
  }

  /**
   * Returns the cached id. When the cache is empty, it asks JCore and stores whatever comes back.
   * An empty answer is stored too, so the lookup repeats on the next call. A null context yields
   * an empty string.
   */
  public static String getDeviceId(Context context) {
    if (context == null) {
      return "";
    }
    String deviceId = (String) PreferenceUtils.get(context, deviceIdKey, "");
    if (TextUtils.isEmpty(deviceId)) {
      deviceId = JCoreInterface.getDeviceId(context);
      PreferenceUtils.put(context, deviceIdKey, deviceId);
    }
    return deviceId;
  }

  public static void incrementBadge(Context context) {
    // Reads the stored count, adds one and saves it before showing it, so 2 becomes 3 both on the
    // icon and in preferences. A missing key starts from 0.
    int badgerNumber = (int) PreferenceUtils.get(context, badgerNumberKey, 0);
    PreferenceUtils.put(context, badgerNumberKey, ++badgerNumber);
    ShortcutBadger.applyCount(context, badgerNumber);
  }

  public static void decrementBadge(Context context) {
    int badgerNumber = (int) PreferenceUtils.get(context, badgerNumberKey, 0);
    // Never goes below zero: 3 becomes 2, while 0 stays 0.
    if(badgerNumber > 0) {
      badgerNumber--;
    } else {
      badgerNumber = 0;
    }
    PreferenceUtils.put(context, badgerNumberKey, badgerNumber);
    ShortcutBadger.applyCount(context, badgerNumber);
  }

  public static void clearBadge(Context context) {
    // Removing the key makes the next read fall back to the default of 0.
    PreferenceUtils.remove(context, badgerNumberKey);
    ShortcutBadger.removeCount(context);
  }

  /**
   * Returns the stored token at once. When it is empty, a token request is started with a handler
   * that only logs its result code, and this call still returns the empty string. Nothing in this
   * class writes huaweiTokenKey.
   */
  public static String getHuaweiPushToken(Context context) {
    if (context == null) {
      return "";
    }
    String huaweiToken = (String) PreferenceUtils.get(context.getApplicationContext(), huaweiTokenKey, "");
    if (TextUtils.isEmpty(huaweiToken)) {
      HMSAgent.Push.getToken(new GetTokenHandler() {
        @Override
        public void onResult(int i) {
          Log.d("Aaa", i + "");
        }
      });
    }
    return huaweiToken;
  }

  /**
   * Both checks must pass: the package com.huawei.hwid at version code 20401300 or higher, and the
   * ro.build.hw_emui_api_level property at 9 or higher. A missing package, or an unreadable or
   * non-numeric property, leaves its value at 0. So level 10 with version 20401299 gives false.
   */
  public static boolean isHuaweiAvailable(Context context) {
    PackageManager packageManager = context.getPackageManager();
    int verCode0 = 0;
    int verCode = 0;
    try {
      PackageInfo packageInfo = packageManager.getPackageInfo("com.huawei.hwid", 0);
      if (packageInfo != null) {
        verCode0 = packageInfo.versionCode;
      }
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    try {
      // Reads the property by reflection on android.os.SystemProperties.get(String); any exception
      // here is printed and leaves verCode at 0.
      Class<?> spClz = Class.forName("android.os.SystemProperties");
      Method method = spClz.getDeclaredMethod("get", new Class[]{String.class});
      String emuiApiLevel = (String) method.invoke(spClz, new Object[]{"ro.build.hw_emui_api_level"});
      verCode = Integer.parseInt(emuiApiLevel);
    } catch (Exception e1) {
      e1.printStackTrace();
    }
    if (verCode >= 9 && verCode0 >= 20401300) {
      return true;
    } else {
      return false;
    }
  }

}
