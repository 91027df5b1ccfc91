/*
 * Wraps a single string value in a serializable bean with a getter and setter.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class FootballMessage implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
