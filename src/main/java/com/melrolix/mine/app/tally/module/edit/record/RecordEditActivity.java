/*
 * Builds a two-page pager, expense then income, where each page is a RecordEditFragment given the
 * same record id, and takes the tab titles from the pager. When a record id is given and the
 * record is found, the pager opens on the page that matches the record's type. The activity keeps
 * no record state of its own, because each page loads and saves the record itself.
 */
package com.melrolix.mine.app.tally.module.edit.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.common.RecordType;
import com.melrolix.mine.app.tally.persistence.model.Record;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.tally.module.edit.RecordEditActivityBinding;

/**
 * Adds a record, or modifies one when started with its id: an Expense and an Income page.
 */
public class RecordEditActivity extends AppCompatActivity {

    private static final String KEY_RECORD_ID = "record_id";

    /** @param recordId the record to modify, or 0 (or less) to add a new one */
    public static void start(Context context, long recordId) {
        Intent intent = new Intent(context, RecordEditActivity.class);
        intent.putExtra(KEY_RECORD_ID, recordId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecordEditActivityBinding binding = RecordEditActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra reads as 0, which both this activity and the fragments treat as add
        // mode.
        final long recordId = getIntent().getLongExtra(KEY_RECORD_ID, 0);
        // The array order fixes the page positions: index 0 is expense and index 1 is income. The
        // page chosen for a loaded record below relies on this.
        final RecordType[] types = {RecordType.EXPENSE, RecordType.INCOME};
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return RecordEditFragment.newInstance(types[position], recordId);
            }

            @Override
            public int getCount() {
                return types.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(types[position] == RecordType.EXPENSE
                        ? R.string.tally_module_edit_expense : R.string.tally_module_edit_income);
            }
        });
        // setupWithViewPager builds the tabs from getPageTitle, so it must run after the adapter
        // is set.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The record is looked up only to choose the starting page. An id that matches nothing
        // leaves the pager on the expense page.
        Record record = recordId > 0 ? TallyDatabase.getInstance(this).recordDao().queryById(recordId) : null;
        if (record != null) {
            // Any type other than income opens page 0.
            binding.viewPager.setCurrentItem(record.getType() == RecordType.INCOME.getValue() ? 1 : 0);
        }
    }
}
