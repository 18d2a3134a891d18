/*
 * Value object for one month heading in RecordsActivity's list. withTitles builds it; it is bound
 * to the title row, and RecordItemViewModel reads its time to open the month's chart.
 */
package com.melrolix.mine.app.tally.module.records;

/**
 * The year-month title above the records of one month in the records list.
 */
public class RecordsDateTitle {

    private final int year;
    /** The month as a person reads it: January is 1. */
    private final int month;
    /** A time inside the month, used to open the chart of that month. */
    private final long time;

    public RecordsDateTitle(int year, int month, long time) {
        this.year = year;
        this.month = month;
        this.time = time;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public long getTime() {
        return time;
    }
}
