/*
 * Gives typed access to the views of the backup screen layout and holds its two bindable
 * variables: a view model and an Activity that the layout's click handlers pass to it. Every
 * inflate and bind overload ends in DataBindingUtil with the same layout resource and uses the
 * default component when none is given. The setters are abstract. BackupFileActivityBindingImpl
 * stores the value, marks it dirty and schedules a rebind, while the getters here only return the
 * stored field.
 */
package com.melrolix.mine.module.backup;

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
import com.melrolix.mine.app.tally.module.backup.BackupFileViewModel;

public abstract class BackupFileActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lyDataExport;

  @NonNull
  public final ConstraintLayout lyDataImport;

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
   * Read by the click handlers in BackupFileActivityBindingImpl when a click happens, not when the
   * rebind runs. While it is null, export and import clicks do nothing.
   */
  @Bindable
  protected BackupFileViewModel mVm;

  /**
   * Passed unchanged as the argument to the view model's export and import handlers, and it may be
   * null at that point.
   */
  @Bindable
  protected Activity mActivity;

  /**
   * The view arguments must already be resolved from the inflated hierarchy. The subclass passes 0
   * for _localFieldCount, so no observable fields are tracked.
   */
  protected BackupFileActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout lyDataExport, ConstraintLayout lyDataImport, View toolbar,
      TextView tvExportData, TextView tvExportDataTip, TextView tvImportData,
      TextView tvImportDataTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyDataExport = lyDataExport;
    this.lyDataImport = lyDataImport;
    this.toolbar = toolbar;
    this.tvExportData = tvExportData;
    this.tvExportDataTip = tvExportDataTip;
    this.tvImportData = tvImportData;
    this.tvImportDataTip = tvImportDataTip;
  }

  /**
   * Setting a value does not touch the views at once; the implementation only schedules a rebind.
   */
  public abstract void setVm(@Nullable BackupFileViewModel vm);

  @Nullable
  public BackupFileViewModel getVm() {
    return mVm;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  /**
   * When attachToRoot is true, the inflated hierarchy is added to root, so root must then be
   * non-null.
   */
  @NonNull
  public static BackupFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackupFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BackupFileActivityBinding>inflate(inflater, R.layout.tally_module_backup_activity_backup_file, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BackupFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching, so no parent layout params apply and the
   * caller must add the root view itself.
   */
  @NonNull
  public static BackupFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BackupFileActivityBinding>inflate(inflater, R.layout.tally_module_backup_activity_backup_file, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a hierarchy inflated from this layout.
   */
  public static BackupFileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BackupFileActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (BackupFileActivityBinding)bind(bindingComponent, view, R.layout.tally_module_backup_activity_backup_file);
  }
}
