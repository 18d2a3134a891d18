/*
 * Declares the reads and writes on the record table. Queries join each record to its category for
 * the name and icon, and the grouped queries return counts and totals per month, day or category
 * for charts and summaries. Paged lists take a limit and an offset: a limit of 20 with an offset
 * of 40 returns the third page of 20.
 */
package com.melrolix.mine.app.tally.persistence.sql.dao;

import com.melrolix.mine.app.tally.persistence.model.Record;
import com.melrolix.mine.app.tally.persistence.model.RecordCategoryGroup;
import com.melrolix.mine.app.tally.persistence.model.RecordGroup;
import com.melrolix.mine.app.tally.persistence.sql.entity.RecordEntity;

import java.util.List;

/**
 * Reads and writes the {@code record} table (implemented by {@link RecordDao_Impl}). Time ranges
 * are inclusive, in ms; lists of records come newest first (queryAll() in no set order); a
 * negative limit means no limit.
 */
public interface RecordDao {

    /** Inserts one record (id 0: a new id) and returns its id; an existing id throws. */
    long insert(RecordEntity record);

    /** Inserts the records; one whose id exists is skipped and gets -1. */
    long[] insert(RecordEntity... records);

    /**
     * Deletes the row with this record's id; the other fields are not used to find it.
     */
    void delete(RecordEntity record);

    /**
     * Updates the row with this record's id and returns how many rows changed: 0 if no row has
     * that id.
     */
    int update(RecordEntity record);

    /** The record with this id, with its category name and icon, or null. */
    Record queryById(long id);

    /** Records whose category name or note is like the keyword (the caller adds the % signs). */
    List<Record> queryByKeyWord(String keyWord, long limit, long offset);

    /**
     * Records of one type (0 expense, 1 income) in the time range, paged by limit and offset.
     */
    List<Record> query(int type, long startTime, long endTime, long limit, long offset);

    /** As {@link #query(int, long, long, long, long)}, limited to these category unique names. */
    List<Record> query(int type, long startTime, long endTime, long limit, long offset,
            String[] categoryUniqueNameArray);

    /**
     * Records of both types in the time range, paged by limit and offset.
     */
    List<Record> queryAll(long startTime, long endTime, long limit, long offset);

    /**
     * As the previous method, limited to records whose category unique name is in the array.
     */
    List<Record> queryAll(long startTime, long endTime, long limit, long offset,
            String[] categoryUniqueNameArray);

    /**
     * Expense records between the two times, newest first, with no paging.
     */
    List<Record> queryExpenseBetweenTimeTimeDesc(long start, long end);

    /**
     * Income records between the two times, newest first, with no paging.
     */
    List<Record> queryIncomeBetweenTimeTimeDesc(long start, long end);

    /** Expense count and total per local month, oldest first. */
    List<RecordGroup> queryExpenseMonthGroup(long start, long end);

    /**
     * Income count and total per local month, oldest first.
     */
    List<RecordGroup> queryIncomeMonthGroup(long start, long end);

    /** Expense count and total per local day, oldest first. */
    List<RecordGroup> queryExpenseDailyGroup(long start, long end);

    /**
     * Income count and total per local day, oldest first.
     */
    List<RecordGroup> queryIncomeDailyGroup(long start, long end);

    /** Expense count and total per category, smallest total first. */
    List<RecordCategoryGroup> queryExpenseCategoryGroup(long start, long end);

    /**
     * Income count and total per category, smallest total first.
     */
    List<RecordCategoryGroup> queryIncomeCategoryGroup(long start, long end);

    /** The oldest record (without category name and icon), or null. */
    Record queryFirst();

    /**
     * Every record, with no time range or paging.
     */
    List<Record> queryAll();
}
