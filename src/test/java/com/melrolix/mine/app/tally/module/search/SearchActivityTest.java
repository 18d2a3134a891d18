/*
 * Tests the search screen over records inserted through the record DAO. search types a keyword and
 * fires the keyboard's search action, then reads the result ids from the result list's adapter;
 * history reads the keyword rows of the history list. Search history is kept in the key-value
 * store under SearchViewModel.KEY_SEARCH_HISTORY, so a newly built activity shows what an earlier
 * one saved. The tests cover matching on note and category, history order, removal and clearing,
 * an empty keyword, paging, and refreshing on return.
 */
package com.melrolix.mine.app.tally.module.search;

import static com.melrolix.mine.app.tally.module.backup.FromHome.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.backup.FromHome;
import com.melrolix.mine.app.tally.module.detail.RecordDetailActivity;
import com.melrolix.mine.app.tally.persistence.model.Record;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.persistence.sql.entity.RecordEntity;
import com.melrolix.mine.app.tally.ui.adapter.BindingAdapter;
import com.melrolix.mine.persistence.database.MineDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchesNotesAndCategoriesKeepsHistory() {
        // Times 1000, 2000 and 3000 make the order of results by time predictable.
        long lunch = insert("expense_food", "lunch with Ann", 1000);
        long salary = insert("income_salary", "march", 2000);
        insert("expense_traffic", "bus", 3000);
        SearchActivity activity = FromHome.open(SearchActivity.class,
                RuntimeEnvironment.getApplication().getString(R.string.tally_module_home_menu_search));

        // "lunch" matches the note of the first record.
        assertEquals(ids(lunch), search(activity, "lunch"));
        assertEquals(View.GONE, activity.findViewById(R.id.lySearchHistoryView).getVisibility());
        // "sala" appears in no note, so this match comes from the salary category.
        assertEquals(ids(salary), search(activity, "sala"));
        // A search with no match still returns an empty list and is still written to history.
        assertEquals(ids(), search(activity, "nothing"));
        // Searching "lunch" again moves it to the front of history instead of adding a repeat.
        search(activity, "lunch");
        list(activity, R.id.recyclerResult).getChildAt(0).performClick();
        FromHome.follow(activity, RecordDetailActivity.class);

        // Clearing the box hides the results and shows the history again.
        etSearch(activity).setText("");
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lySearchHistoryView).getVisibility());
        // restarted, the history is kept: newest first, no repeats, then the clear-all row
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The final null stands for the clear-all row below the keywords.
        assertEquals(listOf("lunch", "nothing", "sala", null), history(activity));

        // Row 2 holds "sala"; clicking its keyword fills the box, runs the search and moves it to
        // the front.
        row(activity, 2).findViewById(R.id.tvKeyword).performClick();
        idle();
        assertEquals("sala", etSearch(activity).getText().toString());
        assertEquals(ids(salary), results(activity));
        assertEquals(listOf("sala", "lunch", "nothing", null), history(activity));

        etSearch(activity).setText("");
        idle();
        // Row 1 is "lunch"; its remove icon drops just that keyword.
        row(activity, 1).findViewById(R.id.ivRemove).performClick();
        idle();
        assertEquals(listOf("sala", "nothing", null), history(activity));
        ((ViewGroup) row(activity, 2)).getChildAt(0).performClick();
        idle();
        assertEquals(listOf(), history(activity));
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The cleared history is stored as well, so a new activity starts with none.
        assertEquals(listOf(), history(activity));
    }

    @Test
    public void emptyKeywordSearchesNothing() {
        insert("expense_food", "", 1000);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A keyword of only spaces counts as empty: no search is run and nothing is saved, so the
        // history key is absent.
        search(activity, "  ");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lySearchHistoryView).getVisibility());
        assertEquals(0, list(activity, R.id.recyclerResult).getAdapter().getItemCount());
        assertNull(MineDatabase.getInstance(activity).keyValueDao().query(SearchViewModel.KEY_SEARCH_HISTORY));
    }

    @Test
    public void loadMoreReadsTheNextPage() {
        for (int i = 0; i < SearchViewModel.PAGE_SIZE + 3; i++) {
            // Distinct times keep the paging order stable; there are three more matches than one
            // page holds.
            insert("expense_food", "coffee " + i, 1000 + i);
        }
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity activity = controller.get();
        assertEquals(SearchViewModel.PAGE_SIZE, search(activity, "coffee").size());
        RecyclerView list = list(activity, R.id.recyclerResult);
        // Scroll to the last result of the first page and settle before the pull-up, which then
        // loads the three left.
        list.scrollToPosition(SearchViewModel.PAGE_SIZE - 1);
        idle();
        FromHome.pullUp(activity.findViewById(R.id.refreshLayout));
        List<Long> all = results(activity);
        assertEquals(SearchViewModel.PAGE_SIZE + 3, all.size());
        // Equal sizes of list and set show that no record was listed twice across pages.
        assertEquals(SearchViewModel.PAGE_SIZE + 3, new HashSet<>(all).size());

        // a record added elsewhere shows on return, as many results as were shown
        long added = insert("expense_food", "coffee late", 5000);
        // Walks the activity through stop and restart so the results reload on return.
        controller.pause().stop().restart().start().resume();
        idle();
        assertEquals(added, (long) results(activity).get(0));
        // The count stays at one page plus three even though a fourth extra match now exists, as
        // the reload fetches as many as were shown.
        assertEquals(SearchViewModel.PAGE_SIZE + 3, results(activity).size());
    }

    /**
     * Every record costs 12; the type is income only when the category name starts with "income".
     * Returns the id the DAO gives the new row.
     */
    private static long insert(String category, String desc, long time) {
        RecordEntity record = new RecordEntity();
        record.setTime(time);
        record.setAmount(12);
        record.setCategoryUniqueName(category);
        record.setDesc(desc);
        record.setType(category.startsWith("income") ? 1 : 0);
        return TallyDatabase.getInstance(RuntimeEnvironment.getApplication()).recordDao().insert(record);
    }

    private static EditText etSearch(SearchActivity activity) {
        return activity.findViewById(R.id.etSearch);
    }

    /** Types the keyword and presses the keyboard's search key; returns the ids listed. */
    private static List<Long> search(SearchActivity activity, String keyWord) {
        etSearch(activity).setText(keyWord);
        // Sends the search action as the keyboard key would, which runs the search.
        etSearch(activity).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        return results(activity);
    }

    private static List<Long> results(SearchActivity activity) {
        List<Long> ids = new ArrayList<>();
        for (Object item : adapterItems(list(activity, R.id.recyclerResult))) {
            ids.add(((Record) item).getId());
        }
        return ids;
    }

    /** The history rows: keywords, null for the clear-all row. */
    private static List<String> history(SearchActivity activity) {
        List<String> rows = new ArrayList<>();
        for (Object item : adapterItems(list(activity, R.id.recyclerHistory))) {
            // Any item that is not a keyword string is the clear-all row and is recorded as null.
            rows.add(item instanceof String ? (String) item : null);
        }
        return rows;
    }

    private static List<Object> adapterItems(RecyclerView list) {
        return ((BindingAdapter) list.getAdapter()).getItems();
    }

    private static View row(SearchActivity activity, int position) {
        RecyclerView list = list(activity, R.id.recyclerHistory);
        // A row must be laid out (after idle) or findViewHolderForAdapterPosition returns null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView list(SearchActivity activity, int id) {
        return activity.findViewById(id);
    }

    private static List<Long> ids(Long... ids) {
        return Arrays.asList(ids);
    }

    private static List<String> listOf(String... items) {
        return Arrays.asList(items);
    }
}
