/*
 * Stores and reads key_value rows through Room. One insertion adapter, built once per instance,
 * turns a KeyValue into an INSERT OR REPLACE statement. query runs a parameterised select and maps
 * the first row back to a KeyValue, and both methods go through the RoomDatabase passed in.
 */
package com.melrolix.mine.persistence.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.melrolix.mine.persistence.entity.KeyValue;

/**
 * Implements KeyValueDao on top of a RoomDatabase.
 */
public class KeyValueDao_Impl implements KeyValueDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfKeyValue;

  public KeyValueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyValue = new EntityInsertionAdapter<KeyValue>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites the value of a key that is already stored.
        return "INSERT OR REPLACE INTO `key_value`(`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyValue value) {
        // A null key or value is bound as SQL NULL rather than as a string; parameters are
        // numbered from 1 in column order.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
  }

  @Override
  public void insertOrReplace(KeyValue keyValue) {
    // The insert commits only if setTransactionSuccessful is reached; an exception skips that call
    // and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfKeyValue.insert(keyValue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public KeyValue query(String key) {
    final String _sql = "select * from key_value where `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and because key = NULL is never true in SQL, query(null) always
    // returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final KeyValue _result;
      // Only the first matching row is read, and no row gives null. The cursor is closed and the
      // pooled statement released in finally, even when getColumnIndexOrThrow throws on a missing
      // column.
      if(_cursor.moveToFirst()) {
        _result = new KeyValue(_cursor.getString(_cursorIndexOfKey), _cursor.getString(_cursorIndexOfValue));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
