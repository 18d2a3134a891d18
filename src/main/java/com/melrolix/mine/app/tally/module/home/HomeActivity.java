/*
 * Drives one RecyclerView whose rows come from HomeViewModel.loadItems: the month card first, then
 * the three-day summary, then one row per record. A BindingAdapter is given layoutOf to pick a
 * layout by the item's class and bindItem to give each binding its view model, the activity and
 * the item. refresh reloads everything for the current time and also hands the month totals to
 * HomeMonthInfoViewModel. It runs on each resume and is also handed to the record rows' view model
 * as a callback. The add button opens the editor in add mode, and the menu button opens a dialog
 * of other screens.
 */
package com.melrolix.mine.app.tally.module.home;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.backup.BackupFileActivity;
import com.melrolix.mine.app.tally.module.chart.TallyChartActivity;
import com.melrolix.mine.app.tally.module.debug.DebugActivity;
import com.melrolix.mine.app.tally.module.edit.category.CategoryManagerActivity;
import com.melrolix.mine.app.tally.module.edit.record.RecordEditActivity;
import com.melrolix.mine.app.tally.module.home.model.HomeMonthModel;
import com.melrolix.mine.app.tally.module.home.model.HomeTodayDayRecordsModel;
import com.melrolix.mine.app.tally.module.records.RecordItemViewModel;
import com.melrolix.mine.app.tally.module.search.SearchActivity;
import com.melrolix.mine.app.tally.module.setting.SettingActivity;
import com.melrolix.mine.app.tally.persistence.model.Record;
import com.melrolix.mine.app.tally.ui.adapter.BindingAdapter;
import com.melrolix.mine.app.tally.ui.dialog.MenuDialog;
import com.melrolix.mine.app.tally.ui.dialog.MenuDialogItem;
import com.melrolix.mine.tally.module.home.MonthInfoItemBinding;
import com.melrolix.mine.tally.module.home.TodayExpenseItemBinding;
import com.melrolix.mine.tally.module.records.RecordItemBinding;

import java.util.Arrays;
import java.util.List;

/**
 * The launcher: this month's card, the recent-3-days tip and records, an add button and a menu.
 * The rows are read again in onResume, so changes made on other screens show on return.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * The view models are created once in onCreate and reused by every refresh, so their state,
     * such as the month card's hide flag, outlives a reload.
     */
    private HomeViewModel homeViewModel;
    private HomeMonthInfoViewModel monthInfoViewModel;
    private RecordItemViewModel recordItemViewModel;
    private BindingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tally_module_home_activity);
        homeViewModel = new HomeViewModel(this);
        monthInfoViewModel = new HomeMonthInfoViewModel(this);
        // this::refresh is passed in so the record rows' view model can reload the whole list.
        recordItemViewModel = new RecordItemViewModel(this::refresh);

        // layoutOf and bindItem are handed to the adapter, which it uses to choose the layout for
        // each item and to fill its binding.
        adapter = new BindingAdapter(this::layoutOf, this::bindItem);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Id 0 tells RecordEditActivity to add a new record.
        findViewById(R.id.fabAdd).setOnClickListener(v -> RecordEditActivity.start(this, 0));
        findViewById(R.id.ivMenu).setOnClickListener(v -> showMenu());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so this covers the first load as well.
        refresh();
    }

    private void refresh() {
        // The time is read once, so the month and the three-day window are both taken from the
        // same moment.
        List<Object> items = homeViewModel.loadItems(System.currentTimeMillis());
        // This relies on loadItems putting the HomeMonthModel at index 0; the cast would fail for
        // any other first item.
        monthInfoViewModel.setMonth((HomeMonthModel) items.get(0));
        adapter.setItems(items);
    }

    private int layoutOf(Object item) {
        if (item instanceof HomeMonthModel) {
            return R.layout.tally_module_home_item_month_info;
        }
        if (item instanceof HomeTodayDayRecordsModel) {
            return R.layout.tally_module_home_item_today_expense;
        }
        // Anything that is neither the month card nor the summary is treated as a record row.
        return R.layout.tally_item_record_common;
    }

    /**
     * The binding class follows from the layout chosen in layoutOf, so each branch can cast the
     * item to the model that layout is paired with.
     */
    private void bindItem(ViewDataBinding binding, Object item, int position) {
        if (binding instanceof MonthInfoItemBinding) {
            MonthInfoItemBinding monthBinding = (MonthInfoItemBinding) binding;
            monthBinding.setVm(monthInfoViewModel);
            monthBinding.setActivity(this);
            monthBinding.setData((HomeMonthModel) item);
            // The chart icon and the tip both open the chart screen with the current time.
            monthBinding.ivChart.setOnClickListener(v -> openChart());
            monthBinding.tvChartTip.setOnClickListener(v -> openChart());
        } else if (binding instanceof TodayExpenseItemBinding) {
            TodayExpenseItemBinding todayBinding = (TodayExpenseItemBinding) binding;
            todayBinding.setVm(homeViewModel);
            todayBinding.setActivity(this);
            todayBinding.setData((HomeTodayDayRecordsModel) item);
        } else if (binding instanceof RecordItemBinding) {
            RecordItemBinding recordBinding = (RecordItemBinding) binding;
            recordBinding.setVm(recordItemViewModel);
            recordBinding.setActivity(this);
            recordBinding.setData((Record) item);
        }
    }

    private void openChart() {
        TallyChartActivity.start(this, System.currentTimeMillis());
    }

    private void showMenu() {
        // Each entry pairs an icon and a title with the action passed to MenuDialog; each action
        // opens another screen.
        List<MenuDialogItem> items = Arrays.asList(
                new MenuDialogItem(ContextCompat.getDrawable(this, R.drawable.ic_menu_search),
                        getString(R.string.tally_module_home_menu_search), () -> SearchActivity.start(this)),
                new MenuDialogItem(ContextCompat.getDrawable(this, R.drawable.ic_menu_category),
                        getString(R.string.tally_module_home_menu_category), () -> CategoryManagerActivity.start(this)),
                new MenuDialogItem(ContextCompat.getDrawable(this, R.drawable.ic_menu_backup),
                        getString(R.string.tally_module_home_menu_backup), () -> BackupFileActivity.start(this)),
                new MenuDialogItem(ContextCompat.getDrawable(this, R.drawable.ic_menu_setting),
                        getString(R.string.tally_module_home_menu_setting), () -> SettingActivity.start(this)),
                new MenuDialogItem(ContextCompat.getDrawable(this, R.drawable.ic_menu_debug),
                        getString(R.string.tally_module_home_menu_debug), () -> DebugActivity.start(this)));
        new MenuDialog(this, items).show();
    }
}
