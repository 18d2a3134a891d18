/*
 * Handles the Backup screen's export and import actions and defines the backup file format. Export
 * reads every category and record from TallyDatabase and writes them as one JSON object with
 * "categories" and "records" arrays into a new file in the backup folder. Import parses such a
 * file completely into entity objects before inserting anything. It adds categories first, then
 * records, and counts the records inserted. The backup manager screen shares getBackupDir and
 * BACKUP_SUFFIX to find the same files.
 */
package com.melrolix.mine.app.tally.module.backup;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.persistence.model.CategoryModel;
import com.melrolix.mine.app.tally.persistence.model.Record;
import com.melrolix.mine.app.tally.persistence.sql.TallyDatabase;
import com.melrolix.mine.app.tally.persistence.sql.entity.RecordEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * View model of the Backup screen. It also holds the backup file format: one JSON file with every
 * category and record, written into {@link #getBackupDir(Context)} and read back by the file
 * manager.
 */
public class BackupFileViewModel {

    /** Backup files end with this; other files in the folder (database copies) are not listed. */
    static final String BACKUP_SUFFIX = ".json";

    /**
     * Reports the outcome of the export in a toast: the new file's name on success, or a failure
     * message.
     */
    public void onExportDataClick(Activity activity) {
        String message;
        try {
            File file = exportData(activity);
            message = activity.getString(R.string.tally_backup_export_done, file.getName());
        } catch (IOException | JSONException e) {
            message = activity.getString(R.string.tally_backup_export_failed);
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Import starts by opening the file list, where tapping a file performs the actual import.
     */
    public void onImportDataClick(Activity activity) {
        BackupFileManagerActivity.start(activity);
    }

    /** The app's backup folder (may not exist yet). */
    public static File getBackupDir(Context context) {
        // getExternalFilesDir returns null when external storage is unavailable. In that case the
        // folder falls back to the app's internal files directory.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        return new File(root, "backup");
    }

    /** Writes every category and record into a new file named by the current time. */
    public static File exportData(Context context) throws IOException, JSONException {
        TallyDatabase database = TallyDatabase.getInstance(context);
        JSONArray categories = new JSONArray();
        for (CategoryModel category : database.categoryDao().queryAll()) {
            categories.put(new JSONObject()
                    .put("uniqueName", category.getUniqueName())
                    .put("name", category.getName())
                    .put("icon", category.getIcon())
                    .put("type", category.getType())
                    .put("order", category.getOrder()));
        }
        JSONArray records = new JSONArray();
        for (Record record : database.recordDao().queryAll()) {
            records.put(new JSONObject()
                    .put("id", record.getId())
                    .put("accountId", record.getAccountId())
                    .put("time", record.getTime())
                    .put("amount", record.getAmount())
                    .put("categoryUniqueName", record.getCategoryUniqueName())
                    .put("desc", record.getDesc())
                    .put("syncId", record.getSyncId())
                    .put("syncStatus", record.getSyncStatus())
                    .put("delete", record.getDelete())
                    .put("type", record.getType()));
        }
        // The keys written here must match the keys importData reads, field for field.
        String content = new JSONObject()
                .put("categories", categories)
                .put("records", records)
                .toString();

        File dir = getBackupDir(context);
        // An existing folder is reused. When the folder cannot be created, the export fails before
        // any file is written.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // Locale.US keeps the digits of the name plain ASCII regardless of the device locale.
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date())
                + BACKUP_SUFFIX;
        File file = new File(dir, name);
        // try-with-resources closes the stream even when the write throws.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    /**
     * Adds the categories and records of a backup file. Categories whose unique name exists and
     * records whose id exists are left as they are.
     *
     * @return the number of records added
     */
    public static int importData(Context context, File file) throws IOException, JSONException {
        // The whole file is read into memory and parsed at once. Malformed JSON throws a
        // JSONException here.
        JSONObject backup = new JSONObject(readText(file));
        JSONArray categoryArray = backup.getJSONArray("categories");
        // Every entry is parsed before the database is touched. A missing required field or a
        // wrong type therefore throws before anything is inserted.
        CategoryModel[] categories = new CategoryModel[categoryArray.length()];
        for (int i = 0; i < categories.length; i++) {
            JSONObject json = categoryArray.getJSONObject(i);
            CategoryModel category = new CategoryModel();
            category.setUniqueName(json.getString("uniqueName"));
            category.setName(optString(json, "name"));
            category.setIcon(optString(json, "icon"));
            // type and order are required. getInt throws when either is missing, while the name
            // and icon may be absent or null.
            category.setType(json.getInt("type"));
            category.setOrder(json.getInt("order"));
            categories[i] = category;
        }
        JSONArray recordArray = backup.getJSONArray("records");
        RecordEntity[] records = new RecordEntity[recordArray.length()];
        for (int i = 0; i < records.length; i++) {
            JSONObject json = recordArray.getJSONObject(i);
            RecordEntity record = new RecordEntity();
            record.setId(json.getLong("id"));
            record.setAccountId(json.getLong("accountId"));
            record.setTime(json.getLong("time"));
            // Amounts are written and read as doubles.
            record.setAmount(json.getDouble("amount"));
            record.setCategoryUniqueName(optString(json, "categoryUniqueName"));
            record.setDesc(optString(json, "desc"));
            record.setSyncId(optString(json, "syncId"));
            record.setSyncStatus(json.getInt("syncStatus"));
            record.setDelete(json.getInt("delete"));
            record.setType(json.getInt("type"));
            records[i] = record;
        }

        TallyDatabase database = TallyDatabase.getInstance(context);
        // Categories go in before records, so the categories that records name are already
        // present.
        database.categoryDao().insert(categories);
        int added = 0;
        // insert returns one row id per record, and -1 marks a record that was not inserted. For
        // example, 10 records of which 3 ids already exist give 7.
        for (long id : database.recordDao().insert(records)) {
            if (id != -1) {
                added++;
            }
        }
        return added;
    }

    /** A null value is left out of a JSONObject, so a missing key reads as null. */
    private static String optString(JSONObject json, String key) throws JSONException {
        // isNull is true both for a missing key and for an explicit JSON null. Without this check,
        // getString would throw on a missing key.
        return json.isNull(key) ? null : json.getString(key);
    }

    private static String readText(File file) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            copy(in, bytes);
        }
        // Decoded as UTF-8, the same charset exportData writes with.
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Writes everything that is left in {@code in} to {@code out}. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        // Reads in 8 KB chunks until read returns -1. Neither stream is closed here, so the caller
        // keeps ownership of both.
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
    }
}
