/*
 * Binds one icon item. It shows an icon image and gives the icon's frame a background chosen by
 * the view model's type. It marks the frame selected when the view model's current icon equals
 * this item's icon, and reports clicks back to the view model. Two setters and two
 * observable-field listeners each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then copies the bits and recomputes only the view properties whose inputs changed. The view
 * model's categoryIcon and type observables occupy local field slots 0 and 1 and are re-registered
 * on each pass where their inputs are dirty.
 */
package com.melrolix.mine.module.edit.category;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melrolix.mine.BR;
import com.melrolix.mine.R;
import com.melrolix.mine.generated.callback.OnClickListener;

public class ItemCategoryIconBindingImpl extends ItemCategoryIconBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemCategoryIconBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root ConstraintLayout, the FrameLayout and the image view, cast
        // in that order by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryIconBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the registration slots for vm.categoryIcon (0) and
        // vm.type (1).
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melrolix.mine.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, the full-refresh bit. The masks 0x1d, 0x16 and 0x18 in
                // executeBindings all include it, so every view property is recomputed.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Unknown ids return false so callers can tell this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.melrolix.mine.app.tally.module.edit.category.CategoryEditViewModel) variable);
        }
        else if (BR.categoryIcon == variableId) {
            setCategoryIcon((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.melrolix.mine.app.tally.module.edit.category.CategoryEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in masks 0x1d and 0x16. A new vm therefore refreshes the selection and
            // the background, but not the icon image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setCategoryIcon(@Nullable String CategoryIcon) {
        this.mCategoryIcon = CategoryIcon;
        synchronized(this) {
            // Bit 0x8 is in 0x1d and 0x18. A new icon string therefore updates the selection state
            // and the image but leaves the background alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.categoryIcon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for the icon field
        // and 1 for the type field.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCategoryIcon((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmType((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCategoryIcon(android.databinding.ObservableField<java.lang.String> vmCategoryIcon, int fieldId) {
        // Only a whole-object change (BR._all) is handled. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmType(android.databinding.ObservableInt vmType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 belongs only to mask 0x16, so a type change recomputes just the
                    // background.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are reset under the lock, a field change arriving mid-pass sets
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        com.melrolix.mine.app.tally.module.edit.category.CategoryEditViewModel vm = mVm;
        java.lang.String vmCategoryIconGet = null;
        int vmTypeGet = 0;
        java.lang.String categoryIcon = mCategoryIcon;
        boolean textUtilsEqualsVmCategoryIconGetCategoryIcon = false;
        android.databinding.ObservableField<java.lang.String> vmCategoryIcon = null;
        android.graphics.drawable.Drawable vmTypeGetInt0MboundView1AndroidDrawableBgCategoryExpenseMboundView1AndroidDrawableBgCategoryIncome = null;
        android.databinding.ObservableInt vmType = null;
        boolean vmTypeGetInt0 = false;

        // 0x1f covers all five input bits. The derived bits 0x20 and 0x40 are set only on the
        // local copy below and are never stored.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {
                        if (vm != null) {
                            // read vm.categoryIcon
                            vmCategoryIcon = vm.getCategoryIcon();
                        }
                        // Called even when vmCategoryIcon is null, so slot 0 always tracks the
                        // current vm's field.
                        updateRegistration(0, vmCategoryIcon);


                        if (vmCategoryIcon != null) {
                            // read vm.categoryIcon.get()
                            vmCategoryIconGet = vmCategoryIcon.get();
                        }
            }
            // read TextUtils.equals(vm.categoryIcon.get(), categoryIcon)
            if ((dirtyFlags & 0x1dL) != 0) {

                // TextUtils.equals treats two nulls as equal, so with no vm and no icon the frame
                // is marked selected. For example, a vm icon of "a" and an item icon of "a" give
                // true, while "a" and "b" give false.
                textUtilsEqualsVmCategoryIconGetCategoryIcon = android.text.TextUtils.equals(vmCategoryIconGet, categoryIcon);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.type
                        vmType = vm.getType();
                    }
                    updateRegistration(1, vmType);


                    // If there is no vm or no type field, vmTypeGet stays 0 and the expense
                    // background is chosen.
                    if (vmType != null) {
                        // read vm.type.get()
                        vmTypeGet = vmType.get();
                    }


                    // read vm.type.get() == 0
                    vmTypeGetInt0 = vmTypeGet == 0;
                // Records the chosen branch in local bit 0x40 (type 0) or 0x20 (any other type),
                // following the flag mapping below.
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmTypeGetInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read vm.type.get() == 0 ? @drawable/bg_category_expense : @drawable/bg_category_income
                vmTypeGetInt0MboundView1AndroidDrawableBgCategoryExpenseMboundView1AndroidDrawableBgCategoryIncome = ((vmTypeGetInt0) ? (getDrawableFromResource(mboundView1, R.drawable.bg_category_expense)) : (getDrawableFromResource(mboundView1, R.drawable.bg_category_income)));
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached to the root rather than the frame, so a tap anywhere on the item counts. It
            // is set only on a full refresh because the callback reads its state at click time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Mask 0x1d combines vm.categoryIcon, vm, categoryIcon and the full-refresh bit, which are
        // exactly the inputs of the equality computed above.
        if ((dirtyFlags & 0x1dL) != 0) {

            com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setViewSelect(this.mboundView1, textUtilsEqualsVmCategoryIconGetCategoryIcon);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, vmTypeGetInt0MboundView1AndroidDrawableBgCategoryExpenseMboundView1AndroidDrawableBgCategoryIncome);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Uses the item's own icon string, not the view model's, so the image depends only on
            // categoryIcon.
            com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setCategoryIcon(this.mboundView2, categoryIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.melrolix.mine.app.tally.module.edit.category.CategoryEditViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // categoryIcon
        java.lang.String categoryIcon = mCategoryIcon;



        // Reads mVm and mCategoryIcon at click time and passes this item's icon to onIconSelect.
        // With no vm, the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onIconSelect(categoryIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.categoryIcon
        flag 1 (0x2L): vm.type
        flag 2 (0x4L): vm
        flag 3 (0x8L): categoryIcon
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.type.get() != 0
        flag 6 (0x40L): vm.type.get() == 0
    flag mapping end*/
}
