/*
 * Holds the record id for the detail screen and opens Record edit for it; the detail screen
 * rereads the record when it resumes.
 */
package com.melrolix.mine.app.tally.module.detail;

import android.app.Activity;

import com.melrolix.mine.app.tally.module.edit.record.RecordEditActivity;

/**
 * View model of the detail screen of one record.
 */
public class RecordDetailViewModel {

    private final long recordId;

    public RecordDetailViewModel(long recordId) {
        this.recordId = recordId;
    }

    /** Opens the record in Record edit. */
    public void onUpdateClick(Activity activity) {
        RecordEditActivity.start(activity, recordId);
    }
}
