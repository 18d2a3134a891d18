/*
 * Binds the search screen to a SearchViewModel in both directions. Forward, it observes the
 * model's showSearchResult flag and searchKeyWord field: the flag gives the loading layout and the
 * history panel opposite visibilities, and the keyword fills the search box. Backward, a text
 * watcher on the search box writes edits into searchKeyWord, which then comes back as a field
 * change. Observable changes enter through onFieldChange and set bit 0x1 or 0x2; bit 0x4 marks a
 * new model and 0x8 a full invalidation, and executeBindings recomputes only the values whose mask
 * matches.
 */
package com.melrolix.mine.module.search;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.melrolix.base.widget.LoadingLayout;
import com.melrolix.mine.BR;
import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.search.SearchViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SearchActivityBindingImpl extends SearchActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are found by id and placed in slots 4 to 7; slots 0 to
        // 3 are the tagged views that do have expressions.
        sViewsWithIds.put(R.id.recyclerHistory, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerResult, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchInverseListener = new InverseBindingListener() {
        // Runs on each text change in etSearch: reads the current text and stores it in
        // vm.searchKeyWord; if the model or its field is null the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of vm.searchKeyWord.get()
            //         is vm.searchKeyWord.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            SearchViewModel vm = mVm;
            // vm.searchKeyWord != null
            boolean vmSearchKeyWordJavaLangObjectNull = false;
            // vm.searchKeyWord
            ObservableField<String> vmSearchKeyWord = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchKeyWord = vm.getSearchKeyWord();

                vmSearchKeyWordJavaLangObjectNull = (vmSearchKeyWord) != (null);
                if (vmSearchKeyWordJavaLangObjectNull) {




                    // Setting the field notifies the observer registered as local field 1, so the
                    // change returns as bit 0x2 and the rebind writes the same text back to
                    // etSearch; TextViewBindingAdapter.setText skips that write when the text
                    // already matches, which keeps the round trip from looping.
                    vmSearchKeyWord.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public SearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, matching indexes 0 to 7 in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves ids 0 and 1 for the showSearchResult and searchKeyWord
        // observers set up by updateRegistration.
        super(bindingComponent, root, 2
            , (EditText) bindings[3]
            , (LoadingLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[6]
            , (TwinklingRefreshLayout) bindings[5]
            , (Toolbar) bindings[7]
            );
        this.etSearch.setTag(null);
        this.loadingLayout.setTag(null);
        this.lySearchHistoryView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1L start flags with 0x8, which every mask in executeBindings includes, so
        // the first pass registers both observers, sets text and visibility, and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setVm((SearchViewModel) variable);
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
            // A new model must refresh both derived values, and 0x4 is in both the 0xd and 0xe
            // masks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called by ViewDataBinding when a registered Observable fires; localFieldId is the slot given
     * to updateRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowSearchResult((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmSearchKeyWord((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other property id returns false and no rebind is
     * requested.
     */
    private boolean onChangeVmShowSearchResult(ObservableBoolean VmShowSearchResult, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the keyword field, marking bit 0x2.
     */
    private boolean onChangeVmSearchKeyWord(ObservableField<String> VmSearchKeyWord, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so bits set by observers while this pass runs
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        ObservableBoolean vmShowSearchResult = null;
        int vmShowSearchResultViewVISIBLEViewGONE = 0;
        SearchViewModel vm = mVm;
        int vmShowSearchResultViewGONEViewVISIBLE = 0;
        ObservableField<String> vmSearchKeyWord = null;
        boolean vmShowSearchResultGet = false;
        String vmSearchKeyWordGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: the flag fired, the model changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.showSearchResult
                        vmShowSearchResult = vm.getShowSearchResult();
                    }
                    // Called even with null so the observer is moved off a previous model's field;
                    // with a non-null field, later set calls reach onFieldChange case 0.
                    updateRegistration(0, vmShowSearchResult);


                    if (vmShowSearchResult != null) {
                        // read vm.showSearchResult.get()
                        vmShowSearchResultGet = vmShowSearchResult.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmShowSearchResultGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read vm.showSearchResult ? View.VISIBLE : View.GONE
                vmShowSearchResultViewVISIBLEViewGONE = ((vmShowSearchResultGet) ? (View.VISIBLE) : (View.GONE));
                // read vm.showSearchResult ? View.GONE : View.VISIBLE
                vmShowSearchResultViewGONEViewVISIBLE = ((vmShowSearchResultGet) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xe is 0x2|0x4|0x8: the keyword fired, the model changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.searchKeyWord
                        vmSearchKeyWord = vm.getSearchKeyWord();
                    }
                    // Registers the keyword field as slot 1, the same slot the inverse listener's
                    // writes notify.
                    updateRegistration(1, vmSearchKeyWord);


                    if (vmSearchKeyWord != null) {
                        // read vm.searchKeyWord.get()
                        vmSearchKeyWordGet = vmSearchKeyWord.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null model or field, vmSearchKeyWordGet stays null and null is passed to the
            // search box.
            TextViewBindingAdapter.setText(this.etSearch, vmSearchKeyWordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 0x8 installs the watcher, so a new model reuses the existing one; the
            // inverse listener reads mVm on each change and so follows the new model anyway.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchInverseListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, showSearchResult true gives loadingLayout VISIBLE and
            // lySearchHistoryView GONE; false, or a null model or field, gives the reverse because
            // vmShowSearchResultGet defaults to false.
            this.loadingLayout.setVisibility(vmShowSearchResultViewVISIBLEViewGONE);
            this.lySearchHistoryView.setVisibility(vmShowSearchResultViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.showSearchResult
        flag 1 (0x2L): vm.searchKeyWord
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.showSearchResult ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.showSearchResult ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.showSearchResult ? View.GONE : View.VISIBLE
        flag 7 (0x80L): vm.showSearchResult ? View.GONE : View.VISIBLE
    flag mapping end*/
}
