/*
 * Gives typed access to the record edit screen's layout and holds its tab layout and view pager as
 * final fields set once in the constructor. Every static inflate overload ends in
 * DataBindingUtil.inflate with the tally_module_edit_activity_record_edit layout and uses the
 * default binding component when none is passed. The bind methods wrap a view that was already
 * inflated from that same layout.
 */
package com.melrolix.mine.tally.module.edit;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrolix.base.widget.MTabLayout;
import com.melrolix.mine.R;

public abstract class RecordEditActivityBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final MTabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Only subclasses call this, passing views already found in the inflated layout; localFieldCount
   * goes straight to the base class.
   */
  protected RecordEditActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, MTabLayout tabLayout, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static RecordEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent component) {
    return android.databinding.DataBindingUtil.<RecordEditActivityBinding>inflate(inflater, R.layout.tally_module_edit_activity_record_edit, root, attachToRoot, component);
  }

  @NonNull
  public static RecordEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent component) {
    // With a null parent and false, the root view comes back detached, so the caller must add it
    // to a hierarchy itself.
    return android.databinding.DataBindingUtil.<RecordEditActivityBinding>inflate(inflater, R.layout.tally_module_edit_activity_record_edit, null, false, component);
  }

  public static RecordEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecordEditActivityBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent component) {
    // The view must come from the tally_module_edit_activity_record_edit layout, since the result
    // is cast to this type.
    return ((RecordEditActivityBinding)bind(component, view, R.layout.tally_module_edit_activity_record_edit));
  }
}
