/*
 * Builds the home list in a fixed order. First comes a HomeMonthModel with the month's expense and
 * income sums, then a HomeTodayDayRecordsModel with the totals of a three-day window, then the
 * window's records themselves. Month bounds come from TimeUtil, the window is worked out with a
 * Calendar, and every total is a plain sum of amounts.
 */
package com.melrolix.mine.app.tally.module.home;

import android.content.Context;

import com.melrolix.mine.app.tally.common.RecordType;
import com.melrolix.mine.app.tally.common.TimeUtil;
import com.melrolix.mine.app.tally.module.home.model.HomeMonthModel;
import com.melrolix.mine.app.tally.module.home.model.HomeTodayDayRecordsModel;
import com.melrolix.mine.app.tally.persistence.model.Record;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.persistence.sql.dao.RecordDao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Loads the rows of the home list from the database: the month card, the recent-3-days tip and
 * the records of those three days, newest first.
 */
public class HomeViewModel {

    private final RecordDao recordDao;

    public HomeViewModel(Context context) {
        recordDao = TallyDatabase.getInstance(context).recordDao();
    }

    /** The home rows for the month and the three days up to the day holding {@code now}. */
    public List<Object> loadItems(long now) {
        List<Object> items = new ArrayList<>();
        long monthStart = TimeUtil.monthStart(now);
        long monthEnd = TimeUtil.monthEnd(now);
        // Expense and income come from two separate month queries, each summed on its own.
        items.add(new HomeMonthModel(sum(recordDao.queryExpenseBetweenTimeTimeDesc(monthStart, monthEnd)),
                sum(recordDao.queryIncomeBetweenTimeTimeDesc(monthStart, monthEnd))));

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.dayStart(now));
        // The window ends one millisecond before the next day starts. If now is on the 10th, it
        // runs from the 8th at day start up to the last millisecond of the 10th. Calendar
        // arithmetic handles month ends and days of unusual length.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        long end = calendar.getTimeInMillis() - 1;
        calendar.add(Calendar.DAY_OF_MONTH, -3);
        long start = calendar.getTimeInMillis();
        List<Record> records = recordDao.queryAll(start, end, Integer.MAX_VALUE, 0);
        double expense = 0;
        double income = 0;
        for (Record record : records) {
            // Every type other than income counts as expense in the summary.
            if (record.getType() == RecordType.INCOME.getValue()) {
                income += record.getAmount();
            } else {
                expense += record.getAmount();
            }
        }
        items.add(new HomeTodayDayRecordsModel(expense, income));
        // The records follow the two summary rows; HomeActivity relies on the month card being at
        // index 0.
        items.addAll(records);
        return items;
    }

    private static double sum(List<Record> records) {
        double total = 0;
        for (Record record : records) {
            total += record.getAmount();
        }
        return total;
    }
}
