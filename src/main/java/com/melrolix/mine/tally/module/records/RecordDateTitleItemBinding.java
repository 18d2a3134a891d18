/*
 * Declares the binding for the tally_item_record_date_title layout. It exposes the month TextView
 * and holds three bindable variables: an Activity, a RecordsDateTitle and a RecordItemViewModel.
 * Their setters are abstract, so a subclass decides how a change is marked and rebound. All the
 * static inflate overloads end in DataBindingUtil.inflate with that layout. They fill in the
 * default binding component, or a null, unattached parent, when the caller leaves these out. bind
 * wraps a view that was already inflated from the same layout.
 */
package com.melrolix.mine.tally.module.records;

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
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.records.RecordItemViewModel;
import com.melrolix.mine.app.tally.module.records.RecordsDateTitle;

public abstract class RecordDateTitleItemBinding extends ViewDataBinding {
  /**
   * This field is set once in the constructor from the view the subclass maps, so it stays the
   * same TextView for the life of the binding.
   */
  @NonNull
  public final TextView tvMonth;

  /**
   * The getters below only read this field. The abstract setters in subclasses are the only place
   * it is written, and that is where a change is flagged for rebind.
   */
  @Bindable
  protected Activity mActivity;

  @Bindable
  protected RecordsDateTitle mData;

  @Bindable
  protected RecordItemViewModel mVm;

  protected RecordDateTitleItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMonth = tvMonth;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setData(@Nullable RecordsDateTitle data);

  @Nullable
  public RecordsDateTitle getData() {
    return mData;
  }

  public abstract void setVm(@Nullable RecordItemViewModel vm);

  @Nullable
  public RecordItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RecordDateTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordDateTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RecordDateTitleItemBinding>inflate(inflater, R.layout.tally_item_record_date_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecordDateTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordDateTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The row is inflated with no parent and no attach, so it comes back detached and without a
    // container's layout parameters.
    return DataBindingUtil.<RecordDateTitleItemBinding>inflate(inflater, R.layout.tally_item_record_date_title, null, false, bindingComponent);
  }

  public static RecordDateTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecordDateTitleItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RecordDateTitleItemBinding)bind(bindingComponent, view, R.layout.tally_item_record_date_title);
  }
}
