/*
 * Binds the debug layout's root LinearLayout and a TextView whose click asks the view model to
 * export the database. State is one long of dirty bits guarded by synchronized(this): 0x1 for vm,
 * 0x2 for activity and 0x4 for a full invalidate. Setters raise bits and request a rebind, and
 * executeBindings clears them. The click handler reads vm and activity at click time, so replacing
 * either needs no view update.
 */
package com.melrolix.mine.module.debug;

import android.app.Activity;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrolix.mine.BR;
import com.melrolix.mine.app.tally.module.debug.DebugViewModel;
import com.melrolix.mine.generated.callback.OnClickListener;

public class DebugActivityBindingImpl extends DebugActivityBinding implements
    OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback21;
  // state
  private long mDirtyFlags = -1L;

  public DebugActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the two tagged views into a two-slot array: index 0 is the root and
    // index 1 the TextView.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DebugActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback21 = new OnClickListener(this, 1);
    // Replaces the -1 start value with just the full-invalidate bit before any binding runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, since a full invalidate already covers both variable bits.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false, telling the caller this layout has no such variable.
    if (BR.vm == variableId) {
      setVm((DebugViewModel) variable);
    } else if (BR.activity == variableId) {
      setActivity((Activity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable DebugViewModel Vm) {
    this.mVm = Vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setActivity(@Nullable Activity Activity) {
    this.mActivity = Activity;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DebugViewModel vm = mVm;
    Activity activity = mActivity;

    // Only the full-invalidate bit installs the listener, so this runs after construction or
    // invalidateAll; vm and activity changes (0x1, 0x2) alter nothing on screen.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView1.setOnClickListener(mCallback21);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
    // localize variables for thread safety
    // vm
    DebugViewModel vm = mVm;
    // activity
    Activity activity = mActivity;
    // vm != null
    boolean vmJavaLangObjectNull = false;


    // With no view model the click is dropped; activity is passed on even when it is null.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {

      vm.onExportDataBaseClick(activity);
    }
  }
}
