/*
 * Binds the rules page's top image into DiaryPublishWillSeeActivity and sends taps on the phone
 * view to its no-argument onViewClicked(). unbind() clears the image field and the phone listener,
 * then lets the superclass release the action bar bindings.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class DiaryPublishWillSeeActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private DiaryPublishWillSeeActivity target;

  private View phoneView;

  @UiThread
  public DiaryPublishWillSeeActivity_ViewBinding(final DiaryPublishWillSeeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);
    // The phone view is bound only for its click method and is not stored on the activity, so it
    // is kept here solely so unbind() can detach it.
    view = Utils.findRequiredView(source, R.id.phone, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DiaryPublishWillSeeActivity target = this.target;
    // A second unbind() throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTop = null;

    // Dropping the listener releases the anonymous class that captures the activity.
    phoneView.setOnClickListener(null);
    phoneView = null;

    super.unbind();
  }
}
