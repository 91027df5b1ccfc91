/*
 * Drives a detail screen that shows either a diary (favorite type 3) or an information article
 * (any other type). In onStart the presenter reads the id and favorite type from its view, builds
 * the RecyclerView adapter and starts loading. Loading fetches the favorite state, then zips the
 * detail, content sections and first comment page into one list of typed rows: author header,
 * content sections, a thumb or reward row, the comment title, the comments and a spacer. The
 * adapter shows these rows and an inquiry footer is attached after them. Click and scroll
 * listeners route to thumbs, replies, the photo viewer, reward screens and video play or pause,
 * and successful favorite, comment and reply calls update the screen.
 */
package com.galrimex.autocode.contract;

import android.app.ActivityOptions;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrimex.autocode.R;
import com.galrimex.autocode.adapter.ReviewDiaryAdapter;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.CommentDetail;
import com.galrimex.autocode.bean.Diary;
import com.galrimex.autocode.bean.DiaryAuthor;
import com.galrimex.autocode.bean.DiaryComment;
import com.galrimex.autocode.bean.DiaryCommentTitle;
import com.galrimex.autocode.bean.DiaryContent;
import com.galrimex.autocode.bean.DiaryRewardNumber;
import com.galrimex.autocode.bean.DiaryThumb;
import com.galrimex.autocode.bean.Information;
import com.galrimex.autocode.bean.ModelInfo;
import com.galrimex.autocode.utils.KeyboardUtils;
import com.galrimex.autocode.utils.TaskManager;
import com.galrimex.autocode.view.BuyCarGetAreaActivity;
import com.galrimex.autocode.view.CarBrandActivity;
import com.galrimex.autocode.view.DiaryRewardActivity;
import com.galrimex.autocode.view.DiaryRewardRecordActivity;
import com.galrimex.autocode.view.PhotoViewActitity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import rx.functions.Action1;
import rx.Observable;
import rx.Subscriber;

import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.utils.ValidUtils;
import xyz.belvador.airship.view.BaseActivity;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.adapter.entity.MultiItemEntity;
import xyz.belvador.airship.view.adapter.listener.OnItemChildClickListener;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public interface DiaryDetailContract {


    /**
     * The presenter keeps state that its callbacks share. onStart must run first, because every
     * load and click path reads the adapter, targetId and favoriteType that it sets.
     */
    class Presenter extends BasePresenter<DiaryDetailView> {

        private ReviewDiaryAdapter adapter;
        private int targetId;//日记或资讯id
        /**
         * Server id of the user's favorite record. 0 means not favorited, and toggleFavorite uses
         * this to choose between adding and cancelling.
         */
        private int favoriteId;
        private int favoriteType;//收藏类型，3为日记
        /**
         * Assigned only by loadDiaryDetail, and passed to the reward screens when their rows are
         * clicked.
         */
        private com.galrimex.autocode.bean.DiaryAuthor author;
        private RecyclerView recyclerView;
        /**
         * Copied from the loaded diary or information title and sent with addFavorite.
         */
        private String title;

        /**
         * Replaced each time initFooter runs. The bus listeners read this field when they fire, so
         * they always write into the latest holder.
         */
        private ViewHolder footerHolder;


        @Override
        public void onStart() {
            // Both values must be read before the adapter is built, because the adapter takes them
            // in its constructor and loadData branches on favoriteType.
            favoriteType = mView.getFavoriteType();
            targetId = mView.getTargetId();
            recyclerView = mView.getRecyclerView();
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            adapter = new ReviewDiaryAdapter(mView.getContext(), targetId, favoriteType);
            recyclerView.setAdapter(adapter);
            loadData();
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(View view, int position) {
                    switch (view.getId()) {
                        case R.id.reward_number_layout:
                            //查看详细打赏记录
                            mView.advance(DiaryRewardRecordActivity.class, targetId, author);
                            break;
                        case R.id.tv_reward:
                            //打赏
                            mView.advance(DiaryRewardActivity.class, targetId, author);
                            break;
                        case R.id.tv_reply:
                            //回复评论
                            CommentDetail commentDetail = (CommentDetail) adapter.getItem(position);
                            mView.replyComment("" + commentDetail.getId(), "" + commentDetail.getUserId(), "");
                            break;
                        case R.id.tv_thumb_num:
                            //点赞
                            MultiItemEntity entity = (MultiItemEntity) adapter.getItem(position);
                            // A type 5 row is the thumb row. If it is already thumbed the click is
                            // ignored; otherwise the count goes up locally, the row is redrawn and
                            // then submitThumb sends it. For example, thumbNum 4 shows 5 at once.
                            if (entity.getItemType() == 5) {
                                DiaryThumb diaryThumb = (DiaryThumb) adapter.getItem(position);
                                if (diaryThumb.isThumb()) {
                                    return;
                                }
                                diaryThumb.setThumb(true);
                                diaryThumb.setThumbNum(diaryThumb.getThumbNum() + 1);
                                adapter.notifyItemChanged(position);
                                submitThumb(diaryThumb);
                            } else {
                                // Other rows are handled only when they are DiaryComment
                                // instances; anything else returns without a change.
                                if (!(adapter.getItem(position) instanceof DiaryComment)) {
                                    return;
                                }
                                DiaryComment diaryCommentThumb = (DiaryComment) adapter.getItem(position);
                                if (diaryCommentThumb.isThumb()) {
                                    return;
                                }
                                diaryCommentThumb.setThumb(true);
                                diaryCommentThumb.setThumbNum(diaryCommentThumb.getThumbNum() + 1);
                                //评论点赞只更新显示，不提交
                                adapter.notifyItemChanged(position);
                            }
                            break;
                    }
                }
            });
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    // Only type 2 rows, the content sections, open the photo viewer.
                    if (adapter.getItemViewType(pos) == 2) {
                        MultiItemEntity item = (MultiItemEntity) adapter.getItem(pos);
                        int currentIndex = 0;
                        int index = 0;
                        List<String> pics = new ArrayList<>();
                        // Collects the sectionContent of every type 2 row in adapter order, and
                        // records the clicked row's index among them, matched by equals. For
                        // example, with rows [author, text, X, Y] where the last three are type 2
                        // and Y is clicked, pics has 3 entries and currentIndex is 2.
                        for (MultiItemEntity entity : adapter.getDatas()) {
                            if (entity.getItemType() == 2) {
                                if (item.equals(entity)) {
                                    currentIndex = index;
                                }
                                pics.add(((DiaryContent) entity).sectionContent);
                                index++;
                            }
                        }
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            // 注意，此处要为点击的View设置一个和转场动画一样的TransitionName属性值
                            view.setTransitionName(mContext.getString(R.string.sharedView));
                            // The intent is built by casting the view to BaseActivity, so on this
                            // path the view implementation must be a BaseActivity.
                            mActivity.startActivity(((BaseActivity) mView).getAdvanceIntent(PhotoViewActitity.class, pics, currentIndex),
                                    ActivityOptions.makeSceneTransitionAnimation(mActivity, view, mContext.getString(R.string.sharedView)).toBundle());
                        } else {
                            mView.advance(PhotoViewActitity.class, pics, currentIndex);
                        }
                    }
                }
            });

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The cast relies on the LinearLayoutManager set in onStart. Video resumes
                    // only when scrolling comes to rest with row 0 as the first visible row. Any
                    // other resting position, and any active scrolling, pauses it.
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //手动滚动停止
                        //此时是停止状态  设置自动播放
                        if (manager.findFirstVisibleItemPosition() == 0) {
                            if (adapter != null) {
                                adapter.resumeVideo();
                            }
                        } else {
                            if (adapter != null) {
                                adapter.pauseVideo();
                            }
                        }
                    } else {
                        //正在滚动 停止播放
                        if (adapter != null) {
                            adapter.pauseVideo();
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }

        /**
         * The favorite state is fetched by its own request, separate from the detail. favoriteType
         * 3 selects the diary requests, and any other value selects the information requests.
         */
        public void loadData() {
            //获取收藏的状态
            loadFavoriteState();
            if (favoriteType == 3) {
                loadDiaryDetail();
            } else {
                loadInformationDetail();
            }
        }

        /**
         * 回复评论
         */
        public void replyComment(String targetId, String userId, String replyId) {
            // The post type sent is "1" when favoriteType is 3 and "0" otherwise, and the replying
            // user's id comes from the stored CUserId.
            String type = "" + (favoriteType == 3 ? 1 : 0);//主贴类型 1日记
            String myUserId = "" + SpUtils.getInt("CUserId");
            HttpApi.getApi().addReply(targetId, userId, replyId, myUserId, type).compose(applyAndProgress()).subscribe(new ApiSubscriber<String>() {

                @Override
                public void onSuccess(String data) {
                    // On success the whole detail is reloaded and the view is asked to refresh
                    // before the comment task is reported.
                    loadData();
                    mView.refreshData();
                    ToastUtils.show(data);
                    //上报评论任务完成
                    TaskManager.reportTaskWithPresenter(Presenter.this, 5);
                }
            });
        }


        /**
         * 初始化底部询价布局
         */
        private void initFooter() {
            // Each call inflates a fresh footer, builds a new holder and registers both bus
            // listeners again.
            View footer = View.inflate(mContext, R.layout.layout_foot_buy_car2, null);
            footerHolder = new ViewHolder(footer);
            mRxBusManage.on("ModelChoose", new Action1<Object>() {
                @Override
                public void call(Object o) {
                    // The ModelChoose event must carry a ModelInfo. Its name fills the model label
                    // and its id is kept as brandId for the inquiry request.
                    ModelInfo modelInfo = (ModelInfo) o;
                    footerHolder.mTvBrandName.setText(modelInfo.modelName);
                    footerHolder.brandId = modelInfo.modelId;
                }
            });


            mRxBusManage.on("get_area", new Action1<Object>() {
                @Override
                public void call(Object o) {
                    // The get_area event must carry a String. It is stored on the holder for
                    // validation and also shown in the area label.
                    String area = (String) o;
                    footerHolder.area = area;
                    footerHolder.mTvArea.setText(area);
                }
            });


            footerHolder.mTvBrandName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mView.advance(CarBrandActivity.class, 3);

                }
            });
            footerHolder.mTvArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mView.advance(BuyCarGetAreaActivity.class, footerHolder.area);

                }
            });
            // Submitting runs the checks in submitInquiry before any request is sent.
            footerHolder.mTvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitInquiry();
                }
            });

            adapter.setFooterView(footer);

        }

        /**
         * 提交询价
         */
        private void submitInquiry() {
            // Checks run in this order: model label, area, name, mobile. The first failure shows
            // its own toast and stops. The area is checked from the stored holder value, not the
            // label text, so only a value set by the get_area event passes.
            if (TextUtils.isEmpty(footerHolder.mTvBrandName.getText().toString())) {
                ToastUtils.show("请选择您的意向车型");
                return;
            }
            if (TextUtils.isEmpty(footerHolder.area)) {
                ToastUtils.show("请选择您的地区");
                return;
            }
            if (TextUtils.isEmpty(footerHolder.mEtName.getText().toString())) {
                ToastUtils.show("请输入您的姓名");
                return;
            }
            if (!ValidUtils.isMobileNO(footerHolder.mEtMobile.getText().toString())) {
                ToastUtils.show("请输入有效的电话号码");
                return;
            }
            // The keyboard is hidden only after every check passes, just before the request.
            KeyboardUtils.hideKeyboard(footerHolder.mEtMobile);

            // brandId stays 0 until a ModelChoose event sets it. The name and mobile are read from
            // the edit texts at the moment of submission.
            HttpApi.getApi().saveIntentionCar(footerHolder.brandId, footerHolder.area, footerHolder.mEtName.getText().toString(), footerHolder.mEtMobile.getText().toString()).compose(applyAndProgress()).subscribe(new ApiSubscriber<String>() {

                @Override
                public void onSuccess(String data) {
                    ToastUtils.show("提交成功!");
                }
            });
        }


        /**
         * 提交点赞
         */
        private void submitThumb(DiaryThumb diaryThumb) {
            // Diary thumbs send the stored CToken; information thumbs send only the target id. The
            // response body is not used.
            Observable observable = null;
            if (favoriteType == 3) {
                //日记点赞
                observable = HttpApi.getApi().thumbDiary(diaryThumb.getTargetId(), SpUtils.getString("CToken"));
            } else {
                observable = HttpApi.getApi().thumbInformation(diaryThumb.getTargetId());
            }
            // The response is not awaited; the task report below runs right after subscribing.
            observable.compose(applyBase()).subscribe(new ApiSubscriber<String>() {

                @Override
                public void onSuccess(String data) {
                }
            });
            //上报点赞任务完成
            TaskManager.reportTaskWithPresenter(this, 8);
        }

        /**
         * 加载日记详情
         */
        private void loadDiaryDetail() {
            // Zips the diary detail, its content sections and the first comment page (page "1",
            // size "10") into one row list. The function returns an empty list unless all three
            // responses report success; in that case no rows are shown and no footer is added.
            Observable.zip(
                    HttpApi.getApi().getDiary(targetId, SpUtils.getString("CToken")), //日记详情
                    HttpApi.getApi().getDiaryContent(targetId), //日记内容
                    HttpApi.getApi().getCzCommentList("1", "10", "" + targetId), //日记评论列表
                    new rx.functions.Func3<AbsT<Diary>, AbsT<List<DiaryContent>>, AbsT<List<CommentDetail>>, List<MultiItemEntity>>() {
                        @Override
                        public List<MultiItemEntity> call(AbsT<Diary> diaryAbsT, AbsT<List<DiaryContent>> listAbsT, AbsT<List<CommentDetail>> listAbsT2) {
                            List<MultiItemEntity> entities = new ArrayList<>();
                            if (diaryAbsT.isSuccess() && listAbsT.isSuccess() && listAbsT2.isSuccess()) {
                                //顶部作者信息和标题
                                final Diary diary = diaryAbsT.getTarget();
                                List<DiaryContent> diaryContents = listAbsT.getTarget();
                                List<CommentDetail> diaryComments = listAbsT2.getTarget();
                                // Header views are updated through runOnUiThread and skipped if
                                // mView is null. showTitle receives whatever the title field holds
                                // when the runnable runs.
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mView != null) {
                                            mView.showDiary(diary);
                                            mView.showCommentNum(diary.commentNum);
                                            mView.showTitle(title);
                                        }
                                    }
                                });
                                title = diary.title;
                                // This local author shadows the field. It becomes the first row
                                // and is then copied into the field for the reward clicks.
                                com.galrimex.autocode.bean.DiaryAuthor author = new DiaryAuthor();
                                author.setTitle(diary.title);
                                author.setNickName(diary.nickName);
                                author.setPublishTime(diary.publishTime);
                                author.setPageView(diary.pageView);
                                author.setImgFile(diary.picFile);
                                author.setUserId(diary.userId);
                                entities.add(author);

                                Presenter.this.author = author;

                                //富文本内容
                                if (diaryContents != null && diaryContents.size() != 0) {
                                    // Removes type 1 sections whose content is empty, stepping
                                    // both i and size back so the next item is not skipped. The
                                    // first non-empty type 1 section is unescaped and sent to
                                    // showContent. For example, [type 1 empty, type 2 X, type 1
                                    // "a", type 1 "b"] leaves [X, "a", "b"] and shows only "a".
                                    boolean isFirst = false;
                                    for (int i = 0, size = diaryContents.size(); i < size; i++) {
                                        if (diaryContents.get(i).sectionType == 1 && TextUtils.isEmpty(diaryContents.get(i).sectionContent)) {
                                            diaryContents.remove(i);
                                            size = size - 1;
                                            i = i - 1;
                                        } else {
                                            if (!isFirst && diaryContents.get(i).sectionType == 1
                                                    && !TextUtils.isEmpty(diaryContents.get(i).sectionContent)) {
                                                mView.showContent(unescapeHtml(diaryContents.get(i).sectionContent));
                                                isFirst = true;
                                            }
                                        }
                                    }
                                    entities.addAll(diaryContents);
                                }

                                // If the diary belongs to the stored CUserId, a DiaryRewardNumber
                                // row is added. Otherwise a thumb row is added, unthumbed, with
                                // the diary's thumb count and its diaryId as the target.
                                if (diary.userId == SpUtils.getInt("CUserId")) {
                                    entities.add(new DiaryRewardNumber(10));

                                } else {
                                    //日记的点赞收藏打赏
                                    DiaryThumb thumb = new DiaryThumb();
                                    thumb.setThumb(false);
                                    thumb.setThumbNum(diary.thumbNum);
                                    thumb.setFavoriteType(favoriteType);
                                    thumb.setTargetId(diary.diaryId);
                                    entities.add(thumb);

                                }
                                //添加评论标题
                                entities.add(new DiaryCommentTitle(listAbsT2.total < 0 ? 0 : listAbsT2.total));
                                // The title row's count is the response total clamped at zero, so
                                // -1 becomes 0. If isNotNull accepts the comment list, the
                                // adapter's comment offset is set to its size plus one (10
                                // comments give 11). The list is then reversed, each comment gets
                                // item type 7, and a type 10 spacer row closes the list.
                                if (isNotNull(diaryComments)) {
                                    adapter.setCommentOffset(diaryComments.size() + 1);
                                    Collections.reverse(diaryComments);
                                    for (CommentDetail diaryComment : diaryComments) {
                                        diaryComment.setItemType(7);
                                    }
                                    entities.addAll(diaryComments);
                                    //评论列表底部添加一个空布局
                                    entities.add(new MultiItemEntity() {
                                        @Override
                                        public void setItemType(int itemType) {
                                            super.setItemType(itemType);
                                        }

                                        @Override
                                        public int getItemType() {
                                            return 10;
                                        }
                                    });

                                }
                            }

                            return entities;

                        }
                    }).compose(applyAndProgress()).subscribe(new Subscriber<List<MultiItemEntity>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // A failure in any of the three requests ends here with a network-error toast,
                    // and onNext does not run, so the adapter keeps its previous rows.
                    e.printStackTrace();
                    ToastUtils.show(R.string.net_error);
                }

                // Replaces all adapter rows. The footer is attached only when at least one row
                // exists, but task 2 is reported even for an empty list.
                private void showDiaryItems(List<MultiItemEntity> entities) {
                    adapter.setDatas(entities);
                    if (entities.size() > 0) {
                        initFooter();
                    }
                    //上报任务完成
                    TaskManager.reportTaskWithPresenter(Presenter.this, 2);

                }

                @Override
                public void onNext(List<MultiItemEntity> entities) {
                    showDiaryItems(entities);
                }
            });
        }

        public String unescapeHtml(String html) {
            // The entities are decoded in this order with &amp; last, so "&amp;lt;" becomes "&lt;"
            // and is not decoded twice. Html.fromHtml then strips tags; images become null
            // drawables and are left out of the text.
            String result = html.replaceAll("&quot;", "\"").replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&amp;", "&");
            return Html.fromHtml(result, new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    return null;
                }
            }, null).toString();
        }

        /**
         * 发表评论
         */
        public void postComment(String commentContent) {
            // Diary and information comments use separate endpoints, and both send the stored
            // CUserId. On success the detail reloads, the view refreshes and the comment task is
            // reported.
            Observable observable = null;
            if (favoriteType == 3) {
                observable = HttpApi.getApi().addDiaryComment(targetId, commentContent, SpUtils.getInt("CUserId"));
            } else {
                observable = HttpApi.getApi().addInformationComment(targetId, commentContent, SpUtils.getInt("CUserId"));
            }
            observable.compose(applyAndProgress()).subscribe(new ApiSubscriber<DiaryComment>() {

                @Override
                public void onSuccess(DiaryComment data) {
                    loadData();
                    mView.refreshData();
                    ToastUtils.show("发表成功");
                    //上报评论任务完成
                    TaskManager.reportTaskWithPresenter(Presenter.this, 5);
                }
            });
        }

        /**
         * 加载专家点评详情
         */
        private void loadInformationDetail() {
            // Builds the same zip and rows as loadDiaryDetail, with four differences. The header
            // also shows the category. The author row carries the video url. The author field is
            // not assigned. The thumb row is added with no owner check.
            Observable.zip(
                    HttpApi.getApi().getInformation(targetId), //资讯详情
                    HttpApi.getApi().getInformationContent(targetId), //资讯内容
                    HttpApi.getApi().getZxCommentList("1", "10", "" + targetId), //资讯评论列表
                    new rx.functions.Func3<AbsT<Information>, AbsT<List<DiaryContent>>, AbsT<List<CommentDetail>>, List<MultiItemEntity>>() {

                        @Override
                        public List<MultiItemEntity> call(AbsT<Information> informationAbsT, AbsT<List<DiaryContent>> listAbsT, AbsT<List<CommentDetail>> listAbsT2) {
                            List<MultiItemEntity> entities = new ArrayList<>();
                            if (informationAbsT.isSuccess() && listAbsT.isSuccess() && listAbsT2.isSuccess()) {
                                final Information information = informationAbsT.getTarget();
                                List<DiaryContent> diaryContents = listAbsT.getTarget();
                                List<CommentDetail> diaryComments = listAbsT2.getTarget();
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mView != null) {
                                            mView.showInformation(information);
                                            mView.showCommentNum(information.commentNum);
                                            mView.showCategory(information.categoryName);
                                            mView.showTitle(title);
                                        }
                                    }
                                });
                                // The title is copied only after the runnable above has been
                                // posted.
                                title = information.title;
                                //顶部作者信息
                                com.galrimex.autocode.bean.DiaryAuthor author = new DiaryAuthor();
                                author.setTitle(information.title);
                                author.setNickName(information.author);
                                author.setPublishTime(information.createTime);
                                author.setPageView(information.pageView);
                                author.setImgFile(information.authorImg);
                                author.setVideoUrl(information.vadio);
                                entities.add(author);
                                //富文本内容
                                if (diaryContents != null && diaryContents.size() != 0) {
                                    boolean isFirst = false;
                                    for (int i = 0, size = diaryContents.size(); i < size; i++) {
                                        if (diaryContents.get(i).sectionType == 1 && TextUtils.isEmpty(diaryContents.get(i).sectionContent)) {
                                            diaryContents.remove(i);
                                            size = size - 1;
                                            i = i - 1;
                                        } else {
                                            if (!isFirst && diaryContents.get(i).sectionType == 1
                                                    && !TextUtils.isEmpty(diaryContents.get(i).sectionContent)) {
                                                mView.showContent(unescapeHtml(diaryContents.get(i).sectionContent));
                                                isFirst = true;
                                            }
                                        }
                                    }
                                    entities.addAll(diaryContents);
                                }

                                //专家点评的点赞收藏打赏
                                DiaryThumb thumb = new DiaryThumb();
                                thumb.setThumb(false);
                                thumb.setThumbNum(information.thumbNum);
                                thumb.setFavoriteType(favoriteType);
                                thumb.setTargetId(information.informationId);
                                entities.add(thumb);

                                //添加评论标题
                                entities.add(new DiaryCommentTitle(listAbsT2.total < 0 ? 0 : listAbsT2.total));
                                if (isNotNull(diaryComments)) {
                                    // Same offset, reversal, item type 7 and type 10 spacer as the
                                    // diary path. For example, 3 comments give an offset of 4.
                                    adapter.setCommentOffset(diaryComments.size() + 1);
                                    Collections.reverse(diaryComments);
                                    for (CommentDetail diaryComment : diaryComments) {
                                        diaryComment.setItemType(7);
                                    }
                                    entities.addAll(diaryComments);
                                    //评论列表底部添加一个空布局
                                    entities.add(new MultiItemEntity() {
                                        @Override
                                        public void setItemType(int itemType) {
                                            super.setItemType(itemType);

                                        }

                                        @Override
                                        public int getItemType() {
                                            return 10;
                                        }
                                    });
                                }
                            }
                            return entities;


                        }
                    }).compose(applyAndProgress()).subscribe(new Subscriber<List<MultiItemEntity>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    ToastUtils.show(R.string.net_error);

                }

                private void showDiaryItems(List<MultiItemEntity> entities) {
                    adapter.setDatas(entities);
                    // Same as the diary path: the rows are replaced, the footer is added only when
                    // rows exist, and task 2 is reported.
                    if (entities.size() > 0) {
                        initFooter();
                    }
                    //上报任务完成
                    TaskManager.reportTaskWithPresenter(Presenter.this, 2);
                }

                @Override
                public void onNext(List<MultiItemEntity> entities) {
                    showDiaryItems(entities);
                }
            });
        }


        /**
         * 添加或取消收藏
         */
        public void toggleFavorite() {
            // A favoriteId of 0 means there is no favorite record, so one is added. Any other
            // value is deleted by that id.
            if (favoriteId == 0) {
                addFavorite();
            } else {
                cancelFavorite();
            }
        }


        /**
         * 添加收藏
         */
        public void addFavorite() {
            // The loaded title is sent with the request; before the detail has loaded, the title
            // field is still unset.
            HttpApi.getApi().addUserFavorite(favoriteType, SpUtils.getInt("CUserId"), targetId, this.title).compose(applyAndProgress()).subscribe(new ApiSubscriber<Integer>() {

                @Override
                public void onSuccess(Integer data) {
                    // The returned id becomes favoriteId. A returned 0 leaves the item shown as
                    // not favorited and still adds it on the next toggle.
                    favoriteId = data;
                    mView.setFavorited(favoriteId != 0);
                    ToastUtils.show("收藏成功");
                    //上报收藏任务完成
                    TaskManager.reportTaskWithPresenter(Presenter.this, 7);
                }
            });
        }

        /**
         * 取消收藏
         */
        public void cancelFavorite() {
            HttpApi.getApi().deleteUserFavorite(favoriteId).compose(applyAndProgress()).subscribe(new ApiSubscriber<String>() {

                @Override
                public void onSuccess(String data) {
                    // Reset to 0 so the next toggle adds a new favorite.
                    favoriteId = 0;
                    mView.setFavorited(false);
                    ToastUtils.show("取消收藏成功");
                }

            });
        }


        /**
         * 加载收藏状态
         */
        private void loadFavoriteState() {
            // Runs on every loadData, so each reload after a comment or reply also resyncs the
            // favorite state.
            HttpApi.getApi().getFavoriteId(favoriteType, SpUtils.getInt("CUserId"), targetId).compose(applyAndProgress()).subscribe(new ApiSubscriber<Integer>() {
                @Override
                public void onSuccess(Integer data) {
                    favoriteId = data;
                    mView.setFavorited(favoriteId != 0);
                }
            });
        }

        /**
         * Holds the inquiry footer views that ButterKnife binds, plus the model id and area chosen
         * through the bus events.
         */
        static class ViewHolder {
            @BindView(R.id.tv_brand_name)
            TextView mTvBrandName;
            @BindView(R.id.tv_area)
            TextView mTvArea;
            @BindView(R.id.et_name)
            EditText mEtName;
            @BindView(R.id.et_mobile)
            EditText mEtMobile;
            @BindView(R.id.tv_submit)
            TextView mTvSubmit;

            private int brandId;
            /**
             * Set only by the get_area event. Both the validation and the area picker read it.
             */
            private String area;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }


    /**
     * Implemented by the screen. The presenter reads the id, the favorite type and the
     * RecyclerView from it once, in onStart.
     */
    interface DiaryDetailView extends BaseView {

        void showDiary(Diary diary);//显示日记
        void showTitle(String title);


        void showCategory(String category);//显示专家点评的分类
        void showInformation(com.galrimex.autocode.bean.Information information);//显示专家点评

        void showContent(String content);//显示正文内容

        int getTargetId();

        int getFavoriteType();

        /**
         * Receives true whenever favoriteId is nonzero after loading or adding, and false after a
         * cancel.
         */
        void setFavorited(boolean favorited);

        /**
         * Takes the comment count from the loaded diary or information detail.
         */
        void showCommentNum(int commentNum);

        /**
         * Must return a list ready to take a LinearLayoutManager, because onStart replaces its
         * layout manager and adapter.
         */
        RecyclerView getRecyclerView();

        /**
         * Called on reply clicks with the comment id, its author id and an empty reply id.
         */
        void replyComment(String targetId, String userId, String replyId);

        /**
         * Called after a successful comment or reply, right after loadData has started the reload.
         */
        void refreshData();//刷新数据
    }

}
