/*
 * Keeps the diary body as a vertical run of EditText and ImageView children and converts between
 * that run and DiaryContent sections. showData replaces every child from saved sections,
 * insertImage and undo change the end of the run, and buildEditData reads the children back in
 * order. A picture's URL lives only in its view tag, which is where the two directions meet.
 */
package com.galrimex.autocode.widget.RichTextEditor;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.galrimex.autocode.bean.DiaryContent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The diary body editor: text sections (type 1) and uploaded pictures (type 2, their URL as the
 * content) one under another; a picture goes in at the end with a new text section after it.
 */
public class RichTextEditor extends LinearLayout {

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Starts with one empty text section so there is always a place to type.
        addText("");
    }

    private EditText addText(String text) {
        DeletableEditText editText = new DeletableEditText(getContext());
        editText.setBackground(null);
        editText.setText(text);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return editText;
    }

    private void addImage(String localPath, String url) {
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        // The tag is what buildEditData saves for this picture, whichever source is displayed.
        imageView.setTag(url);
        // A local file that still exists is shown directly, skipping a download; otherwise, as for
        // every picture from showData, Glide loads the URL.
        if (localPath != null && new File(localPath).exists()) {
            imageView.setImageURI(Uri.fromFile(new File(localPath)));
        } else {
            Glide.with(getContext()).load(url).into(imageView);
        }
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void insertImage(String localPath, String url) {
        addImage(localPath, url);
        // Focus moves to the new empty section so typing continues below the picture.
        addText("").requestFocus();
    }

    /** Takes back the last picture, with the text section after it when that is still empty. */
    public void undo() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) instanceof ImageView) {
                // The following text section is removed only when empty, so words typed after the
                // picture are kept.
                if (i + 1 < getChildCount() && ((EditText) getChildAt(i + 1)).getText().length() == 0) {
                    removeViewAt(i + 1);
                }
                removeViewAt(i);
                return;
            }
        }
    }

    public void showData(List<DiaryContent> data) {
        removeAllViews();
        for (DiaryContent content : data) {
            if (content.sectionType == 2) {
                addImage(null, content.sectionContent);
            } else {
                addText(content.sectionContent);
            }
        }
        // Guarantees a trailing text section: an empty list gives one empty EditText, and a list
        // ending in a picture gets one appended.
        if (getChildCount() == 0 || !(getChildAt(getChildCount() - 1) instanceof EditText)) {
            addText("");
        }
    }

    public List<DiaryContent> buildEditData() {
        List<DiaryContent> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            DiaryContent content = new DiaryContent();
            // Each child adds exactly one entry, so sectionIndex equals the child position; text
            // a, a picture and empty text give indexes 0, 1, 2 with types 1, 2, 1, and empty
            // sections are kept.
            content.sectionIndex = list.size();
            if (child instanceof ImageView) {
                content.sectionType = 2;
                content.sectionContent = (String) child.getTag();
            } else {
                content.sectionType = 1;
                content.sectionContent = ((EditText) child).getText().toString();
            }
            list.add(content);
        }
        return list;
    }
}
