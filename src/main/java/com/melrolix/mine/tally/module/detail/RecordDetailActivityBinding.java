/*
 * Binds the record detail screen's layout to three variables: a view model, the hosting Activity
 * and the RecordData being shown. It keeps final references to ten views of that layout, which a
 * subclass's constructor supplies. The static inflate and bind methods create or attach an
 * instance for that layout through DataBindingUtil, using the default binding component when none
 * is given. Subclasses implement the three setters; the getters only return the stored fields.
 */
package com.melrolix.mine.tally.module.detail;

import android.app.Activity;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.detail.RecordData;
import com.melrolix.mine.app.tally.module.detail.RecordDetailViewModel;

public abstract class RecordDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnModify;
  @NonNull
  public final View ivBottomShadow;
  @NonNull
  public final FrameLayout ivCategoryIcon;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvCategoryName;
  @NonNull
  public final TextView tvNote;
  @NonNull
  public final TextView tvNoteLabel;
  @NonNull
  public final TextView tvRecordAmount;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvTimeLabel;
  /**
   * The three bindable fields are written only through the abstract setters, so a subclass decides
   * how a change schedules a rebind.
   */
  @Bindable
  protected RecordDetailViewModel mVm;
  @Bindable
  protected Activity mActivity;
  @Bindable
  protected RecordData mData;

  /**
   * Each view argument is stored in the field of the same name, in parameter order;
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected RecordDetailActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnModify, View ivBottomShadow, FrameLayout ivCategoryIcon,
      Toolbar toolbar, TextView tvCategoryName, TextView tvNote, TextView tvNoteLabel,
      TextView tvRecordAmount, TextView tvTime, TextView tvTimeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnModify = btnModify;
    this.ivBottomShadow = ivBottomShadow;
    this.ivCategoryIcon = ivCategoryIcon;
    this.toolbar = toolbar;
    this.tvCategoryName = tvCategoryName;
    this.tvNote = tvNote;
    this.tvNoteLabel = tvNoteLabel;
    this.tvRecordAmount = tvRecordAmount;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
  }

  /**
   * The shown implementation stores the value, marks a dirty bit and requests a rebind, so the
   * views update on the next binding pass rather than at once.
   */
  public abstract void setVm(@Nullable RecordDetailViewModel vm);

  @Nullable
  public RecordDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setData(@Nullable RecordData data);

  @Nullable
  public RecordData getData() {
    return mData;
  }

  @NonNull
  public static RecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added under root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RecordDetailActivityBinding>inflate(inflater, R.layout.tally_module_detail_record_detail_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
    return DataBindingUtil.<RecordDetailActivityBinding>inflate(inflater, R.layout.tally_module_detail_record_detail_activity, null, false, bindingComponent);
  }

  public static RecordDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of this layout; the result of the base bind call is cast to this
   * type.
   */
  public static RecordDetailActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RecordDetailActivityBinding)bind(bindingComponent, view, R.layout.tally_module_detail_record_detail_activity);
  }
}
