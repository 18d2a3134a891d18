/*
 * Drives the search screen from SearchViewModel. It binds the view model, builds a history list
 * and a result list, and fills them from the view model's Listener calls. The keyboard's search
 * action and taps on history rows start a search. Pulling up on the results asks for the next
 * page, and every return to the screen reloads the results already shown.
 */
package com.melrolix.mine.app.tally.module.search;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.inputmethod.EditorInfo;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melrolix.mine.BR;
import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.records.RecordItemViewModel;
import com.melrolix.mine.app.tally.persistence.model.Record;
import com.melrolix.mine.app.tally.ui.adapter.BindingAdapter;
import com.melrolix.mine.module.search.SearchActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches records by a keyword in category names and notes; shows the search history while the
 * field is empty.
 */
public class SearchActivity extends AppCompatActivity implements SearchViewModel.Listener {

    /** The last row of the history list. */
    private static final Object CLEAR_ALL = new Object();

    private SearchActivityBinding binding;
    private SearchViewModel viewModel;
    private BindingAdapter historyAdapter;
    private BindingAdapter resultAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tally_module_search_activity);
        viewModel = new SearchViewModel(this, this);
        binding.setVm(viewModel);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // History rows are told apart from the last row by identity with CLEAR_ALL. Every row gets
        // the view model for its click handlers, and only history strings get a text.
        historyAdapter = new BindingAdapter(
                item -> item == CLEAR_ALL ? R.layout.tally_module_search_item_clear_all
                        : R.layout.tally_module_search_item_history,
                (itemBinding, item, position) -> {
                    itemBinding.setVariable(BR.vm, viewModel);
                    if (item instanceof String) {
                        itemBinding.setVariable(BR.text, item);
                    }
                });
        binding.recyclerHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerHistory.setAdapter(historyAdapter);
        // The view model reads its stored history in its constructor without notifying, so the
        // first list is filled here. historyAdapter has to exist before this call.
        onHistoryChanged(viewModel.getHistory());

        // A deletion from a result row runs the same search again from offset 0.
        RecordItemViewModel recordItemViewModel = new RecordItemViewModel(viewModel::reload);
        resultAdapter = new BindingAdapter(item -> R.layout.tally_item_record_common,
                (itemBinding, item, position) -> {
                    itemBinding.setVariable(BR.data, item);
                    itemBinding.setVariable(BR.vm, recordItemViewModel);
                    itemBinding.setVariable(BR.activity, this);
                });
        binding.recyclerResult.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerResult.setAdapter(resultAdapter);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                viewModel.loadMore();
            }
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search key so the action is handled here; other actions
            // fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the current results again so changes made on the detail screen show. Before the
        // first search this does nothing.
        viewModel.reload();
    }

    @Override
    public void onHistoryChanged(List<String> history) {
        // Copied into a new list so CLEAR_ALL never enters the view model's own history list.
        List<Object> items = new ArrayList<>(history);
        if (!history.isEmpty()) {
            items.add(CLEAR_ALL);
        }
        historyAdapter.setItems(items);
    }

    @Override
    public void onSearchResult(List<Record> records, boolean append) {
        if (append) {
            resultAdapter.addItems(records);
            binding.refreshLayout.finishLoadmore();
        } else {
            resultAdapter.setItems(records);
            // A new search or a reload starts at the top.
            binding.recyclerResult.scrollToPosition(0);
        }
        // A full page keeps load more on: 20 records keep it on and 7 turn it off. After a reload
        // the whole result count is compared, so 33 keeps it on.
        binding.refreshLayout.setEnableLoadmore(records.size() >= SearchViewModel.PAGE_SIZE);
    }
}
