/*
 * Opens the debug screen and binds a fresh DebugViewModel together with the activity itself, so
 * the layout can pass this activity to the view model's export click.
 */
package com.melrolix.mine.app.tally.module.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melrolix.mine.module.debug.DebugActivityBinding;

/** Debug screen: copies the database files into the backup folder. */
public class DebugActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, DebugActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugActivityBinding binding = DebugActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setVm(new DebugViewModel());
        binding.setActivity(this);
    }
}
