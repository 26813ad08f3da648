/*
 * Stores and reads RecipeHits rows in one SQLite table through a RoomDatabase, as the
 * implementation of DietPlanDao. The constructor builds two insert adapters that differ only in
 * how they handle conflicts, plus two reusable delete statements, all tied to the same database
 * handle. Each write runs between beginTransaction and endTransaction, and is marked successful
 * only after the statement returns, so an exception rolls it back. Each read binds its LIKE
 * arguments, turns every cursor row into a RecipeHits, and closes the cursor and releases the
 * query in a finally block.
 */
package com.jalrorex.healthydiet.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrorex.healthydiet.db.ResponseTypeConverters;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.model.RecipeHitsDetail;

import java.util.ArrayList;
import java.util.List;

public final class DietPlanDao_Impl implements DietPlanDao {
  /**
   * Database handle that every adapter, statement and query in this class runs against; it comes
   * from the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with REPLACE conflict handling, used only by insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRecipeHits;

  /**
   * Insert adapter with IGNORE conflict handling, used only by insertAll; its SQL and binding are
   * otherwise the same as the adapter above.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRecipeHits_1;

  /**
   * Compiled DELETE statements are kept here and borrowed with acquire and release, so they are
   * not rebuilt on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecipeHits;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public DietPlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecipeHits = new EntityInsertionAdapter<RecipeHits>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a key of 0 into NULL, so a new object (key 0) is inserted without an
        // explicit key, while key 7 is written as 7. Under OR REPLACE, a row that collides on a
        // unique or primary key is deleted and the new row takes its place.
        return "INSERT OR REPLACE INTO `RecipeHits`(`key`,`recipe`,`bookmarked`,`queryItem`,`factor`,`foodType`,`identifier`,`day`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecipeHits value) {
        // The placeholder order must match the column list in createQuery: 1 key, 2 recipe, 3
        // bookmarked, 4 queryItem, 5 factor, 6 foodType, 7 identifier, 8 day.
        stmt.bindLong(1, value.key);
        // The recipe column holds a string made from the RecipeHitsDetail by
        // ResponseTypeConverters; the read methods below turn it back with
        // convertStringIntoRecipeHits.
        final String _tmp = ResponseTypeConverters.convertRecipeHitsIntoString(value.recipe);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.bookmarked == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.bookmarked);
        }
        if (value.queryItem == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.queryItem);
        }
        // factor is bound without a null check, which fits its use as a primitive here; the read
        // side gets it back with getFloat.
        stmt.bindDouble(5, value.factor);
        if (value.foodType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.foodType);
        }
        if (value.identifier == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.identifier);
        }
        if (value.day == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.day);
        }
      }
    };
    this.__insertionAdapterOfRecipeHits_1 = new EntityInsertionAdapter<RecipeHits>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that would collide instead of replacing it; SQLite then reports -1
        // as that row's id in the array returned by insertAll.
        return "INSERT OR IGNORE INTO `RecipeHits`(`key`,`recipe`,`bookmarked`,`queryItem`,`factor`,`foodType`,`identifier`,`day`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecipeHits value) {
        stmt.bindLong(1, value.key);
        final String _tmp = ResponseTypeConverters.convertRecipeHitsIntoString(value.recipe);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.bookmarked == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.bookmarked);
        }
        if (value.queryItem == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.queryItem);
        }
        stmt.bindDouble(5, value.factor);
        if (value.foodType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.foodType);
        }
        if (value.identifier == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.identifier);
        }
        if (value.day == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.day);
        }
      }
    };
    this.__preparedStmtOfDeleteRecipeHits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so recipehits here is the same table that the
        // inserts call RecipeHits.
        final String _query = "DELETE FROM recipehits where identifier LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM recipehits";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RecipeHits hits) {
    // Wrapping the single insert in a transaction lets the finally block roll it back if binding
    // or execution throws, because setTransactionSuccessful is never reached.
    __db.beginTransaction();
    try {
      // Returns the new row id, or the id of the row that replaced the conflicting one.
      long _result = __insertionAdapterOfRecipeHits.insertAndReturnId(hits);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<RecipeHits> hits) {
    __db.beginTransaction();
    try {
      // All rows are inserted in one transaction, so a failure part way through leaves none of
      // them written. The returned array has one id per list element, in list order, with -1 for
      // each element that was ignored.
      long[] _result = __insertionAdapterOfRecipeHits_1.insertAndReturnIdsArray(hits);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteRecipeHits(final String identifier) {
    // The borrowed statement must be released even on failure; the finally block does this after
    // the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecipeHits.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null identifier binds NULL, and identifier LIKE NULL is never true in SQLite, so nothing
      // is deleted and 0 is returned.
      if (identifier == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, identifier);
      }
      // Returns the number of rows deleted. Without % or _ in the argument, LIKE matches the whole
      // value, ignoring ASCII case.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecipeHits.release(_stmt);
    }
  }

  @Override
  public int deleteTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, which is 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public List<RecipeHits> findRecent(final String bookmarked) {
    // LIKE lets callers pass % patterns. A plain value such as "yes" also matches "YES", because
    // SQLite's LIKE ignores ASCII case by default.
    final String _sql = "SELECT * FROM recipehits where bookmarked LIKE ?";
    // The 1 is the number of ? placeholders to bind. The query object comes from a shared pool and
    // goes back to it through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing null binds NULL, which makes the LIKE test fail for every row, so the result is an
    // empty list.
    if (bookmarked == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookmarked);
    }
    // The query runs outside any transaction.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table has no such column.
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfRecipe = _cursor.getColumnIndexOrThrow("recipe");
      final int _cursorIndexOfBookmarked = _cursor.getColumnIndexOrThrow("bookmarked");
      final int _cursorIndexOfQueryItem = _cursor.getColumnIndexOrThrow("queryItem");
      final int _cursorIndexOfFactor = _cursor.getColumnIndexOrThrow("factor");
      final int _cursorIndexOfFoodType = _cursor.getColumnIndexOrThrow("foodType");
      final int _cursorIndexOfIdentifier = _cursor.getColumnIndexOrThrow("identifier");
      final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
      // getCount sizes the list to the number of rows up front; an empty result gives an empty
      // list, never null.
      final List<RecipeHits> _result = new ArrayList<RecipeHits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecipeHits _item;
        final RecipeHitsDetail _tmpRecipe;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRecipe);
        // The stored string is turned back into a RecipeHitsDetail; a NULL column gives whatever
        // the converter returns for null.
        _tmpRecipe = ResponseTypeConverters.convertStringIntoRecipeHits(_tmp);
        final String _tmpBookmarked;
        _tmpBookmarked = _cursor.getString(_cursorIndexOfBookmarked);
        final String _tmpQueryItem;
        _tmpQueryItem = _cursor.getString(_cursorIndexOfQueryItem);
        // The constructor takes only recipe, bookmarked and queryItem; key, factor, foodType,
        // identifier and day are set on the fields afterwards.
        _item = new RecipeHits(_tmpRecipe,_tmpBookmarked,_tmpQueryItem);
        final int _tmpKey;
        // key is read with getInt, even though the insert adapters bind it with bindLong.
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _item.key = _tmpKey;
        final float _tmpFactor;
        _tmpFactor = _cursor.getFloat(_cursorIndexOfFactor);
        _item.factor = _tmpFactor;
        final String _tmpFoodType;
        _tmpFoodType = _cursor.getString(_cursorIndexOfFoodType);
        _item.foodType = _tmpFoodType;
        final String _tmpIdentifier;
        _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        _item.identifier = _tmpIdentifier;
        final String _tmpDay;
        _tmpDay = _cursor.getString(_cursorIndexOfDay);
        _item.day = _tmpDay;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both resources even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecipeHits> findAll() {
    // Same row mapping as findRecent, but with no filter, so every row comes back.
    final String _sql = "SELECT * FROM recipehits";
    // 0 placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfRecipe = _cursor.getColumnIndexOrThrow("recipe");
      final int _cursorIndexOfBookmarked = _cursor.getColumnIndexOrThrow("bookmarked");
      final int _cursorIndexOfQueryItem = _cursor.getColumnIndexOrThrow("queryItem");
      final int _cursorIndexOfFactor = _cursor.getColumnIndexOrThrow("factor");
      final int _cursorIndexOfFoodType = _cursor.getColumnIndexOrThrow("foodType");
      final int _cursorIndexOfIdentifier = _cursor.getColumnIndexOrThrow("identifier");
      final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
      final List<RecipeHits> _result = new ArrayList<RecipeHits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecipeHits _item;
        final RecipeHitsDetail _tmpRecipe;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRecipe);
        _tmpRecipe = ResponseTypeConverters.convertStringIntoRecipeHits(_tmp);
        final String _tmpBookmarked;
        _tmpBookmarked = _cursor.getString(_cursorIndexOfBookmarked);
        final String _tmpQueryItem;
        _tmpQueryItem = _cursor.getString(_cursorIndexOfQueryItem);
        _item = new RecipeHits(_tmpRecipe,_tmpBookmarked,_tmpQueryItem);
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _item.key = _tmpKey;
        final float _tmpFactor;
        _tmpFactor = _cursor.getFloat(_cursorIndexOfFactor);
        _item.factor = _tmpFactor;
        final String _tmpFoodType;
        _tmpFoodType = _cursor.getString(_cursorIndexOfFoodType);
        _item.foodType = _tmpFoodType;
        final String _tmpIdentifier;
        _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        _item.identifier = _tmpIdentifier;
        final String _tmpDay;
        _tmpDay = _cursor.getString(_cursorIndexOfDay);
        _item.day = _tmpDay;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecipeHits> findRecipesAccordingToDay(final String day) {
    // Filters on the day column with LIKE; the null and case rules are the same as in findRecent.
    final String _sql = "SELECT * FROM recipehits where day LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfRecipe = _cursor.getColumnIndexOrThrow("recipe");
      final int _cursorIndexOfBookmarked = _cursor.getColumnIndexOrThrow("bookmarked");
      final int _cursorIndexOfQueryItem = _cursor.getColumnIndexOrThrow("queryItem");
      final int _cursorIndexOfFactor = _cursor.getColumnIndexOrThrow("factor");
      final int _cursorIndexOfFoodType = _cursor.getColumnIndexOrThrow("foodType");
      final int _cursorIndexOfIdentifier = _cursor.getColumnIndexOrThrow("identifier");
      final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
      final List<RecipeHits> _result = new ArrayList<RecipeHits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecipeHits _item;
        final RecipeHitsDetail _tmpRecipe;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRecipe);
        _tmpRecipe = ResponseTypeConverters.convertStringIntoRecipeHits(_tmp);
        final String _tmpBookmarked;
        _tmpBookmarked = _cursor.getString(_cursorIndexOfBookmarked);
        final String _tmpQueryItem;
        _tmpQueryItem = _cursor.getString(_cursorIndexOfQueryItem);
        _item = new RecipeHits(_tmpRecipe,_tmpBookmarked,_tmpQueryItem);
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _item.key = _tmpKey;
        final float _tmpFactor;
        _tmpFactor = _cursor.getFloat(_cursorIndexOfFactor);
        _item.factor = _tmpFactor;
        final String _tmpFoodType;
        _tmpFoodType = _cursor.getString(_cursorIndexOfFoodType);
        _item.foodType = _tmpFoodType;
        final String _tmpIdentifier;
        _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        _item.identifier = _tmpIdentifier;
        final String _tmpDay;
        _tmpDay = _cursor.getString(_cursorIndexOfDay);
        _item.day = _tmpDay;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecipeHits> findSavedHits(final String query, final String mealType) {
    // Both conditions must match. For example, query "salad" with mealType "%" returns every salad
    // row whatever its foodType; a null for either argument returns no rows.
    final String _sql = "SELECT * FROM recipehits where queryItem LIKE ? AND foodType LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The second placeholder is bound by its position, 2, independently of the first.
    _argIndex = 2;
    if (mealType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mealType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfRecipe = _cursor.getColumnIndexOrThrow("recipe");
      final int _cursorIndexOfBookmarked = _cursor.getColumnIndexOrThrow("bookmarked");
      final int _cursorIndexOfQueryItem = _cursor.getColumnIndexOrThrow("queryItem");
      final int _cursorIndexOfFactor = _cursor.getColumnIndexOrThrow("factor");
      final int _cursorIndexOfFoodType = _cursor.getColumnIndexOrThrow("foodType");
      final int _cursorIndexOfIdentifier = _cursor.getColumnIndexOrThrow("identifier");
      final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
      // Each row is mapped exactly as in the other find methods, so a column added to the table
      // has to be handled in all four loops and both adapters.
      final List<RecipeHits> _result = new ArrayList<RecipeHits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecipeHits _item;
        final RecipeHitsDetail _tmpRecipe;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRecipe);
        _tmpRecipe = ResponseTypeConverters.convertStringIntoRecipeHits(_tmp);
        final String _tmpBookmarked;
        _tmpBookmarked = _cursor.getString(_cursorIndexOfBookmarked);
        final String _tmpQueryItem;
        _tmpQueryItem = _cursor.getString(_cursorIndexOfQueryItem);
        _item = new RecipeHits(_tmpRecipe,_tmpBookmarked,_tmpQueryItem);
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _item.key = _tmpKey;
        final float _tmpFactor;
        _tmpFactor = _cursor.getFloat(_cursorIndexOfFactor);
        _item.factor = _tmpFactor;
        final String _tmpFoodType;
        _tmpFoodType = _cursor.getString(_cursorIndexOfFoodType);
        _item.foodType = _tmpFoodType;
        final String _tmpIdentifier;
        _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        _item.identifier = _tmpIdentifier;
        final String _tmpDay;
        _tmpDay = _cursor.getString(_cursorIndexOfDay);
        _item.day = _tmpDay;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released here whether the loop completes or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
