/*
 * Converts between a record's stored int and one of two kinds, with getValue for writing and of
 * for reading.
 */
package com.melrolix.mine.app.tally.common;

/** The two kinds of record; a record stores the value (0 expense, 1 income). */
public enum RecordType {
    EXPENSE(0),
    INCOME(1);

    private final int value;

    RecordType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Only 1 maps to INCOME; every other value, for example of(0) or of(7), maps to EXPENSE.
     */
    public static RecordType of(int value) {
        return value == INCOME.value ? INCOME : EXPENSE;
    }
}
