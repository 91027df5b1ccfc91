// Stand-in for CircleDialog 2.x (not served): only the members this app calls.
package com.mylhyl.circledialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;
import com.mylhyl.circledialog.view.listener.OnInputClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CircleDialog {

    private CircleDialog() {
    }

    /** Collects the title, text, items, body, input and buttons, then shows them as a dialog. */
    public static class Builder {
        final DialogParams dialogParams = new DialogParams();
        TitleParams titleParams;
        CharSequence text;
        ItemsParams itemsParams;
        int bodyLayout;
        OnCreateBodyViewListener bodyListener;
        String inputHint;
        String inputText;
        boolean inputManualClose;
        OnInputClickListener inputListener;
        ButtonParams positiveParams;
        View.OnClickListener positiveListener;
        ButtonParams negativeParams;
        View.OnClickListener negativeListener;

        public Builder setTitle(String title) {
            title().text = title;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setGravity(int gravity) {
            dialogParams.gravity = gravity;
            return this;
        }

        public Builder setWidth(float width) {
            dialogParams.width = width;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            dialogParams.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setCancelable(boolean cancel) {
            dialogParams.cancelable = cancel;
            return this;
        }

        public Builder configDialog(ConfigDialog config) {
            config.onConfig(dialogParams);
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            config.onConfig(title());
            return this;
        }

        public Builder setItems(Object items, AdapterView.OnItemClickListener listener) {
            items().items = items;
            items().listener = listener;
            return this;
        }

        public Builder configItems(ConfigItems config) {
            config.onConfig(items());
            return this;
        }

        public Builder setBodyView(int layoutRes, OnCreateBodyViewListener listener) {
            this.bodyLayout = layoutRes;
            this.bodyListener = listener;
            return this;
        }

        /**
         * A hint alone shows no input field here, since the field appears only once
         * setPositiveInput sets a listener; the library shows its input view from the hint or
         * text.
         */
        public Builder setInputHint(String hint) {
            this.inputHint = hint;
            return this;
        }

        public Builder setInputText(String text) {
            this.inputText = text;
            return this;
        }

        /** True keeps the dialog open after the input button is clicked. */
        public Builder setInputManualClose(boolean manualClose) {
            this.inputManualClose = manualClose;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positive().text = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveInput(String text, OnInputClickListener listener) {
            positive().text = text;
            this.inputListener = listener;
            if (inputHint == null && inputText == null) {
                inputText = "";
            }
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negative().text = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(negative());
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            BuilderDialog dialog = new BuilderDialog();
            dialog.builder = this;
            dialog.setGravity(dialogParams.gravity);
            dialog.setWidth(dialogParams.width);
            dialog.setCanceledOnTouchOutside(dialogParams.canceledOnTouchOutside);
            dialog.setCancelable(dialogParams.cancelable);
            dialog.show(manager, "circleDialog");
            return dialog;
        }

        private TitleParams title() {
            if (titleParams == null) titleParams = new TitleParams();
            return titleParams;
        }

        private ItemsParams items() {
            if (itemsParams == null) itemsParams = new ItemsParams();
            return itemsParams;
        }

        private ButtonParams positive() {
            if (positiveParams == null) positiveParams = new ButtonParams();
            return positiveParams;
        }

        private ButtonParams negative() {
            if (negativeParams == null) negativeParams = new ButtonParams();
            return negativeParams;
        }
    }

    /** The dialog a Builder shows; it lays out the builder's parts top to bottom. */
    public static class BuilderDialog extends BaseCircleDialog {
        Builder builder;

        @Override
        public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
            if (builder == null) {
                // Recreated by the system without its builder: nothing to show.
                dismissAllowingStateLoss();
                return new View(context);
            }
            final Builder b = builder;
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (16 * density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(b.dialogParams.backgroundColor);
            bg.setCornerRadius(b.dialogParams.radius);
            root.setBackground(bg);

            if (b.titleParams != null && b.titleParams.text != null) {
                TextView title = new TextView(context);
                title.setText(b.titleParams.text);
                title.setTextColor(b.titleParams.textColor);
                title.setTextSize(18);
                title.setGravity(Gravity.CENTER);
                title.setPadding(pad, pad, pad, pad / 2);
                if (b.titleParams.height > 0) title.setMinHeight(b.titleParams.height);
                root.addView(title, new LinearLayout.LayoutParams(-1, -2));
            }
            if (b.text != null) {
                TextView text = new TextView(context);
                text.setText(b.text);
                text.setGravity(Gravity.CENTER);
                text.setPadding(pad, pad / 2, pad, pad);
                root.addView(text, new LinearLayout.LayoutParams(-1, -2));
            }
            if (b.bodyLayout != 0) {
                View body = inflater.inflate(b.bodyLayout, root, false);
                root.addView(body);
                if (b.bodyListener != null) b.bodyListener.onCreateBodyView(body);
            }
            if (b.itemsParams != null && b.itemsParams.items != null) {
                final ListView list = new ListView(context);
                // Rows use the platform's simple_list_item_1 layout, so ItemsParams.textColor is
                // never applied here, unlike the library, which colors each item with it.
                list.setAdapter(new ArrayAdapter<Object>(context, android.R.layout.simple_list_item_1, toList(b.itemsParams.items)));
                list.setDivider(new ColorDrawable(0xFFE5E5E5));
                list.setDividerHeight(b.itemsParams.dividerHeight);
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        dismissAllowingStateLoss();
                        if (b.itemsParams.listener != null) {
                            b.itemsParams.listener.onItemClick(parent, view, position, id);
                        }
                    }
                });
                root.addView(list, new LinearLayout.LayoutParams(-1, -2));
            }
            final EditText input;
            if (b.inputListener != null) {
                input = new EditText(context);
                input.setHint(b.inputHint);
                if (b.inputText != null) input.setText(b.inputText);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
                lp.setMargins(pad, pad / 2, pad, pad / 2);
                root.addView(input, lp);
            } else {
                input = null;
            }
            if (b.negativeParams != null || b.positiveParams != null) {
                LinearLayout buttons = new LinearLayout(context);
                buttons.setOrientation(LinearLayout.HORIZONTAL);
                if (b.negativeParams != null) {
                    buttons.addView(button(context, b.negativeParams, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissAllowingStateLoss();
                            if (b.negativeListener != null) b.negativeListener.onClick(v);
                        }
                    }), new LinearLayout.LayoutParams(0, -2, 1f));
                }
                if (b.positiveParams != null) {
                    buttons.addView(button(context, b.positiveParams, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (b.inputListener != null) {
                                if (!b.inputManualClose) dismissAllowingStateLoss();
                                b.inputListener.onClick(input.getText().toString(), v);
                            } else {
                                dismissAllowingStateLoss();
                                if (b.positiveListener != null) b.positiveListener.onClick(v);
                            }
                        }
                    }), new LinearLayout.LayoutParams(0, -2, 1f));
                }
                root.addView(buttons, new LinearLayout.LayoutParams(-1, -2));
            }
            return root;
        }

        private static Button button(Context context, ButtonParams params, View.OnClickListener listener) {
            Button button = new Button(context);
            button.setText(params.text);
            button.setTextColor(params.textColor);
            button.setBackgroundColor(params.backgroundColor);
            button.setOnClickListener(listener);
            return button;
        }

        private static List<Object> toList(Object items) {
            if (items instanceof List) return new ArrayList<Object>((List<?>) items);
            if (items instanceof Object[]) return new ArrayList<Object>(Arrays.asList((Object[]) items));
            List<Object> one = new ArrayList<>();
            one.add(items);
            return one;
        }
    }
}
