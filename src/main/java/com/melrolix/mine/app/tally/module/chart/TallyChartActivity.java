/*
 * Shows a chart screen for the month holding the time passed by start. TallyChartViewModel loads
 * the data on every onResume and calls showData when it is ready. showData feeds the category
 * amounts to the pie chart and the trend values to either the bar chart or the line chart. It then
 * hands the category list to a BindingAdapter whose rows share the same view model.
 */
package com.melrolix.mine.app.tally.module.chart;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.chart.data.CategoryData;
import com.melrolix.mine.app.tally.ui.adapter.BindingAdapter;
import com.melrolix.mine.module.chart.ItemCategoryDataBinding;
import com.melrolix.mine.tally.module.chart.TallyChartActivityBinding;

import java.util.List;

/**
 * Chart screen: the totals of a month (daily mode) or its year (yearly mode), a pie and a list of
 * the expense or income categories, and a bar (daily) or line (yearly) chart of the totals.
 */
public class TallyChartActivity extends AppCompatActivity {

    /**
     * Intent key for the time that selects the month.
     */
    private static final String EXTRA_TIME = "time";

    private TallyChartActivityBinding binding;
    private TallyChartViewModel viewModel;
    private BindingAdapter adapter;

    /** Opens the chart of the month holding {@code time}, in daily mode. */
    public static void start(Context context, long time) {
        Intent intent = new Intent(context, TallyChartActivity.class);
        intent.putExtra(EXTRA_TIME, time);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tally_module_chart_tally_chart_activity);
        setSupportActionBar(binding.toolbar);

        // The binder reads the viewModel field when a row binds, so it finds the instance assigned
        // later in onCreate.
        adapter = new BindingAdapter(item -> R.layout.tally_module_chart_item_category_data,
                (itemBinding, item, position) -> {
                    ItemCategoryDataBinding row = (ItemCategoryDataBinding) itemBinding;
                    row.setVm(viewModel);
                    row.setData((CategoryData) item);
                    // Every row except the last shows a divider. For example, with 3 items,
                    // positions 0 and 1 show one and position 2 does not.
                    row.setShowDivider(position < adapter.getItemCount() - 1);
                });
        binding.recyclerCategory.setLayoutManager(new LinearLayoutManager(this));
        // Stops the list from taking part in nested scrolling.
        binding.recyclerCategory.setNestedScrollingEnabled(false);
        binding.recyclerCategory.setAdapter(adapter);

        // When no time extra is present, the current month is shown.
        long time = getIntent().getLongExtra(EXTRA_TIME, System.currentTimeMillis());
        viewModel = new TallyChartViewModel(this, time, this::showData);
        binding.setActivity(this);
        binding.setVm(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the chart after returning from another screen.
        viewModel.load();
    }

    private void showData() {
        List<CategoryData> list = viewModel.getCategoryDataList();
        // One float per category, in list order, so pie slices line up with the list rows.
        float[] amounts = new float[list.size()];
        for (int i = 0; i < amounts.length; i++) {
            amounts[i] = (float) list.get(i).getAmount();
        }
        binding.pieChart.setData(amounts);
        // The colour follows the expense or income toggle, so both charts use the same colour as
        // the data shown.
        int color = ContextCompat.getColor(this, viewModel.getDisplayExpenseChart().get()
                ? R.color.colorExpense : R.color.colorIncome);
        // Only the chart for the current mode receives new data.
        if (viewModel.getDisplayDailyChart().get()) {
            binding.barChart.setData(viewModel.getTrendValues(), color);
        } else {
            binding.lineChart.setData(viewModel.getTrendValues(), color);
        }
        // The list is updated last, after both charts.
        adapter.setItems(list);
    }
}
