/*
 * Holds one menu row's values unchanged after construction; the action may be null, in which case
 * a tap only closes the menu.
 */
package com.melrolix.mine.app.tally.ui.dialog;

import android.graphics.drawable.Drawable;

/**
 * One row of the menu dialog: an icon, a name and what a tap does.
 */
public class MenuDialogItem {

    private final Drawable icon;
    private final String name;
    private final Runnable action;

    public MenuDialogItem(Drawable icon, String name, Runnable action) {
        this.icon = icon;
        this.name = name;
        this.action = action;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public Runnable getAction() {
        return action;
    }
}
