/*
 * Loads one type's categories through CategorySortViewModel and lists them with a drag handle per
 * row. An ItemTouchHelper allows only up and down drags. Each move is first given to the view
 * model, which may refuse it; when accepted, the same move is applied to the adapter's list so the
 * screen matches.
 */
package com.melrolix.mine.app.tally.module.edit.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.persistence.model.CategoryModel;
import com.melrolix.mine.app.tally.ui.adapter.BindingAdapter;
import com.melrolix.mine.module.edit.category.CategorySortActivityBinding;
import com.melrolix.mine.module.edit.category.ItemCategorySortBinding;

import java.util.List;

/**
 * Lists one type's categories; dragging a row changes and saves their order.
 */
public class CategorySortActivity extends AppCompatActivity {

    private static final String EXTRA_TYPE = "type";

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, CategorySortActivity.class)
                .putExtra(EXTRA_TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CategorySortActivityBinding binding = CategorySortActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The type defaults to 0 when the extra is missing.
        final CategorySortViewModel viewModel =
                new CategorySortViewModel(this, getIntent().getIntExtra(EXTRA_TYPE, 0));

        final BindingAdapter adapter = new BindingAdapter(
                item -> R.layout.tally_module_edit_category_item_sort,
                (itemBinding, item, position) -> {
                    ItemCategorySortBinding row = (ItemCategorySortBinding) itemBinding;
                    row.setVm(viewModel);
                    row.setData((CategoryModel) item);
                });
        // The adapter starts from the view model's categories; later moves change both in step
        // through onMove.
        adapter.setItems(viewModel.getCategories());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // Up and down drags are allowed and swipe directions are 0, so rows cannot be swiped away.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                    RecyclerView.ViewHolder target) {
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                // A refused move returns false, so the row stays where it was and the adapter list
                // is not changed.
                if (!viewModel.onItemMove(from, to)) {
                    return false;
                }
                List<Object> items = adapter.getItems();
                // The item is moved by taking it out and inserting it at the target: from 1 to 3
                // on [A, B, C, D] gives [A, C, D, B].
                items.add(to, items.remove(from));
                // notifyItemMoved animates the single move without rebinding the whole list.
                adapter.notifyItemMoved(from, to);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(binding.recyclerView);
    }
}
