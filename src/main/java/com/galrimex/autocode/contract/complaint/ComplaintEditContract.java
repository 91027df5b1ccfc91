/*
 * Presenter for editing a complaint. It remembers the car model picked elsewhere in the app and
 * the start and end dates picked in two date dialogs, and it uploads the complaint's images. The
 * model arrives through the RxBus event registered in onStart, so onStart must run before a model
 * is chosen or that choice is missed. The three selections live only in presenter fields: the view
 * hears of each change through its show methods, and callers read the model back with
 * getSelectedModel. An upload ends by handing the complaint, with its image list filled in, to
 * showComplaint.
 */
package com.galrimex.autocode.contract.complaint;

import android.text.TextUtils;
import android.view.View;

import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.Complaints;
import com.galrimex.autocode.bean.ModelInfo;
import com.galrimex.autocode.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;

import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

public interface ComplaintEditContract {
    interface ComplaintEditView extends BaseView {
        void showComplaint(Complaints complaints);

        void showModelName(String modelName);

        void showStartDate(String date);

        void showEndDate(String date);
    }

    class ComplaintEditPresenter extends BasePresenter<ComplaintEditView> {
        private ModelInfo selectedModel;
        private Date startDate;
        private Date endDate;

        @Override
        public void onStart() {
            // The event payload is cast straight to ModelInfo, so any other object posted under
            // this tag throws a ClassCastException.
            mRxBusManage.on("ModelChoose", new rx.functions.Action1<Object>() {
                @Override
                public void call(Object obj) {
                    selectedModel = (ModelInfo) obj;
                    mView.showModelName(selectedModel.modelName);
                }
            });
        }

        public void showStartDatePicker() {
            final com.bigkoo.pickerview.view.TimePickerView pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(mActivity, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    startDate = date;
                    mView.showStartDate(DateUtils.formatDate(date));
                }
            }).build();
            // When the picker is reopened it starts on the date chosen last time; on first use it
            // keeps the picker's own default.
            if (startDate != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(startDate);
                pvTime.setDate(calendar);
            }
            pvTime.show();
        }

        public void showEndDatePicker() {
            final com.bigkoo.pickerview.view.TimePickerView pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(mActivity, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    endDate = date;
                    mView.showEndDate(DateUtils.formatDate(date));
                }
            }).build();

            if (endDate != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(endDate);
                pvTime.setDate(calendar);
            }
            pvTime.show();
        }

        public ModelInfo getSelectedModel() {
            return selectedModel;
        }

        public void uploadImages(List<String> images, final Complaints complaint) {
            // Each path is compressed and uploaded separately, and toList waits for all of them.
            // The joined order follows the order in which uploads finish, which flatMap does not
            // tie to the input order.
            Observable.from(images).flatMap(new rx.functions.Func1<String, Observable<String>>() {
                @Override
                public Observable<String> call(String imagePath) {
                    return HttpApi.compressAndUpload(mActivity, imagePath, 23);
                }
            }).toList().compose(applyAndProgress()).subscribe(new rx.functions.Action1<List<String>>() {
                @Override
                public void call(List<String> picPaths) {
                    // The server paths are stored as one comma-separated string; for example,
                    // paths a and b give "a,b". An empty image list still reaches this point and
                    // stores an empty string.
                    complaint.setCpimgDetail(TextUtils.join(",", picPaths));
                    mView.showComplaint(complaint);
                }
            }, new rx.functions.Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                    ToastUtils.show("网络错误");
                }
            });
        }
    }
}
