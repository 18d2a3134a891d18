/*
 * Opens the debug screen from Home's menu, writes one key-value row through MineDatabase, and taps
 * the export entry. It then checks the toast, which names the backup folder, and checks that
 * tally.db and mine.db in that folder hold exactly the bytes of the app's own database files.
 */
package com.melrolix.mine.app.tally.module.debug;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.melrolix.mine.app.tally.module.backup.BackupFileViewModel;
import com.melrolix.mine.app.tally.module.backup.FromHome;
import com.melrolix.mine.persistence.database.MineDatabase;
import com.melrolix.mine.persistence.entity.KeyValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @Test
    public void exportCopiesDatabaseFilesIntoBackupFolder() throws IOException {
        DebugActivity debug = FromHome.open(DebugActivity.class, "Debug");
        MineDatabase.getInstance(debug).keyValueDao().insertOrReplace(new KeyValue("k", "v"));

        // The click goes to the TextView that findText returns. The toast and the files are read
        // right after, with no idling in between.
        FromHome.findText(debug.getWindow().getDecorView(), "Export database files").performClick();

        File dir = BackupFileViewModel.getBackupDir(debug);
        assertEquals("Database files copied to " + dir.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        for (String name : new String[]{"tally.db", "mine.db"}) {
            // The whole contents are compared byte for byte, not just size or existence.
            assertArrayEquals(Files.readAllBytes(debug.getDatabasePath(name).toPath()),
                    Files.readAllBytes(new File(dir, name).toPath()));
        }
    }
}
