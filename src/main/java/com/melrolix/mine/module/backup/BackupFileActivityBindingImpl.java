/*
 * Concrete binding for the backup screen. It maps the layout's views into the parent's fields,
 * gives the two containers their click listeners, and sends each click to the view model's export
 * or import handler along with the current Activity. mDirtyFlags is a bit set guarded by
 * synchronized(this). Setters OR in their bit and request a rebind, executeBindings takes the set
 * and clears it, and invalidateAll resets it to the one bit that installs listeners. Clicks read
 * mVm and mActivity when they happen, so they see the last values set even before a rebind has
 * run.
 */
package com.melrolix.mine.module.backup;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melrolix.mine.BR;
import com.melrolix.mine.R;

public class BackupFileActivityBindingImpl extends BackupFileActivityBinding implements com.melrolix.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression. Slots 0 to 2 (the root and the two containers) are not in this map;
        // mapBindings finds them through their binding tags, which the constructor then clears
        // with setTag(null).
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
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public BackupFileActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 gives slots 0 to 7, which covers the highest index, 7, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BackupFileActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or a ClassCastException
        // is thrown.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.lyDataExport.setTag(null);
        this.lyDataImport.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.melrolix.mine.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.melrolix.mine.generated.callback.OnClickListener(this, 1);
        // Starts with a rebind pending so that the first executeBindings installs the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, leaving only 0x4, the only bit that executeBindings
                // tests. The vm and activity bits are never read there because no view displays
                // either value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id other than BR.vm or BR.activity, so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type for a known id throws
        // at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.melrolix.mine.app.tally.module.backup.BackupFileViewModel) variable);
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
    public void setVm(@Nullable com.melrolix.mine.app.tally.module.backup.BackupFileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings ignores bit 0x1, so setting vm on its own changes no view, but later
            // clicks use the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the rebind sets
            // its bit on the cleared field and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrolix.mine.app.tally.module.backup.BackupFileViewModel vm = mVm;
        android.app.Activity activity = mActivity;

        // Only a full invalidation enters this block. For example, flags 0x1 left by setVm alone
        // give 0x1 & 0x4 == 0, so the listeners are not reset.
        if ((dirtyFlags & 0x4L) != 0) {
            this.lyDataExport.setOnClickListener(mCallback14);
            this.lyDataImport.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 calls the export handler and source 2 the import handler; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.melrolix.mine.app.tally.module.backup.BackupFileViewModel vm = mVm;
                // activity
                android.app.Activity activity = mActivity;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // The click is dropped when no view model is set, while a null activity is still
                // passed as is.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onExportDataClick(activity);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.melrolix.mine.app.tally.module.backup.BackupFileViewModel vm = mVm;
                // activity
                android.app.Activity activity = mActivity;
                // vm != null
                boolean vmJavaLangObjectNull = false;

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
