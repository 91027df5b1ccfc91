/*
 * Posts a tag and its content through the shared RxBus; the single eager instance holds no state.
 */
package xyz.belvador.airship.event;

import xyz.belvador.airship.rxjava.RxBus;

/**
 * Dispatches events by tag; they are delivered through {@link RxBus}.
 */
public class EventDispatcher {

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void post(String tag, Object content) {
        RxBus.getInstance().post(tag, content);
    }
}
