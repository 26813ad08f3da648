/*
 * Room implementation of WeightDao. Each write opens and ends its own transaction: insert goes
 * through a reusable INSERT OR REPLACE adapter, and deleteTable through a shared DELETE statement.
 * getWeightInserted copies every row into new WeightLogger objects. Every method frees its
 * statement or cursor in a finally block, so a failure does not leak them.
 */
package com.jalrorex.healthydiet.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrorex.healthydiet.model.WeightLogger;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WeightDao_Impl implements WeightDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfWeightLogger;

  /**
   * A compiled statement that acquire hands out and release must give back; deleteTable does both.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public WeightDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeightLogger = new EntityInsertionAdapter<WeightLogger>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: weight 1, measureUnit
        // 2, date 3, week 4, month 5.
        return "INSERT OR REPLACE INTO `WeightLogger`(`weight`,`measureUnit`,`date`,`week`,`month`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeightLogger value) {
        // weight is bound with no null branch, unlike the text columns below.
        stmt.bindDouble(1, value.weight);
        // Each text column binds SQL NULL for a null field, since bindString does not take null.
        if (value.measureUnit == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.measureUnit);
        }
        if (value.date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.date);
        }
        if (value.week == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.week);
        }
        if (value.month == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.month);
        }
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WeightLogger";
        return _query;
      }
    };
  }

  @Override
  public long insert(WeightLogger weightLogger) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWeightLogger.insertAndReturnId(weightLogger);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteTable() {
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed; 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public List<WeightLogger> getWeightInserted() {
    // There is no ORDER BY, so callers cannot rely on the order of the returned rows.
    final String _sql = "SELECT * FROM WeightLogger";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a column, instead
      // of reading a wrong index.
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfMeasureUnit = _cursor.getColumnIndexOrThrow("measureUnit");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
      // Sized from the cursor's row count. An empty table yields an empty list, never null.
      final List<WeightLogger> _result = new ArrayList<WeightLogger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeightLogger _item;
        _item = new WeightLogger();
        // Read back with getFloat, so a weight written with bindDouble comes back at float
        // precision.
        _item.weight = _cursor.getFloat(_cursorIndexOfWeight);
        _item.measureUnit = _cursor.getString(_cursorIndexOfMeasureUnit);
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.week = _cursor.getString(_cursorIndexOfWeek);
        _item.month = _cursor.getString(_cursorIndexOfMonth);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
