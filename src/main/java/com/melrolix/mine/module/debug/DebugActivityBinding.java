/*
 * Gives typed access to the debug screen layout and its two bound variables, a DebugViewModel and
 * an Activity. The static inflate and bind overloads all end in DataBindingUtil or
 * ViewDataBinding, which build the concrete binding for the layout id and return it cast to this
 * type. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The setters are
 * abstract so the subclass can mark its dirty state and schedule a rebind, while the getters only
 * read the protected fields.
 */
package com.melrolix.mine.module.debug;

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

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.debug.DebugViewModel;

public abstract class DebugActivityBinding extends ViewDataBinding {

  @NonNull
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil
        .inflate(inflater, R.layout.tally_module_debug_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the layout is inflated without parent layout params and
   * left unattached.
   */
  @NonNull
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil
        .inflate(inflater, R.layout.tally_module_debug_activity, null, false, component);
  }

  public static DebugActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout; the layout id picks the concrete binding, which
   * is then cast to this type.
   */
  public static DebugActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (DebugActivityBinding) bind(component, view, R.layout.tally_module_debug_activity);
  }

  /**
   * Written through setVm in the subclass, which also flags the change; assigning the field
   * directly skips the dirty bit and the rebind request.
   */
  @Bindable
  protected DebugViewModel mVm;

  @Bindable
  protected Activity mActivity;

  protected DebugActivityBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setVm(@Nullable DebugViewModel vm);

  @Nullable
  public DebugViewModel getVm() {
    return mVm;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }
}
