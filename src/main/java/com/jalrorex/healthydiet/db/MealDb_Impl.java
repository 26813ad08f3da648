/*
 * Opens and checks the SQLite file behind the single Meal table and hands out one shared MealDao.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, validates and opens the
 * schema. clearAllTables later reaches the helper that createOpenHelper returns through
 * getOpenHelper. On open, the delegate stores the database and starts the tracker from
 * createInvalidationTracker, so writes to Meal reach observers. mealDao builds its DAO once, on
 * the first call.
 */
package com.jalrorex.healthydiet.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jalrorex.healthydiet.dao.MealDao;
import com.jalrorex.healthydiet.dao.MealDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room database for the Meal table. The hash written into room_master_table is the same as the
 * first hash passed to RoomOpenHelper, so the two must change together.
 */
@SuppressWarnings("unchecked")
public final class MealDb_Impl extends MealDb {
  /**
   * Volatile so that the unlocked read in mealDao sees a reference that another thread set under
   * the lock.
   */
  private volatile MealDao _mealDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version and must equal the version declared on MealDb.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Creates Meal, then room_master_table, then stores the identity hash in row 42. INSERT OR
      // REPLACE keeps that single row, which a later open compares with the expected hash.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns in the order MealDao_Impl binds them; the nutrient totals, ratio and isrecipe
        // are primitives and so NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Meal` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mealName` TEXT, `ratio` REAL NOT NULL, `calorie` REAL NOT NULL, `carb` REAL NOT NULL, `protein` REAL NOT NULL, `fat` REAL NOT NULL, `foodDetailList` TEXT, `isrecipe` INTEGER NOT NULL, `steps` TEXT, `fieldone` TEXT, `fieldtwo` TEXT, `fieldthree` TEXT, `fielfour` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e23a92984f6fd75a945639aa4e141b45\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Meal`");
      }

      // Passes creation to each registered callback in list order; the null check skips the loop
      // when there is no callback list.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set before the tracker and the callbacks run, so both work on the database
      // that was just opened.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Compares the expected shape of Meal (14 columns, key alone in the primary key, no foreign
      // keys or indices) with TableInfo.read of the real table. It throws with both shapes on any
      // mismatch in name, type, nullability or key position.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMeal = new HashMap<String, TableInfo.Column>(14);
        // The last argument is the primary-key position: 1 here, 0 for every other column.
        _columnsMeal.put("key", new TableInfo.Column("key", "INTEGER", true, 1));
        _columnsMeal.put("mealName", new TableInfo.Column("mealName", "TEXT", false, 0));
        _columnsMeal.put("ratio", new TableInfo.Column("ratio", "REAL", true, 0));
        _columnsMeal.put("calorie", new TableInfo.Column("calorie", "REAL", true, 0));
        _columnsMeal.put("carb", new TableInfo.Column("carb", "REAL", true, 0));
        _columnsMeal.put("protein", new TableInfo.Column("protein", "REAL", true, 0));
        _columnsMeal.put("fat", new TableInfo.Column("fat", "REAL", true, 0));
        _columnsMeal.put("foodDetailList", new TableInfo.Column("foodDetailList", "TEXT", false, 0));
        _columnsMeal.put("isrecipe", new TableInfo.Column("isrecipe", "INTEGER", true, 0));
        _columnsMeal.put("steps", new TableInfo.Column("steps", "TEXT", false, 0));
        _columnsMeal.put("fieldone", new TableInfo.Column("fieldone", "TEXT", false, 0));
        _columnsMeal.put("fieldtwo", new TableInfo.Column("fieldtwo", "TEXT", false, 0));
        _columnsMeal.put("fieldthree", new TableInfo.Column("fieldthree", "TEXT", false, 0));
        // Spelled as in CREATE TABLE; changing one spelling without the other makes this check
        // throw.
        _columnsMeal.put("fielfour", new TableInfo.Column("fielfour", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeal = new TableInfo("Meal", _columnsMeal, _foreignKeysMeal, _indicesMeal);
        final TableInfo _existingMeal = TableInfo.read(_db, "Meal");
        if (! _infoMeal.equals(_existingMeal)) {
          throw new IllegalStateException("Migration didn't properly handle Meal(com.jalrorex.healthydiet.model.meal.Meal).\n"
                  + " Expected:\n" + _infoMeal + "\n"
                  + " Found:\n" + _existingMeal);
        }
      }
    }, "e23a92984f6fd75a945639aa4e141b45", "fabc1fcddfd8372785bafe41c57ccb7b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // MealDao_Impl's LiveData observes "meal"; table names are matched without regard to case.
    return new InvalidationTracker(this, "Meal");
  }

  /**
   * Deletes all rows in a transaction. Then, in finally, even if the delete failed, it checkpoints
   * the log and compacts the file. assertNotMainThread rejects calls made from the main thread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Meal`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while an outer transaction is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the repeated null check under the lock keeps two racing first calls
   * from creating two DAOs.
   */
  @Override
  public MealDao mealDao() {
    if (_mealDao != null) {
      return _mealDao;
    } else {
      synchronized(this) {
        if(_mealDao == null) {
          _mealDao = new MealDao_Impl(this);
        }
        return _mealDao;
      }
    }
  }
}
