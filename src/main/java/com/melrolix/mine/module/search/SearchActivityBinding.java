/*
 * Holds the search screen's seven views and its SearchViewModel, and offers the ways to create
 * that binding from the search layout. The inflate overloads without a component fill in
 * DataBindingUtil's default and then defer to DataBindingUtil.inflate; bind does the same for a
 * view that is already inflated. The view fields are fixed in the constructor, while mVm changes
 * only through setVm, which a subclass must implement.
 */
package com.melrolix.mine.module.search;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melrolix.base.widget.LoadingLayout;
import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.search.SearchViewModel;

/**
 * Views and the view-model variable of the search screen layout. The history panel and the
 * result panel are shown one at a time.
 */
public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ConstraintLayout lySearchHistoryView;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerResult;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setVm is called; getVm returns whatever was last set.
   */
  @Bindable
  protected SearchViewModel mVm;

  protected SearchActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, LoadingLayout loadingLayout,
      ConstraintLayout lySearchHistoryView, RecyclerView recyclerHistory,
      RecyclerView recyclerResult, TwinklingRefreshLayout refreshLayout, Toolbar toolbar) {
    // _localFieldCount tells the superclass how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.loadingLayout = loadingLayout;
    this.lySearchHistoryView = lySearchHistoryView;
    this.recyclerHistory = recyclerHistory;
    this.recyclerResult = recyclerResult;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable SearchViewModel vm);

  @Nullable
  public SearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the same as the four-argument one with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters, as in LayoutInflater.
    return DataBindingUtil.<SearchActivityBinding>inflate(inflater, R.layout.tally_module_search_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the returned binding's root gets no layout parameters from a
    // parent until it is added somewhere.
    return DataBindingUtil.<SearchActivityBinding>inflate(inflater, R.layout.tally_module_search_activity, null, false, bindingComponent);
  }

  public static SearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only if the view was inflated from this same search layout.
    return (SearchActivityBinding)bind(bindingComponent, view, R.layout.tally_module_search_activity);
  }
}
