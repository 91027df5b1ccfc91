/*
 * Wraps RxBus for one owner, such as a presenter: on subscribes an action to a tag and keeps the
 * subscription, and post forwards to the shared bus.
 */
package xyz.belvador.airship.rxjava;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * One owner's subscriptions to {@link RxBus}; clear() ends them all.
 */
public class RxBusManage {

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void on(Object tag, Action1<Object> action) {
        // Errors are printed and not passed on; without an error action, RxJava 1 would throw
        // OnErrorNotImplementedException.
        subscriptions.add(RxBus.getInstance().toObservable(tag).subscribe(action, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));
    }

    public void post(Object tag) {
        RxBus.getInstance().post(tag);
    }

    public void post(Object tag, Object content) {
        RxBus.getInstance().post(tag, content);
    }

    public void clear() {
        // clear unsubscribes everything but leaves the composite usable, so on can still be called
        // afterwards.
        subscriptions.clear();
    }
}
