/*
 * Opens one record by its id and shows it through the binding. The view model is made once in
 * onCreate with that id, but the record itself is read in onResume. Returning from Record edit
 * therefore shows the new values, and a record that no longer exists closes the screen.
 */
package com.melrolix.mine.app.tally.module.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.persistence.model.Record;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.tally.module.detail.RecordDetailActivityBinding;

/**
 * Shows one record: amount, category, time and note. It reads the record again on every resume,
 * so a change made in Record edit shows on return.
 */
public class RecordDetailActivity extends AppCompatActivity {

    private static final String EXTRA_RECORD_ID = "record_id";

    private RecordDetailActivityBinding binding;
    private long recordId;

    public static void start(Context context, long recordId) {
        Intent intent = new Intent(context, RecordDetailActivity.class);
        intent.putExtra(EXTRA_RECORD_ID, recordId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecordDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.tally_record_detail_title);
        // Without the extra the id is 0; onResume then finds no record and the screen closes.
        recordId = getIntent().getLongExtra(EXTRA_RECORD_ID, 0);
        binding.setVm(new RecordDetailViewModel(recordId));
        binding.setActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The record is read on the main thread on every resume, including the first one after
        // onCreate.
        Record record = TallyDatabase.getInstance(this).recordDao().queryById(recordId);
        // A null record closes the screen before any data is bound.
        if (record == null) {
            finish();
            return;
        }
        binding.setData(new RecordData(record));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
