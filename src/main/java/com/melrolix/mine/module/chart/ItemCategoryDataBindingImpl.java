/*
 * Concrete row binding that keeps a dirty bit for each variable and pushes category data, view
 * model output and divider visibility into the row views in one pass. Each setter stores its
 * value, sets its bit (vm 0x1, showDivider 0x2, data 0x4) and asks for a rebind, while
 * invalidateAll sets 0x8, which every mask in executeBindings includes. executeBindings swaps the
 * flags to zero under the lock, computes only the values whose inputs changed, then writes them to
 * the views. Clicks on the row root go to the view model together with the current data.
 */
package com.melrolix.mine.module.chart;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;

import com.melrolix.mine.BR;
import com.melrolix.mine.R;

public class ItemCategoryDataBindingImpl extends ItemCategoryDataBinding implements com.melrolix.mine.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only ivArrow is located by id, at slot 7 of the eight-slot bindings array. Slots 0 to 6 come
   * from tagged views in the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivArrow, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final AppCompatImageView mboundView2;
  @NonNull
  private final View mboundView6;
  // callback impls
  @Nullable
  private final android.view.View.OnClickListener mCallback16;
  /**
   * Starts with all bits set, so a binding counts as pending even before the constructor's
   * invalidateAll narrows the flags to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ItemCategoryDataBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills an array of 8 views, indexed the way the private
    // constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemCategoryDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the superclass parameter order: ivArrow is slot 7, lyCategoryIcon 1,
    // the expense total 5, the name 3 and the percent 4.
    super(bindingComponent, root, 0
        , (android.support.v7.widget.AppCompatImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
    );
    // Clearing each view's tag removes the marker that mapBindings read to find it.
    this.lyCategoryIcon.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.support.v7.widget.AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView6 = (android.view.View) bindings[6];
    this.mboundView6.setTag(null);
    this.tvCategoryExpenseTotal.setTag(null);
    this.tvCategoryName.setTag(null);
    this.tvCategoryPercent.setTag(null);
    // setRootTag links root to this binding, so a later bind on the same view can find it.
    setRootTag(root);
    // listeners
    mCallback16 = new com.melrolix.mine.generated.callback.OnClickListener(this, 1);
    // Marks everything for the first pass, so the listener, fonts and selection state are applied
    // once.
    invalidateAll();
  }

  /**
   * This replaces rather than ORs the flags, so pending single-variable bits are dropped. Nothing
   * is skipped, though, because 0x8 falls inside the 0xd, 0xc and 0xa masks.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * Any bit left in mDirtyFlags counts as pending, and only executeBindings clears them.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Routes a variable id to its typed setter and returns false for ids this layout does not
   * declare. The showDivider value is unboxed, so passing null for it throws NullPointerException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.melrolix.mine.app.tally.module.chart.TallyChartViewModel) variable);
    }
    else if (BR.showDivider == variableId) {
      setShowDivider((boolean) variable);
    }
    else if (BR.data == variableId) {
      setData((com.melrolix.mine.app.tally.module.chart.data.CategoryData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Each setter stores the value before flagging it, so the next executeBindings reads the new
   * value. The views change only on that later pass, not inside the setter.
   */
  @Override
  public void setVm(@Nullable com.melrolix.mine.app.tally.module.chart.TallyChartViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  @Override
  public void setShowDivider(boolean ShowDivider) {
    this.mShowDivider = ShowDivider;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showDivider);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable com.melrolix.mine.app.tally.module.chart.data.CategoryData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  /**
   * Returns false because the binding registers no observable fields, so there is nothing to react
   * to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Example: after setShowDivider(true) alone, the flags are 0x2. The 0xd and 0xc blocks are
   * skipped, the 0xa block sets the divider to VISIBLE, and the 0x8 work (listener, fonts) is not
   * repeated.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the lock means a setter that runs during this pass sets a fresh
    // bit and triggers another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field com.melrolix.mine.app.tally.module.chart.TallyChartViewModel vm
    com.melrolix.mine.app.tally.module.chart.TallyChartViewModel vm = mVm;
    // field com.melrolix.mine.app.tally.module.chart.data.CategoryData data
    com.melrolix.mine.app.tally.module.chart.data.CategoryData data = mData;
    // field com.melrolix.mine.app.tally.module.chart.data.CategoryData data.categoryName
    java.lang.String dataCategoryName = null;
    // field boolean showDivider
    boolean showDivider = mShowDivider;
    // field com.melrolix.mine.app.tally.module.chart.data.CategoryData data.categoryIconName
    java.lang.String dataCategoryIconName = null;
    // field com.melrolix.mine.app.tally.module.chart.data.CategoryData data.percentRateString
    java.lang.String dataPercentRateString = null;
    // background drawable chosen by data.type
    android.graphics.drawable.Drawable lyCategoryIconBackground = null;
    // field java.lang.String
    java.lang.String dataPercentRateStringJavaLangString = null;
    // field int data.type
    int dataType = 0;
    // field java.lang.String
    java.lang.String vmFormatCategoryDataAmountData = null;
    // field int showDividerVISIBLEGONE
    int showDividerVISIBLEGONE = 0;

    // 0xd covers vm, data and a full refresh, since the amount text depends on both vm and data.
    if ((dirtyFlags & 0xdL) != 0) {
      // 0xc covers data and a full refresh, so a vm-only change does not recompute the icon, name,
      // percent or background.
      if ((dirtyFlags & 0xcL) != 0) {

        // When data is null, the strings stay null and dataType stays 0, so the row gets the
        // expense background and the percent text becomes null%. Type 0 picks bg_category_expense,
        // and any other type, such as 1, picks bg_category_income.
        if (data != null) {
          // read data.categoryIconName
          dataCategoryIconName = data.getCategoryIconName();
          // read data.categoryName
          dataCategoryName = data.getCategoryName();
          // read data.percentRateString
          dataPercentRateString = data.getPercentRateString();
          // read data.type
          dataType = data.getType();
        }
        // read (data.type) == (0)
        boolean dataTypeEq0 = false;
        // read data.percentRateString + "%"
        dataPercentRateStringJavaLangString = dataPercentRateString + "%";


        // read (data.type) == (0)
        dataTypeEq0 = (dataType) == (0);
        if((dirtyFlags & 0xcL) != 0) {
          if(dataTypeEq0) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }
        // read (data.type) == (0) ? @drawable/bg_category_expense : @drawable/bg_category_income
        lyCategoryIconBackground = dataTypeEq0 ? getDrawableFromResource(lyCategoryIcon, R.drawable.bg_category_expense) : getDrawableFromResource(lyCategoryIcon, R.drawable.bg_category_income);
      }

      // If vm is null, the amount text stays null. Otherwise formatCategoryDataAmount receives
      // data even when data is null, and it runs again when only vm changes.
      if (vm != null) {
        // read vm.formatCategoryDataAmount(data)
        vmFormatCategoryDataAmountData = vm.formatCategoryDataAmount(data);
      }
    }
    // 0xa covers the divider flag and a full refresh. True maps to VISIBLE, and false maps to
    // GONE, which also removes the divider from layout.
    if ((dirtyFlags & 0xaL) != 0) {



        // read showDivider ? View.VISIBLE : View.GONE
        showDividerVISIBLEGONE = showDivider ? android.view.View.VISIBLE : android.view.View.GONE;
      if((dirtyFlags & 0xaL) != 0) {
        if(showDivider) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
    }
    // Settings that depend on no variable run only on a full refresh (0x8): the selected state on
    // the icon frame, the root click listener and the font of the amount and percent texts.
    if ((dirtyFlags & 0x8L) != 0) {
          com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setViewSelect(this.lyCategoryIcon, true);
          this.mboundView0.setOnClickListener(mCallback16);

          com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setTypeFace(this.tvCategoryExpenseTotal, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
          com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setTypeFace(this.tvCategoryPercent, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
    }
    // The writes use the same masks as the computations, so a view is touched only when the value
    // it shows was recomputed in this pass.
    if ((dirtyFlags & 0xcL) != 0) {
          ViewBindingAdapter.setBackground(this.lyCategoryIcon, lyCategoryIconBackground);
          com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setCategoryIcon(this.mboundView2, dataCategoryIconName);
          android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, dataCategoryName);
          android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryPercent, dataPercentRateStringJavaLangString);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.mboundView6.setVisibility(showDividerVISIBLEGONE);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Runs on vm or data changes, so a new view model reformats the amount with the existing
      // data.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryExpenseTotal, vmFormatCategoryDataAmountData);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm
    com.melrolix.mine.app.tally.module.chart.TallyChartViewModel vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;
    // data
    com.melrolix.mine.app.tally.module.chart.data.CategoryData data = mData;



    // vm and data were read once into locals, so the null check and the call use the same
    // instances even if a setter runs meanwhile. A click with no vm does nothing, and sourceId is
    // not checked because the row has a single callback.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {


      vm.onCategoryDataItemClick(data);
    }
  }
}
