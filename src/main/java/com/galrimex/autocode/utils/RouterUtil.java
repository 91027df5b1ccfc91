/*
 * Turns navigation requests into screen launches: push Uris, advertisement type strings and
 * toolbar item numbers each map to an activity or an ARouter path. Activities are started with
 * intents from getAdvanceIntent, which stores extra arguments by position under the keys p0, p1
 * and so on, so each receiving screen must read them in the order the caller passed them. The Uri
 * and push routes place MainActivity beneath the target when the framework's AppManager reports it
 * is not alive. goToMain opens the main route and then posts a position on EventBus under the tag
 * CHANGE_MAIN_POSITION. All methods are static and keep no state.
 */
package com.galrimex.autocode.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.view.ActivitiesActivity;
import com.galrimex.autocode.view.CarBrandActivity;
import com.galrimex.autocode.view.CommonWebActivity;
import com.galrimex.autocode.view.DiaryListActivity;
import com.galrimex.autocode.view.InsuranceActivity;
import com.galrimex.autocode.view.MainActivity;
import com.galrimex.autocode.view.complaint.ComplaintHomeActivity;
import com.galrimex.autocode.view.football.FootballActiveHomeActivity;
import com.galrimex.autocode.view.order.OrderBookHomeActivity;
import com.galrimex.autocode.view.refueling.FuelCardHomeActivity;
import com.galrimex.autocode.view.store.StoreListActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import xyz.belvador.airship.utils.Log;
import xyz.belvador.airship.utils.ToastUtils;

@Keep
public class RouterUtil {
    /**
     * 跳转app内部某个模块,根据后台传过来的参数
     */
    public static void startUriActivity(Context context, Uri uri) {
        // A push aimed at the user app (pushApp equal to 1 and msgUserType equal to user) is
        // routed by msgCate in newStart. Every other Uri goes through the type and objId mapping
        // below.
        if ("1".equals(uri.getQueryParameter("pushApp")) &&
                "user".equals(uri.getQueryParameter("msgUserType"))) {
            newStart(context, uri);
        } else {
            // Both values default to 0. A missing or non-numeric value makes parseInt throw, and
            // the exception is caught. If type fails, objId is never read and both stay 0. If only
            // objId fails, type keeps its parsed value and objId stays 0.
            int type = 0;
            int objId = 0;
            try {
                type = Integer.parseInt(uri.getQueryParameter("type"));
                objId = Integer.parseInt(uri.getQueryParameter("objId"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.d("type==" + type);
            Log.d("objId==" + objId);
            Intent intent = null;
            // Types 5 and 6 navigate at once through ARouter and leave intent null, so the intent
            // step at the end starts nothing for them. The other handled types only build an
            // intent here.
            switch (type) {
                case 5:
                    ARouter.getInstance()
                            .build("/app/articleDetail")
                            .withInt("ARTICLES_FAVORITETYPE", 3)
                            .withInt("ARTICLES_TARGETID", objId)
                            .withString("ARTICLES_TITLE", "详情")
                            .navigation();
                    break;
                // Same article route as type 5, differing only in favorite type 4 instead of 3.
                case 6:
                    ARouter.getInstance()
                            .build("/app/articleDetail")
                            .withInt("ARTICLES_FAVORITETYPE", 4)
                            .withInt("ARTICLES_TARGETID", objId)
                            .withString("ARTICLES_TITLE", "详情")
                            .navigation();
                    break;

                // 0 is also the value left after a failed parse, so a Uri without a usable type
                // opens MainActivity.
                case 0:
                    intent = getAdvanceIntent(context, MainActivity.class);
                    break;
                case 9:
                    intent = getAdvanceIntent(context, FuelCardHomeActivity.class);
                    break;
                case 10://打开一个指定网页
                    // title becomes extra p0 and url becomes p1, both taken straight from the Uri.
                    // Either is null when the query parameter is absent.
                    intent = getAdvanceIntent(context, CommonWebActivity.class,
                            uri.getQueryParameter("title"), uri.getQueryParameter("url"));
                    break;
                case 11:
                    intent = getAdvanceIntent(context, ComplaintHomeActivity.class);
                    break;
                default:
                    // Any other type opens FootballActiveHomeActivity only when objId is 0. A
                    // nonzero objId leaves intent null. Types 2, 3 and 4 map to appType 5, 4 and
                    // 6, and anything else maps to 0. For example, type 2 produces extras p0 = 5
                    // and p1 = 2.
                    if (objId == 0) {
                        int appType = 0;
                        switch (type) {
                            case 2:
                                appType = 5;
                                break;
                            case 3:
                                appType = 4;
                                break;
                            case 4:
                                appType = 6;
                                break;
                            default:
                                break;
                        }
                        intent = getAdvanceIntent(context, FootballActiveHomeActivity.class,
                                appType, type);
                    }
                    break;
            }
            // This is a second, independent lookup that can navigate in addition to whatever the
            // type switch did. puthType 4 always opens the article screen, and puthType 3 does so
            // only when isReview is 1.
            try {
                // If puthType is missing or non-numeric, this throws before objId is re-read, and
                // the whole block is skipped.
                int puthType = Integer.parseInt(uri.getQueryParameter("puthType"));
                // objId is read again here, so a value that failed earlier gets another try. If it
                // fails now, the exception skips the switch below.
                objId = Integer.parseInt(uri.getQueryParameter("objId"));
                String isReview = uri.getQueryParameter("isReview");
                switch (puthType) {
                    case 3:
                        if ("1".equals(isReview)) {// 跳转到资讯详情
                            ARouter.getInstance()
                                    .build("/app/articleDetail")
                                    .withInt("ARTICLES_FAVORITETYPE", 3)
                                    .withInt("ARTICLES_TARGETID", objId)
                                    .withString("ARTICLES_TITLE", "详情")
                                    .navigation();
                        }
                        break;
                    case 4:
                        ARouter.getInstance()
                                .build("/app/articleDetail")
                                .withInt("ARTICLES_FAVORITETYPE", 4)
                                .withInt("ARTICLES_TARGETID", objId)
                                .withString("ARTICLES_TITLE", "详情")
                                .navigation();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (intent != null) {
                // startActivities stacks the intents in list order with the last one on top. When
                // MainActivity is added, it therefore sits under the target, and Back from the
                // target lands on it.
                List<Intent> intents = new ArrayList<>();
                //如果本地没有MainActivity
                if (!com.jess.arms.integration.AppManager.getAppManager().activityClassIsLive(MainActivity.class)) {
                    intents.add(new Intent(context, MainActivity.class));
                }
                intents.add(intent);
                context.startActivities(intents.toArray(new Intent[intents.size()]));
            }
        }
    }

    /**
     * 跳转app内部某个模块,根据后台传过来的参数
     */
    @Keep
    public static void startAdvertiseUrlActivity(Context context, String advertiseType, String arg) {
        // A null or empty advertiseType does nothing. The isEmpty check also keeps null out of the
        // string switch below, which would otherwise throw a NullPointerException.
        if (!TextUtils.isEmpty(advertiseType)) {
            Intent intent = null;
            switch (advertiseType) {
                case "football":
                    // The number becomes extra p0 for ActivitiesActivity. The diary branch passes
                    // 3 to DiaryListActivity the same way.
                    intent = getAdvanceIntent(context, ActivitiesActivity.class, 1);
                    context.startActivity(intent);
                    break;
                case "diary":
                    intent = getAdvanceIntent(context, DiaryListActivity.class, 3);
                    context.startActivity(intent);
                    break;
                case "refuelingcard":
                    intent = getAdvanceIntent(context, FuelCardHomeActivity.class);
                    context.startActivity(intent);
                    break;
                case "insurer":
                    intent = getAdvanceIntent(context, InsuranceActivity.class);
                    context.startActivity(intent);
                    break;
                case "complaint":
                    intent = getAdvanceIntent(context, ComplaintHomeActivity.class);
                    context.startActivity(intent);
                    break;
                case "yearcheck":
                    // The page address is a fixed prefix with the stored CUserAccount value
                    // appended. The third extra, p2, is true here, while the generic link branch
                    // below passes false.
                    intent = getAdvanceIntent(context, CommonWebActivity.class,
                            "年审", "http://inspection.example/Channel/User?code=YOUR_CHANNEL_CODE&phone=" + me.jessyan.armscomponent.commonsdk.utils.SpUtils.getString("CUserAccount"),
                            true);
                    context.startActivity(intent);
                    break;
                // These two cases start no activity themselves. They open the main route and post
                // position 3 or 1 through goToMain.
                case "activity":
                    goToMain(3);
                    break;
                case "iCar": {
                    goToMain(1);
                    break;
                }
                default:
                    // An unmatched value is opened as a web page only if it starts with http,
                    // which also covers https. arg becomes the title (p0) and advertiseType the
                    // address (p1). Any other unmatched value starts nothing.
                    if (advertiseType.startsWith("http")) {
                        intent = getAdvanceIntent(context, CommonWebActivity.class, arg, advertiseType, false);
                        context.startActivity(intent);
                    }
                    break;
            }
        }
    }

    /**
     * 跳转app内部某个模块,根据工具栏的类型
     */
    public static void startToolbarActivity(Context context, int i, String title) {
        Intent intent;
        // Numbers without a case, such as 4, 6 or 9, only show a toast asking the user to update.
        // title is used only by cases 10 and 13.
        switch (i) {

            case 1:
                intent = getAdvanceIntent(context, CarBrandActivity.class, 1);
                context.startActivity(intent);
                break;
            // Cases 2 and 3 both open StoreListActivity and differ only in the p0 value passed.
            case 2:
                intent = getAdvanceIntent(context, StoreListActivity.class, 2);
                context.startActivity(intent);
                break;
            case 3:
                intent = getAdvanceIntent(context, StoreListActivity.class, 3);
                context.startActivity(intent);
                break;
            case 5:
                intent = getAdvanceIntent(context, ActivitiesActivity.class, 1);
                context.startActivity(intent);
                break;
            case 7: //加油卡
                intent = getAdvanceIntent(context, FuelCardHomeActivity.class);
                context.startActivity(intent);
                break;
            case 8: //保险
                intent = getAdvanceIntent(context, InsuranceActivity.class);
                context.startActivity(intent);
                break;
            case 10:
                // Same address as the yearcheck advert, a fixed prefix plus the stored
                // CUserAccount value, but titled with the caller's title.
                intent = getAdvanceIntent(context, CommonWebActivity.class,
                        title, "http://inspection.example/Channel/User?code=YOUR_CHANNEL_CODE&phone=" + me.jessyan.armscomponent.commonsdk.utils.SpUtils.getString("CUserAccount"),
                        true);
                context.startActivity(intent);
                break;
            case 11: //投诉
                intent = getAdvanceIntent(context, ComplaintHomeActivity.class);
                context.startActivity(intent);
                break;
            case 12:
                goToMain(3);
                break;
            case 13:
                // Opens a fixed web address with the caller's title, and true as p2.
                intent = getAdvanceIntent(context, CommonWebActivity.class,
                        title, "http://shop.example/app/index.php?i=5&c=entry&m=ewei_shopv2&do=mobile&r=account.register&mid=4007",
                        true);
                context.startActivity(intent);
                break;
            default:
                ToastUtils.show("请更新新版本");
                break;
        }
    }

    /**
     * 直接移动到MainActivity的第一栏
     */
    public static void goToMain() {
        // The route is requested before the event is posted, with position 0. This is the same as
        // calling goToMain(0).
        ARouter.getInstance().build("/app/main").navigation();
        EventBus.getDefault().post(0, "CHANGE_MAIN_POSITION");
    }

    public static void goToMain(int selectPosition) {
        // Posts the given position instead of 0. For example, the activity advert and toolbar item
        // 12 both pass 3.
        ARouter.getInstance().build("/app/main").navigation();
        EventBus.getDefault().post(selectPosition, "CHANGE_MAIN_POSITION");
    }

    public static Intent getAdvanceIntent(Context context, Class<?> cls, Object... paramters) {
        // Extras are keyed by position, so the first argument is stored as p0, the second as p1,
        // and so on.
        Intent intent = new Intent(context, cls);
        // paramters is null only when a caller passes an explicit null array. An omitted varargs
        // list arrives as an empty array, and the loop then adds nothing.
        if (paramters != null) {
            for (int i = 0; i < paramters.length; i++) {
                // Casting to Serializable lets one putExtra overload serve boxed ints, booleans
                // and strings alike. An argument that is not Serializable throws
                // ClassCastException here.
                intent.putExtra("p" + i, (Serializable) paramters[i]);
            }
        }
        return intent;
    }


    /**
     * 根据推送消息的 msgCate 跳转到对应页面
     */
    private static void newStart(Context context, Uri uri) {
        String code = uri.getQueryParameter("msgCate");//根据消息类型处理对应推送
        // An absent or empty msgCate starts nothing. A non-empty code that matches no case opens
        // the main route.
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case "11":
                case "12":
                case "13":
                case "14":
                    // Codes 11 to 14 open OrderBookHomeActivity, with MainActivity placed beneath
                    // it when AppManager reports MainActivity is not alive.
                    List<Intent> intents = new ArrayList<>();
                    if (!com.jess.arms.integration.AppManager.getAppManager().activityClassIsLive(MainActivity.class)) {//如果本地没有MainActivity
                        intents.add(new Intent(context, MainActivity.class));
                    }
                    intents.add(getAdvanceIntent(context, OrderBookHomeActivity.class));
                    context.startActivities(intents.toArray(new Intent[intents.size()]));
                    break;
                case "31":
                case "32":
                case "33":
                case "34":
                    if (!com.jess.arms.integration.AppManager.getAppManager().activityClassIsLive(MainActivity.class)) {//如果本地没有MainActivity
                        // When main is not alive, lookCar is opened from onArrival, only after the
                        // main route has been reached, so main ends up beneath it. Otherwise
                        // lookCar is opened directly. Codes 31 to 34 pass order_type 1, and codes
                        // 41 and 42 pass 2.
                        ARouter.getInstance()
                                .build("/app/main")
                                .navigation(context, new NavCallback() {
                                    @Override
                                    public void onArrival(Postcard postcard) {
                                        ARouter.getInstance()
                                                .build("/order/lookCar")
                                                .withInt("order_type", 1)
                                                .navigation();
                                    }
                                });
                    } else {
                        ARouter.getInstance()
                                .build("/order/lookCar")
                                .withInt("order_type", 1)
                                .navigation();
                    }
                    break;
                case "41":
                case "42":
                    if (!com.jess.arms.integration.AppManager.getAppManager().activityClassIsLive(MainActivity.class)) {//如果本地没有MainActivity
                        ARouter.getInstance()
                                .build("/app/main")
                                .navigation(context, new NavCallback() {
                                    @Override
                                    public void onArrival(Postcard postcard) {
                                        ARouter.getInstance()
                                                .build("/order/lookCar")
                                                .withInt("order_type", 2)
                                                .navigation();
                                    }
                                });
                    } else {
                        ARouter.getInstance()
                                .build("/order/lookCar")
                                .withInt("order_type", 2)
                                .navigation();
                    }
                    break;
                default:
                    ARouter.getInstance().build("/app/main").navigation();
                    break;
            }
        }
    }


}
