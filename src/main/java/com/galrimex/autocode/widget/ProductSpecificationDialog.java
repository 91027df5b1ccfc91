/*
 * Bottom-sheet quantity picker for one Ware: it shows the unit price and stock and lets the user
 * type a count or step it with plus and minus. The price line is kept at unit price times count,
 * and confirm posts the count on the RxBus under the "ProductConfirm" tag. The num field is the
 * shared state: the buttons change it and write it back into the EditText. The EditText's
 * TextWatcher then re-parses the text into num and redraws the price.
 */
package com.galrimex.autocode.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Ware;

import xyz.belvador.airship.rxjava.RxBus;
import xyz.belvador.airship.utils.ToastUtils;

public class ProductSpecificationDialog extends Dialog implements View.OnClickListener {

    private Activity mActivity;
    private EditText cartNum;
    private TextView price;
    private TextView storage;
    private Ware ware;
    /**
     * Current quantity, starting at 1 and kept in step with the edit box by the watcher; empty
     * text counts as 0.
     */
    private int num = 1;

    public ProductSpecificationDialog(@NonNull Activity mActivity, Ware ware) {
        super(mActivity, R.style.common_dialog_trans);
        this.mActivity = mActivity;
        this.ware = ware;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_specification_layout);

        //设置弹窗大小，宽度铺满，底部弹出
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(params);

        ImageView close = (ImageView) findViewById(R.id.close);
        TextView confirm = (TextView) findViewById(R.id.confirm);
        close.setOnClickListener(this);
        confirm.setOnClickListener(this);
        findViewById(R.id.icon_dec).setOnClickListener(this);
        findViewById(R.id.icon_add).setOnClickListener(this);

        cartNum = (EditText) findViewById(R.id.cart_num);
        price = (TextView) findViewById(R.id.product_price);
        storage = (TextView) findViewById(R.id.product_storage);

        // Until the count changes, the price line shows the unit price as it is, without the
        // two-decimal formatting that the watcher applies.
        price.setText("¥"+ware.price);
        storage.setText("库存："+ware.amount+"件");

        cartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    num = Integer.parseInt(s.toString());
                    // Example: a price of 12.5 and the text "3" give num 3 and the line "¥37.50".
                    price.setText("¥"+ String.format("%.2f", ware.price*num));
                } else {
                    num = 0;
                    price.setText("¥0");
                }
            }
        });

        initDatas();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.icon_dec:
                // The minus button stops at 0, so these buttons never push num below zero. setText
                // then fires the watcher, which re-parses the same value and refreshes the price.
                if (num > 0) {
                    cartNum.setText(String.valueOf(--num));
                }
                break;
            case R.id.icon_add:
                cartNum.setText(String.valueOf(++num));
                break;
            case R.id.confirm:
                // A count of 0, reached with the minus button or by clearing the box, blocks
                // confirmation with a prompt and keeps the dialog open.
                if(num > 0) {
                    RxBus.getInstance().post("ProductConfirm", num);
                    dismiss();
                } else {
                    ToastUtils.show("请先选择数量");
                }
                break;
        }
    }



    private void initDatas() {

    }

}
