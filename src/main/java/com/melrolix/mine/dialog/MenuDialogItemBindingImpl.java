/*
 * Keeps a bit set of pending changes for the menu row. When the framework runs executeBindings, it
 * copies the item's icon and name into the icon view and text view and wires the row container's
 * click listener. The item and vm setters store the value, set their dirty bit, notify observers
 * of the property and request a rebind. executeBindings snapshots and clears the bits under the
 * lock, then applies only the updates those bits call for. Clicks on the inner ConstraintLayout
 * reach _internalCallbackOnClick, which reads the current vm and item at that moment and hands the
 * item to the view model.
 */
package com.melrolix.mine.dialog;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;

import com.melrolix.mine.BR;
import com.melrolix.mine.generated.callback.OnClickListener;

public class MenuDialogItemBindingImpl extends MenuDialogItemBinding implements com.melrolix.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no view is looked up by resource id, and the four bound views come only from their
     * binding slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    /**
     * mapBindings walks root and fills an array of 4 views by binding slot: 0 the FrameLayout
     * root, 1 the ConstraintLayout, 2 the icon and 3 the TextView, as the casts below show.
     */
    public MenuDialogItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuDialogItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            );
        // Each captured view has its binding tag cleared; setRootTag then records this binding on
        // root.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything: item is 0x1, vm is 0x2, and every check in
                // executeBindings includes 0x4, so a full pass runs even when no variable is set.
                mDirtyFlags = 4;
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
     * Returns false for a variable id this layout does not declare, so callers can tell the value
     * was ignored; a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.melrolix.mine.app.tally.ui.dialog.MenuDialogItem) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.melrolix.mine.app.tally.ui.dialog.MenuDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.melrolix.mine.app.tally.ui.dialog.MenuDialogItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock guards only the flags; the field write above happens outside it, so the
            // pass reads whatever value is current when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.melrolix.mine.app.tally.ui.dialog.MenuDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // Sets bit 0x2, but executeBindings updates no view for it, because vm is read only when a
        // click arrives.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the row observes no observable fields, so no field change can
        // dirty it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrolix.mine.app.tally.ui.dialog.MenuDialogItem item = mItem;
        String itemName = null;
        android.graphics.drawable.Drawable itemIcon = null;
        com.melrolix.mine.app.tally.ui.dialog.MenuDialogViewModel vm = mVm;
        // 0x5 is item or everything. Example: after setVm alone the flags are 0x2, 0x2 & 0x5 is 0,
        // so the icon and name stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves name and icon null, so both views are written with null
                // rather than skipped.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setImageViewDrawable(this.ivIcon, itemIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
        }
        // The listener is installed only on a full pass, since mCallback17 never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.melrolix.mine.app.tally.ui.dialog.MenuDialogViewModel vm = mVm;
        // item
        com.melrolix.mine.app.tally.ui.dialog.MenuDialogItem item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Only vm is checked; item goes to onMenuClick even when it is null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onMenuClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
