/*
 * Defines a Room database with a single key_value table of text keys and nullable text values.
 * createOpenHelper wraps a RoomOpenHelper delegate in a helper built by the configured factory.
 * The delegate creates and drops the table, forwards onCreate and onOpen to any registered
 * callbacks, and checks the table's schema after a migration. An InvalidationTracker watches
 * key_value, and keyValueDao hands out one lazily built DAO per database instance.
 */
package com.melrolix.mine.persistence.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.melrolix.mine.persistence.dao.KeyValueDao;
import com.melrolix.mine.persistence.dao.KeyValueDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class MineDatabase_Impl extends MineDatabase {
  /**
   * Volatile so that a thread reading a non-null value outside the lock sees a fully built DAO.
   */
  private volatile KeyValueDao _keyValueDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The same identity hash string is written into room_master_table and passed to
    // RoomOpenHelper, which compares it with the stored value when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(60) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `key_value` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE  INDEX `index_key_value_key` ON `key_value` (`key`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single row with this id, so running it again keeps one
        // row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e2adc0e8217b3ab193a15d860415f7ec\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only key_value; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `key_value`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, so the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database before the tracker and callbacks run, so they can use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsKeyValue = new HashMap<String, TableInfo.Column>(2);
        // The key column is TEXT, NOT NULL and at primary-key position 1; value is nullable, and
        // position 0 means it is not part of the key.
        _columnsKeyValue.put("key", new TableInfo.Column("key", "TEXT", true, 1));
        _columnsKeyValue.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyValue = new HashSet<TableInfo.Index>(1);
        _indicesKeyValue.add(new TableInfo.Index("index_key_value_key", false, Arrays.asList("key")));
        final TableInfo _infoKeyValue = new TableInfo("key_value", _columnsKeyValue, _foreignKeysKeyValue, _indicesKeyValue);
        final TableInfo _existingKeyValue = TableInfo.read(_db, "key_value");
        // Any difference in columns, types, nullability, foreign keys or indices fails the open
        // with both schemas in the message.
        if (! _infoKeyValue.equals(_existingKeyValue)) {
          throw new IllegalStateException("Migration didn't properly handle key_value(com.melrolix.mine.persistence.entity.KeyValue).\n"
                  + " Expected:\n" + _infoKeyValue + "\n"
                  + " Found:\n" + _existingKeyValue);
        }
      }
    }, "e2adc0e8217b3ab193a15d860415f7ec");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Queries over key_value are invalidated when that table changes.
    return new InvalidationTracker(this, "key_value");
  }

  @Override
  public KeyValueDao keyValueDao() {
    // Fast path with no lock once the DAO exists.
    if (_keyValueDao != null) {
      return _keyValueDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have built the DAO after the
        // first check.
        if(_keyValueDao == null) {
          _keyValueDao = new KeyValueDao_Impl(this);
        }
        return _keyValueDao;
      }
    }
  }
}
