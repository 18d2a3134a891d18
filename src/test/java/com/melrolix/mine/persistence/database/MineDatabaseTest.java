/*
 * Checks that insertOrReplace overwrites an existing key. It also checks that the value survives
 * closing the singleton database and opening a new Room instance under the same file name, and
 * that an absent key reads as null.
 */
package com.melrolix.mine.persistence.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.melrolix.mine.persistence.dao.KeyValueDao;
import com.melrolix.mine.persistence.entity.KeyValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineDatabaseTest {

    @Test
    public void valueIsReplacedAndReadBackAfterReopen() {
        Context app = RuntimeEnvironment.getApplication();
        MineDatabase db = MineDatabase.getInstance(app);
        db.keyValueDao().insertOrReplace(new KeyValue("budget", "100"));
        db.keyValueDao().insertOrReplace(new KeyValue("budget", "250"));
        db.close();

        // allowMainThreadQueries is needed because Room rejects main-thread queries, and this test
        // runs on the main thread.
        MineDatabase again = Room.databaseBuilder(app, MineDatabase.class, MineDatabase.NAME)
                .allowMainThreadQueries().build();
        KeyValueDao dao = again.keyValueDao();
        assertEquals("250", dao.query("budget").getValue());
        assertNull(dao.query("hide"));
        again.close();
    }
}
