/*
 * Concrete binding for one backup file row. It maps the row's views, attaches one delete listener,
 * and on each rebind writes the item's name and the view model's formatted size and time into text
 * views. mDirtyFlags, guarded by synchronized(this), uses 0x1 for item, 0x2 for vm and 0x4 for a
 * full refresh. executeBindings takes the bits and clears them, then updates only the views whose
 * mask overlaps. The delete click reads mVm and mItem when it happens and hands the item to the
 * view model.
 */
package com.melrolix.mine.module.backup;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melrolix.mine.BR;
import com.melrolix.mine.R;

public class ItemBackupFileManagerBindingImpl extends ItemBackupFileManagerBinding implements com.melrolix.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two label views are found by id, at slots 5 and 6. Slots 0 to 4 are views with
        // bindings, found by tag and untagged in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTimeLabel, 5);
        sViewsWithIds.put(R.id.tvSizeLabel, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemBackupFileManagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 gives slots 0 to 6, which covers the highest index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBackupFileManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: tvDelete is 4, tvFileName 1, tvSize 3, the labels are 6
        // and 5, and slot 2, the time text, is kept as mboundView2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDelete.setTag(null);
        this.tvFileName.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.melrolix.mine.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone runs all three update blocks, because each mask (0x7, 0x4, 0x5)
                // includes it.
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
        // Returns false for ids other than BR.item and BR.vm so the caller knows the variable is
        // not part of this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.melrolix.mine.app.tally.module.backup.BackupFileManagerItem) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.melrolix.mine.app.tally.module.backup.BackupFileManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.melrolix.mine.app.tally.module.backup.BackupFileManagerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in both 0x5 (name) and 0x7 (size and time), so a new item refreshes all three
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.melrolix.mine.app.tally.module.backup.BackupFileManagerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is only in 0x7, so a new view model refreshes size and time but leaves the name
            // as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrolix.mine.app.tally.module.backup.BackupFileManagerItem item = mItem;
        com.melrolix.mine.app.tally.module.backup.BackupFileManagerViewModel vm = mVm;
        java.lang.String itemName = null;
        java.lang.String vmFormatBackupFileSizeItem = null;
        java.lang.String vmFormatBackupTimeItem = null;

        // For example, dirty 0x2 passes 0x7 but fails 0x5, so itemName stays null; it is not
        // written, because the name update below also tests 0x5.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves itemName null, which clears the file name text.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
            }

                // Both format calls take the item, so they run whenever any bit is set; a null
                // item is passed to them as is.
                if (vm != null) {
                    // read vm.formatBackupFileSize(item)
                    vmFormatBackupFileSizeItem = vm.formatBackupFileSize(item);
                    // read vm.formatBackupTime(item)
                    vmFormatBackupTimeItem = vm.formatBackupTime(item);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model both strings stay null, so the time and size texts are
            // cleared.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmFormatBackupTimeItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, vmFormatBackupFileSizeItem);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full refresh; the listener reads the current vm and item itself, so it
            // never needs to be replaced.
            this.tvDelete.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, itemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.melrolix.mine.app.tally.module.backup.BackupFileManagerViewModel vm = mVm;
        // item
        com.melrolix.mine.app.tally.module.backup.BackupFileManagerItem item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // No view model means the delete click is ignored; a null item is still passed as is.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onItemDeleteClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
