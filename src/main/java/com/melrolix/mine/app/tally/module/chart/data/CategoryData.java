/*
 * Holds one row of the chart screen's category list. TallyChartViewModel.load builds it with the
 * share already formatted to two decimals. All fields are final, so each load makes new rows
 * instead of updating old ones.
 */
package com.melrolix.mine.app.tally.module.chart.data;

/**
 * One category row of the chart screen: the category's total on one side (expense or income) of a
 * period and its share of that side's total.
 */
public class CategoryData {

    private final int type;
    /**
     * Key of the category; the chart screen passes it to the records screen to list that
     * category's records in the chosen period.
     */
    private final String categoryUniqueName;
    private final String categoryName;
    private final String categoryIconName;
    private final double amount;
    /**
     * Already text, computed once by the code that builds the row, so later changes to the side's
     * total do not reach it.
     */
    private final String percentRateString;

    public CategoryData(int type, String categoryUniqueName, String categoryName,
                        String categoryIconName, double amount, String percentRateString) {
        this.type = type;
        this.categoryUniqueName = categoryUniqueName;
        this.categoryName = categoryName;
        this.categoryIconName = categoryIconName;
        this.amount = amount;
        this.percentRateString = percentRateString;
    }

    /** RecordType value of the side this row belongs to: 0 expense, 1 income. */
    public int getType() {
        return type;
    }

    public String getCategoryUniqueName() {
        return categoryUniqueName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryIconName() {
        return categoryIconName;
    }

    public double getAmount() {
        return amount;
    }

    /** The share of the side's total, without the percent sign (the layout adds it). */
    public String getPercentRateString() {
        return percentRateString;
    }
}
