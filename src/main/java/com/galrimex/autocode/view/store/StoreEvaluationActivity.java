/*
 * Collects a store review, made of four star ratings and a text body, for the store whose id came
 * with the launching intent. Each rating bar gets a listener that turns its whole-star value into
 * a score string and a word label shown beside it. A number passed through picks which pair of
 * text views is updated. Tapping release hands the id, the saved user id, the four raw ratings and
 * the text to the presenter, which does the submitting.
 */
package com.galrimex.autocode.view.store;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.contract.store.StoreCommentPublishContract;
import com.galrimex.autocode.view.ActionbarActivity;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

@ActivityScope
public class StoreEvaluationActivity extends ActionbarActivity<StoreCommentPublishContract.StoreCommentPublishPresenter> implements StoreCommentPublishContract.StoreCommentPublishView {
    /**
     * Id of the store being reviewed; it is 0 when the intent carried no p0 extra, and it is saved
     * and restored when the activity is recreated.
     */
    private int storeId;

    @BindView(R.id.ratingbar_attitude)
    ScaleRatingBar mRatingbarAttitude;
    @BindView(R.id.ratingbar_attitude_score)
    TextView mRatingbarAttitudeScore;
    @BindView(R.id.ratingbar_attitude_text)
    TextView mRatingbarAttitudeText;
    @BindView(R.id.ratingbar_cost)
    ScaleRatingBar mRatingbarCost;
    @BindView(R.id.ratingbar_cost_score)
    TextView mRatingbarCostScore;
    @BindView(R.id.ratingbar_cost_text)
    TextView mRatingbarCostText;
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
    @BindView(R.id.release)
    TextView release;
    @BindView(R.id.evaluation_contention)
    EditText evaluationContention;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A fresh start reads the id from the intent; a recreated activity reads the copy written
        // by onSaveInstanceState under the same key.
        if (savedInstanceState == null) {
            storeId = getIntent().getIntExtra("p0", 0);
        } else {
            storeId = savedInstanceState.getInt("p0");
        }
        setActionbarTitle("评价");
        // The numbers 1 to 4 are the keys that setRatingLabels switches on, so each one must match
        // its bar's case there.
        bindRatingBar( mRatingbarAttitude, 1);
        bindRatingBar( mRatingbarCost, 2);
        bindRatingBar( mRatingbarServeQuality, 3);
        bindRatingBar( mRatingbarStoreDecoration, 4);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", storeId);
    }

    @Override
    public void initPresenter() {
        mPresenter.initPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_evaluation;
    }
    @OnClick({R.id.release})
    public void onViewClicked() {
        // Ratings are sent as the bars' float values, so a half star such as 3.5 is submitted as
        // 3.5 even though its label shows 3; the text may be empty.
        mPresenter.submitComment( storeId,SpUtils.get("CUserId"),
                mRatingbarAttitude.getRating(), mRatingbarCost.getRating(),
                mRatingbarServeQuality.getRating(), mRatingbarStoreDecoration.getRating(),
                evaluationContention.getText().toString());

    }
    private void bindRatingBar(final ScaleRatingBar ratingbar, int id) {
        // The anonymous listener below captures this final copy of id.
        final int fid = id;
        ratingbar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                // The cast truncates: 3.5 becomes 3 and gets the labels for 3, while anything
                // below 1 falls to default and leaves the previous labels showing.
                int i = (int) rating;
                switch (i) {
                    case 1:
                        setRatingLabels(fid, i + "分", "非常差");
                        break;
                    case 2:
                        setRatingLabels(fid, i + "分", "差");
                        break;
                    case 3:
                        setRatingLabels(fid, i + "分", "一般");
                        break;
                    case 4:
                        setRatingLabels(fid, i + "分", "好");
                        break;
                    case 5:
                        setRatingLabels(fid, i + "分", "非常好");
                        break;
                    default:
                        break;
                }
            }
        });
    }
    /**
     * flag picks one bar's score and label views; a value outside 1 to 4 updates nothing.
     */
    private void setRatingLabels(int flag, String num, String label){
        switch (flag){
            case 1:
                mRatingbarAttitudeScore.setText(num);
                mRatingbarAttitudeText.setText(label);
                break;
            case 2:
                mRatingbarCostScore.setText(num);
                mRatingbarCostText.setText(label);
                break;
            case 3:
                mRatingbarServeQualityScore.setText(num);
                mRatingbarServeQualityText.setText(label);
                break;
            case 4:
                mRatingbarStoreDecorationScore.setText(num);
                mRatingbarStoreDecorationText.setText(label);
                break;
        }
    }


}
