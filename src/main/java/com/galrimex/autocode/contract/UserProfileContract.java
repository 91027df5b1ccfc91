/*
 * Loads and edits the signed-in user's profile and handles the daily sign-in. Each edit (avatar,
 * sex, nickname, signature) is a server call that posts an "updateUser" event on success. onStart
 * listens for that event name and reloads the profile, so the screen refreshes by reloading
 * instead of from the edit's reply. Login state comes from a stored flag, and when it is false a
 * guest placeholder user is shown without any request. The loaded user is kept in a field and also
 * stored in SpUtils.
 */
package com.galrimex.autocode.contract;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.widget.HintDialog;
import com.galrimex.autocode.widget.SignSuccessDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.MultipartBody;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;

import me.jessyan.armscomponent.commonsdk.rx.ResultObserver;
import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import top.zibin.luban.Luban;

import xyz.belvador.airship.retrofit.HttpRequestBody;
import xyz.belvador.airship.rxjava.RxBus;
import xyz.belvador.airship.utils.Log;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface UserProfileContract {

  interface UserProfileView extends BaseView {

    void showUser(User user);
  }

  class UserProfilePresenter extends BasePresenter<UserProfileView> {

    private User currentUser;

    @Override public void onStart() {
      // Each "updateUser" event re-runs loadUserInfo, including the events this presenter posts
      // after an edit.
      mRxBusManage.on("updateUser", new Action1<Object>() {
        @Override public void call(Object event) {
          loadUserInfo();
        }
      });
      loadUserInfo();
    }

    public void loadUserInfo() {

      // Guest path: a new placeholder user is shown and currentUser is left as it was.
      if (!isLogin()) {
        User user = new User();
        user.nickName = "游客";
        mView.showUser(user);
        return;
      }

      // The profile is looked up by the account stored under "CUserAccount".
      HttpApi.getApi()
             .getUserByMobile(SpUtils.getString("CUserAccount"))
             .compose(applyAndProgress())
             .subscribe(new ApiSubscriber<User>() {
               @Override public void onSuccess(User user) {
                 onUserLoaded(user);
               }

               public void onUserLoaded(User user) {
                 currentUser = user;
                 // Besides the field, the loaded user is also stored under "CUserInfo".
                 SpUtils.put("CUserInfo", user);
                 mView.showUser(user);
               }
             });
    }

    /**
     * Returns the last user loaded by loadUserInfo, or null if none has loaded yet. When logged
     * out it also shows the guest placeholder, but it still returns currentUser.
     */
    public User getUser() {

      if (!isLogin()) {
        User user = new User();
        user.nickName = "游客";
        mView.showUser(user);
      }

      return currentUser;
    }

    public void uploadAvatar(String path) {

      if (TextUtils.isEmpty(path)) return;

      // RxPermissions emits one granted flag for the two storage permissions together. The filter
      // drops a refusal, so nothing more happens then.
      new RxPermissions(mActivity).request(Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                  .filter(new Predicate<Boolean>() {
                                    @Override public boolean test(Boolean granted) throws Exception {
                                      return granted;
                                    }
                                  })
                                  .map(new Function<Boolean, File>() {
                                    // Compresses the image with Luban and returns the new file. On
                                    // IOException it returns null, and RxJava 2 does not allow
                                    // null from map, so that case becomes an error instead of an
                                    // upload.
                                    @Override public File apply(Boolean aBoolean) throws Exception {
                                      try {
                                        Log.d("压缩中.... path= "+path);
                                        return Luban.with(mActivity).get(path);
                                      } catch (IOException e) {
                                        e.printStackTrace();
                                      }
                                      return null;
                                    }
                                  })
                                  .subscribe(new ResultObserver<File>() {
                                    @Override public void onSuccess(File result) {
                                      uploadAvatarFile(result);
                                    }
                                  });
    }

    /**
     * Sends the file as a multipart part named "picFile" with its own file name, for the user id
     * stored under "CUserId".
     */
    private void uploadAvatarFile(File file) {
      HttpRequestBody body = new HttpRequestBody(file);
      MultipartBody.Part body2 =
          MultipartBody.Part.createFormData("picFile", file.getName(), body);

      HttpApi.getApi()
             .updateUserPic(SpUtils.getInt("CUserId"), body2)
             .compose(applyAndProgress())
             .subscribe(new ApiSubscriber<String>() {
               @Override public void onSuccess(String data) {
                 onUpdated(data);
               }

               public void onUpdated(String data) {
                 RxBus.getInstance().post("updateUser");
               }
             });
    }

    public void updateSex(boolean sex) {
      HashMap<String, Object> params = new HashMap<>();
      // true is sent as 2 and false as 1.
      params.put("userSex", (sex) ? 2 : 1);
      HttpApi.getApi()
             .updateUser(SpUtils.getInt("CUserId"), params)
             .subscribeOn(rx.schedulers.Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .compose(applyAndProgress())
             .subscribe(new ApiSubscriber<String>() {
               @Override public void onSuccess(String data) {
                 onUpdated(data);
               }


               public void onUpdated(String data) {
                 RxBus.getInstance().post("updateUser");
               }
             });
    }

    /**
     * Sends only the changed field. The reply string is not used; the new value appears after the
     * "updateUser" reload.
     */
    public void updateNickName(String nickName) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("nickName", nickName);

      HttpApi.getApi()
             .updateUser(SpUtils.getInt("CUserId"), params)
             .compose(applyAndProgress())
             .subscribe(new ApiSubscriber<String>() {
               @Override public void onSuccess(String data) {
                 onUpdated(data);
               }

               public void onUpdated(String data) {
                 RxBus.getInstance().post("updateUser");
               }
             });
    }

    /**
     * Same flow as updateNickName, with the "userSign" field.
     */
    public void updateSign(String sign) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("userSign", sign);

      HttpApi.getApi()
             .updateUser(SpUtils.getInt("CUserId"), params)
             .compose(applyAndProgress())
             .subscribe(new ApiSubscriber<String>() {
               @Override public void onSuccess(String data) {
                 onUpdated(data);
               }

               public void onUpdated(String data) {
                 RxBus.getInstance().post("updateUser");
               }
             });
    }

    /**
     * Reads the stored flag on every call, so a login state change stored elsewhere is seen at
     * once.
     */
    public boolean isLogin() {
      return SpUtils.getBoolean("CUserIsLogin");
    }

    /**
     * Logged in: completes points task 1 and shows the returned text in a SignSuccessDialog. Any
     * error, after the default handling, shows the same fixed toast whatever msg says. Logged out:
     * shows a login prompt instead.
     */
    public void signIn() {
      if (isLogin()) {
        HttpApi.getApi()
               .completePointsTask(SpUtils.getInt("CUserId"), 1)
               .compose(applyAndProgress())
               .subscribe(new ApiSubscriber<String>() {
                 @Override public void onSuccess(String data) {
                   onSigned(data);
                 }


                 public void onSigned(String data) {
                   SignSuccessDialog signSuccessDialog = new SignSuccessDialog(mActivity, data);
                   signSuccessDialog.show();
                 }

                 @Override public void onError(String msg) {
                   super.onError(msg);
                   ToastUtils.show("今日已签到");
                 }
               });
      } else {
        showLoginDialog();
      }
    }

    private void showLoginDialog() {
      new HintDialog.Builder(mActivity)
              .setTitle("请先登录")
              .setRightButton("登录")
              .setLeftButton("取消")
              .setOnClickListener(new HintDialog.OnClickListener() {
                @Override
                public void onClick(HintDialog.Builder dialog, View v, int which, Object obj) {

                  // which == -1 opens the "/app/login" route through ARouter; any other value only
                  // dismisses the dialog.
                  if (which == -1) {
                    ARouter.getInstance().build("/app/login").navigation();
                  } else {
                    dialog.getDialog().dismiss();
                  }
                }
              })
              .show();
    }
  }
}
