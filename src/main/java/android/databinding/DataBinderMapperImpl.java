/*
 * Resolves data binding lookups for this app's layouts in two steps. getLayoutId turns a root view
 * tag into a layout resource id using the LAYOUT_IDS table. getDataBinder then turns that id and
 * the inflated view into a new binding object through a switch. The two tables must list the same
 * layouts: a layout in the map but not in the switch resolves to an id and then to a null binding.
 * For example, "layout/tally_module_debug_activity_0" gives R.layout.tally_module_debug_activity,
 * and that id gives a DebugActivityBindingImpl.
 */
package android.databinding;

import android.view.View;

import com.melrolix.mine.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each binding layout of the app to its generated binding: DataBindingUtil asks it for the
 * binding of an inflated layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are the tag strings a layout's root view carries, of the form "layout/" + layout name +
     * "_0". Values are the layout resource ids. The static block fills the map once, when the
     * class loads, and afterwards it is only read.
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();
    static {
        // Adding a layout means adding a line here and a matching case in getDataBinder.
        LAYOUT_IDS.put("layout/tally_dialog_menu_item_menu_0", R.layout.tally_dialog_menu_item_menu);
        LAYOUT_IDS.put("layout/tally_dialog_set_budget_month_0", R.layout.tally_dialog_set_budget_month);
        LAYOUT_IDS.put("layout/tally_dialog_text_edit_0", R.layout.tally_dialog_text_edit);
        LAYOUT_IDS.put("layout/tally_item_record_common_0", R.layout.tally_item_record_common);
        LAYOUT_IDS.put("layout/tally_item_record_date_title_0", R.layout.tally_item_record_date_title);
        LAYOUT_IDS.put("layout/tally_module_backup_activity_backup_file_0", R.layout.tally_module_backup_activity_backup_file);
        LAYOUT_IDS.put("layout/tally_module_backup_activity_file_manager_0", R.layout.tally_module_backup_activity_file_manager);
        LAYOUT_IDS.put("layout/tally_module_backup_item_manager_file_0", R.layout.tally_module_backup_item_manager_file);
        LAYOUT_IDS.put("layout/tally_module_chart_item_category_data_0", R.layout.tally_module_chart_item_category_data);
        LAYOUT_IDS.put("layout/tally_module_chart_tally_chart_activity_0", R.layout.tally_module_chart_tally_chart_activity);
        LAYOUT_IDS.put("layout/tally_module_debug_activity_0", R.layout.tally_module_debug_activity);
        LAYOUT_IDS.put("layout/tally_module_detail_record_detail_activity_0", R.layout.tally_module_detail_record_detail_activity);
        LAYOUT_IDS.put("layout/tally_module_edit_activity_record_edit_0", R.layout.tally_module_edit_activity_record_edit);
        LAYOUT_IDS.put("layout/tally_module_edit_category_activity_edit_0", R.layout.tally_module_edit_category_activity_edit);
        LAYOUT_IDS.put("layout/tally_module_edit_category_activity_manager_0", R.layout.tally_module_edit_category_activity_manager);
        LAYOUT_IDS.put("layout/tally_module_edit_category_activity_sort_0", R.layout.tally_module_edit_category_activity_sort);
        LAYOUT_IDS.put("layout/tally_module_edit_category_item_category_icon_0", R.layout.tally_module_edit_category_item_category_icon);
        LAYOUT_IDS.put("layout/tally_module_edit_category_item_manager_category_0", R.layout.tally_module_edit_category_item_manager_category);
        LAYOUT_IDS.put("layout/tally_module_edit_category_item_sort_0", R.layout.tally_module_edit_category_item_sort);
        LAYOUT_IDS.put("layout/tally_module_edit_fragment_0", R.layout.tally_module_edit_fragment);
        LAYOUT_IDS.put("layout/tally_module_edit_item_record_category_0", R.layout.tally_module_edit_item_record_category);
        LAYOUT_IDS.put("layout/tally_module_home_item_month_info_0", R.layout.tally_module_home_item_month_info);
        LAYOUT_IDS.put("layout/tally_module_home_item_today_expense_0", R.layout.tally_module_home_item_today_expense);
        LAYOUT_IDS.put("layout/tally_module_records_activity_0", R.layout.tally_module_records_activity);
        LAYOUT_IDS.put("layout/tally_module_search_activity_0", R.layout.tally_module_search_activity);
        LAYOUT_IDS.put("layout/tally_module_search_item_clear_all_0", R.layout.tally_module_search_item_clear_all);
        LAYOUT_IDS.put("layout/tally_module_search_item_history_0", R.layout.tally_module_search_item_history);
        LAYOUT_IDS.put("layout/tally_module_setting_activity_0", R.layout.tally_module_setting_activity);
    }

    /**
     * Builds the binding for an inflated view. The binding class depends only on layoutId, and
     * each call creates a new instance bound to the given view and component.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Case labels on R.layout fields compile only because these fields are constants in this
        // module. The switch has no default branch, so unmatched ids fall through to the null
        // return below.
        switch (layoutId) {
            case R.layout.tally_dialog_menu_item_menu:
                return new com.melrolix.mine.dialog.MenuDialogItemBindingImpl(bindingComponent, view);
            case R.layout.tally_dialog_set_budget_month:
                return new com.melrolix.mine.dialog.BudgetMonthSetDialogBindingImpl(bindingComponent, view);
            case R.layout.tally_dialog_text_edit:
                return new com.melrolix.mine.dialog.TextEditDialogBindingImpl(bindingComponent, view);
            case R.layout.tally_item_record_common:
                return new com.melrolix.mine.tally.module.records.RecordItemBindingImpl(bindingComponent, view);
            case R.layout.tally_item_record_date_title:
                return new com.melrolix.mine.tally.module.records.RecordDateTitleItemBindingImpl(bindingComponent, view);
            case R.layout.tally_module_backup_activity_backup_file:
                return new com.melrolix.mine.module.backup.BackupFileActivityBindingImpl(bindingComponent, view);
            case R.layout.tally_module_backup_activity_file_manager:
                return new com.melrolix.mine.module.backup.BackupFileManagerActivityBindingImpl(bindingComponent, view);
            case R.layout.tally_module_backup_item_manager_file:
                return new com.melrolix.mine.module.backup.ItemBackupFileManagerBindingImpl(bindingComponent, view);
            case R.layout.tally_module_chart_item_category_data:
                return new com.melrolix.mine.module.chart.ItemCategoryDataBindingImpl(bindingComponent, view);
            case R.layout.tally_module_chart_tally_chart_activity:
                return new com.melrolix.mine.tally.module.chart.TallyChartActivityBindingImpl(bindingComponent, view);
            case R.layout.tally_module_debug_activity:
                return new com.melrolix.mine.module.debug.DebugActivityBindingImpl(bindingComponent, view);
            case R.layout.tally_module_detail_record_detail_activity:
                return new com.melrolix.mine.tally.module.detail.RecordDetailActivityBindingImpl(bindingComponent, view);
            case R.layout.tally_module_edit_activity_record_edit:
                return new com.melrolix.mine.tally.module.edit.RecordEditActivityBindingImpl(bindingComponent, view);
            case R.layout.tally_module_edit_category_activity_edit:
                return new com.melrolix.mine.module.edit.category.CategoryEditActivityBindingImpl(bindingComponent, view);
            case R.layout.tally_module_edit_category_activity_manager:
                return new com.melrolix.mine.module.edit.category.CategoryManagerActivityBindingImpl(bindingComponent, view);
            case R.layout.tally_module_edit_category_activity_sort:
                return new com.melrolix.mine.module.edit.category.CategorySortActivityBindingImpl(bindingComponent, view);
            case R.layout.tally_module_edit_category_item_category_icon:
                return new com.melrolix.mine.module.edit.category.ItemCategoryIconBindingImpl(bindingComponent, view);
            case R.layout.tally_module_edit_category_item_manager_category:
                return new com.melrolix.mine.module.edit.category.ItemManagerCategoryBindingImpl(bindingComponent, view);
            case R.layout.tally_module_edit_category_item_sort:
                return new com.melrolix.mine.module.edit.category.ItemCategorySortBindingImpl(bindingComponent, view);
            case R.layout.tally_module_edit_fragment:
                return new com.melrolix.mine.tall.module.edit.EditFragmentBindingImpl(bindingComponent, view);
            case R.layout.tally_module_edit_item_record_category:
                return new com.melrolix.mine.tally.module.edit.record.RecordCategoryItemBindingImpl(bindingComponent, view);
            case R.layout.tally_module_home_item_month_info:
                return new com.melrolix.mine.tally.module.home.MonthInfoItemBindingImpl(bindingComponent, view);
            case R.layout.tally_module_home_item_today_expense:
                return new com.melrolix.mine.tally.module.home.TodayExpenseItemBindingImpl(bindingComponent, view);
            case R.layout.tally_module_records_activity:
                return new com.melrolix.mine.module.records.RecordsActivityBindingImpl(bindingComponent, view);
            case R.layout.tally_module_search_activity:
                return new com.melrolix.mine.module.search.SearchActivityBindingImpl(bindingComponent, view);
            case R.layout.tally_module_search_item_clear_all:
                return new com.melrolix.mine.module.search.ItemClearAllBindingImpl(bindingComponent, view);
            case R.layout.tally_module_search_item_history:
                return new com.melrolix.mine.module.search.ItemSearchHistoryBindingImpl(bindingComponent, view);
            case R.layout.tally_module_setting_activity:
                return new com.melrolix.mine.module.setting.SettingActivityBindingImpl(bindingComponent, view);
        }
        // Reached for any id not listed above, including 0 from getLayoutId for an unknown tag.
        // The caller receives no binding in that case.
        return null;
    }

    /**
     * Maps a root view tag to its layout id, the first step before getDataBinder.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = LAYOUT_IDS.get(tag);
        // An unknown or null tag misses the map and yields 0, which is never a valid resource id.
        // For example, "layout/other_0" returns 0 and getDataBinder then returns null.
        return layoutId == null ? 0 : layoutId;
    }
}
