/*
 * Gives the record rows and the month title rows their text and actions. formatMoney builds the
 * signed amount, a click opens the record's detail screen, a long click offers Delete, and a title
 * click opens that month's chart. The screen that owns the list passes in a callback, which runs
 * after a deletion so that screen can read its list again.
 */
package com.melrolix.mine.app.tally.module.records;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.common.RecordType;
import com.melrolix.mine.app.tally.module.chart.TallyChartActivity;
import com.melrolix.mine.app.tally.module.detail.RecordDetailActivity;
import com.melrolix.mine.app.tally.persistence.model.Record;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.ui.dialog.MenuDialog;
import com.melrolix.mine.app.tally.ui.dialog.MenuDialogItem;

import java.util.Collections;
import java.util.Locale;

/**
 * View model of the record rows and the month title rows, shared by every list that shows records.
 */
public class RecordItemViewModel {

    /**
     * Called right after the DAO delete returns. RecordsActivity and SearchActivity each pass a
     * method that reads their own list again.
     */
    private final Runnable onRecordDeleted;

    /**
     * @param onRecordDeleted run after a record was deleted through the row's menu; may be null
     */
    public RecordItemViewModel(Runnable onRecordDeleted) {
        this.onRecordDeleted = onRecordDeleted;
    }

    /** The amount with two decimals, "-" before an expense and "+" before an income. */
    public String formatMoney(Record record) {
        if (record == null) {
            return null;
        }
        // Any type other than income gets "-". Locale.US keeps a point as the decimal separator,
        // so an expense of 12.5 reads "-12.50".
        String sign = record.getType() == RecordType.INCOME.getValue() ? "+" : "-";
        return sign + String.format(Locale.US, "%.2f", record.getAmount());
    }

    public void onItemClick(View view, Activity activity, Record record) {
        RecordDetailActivity.start(activity, record.getId());
    }

    /** Opens the menu with Delete, which deletes the record. */
    public boolean onItemLongClick(View view, Activity activity, Record record) {
        MenuDialogItem delete = new MenuDialogItem(ContextCompat.getDrawable(activity, R.drawable.ic_menu_delete),
                activity.getString(R.string.tally_records_delete), () -> {
            // The delete runs synchronously on the calling thread, which the database allows
            // through allowMainThreadQueries, so the row is already gone when the callback below
            // runs.
            TallyDatabase.getInstance(activity).recordDao().delete(record);
            if (onRecordDeleted != null) {
                onRecordDeleted.run();
            }
        });
        new MenuDialog(activity, Collections.singletonList(delete)).show();
        return true;
    }

    /** Opens the chart of the title's month. */
    public void onItemDateTitleClick(Activity activity, RecordsDateTitle title) {
        TallyChartActivity.start(activity, title.getTime());
    }
}
