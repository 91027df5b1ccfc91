/*
 * Binds the sign-info activity's views and click handlers to the activity's fields, on top of the
 * bindings its parent binding class makes. The constructor looks up each required view in the
 * source view and stores it in the target. Clicks on the role, number, head row and submit views
 * all go to one onViewClicked method. unbind undoes this in the same order and then lets the
 * parent clear its own bindings, and it succeeds only once per binding.
 */
package com.galrimex.autocode.view.football;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity_ViewBinding;

public class FootballGameSignInfoActivity_ViewBinding extends ActionbarActivity_ViewBinding {
  private FootballGameSignInfoActivity target;

  /**
   * Views that have a click listener are kept here so unbind can detach their listeners after the
   * target's fields have been nulled.
   */
  private View viewTvPlayerRole;

  private View viewTvPlayerNumber;

  private View viewRlHead;

  private View viewBtSubmitInfo;

  @UiThread
  public FootballGameSignInfoActivity_ViewBinding(final FootballGameSignInfoActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // If the view is missing or has the wrong type, the lookup throws with this description in its
    // message, so layout ids and field names must match.
    view = Utils.findRequiredView(source, R.id.tv_player_role, "field 'mTvPlayerRole' and method 'onViewClicked'");
    target.mTvPlayerRole = Utils.castView(view, R.id.tv_player_role, "field 'mTvPlayerRole'", TextView.class);
    viewTvPlayerRole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtPlayerName = Utils.findRequiredViewAsType(source, R.id.et_player_name, "field 'mEtPlayerName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_player_number, "field 'mTvPlayerNumber' and method 'onViewClicked'");
    target.mTvPlayerNumber = Utils.castView(view, R.id.tv_player_number, "field 'mTvPlayerNumber'", TextView.class);
    viewTvPlayerNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    // The head row and the submit button have no field on the target and only get a listener, so
    // onViewClicked has to tell the four views apart by their view ids.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onViewClicked'");
    viewRlHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit_info, "method 'onViewClicked'");
    viewBtSubmitInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FootballGameSignInfoActivity target = this.target;
    // Clearing target first makes a second unbind fail here rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPlayerRole = null;
    target.mEtPlayerName = null;
    target.mTvPlayerNumber = null;
    target.mTvMobile = null;
    target.mIvHead = null;

    viewTvPlayerRole.setOnClickListener(null);
    viewTvPlayerRole = null;
    viewTvPlayerNumber.setOnClickListener(null);
    viewTvPlayerNumber = null;
    viewRlHead.setOnClickListener(null);
    viewRlHead = null;
    viewBtSubmitInfo.setOnClickListener(null);
    viewBtSubmitInfo = null;

    // The parent's bindings are cleared last, after this class has cleared its own views and
    // listeners.
    super.unbind();
  }
}
