/*
 * Wraps one backup file for a list row and exposes the file and its name.
 */
package com.melrolix.mine.app.tally.module.backup;

import java.io.File;

/** One backup file in the file manager list. */
public class BackupFileManagerItem {

    private final File file;

    public BackupFileManagerItem(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getName() {
        return file.getName();
    }
}
