/*
 * Declares the binding for the tally_item_record_common layout, one record row. It exposes the
 * seven views the row is drawn into, from the CardView root down to the amount, category,
 * description and time texts. It holds three bindable variables: an Activity, a Record and a
 * RecordItemViewModel. Their setters are abstract, so a subclass decides how a change is marked
 * and rebound, while the getters only read the protected fields. The static inflate and bind
 * overloads resolve to DataBindingUtil with that layout, using the default binding component when
 * none is given.
 */
package com.melrolix.mine.tally.module.records;

import android.app.Activity;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.records.RecordItemViewModel;
import com.melrolix.mine.app.tally.persistence.model.Record;

public abstract class RecordItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;
  @NonNull
  public final TextView etAmount;
  @NonNull
  public final AppCompatImageView ivCategoryIcon;
  @NonNull
  public final FrameLayout lyCategoryIcon;
  @NonNull
  public final TextView tvCategoryName;
  @NonNull
  public final TextView tvRecordDec;
  @NonNull
  public final TextView tvTime;

  @Bindable
  protected Activity mActivity;

  @Bindable
  protected Record mData;

  @Bindable
  protected RecordItemViewModel mVm;

  /**
   * Each view is passed in once from the subclass's mapping and kept in a final field. Several of
   * the views are TextViews, so the order here must match the order the subclass passes them in.
   */
  protected RecordItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView etAmount, AppCompatImageView ivCategoryIcon,
      FrameLayout lyCategoryIcon, TextView tvCategoryName, TextView tvRecordDec, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.etAmount = etAmount;
    this.ivCategoryIcon = ivCategoryIcon;
    this.lyCategoryIcon = lyCategoryIcon;
    this.tvCategoryName = tvCategoryName;
    this.tvRecordDec = tvRecordDec;
    this.tvTime = tvTime;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setData(@Nullable Record data);

  @Nullable
  public Record getData() {
    return mData;
  }

  public abstract void setVm(@Nullable RecordItemViewModel vm);

  @Nullable
  public RecordItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RecordItemBinding>inflate(inflater, R.layout.tally_item_record_common, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the row comes back detached and without a container's layout
    // parameters.
    return DataBindingUtil.<RecordItemBinding>inflate(inflater, R.layout.tally_item_record_common, null, false, bindingComponent);
  }

  public static RecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecordItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RecordItemBinding)bind(bindingComponent, view, R.layout.tally_item_record_common);
  }
}
