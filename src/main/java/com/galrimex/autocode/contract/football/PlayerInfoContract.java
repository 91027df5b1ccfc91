/*
 * Collects a player's photo, role, name, shirt number and phone for one team in one match, then
 * submits them. onStart reads the match and team ids, subscribes to the role and number bus
 * events, and loads the team's players to learn which numbers are taken and whether the coach and
 * leader roles are filled. The role and number dialogs are rebuilt from that data each time they
 * open, and the bus handlers map the picked index back into the list last shown. The chosen photo
 * is cut to the mask shape for display, while its file path is what submit sends once
 * validateInput passes; a successful submit returns RESULT_OK and closes the screen.
 */
package com.galrimex.autocode.contract.football;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextUtils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.FootballPlayer;
import com.galrimex.autocode.bean.Role;
import com.galrimex.autocode.utils.RegexValidator;
import com.galrimex.autocode.widget.BottomSelectDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;
import xyz.belvador.airship.utils.ImageUtils;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.utils.ValidUtils;
import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

/**
 * Function:补充球员信息
 */
public interface PlayerInfoContract {

    interface PlayerInfoView extends BaseView {
        int getMatchId();

        int getTeamId();

        String getPlayerName();

        String getPhone();

        void showPhoto(Bitmap bitmap);

        void showRole(String roleName);

        void showNumber(String text);
    }

    class PlayerInfoPresenter extends BasePresenter<PlayerInfoView> {

        private int matchId;

        private int teamId;

        /**
         * Set when a loaded player with status 3 has role 1; while set, the coach option is left
         * out of the role dialog.
         */
        private boolean hasCoach;

        private boolean hasLeader;

        /**
         * -1 marks that no role is chosen, which fails validation because a positive id is
         * required.
         */
        private int roleId = -1;
        /**
         * Kept as the two-digit text shown in the dialog; "-1" marks that no number is chosen, and
         * it parses to a negative value that validation rejects.
         */
        private String numberText = "-1";

        private String photoPath;

        /**
         * The role list last shown, so that an index picked under PLAYER_ROLE maps back to the
         * same role.
         */
        private ArrayList<Role> roles;

        private ArrayList<String> numbers;

        /**
         * Numbers already used in the team; until the player list loads it is empty, so every
         * number from 00 to 99 is offered.
         */
        Set<Integer> takenNumbers = new HashSet<>();

        @Override
        public void onStart() {
            matchId = mView.getMatchId();
            teamId = mView.getTeamId();

            mRxBusManage.on("PLAYER_ROLE", new Action1<Object>() {
                @Override
                public void call(Object o) {
                    if (o instanceof Integer) {
                        Integer index = (Integer) o;
                        if (roles != null && roles.size() > index) {
                            roleId = roles.get(index).roleId;
                            mView.showRole(roles.get(index.intValue()).roleName);
                        }
                    }
                }
            });

            mRxBusManage.on("PLAYER_NUMBER", new Action1<Object>() {
                @Override
                public void call(Object o) {
                    if (o instanceof Integer) {
                        Integer index = (Integer) o;
                        if (numbers != null && numbers.size() > index) {
                            // Stores the text as listed, for example "07"; submit parses it back
                            // to 7.
                            numberText = numbers.get(index);
                            mView.showNumber(numbers.get(index.intValue()));
                        }
                    }
                }
            });

            loadTakenNumbers();
        }

        public void applyPhotoMask(String mPhotoPath) {
            // The raw file path is kept for sending; only the on-screen preview is masked.
            photoPath = mPhotoPath;
            Bitmap avatarBitmap = BitmapFactory.decodeFile(mPhotoPath);
            // A file that cannot be decoded leaves the preview unchanged.
            if (avatarBitmap == null) return;
            Bitmap maskBitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.ballgame_icon_mask);

            // The output takes the mask's size, so the mask's shape sets the outline of the
            // preview.
            Bitmap result = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);

            Paint mPaint = new Paint();

            Canvas mCanvas = new Canvas(result);

            mCanvas.drawBitmap(maskBitmap, 0, 0, mPaint);
            // With SRC_IN, the avatar drawn next keeps only the pixels where the mask already
            // drawn is opaque, and takes the mask's alpha.
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            // The avatar is given the mask's width and height so that the two line up from the
            // top-left corner.
            Bitmap bitmap = ImageUtils.getZoomBitmap
                    (avatarBitmap, maskBitmap.getWidth(),
                            maskBitmap.getHeight());

            mCanvas.drawBitmap(bitmap, 0, 0, mPaint);

            mView.showPhoto(result);
        }


        //submit
        public void submit() {
            if (!validateInput())
                return;

            // The number text is sent as an int, so "07" goes as 7; validation has already checked
            // that every value is set.
            HttpApi.submitPlayerInfo(photoPath, matchId, teamId, roleId, mView.getPlayerName(), Integer.parseInt(numberText), mView.getPhone())
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onSuccess(String s) {
                            onSubmitSuccess(s);
                        }

                        @Override
                        public void onError(String s) {
                            super.onError(s);
                            // The view may have gone while the request ran, in which case nothing
                            // is shown.
                            if (mView == null) return;
                            ToastUtils.show("提交失败,请稍后再试");
                        }

                        private void onSubmitSuccess(String message) {
                            if (mView == null) return;
                            ToastUtils.show("提交成功");
                            // Tells the caller that the player was added, then closes the screen;
                            // the cast relies on the view being the activity itself.
                            mActivity.setResult(Activity.RESULT_OK);
                            ((BaseActivity) mView).finish();
                        }

                    });
        }

        /**
         * Checks, in order, the photo, role, name, name format, number and phone; the first
         * failure shows its message and stops, so the user sees one problem at a time.
         */
        private boolean validateInput() {
            if (TextUtils.isEmpty(photoPath)) {
                ToastUtils.show("请选择照片");
                return false;
            }

            if (roleId <= 0) {
                ToastUtils.show("请选择您的身份");
                return false;
            }

            if (TextUtils.isEmpty(mView.getPlayerName())) {
                ToastUtils.show("请输入您的姓名");
                return false;
            }

            // A name passes if it is a Chinese name or consists only of Latin letters and spaces;
            // "Li Wei" passes, while "Li3" fails both tests.
            if (!RegexValidator.isChineseName(mView.getPlayerName()) &&
                    !mView.getPlayerName().matches("^[A-Za-z\\s]+$")) {
                ToastUtils.show("请输入合法的姓名");
                return false;
            }

            if (Integer.parseInt(numberText) < 0) {
                ToastUtils.show("请选择您的球衣号码");
                return false;
            }

            if (!ValidUtils.isMobileNO(mView.getPhone())) {
                ToastUtils.show("请输入正确格式的手机号");
                return false;
            }

            return true;
        }

        public void showRoleDialog() {
            roles = new ArrayList<>();
            // Coach and leader are offered only while no confirmed player holds them; the player
            // role is always offered.
            if (!hasCoach) roles.add(Role.FOOTBALL_ROLE_COACH);
            if (!hasLeader) roles.add(Role.FOOTBALL_ROLE_LEADER);
            roles.add(Role.FOOTBALL_ROLE_PLAYER);

            ArrayList<String> items = new ArrayList<>();
            int roleIdIndex = -1;
            for (Role role : roles) {
                items.add(role.roleName);
                // Marks the previously chosen role, or stays -1 if none was chosen or that role is
                // no longer listed.
                if (roleId == role.roleId) roleIdIndex = items.size() - 1;
            }
            new BottomSelectDialog(mActivity)
                    .setTitle("请选择您的身份")
                    .setItems(items)
                    .setCheckedPosition(roleIdIndex)
                    .setTag("PLAYER_ROLE").show();
        }

        public void showNumberDialog() {
            numbers = new ArrayList<>();
            // Builds every free number from 0 to 99 as two-digit text; with 0 and 1 taken, the
            // list starts at "02".
            for (int i = 0; i <= 99; i++) {
                if (!takenNumbers.contains(i)) {
                    numbers.add(String.format("%02d", i));
                }
            }

            ArrayList<String> items = new ArrayList<>();
            int number = -1;
            for (String s : numbers) {
                items.add(s);
                // Finds the current number in the list; for example, "05" with 0 and 1 taken is
                // position 3. "-1" never matches, so nothing is checked.
                if (!TextUtils.isEmpty(numberText) && numberText.equals(s)) {
                    number = items.size() - 1;
                }
            }
            new BottomSelectDialog(mActivity)
                    .setTitle("请选择您的球衣号码")
                    .setItems(numbers)
                    .setCheckedPosition(number)
                    .setTag("PLAYER_NUMBER").show();
        }

        /**
         * 查询已经占用的号码
         */
        private void loadTakenNumbers() {
            HttpApi.getApi().getFootballPlayers(teamId)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<List<FootballPlayer>>() {
                        @Override
                        public void onSuccess(List<FootballPlayer> footballPlayers) {
                            applyTakenNumbers(footballPlayers);
                        }

                        private void applyTakenNumbers(List<FootballPlayer> footballPlayers) {
                            // Starts each load from an empty set, so numbers are counted only from
                            // this response.
                            takenNumbers = new HashSet<>();
                            if (footballPlayers != null) {
                                // 只统计状态为 3 的球员的号码与身份
                                for (FootballPlayer player : footballPlayers) {
                                    if (player.getStatus() == 3) {
                                        takenNumbers.add(player.getPlayerNumber());
                                        // Role 1 marks the coach and role 2 the leader; these
                                        // flags are only ever set here and are never cleared.
                                        if (player.getPlayerRole() == 1) {
                                            hasCoach = true;
                                        }
                                        if (player.getPlayerRole() == 2) {
                                            hasLeader = true;
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
    }

}
