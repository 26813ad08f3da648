/*
 * Creates, checks and opens the app's SQLite database through Room, and hands out one data-access
 * object for each of its DAO interfaces. createOpenHelper wraps a RoomOpenHelper whose delegate
 * holds the schema as SQL. It creates all eleven tables on a new file, drops them for a
 * destructive rebuild, and after migrations compares each live table with an expected TableInfo,
 * throwing IllegalStateException on any mismatch. The open callback stores the connection and
 * starts the invalidation tracker, which watches the same eleven table names. clearAllTables
 * empties every table in one transaction and then compacts the file, while each DAO getter builds
 * its implementation lazily once and caches it in a volatile field.
 */
package com.jalrorex.healthydiet.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jalrorex.healthydiet.dao.ActivityTrackDao;
import com.jalrorex.healthydiet.dao.ActivityTrackDao_Impl;
import com.jalrorex.healthydiet.dao.AddMeasurementDao;
import com.jalrorex.healthydiet.dao.AddMeasurementDao_Impl;
import com.jalrorex.healthydiet.dao.CustomActivityDao;
import com.jalrorex.healthydiet.dao.CustomActivityDao_Impl;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.dao.CustomFoodDao_Impl;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao_Impl;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao_Impl;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.HitsDao_Impl;
import com.jalrorex.healthydiet.dao.MeasurementDataDao;
import com.jalrorex.healthydiet.dao.MeasurementDataDao_Impl;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.dao.StepsDao_Impl;
import com.jalrorex.healthydiet.dao.WaterDao;
import com.jalrorex.healthydiet.dao.WaterDao_Impl;
import com.jalrorex.healthydiet.dao.WeightDao;
import com.jalrorex.healthydiet.dao.WeightDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete AppDatabase that supplies the open helper, the invalidation tracker, table clearing and
 * the cached DAO instances; every table name used below must be spelled the same in the DDL, the
 * validation, the tracker list and clearAllTables.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is assigned at most once, by its getter under the lock;
   * volatile lets other threads see the fully built instance on their unlocked first read.
   */
  private volatile HitsDao _hitsDao;

  private volatile FoodDetailDao _foodDetailDao;

  private volatile StepsDao _stepsDao;

  private volatile WeightDao _weightDao;

  private volatile CustomActivityDao _customActivityDao;

  private volatile CustomFoodDao _customFoodDao;

  private volatile WaterDao _waterDao;

  private volatile DietPlanAndExerciseDao _dietPlanAndExerciseDao;

  private volatile AddMeasurementDao _addMeasurementDao;

  private volatile MeasurementDataDao _measurementDataDao;

  private volatile ActivityTrackDao _activityTrackDao;

  /**
   * Room calls this while building the database; the helper it returns runs the callback below
   * when a connection is first opened.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument 1 is the schema version that RoomOpenHelper compares with the
    // version stored in the file to choose between create, migrate or plain open. The first string
    // passed after the delegate is the identity hash that RoomOpenHelper checks against
    // room_master_table, so it must match the value written in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs on a file without a schema; IF NOT EXISTS makes each statement harmless if its table
      // is already there. Every column's type, NOT NULL flag and key here must agree with the
      // expected TableInfo in validateMigration, or the next migration check throws.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // recipe is both NOT NULL and the only primary key column, so each recipe string
        // identifies exactly one row; factor is the only other required column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Hits` (`recipe` TEXT NOT NULL, `bookmarked` TEXT, `queryItem` TEXT, `factor` REAL NOT NULL, `foodType` TEXT, `numberplate` TEXT, PRIMARY KEY(`recipe`))");
        // INTEGER PRIMARY KEY AUTOINCREMENT makes SQLite assign a rising row id when a row is
        // inserted without a key, and AUTOINCREMENT stops ids of deleted rows from being handed
        // out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FoodDetail` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT, `yield` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `healthLabels` TEXT, `totalNutrients` TEXT, `food` TEXT, `tag` TEXT, `hits` TEXT, `date` TEXT, `week` TEXT, `month` TEXT, `ingredients` TEXT, `ratioFactor` REAL NOT NULL, `customFood` TEXT, `measure` TEXT, `image` TEXT, `hints` TEXT, `totalWeight` REAL, `newdata` TEXT, `cautions` TEXT, `isfavorite` TEXT, `fatsecretfood` TEXT, `meal` TEXT)");
        // The primary key is exercise alone, not date, so the table holds at most one row per
        // exercise string regardless of the dates it carries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StepsAndExerciseData` (`date` TEXT, `exercise` TEXT NOT NULL, `value` INTEGER NOT NULL, `calorie` INTEGER NOT NULL, `week` TEXT, `month` TEXT, `exerciseType` TEXT, `duration` INTEGER NOT NULL, `caloriePerHour` INTEGER NOT NULL, PRIMARY KEY(`exercise`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeightLogger` (`weight` REAL NOT NULL, `measureUnit` TEXT, `date` TEXT, `week` TEXT, `month` TEXT, PRIMARY KEY(`weight`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomActivity` (`activity` TEXT NOT NULL, `caloriePerHour` INTEGER NOT NULL, PRIMARY KEY(`activity`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomFood` (`customfood` TEXT NOT NULL, `calorie` INTEGER NOT NULL, `measure` TEXT, `fat` TEXT, `protien` TEXT, `carb` TEXT, `ratioFactor` REAL NOT NULL, `numbers` TEXT, `kclInString` TEXT, `monosaturatedfat` TEXT, `saturatedfat` TEXT, `sugars` TEXT, `fibers` TEXT, `sodium` TEXT, `calcium` TEXT, `iron` TEXT, `image` TEXT, `isfavorite` TEXT, PRIMARY KEY(`customfood`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DietAndExercisePlan` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dayName` TEXT, `dietType` TEXT, `dataType` TEXT, `customFood` TEXT, `foodDetail` TEXT, `waterData` TEXT, `hits` TEXT, `stepsAndExerciseData` TEXT, `selecteddate` TEXT)");
        // date is the primary key and NOT NULL, so there is one required glass count per date
        // string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WaterData` (`numberOfGlass` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Measurement` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` TEXT, `measure` TEXT)");
        // image is the only BLOB column in the schema, so its raw bytes are stored in the row
        // itself, next to the TEXT filePath.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BodyMeasurementData` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `measuredDate` TEXT, `measurementList` TEXT, `image` BLOB, `filePath` TEXT, `unit` TEXT)");
        // Unlike the other AUTOINCREMENT tables, key here has no NOT NULL and the INTEGER columns
        // are nullable; validateMigration mirrors this with notNull false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrackActivityData` (`key` INTEGER PRIMARY KEY AUTOINCREMENT, `activityName` TEXT, `date` TEXT, `totalTime` INTEGER, `totalCalorieBurn` INTEGER)");
        // room_master_table holds the schema's identity hash, which RoomOpenHelper reads on later
        // opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one hash row even if this runs twice; the
        // value must stay equal to the identity hash given to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d8fdb74ba3f2f5b85e53287a38df3a1d\")");
      }

      // Drops every entity table; RoomOpenHelper calls this for a destructive rebuild and then
      // runs createAllTables again, so room_master_table is left alone here and its row is simply
      // replaced.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Hits`");
        _db.execSQL("DROP TABLE IF EXISTS `FoodDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `StepsAndExerciseData`");
        _db.execSQL("DROP TABLE IF EXISTS `WeightLogger`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomActivity`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomFood`");
        _db.execSQL("DROP TABLE IF EXISTS `DietAndExercisePlan`");
        _db.execSQL("DROP TABLE IF EXISTS `WaterData`");
        _db.execSQL("DROP TABLE IF EXISTS `Measurement`");
        _db.execSQL("DROP TABLE IF EXISTS `BodyMeasurementData`");
        _db.execSQL("DROP TABLE IF EXISTS `TrackActivityData`");
      }

      // Runs once on a newly created file, after createAllTables, and only forwards to the
      // callbacks registered on the builder in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder was given no callbacks, so the null check prevents a
        // NullPointerException on that path.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open once the version and identity checks have passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised and before user callbacks run,
        // so anything they do through this database uses the connection just opened.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection so writes to the tracked tables can
        // later reach observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called after RoomOpenHelper applies migrations. For each table it builds the expected
      // shape, reads the live shape with TableInfo.read and compares them; the first mismatch
      // throws, so the tables after it are not checked in that run.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity equals the column count; the map is keyed by column name and
        // compared as a map, so the order of the put calls does not matter.
        final HashMap<String, TableInfo.Column> _columnsHits = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, SQLite type, not-null flag and primary key position, where 1
        // marks the first key column and 0 a column outside the key. Example: recipe is TEXT,
        // notNull true, position 1, matching NOT NULL and PRIMARY KEY(recipe) in createAllTables.
        _columnsHits.put("recipe", new TableInfo.Column("recipe", "TEXT", true, 1));
        _columnsHits.put("bookmarked", new TableInfo.Column("bookmarked", "TEXT", false, 0));
        _columnsHits.put("queryItem", new TableInfo.Column("queryItem", "TEXT", false, 0));
        _columnsHits.put("factor", new TableInfo.Column("factor", "REAL", true, 0));
        _columnsHits.put("foodType", new TableInfo.Column("foodType", "TEXT", false, 0));
        _columnsHits.put("numberplate", new TableInfo.Column("numberplate", "TEXT", false, 0));
        // An empty set means no foreign keys are expected, so a foreign key present in the live
        // table makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHits = new TableInfo("Hits", _columnsHits, _foreignKeysHits, _indicesHits);
        // TableInfo.read inspects the live table's columns, keys and indices on this connection;
        // for a table that does not exist it finds no columns, which also fails equals.
        final TableInfo _existingHits = TableInfo.read(_db, "Hits");
        if (! _infoHits.equals(_existingHits)) {
          // The message carries both the expected and the found shape, so the difference can be
          // read straight from the exception text.
          throw new IllegalStateException("Migration didn't properly handle Hits(com.jalrorex.healthydiet.model.Hits).\n"
                  + " Expected:\n" + _infoHits + "\n"
                  + " Found:\n" + _existingHits);
        }
        // Capacity 24 matches the 24 columns in the FoodDetail DDL.
        final HashMap<String, TableInfo.Column> _columnsFoodDetail = new HashMap<String, TableInfo.Column>(24);
        // key is INTEGER, notNull true, position 1, matching its NOT NULL primary key declaration;
        // AUTOINCREMENT is not one of the properties a Column holds.
        _columnsFoodDetail.put("key", new TableInfo.Column("key", "INTEGER", true, 1));
        _columnsFoodDetail.put("uri", new TableInfo.Column("uri", "TEXT", false, 0));
        _columnsFoodDetail.put("yield", new TableInfo.Column("yield", "INTEGER", true, 0));
        _columnsFoodDetail.put("calories", new TableInfo.Column("calories", "INTEGER", true, 0));
        _columnsFoodDetail.put("healthLabels", new TableInfo.Column("healthLabels", "TEXT", false, 0));
        _columnsFoodDetail.put("totalNutrients", new TableInfo.Column("totalNutrients", "TEXT", false, 0));
        _columnsFoodDetail.put("food", new TableInfo.Column("food", "TEXT", false, 0));
        _columnsFoodDetail.put("tag", new TableInfo.Column("tag", "TEXT", false, 0));
        _columnsFoodDetail.put("hits", new TableInfo.Column("hits", "TEXT", false, 0));
        _columnsFoodDetail.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsFoodDetail.put("week", new TableInfo.Column("week", "TEXT", false, 0));
        _columnsFoodDetail.put("month", new TableInfo.Column("month", "TEXT", false, 0));
        _columnsFoodDetail.put("ingredients", new TableInfo.Column("ingredients", "TEXT", false, 0));
        // ratioFactor is REAL with notNull true, while totalWeight below is REAL with notNull
        // false; each flag must track the presence of NOT NULL in the DDL.
        _columnsFoodDetail.put("ratioFactor", new TableInfo.Column("ratioFactor", "REAL", true, 0));
        _columnsFoodDetail.put("customFood", new TableInfo.Column("customFood", "TEXT", false, 0));
        _columnsFoodDetail.put("measure", new TableInfo.Column("measure", "TEXT", false, 0));
        _columnsFoodDetail.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsFoodDetail.put("hints", new TableInfo.Column("hints", "TEXT", false, 0));
        _columnsFoodDetail.put("totalWeight", new TableInfo.Column("totalWeight", "REAL", false, 0));
        _columnsFoodDetail.put("newdata", new TableInfo.Column("newdata", "TEXT", false, 0));
        _columnsFoodDetail.put("cautions", new TableInfo.Column("cautions", "TEXT", false, 0));
        _columnsFoodDetail.put("isfavorite", new TableInfo.Column("isfavorite", "TEXT", false, 0));
        _columnsFoodDetail.put("fatsecretfood", new TableInfo.Column("fatsecretfood", "TEXT", false, 0));
        _columnsFoodDetail.put("meal", new TableInfo.Column("meal", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodDetail = new TableInfo("FoodDetail", _columnsFoodDetail, _foreignKeysFoodDetail, _indicesFoodDetail);
        final TableInfo _existingFoodDetail = TableInfo.read(_db, "FoodDetail");
        if (! _infoFoodDetail.equals(_existingFoodDetail)) {
          throw new IllegalStateException("Migration didn't properly handle FoodDetail(com.jalrorex.healthydiet.model.FoodDetail).\n"
                  + " Expected:\n" + _infoFoodDetail + "\n"
                  + " Found:\n" + _existingFoodDetail);
        }
        // date is put first but exercise carries position 1, because the key position comes from
        // PRIMARY KEY(exercise), not from column order.
        final HashMap<String, TableInfo.Column> _columnsStepsAndExerciseData = new HashMap<String, TableInfo.Column>(9);
        _columnsStepsAndExerciseData.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsStepsAndExerciseData.put("exercise", new TableInfo.Column("exercise", "TEXT", true, 1));
        _columnsStepsAndExerciseData.put("value", new TableInfo.Column("value", "INTEGER", true, 0));
        _columnsStepsAndExerciseData.put("calorie", new TableInfo.Column("calorie", "INTEGER", true, 0));
        _columnsStepsAndExerciseData.put("week", new TableInfo.Column("week", "TEXT", false, 0));
        _columnsStepsAndExerciseData.put("month", new TableInfo.Column("month", "TEXT", false, 0));
        _columnsStepsAndExerciseData.put("exerciseType", new TableInfo.Column("exerciseType", "TEXT", false, 0));
        _columnsStepsAndExerciseData.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsStepsAndExerciseData.put("caloriePerHour", new TableInfo.Column("caloriePerHour", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepsAndExerciseData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStepsAndExerciseData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepsAndExerciseData = new TableInfo("StepsAndExerciseData", _columnsStepsAndExerciseData, _foreignKeysStepsAndExerciseData, _indicesStepsAndExerciseData);
        final TableInfo _existingStepsAndExerciseData = TableInfo.read(_db, "StepsAndExerciseData");
        if (! _infoStepsAndExerciseData.equals(_existingStepsAndExerciseData)) {
          throw new IllegalStateException("Migration didn't properly handle StepsAndExerciseData(com.jalrorex.healthydiet.model.StepsAndExerciseData).\n"
                  + " Expected:\n" + _infoStepsAndExerciseData + "\n"
                  + " Found:\n" + _existingStepsAndExerciseData);
        }
        // Five columns, with weight as the only primary key column at position 1, matching PRIMARY
        // KEY(weight).
        final HashMap<String, TableInfo.Column> _columnsWeightLogger = new HashMap<String, TableInfo.Column>(5);
        _columnsWeightLogger.put("weight", new TableInfo.Column("weight", "REAL", true, 1));
        _columnsWeightLogger.put("measureUnit", new TableInfo.Column("measureUnit", "TEXT", false, 0));
        _columnsWeightLogger.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsWeightLogger.put("week", new TableInfo.Column("week", "TEXT", false, 0));
        _columnsWeightLogger.put("month", new TableInfo.Column("month", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeightLogger = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeightLogger = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeightLogger = new TableInfo("WeightLogger", _columnsWeightLogger, _foreignKeysWeightLogger, _indicesWeightLogger);
        final TableInfo _existingWeightLogger = TableInfo.read(_db, "WeightLogger");
        if (! _infoWeightLogger.equals(_existingWeightLogger)) {
          throw new IllegalStateException("Migration didn't properly handle WeightLogger(com.jalrorex.healthydiet.model.WeightLogger).\n"
                  + " Expected:\n" + _infoWeightLogger + "\n"
                  + " Found:\n" + _existingWeightLogger);
        }
        // Two required columns; activity is the key at position 1 and caloriePerHour is a required
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCustomActivity = new HashMap<String, TableInfo.Column>(2);
        _columnsCustomActivity.put("activity", new TableInfo.Column("activity", "TEXT", true, 1));
        _columnsCustomActivity.put("caloriePerHour", new TableInfo.Column("caloriePerHour", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomActivity = new TableInfo("CustomActivity", _columnsCustomActivity, _foreignKeysCustomActivity, _indicesCustomActivity);
        final TableInfo _existingCustomActivity = TableInfo.read(_db, "CustomActivity");
        if (! _infoCustomActivity.equals(_existingCustomActivity)) {
          throw new IllegalStateException("Migration didn't properly handle CustomActivity(com.jalrorex.healthydiet.model.CustomActivity).\n"
                  + " Expected:\n" + _infoCustomActivity + "\n"
                  + " Found:\n" + _existingCustomActivity);
        }
        // Capacity 18 matches the CustomFood DDL; every entry name, including protien, must be
        // spelled exactly as in the CREATE statement, or the live column is not found and equals
        // fails.
        final HashMap<String, TableInfo.Column> _columnsCustomFood = new HashMap<String, TableInfo.Column>(18);
        _columnsCustomFood.put("customfood", new TableInfo.Column("customfood", "TEXT", true, 1));
        _columnsCustomFood.put("calorie", new TableInfo.Column("calorie", "INTEGER", true, 0));
        _columnsCustomFood.put("measure", new TableInfo.Column("measure", "TEXT", false, 0));
        _columnsCustomFood.put("fat", new TableInfo.Column("fat", "TEXT", false, 0));
        _columnsCustomFood.put("protien", new TableInfo.Column("protien", "TEXT", false, 0));
        _columnsCustomFood.put("carb", new TableInfo.Column("carb", "TEXT", false, 0));
        _columnsCustomFood.put("ratioFactor", new TableInfo.Column("ratioFactor", "REAL", true, 0));
        _columnsCustomFood.put("numbers", new TableInfo.Column("numbers", "TEXT", false, 0));
        _columnsCustomFood.put("kclInString", new TableInfo.Column("kclInString", "TEXT", false, 0));
        _columnsCustomFood.put("monosaturatedfat", new TableInfo.Column("monosaturatedfat", "TEXT", false, 0));
        _columnsCustomFood.put("saturatedfat", new TableInfo.Column("saturatedfat", "TEXT", false, 0));
        _columnsCustomFood.put("sugars", new TableInfo.Column("sugars", "TEXT", false, 0));
        _columnsCustomFood.put("fibers", new TableInfo.Column("fibers", "TEXT", false, 0));
        _columnsCustomFood.put("sodium", new TableInfo.Column("sodium", "TEXT", false, 0));
        _columnsCustomFood.put("calcium", new TableInfo.Column("calcium", "TEXT", false, 0));
        _columnsCustomFood.put("iron", new TableInfo.Column("iron", "TEXT", false, 0));
        _columnsCustomFood.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsCustomFood.put("isfavorite", new TableInfo.Column("isfavorite", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomFood = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomFood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomFood = new TableInfo("CustomFood", _columnsCustomFood, _foreignKeysCustomFood, _indicesCustomFood);
        final TableInfo _existingCustomFood = TableInfo.read(_db, "CustomFood");
        if (! _infoCustomFood.equals(_existingCustomFood)) {
          throw new IllegalStateException("Migration didn't properly handle CustomFood(com.jalrorex.healthydiet.model.CustomFood).\n"
                  + " Expected:\n" + _infoCustomFood + "\n"
                  + " Found:\n" + _existingCustomFood);
        }
        // key is the AUTOINCREMENT primary key; the other nine columns are all nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsDietAndExercisePlan = new HashMap<String, TableInfo.Column>(10);
        _columnsDietAndExercisePlan.put("key", new TableInfo.Column("key", "INTEGER", true, 1));
        _columnsDietAndExercisePlan.put("dayName", new TableInfo.Column("dayName", "TEXT", false, 0));
        _columnsDietAndExercisePlan.put("dietType", new TableInfo.Column("dietType", "TEXT", false, 0));
        _columnsDietAndExercisePlan.put("dataType", new TableInfo.Column("dataType", "TEXT", false, 0));
        _columnsDietAndExercisePlan.put("customFood", new TableInfo.Column("customFood", "TEXT", false, 0));
        _columnsDietAndExercisePlan.put("foodDetail", new TableInfo.Column("foodDetail", "TEXT", false, 0));
        _columnsDietAndExercisePlan.put("waterData", new TableInfo.Column("waterData", "TEXT", false, 0));
        _columnsDietAndExercisePlan.put("hits", new TableInfo.Column("hits", "TEXT", false, 0));
        _columnsDietAndExercisePlan.put("stepsAndExerciseData", new TableInfo.Column("stepsAndExerciseData", "TEXT", false, 0));
        _columnsDietAndExercisePlan.put("selecteddate", new TableInfo.Column("selecteddate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDietAndExercisePlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDietAndExercisePlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDietAndExercisePlan = new TableInfo("DietAndExercisePlan", _columnsDietAndExercisePlan, _foreignKeysDietAndExercisePlan, _indicesDietAndExercisePlan);
        final TableInfo _existingDietAndExercisePlan = TableInfo.read(_db, "DietAndExercisePlan");
        if (! _infoDietAndExercisePlan.equals(_existingDietAndExercisePlan)) {
          throw new IllegalStateException("Migration didn't properly handle DietAndExercisePlan(com.jalrorex.healthydiet.model.DietAndExercisePlan).\n"
                  + " Expected:\n" + _infoDietAndExercisePlan + "\n"
                  + " Found:\n" + _existingDietAndExercisePlan);
        }
        final HashMap<String, TableInfo.Column> _columnsWaterData = new HashMap<String, TableInfo.Column>(2);
        // numberOfGlass is listed first in the DDL yet has position 0; date is the key at position
        // 1.
        _columnsWaterData.put("numberOfGlass", new TableInfo.Column("numberOfGlass", "INTEGER", true, 0));
        _columnsWaterData.put("date", new TableInfo.Column("date", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaterData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaterData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaterData = new TableInfo("WaterData", _columnsWaterData, _foreignKeysWaterData, _indicesWaterData);
        final TableInfo _existingWaterData = TableInfo.read(_db, "WaterData");
        if (! _infoWaterData.equals(_existingWaterData)) {
          throw new IllegalStateException("Migration didn't properly handle WaterData(com.jalrorex.healthydiet.model.WaterData).\n"
                  + " Expected:\n" + _infoWaterData + "\n"
                  + " Found:\n" + _existingWaterData);
        }
        // Same keyed-row shape as FoodDetail: a required INTEGER key at position 1 followed by
        // three nullable TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsMeasurement = new HashMap<String, TableInfo.Column>(4);
        _columnsMeasurement.put("key", new TableInfo.Column("key", "INTEGER", true, 1));
        _columnsMeasurement.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsMeasurement.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsMeasurement.put("measure", new TableInfo.Column("measure", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeasurement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeasurement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeasurement = new TableInfo("Measurement", _columnsMeasurement, _foreignKeysMeasurement, _indicesMeasurement);
        final TableInfo _existingMeasurement = TableInfo.read(_db, "Measurement");
        if (! _infoMeasurement.equals(_existingMeasurement)) {
          throw new IllegalStateException("Migration didn't properly handle Measurement(com.jalrorex.healthydiet.model.Measurement).\n"
                  + " Expected:\n" + _infoMeasurement + "\n"
                  + " Found:\n" + _existingMeasurement);
        }
        final HashMap<String, TableInfo.Column> _columnsBodyMeasurementData = new HashMap<String, TableInfo.Column>(6);
        _columnsBodyMeasurementData.put("key", new TableInfo.Column("key", "INTEGER", true, 1));
        _columnsBodyMeasurementData.put("measuredDate", new TableInfo.Column("measuredDate", "TEXT", false, 0));
        _columnsBodyMeasurementData.put("measurementList", new TableInfo.Column("measurementList", "TEXT", false, 0));
        // The type string BLOB must match the DDL exactly; declaring image as TEXT in either place
        // without the other breaks validation.
        _columnsBodyMeasurementData.put("image", new TableInfo.Column("image", "BLOB", false, 0));
        _columnsBodyMeasurementData.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0));
        _columnsBodyMeasurementData.put("unit", new TableInfo.Column("unit", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBodyMeasurementData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBodyMeasurementData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBodyMeasurementData = new TableInfo("BodyMeasurementData", _columnsBodyMeasurementData, _foreignKeysBodyMeasurementData, _indicesBodyMeasurementData);
        final TableInfo _existingBodyMeasurementData = TableInfo.read(_db, "BodyMeasurementData");
        if (! _infoBodyMeasurementData.equals(_existingBodyMeasurementData)) {
          throw new IllegalStateException("Migration didn't properly handle BodyMeasurementData(com.jalrorex.healthydiet.model.BodyMeasurementData).\n"
                  + " Expected:\n" + _infoBodyMeasurementData + "\n"
                  + " Found:\n" + _existingBodyMeasurementData);
        }
        final HashMap<String, TableInfo.Column> _columnsTrackActivityData = new HashMap<String, TableInfo.Column>(5);
        // key is the primary key (position 1) but notNull false, mirroring the DDL where key has
        // no NOT NULL; setting true here without changing the DDL would make every validation
        // throw.
        _columnsTrackActivityData.put("key", new TableInfo.Column("key", "INTEGER", false, 1));
        _columnsTrackActivityData.put("activityName", new TableInfo.Column("activityName", "TEXT", false, 0));
        _columnsTrackActivityData.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsTrackActivityData.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", false, 0));
        _columnsTrackActivityData.put("totalCalorieBurn", new TableInfo.Column("totalCalorieBurn", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackActivityData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackActivityData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackActivityData = new TableInfo("TrackActivityData", _columnsTrackActivityData, _foreignKeysTrackActivityData, _indicesTrackActivityData);
        final TableInfo _existingTrackActivityData = TableInfo.read(_db, "TrackActivityData");
        if (! _infoTrackActivityData.equals(_existingTrackActivityData)) {
          throw new IllegalStateException("Migration didn't properly handle TrackActivityData(com.jalrorex.healthydiet.model.TrackActivityData).\n"
                  + " Expected:\n" + _infoTrackActivityData + "\n"
                  + " Found:\n" + _existingTrackActivityData);
        }
      }
    }, "d8fdb74ba3f2f5b85e53287a38df3a1d", "589c2438d291012cb1187a82b3688aec");
    // configuration.name is the file name chosen on the builder, and the callback built above is
    // what the helper calls on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The helper comes from the factory held in the configuration, so this class does not tie
    // itself to one SQLite implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns the tracker over the tables whose changes are observed; the list must stay in step
   * with createAllTables, since a table left out would never notify observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Hits","FoodDetail","StepsAndExerciseData","WeightLogger","CustomActivity","CustomFood","DietAndExercisePlan","WaterData","Measurement","BodyMeasurementData","TrackActivityData");
  }

  /**
   * Deletes every row of all eleven tables but keeps their schema and room_master_table.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder, because
    // the deletes, checkpoint and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so if any DELETE throws before
      // setTransactionSuccessful, endTransaction rolls every table back and none are emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Hits`");
      _db.execSQL("DELETE FROM `FoodDetail`");
      _db.execSQL("DELETE FROM `StepsAndExerciseData`");
      _db.execSQL("DELETE FROM `WeightLogger`");
      _db.execSQL("DELETE FROM `CustomActivity`");
      _db.execSQL("DELETE FROM `CustomFood`");
      _db.execSQL("DELETE FROM `DietAndExercisePlan`");
      _db.execSQL("DELETE FROM `WaterData`");
      _db.execSQL("DELETE FROM `Measurement`");
      _db.execSQL("DELETE FROM `BodyMeasurementData`");
      _db.execSQL("DELETE FROM `TrackActivityData`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even when a delete fails,
      // before the file maintenance steps run.
      super.endTransaction();
      // A FULL checkpoint writes the write-ahead log's pages back into the main file; the returned
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open; otherwise it rebuilds the file and gives back the space freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy getter: the unlocked read returns the cached DAO quickly, and only a null
   * field makes a thread take the lock. The second null check inside the lock stops duplicates: if
   * threads A and B both see null, A locks and builds, then B locks, finds A's instance and
   * returns it.
   */
  @Override
  public HitsDao hitsDao() {
    if (_hitsDao != null) {
      return _hitsDao;
    } else {
      synchronized(this) {
        if(_hitsDao == null) {
          _hitsDao = new HitsDao_Impl(this);
        }
        return _hitsDao;
      }
    }
  }

  /**
   * Same once-only lazy pattern as hitsDao, locking on this database and handing it to the new
   * implementation.
   */
  @Override
  public FoodDetailDao foodDetailDao() {
    if (_foodDetailDao != null) {
      return _foodDetailDao;
    } else {
      synchronized(this) {
        if(_foodDetailDao == null) {
          _foodDetailDao = new FoodDetailDao_Impl(this);
        }
        return _foodDetailDao;
      }
    }
  }

  /**
   * Lazy and cached like the other getters, so repeated calls return one StepsDao instance per
   * database object.
   */
  @Override
  public StepsDao stepsDao() {
    if (_stepsDao != null) {
      return _stepsDao;
    } else {
      synchronized(this) {
        if(_stepsDao == null) {
          _stepsDao = new StepsDao_Impl(this);
        }
        return _stepsDao;
      }
    }
  }

  @Override
  public WeightDao weightDao() {
    if (_weightDao != null) {
      return _weightDao;
    } else {
      synchronized(this) {
        if(_weightDao == null) {
          _weightDao = new WeightDao_Impl(this);
        }
        return _weightDao;
      }
    }
  }

  @Override
  public CustomActivityDao customActivityDao() {
    if (_customActivityDao != null) {
      return _customActivityDao;
    } else {
      synchronized(this) {
        if(_customActivityDao == null) {
          _customActivityDao = new CustomActivityDao_Impl(this);
        }
        return _customActivityDao;
      }
    }
  }

  @Override
  public CustomFoodDao customFoodDao() {
    if (_customFoodDao != null) {
      return _customFoodDao;
    } else {
      synchronized(this) {
        if(_customFoodDao == null) {
          _customFoodDao = new CustomFoodDao_Impl(this);
        }
        return _customFoodDao;
      }
    }
  }

  /**
   * The first caller builds the WaterDao implementation under the lock; later callers never lock
   * once the volatile field is non-null.
   */
  @Override
  public WaterDao waterDao() {
    if (_waterDao != null) {
      return _waterDao;
    } else {
      synchronized(this) {
        if(_waterDao == null) {
          _waterDao = new WaterDao_Impl(this);
        }
        return _waterDao;
      }
    }
  }

  @Override
  public DietPlanAndExerciseDao dietPlanAndExerciseDao() {
    if (_dietPlanAndExerciseDao != null) {
      return _dietPlanAndExerciseDao;
    } else {
      synchronized(this) {
        if(_dietPlanAndExerciseDao == null) {
          _dietPlanAndExerciseDao = new DietPlanAndExerciseDao_Impl(this);
        }
        return _dietPlanAndExerciseDao;
      }
    }
  }

  @Override
  public AddMeasurementDao addMeasurementDao() {
    if (_addMeasurementDao != null) {
      return _addMeasurementDao;
    } else {
      synchronized(this) {
        if(_addMeasurementDao == null) {
          _addMeasurementDao = new AddMeasurementDao_Impl(this);
        }
        return _addMeasurementDao;
      }
    }
  }

  @Override
  public MeasurementDataDao measurementDataDao() {
    if (_measurementDataDao != null) {
      return _measurementDataDao;
    } else {
      synchronized(this) {
        if(_measurementDataDao == null) {
          _measurementDataDao = new MeasurementDataDao_Impl(this);
        }
        return _measurementDataDao;
      }
    }
  }

  /**
   * Last of the cached getters; like the others it returns the same ActivityTrackDao for the
   * lifetime of this database instance.
   */
  @Override
  public ActivityTrackDao activityTrackDao() {
    if (_activityTrackDao != null) {
      return _activityTrackDao;
    } else {
      synchronized(this) {
        if(_activityTrackDao == null) {
          _activityTrackDao = new ActivityTrackDao_Impl(this);
        }
        return _activityTrackDao;
      }
    }
  }
}
