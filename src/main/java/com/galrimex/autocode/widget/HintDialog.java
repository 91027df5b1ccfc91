/*
 * Builds and shows a simple message or choice dialog. The Builder inflates the whole layout and
 * wires both buttons in its constructor, so every setter changes a live view at once and may be
 * called in any order. show is the only step that turns the stored list into rows, applies the
 * window gravity and displays the dialog. A button listener reaches the Dialog through getDialog,
 * since a button click never closes it while a listener is set.
 */
package com.galrimex.autocode.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrimex.autocode.R;

import java.util.Arrays;
import java.util.List;

/**
 * A small dialog with a title, an optional list of items and up to two buttons. A button click is
 * reported as {@link Dialog#BUTTON_POSITIVE} (-1, the right button) or
 * {@link Dialog#BUTTON_NEGATIVE} (-2, the left button) and leaves dismissing to the listener; an
 * item click reports the item's position and text and closes the dialog.
 */
public class HintDialog {

    /**
     * which is Dialog.BUTTON_NEGATIVE or BUTTON_POSITIVE, and item is the clicked button's text as
     * a String.
     */
    public interface OnClickListener {
        void onClick(Builder builder, View view, int which, Object item);
    }

    /**
     * Called after the dialog has already been dismissed; item is the list element itself, not its
     * shown text.
     */
    public interface OnItemClickListener {
        void onItemClick(Builder builder, int position, Object item);
    }

    public static class Builder {
        private final Context context;
        private final int gravity;
        private final Dialog dialog;
        private final View content;
        private final TextView title;
        private final LinearLayout items;
        private final TextView leftButton;
        private final TextView rightButton;
        private List<?> itemList;
        /**
         * The default -1 matches no row, so nothing is drawn as selected.
         */
        private int selectItem = -1;
        private OnClickListener onClickListener;
        private OnItemClickListener onItemClickListener;

        public Builder(Context context) {
            this(context, Gravity.CENTER);
        }

        /**
         * gravity is only kept here and applied to the dialog window in show; for example,
         * Gravity.BOTTOM pins the dialog to the screen bottom.
         */
        public Builder(Context context, int gravity) {
            this.context = context;
            this.gravity = gravity;
            this.dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            content = LayoutInflater.from(context).inflate(R.layout.dialog_hint, null);
            title = content.findViewById(R.id.dialog_title);
            items = content.findViewById(R.id.dialog_items);
            leftButton = content.findViewById(R.id.dialog_button_left);
            rightButton = content.findViewById(R.id.dialog_button_right);
            // Both buttons go through onButton, which reads the listener at click time, so
            // setOnClickListener still takes effect after show.
            leftButton.setOnClickListener(v -> onButton(v, Dialog.BUTTON_NEGATIVE));
            rightButton.setOnClickListener(v -> onButton(v, Dialog.BUTTON_POSITIVE));
        }

        /**
         * The cast to TextView holds because only the two button TextViews are wired to this
         * method.
         */
        private void onButton(View view, int which) {
            if (onClickListener != null) {
                onClickListener.onClick(this, view, which, ((TextView) view).getText().toString());
            } else {
                dialog.dismiss();
            }
        }

        public Builder setTitle(String text) {
            title.setText(text);
            title.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setTitleSize(float size) {
            title.setTextSize(size);
            return this;
        }

        public Builder setTitleContentGravity(int gravity) {
            title.setGravity(gravity);
            return this;
        }

        public Builder setLeftButton(String text) {
            leftButton.setText(text);
            leftButton.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setRightButton(String text) {
            rightButton.setText(text);
            rightButton.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setLeftButtonColor(int color) {
            leftButton.setTextColor(color);
            return this;
        }

        public Builder setRightButtonColor(int color) {
            rightButton.setTextColor(color);
            return this;
        }

        /**
         * viewId must name a TextView inside the dialog_hint layout, since the found view is cast;
         * colorRes is a color resource id resolved through ContextCompat, not a color value.
         */
        public Builder setTextColorRes(int viewId, int colorRes) {
            ((TextView) content.findViewById(viewId)).setTextColor(ContextCompat.getColor(context, colorRes));
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setItems(String[] items) {
            // Arrays.asList wraps the array without copying, so changes to the array before show
            // appear in the rows.
            return setItems(Arrays.asList(items));
        }

        public Builder setItems(List<?> items) {
            this.itemList = items;
            return this;
        }

        /**
         * Read only in show, so it must be set before show; a position outside the list selects
         * nothing.
         */
        public Builder setSelectItem(int position) {
            this.selectItem = position;
            return this;
        }

        public Builder setOnClickListener(OnClickListener listener) {
            this.onClickListener = listener;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.onItemClickListener = listener;
            return this;
        }

        public Dialog getDialog() {
            return dialog;
        }

        public Builder show() {
            // A null list adds no rows and counts as having no items below; an empty list also
            // adds no rows but does count as items.
            if (itemList != null) {
                for (int i = 0; i < itemList.size(); i++) {
                    // Copied into final locals so each row's click handler reports its own
                    // position and element.
                    final int position = i;
                    final Object item = itemList.get(i);
                    TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.dialog_hint_item, items, false);
                    row.setText(String.valueOf(item));
                    row.setSelected(i == selectItem);
                    row.setOnClickListener(v -> {
                        // Dismissing first closes the dialog whatever the listener does, even when
                        // no listener is set.
                        dialog.dismiss();
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(this, position, item);
                        }
                    });
                    items.addView(row);
                }
            }
            // With no button text and no item list, the right button is made visible anyway,
            // leaving one control whose tap reaches onButton.
            if (TextUtils.isEmpty(leftButton.getText()) && TextUtils.isEmpty(rightButton.getText()) && itemList == null) {
                rightButton.setVisibility(View.VISIBLE);
            }
            dialog.setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // getWindow can return null, so gravity is applied only when a window exists.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setGravity(gravity);
            }
            dialog.show();
            return this;
        }

        /**
         * Sets a styled title; with clickable true its spans (a phone link) take taps.
         */
        public Builder setTitle(CharSequence text, boolean clickable) {
            title.setText(text);
            if (clickable) {
                // LinkMovementMethod makes ClickableSpans in the text respond to taps; without it
                // they are drawn but do nothing.
                title.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            }
            title.setVisibility(View.VISIBLE);
            return this;
        }
    }
}
