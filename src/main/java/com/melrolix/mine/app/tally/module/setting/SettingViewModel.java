package com.melrolix.mine.app.tally.module.setting;

import com.melrolix.mine.app.tally.module.backup.BackupFileViewModel;

/** View model of the Settings screen: its export and import are those of the Backup screen. */
public class SettingViewModel extends BackupFileViewModel {
}
