/*
 * Fills the date-title row. When the data variable changes, or after invalidateAll, it formats the
 * title's year and month into the tvMonth text. Clicks on the root FrameLayout go to the view
 * model along with the current Activity and title. Each setter records the changed variable as a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the object lock and redoes only the work the set bits call for.
 */
package com.melrolix.mine.tally.module.records;

import android.app.Activity;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melrolix.mine.BR;
import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.records.RecordItemViewModel;
import com.melrolix.mine.app.tally.module.records.RecordsDateTitle;
import com.melrolix.mine.generated.callback.OnClickListener;

public class RecordDateTitleItemBindingImpl extends RecordDateTitleItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public RecordDateTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: index 0 is the root FrameLayout and index 1 becomes tvMonth. The local
    // field count is 0 because no observable fields are watched.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RecordDateTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMonth.setTag(null);
    setRootTag(root);
    // listeners
    mCallback38 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // All pending bits are replaced by 0x8, the invalidateAll bit. On the next pass this
        // attaches the click listener and also refreshes the text, because 0x8 is part of mask
        // 0xc.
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
         setData((RecordsDateTitle) variable);
      }
      else {
         // Unknown ids return false, so a caller can tell that the variable does not belong to
         // this layout.
         variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable RecordItemViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // The lock pairs with executeBindings, which reads and clears the bits in one step, so a
        // bit set during a pass survives for the next one.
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
  public void setData(@Nullable RecordsDateTitle Data) {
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
    String tvMonthAndroidStringStringFormatDateYMDataYearDataMonth = null;
    // vm
    RecordItemViewModel vm = mVm;
    // activity
    Activity activity = mActivity;
    // data
    RecordsDateTitle data = mData;
    // data.year
    int dataYear = 0;
    // data.month
    int dataMonth = 0;

    // Mask 0xc is data (0x4) plus the invalidateAll bit (0x8), so setting only vm or activity
    // (0x1, 0x2) skips this block. With null data both parts are 0, and the format string gets
    // year 0 and month 0.
    if ((dirtyFlags & 0xcL) != 0) {
      // read data.year
      dataYear = ((data != null) ? data.getYear() : 0);
      // read data.month
      dataMonth = ((data != null) ? data.getMonth() : 0);


      // read @string/string_format_date_y_m because of data.year, data.month
      tvMonthAndroidStringStringFormatDateYMDataYearDataMonth = tvMonth.getResources().getString(R.string.string_format_date_y_m, dataYear, dataMonth);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView0.setOnClickListener(mCallback38);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.tvMonth, tvMonthAndroidStringStringFormatDateYMDataYearDataMonth);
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
    RecordsDateTitle data = mData;


    // vm != null
    boolean vmJavaLangObjectNull = false;



    vmJavaLangObjectNull = (vm) != (null);
    // With no view model the click does nothing. Otherwise the Activity and title as read at click
    // time are passed on, and either of them may be null.
    if (vmJavaLangObjectNull) {




        vm.onItemDateTitleClick(activity, data);
    }
  }
  // Listeners
  @Nullable
  private final View.OnClickListener mCallback38;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): activity
      flag 2 (0x4L): data
      flag 3 (0x8L): null
    flag mapping end*/
}
