/*
 * Declares the typed binding for one screen layout and exposes its recycler view, toolbar view and
 * tip text view as final fields, which the subclass constructor sets once. Every static inflate
 * and bind overload resolves to the same layout resource. The short forms fill in
 * DataBindingUtil's default component and delegate to the full forms, so both paths yield the same
 * binding type.
 */
package com.melrolix.mine.module.edit.category;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrolix.mine.R;

public abstract class CategorySortActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvTip;

    /**
     * Subclasses pass in the views already located in the inflated layout. Because the fields are
     * final, they cannot be swapped after construction.
     */
    protected CategorySortActivityBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, View toolbar, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvTip = tvTip;
    }



    @NonNull
    public static CategorySortActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategorySortActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout params for the inflated view. When attachToRoot is true, the view
        // is also added to root.
        return DataBindingUtil.<CategorySortActivityBinding>inflate(inflater, R.layout.tally_module_edit_category_activity_sort, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CategorySortActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategorySortActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no container layout params until it is
        // added somewhere.
        return DataBindingUtil.<CategorySortActivityBinding>inflate(inflater, R.layout.tally_module_edit_category_activity_sort, null, false, bindingComponent);
    }

    public static CategorySortActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CategorySortActivityBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the binding lookup which binding to build for view, and the cast
        // expects that result to be this type.
        return (CategorySortActivityBinding)bind(bindingComponent, view, R.layout.tally_module_edit_category_activity_sort);
    }
}
