/*
 * Screen where the user rates a merchant on four rating bars and writes a comment, then submits
 * it. initView takes the merchant id from the launching intent, or from the saved state on
 * recreation. It attaches one listener per bar that turns the whole-star rating into a score and
 * label shown beside that bar. Pressing the release view checks that the comment is not empty,
 * shows loading, and sends the id, comment and three ratings through HttpApi. On success it hides
 * loading, shows a toast, posts an event string on MessageBus and closes the screen.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.api.BaseCallback;

import xyz.belvador.airship.bus.MessageBus;
import xyz.belvador.airship.utils.ToastUtil;

public class EvaluationActivity extends ActionbarActivity {
    @BindView(R.id.comment_star_layout)
    LinearLayout commentStarLayout;
    @BindView(R.id.ratingbar_service)
    RatingBar ratingbarService;
    @BindView(R.id.ratingbar_service_score)
    TextView ratingbarServiceScore;
    @BindView(R.id.ratingbar_service_text)
    TextView ratingbarServiceText;
    @BindView(R.id.ratingbar_price)
    RatingBar ratingbarPrice;
    @BindView(R.id.ratingbar_price_score)
    TextView ratingbarPriceScore;
    @BindView(R.id.ratingbar_price_text)
    TextView ratingbarPriceText;
    @BindView(R.id.ratingbar_skill)
    RatingBar ratingbarSkill;
    @BindView(R.id.ratingbar_skill_score)
    TextView ratingbarSkillScore;
    @BindView(R.id.ratingbar_skill_text)
    TextView ratingbarSkillText;
    @BindView(R.id.ratingbar_surroundings)
    RatingBar ratingbarSurroundings;
    @BindView(R.id.ratingbar_surroundings_score)
    TextView ratingbarSurroundingsScore;
    @BindView(R.id.ratingbar_surroundings_text)
    TextView ratingbarSurroundingsText;
    @BindView(R.id.evaluation_contention)
    EditText evaluationContention;
    @BindView(R.id.release)
    TextView release;

    /**
     * Id sent with the comment; read under key "p0" from the intent, defaulting to 0 when the
     * extra is missing, and written back under the same key in onSaveInstanceState so it survives
     * recreation.
     */
    private int merchantId;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A null bundle means a fresh start, so the intent is the source; otherwise the saved copy
        // is used.
        if (savedInstanceState == null) {
            merchantId = getIntent().getIntExtra("p0", 0);
        } else {
            merchantId = savedInstanceState.getInt("p0");
        }
        setTitleText("评价");
        // Each bar gets its own type code so one shared listener body can update the right score
        // and label pair.
        bindRatingListener(ratingbarService, 1);
        bindRatingListener(ratingbarSkill, 2);
        bindRatingListener(ratingbarSurroundings, 3);
        bindRatingListener(ratingbarPrice, 4);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation;
    }

    @OnClick(R.id.release)
    public void onViewClicked() {
        submitComment();
    }

    // type: 1 service, 2 skill, 3 surroundings, 4 price
    private void showRatingResult(int type, String score, String text) {
        // A type outside 1 to 4 matches no case and changes nothing.
        switch (type) {
            case 1:
                ratingbarServiceScore.setText(score);
                ratingbarServiceText.setText(text);
                break;
            case 2:
                ratingbarSkillScore.setText(score);
                ratingbarSkillText.setText(text);
                break;
            case 3:
                ratingbarSurroundingsScore.setText(score);
                ratingbarSurroundingsText.setText(text);
                break;
            case 4:
                ratingbarPriceScore.setText(score);
                ratingbarPriceText.setText(text);
                break;
        }
    }

    private void bindRatingListener(RatingBar ratingBar, final int type) {
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The float is truncated, so 3.5 stars shows as 3. A rating below 1, such as 0
                // after clearing, matches no case and leaves the previous score and label on
                // screen. fromUser is not checked, so programmatic changes update the labels too.
                int pro = (int) rating;
                switch (pro) {
                    case 1:
                        // Score text is the integer followed by a unit character, so a rating of
                        // 4.0 gives "4分" together with the label for 4.
                        showRatingResult(type, pro + "分", "非常差");
                        break;
                    case 2:
                        showRatingResult(type, pro + "分", "差");
                        break;
                    case 3:
                        showRatingResult(type, pro + "分", "一般");
                        break;
                    case 4:
                        showRatingResult(type, pro + "分", "好");
                        break;
                    case 5:
                        showRatingResult(type, pro + "分", "非常好");
                        break;
                }
            }
        });
    }

    private void submitComment() {
        // Only the comment text is checked; the ratings are sent as they stand, including zero.
        if (TextUtils.isEmpty(evaluationContention.getText().toString())) {
            ToastUtil.show(context, "评价内容不能为空");
        } else {
            // Loading is hidden on both the success and failure paths.
            showLoading();
            // The argument order is merchant id, service rating, surroundings rating, skill
            // rating, then the comment text; swapping two ratings here would still compile, since
            // they are all floats.
            HttpApi.addMerchantComment(merchantId, ratingbarService.getRating(), ratingbarSurroundings.getRating(), ratingbarSkill.getRating(), evaluationContention.getText().toString(), new BaseCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    hideLoading();
                    ToastUtil.show(context, "评价成功");
                    // Listeners elsewhere are matched on this exact string, so any listener keyed
                    // on it must change along with it.
                    MessageBus.getInstance().post("addNewMerchantComment");
                    exit();
                }

                @Override
                public void onFailure(String msg) {
                    // The base callback's failure handling runs first; the screen stays open with
                    // the entered comment and ratings intact.
                    super.onFailure(msg);
                    hideLoading();
                }
            });


        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", merchantId);
    }
}
