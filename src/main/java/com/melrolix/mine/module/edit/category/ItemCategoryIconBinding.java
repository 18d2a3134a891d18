/*
 * Declares the typed binding for one icon item with two bindable inputs: an edit view model and
 * the icon string the item shows. Getters return the stored fields directly. Setters are abstract,
 * so the concrete subclass can record which input changed and schedule a rebind. The static
 * inflate and bind overloads create or attach this binding for one fixed layout resource and use
 * the default binding component when none is given.
 */
package com.melrolix.mine.module.edit.category;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.edit.category.CategoryEditViewModel;

public abstract class ItemCategoryIconBinding extends ViewDataBinding {
    @Bindable
    protected CategoryEditViewModel mVm;

    /**
     * The icon this item represents. The subclass compares it with the view model's current icon
     * to decide the selected state.
     */
    @Bindable
    protected String mCategoryIcon;


    protected ItemCategoryIconBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount) {
        // No views are exposed as fields here, so the subclass keeps its own references.
        super(_bindingComponent, _root, _localFieldCount);
    }


    /**
     * Implementations both store the value and trigger a rebind. Writing mVm directly would skip
     * that refresh.
     */
    public abstract void setVm(@Nullable CategoryEditViewModel vm);

    @Nullable
    public CategoryEditViewModel getVm() {
        return mVm;
    }

    /**
     * Same contract as setVm: storing the string alone does not update the views.
     */
    public abstract void setCategoryIcon(@Nullable String categoryIcon);

    @Nullable
    public String getCategoryIcon() {
        return mCategoryIcon;
    }


    @NonNull
    public static ItemCategoryIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Every inflate path ends here or in the parentless overload below, and both use the same
        // item layout.
        return DataBindingUtil.<ItemCategoryIconBinding>inflate(inflater, R.layout.tally_module_edit_category_item_category_icon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCategoryIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCategoryIconBinding>inflate(inflater, R.layout.tally_module_edit_category_item_category_icon, null, false, bindingComponent);
    }

    public static ItemCategoryIconBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategoryIconBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCategoryIconBinding)bind(bindingComponent, view, R.layout.tally_module_edit_category_item_category_icon);
    }
}
