/*
 * Persists RecipeHitsForFragment rows through Room and reads them back, either once or as
 * observable LiveData. The recipe detail is stored as one string column and passes through
 * ResponseTypeConverters in both directions. One insert adapter serves both insert and insertAll,
 * and one shared DELETE statement serves deleteData; both are created in the constructor over the
 * same RoomDatabase. findRecent and findHits run their query once and return a list. findSavedHits
 * binds its arguments once and reruns the same query each time Room reports a change to the
 * recipehitsforfragment table.
 */
package com.jalrorex.healthydiet.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrorex.healthydiet.db.ResponseTypeConverters;
import com.jalrorex.healthydiet.model.RecipeHitsDetail;
import com.jalrorex.healthydiet.model.RecipeHitsForFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class RecipeForFragmentDao_Impl implements RecipeForFragmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRecipeHitsForFragment;

  /**
   * Compiled once here; deleteData acquires it and must release it after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public RecipeForFragmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecipeHitsForFragment = new EntityInsertionAdapter<RecipeHitsForFragment>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) inserts a key of 0 as NULL, so new objects are not written with key 0. OR
        // REPLACE overwrites a row that clashes with a nonzero key.
        return "INSERT OR REPLACE INTO `RecipeHitsForFragment`(`key`,`recipe`,`bookmarked`,`queryItem`,`factor`,`foodType`,`identifier`,`day`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecipeHitsForFragment value) {
        stmt.bindLong(1, value.key);
        final String _tmp;
        // The recipe detail is flattened into one string; a null result stores NULL in the column.
        _tmp = ResponseTypeConverters.convertRecipeHitsIntoString(value.recipe);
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
        // factor is bound as a double and read back with getFloat.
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
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE treats % and _ in the argument as wildcards and ignores ASCII case. For example,
        // deleteData("%") removes every row whose bookmarked value is not NULL.
        final String _query = "DELETE FROM recipehitsforfragment where bookmarked LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(RecipeHitsForFragment recipeRequest) {
    // Each call uses its own transaction. If the insert throws before setTransactionSuccessful,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRecipeHitsForFragment.insertAndReturnId(recipeRequest);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(List<RecipeHitsForFragment> recipeRequest) {
    // The whole list is written in one transaction, so if any row fails, none are kept. The
    // returned array holds one row id per element in list order, and an empty list gives an empty
    // array.
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfRecipeHitsForFragment.insertAndReturnIdsArray(recipeRequest);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(String bookmarked) {
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so it goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument makes bookmarked LIKE NULL evaluate to NULL, so nothing is deleted and the
      // result is 0.
      if (bookmarked == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bookmarked);
      }
      // Returns the number of rows removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  @Override
  public List<RecipeHitsForFragment> findRecent(String bookmarked) {
    // Uses the same LIKE rules as the delete, so findRecent with a given argument returns exactly
    // the rows deleteData would remove with it.
    final String _sql = "SELECT * FROM recipehitsforfragment where bookmarked LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookmarked == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookmarked);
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
      // The list is presized to the row count; no match yields an empty list.
      final List<RecipeHitsForFragment> _result = new ArrayList<RecipeHitsForFragment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecipeHitsForFragment _item;
        final RecipeHitsDetail _tmpRecipe;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRecipe);
        // The stored string is turned back into a RecipeHitsDetail; a NULL column passes null to
        // the converter.
        _tmpRecipe = ResponseTypeConverters.convertStringIntoRecipeHits(_tmp);
        final String _tmpBookmarked;
        _tmpBookmarked = _cursor.getString(_cursorIndexOfBookmarked);
        final String _tmpQueryItem;
        _tmpQueryItem = _cursor.getString(_cursorIndexOfQueryItem);
        // The constructor takes recipe, bookmarked and queryItem; key, factor, foodType,
        // identifier and day are assigned as fields afterwards.
        _item = new RecipeHitsForFragment(_tmpRecipe,_tmpBookmarked,_tmpQueryItem);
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
  public List<RecipeHitsForFragment> findHits(String queryItem) {
    // Matches queryItem with LIKE, so the argument may carry % and _ wildcards. The row mapping is
    // the same as in findRecent.
    final String _sql = "SELECT * FROM recipehitsforfragment where queryItem LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (queryItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryItem);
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
      final List<RecipeHitsForFragment> _result = new ArrayList<RecipeHitsForFragment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecipeHitsForFragment _item;
        final RecipeHitsDetail _tmpRecipe;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRecipe);
        _tmpRecipe = ResponseTypeConverters.convertStringIntoRecipeHits(_tmp);
        final String _tmpBookmarked;
        _tmpBookmarked = _cursor.getString(_cursorIndexOfBookmarked);
        final String _tmpQueryItem;
        _tmpQueryItem = _cursor.getString(_cursorIndexOfQueryItem);
        _item = new RecipeHitsForFragment(_tmpRecipe,_tmpBookmarked,_tmpQueryItem);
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
  public LiveData<List<RecipeHitsForFragment>> findSavedHits(String queryItem, String foodType) {
    // Both conditions must hold. For example, passing % as foodType returns every row whose
    // queryItem matches and whose foodType is not NULL.
    final String _sql = "SELECT * FROM recipehitsforfragment where queryItem LIKE ? AND foodType LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (queryItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryItem);
    }
    // Arguments are bound once here, and every later compute reuses the same bound statement.
    _argIndex = 2;
    if (foodType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, foodType);
    }
    // compute runs on Room's query executor rather than the caller's thread, and the returned
    // LiveData receives each new result.
    return new ComputableLiveData<List<RecipeHitsForFragment>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RecipeHitsForFragment> compute() {
        // The table observer is registered lazily on the first compute and kept in a field, so it
        // is added only once. Any write to recipehitsforfragment calls invalidate, which schedules
        // another compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("recipehitsforfragment") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // The observer is added as a weak observer, so the tracker's reference alone does not
          // keep it alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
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
          final List<RecipeHitsForFragment> _result = new ArrayList<RecipeHitsForFragment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecipeHitsForFragment _item;
            final RecipeHitsDetail _tmpRecipe;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRecipe);
            _tmpRecipe = ResponseTypeConverters.convertStringIntoRecipeHits(_tmp);
            final String _tmpBookmarked;
            _tmpBookmarked = _cursor.getString(_cursorIndexOfBookmarked);
            final String _tmpQueryItem;
            _tmpQueryItem = _cursor.getString(_cursorIndexOfQueryItem);
            _item = new RecipeHitsForFragment(_tmpRecipe,_tmpBookmarked,_tmpQueryItem);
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
          // Only the cursor is closed after each compute; the statement stays bound so the query
          // can run again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the garbage collector finalizes this object,
        // since compute may run again at any time until then.
        _statement.release();
      }
    }.getLiveData();
  }
}
