/*
 * ViewPager transformer that fades pages toward 0.8 alpha and narrows them toward 0.85 horizontal
 * scale as they move off centre. Each page's pivot shifts toward the edge facing the centred page.
 * Pages more than one page width away stay at these minimum values.
 */
package com.galrimex.autocode.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleAlphaPageTransformer implements ViewPager.PageTransformer {
    private float minAlpha = 0.8f;
    private float minScale = 0.85f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        // scaleX is reset on every call before the branches below overwrite it.
        view.setScaleX(0.999f);
        view.setPivotY(pageHeight / 2);
        view.setPivotX(pageWidth / 2);
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(minAlpha);
            view.setScaleX(minScale);
            view.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            if (position < 0) {
                view.setPivotX(pageWidth * (0.5f + 0.5f * (-position)));
                // Example for position -0.5: the pivot sits at 0.75 of the width, alpha is 0.8 +
                // 0.5 × 0.2 = 0.9, and scaleX is 0.85 + 0.5 × 0.15 = 0.925.
                view.setAlpha(minAlpha + (1 + position) * (1 - minAlpha));
                float scaleFactor = minScale + (1 + position) * (1 - minScale);
                view.setScaleX(scaleFactor);
            } else {
                view.setPivotX(pageWidth * (0.5f * (1 - position)));
                float scaleFactor = minScale + (1 - position) * (1 - minScale);
                view.setAlpha(minAlpha + (1 - position) * (1 - minAlpha));
                view.setScaleX(scaleFactor);
                // Only pages at or right of centre also scale Y, by the same factor.
                view.setScaleY(scaleFactor);
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(minAlpha);
            view.setPivotX(0);
            view.setScaleX(minScale);
        }
    }
}
