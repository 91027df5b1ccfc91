/*
 * Lists the match schedule for one season and round, where each entry folds open to show its
 * picture. The presenter loads the schedules once in onStart, opens the first entry and hands the
 * list to the adapter. A tap on an entry's title toggles it, and a tap on its more button opens
 * the results screen for that schedule. The adapter's display mode is the round id, so the more
 * button appears only when the round id is 2.
 */
package com.galrimex.autocode.contract.football;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.FootballSchedule;
import com.galrimex.autocode.contract.base.RefreshRecyclerContract;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.football.FootballGameResultActivity;

import java.util.List;

import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemChildClickListener;

public interface ScheduleContract {

    interface ScheduleView extends RefreshRecyclerContract.RefreshRecyclerView {

        int getSeasonId();

        int getRoundId();
    }

    class SchedulePresenter extends RefreshRecyclerContract.RefreshRecyclerPresenter<ScheduleView> {


        /**
         * Read from the view in onStart and used only for the single schedule request made there.
         */
        private int seasonId;

        private int roundId;

        private ScheduleAdapter adapter;

        @Override
        public void onStart() {
            super.onStart();

            seasonId = mView.getSeasonId();
            roundId = mView.getRoundId();

            adapter = new ScheduleAdapter(mContext);

            // The round id also serves as the display mode, deciding whether rows show the more
            // button.
            adapter.setDisplayMode(roundId);
            recyclerView.setAdapter(adapter);

            HttpApi.getApi().getFootballSchedules(seasonId, roundId)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<List<FootballSchedule>>() {
                        @Override
                        public void onSuccess(List<FootballSchedule> schedules) {
                            showSchedules(schedules);
                        }

                        private void showSchedules(List<FootballSchedule> schedules) {
                            // Only the first schedule starts opened; an empty or null response
                            // leaves every row closed.
                            if (isNotNull(schedules)) {
                                schedules.get(0).isExpand = true;
                            }
                            adapter.setDatas(schedules);
                        }
                    });

            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(View view, int position) {
                    FootballSchedule schedule = adapter.getItem(position);

                    switch (view.getId()) {

                        case R.id.game_more:
                            // Opens the results screen with the schedule's id.
                            mView.advance(FootballGameResultActivity.class, schedule.scheduleId);
                            break;

                        case R.id.ll_title:
                            // Flips the stored flag and rebinds only this row; the open state
                            // survives scrolling because it lives in the item, not in the view.
                            schedule.isExpand = !schedule.isExpand;
                            adapter.notifyItemChanged(position);
                            break;
                    }
                }
            });
        }
    }

    class ScheduleAdapter extends BaseRecyclerAdapter<FootballSchedule> {

        /**
         * Set once from the round id before any data arrives; a value of 2 shows the more button
         * on every row.
         */
        private int displayMode;

        public ScheduleAdapter(Context mContext) {
            super(mContext, R.layout.item_game_schedule);
        }

        @Override
        protected void setItemData(ViewHolderHelper holder, int position, FootballSchedule schedule) {
            // Picture visibility and the arrow icon both follow isExpand, so a closed row hides
            // its picture.
            holder.setText(R.id.game_round, schedule.scheduleRound)
                    .setText(R.id.game_time, schedule.scheduleDate)
                    .setVisibility(R.id.image, schedule.isExpand ? View.VISIBLE : View.GONE)
                    .setImageResource(R.id.game_unford, schedule.isExpand ? R.drawable.ballgame_icon_zhankai : R.drawable.ballgame_icon_shouqi)
                    .setVisibility(R.id.game_more, displayMode == 2 ? View.VISIBLE : View.GONE);
            // Both clickable parts report through the child-click listener the presenter set,
            // which tells them apart by view id.
            holder.setItemChildClickListener(R.id.game_more);
            holder.setItemChildClickListener(R.id.ll_title);
            if (schedule.isExpand) {
                // The default picture is set first so that a reused row never keeps another row's
                // image while the new one loads.
                holder.setImageResource(R.id.image,R.drawable.ballgame_img_default_2);
                ImageLoader2.loadAdaptiveImage(mContext, schedule.schedulePic, (ImageView) holder.getView(R.id.image),0,R.drawable.ballgame_img_default_2);
            }
        }

        @Override
        protected void setFullSpan(RecyclerView.ViewHolder holder) {
            super.setFullSpan(holder);
            // As in the result list, after the base full-span handling, rows of view type 273 are
            // stretched to full width and sized to their content.
            if (holder.getItemViewType() == 273) {
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.itemView.setLayoutParams(layoutParams);
            }

        }


        /**
         * 设置显示模式，为 2 时显示"更多"按钮
         */
        public void setDisplayMode(int mode) {
            displayMode = mode;
        }

    }
}
