/*
 * Shows and edits one football vote entry: its introduction, its picture list and its vote count.
 * onStart builds the list with an EditText header for the introduction. requestVote then fetches
 * the entry, through the activity detail list when an activity id is set or the single-detail
 * endpoint otherwise, and fillContents spreads its sections into the header and the picture
 * adapter. setEditMode toggles the header and pictures between read-only and editable. saveIntro
 * uploads the logo and each picture in order, posts all sections as a JSON array and reloads, and
 * submitVote casts a vote and raises the shown count locally.
 */
package com.galrimex.autocode.contract.football;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import rx.Observable;
import rx.functions.Func1;

import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.adapter.BaseRecyclerDivider;
import xyz.belvador.airship.view.adapter.listener.OnItemChildClickListener;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public interface VoteDetailContract {

    interface VoteDetailView extends BaseView {
        RecyclerView getRecyclerView();

        void showTicketCount(int ticketCount, boolean voted);

        void showBaby(FootballBaby baby, String voteCode);

        void showVote(VoteUser vote);

        void showEditable(boolean editable);

        int getActivityId();

        int getObjType();

        int getVoteId();

        int getCurrentUserId();
    }

    class VoteDetailPresenter extends BasePresenter<VoteDetailView> {
        protected RecyclerView recyclerView;

        private FootballRoleAdapter adapter;

        private EditText et_discrption;

        private int activityId;
        /**
         * Copied from vote.vdObjId on each load and stamped on every section that saveIntro posts.
         */
        private int diaryId;
        private int objType;
        private int voteId;
        /**
         * Set through setLogoPath. When it is empty, saveIntro falls back to the loaded vote's
         * vdLogoFile.
         */
        private String logoPath;
        /**
         * Last loaded or saved introduction. setEditMode refills the header from it, so unsaved
         * header edits are dropped whenever the mode is toggled.
         */
        String introText;
        private boolean editable;

        private VoteUser vote;

        @Override
        public void onStart() {
            recyclerView = mView.getRecyclerView();
            activityId = mView.getActivityId();
            objType = mView.getObjType();
            voteId = mView.getVoteId();

            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setNestedScrollingEnabled(false);
            BaseRecyclerDivider divider = new BaseRecyclerDivider(true, ScreenUtils.dp2px(10), 0xFFFFFFFF);
            recyclerView.addItemDecoration(divider);

            adapter = new FootballRoleAdapter(mContext);
            recyclerView.setAdapter(adapter);

            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(View view, int position) {
                    if (view.getId() == R.id.iv_close) {
                        // Adapter positions count the header row, so the header count is
                        // subtracted to get the index into the picture data. Removing an item
                        // raises what getRemainingSlots reports.
                        adapter.removeItem(position - adapter.getHeaderViewsCount());
                    }
                }
            });

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Taps on the header, which is the introduction editor, are ignored.
                    if (position < adapter.getHeaderViewsCount()) {
                        return;
                    }
                    // From API 21 the tapped view gets a shared transition name, so the viewer
                    // opens with a scene transition; older versions advance without one. Both
                    // paths pass the whole picture list and the tapped index minus the header
                    // count.
                    if (Build.VERSION.SDK_INT >= 21) {
                        view.setTransitionName(mContext.getString(R.string.sharedView));
                        mActivity.startActivity(((BaseActivity) mView).getAdvanceIntent(PhotoViewActitity.class, adapter.getDatas(), position - adapter.getHeaderViewsCount()), ActivityOptions.makeSceneTransitionAnimation(mActivity, view, mContext.getString(R.string.sharedView)).toBundle());
                    } else {
                        mView.advance(PhotoViewActitity.class, adapter.getDatas(), position - adapter.getHeaderViewsCount());
                    }
                }
            });

            // The header must exist before applyIntroState, which works on et_discrption. vote is
            // still null here, so isOwner is false and the read-only header shows the guest hint
            // for the current objType.
            initHeader();
            applyIntroState(false, et_discrption, null);

            requestVote(voteId);
        }

        public void reloadVote() {
            // Needs a loaded vote, because it reads vote.vdId. It refetches by that id, not by the
            // id the view supplied.
            requestVote(vote.vdId);
        }

        public void fillContents() {
            // Does nothing until a vote with content is loaded. The picture list is rebuilt from
            // scratch and replaces the adapter data, so images added through addImages and not yet
            // saved are lost on reload.
            if (vote != null && isNotNull(vote.content)) {
                ArrayList<String> datas = new ArrayList<>();
                for (FootballVoteContent content : vote.content) {
                    if (content.getSectionType() == 1) {
                        // When there are several type-1 sections, the last one becomes introText
                        // and fills the header.
                        introText = content.getSectionContent();
                        applyIntroState(false, et_discrption, introText);
                    } else if (content.getSectionType() == 2) {
                        datas.add(content.getSectionContent());
                    }
                }
                adapter.setDatas(datas);
            }
        }

        private void requestVote(int voteId) {
            Observable.just(1)
                    .flatMap(new Func1<Integer, Observable<AbsT<VoteUser>>>() {
                        @Override
                        public Observable<AbsT<VoteUser>> call(Integer integer) {
                            // A non-zero activity id means the entry is read from that activity's
                            // detail list. The list response is rewrapped as a single-entry AbsT
                            // carrying only the success flag and the first element, so one
                            // subscriber handles both endpoints.
                            if (activityId != 0) {
                                return HttpApi.getApi()
                                        .getFootballVoteDetailList(String.valueOf(voteId), activityId, objType, SpUtils.getInt("CUserId"), 1, 1)
                                        .map(new Func1<AbsT<List<VoteUser>>, AbsT<VoteUser>>() {
                                            @Override
                                            public AbsT<VoteUser> call(AbsT<List<VoteUser>> listAbsT) {
                                                AbsT<VoteUser> result = new AbsT<>();
                                                result.success = listAbsT.success;
                                                // Assumes at least one entry. An empty target list
                                                // makes get(0) throw inside the stream, which ends
                                                // it with an error instead of reaching onSuccess.
                                                result.target = listAbsT.getTarget().get(0);
                                                return result;
                                            }
                                        });
                            }
                            return HttpApi.getApi().getVoteDetail(String.valueOf(voteId), objType);
                        }
                    })
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<VoteUser>() {
                        @Override
                        public void onSuccess(VoteUser voteUser) {
                            if (voteUser != null) {
                                vote = voteUser;
                                // diaryId is set here so that a later saveIntro can stamp it on
                                // each posted section.
                                diaryId = vote.vdObjId;
                                // fillContents runs before showVote, so the header and pictures
                                // are filled when the view renders the entry.
                                fillContents();
                                mView.showVote(vote);
                                // A baby profile is fetched only for objType 2 entries, keyed by
                                // the entry's vdObjId.
                                if (objType == 2) {
                                    requestBabies(voteUser.vdObjId);
                                }
                            }
                        }
                    });
        }

        private void requestBabies(int diaryId) {
            HttpApi.getApi()
                    .getBaby(diaryId)
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<List<FootballBaby>>() {
                        @Override
                        public void onSuccess(List<FootballBaby> footballBabies) {
                            if (isNotNull(footballBabies)) {
                                // Only the first baby is shown, together with the vote code of the
                                // loaded entry.
                                FootballBaby baby = footballBabies.get(0);
                                mView.showBaby(baby, vote.vdCode);
                            }
                        }
                    });
        }

        private void initHeader() {
            // The root of the inflated layout is the EditText itself. It becomes the adapter
            // header, which shifts every adapter position by the header count.
            et_discrption = (EditText) View.inflate(mContext, R.layout.layout_header_football_active_role, null);
            adapter.setHeaderView(et_discrption);
        }

        public int getRemainingSlots() {
            // Pictures are capped at nine. With four in the adapter, 9 - 4 leaves 5 more that may
            // be added.
            int i = 9;
            if (isNotNull(adapter.getDatas())) {
                i -= adapter.getDatas().size();
            }
            return i;
        }

        public void addImages(List<String> paths) {
            adapter.addDatas(paths);
        }

        public boolean isOwner() {
            if (vote != null) {
                return mView.getCurrentUserId() == vote.vdId;
            }
            return false;
        }

        private void applyIntroState(boolean editable, EditText editText, String text) {
            if (editable) {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                // Filters are cleared first because setText passes the text through the current
                // filters. Without this, the read-only filter left by an earlier read-only call
                // would drop the new text.
                editText.setFilters(new InputFilter[0]);
                editText.setGravity(Gravity.START);
                // The hint depends on objType. Values other than 2, 3 and 4 keep whatever hint was
                // set before.
                switch (objType) {
                    case 2:
                        editText.setHint(String.format(mContext.getString(R.string.hint_introduce), "个人"));
                        break;
                    case 3:
                        editText.setHint(String.format(mContext.getString(R.string.hint_introduce), "球队"));
                        break;
                    case 4:
                        editText.setHint(String.format(mContext.getString(R.string.hint_introduce), "个人"));
                        break;
                }

                if (TextUtils.isEmpty(text)) {
                    editText.setText(null);
                } else {
                    editText.setText(text);
                    // The caret goes to the end so editing continues after the existing text.
                    editText.setSelection(text.length());
                }
            } else {
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                // Cleared for the same reason as in the editable branch. The read-only filter is
                // installed again only after setText below.
                editText.setFilters(new InputFilter[0]);
                switch (objType) {
                    case 2:
                        // Each read-only case picks an owner hint or a guest hint by isOwner and
                        // fills the format with words for the entry kind.
                        editText.setHint(isOwner() ? String.format(mContext.getString(R.string.empty_introduce), "宝贝", "宝贝") : String.format(mContext.getString(R.string.empty_introduce_guest), "宝贝"));
                        break;
                    case 3:
                        editText.setHint(isOwner() ? String.format(mContext.getString(R.string.empty_introduce), "球队", "球队") : String.format(mContext.getString(R.string.empty_introduce_guest), "球队"));
                        break;
                    case 4:
                        editText.setHint(isOwner() ? String.format(mContext.getString(R.string.empty_introduce), "个人", "你") : String.format(mContext.getString(R.string.empty_introduce_guest), "个人"));
                        break;
                }
                if (TextUtils.isEmpty(text)) {
                    // An empty introduction shows its hint centred at the top, while real text is
                    // left-aligned.
                    editText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    editText.setText(null);
                } else {
                    editText.setGravity(Gravity.START);
                    editText.setText(text);
                }
                // Read-only: insertions are dropped and deletions keep the existing text
                editText.setFilters(new InputFilter[]{new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        return source.length() < 1 ? dest.subSequence(dstart, dend) : "";
                    }
                }});
            }
        }

        public void setEditMode(boolean editMode) {
            // Scrolls to position 0, the introduction header, both before and after the header and
            // pictures switch mode, so the list ends at the header once the rows have changed.
            recyclerView.smoothScrollToPosition(0);
            editable = editMode;
            mView.showEditable(editMode);
            // setDeletable follows the mode. The removal itself is done by the iv_close handler
            // set up in onStart.
            adapter.setDeletable(editMode);
            applyIntroState(editable, et_discrption, introText);
            recyclerView.smoothScrollToPosition(0);
        }

        public boolean hasIntro() {
            return !TextUtils.isEmpty(et_discrption.getText());
        }

        public void saveIntro() {
            // An empty introduction blocks saving with a toast, and nothing is uploaded.
            if (TextUtils.isEmpty(et_discrption.getText())) {
                ToastUtils.show("请输入参赛者简介");
            } else {
                // A newly picked logo takes precedence over the stored vdLogoFile. uploadLogo
                // turns either one into the name the entry is updated with.
                String path = isNotEmpty(logoPath) ? logoPath : vote.vdLogoFile;
                uploadLogo(path)
                        .flatMap(new Func1<String, Observable<AbsT<String>>>() {
                            @Override
                            public Observable<AbsT<String>> call(String s) {
                                // The logo name is written to the entry first. The transformer
                                // then ignores this response and moves on to the pictures.
                                return HttpApi.getApi().updateFootballVoteDetail(vote.vdId, s);
                            }
                        })
                        .compose(buildIntroTransformer())
                        .flatMap(new Func1<List<String>, Observable<AbsT<String>>>() {
                            @Override
                            public Observable<AbsT<String>> call(List<String> strings) {
                                // Sections are rebuilt in full. The introduction goes first as
                                // type 1 with index 0, then each uploaded picture name as type 2
                                // with indexes 1, 2 and so on. For two pictures, the array holds
                                // indexes 0, 1 and 2.
                                List<Object> contents = new ArrayList<>();
                                FootballVoteContent header = new FootballVoteContent();
                                header.setSectionType(1);
                                header.setSectionContent(et_discrption.getText().toString());
                                header.setDiaryId(diaryId);
                                header.setObjType(objType);
                                header.setSectionIndex(0);
                                contents.add(header);
                                int index = 1;
                                for (String content : strings) {
                                    FootballVoteContent item = new FootballVoteContent();
                                    item.setSectionType(2);
                                    item.setSectionContent(content);
                                    item.setDiaryId(diaryId);
                                    item.setObjType(objType);
                                    item.setSectionIndex(index++);
                                    contents.add(item);
                                }
                                // fastjson serialises the section beans into the JSON string that
                                // the endpoint takes.
                                JSONArray array = new JSONArray(contents);
                                return HttpApi.getApi().addFootballVoteContent(array.toJSONString());
                            }
                        })
                        .compose(applyAndProgress())
                        .subscribe(new ApiSubscriber<String>() {
                            @Override
                            public void onSuccess(String s) {
                                // introText is updated before setEditMode(false), so the read-only
                                // header keeps the saved text rather than the old one. The entry
                                // is then refetched, and the calling activity receives RESULT_OK.
                                introText = et_discrption.getText().toString();
                                setEditMode(false);
                                ToastUtils.show("修改成功");
                                requestVote(vote.vdId);
                                mActivity.setResult(Activity.RESULT_OK);
                            }
                        });
            }
        }

        private Observable.Transformer<AbsT<String>, List<String>> buildIntroTransformer() {
            return new Observable.Transformer<AbsT<String>, List<String>>() {
                @Override
                public Observable<List<String>> call(Observable<AbsT<String>> deleteLogo) {
                    // When the adapter has pictures, the logo-update result is replaced by the
                    // adapter's paths, each uploaded in turn and gathered into one list. Without
                    // pictures, an empty list is passed on and only the introduction is posted.
                    if (isNotNull(adapter.getDatas())) {
                        return deleteLogo.flatMap(new Func1<AbsT<String>, Observable<String>>() {
                            @Override
                            public Observable<String> call(AbsT<String> stringAbsT) {
                                // Uploads run one after another, so image names come back in the
                                // same order as the adapter.
                                return Observable.from(adapter.getDatas());
                            }
                        }).concatMap(new Func1<String, Observable<String>>() {
                            @Override
                            public Observable<String> call(String s) {
                                return uploadLogo(s);
                            }
                        }).toList();
                    }
                    return deleteLogo.map(new Func1<AbsT<String>, List<String>>() {
                        @Override
                        public List<String> call(AbsT<String> stringAbsT) {
                            return new ArrayList<>();
                        }
                    });
                }
            };
        }

        private Observable<String> uploadLogo(String path) {
            // An empty path uploads nothing and yields an empty name.
            if (TextUtils.isEmpty(path)) {
                return Observable.just("");
            }
            // A path with no local file is treated as an already stored image and reduced to its
            // last segment. For img/abc.jpg, lastIndexOf gives 3, so the name starts at 4 and is
            // abc.jpg. A path without a slash gives index 0 and stays whole.
            if (!new File(path).exists()) {
                int startIndex = path.lastIndexOf("/") + 1;
                return Observable.just(path.substring(startIndex));
            }
            return Observable.just(path)
                    .map(new Func1<String, File>() {
                        @Override
                        public File call(String s) {
                            try {
                                // Local files are compressed before upload, and the name of the
                                // compressed file is the one sent in the form part.
                                return top.zibin.luban.Luban.with(mActivity).get(s);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            return null;
                        }
                    })
                    .flatMap(new Func1<File, Observable<String>>() {
                        @Override
                        public Observable<String> call(File file) {
                            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
                            return HttpApi.getApi()
                                    .uploadImage(22, part)
                                    .map(new Func1<AbsT<String>, String>() {
                                        @Override
                                        public String call(AbsT<String> stringAbsT) {
                                            // The target of the upload response is the stored
                                            // image name that the caller posts on.
                                            return stringAbsT.getTarget();
                                        }
                                    });
                        }
                    });
        }

        public void submitVote(int detailId) {
            HttpApi.getApi()
                    .submitVote(detailId, SpUtils.getInt("CUserId"))
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onSuccess(String s) {
                            ToastUtils.show("投票成功");
                            mActivity.setResult(Activity.RESULT_OK);
                            // The local copy is marked voted and its count raised by one instead
                            // of refetching the entry. For a count of 7, the view is shown 8 with
                            // the voted flag set.
                            vote.voteCheck = 1;
                            vote.vdTicketCount = vote.vdTicketCount + 1;
                            mView.showTicketCount(vote.vdTicketCount, true);
                        }
                    });
        }

        public VoteUser getVote() {
            return vote;
        }

        public boolean isEditable() {
            return editable;
        }

        public void setLogoPath(String logoPath) {
            this.logoPath = logoPath;
        }
    }
}
