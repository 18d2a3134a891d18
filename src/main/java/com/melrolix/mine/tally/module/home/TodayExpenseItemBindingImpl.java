/*
 * Concrete binding for the today-expense item that fills one text view with a tip string built
 * from two amounts in a HomeTodayDayRecordsModel. Setting data marks a dirty bit and requests a
 * rebind. executeBindings then formats the string resource with the display expense and income
 * amounts and sets the text, while a full invalidation also applies the bold typeface. The view
 * model and activity are only stored, and no observable fields are registered, so the text changes
 * only when data is set again or everything is invalidated.
 */
package com.melrolix.mine.tally.module.home;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melrolix.mine.BR;
import com.melrolix.mine.R;

public class TodayExpenseItemBindingImpl extends TodayExpenseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds both views, slots 0 and 1, through their binding
        // tags.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public TodayExpenseItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TodayExpenseItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing in this layout is watched for field changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The initial full invalidation ensures the first pass sets the typeface and the tip text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone makes the next pass apply the typeface and, since 0xc includes it,
                // rebuild the text.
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
                setVm((com.melrolix.mine.app.tally.module.home.HomeViewModel) variable);
            }
            else if (BR.activity == variableId) {
                setActivity((android.app.Activity) variable);
            }
            else if (BR.data == variableId) {
                setData((com.melrolix.mine.app.tally.module.home.model.HomeTodayDayRecordsModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable com.melrolix.mine.app.tally.module.home.HomeViewModel Vm) {
        // Stored without a dirty bit or rebind; executeBindings never reads mVm or mActivity.
        this.mVm = Vm;
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
    }
    public void setData(@Nullable com.melrolix.mine.app.tally.module.home.model.HomeTodayDayRecordsModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the next pass rebuilds the tip text without
            // reapplying the typeface.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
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
        java.lang.String dataDisplayExpenseAmount = null;
        java.lang.String dataDisplayIncomeAmount = null;
        java.lang.String recent3dayTip = null;
        com.melrolix.mine.app.tally.module.home.model.HomeTodayDayRecordsModel data = mData;

        // 0xc is data set (0x4) or full invalidation (0x8); with data null, both format arguments
        // are passed as null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    // read data.displayExpenseAmount
                    dataDisplayExpenseAmount = data.getDisplayExpenseAmount();
                    // read data.displayIncomeAmount
                    dataDisplayIncomeAmount = data.getDisplayIncomeAmount();
                }
                // format the tip string with both amounts
                recent3dayTip = mboundView1.getResources().getString(R.string.tally_module_home_recent3day_tip, dataDisplayExpenseAmount, dataDisplayIncomeAmount);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setTypeFace(this.mboundView1, com.melrolix.mine.common.Font.QUICKSAND_BOLD);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recent3dayTip);
        }
    }
}
