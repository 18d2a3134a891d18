/*
 * Splits a flat category list into pages of ten cells in two rows of five. Each page is built when
 * the pager asks for it and removed when the pager destroys it. Each cell is a data-bound item
 * view given its Category and the shared RecordViewModel, so a tap reaches the view model. Slots
 * left over on the last page get empty Space views, so every cell keeps the same width.
 */
package com.melrolix.mine.app.tally.module.edit.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import com.melrolix.mine.app.tally.module.edit.model.Category;
import com.melrolix.mine.app.tally.module.edit.record.RecordViewModel;
import com.melrolix.mine.tally.module.edit.record.RecordCategoryItemBinding;

import java.util.List;

/**
 * Shows categories in pages of {@link #ROWS} x {@link #COLUMNS} cells; a tap on a cell goes to the view model.
 */
public class CategoryViewPager extends ViewPager {

    public static final int ROWS = 2;
    public static final int COLUMNS = 5;
    private static final int PAGE_SIZE = ROWS * COLUMNS;

    public CategoryViewPager(Context context) {
        super(context);
    }

    public CategoryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCategories(final List<Category> categories, final RecordViewModel vm) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Ceiling division: 10 categories give (10+9)/10 = 1 page, 11 give 2, and 0 give 0
                // pages.
                return (categories.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's view is itself the key returned from instantiateItem, so identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Page p starts at index p*10 of the list.
                View page = createPage(categories, position * PAGE_SIZE, vm);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    private View createPage(List<Category> categories, int start, RecordViewModel vm) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        for (int r = 0; r < ROWS; r++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            // Height 0 with weight 1 makes the two rows split the page height equally.
            page.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            for (int c = 0; c < COLUMNS; c++) {
                // Row-major order: on page 1 (start 10), row 1, column 2 is index 10+5+2 = 17.
                int index = start + r * COLUMNS + c;
                // Width 0 with weight 1 gives all five slots of a row equal width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                // Past the end of the list a Space fills the slot, so the remaining cells don't
                // stretch.
                if (index >= categories.size()) {
                    row.addView(new Space(getContext()), params);
                    continue;
                }
                // The view is inflated unattached because row.addView below attaches it with the
                // weighted params.
                RecordCategoryItemBinding binding = RecordCategoryItemBinding.inflate(inflater, row, false);
                binding.setCategory(categories.get(index));
                binding.setVm(vm);
                // Applies the bindings now, so the cell shows its category when first laid out.
                binding.executePendingBindings();
                row.addView(binding.getRoot(), params);
            }
        }
        return page;
    }
}
