/*
 * Builds one page for a record type from its arguments. It loads the record being modified, if
 * any, and creates a RecordViewModel for it. It then wraps each category of the type in a Category
 * cell and hands the cells to the category pager, whose page count sizes the focus indicator; page
 * changes move the indicator. If the modified record is of this page's type, its category is
 * selected through the view model, so the selection and the header update just as they would after
 * a tap.
 */
package com.melrolix.mine.app.tally.module.edit.record;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrolix.mine.app.tally.common.RecordType;
import com.melrolix.mine.app.tally.module.edit.model.Category;
import com.melrolix.mine.app.tally.persistence.model.CategoryModel;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.persistence.sql.entity.RecordEntity;
import com.melrolix.mine.tall.module.edit.EditFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the record edit screen: the categories of one record type, the amount pad, date and note.
 */
public class RecordEditFragment extends Fragment {

    private static final String KEY_TYPE = "type";
    private static final String KEY_RECORD_ID = "record_id";

    /**
     * Type and id go in the arguments bundle rather than fields, so they are still there when the
     * framework re-creates the fragment.
     */
    public static RecordEditFragment newInstance(RecordType type, long recordId) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type.getValue());
        args.putLong(KEY_RECORD_ID, recordId);
        RecordEditFragment fragment = new RecordEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecordType type = RecordType.of(getArguments().getInt(KEY_TYPE));
        long recordId = getArguments().getLong(KEY_RECORD_ID);
        TallyDatabase database = TallyDatabase.getInstance(getContext());
        // Both pages load the same record; each page decides by type whether to show its values.
        RecordEntity record = recordId > 0 ? database.recordDao().queryById(recordId) : null;

        final EditFragmentBinding binding = EditFragmentBinding.inflate(inflater, container, false);
        // binding::setCategory is the listener, so the page header shows whichever category the
        // view model reports as picked, including null.
        RecordViewModel vm = new RecordViewModel(getActivity(), type, record, binding::setCategory);
        binding.setType(type);
        binding.setActivity(getActivity());
        binding.setVm(vm);

        List<Category> categories = new ArrayList<>();
        Category recordCategory = null;
        for (CategoryModel model : database.categoryDao().queryByType(type.getValue())) {
            Category category = new Category(model);
            categories.add(category);
            // A category matches only when the record is of this page's type, so the other page
            // starts with nothing picked.
            if (record != null && record.getType() == type.getValue()
                    && model.getUniqueName().equals(record.getCategoryUniqueName())) {
                recordCategory = category;
            }
        }
        binding.categoryViewpager.setCategories(categories, vm);
        // The count must be read after setCategories, because until then the pager has no adapter.
        binding.focusView.setCount(binding.categoryViewpager.getAdapter().getCount());
        binding.categoryViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.focusView.setCurrentIndex(position);
            }
        });
        // This goes through onCategoryClick rather than setSelect so the listener also fills the
        // header.
        if (recordCategory != null) {
            vm.onCategoryClick(recordCategory);
        }
        // Applies the bound values now, so the returned view already shows them when first laid
        // out.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
