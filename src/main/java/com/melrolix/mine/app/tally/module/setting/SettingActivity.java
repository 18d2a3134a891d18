/*
 * Shows the settings layout with its toolbar as the action bar and an up arrow. It binds a
 * SettingViewModel and this Activity for the export and import actions.
 */
package com.melrolix.mine.app.tally.module.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.melrolix.mine.R;
import com.melrolix.mine.module.setting.SettingActivityBinding;

/** Settings screen: data export and import. */
public class SettingActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingActivityBinding binding = SettingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar((Toolbar) binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.tally_setting_title);
        binding.setVm(new SettingViewModel());
        binding.setActivity(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes the Activity, returning to the screen below it in the back stack.
        finish();
        return true;
    }
}
