/*
 * Gives typed access to the RecyclerView in the backup file manager layout, along with static
 * factories that inflate or bind that layout. It declares no bindable variables, so the binding
 * only serves to reach the list view. All four inflate overloads and both bind overloads end in
 * DataBindingUtil with the same layout resource, and they use the default component when none is
 * given.
 */
package com.melrolix.mine.module.backup;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrolix.mine.R;

public abstract class BackupFileManagerActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView must already be resolved from the inflated hierarchy; _localFieldCount is
   * forwarded unchanged.
   */
  protected BackupFileManagerActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BackupFileManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the hierarchy is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackupFileManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BackupFileManagerActivityBinding>inflate(inflater, R.layout.tally_module_backup_activity_file_manager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BackupFileManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackupFileManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent, so no parent layout params apply and the caller must add the
    // root view itself.
    return DataBindingUtil.<BackupFileManagerActivityBinding>inflate(inflater, R.layout.tally_module_backup_activity_file_manager, null, false, bindingComponent);
  }

  public static BackupFileManagerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a hierarchy inflated from this layout, and the result is cast to
   * this type.
   */
  public static BackupFileManagerActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (BackupFileManagerActivityBinding)bind(bindingComponent, view, R.layout.tally_module_backup_activity_file_manager);
  }
}
