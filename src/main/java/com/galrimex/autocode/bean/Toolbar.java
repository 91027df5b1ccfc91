/*
 * A serializable toolbar entry with public fields: an id, three icon file names, a name, an
 * isValid flag kept as a String, an action memo, an action type and an index value.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class Toolbar implements Serializable {
    public int toolId;
    public String iconFile;
    public String toolName;
    public String serIconFile;
    public String homeIconFile;
    public String isValid;

    public String actionMemo;
    public int actionType;
    public int indexValue;
}
