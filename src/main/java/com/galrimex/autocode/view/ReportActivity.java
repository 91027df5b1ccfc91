/*
 * Shows an evaluation report. Clicking the good image toggles a like and shows a toast each time.
 * Any Enter key event counts as posting a comment: it hides the soft keyboard and shows a success
 * toast.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;

import xyz.belvador.airship.utils.ToastUtil;

/**
 * 评测报告详情
 *
 */
public class ReportActivity extends ActionbarActivity {

    @BindView(R.id.ratingbar_profession)
    RatingBar ratingbarProfession;
    @BindView(R.id.ratingbar_profession_text)
    TextView ratingbarProfessionText;
    @BindView(R.id.ratingbar_price)
    RatingBar ratingbarPrice;
    @BindView(R.id.ratingbar_price_text)
    TextView ratingbarPriceText;
    @BindView(R.id.comment_star_layout)
    LinearLayout commentStarLayout;
    @BindView(R.id.good)
    ImageView good;


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("评测报告详情");
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every Enter key event stops here and returns true, so it never reaches the focused view;
        // other keys go through the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The keyboard is hidden only when the input method reports an active view.
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            ToastUtil.show(context, "评论成功");
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    /**
     * Starts false, so the first click shows the liked image; it is toggled after each click.
     */
    private boolean liked;

    @OnClick(R.id.good)
    public void onViewClicked() {
        // The image and toast show the new state before the flag flips, e.g. with false the click
        // sets good_yes and shows "点赞成功", and the flag then becomes true.
        if (liked) {
            good.setImageResource(R.drawable.good_no);
            ToastUtil.show(context, "取消点赞");
        } else {
            good.setImageResource(R.drawable.good_yes);
            ToastUtil.show(context, "点赞成功");
        }
        liked = !liked;
    }
}
