/*
 * Starts the category editor with a type and an optional unique name. onCreate loads that
 * category, if one is given, and hands it to CategoryEditViewModel with the type and the first
 * icon as the default. It then lists every icon from the icon array in a five-column grid. All
 * cells share the one view model, so picking a cell can change the chosen icon.
 */
package com.melrolix.mine.app.tally.module.edit.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.persistence.model.CategoryModel;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.ui.adapter.BindingAdapter;
import com.melrolix.mine.module.edit.category.CategoryEditActivityBinding;
import com.melrolix.mine.module.edit.category.ItemCategoryIconBinding;

import java.util.Arrays;

/**
 * Adds a category of a type, or edits one (given by its unique name): a name and an icon.
 */
public class CategoryEditActivity extends AppCompatActivity {

    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_UNIQUE_NAME = "unique_name";

    /**
     * @param type       the type of a new category
     * @param uniqueName the category to edit, or null to add one
     */
    public static void start(Context context, int type, @Nullable String uniqueName) {
        // A null uniqueName is stored as a null extra, and onCreate reads it back as null, which
        // selects add mode.
        context.startActivity(new Intent(context, CategoryEditActivity.class)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_UNIQUE_NAME, uniqueName));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CategoryEditActivityBinding binding = CategoryEditActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String uniqueName = getIntent().getStringExtra(EXTRA_UNIQUE_NAME);
        // A name that no category has also gives null, so the editor then adds a new category of
        // the given type.
        CategoryModel category = uniqueName == null ? null
                : TallyDatabase.getInstance(this).categoryDao().queryByUniqueName(uniqueName);
        String[] icons = getResources().getStringArray(R.array.tally_category_icons);
        // The type extra defaults to 0 when missing; the view model ignores the type when a
        // category was found.
        final CategoryEditViewModel viewModel = new CategoryEditViewModel(this, category,
                getIntent().getIntExtra(EXTRA_TYPE, 0), icons[0]);
        binding.setVm(viewModel);

        // Every cell uses the same layout, and the binder gives each cell its icon name and the
        // shared view model.
        BindingAdapter adapter = new BindingAdapter(
                item -> R.layout.tally_module_edit_category_item_category_icon,
                (itemBinding, item, position) -> {
                    ItemCategoryIconBinding cell = (ItemCategoryIconBinding) itemBinding;
                    cell.setVm(viewModel);
                    cell.setCategoryIcon((String) item);
                });
        adapter.setItems(Arrays.asList(icons));
        // Five icons per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recyclerView.setAdapter(adapter);
    }
}
