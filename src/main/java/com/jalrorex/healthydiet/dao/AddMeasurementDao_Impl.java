/*
 * Implements measurement storage over a RoomDatabase. insert and insertAll share one insertion
 * adapter, and each wraps its call in its own transaction. getMeasurementSaved reads every row by
 * column name into new Measurement objects and sets the key afterwards. The adapter uses INSERT OR
 * REPLACE, so writing a measurement whose key already exists overwrites that row.
 */
package com.jalrorex.healthydiet.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrorex.healthydiet.model.Measurement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddMeasurementDao_Impl implements AddMeasurementDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Measurement> __insertionAdapterOfMeasurement;

  public AddMeasurementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeasurement = new EntityInsertionAdapter<Measurement>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound key of 0 into NULL, so 0 is treated as no key rather than as
        // row 0. For example, key 0 is written as NULL, while key 5 stays 5 and replaces any row
        // 5.
        return "INSERT OR REPLACE INTO `Measurement`(`key`,`name`,`value`,`measure`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Measurement value) {
        // key is bound without a null branch. The value 0 is what the SQL above treats as unset.
        stmt.bindLong(1, value.key);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.value == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.value);
        }
        if (value.measure == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.measure);
        }
      }
    };
  }

  @Override
  public long insert(final Measurement measurement) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMeasurement.insertAndReturnId(measurement);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<Measurement> measurement) {
    __db.beginTransaction();
    try {
      // All rows go in through one transaction, so if any insert throws, none are kept. The
      // returned array holds the row ids in the list's order.
      long[] _result = __insertionAdapterOfMeasurement.insertAndReturnIdsArray(measurement);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Measurement> getMeasurementSaved() {
    final String _sql = "SELECT * FROM measurement";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfMeasure = _cursor.getColumnIndexOrThrow("measure");
      final List<Measurement> _result = new ArrayList<Measurement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Measurement _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpMeasure;
        _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
        _item = new Measurement(_tmpName,_tmpValue,_tmpMeasure);
        // The key is read with getInt and no null check, unlike the three string columns, which
        // may come back null.
        _item.key = _cursor.getInt(_cursorIndexOfKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
