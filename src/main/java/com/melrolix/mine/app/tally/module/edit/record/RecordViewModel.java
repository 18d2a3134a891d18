/*
 * Keeps the page's editable values as observable strings for data binding, plus the picked
 * category and a time in milliseconds. The number-pad handlers rebuild amountText as a decimal
 * string capped at two decimals, with "0" as the empty state; the date and note dialogs write back
 * into time and desc. onEnterClick parses the amount and checks the amount and category. It then
 * fills either the record passed in or a new entity, updates or inserts it through the record DAO,
 * and finishes the activity.
 */
package com.melrolix.mine.app.tally.module.edit.record;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.databinding.ObservableField;
import android.widget.Toast;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.common.RecordType;
import com.melrolix.mine.app.tally.module.edit.model.Category;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.persistence.sql.dao.RecordDao;
import com.melrolix.mine.app.tally.persistence.sql.entity.RecordEntity;
import com.melrolix.mine.app.tally.ui.dialog.TextEditDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * State and actions of one page of the record edit screen (one record type): the amount built by
 * the number pad, the picked category, the date and the note.
 */
public class RecordViewModel {

    /** Told when the picked category changes, so the page header can show it. */
    public interface OnCategorySelectListener {
        void onCategorySelect(Category category);
    }

    /**
     * "0" stands for an empty amount: the first digit replaces it, and delete and clear fall back
     * to it.
     */
    private static final String ZERO = "0";
    /**
     * The number of digits allowed after the dot.
     */
    private static final int MAX_DECIMALS = 2;

    private final ObservableField<String> amountText = new ObservableField<>(ZERO);
    private final ObservableField<String> amountUnit = new ObservableField<>();
    private final ObservableField<String> dateText = new ObservableField<>();
    private final ObservableField<String> desc = new ObservableField<>();

    private final Activity activity;
    private final RecordType type;
    private final RecordEntity record;
    private final OnCategorySelectListener listener;
    /**
     * Null until a category is picked; onEnterClick refuses to save while it is null.
     */
    private Category category;
    /**
     * Defaults to now, so a new record is dated today unless the date is changed.
     */
    private long time;

    /**
     * @param record the record being modified, or null to add one. Its values are shown only when
     *               it is of this page's type; OK on either page updates it.
     */
    public RecordViewModel(Activity activity, RecordType type, RecordEntity record, OnCategorySelectListener listener) {
        this.activity = activity;
        this.type = type;
        this.record = record;
        this.listener = listener;
        amountUnit.set(activity.getString(R.string.tally_module_edit_amount_unit));
        time = System.currentTimeMillis();
        if (record != null && record.getType() == type.getValue()) {
            // The stored amount is turned into text the pad can keep editing: 12.50 shows as
            // "12.5", and 100.0 shows as "100" because toPlainString avoids the "1E+2" form that
            // stripping zeros would give.
            amountText.set(BigDecimal.valueOf(record.getAmount()).stripTrailingZeros().toPlainString());
            time = record.getTime();
            desc.set(record.getDesc());
        }
        updateDateText();
    }

    public ObservableField<String> getAmountText() {
        return amountText;
    }

    public ObservableField<String> getAmountUnit() {
        return amountUnit;
    }

    public ObservableField<String> getDateText() {
        return dateText;
    }

    public ObservableField<String> getDesc() {
        return desc;
    }

    public void onNumberClick(String number) {
        String text = amountText.get();
        int dot = text.indexOf('.');
        // Once two digits follow the dot, more digits are ignored: in "3.45" the dot is at 1 and
        // 4-1-1=2, so typing 6 does nothing.
        if (dot >= 0 && text.length() - dot - 1 >= MAX_DECIMALS) {
            return;
        }
        // "0" is replaced rather than appended to, so there is no leading zero: typing 7 gives
        // "7". "0." is not "0", so typing 5 after it gives "0.5".
        amountText.set(ZERO.equals(text) ? number : text + number);
    }

    public void onDotClick() {
        String text = amountText.get();
        // Only one dot is allowed. Typing a dot after "0" gives "0.", so an amount below one can
        // be entered.
        if (text.indexOf('.') < 0) {
            amountText.set(text + ".");
        }
    }

    public void onDeleteClick() {
        String text = amountText.get();
        // Deleting the last character gives "0" instead of an empty string, so the text stays
        // parseable.
        amountText.set(text.length() <= 1 ? ZERO : text.substring(0, text.length() - 1));
    }

    public void onClearClick() {
        amountText.set(ZERO);
    }

    public void onDateClick(Activity activity) {
        final Calendar calendar = Calendar.getInstance();
        // The picker opens on the date currently held in time.
        calendar.setTimeInMillis(time);
        new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            // set(year, month, day) changes only the date fields, so the hour and minute of the
            // previous time are kept.
            calendar.set(year, month, dayOfMonth);
            time = calendar.getTimeInMillis();
            updateDateText();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void onDescClick(Activity activity) {
        // The current note is passed as the starting text, and desc::set is the callback, so the
        // text the dialog reports becomes the note.
        new TextEditDialog(activity, activity.getString(R.string.tally_module_edit_desc_title),
                activity.getString(R.string.tally_module_edit_desc_hint), desc.get(), desc::set).show();
    }

    /**
     * The previous cell is cleared first so at most one cell is marked. Passing null clears the
     * selection and reports null to the listener.
     */
    public void onCategoryClick(Category category) {
        if (this.category != null) {
            this.category.setSelect(false);
        }
        this.category = category;
        if (category != null) {
            category.setSelect(true);
        }
        if (listener != null) {
            listener.onCategorySelect(category);
        }
    }

    /** Saves the record (insert, or update of the record being modified) and closes the screen. */
    public void onEnterClick() {
        // Double.parseDouble accepts a trailing dot, so "12." saves as 12. Both "0" and "0." parse
        // to 0 and are refused below.
        double amount = Double.parseDouble(amountText.get());
        if (amount <= 0) {
            Toast.makeText(activity, R.string.tally_module_edit_amount_empty_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        if (category == null) {
            Toast.makeText(activity, R.string.tally_module_edit_category_empty_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        // When modifying, the loaded entity is reused so the update targets the same record.
        // Because the type is set from this page, pressing OK on the other page moves the record
        // to that type.
        RecordEntity entity = record != null ? record : new RecordEntity();
        entity.setType(type.getValue());
        entity.setCategoryUniqueName(category.getInternal().getUniqueName());
        entity.setAmount(amount);
        entity.setTime(time);
        entity.setDesc(desc.get());
        RecordDao dao = TallyDatabase.getInstance(activity).recordDao();
        // This branches on record rather than entity, because entity is never null here.
        if (record != null) {
            dao.update(entity);
        } else {
            dao.insert(entity);
        }
        activity.finish();
    }

    private void updateDateText() {
        // The pattern comes from resources and is formatted in the default locale on every date
        // change.
        dateText.set(new SimpleDateFormat(activity.getString(R.string.tally_module_edit_date_format),
                Locale.getDefault()).format(new Date(time)));
    }
}
