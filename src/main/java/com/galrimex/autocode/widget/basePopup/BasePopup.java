/*
 * Shows a full-window Dialog with a wrapped content box that it moves next to an anchor.
 * anchorView records the anchor's screen coordinates, and gravity, alignCenter and offset adjust
 * them. onCreate builds the view tree, runs the subclass hooks, then waits for the first layout,
 * because placement needs the content's measured size.
 */
package com.galrimex.autocode.widget.basePopup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A popup shown over the screen next to an anchor view: the subclass builds its content in
 * onCreatePopupView, fills it in setUiBeforShow, and may place it itself in onLayoutObtain. A tap
 * outside the content closes it.
 */
public abstract class BasePopup<T extends BasePopup<T>> extends Dialog {
    protected Context mContext;
    protected View mAnchorView;
    protected LinearLayout mLlContent;
    /**
     * Screen coordinates from anchorView: the anchor's left edge, and its bottom, or its top for
     * Gravity.TOP.
     */
    protected int mX;
    protected int mY;
    protected int mGravity = Gravity.BOTTOM;
    protected boolean mAlignCenter;
    protected float mXOffset;
    protected float mYOffset;

    public BasePopup(Context context) {
        super(context);
        mContext = context;
    }

    public abstract View onCreatePopupView();

    public abstract void setUiBeforShow();

    @SuppressWarnings("unchecked")
    public T anchorView(View anchorView) {
        mAnchorView = anchorView;
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        mX = location[0];
        // mGravity is read here, so gravity called afterwards recomputes mY through its anchor
        // branch, whichever of the two calls comes first.
        mY = mGravity == Gravity.TOP ? location[1] : location[1] + anchorView.getHeight();
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T gravity(int gravity) {
        mGravity = gravity;
        if (mAnchorView != null) {
            anchorView(mAnchorView);
        }
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T alignCenter(boolean alignCenter) {
        mAlignCenter = alignCenter;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T offset(float xOffset, float yOffset) {
        mXOffset = xOffset;
        mYOffset = yOffset;
        return (T) this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(mContext);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mLlContent = new LinearLayout(mContext);
        // Clickable content consumes its own taps, so they never reach the root's dismiss
        // listener.
        mLlContent.setClickable(true);
        mLlContent.addView(onCreatePopupView());
        root.addView(mLlContent, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (getWindow() != null) {
            // The window is stretched to full screen as well, so the root's tap area covers the
            // whole display.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setUiBeforShow();
        mLlContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call, so placement runs once; the content's size is known
                // only after this first layout.
                mLlContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onLayoutObtain();
            }
        });
    }

    /** Places the content at the anchor (above it for Gravity.TOP), moved by the offsets. */
    public void onLayoutObtain() {
        int x = mX;
        int y = mY;
        if (mGravity == Gravity.TOP) {
            // For Gravity.TOP the content ends at the anchor's top: an anchor top of 500 and a
            // content height of 200 give y 300.
            y = mY - mLlContent.getHeight();
        }
        if (mAlignCenter && mAnchorView != null) {
            // Centres on the anchor: anchor x 100, anchor width 200 and content width 300 give 100
            // + 100 - 150 = 50.
            x = mX + mAnchorView.getWidth() / 2 - mLlContent.getWidth() / 2;
        }
        // Offsets are in dp and converted before clamping, so clamping applies to the final
        // position.
        mLlContent.setX(getX(x + dp2px(mXOffset)));
        mLlContent.setY(getY(y + dp2px(mYOffset)));
    }

    /** Keeps x inside the screen width. */
    protected int getX(int x) {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // The largest x that keeps the right edge on screen: a 1080 px screen and 300 px content
        // give 780, so 900 becomes 780 and -20 becomes 0.
        int max = dm.widthPixels - mLlContent.getWidth();
        return Math.max(0, Math.min(x, max));
    }

    /** Keeps y inside the screen height. */
    protected int getY(int y) {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int max = dm.heightPixels - mLlContent.getHeight();
        return Math.max(0, Math.min(y, max));
    }

    protected int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 5 dp at density 2.75 is 13.75,
        // giving 14.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
