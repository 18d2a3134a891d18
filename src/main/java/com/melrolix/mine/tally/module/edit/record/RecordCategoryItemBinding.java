/*
 * Gives typed access to one category cell: a name text view plus two bindable variables, the
 * Category shown and the RecordViewModel that handles it. Setting a variable is left abstract so a
 * concrete subclass can mark which views need rebinding, while the getters just return whatever
 * was last set. Every inflate and bind overload works against the
 * tally_module_edit_item_record_category layout and uses the default component when none is given.
 */
package com.melrolix.mine.tally.module.edit.record;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.edit.model.Category;
import com.melrolix.mine.app.tally.module.edit.record.RecordViewModel;

public abstract class RecordCategoryItemBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvName;
  /**
   * Stored by the subclass setter and null until setCategory runs, so readers must allow for null.
   */
  @Bindable
  protected Category mCategory;
  @Bindable
  protected RecordViewModel mVm;

  protected RecordCategoryItemBinding(android.databinding.DataBindingComponent bindingComponent,
      View root, int localFieldCount, TextView tvName) {
    super(bindingComponent, root, localFieldCount);
    this.tvName = tvName;
  }

  /**
   * The concrete subclass both stores the value and schedules a rebind here; storing alone would
   * leave the views showing the old category.
   */
  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  public abstract void setVm(@Nullable RecordViewModel vm);

  @Nullable
  public RecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RecordCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent component) {
    return android.databinding.DataBindingUtil.<RecordCategoryItemBinding>inflate(inflater, R.layout.tally_module_edit_item_record_category, root, attachToRoot, component);
  }

  @NonNull
  public static RecordCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent component) {
    // Passing a null parent and false means the cell root is not attached anywhere until the
    // caller adds it.
    return android.databinding.DataBindingUtil.<RecordCategoryItemBinding>inflate(inflater, R.layout.tally_module_edit_item_record_category, null, false, component);
  }

  public static RecordCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecordCategoryItemBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent component) {
    return ((RecordCategoryItemBinding)bind(component, view, R.layout.tally_module_edit_item_record_category));
  }
}
