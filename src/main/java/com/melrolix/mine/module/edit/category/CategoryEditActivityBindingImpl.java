/*
 * Binds the category edit form to CategoryEditViewModel: the name field works both ways, the icon
 * image and icon-frame background follow the view model, and the submit text calls onSubmitClick.
 * The icon, name and type observables are registered in slots 0, 1 and 2, so their changes reach
 * onFieldChange, which ORs a dirty bit; setVm and invalidateAll OR in their own bits.
 * executeBindings snapshots and clears the bits under the lock, re-reads only the observables
 * whose masks match, then pushes the values to the views.
 */
package com.melrolix.mine.module.edit.category;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melrolix.mine.BR;
import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.databinding.CommonBindAdapter;
import com.melrolix.mine.app.tally.module.edit.category.CategoryEditViewModel;
import com.melrolix.mine.generated.callback.OnClickListener;

public class CategoryEditActivityBindingImpl extends CategoryEditActivityBinding implements
    OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // lyTop and recyclerView carry no expressions, so they are found by id and given slots 5 and 6
    // after the tagged views 0 to 4.
    sViewsWithIds.put(R.id.lyTop, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final AppCompatImageView mboundView3;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback7;
  // Inverse Binding Event Handlers
  private InverseBindingListener etCategoryNameandroidTextAttrChanged = new InverseBindingListener() {
    // Runs on each text change of etCategoryName and writes the text into vm.categoryName, which
    // fires slot 1 and marks bit 0x2 for the next rebind.
    @Override
    public void onChange() {
      // Inverse of mVm.categoryName.get()
      //         is mVm.categoryName.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etCategoryName);
      // localize variables for thread safety
      // mVm != null
      boolean mVmJavaLangObjectNull = false;
      // mVm.categoryName != null
      boolean mVmCategoryNameJavaLangObjectNull = false;
      // mVm.categoryName
      ObservableField<String> mVmCategoryName = null;
      // mVm
      CategoryEditViewModel mVm = CategoryEditActivityBindingImpl.this.mVm;

      // If vm or its categoryName field is null the typed text is not stored anywhere.
      mVmJavaLangObjectNull = (mVm) != (null);
      if (mVmJavaLangObjectNull) {

        mVmCategoryName = mVm.getCategoryName();

        mVmCategoryNameJavaLangObjectNull = (mVmCategoryName) != (null);
        if (mVmCategoryNameJavaLangObjectNull) {
          mVmCategoryName.set(((String) (callbackArg_0)));
        }
      }
    }
  };
  // state
  private long mDirtyFlags = -1L;

  public CategoryEditActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 root, 1 name EditText, 2 icon frame, 3 icon image, 4 submit text, and 5 and 6
    // from sViewsWithIds.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CategoryEditActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 matches the three observable slots used by updateRegistration in executeBindings.
    super(bindingComponent, root, 3
        , (EditText) bindings[1],
        (FrameLayout) bindings[2],
        (ConstraintLayout) bindings[5],
        (RecyclerView) bindings[6],
        (TextView) bindings[4]);
    this.etCategoryName.setTag(null);
    this.lySelectCategoryIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (AppCompatImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvSubmit.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback7 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 alone matches every mask in executeBindings, so a full invalidate re-reads all three
      // observables and also installs the text watcher, selection state and click listener.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((CategoryEditViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(
      @Nullable CategoryEditViewModel Vm) {
    this.mVm = Vm;
    synchronized (this) {
      // 0x8 is in masks 0x1a, 0x1c and 0x19, so a new view model re-reads all three fields and
      // re-registers them, which drops listeners on the old model's fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 icon, 1 name, 2 type. Returning true
    // makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0:
        return onChangeVmCategoryIcon((ObservableField<String>) object,
            fieldId);
      case 1:
        return onChangeVmCategoryName((ObservableField<String>) object,
            fieldId);
      case 2:
        return onChangeVmType((ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmCategoryIcon(
      ObservableField<String> VmCategoryIcon,
      int fieldId) {
    // Only fieldId 0, a whole-value change of the observable, marks it dirty; any other id returns
    // false and causes no rebind.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeVmCategoryName(
      ObservableField<String> VmCategoryName, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeVmType(ObservableInt VmType, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String vmCategoryNameGet = null;
    ObservableInt vmType = null;
    String vmCategoryIconGet = null;
    ObservableField<String> vmCategoryIcon = null;
    int vmTypeGet = 0;
    Drawable
        vmTypeGetInt0LySelectCategoryIconAndroidDrawableBgCategoryExpenseLySelectCategoryIconAndroidDrawableBgCategoryIncome = null;
    ObservableField<String> vmCategoryName = null;
    CategoryEditViewModel vm = mVm;

    // Example: a type change alone sets 0x4, which matches only mask 0x1c, so only the background
    // is recomputed and the text and icon are left as they are.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x1aL) != 0) {
        // read vm.categoryName
        if (vm != null) {
          vmCategoryName = vm.getCategoryName();
        }

        // Registers slot 1 even when vmCategoryName is null, which removes any listener left on a
        // previous field.
        updateRegistration(1, vmCategoryName);

        if (vmCategoryName != null) {
          // read vm.categoryName.get()
          vmCategoryNameGet = vmCategoryName.get();
        }
      }
      // Type 0 selects the expense background and any other value the income one; a null vm or
      // type leaves vmTypeGet at 0 and so shows expense.
      if ((dirtyFlags & 0x1cL) != 0) {
        // read vm.type
        if (vm != null) {
          vmType = vm.getType();
        }

        updateRegistration(2, vmType);

        if (vmType != null) {
          // read vm.type.get()
          vmTypeGet = vmType.get();
        }


        // read vm.type.get() == 0
        boolean vmTypeGetInt0 = (vmTypeGet) == (0);
        if ((dirtyFlags & 0x1cL) != 0) {
          if (vmTypeGetInt0) {
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x20L;
          }
        }


        // read vm.type.get() == 0 ? @drawable/bg_category_expense : @drawable/bg_category_income
        vmTypeGetInt0LySelectCategoryIconAndroidDrawableBgCategoryExpenseLySelectCategoryIconAndroidDrawableBgCategoryIncome =
            vmTypeGetInt0 ?
                getDrawableFromResource(lySelectCategoryIcon, R.drawable.bg_category_expense) :
                getDrawableFromResource(lySelectCategoryIcon, R.drawable.bg_category_income);
      }
      if ((dirtyFlags & 0x19L) != 0) {


        // read vm.categoryIcon
        if (vm != null) {
          vmCategoryIcon = vm.getCategoryIcon();
        }

        // Registers slot 0 for the icon field, or clears it when the field is null.
        updateRegistration(0, vmCategoryIcon);

        if (vmCategoryIcon != null) {
          // read vm.categoryIcon.get()
          vmCategoryIconGet = vmCategoryIcon.get();
        }
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // Runs on name, vm or full changes; a null vm or field sets null text.
      TextViewBindingAdapter.setText(this.etCategoryName,
          vmCategoryNameGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Installed only on a full invalidate, so the inverse listener is attached once instead of
      // on every rebind.
      TextViewBindingAdapter.setTextWatcher(this.etCategoryName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etCategoryNameandroidTextAttrChanged);
      // The argument is the constant true; no view-model field drives this selection.
      CommonBindAdapter
          .setViewSelect(this.lySelectCategoryIcon, true);
      this.tvSubmit.setOnClickListener(mCallback7);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      ViewBindingAdapter
          .setBackground(this.lySelectCategoryIcon,
              vmTypeGetInt0LySelectCategoryIconAndroidDrawableBgCategoryExpenseLySelectCategoryIconAndroidDrawableBgCategoryIncome);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // Receives null when vm or categoryIcon is null.
      CommonBindAdapter
          .setCategoryIcon(this.mboundView3, vmCategoryIconGet);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
    // localize variables for thread safety
    // vm != null
    boolean vmJavaLangObjectNull = false;
    // vm
    CategoryEditViewModel vm = mVm;


    // Clicks are ignored while no view model is set; sourceId is not checked because mCallback7 is
    // the only listener.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {


      vm.onSubmitClick();
    }
  }
}
