/*
 * Shows an invoice-request form with two independent choices: invoice type (the elect or ordinary
 * option) and title type (person or unit). It closes after the operate button is tapped. Every tap
 * on a bound option reaches onViewClicked, which routes to setElectInvoice or setUnitInvoice. Each
 * setter records the choice in a boolean field and shows or hides the matching detail layout. Both
 * booleans start false, which matches the person option that initView marks selected.
 */
package com.galrimex.autocode.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.R;

import xyz.belvador.airship.utils.ToastUtil;
import xyz.belvador.airship.view.widget.DrawableEditText;

/**
 * 店铺-发票信息页面
 */
public class StoreInvoiceActivity extends ActionbarActivity {
    @BindView(R.id.invoice_ordinary)
    TextView invoiceOrdinary;
    @BindView(R.id.invoice_elect)
    TextView invoiceElect;
    @BindView(R.id.invoice_person)
    TextView invoicePerson;
    @BindView(R.id.invoice_unit)
    TextView invoiceUnit;
    @BindView(R.id.unit_info_name)
    DrawableEditText unitInfoName;
    @BindView(R.id.unit_info_no)
    EditText unitInfoNo;
    @BindView(R.id.unit_info_layout)
    LinearLayout unitInfoLayout;
    @BindView(R.id.bill_phone)
    EditText billPhone;
    @BindView(R.id.bill_email)
    EditText billEmail;
    @BindView(R.id.bill_info_layout)
    LinearLayout billInfoLayout;
    @BindView(R.id.operate_button)
    TextView operateButton;

    /**
     * Current invoice-type choice; it becomes true after the elect option is tapped, and while it
     * is true billInfoLayout is visible.
     */
    private boolean electInvoice;
    private boolean unitInvoice;

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        setActionbarTitle("发票信息");

        // Only the person option is styled here, in line with unitInvoice starting false; before
        // any tap, nothing in this class styles the elect and ordinary options.
        invoicePerson.setSelected(true);

    }

    private void setElectInvoice(boolean electInvoice) {
        // The guard makes a repeat tap on the current option do nothing, so a first tap on
        // ordinary, which equals the false start value, changes no view.
        if (this.electInvoice != electInvoice) {
            this.electInvoice = electInvoice;
            if (this.electInvoice) {
                billInfoLayout.setVisibility(View.VISIBLE);
                // This pair is styled by setting text colour and background directly, whereas the
                // person and unit pair relies on the views' selected state.
                invoiceElect.setTextColor(getResources().getColor(R.color.colorOrange));
                invoiceElect.setBackgroundResource(R.drawable.round2_line_orange);
                invoiceOrdinary.setTextColor(getResources().getColor(R.color.colorGray));
                invoiceOrdinary.setBackgroundResource(R.drawable.round2_line_gray);
            } else {
                billInfoLayout.setVisibility(View.GONE);
                invoiceElect.setTextColor(getResources().getColor(R.color.colorGray));
                invoiceElect.setBackgroundResource(R.drawable.round2_line_gray);
                invoiceOrdinary.setTextColor(getResources().getColor(R.color.colorOrange));
                invoiceOrdinary.setBackgroundResource(R.drawable.round2_line_orange);
            }
        }
    }

    /**
     * Choosing unit reveals unitInfoLayout and swaps the selected flags so exactly one of person
     * and unit is selected; for example, tapping unit and then person returns to the start state
     * with the layout gone.
     */
    private void setUnitInvoice(boolean unitInvoice) {
        if (this.unitInvoice != unitInvoice) {
            this.unitInvoice = unitInvoice;
            if (this.unitInvoice) {
                unitInfoLayout.setVisibility(View.VISIBLE);

                invoicePerson.setSelected(false);
                invoiceUnit.setSelected(true);
            } else {
                unitInfoLayout.setVisibility(View.GONE);

                invoicePerson.setSelected(true);
                invoiceUnit.setSelected(false);
            }
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_invoice;
    }

    @OnClick({R.id.invoice_elect, R.id.invoice_ordinary, R.id.invoice_person, R.id.invoice_unit, R.id.operate_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invoice_elect:
                setElectInvoice(true);
                break;
            case R.id.invoice_ordinary:
                setElectInvoice(false);
                break;
            case R.id.invoice_person:
                setUnitInvoice(false);
                break;
            case R.id.invoice_unit:
                setUnitInvoice(true);
                break;
            case R.id.operate_button:
                // Shows a fixed success toast, then exit() leaves the screen.
                ToastUtil.show(activity, "索要成功");
                exit();
                break;
        }
    }
}
