/*
 * Handles the category manager's add button and each row's menu. Adding uses the type of the
 * manager's selected tab, while Edit and Sort use the row's own type. After a delete it reloads
 * the manager's list at once, because no new screen opens to trigger a resume.
 */
package com.melrolix.mine.app.tally.module.edit.category;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.persistence.model.CategoryModel;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.ui.dialog.MenuDialog;
import com.melrolix.mine.app.tally.ui.dialog.MenuDialogItem;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of the category manager: add button and the row menu (Edit, Delete, Sort).
 */
public class CategoryManagerViewModel {

    private final CategoryManagerActivity activity;

    public CategoryManagerViewModel(CategoryManagerActivity activity) {
        this.activity = activity;
    }

    /** Opens the category editor for a new category of the selected tab's type. */
    public void onAddCategoryClick() {
        // The null unique name makes the editor add a new category.
        CategoryEditActivity.start(activity, activity.getCurrentType().getValue(), null);
    }

    /** Offers Edit, Delete and Sort for the row's category. */
    public void onItemMenuClick(View view, final CategoryModel model) {
        // A row without data shows no menu.
        if (model == null) {
            return;
        }
        // Dialog, icons and texts use the clicked view's context, which is also used to start the
        // next screens.
        final Context context = view.getContext();
        List<MenuDialogItem> items = new ArrayList<>();
        items.add(new MenuDialogItem(ContextCompat.getDrawable(context, R.drawable.ic_menu_edit),
                context.getString(R.string.tally_category_menu_edit),
                () -> CategoryEditActivity.start(context, model.getType(), model.getUniqueName())));
        items.add(new MenuDialogItem(ContextCompat.getDrawable(context, R.drawable.ic_menu_delete),
                context.getString(R.string.tally_category_menu_delete),
                () -> {
                    // The row is deleted and the list is reloaded at once, since staying on this
                    // screen brings no onResume.
                    TallyDatabase.getInstance(context).categoryDao().delete(model);
                    activity.refresh();
                }));
        items.add(new MenuDialogItem(ContextCompat.getDrawable(context, R.drawable.ic_menu_sort),
                context.getString(R.string.tally_category_menu_sort),
                () -> CategorySortActivity.start(context, model.getType())));
        new MenuDialog(context, items).show();
    }
}
