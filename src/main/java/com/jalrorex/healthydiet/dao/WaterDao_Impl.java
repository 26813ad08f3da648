/*
 * Room implementation of WaterDao. insert writes through a reusable INSERT OR REPLACE adapter
 * inside its own transaction, so a row whose key clashes with an existing one replaces it.
 * getWaterData reads at most one row for a date and returns null when nothing matches.
 */
package com.jalrorex.healthydiet.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrorex.healthydiet.model.WaterData;

@SuppressWarnings("unchecked")
public final class WaterDao_Impl implements WaterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfWaterData;

  public WaterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWaterData = new EntityInsertionAdapter<WaterData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WaterData`(`numberOfGlass`,`date`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterData value) {
        // Placeholders are numbered from 1 in the column order of createQuery: numberOfGlass
        // first, date second.
        stmt.bindLong(1, value.numberOfGlass);
        // A null date is bound as SQL NULL, since bindString does not take null.
        if (value.date == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.date);
        }
      }
    };
  }

  @Override
  public long insert(WaterData waterData) {
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row.
      long _result = __insertionAdapterOfWaterData.insertAndReturnId(waterData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached. An exception from the
      // insert rolls the write back.
      __db.endTransaction();
    }
  }

  @Override
  public WaterData getWaterData(String date) {
    // The SQL has no wildcards, so a plain date string must match the whole stored value, while
    // any % or _ inside the argument act as wildcards.
    final String _sql = "SELECT * FROM WaterData where date LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfNumberOfGlass = _cursor.getColumnIndexOrThrow("numberOfGlass");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final WaterData _result;
      // Only the first matching row is read, even if several dates match.
      if(_cursor.moveToFirst()) {
        _result = new WaterData();
        _result.numberOfGlass = _cursor.getInt(_cursorIndexOfNumberOfGlass);
        _result.date = _cursor.getString(_cursorIndexOfDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
