/*
 * Implements CustomFoodDao on a RoomDatabase by keeping three reusable write statements, built
 * once in the constructor, and running the SELECT queries as needed. Each insert, update and
 * delete runs in its own transaction. If a write throws before setTransactionSuccessful,
 * endTransaction rolls it back. Both reads turn each cursor row into a CustomFood: the first six
 * columns go to its constructor and the other twelve are assigned as fields. findCustomFoods
 * returns LiveData that re-runs its query on the database's query executor whenever the customfood
 * table is invalidated, while findFavCustomFoods queries once on the caller's thread.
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
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrorex.healthydiet.model.CustomFood;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields are declared with raw types, so the unchecked warnings from calling them with
 * CustomFood values are silenced here.
 */
@SuppressWarnings("unchecked")
public final class CustomFoodDao_Impl implements CustomFoodDao {
  /**
   * Database that every statement and query runs against; it also supplies the transactions, the
   * query executor and the invalidation tracker used below.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole CustomFood row with INSERT OR REPLACE; used only by insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCustomFood;

  /**
   * Rewrites all eighteen columns of the row whose customfood matches; used only by
   * updateCustomFood.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCustomFood;

  /**
   * Pooled DELETE statement, acquired and released around each deleteCustomFoods call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomFoods;

  /**
   * Builds the three write helpers once, so each call of insert, updateCustomFood and
   * deleteCustomFoods reuses them instead of rebuilding its SQL.
   */
  public CustomFoodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomFood = new EntityInsertionAdapter<CustomFood>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes a row that the new one clashes with on a uniqueness
        // constraint and inserts the new row, instead of failing the insert.
        return "INSERT OR REPLACE INTO `CustomFood`(`customfood`,`calorie`,`measure`,`fat`,`protien`,`carb`,`ratioFactor`,`numbers`,`kclInString`,`monosaturatedfat`,`saturatedfat`,`sugars`,`fibers`,`sodium`,`calcium`,`iron`,`image`,`isfavorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomFood value) {
        // Placeholders 1 to 18 follow the column order in createQuery, so a change to either must
        // be mirrored in the other. Null string fields are stored as SQL NULL.
        if (value.customfood == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.customfood);
        }
        // calorie is bound as a long and ratioFactor below as a double, both without a null check.
        stmt.bindLong(2, value.calorie);
        if (value.measure == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.measure);
        }
        if (value.fat == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.fat);
        }
        if (value.protien == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.protien);
        }
        if (value.carb == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.carb);
        }
        stmt.bindDouble(7, value.ratioFactor);
        if (value.numbers == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.numbers);
        }
        if (value.kclInString == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.kclInString);
        }
        if (value.monosaturatedfat == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.monosaturatedfat);
        }
        if (value.saturatedfat == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.saturatedfat);
        }
        if (value.sugars == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.sugars);
        }
        if (value.fibers == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.fibers);
        }
        if (value.sodium == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.sodium);
        }
        if (value.calcium == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.calcium);
        }
        if (value.iron == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.iron);
        }
        if (value.image == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.image);
        }
        // isfavorite is stored as a string, and findFavCustomFoods matches against this column
        // with LIKE.
        if (value.isfavorite == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.isfavorite);
        }
      }
    };
    this.__updateAdapterOfCustomFood = new EntityDeletionOrUpdateAdapter<CustomFood>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause reuses customfood, so the row is found by the same value that is
        // written back to it. A CustomFood whose customfood is null matches no row, because a
        // comparison with NULL is never true in SQL.
        return "UPDATE OR ABORT `CustomFood` SET `customfood` = ?,`calorie` = ?,`measure` = ?,`fat` = ?,`protien` = ?,`carb` = ?,`ratioFactor` = ?,`numbers` = ?,`kclInString` = ?,`monosaturatedfat` = ?,`saturatedfat` = ?,`sugars` = ?,`fibers` = ?,`sodium` = ?,`calcium` = ?,`iron` = ?,`image` = ?,`isfavorite` = ? WHERE `customfood` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomFood value) {
        if (value.customfood == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.customfood);
        }
        stmt.bindLong(2, value.calorie);
        if (value.measure == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.measure);
        }
        if (value.fat == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.fat);
        }
        if (value.protien == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.protien);
        }
        if (value.carb == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.carb);
        }
        stmt.bindDouble(7, value.ratioFactor);
        if (value.numbers == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.numbers);
        }
        if (value.kclInString == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.kclInString);
        }
        if (value.monosaturatedfat == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.monosaturatedfat);
        }
        if (value.saturatedfat == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.saturatedfat);
        }
        if (value.sugars == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.sugars);
        }
        if (value.fibers == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.fibers);
        }
        if (value.sodium == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.sodium);
        }
        if (value.calcium == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.calcium);
        }
        if (value.iron == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.iron);
        }
        if (value.image == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.image);
        }
        if (value.isfavorite == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.isfavorite);
        }
        // Placeholder 19 fills the WHERE clause. For example, updating a CustomFood with
        // customfood "Oats" overwrites every column of the row named "Oats", and the count is 0 if
        // no such row exists.
        if (value.customfood == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.customfood);
        }
      }
    };
    this.__preparedStmtOfDeleteCustomFoods = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names ignore case, so customfood is the same table as `CustomFood`. LIKE
        // treats % and _ in the argument as wildcards and, by SQLite default, ignores ASCII letter
        // case.
        final String _query = "DELETE FROM customfood where customfood LIKE ? ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CustomFood user) {
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid SQLite assigns to the written row. If it throws,
      // setTransactionSuccessful is skipped and the finally block rolls the insert back.
      long _result = __insertionAdapterOfCustomFood.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateCustomFood(final CustomFood users) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the UPDATE changed, which is 0 when no row has a
      // matching customfood. A constraint violation aborts the UPDATE and throws, so the
      // transaction is rolled back.
      _total += __updateAdapterOfCustomFood.handle(users);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCustomFoods(final String customFoodId) {
    // The shared statement is acquired before the transaction and released in finally only after
    // the transaction ends, so the next call can reuse the compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomFoods.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Example: "Oat%" deletes rows named "Oats" and "oatmeal". A null argument makes the test
      // LIKE NULL, which matches nothing, so 0 rows are deleted.
      if (customFoodId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, customFoodId);
      }
      // Returns the number of rows removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCustomFoods.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CustomFood>> findCustomFoods() {
    final String _sql = "SELECT * FROM customfood";
    // The query takes no arguments and is kept for the life of the returned LiveData. It is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<CustomFood>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<CustomFood> compute() {
        // The observer is created on the first compute and registered weakly, so the tracker does
        // not keep this LiveData alive. Any change to the customfood table calls invalidate, which
        // schedules compute again on the query executor.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("customfood") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute opens a fresh cursor on the same query and closes it in finally, even if a
        // column lookup throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query, not once per row.
          // getColumnIndexOrThrow throws if the table lacks a column, instead of reading the wrong
          // one.
          final int _cursorIndexOfCustomfood = _cursor.getColumnIndexOrThrow("customfood");
          final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
          final int _cursorIndexOfMeasure = _cursor.getColumnIndexOrThrow("measure");
          final int _cursorIndexOfFat = _cursor.getColumnIndexOrThrow("fat");
          final int _cursorIndexOfProtien = _cursor.getColumnIndexOrThrow("protien");
          final int _cursorIndexOfCarb = _cursor.getColumnIndexOrThrow("carb");
          final int _cursorIndexOfRatioFactor = _cursor.getColumnIndexOrThrow("ratioFactor");
          final int _cursorIndexOfNumbers = _cursor.getColumnIndexOrThrow("numbers");
          final int _cursorIndexOfKclInString = _cursor.getColumnIndexOrThrow("kclInString");
          final int _cursorIndexOfMonosaturatedfat = _cursor.getColumnIndexOrThrow("monosaturatedfat");
          final int _cursorIndexOfSaturatedfat = _cursor.getColumnIndexOrThrow("saturatedfat");
          final int _cursorIndexOfSugars = _cursor.getColumnIndexOrThrow("sugars");
          final int _cursorIndexOfFibers = _cursor.getColumnIndexOrThrow("fibers");
          final int _cursorIndexOfSodium = _cursor.getColumnIndexOrThrow("sodium");
          final int _cursorIndexOfCalcium = _cursor.getColumnIndexOrThrow("calcium");
          final int _cursorIndexOfIron = _cursor.getColumnIndexOrThrow("iron");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
          final int _cursorIndexOfIsfavorite = _cursor.getColumnIndexOrThrow("isfavorite");
          // The list is sized to the row count. An empty table yields an empty list, not null.
          final List<CustomFood> _result = new ArrayList<CustomFood>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and ends
          // after the last.
          while(_cursor.moveToNext()) {
            final CustomFood _item;
            final String _tmpCustomfood;
            _tmpCustomfood = _cursor.getString(_cursorIndexOfCustomfood);
            final int _tmpCalorie;
            _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
            final String _tmpMeasure;
            _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
            final String _tmpFat;
            _tmpFat = _cursor.getString(_cursorIndexOfFat);
            final String _tmpProtien;
            _tmpProtien = _cursor.getString(_cursorIndexOfProtien);
            final String _tmpCarb;
            _tmpCarb = _cursor.getString(_cursorIndexOfCarb);
            // The constructor takes only the first six columns. The remaining twelve are copied
            // into the object's fields after it is built.
            _item = new CustomFood(_tmpCustomfood,_tmpCalorie,_tmpMeasure,_tmpFat,_tmpProtien,_tmpCarb);
            final float _tmpRatioFactor;
            _tmpRatioFactor = _cursor.getFloat(_cursorIndexOfRatioFactor);
            _item.ratioFactor = _tmpRatioFactor;
            final String _tmpNumbers;
            _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
            _item.numbers = _tmpNumbers;
            final String _tmpKclInString;
            _tmpKclInString = _cursor.getString(_cursorIndexOfKclInString);
            _item.kclInString = _tmpKclInString;
            final String _tmpMonosaturatedfat;
            _tmpMonosaturatedfat = _cursor.getString(_cursorIndexOfMonosaturatedfat);
            _item.monosaturatedfat = _tmpMonosaturatedfat;
            final String _tmpSaturatedfat;
            _tmpSaturatedfat = _cursor.getString(_cursorIndexOfSaturatedfat);
            _item.saturatedfat = _tmpSaturatedfat;
            final String _tmpSugars;
            _tmpSugars = _cursor.getString(_cursorIndexOfSugars);
            _item.sugars = _tmpSugars;
            final String _tmpFibers;
            _tmpFibers = _cursor.getString(_cursorIndexOfFibers);
            _item.fibers = _tmpFibers;
            final String _tmpSodium;
            _tmpSodium = _cursor.getString(_cursorIndexOfSodium);
            _item.sodium = _tmpSodium;
            final String _tmpCalcium;
            _tmpCalcium = _cursor.getString(_cursorIndexOfCalcium);
            _item.calcium = _tmpCalcium;
            final String _tmpIron;
            _tmpIron = _cursor.getString(_cursorIndexOfIron);
            _item.iron = _tmpIron;
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.image = _tmpImage;
            final String _tmpIsfavorite;
            _tmpIsfavorite = _cursor.getString(_cursorIndexOfIsfavorite);
            _item.isfavorite = _tmpIsfavorite;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query to RoomSQLiteQuery when the garbage collector finalizes this
        // LiveData source.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<CustomFood> findFavCustomFoods(final String isFav) {
    // Uses the same row mapping as findCustomFoods, but runs once on the calling thread and
    // returns a plain list. LIKE matching ignores ASCII case, and a null isFav matches nothing,
    // which gives an empty list.
    final String _sql = "SELECT * FROM customfood where isfavorite LIKE ?";
    // Acquired with one argument slot, which holds the isFav pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (isFav == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isFav);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCustomfood = _cursor.getColumnIndexOrThrow("customfood");
      final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
      final int _cursorIndexOfMeasure = _cursor.getColumnIndexOrThrow("measure");
      final int _cursorIndexOfFat = _cursor.getColumnIndexOrThrow("fat");
      final int _cursorIndexOfProtien = _cursor.getColumnIndexOrThrow("protien");
      final int _cursorIndexOfCarb = _cursor.getColumnIndexOrThrow("carb");
      final int _cursorIndexOfRatioFactor = _cursor.getColumnIndexOrThrow("ratioFactor");
      final int _cursorIndexOfNumbers = _cursor.getColumnIndexOrThrow("numbers");
      final int _cursorIndexOfKclInString = _cursor.getColumnIndexOrThrow("kclInString");
      final int _cursorIndexOfMonosaturatedfat = _cursor.getColumnIndexOrThrow("monosaturatedfat");
      final int _cursorIndexOfSaturatedfat = _cursor.getColumnIndexOrThrow("saturatedfat");
      final int _cursorIndexOfSugars = _cursor.getColumnIndexOrThrow("sugars");
      final int _cursorIndexOfFibers = _cursor.getColumnIndexOrThrow("fibers");
      final int _cursorIndexOfSodium = _cursor.getColumnIndexOrThrow("sodium");
      final int _cursorIndexOfCalcium = _cursor.getColumnIndexOrThrow("calcium");
      final int _cursorIndexOfIron = _cursor.getColumnIndexOrThrow("iron");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfIsfavorite = _cursor.getColumnIndexOrThrow("isfavorite");
      final List<CustomFood> _result = new ArrayList<CustomFood>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomFood _item;
        final String _tmpCustomfood;
        _tmpCustomfood = _cursor.getString(_cursorIndexOfCustomfood);
        final int _tmpCalorie;
        _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
        final String _tmpMeasure;
        _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
        final String _tmpFat;
        _tmpFat = _cursor.getString(_cursorIndexOfFat);
        final String _tmpProtien;
        _tmpProtien = _cursor.getString(_cursorIndexOfProtien);
        final String _tmpCarb;
        _tmpCarb = _cursor.getString(_cursorIndexOfCarb);
        _item = new CustomFood(_tmpCustomfood,_tmpCalorie,_tmpMeasure,_tmpFat,_tmpProtien,_tmpCarb);
        final float _tmpRatioFactor;
        _tmpRatioFactor = _cursor.getFloat(_cursorIndexOfRatioFactor);
        _item.ratioFactor = _tmpRatioFactor;
        final String _tmpNumbers;
        _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
        _item.numbers = _tmpNumbers;
        final String _tmpKclInString;
        _tmpKclInString = _cursor.getString(_cursorIndexOfKclInString);
        _item.kclInString = _tmpKclInString;
        final String _tmpMonosaturatedfat;
        _tmpMonosaturatedfat = _cursor.getString(_cursorIndexOfMonosaturatedfat);
        _item.monosaturatedfat = _tmpMonosaturatedfat;
        final String _tmpSaturatedfat;
        _tmpSaturatedfat = _cursor.getString(_cursorIndexOfSaturatedfat);
        _item.saturatedfat = _tmpSaturatedfat;
        final String _tmpSugars;
        _tmpSugars = _cursor.getString(_cursorIndexOfSugars);
        _item.sugars = _tmpSugars;
        final String _tmpFibers;
        _tmpFibers = _cursor.getString(_cursorIndexOfFibers);
        _item.fibers = _tmpFibers;
        final String _tmpSodium;
        _tmpSodium = _cursor.getString(_cursorIndexOfSodium);
        _item.sodium = _tmpSodium;
        final String _tmpCalcium;
        _tmpCalcium = _cursor.getString(_cursorIndexOfCalcium);
        _item.calcium = _tmpCalcium;
        final String _tmpIron;
        _tmpIron = _cursor.getString(_cursorIndexOfIron);
        _item.iron = _tmpIron;
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.image = _tmpImage;
        final String _tmpIsfavorite;
        _tmpIsfavorite = _cursor.getString(_cursorIndexOfIsfavorite);
        _item.isfavorite = _tmpIsfavorite;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor is closed, which returns it to the pool
      // for later queries.
      _statement.release();
    }
  }
}
