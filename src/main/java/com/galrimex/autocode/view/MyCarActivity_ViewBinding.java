/*
 * Binds MyCarActivity's annotated fields to views in the inflated layout, sends clicks on the add
 * and confirm buttons to onViewClicked, and undoes all of this in unbind. The base binding runs
 * first in the constructor and last in unbind, so base-class fields are bound before this class's
 * fields and cleared after them.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class MyCarActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private MyCarActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's fields have already been
   * set to null.
   */
  private View addButtonView;

  private View confirmView;

  @UiThread
  public MyCarActivity_ViewBinding(final MyCarActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // that lacks any of these views fails at bind time rather than later with a null field.
    target.commonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'commonRecycler'", RecyclerView.class);
    target.commonNodataIcon = Utils.findRequiredViewAsType(source, R.id.common_nodata_icon, "field 'commonNodataIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'onViewClicked'");
    target.addButton = Utils.castView(view, R.id.add_button, "field 'addButton'", TextView.class);
    addButtonView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // does not open the edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commonNodata = Utils.findRequiredViewAsType(source, R.id.common_nodata, "field 'commonNodata'", RelativeLayout.class);
    target.commonRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.common_recycler_layout, "field 'commonRecyclerLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyCarActivity target = this.target;
    // A second unbind fails at once; clearing target first marks this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonRecycler = null;
    target.commonNodataIcon = null;
    target.addButton = null;
    target.commonNodata = null;
    target.commonRecyclerLayout = null;
    target.confirm = null;

    addButtonView.setOnClickListener(null);
    addButtonView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }
}
