/*
 * Hosts the Backup screen. onCreate inflates the binding, sets up the toolbar as an up-enabled
 * action bar, and hands the layout a new BackupFileViewModel together with this activity.
 */
package com.melrolix.mine.app.tally.module.backup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.melrolix.mine.R;
import com.melrolix.mine.module.backup.BackupFileActivityBinding;

/** Backup screen: export all data into a backup file, or pick one to import. */
public class BackupFileActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BackupFileActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BackupFileActivityBinding binding = BackupFileActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar((Toolbar) binding.toolbar);
        // Non-null here because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.tally_backup_title);
        // The layout reaches the export and import handlers through these two variables.
        binding.setVm(new BackupFileViewModel());
        binding.setActivity(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up simply closes this screen and returns to whichever screen opened it.
        finish();
        return true;
    }
}
