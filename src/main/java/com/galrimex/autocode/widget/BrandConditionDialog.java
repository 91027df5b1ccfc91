/*
 * Lets the user toggle fuel-type options in a bottom dialog and, on confirm, posts the choice as
 * one string under the "BrandType" RxBus key. onCreate finds each option view and routes its
 * clicks to onClick. onClick only flips each option's selected state. doConfirm turns those states
 * into the posted text and then closes the dialog.
 */
package com.galrimex.autocode.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.galrimex.autocode.R;

import xyz.belvador.airship.rxjava.RxBus;

public class BrandConditionDialog extends Dialog implements View.OnClickListener{


    /**
     * The selected state of these views is the only record of the user's choices; nothing else
     * stores them.
     */
    private TextView conditionAll;
    private TextView conditionGas;
    private TextView conditionOil;
    private TextView conditionMix;
    private TextView conditionElect;
    private TextView conditionMix2;
    private TextView confirm;

    /**
     * The caller supplies the theme; the window animation is set separately in onCreate.
     */
    public BrandConditionDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_condition);
        // Width and height both match the parent, so the dialog window fills the screen, with
        // gravity BOTTOM.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(p);
        getWindow().setWindowAnimations(R.style.dialog_anim2);
        // Tapping this area dismisses the dialog without posting anything.
        LinearLayout leftLayout = findViewById(R.id.left_layout);
        conditionAll = findViewById(R.id.condition_all);
        conditionGas = findViewById(R.id.condition_gas);
        conditionOil = findViewById(R.id.condition_oil);
        conditionMix = findViewById(R.id.condition_mix);
        conditionElect = findViewById(R.id.condition_elect);
        conditionMix2 = findViewById(R.id.condition_mix2);
        confirm = findViewById(R.id.confirm);
        // Each option and confirm use this dialog as their click listener, so every tap arrives in
        // onClick.
        leftLayout.setOnClickListener(this);
        conditionAll.setOnClickListener(this);
        conditionGas.setOnClickListener(this);
        conditionOil.setOnClickListener(this);
        conditionMix.setOnClickListener(this);
        conditionElect.setOnClickListener(this);
        conditionMix2.setOnClickListener(this);
        confirm.setOnClickListener(this);

    }

    @OnClick({R.id.left_layout,R.id.condition_all,R.id.condition_gas,R.id.condition_oil,R.id.condition_mix,
            R.id.condition_elect,R.id.condition_mix2,R.id.confirm})
    @Override
    public void onClick(View v){
        // The option cases only toggle selection and post nothing, so toggling and then closing
        // through left_layout leaves subscribers unaware of any change.
        switch (v.getId()){
            case R.id.left_layout:
                dismiss();
                break;

            case R.id.condition_all:
                conditionAll.setSelected(!conditionAll.isSelected());
                break;

            case R.id.condition_gas:
                conditionGas.setSelected(!conditionGas.isSelected());
                break;

            case R.id.condition_oil:
                conditionOil.setSelected(!conditionOil.isSelected());
                break;

            case R.id.condition_mix:
                conditionMix.setSelected(!conditionMix.isSelected());
                break;

            case R.id.condition_elect:
                conditionElect.setSelected(!conditionElect.isSelected());
                break;

            case R.id.condition_mix2:
                conditionMix2.setSelected(!conditionMix2.isSelected());
                break;

            case R.id.confirm:
                doConfirm();
                break;
            default:
                break;
        }


    }

    private void doConfirm(){

        // "All" wins: once it is selected, the other options are ignored and "全部" is posted alone.
        if(conditionAll.isSelected()){
            RxBus.getInstance().post("BrandType","全部");
        }else {


            // Each selected label is appended in a fixed order; all but the plug-in hybrid label
            // end with the separator "、", so gas and plug-in hybrid together give "汽油、插电式混动".
            StringBuilder sb = new StringBuilder();
            if (conditionGas.isSelected()) {
                sb.append("汽油、");
            }
            if (conditionOil.isSelected()) {
                sb.append("柴油、");
            }
            if (conditionMix.isSelected()) {
                sb.append("油电混合、");
            }
            if (conditionElect.isSelected()) {
                sb.append("纯电动、");
            }
            if (conditionMix2.isSelected()) {
                sb.append("插电式混动");
            }

            // With nothing selected, the builder stays empty and "无" is posted instead.
            if (sb.length() != 0) {
                RxBus.getInstance().post("BrandType", sb.toString());
            } else {
                RxBus.getInstance().post("BrandType","无");
            }

        }
        // The dialog closes after each confirm, whichever branch posted the result.
        dismiss();
    }

}
