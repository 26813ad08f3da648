/*
 * Provides the SQLite open helper for the recipe database and the schema of its one table,
 * RecipeHitsForFragment. The RoomOpenHelper created in createOpenHelper drives the lifecycle:
 * createAllTables runs on a new file, validateMigration runs after an upgrade, and onOpen records
 * the open database and starts change tracking. Writes are tracked only for the table listed in
 * createInvalidationTracker. clearAllTables empties that table and then compacts the file. The DAO
 * is created on first request and reused after that.
 */
package com.jalrorex.healthydiet.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jalrorex.healthydiet.dao.RecipeForFragmentDao;
import com.jalrorex.healthydiet.dao.RecipeForFragmentDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class RecipesDb_Impl extends RecipesDb {
  /**
   * Cached DAO. It is volatile so that the unlocked read in recipeForFragmentDao never sees a
   * partly built object.
   */
  private volatile RecipeForFragmentDao _recipeForFragmentDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 goes to the delegate. The first trailing string must match the hash that
    // createAllTables writes into room_master_table, and the second is the legacy hash
    // RoomOpenHelper also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // recipe, queryItem and factor are NOT NULL, so inserting a row with a null recipe or
        // queryItem fails. bookmarked, foodType, identifier and day may be null. The key column
        // autoincrements and is never reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecipeHitsForFragment` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipe` TEXT NOT NULL, `bookmarked` TEXT, `queryItem` TEXT NOT NULL, `factor` REAL NOT NULL, `foodType` TEXT, `identifier` TEXT, `day` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into the single row with id 42. INSERT OR REPLACE makes a
        // repeat run overwrite that row instead of failing or duplicating it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"45abccc09c7391b25be8e714c40ea258\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the recipe table is dropped, so room_master_table survives a destructive reset.
        _db.execSQL("DROP TABLE IF EXISTS `RecipeHitsForFragment`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks are optional, so a null list is skipped. Otherwise each callback is
        // told about the new database in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the tracker set up before callbacks run, so any callback can
        // already use the database and observers.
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
        // The capacity of 8 matches the eight columns created above. key is flagged as primary at
        // position 1 and every other column at 0.
        final HashMap<String, TableInfo.Column> _columnsRecipeHitsForFragment = new HashMap<String, TableInfo.Column>(8);
        _columnsRecipeHitsForFragment.put("key", new TableInfo.Column("key", "INTEGER", true, 1));
        _columnsRecipeHitsForFragment.put("recipe", new TableInfo.Column("recipe", "TEXT", true, 0));
        _columnsRecipeHitsForFragment.put("bookmarked", new TableInfo.Column("bookmarked", "TEXT", false, 0));
        _columnsRecipeHitsForFragment.put("queryItem", new TableInfo.Column("queryItem", "TEXT", true, 0));
        _columnsRecipeHitsForFragment.put("factor", new TableInfo.Column("factor", "REAL", true, 0));
        _columnsRecipeHitsForFragment.put("foodType", new TableInfo.Column("foodType", "TEXT", false, 0));
        _columnsRecipeHitsForFragment.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0));
        _columnsRecipeHitsForFragment.put("day", new TableInfo.Column("day", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipeHitsForFragment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipeHitsForFragment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipeHitsForFragment = new TableInfo("RecipeHitsForFragment", _columnsRecipeHitsForFragment, _foreignKeysRecipeHitsForFragment, _indicesRecipeHitsForFragment);
        // Compares the live table with the expected one. A mismatch such as factor losing NOT
        // NULL, a renamed column or an extra index makes the open fail with both schemas in the
        // message.
        final TableInfo _existingRecipeHitsForFragment = TableInfo.read(_db, "RecipeHitsForFragment");
        if (! _infoRecipeHitsForFragment.equals(_existingRecipeHitsForFragment)) {
          throw new IllegalStateException("Migration didn't properly handle RecipeHitsForFragment(com.jalrorex.healthydiet.model.RecipeHitsForFragment).\n"
                  + " Expected:\n" + _infoRecipeHitsForFragment + "\n"
                  + " Found:\n" + _existingRecipeHitsForFragment);
        }
      }
    }, "45abccc09c7391b25be8e714c40ea258", "59264c5b94f133f8cb99cea4c7873a6f");
    // The factory builds the helper from the context, file name and schema callback, so table
    // creation and checks happen whenever the file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only RecipeHitsForFragment is watched. Observers are notified only of changes to tables
    // named here.
    return new InvalidationTracker(this, "RecipeHitsForFragment");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread, since the delete and compaction block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wraps the delete in a transaction. An exception skips setTransactionSuccessful, so
      // endTransaction rolls the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RecipeHitsForFragment`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Always runs after the transaction ends. The full WAL checkpoint writes pending pages into
      // the main file, and the unused cursor is closed straight away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction is still
      // active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RecipeForFragmentDao recipeForFragmentDao() {
    // Lock-free read first. The lock and the second check make sure only one
    // RecipeForFragmentDao_Impl is ever created for this database.
    if (_recipeForFragmentDao != null) {
      return _recipeForFragmentDao;
    } else {
      synchronized(this) {
        if(_recipeForFragmentDao == null) {
          _recipeForFragmentDao = new RecipeForFragmentDao_Impl(this);
        }
        return _recipeForFragmentDao;
      }
    }
  }
}
