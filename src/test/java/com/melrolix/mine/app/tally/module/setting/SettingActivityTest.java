/*
 * Opens the settings screen through the home menu row labelled "Settings" and reuses
 * BackupFileActivityTest's export-then-import round trip through the screen's export and import
 * rows.
 */
package com.melrolix.mine.app.tally.module.setting;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.backup.BackupFileActivityTest;
import com.melrolix.mine.app.tally.module.backup.FromHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void exportThenImportRestoresRecordsAndCategoryOnce() {
        SettingActivity settings = FromHome.open(SettingActivity.class, "Settings");
        BackupFileActivityTest.roundTrip(settings, R.id.lyDataExport, R.id.lyDataImport);
    }
}
