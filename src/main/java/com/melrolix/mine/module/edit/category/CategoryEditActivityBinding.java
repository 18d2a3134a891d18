/*
 * Gives typed access to the category edit layout: one bindable CategoryEditViewModel plus five
 * views with ids, exposed as public final fields. The inflate and bind overloads resolve the
 * layout id through DataBindingUtil or ViewDataBinding and cast the result, using the default
 * component when none is given. The subclass passes the views to the constructor and implements
 * setVm, which flags the change and requests a rebind; getVm just returns the field.
 */
package com.melrolix.mine.module.edit.category;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.edit.category.CategoryEditViewModel;

public abstract class CategoryEditActivityBinding extends ViewDataBinding {

  @NonNull
  public static CategoryEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root supplies only layout params and the caller adds the returned
   * root view.
   */
  @NonNull
  public static CategoryEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil
        .inflate(inflater, R.layout.tally_module_edit_category_activity_edit, root, attachToRoot,
            component);
  }

  @NonNull
  public static CategoryEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so the returned view is unattached and has no parent
   * layout params.
   */
  @NonNull
  public static CategoryEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil
        .inflate(inflater, R.layout.tally_module_edit_category_activity_edit, null, false,
            component);
  }

  public static CategoryEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout; the layout id selects the concrete binding,
   * which is cast to this type.
   */
  public static CategoryEditActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (CategoryEditActivityBinding) bind(component, view,
        R.layout.tally_module_edit_category_activity_edit);
  }

  /**
   * Set through setVm in the subclass so the dirty bit and rebind follow; a direct write would not
   * reach the views.
   */
  @Bindable
  protected CategoryEditViewModel mVm;

  /**
   * Each view is final and set once in the constructor, so it stays tied to the inflated hierarchy
   * for the binding's lifetime.
   */
  @NonNull
  public final EditText etCategoryName;
  @NonNull
  public final FrameLayout lySelectCategoryIcon;
  @NonNull
  public final ConstraintLayout lyTop;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvSubmit;

  /**
   * localFieldCount is the number of observable slots the subclass may fill through
   * updateRegistration.
   */
  protected CategoryEditActivityBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      EditText etCategoryName,
      FrameLayout lySelectCategoryIcon,
      ConstraintLayout lyTop, RecyclerView recyclerView, TextView tvSubmit
  ) {
    super(bindingComponent, root, localFieldCount);

    this.etCategoryName = etCategoryName;

    this.lySelectCategoryIcon = lySelectCategoryIcon;

    this.lyTop = lyTop;

    this.recyclerView = recyclerView;

    this.tvSubmit = tvSubmit;
  }

  public abstract void setVm(@Nullable CategoryEditViewModel vm);

  @Nullable
  public CategoryEditViewModel getVm() {
    return mVm;
  }
}
