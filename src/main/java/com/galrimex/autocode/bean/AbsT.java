/*
 * Extends Abs with a typed payload and decides emptiness by that payload alone.
 */
package com.galrimex.autocode.bean;

/**
 * An answer of the app's API whose target is parsed into T; total counts the whole list for paged
 * answers, serverTime is the server's clock in milliseconds (0 when not sent) and code 2 means the
 * login has expired.
 */
public class AbsT<T> extends Abs {
    public int code;
    public long serverTime;
    public int total;
    public T target;

    public boolean isSuccess() {
        return success;
    }

    public T getTarget() {
        return target;
    }

    @Override
    public boolean isNotEmpty() {
        // A target that is not null still counts as not empty, even when it is an empty list.
        return target != null;
    }
}
