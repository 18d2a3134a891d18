/*
 * Populates the record detail layout from a RecordData and routes the modify button's click to the
 * view model. The constructor maps the layout into a 12-slot array, hands the views to the base
 * class and calls invalidateAll to schedule the first pass. Setters record changes as bits in
 * mDirtyFlags and request a rebind; executeBindings then takes and clears those bits under the
 * object's lock. It refreshes the record's text views and category visuals when the data bit or
 * the full-refresh bit is set. Clicks on btnModify arrive through a callback with source id 1,
 * which reads the current view model and activity when the click happens.
 */
package com.melrolix.mine.tally.module.detail;

import android.app.Activity;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melrolix.mine.BR;
import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.databinding.CommonBindAdapter;
import com.melrolix.mine.app.tally.module.detail.RecordData;
import com.melrolix.mine.app.tally.module.detail.RecordDetailViewModel;
import com.melrolix.mine.common.Font;
import com.melrolix.mine.generated.callback.OnClickListener;

public class RecordDetailActivityBindingImpl extends RecordDetailActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions; each value is the slot in the bindings
        // array that the constructor casts, for example slot 8 becomes the toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvNoteLabel, 9);
        sViewsWithIds.put(R.id.tvTimeLabel, 10);
        sViewsWithIds.put(R.id.ivBottomShadow, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback20;

    public RecordDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the indices 0 through 11 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RecordDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (View) bindings[11]
            , (FrameLayout) bindings[1]
            , (Toolbar) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            );
        // Clears the tag used to locate this view while mapping bindings, leaving the view's tag
        // free for other use.
        this.btnModify.setTag(null);
        this.ivCategoryIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCategoryName.setTag(null);
        this.tvNote.setTag(null);
        this.tvRecordAmount.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, but 0x8 alone is enough: it
                // passes both the one-time test (0x8) and the data test (0xc), so every view is
                // rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; there are no included child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id so callers can tell the variable does not belong here; a
     * value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((RecordDetailViewModel) variable);
            }
            else if (BR.activity == variableId) {
                setActivity((Activity) variable);
            }
            else if (BR.data == variableId) {
                setData((RecordData) variable);
            }
            else {
                variableSet = false;
            }
        
        return variableSet;
    }

    @Override
    public void setVm(@Nullable RecordDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No block in executeBindings tests 0x1; the view model is read at click time, so this
            // bit is simply cleared on the next pass.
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
    public void setData(@Nullable RecordData Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask, so new data refreshes the texts, icon and background.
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
        // Reading and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataCategoryIcon = null;
        String dataTime = null;
        Drawable categoryBackground = null;
        boolean descEmpty = false;
        RecordDetailViewModel vm = mVm;
        Activity activity = mActivity;
        String dataAmount = null;
        String noteText = null;
        String dataCategoryName = null;
        RecordData data = mData;
        String dataDesc = null;
        int dataType = 0;

        if ((dirtyFlags & 0xcL) != 0) {
                // When data is null every string stays null and dataType stays 0, so the note
                // shows "--" and the expense background is chosen.
                if (data != null) {
                    // read data.categoryIcon
                    dataCategoryIcon = data.getCategoryIcon();
                    // read data.time
                    dataTime = data.getTime();
                    // read data.amount
                    dataAmount = data.getAmount();
                    // read data.categoryName
                    dataCategoryName = data.getCategoryName();
                    // read data.desc
                    dataDesc = data.getDesc();
                    // read data.type
                    dataType = data.getType();
                }

                // read TextUtils.isEmpty(data.desc)
                descEmpty = TextUtils.isEmpty(dataDesc);
                // read data.type == 0
                boolean isExpense = dataType == 0;
            // Bits 0x10 through 0x80 record which branch was taken; no later test reads them.
            if((dirtyFlags & 0xcL) != 0) {
                if(descEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isExpense) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read TextUtils.isEmpty(data.desc) ? "--" : data.desc
                noteText = descEmpty ? "--" : dataDesc;

                // read data.type == 0 ? R.drawable.bg_category_expense : R.drawable.bg_category_income
                categoryBackground = getDrawableFromResource(this.ivCategoryIcon, isExpense ? R.drawable.bg_category_expense : R.drawable.bg_category_income);
        }

        // Only a full refresh sets 0x8, so the click listener, selected state and amount font are
        // applied on the first pass and after invalidateAll, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnModify.setOnClickListener(mCallback20);
            CommonBindAdapter.setViewSelect(this.ivCategoryIcon, true);
            CommonBindAdapter.setViewSelect(this.mboundView2, true);
            CommonBindAdapter.setTypeFace(this.tvRecordAmount, Font.QUICKSAND_MEDIUM);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.ivCategoryIcon, categoryBackground);
            CommonBindAdapter.setCategoryIcon(this.mboundView2, dataCategoryIcon);
            TextViewBindingAdapter.setText(this.tvCategoryName, dataCategoryName);
            TextViewBindingAdapter.setText(this.tvNote, noteText);
            TextViewBindingAdapter.setText(this.tvRecordAmount, dataAmount);
            TextViewBindingAdapter.setText(this.tvTime, dataTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        RecordDetailViewModel vm = mVm;
        // vm != null
        boolean vmNotNull = false;
        // activity
        Activity activity = mActivity;

        vmNotNull = (vm) != (null);
        if (vmNotNull) {
            vm.onUpdateClick(activity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): activity
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): data.type == 0 false
        flag 5 (0x20L): data.type == 0 true
        flag 6 (0x40L): TextUtils.isEmpty(data.desc) false
        flag 7 (0x80L): TextUtils.isEmpty(data.desc) true
    flag mapping end*/
}
