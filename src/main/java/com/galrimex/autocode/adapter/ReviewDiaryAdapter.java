/*
 * Renders a diary detail page as one list of typed rows: HTML body sections in WebViews, images,
 * an ad row, the author header with an optional video, like and reward buttons, a comment count
 * title, comments with up to two inline replies, a reward link and a footer. The constructor maps
 * each numeric type to its layout, and setMultiData binds by the same number, casting the item to
 * the bean for that type. The last bound author row's VideoView is kept in a field so the host can
 * pause and resume it. The view-all-replies link and the footer both route to the comment detail
 * screen with this diary's targetId and favoriteType.
 */
package com.galrimex.autocode.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.CommentDetail;
import com.galrimex.autocode.bean.DiaryAuthor;
import com.galrimex.autocode.bean.DiaryCommentTitle;
import com.galrimex.autocode.bean.DiaryContent;
import com.galrimex.autocode.bean.DiaryRewardNumber;
import com.galrimex.autocode.bean.DiaryThumb;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.utils.WebViewConfigurator;

import xyz.belvador.airship.utils.ScreenUtils;
import xyz.belvador.airship.view.adapter.BaseRecyclerMultiItemAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.entity.MultiItemEntity;

public class ReviewDiaryAdapter extends BaseRecyclerMultiItemAdapter<MultiItemEntity> {

    /**
     * VideoView of the most recently bound author row; pauseVideo and resumeVideo act on this one
     * only.
     */
    private VideoView videoView;

    /**
     * Controller made for that video; it is hidden on pause and shown on resume.
     */
    private MediaController mediaController;

    /**
     * Number of rows at the end of the data from the first comment on (the comments and the empty
     * row after them); used to turn an adapter position into a floor number.
     */
    private int commentOffset;
    /**
     * targetId and favoriteType are sent as extras when opening the comment detail route.
     */
    private int targetId;
    private int favoriteType;

    /**
     * Set this before comment rows bind; until then the field holds 0 and the floor formula counts
     * back from the end of the data.
     */
    public void setCommentOffset(int commentOffset) {
        this.commentOffset = commentOffset;
    }

    /**
     * These type numbers must match the values getItemType returns for the beans and the cases in
     * setMultiData; type 3 is inflated but gets no binding.
     */
    public ReviewDiaryAdapter(Context context,int targetId,int favoriteType) {
        super(context, null);
        addItemType(1, R.layout.item_diary_detail_content_web);
        addItemType(2, R.layout.item_diary_detail_img);
        addItemType(3, R.layout.item_diary_detail_ad);
        addItemType(4, R.layout.item_diary_detail_author);
        addItemType(5, R.layout.item_diary_detail_thumb);
        addItemType(6, R.layout.item_diary_detail_comment_title);
        addItemType(7, R.layout.item_diary_detail_comment);
        addItemType(8,R.layout.item_diary_detail_reward_number);
        addItemType(10,R.layout.footer_all_comment);
        this.targetId = targetId;
        this.favoriteType = favoriteType;
    }

    /**
     * Wraps a body fragment in a page with a device-width viewport and CSS capping img and video
     * at 100% width, so wide media scales down to the WebView width.
     */
    private String wrapHtml(String result) {

        StringBuilder content = new StringBuilder();
        content.append("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> ");
        content.append("<style>img{max-width: 100%; width:auto; height:auto;}</style>");
        content.append("<style> \n" +
                "video{max-width: 100%; width:auto; height:auto;}\n" +
                "</style>");
        content.append("</head><body>");
        content.append(result);
        content.append("</body></html>");

        return content.toString();
    }

    @Override
    protected void setMultiData(ViewHolderHelper holder, int position, MultiItemEntity item) {

        switch (item.getItemType()) {

            case 1:
                DiaryContent diaryContent = (DiaryContent) item;
                WebView webView = WebViewConfigurator.configure((WebView) holder.getView(R.id.webview));
                String sectionContent = diaryContent.sectionContent;
                if (!TextUtils.isEmpty(sectionContent)) {
                    sectionContent = sectionContent.replaceAll("/icar-man", "");
                    sectionContent = sectionContent.replaceAll("src=\"", "src=\"https://www.app-server.example//icar-man/");
                }
                // With a null base URL, images resolve only through the absolute src values
                // written above.
                webView.loadDataWithBaseURL(null, wrapHtml(sectionContent), "text/html", "UTF-8", null);
                break;

            case 2:

                DiaryContent imgContent = (DiaryContent) item;
                // For an image row sectionContent is the image address, shown with 8 dp rounding.
                ImageLoader2.loadThumbnailImage(mContext,
                        imgContent.sectionContent,
                        (ImageView) holder.getView(R.id.img),
                        ScreenUtils.dp2px(8));
                break;

            case 4:
                DiaryAuthor diaryAuthor = (DiaryAuthor) item;
                holder.setText(R.id.tv_title, diaryAuthor.getTitle())
                        .setText(R.id.tv_nick_name, diaryAuthor.getNickName())
                        .setText(R.id.tv_publish_time, diaryAuthor.getPublishTime())
                        .setText(R.id.view_num, diaryAuthor.getPageView() + "次浏览");
                ImageLoader2.loadTransformedImage(mContext,
                        diaryAuthor.getImgFile(),
                        (ImageView) holder.getView(R.id.iv_head),R.drawable.icon_def_head_circle);


                videoView = (VideoView)holder.getView(R.id.videoView);
                String videoUrl = diaryAuthor.getVideoUrl();

                if(!TextUtils.isEmpty(videoUrl)){
                    Uri videoUri;
                    // relative video paths are served from the media host
                    if(!videoUrl.startsWith("http"))
                        videoUri = Uri.parse("https://images.media-store.example/"+videoUrl);
                    else videoUri = Uri.parse(videoUrl);

                    // A new MediaController is made on each bind and replaces the one held in the
                    // field; playback starts as soon as the row binds.
                    mediaController = new MediaController(mContext);
                    videoView.setMediaController(mediaController);
                    videoView.setVideoURI(videoUri);
                    videoView.start();
                    videoView.setVisibility(View.VISIBLE);
                }else {
                    videoView.setVisibility(View.GONE);
                }



                break;

            case 5:

                DiaryThumb diaryThumb = (DiaryThumb) item;
                // The reward button shows only for favoriteType 3; the like background switches
                // between the two tag drawables by isThumb.
                holder.setVisibility(R.id.tv_reward, diaryThumb.getFavoriteType() == 3 ? View.VISIBLE : View.GONE)
                        .setBackgroundRes(R.id.tv_thumb_num, diaryThumb.isThumb() ? R.drawable.diary_icon_tags2 : R.drawable.diary_icon_tags2_pre);

                holder.setItemChildClickListener(R.id.tv_thumb_num);
                holder.setItemChildClickListener(R.id.tv_reward);
                break;
            case 6:
                // %d requires getCommentNum to return an integer type, otherwise String.format
                // throws.
                holder.setText(R.id.tv_comment_number, String.format("全部评论（%d条）", ((DiaryCommentTitle) item).getCommentNum()));
                break;
            case 7:
                CommentDetail commentDetail = (CommentDetail) item;
                // Creation time is cut at the first dot, so 12:30:45.0 shows as 12:30:45. The
                // floor is position - (getDataCount() - commentOffset) + 1: with 10 data rows and
                // commentOffset 4, the comment at position 6 is floor 1. Like and reply counts are
                // always written as 0, and the icon is reset to the plain like.
                holder.setText(R.id.tv_nick_name, commentDetail.getUserName())
                        .setText(R.id.tv_content, commentDetail.getContent())
                        .setText(R.id.tv_publishtime, commentDetail.getCreateTime().contains(".") ? commentDetail.getCreateTime().substring(0, commentDetail.getCreateTime().indexOf(".")) : commentDetail.getCreateTime())
                        .setText(R.id.tv_comment_position, String.format("%s楼", position - (getDataCount() - commentOffset) + 1))
                        .setText(R.id.tv_thumb_num, String.valueOf(0))
                        .setText(R.id.tv_comment_num, String.valueOf(0));
                ((TextView) holder.getView(R.id.tv_thumb_num)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_like, 0, 0, 0);
                holder.setItemChildClickListener(R.id.tv_thumb_num);
                ImageView iconHead = holder.getView(R.id.icon_head);
                ImageLoader2.loadTransformedImage(mContext,
                        commentDetail.getImg(),
                        iconHead,R.drawable.icon_def_head_circle);
                holder.getView(R.id.tv_reply).setVisibility(View.VISIBLE);

                // Each bind gives the nested reply list a new layout manager and a new adapter.
                RecyclerView recyclerView = holder.getView(R.id.recyclerView_reply);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setVisibility(View.VISIBLE);
                // Inline replies are capped at 2: a list of 5 shows 2 and the link reads view all
                // 5 replies, a list of 2 or fewer shows all of them with the link hidden, and a
                // null list gives 0.
                int ssize = 0;
                if (commentDetail.getReplyList() != null && commentDetail.getReplyList().size() > 2) {
                    ssize = 2;
                    holder.setText(R.id.tv_look_all, "查看全部" + commentDetail.getReplyList().size() + "条回复");
                    holder.getView(R.id.tv_look_all).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_look_all).setVisibility(View.GONE);
                    if (commentDetail.getReplyList() != null)
                        ssize = commentDetail.getReplyList().size();
                }

                // Gets the display count and the full reply list.
                ReplyCommentAdapter replyCommentAdapter = new ReplyCommentAdapter(ssize, commentDetail.getReplyList(), mContext);
                TextView tv_look_all = holder.getView(R.id.tv_look_all);
                // The view-all link and the footer row both open the comment detail screen.
                tv_look_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCommentDetail();
                    }
                });

                recyclerView.setAdapter(replyCommentAdapter);
                holder.setItemChildClickListener(R.id.tv_reply);

                break;

            case 8:

                DiaryRewardNumber rewardNumber = (DiaryRewardNumber) item;
                holder.setText(R.id.tv_reward_number,"查看打赏详情");
                holder.setItemChildClickListener(R.id.reward_number_layout);
                break;
            case 10:
                // The whole footer row is the click target.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCommentDetail();
                    }
                });
        }
    }

    /**
     * Navigates by ARouter path, passing this diary's targetId and favoriteType as int extras.
     */
    private void openCommentDetail() {
        ARouter.getInstance()
                .build("/app/commentDetail")
                .withInt("ARTICLES_TARGETID",targetId)
                .withInt("ARTICLES_FAVORITETYPE", favoriteType)
                .navigation();
    }

    @Override
    protected void setFullSpan(RecyclerView.ViewHolder holder) {
        super.setFullSpan(holder);

        int type = holder.getItemViewType();
        // Only type 819 holders are stretched to full width with wrapped height.
        if (type == 819) {

            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Restarts only a visible, paused author video and shows its controller again; it does nothing
     * if no author row with a video has been bound.
     */
    public void resumeVideo(){
        if(videoView!=null && videoView.getVisibility()==View.VISIBLE && !videoView.isPlaying()){
            videoView.start();
            if(mediaController!=null)mediaController.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Pauses a visible video if it is playing and hides the controller, leaving the VideoView in
     * place for resumeVideo.
     */
    public void pauseVideo(){
        if(videoView!=null && videoView.getVisibility()==View.VISIBLE ){
            if(videoView.isPlaying()) videoView.pause();
            if(mediaController!=null)mediaController.setVisibility(View.INVISIBLE);

        }
    }
}
