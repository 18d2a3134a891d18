/*
 * Keeps three display strings and a hide flag as observable fields for the month card. updateTexts
 * recomputes the strings whenever the month totals, the budget or the hide flag change. The hide
 * flag is read from key-value storage once, at construction. The budget is read from storage on
 * every update, so a new budget shows as soon as it is saved. The totals come from setMonth and
 * are zero until it is called.
 */
package com.melrolix.mine.app.tally.module.home;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.home.model.HomeMonthModel;
import com.melrolix.mine.app.tally.module.records.RecordsActivity;
import com.melrolix.mine.app.tally.ui.dialog.BudgetMonthSetDialog;
import com.melrolix.mine.persistence.dao.KeyValueDao;
import com.melrolix.mine.persistence.database.MineDatabase;
import com.melrolix.mine.persistence.entity.KeyValue;

import java.util.Locale;

/**
 * The month card of the home screen: this month's expense, income and budget left (budget minus
 * expense), hidden behind a mask while hideMoney is true. The budget and the hide choice are kept
 * in key_value.
 */
public class HomeMonthInfoViewModel {

    public static final String KEY_MONTH_BUDGET = "tally_month_budget";
    public static final String KEY_HIDE_MONEY = "tally_home_hide_money";

    private final ObservableField<String> expenseMoney = new ObservableField<>();
    private final ObservableField<String> incomeMoney = new ObservableField<>();
    private final ObservableField<String> budgetLeftMoney = new ObservableField<>();
    /**
     * Read through Boolean.TRUE.equals, so a null value counts as not hidden.
     */
    private final ObservableField<Boolean> hideMoney = new ObservableField<>();

    private final KeyValueDao keyValueDao;
    private final String hiddenText;
    /**
     * A zero month lets the constructor's updateTexts call show totals before the first setMonth.
     */
    private HomeMonthModel month = new HomeMonthModel(0, 0);

    public HomeMonthInfoViewModel(Context context) {
        keyValueDao = MineDatabase.getInstance(context).keyValueDao();
        hiddenText = context.getString(R.string.tally_module_home_hidden_money);
        KeyValue hide = keyValueDao.query(KEY_HIDE_MONEY);
        // A missing key, or any value other than "true" in any letter case, reads as shown.
        hideMoney.set(hide != null && Boolean.parseBoolean(hide.getValue()));
        updateTexts();
    }

    public ObservableField<String> getExpenseMoney() {
        return expenseMoney;
    }

    public ObservableField<String> getIncomeMoney() {
        return incomeMoney;
    }

    public ObservableField<String> getBudgetLeftMoney() {
        return budgetLeftMoney;
    }

    public ObservableField<Boolean> getHideMoney() {
        return hideMoney;
    }

    /** Shows the totals of {@code month}. */
    public void setMonth(HomeMonthModel month) {
        this.month = month;
        updateTexts();
    }

    public void onMonthInfoClick(Activity activity) {
        RecordsActivity.start(activity);
    }

    public void onBudgetMoneyClick(Activity activity) {
        new BudgetMonthSetDialog(activity, budget -> {
            // The budget is stored as text from String.valueOf and parsed back by getBudget with
            // Double.parseDouble.
            keyValueDao.insertOrReplace(new KeyValue(KEY_MONTH_BUDGET, String.valueOf(budget)));
            updateTexts();
        }).show();
    }

    public void onShowOrHideMoneyClick() {
        // Toggles the flag; null counts as not hidden, so the first click hides.
        boolean hide = !Boolean.TRUE.equals(hideMoney.get());
        keyValueDao.insertOrReplace(new KeyValue(KEY_HIDE_MONEY, String.valueOf(hide)));
        hideMoney.set(hide);
        updateTexts();
    }

    private double getBudget() {
        KeyValue budget = keyValueDao.query(KEY_MONTH_BUDGET);
        // With no stored budget the budget counts as 0, so budget left is minus the expense: an
        // expense of 120.5 shows as -120.50.
        return budget == null ? 0 : Double.parseDouble(budget.getValue());
    }

    private void updateTexts() {
        if (Boolean.TRUE.equals(hideMoney.get())) {
            expenseMoney.set(hiddenText);
            incomeMoney.set(hiddenText);
            budgetLeftMoney.set(hiddenText);
            return;
        }
        expenseMoney.set(format(month.getExpenseAmount()));
        incomeMoney.set(format(month.getIncomeAmount()));
        // For example, a budget of 3000 and an expense of 1250.5 show 1749.50 left.
        budgetLeftMoney.set(format(getBudget() - month.getExpenseAmount()));
    }

    private static String format(double amount) {
        // Always two decimals, in the default locale, so some locales show a comma as the decimal
        // separator.
        return String.format(Locale.getDefault(), "%.2f", amount);
    }
}
