/*
 * Form for writing an evaluation report. initView wires four rating bars, each with an index that
 * setRatingText maps to its score and label text views, so moving a bar rewrites that row's "n分"
 * and word label. The car type comes back from BrandActivity through onActivityResult with request
 * code 1000, and the malfunction type and state are picked from item dialogs. The three photo
 * buttons open EmptyActivity, and submit goes to the main screen.
 */
package com.galrimex.autocode.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.TransData;
import com.galrimex.autocode.widget.HintDialog;

/**
 * 填写评测报告
 */
public class ReportFillActivity extends ActionbarActivity {

    @BindView(R.id.car_type)
    TextView carType;
    @BindView(R.id.car_type_layout)
    LinearLayout carTypeLayout;
    @BindView(R.id.malfunction_layout)
    LinearLayout malfunctionLayout;
    @BindView(R.id.malfunction_type)
    TextView malfunctionType;
    @BindView(R.id.malfunction_state)
    TextView malfunctionState;
    @BindView(R.id.malfunction_state_layout)
    LinearLayout malfunctionStateLayout;
    @BindView(R.id.comment_star_layout)
    LinearLayout commentStarLayout;
    @BindView(R.id.ratingbar_service)
    RatingBar ratingbarService;
    @BindView(R.id.ratingbar_efficiency)
    RatingBar ratingbarEfficiency;
    @BindView(R.id.ratingbar_profession)
    RatingBar ratingbarProfession;
    @BindView(R.id.ratingbar_price)
    RatingBar ratingbarPrice;
    @BindView(R.id.ratingbar_service_score)
    TextView ratingbarServiceScore;
    @BindView(R.id.ratingbar_service_text)
    TextView ratingbarServiceText;
    @BindView(R.id.ratingbar_efficiency_score)
    TextView ratingbarEfficiencyScore;
    @BindView(R.id.ratingbar_efficiency_text)
    TextView ratingbarEfficiencyText;
    @BindView(R.id.ratingbar_profession_score)
    TextView ratingbarProfessionScore;
    @BindView(R.id.ratingbar_profession_text)
    TextView ratingbarProfessionText;
    @BindView(R.id.ratingbar_price_score)
    TextView ratingbarPriceScore;
    @BindView(R.id.ratingbar_price_text)
    TextView ratingbarPriceText;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Index 1 is service, 2 efficiency, 3 profession and 4 price; any other index changes nothing.
     */
    private void setRatingText(int index, String score, String text) {
        switch (index) {
            case 1:
                ratingbarServiceScore.setText(score);
                ratingbarServiceText.setText(text);
                break;
            case 2:
                ratingbarEfficiencyScore.setText(score);
                ratingbarEfficiencyText.setText(text);
                break;
            case 3:
                ratingbarProfessionScore.setText(score);
                ratingbarProfessionText.setText(text);
                break;
            case 4:
                ratingbarPriceScore.setText(score);
                ratingbarPriceText.setText(text);
                break;
        }
    }

    /**
     * index is final so the anonymous listener can capture it; it ties the bar to its row in
     * setRatingText.
     */
    private void bindRatingBar(RatingBar bar, final int index) {
        bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Fractions are truncated, e.g. 3.5 becomes 3 and shows "3分" and "一般"; values
                // below 1 match no case, so the row keeps its previous texts.
                int score = (int) rating;
                switch (score) {
                    case 1:
                        setRatingText(index, score + "分", "非常差");
                        break;
                    case 2:
                        setRatingText(index, score + "分", "差");
                        break;
                    case 3:
                        setRatingText(index, score + "分", "一般");
                        break;
                    case 4:
                        setRatingText(index, score + "分", "好");
                        break;
                    case 5:
                        setRatingText(index, score + "分", "非常好");
                        break;
                }
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("填写评测报告");

        // These indexes must match the cases in setRatingText.
        bindRatingBar(ratingbarService, 1);
        bindRatingBar(ratingbarEfficiency, 2);
        bindRatingBar(ratingbarProfession, 3);
        bindRatingBar(ratingbarPrice, 4);

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_fill;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results that return an Intent are handled; resultCode is not checked and super is
        // not called.
        if (data != null) {
            TransData brand = (TransData) data.getSerializableExtra("level");
            // 1000 is the code used when opening BrandActivity from car_type_layout; the returned
            // TransData's key becomes the car type text.
            if (requestCode == 1000) {
                carType.setText(brand.key);
            }
        }
    }

    /**
     * The three photo ids are handled here even though no field binds them.
     */
    @OnClick({R.id.car_type_layout, R.id.submit, R.id.malfunction_layout, R.id.malfunction_state_layout, R.id.change_shop_pic, R.id.change_fix_pic, R.id.change_car_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Submit sends nothing; it only returns to the main screen.
                com.galrimex.autocode.utils.RouterUtil.goToMain();
                break;
            case R.id.car_type_layout:
                openActivityForResult(BrandActivity.class, 1000);
                break;
            case R.id.malfunction_layout:
                // The chosen item's text arrives as tag and replaces the malfunction type.
                new HintDialog.Builder(context).setItems(new String[]{"发动机", "雨刷", "轮胎", "方向盘", "轮毂"}).setOnItemClickListener(new HintDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(HintDialog.Builder builder, int which, Object tag) {
                        malfunctionType.setText((String) tag);
                    }
                }).show();
                break;
            case R.id.malfunction_state_layout:
                // Same pattern for the state; every option has the same text.
                new HintDialog.Builder(context).setItems(new String[]{"有异响", "有异响", "有异响", "有异响", "有异响"}).setOnItemClickListener(new HintDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(HintDialog.Builder builder, int which, Object tag) {
                        malfunctionState.setText((String) tag);
                    }
                }).show();
                break;
            case R.id.change_shop_pic:
                // All three photo buttons open the same screen with the same title string.
                openActivity(EmptyActivity.class, "选择照片");
                break;
            case R.id.change_fix_pic:
                openActivity(EmptyActivity.class, "选择照片");
                break;
            case R.id.change_car_pic:
                openActivity(EmptyActivity.class, "选择照片");
                break;
        }
    }
}
