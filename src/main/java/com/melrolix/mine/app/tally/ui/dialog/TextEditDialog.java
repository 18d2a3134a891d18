/*
 * Keeps the title, hint, starting text and listener until onCreate. onCreate runs when the dialog
 * is first shown; it builds the binding there and sets the button listeners.
 */
package com.melrolix.mine.app.tally.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import com.melrolix.mine.dialog.TextEditDialogBinding;

/**
 * A dialog with a title and one text field; confirm hands the text to the listener and closes.
 */
public class TextEditDialog extends Dialog {

    /** Receives the text on confirm. */
    public interface OnConfirmListener {
        void onConfirm(String text);
    }

    /**
     * Stored as fields because the views are only created in onCreate.
     */
    private final String title;
    private final String hint;
    private final String content;
    private final OnConfirmListener listener;

    /**
     * Nothing is inflated here; the values take effect when the dialog is shown.
     */
    public TextEditDialog(Context context, String title, String hint, String content, OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, which Dialog requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextEditDialogBinding binding = TextEditDialogBinding.inflate(LayoutInflater.from(getContext()));
        binding.setTitle(title);
        binding.setHint(hint);
        binding.setContent(content);
        // Fills the title, hint and text before the view is attached, so the first frame already
        // shows them.
        binding.executePendingBindings();
        setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            // Passes the raw text, untrimmed; an empty field gives an empty string, not null.
            listener.onConfirm(binding.etContent.getText().toString());
            dismiss();
        });
    }
}
