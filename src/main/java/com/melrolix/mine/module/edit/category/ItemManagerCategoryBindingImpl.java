/*
 * Binds one category row in the manager list, mapping five views including a menu icon. It tracks
 * changes to the view model (0x1), the data (0x2) and a full rebind (0x4) in mDirtyFlags.
 * executeBindings applies the name, the icon and the type-based background when data changes or
 * everything is invalidated. Only a full rebind marks the icon frame selected and attaches the
 * menu click listener. _internalCallbackOnClick, this binding's click callback, passes the clicked
 * view and the current data to the view model when one is set.
 */
package com.melrolix.mine.module.edit.category;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melrolix.mine.BR;
import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.databinding.CommonBindAdapter;
import com.melrolix.mine.app.tally.module.edit.category.CategoryManagerViewModel;
import com.melrolix.mine.app.tally.persistence.model.CategoryModel;
import com.melrolix.mine.generated.callback.OnClickListener;

@SuppressWarnings ("unchecked")
public class ItemManagerCategoryBindingImpl extends ItemManagerCategoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray         sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private       long              mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout  clRoot;
    @NonNull
    private final TextView          tvCategoryName;
    @NonNull
    private final AppCompatImageView ivMenu;
    // Built once in the constructor with source id 1 and this binding as its listener. It is
    // attached to the menu icon only during a full rebind.
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemManagerCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five views are mapped by index: 0 is the root, 1 the icon frame, 2 the icon image, 3 the
        // name and 4 the menu icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    private ItemManagerCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[2],
                (FrameLayout) bindings[1]);
        this.ivCategoryIcon.setTag(null);
        this.lyCategoryIcon.setTag(null);

        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvCategoryName = (TextView) bindings[3];
        this.tvCategoryName.setTag(null);
        this.ivMenu = (AppCompatImageView) bindings[4];
        this.ivMenu.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4: full rebind
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due. Reading under the lock avoids seeing a
            // half-written long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((CategoryManagerViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The vm bit 0x1 lies outside the 0x6 mask used in executeBindings, so a view model change
    // alone updates no view. The click handler reads mVm only when the menu is tapped.
    public void setVm(@Nullable CategoryManagerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setData(@Nullable CategoryModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    // No observable fields are watched here, so a field change never invalidates the binding.
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes bindings when required.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps bits set by concurrent setters for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CategoryManagerViewModel vm = mVm;
        String dataName = null;
        String dataIcon = null;
        Drawable lyCategoryIconBackground = null;
        CategoryModel data = mData;
        int dataType = 0;
        boolean dataTypeIsExpense = false;

        // Runs on a data change or a full rebind. Null data leaves the name and icon null and the
        // type 0, which gives the expense background.
        if ((dirtyFlags & 0x6L) != 0) {

            if (data != null) {
                dataName = data.getName();
                dataIcon = data.getIcon();
                dataType = data.getType();
            }

            // Type 0 selects bg_category_expense and any other value selects bg_category_income;
            // for example, type 2 gets the income background.
            dataTypeIsExpense = (dataType) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataTypeIsExpense) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            if(dataTypeIsExpense) {
                // read R.drawable.bg_category_expense
                lyCategoryIconBackground = getDrawableFromResource(this.lyCategoryIcon, R.drawable.bg_category_expense);

            }
            else {
                // read R.drawable.bg_category_income
                lyCategoryIconBackground = getDrawableFromResource(this.lyCategoryIcon, R.drawable.bg_category_income);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            CommonBindAdapter.setCategoryIcon(this.ivCategoryIcon, dataIcon);
            ViewBindingAdapter.setBackground(this.lyCategoryIcon, lyCategoryIconBackground);
            TextViewBindingAdapter.setText(this.tvCategoryName, dataName);
        }
        // The selected state and the menu listener are applied only when 0x4 is set, so a data
        // change alone does not reattach the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            CommonBindAdapter.setViewSelect(this.lyCategoryIcon, true);
            this.ivMenu.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mVm and mData are read at click time, not bind time, so the latest row data reaches
        // onItemMenuClick. When no view model is set, the click does nothing, and sourceId goes
        // unchecked because mCallback1 is the only callback.
        boolean vmJavaLangObjectNull = false;
        CategoryManagerViewModel vm = mVm;
        CategoryModel data = mData;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onItemMenuClick(callbackArg_0, data);
        }
    }
}
