package com.galrimex.autocode.utils;

import com.galrimex.autocode.bean.User;
import com.galrimex.push.PushManager;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import xyz.belvador.airship.App;
import xyz.belvador.airship.rxjava.RxBus;

/**
 *  用户信息管理
 */
public class UserSession {

    // 保存用户信息
    public static void saveUser(User user) {
        // A null user saves nothing but still posts "updateUser".
        if (user != null) {
            SpUtils.put("CUserAccount",user.mobile);
            SpUtils.put("CUserId",user.userId);
            SpUtils.put("CUserIsLogin",true);
            SpUtils.put("CUserInfo",user);
            SpUtils.put("CToken",user.token);
            SpUtils.put("",user.userId); // the key that commonsdk's getStoredString() reads
            // The push alias is the user id, never the login token.
            PushManager.setAlias(App.app(), String.valueOf(user.userId));
        }
        RxBus.getInstance().post("updateUser");
    }

    /**
     * Removes the same keys that saveUser writes, then clears the alias and notifies
     * listeners.
     */
    public static void clearUser() {
        SpUtils.remove("CUserAccount");
        SpUtils.remove("CUserId");
        SpUtils.remove("CUserIsLogin");
        SpUtils.remove("CUserInfo");
        SpUtils.remove("CToken");
        SpUtils.remove("");
        PushManager.clearAlias(App.app());
        RxBus.getInstance().post("updateUser");
    }
}
