/*
 * Holds the settings screen's export and import rows, their texts and the toolbar, plus two
 * bindable variables: the SettingViewModel and an Activity. Subclasses implement setVm and
 * setActivity, and the getters return the last value stored in mVm and mActivity, or null before
 * any set. The static inflate overloads fill in DataBindingUtil's default component when none is
 * given and pass the settings layout to DataBindingUtil, so every path yields the same binding
 * type.
 */
package com.melrolix.mine.module.setting;

import android.app.Activity;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.setting.SettingViewModel;

/**
 * Views and bound variables for the settings screen layout. Each view field is assigned once in
 * the constructor and never reassigned.
 */
public abstract class SettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lyDataExport;

  @NonNull
  public final ConstraintLayout lyDataImport;

  /**
   * Typed as a plain View, so callers needing toolbar methods must cast it.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvExportData;

  @NonNull
  public final TextView tvExportDataTip;

  @NonNull
  public final TextView tvImportData;

  @NonNull
  public final TextView tvImportDataTip;

  /**
   * Null until setVm is called.
   */
  @Bindable
  protected SettingViewModel mVm;

  /**
   * Passed unchanged to the view model's export and import handlers, so it may be null there.
   */
  @Bindable
  protected Activity mActivity;

  protected SettingActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout lyDataExport, ConstraintLayout lyDataImport, View toolbar,
      TextView tvExportData, TextView tvExportDataTip, TextView tvImportData,
      TextView tvImportDataTip) {
    // The seven views arrive from the subclass in a fixed parameter order and are stored under
    // matching names.
    super(_bindingComponent, _root, _localFieldCount);
    this.lyDataExport = lyDataExport;
    this.lyDataImport = lyDataImport;
    this.toolbar = toolbar;
    this.tvExportData = tvExportData;
    this.tvExportDataTip = tvExportDataTip;
    this.tvImportData = tvImportData;
    this.tvImportDataTip = tvImportDataTip;
  }

  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates; the layout and attach rules are those of the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return DataBindingUtil.<SettingActivityBinding>inflate(inflater, R.layout.tally_module_setting_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the view is created detached and without parent layout parameters.
    return DataBindingUtil.<SettingActivityBinding>inflate(inflater, R.layout.tally_module_setting_activity, null, false, bindingComponent);
  }

  public static SettingActivityBinding bind(@NonNull View view) {
    // Uses the default component; see the two-argument form for the layout requirement.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettingActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of this same layout, because the result is cast to this binding
    // type.
    return (SettingActivityBinding)bind(bindingComponent, view, R.layout.tally_module_setting_activity);
  }
}
