/*
 * Shows a chart entry's Y value in a marker bubble that MPAndroidChart draws over the highlighted
 * point.
 */
package com.galrimex.autocode.wallet.widgets;

import android.content.Context;
import android.widget.TextView;

import com.galrimex.autocode.wallet.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.jess.arms.utils.ArmsUtils;

public class MyMarkerView extends MarkerView {

    private final TextView valueText;

    public MyMarkerView(Context context) {
        super(context, R.layout.layout_marker_view);

        valueText = findViewById(R.id.tv_value);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Formats with no decimal places and thousands grouping, so a Y of 12345 shows as
        // "12,345".
        valueText.setText(Utils.formatNumber(e.getY(), 0, true));

        // The base call re-measures and lays out the view after the text change, and getOffset's
        // width and height rely on that.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // centered horizontally, above the point with a small gap
        return new MPPointF(-(getWidth() / 2), -getHeight() - ArmsUtils.getDimens(getContext(), R.dimen.public_5mm));
    }
}
