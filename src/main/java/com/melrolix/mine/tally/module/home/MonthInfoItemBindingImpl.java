/*
 * Concrete binding for the month-info layout that keeps its views in step with a
 * HomeMonthInfoViewModel through a bit mask of dirty flags. Setters and observable-field callbacks
 * set bits and request a rebind. executeBindings then takes and clears the mask, re-reads only the
 * view-model fields whose bits are set, re-registers for their change notifications, and pushes
 * the new strings and toggle state to the views. Four click listeners share one callback entry
 * point, which routes by source id to the view model using the activity held at click time.
 */
package com.melrolix.mine.tally.module.home;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melrolix.mine.BR;
import com.melrolix.mine.R;

public class MonthInfoItemBindingImpl extends MonthInfoItemBinding implements com.melrolix.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with ids are listed here, at slots 6 to 9; slots 0 to 5 are found through
        // their binding tags, so mapBindings is asked for 10 slots in all.
        sViewsWithIds.put(R.id.tvMonthExpenseLabel, 6);
        sViewsWithIds.put(R.id.tvMonthIncomeLabel, 7);
        sViewsWithIds.put(R.id.ivChart, 8);
        sViewsWithIds.put(R.id.tvChartTip, 9);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public MonthInfoItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MonthInfoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching registrations 0 to 3 in
        // executeBindings and the cases of onFieldChange; the casts pick each view's slot from the
        // mapped array.
        super(bindingComponent, root, 4
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvMonthBudgetLeft.setTag(null);
        this.tvMonthBudgetLeftLabel.setTag(null);
        this.tvMonthExpense.setTag(null);
        this.tvMonthIncome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.melrolix.mine.generated.callback.OnClickListener(this, 1);
        // Listener source ids map to click targets: 1 is the root, 2 the budget label, 3 the
        // budget amount and 4 the image toggle, as wired in executeBindings and dispatched by
        // _internalCallbackOnClick.
        mCallback44 = new com.melrolix.mine.generated.callback.OnClickListener(this, 2);
        mCallback45 = new com.melrolix.mine.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.melrolix.mine.generated.callback.OnClickListener(this, 4);
        // Starting with full invalidation makes the first pass attach listeners and typefaces and
        // read every view-model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x80 is included in every mask
                // that executeBindings tests for view-model reads, and on its own it triggers the
                // listener and typeface setup.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the activity bit 0x20 that no binding pass
            // tests.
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
                setVm((com.melrolix.mine.app.tally.module.home.HomeMonthInfoViewModel) variable);
            }
            else if (BR.activity == variableId) {
                setActivity((android.app.Activity) variable);
            }
            else if (BR.data == variableId) {
                setData((com.melrolix.mine.app.tally.module.home.model.HomeMonthModel) variable);
            }
            else {
                // Unknown ids return false so a caller can tell the variable is not part of this
                // layout.
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable com.melrolix.mine.app.tally.module.home.HomeMonthInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of all four property masks, so a new view model makes the next pass
            // re-read every field and re-register it against that view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 is tested by no branch in executeBindings; the activity is read directly
            // when a click arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setData(@Nullable com.melrolix.mine.app.tally.module.home.model.HomeMonthModel Data) {
        // Only stored: no dirty bit or rebind follows, and executeBindings never reads mData.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slots 0 to 3 correspond to the
        // budget-left, expense, hide-money and income fields.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBudgetLeftMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmExpenseMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmHideMoney((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIncomeMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBudgetLeftMoney(android.databinding.ObservableField<java.lang.String> VmBudgetLeftMoney, int fieldId) {
        // Any other fieldId returns false and leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpenseMoney(android.databinding.ObservableField<java.lang.String> VmExpenseMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHideMoney(android.databinding.ObservableField<java.lang.Boolean> VmHideMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIncomeMoney(android.databinding.ObservableField<java.lang.String> VmIncomeMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> vmBudgetLeftMoney = null;
        java.lang.String vmExpenseMoneyGet = null;
        android.databinding.ObservableField<java.lang.String> vmExpenseMoney = null;
        com.melrolix.mine.app.tally.module.home.HomeMonthInfoViewModel vm = mVm;
        android.app.Activity activity = mActivity;
        boolean notVmHideMoney = false;
        java.lang.String vmBudgetLeftMoneyGet = null;
        java.lang.Boolean vmHideMoneyGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmHideMoney = null;
        boolean vmHideMoneyBoolean = false;
        java.lang.String vmIncomeMoneyGet = null;
        android.databinding.ObservableField<java.lang.String> vmIncomeMoney = null;

        // 0x9f covers invalidation, a new view model and the four field bits, so the activity bit
        // 0x20 alone skips all reads.
        if ((dirtyFlags & 0x9fL) != 0) {
            // 0x91 is full invalidation, a new view model or a budget-left change; for example, a
            // lone expense change (0x2) skips this block and leaves the budget text untouched.
            if ((dirtyFlags & 0x91L) != 0) {
                if (vm != null) {
                    // read vm.budgetLeftMoney
                    vmBudgetLeftMoney = vm.getBudgetLeftMoney();
                }
                // Registering null when vm or its field is missing drops the old registration, so
                // a replaced view model stops driving this view.
                updateRegistration(0, vmBudgetLeftMoney);

                if (vmBudgetLeftMoney != null) {
                    // read vm.budgetLeftMoney.get()
                    vmBudgetLeftMoneyGet = vmBudgetLeftMoney.get();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                if (vm != null) {
                    // read vm.expenseMoney
                    vmExpenseMoney = vm.getExpenseMoney();
                }
                updateRegistration(1, vmExpenseMoney);

                if (vmExpenseMoney != null) {
                    // read vm.expenseMoney.get()
                    vmExpenseMoneyGet = vmExpenseMoney.get();
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                if (vm != null) {
                    // read vm.hideMoney
                    vmHideMoney = vm.getHideMoney();
                }
                updateRegistration(2, vmHideMoney);

                if (vmHideMoney != null) {
                    // read vm.hideMoney.get()
                    vmHideMoneyGet = vmHideMoney.get();
                }

                // safeUnbox turns a null Boolean into false, so with no view model or no value the
                // money counts as shown and the toggle ends up selected.
                vmHideMoneyBoolean = android.databinding.ViewDataBinding.safeUnbox(vmHideMoneyGet);

                // the money toggle is selected while money is shown
                notVmHideMoney = !vmHideMoneyBoolean;
            }
            if ((dirtyFlags & 0x98L) != 0) {
                if (vm != null) {
                    // read vm.incomeMoney
                    vmIncomeMoney = vm.getIncomeMoney();
                }
                updateRegistration(3, vmIncomeMoney);

                if (vmIncomeMoney != null) {
                    // read vm.incomeMoney.get()
                    vmIncomeMoneyGet = vmIncomeMoney.get();
                }
            }
        }
        // Listeners and typefaces depend on no variable, so they are set only on full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView0.setOnClickListener(mCallback43);
            this.mboundView5.setOnClickListener(mCallback46);
            com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setTypeFace(this.tvMonthBudgetLeft, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
            this.tvMonthBudgetLeft.setOnClickListener(mCallback45);
            this.tvMonthBudgetLeftLabel.setOnClickListener(mCallback44);
            com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setTypeFace(this.tvMonthExpense, com.melrolix.mine.common.Font.QUICKSAND_BOLD);
            com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setTypeFace(this.tvMonthIncome, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
        }
        // Uses the same 0x94 mask as the read above, so notVmHideMoney is only consulted after it
        // has been computed in this pass.
        if ((dirtyFlags & 0x94L) != 0) {
            com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setViewSelect(this.mboundView5, notVmHideMoney);
        }
        // When the view model or its field is null, the text is set to null.
        if ((dirtyFlags & 0x91L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthBudgetLeft, vmBudgetLeftMoneyGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthExpense, vmExpenseMoneyGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthIncome, vmIncomeMoneyGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Variables are read at click time, not from the last binding pass, so the current
        // activity is passed even though changing it triggers no rebind.
        com.melrolix.mine.app.tally.module.home.HomeMonthInfoViewModel vm = mVm;
        android.app.Activity activity = mActivity;
        boolean vmJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // A null view model makes the click a no-op; the activity may still be null when
                // passed on.
                if (vmJavaLangObjectNull) {
                    vm.onMonthInfoClick(activity);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onBudgetMoneyClick(activity);
                }
                break;
            }
            // Source 3 calls the same onBudgetMoneyClick as source 2, so the budget label and the
            // budget amount react alike.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onBudgetMoneyClick(activity);
                }
                break;
            }
            // The image toggle's click goes to onShowOrHideMoneyClick without the activity.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onShowOrHideMoneyClick();
                }
                break;
            }
        }
    }
}
