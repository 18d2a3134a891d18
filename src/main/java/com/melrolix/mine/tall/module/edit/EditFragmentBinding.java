/*
 * Abstract binding type for the tally_module_edit_fragment layout. It holds final references to 25
 * views and four bindable variables: type, activity, category and vm. The constructor only stores
 * the views it is given. Setting the variables is left to subclasses through abstract setters,
 * while the getters here return the protected fields those setters write. The static inflate and
 * bind factories go through DataBindingUtil with this layout's id, and the overloads without a
 * DataBindingComponent use DataBindingUtil's default component.
 */
package com.melrolix.mine.tall.module.edit;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melrolix.mine.R;

public abstract class EditFragmentBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.melrolix.mine.app.tally.module.edit.widget.CategoryViewPager categoryViewpager;
    @NonNull
    public final android.widget.TextView etAmount;
    @NonNull
    public final com.melrolix.mine.app.tally.ui.widget.ViewPagerFocusView focusView;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivDelete;
    @NonNull
    public final android.support.constraint.ConstraintLayout lyHeadInfo;
    @NonNull
    public final android.widget.FrameLayout lySelectCategoryIcon;
    @NonNull
    public final android.support.constraint.ConstraintLayout mainContent;
    @NonNull
    public final android.widget.TextView tvCategoryName;
    @NonNull
    public final android.widget.TextView tvClear;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvDot;
    @NonNull
    public final android.widget.TextView tvMoneyUnit;
    /**
     * tvNum0 to tvNum9 are kept as ten separate fields, one for each digit in its name, each with
     * its own constructor parameter.
     */
    @NonNull
    public final android.widget.TextView tvNum0;
    @NonNull
    public final android.widget.TextView tvNum1;
    @NonNull
    public final android.widget.TextView tvNum2;
    @NonNull
    public final android.widget.TextView tvNum3;
    @NonNull
    public final android.widget.TextView tvNum4;
    @NonNull
    public final android.widget.TextView tvNum5;
    @NonNull
    public final android.widget.TextView tvNum6;
    @NonNull
    public final android.widget.TextView tvNum7;
    @NonNull
    public final android.widget.TextView tvNum8;
    @NonNull
    public final android.widget.TextView tvNum9;
    @NonNull
    public final android.widget.TextView tvOk;
    @NonNull
    public final android.view.View viewDividerHead;
    // variables
    @Bindable
    protected com.melrolix.mine.app.tally.common.RecordType mType;
    @Bindable
    protected android.app.Activity mActivity;
    @Bindable
    protected com.melrolix.mine.app.tally.module.edit.model.Category mCategory;
    @Bindable
    protected com.melrolix.mine.app.tally.module.edit.record.RecordViewModel mVm;

    /**
     * The parameter order must match the order in which the subclass passes views from its
     * bindings array, because views of the same type, such as the many TextViews, would be swapped
     * silently.
     */
    protected EditFragmentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.melrolix.mine.app.tally.module.edit.widget.CategoryViewPager categoryViewpager
        , android.widget.TextView etAmount
        , com.melrolix.mine.app.tally.ui.widget.ViewPagerFocusView focusView
        , android.support.v7.widget.AppCompatImageView ivDelete
        , android.support.constraint.ConstraintLayout lyHeadInfo
        , android.widget.FrameLayout lySelectCategoryIcon
        , android.support.constraint.ConstraintLayout mainContent
        , android.widget.TextView tvCategoryName
        , android.widget.TextView tvClear
        , android.widget.TextView tvDate
        , android.widget.TextView tvDesc
        , android.widget.TextView tvDot
        , android.widget.TextView tvMoneyUnit
        , android.widget.TextView tvNum0
        , android.widget.TextView tvNum1
        , android.widget.TextView tvNum2
        , android.widget.TextView tvNum3
        , android.widget.TextView tvNum4
        , android.widget.TextView tvNum5
        , android.widget.TextView tvNum6
        , android.widget.TextView tvNum7
        , android.widget.TextView tvNum8
        , android.widget.TextView tvNum9
        , android.widget.TextView tvOk
        , android.view.View viewDividerHead
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryViewpager = categoryViewpager;
        this.etAmount = etAmount;
        this.focusView = focusView;
        this.ivDelete = ivDelete;
        this.lyHeadInfo = lyHeadInfo;
        this.lySelectCategoryIcon = lySelectCategoryIcon;
        this.mainContent = mainContent;
        this.tvCategoryName = tvCategoryName;
        this.tvClear = tvClear;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvDot = tvDot;
        this.tvMoneyUnit = tvMoneyUnit;
        this.tvNum0 = tvNum0;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvNum3 = tvNum3;
        this.tvNum4 = tvNum4;
        this.tvNum5 = tvNum5;
        this.tvNum6 = tvNum6;
        this.tvNum7 = tvNum7;
        this.tvNum8 = tvNum8;
        this.tvNum9 = tvNum9;
        this.tvOk = tvOk;
        this.viewDividerHead = viewDividerHead;
    }
    /**
     * Each setter is implemented by the subclass, which decides how a new value reaches the views.
     */
    public abstract void setType(@Nullable com.melrolix.mine.app.tally.common.RecordType Type);
    public abstract void setActivity(@Nullable android.app.Activity Activity);
    public abstract void setCategory(@Nullable com.melrolix.mine.app.tally.module.edit.model.Category Category);
    public abstract void setVm(@Nullable com.melrolix.mine.app.tally.module.edit.record.RecordViewModel Vm);
    /**
     * Returns the last value a setter stored, or null if none has been set yet.
     */
    @Nullable
    public com.melrolix.mine.app.tally.common.RecordType getType() {
        return mType;
    }
    @Nullable
    public android.app.Activity getActivity() {
        return mActivity;
    }
    @Nullable
    public com.melrolix.mine.app.tally.module.edit.model.Category getCategory() {
        return mCategory;
    }
    @Nullable
    public com.melrolix.mine.app.tally.module.edit.record.RecordViewModel getVm() {
        return mVm;
    }
    /**
     * Uses the default component; attachToRoot follows LayoutInflater, adding the inflated root to
     * root only when it is true.
     */
    @NonNull
    public static EditFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The explicit type argument gives the result the EditFragmentBinding type.
        return android.databinding.DataBindingUtil.<EditFragmentBinding>inflate(inflater, R.layout.tally_module_edit_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and does not attach, so the root view's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static EditFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Same as the three-argument form, but it takes an explicit component and passes a null
        // parent with attachToRoot set to false.
        return android.databinding.DataBindingUtil.<EditFragmentBinding>inflate(inflater, R.layout.tally_module_edit_fragment, null, false, bindingComponent);
    }
    /**
     * Builds a binding for a view that was already inflated from this layout, using the default
     * component.
     */
    public static EditFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base bind works from the layout id and returns a general binding, which is cast to
        // this type here.
        return (EditFragmentBinding)bind(bindingComponent, view, R.layout.tally_module_edit_fragment);
    }
}
