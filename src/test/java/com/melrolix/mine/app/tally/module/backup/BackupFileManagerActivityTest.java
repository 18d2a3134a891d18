/*
 * Tests the backup file list against files written straight into the backup directory. Each test
 * writes files of a chosen size and modification time, opens the manager screen, and checks the
 * listing, order and deletion, or that a broken file is refused on import. setUp runs before each
 * test and creates the directory.
 */
package com.melrolix.mine.app.tally.module.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class BackupFileManagerActivityTest {

    private Application app;
    private File dir;

    @Before
    public void setUp() {
        // UTC makes the shown time independent of the host's zone, so 1_577_934_245_000L always
        // prints as the text checked below.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        app = RuntimeEnvironment.getApplication();
        dir = BackupFileViewModel.getBackupDir(app);
        dir.mkdirs();
    }

    @Test
    public void listsBackupFilesNewestFirstWithSizeAndTimeAndDeletes() throws IOException {
        File older = file("old.json", 10, 1_000_000_000_000L);
        file("new.json", 2048, 1_577_934_245_000L);   // 2020-01-02 03:04:05 UTC
        file("tally.db", 10, 1_600_000_000_000L);     // a database copy, not a backup

        BackupFileManagerActivity screen = Robolectric.buildActivity(BackupFileManagerActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Three files exist, but only the two .json ones count as items.
        assertEquals(2, list.getAdapter().getItemCount());
        // Child 0 is new.json although old.json was written first, because the list is ordered by
        // modification time, newest first.
        View first = list.getChildAt(0);
        assertNotNull(FromHome.findText(first, "new.json"));
        // The expected size text is built with the same Formatter call, so it matches whatever
        // units the locale uses.
        assertNotNull(FromHome.findText(first, Formatter.formatFileSize(app, 2048)));
        assertNotNull(FromHome.findText(first, "2020-01-02 03:04:05"));

        first.findViewById(R.id.tvDelete).performClick();
        FromHome.idle();
        assertFalse(new File(dir, "new.json").exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(FromHome.findText(list.getChildAt(0), older.getName()));
    }

    @Test
    public void brokenFileIsNotImported() throws IOException {
        file("broken.json", 5, 1_000_000_000_000L);
        // The test treats five zero bytes as a file that cannot be imported; the record count
        // taken here must be unchanged after the click.
        int records = TallyDatabase.getInstance(app).recordDao().queryAll().size();

        BackupFileManagerActivity screen = Robolectric.buildActivity(BackupFileManagerActivity.class).setup().get();
        ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(0).performClick();

        assertEquals("Cannot import broken.json", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(records, TallyDatabase.getInstance(app).recordDao().queryAll().size());
    }

    private File file(String name, int size, long time) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        // The time is set after the stream closes, since writing the bytes would otherwise update
        // it.
        file.setLastModified(time);
        return file;
    }
}
