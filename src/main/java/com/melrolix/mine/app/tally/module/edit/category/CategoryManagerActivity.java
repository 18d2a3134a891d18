/*
 * Shows the categories of the type chosen by the tab in a list bound through BindingAdapter. Each
 * row gets the shared CategoryManagerViewModel, which the rows use for their menus. The list is
 * reloaded on every resume and on every tab change. Returning from the editor or the sort screen
 * therefore shows their changes, and a delete reloads it through refresh.
 */
package com.melrolix.mine.app.tally.module.edit.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.common.RecordType;
import com.melrolix.mine.app.tally.persistence.model.CategoryModel;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.ui.adapter.BindingAdapter;
import com.melrolix.mine.module.edit.category.CategoryManagerActivityBinding;
import com.melrolix.mine.module.edit.category.ItemManagerCategoryBinding;

/**
 * Lists the categories of one type per tab (Expense, Income) in their order.
 */
public class CategoryManagerActivity extends AppCompatActivity {

    private CategoryManagerActivityBinding binding;
    /**
     * Created at the end of onCreate; refresh uses it, so refresh must not run before onCreate is
     * done.
     */
    private BindingAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CategoryManagerActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CategoryManagerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final CategoryManagerViewModel viewModel = new CategoryManagerViewModel(this);
        binding.setVm(viewModel);

        // The tab position is passed to RecordType.of, so the tab order must match the RecordType
        // values: Expense first, then Income.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.tally_category_expense));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.tally_category_income));
        // The listener is added after both tabs, so adding them does not trigger refresh while the
        // adapter is still null.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // All rows use one layout; each row gets its CategoryModel and the shared view model.
        adapter = new BindingAdapter(
                item -> R.layout.tally_module_edit_category_item_manager_category,
                (itemBinding, item, position) -> {
                    ItemManagerCategoryBinding row = (ItemManagerCategoryBinding) itemBinding;
                    row.setVm(viewModel);
                    row.setData((CategoryModel) item);
                });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        // Reloading here picks up categories added, edited or sorted in screens opened from this
        // one.
        super.onResume();
        refresh();
    }

    /** The type of the selected tab. */
    RecordType getCurrentType() {
        // Also read by CategoryManagerViewModel to pick the type of a new category.
        return RecordType.of(binding.tabLayout.getSelectedTabPosition());
    }

    /** Reloads the selected tab's categories. */
    void refresh() {
        // The query runs on the main thread, and the result replaces all items of the adapter.
        adapter.setItems(TallyDatabase.getInstance(this).categoryDao()
                .queryByType(getCurrentType().getValue()));
    }
}
