/*
 * Shows the drawn amount inside a centered, full-width dialog and plays a card animation once when
 * the dialog is created. RedPacketDialog builds it with the total from a successful draw. Both the
 * close and open buttons only dismiss it.
 */
package com.galrimex.autocode.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrimex.autocode.R;

/**
 * 红包开奖结果
 */
public class RedPacketOpenDialog extends Dialog implements View.OnClickListener {

    /**
     * Displayed through String.valueOf, so a whole amount such as 5 appears as "5.0".
     */
    private double amount;

    private Context mContext;

    public RedPacketOpenDialog(@NonNull Context context, double amount) {
        super(context, R.style.common_dialog_trans);
        this.mContext = context;
        this.amount = amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_red_packet_open);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);

        ImageView close = findViewById(R.id.close);
        ImageView open = findViewById(R.id.open);
        TextView redPacketAmount = findViewById(R.id.red_packet_amount);
        FrameLayout redPacketCard = findViewById(R.id.red_packet_card);
        redPacketAmount.setText(String.valueOf(amount));

        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.view_redpacket_card);
        // Fill-after keeps the card at the animation's final transform when the animation ends,
        // instead of snapping back to its layout position.
        animation.setFillAfter(true);
        redPacketCard.startAnimation(animation);

        close.setOnClickListener(this);
        open.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Close and open fall through to one branch, so both just dismiss.
            case R.id.close:
            case R.id.open:
                dismiss();
                break;
            default:
                break;
        }
    }

}
