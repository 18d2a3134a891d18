/*
 * Lists the backup files. The view model loads the list, and a BindingAdapter shows one row per
 * file. The view model receives loadFiles as its change callback, so deleting a file reloads the
 * list. Tapping a row asks the view model to import that file.
 */
package com.melrolix.mine.app.tally.module.backup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.ui.adapter.BindingAdapter;
import com.melrolix.mine.module.backup.BackupFileManagerActivityBinding;
import com.melrolix.mine.module.backup.ItemBackupFileManagerBinding;

/** Lists the backup files; a tap imports one, a row's delete button removes it. */
public class BackupFileManagerActivity extends AppCompatActivity {

    private BindingAdapter adapter;
    private BackupFileManagerViewModel vm;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BackupFileManagerActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BackupFileManagerActivityBinding binding =
                BackupFileManagerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The view model must exist before any row binds, because each row is given this same
        // instance.
        vm = new BackupFileManagerViewModel(this, this::loadFiles);
        // Every item uses the same row layout. The binder casts the row binding and item to their
        // concrete types.
        adapter = new BindingAdapter(item -> R.layout.tally_module_backup_item_manager_file,
                (itemBinding, item, position) -> {
                    ItemBackupFileManagerBinding row = (ItemBackupFileManagerBinding) itemBinding;
                    BackupFileManagerItem file = (BackupFileManagerItem) item;
                    row.setItem(file);
                    row.setVm(vm);
                    // On a successful import, onItemClick finishes this activity; on failure the
                    // list stays open.
                    row.getRoot().setOnClickListener(v -> vm.onItemClick(this, file));
                });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The first load runs only after the adapter is attached, so the rows appear as soon as
        // they are set.
        loadFiles();
    }

    private void loadFiles() {
        adapter.setItems(vm.loadBackupFiles());
    }
}
