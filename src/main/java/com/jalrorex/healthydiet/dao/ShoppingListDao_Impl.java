/*
 * Stores and reads ShoppingListModel rows through a RoomDatabase. Each write runs in its own
 * transaction, and the read comes back as LiveData. The constructor builds an insert adapter, an
 * update adapter and a shared delete statement once, and the DAO methods reuse them. The hits and
 * savedIndexList fields pass through ResponseTypeConverters as strings in both directions, so what
 * those converters write must parse back into the same objects. findSaved registers an
 * invalidation observer, so its list is recomputed after writes to the table.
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

import com.jalrorex.healthydiet.db.ResponseTypeConverters;
import com.jalrorex.healthydiet.model.ShoppingListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ShoppingListDao_Impl implements ShoppingListDao {
  /**
   * The database shared by every adapter, statement and query below. All transactions and
   * invalidation tracking go through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfShoppingListModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfShoppingListModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public ShoppingListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingListModel = new EntityInsertionAdapter<ShoppingListModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a key of 0 into NULL, so an unset key is left for the database to fill. Any
        // other key is stored as given, and OR REPLACE overwrites the row that already holds it.
        return "INSERT OR REPLACE INTO `ShoppingListModel`(`key`,`hits`,`savedIndexList`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingListModel value) {
        stmt.bindLong(1, value.key);
        // A null converted string is bound as SQL NULL rather than passed to bindString. The same
        // rule applies to savedIndexList below.
        final String _tmp = ResponseTypeConverters.convertHitsIntoString(value.getHits());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = ResponseTypeConverters.intListToString(value.getSavedIndexList());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfShoppingListModel = new EntityDeletionOrUpdateAdapter<ShoppingListModel>(__db) {
      @Override
      public String createQuery() {
        // The key is bound twice, as the new value in slot 1 and as the match in slot 4, so the
        // row keeps its key. OR ABORT stops the statement on a constraint conflict.
        return "UPDATE OR ABORT `ShoppingListModel` SET `key` = ?,`hits` = ?,`savedIndexList` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingListModel value) {
        stmt.bindLong(1, value.key);
        final String _tmp = ResponseTypeConverters.convertHitsIntoString(value.getHits());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = ResponseTypeConverters.intListToString(value.getSavedIndexList());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        stmt.bindLong(4, value.key);
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The key is bound as an integer, so the pattern holds no wildcards and LIKE matches only
        // an equal key. For example, 12 removes key 12 but not key 120.
        final String _query = "DELETE FROM shoppinglistmodel where `key` LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ShoppingListModel model) {
    __db.beginTransaction();
    try {
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction in the finally block rolls it back. The value returned is the new row id.
      long _result = __insertionAdapterOfShoppingListModel.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final ShoppingListModel model) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE changed, which is 0 when no row has the
      // model's key.
      _total +=__updateAdapterOfShoppingListModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final int key) {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, key);
      // Returns the number of rows removed, which is 0 when no key matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ShoppingListModel>> findSaved() {
    final String _sql = "SELECT * FROM shoppinglistmodel";
    // One query object is acquired here and reused by every recompute. finalize releases it only
    // when the LiveData holder is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ShoppingListModel>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ShoppingListModel> compute() {
        // The observer is built and registered on the first compute only, so later recomputes
        // don't stack observers. The tracker holds it weakly; the field keeps it alive as long as
        // this holder lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("shoppinglistmodel") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs on the database's query executor, not the caller's thread. getColumnIndexOrThrow
        // fails if a column is missing from the result.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
          final int _cursorIndexOfHits = _cursor.getColumnIndexOrThrow("hits");
          final int _cursorIndexOfSavedIndexList = _cursor.getColumnIndexOrThrow("savedIndexList");
          // Capacity comes from the row count. An empty table yields an empty list, never null.
          final List<ShoppingListModel> _result = new ArrayList<ShoppingListModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShoppingListModel _item;
            _item = new ShoppingListModel();
            _item.key = _cursor.getInt(_cursorIndexOfKey);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfHits);
            _item.setHits(ResponseTypeConverters.convertStringIntoHits(_tmp));
            final List<Integer> _tmpSavedIndexList;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSavedIndexList);
            _tmpSavedIndexList = ResponseTypeConverters.stringToIntList(_tmp_1);
            _item.setSavedIndexList(_tmpSavedIndexList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
