/*
 * A plain pair of name and value strings, read and written through public fields.
 */
package com.galrimex.autocode.bean;

public class StaticValue {
    public String name;
    public String value;


}
