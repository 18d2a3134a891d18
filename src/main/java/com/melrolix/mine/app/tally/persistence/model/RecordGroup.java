/*
 * Plain holder of one time bucket's summary, set and read through setters and getters with no
 * logic of its own.
 */
package com.melrolix.mine.app.tally.persistence.model;

/**
 * Count and amount total of the records of one month or day; time is one record's time in it.
 */
public class RecordGroup {
    private long count;
    /**
     * A float, so sums keep about seven significant digits.
     */
    private float amount;
    private long time;

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
