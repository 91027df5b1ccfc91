// Stand-in for NineGridView 1.x (not served): only the members this app calls.
package com.lwkandroid.widget.ninegridview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to nine pictures in three columns. In edit mode each picture has a delete mark and a
 * last "+" cell asks for more pictures; clicks go to the listener.
 */
public class NineGridView extends ViewGroup {

    public interface onItemClickListener {
        void onNineGirdAddMoreClick(int dValue);

        void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer);

        void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer);
    }

    private static final int COLUMNS = 3;
    /**
     * Columns, the maximum of nine and the 5dp spacing are fixed here and no XML attributes are
     * read, whereas the library's grid takes these from its layout attributes and setters.
     */
    private final int maxNum = 9;
    private final int spacing;
    private final List<NineGridBean> dataList = new ArrayList<>();
    private boolean editMode;
    private INineGridImageLoader imageLoader;
    private onItemClickListener listener;
    private TextView addCell;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) (5 * context.getResources().getDisplayMetrics().density);
    }

    public void setIsEditMode(boolean editMode) {
        this.editMode = editMode;
        rebuild();
    }

    public void setImageLoader(INineGridImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        rebuild();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public List<NineGridBean> getDataList() {
        return dataList;
    }

    /** Appends pictures, as many as still fit under the maximum. */
    public void addDataList(List<NineGridBean> list) {
        for (NineGridBean bean : list) {
            if (dataList.size() >= maxNum) break;
            dataList.add(bean);
        }
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            final NineGridBean bean = dataList.get(i);
            final NineGirdImageContainer container = new NineGirdImageContainer(getContext());
            container.setIsDeleteMode(editMode);
            if (imageLoader != null) {
                imageLoader.displayNineGridImage(getContext(), bean.getThumbUrl() != null ? bean.getThumbUrl() : bean.getOriginUrl(),
                        container.getImageView());
            }
            container.getImageView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onNineGirdItemClick(dataList.indexOf(bean), bean, container);
                }
            });
            container.getDeleteView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = dataList.indexOf(bean);
                    dataList.remove(bean);
                    rebuild();
                    if (listener != null) listener.onNineGirdItemDeleted(position, bean, container);
                }
            });
            addView(container);
        }
        if (editMode && dataList.size() < maxNum) {
            addCell = new TextView(getContext());
            addCell.setText("+");
            addCell.setTextSize(30);
            addCell.setTextColor(Color.GRAY);
            addCell.setGravity(Gravity.CENTER);
            addCell.setBackgroundColor(0xFFEEEEEE);
            addCell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onNineGirdAddMoreClick(maxNum - dataList.size());
                }
            });
            addView(addCell);
        } else {
            addCell = null;
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) (300 * getResources().getDisplayMetrics().density);
        }
        // Every child, a lone picture included, gets the same square cell here; the library gives
        // a single picture its own larger size.
        int cell = Math.max(0, (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS);
        int count = getChildCount();
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        int height = getPaddingTop() + getPaddingBottom() + rows * cell + Math.max(0, rows - 1) * spacing;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
