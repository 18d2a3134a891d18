/*
 * Exercises the record DAO on a TallyDatabase that setUp seeds with five rows: four expenses and
 * one income from late January to mid March, one of them in a category that resolves to no name.
 * The tests cover inserts and conflicts, newest-first paged and filtered queries, and month, day
 * and category totals. The ids helper keeps result order, so each list assertion checks the sort
 * as well as the content.
 */
package com.melrolix.mine.app.tally.persistence.sql.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melrolix.mine.app.tally.persistence.model.Record;
import com.melrolix.mine.app.tally.persistence.model.RecordCategoryGroup;
import com.melrolix.mine.app.tally.persistence.model.RecordGroup;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.persistence.sql.entity.RecordEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class RecordDaoTest {
    private static final long DAY = 86400000L;
    /** 2024-03-10 12:00 UTC. */
    private static final long T = 1710072000000L;

    private RecordDao dao;

    @Before
    public void setUp() {
        // Pins the default zone to UTC, the zone in which the expected day and month groups are
        // counted.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        dao = TallyDatabase.getInstance(RuntimeEnvironment.getApplication()).recordDao();
        dao.insert(rec(1, 0, T - 40 * DAY, 10, "expense_food", "lunch"),   // 2024-01-30
                rec(2, 0, T, 5, "expense_traffic", "bus"),
                rec(3, 0, T + 3600000L, 20, "expense_food", null),
                rec(4, 1, T + DAY, 1000, "income_salary", "march pay"),
                rec(5, 0, T + 2 * DAY, 7, "gone", "no category"));
    }

    private static RecordEntity rec(long id, int type, long time, double amount, String category, String desc) {
        RecordEntity r = new RecordEntity();
        r.setId(id);
        r.setType(type);
        r.setTime(time);
        r.setAmount(amount);
        r.setCategoryUniqueName(category);
        r.setDesc(desc);
        return r;
    }

    private static List<Long> ids(List<Record> records) {
        List<Long> ids = new ArrayList<>();
        for (Record r : records) {
            ids.add(r.getId());
        }
        return ids;
    }

    @Test
    public void insertUpdateDeleteAndQueryById() {
        // An id of 0 is assigned the next id, 6, and the read resolves the category name and icon
        // from the unique name alone.
        long id = dao.insert(rec(0, 1, T, 66.5, "income_bonus", "gift"));
        assertEquals(6, id);
        Record r = dao.queryById(id);
        assertEquals(66.5, r.getAmount(), 0);
        assertEquals("Bonus", r.getCategoryName());
        assertEquals("ic_category_bonus", r.getCategoryIcon());
        assertEquals("gift", r.getDesc());

        // Row 2 already exists, so its slot in the result holds -1 and row 2 keeps "bus", yet the
        // second entity in the same call is still stored.
        long[] added = dao.insert(rec(2, 0, T, 1, "expense_fun", "dup"), rec(0, 0, T, 2, "expense_fun", "new"));
        assertEquals(-1, added[0]);
        assertEquals("bus", dao.queryById(2).getDesc());
        assertEquals("new", dao.queryById(added[1]).getDesc());

        r.setAmount(70);
        r.setCategoryUniqueName("expense_fun");
        // update returns the changed row count, and the new category shows up in the name on the
        // next read.
        assertEquals(1, dao.update(r));
        assertEquals(70, dao.queryById(id).getAmount(), 0);
        assertEquals("Fun", dao.queryById(id).getCategoryName());

        dao.delete(r);
        assertNull(dao.queryById(id));
        // Five seeded rows, plus 6 and the batch's new row, minus the deleted 6, leaves six.
        assertEquals(6, dao.queryAll().size());
    }

    @Test
    public void pagedQueries() {
        // Patterns carry their own LIKE wildcards. Row 3 matches by its category since its
        // description is null, and results run newest first.
        assertEquals(Arrays.asList(3L, 1L), ids(dao.queryByKeyWord("%food%", 10, 0)));
        assertEquals(Arrays.asList(1L), ids(dao.queryByKeyWord("%food%", 1, 1)));
        // A limit of -1 returns every match.
        assertEquals(Arrays.asList(4L), ids(dao.queryByKeyWord("%pay%", -1, 0)));

        long start = T - 50 * DAY, end = T + 10 * DAY;
        // Expenses newest first are 5, 3, 2, 1; skipping one and taking two gives 3 and 2.
        assertEquals(Arrays.asList(3L, 2L), ids(dao.query(0, start, end, 2, 1)));
        // The type still applies, so the listed income category adds nothing.
        assertEquals(Arrays.asList(3L, 1L), ids(dao.query(0, start, end, 10, 0, new String[]{"expense_food", "income_salary"})));
        // inclusive bounds
        assertEquals(Arrays.asList(4L, 3L, 2L), ids(dao.queryAll(T, T + DAY, 10, 0)));
        assertEquals(Arrays.asList(3L), ids(dao.queryAll(T, T + DAY, 1, 1)));
        // With no type given, both an income category and an expense category match.
        assertEquals(Arrays.asList(4L, 2L), ids(dao.queryAll(start, end, 10, 0, new String[]{"income_salary", "expense_traffic"})));

        assertEquals(Arrays.asList(5L, 3L, 2L), ids(dao.queryExpenseBetweenTimeTimeDesc(T, T + 3 * DAY)));
        assertEquals(Arrays.asList(4L), ids(dao.queryIncomeBetweenTimeTimeDesc(T, T + 3 * DAY)));
        // Row 1 is both the oldest row and the lowest id.
        Record first = dao.queryFirst();
        assertEquals(1, first.getId());
        assertEquals("lunch", first.getDesc());
        // Only the five seeded rows are expected, so rows written by other tests must not carry
        // over.
        assertEquals(5, dao.queryAll().size());
    }

    @Test
    public void groupsByMonthDayAndCategory() {
        long start = T - 50 * DAY, end = T + 10 * DAY;
        // Months come in ascending order: January has row 1 (10), and March has rows 2, 3 and 5 (5
        // + 20 + 7 = 32, count 3).
        List<RecordGroup> months = dao.queryExpenseMonthGroup(start, end);
        assertEquals(2, months.size());
        assertEquals(10f, months.get(0).getAmount(), 0);
        assertEquals(3, months.get(1).getCount());
        assertEquals(32f, months.get(1).getAmount(), 0);
        assertEquals(1000f, dao.queryIncomeMonthGroup(start, end).get(0).getAmount(), 0);

        // 23:30 UTC still belongs to 2024-03-10
        dao.insert(rec(0, 0, T + 41400000L, 3, "expense_house", null));
        // March 10 holds rows 2, 3 and the new one (5 + 20 + 3 = 28). March 11 has only income, so
        // the next group is March 12 with 7.
        List<RecordGroup> days = dao.queryExpenseDailyGroup(T, end);
        assertEquals(2, days.size());
        assertEquals(3, days.get(0).getCount());
        assertEquals(28f, days.get(0).getAmount(), 0);
        assertEquals(7f, days.get(1).getAmount(), 0);
        assertEquals(1, dao.queryIncomeDailyGroup(start, end).size());

        // Groups come in ascending order of amount: House 3, Traffic 5, row 5's unresolved
        // category 7 with a null name, then Food 10 + 20 = 30 over two rows.
        List<RecordCategoryGroup> cats = dao.queryExpenseCategoryGroup(start, end);
        List<String> names = new ArrayList<>();
        for (RecordCategoryGroup g : cats) {
            names.add(g.getName());
        }
        assertEquals(Arrays.asList("House", "Traffic", null, "Food"), names);
        assertEquals(30, cats.get(3).getAmount(), 0);
        assertEquals(2, cats.get(3).getCount());
        assertEquals("expense_food", cats.get(3).getUniqueName());
        RecordCategoryGroup income = dao.queryIncomeCategoryGroup(start, end).get(0);
        assertEquals("ic_category_salary", income.getIcon());
        assertEquals(1, income.getType());
    }
}
