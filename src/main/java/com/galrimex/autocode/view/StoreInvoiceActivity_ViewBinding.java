/*
 * Connects StoreInvoiceActivity to its layout. The constructor looks up each field's view by id in
 * source, casts it to the field's type and assigns it. For the five clickable options it also
 * installs a listener that forwards the tap to onViewClicked. References to those five views are
 * kept in private fields so that unbind can later detach their listeners. unbind also clears every
 * field set here, leaving the activity holding no view references.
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

import xyz.belvador.airship.view.widget.DrawableEditText;

public class StoreInvoiceActivity_ViewBinding<T extends StoreInvoiceActivity> extends ActionbarActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View viewInvoiceOrdinary;

  private View viewInvoiceElect;

  private View viewInvoicePerson;

  private View viewInvoiceUnit;

  private View viewOperateButton;

  @UiThread
  public StoreInvoiceActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.invoice_ordinary, "field 'invoiceOrdinary' and method 'onViewClicked'");
    target.invoiceOrdinary = Utils.castView(view, R.id.invoice_ordinary, "field 'invoiceOrdinary'", TextView.class);
    viewInvoiceOrdinary = view;
    // A debouncing listener drops further clicks until its posted reset runs, so a quick double
    // tap on an option yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_elect, "field 'invoiceElect' and method 'onViewClicked'");
    target.invoiceElect = Utils.castView(view, R.id.invoice_elect, "field 'invoiceElect'", TextView.class);
    viewInvoiceElect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_person, "field 'invoicePerson' and method 'onViewClicked'");
    target.invoicePerson = Utils.castView(view, R.id.invoice_person, "field 'invoicePerson'", TextView.class);
    viewInvoicePerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_unit, "field 'invoiceUnit' and method 'onViewClicked'");
    target.invoiceUnit = Utils.castView(view, R.id.invoice_unit, "field 'invoiceUnit'", TextView.class);
    viewInvoiceUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields get no listener, so findRequiredViewAsType does the lookup and the cast in one
    // step.
    target.unitInfoName = Utils.findRequiredViewAsType(source, R.id.unit_info_name, "field 'unitInfoName'", DrawableEditText.class);
    target.unitInfoNo = Utils.findRequiredViewAsType(source, R.id.unit_info_no, "field 'unitInfoNo'", EditText.class);
    target.unitInfoLayout = Utils.findRequiredViewAsType(source, R.id.unit_info_layout, "field 'unitInfoLayout'", LinearLayout.class);
    target.billPhone = Utils.findRequiredViewAsType(source, R.id.bill_phone, "field 'billPhone'", EditText.class);
    target.billEmail = Utils.findRequiredViewAsType(source, R.id.bill_email, "field 'billEmail'", EditText.class);
    target.billInfoLayout = Utils.findRequiredViewAsType(source, R.id.bill_info_layout, "field 'billInfoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.operate_button, "field 'operateButton' and method 'onViewClicked'");
    target.operateButton = Utils.castView(view, R.id.operate_button, "field 'operateButton'", TextView.class);
    viewOperateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(), so the fields below can still be
    // cleared afterwards.
    T target = this.target;
    super.unbind();

    target.invoiceOrdinary = null;
    target.invoiceElect = null;
    target.invoicePerson = null;
    target.invoiceUnit = null;
    target.unitInfoName = null;
    target.unitInfoNo = null;
    target.unitInfoLayout = null;
    target.billPhone = null;
    target.billEmail = null;
    target.billInfoLayout = null;
    target.operateButton = null;

    // Each anonymous listener captures target, so removing it drops that view's reference to the
    // activity.
    viewInvoiceOrdinary.setOnClickListener(null);
    viewInvoiceOrdinary = null;
    viewInvoiceElect.setOnClickListener(null);
    viewInvoiceElect = null;
    viewInvoicePerson.setOnClickListener(null);
    viewInvoicePerson = null;
    viewInvoiceUnit.setOnClickListener(null);
    viewInvoiceUnit = null;
    viewOperateButton.setOnClickListener(null);
    viewOperateButton = null;
  }
}
