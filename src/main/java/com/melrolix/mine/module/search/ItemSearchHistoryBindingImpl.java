/*
 * Implements the search-history row. Dirty bits 0x1 (vm), 0x2 (text) and 0x4 (full invalidation)
 * decide what executeBindings touches: a text change or full invalidation rewrites tvKeyword, and
 * only a full invalidation attaches the two click listeners. Taps arrive in
 * _internalCallbackOnClick with source id 1 for the keyword and 2 for the remove icon; each branch
 * reads mText and mVm at tap time and calls the model with that text. Flag reads and writes sit
 * inside synchronized blocks so setters on other threads do not lose bits.
 */
package com.melrolix.mine.module.search;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.melrolix.mine.BR;
import com.melrolix.mine.app.tally.module.search.SearchViewModel;
import com.melrolix.mine.generated.callback.OnClickListener;

public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding implements OnClickListener.Listener {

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
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;

    public ItemSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: slot 0 is the root, slot 1 the keyword text and slot 2 the remove
        // icon, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither input is Observable, so changes arrive only through setText
        // and setVm.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.ivRemove.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKeyword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        // Source ids pick the handler: id 2 goes to ivRemove and id 1 to tvKeyword in
        // executeBindings, so swapping them would swap remove and select.
        mCallback5 = new OnClickListener(this, 1);
        // Replaces the -1L start value with 0x4 so the first pass sets the text and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Accepts the vm and text ids; any other id returns false.
        if (BR.vm == variableId) {
            setVm((SearchViewModel) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x2 alone is enough for executeBindings to rewrite tvKeyword through the 0x6
            // mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel vm = mVm;
        String text = mText;
        // Mask 0x6 is text or full invalidation; a model-only change (0x1) skips it because the
        // text does not depend on the model. For example, after setText("milk") the flags are 0x2,
        // 0x2 & 0x6 is nonzero, so the TextView shows milk while the listeners are left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvKeyword, text);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivRemove.setOnClickListener(mCallback6);
            this.tvKeyword.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each branch copies mText and mVm to locals first so one tap uses one consistent pair
        // even if setters run meanwhile; with no model set, nothing happens.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // text
                String text = mText;
                // vm
                SearchViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // The text passed is whatever was last set, which is null if setText was never
                    // called.
                    vm.onRemoveHistoryItemClick(text);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // text
                String text = mText;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                SearchViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Same text as shown in tvKeyword, read at tap time rather than when the
                    // listener was attached.
                    vm.onSearchHistoryItemClick(text);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
