/*
 * Declares the binding for the tally chart screen layout. It exposes each view that has an ID as a
 * final field and holds two bindable variables, an Activity and a TallyChartViewModel. The setters
 * for those variables are abstract, so the concrete subclass decides what a change triggers.
 * Instances come from the static inflate and bind overloads, which all pass the same layout
 * resource to DataBindingUtil; with no component given, they fall back to the default
 * DataBindingComponent.
 */
package com.melrolix.mine.tally.module.chart;

import android.app.Activity;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.chart.TallyChartViewModel;
import com.melrolix.mine.app.tally.module.chart.widget.MineBarChart;
import com.melrolix.mine.app.tally.module.chart.widget.MineLineChart;
import com.melrolix.mine.app.tally.module.chart.widget.MinePieChart;

/**
 * Fields are assigned once in the constructor and never change afterwards, so each one always
 * refers to the same view instance for the life of the binding.
 */
public abstract class TallyChartActivityBinding extends ViewDataBinding {
  @NonNull
  public final MineBarChart barChart;
  @NonNull
  public final AppCompatImageView ivSwitchDailyAndYearly;
  @NonNull
  public final MineLineChart lineChart;
  @NonNull
  public final NestedScrollView lyContainer;
  @NonNull
  public final ConstraintLayout mainContent;
  @NonNull
  public final MinePieChart pieChart;
  @NonNull
  public final RecyclerView recyclerCategory;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvGlobalInfoDate;
  @NonNull
  public final TextView tvGlobalInfoExpense;
  @NonNull
  public final TextView tvGlobalInfoIncome;
  @NonNull
  public final TextView tvSwitchExpense;
  @NonNull
  public final TextView tvSwitchIncome;
  /**
   * Written only by the subclass's setActivity; getActivity simply returns it.
   */
  @Bindable
  protected Activity mActivity;

  /**
   * Written by the subclass's setVm and read back by getVm. It is null until a view model is
   * supplied.
   */
  @Bindable
  protected TallyChartViewModel mVm;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable slots the
   * subclass tracks. The view arguments are the views the subclass picked out of the inflated
   * hierarchy.
   */
  protected TallyChartActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MineBarChart barChart, AppCompatImageView ivSwitchDailyAndYearly,
      MineLineChart lineChart, NestedScrollView lyContainer, ConstraintLayout mainContent,
      MinePieChart pieChart, RecyclerView recyclerCategory, Toolbar toolbar,
      TextView tvGlobalInfoDate, TextView tvGlobalInfoExpense, TextView tvGlobalInfoIncome,
      TextView tvSwitchExpense, TextView tvSwitchIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.ivSwitchDailyAndYearly = ivSwitchDailyAndYearly;
    this.lineChart = lineChart;
    this.lyContainer = lyContainer;
    this.mainContent = mainContent;
    this.pieChart = pieChart;
    this.recyclerCategory = recyclerCategory;
    this.toolbar = toolbar;
    this.tvGlobalInfoDate = tvGlobalInfoDate;
    this.tvGlobalInfoExpense = tvGlobalInfoExpense;
    this.tvGlobalInfoIncome = tvGlobalInfoIncome;
    this.tvSwitchExpense = tvSwitchExpense;
    this.tvSwitchIncome = tvSwitchIncome;
  }

  /**
   * The subclass implementation decides whether storing the activity also schedules a rebind.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  /**
   * The subclass implementation stores the model and schedules the views to be refreshed from it.
   */
  public abstract void setVm(@Nullable TallyChartViewModel vm);

  @Nullable
  public TallyChartViewModel getVm() {
    return mVm;
  }

  /**
   * Same as the four-argument overload, using DataBindingUtil's default component.
   */
  @NonNull
  public static TallyChartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TallyChartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the inflated layout is added to root; if it is false, root is only
    // used to produce layout params.
    return DataBindingUtil.<TallyChartActivityBinding>inflate(inflater, R.layout.tally_module_chart_tally_chart_activity, root, attachToRoot, component);
  }
  @NonNull
  public static TallyChartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TallyChartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with attachToRoot false leaves the returned hierarchy detached from any parent.
    return DataBindingUtil.<TallyChartActivityBinding>inflate(inflater, R.layout.tally_module_chart_tally_chart_activity, null, false, component);
  }
  public static TallyChartActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static TallyChartActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of this layout, because the binding is looked up by this layout
    // resource. The result is cast to this abstract type.
    return (TallyChartActivityBinding)bind(component, view, R.layout.tally_module_chart_tally_chart_activity);
  }
}
