/*
 * Binds the diary list screen's views into a DiaryListActivity and sends taps on the back image,
 * the write button and the scroll-to-top image to its onViewClicked(View). The superclass
 * constructor runs first and binds the shared action bar views; then each required view is looked
 * up by id in the source view, cast, and stored on the target. The three clickable views are also
 * kept in private fields so that unbind() can detach their listeners. unbind() clears the target's
 * fields and those listeners, then calls the superclass, so the shared bindings are released last.
 */
package com.galrimex.autocode.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.view.widget.DrawableEditText;

public class DiaryListActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind(); a null value here marks the bindings as already
   * cleared.
   */
  private DiaryListActivity target;

  private View iamgeBackView;

  private View diaryWriteView;

  private View toTopView;

  @UiThread
  public DiaryListActivity_ViewBinding(final DiaryListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field and method that need this id, so a layout without
    // iamge_back fails with a message pointing at them.
    view = Utils.findRequiredView(source, R.id.iamge_back, "field 'iamgeBack' and method 'onViewClicked'");
    target.iamgeBack = Utils.castView(view, R.id.iamge_back, "field 'iamgeBack'", ImageView.class);
    iamgeBackView = view;
    // Taps go through ButterKnife's debouncing listener, which drops rapid repeat clicks; all
    // three clickable views share the activity's single onViewClicked(View), which tells them
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are only stored as fields, with no click handling, so they need no private View
    // field for unbind().
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", DrawableEditText.class);
    view = Utils.findRequiredView(source, R.id.diary_write, "field 'diaryWrite' and method 'onViewClicked'");
    target.diaryWrite = Utils.castView(view, R.id.diary_write, "field 'diaryWrite'", ImageView.class);
    diaryWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'mLayoutNodata'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.to_top, "field 'toTop' and method 'onViewClicked'");
    target.toTop = Utils.castView(view, R.id.to_top, "field 'toTop'", ImageView.class);
    toTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DiaryListActivity target = this.target;
    // Calling unbind() a second time throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iamgeBack = null;
    target.search = null;
    target.diaryWrite = null;
    target.titleRl = null;
    target.mRecyclerView = null;
    target.mLayoutNodata = null;
    target.mSmartRefreshLayout = null;
    target.toTop = null;

    // Removing the listeners drops the anonymous classes that capture the target, so the views no
    // longer reach the activity.
    iamgeBackView.setOnClickListener(null);
    iamgeBackView = null;
    diaryWriteView.setOnClickListener(null);
    diaryWriteView = null;
    toTopView.setOnClickListener(null);
    toTopView = null;

    // The superclass unbinds its action bar views only after this class's views are cleared.
    super.unbind();
  }
}
