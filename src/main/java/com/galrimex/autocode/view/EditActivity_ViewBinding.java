/*
 * Connects the views of an editor screen to an EditActivity. The constructor looks up a rich-text
 * editor, a preview text view and twenty-seven toolbar controls in the given root view. It stores
 * the editor and preview on the activity. It routes every click on the editor or a control to the
 * activity's single onViewClicked(View) handler through Butter Knife's debouncing listener. The
 * clickable views are also kept in private fields of this binding. unbind() lets the base binding
 * unbind, clears the activity's two view fields, then detaches and drops each stored listener
 * view, so it must follow a completed constructor and run at most once.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

import jp.wasabeef.richeditor.RichEditor;

/**
 * The type parameter lets a binding for a subclass of EditActivity reuse this one with its own
 * target type.
 */
public class EditActivity_ViewBinding<T extends EditActivity> extends ActionbarActivity_ViewBinding<T> {
    /**
     * Must run on the main thread, since it reads views and installs listeners; every id looked up
     * here is required, so the source must be the root of a layout that contains all of them.
     */
    @UiThread
    public EditActivity_ViewBinding(final T target, View source) {
        // The base binding runs first, so the views it handles are bound before the
        // editor-specific ones.
        super(target, source);

        // Temporary that holds the raw View found for the editor, so it can be both cast into the
        // activity field and kept untyped for unbinding.
        View view;
        // findRequiredView fails with an exception whose message includes the description string
        // if R.id.editor is absent, and castView fails the same way if the view is not a
        // RichEditor; the description names both a field and a method because this one view serves
        // both.
        target.mEditor = Utils.castView(view = Utils.findRequiredView(source, R.id.editor, "field 'mEditor' and method 'onViewClicked'"), R.id.editor, "field 'mEditor'", RichEditor.class);
        // unbind removes the listener through this untyped reference, because the activity's
        // mEditor is set to null there before listeners are cleared.
        editorView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches the
        // activity once; the anonymous class captures target, which is why the parameter is final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through so the shared handler receives the view that
                // fired; the editor and every toolbar control below call this same method.
                target.onViewClicked(v);
            }
        });
        // The preview is looked up and cast in one step; it has no click binding, so no private
        // copy is kept and unbind only clears the activity field.
        target.mPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreview'", TextView.class);
        // Toolbar controls are not stored on the activity; they are found as plain Views only to
        // attach a listener, and the reference lives in this binding alone.
        undoButton = Utils.findRequiredView(source, R.id.action_undo, "method 'onViewClicked'");
        undoButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        redoButton = Utils.findRequiredView(source, R.id.action_redo, "method 'onViewClicked'");
        redoButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each control from here to the checkbox follows the same pattern: a required lookup, a
        // stored reference, and a debounced listener forwarding to onViewClicked(v). Adding a
        // control needs a matching field and a matching pair of clearing lines in unbind.
        boldButton = Utils.findRequiredView(source, R.id.action_bold, "method 'onViewClicked'");
        boldButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        italicButton = Utils.findRequiredView(source, R.id.action_italic, "method 'onViewClicked'");
        italicButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        subscriptButton = Utils.findRequiredView(source, R.id.action_subscript, "method 'onViewClicked'");
        subscriptButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        superscriptButton = Utils.findRequiredView(source, R.id.action_superscript, "method 'onViewClicked'");
        superscriptButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        strikethroughButton = Utils.findRequiredView(source, R.id.action_strikethrough, "method 'onViewClicked'");
        strikethroughButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        underlineButton = Utils.findRequiredView(source, R.id.action_underline, "method 'onViewClicked'");
        underlineButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The six heading controls have separate ids but feed the same handler, so the activity
        // can tell the heading level only from the view it receives.
        heading1Button = Utils.findRequiredView(source, R.id.action_heading1, "method 'onViewClicked'");
        heading1Button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        heading2Button = Utils.findRequiredView(source, R.id.action_heading2, "method 'onViewClicked'");
        heading2Button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        heading3Button = Utils.findRequiredView(source, R.id.action_heading3, "method 'onViewClicked'");
        heading3Button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        heading4Button = Utils.findRequiredView(source, R.id.action_heading4, "method 'onViewClicked'");
        heading4Button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        heading5Button = Utils.findRequiredView(source, R.id.action_heading5, "method 'onViewClicked'");
        heading5Button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        heading6Button = Utils.findRequiredView(source, R.id.action_heading6, "method 'onViewClicked'");
        heading6Button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Colour, indent and alignment controls are bound exactly like the others; nothing in this
        // binding differs by control, so any per-control behaviour is decided inside the
        // activity's handler.
        txtColorButton = Utils.findRequiredView(source, R.id.action_txt_color, "method 'onViewClicked'");
        txtColorButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        bgColorButton = Utils.findRequiredView(source, R.id.action_bg_color, "method 'onViewClicked'");
        bgColorButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        indentButton = Utils.findRequiredView(source, R.id.action_indent, "method 'onViewClicked'");
        indentButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        outdentButton = Utils.findRequiredView(source, R.id.action_outdent, "method 'onViewClicked'");
        outdentButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        alignLeftButton = Utils.findRequiredView(source, R.id.action_align_left, "method 'onViewClicked'");
        alignLeftButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        alignCenterButton = Utils.findRequiredView(source, R.id.action_align_center, "method 'onViewClicked'");
        alignCenterButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        alignRightButton = Utils.findRequiredView(source, R.id.action_align_right, "method 'onViewClicked'");
        alignRightButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A missing id among any of the remaining lookups makes construction throw before later
        // lookups run, while listeners set on earlier controls stay attached.
        insertBulletsButton = Utils.findRequiredView(source, R.id.action_insert_bullets, "method 'onViewClicked'");
        insertBulletsButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        insertNumbersButton = Utils.findRequiredView(source, R.id.action_insert_numbers, "method 'onViewClicked'");
        insertNumbersButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        blockquoteButton = Utils.findRequiredView(source, R.id.action_blockquote, "method 'onViewClicked'");
        blockquoteButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        insertImageButton = Utils.findRequiredView(source, R.id.action_insert_image, "method 'onViewClicked'");
        insertImageButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        insertLinkButton = Utils.findRequiredView(source, R.id.action_insert_link, "method 'onViewClicked'");
        insertLinkButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The checkbox control is the last of the twenty-seven toolbar bindings; with the editor
        // that makes twenty-eight listeners, matching the twenty-eight private fields declared
        // below.
        insertCheckboxButton = Utils.findRequiredView(source, R.id.action_insert_checkbox, "method 'onViewClicked'");
        insertCheckboxButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reverses the constructor. It relies on every stored field being non-null, so it must follow
     * a completed construction and be called once; a second call would throw NullPointerException
     * at the first setOnClickListener(null).
     */
    @Override
    public void unbind() {
        // Unchecked cast of the base binding's stored target. It is read before super.unbind() so
        // the activity is still at hand for clearing fields, whatever the base does with its own
        // reference.
        T target = (T) this.target;

        super.unbind();

        // After this, the activity holds no editor or preview views, so code in the activity must
        // not touch mEditor or mPreview once unbinding has run.
        target.mEditor = null;
        target.mPreview = null;

        // Removing each listener drops the anonymous listener's hold on the activity; clearing the
        // field then leaves this binding holding no views either.
        editorView.setOnClickListener(null);
        editorView = null;
        undoButton.setOnClickListener(null);
        undoButton = null;
        redoButton.setOnClickListener(null);
        redoButton = null;
        boldButton.setOnClickListener(null);
        boldButton = null;
        italicButton.setOnClickListener(null);
        italicButton = null;
        subscriptButton.setOnClickListener(null);
        subscriptButton = null;
        superscriptButton.setOnClickListener(null);
        superscriptButton = null;
        strikethroughButton.setOnClickListener(null);
        strikethroughButton = null;
        underlineButton.setOnClickListener(null);
        underlineButton = null;
        heading1Button.setOnClickListener(null);
        heading1Button = null;
        heading2Button.setOnClickListener(null);
        heading2Button = null;
        heading3Button.setOnClickListener(null);
        heading3Button = null;
        heading4Button.setOnClickListener(null);
        heading4Button = null;
        heading5Button.setOnClickListener(null);
        heading5Button = null;
        heading6Button.setOnClickListener(null);
        heading6Button = null;
        txtColorButton.setOnClickListener(null);
        txtColorButton = null;
        bgColorButton.setOnClickListener(null);
        bgColorButton = null;
        indentButton.setOnClickListener(null);
        indentButton = null;
        outdentButton.setOnClickListener(null);
        outdentButton = null;
        alignLeftButton.setOnClickListener(null);
        alignLeftButton = null;
        alignCenterButton.setOnClickListener(null);
        alignCenterButton = null;
        alignRightButton.setOnClickListener(null);
        alignRightButton = null;
        insertBulletsButton.setOnClickListener(null);
        insertBulletsButton = null;
        insertNumbersButton.setOnClickListener(null);
        insertNumbersButton = null;
        blockquoteButton.setOnClickListener(null);
        blockquoteButton = null;
        insertImageButton.setOnClickListener(null);
        insertImageButton = null;
        insertLinkButton.setOnClickListener(null);
        insertLinkButton = null;
        insertCheckboxButton.setOnClickListener(null);
        insertCheckboxButton = null;
    }

    /**
     * References to the clickable views, one per listener installed in the constructor, kept so
     * unbind can detach them; the activity never sees these fields.
     */
    private View editorView;
    private View undoButton;
    private View redoButton;
    private View boldButton;
    private View italicButton;
    private View subscriptButton;
    private View superscriptButton;
    private View strikethroughButton;
    private View underlineButton;
    private View heading1Button;
    private View heading2Button;
    private View heading3Button;
    private View heading4Button;
    private View heading5Button;
    private View heading6Button;
    private View txtColorButton;
    private View bgColorButton;
    private View indentButton;
    private View outdentButton;
    private View alignLeftButton;
    private View alignCenterButton;
    private View alignRightButton;
    private View insertBulletsButton;
    private View insertNumbersButton;
    private View blockquoteButton;
    private View insertImageButton;
    private View insertLinkButton;
    private View insertCheckboxButton;
}
