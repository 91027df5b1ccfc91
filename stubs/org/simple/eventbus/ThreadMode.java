// Stand-in for AndroidEventBus 1.0.5 (not served): only the members this app calls.
package org.simple.eventbus;

/** Where a subscriber is called: on the main thread, on the posting thread, or on a background thread. */
public enum ThreadMode {
    MAIN,
    POST,
    ASYNC
}
