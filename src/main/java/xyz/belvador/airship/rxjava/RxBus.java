/*
 * Process-wide publish/subscribe hub built on one serialized PublishSubject. post wraps a tag and
 * an optional content in an Event and pushes it into the subject. toObservable filters that stream
 * by tag equality and unwraps the content. Nothing is replayed.
 */
package xyz.belvador.airship.rxjava;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus: a post reaches every current subscriber of an equal tag (mostly a String),
 * on the posting thread.
 */
public class RxBus {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built bus to other
     * threads.
     */
    private static volatile RxBus instance;

    /**
     * SerializedSubject lets several threads call onNext at once without breaking RxJava's rule
     * that events are delivered one at a time.
     */
    private final Subject<Event, Event> bus = new SerializedSubject<>(PublishSubject.<Event>create());

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object tag) {
        post(tag, null);
    }

    public void post(Object tag, Object content) {
        bus.onNext(new Event(tag, content));
    }

    /**
     * The contents posted under tag from now on; a post without content gives null.
     */
    public Observable<Object> toObservable(final Object tag) {
        return bus.filter(new Func1<Event, Boolean>() {
            @Override
            public Boolean call(Event event) {
                // equals is called on the subscriber's tag, so that tag must not be null; a post
                // whose tag is null simply matches no subscriber.
                return tag.equals(event.tag);
            }
        }).map(new Func1<Event, Object>() {
            @Override
            public Object call(Event event) {
                return event.content;
            }
        });
    }

    private static class Event {
        final Object tag;
        final Object content;

        Event(Object tag, Object content) {
            this.tag = tag;
            this.content = content;
        }
    }
}
