/*
 * Handles taps on menu rows: each tap closes the dialog passed in at construction.
 */
package com.melrolix.mine.app.tally.ui.dialog;

import android.app.Dialog;

/**
 * Row clicks of the menu dialog: runs the item's action and closes the dialog.
 */
public class MenuDialogViewModel {

    private final Dialog dialog;

    public MenuDialogViewModel(Dialog dialog) {
        this.dialog = dialog;
    }

    public void onMenuClick(MenuDialogItem item) {
        // The dismiss is requested before the action runs; a null item or action just closes the
        // dialog.
        dialog.dismiss();
        if (item != null && item.getAction() != null) {
            item.getAction().run();
        }
    }
}
