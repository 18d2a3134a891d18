/*
 * Follows one 12.5 expense_food record through Home, chart, records list, detail and edit. Each
 * screen's controller is kept, so it can be stopped when the next opens and restarted on the way
 * back, as a back stack would. After the edit screen changes the amount to 30 and the note to
 * dinner, detail, records and chart are resumed in that order. Each must then show the new values
 * and the database must still hold one record, which checks that every screen reloads when it
 * returns to the foreground.
 */
package com.melrolix.mine.app.tally.module.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.chart.TallyChartActivity;
import com.melrolix.mine.app.tally.module.edit.record.RecordEditActivity;
import com.melrolix.mine.app.tally.module.home.HomeActivity;
import com.melrolix.mine.app.tally.module.records.RecordsActivity;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.persistence.sql.dao.RecordDao;
import com.melrolix.mine.app.tally.persistence.sql.entity.RecordEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecordDetailActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Builds the screen {@code from} started last; {@code from} goes to the back stack. */
    private static <T extends Activity> ActivityController<T> open(ActivityController<?> from, Class<T> to) {
        // Consumes the intent the previous click started, so each call sees only the newest
        // screen.
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        // from is paused and stopped before the next screen is built, so back() can later restart
        // it.
        from.pause().stop();
        ActivityController<T> controller = Robolectric.buildActivity(to, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static void back(ActivityController<?> to) {
        // A stopped screen shown again gets restart, start and resume in that order. The idle lets
        // any reload it posts finish before assertions.
        to.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void modifyFromChartRecordsAndDetailShowsOnEachOnTheWayBack() {
        RecordDao dao = TallyDatabase.getInstance(RuntimeEnvironment.getApplication()).recordDao();
        RecordEntity entity = new RecordEntity();
        entity.setTime(System.currentTimeMillis());
        entity.setAmount(12.5);
        entity.setCategoryUniqueName("expense_food");
        // insert returns the new row id, which the edit intent's record_id extra must match later.
        long id = dao.insert(entity);

        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.ivChart).performClick();
        ActivityController<TallyChartActivity> chart = open(home, TallyChartActivity.class);
        assertEquals("12.50", text(chart.get(), R.id.tvGlobalInfoExpense));
        RecyclerView categories = chart.get().findViewById(R.id.recyclerCategory);
        // Laying the list out at 1080 px wide creates its row views. With one category, row 0 is
        // Food.
        categories.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        categories.layout(0, 0, 1080, categories.getMeasuredHeight());
        categories.getChildAt(0).performClick();
        ActivityController<RecordsActivity> records = open(chart, RecordsActivity.class);
        // Child 1 is the record itself, since child 0 is the month title above it.
        View row = ((RecyclerView) records.get().findViewById(R.id.recyclerView)).getChildAt(1);
        row.performClick();
        ActivityController<RecordDetailActivity> controller = open(records, RecordDetailActivity.class);
        RecordDetailActivity detail = controller.get();
        assertEquals("12.50", text(detail, R.id.tvRecordAmount));
        assertEquals("Food", text(detail, R.id.tvCategoryName));
        assertEquals("--", text(detail, R.id.tvNote));

        detail.findViewById(R.id.btnModify).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(RecordEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(id, edit.getLongExtra("record_id", 0));

        // Record edit changes the amount to 30 and the note, then back on Detail, Records, Chart.
        controller.pause().stop();
        // Only the detail screen is stopped here; the edit screen is built from the intent detail
        // started.
        RecordEditActivity editActivity = Robolectric.buildActivity(RecordEditActivity.class, edit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Page 0 of the pager is the fragment FragmentPagerAdapter tags as
        // "android:switcher:<pager id>:0".
        View page = editActivity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":0").getView();
        // Clear, 3 then 0 makes the amount 30. tvDesc opens the note dialog read on the next
        // lines.
        for (int key : new int[]{R.id.tvClear, R.id.tvNum3, R.id.tvNum0, R.id.tvDesc}) {
            page.findViewById(key).performClick();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etContent)).setText("dinner");
        dialog.findViewById(R.id.tvConfirm).performClick();
        // OK saves the record and must finish the edit screen.
        page.findViewById(R.id.tvOk).performClick();
        assertTrue(editActivity.isFinishing());

        back(controller);
        assertEquals("30.00", text(detail, R.id.tvRecordAmount));
        assertEquals("dinner", text(detail, R.id.tvNote));
        // Still one row, so the edit updated the record in place rather than inserting a new one.
        assertEquals(1, dao.queryAll().size());
        back(records);
        row = ((RecyclerView) records.get().findViewById(R.id.recyclerView)).getChildAt(1);
        // The records list shows an expense with a minus sign.
        assertEquals("-30.00", ((TextView) row.findViewById(R.id.etAmount)).getText().toString());
        assertEquals("dinner", ((TextView) row.findViewById(R.id.tvRecordDec)).getText().toString());
        back(chart);
        assertEquals("30.00", text(chart.get(), R.id.tvGlobalInfoExpense));
    }
}
