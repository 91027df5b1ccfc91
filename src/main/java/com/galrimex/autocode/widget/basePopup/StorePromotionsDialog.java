/*
 * Shows an anchored popup with a store's promotion text, which is fixed at construction.
 * onCreatePopupView inflates the layout and creates the ViewHolder. setUiBeforShow then uses that
 * holder to set the text and pad the bubble image.
 */
package com.galrimex.autocode.widget.basePopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrimex.autocode.R;

import xyz.belvador.airship.utils.ScreenUtils;

public class StorePromotionsDialog extends BasePopup<StorePromotionsDialog> {

    private ViewHolder mViewHolder;
    private final String mPromotionsDetail;

    public StorePromotionsDialog(Context context, String promotionsDetail) {
        super(context);
        mPromotionsDetail = promotionsDetail;
    }

    @Override
    public View onCreatePopupView() {
        View inflate = View.inflate(mContext, R.layout.layout_store_promotions,null);
        mViewHolder = new ViewHolder(inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        mViewHolder.mTvPromotions.setText(mPromotionsDetail);
        // shift the bubble arrow so it points at the anchor's horizontal center
        int anchorCenterX = mX + mAnchorView.getWidth() / 2;
        // Example: screen width 1080, mX 100 and anchor width 200 give a center of 200, an offset
        // of 340 and a right padding of 680. An anchor right of the screen's center makes the
        // offset and padding negative.
        int offset = ScreenUtils.getScreenWidth() / 2 - anchorCenterX;
        mViewHolder.mIvQipao.setPadding(0, 0, offset * 2, 0);
    }

    static class ViewHolder{
        @BindView(R.id.iv_close)
        ImageView mIvClose;
        @BindView(R.id.tv_promotions)
        TextView mTvPromotions;
        @BindView(R.id.iv_qipao)
        ImageView mIvQipao;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
