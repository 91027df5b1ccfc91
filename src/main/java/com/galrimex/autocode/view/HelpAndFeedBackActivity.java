/*
 * Shows a help screen of eight collapsible question rows and a button that opens the feedback
 * screen. initView fills two answer texts: one with a coloured phone number, the other with a
 * tappable span that opens ServiceAgreementActivity with its rulesType argument. The generated
 * binding sends every listed click to onViewClicked, which dispatches on the view id. Each
 * question row flips its own int between 1 and 2, shows or hides its answer text and swaps its
 * arrow drawable. Tapping the phone answer opens the dialer, and the help button advances to
 * FeedBackActivity.
 */
package com.galrimex.autocode.view;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;

import me.jessyan.armscomponent.commonsdk.utils.SpanUtils;

/**
 * Each numbered question uses a LinearLayout row, a TextView answer and an ImageView arrow with
 * the same suffix; the toggle code relies on that pairing.
 */
public class HelpAndFeedBackActivity extends ActionbarActivity {

    @BindView(R.id.help_btn)
    TextView helpBtn;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.helpContentTv1)
    TextView helpContentTv1;
    @BindView(R.id.helpQuestionLl1)
    LinearLayout helpQuestionLl1;
    @BindView(R.id.helpContentTv2)
    TextView helpContentTv2;
    @BindView(R.id.helpQuestionLl2)
    LinearLayout helpQuestionLl2;
    @BindView(R.id.helpContentTv3)
    TextView helpContentTv3;
    @BindView(R.id.helpQuestionLl3)
    LinearLayout helpQuestionLl3;
    @BindView(R.id.helpContentTv4)
    TextView helpContentTv4;
    @BindView(R.id.helpQuestionLl4)
    LinearLayout helpQuestionLl4;
    @BindView(R.id.helpContentTv5)
    TextView helpContentTv5;
    @BindView(R.id.helpQuestionLl5)
    LinearLayout helpQuestionLl5;
    @BindView(R.id.helpContentTv6)
    TextView helpContentTv6;
    @BindView(R.id.helpQuestionLl6)
    LinearLayout helpQuestionLl6;
    @BindView(R.id.helpQuestionLl7)
    LinearLayout helpQuestionLl7;

    // 1 = collapsed, 2 = expanded
    private int question1Expanded = 1;
    /**
     * Each counter is read and written only by the case for its own row in onViewClicked; because
     * all start at 1, the first tap on any row takes the show branch.
     */
    private int question2Expanded = 1;
    private int question3Expanded = 1;
    private int question4Expanded = 1;
    private int question5Expanded = 1;
    private int question6Expanded = 1;
    private int question7Expanded = 1;
    private int question8Expanded = 1;
    @BindView(R.id.helpContentTv7)
    TextView helpContentTv7;
    @BindView(R.id.helpContentIv1)
    ImageView helpContentIv1;
    @BindView(R.id.helpContentIv2)
    ImageView helpContentIv2;
    @BindView(R.id.helpContentIv3)
    ImageView helpContentIv3;
    @BindView(R.id.helpContentIv4)
    ImageView helpContentIv4;
    @BindView(R.id.helpContentIv5)
    ImageView helpContentIv5;
    @BindView(R.id.helpContentIv6)
    ImageView helpContentIv6;
    @BindView(R.id.helpQuestionLl8)
    LinearLayout helpQuestionLl8;
    @BindView(R.id.helpContentTv8)
    TextView helpContentTv8;
    @BindView(R.id.helpContentIv7)
    ImageView helpContentIv7;
    @BindView(R.id.helpContentIv8)
    ImageView helpContentIv8;


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The title goes through the helper inherited from ActionbarActivity, after the base setup
        // above has run.
        setTitleText("帮助");

        // Html.fromHtml turns the font tag into a colour span, so only the phone number is drawn
        // in #0179ff and the rest keeps the TextView's own colour.
        helpContentTv6.setText(Html.fromHtml("APP账号无法登陆，请拨打客服电话：<font color=\"#0179ff\">400-0000000</font>"));

        // Without LinkMovementMethod the ClickableSpan below would be drawn but taps on it would
        // never reach its onClick.
        helpContentTv7.setMovementMethod(LinkMovementMethod.getInstance());
        // The SpanUtils builder joins two fixed strings and a ClickableSpan, and build() returns
        // the styled CharSequence set on the view.
        helpContentTv7.setText(SpanUtils.create("请查看")
                .append("示例出行内容规范及申诉流程")
                .append(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens the agreement screen through the inherited advance helper and
                        // passes rulesType as the extra argument.
                        advance(ServiceAgreementActivity.class, ServiceAgreementActivity.rulesType);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Overrides the default link look: the same blue as the phone number in
                        // helpContentTv6, and no underline.
                        ds.setColor(Color.parseColor("#0179ff"));
                        ds.setUnderlineText(false);
                    }
                })
                .build());
    }

    @Override
    public int getLayoutId() {
        // The base class inflates this layout, and it must contain every id that the generated
        // binding looks up, or binding throws.
        return R.layout.activity_help_and_feed_back;
    }

    @Override
    public void initPresenter() {
    }


    /**
     * Eleven ids are listed, and the binding wires each one to this method through its own
     * debouncing listener.
     */
    @OnClick({R.id.help_btn, R.id.helpQuestionLl1, R.id.helpQuestionLl2, R.id.helpQuestionLl3,
            R.id.helpQuestionLl4, R.id.helpQuestionLl5, R.id.helpQuestionLl6, R.id.helpContentTv6,
            R.id.helpQuestionLl7, R.id.helpContentTv7, R.id.helpQuestionLl8})
    public void onViewClicked(View view) {
        // Ids that match no case fall through without doing anything.
        switch (view.getId()) {
            case R.id.helpQuestionLl1:
                // Trace for row 1: state 1 sets 2, makes the answer VISIBLE and shows the up
                // arrow; the next tap finds 2, resets to 1, sets GONE and restores the down arrow.
                // GONE, unlike INVISIBLE, also frees the answer's space in the layout.
                if (question1Expanded == 1) {
                    question1Expanded = 2;
                    helpContentTv1.setVisibility(View.VISIBLE);
                    helpContentIv1.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.more_arrow_up));
                } else {
                    question1Expanded = 1;
                    helpContentTv1.setVisibility(View.GONE);
                    helpContentIv1.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.more_arrow_down));
                }
                break;
            case R.id.helpQuestionLl2:
                if (question2Expanded == 1) {
                    question2Expanded = 2;
                    helpContentTv2.setVisibility(View.VISIBLE);
                    helpContentIv2.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.more_arrow_up));
                } else {
                    question2Expanded = 1;
                    // Setting the arrow before hiding the text makes no visible difference,
                    // because both changes are drawn in the same frame.
                    helpContentIv2.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.more_arrow_down));
                    helpContentTv2.setVisibility(View.GONE);
                }
                break;
            case R.id.helpQuestionLl3:
                if (question3Expanded == 1) {
                    question3Expanded = 2;
                    helpContentTv3.setVisibility(View.VISIBLE);
                    helpContentIv3.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.more_arrow_up));
                } else {
                    question3Expanded = 1;
                    helpContentIv3.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.more_arrow_down));
                    helpContentTv3.setVisibility(View.GONE);
                }
                break;
            case R.id.helpQuestionLl4:
                if (question4Expanded == 1) {
                    question4Expanded = 2;
                    helpContentTv4.setVisibility(View.VISIBLE);
                    helpContentIv4.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.more_arrow_up));
                } else {
                    question4Expanded = 1;
                    helpContentIv4.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.more_arrow_down));
                    helpContentTv4.setVisibility(View.GONE);
                }
                break;
            case R.id.helpQuestionLl5:
                if (question5Expanded == 1) {
                    question5Expanded = 2;
                    helpContentTv5.setVisibility(View.VISIBLE);
                    helpContentIv5.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.more_arrow_up));
                } else {
                    question5Expanded = 1;
                    helpContentIv5.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.more_arrow_down));
                    helpContentTv5.setVisibility(View.GONE);
                }
                break;
            case R.id.helpQuestionLl6:
                if (question6Expanded == 1) {
                    question6Expanded = 2;
                    // Expanding row 6 reveals helpContentTv6, which is itself clickable and
                    // handled by the dial case below.
                    helpContentTv6.setVisibility(View.VISIBLE);
                    helpContentIv6.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.more_arrow_up));
                } else {
                    question6Expanded = 1;
                    helpContentIv6.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.more_arrow_down));
                    helpContentTv6.setVisibility(View.GONE);
                }
                break;
            case R.id.helpContentTv6:
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so it needs no call permission.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + "400-0000000"));
                // NEW_TASK starts the dialer in a task of its own instead of stacking it on this
                // screen's task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.helpContentTv7:
                // Taps on the answer text do nothing here; the link inside it is handled by the
                // ClickableSpan set up in initView.
                break;
            case R.id.helpQuestionLl7:
                if (question7Expanded == 1) {
                    question7Expanded = 2;
                    helpContentTv7.setVisibility(View.VISIBLE);
                    helpContentIv7.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.more_arrow_up));
                } else {
                    question7Expanded = 1;
                    helpContentIv7.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.more_arrow_down));
                    helpContentTv7.setVisibility(View.GONE);
                }
                break;
            case R.id.helpQuestionLl8:
                if (question8Expanded == 1) {
                    question8Expanded = 2;
                    helpContentTv8.setVisibility(View.VISIBLE);
                    helpContentIv8.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.more_arrow_up));
                } else {
                    question8Expanded = 1;
                    helpContentIv8.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.more_arrow_down));
                    helpContentTv8.setVisibility(View.GONE);
                }
                break;
            case R.id.help_btn:
                // The help button is the only entry on this screen that leads to the feedback
                // form.
                advance(FeedBackActivity.class);
                break;
        }
    }
}
