/*
 * Reads the budget as text and parses it as a double. Only a successful parse reaches the listener
 * and closes the dialog.
 */
package com.melrolix.mine.app.tally.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Toast;

import com.melrolix.mine.R;
import com.melrolix.mine.dialog.BudgetMonthSetDialogBinding;

/**
 * Asks for the monthly budget. A confirmed number goes to the listener; an empty (or unreadable)
 * number is refused with a message and the dialog stays open.
 */
public class BudgetMonthSetDialog extends Dialog {

    /** Receives the confirmed budget. */
    public interface OnBudgetSetListener {
        void onBudgetSet(double budget);
    }

    /**
     * Gives direct access to the close button, the confirm button and the budget field.
     */
    private final BudgetMonthSetDialogBinding binding;

    public BudgetMonthSetDialog(Context context, OnBudgetSetListener listener) {
        super(context);
        // Must come before setContentView; requesting a window feature after the content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = BudgetMonthSetDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            double budget;
            try {
                // Surrounding spaces are dropped before parsing: " 12.5 " gives 12.5. An empty
                // field throws NumberFormatException and shows the message.
                budget = Double.parseDouble(binding.etBudget.getText().toString().trim());
            } catch (NumberFormatException e) {
                Toast.makeText(context, R.string.tally_module_home_budget_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            // The listener runs before dismiss, so it receives the number while the dialog is
            // still showing.
            listener.onBudgetSet(budget);
            dismiss();
        });
    }
}
