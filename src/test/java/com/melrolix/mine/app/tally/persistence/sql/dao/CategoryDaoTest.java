/*
 * Exercises the category DAO on the app database and on a reopened copy. A new database starts
 * with six expense and four income categories, and queryByType lists them by order, with the older
 * id first on a tie. Inserts keep the stored row when a unique name already exists, and reopening
 * the database adds no second set of defaults.
 */
package com.melrolix.mine.app.tally.persistence.sql.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.melrolix.mine.app.tally.persistence.model.CategoryModel;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryDaoTest {

    /**
     * Keeps the DAO's order, so the tests compare sequences, not sets.
     */
    private static List<String> names(List<CategoryModel> categories) {
        List<String> names = new ArrayList<>();
        for (CategoryModel c : categories) {
            names.add(c.getName());
        }
        return names;
    }

    private static CategoryModel category(String uniqueName, String name, int type, int order) {
        CategoryModel c = new CategoryModel();
        c.setUniqueName(uniqueName);
        c.setName(name);
        c.setIcon("ic_category_other");
        c.setType(type);
        c.setOrder(order);
        return c;
    }

    @Test
    public void defaultsOrderAndUniqueNames() {
        CategoryDao dao = TallyDatabase.getInstance(RuntimeEnvironment.getApplication()).categoryDao();
        assertEquals(Arrays.asList("Food", "Traffic", "Shopping", "House", "Fun", "Medical"), names(dao.queryByType(0)));
        assertEquals(Arrays.asList("Salary", "Bonus", "Invest", "Other"), names(dao.queryByType(1)));

        // an existing unique name is skipped, the stored one stays
        long[] ids = dao.insert(category("expense_food", "Meal", 0, 9), category("expense_pet", "Pet", 0, 0));
        // -1 marks the row skipped for its unique name; the Pet row in the same call is still
        // inserted.
        assertEquals(-1, ids[0]);
        assertEquals("Food", dao.queryByUniqueName("expense_food").getName());
        // same order: the older id first
        assertEquals(Arrays.asList("Food", "Pet", "Traffic"), names(dao.queryByType(0)).subList(0, 3));

        List<CategoryModel> income = dao.queryByType(1);
        for (int i = 0; i < income.size(); i++) {
            // Gives orders 4, 3, 2, 1, so sorting by order reverses the income list.
            income.get(i).setOrder(income.size() - i);
        }
        // update returns how many rows it changed: all four.
        assertEquals(4, dao.update(income.toArray(new CategoryModel[0])));
        assertEquals(Arrays.asList("Other", "Invest", "Bonus", "Salary"), names(dao.queryByType(1)));

        long id = dao.insert(category("income_gift", "Gift", 1, 0));
        assertEquals(id, dao.queryByUniqueName("income_gift").getId());
        dao.delete(dao.queryByUniqueName("income_gift"));
        assertNull(dao.queryByUniqueName("income_gift"));
        // Ten defaults plus Pet make 11; the skipped Meal row and the deleted Gift row add
        // nothing.
        assertEquals(11, dao.queryAll().size());
    }

    @Test
    public void reopenedDatabaseKeepsRowsAndAddsNoDefaults() {
        Context app = RuntimeEnvironment.getApplication();
        TallyDatabase db = TallyDatabase.getInstance(app);
        db.categoryDao().insert(category("expense_pet", "Pet", 0, 6));
        // The singleton is closed first so the next builder opens the same file on its own.
        db.close();
        TallyDatabase again = Room.databaseBuilder(app, TallyDatabase.class, TallyDatabase.NAME)
                .allowMainThreadQueries().build();
        // Still 11: Pet survived the reopen and no defaults were added again.
        assertEquals(11, again.categoryDao().queryAll().size());
        again.close();
    }
}
