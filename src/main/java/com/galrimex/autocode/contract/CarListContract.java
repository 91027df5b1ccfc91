/*
 * Shows the signed-in user's cars in a vertical list and, depending on the type the view reports,
 * either opens an edit screen for a tapped car or lets the user pick one car and confirm it. The
 * presenter builds the adapter in onStart, loads the cars from the server, and loads them again
 * whenever an "addUserCar" event arrives on the bus. The current pick is tracked twice: in the
 * presenter's selectedPosition and in each UserCar's isSelect flag, which the adapter reads to
 * draw the tick. confirmSelection posts the chosen car as "changeCar" and closes the screen.
 */
package com.galrimex.autocode.contract;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.BaseCallback;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.UserCar;
import com.galrimex.autocode.contract.base.DividerContract;
import com.galrimex.autocode.view.MyCarEditActivity;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;
import rx.functions.Action1;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

/**
 * 用户的车 选择车
 */
public interface CarListContract {
    interface CarListView extends DividerContract.DividerView{
        int getCarType();
    }
    class CarListPresenter extends DividerContract.DividerPresenter<CarListView>{
        /**
         * Copied from the view once in onStart. A value of 1 means edit mode and any other value
         * means single-choice mode. The same value goes to the adapter so the row icons match what
         * a tap does.
         */
        private int carType;
        private CarListAdapter carAdapter;
        /**
         * Index of the picked row, or -1 when nothing is picked. It is reset to -1 on every reload
         * because the rows are replaced.
         */
        private int selectedPosition=-1;

        @Override
        public void onStart() {
            recyclerView = mView.getRecyclerView();
            carType=mView.getCarType();
            carAdapter = new CarListAdapter(mActivity,carType);
            carAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // In type 1, a tap opens MyCarEditActivity with the tapped car and request
                    // code 1 instead of selecting it.
                    if(carType==1){
                        mView.advance(MyCarEditActivity.class,1,carAdapter.getItem(position));
                    }
                    else{
                        // Single choice: picking row 2 and then row 0 sets row 0's flag, clears
                        // row 2's flag and stores 0. Tapping the row that is already picked
                        // returns early with no redraw.
                        if(selectedPosition==-1){
                            carAdapter.getItem(position).isSelect=true;
                        }
                        else{
                            if(selectedPosition==position){
                                return;
                            }
                            else{
                                carAdapter.getItem(position).isSelect=true;
                                carAdapter.getItem(selectedPosition).isSelect=false;
                            }
                        }
                        selectedPosition=position;
                        // A full redraw updates both the newly ticked icon and the cleared one.
                        carAdapter.notifyDataSetChanged();
                    }
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(carAdapter);

            loadCars();

            // Reloads the list each time another screen posts addUserCar, so a newly added car
            // shows up here.
            mRxBusManage.on("addUserCar", new Action1<Object>() {
                @Override
                public void call(Object o) {
                    loadCars();
                }
            });
        }

        public void confirmSelection(){
            // Confirming needs a pick first; with none, a toast asks the user to choose a car.
            if(selectedPosition==-1){
                ToastUtils.show("请先选择车辆");
            }
            else{
                // Listeners on changeCar receive the UserCar object itself, and then this screen
                // closes.
                mRxBusManage.post("changeCar",carAdapter.getItem(selectedPosition));
                mView.exit();
            }
        }


        private void loadCars(){
            // A stored user id of 0 is treated as not logged in: a toast is shown and no request
            // is made.
            int userId = SpUtils.getInt("CUserId");
            if(userId==0){
                ToastUtils.show("请先登录");
                return;
            }
            // Called before the request; the callback later calls onSucc on success or onFail on
            // failure.
            onAtte();
            HttpApi.getUserCarList(userId, new BaseCallback<List<UserCar>>() {
                @Override
                public void onSuccess(List<UserCar> o) {
                    showCars(o);
                }

                public void showCars(List<UserCar> userCars) {
                    //通知刷新完成
                    onSucc();
                    // The reply can arrive after the view is gone, so nothing is touched when
                    // mView is null.
                    if (mView == null) {
                        return;
                    }
                    //将数据填充到列表
                    carAdapter.clearDatas();
                    // The old rows are cleared, so a stored index would point at data that no
                    // longer exists.
                    selectedPosition=-1;
                    if(userCars==null||userCars.size()==0){
                        // With no cars the adapter is empty, so setRefreshing always receives true
                        // on this path.
                        mView.setRefreshing(carAdapter.getDataCount()==0);
                        return;
                    }
                    carAdapter.setDatas(userCars);
                    mView.setRefreshing(carAdapter.getDataCount()==0);
                }

                @Override
                public void onFailure(String message) {
                    super.onFailure(message);
                    onFail(message);
                }
            });
        }
    }
    class CarListAdapter extends BaseRecyclerAdapter<UserCar>{

        private int carType;

        public CarListAdapter(Context context,int carType) {
            super(context, R.layout.item_car);
            this.carType=carType;
        }

        @Override
        protected void setItemData(ViewHolderHelper helper, int position, UserCar item) {
            if(carType==1){
                helper.setImageResource(R.id.car_select,R.drawable.ic_arrow_single);
            }
            else{
                if(item.isSelect){
                    helper.setImageResource(R.id.car_select,R.drawable.public_select_selected);
                }
                else{
                    helper.setImageResource(R.id.car_select,R.drawable.public_select_unselected);
                }
            }
            helper.setText(R.id.car_no,item.plateNumber);
            helper.setText(R.id.car_brand,item.audiName);
            helper.setText(R.id.car_level,item.levelName);
            helper.setText(R.id.car_color,item.colorName);
        }
    }
}
