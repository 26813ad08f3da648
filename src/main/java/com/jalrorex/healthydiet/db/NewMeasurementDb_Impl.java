/*
 * Builds the SQLite open helper for the measurement database, which holds one NewMeasurement
 * table, and checks that table's shape after a migration. createOpenHelper wraps a schema delegate
 * in a RoomOpenHelper. That helper calls createAllTables on a new file and validateMigration after
 * an upgrade. When the database opens, onOpen stores it and starts the invalidation tracker, which
 * watches the one table named in createInvalidationTracker. clearAllTables deletes every row in a
 * transaction and then compacts the file. The DAO is built lazily, once, and shared by all callers
 * through a volatile field guarded by double-checked locking.
 */
package com.jalrorex.healthydiet.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jalrorex.healthydiet.dao.NewMeasurementDao;
import com.jalrorex.healthydiet.dao.NewMeasurementDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class NewMeasurementDb_Impl extends NewMeasurementDb {
  /**
   * Holds the single DAO instance. It is volatile so that a thread reading it outside the lock
   * sees a fully built object.
   */
  private volatile NewMeasurementDao _newMeasurementDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the delegate is the schema version. The two trailing strings are the identity
    // hash written into room_master_table and a legacy hash that RoomOpenHelper also accepts when
    // it checks an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only value and key are NOT NULL, so date, unit and tag may be stored as null.
        // AUTOINCREMENT keeps SQLite from reusing a key value after its row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewMeasurement` (`value` REAL NOT NULL, `date` TEXT, `unit` TEXT, `tag` TEXT, `key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so running this again overwrites the
        // stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b6885b84452274b15d62735f23dc6d30\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the data table and leaves room_master_table in place.
        _db.execSQL("DROP TABLE IF EXISTS `NewMeasurement`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null, so the loop is guarded. Each registered callback sees the newly
        // created database in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker initialised before user callbacks run, so a
        // callback that queries or observes tables finds them ready.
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
        // Expected schema, built to match createAllTables. Each column is (name, type, notNull,
        // primary-key position), so key is the only primary key, at position 1.
        final HashMap<String, TableInfo.Column> _columnsNewMeasurement = new HashMap<String, TableInfo.Column>(5);
        _columnsNewMeasurement.put("value", new TableInfo.Column("value", "REAL", true, 0));
        _columnsNewMeasurement.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsNewMeasurement.put("unit", new TableInfo.Column("unit", "TEXT", false, 0));
        _columnsNewMeasurement.put("tag", new TableInfo.Column("tag", "TEXT", false, 0));
        _columnsNewMeasurement.put("key", new TableInfo.Column("key", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewMeasurement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewMeasurement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewMeasurement = new TableInfo("NewMeasurement", _columnsNewMeasurement, _foreignKeysNewMeasurement, _indicesNewMeasurement);
        // Reads the columns actually present in the file. Any difference in name, type,
        // nullability, key position, foreign keys or indices makes equals fail and the open throw;
        // for example, date having become NOT NULL would fail.
        final TableInfo _existingNewMeasurement = TableInfo.read(_db, "NewMeasurement");
        if (! _infoNewMeasurement.equals(_existingNewMeasurement)) {
          throw new IllegalStateException("Migration didn't properly handle NewMeasurement(com.jalrorex.healthydiet.model.new_measurements.NewMeasurement).\n"
                  + " Expected:\n" + _infoNewMeasurement + "\n"
                  + " Found:\n" + _existingNewMeasurement);
        }
      }
    }, "b6885b84452274b15d62735f23dc6d30", "f60aefbb511b450f10e9cbfc37025d8c");
    // The SQLite helper comes from the configuration's factory, using this database's file name
    // and the callback above, so every schema hook runs through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists the one table whose writes the tracker watches. A table added to createAllTables must
    // also be named here before it can notify observers.
    return new InvalidationTracker(this, "NewMeasurement");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the delete and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in the database's own transaction so it is all-or-nothing. If execSQL
      // throws, endTransaction rolls it back without marking success.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NewMeasurement`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction whether or not the delete succeeded. The checkpoint copies WAL
      // pages into the main file, and the cursor is closed at once because no result is read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open, for example when this method was called from within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public NewMeasurementDao newMeasurementDao() {
    // The fast path reads the volatile field without locking. The second null check inside the
    // lock stops two threads that both saw null from each building a DAO.
    if (_newMeasurementDao != null) {
      return _newMeasurementDao;
    } else {
      synchronized(this) {
        if(_newMeasurementDao == null) {
          _newMeasurementDao = new NewMeasurementDao_Impl(this);
        }
        return _newMeasurementDao;
      }
    }
  }
}
