/*
 * Shows records in pages of PAGE_SIZE, newest first, with a year-month title row before each new
 * month. onCreate reads the filter from the intent extras once, and query picks the DAO call that
 * fits it. reload reads from offset 0 as many records as are shown and replaces the list; loadMore
 * reads the next page at loadedCount and appends it. Both pass the records through withTitles, and
 * loadedCount counts only records, never titles, so it stays a valid offset.
 */
package com.melrolix.mine.app.tally.module.records;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.common.RecordType;
import com.melrolix.mine.app.tally.persistence.model.Record;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.persistence.sql.dao.RecordDao;
import com.melrolix.mine.app.tally.ui.adapter.BindingAdapter;
import com.melrolix.mine.module.records.RecordsActivityBinding;
import com.melrolix.mine.tally.module.records.RecordDateTitleItemBinding;
import com.melrolix.mine.tally.module.records.RecordItemBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Lists records newest first under year-month titles, a page at a time: all records, or those of
 * one category, type and period when opened from the chart.
 */
public class RecordsActivity extends AppCompatActivity {

    static final int PAGE_SIZE = 20;

    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_CATEGORY = "category";
    private static final String EXTRA_START = "start";
    private static final String EXTRA_END = "end";

    private RecordsActivityBinding binding;
    private BindingAdapter adapter;
    private RecordDao recordDao;
    /** Record type to filter by, or -1 for all records. */
    private int type;
    private String categoryUniqueName;
    private long startTime;
    private long endTime;
    /** Number of records shown, the offset of the next page. */
    private int loadedCount;

    /** All records. */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RecordsActivity.class));
    }

    /** The records of one category and type between two times (inclusive). */
    public static void start(Context context, RecordType type, String categoryUniqueName, long startTime, long endTime) {
        Intent intent = new Intent(context, RecordsActivity.class);
        intent.putExtra(EXTRA_TYPE, type.getValue());
        intent.putExtra(EXTRA_CATEGORY, categoryUniqueName);
        intent.putExtra(EXTRA_START, startTime);
        intent.putExtra(EXTRA_END, endTime);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecordsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // A missing extra means the plain start(Context) launch: type -1 selects every record, and
        // the range from 0 to Long.MAX_VALUE spans all times.
        type = intent.getIntExtra(EXTRA_TYPE, -1);
        categoryUniqueName = intent.getStringExtra(EXTRA_CATEGORY);
        startTime = intent.getLongExtra(EXTRA_START, 0);
        endTime = intent.getLongExtra(EXTRA_END, Long.MAX_VALUE);
        recordDao = TallyDatabase.getInstance(this).recordDao();

        RecordItemViewModel viewModel = new RecordItemViewModel(this::reload);
        // The layout chosen here decides the binding type, so each branch below casts to the
        // binding of the same layout. A new item class needs both sides changed together.
        adapter = new BindingAdapter(item -> item instanceof RecordsDateTitle
                ? R.layout.tally_item_record_date_title : R.layout.tally_item_record_common,
                (itemBinding, item, position) -> {
                    if (item instanceof RecordsDateTitle) {
                        RecordDateTitleItemBinding titleBinding = (RecordDateTitleItemBinding) itemBinding;
                        titleBinding.setData((RecordsDateTitle) item);
                        titleBinding.setVm(viewModel);
                        titleBinding.setActivity(this);
                    } else {
                        RecordItemBinding recordBinding = (RecordItemBinding) itemBinding;
                        recordBinding.setData((Record) item);
                        recordBinding.setVm(viewModel);
                        recordBinding.setActivity(this);
                    }
                });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadmore(true);
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // query runs synchronously, so the page has already been added when finishLoadmore
                // stops the indicator below.
                loadMore();
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on every return, so edits or deletions made on the detail
        // screen appear. The first call loads one page because loadedCount is still 0.
        reload();
    }

    /** Shows the records from the newest again, as many as were shown (at least a page). */
    private void reload() {
        // Math.max keeps at least one page: with 45 shown it reads 45 from offset 0, and with 0
        // shown it reads 20. loadedCount then becomes what the query returned, which is smaller
        // after a deletion.
        List<Record> records = query(Math.max(loadedCount, PAGE_SIZE), 0);
        loadedCount = records.size();
        adapter.setItems(withTitles(records, null));
    }

    /** Appends the next page. */
    private void loadMore() {
        List<Object> items = adapter.getItems();
        // The last item is always a Record, since withTitles adds a title only in front of a
        // record. It is passed on so that a page continuing the same month gets no second title.
        Record last = items.isEmpty() ? null : (Record) items.get(items.size() - 1);
        List<Record> records = query(PAGE_SIZE, loadedCount);
        // An empty page leaves the count unchanged, so a later pull asks for the same offset
        // again.
        loadedCount += records.size();
        adapter.addItems(withTitles(records, last));
    }

    private List<Record> query(int limit, int offset) {
        if (type < 0) {
            return recordDao.queryAll(startTime, endTime, limit, offset);
        }
        if (categoryUniqueName == null) {
            // The chart's row of records whose category was deleted: the query by category names
            // matches no such record, so they are picked out by their missing category name.
            List<Record> records = new ArrayList<>();
            // Reads every record of the type and period, with limit -1 and offset 0, then filters
            // and pages the result in memory.
            for (Record record : recordDao.query(type, startTime, endTime, -1, 0)) {
                if (record.getCategoryName() == null) {
                    records.add(record);
                }
            }
            // Both bounds are clamped to the size. With 45 matches, offset 40 and limit 20 give
            // items 40 to 44, and offset 60 gives an empty list.
            return records.subList(Math.min(offset, records.size()), Math.min(offset + limit, records.size()));
        }
        return recordDao.query(type, startTime, endTime, limit, offset, new String[]{categoryUniqueName});
    }

    /** The records with a title before each one that starts a month other than the one before it. */
    private static List<Object> withTitles(List<Record> records, Record previous) {
        List<Object> items = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Seeding with the previous record's month stops a duplicate title when a page continues
        // that month. A null previous record forces a title before the first record.
        int lastMonth = previous == null ? -1 : monthIndex(calendar, previous.getTime());
        for (Record record : records) {
            int month = monthIndex(calendar, record.getTime());
            if (month != lastMonth) {
                // The index splits back into the year and the 1-based month: 131 gives 131 / 12 =
                // 10 and 131 % 12 + 1 = 12. The time of the month's first listed record is kept so
                // its chart can be opened.
                items.add(new RecordsDateTitle(month / 12, month % 12 + 1, record.getTime()));
                lastMonth = month;
            }
            items.add(record);
        }
        return items;
    }

    /** year * 12 + month (0-based) of the local time. */
    private static int monthIndex(Calendar calendar, long time) {
        // Reuses the caller's Calendar and overwrites its time on each call. The month follows the
        // device's time zone.
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);
    }
}
