/*
 * Wires MyBookActivity's two booking buttons to onViewClicked with debounced listeners. It binds
 * no fields, so the button views are held here only so that unbind can detach their listeners.
 * unbind fails if called twice and hands over to the parent last.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class MyBookActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private MyBookActivity target;

  private View btServiceView;

  private View btLookCarView;

  @UiThread
  public MyBookActivity_ViewBinding(MyBookActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_service, "method 'onViewClicked'");
    btServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_look_car, "method 'onViewClicked'");
    btLookCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Here unbind nulls the target field directly, since there are no activity fields to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btServiceView.setOnClickListener(null);
    btServiceView = null;
    btLookCarView.setOnClickListener(null);
    btLookCarView = null;

    super.unbind();
  }
}
