/*
 * Wraps a stored category with a bindable selection flag, so a cell's look follows whether it is
 * the picked one. RecordViewModel.onCategoryClick clears the old cell's flag and sets the new
 * one's.
 */
package com.melrolix.mine.app.tally.module.edit.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melrolix.mine.BR;
import com.melrolix.mine.app.tally.persistence.model.CategoryModel;

/**
 * A category cell of the record edit screen: the stored category and whether it is the picked one.
 */
public class Category extends BaseObservable {

    private final CategoryModel internal;
    private boolean select;

    public Category(CategoryModel internal) {
        this.internal = internal;
    }

    public CategoryModel getInternal() {
        return internal;
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        // Without this notification, views bound to isSelect would keep showing the old state.
        notifyPropertyChanged(BR.select);
    }
}
