/*
 * Exercises the home screen under Robolectric against the app's record database. Each test inserts
 * records through the record DAO, builds the activity and idles the main looper so queued loading
 * has finished before any view is read. The tests check the month card totals, the recent-days tip
 * and the budget dialog, that hiding money survives a restart, and that every button and menu row
 * starts its screen. Starts are checked one at a time from the activity's queue of started
 * intents, so their order matters.
 */
package com.melrolix.mine.app.tally.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.common.TimeUtil;
import com.melrolix.mine.app.tally.module.backup.BackupFileActivity;
import com.melrolix.mine.app.tally.module.chart.TallyChartActivity;
import com.melrolix.mine.app.tally.module.debug.DebugActivity;
import com.melrolix.mine.app.tally.module.edit.category.CategoryManagerActivity;
import com.melrolix.mine.app.tally.module.edit.record.RecordEditActivity;
import com.melrolix.mine.app.tally.module.records.RecordsActivity;
import com.melrolix.mine.app.tally.module.search.SearchActivity;
import com.melrolix.mine.app.tally.module.setting.SettingActivity;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.persistence.sql.entity.RecordEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * One day in milliseconds (86,400,000), used to step back whole days from today's start.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Before
    public void setUp() {
        // Pins the default zone so the day and month starts computed here and those the activity
        // uses agree, whatever machine runs the test.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @Test
    public void cardTotalsRecentTipAndBudget() {
        long now = System.currentTimeMillis();
        long today = TimeUtil.dayStart(now);
        long monthStart = TimeUtil.monthStart(now);
        // One hour past the start of the day two (and below, three) days back, so each record sits
        // well inside its own day.
        long twoDaysAgo = today - 2 * DAY + 3600_000;
        long threeDaysAgo = today - 3 * DAY + 3600_000;
        insert(today + 60_000, 30, 0);
        insert(today + 120_000, 100, 1);
        insert(twoDaysAgo, 40, 1);
        insert(threeDaysAgo, 7, 0);
        // Ten days before the month starts, so it always falls in last month and must not count in
        // any total checked here.
        insert(monthStart - 10 * DAY, 500, 0);
        // The older records join the month totals only when their day is still in this month; on
        // the 2nd, for example, threeDaysAgo lands in last month and expense is just 30.
        double expense = 30 + (threeDaysAgo >= monthStart ? 7 : 0);
        double income = 100 + (twoDaysAgo >= monthStart ? 40 : 0);

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Five adapter items are expected whichever month the older records fall in; the
        // recent-days tip is the row at position 1.
        assertEquals(2 + 3, list.getAdapter().getItemCount());
        assertEquals(money(expense), text(activity, R.id.tvMonthExpense));
        assertEquals(money(income), text(activity, R.id.tvMonthIncome));
        // No budget has been set yet, so the amount left is minus the month's expense.
        assertEquals(money(-expense), text(activity, R.id.tvMonthBudgetLeft));
        TextView tip = (TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(0);
        // The tip counts today and two days ago but not the record three days back: expense 30
        // only, income 100 + 40 = 140.
        assertEquals("Last 3 days: expense 30.00, income 140.00", tip.getText().toString());

        activity.findViewById(R.id.tvMonthBudgetLeft).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvConfirm).performClick();
        // Confirming with an empty field shows this toast and leaves the dialog open.
        assertEquals(activity.getString(R.string.tally_module_home_budget_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etBudget)).setText("1000");
        dialog.findViewById(R.id.tvConfirm).performClick();
        // Idle so that saving the budget and refreshing the card finish before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // With a budget of 1000 the card shows 1000 minus the month's expense, e.g. 970.00 when
        // only the 30 counts.
        assertEquals(money(1000 - expense), text(activity, R.id.tvMonthBudgetLeft));

        // the budget is kept: a new start shows it again
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The budget is read again from storage, not carried in the first activity.
        assertEquals(money(1000 - expense), text(again, R.id.tvMonthBudgetLeft));
    }

    @Test
    public void hidingMoneyIsKeptAcrossRestart() {
        // One 12.50 expense dated now, so it is in the current month.
        insert(System.currentTimeMillis(), 12.5, 0);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        eye(activity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once hidden, amounts show as four asterisks.
        assertEquals("****", text(activity, R.id.tvMonthExpense));

        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A different field is checked after the restart: the hidden state covers the budget line
        // too, not only the expense.
        assertEquals("****", text(again, R.id.tvMonthBudgetLeft));
        eye(again).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the eye a second time shows the real amount again.
        assertEquals("12.50", text(again, R.id.tvMonthExpense));
    }

    @Test
    public void buttonsAndMenuOpenTheirScreens() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty database gives zero totals formatted with two decimals.
        assertEquals("0.00", text(activity, R.id.tvMonthExpense));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The first list row opens the records list.
        list.getChildAt(0).performClick();
        assertOpened(activity, RecordsActivity.class);
        activity.findViewById(R.id.ivChart).performClick();
        assertOpened(activity, TallyChartActivity.class);
        // Both the chart icon and the chart tip open the chart screen.
        activity.findViewById(R.id.tvChartTip).performClick();
        assertOpened(activity, TallyChartActivity.class);
        activity.findViewById(R.id.fabAdd).performClick();
        assertOpened(activity, RecordEditActivity.class);

        // Must stay in the order of the menu rows, because row i is matched to screens[i].
        Class<?>[] screens = {SearchActivity.class, CategoryManagerActivity.class, BackupFileActivity.class,
                SettingActivity.class, DebugActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // The menu is opened afresh each pass, since choosing a row dismisses it.
            activity.findViewById(R.id.ivMenu).performClick();
            Dialog menu = ShadowDialog.getLatestDialog();
            ViewGroup rows = menu.findViewById(R.id.lyMenu);
            // The menu always has exactly one row per screen listed here.
            assertEquals(screens.length, rows.getChildCount());
            ((ViewGroup) rows.getChildAt(i)).getChildAt(0).performClick();
            assertFalse(menu.isShowing());
            assertOpened(activity, screens[i]);
        }
    }

    /**
     * Type 0 is stored as a food expense, any other type as salary income; the insert runs
     * straight on the test thread.
     */
    private static void insert(long time, double amount, int type) {
        RecordEntity record = new RecordEntity();
        record.setTime(time);
        record.setAmount(amount);
        record.setType(type);
        record.setCategoryUniqueName(type == 0 ? "expense_food" : "income_salary");
        TallyDatabase.getInstance(RuntimeEnvironment.getApplication()).recordDao().insert(record);
    }

    private static String money(double amount) {
        // Two decimals in the default locale, matching how the card prints amounts in these tests.
        return String.format("%.2f", amount);
    }

    private static String text(HomeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Finds the hide/show toggle by its content description and takes the first view that matches.
     */
    private static View eye(HomeActivity activity) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found,
                activity.getString(R.string.tally_module_home_show_hide_money), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    private static void assertOpened(HomeActivity activity, Class<?> screen) {
        // getNextStartedActivity takes the oldest start off the queue, so each call checks the
        // next screen opened; with no start left the null intent throws and fails the test.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
