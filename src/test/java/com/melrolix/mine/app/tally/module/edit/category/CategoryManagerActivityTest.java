/*
 * Tests category management through the screens. It covers adding, renaming and deleting from the
 * manager reached by Home's menu, adding on the income tab, and reordering on the sort screen.
 * Results are checked both in CategoryDao and on screen, by laying out the window and collecting
 * every TextView's text. Each screen after the first is built from the intent the previous click
 * started, and dialogs are read as the latest one shown.
 */
package com.melrolix.mine.app.tally.module.edit.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.edit.record.RecordEditActivity;
import com.melrolix.mine.app.tally.module.home.HomeActivity;
import com.melrolix.mine.app.tally.persistence.model.CategoryModel;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.persistence.sql.dao.CategoryDao;
import com.melrolix.mine.app.tally.persistence.sql.entity.RecordEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryManagerActivityTest {

    /**
     * Uses the application's database instance, the same one the screens write to.
     */
    private final CategoryDao dao = TallyDatabase.getInstance(RuntimeEnvironment.getApplication()).categoryDao();

    @Test
    public void addRenameAndDeleteACategoryFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivMenu).performClick();
        clickText(dialogRoot(), "Categories");
        ActivityController<CategoryManagerActivity> manager = follow(home, CategoryManagerActivity.class);

        clickText(manager.get().getWindow().getDecorView(), "Add");
        CategoryEditActivity edit = follow(manager.get(), CategoryEditActivity.class).get();
        // Submitting with an empty name must show the tip toast and leave the screen open.
        edit.findViewById(R.id.tvSubmit).performClick();
        assertEquals("Please enter a category name", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // The icon cells offer the icons in this array's order, so picking cell 2 must store
        // icons[2].
        String[] icons = edit.getResources().getStringArray(R.array.tally_category_icons);
        // The unique name is made by the app, so it is found by looking the new category up by its
        // display name.
        String unique = submit(edit, "Pets", 2).getUniqueName();
        CategoryModel pets = dao.queryByUniqueName(unique);
        assertEquals(icons[2], pets.getIcon());
        // The manager is paused and resumed so its list reflects the insert before its texts are
        // read.
        manager.pause().resume();
        assertTrue(texts(manager.get()).contains("Pets"));

        RecordEntity record = new RecordEntity();
        record.setCategoryUniqueName(unique);
        record.setAmount(5);
        // A record in the new category lets the rename be checked on the record's category name
        // too.
        long recordId = TallyDatabase.getInstance(home).recordDao().insert(record);

        clickRowMenu(manager.get(), "Pets");
        clickText(dialogRoot(), "Edit");
        edit = follow(manager.get(), CategoryEditActivity.class).get();
        assertEquals("Pets", ((EditText) edit.findViewById(R.id.etCategoryName)).getText().toString());
        submit(edit, "Vet", 3);
        assertEquals(icons[3], dao.queryByUniqueName(unique).getIcon());
        assertEquals("Vet", TallyDatabase.getInstance(home).recordDao().queryById(recordId).getCategoryName());
        manager.pause().resume();
        assertTrue(texts(manager.get()).contains("Vet"));
        assertFalse(texts(manager.get()).contains("Pets"));

        clickRowMenu(manager.get(), "Vet");
        clickText(dialogRoot(), "Delete");
        // The row must be gone both from the database and from the visible list.
        assertNull(dao.queryByUniqueName(unique));
        assertFalse(texts(manager.get()).contains("Vet"));
    }

    @Test
    public void addFromIncomeTabMakesAnIncomeCategoryEachTime() {
        ActivityController<CategoryManagerActivity> manager =
                Robolectric.buildActivity(CategoryManagerActivity.class).setup();
        ((TabLayout) manager.get().findViewById(R.id.tabLayout)).getTabAt(1).select();
        int incomes = dao.queryByType(1).size();
        for (int i = 0; i < 2; i++) {
            clickText(manager.get().getWindow().getDecorView(), "Add");
            submit(follow(manager.get(), CategoryEditActivity.class).get(), "Gift", 0);
        }
        List<CategoryModel> income = dao.queryByType(1);
        assertEquals(incomes + 2, income.size());
        // Both additions are named Gift, so two distinct categories must exist. The first of the
        // two new ones sits second to last in queryByType order.
        assertEquals("Gift", income.get(income.size() - 2).getName());
        manager.pause().resume();
        assertEquals(2, texts(manager.get()).stream().filter("Gift"::equals).count());
    }

    @Test
    public void swappedCategoriesKeepTheirNewOrder() {
        ActivityController<CategoryManagerActivity> manager =
                Robolectric.buildActivity(CategoryManagerActivity.class).setup();
        // queryByType(0) order is taken as the display order, so first and second are the top two
        // rows.
        List<CategoryModel> before = dao.queryByType(0);
        String first = before.get(0).getName();
        String second = before.get(1).getName();
        clickRowMenu(manager.get(), first);
        clickText(dialogRoot(), "Sort");
        CategorySortActivity sort = follow(manager.get(), CategorySortActivity.class).get();

        RecyclerView list = sort.findViewById(R.id.recyclerView);
        // Lays the sort list out so view holders exist for positions 0 and 1.
        texts(sort);
        // The sort list's ItemTouchHelper is its item decoration at index 0. Its private mCallback
        // field is read by reflection, so onMove can be called directly instead of simulating a
        // drag.
        ItemTouchHelper.Callback callback = ReflectionHelpers.getField(list.getItemDecorationAt(0), "mCallback");
        callback.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        assertSecondFirst(texts(sort), first, second);

        // The new order must persist beyond the sort screen: in the resumed manager and in a
        // freshly built record edit screen.
        manager.pause().resume();
        assertSecondFirst(texts(manager.get()), first, second);
        assertSecondFirst(texts(Robolectric.buildActivity(RecordEditActivity.class).setup().get()), first, second);
    }

    private static void assertSecondFirst(List<String> texts, String first, String second) {
        // Passes only if second is shown and appears before first.
        assertTrue(texts.indexOf(second) >= 0 && texts.indexOf(second) < texts.indexOf(first));
    }

    /** Types a name, picks the icon cell at iconIndex, submits, and returns the saved category. */
    private CategoryModel submit(CategoryEditActivity edit, String name, int iconIndex) {
        ((EditText) edit.findViewById(R.id.etCategoryName)).setText(name);
        // Laying the screen out creates the icon cells, so getChildAt(iconIndex) finds cell
        // iconIndex.
        texts(edit);
        ((RecyclerView) edit.findViewById(R.id.recyclerView)).getChildAt(iconIndex).performClick();
        edit.findViewById(R.id.tvSubmit).performClick();
        assertTrue(edit.isFinishing());
        // With duplicate names, the last match in queryAll order is returned. If nothing was saved
        // under the name, the result is null.
        CategoryModel saved = null;
        for (CategoryModel model : dao.queryAll()) {
            if (name.equals(model.getName())) {
                saved = model;
            }
        }
        return saved;
    }

    private static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        // Idles first, so the click that starts the screen has finished before its intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
    }

    private static View dialogRoot() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches case-insensitively on text containing the search string.
        // The first match in tree order is used, and the climb stops at the nearest ancestor with
        // a click listener.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickRowMenu(Activity activity, String name) {
        // Lays the screen out so the list's row views exist.
        texts(activity);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                // The second search appends to the same list, so the last element is the row's
                // last view described as "Menu". That view gets the click.
                list.getChildAt(i).findViewsWithText(found, "Menu", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
                found.get(found.size() - 1).performClick();
                return;
            }
        }
        // Only rows that are laid out are searched.
        throw new AssertionError("no row " + name);
    }

    /** Lays the screen out and returns the texts it shows, in view order. */
    private static List<String> texts(Activity activity) {
        // The screen is measured to exactly 1080×1920 and laid out, so RecyclerViews create their
        // rows. The texts are then gathered depth-first in child order.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(decor, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // EditText and other TextView subclasses are included, since they are TextViews.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
