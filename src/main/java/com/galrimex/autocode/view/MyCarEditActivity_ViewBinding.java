/*
 * Binds MyCarEditActivity's fields to views in the inflated layout. Clicks on the brand, level,
 * color and license rows and on the delete text all go to the single onViewClicked, which switches
 * on the view id. unbind sets the fields to null, detaches the listeners, and then lets the base
 * binding clear its own fields.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class MyCarEditActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private MyCarEditActivity target;

  /**
   * Each of these holds a view whose listener unbind must clear, since the target's matching
   * fields are set to null first.
   */
  private View brandLayoutView;

  private View levelLayoutView;

  private View colorLayoutView;

  private View licenseLayoutView;

  private View deleteCarView;

  @UiThread
  public MyCarEditActivity_ViewBinding(final MyCarEditActivity target, View source) {
    super(target, source);

    this.target = target;

    // view is reused for every clickable row: the row is found once, cast into the field, stored
    // here, and given its listener.
    View view;
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
    // findRequiredView throws when the id is absent, and castView throws when the view is not a
    // LinearLayout; both name the field in the message.
    view = Utils.findRequiredView(source, R.id.brand_layout, "field 'brandLayout' and method 'onViewClicked'");
    target.brandLayout = Utils.castView(view, R.id.brand_layout, "field 'brandLayout'", LinearLayout.class);
    brandLayoutView = view;
    // Debouncing stops a fast double tap from opening the brand picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.levelName = Utils.findRequiredViewAsType(source, R.id.level_name, "field 'levelName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.level_layout, "field 'levelLayout' and method 'onViewClicked'");
    target.levelLayout = Utils.castView(view, R.id.level_layout, "field 'levelLayout'", LinearLayout.class);
    levelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.colorName = Utils.findRequiredViewAsType(source, R.id.color_name, "field 'colorName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.color_layout, "field 'colorLayout' and method 'onViewClicked'");
    target.colorLayout = Utils.castView(view, R.id.color_layout, "field 'colorLayout'", LinearLayout.class);
    colorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // licenseName is the EditText itself; taps on the row around it reach onViewClicked, which
    // does nothing for that id.
    target.licenseName = Utils.findRequiredViewAsType(source, R.id.license_name, "field 'licenseName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.license_layout, "field 'licenseLayout' and method 'onViewClicked'");
    target.licenseLayout = Utils.castView(view, R.id.license_layout, "field 'licenseLayout'", LinearLayout.class);
    licenseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // delete_car is both the bound field and the click source, with no separate row around it.
    view = Utils.findRequiredView(source, R.id.delete_car, "field 'deleteCar' and method 'onViewClicked'");
    target.deleteCar = Utils.castView(view, R.id.delete_car, "field 'deleteCar'", TextView.class);
    deleteCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyCarEditActivity target = this.target;
    // Throws on a second call; clearing target first means any later call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandName = null;
    target.brandLayout = null;
    target.levelName = null;
    target.levelLayout = null;
    target.colorName = null;
    target.colorLayout = null;
    target.licenseName = null;
    target.licenseLayout = null;
    target.deleteCar = null;

    // Listeners are removed so a late click cannot call onViewClicked on an activity that is
    // already unbound.
    brandLayoutView.setOnClickListener(null);
    brandLayoutView = null;
    levelLayoutView.setOnClickListener(null);
    levelLayoutView = null;
    colorLayoutView.setOnClickListener(null);
    colorLayoutView = null;
    licenseLayoutView.setOnClickListener(null);
    licenseLayoutView = null;
    deleteCarView.setOnClickListener(null);
    deleteCarView = null;

    // super.unbind runs last, so the base fields stay valid until this class has finished.
    super.unbind();
  }
}
