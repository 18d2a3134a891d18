/*
 * Checks that a backup export followed by an import restores data exactly once. roundTrip is
 * public and static and takes the export and import view ids, so any screen with those two
 * controls can run the same sequence. It changes the TallyDatabase of that screen.
 */
package com.melrolix.mine.app.tally.module.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.persistence.model.CategoryModel;
import com.melrolix.mine.app.tally.persistence.model.Record;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.persistence.sql.entity.RecordEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackupFileActivityTest {

    @Test
    public void exportThenImportRestoresRecordsAndCategoryOnce() {
        Activity backup = FromHome.open(BackupFileActivity.class, "Backup");
        roundTrip(backup, R.id.lyDataExport, R.id.lyDataImport);
    }

    /**
     * Adds a category and two records, exports through {@code exportId}, deletes them, imports
     * through {@code importId} (twice) and checks they are back once, with their values.
     */
    public static void roundTrip(Activity screen, int exportId, int importId) {
        TallyDatabase db = TallyDatabase.getInstance(screen);
        CategoryModel category = new CategoryModel();
        category.setUniqueName("c_test");
        category.setName("Pets");
        category.setIcon("ic_category_fun");
        category.setType(0);
        db.categoryDao().insert(category);
        db.recordDao().insert(record(12.5, "c_test", "cat food"));
        db.recordDao().insert(record(3000, "income_salary", null));
        // Counted after the insert, so the count includes c_test; the last check shows the import
        // brought it back without a duplicate.
        int categoryCount = db.categoryDao().queryAll().size();

        screen.findViewById(exportId).performClick();
        File[] files = BackupFileViewModel.getBackupDir(screen).listFiles();
        // Exactly one file is expected, so the backup directory must hold no earlier backups when
        // this runs.
        assertEquals(1, files.length);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(files[0].getName()));

        List<Record> before = db.recordDao().queryAll();
        for (Record record : before) {
            db.recordDao().delete(record);
        }
        // All records are deleted, not only the two added here, so the restored rows are compared
        // against the full list taken before.
        db.categoryDao().delete(db.categoryDao().queryByUniqueName("c_test"));
        assertEquals(0, db.recordDao().queryAll().size());

        // Importing the same file twice checks that a second import does not duplicate rows: the
        // counts at the end must still equal the originals.
        for (int i = 0; i < 2; i++) {
            screen.findViewById(importId).performClick();
            BackupFileManagerActivity manager = FromHome.follow(screen, BackupFileManagerActivity.class);
            RecyclerView list = manager.findViewById(R.id.recyclerView);
            list.getChildAt(0).performClick();
            assertTrue(manager.isFinishing());
        }

        List<Record> after = db.recordDao().queryAll();
        assertEquals(before.size(), after.size());
        for (Record old : before) {
            // Rows are looked up by their old ids, so the import must keep ids. Amounts compare
            // with delta 0, meaning exactly, and the salary record's null description must come
            // back null.
            Record now = db.recordDao().queryById(old.getId());
            assertEquals(old.getTime(), now.getTime());
            assertEquals(old.getAmount(), now.getAmount(), 0);
            assertEquals(old.getType(), now.getType());
            assertEquals(old.getDesc(), now.getDesc());
            assertEquals(old.getCategoryUniqueName(), now.getCategoryUniqueName());
        }
        assertEquals("Pets", db.categoryDao().queryByUniqueName("c_test").getName());
        assertEquals(categoryCount, db.categoryDao().queryAll().size());
    }

    private static RecordEntity record(double amount, String category, String desc) {
        RecordEntity record = new RecordEntity();
        record.setTime(1_600_000_000_000L);
        record.setAmount(amount);
        record.setCategoryUniqueName(category);
        record.setDesc(desc);
        // Type follows the category name: income_salary gives 1, c_test gives 0.
        record.setType(category.startsWith("income") ? 1 : 0);
        return record;
    }
}
