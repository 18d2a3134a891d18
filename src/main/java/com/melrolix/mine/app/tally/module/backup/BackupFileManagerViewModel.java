/*
 * Supplies the backup list screen's data and actions. loadBackupFiles scans the backup folder for
 * backup files and sorts them. The format methods give row text. Delete removes a file and runs
 * the change callback so the screen reloads. A tap imports the file through
 * BackupFileViewModel.importData.
 */
package com.melrolix.mine.app.tally.module.backup;

import android.app.Activity;
import android.content.Context;
import android.text.format.Formatter;
import android.widget.Toast;

import com.melrolix.mine.R;

import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * View model of the backup file list: the files newest first, their size and time, delete and
 * import.
 */
public class BackupFileManagerViewModel {

    /**
     * Used to find the backup folder, to format sizes and to show toasts.
     */
    private final Context context;
    private final Runnable onFilesChanged;

    /**
     * @param onFilesChanged run after a file was deleted, so the screen can reload the list
     */
    public BackupFileManagerViewModel(Context context, Runnable onFilesChanged) {
        this.context = context;
        this.onFilesChanged = onFilesChanged;
    }

    /** The backup files of the backup folder, newest first. */
    public List<BackupFileManagerItem> loadBackupFiles() {
        List<File> files = new ArrayList<>();
        // listFiles returns null when the folder does not exist yet or cannot be read, which gives
        // an empty list.
        File[] all = BackupFileViewModel.getBackupDir(context).listFiles();
        if (all != null) {
            for (File file : all) {
                // Folders and files without the backup suffix, such as database copies, are
                // skipped.
                if (file.isFile() && file.getName().endsWith(BackupFileViewModel.BACKUP_SUFFIX)) {
                    files.add(file);
                }
            }
        }
        // Names hold the export time, so they break ties of equal modification times.
        Collections.sort(files, (a, b) -> a.lastModified() != b.lastModified()
                ? Long.compare(b.lastModified(), a.lastModified())
                : b.getName().compareTo(a.getName()));
        // Wraps the sorted files in order, so the list shows the newest file first.
        List<BackupFileManagerItem> items = new ArrayList<>();
        for (File file : files) {
            items.add(new BackupFileManagerItem(file));
        }
        return items;
    }

    public String formatBackupFileSize(BackupFileManagerItem item) {
        // A null item yields null text. Formatter.formatFileSize picks a unit suited to the byte
        // count.
        return item == null ? null : Formatter.formatFileSize(context, item.getFile().length());
    }

    public String formatBackupTime(BackupFileManagerItem item) {
        return item == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(item.getFile().lastModified()));
    }

    public void onItemDeleteClick(BackupFileManagerItem item) {
        // When the delete fails, nothing else happens: no toast is shown and the list is not
        // reloaded.
        if (item == null || !item.getFile().delete()) {
            return;
        }
        Toast.makeText(context, context.getString(R.string.tally_backup_file_deleted, item.getName()),
                Toast.LENGTH_SHORT).show();
        if (onFilesChanged != null) {
            onFilesChanged.run();
        }
    }

    /** Imports the tapped file and closes the list when it worked. */
    public void onItemClick(Activity activity, BackupFileManagerItem item) {
        try {
            // The number shown in the toast is the count of records actually inserted, which
            // excludes records whose id already existed.
            int added = BackupFileViewModel.importData(activity, item.getFile());
            Toast.makeText(activity, activity.getString(R.string.tally_backup_import_done, added,
                    item.getName()), Toast.LENGTH_SHORT).show();
            activity.finish();
        } catch (IOException | JSONException e) {
            Toast.makeText(activity, activity.getString(R.string.tally_backup_import_failed,
                    item.getName()), Toast.LENGTH_SHORT).show();
        }
    }
}
