/*
 * Concrete Room database for DietPlanDb, holding the single RecipeHits table. createOpenHelper
 * wraps a delegate in a RoomOpenHelper; the delegate creates, drops and checks that table, and the
 * configured factory then builds the SQLite helper. The invalidation tracker watches the same
 * table, clearAllTables empties it, and dietPlanDao builds one shared DAO on first use.
 */
package com.jalrorex.healthydiet.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jalrorex.healthydiet.dao.DietPlanDao;
import com.jalrorex.healthydiet.dao.DietPlanDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room database for the RecipeHits table. The hash written into room_master_table is the same
 * as the first hash passed to RoomOpenHelper, so the two must change together.
 */
@SuppressWarnings("unchecked")
public final class DietPlanDb_Impl extends DietPlanDb {
  /**
   * volatile so that a DAO assigned inside the lock is seen fully built by threads reading it on
   * the unlocked fast path.
   */
  private volatile DietPlanDao _dietPlanDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version and must equal the version declared on DietPlanDb.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns in the order DietPlanDao_Impl binds them; factor is a primitive and so NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecipeHits` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipe` TEXT, `bookmarked` TEXT, `queryItem` TEXT, `factor` REAL NOT NULL, `foodType` TEXT, `identifier` TEXT, `day` TEXT)");
        // room_master_table stores the schema identity, so a later open can compare it with the
        // identity this code expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row in the master table.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5ad8889fbf49ff0c560661fc9bbec2c1\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only RecipeHits is dropped; room_master_table stays and is rewritten when
        // createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `RecipeHits`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks added through the database builder; it is null when none
        // were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Assigned first, so the invalidation tracker and the onOpen callbacks below see the
        // opened database.
        mDatabase = _db;
        // Sets up change tracking on this connection before any callback can run queries.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations: it builds the expected description of RecipeHits and compares it
      // with the table actually read from the file.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRecipeHits = new HashMap<String, TableInfo.Column>(8);
        // The arguments are the column name, type, not-null flag and primary key position: 1 for
        // key, 0 for every other column.
        _columnsRecipeHits.put("key", new TableInfo.Column("key", "INTEGER", true, 1));
        _columnsRecipeHits.put("recipe", new TableInfo.Column("recipe", "TEXT", false, 0));
        _columnsRecipeHits.put("bookmarked", new TableInfo.Column("bookmarked", "TEXT", false, 0));
        _columnsRecipeHits.put("queryItem", new TableInfo.Column("queryItem", "TEXT", false, 0));
        // The not-null flag matches the REAL NOT NULL in createAllTables. The two definitions must
        // agree, or opening a migrated file throws.
        _columnsRecipeHits.put("factor", new TableInfo.Column("factor", "REAL", true, 0));
        _columnsRecipeHits.put("foodType", new TableInfo.Column("foodType", "TEXT", false, 0));
        _columnsRecipeHits.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0));
        _columnsRecipeHits.put("day", new TableInfo.Column("day", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipeHits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipeHits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipeHits = new TableInfo("RecipeHits", _columnsRecipeHits, _foreignKeysRecipeHits, _indicesRecipeHits);
        final TableInfo _existingRecipeHits = TableInfo.read(_db, "RecipeHits");
        // Any difference in columns, types, nullability, keys, foreign keys or indices throws,
        // which aborts the open.
        if (! _infoRecipeHits.equals(_existingRecipeHits)) {
          throw new IllegalStateException("Migration didn't properly handle RecipeHits(com.jalrorex.healthydiet.model.RecipeHits).\n"
                  + " Expected:\n" + _infoRecipeHits + "\n"
                  + " Found:\n" + _existingRecipeHits);
        }
      }
    }, "5ad8889fbf49ff0c560661fc9bbec2c1", "31b390768e0b4868a4d7c87199618ad5");
    // The name comes from the builder's configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The table name must match the one in createAllTables, or writes to it notify no observers.
    return new InvalidationTracker(this, "RecipeHits");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since deleting and vacuuming can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction; the finally block below ends it whether or not the
      // delete succeeds.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RecipeHits`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint moves the deleted pages into the main file before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DietPlanDao dietPlanDao() {
    // Fast path with no lock once the DAO exists.
    if (_dietPlanDao != null) {
      return _dietPlanDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both missed the first check build only
        // one DAO.
        if(_dietPlanDao == null) {
          _dietPlanDao = new DietPlanDao_Impl(this);
        }
        return _dietPlanDao;
      }
    }
  }
}
