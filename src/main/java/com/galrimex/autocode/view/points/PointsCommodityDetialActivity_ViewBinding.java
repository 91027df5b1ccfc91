/*
 * Fills the detail activity's view fields from the given root by id, failing with a message that
 * names the field when a view is missing or of the wrong type. The five clickable views all route
 * clicks to the same onViewClicked through a debouncing listener. The handler tells them apart by
 * view id. Those views are also kept here so that unbind can detach their listeners. unbind clears
 * every field and listener, then the parent's bindings, and throws if called twice.
 */
package com.galrimex.autocode.view.points;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;
import com.coorchice.library.SuperTextView;

public class PointsCommodityDetialActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PointsCommodityDetialActivity target;

  /**
   * These five views are held only so unbind can remove their click listeners.
   */
  private View viewSubtract;

  private View viewAdd;

  private View viewAddAddr;

  private View viewExchange;

  private View viewAddr;

  @UiThread
  public PointsCommodityDetialActivity_ViewBinding(PointsCommodityDetialActivity target,
      View source) {
    // The parent binding fills the base activity's own fields first.
    super(target, source);
    this.target = target;

    View view;
    target.mIvCoverImg = Utils.findRequiredViewAsType(source, R.id.iv_cover_img, "field 'mIvCoverImg'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvDistribution = Utils.findRequiredViewAsType(source, R.id.tv_distribution, "field 'mTvDistribution'", TextView.class);
    // Clickable views are looked up once and then cast, so the same view object serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_subtract, "field 'mIvSubtract' and method 'onViewClicked'");
    target.mIvSubtract = Utils.castView(view, R.id.iv_subtract, "field 'mIvSubtract'", ImageView.class);
    viewSubtract = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending,
    // which keeps a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_addr, "field 'mTvAddAddr' and method 'onViewClicked'");
    target.mTvAddAddr = Utils.castView(view, R.id.tv_add_addr, "field 'mTvAddAddr'", TextView.class);
    viewAddAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_addr, "field 'mRlAddr' and method 'onViewClicked'");
    target.mRlAddr = Utils.castView(view, R.id.rl_addr, "field 'mRlAddr'", RelativeLayout.class);
    viewAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlAddr = Utils.findRequiredViewAsType(source, R.id.ll_addr, "field 'mLlAddr'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.stv_exchange, "field 'mStvExchange' and method 'onViewClicked'");
    target.mStvExchange = Utils.castView(view, R.id.stv_exchange, "field 'mStvExchange'", SuperTextView.class);
    viewExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.mLlExchange = Utils.findRequiredViewAsType(source, R.id.ll_exchange, "field 'mLlExchange'", LinearLayout.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mLlOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'mLlOrder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PointsCommodityDetialActivity target = this.target;
    // A second call fails fast instead of nulling an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCoverImg = null;
    target.mTvName = null;
    target.mTvStock = null;
    target.mTvPrice = null;
    target.mTvDistribution = null;
    target.mIvSubtract = null;
    target.mTvNum = null;
    target.mIvAdd = null;
    target.mTvAddAddr = null;
    target.mTvNickName = null;
    target.mTvMobile = null;
    target.mTvAddr = null;
    target.mRlAddr = null;
    target.mLlAddr = null;
    target.mStvExchange = null;
    target.mRecyclerView = null;
    target.mNestedScrollView = null;
    target.mFlContent = null;
    target.mLlExchange = null;
    target.mTvOrderPrice = null;
    target.mTvOrderNum = null;
    target.mTvRemark = null;
    target.mLlOrder = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    viewSubtract.setOnClickListener(null);
    viewSubtract = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewAddAddr.setOnClickListener(null);
    viewAddAddr = null;
    viewAddr.setOnClickListener(null);
    viewAddr = null;
    viewExchange.setOnClickListener(null);
    viewExchange = null;

    // The parent's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
