/*
 * Keeps one Room database per process behind a synchronized getInstance, keyed by the application
 * context, and exposes its KeyValueDao.
 */
package com.melrolix.mine.persistence.database;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.melrolix.mine.persistence.dao.KeyValueDao;

/**
 * The app's settings database (table {@code key_value}), built by Room from {@link MineDatabase_Impl}.
 */
public abstract class MineDatabase extends RoomDatabase {
    public static final String NAME = "mine.db";

    private static MineDatabase sInstance;
    private static Context sContext;

    public abstract KeyValueDao keyValueDao();

    /**
     * The database of this process; built again when the application context changes.
     */
    public static synchronized MineDatabase getInstance(Context context) {
        // Application contexts are compared by reference, so any context from the same application
        // reuses the instance.
        Context app = context.getApplicationContext();
        if (sInstance == null || sContext != app) {
            if (sInstance != null) {
                // the database of an earlier application context is not used any more
                sInstance.close();
            }
            // allowMainThreadQueries lets Room run DAO queries on the main thread instead of
            // throwing.
            sInstance = Room.databaseBuilder(app, MineDatabase.class, NAME)
                    .allowMainThreadQueries()
                    .build();
            sContext = app;
        }
        return sInstance;
    }
}
