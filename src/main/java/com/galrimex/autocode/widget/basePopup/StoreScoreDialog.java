/*
 * Shows a popup with a merchant's four scores: attitude, cost, serve quality and store decoration.
 * onCreatePopupView inflates the layout and binds a ViewHolder. setUiBeforShow then writes each
 * score into its rating bar, a two-decimal text and a word label from getScoreText. The base popup
 * must call onCreatePopupView before setUiBeforShow, because the latter reads mViewHolder.
 */
package com.galrimex.autocode.widget.basePopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Merchant;
import com.willy.ratingbar.ScaleRatingBar;

public class StoreScoreDialog extends BasePopup<StoreScoreDialog> {

    /**
     * May be null; the dialog then shows its layout with no scores filled in.
     */
    private final Merchant.PfMap mPfMap;
    private ViewHolder mViewHolder;
    public StoreScoreDialog(Context context, Merchant.PfMap pfMap) {
        super(context);
        mPfMap = pfMap;
    }

    @Override
    public View onCreatePopupView() {
        View contentView = View.inflate(mContext, R.layout.dialog_store_score, null);
        mViewHolder = new ViewHolder(contentView);
        return contentView;
    }

    @Override
    public void setUiBeforShow() {
        // With a null score map, every view keeps its layout default. Otherwise each group shows
        // the same value three ways. For a score of 4.5, the bar is set to 4.5, the text reads
        // 4.50 followed by the unit character, and the label is the one for case 5.
        if (null != mPfMap) {
            mViewHolder.mRatingbarAttitude.setRating((float) mPfMap.attitude);
            mViewHolder.mRatingbarAttitudeScore.setText(String.format("%.2f分", mPfMap.attitude));
            mViewHolder.mRatingbarAttitudeText.setText(getScoreText(mPfMap.attitude));

            mViewHolder.mRatingbarCost.setRating((float) mPfMap.cost);
            mViewHolder.mRatingbarCostScore.setText(String.format("%.2f分", mPfMap.cost));
            mViewHolder.mRatingbarCostText.setText(getScoreText(mPfMap.cost));

            mViewHolder.mRatingbarServeQuality.setRating((float) mPfMap.serveQuality);
            mViewHolder.mRatingbarServeQualityScore.setText(String.format("%.2f分", mPfMap.serveQuality));
            mViewHolder.mRatingbarServeQualityText.setText(getScoreText(mPfMap.serveQuality));

            mViewHolder.mRatingbarStoreDecoration.setRating((float) mPfMap.storeDecoration);
            mViewHolder.mRatingbarStoreDecorationScore.setText(String.format("%.2f分", mPfMap.storeDecoration));
            mViewHolder.mRatingbarStoreDecorationText.setText(getScoreText(mPfMap.storeDecoration));
        }
    }

    /**
     * Rounds the score up and picks one of five labels for 1 to 5; for example, 3.2 becomes 4 and
     * 4.0 stays 4. Anything that rounds to 0 or below, or above 5, gets an empty string; 0.0 and
     * 5.3 are examples.
     */
    private String getScoreText(double score) {
        int scoreInt = (int) Math.ceil(score);
        switch (scoreInt) {
            case 1:
                return "非常差";
            case 2:
                return "差";
            case 3:
                return "一般";
            case 4:
                return "好";
            case 5:
                return "非常好";
            default:
                return "";
        }

    }

    /**
     * Field names and ids must match the binding class, which assigns these package-private fields
     * directly.
     */
    static class ViewHolder {
        @BindView(R.id.iv_close)
        ImageView mIvClose;
        @BindView(R.id.ratingbar_serve_quality)
        ScaleRatingBar mRatingbarServeQuality;
        @BindView(R.id.ratingbar_serve_quality_score)
        TextView mRatingbarServeQualityScore;
        @BindView(R.id.ratingbar_serve_quality_text)
        TextView mRatingbarServeQualityText;
        @BindView(R.id.ratingbar_store_decoration)
        ScaleRatingBar mRatingbarStoreDecoration;
        @BindView(R.id.ratingbar_store_decoration_score)
        TextView mRatingbarStoreDecorationScore;
        @BindView(R.id.ratingbar_store_decoration_text)
        TextView mRatingbarStoreDecorationText;
        @BindView(R.id.ratingbar_cost)
        ScaleRatingBar mRatingbarCost;
        @BindView(R.id.ratingbar_cost_score)
        TextView mRatingbarCostScore;
        @BindView(R.id.ratingbar_cost_text)
        TextView mRatingbarCostText;
        @BindView(R.id.ratingbar_attitude)
        ScaleRatingBar mRatingbarAttitude;
        @BindView(R.id.ratingbar_attitude_score)
        TextView mRatingbarAttitudeScore;
        @BindView(R.id.ratingbar_attitude_text)
        TextView mRatingbarAttitudeText;

        ViewHolder(View contentView) {
            // Fills all thirteen fields at once and throws if any of their ids is missing from
            // contentView.
            ButterKnife.bind(this, contentView);
        }
    }

}
