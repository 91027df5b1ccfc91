/*
 * Reports a completed points task for the logged-in user to the server and stores a date stamp for
 * it. The user id comes from SpUtils under CUserId, and 0 means no user, so nothing is sent. A
 * success, or a failure whose message says the task was already done, stores today's date under a
 * key built from the user and the task type. A success also shows a toast and posts task_change on
 * RxBus. Only task type 4 checks that stored date before sending.
 */
package com.galrimex.autocode.utils;

import android.text.TextUtils;

import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;

import java.util.Date;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import xyz.belvador.airship.rxjava.RxBus;
import xyz.belvador.airship.rxjava.schedulers.AndroidSchedulers;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BasePresenter;

/**
 * 任务管理
 */

public class TaskManager {

    /**
     * For user 12 and task 3, the key is TASK_TIME_12_3.
     */
    private static String taskTimeKeyFormat = "TASK_TIME_%s_%s";

    public static void reportTask(final int taskType){
        reportTaskWithPresenter(null, taskType);
    }

    public static void reportTaskWithPresenter(BasePresenter presenter, final int taskType){
        final int userId = SpUtils.getInt("CUserId");
        if (userId == 0)return;
        // Task 4 is skipped once any date is stored for it, so it is reported at most once per
        // user. Every other type is sent on each call whatever date is stored.
        if (taskType == 4 && !TextUtils.isEmpty(SpUtils.getString(String.format(taskTimeKeyFormat,userId,taskType))))
            return;

        // The request runs on the io scheduler, and the result is handled on the Android main
        // thread, where the toast is shown.
        HttpApi.getApi().completePointsTask(userId,taskType)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<AbsT<String>>() {
                    @Override
                    public void call(AbsT<String> result) {
                        if (result != null && result.isSuccess()){
                            // The stamp is the local date in yyyy-MM-dd form, from
                            // DateUtils.formatDate.
                            SpUtils.put(String.format(taskTimeKeyFormat,userId,taskType), DateUtils.formatDate(new Date()));
                            if (!TextUtils.isEmpty(result.getTarget())){
                                // getTarget holds the points earned. For example, task 1 with a
                                // target of "5" shows 完成每日签到任务 +5码头币.
                                ToastUtils.show(String.format("完成%s任务 +%s码头币",getTaskName(taskType),result.getTarget()));
                            }
                            RxBus.getInstance().post("task_change");
                        }else if (result != null && !TextUtils.isEmpty(result.getMsg()) && result.getMsg().contains("已完成")){
                            SpUtils.put(String.format(taskTimeKeyFormat,userId,taskType), DateUtils.formatDate(new Date()));
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network errors are only printed, so nothing is stored and no event is
                        // posted.
                        throwable.printStackTrace();
                    }
                });
    }

    // 任务类型：1 每日签到，2 浏览文章，3 写日记，4 车主认证，5 评论，6 分享，7 收藏，8 点赞
    private static String getTaskName(int taskType){
        // An unknown task type gives an empty name, so the toast reads 完成任务.
        String taskName = "";
        switch (taskType){
            case 1:
                taskName = "每日签到";
                break;
            case 2:
                taskName = "浏览文章";
                break;
            case 3:
                taskName = "写日记";
                break;
            case 4:
                taskName = "车主认证";
                break;
            case 5:
                taskName = "评论";
                break;
            case 6:
                taskName = "分享";
                break;
            case 7:
                taskName = "收藏";
                break;
            case 8:
                taskName = "点赞";
                break;
        }
        return taskName;
    }

}
