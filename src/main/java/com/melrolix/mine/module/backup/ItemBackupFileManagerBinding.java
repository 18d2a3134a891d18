/*
 * Binding for one row of the backup file list. It gives typed access to the row's text views and
 * holds two bindable variables: the row's item and the list's view model. Every inflate and bind
 * overload ends in DataBindingUtil with the row layout and uses the default component when none is
 * given. The setters are abstract. ItemBackupFileManagerBindingImpl stores the value, marks it
 * dirty and schedules a rebind; on the next rebind the file name comes from the item, and the size
 * and time strings come from the view model given that item.
 */
package com.melrolix.mine.module.backup;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.backup.BackupFileManagerItem;
import com.melrolix.mine.app.tally.module.backup.BackupFileManagerViewModel;

public abstract class ItemBackupFileManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeLabel;

  @NonNull
  public final TextView tvTimeLabel;

  /**
   * Source of the file name and the argument to the view model's formatters and delete handler. It
   * may be null, which clears the name.
   */
  @Bindable
  protected BackupFileManagerItem mItem;

  /**
   * Formats the size and time texts and handles delete clicks. While it is null, those texts are
   * set to null and delete clicks do nothing.
   */
  @Bindable
  protected BackupFileManagerViewModel mVm;

  /**
   * tvSizeLabel and tvTimeLabel have no binding expressions; only tvDelete, tvFileName and tvSize
   * are updated by the implementation.
   */
  protected ItemBackupFileManagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvDelete, TextView tvFileName, TextView tvSize,
      TextView tvSizeLabel, TextView tvTimeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvFileName = tvFileName;
    this.tvSize = tvSize;
    this.tvSizeLabel = tvSizeLabel;
    this.tvTimeLabel = tvTimeLabel;
  }

  /**
   * Marks the item dirty, so the name, size and time all refresh on the next rebind.
   */
  public abstract void setItem(@Nullable BackupFileManagerItem item);

  @Nullable
  public BackupFileManagerItem getItem() {
    return mItem;
  }

  /**
   * Marks the view model dirty, which refreshes only the size and time texts.
   */
  public abstract void setVm(@Nullable BackupFileManagerViewModel vm);

  @Nullable
  public BackupFileManagerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemBackupFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a parent given, the parent is used only for layout params; the
    // caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBackupFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemBackupFileManagerBinding>inflate(inflater, R.layout.tally_module_backup_item_manager_file, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBackupFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBackupFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means no parent layout params are applied to the row's root.
    return DataBindingUtil.<ItemBackupFileManagerBinding>inflate(inflater, R.layout.tally_module_backup_item_manager_file, null, false, bindingComponent);
  }

  public static ItemBackupFileManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBackupFileManagerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemBackupFileManagerBinding)bind(bindingComponent, view, R.layout.tally_module_backup_item_manager_file);
  }
}
