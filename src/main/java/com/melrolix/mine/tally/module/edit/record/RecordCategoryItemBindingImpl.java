/*
 * Binds one category cell: it shows the category's icon, name and an expense or income background,
 * marks the cell selected, and forwards clicks to the view model. Setters and observed property
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under a lock and updates just the views whose bits are set. The category is
 * registered as observed field 0, so its property changes arrive through onFieldChange, while the
 * view model is read only when a click arrives.
 */
package com.melrolix.mine.tally.module.edit.record;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melrolix.mine.BR;
import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.edit.model.Category;
import com.melrolix.mine.app.tally.module.edit.record.RecordViewModel;

public class RecordCategoryItemBindingImpl extends RecordCategoryItemBinding implements com.melrolix.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mLayout;
    @NonNull
    private final android.widget.FrameLayout mFrame;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mIcon;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public RecordCategoryItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds four views, and mapBindings returns them by index, with the root
        // LinearLayout at 0 and the name text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecordCategoryItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and setCategory uses it to observe the category.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        this.mLayout = (android.widget.LinearLayout) bindings[0];
        this.mLayout.setTag(null);
        this.mFrame = (android.widget.FrameLayout) bindings[1];
        this.mFrame.setTag(null);
        this.mIcon = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.mIcon.setTag(null);
        // Clearing each view's tag removes the layout's binding markers; setRootTag then ties the
        // root view to this binding.
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.melrolix.mine.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first binding pass sets every view once, click listener included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x8 is needed: every block in executeBindings tests a mask containing
                // it (0x8, 0x9 or 0xd), so all views refresh.
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((RecordViewModel) variable);
        }
        else if (BR.category == variableId) {
            setCategory((Category) variable);
        }
        else {
            // Unknown ids report false so the caller knows nothing was stored; a value of the
            // wrong type for a known id fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No block in executeBindings tests flag 0x2, so a new view model changes no view and
            // matters only at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable Category Category) {
        // Moves the observer from any previous category to this one, so later property changes on
        // it reach onFieldChange as field 0.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((Category) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(Category Category, int fieldId) {
        // A change to all properties sets 0x1 and refreshes every category view, while a select
        // change sets only 0x4. Since 0x4 & 0xd is nonzero the selection is redrawn, but 0x4 & 0x9
        // is zero, so icon, name and background stay as they are. Any other property returns false
        // and leaves the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter running during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        RecordViewModel vm = mVm;
        // category
        Category category = mCategory;
        // category.internal
        com.melrolix.mine.app.tally.persistence.model.CategoryModel categoryInternal = null;
        // category.internal.icon
        java.lang.String categoryInternalIcon = null;
        // category.select
        boolean categorySelect = false;
        // category.internal.type
        int categoryInternalType = 0;
        // category != null
        boolean categoryJavaLangObjectNull = false;
        // category.internal.name
        java.lang.String categoryInternalName = null;
        // isExpense
        boolean isExpense = false;

        android.graphics.drawable.Drawable frameAndroidDrawableDrawableBgCategoryExpenseMFrameAndroidDrawableDrawableBgCategoryIncome = null;

        if ((dirtyFlags & 0xdL) != 0) {
                

            categoryJavaLangObjectNull = (category) != (null);
            if (categoryJavaLangObjectNull) {


                categorySelect = category.isSelect();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                if (category != null) {
                    // read category.internal
                    categoryInternal = category.getInternal();
                }


                // With no category or no internal model, type stays 0 and isExpense is true, so
                // the cell gets the expense background with a null icon and name. A type of 1, for
                // example, gives the income background.
                if (categoryInternal != null) {
                    // read category.internal.icon
                    categoryInternalIcon = categoryInternal.getIcon();
                    // read category.internal.type
                    categoryInternalType = categoryInternal.getType();
                    // read category.internal.name
                    categoryInternalName = categoryInternal.getName();
                }


                // read category.internal.type == 0
                isExpense = (categoryInternalType) == (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(isExpense) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isExpense ? @drawable/bg_category_expense : @drawable/bg_category_income
                frameAndroidDrawableDrawableBgCategoryExpenseMFrameAndroidDrawableDrawableBgCategoryIncome = isExpense ? getDrawableFromResource(mFrame, R.drawable.bg_category_expense) : getDrawableFromResource(mFrame, R.drawable.bg_category_income);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mLayout.setOnClickListener(mCallback);
        }
        // Selection uses mask 0xd, so it is redrawn on a new category, a select change or a full
        // invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

            com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setViewSelect(this.mFrame, categorySelect);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mFrame, frameAndroidDrawableDrawableBgCategoryExpenseMFrameAndroidDrawableDrawableBgCategoryIncome);
            com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setCategoryIcon(this.mIcon, categoryInternalIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, categoryInternalName);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        RecordViewModel vm = mVm;
        // category
        Category category = mCategory;



        vmJavaLangObjectNull = (vm) != (null);
        // Without a view model the click is dropped; the category passed on is whatever was last
        // set and may be null.
        if (vmJavaLangObjectNull) {


            vm.onCategoryClick(category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): vm
        flag 2 (0x4L): category.select
        flag 3 (0x8L): null
        flag 4 (0x10L): isExpense ? @drawable/bg_category_expense : @drawable/bg_category_income, false branch
        flag 5 (0x20L): isExpense ? @drawable/bg_category_expense : @drawable/bg_category_income, true branch
    flag mapping end*/
}
