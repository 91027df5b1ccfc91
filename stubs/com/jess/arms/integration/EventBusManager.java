// Stand-in for MVPArms 2.5 (not served): only the members this app calls.
package com.jess.arms.integration;

import java.lang.reflect.Method;

/**
 * Registers subscribers with the event bus that the app carries: AndroidEventBus
 * ({@code org.simple.eventbus.EventBus}), looked up by name as MVPArms does, so the framework has
 * no compile-time tie to it. Without that bus on the class path both calls do nothing.
 */
public final class EventBusManager {
    private static final String ANDROID_EVENTBUS = "org.simple.eventbus.EventBus";

    private static volatile EventBusManager sInstance;

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        if (sInstance == null) {
            synchronized (EventBusManager.class) {
                if (sInstance == null) {
                    sInstance = new EventBusManager();
                }
            }
        }
        return sInstance;
    }

    public void register(Object subscriber) {
        call("register", subscriber);
    }

    public void unregister(Object subscriber) {
        call("unregister", subscriber);
    }

    /**
     * Only AndroidEventBus is looked up in this stub; MVPArms's EventBusManager also registers
     * subscribers with greenrobot EventBus when that bus is on the class path.
     */
    private static void call(String methodName, Object subscriber) {
        Class<?> busClass;
        try {
            busClass = Class.forName(ANDROID_EVENTBUS);
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            Object bus = busClass.getMethod("getDefault").invoke(null);
            Method method = busClass.getMethod(methodName, Object.class);
            method.invoke(bus, subscriber);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
