/*
 * Keeps the search screen's state and runs its database work on the calling thread. search stores
 * the trimmed keyword, moves it to the front of the history and saves the history, then reports
 * the first page. loadMore and reload reuse the stored keyword, with loadedCount as the paging
 * position. Every history change goes through saveHistory, which writes the whole list to the
 * key-value store and calls onHistoryChanged.
 */
package com.melrolix.mine.app.tally.module.search;

import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.melrolix.mine.app.tally.persistence.model.Record;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.persistence.database.MineDatabase;
import com.melrolix.mine.persistence.entity.KeyValue;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen state: the keyword (two-way bound to the search field), which panel shows, the
 * search history kept in key_value, and the paged search of records.
 */
public class SearchViewModel {

    /** What the screen shows for the view model. */
    public interface Listener {
        void onHistoryChanged(List<String> history);

        /** append: a further page of the same search. */
        void onSearchResult(List<Record> records, boolean append);
    }

    static final String KEY_SEARCH_HISTORY = "key_search_history";
    static final int PAGE_SIZE = 20;

    private final ObservableField<String> searchKeyWord = new ObservableField<>();
    private final ObservableBoolean showSearchResult = new ObservableBoolean(false);
    /**
     * The application context, so holding it does not keep the Activity alive.
     */
    private final Context context;
    private final Listener listener;
    /**
     * Newest first. getHistory returns this same list object, and the listener receives it too.
     */
    private final List<String> history;
    /** The keyword of the results on screen, null before the first search. */
    private String searchedKeyWord;
    /**
     * Records reported so far for searchedKeyWord, counted from offset 0.
     */
    private int loadedCount;

    public SearchViewModel(Context context, Listener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.history = readHistory();
        // An emptied field brings the history back.
        searchKeyWord.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Setting non-empty text does not show results by itself; only search turns
                // showSearchResult on.
                if (TextUtils.isEmpty(searchKeyWord.get())) {
                    showSearchResult.set(false);
                }
            }
        });
    }

    public ObservableField<String> getSearchKeyWord() {
        return searchKeyWord;
    }

    public ObservableBoolean getShowSearchResult() {
        return showSearchResult;
    }

    public List<String> getHistory() {
        return history;
    }

    /** Searches the keyword in the field; an empty keyword starts no search. */
    public void search() {
        String keyWord = searchKeyWord.get() == null ? "" : searchKeyWord.get().trim();
        if (keyWord.isEmpty()) {
            return;
        }
        searchedKeyWord = keyWord;
        // Removing and then inserting at 0 keeps keywords unique: with history [b, a], searching a
        // gives [a, b].
        history.remove(keyWord);
        history.add(0, keyWord);
        saveHistory();
        showSearchResult.set(true);
        listener.onSearchResult(query(0, PAGE_SIZE), false);
    }

    /** The next page of the last search. */
    public void loadMore() {
        if (searchedKeyWord != null) {
            // The next page starts where the shown results end, for example offset 20 after one
            // full page.
            listener.onSearchResult(query(loadedCount, PAGE_SIZE), true);
        }
    }

    /** Reads the results on screen again: after a record was deleted, or back on the screen. */
    public void reload() {
        if (searchedKeyWord != null) {
            // Reads from offset 0 as many records as are shown, at least a page, and replaces the
            // list. A deleted record then disappears without losing the loaded pages.
            listener.onSearchResult(query(0, Math.max(loadedCount, PAGE_SIZE)), false);
        }
    }

    public void onSearchHistoryItemClick(String text) {
        // Setting the field fires the callback above with non-empty text, which leaves the panel
        // as it is until search shows the results.
        searchKeyWord.set(text);
        search();
    }

    public void onRemoveHistoryItemClick(String text) {
        history.remove(text);
        saveHistory();
    }

    public void onClearSearchHistoryClick() {
        history.clear();
        saveHistory();
    }

    private List<Record> query(int offset, int limit) {
        List<Record> records = TallyDatabase.getInstance(context).recordDao()
                .queryByKeyWord("%" + searchedKeyWord + "%", limit, offset);
        // Offset 20 with 13 results gives 33, which the next loadMore uses as its offset.
        loadedCount = offset + records.size();
        return records;
    }

    private List<String> readHistory() {
        List<String> list = new ArrayList<>();
        KeyValue keyValue = MineDatabase.getInstance(context).keyValueDao().query(KEY_SEARCH_HISTORY);
        // A missing or empty entry gives an empty list.
        if (keyValue != null && !TextUtils.isEmpty(keyValue.getValue())) {
            try {
                JSONArray array = new JSONArray(keyValue.getValue());
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getString(i));
                }
            } catch (JSONException e) {
                // A damaged entry counts as no history.
            }
        }
        return list;
    }

    private void saveHistory() {
        MineDatabase.getInstance(context).keyValueDao()
                .insertOrReplace(new KeyValue(KEY_SEARCH_HISTORY, new JSONArray(history).toString()));
        listener.onHistoryChanged(history);
    }
}
