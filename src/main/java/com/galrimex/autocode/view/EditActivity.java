/*
 * Sets up a RichEditor with a placeholder and a listener that copies the editor's HTML into a
 * TextView on every change. onViewClicked maps each toolbar button's id to one editor command, and
 * two flags make the colour buttons alternate between a colour and its reset.
 */
package com.galrimex.autocode.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galrimex.autocode.R;

import jp.wasabeef.richeditor.RichEditor;

/**
 * A rich-text editor with a formatting toolbar; the preview below shows the editor's HTML as it
 * changes. Written from EditActivity_ViewBinding: the editor, the preview and the action_* buttons.
 */
public class EditActivity extends ActionbarActivity {

    /**
     * Left non-private so a binding in the same package can assign them; both are null until then,
     * and initView dereferences them.
     */
    RichEditor mEditor;
    TextView mPreview;

    /**
     * False means the next press applies the colour, and each press flips the flag.
     */
    private boolean textColored;
    private boolean backgroundColored;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarTitle("编辑");
        mEditor.setPlaceholder("请输入内容");
        // The listener receives HTML, and setText with a String shows the markup literally rather
        // than rendered.
        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                mPreview.setText(text);
            }
        });
    }

    public void onViewClicked(View view) {
        // Ids with no matching case fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.editor:
                mEditor.focusEditor();
                break;
            // Undo and redo act on the editor's own history.
            case R.id.action_undo:
                mEditor.undo();
                break;
            case R.id.action_redo:
                mEditor.redo();
                break;
            case R.id.action_bold:
                mEditor.setBold();
                break;
            case R.id.action_italic:
                mEditor.setItalic();
                break;
            case R.id.action_subscript:
                mEditor.setSubscript();
                break;
            case R.id.action_superscript:
                mEditor.setSuperscript();
                break;
            case R.id.action_strikethrough:
                mEditor.setStrikeThrough();
                break;
            case R.id.action_underline:
                mEditor.setUnderline();
                break;
            // Each heading button passes its level, from 1 to 6, straight to setHeading.
            case R.id.action_heading1:
                mEditor.setHeading(1);
                break;
            case R.id.action_heading2:
                mEditor.setHeading(2);
                break;
            case R.id.action_heading3:
                mEditor.setHeading(3);
                break;
            case R.id.action_heading4:
                mEditor.setHeading(4);
                break;
            case R.id.action_heading5:
                mEditor.setHeading(5);
                break;
            case R.id.action_heading6:
                mEditor.setHeading(6);
                break;
            // On the first press textColored is false, so red is applied and the flag becomes
            // true; the next press sets black and clears the flag.
            case R.id.action_txt_color:
                mEditor.setTextColor(textColored ? Color.BLACK : Color.RED);
                textColored = !textColored;
                break;
            case R.id.action_bg_color:
                // The background follows the same alternation: yellow first, then transparent.
                mEditor.setTextBackgroundColor(backgroundColored ? Color.TRANSPARENT : Color.YELLOW);
                backgroundColored = !backgroundColored;
                break;
            case R.id.action_indent:
                mEditor.setIndent();
                break;
            case R.id.action_outdent:
                mEditor.setOutdent();
                break;
            case R.id.action_align_left:
                mEditor.setAlignLeft();
                break;
            case R.id.action_align_center:
                mEditor.setAlignCenter();
                break;
            case R.id.action_align_right:
                mEditor.setAlignRight();
                break;
            case R.id.action_insert_bullets:
                mEditor.setBullets();
                break;
            case R.id.action_insert_numbers:
                mEditor.setNumbers();
                break;
            case R.id.action_blockquote:
                mEditor.setBlockquote();
                break;
            case R.id.action_insert_image:
                // Inserts a fixed image address with alt text "image" rather than one the user
                // chooses.
                mEditor.insertImage("https://images.cdn.example/diary/201.jpg", "image");
                break;
            case R.id.action_insert_link:
                // Likewise inserts a fixed link, titled "link".
                mEditor.insertLink("https://www.app-server.example/", "link");
                break;
            case R.id.action_insert_checkbox:
                mEditor.insertTodo();
                break;
        }
    }
}
