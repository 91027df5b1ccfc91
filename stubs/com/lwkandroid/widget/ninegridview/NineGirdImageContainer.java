// Stand-in for NineGridView 1.x (not served): only the members this app calls.
package com.lwkandroid.widget.ninegridview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** One cell: the picture, and in edit mode a delete mark in its top-right corner. */
public class NineGirdImageContainer extends FrameLayout {
    private final ImageView imageView;
    private final TextView deleteView;

    public NineGirdImageContainer(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        deleteView = new TextView(context);
        deleteView.setText("×");
        deleteView.setTextColor(Color.WHITE);
        deleteView.setBackgroundColor(0x88000000);
        deleteView.setGravity(Gravity.CENTER);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        addView(deleteView, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    public ImageView getImageView() {
        return imageView;
    }

    TextView getDeleteView() {
        return deleteView;
    }

    void setIsDeleteMode(boolean deleteMode) {
        deleteView.setVisibility(deleteMode ? VISIBLE : GONE);
    }
}
