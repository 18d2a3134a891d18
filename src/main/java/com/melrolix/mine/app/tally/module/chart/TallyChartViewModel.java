/*
 * Builds the chart screen's data for one fixed point in time. load works out the period, queries
 * the record DAO for per-category totals and for per-day or per-month totals, and sets the header
 * texts. It then refills categoryDataList and trendValues and calls back, so every field changes
 * together on each load. The click handlers only flip the side or the mode and reload. The
 * constructor reads nothing: until load runs the list is empty and trendValues has length zero.
 */
package com.melrolix.mine.app.tally.module.chart;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.common.RecordType;
import com.melrolix.mine.app.tally.common.TimeUtil;
import com.melrolix.mine.app.tally.module.chart.data.CategoryData;
import com.melrolix.mine.app.tally.module.records.RecordsActivity;
import com.melrolix.mine.app.tally.persistence.model.RecordCategoryGroup;
import com.melrolix.mine.app.tally.persistence.model.RecordGroup;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.persistence.sql.dao.RecordDao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * View model of the chart screen. It covers the month of the given time (daily mode) or its year
 * (yearly mode) and one side, expense or income, for the pie, the category list and the trend
 * chart. After each load it runs onDataChanged so the screen can hand the data to its charts.
 */
public class TallyChartViewModel {

    private final ObservableField<String> currentDateText = new ObservableField<>();
    private final ObservableField<String> expenseTotalAmountText = new ObservableField<>();
    private final ObservableField<String> incomeTotalAmountText = new ObservableField<>();
    private final ObservableBoolean displayExpenseChart = new ObservableBoolean(true);
    private final ObservableBoolean displayDailyChart = new ObservableBoolean(true);

    private final Context context;
    /**
     * Never changes after construction; switching the mode only changes which period around this
     * time is covered.
     */
    private final long time;
    private final Runnable onDataChanged;
    private final RecordDao recordDao;

    /**
     * Bounds of the period of the last load, written by load and read by onCategoryDataItemClick;
     * both are zero before the first load.
     */
    private long startTime;
    private long endTime;
    private List<CategoryData> categoryDataList = new ArrayList<>();
    private float[] trendValues = new float[0];

    public TallyChartViewModel(Context context, long time, Runnable onDataChanged) {
        this.context = context;
        this.time = time;
        this.onDataChanged = onDataChanged;
        // The DAO is fetched once; load calls it directly, so every query runs on the thread that
        // calls load.
        this.recordDao = TallyDatabase.getInstance(context).recordDao();
    }

    public ObservableField<String> getCurrentDateText() {
        return currentDateText;
    }

    public ObservableField<String> getExpenseTotalAmountText() {
        return expenseTotalAmountText;
    }

    public ObservableField<String> getIncomeTotalAmountText() {
        return incomeTotalAmountText;
    }

    public ObservableBoolean getDisplayExpenseChart() {
        return displayExpenseChart;
    }

    public ObservableBoolean getDisplayDailyChart() {
        return displayDailyChart;
    }

    /** Rows of the shown side, largest amount first. */
    public List<CategoryData> getCategoryDataList() {
        return categoryDataList;
    }

    /** Totals of the shown side: per day of the month (daily mode) or per month of the year. */
    public float[] getTrendValues() {
        return trendValues;
    }

    public void onSelectAsExpenseChartClick() {
        displayExpenseChart.set(true);
        load();
    }

    public void onSelectAsIncomeChartClick() {
        displayExpenseChart.set(false);
        load();
    }

    public void onSwitchChartModelClick() {
        displayDailyChart.set(!displayDailyChart.get());
        load();
    }

    public String formatCategoryDataAmount(CategoryData data) {
        // Formats with the default locale, like the header totals, so the decimal separator
        // follows the device; null data gives null text.
        return data == null ? null : formatMoney(data.getAmount());
    }

    public void onCategoryDataItemClick(CategoryData data) {
        // data must not be null here; the period passed on is the one of the last load, so in
        // yearly mode the records screen gets the whole year.
        RecordsActivity.start(context, RecordType.of(data.getType()),
                data.getCategoryUniqueName(), startTime, endTime);
    }

    /** Reads the period's data, sets the texts and runs onDataChanged. */
    public void load() {
        boolean daily = displayDailyChart.get();
        boolean expense = displayExpenseChart.get();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        if (daily) {
            startTime = TimeUtil.monthStart(time);
            endTime = TimeUtil.monthEnd(time);
            // Calendar.MONTH counts from zero, so March gives 2 and is shown as 3.
            currentDateText.set(context.getString(R.string.tally_chart_date_month, year,
                    calendar.get(Calendar.MONTH) + 1));
        } else {
            startTime = TimeUtil.yearStart(time);
            endTime = TimeUtil.yearEnd(time);
            currentDateText.set(context.getString(R.string.tally_chart_date_year, year));
        }

        // Both sides are queried whichever side is shown, so both header totals stay current after
        // every switch.
        List<RecordCategoryGroup> expenseGroups = recordDao.queryExpenseCategoryGroup(startTime, endTime);
        List<RecordCategoryGroup> incomeGroups = recordDao.queryIncomeCategoryGroup(startTime, endTime);
        double expenseTotal = sum(expenseGroups);
        double incomeTotal = sum(incomeGroups);
        expenseTotalAmountText.set(formatMoney(expenseTotal));
        incomeTotalAmountText.set(formatMoney(incomeTotal));

        List<RecordCategoryGroup> groups = expense ? expenseGroups : incomeGroups;
        double total = expense ? expenseTotal : incomeTotal;
        int type = expense ? RecordType.EXPENSE.getValue() : RecordType.INCOME.getValue();
        List<CategoryData> list = new ArrayList<>();
        // The query gives the smallest total first; the list shows the largest first.
        for (int i = groups.size() - 1; i >= 0; i--) {
            RecordCategoryGroup group = groups.get(i);
            // The share is in percent to two decimals: a group of 25 out of a side total of 200
            // gives 25 * 100 / 200 = 12.5, written as "12.50".
            list.add(new CategoryData(type, group.getUniqueName(), group.getName(), group.getIcon(),
                    group.getAmount(),
                    String.format(Locale.getDefault(), "%.2f", group.getAmount() * 100 / total)));
        }
        // The list is replaced rather than cleared, so a list handed out earlier by
        // getCategoryDataList keeps its old rows.
        categoryDataList = list;

        List<RecordGroup> trend;
        if (daily) {
            trend = expense ? recordDao.queryExpenseDailyGroup(startTime, endTime)
                    : recordDao.queryIncomeDailyGroup(startTime, endTime);
            // The array is sized while calendar still holds time, before the loop below resets it
            // to each group's time. A February in a non-leap year gives 28 slots.
            trendValues = new float[calendar.getActualMaximum(Calendar.DAY_OF_MONTH)];
        } else {
            trend = expense ? recordDao.queryExpenseMonthGroup(startTime, endTime)
                    : recordDao.queryIncomeMonthGroup(startTime, endTime);
            trendValues = new float[12];
        }
        // Each group's time picks a slot: in daily mode day 1 goes to index 0, and in yearly mode
        // January (MONTH 0) goes to index 0. Amounts are added, so two groups in the same slot
        // both count.
        for (RecordGroup group : trend) {
            calendar.setTimeInMillis(group.getTime());
            int index = daily ? calendar.get(Calendar.DAY_OF_MONTH) - 1 : calendar.get(Calendar.MONTH);
            trendValues[index] += group.getAmount();
        }
        // onDataChanged may be null; the observable texts are still updated in that case.
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    private static double sum(List<RecordCategoryGroup> groups) {
        // An empty list gives 0.
        double sum = 0;
        for (RecordCategoryGroup group : groups) {
            sum += group.getAmount();
        }
        return sum;
    }

    private static String formatMoney(double amount) {
        return String.format(Locale.getDefault(), "%.2f", amount);
    }
}
