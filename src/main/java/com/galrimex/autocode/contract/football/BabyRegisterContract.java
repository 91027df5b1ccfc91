/*
 * Runs a form for entering or editing one baby contestant, with guardian details, avatar, age,
 * intro and up to nine photos. On start the presenter reads its ids and optional vote user from
 * the view, sets up a deletable photo list, loads any existing baby, and listens on the bus for
 * the age picked in the age dialog. Submit runs as one Rx chain: avatar upload, add or update of
 * the baby, photo uploads, posting the intro and photo sections, then, for new entries only, the
 * vote detail. A null vote user means a new registration. The chain shares babyId, avatarUrl and
 * babyAgeText through fields set by earlier steps.
 */
package com.galrimex.autocode.contract.football;

import android.app.Activity;
import android.app.ActivityOptions;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.FootballRoleAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.FootballBaby;
import com.galrimex.autocode.bean.FootballVoteContent;
import com.galrimex.autocode.bean.VoteUser;
import com.galrimex.autocode.view.PhotoViewActitity;
import com.galrimex.autocode.widget.BottomSelectDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import top.zibin.luban.Luban;

import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.utils.ValidUtils;
import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.adapter.BaseRecyclerDivider;
import xyz.belvador.airship.view.adapter.listener.OnItemChildClickListener;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

/**
 * 宝宝参赛-报名/编辑
 */
public interface BabyRegisterContract {


    /**
     * Supplies the form inputs and ids that the presenter reads, and receives the loaded baby, the
     * age text and the submit button state.
     */
    interface BabyRegisterView extends BaseView {

        int getCategoryId();

        int getObjType();

        /**
         * Its value is the baby id used to load an existing baby and, in submit, to update it.
         */
        int getDiaryId();

        VoteUser getVoteUser();

        RecyclerView getPhotoRecycler();

        String getGuardianName();

        String getGuardianPhone();

        String getBabyName();

        void showBabyAge(String age);

        String getIntro();

        void showBaby(FootballBaby baby);

        void setSubmitEnabled(boolean enabled);

    }

    /**
     * Holds the form state across loading, age selection and the multi-step submit chain.
     */
    class BabyRegisterPresenter extends BasePresenter<BabyRegisterView> {

        private FootballRoleAdapter photoAdapter;
        protected RecyclerView photoRecycler;

        private int categoryId;
        private int objType;
        /**
         * Starts as the view's diary id, is replaced by the id returned from add or update, and is
         * then stamped on every content section and the vote detail.
         */
        private int babyId;
        private VoteUser voteUser;

        /**
         * Either a local file picked by the user or the logo path loaded from the server;
         * uploadAvatar treats the two differently.
         */
        private String avatarPath;
        /**
         * Holds the result of uploading the avatar during submit and is reused by the vote detail
         * step.
         */
        private String avatarUrl;

        /**
         * Dialog position, which equals the age in years except for 0, the "1岁以内" option.
         */
        private int babyAge;
        /**
         * Value sent to the server and the one validation checks; it stays null until an age is
         * loaded or picked.
         */
        private String babyAgeText;
        private List<String> ageOptions;

        @Override
        public void onStart() {
            categoryId = mView.getCategoryId();
            objType = mView.getObjType();
            babyId = mView.getDiaryId();
            voteUser = mView.getVoteUser();

            photoRecycler = mView.getPhotoRecycler();

            // Nested scrolling is turned off so the list scrolls with its enclosing page.
            photoRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            photoRecycler.setNestedScrollingEnabled(false);
            photoRecycler.addItemDecoration(new BaseRecyclerDivider(true, ScreenUtils.dp2px(10), Color.WHITE));
            photoAdapter = new FootballRoleAdapter(mContext);
            photoAdapter.setDeletable(true);
            photoRecycler.setAdapter(photoAdapter);
            photoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(View view, int position) {
                    if (view.getId() == R.id.iv_close) {
                        // Adapter positions count header views, so the header count is subtracted
                        // to get the index into the photo data.
                        photoAdapter.removeItem(position - photoAdapter.getHeaderViewsCount());
                    }
                }
            });
            photoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The shared element transition needs Lollipop or later; older devices open
                    // the viewer without the animation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        view.setTransitionName(mContext.getString(R.string.sharedView));
                        // The cast requires the view to be a BaseActivity.
                        mActivity.startActivity(((BaseActivity) mView).getAdvanceIntent(PhotoViewActitity.class, photoAdapter.getDatas(), position - photoAdapter.getHeaderViewsCount()),
                                ActivityOptions.makeSceneTransitionAnimation(mActivity, view, mContext.getString(R.string.sharedView)).toBundle());
                    } else {
                        mView.advance(PhotoViewActitity.class, photoAdapter.getDatas(), position - photoAdapter.getHeaderViewsCount());
                    }
                }
            });

            loadBabyInfo();

            // The tag matches the one set on the age dialog, and the payload is cast to int, so it
            // must arrive as an Integer position.
            mRxBusManage.on("zmbb_age", new Action1<Object>() {
                @Override
                public void call(Object o) {
                    babyAge = (int) o;
                    // 选项0（1岁以内）以"15"提交
                    babyAgeText = babyAge == 0 ? "15" : String.valueOf(babyAge);
                    mView.showBabyAge(babyAgeText);
                }
            });

        }


        /**
         * Caps the photo list at nine, e.g. with 4 photos it returns 5. When isNotNull fails the
         * list counts as empty and 9 is returned.
         */
        public int getRemainingPhotoCount() {
            return isNotNull(photoAdapter.getDatas()) ? 9 - photoAdapter.getDatas().size() : 9;
        }

        public void addPhotos(List<String> paths) {
            photoAdapter.addDatas(paths);
        }

        public void setAvatarPath(String avatarPath) {
            this.avatarPath = avatarPath;
            // A chosen avatar alone enables the submit button.
            mView.setSubmitEnabled(true);
        }

        private void loadBabyInfo() {
            // Uses the view's diary id directly, not the babyId field, so a reload never uses the
            // id from a submit.
            HttpApi.getApi().getBaby(mView.getDiaryId())
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<List<FootballBaby>>() {
                        @Override
                        public void onSuccess(List<FootballBaby> babies) {
                            handleBabies(babies);
                        }

                        /**
                         * 显示宝贝信息
                         * */
                        private void handleBabies(List<FootballBaby> babies) {
                            if (isNotNull(babies)) {
                                // Only the first baby of the returned list is shown.
                                FootballBaby baby = babies.get(0);

                                babyAgeText = baby.babyAge;
                                try {
                                    // Reverses the age mapping: "15" returns to position 0 and any
                                    // other text is parsed as years. If parsing fails, babyAge
                                    // keeps its previous value while babyAgeText still holds the
                                    // server text.
                                    babyAge = "15".equals(baby.babyAge) ? 0 : Integer.parseInt(baby.babyAge);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // The server logo path becomes avatarPath, so an edit passes
                                // validation without picking a new avatar. Unless a local file
                                // exists at that path, uploadAvatar submits only its last path
                                // segment.
                                avatarPath = baby.babyLogoFile;
                                mView.showBaby(baby);
                                fillPhotosFromBaby(baby);
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            super.onError(errorMsg);

                            // Passes null so the view can fill its no-data state.
                            mView.showBaby(null);
                        }
                    });
        }


        /**
         * 加载宝贝参赛图片
         * */
        private void fillPhotosFromBaby(FootballBaby baby) {
            // Keeps the current photo list when there is no baby or no content.
            if (baby == null||!isNotNull(baby.content)) return;
            ArrayList<String> photoPaths = new ArrayList<>();
            for (FootballVoteContent content :
                    baby.content) {
                // Type 2 marks photo sections, the same type submit writes for photos, while type
                // 1 is the intro.
                if (content.getSectionType() == 2) {
                    photoPaths.add(content.getSectionContent());
                }
            }
            // Replaces the whole photo list instead of appending.
            photoAdapter.setDatas(photoPaths);
        }


        public void showAgeDialog() {
            // Builds 15 options: index 0 is "1岁以内" and index i for i from 1 to 14 is "i岁", so the
            // position equals the age in years.
            ageOptions = new ArrayList<>();
            ageOptions.add("1岁以内");
            for (int i = 1; i < 15; i++) {
                ageOptions.add(i + "岁");
            }
            new BottomSelectDialog(mActivity)
                    .setTitle("请选择宝贝年龄")
                    .setItems(ageOptions)
                    .setCheckedPosition(babyAge)
                    .setTag("zmbb_age")
                    .show();
        }


        public void submit() {

            // Validation runs first; on the first failing field it shows a toast and nothing is
            // sent.
            if (!validateInput()) return;

            uploadAvatar(avatarPath)
                    .flatMap(new Func1<String, Observable<Integer>>() {
                        @Override
                        public Observable<Integer> call(String avatar) {
                            avatarUrl = avatar;
                            // Without a vote user a new baby is added under the stored user id;
                            // otherwise the existing babyId is updated. Both branches reduce the
                            // reply to the baby id.
                            if (voteUser == null) {
                                return HttpApi.getApi()
                                        .addBaby(SpUtils.get("CUserId"),
                                                mView.getGuardianName(),
                                                mView.getGuardianPhone(),
                                                mView.getBabyName(),
                                                babyAgeText,
                                                avatarUrl)
                                        .map(new Func1<AbsT<Integer>, Integer>() {
                                            @Override
                                            public Integer call(AbsT<Integer> babyId) {
                                                return babyId.getTarget() ;
                                            }
                                        });
                            } else {
                                return HttpApi.getApi()
                                        .updateBaby(babyId,
                                                mView.getGuardianName(),
                                                mView.getGuardianPhone(),
                                                mView.getBabyName(),
                                                babyAgeText,
                                                avatarUrl)
                                        .map(new Func1<AbsT<FootballBaby>, Integer>() {
                                            @Override
                                            public Integer call(AbsT<FootballBaby> baby) {
                                                return baby.getTarget().babyId;
                                            }
                                        });
                            }
                        }
                    })
                    .map(new Func1<Integer, String>() {
                        @Override
                        public String call(Integer id) {
                            // Stores the server id, which the later content and vote detail steps
                            // read.
                            babyId = id;
                            // The string only triggers the photo step; uploadPhotosTransformer
                            // ignores its value.
                            return String.valueOf(babyId);
                        }
                    })
                    .compose(uploadPhotosTransformer())
                    .flatMap(new Func1<List<String>, Observable<AbsT<String>>>() {

                        @Override
                        public Observable<AbsT<String>> call(List<String> urls) {
                            // The intro takes section index 0 and photos take 1, 2, … in the order
                            // their URLs arrive. With two photos the list holds sections 0, 1 and
                            // 2.
                            ArrayList<Object> contentList = new ArrayList<>();

                            FootballVoteContent desc = new FootballVoteContent();
                            desc.setSectionType(1);
                            desc.setSectionContent(mView.getIntro());
                            desc.setDiaryId(babyId);
                            desc.setObjType(objType);
                            desc.setSectionIndex(0);
                            contentList.add(desc);//添加简介

                            int i = 1;
                            for (String s : urls) {
                                FootballVoteContent content = new FootballVoteContent();
                                content.setSectionType(2);
                                content.setSectionContent(s);
                                content.setDiaryId(babyId);
                                content.setObjType(objType);
                                content.setSectionIndex(i++);

                                contentList.add(content);
                            }

                            return HttpApi.getApi()
                                    .addFootballVoteContent(new JSONArray(contentList).toJSONString());
                        }
                    })
                    .flatMap(new Func1<AbsT<String>, Observable<AbsT<String>>>() {
                        @Override
                        public Observable<AbsT<String>> call(AbsT<String> v) {
                            // Only a new registration creates the vote detail. An edit emits a
                            // locally built success result, so both paths reach the same
                            // subscriber.
                            if (voteUser == null) {
                                return HttpApi.getApi()
                                        .addFootballVoteDetail(babyId, avatarUrl, babyId, categoryId, objType);
                            } else {
                                AbsT<String> reg = new AbsT<>();
                                reg.success = true;
                                return Observable.just(reg);
                            }
                        }
                    })
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onSuccess(String data) {
                            onSubmitted(data);
                        }

                        private void onSubmitted(String data) {
                            if (voteUser == null) {
                                ToastUtils.show("报名成功");
                            } else {
                                ToastUtils.show("修改成功");
                            }
                            // RESULT_OK tells the calling screen that the baby was saved.
                            mActivity.setResult(Activity.RESULT_OK);
                            mView.exit();
                        }
                    });
        }

        /**
         * Turns each incoming value into the list of uploaded photo references. If the adapter
         * holds photos, every entry goes through uploadAvatar and toList gathers the results in
         * emission order, which follows upload completion because flatMap merges. With no photos
         * it emits an empty list per value.
         */
        private Observable.Transformer<String, List<String>> uploadPhotosTransformer() {
            return new Observable.Transformer<String, List<String>>() {

                @Override
                public Observable<List<String>> call(Observable<String> intro) {
                    // Whether photos exist is checked when the chain is built, but the list itself
                    // is read again when the id arrives.
                    if (isNotNull(photoAdapter.getDatas())) {
                        return intro.flatMap(new Func1<String, Observable<String>>() {
                            @Override
                            public Observable<String> call(String s) {
                                return Observable.from(photoAdapter.getDatas());
                            }
                        }).flatMap(new Func1<String, Observable<String>>() {
                            @Override
                            public Observable<String> call(String s) {
                                return uploadAvatar(s);
                            }
                        }).toList();
                    }

                    return intro.map(new Func1<String, List<String>>() {
                        @Override
                        public List<String> call(String s) {
                            return new ArrayList<>();
                        }
                    });
                }
            };
        }


        /**
         * Handles three cases. An empty path gives "". An existing local file is compressed with
         * Luban and uploaded as multipart part "file", returning the server's value. Any other
         * string is cut to the text after its last "/", e.g. "a/b/c.jpg" gives "c.jpg" and a
         * string without "/" is returned whole.
         */
        private Observable<String> uploadAvatar(String avatarPath) {
            if (TextUtils.isEmpty(avatarPath)) {
                return Observable.just("");
            }
            if (new File(avatarPath).exists()) {
                return Observable.just(avatarPath)
                        .map(new Func1<String, File>() {
                            @Override
                            public File call(String s) {
                                try {
                                    // A compression error is printed and yields null.
                                    return Luban.with(mActivity).get(s);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                return null;
                            }
                        })
                        .flatMap(new Func1<File, Observable<String>>() {
                            @Override
                            public Observable<String> call(File file) {
                                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                                return HttpApi.getApi()
                                        .uploadImage(22, part)
                                        .map(new Func1<AbsT<String>, String>() {
                                            @Override
                                            public String call(AbsT<String> data) {
                                                return data.getTarget();
                                            }
                                        });
                            }
                        });
            } else {
                return Observable.just(avatarPath.substring(avatarPath.lastIndexOf("/") + 1));
            }
        }

        /**
         * Checks run in a fixed order and stop at the first failure: guardian name, phone format,
         * avatar, baby name, age, intro.
         */
        private boolean validateInput() {
            if (TextUtils.isEmpty(mView.getGuardianName())) {
                ToastUtils.show(R.string.guardian_name);
                return false;
            } else if (!ValidUtils.isMobileNO(mView.getGuardianPhone())) {
                ToastUtils.show("请输入有效的监护人电话");
                return false;
            } else if (TextUtils.isEmpty(avatarPath)) {
                ToastUtils.show("请设置参赛者头像");
                return false;
            } else if (TextUtils.isEmpty(mView.getBabyName())) {
                ToastUtils.show(R.string.bb_name);
                return false;
            } else if (TextUtils.isEmpty(babyAgeText)) {
                ToastUtils.show(R.string.bb_age);
                return false;
            } else if (TextUtils.isEmpty(mView.getIntro())) {
                ToastUtils.show("请输入参赛者简介");
                return false;
            }
            return true;
        }
    }


}
