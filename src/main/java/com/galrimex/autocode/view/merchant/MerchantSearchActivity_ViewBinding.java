/*
 * Binds MerchantSearchActivity's search box, cancel and type links, list and refresh layout to the
 * layout's views, and releases them in unbind. After the parent binding runs, each view is looked
 * up as required. The cancel and type links get debounced listeners that forward to onViewClicked.
 * unbind nulls the activity's fields, removes both listeners and then unbinds the parent; calling
 * it twice throws.
 */
package com.galrimex.autocode.view.merchant;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import xyz.belvador.airship.view.widget.DrawableEditText;

public class MerchantSearchActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private MerchantSearchActivity target;

  /**
   * Kept so unbind can detach the cancel listener after the activity field is cleared.
   */
  private View viewTvCancel;

  private View viewTvType;

  @UiThread
  public MerchantSearchActivity_ViewBinding(final MerchantSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The search box is bound here without a listener; the activity adds its text watcher in
    // initView.
    target.mDetSearch = Utils.findRequiredViewAsType(source, R.id.det_search, "field 'mDetSearch'", DrawableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCommonRecycler = Utils.findRequiredViewAsType(source, R.id.common_recycler, "field 'mCommonRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // A missing id makes the required lookup throw, and a view of another type makes castView
    // throw; both errors name the field.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onViewClicked'");
    target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", TextView.class);
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetSearch = null;
    target.mTvCancel = null;
    target.mCommonRecycler = null;
    target.mSmartRefreshLayout = null;
    target.mTvType = null;

    // Removing the listeners stops later clicks from reaching the activity after it is unbound.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;

    super.unbind();
  }
}
