/*
 * Holds typed references to the loading layout, list and refresh layout of the records screen, and
 * creates or attaches instances for that one layout resource. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.tally_module_records_activity, and every bind overload
 * ends in the inherited bind with the same resource, so callers get the concrete binding class
 * without naming it. Overloads that take no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.melrolix.mine.module.records;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrolix.base.widget.LoadingLayout;
import com.melrolix.mine.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class RecordsActivityBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * The three views arrive already located in the inflated tree by the concrete class and are
   * stored as given; _localFieldCount goes to ViewDataBinding for its observable-field tracking.
   */
  protected RecordsActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LoadingLayout loadingLayout, RecyclerView recyclerView,
      TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static RecordsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form using the default component; when attachToRoot is true the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RecordsActivityBinding>inflate(inflater, R.layout.tally_module_records_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecordsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false means the returned root has no parent, and any layout
    // params a parent would supply are not applied.
    return DataBindingUtil.<RecordsActivityBinding>inflate(inflater, R.layout.tally_module_records_activity, null, false, bindingComponent);
  }

  public static RecordsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecordsActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when view is the root of this same layout, because bind uses the layout
    // id to pick the concrete class.
    return (RecordsActivityBinding)bind(bindingComponent, view, R.layout.tally_module_records_activity);
  }
}
