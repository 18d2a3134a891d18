/*
 * Declares the typed binding for one item layout. It exposes the icon image and its frame as final
 * view fields and holds two bindable inputs: a CategorySortViewModel and the CategoryModel the
 * item shows. Getters return the stored inputs. Setters are abstract, so a subclass supplies both
 * the write and any rebind it needs. The static inflate and bind overloads target a single layout
 * resource, and the short forms fill in DataBindingUtil's default component before delegating.
 */
package com.melrolix.mine.module.edit.category;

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
import android.widget.FrameLayout;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.edit.category.CategorySortViewModel;
import com.melrolix.mine.app.tally.persistence.model.CategoryModel;

public abstract class ItemCategorySortBinding extends ViewDataBinding {
    @Bindable
    protected CategorySortViewModel mVm;

    /**
     * Null until setData runs, and getData returns it unchanged.
     */
    @Bindable
    protected CategoryModel mData;

    @NonNull
    public final AppCompatImageView ivCategoryIcon;
    @NonNull
    public final FrameLayout lyCategoryIcon;

    /**
     * The subclass locates the views in the inflated layout and fixes them here. The final fields
     * never change after construction.
     */
    protected ItemCategorySortBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView ivCategoryIcon, FrameLayout lyCategoryIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCategoryIcon = ivCategoryIcon;
        this.lyCategoryIcon = lyCategoryIcon;
    }


    public abstract void setVm(@Nullable CategorySortViewModel vm);

    @Nullable
    public CategorySortViewModel getVm() {
        return mVm;
    }

    /**
     * Declared abstract so the subclass provides the write together with whatever refresh its
     * bindings need.
     */
    public abstract void setData(@Nullable CategoryModel data);

    @Nullable
    public CategoryModel getData() {
        return mData;
    }


    @NonNull
    public static ItemCategorySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategorySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout params. With attachToRoot true, the inflated item is also added to
        // root.
        return DataBindingUtil.<ItemCategorySortBinding>inflate(inflater, R.layout.tally_module_edit_category_item_sort, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCategorySortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategorySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the item root gets no container layout params until it is
        // attached.
        return DataBindingUtil.<ItemCategorySortBinding>inflate(inflater, R.layout.tally_module_edit_category_item_sort, null, false, bindingComponent);
    }

    public static ItemCategorySortBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategorySortBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects which binding the lookup builds for view, and the cast expects
        // that binding to be this class.
        return (ItemCategorySortBinding)bind(bindingComponent, view, R.layout.tally_module_edit_category_item_sort);
    }
}
