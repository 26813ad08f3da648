/*
 * Implements custom-activity storage over a RoomDatabase. The insertion adapter writes the
 * activity name and caloriePerHour, and insert runs it inside a transaction. findCustomActivity
 * reads every row by column name into new CustomActivity objects. Unlike the other DAOs in this
 * package, no separate key column is written or read here, and each stored row holds just these
 * two columns.
 */
package com.jalrorex.healthydiet.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrorex.healthydiet.model.CustomActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomActivityDao_Impl implements CustomActivityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomActivity> __insertionAdapterOfCustomActivity;

  public CustomActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomActivity = new EntityInsertionAdapter<CustomActivity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a unique or primary-key constraint deletes the
        // conflicting old row before it is inserted. Such a conflict therefore never makes insert
        // fail.
        return "INSERT OR REPLACE INTO `CustomActivity`(`activity`,`caloriePerHour`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomActivity value) {
        if (value.activity == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.activity);
        }
        // caloriePerHour has no null branch and is read back with getInt, so the rate round-trips
        // as a plain int.
        stmt.bindLong(2, value.caloriePerHour);
      }
    };
  }

  @Override
  public long insert(final CustomActivity customActivity) {
    __db.beginTransaction();
    try {
      // The insert commits only after insertAndReturnId returns. If it throws, endTransaction in
      // the finally block rolls it back.
      long _result = __insertionAdapterOfCustomActivity.insertAndReturnId(customActivity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CustomActivity> findCustomActivity() {
    final String _sql = "SELECT * FROM customActivity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfActivity = _cursor.getColumnIndexOrThrow("activity");
      final int _cursorIndexOfCaloriePerHour = _cursor.getColumnIndexOrThrow("caloriePerHour");
      final List<CustomActivity> _result = new ArrayList<CustomActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomActivity _item;
        final String _tmpActivity;
        _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
        final int _tmpCaloriePerHour;
        _tmpCaloriePerHour = _cursor.getInt(_cursorIndexOfCaloriePerHour);
        _item = new CustomActivity(_tmpActivity,_tmpCaloriePerHour);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
