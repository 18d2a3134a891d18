/*
 * Writes records straight into the database, then opens the chart from Home and checks what it
 * shows. The checks cover the totals, each category row as name, percent and amount, the per-day
 * bar chart of the month and the per-month line chart of the year. They also cover the
 * expense/income switch and the records screen that a row opens. setUp fixes the time zone to UTC
 * before any record is added, so the noon timestamps written by add fall on the intended day and
 * month.
 */
package com.melrolix.mine.app.tally.module.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.common.RecordType;
import com.melrolix.mine.app.tally.common.TimeUtil;
import com.melrolix.mine.app.tally.module.chart.widget.MineBarChart;
import com.melrolix.mine.app.tally.module.chart.widget.MineLineChart;
import com.melrolix.mine.app.tally.module.home.HomeActivity;
import com.melrolix.mine.app.tally.module.records.RecordsActivity;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.persistence.sql.entity.RecordEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TallyChartActivityTest {

    private Application app;
    /** Home opens the chart of this month; the other month is in the same year. */
    private Calendar now;
    /**
     * Calendar month indexes, starting at 0.
     */
    private int month;
    private int otherMonth;

    @Before
    public void setUp() {
        // Must run before now is read and before add builds timestamps, so days and months are
        // computed in the same zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        app = RuntimeEnvironment.getApplication();
        now = Calendar.getInstance();
        month = now.get(Calendar.MONTH);
        // otherMonth is the month before this one, except in January, where it is February. Both
        // months therefore stay within the current year, and the yearly view sums both. Example:
        // month 2 (March) gives otherMonth 1.
        otherMonth = month == Calendar.JANUARY ? Calendar.FEBRUARY : month - 1;
    }

    @Test
    public void showsMonthThenIncomeAndYearAndOpensCategoryRecords() {
        // This month's expenses are 30 on day 2 plus 10 and 60 on day 15, 100 in total. That makes
        // Fun 60/100 = 60% and Food 40/100 = 40%, listed largest first, while income is 1000.
        add(month, 2, 30, "expense_food", 0);
        add(month, 15, 10, "expense_food", 0);
        add(month, 15, 60, "expense_fun", 0);
        add(month, 1, 1000, "income_salary", 1);
        add(otherMonth, 5, 100, "expense_fun", 0);
        add(otherMonth, 1, 500, "income_bonus", 1);
        TallyChartActivity activity = openFromHome();
        int year = now.get(Calendar.YEAR);
        assertText(activity, R.id.tvGlobalInfoDate, String.format(Locale.US, "%d-%02d", year, month + 1));
        assertText(activity, R.id.tvGlobalInfoExpense, "100.00");
        assertText(activity, R.id.tvGlobalInfoIncome, "1000.00");
        assertRows(activity, "Fun 60.00% 60.00", "Food 40.00% 40.00");
        MineBarChart bar = activity.findViewById(R.id.barChart);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lineChart).getVisibility());
        // The bar chart has one value per day of the month, at index day − 1. So day 2 is [1] =
        // 30, and day 15 is [14] = 10 + 60 = 70.
        assertEquals(now.getActualMaximum(Calendar.DAY_OF_MONTH), bar.getValues().length);
        assertEquals(30f, bar.getValues()[1], 0.001);
        assertEquals(70f, bar.getValues()[14], 0.001);

        click(activity.findViewById(R.id.tvSwitchIncome));
        assertRows(activity, "Salary 100.00% 1000.00");

        // The year view adds otherMonth: expenses 100 + 100 = 200, incomes 1000 + 500 = 1500.
        // Salary is 1000/1500 = 66.67% and Bonus 33.33%, and the line chart is indexed by month
        // index.
        click(activity.findViewById(R.id.ivSwitchDailyAndYearly));
        assertText(activity, R.id.tvGlobalInfoDate, String.valueOf(year));
        assertText(activity, R.id.tvGlobalInfoExpense, "200.00");
        assertText(activity, R.id.tvGlobalInfoIncome, "1500.00");
        assertRows(activity, "Salary 66.67% 1000.00", "Bonus 33.33% 500.00");
        MineLineChart line = activity.findViewById(R.id.lineChart);
        assertEquals(View.VISIBLE, line.getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(1000f, line.getValues()[month], 0.001);
        assertEquals(500f, line.getValues()[otherMonth], 0.001);

        click(activity.findViewById(R.id.tvSwitchExpense));
        // For the year, Fun is 60 + 100 = 160 of 200 (80%) and Food is 40 (20%), so row 0 is Fun.
        assertRows(activity, "Fun 80.00% 160.00", "Food 20.00% 40.00");
        click(row(activity, 0));
        // The intent the row tap started is taken first, so the next getNextStartedActivity
        // returns the one built by the direct RecordsActivity.start call below, carrying the
        // expected type, category and year bounds.
        Intent started = shadowOf(activity).getNextStartedActivity();
        RecordsActivity.start(activity, RecordType.EXPENSE, "expense_fun",
                TimeUtil.yearStart(now.getTimeInMillis()), TimeUtil.yearEnd(now.getTimeInMillis()));
        assertSameStart(shadowOf(activity).getNextStartedActivity(), started);
        assertNotNull(Robolectric.buildActivity(RecordsActivity.class, started).setup().get());
    }

    @Test
    public void emptyMonthShowsZeroTotalsAndNoRows() {
        TallyChartActivity activity = openFromHome();
        assertText(activity, R.id.tvGlobalInfoExpense, "0.00");
        assertText(activity, R.id.tvGlobalInfoIncome, "0.00");
        assertRows(activity);
    }

    @Test
    public void rowOfADeletedCategoryOpensItsRecords() {
        add(month, 2, 30, "expense_food", 0);
        add(month, 3, 5, "expense_fun", 0);
        TallyDatabase database = TallyDatabase.getInstance(app);
        // The record keeps its category unique name after the category row is deleted.
        database.categoryDao().delete(database.categoryDao().queryByUniqueName("expense_food"));
        TallyChartActivity activity = openFromHome();
        // The deleted category's row shows an empty name but still counts: 30 of 35 is 85.71%, and
        // 5 of 35 is 14.29%.
        assertRows(activity, " 85.71% 30.00", "Fun 14.29% 5.00");
        click(row(activity, 0));
        RecordsActivity records = Robolectric.buildActivity(RecordsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // a month title and the one record
        assertEquals(2, list.getAdapter().getItemCount());
    }

    private TallyChartActivity openFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs work Home posted during setup before its chart button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        click(home.findViewById(R.id.ivChart));
        Intent intent = shadowOf(home).getNextStartedActivity();
        TallyChartActivity activity =
                Robolectric.buildActivity(TallyChartActivity.class, intent).setup().get();
        // Lets work posted during the chart's setup finish, so the views hold data before the
        // tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(TallyChartActivity activity, int position) {
        RecyclerView recycler = activity.findViewById(R.id.recyclerCategory);
        // RecyclerView creates its row views only during layout. Measuring at a fixed width of
        // 1080 px with no height limit lays the rows out, and getChildAt(position) then relies on
        // child order matching adapter order.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        recycler.layout(0, 0, 1080, recycler.getMeasuredHeight());
        return recycler.getChildAt(position);
    }

    /** Each row as "name percent amount"; only the last row hides its divider. */
    private static void assertRows(TallyChartActivity activity, String... rows) {
        RecyclerView recycler = activity.findViewById(R.id.recyclerCategory);
        // The adapter count is checked first, so a missing or extra row fails here even before any
        // row is read.
        assertEquals(rows.length, recycler.getAdapter().getItemCount());
        for (int i = 0; i < rows.length; i++) {
            View row = row(activity, i);
            assertEquals(rows[i], text(row, R.id.tvCategoryName) + " "
                    + text(row, R.id.tvCategoryPercent) + " " + text(row, R.id.tvCategoryExpenseTotal));
            // The divider is taken to be the row's last child. Only the last row has it hidden.
            View divider = ((android.view.ViewGroup) row).getChildAt(((android.view.ViewGroup) row).getChildCount() - 1);
            assertEquals(i == rows.length - 1 ? View.GONE : View.VISIBLE, divider.getVisibility());
        }
    }

    private static void assertText(TallyChartActivity activity, int id, String expected) {
        assertEquals(expected, text(activity.getWindow().getDecorView(), id));
    }

    private static String text(View parent, int id) {
        // Throws if the id is absent under parent or is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Compares the target component, the number of extras and each extra by key. Action and flags
     * are not compared.
     */
    private static void assertSameStart(Intent expected, Intent actual) {
        assertEquals(expected.getComponent(), actual.getComponent());
        Bundle extras = expected.getExtras();
        assertEquals(extras.size(), actual.getExtras().size());
        for (String key : extras.keySet()) {
            assertEquals(key, extras.get(key), actual.getExtras().get(key));
        }
    }

    /** Adds a record at noon of that day of this year. */
    private void add(int month, int day, double amount, String category, int type) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field first, so seconds and milliseconds are 0 and the time is
        // exactly 12:00 in the default zone.
        calendar.clear();
        calendar.set(now.get(Calendar.YEAR), month, day, 12, 0);
        RecordEntity record = new RecordEntity();
        record.setTime(calendar.getTimeInMillis());
        record.setAmount(amount);
        record.setCategoryUniqueName(category);
        // The type is stored as given; the tests pass 0 with expense categories and 1 with income
        // ones.
        record.setType(type);
        TallyDatabase.getInstance(app).recordDao().insert(record);
    }
}
