/*
 * Public fields shared by every response, with isNotEmpty left for each subclass to define.
 */
package com.galrimex.autocode.bean;

/**
 * The envelope that every answer of the app's API shares: whether it succeeded, the error code and
 * message when it didn't, and the user the answer was made for.
 */
public abstract class Abs {
    public boolean success;
    public String errCode;
    public String errmessage;
    public String userId;

    /**
     * Reads errmessage, which stays null unless it was filled.
     */
    public String getMsg() {
        return errmessage;
    }

    public abstract boolean isNotEmpty();
}
