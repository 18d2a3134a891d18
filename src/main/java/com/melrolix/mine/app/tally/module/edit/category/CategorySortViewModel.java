/*
 * Loads the categories of one record type once and keeps that list as the copy the sort screen
 * reads and reorders. Each move reorders the list in memory and then writes the positions of all
 * its items back through the DAO, so the shown order and the stored order stay in step.
 */
package com.melrolix.mine.app.tally.module.edit.category;

import android.content.Context;

import com.melrolix.mine.app.tally.persistence.model.CategoryModel;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.persistence.sql.dao.CategoryDao;

import java.util.List;

/**
 * Holds one type's categories in their order and saves a new order after each move.
 */
public class CategorySortViewModel {

    private final CategoryDao dao;
    private final List<CategoryModel> categories;

    public CategorySortViewModel(Context context, int type) {
        dao = TallyDatabase.getInstance(context).categoryDao();
        categories = dao.queryByType(type);
    }

    public List<CategoryModel> getCategories() {
        return categories;
    }

    /**
     * Moves the category at {@code from} to {@code to} and saves every position as its order.
     * Returns false when there is nothing to move (a position is gone or they are the same).
     */
    public boolean onItemMove(int from, int to) {
        if (from < 0 || to < 0 || from == to) {
            return false;
        }
        // Removing first and then inserting at the target shifts the items in between: moving 0 to
        // 2 in [A,B,C,D] gives [B,C,D] after the remove and then [B,C,A,D].
        categories.add(to, categories.remove(from));
        // Every item's order is rewritten, not only the moved one, so stored orders become 0..n-1
        // with no gaps or duplicates.
        for (int i = 0; i < categories.size(); i++) {
            categories.get(i).setOrder(i);
        }
        dao.update(categories.toArray(new CategoryModel[0]));
        return true;
    }
}
