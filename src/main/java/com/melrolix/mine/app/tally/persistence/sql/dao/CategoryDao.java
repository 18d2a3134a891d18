/*
 * Declares the reads and writes on the category table, which return mapped CategoryModel objects.
 * The two insert forms differ on a clash: one throws and the other skips the clashing row.
 */
package com.melrolix.mine.app.tally.persistence.sql.dao;

import com.melrolix.mine.app.tally.persistence.model.CategoryModel;

import java.util.List;

/**
 * Reads and writes the {@code category} table (implemented by {@link CategoryDao_Impl}).
 */
public interface CategoryDao {

    /** The categories of a type (0 expense, 1 income), by order, then id. */
    List<CategoryModel> queryByType(int type);

    /** All categories, by type, order, then id. */
    List<CategoryModel> queryAll();

    /** The category with this unique name, or null. */
    CategoryModel queryByUniqueName(String uniqueName);

    /** Inserts one category (id 0: a new id) and returns its id; an existing unique name throws. */
    long insert(CategoryModel category);

    /** Inserts the categories; one whose unique name or id exists is skipped and gets -1. */
    long[] insert(CategoryModel... categories);

    /** Updates the rows with these ids and returns how many changed. */
    int update(CategoryModel... categories);

    /**
     * Deletes the row whose id equals the category's id; the other fields are not used, and an id
     * with no row changes nothing.
     */
    void delete(CategoryModel category);
}
