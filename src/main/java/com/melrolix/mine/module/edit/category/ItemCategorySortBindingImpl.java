/*
 * Binds one category row in a sorting list by mapping the row's four views and rendering the
 * current CategoryModel into them. Pending work is kept as bits in mDirtyFlags: setData sets bit
 * 0x2 and invalidateAll sets bit 0x4, and each call then requests a rebind. executeBindings reads
 * and clears those bits and applies the icon, the type-based background and the name. The view
 * model is stored but never read when binding.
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
import com.melrolix.mine.app.tally.module.edit.category.CategorySortViewModel;
import com.melrolix.mine.app.tally.persistence.model.CategoryModel;

@SuppressWarnings ("unchecked")
public class ItemCategorySortBindingImpl extends ItemCategorySortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray         sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Starts with every bit set, but the constructor's call to invalidateAll replaces that with
    // 0x4 before any binding pass can run.
    private       long              mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout  clRoot;
    @NonNull
    private final TextView          tvCategoryName;

    public ItemCategorySortBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings collects the layout's 4 views into an array by index: 0 is the root, 1 the
        // icon frame, 2 the icon image and 3 the name. With no included layouts and no id-only
        // views, both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    private ItemCategorySortBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[2],
                (FrameLayout) bindings[1]);
        // Each view's tag is cleared once it has been found, so only the binding keeps track of
        // it.
        this.ivCategoryIcon.setTag(null);
        this.lyCategoryIcon.setTag(null);

        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvCategoryName = (TextView) bindings[3];
        this.tvCategoryName.setTag(null);

        // Attaches this binding to the root view, then schedules a first pass that applies every
        // binding.
        setRootTag(root);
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
            // half-written long from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 (vm) and 4 (data) are this layout's variables. Any other id returns false and
        // changes nothing.
        if (BR.vm == variableId) {
            setVm((CategorySortViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Only stores the view model: no bit is set and no rebind is requested, because
    // executeBindings never reads it.
    public void setVm(@Nullable CategorySortViewModel Vm) {
        this.mVm = Vm;
    }

    public void setData(@Nullable CategoryModel Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock, so a concurrent executeBindings either picks it up or
            // leaves it for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    // The local field count is 0, so no observable fields are watched and nothing is invalidated
    // here.
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes bindings when required.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes made by setters during this
        // pass stay in mDirtyFlags and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String dataName = null;
        String dataIcon = null;
        Drawable lyCategoryIconBackground = null;
        CategoryModel data = mData;
        int dataType = 0;
        boolean dataTypeIsExpense = false;

        // The mask 0x6 matches a data change (0x2) or a full rebind (0x4). With null data, name
        // and icon stay null and type stays 0, so the row shows no text and the expense
        // background.
        if ((dirtyFlags & 0x6L) != 0) {

            if (data != null) {
                dataName = data.getName();
                dataIcon = data.getIcon();
                dataType = data.getType();
            }


            // Type 0 picks bg_category_expense and any other value picks bg_category_income; for
            // example, type 1 gets the income background.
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
        // The icon frame is marked selected only on a full rebind, not when only the data changes.
        if ((dirtyFlags & 0x4L) != 0) {

                CommonBindAdapter.setViewSelect(this.lyCategoryIcon, true);
        }
    }
}
