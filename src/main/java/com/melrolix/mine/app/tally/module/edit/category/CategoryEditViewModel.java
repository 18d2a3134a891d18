/*
 * Holds the editable name, icon and type of one category. In edit mode they start from the given
 * category; in add mode they start from the default icon and the given type. onSubmitClick writes
 * the result through the category DAO and closes the activity.
 */
package com.melrolix.mine.app.tally.module.edit.category;

import android.app.Activity;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.persistence.model.CategoryModel;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.persistence.sql.dao.CategoryDao;

import java.util.List;
import java.util.UUID;

/**
 * View model of the category editor: the name, the chosen icon and the type of the category.
 */
public class CategoryEditViewModel {

    private final Activity activity;
    /** The category being edited, null when adding. */
    @Nullable
    private final CategoryModel category;

    private final ObservableField<String> categoryName = new ObservableField<>();
    private final ObservableField<String> categoryIcon = new ObservableField<>();
    private final ObservableInt type = new ObservableInt();

    /**
     * The type and defaultIcon arguments are used only when category is null; when editing, the
     * name starts as the category's name and the add mode leaves it unset.
     */
    public CategoryEditViewModel(Activity activity, @Nullable CategoryModel category, int type,
            String defaultIcon) {
        this.activity = activity;
        this.category = category;
        if (category != null) {
            categoryName.set(category.getName());
            categoryIcon.set(category.getIcon());
            this.type.set(category.getType());
        } else {
            categoryIcon.set(defaultIcon);
            this.type.set(type);
        }
    }

    public ObservableField<String> getCategoryName() {
        return categoryName;
    }

    public ObservableField<String> getCategoryIcon() {
        return categoryIcon;
    }

    public ObservableInt getType() {
        return type;
    }

    public void onIconSelect(String icon) {
        categoryIcon.set(icon);
    }

    /** Saves the category (a new one goes last in its type's order) and closes the screen. */
    public void onSubmitClick() {
        // A null or blank name counts as empty, and surrounding spaces are trimmed before saving.
        String name = categoryName.get() == null ? "" : categoryName.get().trim();
        // On an empty name nothing is saved and the screen stays open.
        if (name.isEmpty()) {
            Toast.makeText(activity, R.string.tally_category_name_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        CategoryDao dao = TallyDatabase.getInstance(activity).categoryDao();
        // An edit changes only the name and icon of the loaded model; its unique name, type and
        // order stay as they were.
        if (category != null) {
            category.setName(name);
            category.setIcon(categoryIcon.get());
            dao.update(category);
        } else {
            List<CategoryModel> sameType = dao.queryByType(type.get());
            CategoryModel model = new CategoryModel();
            // The unique name is the type, an underscore and a random UUID, so two categories with
            // the same display name still get different keys.
            model.setUniqueName(type.get() + "_" + UUID.randomUUID());
            model.setName(name);
            model.setIcon(categoryIcon.get());
            model.setType(type.get());
            // The new order is one more than the order of the last category in the list returned
            // by queryByType: if that one has order 4 the new one gets 5, and an empty type starts
            // at 0.
            model.setOrder(sameType.isEmpty() ? 0 : sameType.get(sameType.size() - 1).getOrder() + 1);
            dao.insert(model);
        }
        // The screen closes only after the DAO call has returned.
        activity.finish();
    }
}
