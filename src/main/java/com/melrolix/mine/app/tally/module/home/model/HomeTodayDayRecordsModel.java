/*
 * Holds the expense and income totals for the home list's tip row. It formats each with two
 * decimals in the device's locale, so the decimal separator follows the user's language settings:
 * 12.5 shows as "12.50" or "12,50".
 */
package com.melrolix.mine.app.tally.module.home.model;

import java.util.Locale;

/**
 * Expense and income totals of the last three days (today and the two days before): the tip row
 * above those records on the home list.
 */
public class HomeTodayDayRecordsModel {

    private final double expenseAmount;
    private final double incomeAmount;

    public HomeTodayDayRecordsModel(double expenseAmount, double incomeAmount) {
        this.expenseAmount = expenseAmount;
        this.incomeAmount = incomeAmount;
    }

    public String getDisplayExpenseAmount() {
        return String.format(Locale.getDefault(), "%.2f", expenseAmount);
    }

    public String getDisplayIncomeAmount() {
        return String.format(Locale.getDefault(), "%.2f", incomeAmount);
    }
}
