// Stand-in for SuperTextView 3.x (not served): only the members this app calls.
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView drawn on a rounded rectangle: a solid fill, a stroke and a corner radius, set by the
 * setters or, where the app's resources declare them, by the attributes stv_solid,
 * stv_stroke_color, stv_stroke_width and stv_corner.
 */
public class SuperTextView extends TextView {
    private int solid;
    private int strokeColor;
    private float strokeWidth;
    private float corner;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            readAttributes(context, attrs);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        String[] names = {"stv_solid", "stv_stroke_color", "stv_stroke_width", "stv_corner"};
        boolean any = false;
        for (int i = 0; i < names.length; i++) {
            int attr = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
            if (attr == 0) {
                continue;
            }
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            if (a.hasValue(0)) {
                any = true;
                switch (i) {
                    case 0:
                        solid = a.getColor(0, 0);
                        break;
                    case 1:
                        strokeColor = a.getColor(0, 0);
                        break;
                    case 2:
                        strokeWidth = a.getDimension(0, 0);
                        break;
                    default:
                        corner = a.getDimension(0, 0);
                        break;
                }
            }
            a.recycle();
        }
        if (any) {
            updateBackground();
        }
    }

    /**
     * Each change replaces the view's whole background with a new GradientDrawable and cuts the
     * stroke width to whole pixels; SuperTextView itself keeps the background and paints the fill
     * and stroke in its own onDraw with a float stroke width.
     */
    private void updateBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solid);
        drawable.setCornerRadius(corner);
        drawable.setStroke((int) strokeWidth, strokeColor);
        setBackground(drawable);
    }

    public SuperTextView setSolid(int solid) {
        this.solid = solid;
        updateBackground();
        return this;
    }

    public SuperTextView setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        updateBackground();
        return this;
    }

    public SuperTextView setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateBackground();
        return this;
    }

    public SuperTextView setCorner(float corner) {
        this.corner = corner;
        updateBackground();
        return this;
    }
}
