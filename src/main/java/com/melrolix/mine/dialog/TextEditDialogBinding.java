/*
 * Backs a text entry dialog built from the tally_dialog_text_edit layout, exposing its edit field,
 * center guideline, cancel and confirm labels, and title. It holds three string variables, title,
 * content and hint. Subclasses implement the setters to push these strings into the views, and the
 * getters return the last stored value. The static inflate overloads create the view tree and
 * binding together, and bind attaches to an existing tree; the default binding component is filled
 * in when none is passed.
 */
package com.melrolix.mine.dialog;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melrolix.mine.R;

public abstract class TextEditDialogBinding extends ViewDataBinding {

    /**
     * Null until a setter or setVariable assigns it; the three strings are kept exactly as given,
     * with no defaulting in this class.
     */
    @Bindable
    protected String mTitle;

    @Bindable
    protected String mContent;

    @Bindable
    protected String mHint;

    /**
     * Bindings write etContent's text from mContent, but typed text changes only this view;
     * mContent keeps the last value passed to setContent.
     */
    @NonNull
    public final EditText etContent;

    /**
     * A Guideline positions other views and is not drawn; it is exposed like the other views.
     */
    @NonNull
    public final Guideline guideCenter;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    protected TextEditDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    EditText etContent, Guideline guideCenter, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.guideCenter = guideCenter;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    /**
     * getTitle returns mTitle, so implementations must store the value there.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * getContent returns mContent, so implementations must store the value there.
     */
    public abstract void setContent(@Nullable String Content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    /**
     * getHint returns mHint, so implementations must store the value there.
     */
    public abstract void setHint(@Nullable String Hint);

    @Nullable
    public String getHint() {
        return mHint;
    }

    @NonNull
    public static TextEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return DataBindingUtil.inflate(inflater, R.layout.tally_dialog_text_edit, root, attachToRoot, component);
    }

    @NonNull
    public static TextEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment; the dialog must set the returned root as its
        // content itself.
        return DataBindingUtil.inflate(inflater, R.layout.tally_dialog_text_edit, null, false, component);
    }

    public static TextEditDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a tree inflated from tally_dialog_text_edit; the layout id selects
     * the binding type built.
     */
    public static TextEditDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (TextEditDialogBinding)bind(component, view, R.layout.tally_dialog_text_edit);
    }
}
