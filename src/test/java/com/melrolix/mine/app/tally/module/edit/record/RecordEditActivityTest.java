/*
 * Drives the record edit screen through its pager pages (expense, then income). It covers adding
 * records from Home, changing a record opened from its detail screen, refusing a missing category
 * or a zero amount, and paging many categories with a dot indicator. A page is the fragment
 * FragmentPagerAdapter tags with its position, and a category cell is the parent of a view with id
 * tvName. Every click is followed by idling the main looper. setUp sets the time zone to UTC, so
 * picked dates are read back from stored milliseconds with the same calendar fields.
 */
package com.melrolix.mine.app.tally.module.edit.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrolix.base.widget.MTabLayout;
import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.detail.RecordDetailActivity;
import com.melrolix.mine.app.tally.module.home.HomeActivity;
import com.melrolix.mine.app.tally.persistence.model.CategoryModel;
import com.melrolix.mine.app.tally.persistence.model.Record;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.persistence.sql.dao.CategoryDao;
import com.melrolix.mine.app.tally.persistence.sql.dao.RecordDao;
import com.melrolix.mine.app.tally.ui.widget.ViewPagerFocusView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class RecordEditActivityTest {

    private RecordDao dao;

    @Before
    public void setUp() {
        // Set before any screen or Calendar is used, so dates shown, stored and read back share
        // one zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        dao = TallyDatabase.getInstance(RuntimeEnvironment.getApplication()).recordDao();
    }

    @Test
    public void addsAnExpenseAndAnIncome() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        Activity activity = openFrom(home.get());
        View page = page(activity, 0);
        // On the expense page, cell 1 is Traffic. The keys 1, 2, . and 5 give 12.5, and the date
        // is 10 March 2024.
        click(cells(page).get(1));
        assertEquals("Traffic", text(page, R.id.tvCategoryName));
        assertTrue(((ViewGroup) cells(page).get(1)).getChildAt(0).isSelected());
        press(page, R.id.tvNum1, R.id.tvNum2, R.id.tvDot, R.id.tvNum5);
        pickDate(page, 2024, Calendar.MARCH, 10);
        writeNote(page, "bus");
        click(page.findViewById(R.id.tvOk));
        assertTrue(activity.isFinishing());

        // Home is reused. The first intent was already consumed, so next returns the second edit
        // screen.
        activity = openFrom(home.get());
        ((MTabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle();
        // Once tab 1 is selected, the income page is pager position 1. Its cell 0 is stored as
        // income_salary.
        page = page(activity, 1);
        click(cells(page).get(0));
        press(page, R.id.tvNum5, R.id.tvNum0, R.id.tvNum0);
        Calendar today = Calendar.getInstance();
        pickDate(page, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        writeNote(page, "pay");
        click(page.findViewById(R.id.tvOk));
        // Home is paused and resumed so its month income shows the 500 recorded today.
        home.pause().resume();
        idle();
        assertEquals("500.00", ((TextView) home.get().findViewById(R.id.tvMonthIncome)).getText().toString());

        List<Record> records = dao.queryAll();
        assertEquals(2, records.size());
        // queryAll order is not relied on; the two records are told apart by type.
        Record expense = records.get(0).getType() == 0 ? records.get(0) : records.get(1);
        Record income = records.get(0).getType() == 1 ? records.get(0) : records.get(1);
        assertRecord(expense, "expense_traffic", 12.5, 2024, Calendar.MARCH, 10, "bus");
        assertRecord(income, "income_salary", 500, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH), "pay");
    }

    @Test
    public void modifiesTheRecordItIsOpenedWith() {
        Record record = new Record();
        record.setType(0);
        record.setCategoryUniqueName("expense_fun");
        record.setAmount(12.5);
        // A fixed time that must survive the edit unchanged, since no date is picked there.
        record.setTime(1700000000000L);
        record.setDesc("film");
        long id = dao.insert(record);

        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecordDetailActivity.start(home, id);
        Activity detail = next(home, RecordDetailActivity.class);
        click(detail.findViewById(R.id.btnModify));
        Activity activity = next(detail, RecordEditActivity.class);
        View page = page(activity, 0);
        // The amount is shown as the user would type it, without padding to two decimals.
        assertEquals("12.5", text(page, R.id.etAmount));
        assertEquals("Fun", text(page, R.id.tvCategoryName));
        assertEquals("film", text(page, R.id.tvDesc));
        // Amount "12.5" plus 8 gives "12.58". Three deletes give "12.5", "12." and "12", and a
        // final 0 gives "120".
        press(page, R.id.tvNum8, R.id.ivDelete, R.id.ivDelete, R.id.ivDelete, R.id.tvNum0);
        click(cells(page).get(0));
        writeNote(page, "lunch");
        click(page.findViewById(R.id.tvOk));

        assertEquals(1, dao.queryAll().size());
        Record saved = dao.queryById(id);
        assertEquals(120, saved.getAmount(), 0.001);
        assertEquals("expense_food", saved.getCategoryUniqueName());
        assertEquals("lunch", saved.getDesc());
        assertEquals(1700000000000L, saved.getTime());
    }

    @Test
    public void refusesZeroAmountAndMissingCategory() {
        Activity activity = openFromHome();
        View page = page(activity, 0);
        // Traced: 0, 0 stays "0", 7 gives "7", the first dot gives "7." and the second dot is
        // ignored. Then 1 and 2 give "7.12", and 3 is dropped past two decimals.
        press(page, R.id.tvNum0, R.id.tvNum0, R.id.tvNum7, R.id.tvDot, R.id.tvDot, R.id.tvNum1, R.id.tvNum2,
                R.id.tvNum3);
        assertEquals("7.12", text(page, R.id.etAmount));
        // No category is chosen yet, so the category tip comes first, before the amount is judged.
        click(page.findViewById(R.id.tvOk));
        assertEquals(activity.getString(R.string.tally_module_edit_category_empty_tip),
                ShadowToast.getTextOfLatestToast());

        click(cells(page).get(0));
        // Clear resets the amount to "0". With a category now chosen, OK must show the amount tip
        // and save nothing.
        press(page, R.id.tvClear);
        assertEquals("0", text(page, R.id.etAmount));
        click(page.findViewById(R.id.tvOk));
        assertEquals(activity.getString(R.string.tally_module_edit_amount_empty_tip),
                ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(dao.queryAll().isEmpty());
    }

    @Test
    public void pagesCategoriesWithDots() {
        CategoryDao categoryDao = TallyDatabase.getInstance(RuntimeEnvironment.getApplication()).categoryDao();
        // Five more categories with orders 6 to 10. Together with those already present, the
        // expense page must show 11 cells across two pages of the pager.
        for (int i = 6; i < 11; i++) {
            CategoryModel model = new CategoryModel();
            model.setUniqueName("extra" + i);
            model.setName("Extra" + i);
            model.setOrder(i);
            categoryDao.insert(model);
        }
        View page = page(openFromHome(), 0);
        List<View> cells = cells(page);
        assertEquals(11, cells.size());
        // Cell 10, the last, is the one with the highest order.
        assertEquals("Extra10", ((TextView) cells.get(10).findViewById(R.id.tvName)).getText().toString());
        ViewPagerFocusView dots = page.findViewById(R.id.focusView);
        assertEquals(2, dots.getCount());
        ((ViewPager) page.findViewById(R.id.category_viewpager)).setCurrentItem(1);
        // Moving the pager to page 1 must move the indicator to dot 1.
        assertEquals(1, dots.getCurrentIndex());
    }

    /** Record edit as opened by Home's add button. */
    private static Activity openFromHome() {
        return openFrom(Robolectric.buildActivity(HomeActivity.class).setup().get());
    }

    private static Activity openFrom(Activity home) {
        click(home.findViewById(R.id.fabAdd));
        return next(home, RecordEditActivity.class);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails early if the click started some other screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static View page(Activity activity, int position) {
        return ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).getView();
    }

    /** The category cells of a page, in order. */
    private static List<View> cells(View page) {
        List<View> cells = new ArrayList<>();
        collectCells(page.findViewById(R.id.category_viewpager), cells);
        return cells;
    }

    private static void collectCells(View view, List<View> cells) {
        // Descent stops at tvName, so each cell is added once. Depth-first order keeps cells in
        // view order across all pages already created.
        if (view.getId() == R.id.tvName) {
            cells.add((View) view.getParent());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectCells(((ViewGroup) view).getChildAt(i), cells);
            }
        }
    }

    private static void press(View page, int... keys) {
        for (int key : keys) {
            click(page.findViewById(key));
        }
    }

    private static void pickDate(View page, int year, int month, int day) {
        click(page.findViewById(R.id.tvDate));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are 0-based here. The field must show them 1-based and two-digit; for example,
        // 2024, MARCH, 10 shows "2024-03-10".
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(String.format("%d-%02d-%02d", year, month + 1, day), text(page, R.id.tvDate));
    }

    private static void writeNote(View page, String note) {
        click(page.findViewById(R.id.tvDesc));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etContent)).setText(note);
        click(dialog.findViewById(R.id.tvConfirm));
        // Confirming must close the note dialog and copy the text to tvDesc.
        assertFalse(dialog.isShowing());
        assertEquals(note, text(page, R.id.tvDesc));
    }

    private static void assertRecord(Record r, String category, double amount, int year, int month, int day,
            String desc) {
        Calendar calendar = Calendar.getInstance();
        // Read back in the default zone, which setUp fixed to UTC.
        calendar.setTimeInMillis(r.getTime());
        assertEquals(category, r.getCategoryUniqueName());
        assertEquals(amount, r.getAmount(), 0.001);
        assertEquals(year, calendar.get(Calendar.YEAR));
        assertEquals(month, calendar.get(Calendar.MONTH));
        assertEquals(day, calendar.get(Calendar.DAY_OF_MONTH));
        assertEquals(desc, r.getDesc());
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
