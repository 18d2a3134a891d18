/*
 * Declares the abstract binding for a category row in the manager list. It exposes the icon image
 * and icon frame views and holds the bindable view model and CategoryModel, while subclasses
 * decide how setVm and setData schedule rebinding. Every inflate and bind factory ends in
 * DataBindingUtil with the tally_module_edit_category_item_manager_category layout, using the
 * default component when none is given.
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
import com.melrolix.mine.app.tally.module.edit.category.CategoryManagerViewModel;
import com.melrolix.mine.app.tally.persistence.model.CategoryModel;

public abstract class ItemManagerCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCategoryIcon;

  @NonNull
  public final FrameLayout lyCategoryIcon;

  @Bindable
  protected CategoryManagerViewModel mVm;

  @Bindable
  protected CategoryModel mData;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the two views come from
   * the subclass's mapped view array.
   */
  protected ItemManagerCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCategoryIcon, FrameLayout lyCategoryIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategoryIcon = ivCategoryIcon;
    this.lyCategoryIcon = lyCategoryIcon;
  }

  public abstract void setVm(@Nullable CategoryManagerViewModel vm);

  /**
   * Returns the stored value only; it stays null until setVm stores one.
   */
  @Nullable
  public CategoryManagerViewModel getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable CategoryModel data);

  @Nullable
  public CategoryModel getData() {
    return mData;
  }

  @NonNull
  public static ItemManagerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemManagerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemManagerCategoryBinding>inflate(inflater, R.layout.tally_module_edit_category_item_manager_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManagerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated unattached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemManagerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemManagerCategoryBinding>inflate(inflater, R.layout.tally_module_edit_category_item_manager_category, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one.
   */
  public static ItemManagerCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemManagerCategoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the binding library which class to build, and the cast relies on the
    // view coming from this layout.
    return (ItemManagerCategoryBinding)bind(component, view, R.layout.tally_module_edit_category_item_manager_category);
  }
}
