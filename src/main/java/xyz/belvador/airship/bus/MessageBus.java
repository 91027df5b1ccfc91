/*
 * Posts a bare tag through the shared RxBus; the single eager instance holds no state.
 */
package xyz.belvador.airship.bus;

import xyz.belvador.airship.rxjava.RxBus;

/**
 * Posts messages by tag; they are delivered through {@link RxBus}.
 */
public class MessageBus {

    private static final MessageBus INSTANCE = new MessageBus();

    public static MessageBus getInstance() {
        return INSTANCE;
    }

    public void post(String tag) {
        RxBus.getInstance().post(tag);
    }
}
