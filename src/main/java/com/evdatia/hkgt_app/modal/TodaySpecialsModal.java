/*
 * Holds one special's name and category name as Strings; the category is kept by name, with no
 * category code beside it.
 */
package com.evdatia.hkgt_app.modal;

/**
 * One of today's specials.
 */
public class TodaySpecialsModal {

    private String name;
    private String categoryName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
