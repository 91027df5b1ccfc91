// Stand-in for wuhenzhizao titlebar 1.1 (not served): only the members this app calls.
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A title bar: its first child is a plain View filling the status bar (height 0 until the app sets
 * it), below it a bar with a left, a centre and a right part. Which views the parts hold comes from
 * the layout attributes the app's resources declare (read by name, as in the library):
 * leftType (2 imageButton, 3 customView; leftImageResource, leftCustomView),
 * centerType (1 textView, 2 searchView, 3 customView; centerText, centerSearchHintText, centerCustomView),
 * rightType (1 textView, 2 imageButton; rightText, rightImageResource).
 * A part with no type holds nothing and its getters return null. Taps reach the
 * {@link OnTitleBarListener} with the ACTION_ codes below.
 */
public class CommonTitleBar extends RelativeLayout {
    private static final int ACTION_LEFT_BUTTON = 2;
    private static final int ACTION_RIGHT_TEXT = 3;
    private static final int ACTION_RIGHT_BUTTON = 4;
    /**
     * This stub sends only these codes; the library has more, such as for a left text view and the
     * search bar's voice and delete buttons, which never arrive here.
     */
    private static final int ACTION_SEARCH = 5;
    private static final int ACTION_SEARCH_SUBMIT = 6;
    private static final int ACTION_CENTER_TEXT = 9;

    private static final int TYPE_TEXT_VIEW = 1;
    private static final int TYPE_IMAGE_BUTTON = 2;
    private static final int TYPE_SEARCH_VIEW = 2;
    private static final int TYPE_CUSTOM_VIEW = 3;

    private final View mStatusBar;
    private final RelativeLayout mMainBar;
    private ImageButton mLeftImageButton;
    private View mLeftCustomView;
    private TextView mCenterTextView;
    private EditText mCenterSearchEditText;
    private View mCenterCustomView;
    private TextView mRightTextView;
    private ImageButton mRightImageButton;
    private OnTitleBarListener mListener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStatusBar = new View(context);
        mStatusBar.setId(View.generateViewId());
        // This stub always leaves the strip 0 tall; the library sizes it to the status bar when
        // its fillStatusBar attribute is set.
        addView(mStatusBar, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

        mMainBar = new RelativeLayout(context);
        // This stub reads no titleBarColor, titleBarHeight or showBottomLine attributes, unlike
        // the library, so the bar is always 48dp with no colour or bottom line of its own.
        LayoutParams mainParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density));
        mainParams.addRule(BELOW, mStatusBar.getId());
        addView(mMainBar, mainParams);

        buildLeft(context, attrs);
        buildRight(context, attrs);
        buildCenter(context, attrs);
    }

    // ---- attributes, looked up by name ----

    private TypedArray attribute(Context context, AttributeSet attrs, String name) {
        // The library ships these attributes itself; here, if the app's resources declare none of
        // this name, every part stays empty and its getter returns null.
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || id == 0) {
            return null;
        }
        return context.obtainStyledAttributes(attrs, new int[]{id});
    }

    private int intAttr(Context context, AttributeSet attrs, String name) {
        TypedArray a = attribute(context, attrs, name);
        if (a == null) {
            return 0;
        }
        int value = a.getInt(0, 0);
        a.recycle();
        return value;
    }

    private int resourceAttr(Context context, AttributeSet attrs, String name) {
        TypedArray a = attribute(context, attrs, name);
        if (a == null) {
            return 0;
        }
        int value = a.getResourceId(0, 0);
        a.recycle();
        return value;
    }

    private String stringAttr(Context context, AttributeSet attrs, String name) {
        TypedArray a = attribute(context, attrs, name);
        if (a == null) {
            return null;
        }
        String value = a.getString(0);
        a.recycle();
        return value;
    }

    // ---- parts ----

    private void buildLeft(Context context, AttributeSet attrs) {
        // This stub builds nothing for type 1, which in the library is a left text view with
        // leftText.
        int type = intAttr(context, attrs, "leftType");
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(ALIGN_PARENT_LEFT);
        params.addRule(CENTER_VERTICAL);
        if (type == TYPE_IMAGE_BUTTON) {
            mLeftImageButton = new ImageButton(context);
            mLeftImageButton.setId(View.generateViewId());
            mLeftImageButton.setBackgroundColor(0);
            int image = resourceAttr(context, attrs, "leftImageResource");
            if (image != 0) {
                mLeftImageButton.setImageResource(image);
            }
            mLeftImageButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyListener(v, ACTION_LEFT_BUTTON, null);
                }
            });
            mMainBar.addView(mLeftImageButton, params);
        } else if (type == TYPE_CUSTOM_VIEW) {
            int layout = resourceAttr(context, attrs, "leftCustomView");
            if (layout != 0) {
                mLeftCustomView = LayoutInflater.from(context).inflate(layout, mMainBar, false);
                if (mLeftCustomView.getId() == NO_ID) {
                    mLeftCustomView.setId(View.generateViewId());
                }
                mMainBar.addView(mLeftCustomView, params);
            }
        }
    }

    private void buildRight(Context context, AttributeSet attrs) {
        // This stub builds nothing for type 3, which in the library is a right custom view.
        int type = intAttr(context, attrs, "rightType");
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(ALIGN_PARENT_RIGHT);
        params.addRule(CENTER_VERTICAL);
        if (type == TYPE_TEXT_VIEW) {
            mRightTextView = new TextView(context);
            mRightTextView.setId(View.generateViewId());
            mRightTextView.setGravity(Gravity.CENTER);
            mRightTextView.setText(stringAttr(context, attrs, "rightText"));
            mRightTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyListener(v, ACTION_RIGHT_TEXT, null);
                }
            });
            mMainBar.addView(mRightTextView, params);
        } else if (type == TYPE_IMAGE_BUTTON) {
            mRightImageButton = new ImageButton(context);
            mRightImageButton.setId(View.generateViewId());
            mRightImageButton.setBackgroundColor(0);
            int image = resourceAttr(context, attrs, "rightImageResource");
            if (image != 0) {
                mRightImageButton.setImageResource(image);
            }
            mRightImageButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyListener(v, ACTION_RIGHT_BUTTON, null);
                }
            });
            mMainBar.addView(mRightImageButton, params);
        }
    }

    private void buildCenter(Context context, AttributeSet attrs) {
        int type = intAttr(context, attrs, "centerType");
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        if (type == TYPE_TEXT_VIEW) {
            mCenterTextView = new TextView(context);
            mCenterTextView.setGravity(Gravity.CENTER);
            mCenterTextView.setSingleLine();
            mCenterTextView.setEllipsize(TextUtils.TruncateAt.END);
            mCenterTextView.setText(stringAttr(context, attrs, "centerText"));
            mCenterTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyListener(v, ACTION_CENTER_TEXT, null);
                }
            });
            mMainBar.addView(mCenterTextView, params);
        } else if (type == TYPE_SEARCH_VIEW) {
            mCenterSearchEditText = new EditText(context);
            mCenterSearchEditText.setSingleLine();
            mCenterSearchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            mCenterSearchEditText.setHint(stringAttr(context, attrs, "centerSearchHintText"));
            mCenterSearchEditText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyListener(v, ACTION_SEARCH, null);
                }
            });
            mCenterSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        notifyListener(v, ACTION_SEARCH_SUBMIT, mCenterSearchEditText.getText().toString());
                    }
                    return false;
                }
            });
            LayoutParams searchParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            searchParams.addRule(CENTER_VERTICAL);
            addBetweenSides(searchParams);
            mMainBar.addView(mCenterSearchEditText, searchParams);
        } else if (type == TYPE_CUSTOM_VIEW) {
            int layout = resourceAttr(context, attrs, "centerCustomView");
            if (layout != 0) {
                mCenterCustomView = LayoutInflater.from(context).inflate(layout, mMainBar, false);
                mMainBar.addView(mCenterCustomView, params);
            }
        }
    }

    /** Keeps a wide centre part between the left and the right parts. */
    private void addBetweenSides(LayoutParams params) {
        View left = mLeftImageButton != null ? mLeftImageButton : mLeftCustomView;
        View right = mRightTextView != null ? mRightTextView : mRightImageButton;
        if (left != null) {
            params.addRule(RIGHT_OF, left.getId());
        }
        if (right != null) {
            params.addRule(LEFT_OF, right.getId());
        }
    }

    private void notifyListener(View v, int action, String extra) {
        if (mListener != null) {
            mListener.onClicked(v, action, extra);
        }
    }

    public void setListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public ImageButton getLeftImageButton() {
        return mLeftImageButton;
    }

    public View getLeftCustomView() {
        return mLeftCustomView;
    }

    public TextView getCenterTextView() {
        return mCenterTextView;
    }

    public EditText getCenterSearchEditText() {
        return mCenterSearchEditText;
    }

    public View getCenterCustomView() {
        return mCenterCustomView;
    }

    public TextView getRightTextView() {
        return mRightTextView;
    }

    public ImageButton getRightImageButton() {
        return mRightImageButton;
    }

    public interface OnTitleBarListener {
        /** action: one of the ACTION_ codes; extra: the search text for ACTION_SEARCH_SUBMIT. */
        void onClicked(View v, int action, String extra);
    }
}
