/*
 * Stores Meal objects in the meal table and reads them back, mapping fourteen columns in each
 * direction. The constructor prepares an insertion adapter, an update adapter and a shared DELETE
 * statement, all tied to one database. insert, updateData and deleteData each run their statement
 * inside a transaction that commits only when it reaches setTransactionSuccessful. Lists inside a
 * Meal are stored as text through ResponseTypeConverters and rebuilt on read, and the isrecipe
 * flag is stored as 1 or 0. findSavedMeal returns LiveData that reloads when the meal table
 * changes, while findSavedMealRecipes returns one list at once.
 */
package com.jalrorex.healthydiet.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrorex.healthydiet.db.ResponseTypeConverters;
import com.jalrorex.healthydiet.model.meal.Meal;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class MealDao_Impl implements MealDao {
  /**
   * Database shared by both adapters, the delete statement and both queries; each write's
   * transaction is begun on it.
   */
  private final RoomDatabase __db;

  /**
   * Produces the INSERT OR REPLACE statement and binds a Meal to it; insert is its only user.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMeal;

  /**
   * Binds a Meal into an UPDATE that targets the stored row with the same key.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMeal;

  /**
   * DELETE by key, reused across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public MealDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeal = new EntityInsertionAdapter<Meal>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes a key of 0 as NULL and leaves the value to the column's own
        // definition, so a Meal whose key is 0 is not stored under key 0. Any other key is written
        // as given and, because of OR REPLACE, overwrites a row it clashes with.
        return "INSERT OR REPLACE INTO `Meal`(`key`,`mealName`,`ratio`,`calorie`,`carb`,`protein`,`fat`,`foodDetailList`,`isrecipe`,`steps`,`fieldone`,`fieldtwo`,`fieldthree`,`fielfour`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Meal value) {
        stmt.bindLong(1, value.key);
        if (value.mealName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mealName);
        }
        stmt.bindDouble(3, value.ratio);
        // The four nutrient values are read through getters here and restored through setters on
        // read, unlike ratio, which is a plain field.
        stmt.bindDouble(4, value.getCalorie());
        stmt.bindDouble(5, value.getCarb());
        stmt.bindDouble(6, value.getProtein());
        stmt.bindDouble(7, value.getFat());
        final String _tmp;
        // foodDetailList and steps are lists flattened to text by their converters; a null from
        // either converter is stored as NULL.
        _tmp = ResponseTypeConverters.convertListOfMealsFoodsIntoString(value.foodDetailList);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final int _tmp_1;
        // The boolean becomes 1 or 0, the encoding that the queries compare against and that the
        // reads decode with != 0.
        _tmp_1 = value.isrecipe ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final String _tmp_2;
        _tmp_2 = ResponseTypeConverters.convertListOfStringIntoString(value.steps);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        if (value.fieldone == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.fieldone);
        }
        if (value.fieldtwo == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.fieldtwo);
        }
        if (value.fieldthree == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.fieldthree);
        }
        if (value.fielfour == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.fielfour);
        }
      }
    };
    this.__updateAdapterOfMeal = new EntityDeletionOrUpdateAdapter<Meal>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and throw, and the transaction
        // in updateData then rolls it back. key is both the new value and the WHERE target, so an
        // update never moves a row to a different key.
        return "UPDATE OR ABORT `Meal` SET `key` = ?,`mealName` = ?,`ratio` = ?,`calorie` = ?,`carb` = ?,`protein` = ?,`fat` = ?,`foodDetailList` = ?,`isrecipe` = ?,`steps` = ?,`fieldone` = ?,`fieldtwo` = ?,`fieldthree` = ?,`fielfour` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Meal value) {
        stmt.bindLong(1, value.key);
        if (value.mealName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mealName);
        }
        stmt.bindDouble(3, value.ratio);
        stmt.bindDouble(4, value.getCalorie());
        stmt.bindDouble(5, value.getCarb());
        stmt.bindDouble(6, value.getProtein());
        stmt.bindDouble(7, value.getFat());
        final String _tmp;
        _tmp = ResponseTypeConverters.convertListOfMealsFoodsIntoString(value.foodDetailList);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isrecipe ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final String _tmp_2;
        _tmp_2 = ResponseTypeConverters.convertListOfStringIntoString(value.steps);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        if (value.fieldone == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.fieldone);
        }
        if (value.fieldtwo == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.fieldtwo);
        }
        if (value.fieldthree == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.fieldthree);
        }
        if (value.fielfour == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.fielfour);
        }
        // Placeholder 15 is the WHERE key. It carries the same value as placeholder 1, so the row
        // is found by its key and keeps it.
        stmt.bindLong(15, value.key);
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM meal where `key` LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(Meal meal) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMeal.insertAndReturnId(meal);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(Meal meal) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows whose key matched. It returns 0 when no row has this
      // key, and no row is added in that case.
      _total += __updateAdapterOfMeal.handle(meal);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(int key) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Rows go when their key matches this value under LIKE; with no wildcard, a key of 12
      // removes the row with key 12 but not one with key 120.
      _stmt.bindLong(_argIndex, key);
      // Returns how many rows were removed, or 0 when no key matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Handed back after the transaction ends, whether it committed or threw, so the next
      // deleteData can reuse it.
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Meal>> findSavedMeal(boolean isrecipe) {
    // The boolean argument is bound as 1 or 0, matching how bind stored isrecipe, so true returns
    // the recipe rows and false returns the rows stored with 0.
    final String _sql = "SELECT * FROM meal where isrecipe LIKE ?";
    // Stays bound for the life of the LiveData, because every recompute reruns this exact query;
    // it is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isrecipe ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // compute runs on the database query executor, and each list it builds is delivered through
    // the returned LiveData.
    return new ComputableLiveData<List<Meal>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Meal> compute() {
        // The observer is created and registered on the first compute only. Any write to meal
        // triggers invalidate, which schedules compute again so that observers receive the new
        // list.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("meal") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds the observer weakly, so registration lasts only as long as this
          // field keeps the observer reachable.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indices are resolved by name once per query, so a missing column throws before
          // any row is read.
          final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
          final int _cursorIndexOfMealName = _cursor.getColumnIndexOrThrow("mealName");
          final int _cursorIndexOfRatio = _cursor.getColumnIndexOrThrow("ratio");
          final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
          final int _cursorIndexOfCarb = _cursor.getColumnIndexOrThrow("carb");
          final int _cursorIndexOfProtein = _cursor.getColumnIndexOrThrow("protein");
          final int _cursorIndexOfFat = _cursor.getColumnIndexOrThrow("fat");
          final int _cursorIndexOfFoodDetailList = _cursor.getColumnIndexOrThrow("foodDetailList");
          final int _cursorIndexOfIsrecipe = _cursor.getColumnIndexOrThrow("isrecipe");
          final int _cursorIndexOfSteps = _cursor.getColumnIndexOrThrow("steps");
          final int _cursorIndexOfFieldone = _cursor.getColumnIndexOrThrow("fieldone");
          final int _cursorIndexOfFieldtwo = _cursor.getColumnIndexOrThrow("fieldtwo");
          final int _cursorIndexOfFieldthree = _cursor.getColumnIndexOrThrow("fieldthree");
          final int _cursorIndexOfFielfour = _cursor.getColumnIndexOrThrow("fielfour");
          // An empty table, or no matching row, gives an empty list.
          final List<Meal> _result = new ArrayList<Meal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Meal _item;
            // Meal is built with no arguments and filled in field by field, using setters for the
            // four nutrient values just as bind used getters.
            _item = new Meal();
            _item.key = _cursor.getInt(_cursorIndexOfKey);
            _item.mealName = _cursor.getString(_cursorIndexOfMealName);
            final float _tmpRatio;
            _tmpRatio = _cursor.getFloat(_cursorIndexOfRatio);
            _item.ratio = _tmpRatio;
            final float _tmpCalorie;
            _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
            _item.setCalorie(_tmpCalorie);
            final float _tmpCarb;
            _tmpCarb = _cursor.getFloat(_cursorIndexOfCarb);
            _item.setCarb(_tmpCarb);
            final float _tmpProtein;
            _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
            _item.setProtein(_tmpProtein);
            final float _tmpFat;
            _tmpFat = _cursor.getFloat(_cursorIndexOfFat);
            _item.setFat(_tmpFat);
            // Text written by the converters in bind is rebuilt into lists here. The two
            // directions must stay in step, or rows written earlier will not read back.
            _item.foodDetailList = ResponseTypeConverters.convertStringIntoListOfFoodInMeals(_cursor.getString(_cursorIndexOfFoodDetailList));
            final boolean _tmpIsrecipe;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsrecipe);
            // Any nonzero value decodes as true, which reverses the 1/0 encoding used in bind.
            _tmpIsrecipe = _tmp != 0;
            _item.isrecipe = _tmpIsrecipe;
            _item.steps = ResponseTypeConverters.convertStringIntoList(_cursor.getString(_cursorIndexOfSteps));
            _item.fieldone = _cursor.getString(_cursorIndexOfFieldone);
            _item.fieldtwo = _cursor.getString(_cursorIndexOfFieldtwo);
            _item.fieldthree = _cursor.getString(_cursorIndexOfFieldthree);
            _item.fielfour = _cursor.getString(_cursorIndexOfFielfour);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that a failing conversion does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the LiveData wrapper is collected, since compute may reuse the
        // statement until then.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<Meal> findSavedMealRecipes(boolean isrecipe) {
    // Runs the same query as findSavedMeal, but once and on the caller's thread, returning the
    // list directly instead of watching the table.
    final String _sql = "SELECT * FROM meal where isrecipe LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isrecipe ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor;
    _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfMealName = _cursor.getColumnIndexOrThrow("mealName");
      final int _cursorIndexOfRatio = _cursor.getColumnIndexOrThrow("ratio");
      final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
      final int _cursorIndexOfCarb = _cursor.getColumnIndexOrThrow("carb");
      final int _cursorIndexOfProtein = _cursor.getColumnIndexOrThrow("protein");
      final int _cursorIndexOfFat = _cursor.getColumnIndexOrThrow("fat");
      final int _cursorIndexOfFoodDetailList = _cursor.getColumnIndexOrThrow("foodDetailList");
      final int _cursorIndexOfIsrecipe = _cursor.getColumnIndexOrThrow("isrecipe");
      final int _cursorIndexOfSteps = _cursor.getColumnIndexOrThrow("steps");
      final int _cursorIndexOfFieldone = _cursor.getColumnIndexOrThrow("fieldone");
      final int _cursorIndexOfFieldtwo = _cursor.getColumnIndexOrThrow("fieldtwo");
      final int _cursorIndexOfFieldthree = _cursor.getColumnIndexOrThrow("fieldthree");
      final int _cursorIndexOfFielfour = _cursor.getColumnIndexOrThrow("fielfour");
      final List<Meal> _result = new ArrayList<Meal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Meal _item;
        _item = new Meal();
        _item.key = _cursor.getInt(_cursorIndexOfKey);
        _item.mealName = _cursor.getString(_cursorIndexOfMealName);
        final float _tmpRatio;
        _tmpRatio = _cursor.getFloat(_cursorIndexOfRatio);
        _item.ratio = _tmpRatio;
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        final float _tmpCarb;
        _tmpCarb = _cursor.getFloat(_cursorIndexOfCarb);
        _item.setCarb(_tmpCarb);
        final float _tmpProtein;
        _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        _item.setProtein(_tmpProtein);
        final float _tmpFat;
        _tmpFat = _cursor.getFloat(_cursorIndexOfFat);
        _item.setFat(_tmpFat);
        _item.foodDetailList = ResponseTypeConverters.convertStringIntoListOfFoodInMeals(_cursor.getString(_cursorIndexOfFoodDetailList));
        final boolean _tmpIsrecipe;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsrecipe);
        _tmpIsrecipe = _tmp_1 != 0;
        _item.isrecipe = _tmpIsrecipe;
        _item.steps = ResponseTypeConverters.convertStringIntoList(_cursor.getString(_cursorIndexOfSteps));
        _item.fieldone = _cursor.getString(_cursorIndexOfFieldone);
        _item.fieldtwo = _cursor.getString(_cursorIndexOfFieldtwo);
        _item.fieldthree = _cursor.getString(_cursorIndexOfFieldthree);
        _item.fielfour = _cursor.getString(_cursorIndexOfFielfour);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is used only once, so it is released with the cursor when reading ends.
      _statement.release();
    }
  }
}
