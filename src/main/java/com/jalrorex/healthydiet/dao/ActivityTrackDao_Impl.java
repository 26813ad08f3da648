/*
 * Implements the activity-entry queries over a RoomDatabase. The constructor builds one insertion
 * adapter, and its SQL and binding order fix the column order key, activityName, date, totalTime,
 * totalCalorieBurn. insert runs that adapter inside a transaction. getTrackActivityData binds the
 * date pattern, reads the cursor by column name and rebuilds each entity, setting the key after
 * construction. Both paths release their database resources in finally blocks.
 */
package com.jalrorex.healthydiet.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrorex.healthydiet.model.TrackActivityData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityTrackDao_Impl implements ActivityTrackDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrackActivityData> __insertionAdapterOfTrackActivityData;

  public ActivityTrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each bind call maps a field to the placeholder with the same position in createQuery. A null
    // boxed field is written as SQL NULL, not unboxed.
    this.__insertionAdapterOfTrackActivityData = new EntityInsertionAdapter<TrackActivityData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row with a duplicate key fail the statement instead of replacing the
        // stored row.
        return "INSERT OR ABORT INTO `TrackActivityData`(`key`,`activityName`,`date`,`totalTime`,`totalCalorieBurn`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackActivityData value) {
        if (value.key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.key);
        }
        if (value.getActivityName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActivityName());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getTotalTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTotalTime());
        }
        if (value.getTotalCalorieBurn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTotalCalorieBurn());
        }
      }
    };
  }

  @Override
  public long insert(final TrackActivityData trackActivityData) {
    // The transaction commits only if insertAndReturnId returns. An exception skips
    // setTransactionSuccessful, so endTransaction in the finally block rolls the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTrackActivityData.insertAndReturnId(trackActivityData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TrackActivityData> getTrackActivityData(String date) {
    final String _sql = "SELECT * FROM trackActivityData where date LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and NULL LIKE anything is never true, so the method then returns an
    // empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter. A missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfActivityName = _cursor.getColumnIndexOrThrow("activityName");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfTotalTime = _cursor.getColumnIndexOrThrow("totalTime");
      final int _cursorIndexOfTotalCalorieBurn = _cursor.getColumnIndexOrThrow("totalCalorieBurn");
      final List<TrackActivityData> _result = new ArrayList<TrackActivityData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackActivityData _item;
        final String _tmpActivityName;
        _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final Integer _tmpTotalTime;
        // isNull is checked first because getInt cannot return null, and the entity keeps an
        // absent time apart from a time of 0.
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _tmpTotalTime = null;
        } else {
          _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        }
        final Integer _tmpTotalCalorieBurn;
        if (_cursor.isNull(_cursorIndexOfTotalCalorieBurn)) {
          _tmpTotalCalorieBurn = null;
        } else {
          _tmpTotalCalorieBurn = _cursor.getInt(_cursorIndexOfTotalCalorieBurn);
        }
        _item = new TrackActivityData(_tmpActivityName,_tmpDate,_tmpTotalTime,_tmpTotalCalorieBurn);
        // key is not a constructor argument, so it is read separately and assigned to the public
        // field after the object is built.
        final Integer _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        }
        _item.key = _tmpKey;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both run even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
