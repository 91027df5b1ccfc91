/*
 * Binds the image fragment's banner and activity column to its fields, routes operate-button
 * clicks to onViewClicked, and undoes both on unbind. The button is kept in a field here because
 * the fragment has no field for it, and unbind needs it to remove the listener.
 */
package com.galrimex.autocode.view.football.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;

public class FootballGameImgFragment_ViewBinding implements Unbinder {
  private FootballGameImgFragment target;

  private View viewOperateButton;

  @UiThread
  public FootballGameImgFragment_ViewBinding(final FootballGameImgFragment target, View source) {
    this.target = target;

    View view;
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mLlActive = Utils.findRequiredViewAsType(source, R.id.ll_active, "field 'mLlActive'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.operate_button, "method 'onViewClicked'");
    viewOperateButton = view;
    // The debouncing listener drops clicks that repeat in quick succession, so a rapid double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballGameImgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mLlActive = null;

    // Removing the listener stops clicks from reaching the fragment once its fields have been
    // nulled.
    viewOperateButton.setOnClickListener(null);
    viewOperateButton = null;
  }
}
