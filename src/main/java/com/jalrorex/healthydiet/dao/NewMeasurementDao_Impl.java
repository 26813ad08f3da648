/*
 * Stores NewMeasurement rows in a Room database and reads them back. Inserts go through a reusable
 * insert adapter and deletes go through a shared prepared statement. Both are created once in the
 * constructor over the same RoomDatabase, while each query builds a fresh pooled statement per
 * call. Each write runs in its own transaction, and each read maps every cursor row field by field
 * into a new NewMeasurement.
 */
package com.jalrorex.healthydiet.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrorex.healthydiet.model.new_measurements.NewMeasurement;

import java.util.ArrayList;
import java.util.List;

public final class NewMeasurementDao_Impl implements NewMeasurementDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfNewMeasurement;

  /**
   * acquire hands out the cached compiled DELETE when it is free and a new one otherwise; release
   * returns it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMeasurement;

  public NewMeasurementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewMeasurement = new EntityInsertionAdapter<NewMeasurement>(__db) {
      @Override
      public String createQuery() {
        // Here key is the last placeholder, so nullif(?, 0) sits at position 5: a key of 0 is
        // inserted as NULL rather than as key 0.
        return "INSERT OR REPLACE INTO `NewMeasurement`(`value`,`date`,`unit`,`tag`,`key`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewMeasurement value) {
        // value is bound as a double; the queries below read it back with getFloat.
        stmt.bindDouble(1, value.value);
        if (value.date == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.date);
        }
        if (value.unit == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.unit);
        }
        if (value.tag == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.tag);
        }
        // Index 5 follows the position of key in the column list of the INSERT, not its position
        // in the table.
        stmt.bindLong(5, value.key);
      }
    };
    this.__preparedStmtOfDeleteMeasurement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // key is matched with LIKE against the bound int, so SQLite compares text forms: deleting
        // key 3 removes only the row whose key is 3.
        final String _query = "DELETE FROM NewMeasurement where `key` LIKE ? ";
        return _query;
      }
    };
  }

  @Override
  public long insert(NewMeasurement measurement) {
    // Each insert gets its own transaction. A throw skips setTransactionSuccessful, and
    // endTransaction then rolls the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNewMeasurement.insertAndReturnId(measurement);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteMeasurement(int key) {
    // The statement is acquired before the transaction opens. It is released in finally only after
    // the transaction ends, so it goes back to the cache even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMeasurement.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, key);
      // Returns the number of rows deleted, which is 0 when no row has that key.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMeasurement.release(_stmt);
    }
  }

  @Override
  public List<NewMeasurement> findMeasurementWithTag(String tag) {
    // tag is matched with LIKE, so % and _ in the argument act as wildcards and ASCII letters
    // match regardless of case. A null tag makes the comparison NULL, and no row is returned.
    final String _sql = "SELECT * FROM NewMeasurement where tag LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      // The query has no ORDER BY, so rows come back in whatever order SQLite yields. No match
      // gives an empty list.
      final List<NewMeasurement> _result = new ArrayList<NewMeasurement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewMeasurement _item;
        final float _tmpValue;
        // value is read as a float and key as an int.
        _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
        _item = new NewMeasurement();
        _item.value = _tmpValue;
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.date = _tmpDate;
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _item.unit = _tmpUnit;
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _item.tag = _tmpTag;
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _item.key = _tmpKey;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NewMeasurement> getAllMeasurements() {
    // Uses the same row mapping as findMeasurementWithTag, but over the whole table with no
    // filter.
    final String _sql = "SELECT * FROM NewMeasurement";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final List<NewMeasurement> _result = new ArrayList<NewMeasurement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewMeasurement _item;
        final float _tmpValue;
        _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
        _item = new NewMeasurement();
        _item.value = _tmpValue;
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.date = _tmpDate;
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _item.unit = _tmpUnit;
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _item.tag = _tmpTag;
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _item.key = _tmpKey;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
