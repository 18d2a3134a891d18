/*
 * Adds the category's display name and icon to a record for the list rows. RecordsActivity treats
 * a null categoryName as a record whose category no longer exists.
 */
package com.melrolix.mine.app.tally.persistence.model;

import com.melrolix.mine.app.tally.persistence.sql.entity.RecordEntity;

/**
 * A record joined with the name and icon of its category (null when the category is missing).
 */
public class Record extends RecordEntity {
    private String categoryName;
    private String categoryIcon;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }
}
