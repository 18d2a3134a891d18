package com.melrolix.mine.app.tally.module.debug;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.backup.BackupFileViewModel;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.persistence.database.MineDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** View model of the Debug screen. */
public class DebugViewModel {

    /**
     * Shows a toast with the backup folder's path on success, or a failure text on IOException;
     * the copy runs on the calling thread.
     */
    public void onExportDataBaseClick(Activity activity) {
        String message;
        try {
            File dir = exportDatabase(activity);
            message = activity.getString(R.string.tally_debug_export_done, dir.getAbsolutePath());
        } catch (IOException e) {
            message = activity.getString(R.string.tally_debug_export_failed);
        }
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Copies the tally and mine database files (with their -wal and -shm files when present) into
     * the backup folder, replacing earlier copies.
     *
     * @return the backup folder
     */
    static File exportDatabase(Context context) throws IOException {
        // The folder comes from BackupFileViewModel, so the copies land next to the regular backup
        // files.
        File dir = BackupFileViewModel.getBackupDir(context);
        // An existing folder is reused; mkdirs is tried only when the folder is missing, and its
        // failure ends the export before any copy.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        for (String name : new String[]{TallyDatabase.NAME, MineDatabase.NAME}) {
            // The -wal and -shm files are copied along with the main file, because in write-ahead
            // mode recent changes may still be in them.
            for (String suffix : new String[]{"", "-wal", "-shm"}) {
                File source = context.getDatabasePath(name + suffix);
                // Missing files are skipped without error, so a database without -wal or -shm
                // files still exports.
                if (source.isFile()) {
                    // The target keeps the source's file name, so a later export overwrites the
                    // earlier copy of each file.
                    copy(source, new File(dir, source.getName()));
                }
            }
        }
        return dir;
    }

    private static void copy(File source, File target) throws IOException {
        // try-with-resources closes both streams even when the copy throws; the exception still
        // reaches exportDatabase's caller.
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            BackupFileViewModel.copy(in, out);
        }
    }
}
