/*
 * Binds PointsTask rows into item_points_task: the task name, today's points, an action label
 * chosen from taskModel, and the task image. Taps on the action label are registered as a child
 * click for the hosting screen. The label's stroke and text color depend on state: state 1 uses
 * the gray color, and any other state uses the orange one.
 */
package com.galrimex.autocode.adapter;

import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.PointsTask;
import com.galrimex.autocode.utils.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;

/**
 * 码头币任务adapter
 */

public class PointsTaskAdapter extends BaseQuickAdapter<PointsTask, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, PointsTask item) {
        bindTask(helper, item);
    }

    public PointsTaskAdapter() {
        super(R.layout.item_points_task);
    }

    protected void bindTask(BaseViewHolder viewHolder, PointsTask task) {
        viewHolder.setText(R.id.tv_name, task.getTaskName())
                .setText(R.id.tv_point, String.format("+%s码头币", task.getTodayComPoint()))
                .setText(R.id.tv_action, getActionText(task.getTaskModel()))
                .addOnClickListener(R.id.tv_action);

        ImageLoader2.loadDefaultImage(mContext, task.getTaskImg(), (ImageView) viewHolder.getView(R.id.iv_img),0);

        SuperTextView superTextView= viewHolder.getView(R.id.tv_action);
        // The same color is applied to both the stroke and the text, so the two always match for a
        // given state.
        superTextView.setStrokeColor(task.getState() != 1 ? mContext.getResources().getColor(R.color.colorOrangef1) : mContext.getResources().getColor(R.color.colorGray99));
        superTextView.setTextColor(task.getState() != 1 ? mContext.getResources().getColor(R.color.colorOrangef1) : mContext.getResources().getColor(R.color.colorGray99));


    }

    /**
     * Models 1 to 9 each have their own label. Any other value, including 0, falls back to the
     * same label as model 2.
     */
    private String getActionText(int taskModel) {
        switch (taskModel) {
            case 1:
                return "签到";
            case 2:
                return "去完成";
            case 3:
                return "去写";
            case 4:
                return "去认证";
            case 5:
                return "去评论";
            case 6:
                return "去分享";
            case 7:
                return "去收藏";
            case 8:
                return "去点赞";
            case 9:
                return "去邀请";
            default:
                return "去完成";
        }
    }
}
