/*
 * Abstract data-binding base for the month-info layout. It holds the layout's chart image and the
 * budget, expense and income text views, plus three bindable variables (view model, activity and
 * month data) with their getters. The static inflate and bind methods all end in DataBindingUtil
 * with the same layout resource, filling in the default binding component when none is passed. The
 * subclass supplies the setters and decides which variable changes redraw the views, so callers
 * get an instance from these factories and then assign variables through those setters.
 */
package com.melrolix.mine.tally.module.home;

import android.app.Activity;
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
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.home.HomeMonthInfoViewModel;
import com.melrolix.mine.app.tally.module.home.model.HomeMonthModel;

public abstract class MonthInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivChart;
  @NonNull
  public final TextView tvChartTip;
  @NonNull
  public final TextView tvMonthBudgetLeft;
  @NonNull
  public final TextView tvMonthBudgetLeftLabel;
  @NonNull
  public final TextView tvMonthExpense;
  @NonNull
  public final TextView tvMonthExpenseLabel;
  @NonNull
  public final TextView tvMonthIncome;
  @NonNull
  public final TextView tvMonthIncomeLabel;
  @Bindable
  protected HomeMonthInfoViewModel mVm;
  @Bindable
  protected Activity mActivity;
  @Bindable
  protected HomeMonthModel mData;

  /**
   * View references arrive already resolved by the subclass, and _localFieldCount is passed on so
   * ViewDataBinding can size its table of observable registrations.
   */
  protected MonthInfoItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivChart, TextView tvChartTip,
      TextView tvMonthBudgetLeft, TextView tvMonthBudgetLeftLabel, TextView tvMonthExpense,
      TextView tvMonthExpenseLabel, TextView tvMonthIncome, TextView tvMonthIncomeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChart = ivChart;
    this.tvChartTip = tvChartTip;
    this.tvMonthBudgetLeft = tvMonthBudgetLeft;
    this.tvMonthBudgetLeftLabel = tvMonthBudgetLeftLabel;
    this.tvMonthExpense = tvMonthExpense;
    this.tvMonthExpenseLabel = tvMonthExpenseLabel;
    this.tvMonthIncome = tvMonthIncome;
    this.tvMonthIncomeLabel = tvMonthIncomeLabel;
  }

  public abstract void setVm(@Nullable HomeMonthInfoViewModel vm);

  @Nullable
  public HomeMonthInfoViewModel getVm() {
    return mVm;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setData(@Nullable HomeMonthModel data);

  @Nullable
  public HomeMonthModel getData() {
    return mData;
  }

  @NonNull
  public static MonthInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default, so they behave the
    // same as passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MonthInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the new view is added to root; with a null root nothing is
    // attached.
    return DataBindingUtil.<MonthInfoItemBinding>inflate(inflater, R.layout.tally_module_home_item_month_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MonthInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MonthInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, so the view comes back detached.
    return DataBindingUtil.<MonthInfoItemBinding>inflate(inflater, R.layout.tally_module_home_item_month_info, null, false, bindingComponent);
  }

  public static MonthInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MonthInfoItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from this same layout; bind wraps an existing view
    // instead of inflating a new one.
    return (MonthInfoItemBinding)bind(bindingComponent, view, R.layout.tally_module_home_item_month_info);
  }
}
