/*
 * Runs the diary editor. The presenter either resumes a draft whose id the view supplies, or
 * offers to resume the user's latest unfinished draft from the server. It also compresses and
 * uploads images, and saves, publishes or publishes a draft through HttpApi. Every request is
 * composed with applyAndProgress, and its reply comes back to DiaryEditView. The diaryId field is
 * shared state: onStart or the resume dialog sets it, choosing a new diary resets it to 0, and
 * publishDiary reads it to decide whether a publishDraft call follows.
 */
package com.galrimex.autocode.contract;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.Diary;
import com.galrimex.autocode.bean.DiaryContent;
import com.galrimex.autocode.utils.TaskManager;
import com.galrimex.autocode.view.MyDiaryActivity;
import com.galrimex.autocode.widget.HintDialog;

import java.io.File;
import java.io.IOException;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import top.zibin.luban.Luban;
import xyz.belvador.airship.utils.Log;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface DiaryEditContract {
    /**
     * showDraftSaved is called after a draft save succeeds, after a draft save fails, and after
     * either publish path finishes.
     */
    interface DiaryEditView extends BaseView {
        /**
         * localPath is the device file; fileName is the string the upload pipeline emitted, which
         * is either the server's target or the bare file name when the file no longer exists.
         */
        void showUploadedImage(String localPath, String fileName);

        void showContents(List<DiaryContent> contents);

        void showDraftSaved();

        /**
         * A value of 0 means no draft was handed in, which makes onStart look for unfinished
         * drafts on the server instead.
         */
        int getDraftId();

        void showDraftId(int diaryId);

        void showTitle(String title);
    }

    class DiaryEditPresenter extends BasePresenter<DiaryEditView> {
        /**
         * Id of the draft being edited, or 0 for a new diary. It is set from the view or from the
         * latest server draft, and cleared when the user picks a new diary.
         */
        private int diaryId;
        /**
         * The success handler reads this field rather than the method argument, so it pairs the
         * uploaded name with whichever path was set most recently.
         */
        private String localPath;

        @Override
        public void onStart() {
            diaryId = mView.getDraftId();

            // A non-zero id loads that draft's contents directly. An id of 0 queries the server
            // for drafts and may show the resume dialog.
            if (diaryId == 0) {
                checkUnfinishedDiary();
            } else {
                loadDiaryContent(diaryId);
            }
        }

        /**
         * 压缩并上传图片
         */
        public void uploadImage(String localPath) {
            this.localPath = localPath;

            // compressAndUpload yields one string. An empty string counts as failure and shows a
            // toast; any other string goes to the view together with the local path.
            compressAndUpload(this.localPath).compose(applyAndProgress()).subscribe(new Action1<String>() {
                @Override
                public void call(String url) {
                    handleUploadedUrl(url);
                }

                public void handleUploadedUrl(String url) {
                    Log.e("日记--上传图片--执行到此001");
                    // An empty string comes from compressAndUpload when the path was empty, or
                    // from an upload reply whose target is empty.
                    if (TextUtils.isEmpty(url)) {
                        Log.e("日记--上传图片--执行到此002");
                        ToastUtils.show("上传失败");
                    } else {
                        Log.e("日记--上传图片--执行到此003");
                        mView.showUploadedImage(DiaryEditPresenter.this.localPath, url);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    handleUploadError(throwable);
                }

                // Compression and upload errors both end here. The view gets no callback; only a
                // toast is shown.
                public void handleUploadError(Throwable throwable) {
                    throwable.printStackTrace();
                    Log.e("日记--上传图片--执行到此004");
                    ToastUtils.show("上传失败");
                }
            });
        }

        /**
         * There are three cases. An empty path emits "" at once. A missing file emits only the
         * part after the last slash, with no network call, so "/a/b/c.jpg" gives "c.jpg". An
         * existing file is compressed in map and then uploaded in flatMap.
         */
        private Observable<String> compressAndUpload(String localPath) {
            if (TextUtils.isEmpty(localPath)) {
                return Observable.just("");
            } else if (!new File(localPath).exists()) {
                // With no slash, lastIndexOf returns -1, so +1 gives 0 and the whole path is
                // emitted.
                return Observable.just(localPath.substring(localPath.lastIndexOf("/") + 1));
            } else {
                return Observable.just(localPath).map(new Func1<String, File>() {
                    @Override
                    public File call(String s) {
                        return compressImage(s);
                    }

                    public File compressImage(String s) {
                        try {
                            // Luban's blocking get returns the compressed File; an IOException is
                            // logged and null is passed on to the upload step.
                            return Luban.with(mActivity).get(s);
                        } catch (IOException e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                }).flatMap(new Func1<File, Observable<String>>() {
                    @Override
                    public Observable<String> call(File file) {
                        return uploadFile(file);
                    }

                    public Observable<String> uploadFile(File file) {
                        // The file is sent as a multipart part named "file" under its own name,
                        // and the pipeline emits the response's target field.
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
                        return HttpApi.getApi().uploadImage(12, part).map(new Func1<AbsT<String>, String>() {
                            @Override
                            public String call(AbsT<String> stringAbsT) {
                                return extractUrl(stringAbsT);
                            }

                            public String extractUrl(AbsT<String> stringAbsT) {
                                return stringAbsT.getTarget();
                            }
                        });
                    }
                });
            }
        }

        /**
         * 发布日记
         */
        public void publishDiary(String title, String text) {
            // After the server accepts the text, a non-zero diaryId means the text came from a
            // draft. In that case publishDraft is chained and does the navigation; otherwise this
            // handler opens MyDiaryActivity and closes the screen itself.
            HttpApi.getApi().addDiaryWithContents(title, text).compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object o) {
                    handlePublished((String) o);
                }

                public void handlePublished(String s) {
                    ToastUtils.show("已发布");
                    if (diaryId != 0) {
                        publishDraft(diaryId);
                    } else {
                        mView.advance(MyDiaryActivity.class);
                        mView.showDraftSaved();
                        mView.exit();
                    }

                    // This runs on both branches, right after the toast and before any chained
                    // publishDraft replies.
                    TaskManager.reportTask(3);
                }
            });
        }

        /**
         * 保存日记到草稿
         */
        public void saveDraft(String title, String text) {
            // showDraftSaved is called on success and, after the base onError handling, on failure
            // too, so the view gets the same callback either way.
            HttpApi.getApi().saveDiaryDraft(title, text).compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object o) {
                    handleDraftSaved((String) o);
                }

                public void handleDraftSaved(String s) {
                    ToastUtils.show("保存草稿成功");
                    mView.showDraftSaved();
                }

                @Override
                public void onError(String message) {
                    super.onError(message);
                    mView.showDraftSaved();
                }
            });
        }

        /**
         * 草稿
         */
        public void checkUnfinishedDiary() {
            // The user id comes from the SpUtils key "CUserId". A null or empty draft list shows
            // nothing.
            HttpApi.getApi().getDiaryDraftList(SpUtils.getInt("CUserId"))
                    .compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object o) {
                    handleDiaryList((List<Diary>) o);
                }

                public void handleDiaryList(List<Diary> diaryList) {
                    if (diaryList == null || diaryList.size() == 0) return;

                    // The last element is the draft offered for resuming. Its id is stored before
                    // the user answers, so the positive button can use it.
                    diaryId = diaryList.get(diaryList.size() - 1).diaryId;
                    final String title = diaryList.get(diaryList.size() - 1).title;
                    new HintDialog.Builder(mActivity)
                            .setTitle(title + "未写完，是否继续写?").setRightButton("继续填写")
                            .setTextColorRes(R.id.dialog_button_right, R.color.colorOrange)
                            .setLeftButton("写新日记").setCancelable(false)
                            .setOnClickListener(new HintDialog.OnClickListener() {
                        @Override
                        public void onClick(HintDialog.Builder dialogBuilder, View v, int whichButton, Object tag) {
                            // The positive button loads the contents and passes the id and title
                            // to the view. Any other button clears diaryId, so a later publish is
                            // treated as a new diary. The dialog is not cancelable, so a button
                            // must be pressed.
                            if (whichButton == Dialog.BUTTON_POSITIVE) {
                                loadDiaryContent(diaryId);
                                mView.showDraftId(diaryId);
                                mView.showTitle(title);
                                dialogBuilder.getDialog().dismiss();
                            } else {
                                diaryId = 0;
                                dialogBuilder.getDialog().dismiss();
                            }
                        }
                    }).show();
                }
            });
        }

        /**
         * 日记内容
         */
        public void loadDiaryContent(int diaryId) {
            // The parameter shadows the field, so this loads the given id without changing the
            // presenter's diaryId.
            HttpApi.getApi().getDiaryDraftContent(diaryId).compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object o) {
                    handleDiaryContents((List<DiaryContent>) o);
                }

                public void handleDiaryContents(List<DiaryContent> diaryContents) {
                    // A null or empty content list leaves the view untouched.
                    if (diaryContents == null || diaryContents.size() == 0) return;

                    mView.showContents(diaryContents);
                }
            });
        }

        /**
         * 发布草稿
         */
        public void publishDraft(int diaryId) {
            // publishDiary reaches this only when diaryId is non-zero. On success it opens
            // MyDiaryActivity, signals showDraftSaved and closes the editor.
            HttpApi.getApi().publishDraft(diaryId).compose(applyAndProgress()).subscribe(new ApiSubscriber() {
                @Override
                public void onSuccess(Object o) {
                    handleDraftPublished((String) o);
                }

                public void handleDraftPublished(String s) {
                    mView.advance(MyDiaryActivity.class);
                    mView.showDraftSaved();
                    mView.exit();
                }
            });
        }
    }
}
