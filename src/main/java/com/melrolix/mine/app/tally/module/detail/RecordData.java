/*
 * Turns a Record into display strings once, at construction, so the detail layout only binds text.
 * A changed record needs a new RecordData, which is why the detail screen builds one on each
 * resume.
 */
package com.melrolix.mine.app.tally.module.detail;

import com.melrolix.mine.app.tally.persistence.model.Record;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A record as the detail screen shows it: amount and time already written out as text.
 */
public class RecordData {

    private final String amount;
    private final String categoryName;
    private final String categoryIcon;
    private final String time;
    private final String desc;
    private final int type;

    public RecordData(Record record) {
        // Uses Locale.US so the separator is always a dot: an amount of 12.5 becomes "12.50".
        amount = String.format(Locale.US, "%.2f", record.getAmount());
        categoryName = record.getCategoryName();
        categoryIcon = record.getCategoryIcon();
        // Formats in the device's default time zone, minutes included but no seconds, e.g.
        // "2020-03-07 09:05".
        time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(record.getTime()));
        desc = record.getDesc();
        type = record.getType();
    }

    public String getAmount() {
        return amount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getTime() {
        return time;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }
}
