/*
 * Plain holder of one category row, filled and read through its setters and getters with no logic
 * of its own. Each field maps to the column of the same name with a category_ prefix.
 */
package com.melrolix.mine.app.tally.persistence.model;

/**
 * One row of the {@code category} table. Records refer to a category by its unique name; type is
 * 0 for expense, 1 for income; order sorts the categories of a type.
 */
public class CategoryModel {
    private long id;
    /**
     * NOT NULL and unique in the table, so two categories never share it. insertDefaultCategories
     * relies on that through INSERT OR IGNORE.
     */
    private String uniqueName;
    private String name;
    private String icon;
    private int type;
    private int order;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
