/*
 * Connects the settings screen layout to a SettingViewModel and an Activity. The private
 * constructor receives the eight views that mapBindings found and hands them to the base class. It
 * then creates two click listeners, with source ids 1 and 2, and calls invalidateAll. That first
 * bind attaches the listeners to the export and import containers. Later clicks come back through
 * _internalCallbackOnClick, which calls the view model. Setters and executeBindings share
 * mDirtyFlags under a lock on this: bit 0x1 marks vm, 0x2 marks activity and 0x4 marks a full
 * rebind, and only 0x4 causes any view work.
 */
package com.melrolix.mine.module.setting;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melrolix.mine.BR;
import com.melrolix.mine.R;

public class SettingActivityBindingImpl extends SettingActivityBinding implements com.melrolix.mine.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array, for views that have an id but are not
     * tagged by the binding; they get slots 3 to 7, while slots 0 to 2 hold the root and the two
     * containers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvExportData, 4);
        sViewsWithIds.put(R.id.tvExportDataTip, 5);
        sViewsWithIds.put(R.id.tvImportData, 6);
        sViewsWithIds.put(R.id.tvImportDataTip, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public SettingActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array, one slot for each view the binding keeps, and the
        // private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order must match the base constructor's parameters: slots 1 and 2 are the two
     * containers, 3 is the toolbar and 4 to 7 are the four TextViews.
     */
    private SettingActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that were used to find these views, so the views carry no binding tag
        // afterwards.
        this.lyDataExport.setTag(null);
        this.lyDataImport.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.melrolix.mine.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.melrolix.mine.generated.callback.OnClickListener(this, 2);
        // Sets the 0x4 bit so that the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any pending bits are replaced; for example, a
                // pending 0x3 becomes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare, so the caller can tell the
     * value was not taken; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.melrolix.mine.app.tally.module.setting.SettingViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.melrolix.mine.app.tally.module.setting.SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the vm property before scheduling a rebind of the views.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are registered with this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a setter that runs while bindings
        // execute marks new work that will not be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrolix.mine.app.tally.module.setting.SettingViewModel vm = mVm;
        android.app.Activity activity = mActivity;
        // Only a full invalidation sets this bit, so listeners are attached once and are not
        // attached again when vm or activity change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.lyDataExport.setOnClickListener(mCallback2);
            this.lyDataImport.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        android.app.Activity activity = mActivity;
        // vm
        com.melrolix.mine.app.tally.module.setting.SettingViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // mVm and mActivity are read when the click happens, so a later setVm takes effect without
        // a rebind; a null vm makes the click do nothing, and activity is passed on even when it
        // is null.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onExportDataClick(activity);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onImportDataClick(activity);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
