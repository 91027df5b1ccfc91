/*
 * Holds one filter option as a name and a type code, plus a checked flag that is the only field
 * able to change after construction.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

/**
 * One filter of the balance detail list: its name, the record type it selects, and whether it is
 * the chosen one.
 */
public class BalanceFilter implements Serializable {
    private String filterName;
    private int filterType;
    private boolean isChecked;

    /**
     * Starts unchecked; use the three-argument form to create the option that is selected at
     * first.
     */
    public BalanceFilter(String filterName, int filterType) {
        this(filterName, filterType, false);
    }

    public BalanceFilter(String filterName, int filterType, boolean isChecked) {
        this.filterName = filterName;
        this.filterType = filterType;
        this.isChecked = isChecked;
    }

    public String getFilterName() {
        return filterName;
    }

    public int getFilterType() {
        return filterType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Changes only this item; keeping just one filter checked at a time is left to the caller.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
