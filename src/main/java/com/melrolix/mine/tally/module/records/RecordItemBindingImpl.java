/*
 * Draws one record row from the bound Record and RecordItemViewModel. It shows the record's
 * category icon, name, description and time, a background chosen by record type, and an amount
 * text produced by the view model. It also handles click and long click on the card. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings then takes and clears the bits and refreshes only the views tied to them. Mask
 * 0xc (data or invalidateAll) drives the record fields, mask 0xd adds vm for the amount, and 0x8
 * alone covers listeners and fixed styling.
 */
package com.melrolix.mine.tally.module.records;

import android.app.Activity;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melrolix.mine.BR;
import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.databinding.CommonBindAdapter;
import com.melrolix.mine.app.tally.module.records.RecordItemViewModel;
import com.melrolix.mine.app.tally.persistence.model.Record;
import com.melrolix.mine.common.Font;
import com.melrolix.mine.generated.callback.OnClickListener;
import com.melrolix.mine.generated.callback.OnLongClickListener;

public class RecordItemBindingImpl extends RecordItemBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public RecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven views are mapped: the CardView root at index 0, then the icon frame, icon, category
    // name, description, amount and time at indexes 1 to 6, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (TextView) bindings[5]
        , (AppCompatImageView) bindings[2]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    this.cardView.setTag(null);
    this.etAmount.setTag(null);
    this.ivCategoryIcon.setTag(null);
    this.lyCategoryIcon.setTag(null);
    this.tvCategoryName.setTag(null);
    this.tvRecordDec.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // listeners
    mCallback40 = new OnClickListener(this, 1);
    mCallback41 = new OnLongClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the invalidateAll bit 0x8 is kept. The next pass therefore sets listeners and
        // styling and also recomputes every data-bound view, since 0x8 lies in both 0xc and 0xd.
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
         setVm((RecordItemViewModel) variable);
      }
      else if (BR.activity == variableId) {
         setActivity((Activity) variable);
      }
      else if (BR.data == variableId) {
         setData((Record) variable);
      }
      else {
         variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable RecordItemViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  @Override
  public void setActivity(@Nullable Activity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable Record Data) {
    this.mData = Data;
    synchronized(this) {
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
    // data.categoryIcon
    String dataCategoryIcon = null;
    // data.time
    long dataTime = 0L;
    // vm
    RecordItemViewModel vm = mVm;
    // activity
    Activity activity = mActivity;
    // vm.formatMoney(data)
    String etAmountJavaLangStringVmFormatMoneyData = null;
    // TextUtils.isEmpty(data.desc) ? View.GONE : View.VISIBLE
    int dataDescEmptyTvRecordDecViewGONEViewVISIBLE = 0;
    // data.categoryName
    String dataCategoryName = null;
    // (data.type == 0) ? @drawable/bg_category_expense : @drawable/bg_category_income
    Drawable dataTypeInt0LyCategoryIconBgCategoryExpenseBgCategoryIncome = null;
    // data
    Record data = mData;
    // data.desc
    String dataDesc = null;
    // data.type
    int dataType = 0;

    // Example: after setVm alone the flags are 0x1. Since 0x1 & 0xd is nonzero this block runs,
    // but 0x1 & 0xc is zero, so the record fields are skipped and only the amount is recomputed
    // from the current mData.
    if ((dirtyFlags & 0xdL) != 0) {
      if ((dirtyFlags & 0xcL) != 0) {
        // With a null record the fields keep their defaults: null strings, time 0 and type 0. Type
        // 0 picks the expense background, and the null description hides the description view.
        if (data != null) {
            // read data.categoryIcon
            dataCategoryIcon = data.getCategoryIcon();
            // read data.time
            dataTime = data.getTime();
            // read data.categoryName
            dataCategoryName = data.getCategoryName();
            // read data.desc
            dataDesc = data.getDesc();
            // read data.type
            dataType = data.getType();
        }
        // read TextUtils.isEmpty(data.desc)
        boolean dataDescEmpty = TextUtils.isEmpty(dataDesc);
        // read data.type == 0
        boolean dataTypeInt0 = dataType == 0;
        // These branches only add 0x10 or 0x20, and 0x40 or 0x80, to the local copy of the flags
        // to note which side of each condition was taken.
        if ((dirtyFlags & 0xcL) != 0) {
          if (dataDescEmpty) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }
        if ((dirtyFlags & 0xcL) != 0) {
          if (dataTypeInt0) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }
        // read TextUtils.isEmpty(data.desc) ? View.GONE : View.VISIBLE
        dataDescEmptyTvRecordDecViewGONEViewVISIBLE = dataDescEmpty ? View.GONE : View.VISIBLE;
        // read (data.type == 0) ? @drawable/bg_category_expense : @drawable/bg_category_income
        dataTypeInt0LyCategoryIconBgCategoryExpenseBgCategoryIncome = getDrawableFromResource(this.lyCategoryIcon,
            dataTypeInt0 ? R.drawable.bg_category_expense : R.drawable.bg_category_income);
      }
      // formatMoney gets mData even when it is null, and it runs whether vm or data changed. With
      // no view model the amount text is set to null.
      if (vm != null) {
        // read vm.formatMoney(data)
        etAmountJavaLangStringVmFormatMoneyData = vm.formatMoney(data);
      }
    }
    // This runs only after invalidateAll, because the listeners, the bold font on the amount and
    // the selected state of the icon frame depend on no variable.
    if ((dirtyFlags & 0x8L) != 0) {
        this.cardView.setOnClickListener(mCallback40);
        this.cardView.setOnLongClickListener(mCallback41);
        CommonBindAdapter.setTypeFace(this.etAmount, Font.QUICKSAND_BOLD);
        CommonBindAdapter.setViewSelect(this.lyCategoryIcon, true);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.etAmount, etAmountJavaLangStringVmFormatMoneyData);
    }
    // All six record-driven updates share mask 0xc, so they change together from the same record.
    if ((dirtyFlags & 0xcL) != 0) {
        CommonBindAdapter.setCategoryIcon(this.ivCategoryIcon, dataCategoryIcon);
        ViewBindingAdapter.setBackground(this.lyCategoryIcon, dataTypeInt0LyCategoryIconBgCategoryExpenseBgCategoryIncome);
        TextViewBindingAdapter.setText(this.tvCategoryName, dataCategoryName);
        TextViewBindingAdapter.setText(this.tvRecordDec, dataDesc);
        this.tvRecordDec.setVisibility(dataDescEmptyTvRecordDecViewGONEViewVISIBLE);
        CommonBindAdapter.setDisplayTimeText(this.tvTime, dataTime);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // vm
    RecordItemViewModel vm = mVm;
    // activity
    Activity activity = mActivity;
    // data
    Record data = mData;


    // vm != null
    boolean vmJavaLangObjectNull = false;



    vmJavaLangObjectNull = (vm) != (null);
    // With no view model the click is ignored. Otherwise the clicked view, Activity and record as
    // read at click time are passed on.
    if (vmJavaLangObjectNull) {




        vm.onItemClick(callbackArg_0, activity, data);
    }
  }
  @Override
  public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // vm != null
    boolean vmJavaLangObjectNull = false;
    // vm.onItemLongClick(callbackArg_0, activity, data)
    boolean vmOnItemLongClickActivityData = false;
    // vm
    RecordItemViewModel vm = mVm;
    // activity
    Activity activity = mActivity;
    // data
    Record data = mData;



    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {




        vmOnItemLongClickActivityData = vm.onItemLongClick(callbackArg_0, activity, data);
    }
    // Returns false when there is no view model, so the long click is not consumed and is not
    // treated as handled.
    return vmOnItemLongClickActivityData;
  }
  // Listeners
  @Nullable
  private final View.OnClickListener mCallback40;
  @Nullable
  private final View.OnLongClickListener mCallback41;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): activity
      flag 2 (0x4L): data
      flag 3 (0x8L): null
      flag 4 (0x10L): TextUtils.isEmpty(data.desc) is false
      flag 5 (0x20L): TextUtils.isEmpty(data.desc) is true
      flag 6 (0x40L): data.type == 0 is false
      flag 7 (0x80L): data.type == 0 is true
    flag mapping end*/
}
