/*
 * Gives typed access to the category manager layout: a bindable CategoryManagerViewModel and three
 * views with ids, a toolbar frame, a RecyclerView and a tab layout. Every inflate and bind
 * overload ends in DataBindingUtil or ViewDataBinding, which build the binding for the manager
 * layout id and cast it to this type, with the default component when none is passed. The views
 * are handed to the protected constructor; setVm is abstract, while getVm only reads mVm.
 */
package com.melrolix.mine.module.edit.category;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melrolix.base.widget.MTabLayout;
import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.edit.category.CategoryManagerViewModel;

public abstract class CategoryManagerActivityBinding extends ViewDataBinding {

  @NonNull
  public static CategoryManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root lends only layout params and the caller adds the returned root
   * view.
   */
  @NonNull
  public static CategoryManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater,
        R.layout.tally_module_edit_category_activity_manager, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the view is inflated unattached and without parent layout
   * params.
   */
  @NonNull
  public static CategoryManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater,
        R.layout.tally_module_edit_category_activity_manager, null, false, component);
  }

  public static CategoryManagerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of the manager layout; the layout id picks the concrete
   * binding, cast to this type.
   */
  public static CategoryManagerActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (CategoryManagerActivityBinding) bind(component, view,
        R.layout.tally_module_edit_category_activity_manager);
  }

  /**
   * Protected so subclasses can write it; outside code sets it through setVm and reads it back
   * with getVm.
   */
  @Bindable
  protected CategoryManagerViewModel mVm;

  @NonNull
  public final FrameLayout lyToolbar;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final MTabLayout tabLayout;

  /**
   * localFieldCount goes straight to ViewDataBinding; the three views are stored once and never
   * reassigned.
   */
  protected CategoryManagerActivityBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      FrameLayout lyToolbar, RecyclerView recyclerView, MTabLayout tabLayout) {
    super(bindingComponent, root, localFieldCount);

    this.lyToolbar = lyToolbar;

    this.recyclerView = recyclerView;

    this.tabLayout = tabLayout;
  }

  public abstract void setVm(@Nullable CategoryManagerViewModel vm);

  @Nullable
  public CategoryManagerViewModel getVm() {
    return mVm;
  }
}
