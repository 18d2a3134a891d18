/*
 * Opens the tally database once per application context and seeds a new file with default
 * categories. getInstance builds the Room database from this abstract class and closes any earlier
 * instance. It also registers a creation callback that calls insertDefaultCategories with the raw
 * SQLite handle. Callers then reach the tables through recordDao and categoryDao.
 */
package com.melrolix.mine.app.tally.persistence.sql;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.melrolix.mine.app.tally.persistence.sql.dao.CategoryDao;
import com.melrolix.mine.app.tally.persistence.sql.dao.RecordDao;

/**
 * The tally database (tables {@code record} and {@code category}), built by Room from
 * {@link TallyDatabase_Impl}.
 */
public abstract class TallyDatabase extends RoomDatabase {
    public static final String NAME = "tally.db";

    /** Default categories: unique name, name, icon, type (0 expense, 1 income). */
    private static final Object[][] DEFAULT_CATEGORIES = {
            {"expense_food", "Food", "ic_category_food", 0},
            {"expense_traffic", "Traffic", "ic_category_traffic", 0},
            {"expense_shopping", "Shopping", "ic_category_shopping", 0},
            {"expense_house", "House", "ic_category_house", 0},
            {"expense_fun", "Fun", "ic_category_fun", 0},
            {"expense_medical", "Medical", "ic_category_medical", 0},
            {"income_salary", "Salary", "ic_category_salary", 1},
            {"income_bonus", "Bonus", "ic_category_bonus", 1},
            {"income_invest", "Invest", "ic_category_invest", 1},
            {"income_other", "Other", "ic_category_other", 1},
    };

    private static TallyDatabase sInstance;
    private static Context sContext;

    public abstract RecordDao recordDao();

    public abstract CategoryDao categoryDao();

    /**
     * The database of this process; built again when the application context changes.
     */
    public static synchronized TallyDatabase getInstance(Context context) {
        Context app = context.getApplicationContext();
        // The application context is compared by identity, so calls from different Activities of
        // one process share one instance.
        if (sInstance == null || sContext != app) {
            if (sInstance != null) {
                // the database of an earlier application context is not used any more
                sInstance.close();
            }
            sInstance = Room.databaseBuilder(app, TallyDatabase.class, NAME)
                    .allowMainThreadQueries()
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(SupportSQLiteDatabase db) {
                            // A new database starts with the default categories, so a record
                            // can be made at once.
                            insertDefaultCategories(db);
                        }
                    })
                    .build();
            sContext = app;
        }
        return sInstance;
    }

    /** Inserts the default categories, each type ordered 0..n. */
    private static void insertDefaultCategories(SupportSQLiteDatabase db) {
        // One counter per type, indexed by the type, so expense categories get orders 0 to 5 and
        // income ones 0 to 3. A type other than 0 or 1 throws ArrayIndexOutOfBoundsException.
        int[] order = new int[2];
        for (Object[] c : DEFAULT_CATEGORIES) {
            int type = (Integer) c[3];
            // OR IGNORE skips a unique name that is already present, but the counter still
            // advances for it.
            db.execSQL("INSERT OR IGNORE INTO `category`(`category_unique_name`,`category_name`,"
                            + "`category_icon`,`category_type`,`category_order`) VALUES (?,?,?,?,?)",
                    new Object[]{c[0], c[1], c[2], type, order[type]++});
        }
    }
}
