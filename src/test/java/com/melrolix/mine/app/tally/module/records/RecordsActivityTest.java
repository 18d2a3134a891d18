/*
 * Tests the records list screen against rows written straight into the record DAO. insertRecords
 * spaces records three days apart back from a fixed instant, so they fall under January to March
 * 2024 titles. describe flattens the adapter into month titles and whole amounts so a whole page
 * can be compared as one string. follow takes the activity's next started intent, checks its
 * target and builds that activity from the same intent, so extras such as a record or a month
 * reach it. The tests cover paging by pull-up, long-press delete and a list filtered by type,
 * category and period.
 */
package com.melrolix.mine.app.tally.module.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.backup.FromHome;
import com.melrolix.mine.app.tally.common.RecordType;
import com.melrolix.mine.app.tally.module.chart.TallyChartActivity;
import com.melrolix.mine.app.tally.module.detail.RecordDetailActivity;
import com.melrolix.mine.app.tally.module.home.HomeActivity;
import com.melrolix.mine.app.tally.persistence.model.Record;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.persistence.sql.dao.RecordDao;
import com.melrolix.mine.app.tally.persistence.sql.entity.RecordEntity;
import com.melrolix.mine.app.tally.ui.adapter.BindingAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class RecordsActivityTest {

    private static final long DAY = 24 * 3600 * 1000L;
    /** 2024-03-28 10:00 UTC. */
    private static final long NEWEST = 1711620000000L;

    /**
     * Taken from the app's database singleton after the zone is fixed, and shared by the inserts
     * and the delete check.
     */
    private RecordDao dao;

    @Before
    public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        dao = TallyDatabase.getInstance(RuntimeEnvironment.getApplication()).recordDao();
    }

    /**
     * Record i (amount i + 1, income when i is odd) is 3i days before NEWEST: 0-9 in March,
     * 10-18 in February, 19-24 in January.
     */
    private void insertRecords(int count) {
        for (int i = 0; i < count; i++) {
            RecordEntity record = new RecordEntity();
            // For example i = 9 is 27 days back, on March 1, while i = 10 is 30 days back, on
            // February 27.
            record.setTime(NEWEST - 3 * i * DAY);
            // Amount i + 1 lets describe show record i as the number i + 1, so 1 to 25.
            record.setAmount(i + 1);
            record.setType(i % 2);
            record.setCategoryUniqueName(i % 2 == 0 ? "expense_food" : "income_salary");
            dao.insert(record);
        }
    }

    private static <T extends Activity> T follow(Activity from, Class<T> to) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        // Building from the captured intent passes on its extras; idling lets the new screen
        // finish loading.
        T activity = Robolectric.buildActivity(to, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Titles as "yyyy-MM", records as their amount. */
    private static String describe(RecordsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> out = new ArrayList<>();
        // Items are either month titles or records; any other item type would fail the cast.
        for (Object item : ((BindingAdapter) list.getAdapter()).getItems()) {
            if (item instanceof RecordsDateTitle) {
                RecordsDateTitle title = (RecordsDateTitle) item;
                out.add(activity.getString(R.string.string_format_date_y_m, title.getYear(), title.getMonth()));
            } else {
                // The cast to int drops the fraction, which is fine because every amount here is
                // whole.
                out.add(String.valueOf((int) ((Record) item).getAmount()));
            }
        }
        return String.join(" ", out);
    }

    /**
     * Each number gets a leading space so the result appends straight after a title; range(1, 3)
     * is " 1 2 3" and from > to gives an empty string.
     */
    private static String range(int from, int to) {
        StringBuilder text = new StringBuilder();
        for (int i = from; i <= to; i++) {
            text.append(' ').append(i);
        }
        return text.toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void fromHomePagesUnderMonthTitlesOpensDetailAndChart() {
        insertRecords(25);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        RecordsActivity records = follow(home, RecordsActivity.class);

        // The first page holds 20 records: March 1–10, February 11–19 and only record 20 under
        // January.
        String firstPage = "2024-03" + range(1, 10) + " 2024-02" + range(11, 19) + " 2024-01 20";
        assertEquals(firstPage, describe(records));
        RecyclerView list = records.findViewById(R.id.recyclerView);
        assertEquals("2024-03", text(list.getChildAt(0), R.id.tvMonth));
        // Record 1 is an expense, shown with a minus sign; record 2 is income, shown with a plus.
        assertEquals("-1.00", text(list.getChildAt(1), R.id.etAmount));
        assertEquals("+2.00", text(list.getChildAt(2), R.id.etAmount));
        assertEquals("Salary", text(list.getChildAt(2), R.id.tvCategoryName));

        View refreshLayout = records.findViewById(R.id.refreshLayout);
        FromHome.pullUp(refreshLayout);
        // A pull-up before scrolling to the end must not fetch a page.
        assertEquals("a pull up before the end loads nothing", firstPage, describe(records));
        // Scroll to the last item and let the scroll settle before pulling, or the load is not
        // triggered.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        FromHome.idle();
        FromHome.pullUp(refreshLayout);
        // Records 21–25 join January under the existing title rather than a repeated one.
        assertEquals(firstPage + range(21, 25), describe(records));
        // Back at the top, children 0 and 2 are the March title and record 2 again.
        list.scrollToPosition(0);
        FromHome.idle();

        list.getChildAt(2).performClick();
        RecordDetailActivity detail = follow(records, RecordDetailActivity.class);
        assertEquals("2.00", ((TextView) detail.findViewById(R.id.tvRecordAmount)).getText().toString());
        // Record 2 is three days before 28 March 10:00 UTC, so 25 March at the same hour.
        assertEquals("2024-03-25 10:00", ((TextView) detail.findViewById(R.id.tvTime)).getText().toString());

        // Clicking a month title opens the chart for that month.
        list.getChildAt(0).performClick();
        TallyChartActivity chart = follow(records, TallyChartActivity.class);
        assertEquals("2024-03", ((TextView) chart.findViewById(R.id.tvGlobalInfoDate)).getText().toString());
    }

    @Test
    public void longPressDeleteRemovesRecordAndEmptyMonth() {
        // Eleven records: ten in March and record 11 alone in February.
        insertRecords(11);
        RecordsActivity records = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Position 12 follows the March title (0), records 1–10 (1–10) and the February title
        // (11).
        Record last = (Record) ((BindingAdapter) list.getAdapter()).getItems().get(12);
        assertEquals(11, (int) last.getAmount());

        // Scroll and idle so a view holder exists at position 12 before the long press.
        list.scrollToPosition(12);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(12).itemView.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup menu = dialog.findViewById(R.id.lyMenu);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(dao.queryById(last.getId()));
        // With its only record gone, the February title disappears too.
        assertEquals("2024-03" + range(1, 10), describe(records));
    }

    @Test
    public void fromChartListsOnlyThatCategoryTypeAndPeriod() {
        insertRecords(25);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // February 2024: records 10 to 18; the food expenses among them have even i.
        RecordsActivity.start(home, RecordType.EXPENSE, "expense_food", 1706745600000L, 1709251199999L);
        RecordsActivity records = follow(home, RecordsActivity.class);
        // Income records (odd i) and other months are left out, leaving i = 10, 12, 14, 16, 18,
        // shown as amounts 11 to 19.
        assertEquals("2024-02 11 13 15 17 19", describe(records));
    }
}
