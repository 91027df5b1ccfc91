/*
 * Shows every CarLevel value as a tappable tile in a three-column grid and reports the tapped
 * level to the rest of the app. onCreate wraps each enum value in a CarLevelCheckEntity, hands the
 * list to CarLevelAdapter and installs a click listener. A tap flips that entry's checked flag,
 * redraws its tile, posts the level on the RxBus under the "LeaveChoose" tag and closes the
 * dialog.
 */
package com.galrimex.autocode.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.CarLevel;
import com.galrimex.autocode.bean.CarLevelCheckEntity;

import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.rxjava.RxBus;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public class MyCarLevelDialog extends BaseCloseDialog {

    private CarLevelAdapter mCarLevelAdapter;

    public MyCarLevelDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_mycar_level;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RecyclerView mRecyclerView = findViewById(R.id.recycler);

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mCarLevelAdapter = new CarLevelAdapter(getContext());
        mRecyclerView.setAdapter(mCarLevelAdapter);

        // The list is rebuilt from the enum in each onCreate, so check flags are not carried over
        // from an earlier list.
        List<CarLevelCheckEntity> mDatas = new ArrayList<>();
        for (CarLevel carLevel : CarLevel.values()) {
            mDatas.add(new CarLevelCheckEntity(carLevel));
        }
        mCarLevelAdapter.setDatas(mDatas);
        mCarLevelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CarLevelCheckEntity carLevel = mCarLevelAdapter.getItem(position);
                carLevel.setChecked(!carLevel.isChecked());
                mCarLevelAdapter.notifyItemChanged(position);
                // Subscribers receive the CarLevel enum, not the wrapper entity, so the flag
                // flipped above only affects the tile drawn while the dialog is still open.
                RxBus.getInstance().post("LeaveChoose", carLevel.getCarLevel());
                dismiss();
            }
        });
    }

    class CarLevelAdapter extends BaseRecyclerAdapter<CarLevelCheckEntity> {

        public CarLevelAdapter(Context context) {
            super(context, R.layout.item_car_level);
        }

        /**
         * Checked entries show the level's getImgPre image and mark the name view selected;
         * unchecked entries show getImg and are not selected.
         */
        @Override
        protected void setItemData(ViewHolderHelper helper, int position, CarLevelCheckEntity data) {
            helper.setText(R.id.tv_name, data.getCarLevel().getName())
                    .setImageResource(R.id.iv_img, data.isChecked() ? data.getCarLevel().getImgPre() : data.getCarLevel().getImg());
            helper.getView(R.id.tv_name).setSelected(data.isChecked());

        }
    }
}
