/*
 * Sets up the SQLite open helper for the shopping-list database, whose one table is
 * ShoppingListModel. A RoomOpenHelper wraps the schema delegate. It runs createAllTables for a new
 * file, validateMigration after an upgrade, and onOpen on each open, where the database is
 * recorded and change tracking starts. clearAllTables deletes all rows in a transaction,
 * checkpoints the WAL and vacuums. The DAO is created on first use and then shared.
 */
package com.jalrorex.healthydiet.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jalrorex.healthydiet.dao.ShoppingListDao;
import com.jalrorex.healthydiet.dao.ShoppingListDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class ShoppingDataBase_Impl extends ShoppingDataBase {
  /**
   * Shared DAO instance. It is volatile so the unlocked check in shoppingListDao reads a complete
   * object.
   */
  private volatile ShoppingListDao _shoppingListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version. The trailing strings are the identity hash stored in
    // room_master_table and the legacy hash RoomOpenHelper also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Apart from the autoincrement key, both columns are nullable TEXT, so a stored row may
        // lack hits or savedIndexList.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShoppingListModel` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hits` TEXT, `savedIndexList` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42 holding the hash, even if table creation
        // runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5eaa2fd965d781f6d46970fda00fb5e8\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the data table; the master table with the hash stays.
        _db.execSQL("DROP TABLE IF EXISTS `ShoppingListModel`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Skips notification when no callbacks list exists; otherwise each callback gets onCreate
        // in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database and starts the tracker before any callback runs, so callbacks
        // can rely on both.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The capacity of 3 matches the three columns. key is the sole primary key at position 1,
        // and hits and savedIndexList are nullable.
        final HashMap<String, TableInfo.Column> _columnsShoppingListModel = new HashMap<String, TableInfo.Column>(3);
        _columnsShoppingListModel.put("key", new TableInfo.Column("key", "INTEGER", true, 1));
        _columnsShoppingListModel.put("hits", new TableInfo.Column("hits", "TEXT", false, 0));
        _columnsShoppingListModel.put("savedIndexList", new TableInfo.Column("savedIndexList", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingListModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingListModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingListModel = new TableInfo("ShoppingListModel", _columnsShoppingListModel, _foreignKeysShoppingListModel, _indicesShoppingListModel);
        // Reads the table from disk. A difference such as hits becoming NOT NULL or an added index
        // fails equals and stops the open with an IllegalStateException.
        final TableInfo _existingShoppingListModel = TableInfo.read(_db, "ShoppingListModel");
        if (! _infoShoppingListModel.equals(_existingShoppingListModel)) {
          throw new IllegalStateException("Migration didn't properly handle ShoppingListModel(com.jalrorex.healthydiet.model.ShoppingListModel).\n"
                  + " Expected:\n" + _infoShoppingListModel + "\n"
                  + " Found:\n" + _existingShoppingListModel);
        }
      }
    }, "5eaa2fd965d781f6d46970fda00fb5e8", "3fdb4d93db308f6ebdf505a52516dd15");
    // The helper is made by the configured factory, with this database's name and the schema
    // callback, so opening the file runs the hooks above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // ShoppingListModel is the only table watched for changes.
    return new InvalidationTracker(this, "ShoppingListModel");
  }

  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, since deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete commits only if setTransactionSuccessful is reached; an exception leaves
      // endTransaction to roll it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ShoppingListModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, even on failure. The full checkpoint flushes the WAL into
      // the main file, and the cursor is closed because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an enclosing transaction is
      // still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ShoppingListDao shoppingListDao() {
    // Returns the cached DAO without locking once it exists. The locked re-check keeps two racing
    // threads from each building a ShoppingListDao_Impl.
    if (_shoppingListDao != null) {
      return _shoppingListDao;
    } else {
      synchronized(this) {
        if(_shoppingListDao == null) {
          _shoppingListDao = new ShoppingListDao_Impl(this);
        }
        return _shoppingListDao;
      }
    }
  }
}
