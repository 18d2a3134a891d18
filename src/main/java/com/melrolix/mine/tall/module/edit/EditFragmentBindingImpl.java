/*
 * Keeps the views of the record-editing layout in step with a RecordViewModel, a Category, a
 * RecordType and an Activity, using the Android Data Binding library. Each setter and each change
 * notice from an observed field ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock, re-reads only the values whose masks
 * match, and writes them to the views. Sixteen keypad and action views share one click path: each
 * listener carries a number that _internalCallbackOnClick maps to a view-model call. The
 * constructor must run invalidateAll so the first pass installs fonts and listeners.
 */
package com.melrolix.mine.tall.module.edit;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melrolix.mine.BR;
import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.databinding.CommonBindAdapter;
import com.melrolix.mine.generated.callback.OnClickListener;

/**
 * Binding for the edit screen that is also the single target of all sixteen click listeners it
 * creates, so every tap is routed through _internalCallbackOnClick with that listener's number.
 */
@SuppressWarnings("unchecked")
public class EditFragmentBindingImpl extends EditFragmentBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to their slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 22 to 25 come after the 22 tagged views in slots 0 to 21, which is why mapBindings
        // is asked for 26 slots; the super constructor reads these four slots for the pager, focus
        // view, header layout and divider.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyHeadInfo, 22);
        sViewsWithIds.put(R.id.viewDividerHead, 23);
        sViewsWithIds.put(R.id.category_viewpager, 24);
        sViewsWithIds.put(R.id.focusView, 25);
    }

    /**
     * Held here rather than in the superclass; it comes from slot 2 and receives the category icon
     * in executeBindings.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatImageView ivCategoryIcon;
    /**
     * Each click listener is created once in the constructor and attached to its view only in the
     * 0x100 pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mDeleteClickListener;
    @Nullable
    private final android.view.View.OnClickListener mNum6ClickListener;
    @Nullable
    private final android.view.View.OnClickListener mNum4ClickListener;
    @Nullable
    private final android.view.View.OnClickListener mNum8ClickListener;
    @Nullable
    private final android.view.View.OnClickListener mNum7ClickListener;
    @Nullable
    private final android.view.View.OnClickListener mNum2ClickListener;
    @Nullable
    private final android.view.View.OnClickListener mEnterClickListener;
    @Nullable
    private final android.view.View.OnClickListener mNum3ClickListener;
    @Nullable
    private final android.view.View.OnClickListener mDateClickListener;
    @Nullable
    private final android.view.View.OnClickListener mNum0ClickListener;
    @Nullable
    private final android.view.View.OnClickListener mDotClickListener;
    @Nullable
    private final android.view.View.OnClickListener mNum1ClickListener;
    @Nullable
    private final android.view.View.OnClickListener mNum9ClickListener;
    @Nullable
    private final android.view.View.OnClickListener mNum5ClickListener;
    @Nullable
    private final android.view.View.OnClickListener mClearClickListener;
    @Nullable
    private final android.view.View.OnClickListener mDescClickListener;

    /**
     * Bit set of pending work, one bit per source as listed in the flag mapping at the end. It
     * starts at -1 (all bits) and is reset to 0x100 by invalidateAll in the constructor. Every
     * read and write holds the object lock because setters, field notices and executeBindings all
     * touch it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root view and fills a 26-slot array from the view
     * tags and sViewsWithIds, then hands that array to the private constructor.
     */
    public EditFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * The 5 passed up is the number of observable fields this binding can watch, matching local
     * ids 0 to 4 in onFieldChange.
     */
    private EditFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (com.melrolix.mine.app.tally.module.edit.widget.CategoryViewPager) bindings[24]
                , (android.widget.TextView) bindings[5]
                , (com.melrolix.mine.app.tally.ui.widget.ViewPagerFocusView) bindings[25]
                , (android.support.v7.widget.AppCompatImageView) bindings[11]
                , (android.support.constraint.ConstraintLayout) bindings[22]
                , (android.widget.FrameLayout) bindings[1]
                , (android.support.constraint.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[23]
        );
        // The tags are cleared once the views have been found, and the views stay reachable
        // through the fields.
        this.etAmount.setTag(null);
        this.ivDelete.setTag(null);
        this.lySelectCategoryIcon.setTag(null);
        this.mainContent.setTag(null);
        // The category icon view is the one bound view not passed to the superclass, so it is cast
        // from slot 2 here.
        this.ivCategoryIcon = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.ivCategoryIcon.setTag(null);
        this.tvCategoryName.setTag(null);
        this.tvClear.setTag(null);
        this.tvDate.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDot.setTag(null);
        this.tvMoneyUnit.setTag(null);
        this.tvNum0.setTag(null);
        this.tvNum1.setTag(null);
        this.tvNum2.setTag(null);
        this.tvNum3.setTag(null);
        this.tvNum4.setTag(null);
        this.tvNum5.setTag(null);
        this.tvNum6.setTag(null);
        this.tvNum7.setTag(null);
        this.tvNum8.setTag(null);
        this.tvNum9.setTag(null);
        this.tvOk.setTag(null);
        // Marks the root view so this binding can be found from it later.
        setRootTag(root);
        // listeners
        mDeleteClickListener = new OnClickListener(this, 6);
        // Each listener, including the delete one above, calls back into this object with its
        // fixed number; for example a tap on tvNum4 uses number 7, which _internalCallbackOnClick
        // turns into onNumberClick("4").
        mNum6ClickListener = new OnClickListener(this, 9);
        mNum4ClickListener = new OnClickListener(this, 7);
        mNum8ClickListener = new OnClickListener(this, 11);
        mNum7ClickListener = new OnClickListener(this, 10);
        mNum2ClickListener = new OnClickListener(this, 4);
        mEnterClickListener = new OnClickListener(this, 16);
        mNum3ClickListener = new OnClickListener(this, 5);
        mDateClickListener = new OnClickListener(this, 2);
        mNum0ClickListener = new OnClickListener(this, 14);
        mDotClickListener = new OnClickListener(this, 15);
        mNum1ClickListener = new OnClickListener(this, 3);
        mNum9ClickListener = new OnClickListener(this, 12);
        mNum5ClickListener = new OnClickListener(this, 8);
        mClearClickListener = new OnClickListener(this, 13);
        mDescClickListener = new OnClickListener(this, 1);
        // Sets only the 0x100 bit, and every mask in executeBindings includes it, so the first
        // pass fills every view and attaches fonts and listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 rather than ORing. Because each mask tested in executeBindings
     * contains 0x100, the next pass recomputes every binding and reruns the setup of fonts,
     * selection and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work as soon as any bit is set, including bits such as 0x80 that no view
     * update uses.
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
     * Routes a variable by its BR id to the typed setter. The cast throws ClassCastException if
     * the value has the wrong type, and an unknown id returns false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.melrolix.mine.app.tally.module.edit.record.RecordViewModel) variable);
        } else if (BR.category == variableId) {
            setCategory((com.melrolix.mine.app.tally.module.edit.model.Category) variable);
        } else if (BR.type == variableId) {
            setType((com.melrolix.mine.app.tally.common.RecordType) variable);
        } else if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x20, which is part of the masks for the date, amount
     * unit, amount text and description, so all four are re-read and re-registered on the next
     * pass. The model object itself is not observed; only its fields are, through executeBindings.
     */
    @Override
    public void setVm(@Nullable com.melrolix.mine.app.tally.module.edit.record.RecordViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Registers the category under local id 1 before storing it, so later whole-object change
     * notices reach onChangeCategory; passing null drops the old registration. Bit 0x2 feeds the
     * 0x102 mask for the icon and name.
     */
    @Override
    public void setCategory(@Nullable com.melrolix.mine.app.tally.module.edit.model.Category category) {
        updateRegistration(1, category);
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    /**
     * Bit 0x40 feeds only the 0x140 mask, so a new type changes just the category-icon background.
     */
    @Override
    public void setType(@Nullable com.melrolix.mine.app.tally.common.RecordType type) {
        this.mType = type;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    /**
     * Bit 0x80 appears in no mask of executeBindings, so a new activity updates no view; it is
     * read fresh by _internalCallbackOnClick on each click.
     */
    @Override
    public void setActivity(@Nullable android.app.Activity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Called by the library when a registered observable changes; localFieldId is the id given to
     * updateRegistration, and returning true makes the library request a rebind. Unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmDateText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeCategory((com.melrolix.mine.app.tally.module.edit.model.Category) object, fieldId);
            case 2:
                return onChangeVmAmountUnit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each of these handlers reacts only to BR._all, the id ObservableField.set sends, and sets
     * its own bit: 0x1 date, 0x2 category, 0x4 amount unit, 0x8 amount text, 0x10 description. A
     * notice for one named property is ignored and returns false.
     */
    private boolean onChangeVmDateText(android.databinding.ObservableField<java.lang.String> VmDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * For the category, a change announced for a single BR property leaves the views unchanged;
     * only a whole-object notice sets 0x2.
     */
    private boolean onChangeCategory(com.melrolix.mine.app.tally.module.edit.model.Category category, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAmountUnit(android.databinding.ObservableField<java.lang.String> VmAmountUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAmountText(android.databinding.ObservableField<java.lang.String> VmAmountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDesc(android.databinding.ObservableField<java.lang.String> VmDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a rebind is requested. It snapshots the flags, reads the values whose inputs are
     * dirty, then writes the views, keeping reads and writes in separate phases.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> vmDateText = null;
        com.melrolix.mine.app.tally.module.edit.record.RecordViewModel vm = mVm;
        java.lang.String vmDateTextGet = null;
        com.melrolix.mine.app.tally.module.edit.model.Category category = mCategory;
        android.databinding.ObservableField<java.lang.String> vmDesc = null;
        java.lang.String vmDescGet = null;
        android.databinding.ObservableField<java.lang.String> vmAmountUnit = null;
        java.lang.String vmAmountUnitGet = null;
        com.melrolix.mine.app.tally.common.RecordType type = mType;
        android.app.Activity activity = mActivity;
        java.lang.String vmAmountTextGet = null;
        android.databinding.ObservableField<java.lang.String> vmAmountText = null;
        com.melrolix.mine.app.tally.persistence.model.CategoryModel categoryInternal = null;
        java.lang.String categoryInternalName = null;
        android.graphics.drawable.Drawable lySelectCategoryIconBackground = null;
        java.lang.String categoryInternalIcon = null;

        // 0x13d is the union of the four view-model field masks below. For example, after setVm
        // alone the flags are 0x20, so all four blocks run while the 0x102 category block is
        // skipped.
        if ((dirtyFlags & 0x13dL) != 0) {


            // 0x121 is 0x100 (all), 0x20 (vm) and 0x1 (dateText). A null vm leaves vmDateText
            // null, so the registration below is dropped and the date view is given null.
            if ((dirtyFlags & 0x121L) != 0) {

                if (vm != null) {
                    // read Vm.dateText
                    vmDateText = vm.getDateText();
                }
                // Re-registering on every pass keeps local id 0 pointed at the current field
                // object when the view model is swapped.
                updateRegistration(0, vmDateText);

                if (vmDateText != null) {
                    // read Vm.dateText.get()
                    vmDateTextGet = vmDateText.get();
                }
            }
            // The same pattern repeats for amountUnit (id 2, bit 0x4), amountText (id 3, bit 0x8)
            // and desc (id 4, bit 0x10).
            if ((dirtyFlags & 0x124L) != 0) {

                if (vm != null) {
                    // read Vm.amountUnit
                    vmAmountUnit = vm.getAmountUnit();
                }
                updateRegistration(2, vmAmountUnit);

                if (vmAmountUnit != null) {
                    // read Vm.amountUnit.get()
                    vmAmountUnitGet = vmAmountUnit.get();
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                if (vm != null) {
                    // read Vm.amountText
                    vmAmountText = vm.getAmountText();
                }
                updateRegistration(3, vmAmountText);

                if (vmAmountText != null) {
                    // read Vm.amountText.get()
                    vmAmountTextGet = vmAmountText.get();
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {

                if (vm != null) {
                    // read Vm.desc
                    vmDesc = vm.getDesc();
                }
                updateRegistration(4, vmDesc);

                if (vmDesc != null) {
                    // read Vm.desc.get()
                    vmDescGet = vmDesc.get();
                }
            }
        }
        // 0x102 covers a new or changed category. A null category or a null internal model leaves
        // both name and icon null, and those nulls are still written to the views.
        if ((dirtyFlags & 0x102L) != 0) {

            if (category != null) {
                // read category.internal
                categoryInternal = category.getInternal();
            }

            if (categoryInternal != null) {
                // read category.internal.name
                categoryInternalName = categoryInternal.getName();
                // read category.internal.icon
                categoryInternalIcon = categoryInternal.getIcon();
            }
        }
        // A null type compares unequal to EXPENSE, so it takes the income background.
        if ((dirtyFlags & 0x140L) != 0) {


            // read type == RecordType.EXPENSE
            boolean typeEXPENSE = (type) == (com.melrolix.mine.app.tally.common.RecordType.EXPENSE);
            if ((dirtyFlags & 0x140L) != 0) {
                if (typeEXPENSE) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // bg_category_expense is used for EXPENSE and bg_category_income for any other type,
            // both loaded through the icon layout view.
            if (typeEXPENSE) {
                lySelectCategoryIconBackground = getDrawableFromResource(this.lySelectCategoryIcon, R.drawable.bg_category_expense);
            } else {
                lySelectCategoryIconBackground = getDrawableFromResource(this.lySelectCategoryIcon, R.drawable.bg_category_income);
            }
        }
        // No setter or field notice sets 0x100, so this block runs only after invalidateAll.
        // Fonts, the selected state of the icon layout and all sixteen click listeners are
        // installed here.
        if ((dirtyFlags & 0x100L) != 0) {

            CommonBindAdapter.setTypeFace(this.etAmount, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
            this.ivDelete.setOnClickListener(mDeleteClickListener);
            CommonBindAdapter.setViewSelect(this.lySelectCategoryIcon, true);
            CommonBindAdapter.setTypeFace(this.tvClear, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
            this.tvClear.setOnClickListener(mClearClickListener);
            this.tvDate.setOnClickListener(mDateClickListener);
            this.tvDesc.setOnClickListener(mDescClickListener);
            CommonBindAdapter.setTypeFace(this.tvDot, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
            this.tvDot.setOnClickListener(mDotClickListener);
            CommonBindAdapter.setTypeFace(this.tvMoneyUnit, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
            CommonBindAdapter.setTypeFace(this.tvNum0, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
            this.tvNum0.setOnClickListener(mNum0ClickListener);
            CommonBindAdapter.setTypeFace(this.tvNum1, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
            this.tvNum1.setOnClickListener(mNum1ClickListener);
            CommonBindAdapter.setTypeFace(this.tvNum2, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
            this.tvNum2.setOnClickListener(mNum2ClickListener);
            CommonBindAdapter.setTypeFace(this.tvNum3, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
            this.tvNum3.setOnClickListener(mNum3ClickListener);
            CommonBindAdapter.setTypeFace(this.tvNum4, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
            this.tvNum4.setOnClickListener(mNum4ClickListener);
            CommonBindAdapter.setTypeFace(this.tvNum5, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
            this.tvNum5.setOnClickListener(mNum5ClickListener);
            CommonBindAdapter.setTypeFace(this.tvNum6, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
            this.tvNum6.setOnClickListener(mNum6ClickListener);
            CommonBindAdapter.setTypeFace(this.tvNum7, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
            this.tvNum7.setOnClickListener(mNum7ClickListener);
            CommonBindAdapter.setTypeFace(this.tvNum8, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
            this.tvNum8.setOnClickListener(mNum8ClickListener);
            CommonBindAdapter.setTypeFace(this.tvNum9, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
            this.tvNum9.setOnClickListener(mNum9ClickListener);
            CommonBindAdapter.setTypeFace(this.tvOk, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
            this.tvOk.setOnClickListener(mEnterClickListener);
        }
        // Each write uses the same mask as its read above, so a view is touched only when the
        // value it shows may have changed.
        if ((dirtyFlags & 0x128L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, vmAmountTextGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.lySelectCategoryIcon, lySelectCategoryIconBackground);
        }
        // The icon string and the name go to separate views; the icon view is the one held in this
        // class.
        if ((dirtyFlags & 0x102L) != 0) {
            CommonBindAdapter.setCategoryIcon(this.ivCategoryIcon, categoryInternalIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, categoryInternalName);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmDateTextGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, vmDescGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyUnit, vmAmountUnitGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrolix.mine.app.tally.module.edit.record.RecordViewModel vm = mVm;
        // Both values are copied to locals once, so a setter running meanwhile cannot switch them
        // between the null check and the call; activity may still be null and is passed as it is.
        android.app.Activity activity = mActivity;
        // A tap with no view model set does nothing in every case.
        boolean vmNotNull = (vm) != (null);

        // Numbers 3 to 5, 7 to 9, 10 to 12 and 14 stand for keys 1 to 9 and 0. Numbers 1, 2, 6,
        // 13, 15 and 16 are description, date, delete, clear, dot and enter, matching the
        // listeners built in the constructor.
        switch (sourceId) {
            case 1: {
                if (vmNotNull) {
                    vm.onDescClick(activity);
                }
                break;
            }
            // Date, like description in case 1, passes the activity; these are the only two cases
            // that use it.
            case 2: {
                if (vmNotNull) {
                    vm.onDateClick(activity);
                }
                break;
            }
            case 3: {
                if (vmNotNull) {
                    vm.onNumberClick("1");
                }
                break;
            }
            case 4: {
                if (vmNotNull) {
                    vm.onNumberClick("2");
                }
                break;
            }
            case 5: {
                if (vmNotNull) {
                    vm.onNumberClick("3");
                }
                break;
            }
            case 6: {
                if (vmNotNull) {
                    vm.onDeleteClick();
                }
                break;
            }
            case 7: {
                if (vmNotNull) {
                    vm.onNumberClick("4");
                }
                break;
            }
            case 8: {
                if (vmNotNull) {
                    vm.onNumberClick("5");
                }
                break;
            }
            case 9: {
                if (vmNotNull) {
                    vm.onNumberClick("6");
                }
                break;
            }
            case 10: {
                if (vmNotNull) {
                    vm.onNumberClick("7");
                }
                break;
            }
            case 11: {
                if (vmNotNull) {
                    vm.onNumberClick("8");
                }
                break;
            }
            case 12: {
                if (vmNotNull) {
                    vm.onNumberClick("9");
                }
                break;
            }
            case 13: {
                if (vmNotNull) {
                    vm.onClearClick();
                }
                break;
            }
            // Key 0 is number 14, not one below key 1's number, so the digit cannot be derived
            // from the number by arithmetic.
            case 14: {
                if (vmNotNull) {
                    vm.onNumberClick("0");
                }
                break;
            }
            case 15: {
                if (vmNotNull) {
                    vm.onDotClick();
                }
                break;
            }
            // Enter, number 16, is wired to tvOk in the 0x100 pass; an id outside 1 to 16 matches
            // no case and is ignored.
            case 16: {
                if (vmNotNull) {
                    vm.onEnterClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.dateText
        flag 1 (0x2L): category
        flag 2 (0x4L): vm.amountUnit
        flag 3 (0x8L): vm.amountText
        flag 4 (0x10L): vm.desc
        flag 5 (0x20L): vm
        flag 6 (0x40L): type
        flag 7 (0x80L): activity
        flag 8 (0x100L): null
        flag 9 (0x200L): typeEXPENSE ? @drawable/bg_category_expense : @drawable/bg_category_income
        flag 10 (0x400L): typeEXPENSE ? @drawable/bg_category_expense : @drawable/bg_category_income
    flag mapping end*/


}
