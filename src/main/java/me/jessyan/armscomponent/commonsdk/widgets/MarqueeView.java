/*
 * Cycles through a list of text lines, one TextView per line, inside a ViewFlipper. The
 * constructor reads XML attributes for interval, animation duration, text size, color, line mode
 * and gravity into fields. startWithNotices stores a list and calls refreshViews, which rebuilds
 * the children from those fields, reloads the in and out animations, and flips only when there is
 * more than one line. Each TextView is tagged with its index; getPosition reads that tag back, and
 * the click listener receives the same index.
 */
package me.jessyan.armscomponent.commonsdk.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.R;

public class MarqueeView extends ViewFlipper {
    private boolean hasAnimDuration = false;                  //用户是否设置了动画时长
    private int interval = 2000;            //轮播间隔
    private int animDuration = 500;        //动画时长
    private int textSize = 14;    //字体大小sp
    private int textColor = Color.parseColor("#404040");  //字体颜色
    private Context context;
    private List<? extends CharSequence> notices;        //轮播的文本内容
    private OnItemClickListener2 onItemClickListener;
    private int defaultAnimIn = R.anim.anim_marquee_in;
    private int defaultAnimOut = R.anim.anim_marquee_out;
    private boolean singleLine = false;
    private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    /**
     * Apart from the flip interval, what this reads only reaches the views when refreshViews next
     * runs.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        if (notices == null) {
            notices = new ArrayList<>();
        }
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0);

        interval = a.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval);
        // Records whether a duration was given in XML; only then does updateAnimations override
        // the durations stored in the animation resources.
        hasAnimDuration = a.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration);
        singleLine = a.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false);
        animDuration = a.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration);
        // The dimension comes back in pixels and goes through ArmsUtils.pix2dip; createTextView
        // later passes it to TextView.setTextSize, which reads the number as scaled pixels.
        if (a.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            textSize = (int) a.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize);
            textSize = com.jess.arms.utils.ArmsUtils.pix2dip(getContext(), textSize);
        }
        textColor = a.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor);
        // This local shadows the field, hence this.gravity below: 1 gives center, 2 gives right
        // plus vertical center, and 0, a missing attribute or any other value keeps left plus
        // vertical center.
        int gravity = a.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0);
        switch (gravity) {
            case 1:
                this.gravity = Gravity.CENTER;
                break;

            case 2:
                this.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }

        a.recycle();

        setFlipInterval(interval);
    }

    /**
     * start with a list of notices
     */
    public void startWithNotices(List<? extends CharSequence> noticesWithStart) {
        setNotices(noticesWithStart);
        refreshViews();
    }

    /**
     * Returns false and leaves the current children untouched when the list is null or empty;
     * otherwise it discards every child and builds a new set.
     */
    public boolean refreshViews() {
        if (notices == null || notices.size() == 0)
            return false;
        removeAllViews();
        updateAnimations();
        for (int i = 0; i < notices.size(); i++) {
            final TextView textView = createTextView(notices.get(i), i);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // This overrides the mvSingleLine value set in createTextView, so every line shows as
            // one ellipsized line.
            textView.setSingleLine(true);
            // Copied into a final local so each listener reports its own index; the listener field
            // is read at click time, so a listener set after this call still fires.
            final int position = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, textView);
                    }
                }
            });
            addView(textView);

        }
        if (notices.size() > 1) {
            startFlipping();
        } else {
            stopFlipping();
        }
        return true;
    }

    /**
     * Loads fresh Animation instances from the current resource ids on each call, so ids set
     * through setDefault_anim_in or setDefault_anim_out take effect on the next refresh.
     */
    public void updateAnimations() {
        clearAnimation();
        //一定要记得 clearAnimation(), 先要取消上次的动画

        Animation animationIn = AnimationUtils.loadAnimation(context, defaultAnimIn);

        if (hasAnimDuration) {
            animationIn.setDuration(animDuration);
            // 动画时长
        }

        setInAnimation(animationIn);
        //进入动画

        Animation animationOut = AnimationUtils.loadAnimation(context, defaultAnimOut);

        if (hasAnimDuration) {
            animationOut.setDuration(animDuration);
        }

        setOutAnimation(animationOut);
        //出场动画
    }

    private TextView createTextView(CharSequence text, int position) {
        TextView tv = new TextView(context);
        tv.setGravity(gravity);
        tv.setText(text);
        tv.setTextColor(textColor);
        tv.setTextSize(textSize);
        tv.setSingleLine(singleLine);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTag(position);
        return tv;
    }

    /**
     * Reads the Integer tag that createTextView set on the shown child; with no children
     * getCurrentView returns null and this throws.
     */
    public int getPosition() {
        return (int) getCurrentView().getTag();
    }

    public List<? extends CharSequence> getNotices() {
        return notices;
    }

    /**
     * Keeps the caller's list by reference and does not rebuild the views; call refreshViews, or
     * use startWithNotices, to show it.
     */
    public void setNotices(List<? extends CharSequence> notices) {
        this.notices = notices;
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDefault_anim_in(int defaultAnimIn) {
        this.defaultAnimIn = defaultAnimIn;
    }

    public void setDefault_anim_out(int defaultAnimOut) {
        this.defaultAnimOut = defaultAnimOut;
    }

    /**
     * Only used when the mvAnimDuration attribute was present, and only on the next
     * updateAnimations.
     */
    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    public interface OnItemClickListener2 {
        public void onItemClick(int position, TextView textView);
    }

}
