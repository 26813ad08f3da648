/*
 * Stores and reads DietAndExercisePlan rows in a SQLite table through a RoomDatabase. The
 * constructor builds four entity adapters and four shared delete statements once; each write
 * method borrows one of them inside a database transaction, which commits only after
 * setTransactionSuccessful and rolls back if an exception escapes first. Five object fields
 * (custom food, food detail, water data, hits, steps data) become strings through
 * ResponseTypeConverters on write and objects again on read, so a round trip only works while
 * those paired converters agree. The three query methods bind their filters into a pooled query,
 * copy every cursor row into a new list and always close the cursor.
 */
package com.jalrorex.healthydiet.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrorex.healthydiet.db.ResponseTypeConverters;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.model.WaterData;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method runs on the single RoomDatabase passed to the constructor, and each field below is
 * built once there and reused for the object's whole life.
 */
public final class DietPlanAndExerciseDao_Impl implements DietPlanAndExerciseDao {
  private final RoomDatabase __db;

  /**
   * Used by insert; its INSERT OR ABORT fails the statement with an exception when a row breaks a
   * constraint, instead of overwriting it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDietAndExercisePlan;

  /**
   * Used only by insertAll; it is the same column binding as the adapter above, but with INSERT OR
   * REPLACE, so a clashing row is removed and replaced.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDietAndExercisePlan_1;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDietAndExercisePlan;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDietAndExercisePlan;

  /**
   * The four shared statements are compiled lazily and handed out by acquire; each caller must
   * release them again, which the methods below do in their finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteForDay;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForDate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForDateAndDiet;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public DietPlanAndExerciseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDietAndExercisePlan = new EntityInsertionAdapter<DietAndExercisePlan>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a key of 0 into NULL. With an integer primary key SQLite then picks a
        // fresh key, so a new, unsaved plan with key 0 gets its own id rather than colliding at 0.
        return "INSERT OR ABORT INTO `DietAndExercisePlan`(`key`,`dayName`,`dietType`,`dataType`,`customFood`,`foodDetail`,`waterData`,`hits`,`stepsAndExerciseData`,`selecteddate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DietAndExercisePlan value) {
        // Parameter positions 1 to 10 follow the column order in the query string above; adding or
        // reordering a column means changing both together.
        stmt.bindLong(1, value.key);
        if (value.dayName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.dayName);
        }
        if (value.dietType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dietType);
        }
        if (value.dataType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.dataType);
        }
        // Each converted field is bound as NULL when its converter returns null, so an absent
        // object is stored as a NULL column rather than as text.
        final String _tmp;
        _tmp = ResponseTypeConverters.convertCustomFoodIntoString(value.customFood);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = ResponseTypeConverters.convertFoodDetailIntoString(value.foodDetail);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = ResponseTypeConverters.convertWaterDataIntoString(value.waterData);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = ResponseTypeConverters.convertHitsIntoString(value.hits);
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = ResponseTypeConverters.convertStepsDataIntoString(value.stepsAndExerciseData);
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        if (value.selecteddate == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.selecteddate);
        }
      }
    };
    this.__insertionAdapterOfDietAndExercisePlan_1 = new EntityInsertionAdapter<DietAndExercisePlan>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif rule as the ABORT adapter; only the conflict clause differs,
        // which is why the bind body repeats it exactly.
        return "INSERT OR REPLACE INTO `DietAndExercisePlan`(`key`,`dayName`,`dietType`,`dataType`,`customFood`,`foodDetail`,`waterData`,`hits`,`stepsAndExerciseData`,`selecteddate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DietAndExercisePlan value) {
        stmt.bindLong(1, value.key);
        if (value.dayName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.dayName);
        }
        if (value.dietType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dietType);
        }
        if (value.dataType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.dataType);
        }
        final String _tmp;
        _tmp = ResponseTypeConverters.convertCustomFoodIntoString(value.customFood);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = ResponseTypeConverters.convertFoodDetailIntoString(value.foodDetail);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = ResponseTypeConverters.convertWaterDataIntoString(value.waterData);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = ResponseTypeConverters.convertHitsIntoString(value.hits);
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = ResponseTypeConverters.convertStepsDataIntoString(value.stepsAndExerciseData);
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        if (value.selecteddate == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.selecteddate);
        }
      }
    };
    this.__deletionAdapterOfDietAndExercisePlan = new EntityDeletionOrUpdateAdapter<DietAndExercisePlan>(__db) {
      @Override
      public String createQuery() {
        // Only the key identifies the row to delete; the other fields of the passed plan are
        // ignored, so a stale copy with the right key still deletes the row.
        return "DELETE FROM `DietAndExercisePlan` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DietAndExercisePlan value) {
        stmt.bindLong(1, value.key);
      }
    };
    this.__updateAdapterOfDietAndExercisePlan = new EntityDeletionOrUpdateAdapter<DietAndExercisePlan>(__db) {
      @Override
      public String createQuery() {
        // All ten columns, key included, are rewritten for the row whose key matches. Because both
        // the SET key and the WHERE key use value.key, the key itself never changes here.
        return "UPDATE OR ABORT `DietAndExercisePlan` SET `key` = ?,`dayName` = ?,`dietType` = ?,`dataType` = ?,`customFood` = ?,`foodDetail` = ?,`waterData` = ?,`hits` = ?,`stepsAndExerciseData` = ?,`selecteddate` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DietAndExercisePlan value) {
        stmt.bindLong(1, value.key);
        if (value.dayName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.dayName);
        }
        if (value.dietType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dietType);
        }
        if (value.dataType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.dataType);
        }
        final String _tmp;
        _tmp = ResponseTypeConverters.convertCustomFoodIntoString(value.customFood);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = ResponseTypeConverters.convertFoodDetailIntoString(value.foodDetail);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = ResponseTypeConverters.convertWaterDataIntoString(value.waterData);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = ResponseTypeConverters.convertHitsIntoString(value.hits);
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = ResponseTypeConverters.convertStepsDataIntoString(value.stepsAndExerciseData);
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        if (value.selecteddate == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.selecteddate);
        }
        // Position 11 is the WHERE key; if no row has this key, nothing is updated and updateData
        // returns 0.
        stmt.bindLong(11, value.key);
      }
    };
    this.__preparedStmtOfDeleteForDay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE with no wildcards added still acts as a pattern: SQLite compares ASCII letters
        // without regard to case, and any % or _ inside the bound value matches freely. For
        // example "mon%" would delete every day name starting with "mon".
        final String _query = "DELETE FROM dietandexerciseplan where dayName LIKE ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dietandexerciseplan where selecteddate LIKE ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForDateAndDiet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must match; a null argument makes its LIKE yield NULL, so no row is
        // deleted in that case.
        final String _query = "DELETE FROM dietandexerciseplan where selecteddate LIKE ? AND dietType LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes; the count returned by deleteTable is the number of
        // rows removed, 0 for an empty table.
        final String _query = "DELETE FROM dietandexerciseplan";
        return _query;
      }
    };
  }

  @Override
  public long insert(DietAndExercisePlan plan) {
    // Wrapping the single insert in a transaction makes the write commit as one unit; if
    // insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // Returns the new row id. With key 0 this is the key SQLite assigned, which callers can copy
      // back into the plan.
      long _result = __insertionAdapterOfDietAndExercisePlan.insertAndReturnId(plan);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(List<DietAndExercisePlan> plan) {
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, unlike insert, so existing rows with the same key are
      // overwritten; the returned ids are in the same order as the list, and all rows commit
      // together or none do.
      long[] _result = __insertionAdapterOfDietAndExercisePlan_1.insertAndReturnIdsArray(plan);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(DietAndExercisePlan recyclerTabTwo) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE touched, so the result is 1 when the key
      // existed and 0 otherwise.
      _total += __deletionAdapterOfDietAndExercisePlan.handle(recyclerTabTwo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(DietAndExercisePlan recyclerTabTwo) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // The count comes from the UPDATE, so 0 means the plan's key was not found rather than an
      // error.
      _total += __updateAdapterOfDietAndExercisePlan.handle(recyclerTabTwo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAndExercisePlansForSelectedDay(String dayName) {
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForDay.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null day is bound as SQL NULL; dayName LIKE NULL is never true, so the call then deletes
      // nothing and returns 0.
      if (dayName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, dayName);
      }
      // executeUpdateDelete returns how many rows the DELETE removed, which becomes the method's
      // result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction lets the next caller reuse the same compiled statement;
      // skipping it would keep the statement held by this call.
      __preparedStmtOfDeleteForDay.release(_stmt);
    }
  }

  @Override
  public int deleteAndExercisePlansForSelectedDate(String date) {
    // Same pattern as the day delete but on selecteddate; a date such as "2%" would match every
    // date string that starts with 2, because the value is used as a LIKE pattern.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForDate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, date);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteForDate.release(_stmt);
    }
  }

  @Override
  public int deleteAndExercisePlansForSelectedDate(String date, String dietName) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForDateAndDiet.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, date);
      }
      _argIndex = 2;
      if (dietName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, dietName);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteForDateAndDiet.release(_stmt);
    }
  }

  @Override
  public int deleteTable() {
    // Clears the table through the shared statement inside a transaction, so a failure leaves all
    // rows in place.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public List<DietAndExercisePlan> getDietAndExercisePlans(String day, String diet) {
    // Filters on both dayName and dietType with LIKE, so the rules for case, wildcards and null
    // described for the deletes apply here too.
    final String _sql = "SELECT * FROM dietandexerciseplan where dayName LIKE ? AND dietType LIKE ?";
    // acquire takes a pooled query object sized for two arguments; it must be handed back with
    // release, done in the finally block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day);
    }
    _argIndex = 2;
    if (diet == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, diet);
    }
    // The query runs right away and the whole result is copied into memory before returning, so
    // the list does not follow later changes to the table.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks any of these columns.
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfDayName = _cursor.getColumnIndexOrThrow("dayName");
      final int _cursorIndexOfDietType = _cursor.getColumnIndexOrThrow("dietType");
      final int _cursorIndexOfDataType = _cursor.getColumnIndexOrThrow("dataType");
      final int _cursorIndexOfCustomFood = _cursor.getColumnIndexOrThrow("customFood");
      final int _cursorIndexOfFoodDetail = _cursor.getColumnIndexOrThrow("foodDetail");
      final int _cursorIndexOfWaterData = _cursor.getColumnIndexOrThrow("waterData");
      final int _cursorIndexOfHits = _cursor.getColumnIndexOrThrow("hits");
      final int _cursorIndexOfStepsAndExerciseData = _cursor.getColumnIndexOrThrow("stepsAndExerciseData");
      final int _cursorIndexOfSelecteddate = _cursor.getColumnIndexOrThrow("selecteddate");
      // getCount is used only to size the list up front; an empty result gives an empty list,
      // never null.
      final List<DietAndExercisePlan> _result = new ArrayList<DietAndExercisePlan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DietAndExercisePlan _item;
        final String _tmpDayName;
        _tmpDayName = _cursor.getString(_cursorIndexOfDayName);
        final String _tmpDietType;
        _tmpDietType = _cursor.getString(_cursorIndexOfDietType);
        final String _tmpDataType;
        _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        final CustomFood _tmpCustomFood;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCustomFood);
        // Each stored string, or null for a NULL column, is passed to the matching converter,
        // which must be able to read what the write-side converter produced for the same field.
        _tmpCustomFood = ResponseTypeConverters.convertStringIntoCustomFood(_tmp);
        final FoodDetail _tmpFoodDetail;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFoodDetail);
        _tmpFoodDetail = ResponseTypeConverters.convertStringIntoFoodDetail(_tmp_1);
        final WaterData _tmpWaterData;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfWaterData);
        _tmpWaterData = ResponseTypeConverters.convertStringIntoWaterData(_tmp_2);
        final Hits _tmpHits;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfHits);
        _tmpHits = ResponseTypeConverters.convertStringIntoHits(_tmp_3);
        final StepsAndExerciseData _tmpStepsAndExerciseData;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfStepsAndExerciseData);
        _tmpStepsAndExerciseData = ResponseTypeConverters.convertStringIntoStepsData(_tmp_4);
        // The constructor takes the eight data fields only, so key and selecteddate are set on the
        // object afterwards; dropping those two lines would leave them at their defaults.
        _item = new DietAndExercisePlan(_tmpDayName,_tmpDietType,_tmpDataType,_tmpCustomFood,_tmpFoodDetail,_tmpWaterData,_tmpHits,_tmpStepsAndExerciseData);
        _item.key = _cursor.getInt(_cursorIndexOfKey);
        _item.selecteddate = _cursor.getString(_cursorIndexOfSelecteddate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees the database resources even when a
      // converter throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DietAndExercisePlan> getDietAndExercisePlansForSelectedDay(String day) {
    // Single-argument query on dayName alone; it returns rows of every diet type for that day,
    // each rebuilt exactly as in the two-argument lookup.
    final String _sql = "SELECT * FROM dietandexerciseplan where dayName LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same column lookup and row mapping as getDietAndExercisePlans, so a schema change must be
      // applied in all three query methods.
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfDayName = _cursor.getColumnIndexOrThrow("dayName");
      final int _cursorIndexOfDietType = _cursor.getColumnIndexOrThrow("dietType");
      final int _cursorIndexOfDataType = _cursor.getColumnIndexOrThrow("dataType");
      final int _cursorIndexOfCustomFood = _cursor.getColumnIndexOrThrow("customFood");
      final int _cursorIndexOfFoodDetail = _cursor.getColumnIndexOrThrow("foodDetail");
      final int _cursorIndexOfWaterData = _cursor.getColumnIndexOrThrow("waterData");
      final int _cursorIndexOfHits = _cursor.getColumnIndexOrThrow("hits");
      final int _cursorIndexOfStepsAndExerciseData = _cursor.getColumnIndexOrThrow("stepsAndExerciseData");
      final int _cursorIndexOfSelecteddate = _cursor.getColumnIndexOrThrow("selecteddate");
      final List<DietAndExercisePlan> _result = new ArrayList<DietAndExercisePlan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DietAndExercisePlan _item;
        final String _tmpDayName;
        _tmpDayName = _cursor.getString(_cursorIndexOfDayName);
        final String _tmpDietType;
        _tmpDietType = _cursor.getString(_cursorIndexOfDietType);
        final String _tmpDataType;
        _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        final CustomFood _tmpCustomFood;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCustomFood);
        _tmpCustomFood = ResponseTypeConverters.convertStringIntoCustomFood(_tmp);
        final FoodDetail _tmpFoodDetail;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFoodDetail);
        _tmpFoodDetail = ResponseTypeConverters.convertStringIntoFoodDetail(_tmp_1);
        final WaterData _tmpWaterData;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfWaterData);
        _tmpWaterData = ResponseTypeConverters.convertStringIntoWaterData(_tmp_2);
        final Hits _tmpHits;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfHits);
        _tmpHits = ResponseTypeConverters.convertStringIntoHits(_tmp_3);
        final StepsAndExerciseData _tmpStepsAndExerciseData;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfStepsAndExerciseData);
        _tmpStepsAndExerciseData = ResponseTypeConverters.convertStringIntoStepsData(_tmp_4);
        _item = new DietAndExercisePlan(_tmpDayName,_tmpDietType,_tmpDataType,_tmpCustomFood,_tmpFoodDetail,_tmpWaterData,_tmpHits,_tmpStepsAndExerciseData);
        _item.key = _cursor.getInt(_cursorIndexOfKey);
        _item.selecteddate = _cursor.getString(_cursorIndexOfSelecteddate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DietAndExercisePlan> getDietAndExercisePlansBasedOnDate(String date, String diet) {
    // Matches on selecteddate rather than dayName, so it finds plans saved for a given date and
    // diet; null for either argument returns an empty list.
    final String _sql = "SELECT * FROM dietandexerciseplan where selecteddate LIKE ? AND dietType LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (diet == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, diet);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfDayName = _cursor.getColumnIndexOrThrow("dayName");
      final int _cursorIndexOfDietType = _cursor.getColumnIndexOrThrow("dietType");
      final int _cursorIndexOfDataType = _cursor.getColumnIndexOrThrow("dataType");
      final int _cursorIndexOfCustomFood = _cursor.getColumnIndexOrThrow("customFood");
      final int _cursorIndexOfFoodDetail = _cursor.getColumnIndexOrThrow("foodDetail");
      final int _cursorIndexOfWaterData = _cursor.getColumnIndexOrThrow("waterData");
      final int _cursorIndexOfHits = _cursor.getColumnIndexOrThrow("hits");
      final int _cursorIndexOfStepsAndExerciseData = _cursor.getColumnIndexOrThrow("stepsAndExerciseData");
      final int _cursorIndexOfSelecteddate = _cursor.getColumnIndexOrThrow("selecteddate");
      final List<DietAndExercisePlan> _result = new ArrayList<DietAndExercisePlan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DietAndExercisePlan _item;
        final String _tmpDayName;
        _tmpDayName = _cursor.getString(_cursorIndexOfDayName);
        final String _tmpDietType;
        _tmpDietType = _cursor.getString(_cursorIndexOfDietType);
        final String _tmpDataType;
        _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        final CustomFood _tmpCustomFood;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCustomFood);
        _tmpCustomFood = ResponseTypeConverters.convertStringIntoCustomFood(_tmp);
        final FoodDetail _tmpFoodDetail;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFoodDetail);
        _tmpFoodDetail = ResponseTypeConverters.convertStringIntoFoodDetail(_tmp_1);
        final WaterData _tmpWaterData;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfWaterData);
        _tmpWaterData = ResponseTypeConverters.convertStringIntoWaterData(_tmp_2);
        final Hits _tmpHits;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfHits);
        _tmpHits = ResponseTypeConverters.convertStringIntoHits(_tmp_3);
        final StepsAndExerciseData _tmpStepsAndExerciseData;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfStepsAndExerciseData);
        _tmpStepsAndExerciseData = ResponseTypeConverters.convertStringIntoStepsData(_tmp_4);
        _item = new DietAndExercisePlan(_tmpDayName,_tmpDietType,_tmpDataType,_tmpCustomFood,_tmpFoodDetail,_tmpWaterData,_tmpHits,_tmpStepsAndExerciseData);
        // key is read with getInt, and selecteddate comes straight from its column, just as in the
        // other two queries.
        _item.key = _cursor.getInt(_cursorIndexOfKey);
        _item.selecteddate = _cursor.getString(_cursorIndexOfSelecteddate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
