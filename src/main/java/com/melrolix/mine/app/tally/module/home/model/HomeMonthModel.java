/*
 * Holds an immutable pair of month totals. HomeViewModel builds it and HomeMonthInfoViewModel
 * reads it for the card's texts, so each refresh brings a new instance instead of changing an old
 * one.
 */
package com.melrolix.mine.app.tally.module.home.model;

/**
 * This month's expense and income totals: the month card row of the home list.
 */
public class HomeMonthModel {

    private final double expenseAmount;
    private final double incomeAmount;

    public HomeMonthModel(double expenseAmount, double incomeAmount) {
        this.expenseAmount = expenseAmount;
        this.incomeAmount = incomeAmount;
    }

    public double getExpenseAmount() {
        return expenseAmount;
    }

    public double getIncomeAmount() {
        return incomeAmount;
    }
}
