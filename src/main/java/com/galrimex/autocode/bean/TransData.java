/*
 * A serializable pair of a string key and an int value, accessed through public fields.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class TransData implements Serializable {
    public int value;
    public String key;
}
