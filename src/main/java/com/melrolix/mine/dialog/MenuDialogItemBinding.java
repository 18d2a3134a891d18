/*
 * Binds one menu entry row, from the tally_dialog_menu_item_menu layout, to two variables: the
 * entry being shown and the view model that handles clicks. The fields hold the last values passed
 * to the abstract setters, and the getters simply return them; a subclass decides how a change
 * reaches the views. The static inflate and bind overloads create or attach a binding for that
 * layout, using the default binding component when none is given.
 */
package com.melrolix.mine.dialog;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.ui.dialog.MenuDialogItem;
import com.melrolix.mine.app.tally.ui.dialog.MenuDialogViewModel;

public abstract class MenuDialogItemBinding extends ViewDataBinding {

    /**
     * Null until setItem or setVariable assigns it; the subclass reads its name and icon for
     * display and passes it on when the row is clicked.
     */
    @Bindable
    protected MenuDialogItem mItem;

    /**
     * Null until setVm assigns it; in MenuDialogItemBindingImpl a row with no view model ignores
     * clicks.
     */
    @Bindable
    protected MenuDialogViewModel mVm;

    @NonNull
    public final AppCompatImageView ivIcon;

    protected MenuDialogItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }

    /**
     * getItem reads only mItem, so implementations must store the value there.
     */
    public abstract void setItem(@Nullable MenuDialogItem Item);

    @Nullable
    public MenuDialogItem getItem() {
        return mItem;
    }

    /**
     * getVm reads only mVm, so implementations must store the value there as well.
     */
    public abstract void setVm(@Nullable MenuDialogViewModel Vm);

    @Nullable
    public MenuDialogViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static MenuDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.tally_dialog_menu_item_menu, root, attachToRoot, component);
    }

    @NonNull
    public static MenuDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment; the caller adds the returned row to its
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.tally_dialog_menu_item_menu, null, false, component);
    }

    public static MenuDialogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a tree inflated from tally_dialog_menu_item_menu; the layout id
     * selects the binding type that is built.
     */
    public static MenuDialogItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MenuDialogItemBinding)bind(component, view, R.layout.tally_dialog_menu_item_menu);
    }
}
