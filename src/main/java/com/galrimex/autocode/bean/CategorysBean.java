/*
 * Carries a category id and name as a plain serializable pair, read and written through getters
 * and setters.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class CategorysBean implements Serializable {
    /**
     * Defaults to 0 when not filled.
     */
    private int categoryId;
    private String categoryName;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
