/*
 * Reads and writes rows of the hits table, turning each Hits object into six bound columns and
 * back again. The constructor builds two reusable pieces tied to the same database: an insertion
 * adapter used by insert and insertAll, and a shared DELETE statement used by deleteData. Each
 * write runs inside a transaction that commits only when setTransactionSuccessful is reached.
 * findRecent returns LiveData that reruns its query whenever the hits table changes, while
 * findHits and findSavedHits run once and return a plain list; all three match text columns with
 * LIKE.
 */
package com.jalrorex.healthydiet.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrorex.healthydiet.db.ResponseTypeConverters;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeResponseNew;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class HitsDao_Impl implements HitsDao {
  /**
   * Database that every adapter, statement and query in this class is tied to; the transactions
   * that wrap each write are begun on it.
   */
  private final RoomDatabase __db;

  /**
   * Builds the INSERT OR REPLACE statement and binds one Hits to it; both insert and insertAll go
   * through it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHits;

  /**
   * Compiled DELETE by queryItem, borrowed with acquire and handed back with release so that
   * repeated calls reuse one statement instead of compiling it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public HitsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHits = new EntityInsertionAdapter<Hits>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique or primary key
        // constraint deletes the old row and writes the new one, rather than making the insert
        // fail.
        return "INSERT OR REPLACE INTO `Hits`(`recipe`,`bookmarked`,`queryItem`,`factor`,`foodType`,`numberplate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hits value) {
        final String _tmp;
        // The recipe object is stored in one text column as the converter's string form, and a
        // null result from the converter is stored as SQL NULL.
        _tmp = ResponseTypeConverters.convertRecipeIntoString(value.recipe);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Each nullable string becomes NULL or text at its placeholder, in the same order as the
        // column list in the query; moving a column there means changing its bind index here too.
        if (value.bookmarked == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.bookmarked);
        }
        if (value.queryItem == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.queryItem);
        }
        // factor is a primitive float, so it is always bound as a number and never as NULL.
        stmt.bindDouble(4, value.factor);
        if (value.foodType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.foodType);
        }
        if (value.numberplate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.numberplate);
        }
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE against queryItem means one call can delete several rows when the argument holds
        // wildcards; with no wildcards SQLite compares ASCII letters without regard to case.
        final String _query = "DELETE FROM hits where queryItem LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(Hits hits) {
    // The transaction makes the insert all or nothing: endTransaction in finally commits only if
    // setTransactionSuccessful ran, so an exception from the adapter rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfHits.insertAndReturnId(hits);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(List<Hits> hits) {
    __db.beginTransaction();
    try {
      // Returns one id per list element, in list order. Because the whole list shares one
      // transaction, a failure on any element rolls back every row of the call, and an empty list
      // gives an empty array.
      long[] _result = __insertionAdapterOfHits.insertAndReturnIdsArray(hits);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(String queryItem) {
    // Every acquire must be matched by a release, which happens in finally; otherwise the shared
    // statement stays taken.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding NULL makes "queryItem LIKE NULL" evaluate to NULL, so a null argument deletes no
      // rows.
      if (queryItem == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, queryItem);
      }
      // Returns the number of rows removed, which is zero when nothing matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction closes, so the statement goes back for reuse whether the
      // delete committed or threw.
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Hits>> findRecent(String bookmarked) {
    // Filters on the bookmarked column with LIKE and has no ORDER BY, so rows come back in
    // whatever order SQLite scans them; as in deleteData, a null argument matches no rows.
    final String _sql = "SELECT * FROM hits where bookmarked LIKE ?";
    // The query is bound once here and reused for every recompute of the LiveData, so it is
    // released only in finalize below and not after the first read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookmarked == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookmarked);
    }
    // compute runs on the database's query executor, and each list it builds is delivered through
    // the returned LiveData.
    return new ComputableLiveData<List<Hits>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Hits> compute() {
        // The observer is created and registered on the first compute only, and later recomputes
        // reuse it. It watches the hits table and calls invalidate, which schedules another
        // compute so that observers get fresh rows after any write to hits.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("hits") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds the observer weakly, so it stays registered only while this field,
          // and with it this LiveData, keeps the observer reachable.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query rather than once per row;
          // getColumnIndexOrThrow throws if the result lacks a column.
          final int _cursorIndexOfRecipe = _cursor.getColumnIndexOrThrow("recipe");
          final int _cursorIndexOfBookmarked = _cursor.getColumnIndexOrThrow("bookmarked");
          final int _cursorIndexOfQueryItem = _cursor.getColumnIndexOrThrow("queryItem");
          final int _cursorIndexOfFactor = _cursor.getColumnIndexOrThrow("factor");
          final int _cursorIndexOfFoodType = _cursor.getColumnIndexOrThrow("foodType");
          final int _cursorIndexOfNumberplate = _cursor.getColumnIndexOrThrow("numberplate");
          // The list is sized to the row count up front; an empty result gives an empty list,
          // never null.
          final List<Hits> _result = new ArrayList<Hits>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Hits _item;
            final RecipeResponseNew _tmpRecipe;
            // The stored text is turned back into a RecipeResponseNew by the converter that pairs
            // with the one used in bind.
            _tmpRecipe = ResponseTypeConverters.convertStringIntoRecipe(_cursor.getString(_cursorIndexOfRecipe));
            final String _tmpBookmarked;
            _tmpBookmarked = _cursor.getString(_cursorIndexOfBookmarked);
            final String _tmpQueryItem;
            _tmpQueryItem = _cursor.getString(_cursorIndexOfQueryItem);
            // The constructor takes only recipe, bookmarked and queryItem; the other three columns
            // are assigned to fields after it.
            _item = new Hits(_tmpRecipe,_tmpBookmarked,_tmpQueryItem);
            final float _tmpFactor;
            _tmpFactor = _cursor.getFloat(_cursorIndexOfFactor);
            _item.factor = _tmpFactor;
            final String _tmpFoodType;
            _tmpFoodType = _cursor.getString(_cursorIndexOfFoodType);
            _item.foodType = _tmpFoodType;
            final String _tmpNumberplate;
            _tmpNumberplate = _cursor.getString(_cursorIndexOfNumberplate);
            _item.numberplate = _tmpNumberplate;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a conversion throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release waits until the LiveData wrapper is collected, because compute may run again at
        // any time with this same query.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<Hits> findHits(String queryItem) {
    // Runs once on the calling thread and returns when the list is built. Because queryItem is
    // matched with LIKE, any % or _ in it acts as a wildcard.
    final String _sql = "SELECT * FROM hits where queryItem LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (queryItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryItem);
    }
    final Cursor _cursor;
    _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRecipe = _cursor.getColumnIndexOrThrow("recipe");
      final int _cursorIndexOfBookmarked = _cursor.getColumnIndexOrThrow("bookmarked");
      final int _cursorIndexOfQueryItem = _cursor.getColumnIndexOrThrow("queryItem");
      final int _cursorIndexOfFactor = _cursor.getColumnIndexOrThrow("factor");
      final int _cursorIndexOfFoodType = _cursor.getColumnIndexOrThrow("foodType");
      final int _cursorIndexOfNumberplate = _cursor.getColumnIndexOrThrow("numberplate");
      final List<Hits> _result = new ArrayList<Hits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Hits _item;
        final RecipeResponseNew _tmpRecipe;
        _tmpRecipe = ResponseTypeConverters.convertStringIntoRecipe(_cursor.getString(_cursorIndexOfRecipe));
        final String _tmpBookmarked;
        _tmpBookmarked = _cursor.getString(_cursorIndexOfBookmarked);
        final String _tmpQueryItem;
        _tmpQueryItem = _cursor.getString(_cursorIndexOfQueryItem);
        _item = new Hits(_tmpRecipe,_tmpBookmarked,_tmpQueryItem);
        final float _tmpFactor;
        _tmpFactor = _cursor.getFloat(_cursorIndexOfFactor);
        _item.factor = _tmpFactor;
        final String _tmpFoodType;
        _tmpFoodType = _cursor.getString(_cursorIndexOfFoodType);
        _item.foodType = _tmpFoodType;
        final String _tmpNumberplate;
        _tmpNumberplate = _cursor.getString(_cursorIndexOfNumberplate);
        _item.numberplate = _tmpNumberplate;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in findRecent, the query is used only once, so it is released together with the
      // cursor.
      _statement.release();
    }
  }

  @Override
  public List<Hits> findSavedHits(String queryItem, String foodType) {
    // A row must match both patterns. A null in either argument makes that condition NULL, so the
    // query returns nothing.
    final String _sql = "SELECT * FROM hits where queryItem LIKE ? AND foodType LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (queryItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryItem);
    }
    // Placeholders are numbered from 1 in the order they appear in the SQL, so queryItem binds
    // first and foodType second.
    _argIndex = 2;
    if (foodType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, foodType);
    }
    final Cursor _cursor;
    _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRecipe = _cursor.getColumnIndexOrThrow("recipe");
      final int _cursorIndexOfBookmarked = _cursor.getColumnIndexOrThrow("bookmarked");
      final int _cursorIndexOfQueryItem = _cursor.getColumnIndexOrThrow("queryItem");
      final int _cursorIndexOfFactor = _cursor.getColumnIndexOrThrow("factor");
      final int _cursorIndexOfFoodType = _cursor.getColumnIndexOrThrow("foodType");
      final int _cursorIndexOfNumberplate = _cursor.getColumnIndexOrThrow("numberplate");
      final List<Hits> _result = new ArrayList<Hits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Hits _item;
        final RecipeResponseNew _tmpRecipe;
        _tmpRecipe = ResponseTypeConverters.convertStringIntoRecipe(_cursor.getString(_cursorIndexOfRecipe));
        final String _tmpBookmarked;
        _tmpBookmarked = _cursor.getString(_cursorIndexOfBookmarked);
        final String _tmpQueryItem;
        _tmpQueryItem = _cursor.getString(_cursorIndexOfQueryItem);
        _item = new Hits(_tmpRecipe,_tmpBookmarked,_tmpQueryItem);
        final float _tmpFactor;
        _tmpFactor = _cursor.getFloat(_cursorIndexOfFactor);
        _item.factor = _tmpFactor;
        final String _tmpFoodType;
        _tmpFoodType = _cursor.getString(_cursorIndexOfFoodType);
        _item.foodType = _tmpFoodType;
        final String _tmpNumberplate;
        _tmpNumberplate = _cursor.getString(_cursorIndexOfNumberplate);
        _item.numberplate = _tmpNumberplate;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
