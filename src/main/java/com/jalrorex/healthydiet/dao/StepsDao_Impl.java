/*
 * Carries out the StepsDao operations against SQLite through a RoomDatabase, mapping the nine
 * StepsAndExerciseData columns to and from the object's fields. The constructor builds four
 * reusable statement adapters: two inserts that differ only in conflict handling, and a delete and
 * an update that both find rows by the exercise column. Each write runs in its own transaction,
 * which commits only if the statement returns normally. Most reads bind their arguments into a
 * pooled RoomSQLiteQuery, walk a Cursor and release both in finally. The LiveData read instead
 * keeps its query for recomputes and runs again whenever the table is invalidated.
 */
package com.jalrorex.healthydiet.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrorex.healthydiet.model.StepsAndExerciseData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class StepsDao_Impl implements StepsDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR ABORT adapter, used by insert for single rows.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStepsAndExerciseData;

  /**
   * INSERT OR REPLACE adapter, used by insertAll, so a clashing row is overwritten instead of
   * failing the batch.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStepsAndExerciseData_1;

  /**
   * Deletes by exercise only; no other column is bound.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStepsAndExerciseData;

  /**
   * Rewrites all nine columns of the row whose exercise matches.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStepsAndExerciseData;

  /**
   * Builds all four adapters once, and every later call reuses them against the same database.
   */
  public StepsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStepsAndExerciseData = new EntityInsertionAdapter<StepsAndExerciseData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `StepsAndExerciseData`(`date`,`exercise`,`value`,`calorie`,`week`,`month`,`exerciseType`,`duration`,`caloriePerHour`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepsAndExerciseData value) {
        // Each nullable string column is bound as SQL NULL when its field is null. The numeric
        // fields go through bindLong with no null check.
        if (value.date == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.date);
        }
        if (value.exercise == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.exercise);
        }
        stmt.bindLong(3, value.value);
        stmt.bindLong(4, value.calorie);
        if (value.week == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.week);
        }
        if (value.month == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.month);
        }
        if (value.exerciseType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.exerciseType);
        }
        stmt.bindLong(8, value.duration);
        stmt.bindLong(9, value.caloriePerHour);
      }
    };
    this.__insertionAdapterOfStepsAndExerciseData_1 = new EntityInsertionAdapter<StepsAndExerciseData>(__db) {
      @Override
      public String createQuery() {
        // Same column list and binding as the adapter above; only OR REPLACE differs, so on a key
        // clash the old row is dropped and this one stored.
        return "INSERT OR REPLACE INTO `StepsAndExerciseData`(`date`,`exercise`,`value`,`calorie`,`week`,`month`,`exerciseType`,`duration`,`caloriePerHour`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepsAndExerciseData value) {
        if (value.date == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.date);
        }
        if (value.exercise == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.exercise);
        }
        stmt.bindLong(3, value.value);
        stmt.bindLong(4, value.calorie);
        if (value.week == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.week);
        }
        if (value.month == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.month);
        }
        if (value.exerciseType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.exerciseType);
        }
        stmt.bindLong(8, value.duration);
        stmt.bindLong(9, value.caloriePerHour);
      }
    };
    this.__deletionAdapterOfStepsAndExerciseData = new EntityDeletionOrUpdateAdapter<StepsAndExerciseData>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on exercise alone, so every row with that exercise value is removed. A
        // null exercise binds NULL, and = NULL matches no row, so nothing is deleted.
        return "DELETE FROM `StepsAndExerciseData` WHERE `exercise` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepsAndExerciseData value) {
        if (value.exercise == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.exercise);
        }
      }
    };
    this.__updateAdapterOfStepsAndExerciseData = new EntityDeletionOrUpdateAdapter<StepsAndExerciseData>(__db) {
      @Override
      public String createQuery() {
        // exercise is both set and matched, so an update can change every other column but cannot
        // move a row to a new exercise value. A null exercise matches no row and leaves the table
        // as it was.
        return "UPDATE OR ABORT `StepsAndExerciseData` SET `date` = ?,`exercise` = ?,`value` = ?,`calorie` = ?,`week` = ?,`month` = ?,`exerciseType` = ?,`duration` = ?,`caloriePerHour` = ? WHERE `exercise` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepsAndExerciseData value) {
        if (value.date == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.date);
        }
        if (value.exercise == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.exercise);
        }
        stmt.bindLong(3, value.value);
        stmt.bindLong(4, value.calorie);
        if (value.week == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.week);
        }
        if (value.month == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.month);
        }
        if (value.exerciseType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.exerciseType);
        }
        stmt.bindLong(8, value.duration);
        stmt.bindLong(9, value.caloriePerHour);
        // Slot 10 repeats the exercise binding for the WHERE clause.
        if (value.exercise == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.exercise);
        }
      }
    };
  }

  @Override
  public long insert(final StepsAndExerciseData stepsAndExerciseData) {
    __db.beginTransaction();
    try {
      // A clash under OR ABORT throws out of insertAndReturnId before setTransactionSuccessful.
      // endTransaction then rolls back, and the exception reaches the caller.
      long _result = __insertionAdapterOfStepsAndExerciseData.insertAndReturnId(stepsAndExerciseData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<StepsAndExerciseData> stepsAndExerciseData) {
    __db.beginTransaction();
    try {
      // All rows go in under one transaction. The returned ids follow the list order, and if any
      // insert throws, none of the list is kept.
      long[] _result = __insertionAdapterOfStepsAndExerciseData_1.insertAndReturnIdsArray(stepsAndExerciseData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final StepsAndExerciseData stepsAndExerciseData) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the delete removed, which is 0 when no row had that exercise.
      _total +=__deletionAdapterOfStepsAndExerciseData.handle(stepsAndExerciseData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final StepsAndExerciseData stepsAndExerciseData) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows updated. 0 means no row carried the object's exercise value.
      _total +=__updateAdapterOfStepsAndExerciseData.handle(stepsAndExerciseData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public StepsAndExerciseData steps(String date) {
    final String _sql = "SELECT * FROM stepsAndExerciseData where date LIKE ?";
    // Acquires a pooled query with one argument slot. It must be released, which the finally block
    // does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and date LIKE NULL is never true, so the method returns null rather
    // than failing.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfExercise = _cursor.getColumnIndexOrThrow("exercise");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
      final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
      final int _cursorIndexOfExerciseType = _cursor.getColumnIndexOrThrow("exerciseType");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfCaloriePerHour = _cursor.getColumnIndexOrThrow("caloriePerHour");
      final StepsAndExerciseData _result;
      // Only the first matching row is read. Later matches are ignored, and no match gives null.
      if(_cursor.moveToFirst()) {
        _result = new StepsAndExerciseData();
        _result.date = _cursor.getString(_cursorIndexOfDate);
        _result.exercise = _cursor.getString(_cursorIndexOfExercise);
        _result.value = _cursor.getLong(_cursorIndexOfValue);
        _result.calorie = _cursor.getLong(_cursorIndexOfCalorie);
        _result.week = _cursor.getString(_cursorIndexOfWeek);
        _result.month = _cursor.getString(_cursorIndexOfMonth);
        _result.exerciseType = _cursor.getString(_cursorIndexOfExerciseType);
        _result.duration = _cursor.getInt(_cursorIndexOfDuration);
        _result.caloriePerHour = _cursor.getInt(_cursorIndexOfCaloriePerHour);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StepsAndExerciseData> getSavedWorkoutOnSelectedDay(String date, String exerciseType) {
    final String _sql = "SELECT * FROM stepsAndExerciseData where date LIKE ? AND exerciseType LIKE ?";
    // Two slots are filled in order: date in slot 1, exerciseType in slot 2. If either is null the
    // LIKE is never true, so the list comes back empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (exerciseType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exerciseType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfExercise = _cursor.getColumnIndexOrThrow("exercise");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
      final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
      final int _cursorIndexOfExerciseType = _cursor.getColumnIndexOrThrow("exerciseType");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfCaloriePerHour = _cursor.getColumnIndexOrThrow("caloriePerHour");
      // Capacity comes from the row count. No match yields an empty list, not null.
      final List<StepsAndExerciseData> _result = new ArrayList<StepsAndExerciseData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StepsAndExerciseData _item;
        _item = new StepsAndExerciseData();
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.exercise = _cursor.getString(_cursorIndexOfExercise);
        _item.value = _cursor.getLong(_cursorIndexOfValue);
        _item.calorie = _cursor.getLong(_cursorIndexOfCalorie);
        _item.week = _cursor.getString(_cursorIndexOfWeek);
        _item.month = _cursor.getString(_cursorIndexOfMonth);
        _item.exerciseType = _cursor.getString(_cursorIndexOfExerciseType);
        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
        _item.caloriePerHour = _cursor.getInt(_cursorIndexOfCaloriePerHour);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<StepsAndExerciseData>> getSavedWorkoutOnSelectedDayList(String date,
      String exerciseType) {
    final String _sql = "SELECT * FROM stepsAndExerciseData where date LIKE ? AND exerciseType LIKE ?";
    // The arguments are bound once here and the same query runs again on every recompute, so this
    // LiveData always filters by the date and type it was created with.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (exerciseType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exerciseType);
    }
    // ComputableLiveData runs compute on the database's query executor and delivers each result to
    // observers of the returned LiveData.
    return new ComputableLiveData<List<StepsAndExerciseData>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<StepsAndExerciseData> compute() {
        // The observer is created on the first compute and registered weakly with the tracker. A
        // write to stepsAndExerciseData calls invalidate, which schedules compute again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("stepsAndExerciseData") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed after each run, but the statement is kept, because later recomputes
        // reuse it.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfExercise = _cursor.getColumnIndexOrThrow("exercise");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
          final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
          final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
          final int _cursorIndexOfExerciseType = _cursor.getColumnIndexOrThrow("exerciseType");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfCaloriePerHour = _cursor.getColumnIndexOrThrow("caloriePerHour");
          final List<StepsAndExerciseData> _result = new ArrayList<StepsAndExerciseData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StepsAndExerciseData _item;
            _item = new StepsAndExerciseData();
            _item.date = _cursor.getString(_cursorIndexOfDate);
            _item.exercise = _cursor.getString(_cursorIndexOfExercise);
            _item.value = _cursor.getLong(_cursorIndexOfValue);
            _item.calorie = _cursor.getLong(_cursorIndexOfCalorie);
            _item.week = _cursor.getString(_cursorIndexOfWeek);
            _item.month = _cursor.getString(_cursorIndexOfMonth);
            _item.exerciseType = _cursor.getString(_cursorIndexOfExerciseType);
            _item.duration = _cursor.getInt(_cursorIndexOfDuration);
            _item.caloriePerHour = _cursor.getInt(_cursorIndexOfCaloriePerHour);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query goes back to the pool only when this holder is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<StepsAndExerciseData> getAllData() {
    final String _sql = "SELECT * FROM stepsAndExerciseData";
    // No arguments, so zero slots. Every row of the table comes back, or an empty list when there
    // are none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfExercise = _cursor.getColumnIndexOrThrow("exercise");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
      final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
      final int _cursorIndexOfExerciseType = _cursor.getColumnIndexOrThrow("exerciseType");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfCaloriePerHour = _cursor.getColumnIndexOrThrow("caloriePerHour");
      final List<StepsAndExerciseData> _result = new ArrayList<StepsAndExerciseData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StepsAndExerciseData _item;
        _item = new StepsAndExerciseData();
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _item.exercise = _cursor.getString(_cursorIndexOfExercise);
        _item.value = _cursor.getLong(_cursorIndexOfValue);
        _item.calorie = _cursor.getLong(_cursorIndexOfCalorie);
        _item.week = _cursor.getString(_cursorIndexOfWeek);
        _item.month = _cursor.getString(_cursorIndexOfMonth);
        _item.exerciseType = _cursor.getString(_cursorIndexOfExerciseType);
        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
        _item.caloriePerHour = _cursor.getInt(_cursorIndexOfCaloriePerHour);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is handed back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
