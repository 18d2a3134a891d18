/*
 * Declares the typed binding for a chart list row that shows one category. It holds five row views
 * and three bindable values (category data, a divider flag and the chart view model), and offers
 * static inflate and bind entry points for the row layout. The setters are abstract, so a concrete
 * subclass stores each value and schedules a rebind, while the getters here just return the stored
 * fields. Callers inflate or bind first, then set data, showDivider and vm.
 */
package com.melrolix.mine.module.chart;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.chart.TallyChartViewModel;
import com.melrolix.mine.app.tally.module.chart.data.CategoryData;

public abstract class ItemCategoryDataBinding extends ViewDataBinding {

  /**
   * The three protected fields are written by the subclass setters and read back by the getters
   * below. They hold null, false and null until set.
   */
  @Bindable
  protected CategoryData mData;
  @Bindable
  protected boolean mShowDivider;
  @Bindable
  protected TallyChartViewModel mVm;
  /**
   * The view references are filled once by the constructor from the inflated layout and are final,
   * so they never change for the life of the binding.
   */
  @NonNull
  public final AppCompatImageView ivArrow;
  @NonNull
  public final FrameLayout lyCategoryIcon;
  @NonNull
  public final TextView tvCategoryExpenseTotal;
  @NonNull
  public final TextView tvCategoryName;
  @NonNull
  public final TextView tvCategoryPercent;

  /**
   * _localFieldCount goes straight to the superclass. The concrete subclass passes 0 because it
   * watches no observable fields.
   */
  protected ItemCategoryDataBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
                                    AppCompatImageView ivArrow, FrameLayout lyCategoryIcon, TextView tvCategoryExpenseTotal, TextView tvCategoryName, TextView tvCategoryPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.lyCategoryIcon = lyCategoryIcon;
    this.tvCategoryExpenseTotal = tvCategoryExpenseTotal;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryPercent = tvCategoryPercent;
  }

  public abstract void setData(@Nullable CategoryData data);

  @Nullable
  public CategoryData getData() {
    return mData;
  }

  public abstract void setShowDivider(boolean showDivider);

  public boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setVm(@Nullable TallyChartViewModel vm);

  @Nullable
  public TallyChartViewModel getVm() {
    return mVm;
  }

  /**
   * Overloads without a component argument use the default component from DataBindingUtil, so both
   * inflate pairs inflate the same row layout.
   */
  @NonNull
  public static ItemCategoryDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ItemCategoryDataBinding>inflate(inflater, R.layout.tally_module_chart_item_category_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCategoryDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflates detached, with root null and attachToRoot false, so the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ItemCategoryDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ItemCategoryDataBinding>inflate(inflater, R.layout.tally_module_chart_item_category_data, null, false, bindingComponent);
  }

  public static ItemCategoryDataBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds or creates the binding for an already inflated row view. The cast relies on that view
   * coming from the category row layout.
   */
  public static ItemCategoryDataBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ItemCategoryDataBinding)bind(bindingComponent, view, R.layout.tally_module_chart_item_category_data);
  }
}
