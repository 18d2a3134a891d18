/*
 * Maps the `record` table to objects through Room. Four statement adapters, built once in the
 * constructor, write `RecordEntity` rows. Each read binds its arguments into a pooled
 * `RoomSQLiteQuery`, copies the cursor into `Record`, `RecordGroup` or `RecordCategoryGroup`
 * objects, then closes the cursor and releases the statement. Every write runs inside a database
 * transaction, so a failing statement is rolled back, while the reads query the database directly.
 * Most reads left-join `category` on the category unique name so each `Record` also carries that
 * category's name and icon. The grouped reads sum amounts per local month, per local day or per
 * category.
 */
package com.melrolix.mine.app.tally.persistence.sql.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.melrolix.mine.app.tally.persistence.model.Record;
import com.melrolix.mine.app.tally.persistence.model.RecordCategoryGroup;
import com.melrolix.mine.app.tally.persistence.model.RecordGroup;
import com.melrolix.mine.app.tally.persistence.sql.entity.RecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements `RecordDao`: every method either runs one adapter inside a transaction or runs one
 * SQL statement and maps its cursor. Callers therefore get plain objects, lists or counts and
 * never an open cursor.
 */
public class RecordDao_Impl implements RecordDao {
  /**
   * Database handle shared by all four adapters and every query; its transaction calls bracket
   * each write and its `query` method runs each read.
   */
  private final RoomDatabase __db;

  /**
   * Writes one row with INSERT OR ABORT; the single-entity insert uses it, so a constraint
   * conflict raises an exception instead of being skipped.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRecordEntity;

  /**
   * Same column list and binding as the abort adapter but with INSERT OR IGNORE; the varargs
   * insert uses it, so a conflicting row is skipped while the rest of the batch still goes in.
   */
  private final EntityInsertionAdapter __insertionIgnoreAdapterOfRecordEntity;

  /**
   * Deletes by record_id alone; no other field of the entity passed in decides which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRecordEntity;

  /**
   * Rewrites every column of the row whose record_id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRecordEntity;

  /**
   * Builds the four adapters once against the given database, so each later call reuses them
   * instead of building its SQL text again.
   */
  public RecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordEntity = new EntityInsertionAdapter<RecordEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL in place of an id of 0, so an entity that has no id yet is
        // written without an explicit key value, while any other id is written as is. The ten
        // column names here and the ten bind positions below must stay in the same order.
        return "INSERT OR ABORT INTO `record`(`record_id`,`record_account_id`,`record_time`,`record_amount`,`record_category_unique_name`,`record_desc`,`record_sync_id`,`record_sync_status`,`record_delete`,`record_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordEntity value) {
        // Positions 1 to 10 follow the column list of createQuery in order: id, account, time,
        // amount, category unique name, description, sync id, sync status, delete flag, type.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getTime());
        stmt.bindDouble(4, value.getAmount());
        // The three string fields are the only nullable ones handled here: a null value is bound
        // with bindNull and stored as SQL NULL, while the numeric getters are bound directly.
        if (value.getCategoryUniqueName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryUniqueName());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesc());
        }
        if (value.getSyncId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSyncId());
        }
        stmt.bindLong(8, value.getSyncStatus());
        stmt.bindLong(9, value.getDelete());
        stmt.bindLong(10, value.getType());
      }
    };
    this.__insertionIgnoreAdapterOfRecordEntity = new EntityInsertionAdapter<RecordEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the conflict clause differs from the abort adapter: with OR IGNORE a row that would
        // break a constraint is dropped without failing the statement.
        return "INSERT OR IGNORE INTO `record`(`record_id`,`record_account_id`,`record_time`,`record_amount`,`record_category_unique_name`,`record_desc`,`record_sync_id`,`record_sync_status`,`record_delete`,`record_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordEntity value) {
        // Binding matches the abort adapter position for position, so a change to the column list
        // has to be made in both insert adapters and in the update adapter.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getTime());
        stmt.bindDouble(4, value.getAmount());
        if (value.getCategoryUniqueName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryUniqueName());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesc());
        }
        if (value.getSyncId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSyncId());
        }
        stmt.bindLong(8, value.getSyncStatus());
        stmt.bindLong(9, value.getDelete());
        stmt.bindLong(10, value.getType());
      }
    };
    this.__deletionAdapterOfRecordEntity = new EntityDeletionOrUpdateAdapter<RecordEntity>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder takes the entity's id.
        return "DELETE FROM `record` WHERE `record_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRecordEntity = new EntityDeletionOrUpdateAdapter<RecordEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT sets all ten columns, record_id included, and matches on record_id in
        // the WHERE clause, so the statement has eleven placeholders.
        return "UPDATE OR ABORT `record` SET `record_id` = ?,`record_account_id` = ?,`record_time` = ?,`record_amount` = ?,`record_category_unique_name` = ?,`record_desc` = ?,`record_sync_id` = ?,`record_sync_status` = ?,`record_delete` = ?,`record_type` = ? WHERE `record_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordEntity value) {
        // Positions 1 to 10 mirror the two insert adapters exactly.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getTime());
        stmt.bindDouble(4, value.getAmount());
        if (value.getCategoryUniqueName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryUniqueName());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesc());
        }
        if (value.getSyncId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSyncId());
        }
        stmt.bindLong(8, value.getSyncStatus());
        stmt.bindLong(9, value.getDelete());
        stmt.bindLong(10, value.getType());
        // Position 11 feeds the WHERE clause; because it is the same id as position 1, this
        // adapter never changes a row's key. For example, an entity with id 7 runs "set record_id
        // = 7 ... where record_id = 7".
        stmt.bindLong(11, value.getId());
      }
    };
  }

  /**
   * Runs the abort adapter inside a transaction. If insertAndReturnId throws,
   * setTransactionSuccessful is skipped and endTransaction in the finally block rolls the insert
   * back.
   */
  @Override
  public long insert(RecordEntity record) {
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the row just written.
      long _result = __insertionAdapterOfRecordEntity.insertAndReturnId(record);
      // Must come after the insert and before endTransaction; without it endTransaction would roll
      // back even a successful insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all entities in one transaction, so the batch commits or rolls back as a whole.
   */
  @Override
  public long[] insert(RecordEntity... records) {
    __db.beginTransaction();
    try {
      // Returns one id per entity, in argument order, and an empty array for no arguments. SQLite
      // reports no new row for an ignored row, and Android's executeInsert returns -1 in that
      // case.
      long[] _result = __insertionIgnoreAdapterOfRecordEntity.insertAndReturnIdsArray(records);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose record_id equals record.getId(). Finding no such row is not an error,
   * and the affected-row count from handle is not passed back to the caller.
   */
  @Override
  public void delete(RecordEntity record) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecordEntity.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows whose record_id matched and were rewritten, so 0 tells the caller
   * that no row had the entity's id.
   */
  @Override
  public int update(RecordEntity record) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total starts at 0 and is added to once. With OR ABORT a constraint failure throws here
      // instead, and the finally block rolls the transaction back.
      _total +=__updateAdapterOfRecordEntity.handle(record);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one record by id together with its category's name and icon, returning null when no
   * row has that id.
   */
  @Override
  public Record queryById(long id) {
    // The left outer join keeps a record whose category_unique_name matches no category row; in
    // that case category_name and category_icon come back as SQL NULL.
    final String _sql = "select * from record left outer join category on record.record_category_unique_name=category.category_unique_name where record_id = ?";
    // acquire takes a pooled query object sized for one argument; release in the finally block
    // returns it to the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once before any row is read. getColumnIndexOrThrow throws if
      // a name is absent from the result, so renaming a column in the table or in the SQL makes
      // this method fail at this point.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("record_id");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("record_account_id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("record_time");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("record_amount");
      final int _cursorIndexOfCategoryUniqueName = _cursor.getColumnIndexOrThrow("record_category_unique_name");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("record_desc");
      final int _cursorIndexOfSyncId = _cursor.getColumnIndexOrThrow("record_sync_id");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("record_sync_status");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("record_type");
      // These two columns come from the joined category table and exist only because of the join;
      // queryFirst, which has no join, does not read them.
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
      final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
      final Record _result;
      // moveToFirst is false only on an empty result, which is the single path to a null return;
      // if more than one row matched, only the first is read.
      if(_cursor.moveToFirst()) {
        _result = new Record();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        final String _tmpCategoryUniqueName;
        // getString gives null for SQL NULL, so a record stored without a category name,
        // description or sync id reads back with a null field.
        _tmpCategoryUniqueName = _cursor.getString(_cursorIndexOfCategoryUniqueName);
        _result.setCategoryUniqueName(_tmpCategoryUniqueName);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _result.setDesc(_tmpDesc);
        final String _tmpSyncId;
        _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        _result.setSyncId(_tmpSyncId);
        final int _tmpSyncStatus;
        // Sync status and type are read with getInt although the adapters bound them with
        // bindLong; SQLite stores both as the same integer value.
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _result.setSyncStatus(_tmpSyncStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryIcon;
        _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        _result.setCategoryIcon(_tmpCategoryIcon);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement run even when mapping throws. After release
      // the pooled query object belongs to the pool again and must not be touched.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Searches category names and record descriptions with LIKE and returns one page of matches,
   * newest first.
   */
  @Override
  public List<Record> queryByKeyWord(String keyWord, long limit, long offset) {
    // keyWord is used as the LIKE pattern exactly as given, so a substring search needs the caller
    // to add %. For example, '%food%' matches the description 'fast food', while 'food' alone
    // matches only a value equal to it, ignoring ASCII case. A record without a category can still
    // match on its description.
    final String _sql = "select * from record left outer join category on record.record_category_unique_name=category.category_unique_name where category_name like ? or record_desc like ? order by record_time desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The same keyword fills both placeholders. A null keyword is bound as NULL, and LIKE NULL is
    // never true, so the result is then empty.
    if (keyWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWord);
    }
    _argIndex = 2;
    if (keyWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWord);
    }
    _argIndex = 3;
    // Offset skips that many rows of the ordered result, and SQLite treats a negative limit as no
    // limit. For example, limit 20 with offset 40 returns rows 41 to 60 of the newest-first order.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("record_id");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("record_account_id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("record_time");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("record_amount");
      final int _cursorIndexOfCategoryUniqueName = _cursor.getColumnIndexOrThrow("record_category_unique_name");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("record_desc");
      final int _cursorIndexOfSyncId = _cursor.getColumnIndexOrThrow("record_sync_id");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("record_sync_status");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("record_type");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
      final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
      // getCount sizes the list to the row count; an empty result gives an empty list, never null.
      final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and rows are
      // added in the SQL's order.
      while(_cursor.moveToNext()) {
        final Record _item;
        _item = new Record();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpCategoryUniqueName;
        _tmpCategoryUniqueName = _cursor.getString(_cursorIndexOfCategoryUniqueName);
        _item.setCategoryUniqueName(_tmpCategoryUniqueName);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpSyncId;
        _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        _item.setSyncId(_tmpSyncId);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item.setSyncStatus(_tmpSyncStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryIcon;
        _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        _item.setCategoryIcon(_tmpCategoryIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one page of records of a single type whose record_time lies in [startTime, endTime],
   * with both ends included, newest first.
   */
  @Override
  public List<Record> query(int type, long startTime, long endTime, long limit, long offset) {
    // type is compared with record_type as passed in; elsewhere in this class the expense queries
    // use 0 and the income queries use 1.
    final String _sql = "select * from record left outer join category on record.record_category_unique_name=category.category_unique_name where record_type == ? and record_time >= ? and record_time <= ? order by record_time desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 5;
    _statement.bindLong(_argIndex, offset);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("record_id");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("record_account_id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("record_time");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("record_amount");
      final int _cursorIndexOfCategoryUniqueName = _cursor.getColumnIndexOrThrow("record_category_unique_name");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("record_desc");
      final int _cursorIndexOfSyncId = _cursor.getColumnIndexOrThrow("record_sync_id");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("record_sync_status");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("record_type");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
      final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
      // Each row yields a new Record and nothing is cached between calls, so two calls return
      // distinct objects for the same row.
      final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Record _item;
        _item = new Record();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpCategoryUniqueName;
        _tmpCategoryUniqueName = _cursor.getString(_cursorIndexOfCategoryUniqueName);
        _item.setCategoryUniqueName(_tmpCategoryUniqueName);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpSyncId;
        _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        _item.setSyncId(_tmpSyncId);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item.setSyncStatus(_tmpSyncStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryIcon;
        _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        _item.setCategoryIcon(_tmpCategoryIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like the five-argument query, but it keeps only records whose joined category_unique_name is
   * one of the given names. The SQL text is built on every call because the number of placeholders
   * follows the array length.
   */
  @Override
  public List<Record> query(int type, long startTime, long endTime, long limit, long offset,
      String[] categoryUniqueNameArray) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from record left outer join category on record.record_category_unique_name=category.category_unique_name where record_type == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and record_time >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and record_time <= ");
    _stringBuilder.append("?");
    // The IN test is on the category table's column, so a record with no matching category row is
    // dropped, since NULL is never IN a list. The left join therefore behaves like an inner join
    // here.
    _stringBuilder.append(" and category_unique_name in (");
    // A null array throws NullPointerException here, before any SQL runs. An empty array produces
    // "in ()", which SQLite accepts and which matches no row, so the result is empty.
    final int _inputSize = categoryUniqueNameArray.length;
    // appendPlaceholders writes one ? per name, separated by commas; for 3 names it writes ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by record_time desc limit ");
    _stringBuilder.append("?");
    _stringBuilder.append(" offset ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The count is five fixed arguments plus one per name. With 3 names: type 1, start 2, end 3,
    // names 4 to 6, limit 7, offset 8, giving 8 arguments.
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 4;
    for (String _item : categoryUniqueNameArray) {
      // A null name is bound as NULL, which equals nothing in the IN list, so it adds no rows to
      // the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // After the loop _argIndex already equals 4 + _inputSize; setting it again places limit
    // straight after the last name and offset after limit.
    _argIndex = 4 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 5 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("record_id");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("record_account_id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("record_time");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("record_amount");
      final int _cursorIndexOfCategoryUniqueName = _cursor.getColumnIndexOrThrow("record_category_unique_name");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("record_desc");
      final int _cursorIndexOfSyncId = _cursor.getColumnIndexOrThrow("record_sync_id");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("record_sync_status");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("record_type");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
      final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
      final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Record _item_1;
        _item_1 = new Record();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item_1.setAccountId(_tmpAccountId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item_1.setTime(_tmpTime);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item_1.setAmount(_tmpAmount);
        final String _tmpCategoryUniqueName;
        _tmpCategoryUniqueName = _cursor.getString(_cursorIndexOfCategoryUniqueName);
        _item_1.setCategoryUniqueName(_tmpCategoryUniqueName);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item_1.setDesc(_tmpDesc);
        final String _tmpSyncId;
        _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        _item_1.setSyncId(_tmpSyncId);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item_1.setSyncStatus(_tmpSyncStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item_1.setType(_tmpType);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item_1.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryIcon;
        _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        _item_1.setCategoryIcon(_tmpCategoryIcon);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same page and time window as query(type, ...) but has no type condition, so expenses
   * and incomes come back mixed, newest first.
   */
  @Override
  public List<Record> queryAll(long startTime, long endTime, long limit, long offset) {
    // Four placeholders, bound in this order: start, end, limit, offset.
    final String _sql = "select * from record left outer join category on record.record_category_unique_name=category.category_unique_name where record_time >= ? and record_time <= ? order by record_time desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("record_id");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("record_account_id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("record_time");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("record_amount");
      final int _cursorIndexOfCategoryUniqueName = _cursor.getColumnIndexOrThrow("record_category_unique_name");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("record_desc");
      final int _cursorIndexOfSyncId = _cursor.getColumnIndexOrThrow("record_sync_id");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("record_sync_status");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("record_type");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
      final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
      final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Record _item;
        _item = new Record();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpCategoryUniqueName;
        _tmpCategoryUniqueName = _cursor.getString(_cursorIndexOfCategoryUniqueName);
        _item.setCategoryUniqueName(_tmpCategoryUniqueName);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpSyncId;
        _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        _item.setSyncId(_tmpSyncId);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item.setSyncStatus(_tmpSyncStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryIcon;
        _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        _item.setCategoryIcon(_tmpCategoryIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Time-window form of the category filter. With no type argument the names start at position 3:
   * with 2 names, start is 1, end 2, names 3 and 4, limit 5 and offset 6.
   */
  @Override
  public List<Record> queryAll(long startTime, long endTime, long limit, long offset,
      String[] categoryUniqueNameArray) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from record left outer join category on record.record_category_unique_name=category.category_unique_name where record_time >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and record_time <= ");
    _stringBuilder.append("?");
    // As in the typed variant, the IN test is on the joined category column, so records without a
    // matching category are left out and an empty array yields no rows.
    _stringBuilder.append(" and category_unique_name in (");
    final int _inputSize = categoryUniqueNameArray.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by record_time desc limit ");
    _stringBuilder.append("?");
    _stringBuilder.append(" offset ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Four fixed arguments plus one per name; with 2 names this gives 6, matching the positions
    // bound below.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    for (String _item : categoryUniqueNameArray) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("record_id");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("record_account_id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("record_time");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("record_amount");
      final int _cursorIndexOfCategoryUniqueName = _cursor.getColumnIndexOrThrow("record_category_unique_name");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("record_desc");
      final int _cursorIndexOfSyncId = _cursor.getColumnIndexOrThrow("record_sync_id");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("record_sync_status");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("record_type");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
      final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
      final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Record _item_1;
        _item_1 = new Record();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item_1.setAccountId(_tmpAccountId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item_1.setTime(_tmpTime);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item_1.setAmount(_tmpAmount);
        final String _tmpCategoryUniqueName;
        _tmpCategoryUniqueName = _cursor.getString(_cursorIndexOfCategoryUniqueName);
        _item_1.setCategoryUniqueName(_tmpCategoryUniqueName);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item_1.setDesc(_tmpDesc);
        final String _tmpSyncId;
        _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        _item_1.setSyncId(_tmpSyncId);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item_1.setSyncStatus(_tmpSyncStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item_1.setType(_tmpType);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item_1.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryIcon;
        _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        _item_1.setCategoryIcon(_tmpCategoryIcon);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every type-0 record in the inclusive time window, newest first, with no paging; the
   * whole result is loaded into the list at once.
   */
  @Override
  public List<Record> queryExpenseBetweenTimeTimeDesc(long start, long end) {
    final String _sql = "select * from record left outer join category on record.record_category_unique_name=category.category_unique_name where record_time >= ? and record_time<= ? and record_type = 0 order by record_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("record_id");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("record_account_id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("record_time");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("record_amount");
      final int _cursorIndexOfCategoryUniqueName = _cursor.getColumnIndexOrThrow("record_category_unique_name");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("record_desc");
      final int _cursorIndexOfSyncId = _cursor.getColumnIndexOrThrow("record_sync_id");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("record_sync_status");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("record_type");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
      final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
      // The list size equals every matching row, so a wide window loads that many Record objects
      // in one call.
      final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Record _item;
        _item = new Record();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpCategoryUniqueName;
        _tmpCategoryUniqueName = _cursor.getString(_cursorIndexOfCategoryUniqueName);
        _item.setCategoryUniqueName(_tmpCategoryUniqueName);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpSyncId;
        _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        _item.setSyncId(_tmpSyncId);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item.setSyncStatus(_tmpSyncStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryIcon;
        _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        _item.setCategoryIcon(_tmpCategoryIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Income counterpart of queryExpenseBetweenTimeTimeDesc: identical except that it filters on
   * record_type = 1.
   */
  @Override
  public List<Record> queryIncomeBetweenTimeTimeDesc(long start, long end) {
    final String _sql = "select * from record left outer join category on record.record_category_unique_name=category.category_unique_name where record_time >= ? and record_time<= ? and record_type = 1 order by record_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("record_id");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("record_account_id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("record_time");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("record_amount");
      final int _cursorIndexOfCategoryUniqueName = _cursor.getColumnIndexOrThrow("record_category_unique_name");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("record_desc");
      final int _cursorIndexOfSyncId = _cursor.getColumnIndexOrThrow("record_sync_id");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("record_sync_status");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("record_type");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
      final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
      final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Record _item;
        _item = new Record();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpCategoryUniqueName;
        _tmpCategoryUniqueName = _cursor.getString(_cursorIndexOfCategoryUniqueName);
        _item.setCategoryUniqueName(_tmpCategoryUniqueName);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpSyncId;
        _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        _item.setSyncId(_tmpSyncId);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item.setSyncStatus(_tmpSyncStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryIcon;
        _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        _item.setCategoryIcon(_tmpCategoryIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Totals type-0 records per local calendar month within the window and returns one RecordGroup
   * for each month that has at least one record. Months with no records are absent rather than
   * reported as zero.
   */
  @Override
  public List<RecordGroup> queryExpenseMonthGroup(long start, long end) {
    // record_time/1000 treats record_time as milliseconds and drops the remainder (1500 becomes
    // 1), and 'localtime' moves to the device's time zone before strftime('%Y-%m') forms the month
    // key. The bare record_time column takes its value from one row of each group, and groups are
    // ordered by that value.
    final String _sql = "select count(*),sum(record_amount),record_time from record where record_time >= ? and record_time<= ? and record_type = 0 group by strftime('%Y-%m', datetime(record_time/1000, 'unixepoch', 'localtime')) order by record_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    final Cursor _cursor = __db.query(_statement);
    try {
      // A result column without an alias is named by its expression text, so 'count(*)' and
      // 'sum(record_amount)' must match the SQL exactly; rewriting an expression in the SQL breaks
      // these lookups.
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count(*)");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("sum(record_amount)");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("record_time");
      final List<RecordGroup> _result = new ArrayList<RecordGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordGroup _item;
        _item = new RecordGroup();
        final long _tmpCount;
        _tmpCount = _cursor.getLong(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final float _tmpAmount;
        // The sum is read with getFloat to match RecordGroup's float amount, whereas the
        // per-record queries read amounts with getDouble.
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final long _tmpTime;
        // This time comes from one record in the month's group, not necessarily the earliest one;
        // it lies inside that local month, which makes it usable for labelling the group.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as queryExpenseMonthGroup, but for records of type 1.
   */
  @Override
  public List<RecordGroup> queryIncomeMonthGroup(long start, long end) {
    final String _sql = "select count(*),sum(record_amount),record_time from record where record_time >= ? and record_time<= ? and record_type = 1 group by strftime('%Y-%m', datetime(record_time/1000, 'unixepoch', 'localtime')) order by record_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count(*)");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("sum(record_amount)");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("record_time");
      final List<RecordGroup> _result = new ArrayList<RecordGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordGroup _item;
        _item = new RecordGroup();
        final long _tmpCount;
        _tmpCount = _cursor.getLong(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final float _tmpAmount;
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Per-day version of the month grouping: '%Y-%m-%d' makes each local calendar day its own group.
   * For example, a 7-day window with records on 3 of those days yields 3 groups.
   */
  @Override
  public List<RecordGroup> queryExpenseDailyGroup(long start, long end) {
    final String _sql = "select count(*),sum(record_amount),record_time from record where record_time >= ? and record_time<= ? and record_type = 0 group by strftime('%Y-%m-%d', datetime(record_time/1000, 'unixepoch', 'localtime')) order by record_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count(*)");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("sum(record_amount)");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("record_time");
      final List<RecordGroup> _result = new ArrayList<RecordGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordGroup _item;
        _item = new RecordGroup();
        final long _tmpCount;
        _tmpCount = _cursor.getLong(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final float _tmpAmount;
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Daily grouping for type-1 records; otherwise identical to queryExpenseDailyGroup.
   */
  @Override
  public List<RecordGroup> queryIncomeDailyGroup(long start, long end) {
    final String _sql = "select count(*),sum(record_amount),record_time from record where record_time >= ? and record_time<= ? and record_type = 1 group by strftime('%Y-%m-%d', datetime(record_time/1000, 'unixepoch', 'localtime')) order by record_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count(*)");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("sum(record_amount)");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("record_time");
      final List<RecordGroup> _result = new ArrayList<RecordGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordGroup _item;
        _item = new RecordGroup();
        final long _tmpCount;
        _tmpCount = _cursor.getLong(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final float _tmpAmount;
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Totals type-0 records in the window per category and returns each category's type, id, unique
   * name, name and icon, smallest total first.
   */
  @Override
  public List<RecordCategoryGroup> queryExpenseCategoryGroup(long start, long end) {
    // Grouping by category.category_id puts every record whose category name matches no category
    // row into one group whose category columns are NULL, since GROUP BY treats all NULLs as one
    // value. record_time is selected here but not read below.
    final String _sql = "select category.category_type,category.category_id,count(*),sum(record_amount),record_time,category_unique_name,category_name,category_icon from record left outer join category on record.record_category_unique_name=category.category_unique_name where record_time >= ? and record_time<= ? and record_type = 0 group by category.category_id order by sum(record_amount) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The type read here is category_type from the category table, not record_type; the
      // record_type = 0 filter lives in the SQL.
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("category_type");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count(*)");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("sum(record_amount)");
      final int _cursorIndexOfUniqueName = _cursor.getColumnIndexOrThrow("category_unique_name");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("category_name");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("category_icon");
      final List<RecordCategoryGroup> _result = new ArrayList<RecordCategoryGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordCategoryGroup _item;
        _item = new RecordCategoryGroup();
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final long _tmpCount;
        _tmpCount = _cursor.getLong(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final double _tmpAmount;
        // Unlike the month and day groups, this sum is read as a double into RecordCategoryGroup.
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpUniqueName;
        _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
        _item.setUniqueName(_tmpUniqueName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as queryExpenseCategoryGroup, but for records with record_type = 1.
   */
  @Override
  public List<RecordCategoryGroup> queryIncomeCategoryGroup(long start, long end) {
    final String _sql = "select category.category_type,category.category_id,count(*),sum(record_amount),record_time,category_unique_name,category_name,category_icon from record left outer join category on record.record_category_unique_name=category.category_unique_name where record_time >= ? and record_time<= ? and record_type = 1 group by category.category_id order by sum(record_amount) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("category_type");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count(*)");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("sum(record_amount)");
      final int _cursorIndexOfUniqueName = _cursor.getColumnIndexOrThrow("category_unique_name");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("category_name");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("category_icon");
      final List<RecordCategoryGroup> _result = new ArrayList<RecordCategoryGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordCategoryGroup _item;
        _item = new RecordCategoryGroup();
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final long _tmpCount;
        _tmpCount = _cursor.getLong(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpUniqueName;
        _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
        _item.setUniqueName(_tmpUniqueName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the record with the earliest record_time, or null when the table is empty. It reads
   * only the record table, so the returned Record has no category name or icon set. When several
   * records share the earliest time, the SQL does not fix which one comes back.
   */
  @Override
  public Record queryFirst() {
    final String _sql = "select * from record order by record_time ASC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("record_id");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("record_account_id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("record_time");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("record_amount");
      final int _cursorIndexOfCategoryUniqueName = _cursor.getColumnIndexOrThrow("record_category_unique_name");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("record_desc");
      final int _cursorIndexOfSyncId = _cursor.getColumnIndexOrThrow("record_sync_id");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("record_sync_status");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("record_type");
      final Record _result;
      if(_cursor.moveToFirst()) {
        _result = new Record();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        final String _tmpCategoryUniqueName;
        _tmpCategoryUniqueName = _cursor.getString(_cursorIndexOfCategoryUniqueName);
        _result.setCategoryUniqueName(_tmpCategoryUniqueName);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _result.setDesc(_tmpDesc);
        final String _tmpSyncId;
        _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        _result.setSyncId(_tmpSyncId);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _result.setSyncStatus(_tmpSyncStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every record with its category fields into one list, with no time filter, paging or
   * ORDER BY. The list order is whatever SQLite returns, so a caller that needs an order must sort
   * the list itself.
   */
  @Override
  public List<Record> queryAll() {
    final String _sql = "select * from record left outer join category on record.record_category_unique_name=category.category_unique_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("record_id");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("record_account_id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("record_time");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("record_amount");
      final int _cursorIndexOfCategoryUniqueName = _cursor.getColumnIndexOrThrow("record_category_unique_name");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("record_desc");
      final int _cursorIndexOfSyncId = _cursor.getColumnIndexOrThrow("record_sync_id");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("record_sync_status");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("record_type");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
      final int _cursorIndexOfCategoryIcon = _cursor.getColumnIndexOrThrow("category_icon");
      // The list holds the whole table at once, and the cursor is closed before the method
      // returns, so nothing stays open once the call ends.
      final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Record _item;
        _item = new Record();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpCategoryUniqueName;
        _tmpCategoryUniqueName = _cursor.getString(_cursorIndexOfCategoryUniqueName);
        _item.setCategoryUniqueName(_tmpCategoryUniqueName);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpSyncId;
        _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        _item.setSyncId(_tmpSyncId);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item.setSyncStatus(_tmpSyncStatus);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryIcon;
        _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        _item.setCategoryIcon(_tmpCategoryIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
