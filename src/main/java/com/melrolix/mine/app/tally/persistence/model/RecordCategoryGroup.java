/*
 * Plain holder for a per-category summary row. It pairs the records' count and amount sum with the
 * category's id, unique name, name, icon and type, and every field is set through its setter.
 */
package com.melrolix.mine.app.tally.persistence.model;

/**
 * Count and amount total of the records of one category in a period, with that category's fields.
 */
public class RecordCategoryGroup {
    /**
     * Record type: 0 for expense and 1 for income, as in CategoryModel.
     */
    private int type;
    private long categoryId;
    private long count;
    /**
     * Held as a double, unlike the float amount of RecordGroup.
     */
    private double amount;
    private String uniqueName;
    private String name;
    private String icon;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
