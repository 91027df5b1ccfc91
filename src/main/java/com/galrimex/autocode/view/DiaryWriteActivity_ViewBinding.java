/*
 * Connects a DiaryWriteActivity to its inflated layout. Five required views are stored in the
 * activity's fields, and five clickable ids forward clicks to onViewClicked, which switches on the
 * view id. Three of those clickable ids (back, publish and add picture) have no field in the
 * activity and are kept here only so that unbind can detach their listeners. unbind clears the
 * fields and then the listeners before delegating to the parent binding; calling it twice throws.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.widget.RichTextEditor.RichTextEditor;

public class DiaryWriteActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private DiaryWriteActivity target;

  private View viewUndo;

  private View viewTips;

  private View viewBack;

  private View viewPublish;

  private View viewAddPic;

  @UiThread
  public DiaryWriteActivity_ViewBinding(final DiaryWriteActivity target, View source) {
    // The parent binding stores the shared action bar views before these are bound.
    super(target, source);

    this.target = target;

    View view;
    target.etNewTitle = Utils.findRequiredViewAsType(source, R.id.et_new_title, "field 'etNewTitle'", EditText.class);
    target.etNewContent = Utils.findRequiredViewAsType(source, R.id.et_new_content, "field 'etNewContent'", RichTextEditor.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // undo and tips are both fields and click targets, so the same looked-up view is cast into the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.undo, "field 'undo' and method 'onViewClicked'");
    target.undo = Utils.castView(view, R.id.undo, "field 'undo'", TextView.class);
    viewUndo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tips, "field 'tips' and method 'onViewClicked'");
    target.tips = Utils.castView(view, R.id.tips, "field 'tips'", TextView.class);
    viewTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lookup is required, so a layout without iamge_back fails here at bind time rather than
    // later at click time.
    view = Utils.findRequiredView(source, R.id.iamge_back, "method 'onViewClicked'");
    viewBack = view;
    // Each listener passes on the clicked view, so onViewClicked can tell the five sources apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish, "method 'onViewClicked'");
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_pic, "method 'onViewClicked'");
    viewAddPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DiaryWriteActivity target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewTitle = null;
    target.etNewContent = null;
    target.titleName = null;
    target.undo = null;
    target.tips = null;

    // Listener removal covers all five clickable views, including the three that have no field in
    // the activity.
    viewUndo.setOnClickListener(null);
    viewUndo = null;
    viewTips.setOnClickListener(null);
    viewTips = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
    viewAddPic.setOnClickListener(null);
    viewAddPic = null;

    super.unbind();
  }
}
