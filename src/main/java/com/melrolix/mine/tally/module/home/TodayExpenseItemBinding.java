/*
 * Abstract data-binding base for the today-expense item layout, holding bindable slots for a
 * HomeViewModel, an activity and a HomeTodayDayRecordsModel, along with their getters. Its static
 * inflate and bind methods all go through DataBindingUtil with the same layout resource, filling
 * in the default binding component when none is passed; the subclass supplies the setters and the
 * binding logic.
 */
package com.melrolix.mine.tally.module.home;

import android.app.Activity;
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
import com.melrolix.mine.app.tally.module.home.HomeViewModel;
import com.melrolix.mine.app.tally.module.home.model.HomeTodayDayRecordsModel;

public abstract class TodayExpenseItemBinding extends ViewDataBinding {
  @Bindable
  protected HomeViewModel mVm;
  @Bindable
  protected Activity mActivity;
  @Bindable
  protected HomeTodayDayRecordsModel mData;

  /**
   * The layout exposes no view fields, so only the component, root and observable-slot count are
   * handed to ViewDataBinding.
   */
  protected TodayExpenseItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declared abstract so the subclass decides whether a variable change schedules a rebind.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setData(@Nullable HomeTodayDayRecordsModel data);

  @Nullable
  public HomeTodayDayRecordsModel getData() {
    return mData;
  }

  @NonNull
  public static TodayExpenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodayExpenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the new view is added to root.
    return DataBindingUtil.<TodayExpenseItemBinding>inflate(inflater, R.layout.tally_module_home_item_today_expense, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TodayExpenseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodayExpenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent.
    return DataBindingUtil.<TodayExpenseItemBinding>inflate(inflater, R.layout.tally_module_home_item_today_expense, null, false, bindingComponent);
  }

  public static TodayExpenseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TodayExpenseItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view, which must come from this same layout for the cast to hold.
    return (TodayExpenseItemBinding)bind(bindingComponent, view, R.layout.tally_module_home_item_today_expense);
  }
}
