/*
 * Gives typed access to the five views of the tally_dialog_set_budget_month layout: an edit field
 * for the budget, a close icon, a unit label, a confirm label and a title. The static inflate
 * overloads build the view tree and the binding together. The bind overloads attach a binding to a
 * view tree already inflated from that same layout. Overloads without a component argument fill in
 * the default binding component.
 */
package com.melrolix.mine.dialog;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melrolix.mine.R;

/**
 * Declares no bindable variables, so it only hands out views; a subclass supplies the view
 * instances through the protected constructor.
 */
public abstract class BudgetMonthSetDialogBinding extends ViewDataBinding {

    @NonNull
    public final EditText etBudget;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final TextView tvBudgetUnit;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount goes straight to the base class; each view argument must be the matching
     * view from the inflated layout, or the public fields point at the wrong widgets.
     */
    protected BudgetMonthSetDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                          EditText etBudget, AppCompatImageView ivClose, TextView tvBudgetUnit, TextView tvConfirm, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBudget = etBudget;
        this.ivClose = ivClose;
        this.tvBudgetUnit = tvBudgetUnit;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BudgetMonthSetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument overload ends here; with attachToRoot true the new tree is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static BudgetMonthSetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.tally_dialog_set_budget_month, root, attachToRoot, component);
    }

    @NonNull
    public static BudgetMonthSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root view,
     * for example in a dialog, itself.
     */
    @NonNull
    public static BudgetMonthSetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.tally_dialog_set_budget_month, null, false, component);
    }

    public static BudgetMonthSetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the base class which binding to build, so view must be the root of a
     * tree inflated from tally_dialog_set_budget_month.
     */
    public static BudgetMonthSetDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (BudgetMonthSetDialogBinding)bind(component, view, R.layout.tally_dialog_set_budget_month);
    }
}
