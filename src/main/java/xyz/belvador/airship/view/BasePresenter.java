/*
 * Base presenter that keeps the view and its context and offers RxJava transformers for requests.
 * The destroyed subject is the lifecycle signal: onDestroy clears the bus subscriptions and emits
 * into it, which completes every stream composed with applyLifecycle. The transformers build on
 * each other: applyBase adds schedulers and lifecycle, and applyAndProgress also shows the view's
 * progress. The onAtte, onSucc and onFail hooks drive the progress by hand for code that does not
 * use applyProgress.
 */
package xyz.belvador.airship.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.Collection;

import rx.Observable;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import xyz.belvador.airship.rxjava.RxBusManage;
import xyz.belvador.airship.rxjava.schedulers.AndroidSchedulers;
import xyz.belvador.airship.utils.ToastUtils;

/**
 * Base of the presenters: a screen attaches itself once, which fills the fields below and runs
 * onStart(). When the screen is destroyed, onDestroy() ends the bus subscriptions and every request
 * composed with applyLifecycle().
 */
public class BasePresenter<V extends BaseView> {

    protected V mView;
    protected Context mContext;
    protected Activity mActivity;
    protected RxBusManage mRxBusManage;

    /**
     * PublishSubject keeps no memory, so a stream composed after onDestroy has already emitted is
     * not cut off by it.
     */
    private final PublishSubject<Object> destroyed = PublishSubject.create();

    public void initPresenter(V view) {
        mView = view;
        mActivity = view.getActivity();
        mContext = view.getContext();
        mRxBusManage = new RxBusManage();
        onStart();
    }

    public void attachView(V view) {
        initPresenter(view);
    }

    /**
     * Runs once, when the view is attached.
     */
    public void onStart() {
    }

    public void onDestroy() {
        // mRxBusManage stays null until a view is attached, which is why it is checked here.
        if (mRxBusManage != null) {
            mRxBusManage.clear();
        }
        destroyed.onNext(Boolean.TRUE);
    }

    /**
     * Work on the io scheduler, results on the main thread.
     */
    protected <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn moves the subscription and upstream work to the io pool; observeOn
                // brings emissions back to the main thread, where view calls are allowed.
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * The view's progress shows from subscription until the request ends or is dropped.
     */
    protected <T> Observable.Transformer<T, T> applyProgress() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                Action0 hide = new Action0() {
                    @Override
                    public void call() {
                        // hide runs on terminate and also on unsubscribe, so completion, an error
                        // or a takeUntil cut all remove the progress. It can therefore run twice,
                        // and BaseActivity.hideProgress allows that by checking isShowing.
                        mView.hideProgress();
                    }
                };
                return observable.doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // doOnSubscribe sits downstream of subscribeOn, so it runs on the thread
                        // that calls subscribe; that call must happen on the main thread for
                        // showProgress.
                        mView.showProgress();
                    }
                }).doOnTerminate(hide).doOnUnsubscribe(hide);
            }
        };
    }

    /**
     * The request is dropped when the screen is destroyed.
     */
    protected <T> Observable.Transformer<T, T> applyLifecycle() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // takeUntil completes the stream and unsubscribes upstream as soon as destroyed
                // emits, and unsubscribing a Retrofit Observable cancels its call.
                return observable.takeUntil(destroyed);
            }
        };
    }

    /**
     * Schedulers and lifecycle.
     */
    protected <T> Observable.Transformer<T, T> applyBase() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // Lifecycle is applied last, so its takeUntil cuts off everything composed before
                // it.
                return observable.compose(BasePresenter.this.<T>applySchedulers())
                        .compose(BasePresenter.this.<T>applyLifecycle());
            }
        };
    }

    /**
     * Schedulers, progress and lifecycle.
     */
    protected <T> Observable.Transformer<T, T> applyAndProgress() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // Progress sits between schedulers and lifecycle, so a takeUntil cut unsubscribes
                // through doOnUnsubscribe and hides the progress.
                return observable.compose(BasePresenter.this.<T>applySchedulers())
                        .compose(BasePresenter.this.<T>applyProgress())
                        .compose(BasePresenter.this.<T>applyLifecycle());
            }
        };
    }

    /**
     * A load starts: the view shows its progress.
     */
    protected void onAtte() {
        // mView must be attached first; before initPresenter runs it is null and these hooks
        // throw.
        mView.showProgress();
    }

    /**
     * A load succeeded: the progress goes away.
     */
    protected void onSucc() {
        mView.hideProgress();
    }

    /**
     * A load failed: the progress goes away and msg is toasted.
     */
    protected void onFail(String msg) {
        mView.hideProgress();
        // Only the message goes to ToastUtils.show; no context is passed from here.
        ToastUtils.show(msg);
    }

    /**
     * True for a list with at least one element.
     */
    protected boolean isNotNull(Collection<?> list) {
        // Null and an empty collection both give false.
        return list != null && !list.isEmpty();
    }

    protected boolean isNotEmpty(String text) {
        // TextUtils.isEmpty treats only null and "" as empty, so text made only of spaces counts
        // as not empty.
        return !TextUtils.isEmpty(text);
    }
}
