/*
 * Exposes a search view model to the clear-all row of the search history list and creates or
 * attaches bindings for that row's layout. The concrete class implements setVm and reads mVm when
 * the row is tapped; getVm returns whatever was last set, or null before any call. Inflate and
 * bind overloads mirror each other and all resolve to R.layout.tally_module_search_item_clear_all,
 * with overloads lacking a component using the default one.
 */
package com.melrolix.mine.module.search;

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
import com.melrolix.mine.app.tally.module.search.SearchViewModel;

public abstract class ItemClearAllBinding extends ViewDataBinding {
  @Bindable
  protected SearchViewModel mVm;

  protected ItemClearAllBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can mark its dirty state and schedule a rebind after storing
   * the value.
   */
  public abstract void setVm(@Nullable SearchViewModel vm);

  @Nullable
  public SearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemClearAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClearAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemClearAllBinding>inflate(inflater, R.layout.tally_module_search_item_clear_all, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemClearAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClearAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the caller must add the returned row to a parent
    // itself.
    return DataBindingUtil.<ItemClearAllBinding>inflate(inflater, R.layout.tally_module_search_item_clear_all, null, false, bindingComponent);
  }

  public static ItemClearAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClearAllBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of this layout for the cast to hold.
    return (ItemClearAllBinding)bind(bindingComponent, view, R.layout.tally_module_search_item_clear_all);
  }
}
