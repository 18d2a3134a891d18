/*
 * Keeps the chart screen's views in step with a TallyChartViewModel using one word of dirty bits.
 * Setting the view model, or a change in any of its five observables, ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears that word, re-reads only the
 * values whose masks match, re-registers listeners on the observables it read, and writes the
 * results into the views. Clicks on four views arrive through one callback method keyed by a
 * source id, which forwards them to the view model when one is set.
 */
package com.melrolix.mine.tally.module.chart;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melrolix.mine.BR;
import com.melrolix.mine.R;

public class TallyChartActivityBindingImpl extends TallyChartActivityBinding implements com.melrolix.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Views that have IDs but no binding expressions are placed in slots 10 to 13 of the
        // bindings array, after the root (slot 0) and the bound views (slots 1 to 9).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.lyContainer, 11);
        sViewsWithIds.put(R.id.pieChart, 12);
        sViewsWithIds.put(R.id.recyclerCategory, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Each callback wraps this binding together with a source id (1 to 4), so that every click
     * ends up in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 14-slot array, one slot per index 0 to
     * 13 used below.
     */
    public TallyChartActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TallyChartActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the number of observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 5
            , (com.melrolix.mine.app.tally.module.chart.widget.MineBarChart) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (com.melrolix.mine.app.tally.module.chart.widget.MineLineChart) bindings[9]
            , (android.support.v4.widget.NestedScrollView) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (com.melrolix.mine.app.tally.module.chart.widget.MinePieChart) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.support.v7.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags that were used to locate the bound views leaves those views' tags free
        // for other uses; the root is then tagged with this binding.
        this.barChart.setTag(null);
        this.ivSwitchDailyAndYearly.setTag(null);
        this.lineChart.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGlobalInfoDate.setTag(null);
        this.tvGlobalInfoExpense.setTag(null);
        this.tvGlobalInfoIncome.setTag(null);
        this.tvSwitchExpense.setTag(null);
        this.tvSwitchIncome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.melrolix.mine.generated.callback.OnClickListener(this, 4);
        // The source ids chosen here are the ones _internalCallbackOnClick switches on: 1 expense
        // tab, 2 income tab, 3 switch icon, 4 switch text.
        mCallback11 = new com.melrolix.mine.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.melrolix.mine.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.melrolix.mine.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to fill every view and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 means a full refresh. Every mask in executeBindings includes it, so all
                // values are re-read. Assigning here rather than ORing drops any bits that were
                // already pending.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is pending, even one that no view mask tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm or activity, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 10: vm, 3: activity
        if (BR.vm == variableId) {
            setVm((com.melrolix.mine.app.tally.module.chart.TallyChartViewModel) variable);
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
    public void setVm(@Nullable com.melrolix.mine.app.tally.module.chart.TallyChartViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 marks the view model itself as replaced. Every value mask includes it, so all
            // five observables are re-read from the new model.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged fires before the rebind is requested, so listeners on BR.vm see
        // the change first.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so setting the
        // activity does not by itself refresh any view.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Slot 0
        // is expense text, 1 displayExpenseChart, 2 date text, 3 displayDailyChart, 4 income text.
        // Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmExpenseTotalAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDisplayExpenseChart((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmCurrentDateText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDisplayDailyChart((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmIncomeTotalAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmExpenseTotalAmountText(android.databinding.ObservableField<java.lang.String> VmExpenseTotalAmountText, int fieldId) {
        // Only a whole-object change (BR._all), which these observable fields send when their
        // value is set, marks the bit; any other fieldId returns false without scheduling work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDisplayExpenseChart(android.databinding.ObservableBoolean VmDisplayExpenseChart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentDateText(android.databinding.ObservableField<java.lang.String> VmCurrentDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDisplayDailyChart(android.databinding.ObservableBoolean VmDisplayDailyChart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIncomeTotalAmountText(android.databinding.ObservableField<java.lang.String> VmIncomeTotalAmountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The word is copied and cleared under the lock, so a change that arrives while views
            // are being set records fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmDisplayDailyChartViewVISIBLEViewGONE = 0;
        boolean vmDisplayDailyChartGet = false;
        int vmDisplayDailyChartViewGONEViewVISIBLE = 0;
        java.lang.String vmIncomeTotalAmountTextGet = null;
        // The view model is read once. If it is null, every value keeps its default: texts null
        // and flags false, so the bar chart is GONE, the line chart VISIBLE, and the income tab is
        // selected.
        com.melrolix.mine.app.tally.module.chart.TallyChartViewModel vm = mVm;
        java.lang.String vmExpenseTotalAmountTextGet = null;
        android.databinding.ObservableBoolean vmDisplayExpenseChart = null;
        java.lang.String vmCurrentDateTextGet = null;
        java.lang.String vmDisplayDailyChartMboundView7AndroidStringTallySwitchToYearlyChartMboundView7AndroidStringTallySwitchToDailyChart = null;
        android.databinding.ObservableField<java.lang.String> vmExpenseTotalAmountText = null;
        boolean vmDisplayExpenseChartGet = false;
        boolean notVmDisplayExpenseChartGet = false;
        android.databinding.ObservableField<java.lang.String> vmCurrentDateText = null;
        android.databinding.ObservableBoolean vmDisplayDailyChart = null;
        android.databinding.ObservableField<java.lang.String> vmIncomeTotalAmountText = null;

        // 0xbf covers bits 0x1 to 0x20 and 0x80. If none of them is set, no view-model values need
        // to be read.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is 0x80 | 0x20 | 0x1. For example, a change in only the date text (0x4) leaves
            // the expense text unread and its view untouched.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.expenseTotalAmountText
                        vmExpenseTotalAmountText = vm.getExpenseTotalAmountText();
                    }
                    // Moves slot 0's change listener onto whichever observable was just read, or
                    // removes it when the value is null, so the listener follows the view model's
                    // current field.
                    updateRegistration(0, vmExpenseTotalAmountText);


                    if (vmExpenseTotalAmountText != null) {
                        // read vm.expenseTotalAmountText.get()
                        vmExpenseTotalAmountTextGet = vmExpenseTotalAmountText.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.displayExpenseChart
                        vmDisplayExpenseChart = vm.getDisplayExpenseChart();
                    }
                    // displayExpenseChart drives both tabs at once: the expense tab gets the value
                    // and the income tab gets its negation, so exactly one of them is selected.
                    updateRegistration(1, vmDisplayExpenseChart);


                    if (vmDisplayExpenseChart != null) {
                        // read vm.displayExpenseChart.get()
                        vmDisplayExpenseChartGet = vmDisplayExpenseChart.get();
                    }

                    // read !vm.displayExpenseChart.get()
                    notVmDisplayExpenseChartGet = !vmDisplayExpenseChartGet;
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.currentDateText
                        vmCurrentDateText = vm.getCurrentDateText();
                    }
                    updateRegistration(2, vmCurrentDateText);


                    if (vmCurrentDateText != null) {
                        // read vm.currentDateText.get()
                        vmCurrentDateTextGet = vmCurrentDateText.get();
                    }
            }
            // A single read of displayDailyChart yields three outputs. True gives bar chart
            // VISIBLE, line chart GONE and the "switch to yearly" text; false gives the reverse
            // and the "switch to daily" text.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.displayDailyChart
                        vmDisplayDailyChart = vm.getDisplayDailyChart();
                    }
                    updateRegistration(3, vmDisplayDailyChart);


                    if (vmDisplayDailyChart != null) {
                        // read vm.displayDailyChart.get()
                        vmDisplayDailyChartGet = vmDisplayDailyChart.get();
                    }
                // The flags set in this block are only written to the local copy, so they never
                // reach mDirtyFlags.
                if((dirtyFlags & 0xa8L) != 0) {
                    if(vmDisplayDailyChartGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.displayDailyChart.get() ? View.VISIBLE : View.GONE
                    vmDisplayDailyChartViewVISIBLEViewGONE = ((vmDisplayDailyChartGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.displayDailyChart.get() ? @string/tally_switch_to_yearly_chart : @string/tally_switch_to_daily_chart
                    vmDisplayDailyChartMboundView7AndroidStringTallySwitchToYearlyChartMboundView7AndroidStringTallySwitchToDailyChart = ((vmDisplayDailyChartGet) ? (mboundView7.getResources().getString(R.string.tally_switch_to_yearly_chart)) : (mboundView7.getResources().getString(R.string.tally_switch_to_daily_chart)));
                    // read vm.displayDailyChart.get() ? View.GONE : View.VISIBLE
                    vmDisplayDailyChartViewGONEViewVISIBLE = ((vmDisplayDailyChartGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.incomeTotalAmountText
                        vmIncomeTotalAmountText = vm.getIncomeTotalAmountText();
                    }
                    updateRegistration(4, vmIncomeTotalAmountText);


                    if (vmIncomeTotalAmountText != null) {
                        // read vm.incomeTotalAmountText.get()
                        vmIncomeTotalAmountTextGet = vmIncomeTotalAmountText.get();
                    }
            }
        }
        // The three values derived from displayDailyChart are applied together, so the two charts
        // and the toggle text always match.
        if ((dirtyFlags & 0xa8L) != 0) {

            this.barChart.setVisibility(vmDisplayDailyChartViewVISIBLEViewGONE);
            this.lineChart.setVisibility(vmDisplayDailyChartViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmDisplayDailyChartMboundView7AndroidStringTallySwitchToYearlyChartMboundView7AndroidStringTallySwitchToDailyChart);
        }
        // Click listeners and typefaces do not depend on the view model, so they are set only on a
        // full refresh (0x80), not each time the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivSwitchDailyAndYearly.setOnClickListener(mCallback12);
            this.mboundView7.setOnClickListener(mCallback13);
            com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setTypeFace(this.tvGlobalInfoExpense, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
            com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setTypeFace(this.tvGlobalInfoIncome, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
            this.tvSwitchExpense.setOnClickListener(mCallback10);
            this.tvSwitchIncome.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // A null date string from a missing view model or field is passed on as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGlobalInfoDate, vmCurrentDateTextGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGlobalInfoExpense, vmExpenseTotalAmountTextGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGlobalInfoIncome, vmIncomeTotalAmountTextGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Each call receives its own boolean, computed from the same read of
            // displayExpenseChart.
            com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setViewSelect(this.tvSwitchExpense, vmDisplayExpenseChartGet);
            com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setViewSelect(this.tvSwitchIncome, notVmDisplayExpenseChartGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback bound data
        boolean vmJavaLangObjectNull = false;
        // callback variables
        com.melrolix.mine.app.tally.module.chart.TallyChartViewModel vm = mVm;

        // sourceId is the id given to each callback in the constructor. Ids 3 and 4 both call
        // onSwitchChartModelClick, so the icon and the text toggle the same thing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // A click that arrives before a view model is set, or after it is set to null, is
                // dropped silently.
                if (vmJavaLangObjectNull) {



                    vm.onSelectAsExpenseChartClick();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onSelectAsIncomeChartClick();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onSwitchChartModelClick();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onSwitchChartModelClick();
                }
                break;
            }
        }
    }
}
