/*
 * Maps CategoryModel objects to and from the category table. The constructor builds four statement
 * adapters, and all of them use bindCategory for the column order. A write wraps one adapter call
 * in a transaction on the shared database. A read binds its arguments to a pooled query and hands
 * it to queryList, which maps the rows and returns the query to the pool. A write commits only if
 * its adapter call returns; an exception skips setTransactionSuccessful, so endTransaction rolls
 * the write back.
 */
package com.melrolix.mine.app.tally.persistence.sql.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.melrolix.mine.app.tally.persistence.model.CategoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CategoryDao on top of a RoomDatabase. Each write runs in its own transaction, and each
 * read returns new objects mapped from a fresh cursor.
 */
public class CategoryDao_Impl implements CategoryDao {
  /**
   * The single database that every adapter, transaction and query in this class runs on.
   */
  private final RoomDatabase __db;

  /**
   * Backs the single insert; its OR ABORT makes a clash on id or unique name throw instead of
   * writing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCategoryModel;

  /**
   * Backs the varargs insert, so one clashing category does not stop the others.
   */
  private final EntityInsertionAdapter __insertionIgnoreAdapterOfCategoryModel;

  /**
   * Binds only the id, so a model holding just the right id is enough to delete its row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCategoryModel;

  /**
   * Rewrites all six columns of the row matched by id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCategoryModel;

  /**
   * The adapters are built once here and reused on every call, so the SQL text and the binding
   * order are fixed for the life of the DAO.
   */
  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryModel = new EntityInsertionAdapter<CategoryModel>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL, so SQLite gives the row a new id.
        return "INSERT OR ABORT INTO `category`(`category_id`,`category_unique_name`,`category_name`,`category_icon`,`category_type`,`category_order`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryModel value) {
        bindCategory(stmt, value);
      }
    };
    this.__insertionIgnoreAdapterOfCategoryModel = new EntityInsertionAdapter<CategoryModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a category whose id or unique name is already stored.
        return "INSERT OR IGNORE INTO `category`(`category_id`,`category_unique_name`,`category_name`,`category_icon`,`category_type`,`category_order`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryModel value) {
        bindCategory(stmt, value);
      }
    };
    this.__deletionAdapterOfCategoryModel = new EntityDeletionOrUpdateAdapter<CategoryModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `category` WHERE `category_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCategoryModel = new EntityDeletionOrUpdateAdapter<CategoryModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `category` SET `category_id` = ?,`category_unique_name` = ?,`category_name` = ?,`category_icon` = ?,`category_type` = ?,`category_order` = ? WHERE `category_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryModel value) {
        bindCategory(stmt, value);
        // Parameter 7 is the WHERE id. SET writes the same id back, so the row keeps its id and
        // only the other five columns change.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  /** Binds the six columns in the order of the statements above. */
  private static void bindCategory(SupportSQLiteStatement stmt, CategoryModel value) {
    // Indexes 1 to 6 must follow the column list in the INSERT and UPDATE texts; reordering one
    // without the other writes values into the wrong columns.
    stmt.bindLong(1, value.getId());
    // Android's bindString does not accept null, so each nullable string is bound with bindNull
    // instead.
    if (value.getUniqueName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getUniqueName());
    }
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    if (value.getIcon() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getIcon());
    }
    // type and order are ints bound as longs; SQLite stores both as integers.
    stmt.bindLong(5, value.getType());
    stmt.bindLong(6, value.getOrder());
  }

  @Override
  public long insert(CategoryModel category) {
    // The transaction is opened before the adapter call, so endTransaction in finally always
    // closes it, on success or on a thrown exception.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned; for a category with id 0, nullif makes this a fresh
      // id.
      long _result = __insertionAdapterOfCategoryModel.insertAndReturnId(category);
      // Marking success is the last step before return, so a throw in insertAndReturnId leaves the
      // transaction uncommitted.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(CategoryModel... categories) {
    __db.beginTransaction();
    try {
      // Returns one id per input, in input order; a row skipped by OR IGNORE is reported as -1.
      // For example, if the second of three clashes, the result is {id1, -1, id3}.
      long[] _result = __insertionIgnoreAdapterOfCategoryModel.insertAndReturnIdsArray(categories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(CategoryModel... categories) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per category and adds up the rows each one changed; an
      // id with no row adds 0. The categories are applied in one transaction, so a thrown
      // constraint error undoes all of them.
      _total +=__updateAdapterOfCategoryModel.handleMultiple(categories);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(CategoryModel category) {
    __db.beginTransaction();
    try {
      // An id with no row deletes nothing and raises no error.
      __deletionAdapterOfCategoryModel.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CategoryModel> queryByType(int type) {
    final String _sql = "select * from category where category_type = ? order by category_order ASC, category_id ASC";
    // acquire takes a query with room for one argument from a shared pool; queryList hands it back
    // with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // The ORDER BY gives a stable order: categories with the same order value fall back to
    // ascending id.
    return queryList(_statement);
  }

  @Override
  public List<CategoryModel> queryAll() {
    final String _sql = "select * from category order by category_type ASC, category_order ASC, category_id ASC";
    // Zero arguments: the query only needs the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryList(_statement);
  }

  @Override
  public CategoryModel queryByUniqueName(String uniqueName) {
    final String _sql = "select * from category where category_unique_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the WHERE compare with NULL, which is never true in SQL, so a null name
    // always yields null.
    if (uniqueName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueName);
    }
    final List<CategoryModel> _list = queryList(_statement);
    // An empty result becomes null; if several rows matched, only the first one is returned.
    return _list.isEmpty() ? null : _list.get(0);
  }

  /** Runs the statement, maps every row, then closes the cursor and releases the statement. */
  private List<CategoryModel> queryList(RoomSQLiteQuery _statement) {
    // The cursor holds database resources until it is closed in finally, even if mapping a row
    // throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name, not per row. A missing column throws here,
      // before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfUniqueName = _cursor.getColumnIndexOrThrow("category_unique_name");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("category_name");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("category_icon");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("category_type");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("category_order");
      // The list is sized to the row count up front, so adding rows does not make it grow.
      final List<CategoryModel> _result = new ArrayList<CategoryModel>(_cursor.getCount());
      // moveToNext starts before the first row and returns false at the end; an empty result gives
      // an empty list, not null.
      while(_cursor.moveToNext()) {
        final CategoryModel _item;
        _item = new CategoryModel();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUniqueName(_cursor.getString(_cursorIndexOfUniqueName));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setIcon(_cursor.getString(_cursorIndexOfIcon));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled query is not reused
      // while its cursor is still open.
      _cursor.close();
      _statement.release();
    }
  }
}
