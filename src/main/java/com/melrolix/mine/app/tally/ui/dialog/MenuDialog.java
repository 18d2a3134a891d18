/*
 * Adds one row per MenuDialogItem to a vertical container, in list order. All rows share a single
 * view model, whose onMenuClick runs the tapped item's action and closes this dialog.
 */
package com.melrolix.mine.app.tally.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.LinearLayout;

import com.melrolix.mine.R;
import com.melrolix.mine.dialog.MenuDialogItemBinding;

import java.util.List;

/**
 * A dialog listing menu items (icon and name); a tap runs the item's action and dismisses.
 */
public class MenuDialog extends Dialog {

    public MenuDialog(Context context, List<MenuDialogItem> items) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window feature is requested before the content is set, as Dialog requires.
        setContentView(R.layout.tally_dialog_menu);
        LinearLayout lyMenu = findViewById(R.id.lyMenu);
        // One view model for all rows; it holds this dialog so any row can close it.
        MenuDialogViewModel vm = new MenuDialogViewModel(this);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (MenuDialogItem item : items) {
            // Passing true attaches each row to lyMenu as it is inflated, so rows appear in the
            // order of the list.
            MenuDialogItemBinding binding = MenuDialogItemBinding.inflate(inflater, lyMenu, true);
            binding.setItem(item);
            binding.setVm(vm);
            // Applies the item and the view model at once, before the dialog is shown.
            binding.executePendingBindings();
        }
    }
}
