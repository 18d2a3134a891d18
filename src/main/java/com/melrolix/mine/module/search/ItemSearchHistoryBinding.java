/*
 * Describes a search-history row: a keyword TextView, a remove icon, and two bindable inputs, the
 * history keyword text and the search view model. The concrete class implements setText and setVm,
 * shows the text in tvKeyword and sends taps on either view to the model together with the current
 * text. Inflate and bind overloads all use R.layout.tally_module_search_item_history; those
 * without a component use DataBindingUtil's default.
 */
package com.melrolix.mine.module.search;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.search.SearchViewModel;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  /**
   * Remove icon of the row; its taps reach the model's remove handler with the row text.
   */
  @NonNull
  public final AppCompatImageView ivRemove;

  /**
   * Displays mText; taps on it also send that text to the model.
   */
  @NonNull
  public final TextView tvKeyword;

  /**
   * Kept on the binding so click handling passes the same text that is currently shown.
   */
  @Bindable
  protected String mText;

  @Bindable
  protected SearchViewModel mVm;

  protected ItemSearchHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivRemove, TextView tvKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
    this.tvKeyword = tvKeyword;
  }

  /**
   * Implementations store the text, mark it dirty and request a rebind, so tvKeyword changes on
   * the next binding pass, not during this call.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setVm(@Nullable SearchViewModel vm);

  @Nullable
  public SearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSearchHistoryBinding>inflate(inflater, R.layout.tally_module_search_item_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves attaching the row to the caller.
    return DataBindingUtil.<ItemSearchHistoryBinding>inflate(inflater, R.layout.tally_module_search_item_history, null, false, bindingComponent);
  }

  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of this layout for the cast to hold.
    return (ItemSearchHistoryBinding)bind(bindingComponent, view, R.layout.tally_module_search_item_history);
  }
}
