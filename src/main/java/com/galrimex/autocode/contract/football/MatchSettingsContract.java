/*
 * Lets the user choose a match level and then a team for one match, and keeps both choices in the
 * presenter. onStart loads the match's teams and subscribes to two bus events that carry the index
 * picked in the level and team dialogs; each handler maps that index back into the list the dialog
 * was last built from. The level chooser is shown only when some team has a nonzero level, and in
 * that case a level must be chosen before the team dialog opens. Changing the level clears the
 * chosen team, and getSelectedTeamId reports -1 when no team is chosen.
 */
package com.galrimex.autocode.contract.football;

import android.view.View;

import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.FootballLevel;
import com.galrimex.autocode.bean.FootballTeam;
import com.galrimex.autocode.widget.BottomSelectDialog;
import com.galrimex.autocode.widget.BottomTeamSelectDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

/**
 * 比赛设置
 */
public interface MatchSettingsContract {

    interface MatchSettingsView extends BaseView {

        int getMatchId();

        void setLevelVisibility(int visibility);

        void setLevelName(String levelName);

        void setTeamName(String teamName);
    }

    class MatchSettingsPresenter extends BasePresenter<MatchSettingsView> {

        private int matchId;

        /**
         * -1 means nothing chosen; the level holds a team-level value (1 to 4 here), not a
         * position in the dialog.
         */
        private int selectedLevel = -1;
        private int selectedTeamId = -1;

        /**
         * True when at least one loaded team has a nonzero level; it decides both whether the
         * level row is visible and whether teams are filtered by level.
         */
        private boolean hasLevels;

        private List<FootballTeam> teams;
        /**
         * The exact list last handed to the team dialog, kept so that an index picked there maps
         * back to the same team.
         */
        private List<FootballTeam> filteredTeams;

        /**
         * Built only in showLevelDialog, so level events that arrive before that dialog has first
         * been opened are ignored.
         */
        private ArrayList<FootballLevel> levels;

        @Override
        public void onStart() {
            matchId = mView.getMatchId();

            mRxBusManage.on("MATCH_LEVEL", new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (o instanceof Integer) {
                            Integer index = (Integer) o;
                            // The index is bounds-checked against the list the dialog showed;
                            // picking a different level drops the chosen team and clears its name,
                            // since that team may not belong to the new level.
                            if (levels != null && levels.size() > index) {
                                final int teamLevel = levels.get(index).getTeamLevel();
                                if (teamLevel != selectedLevel) {
                                    selectedTeamId = -1;
                                    mView.setTeamName("");
                                }
                                selectedLevel = teamLevel;
                                mView.setLevelName(levels.get(index.intValue()).getLevelName());
                            }
                        }
                    }
                });

            mRxBusManage.on("MATCH_TEMA", new Action1<Object>() {
                @Override
                public void call(Object o) {
                    if (o instanceof Integer) {
                        Integer index = (Integer) o;
                        // Indexes filteredTeams rather than teams, because the dialog listed only
                        // the filtered teams.
                        if (filteredTeams != null && filteredTeams.size() > index) {
                            selectedTeamId = filteredTeams.get(index).getTeamId();
                            mView.setTeamName(filteredTeams.get(index.intValue()).getTeamName());
                        }
                    }
                }
            });

            loadTeams();
        }

        /**
         * 请求比赛球队信息
         */
        private void loadTeams() {
            HttpApi.getApi().getFootballTeams(matchId)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<List<FootballTeam>>() {
                        @Override
                        public void onSuccess(List<FootballTeam> footballTeams) {
                            storeTeams(footballTeams);
                        }

                        private void storeTeams(List<FootballTeam> footballTeams) {
                            teams = footballTeams;
                            updateLevelVisibility();
                        }
                    });
        }

        /**
         * 根据查询结果更新级别选择列表的显示状态
         */
        private void updateLevelVisibility() {
            // Recomputed from scratch on every load; when teams is null or every team is at level
            // 0, the level row is hidden.
            hasLevels = false;
            if (teams != null) {
                for (FootballTeam team : teams) {
                    if (team.getTeamLevel() != 0) {
                        hasLevels = true;
                        break;
                    }
                }
            }
            if (hasLevels) {
                mView.setLevelVisibility(View.VISIBLE);
            } else {
                mView.setLevelVisibility(View.GONE);
            }
        }

        public void showLevelDialog() {
            levels = new ArrayList<>();
            levels.add(new FootballLevel(1, "超级队"));
            levels.add(new FootballLevel(2, "甲级队"));
            levels.add(new FootballLevel(3, "乙级队"));
            levels.add(new FootballLevel(4, "丙级队"));

            ArrayList<String> items = new ArrayList<>();
            // Position of the current level among the four entries, or -1 if none is chosen yet;
            // for example, selectedLevel 3 gives position 2.
            int levelIndex = -1;
            for (FootballLevel level : levels) {
                items.add(level.getLevelName());
                if (selectedLevel == level.getTeamLevel()) levelIndex = items.size() - 1;
            }
            // The tag is the same string that the MATCH_LEVEL handler in onStart listens on.
            new BottomSelectDialog(mActivity)
                    .setTitle("选择比赛级别")
                    .setItems(items)
                    .setCheckedPosition(levelIndex)
                    .setTag("MATCH_LEVEL").show();
        }

        public void showTeamDialog() {
            // Blocks only when levels are in use; without levels a team can be picked straight
            // away.
            if (hasLevels && selectedLevel < 1) {
                ToastUtils.show("请先选择比赛级别");
                return;
            }

            if (teams != null) {
                int teamIndex = -1;

                filteredTeams = new ArrayList<>();
                if (hasLevels) {
                    for (FootballTeam team : teams) {
                        if (selectedLevel == team.getTeamLevel()) {
                            filteredTeams.add(team);
                        }
                        // This check runs for every team, but a chosen team always comes from the
                        // current level because a level change clears it, so the index lands on
                        // that team's place in filteredTeams.
                        if (team.getTeamId() == selectedTeamId) teamIndex = filteredTeams.size() - 1;
                    }
                } else {
                    filteredTeams.addAll(teams);
                    for (int i = 0; i < filteredTeams.size(); i++) {
                        if (filteredTeams.get(i).getTeamId() == selectedTeamId) teamIndex = i;
                    }
                }

                // When nothing matches the level, or there are no teams at all, a toast is shown;
                // filteredTeams stays empty, so later team events are ignored.
                if (filteredTeams.size() == 0) {
                    ToastUtils.show("暂无可选球队");
                    return;
                }

                new BottomTeamSelectDialog(mActivity)
                        .setTitle("请选择球队")
                        .setItems(filteredTeams)
                        .setCheckedPosition(teamIndex)
                        .setTag("MATCH_TEMA").show();
            } else {
                // If teams have not loaded yet, they are requested again, and the user has to open
                // the dialog once more after the request completes.
                loadTeams();
            }
        }

        /**
         * Returns -1 until a team is picked, and again after a level change.
         */
        public int getSelectedTeamId() {
            return selectedTeamId;
        }
    }
}
