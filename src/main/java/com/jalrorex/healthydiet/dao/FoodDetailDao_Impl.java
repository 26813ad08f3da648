/*
 * Stores and loads FoodDetail records in a Room-managed SQLite table, turning each object into one
 * row of 24 columns and back. The constructor builds three reusable statement adapters:
 * insert-or-replace, delete by key, and update by key. Each write method wraps one adapter call in
 * its own transaction. Nested lists and objects pass through ResponseTypeConverters as strings on
 * the way in, and through the matching inverse converters on the way out. Query methods either
 * read rows synchronously into a list or return LiveData that re-runs the query whenever the table
 * changes.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrorex.healthydiet.db.ResponseTypeConverters;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.TotalNutrients;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields are declared without type arguments, so calling them with FoodDetail values
 * produces unchecked warnings; the annotation silences those across the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FoodDetailDao_Impl implements FoodDetailDao {
  // Shared by every method here: all transactions, cursors, adapters and the invalidation tracker
  // hang off this one database object, so they all see the same connection state.
  private final RoomDatabase __db;

  // Created once and reused by both insert and insertAll. Its SQL fixes the order of the 24 bound
  // values.
  private final EntityInsertionAdapter __insertionAdapterOfFoodDetail;

  // Matches rows on the key column alone, so every other field of the FoodDetail passed to
  // deleteData is ignored.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFoodDetail;

  // Rewrites all 24 columns of the row whose key equals the object's key, and is used only by
  // updateData.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFoodDetail;

  // Only builds the three adapters; no SQL runs against the database until one of the DAO methods
  // is called.
  public FoodDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFoodDetail = new EntityInsertionAdapter<FoodDetail>(__db) {
      @Override
      public String createQuery() {
        // The column list sets placeholder positions 1 to 24, and bind below must fill them in
        // exactly this order. nullif(?, 0) turns a key of 0 into SQL NULL, so an unsaved object
        // with key 0 is not stored with a literal key of 0. OR REPLACE means a row that clashes
        // with an existing unique value, such as a key already in the table, replaces that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `FoodDetail`(`key`,`uri`,`yield`,`calories`,`healthLabels`,`totalNutrients`,`food`,`tag`,`hits`,`date`,`week`,`month`,`ingredients`,`ratioFactor`,`customFood`,`measure`,`image`,`hints`,`totalWeight`,`newdata`,`cautions`,`isfavorite`,`fatsecretfood`,`meal`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodDetail value) {
        // Bound as a long into the nullif slot: a key of 0 arrives as NULL, while a key of 7 stays
        // 7 and, through OR REPLACE, overwrites any existing row 7.
        stmt.bindLong(1, value.key);
        if (value.uri == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uri);
        }
        // yield and calories are primitives, so they can never be null and need no check; they are
        // widened to long for binding.
        stmt.bindLong(3, value.yield);
        stmt.bindLong(4, value.calories);
        final String _tmp;
        // The list is flattened into a single text value by the converter. If the converter yields
        // null, the column is stored as NULL and read back through convertStringIntoList.
        _tmp = ResponseTypeConverters.convertListOfStringIntoString(value.healthLabels);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        // Nutrient data is one text column; convertStringIntoTotalNutrients must be able to parse
        // whatever this produces, or reads will fail.
        _tmp_1 = ResponseTypeConverters.convertTotalNutrientsIntoString(value.totalNutrients);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.food == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.food);
        }
        if (value.tag == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.tag);
        }
        final String _tmp_2;
        // hits is kept as one string; its reverse is convertStringIntoHits in every query below.
        _tmp_2 = ResponseTypeConverters.convertHitsIntoString(value.hits);
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // date, week and month are stored verbatim. The date- and week-filtered queries compare
        // these texts with LIKE, so the format written here decides which patterns a caller must
        // pass.
        if (value.date == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.date);
        }
        if (value.week == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.week);
        }
        if (value.month == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.month);
        }
        final String _tmp_3;
        // The ingredient list goes through its own converter; the read side uses
        // convertStringIntoListINgred, and the two must agree on format.
        _tmp_3 = ResponseTypeConverters.convertListOfIngredIntoString(value.ingredients);
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        // ratioFactor is read through its getter and bound as a double; the queries read it back
        // with getFloat, so a value like 1.5 survives the round trip unchanged.
        stmt.bindDouble(14, value.getRatioFactor());
        final String _tmp_4;
        // customFood is turned into text; null becomes a NULL column.
        _tmp_4 = ResponseTypeConverters.convertCustomFoodIntoString(value.customFood);
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        if (value.measure == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.measure);
        }
        if (value.image == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.image);
        }
        if (value.hints == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.hints);
        }
        // totalWeight is a boxed Double, and this check stops a null from being unboxed for
        // bindDouble, which would throw a NullPointerException.
        if (value.totalWeight == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.totalWeight);
        }
        if (value.newdata == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.newdata);
        }
        final String _tmp_5;
        // cautions uses the same list converter as healthLabels, so both columns share one text
        // format and are decoded by the same convertStringIntoList.
        _tmp_5 = ResponseTypeConverters.convertListOfStringIntoString(value.cautions);
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_5);
        }
        // isfavorite is free text rather than a boolean, and findFavoriteFoods filters on it with
        // LIKE, so the exact string written here determines whether a row is found.
        if (value.isfavorite == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.isfavorite);
        }
        final String _tmp_6;
        // The fatsecretfood object is stored as text and later decoded by
        // convertStringIntoFatSecretFood.
        _tmp_6 = ResponseTypeConverters.convertFatSecretFoodIntoString(value.fatsecretfood);
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_6);
        }
        final String _tmp_7;
        // meal is the last of the 24 positions; any column added after it must extend both the SQL
        // and this bind sequence.
        _tmp_7 = ResponseTypeConverters.convertMealIntoString(value.meal);
        if (_tmp_7 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_7);
        }
      }
    };
    // Removes one row per call by key; the count it returns comes from the database, not from the
    // object.
    this.__deletionAdapterOfFoodDetail = new EntityDeletionOrUpdateAdapter<FoodDetail>(__db) {
      @Override
      public String createQuery() {
        // With a single placeholder, only the key matters: two FoodDetail objects with the same
        // key delete the same row.
        return "DELETE FROM `FoodDetail` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodDetail value) {
        // A key of 0 is bound as 0 here, not through nullif, so it matches only a row whose key
        // really is 0.
        stmt.bindLong(1, value.key);
      }
    };
    // Updates an existing row in place and never inserts; a key that matches no row changes
    // nothing.
    this.__updateAdapterOfFoodDetail = new EntityDeletionOrUpdateAdapter<FoodDetail>(__db) {
      @Override
      public String createQuery() {
        // Twenty-five placeholders: 1 to 24 are the new column values in insert order, and 25 is
        // the WHERE key. OR ABORT makes a constraint violation throw and undo this statement
        // instead of replacing another row.
        return "UPDATE OR ABORT `FoodDetail` SET `key` = ?,`uri` = ?,`yield` = ?,`calories` = ?,`healthLabels` = ?,`totalNutrients` = ?,`food` = ?,`tag` = ?,`hits` = ?,`date` = ?,`week` = ?,`month` = ?,`ingredients` = ?,`ratioFactor` = ?,`customFood` = ?,`measure` = ?,`image` = ?,`hints` = ?,`totalWeight` = ?,`newdata` = ?,`cautions` = ?,`isfavorite` = ?,`fatsecretfood` = ?,`meal` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodDetail value) {
        // Unlike the insert, there is no nullif here, so a key of 0 is written as 0. The key
        // column is set to the same value it is matched on.
        stmt.bindLong(1, value.key);
        if (value.uri == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uri);
        }
        stmt.bindLong(3, value.yield);
        stmt.bindLong(4, value.calories);
        final String _tmp;
        _tmp = ResponseTypeConverters.convertListOfStringIntoString(value.healthLabels);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = ResponseTypeConverters.convertTotalNutrientsIntoString(value.totalNutrients);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.food == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.food);
        }
        if (value.tag == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.tag);
        }
        final String _tmp_2;
        _tmp_2 = ResponseTypeConverters.convertHitsIntoString(value.hits);
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.date == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.date);
        }
        if (value.week == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.week);
        }
        if (value.month == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.month);
        }
        final String _tmp_3;
        _tmp_3 = ResponseTypeConverters.convertListOfIngredIntoString(value.ingredients);
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        // Same float-to-double binding as on insert, so an update keeps the ratioFactor exactly as
        // the object holds it.
        stmt.bindDouble(14, value.getRatioFactor());
        final String _tmp_4;
        _tmp_4 = ResponseTypeConverters.convertCustomFoodIntoString(value.customFood);
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        if (value.measure == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.measure);
        }
        if (value.image == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.image);
        }
        if (value.hints == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.hints);
        }
        // Again guarded so that a null totalWeight clears the column instead of throwing on
        // unboxing.
        if (value.totalWeight == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.totalWeight);
        }
        if (value.newdata == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.newdata);
        }
        final String _tmp_5;
        _tmp_5 = ResponseTypeConverters.convertListOfStringIntoString(value.cautions);
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_5);
        }
        if (value.isfavorite == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.isfavorite);
        }
        final String _tmp_6;
        _tmp_6 = ResponseTypeConverters.convertFatSecretFoodIntoString(value.fatsecretfood);
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = ResponseTypeConverters.convertMealIntoString(value.meal);
        if (_tmp_7 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_7);
        }
        // The WHERE value repeats position 1. For example, an object with key 12 rewrites row 12
        // and keeps its key 12; if no row 12 exists, handle reports 0.
        stmt.bindLong(25, value.key);
      }
    };
  }

  @Override
  public long insert(FoodDetail detail) {
    // The transaction starts before the adapter runs and ends in finally. It is committed only if
    // setTransactionSuccessful is reached; an exception from a converter or from SQLite rolls it
    // back and then propagates.
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the object through the adapter above and executes the insert.
      long _result = __insertionAdapterOfFoodDetail.insertAndReturnId(detail);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(List<FoodDetail> details) {
    __db.beginTransaction();
    try {
      // The adapter loops over the list, rebinding the same compiled statement for each element.
      long[] _result = __insertionAdapterOfFoodDetail.insertAndReturnIdsArray(details);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(FoodDetail user) {
    __db.beginTransaction();
    try {
      // The counter starts at 0 and adds the adapter's affected-row count, so a missing row
      // returns 0 rather than throwing.
      int _total = 0;
      // handle binds the key and runs the DELETE, returning the number of rows it changed.
      _total += __deletionAdapterOfFoodDetail.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(FoodDetail user) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle binds all 25 values and runs the UPDATE once.
      _total += __updateAdapterOfFoodDetail.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FoodDetail> findFoodItems(String search) {
    final String _sql = "SELECT * FROM foodDetail where tag LIKE ? ";
    // Takes a statement from Room's pool with one argument slot. It must go back through release,
    // which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Runs on the calling thread and blocks until the cursor is available; Room refuses such
    // queries on the main thread unless it was built to allow them.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, not per row. If a named column is missing
      // from the result, getColumnIndexOrThrow throws IllegalArgumentException before any row is
      // read.
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("uri");
      final int _cursorIndexOfYield = _cursor.getColumnIndexOrThrow("yield");
      final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
      final int _cursorIndexOfHealthLabels = _cursor.getColumnIndexOrThrow("healthLabels");
      final int _cursorIndexOfTotalNutrients = _cursor.getColumnIndexOrThrow("totalNutrients");
      final int _cursorIndexOfFood = _cursor.getColumnIndexOrThrow("food");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfHits = _cursor.getColumnIndexOrThrow("hits");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
      final int _cursorIndexOfIngredients = _cursor.getColumnIndexOrThrow("ingredients");
      final int _cursorIndexOfRatioFactor = _cursor.getColumnIndexOrThrow("ratioFactor");
      final int _cursorIndexOfCustomFood = _cursor.getColumnIndexOrThrow("customFood");
      final int _cursorIndexOfMeasure = _cursor.getColumnIndexOrThrow("measure");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfHints = _cursor.getColumnIndexOrThrow("hints");
      final int _cursorIndexOfTotalWeight = _cursor.getColumnIndexOrThrow("totalWeight");
      final int _cursorIndexOfNewdata = _cursor.getColumnIndexOrThrow("newdata");
      final int _cursorIndexOfCautions = _cursor.getColumnIndexOrThrow("cautions");
      final int _cursorIndexOfIsfavorite = _cursor.getColumnIndexOrThrow("isfavorite");
      final int _cursorIndexOfFatsecretfood = _cursor.getColumnIndexOrThrow("fatsecretfood");
      final int _cursorIndexOfMeal = _cursor.getColumnIndexOrThrow("meal");
      // Sized to the row count up front. No matches yield an empty list, never null.
      final List<FoodDetail> _result = new ArrayList<FoodDetail>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last.
      while(_cursor.moveToNext()) {
        final FoodDetail _item;
        final String _tmpUri;
        // uri, yield, calories, healthLabels and totalNutrients are read first because
        // FoodDetail's constructor takes exactly these five. All the other fields are assigned to
        // the built object afterwards.
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        final int _tmpYield;
        _tmpYield = _cursor.getInt(_cursorIndexOfYield);
        final int _tmpCalories;
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
        final List<String> _tmpHealthLabels;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfHealthLabels);
        // Reverses the list-to-text conversion done on insert. Whatever it returns for a NULL
        // column is what the object receives.
        _tmpHealthLabels = ResponseTypeConverters.convertStringIntoList(_tmp);
        final TotalNutrients _tmpTotalNutrients;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTotalNutrients);
        // Decodes the nutrient text written by convertTotalNutrientsIntoString; a format change
        // there needs a matching change here.
        _tmpTotalNutrients = ResponseTypeConverters.convertStringIntoTotalNutrients(_tmp_1);
        // Built from the five constructor values. Any setup the constructor does with them happens
        // before the remaining fields are overwritten below.
        _item = new FoodDetail(_tmpUri,_tmpYield,_tmpCalories,_tmpHealthLabels,_tmpTotalNutrients);
        final int _tmpKey;
        // Read with getInt and stored in the object's key, so a later updateData or deleteData on
        // this object targets the same row.
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _item.key = _tmpKey;
        final String _tmpFood;
        _tmpFood = _cursor.getString(_cursorIndexOfFood);
        _item.food = _tmpFood;
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _item.tag = _tmpTag;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfHits);
        // hits, like the other converted columns, is decoded with the inverse of its insert-side
        // converter.
        _item.hits = ResponseTypeConverters.convertStringIntoHits(_tmp_2);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.date = _tmpDate;
        final String _tmpWeek;
        _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
        _item.week = _tmpWeek;
        final String _tmpMonth;
        _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        _item.month = _tmpMonth;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfIngredients);
        _item.ingredients = ResponseTypeConverters.convertStringIntoListINgred(_tmp_3);
        final float _tmpRatioFactor;
        // Read as a float to mirror the float getter used on insert: 0.25 was bound as the double
        // 0.25 and comes back as 0.25f.
        _tmpRatioFactor = _cursor.getFloat(_cursorIndexOfRatioFactor);
        _item.setRatioFactor(_tmpRatioFactor);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCustomFood);
        _item.customFood = ResponseTypeConverters.convertStringIntoCustomFood(_tmp_4);
        final String _tmpMeasure;
        _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
        _item.measure = _tmpMeasure;
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.image = _tmpImage;
        final String _tmpHints;
        _tmpHints = _cursor.getString(_cursorIndexOfHints);
        _item.hints = _tmpHints;
        final Double _tmpTotalWeight;
        // getDouble would turn a NULL column into 0.0, so NULL is tested first to keep a missing
        // weight as null rather than a real weight of zero.
        if (_cursor.isNull(_cursorIndexOfTotalWeight)) {
          _tmpTotalWeight = null;
        } else {
          _tmpTotalWeight = _cursor.getDouble(_cursorIndexOfTotalWeight);
        }
        _item.totalWeight = _tmpTotalWeight;
        final String _tmpNewdata;
        _tmpNewdata = _cursor.getString(_cursorIndexOfNewdata);
        _item.newdata = _tmpNewdata;
        final List<String> _tmpCautions;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfCautions);
        // cautions is decoded with the same list converter as healthLabels, matching how both were
        // written.
        _tmpCautions = ResponseTypeConverters.convertStringIntoList(_tmp_5);
        _item.cautions = _tmpCautions;
        final String _tmpIsfavorite;
        _tmpIsfavorite = _cursor.getString(_cursorIndexOfIsfavorite);
        _item.isfavorite = _tmpIsfavorite;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfFatsecretfood);
        // Decodes the fatsecretfood text back into its object.
        _item.fatsecretfood = ResponseTypeConverters.convertStringIntoFatSecretFood(_tmp_6);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfMeal);
        _item.meal = ResponseTypeConverters.convertStringIntoMeal(_tmp_7);
        // Rows are added in the order the cursor returns them; the SQL has no ORDER BY, so that
        // order is whatever SQLite produces.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a converter throws mid-loop. The cursor is closed first, then the pooled
      // statement is handed back; skipping either would leak it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FoodDetail> findFoodByDateWiseItems(String date) {
    final String _sql = "SELECT * FROM foodDetail where date LIKE ? ";
    // One argument slot, released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Synchronous, on the caller's thread, like the other list-returning queries.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each lookup throws if the column is absent, so a table without, say, meal fails here
      // rather than in the loop.
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("uri");
      final int _cursorIndexOfYield = _cursor.getColumnIndexOrThrow("yield");
      final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
      final int _cursorIndexOfHealthLabels = _cursor.getColumnIndexOrThrow("healthLabels");
      final int _cursorIndexOfTotalNutrients = _cursor.getColumnIndexOrThrow("totalNutrients");
      final int _cursorIndexOfFood = _cursor.getColumnIndexOrThrow("food");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfHits = _cursor.getColumnIndexOrThrow("hits");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
      final int _cursorIndexOfIngredients = _cursor.getColumnIndexOrThrow("ingredients");
      final int _cursorIndexOfRatioFactor = _cursor.getColumnIndexOrThrow("ratioFactor");
      final int _cursorIndexOfCustomFood = _cursor.getColumnIndexOrThrow("customFood");
      final int _cursorIndexOfMeasure = _cursor.getColumnIndexOrThrow("measure");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfHints = _cursor.getColumnIndexOrThrow("hints");
      final int _cursorIndexOfTotalWeight = _cursor.getColumnIndexOrThrow("totalWeight");
      final int _cursorIndexOfNewdata = _cursor.getColumnIndexOrThrow("newdata");
      final int _cursorIndexOfCautions = _cursor.getColumnIndexOrThrow("cautions");
      final int _cursorIndexOfIsfavorite = _cursor.getColumnIndexOrThrow("isfavorite");
      final int _cursorIndexOfFatsecretfood = _cursor.getColumnIndexOrThrow("fatsecretfood");
      final int _cursorIndexOfMeal = _cursor.getColumnIndexOrThrow("meal");
      // No matching date gives an empty list.
      final List<FoodDetail> _result = new ArrayList<FoodDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoodDetail _item;
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        final int _tmpYield;
        _tmpYield = _cursor.getInt(_cursorIndexOfYield);
        final int _tmpCalories;
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
        final List<String> _tmpHealthLabels;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfHealthLabels);
        _tmpHealthLabels = ResponseTypeConverters.convertStringIntoList(_tmp);
        final TotalNutrients _tmpTotalNutrients;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTotalNutrients);
        _tmpTotalNutrients = ResponseTypeConverters.convertStringIntoTotalNutrients(_tmp_1);
        // The object is built from the first five columns, and the remaining fields are filled in
        // after.
        _item = new FoodDetail(_tmpUri,_tmpYield,_tmpCalories,_tmpHealthLabels,_tmpTotalNutrients);
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _item.key = _tmpKey;
        final String _tmpFood;
        _tmpFood = _cursor.getString(_cursorIndexOfFood);
        _item.food = _tmpFood;
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _item.tag = _tmpTag;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfHits);
        _item.hits = ResponseTypeConverters.convertStringIntoHits(_tmp_2);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.date = _tmpDate;
        final String _tmpWeek;
        _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
        _item.week = _tmpWeek;
        final String _tmpMonth;
        _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        _item.month = _tmpMonth;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfIngredients);
        _item.ingredients = ResponseTypeConverters.convertStringIntoListINgred(_tmp_3);
        final float _tmpRatioFactor;
        _tmpRatioFactor = _cursor.getFloat(_cursorIndexOfRatioFactor);
        _item.setRatioFactor(_tmpRatioFactor);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCustomFood);
        _item.customFood = ResponseTypeConverters.convertStringIntoCustomFood(_tmp_4);
        final String _tmpMeasure;
        _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
        _item.measure = _tmpMeasure;
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.image = _tmpImage;
        final String _tmpHints;
        _tmpHints = _cursor.getString(_cursorIndexOfHints);
        _item.hints = _tmpHints;
        final Double _tmpTotalWeight;
        // A NULL weight stays null in the object.
        if (_cursor.isNull(_cursorIndexOfTotalWeight)) {
          _tmpTotalWeight = null;
        } else {
          _tmpTotalWeight = _cursor.getDouble(_cursorIndexOfTotalWeight);
        }
        _item.totalWeight = _tmpTotalWeight;
        final String _tmpNewdata;
        _tmpNewdata = _cursor.getString(_cursorIndexOfNewdata);
        _item.newdata = _tmpNewdata;
        final List<String> _tmpCautions;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfCautions);
        _tmpCautions = ResponseTypeConverters.convertStringIntoList(_tmp_5);
        _item.cautions = _tmpCautions;
        final String _tmpIsfavorite;
        _tmpIsfavorite = _cursor.getString(_cursorIndexOfIsfavorite);
        _item.isfavorite = _tmpIsfavorite;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfFatsecretfood);
        _item.fatsecretfood = ResponseTypeConverters.convertStringIntoFatSecretFood(_tmp_6);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfMeal);
        _item.meal = ResponseTypeConverters.convertStringIntoMeal(_tmp_7);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both resources are released whether the loop ends normally or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FoodDetail>> findFoodByDateWiseItemsAsync(String date) {
    final String _sql = "SELECT * FROM foodDetail where date LIKE ? ";
    // Acquired and bound once here and reused by every later compute call, which is why it is not
    // released after each query but only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // ComputableLiveData calls compute on the given executor and posts the result to the LiveData,
    // so observers receive values on the main thread without running SQL there.
    return new ComputableLiveData<List<FoodDetail>>(__db.getQueryExecutor()) {
      // Kept as a field so the observer stays strongly reachable for as long as this LiveData
      // source exists; the tracker itself only holds it weakly.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FoodDetail> compute() {
        // Registered lazily on the first compute, so a LiveData that is never observed never adds
        // an observer.
        if (_observer == null) {
          // Watches the foodDetail table. SQLite table names are case-insensitive, so this is the
          // same table that the FoodDetail inserts, updates and deletes write to.
          _observer = new InvalidationTracker.Observer("foodDetail") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to the table marks the data stale. invalidate makes ComputableLiveData
              // run compute again, so an insert through insert shows up in observers of this
              // LiveData.
              invalidate();
            }
          };
          // The weak registration means the tracker alone does not keep this observer alive; once
          // the LiveData and its source are unreachable, notifications stop.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Re-runs the statement bound earlier, so every recompute uses the same date pattern.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
          final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("uri");
          final int _cursorIndexOfYield = _cursor.getColumnIndexOrThrow("yield");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfHealthLabels = _cursor.getColumnIndexOrThrow("healthLabels");
          final int _cursorIndexOfTotalNutrients = _cursor.getColumnIndexOrThrow("totalNutrients");
          final int _cursorIndexOfFood = _cursor.getColumnIndexOrThrow("food");
          final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
          final int _cursorIndexOfHits = _cursor.getColumnIndexOrThrow("hits");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
          final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
          final int _cursorIndexOfIngredients = _cursor.getColumnIndexOrThrow("ingredients");
          final int _cursorIndexOfRatioFactor = _cursor.getColumnIndexOrThrow("ratioFactor");
          final int _cursorIndexOfCustomFood = _cursor.getColumnIndexOrThrow("customFood");
          final int _cursorIndexOfMeasure = _cursor.getColumnIndexOrThrow("measure");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
          final int _cursorIndexOfHints = _cursor.getColumnIndexOrThrow("hints");
          final int _cursorIndexOfTotalWeight = _cursor.getColumnIndexOrThrow("totalWeight");
          final int _cursorIndexOfNewdata = _cursor.getColumnIndexOrThrow("newdata");
          final int _cursorIndexOfCautions = _cursor.getColumnIndexOrThrow("cautions");
          final int _cursorIndexOfIsfavorite = _cursor.getColumnIndexOrThrow("isfavorite");
          final int _cursorIndexOfFatsecretfood = _cursor.getColumnIndexOrThrow("fatsecretfood");
          final int _cursorIndexOfMeal = _cursor.getColumnIndexOrThrow("meal");
          // Each compute builds a fresh list, and observers receive a new list object on every
          // change.
          final List<FoodDetail> _result = new ArrayList<FoodDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FoodDetail _item;
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
            final int _tmpYield;
            _tmpYield = _cursor.getInt(_cursorIndexOfYield);
            final int _tmpCalories;
            _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
            final List<String> _tmpHealthLabels;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfHealthLabels);
            _tmpHealthLabels = ResponseTypeConverters.convertStringIntoList(_tmp);
            final TotalNutrients _tmpTotalNutrients;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTotalNutrients);
            _tmpTotalNutrients = ResponseTypeConverters.convertStringIntoTotalNutrients(_tmp_1);
            _item = new FoodDetail(_tmpUri,_tmpYield,_tmpCalories,_tmpHealthLabels,_tmpTotalNutrients);
            final int _tmpKey;
            _tmpKey = _cursor.getInt(_cursorIndexOfKey);
            _item.key = _tmpKey;
            final String _tmpFood;
            _tmpFood = _cursor.getString(_cursorIndexOfFood);
            _item.food = _tmpFood;
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            _item.tag = _tmpTag;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfHits);
            _item.hits = ResponseTypeConverters.convertStringIntoHits(_tmp_2);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.date = _tmpDate;
            final String _tmpWeek;
            _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
            _item.week = _tmpWeek;
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            _item.month = _tmpMonth;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfIngredients);
            _item.ingredients = ResponseTypeConverters.convertStringIntoListINgred(_tmp_3);
            final float _tmpRatioFactor;
            _tmpRatioFactor = _cursor.getFloat(_cursorIndexOfRatioFactor);
            _item.setRatioFactor(_tmpRatioFactor);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCustomFood);
            _item.customFood = ResponseTypeConverters.convertStringIntoCustomFood(_tmp_4);
            final String _tmpMeasure;
            _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
            _item.measure = _tmpMeasure;
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.image = _tmpImage;
            final String _tmpHints;
            _tmpHints = _cursor.getString(_cursorIndexOfHints);
            _item.hints = _tmpHints;
            final Double _tmpTotalWeight;
            // Same NULL check as the synchronous queries, so async and sync results agree on
            // missing weights.
            if (_cursor.isNull(_cursorIndexOfTotalWeight)) {
              _tmpTotalWeight = null;
            } else {
              _tmpTotalWeight = _cursor.getDouble(_cursorIndexOfTotalWeight);
            }
            _item.totalWeight = _tmpTotalWeight;
            final String _tmpNewdata;
            _tmpNewdata = _cursor.getString(_cursorIndexOfNewdata);
            _item.newdata = _tmpNewdata;
            final List<String> _tmpCautions;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfCautions);
            _tmpCautions = ResponseTypeConverters.convertStringIntoList(_tmp_5);
            _item.cautions = _tmpCautions;
            final String _tmpIsfavorite;
            _tmpIsfavorite = _cursor.getString(_cursorIndexOfIsfavorite);
            _item.isfavorite = _tmpIsfavorite;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfFatsecretfood);
            _item.fatsecretfood = ResponseTypeConverters.convertStringIntoFatSecretFood(_tmp_6);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfMeal);
            _item.meal = ResponseTypeConverters.convertStringIntoMeal(_tmp_7);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must stay usable for the next
          // recompute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled statement back only when this object is finalized by the garbage
        // collector, so its release time depends on collection.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<FoodDetail> findFoodByDateWiseItemsPlans(String date) {
    final String _sql = "SELECT * FROM foodDetail where date LIKE ? ";
    // One bound argument; a null date gives an empty result, as in the other LIKE queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Blocks the calling thread until the cursor is ready.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("uri");
      final int _cursorIndexOfYield = _cursor.getColumnIndexOrThrow("yield");
      final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
      final int _cursorIndexOfHealthLabels = _cursor.getColumnIndexOrThrow("healthLabels");
      final int _cursorIndexOfTotalNutrients = _cursor.getColumnIndexOrThrow("totalNutrients");
      final int _cursorIndexOfFood = _cursor.getColumnIndexOrThrow("food");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfHits = _cursor.getColumnIndexOrThrow("hits");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
      final int _cursorIndexOfIngredients = _cursor.getColumnIndexOrThrow("ingredients");
      final int _cursorIndexOfRatioFactor = _cursor.getColumnIndexOrThrow("ratioFactor");
      final int _cursorIndexOfCustomFood = _cursor.getColumnIndexOrThrow("customFood");
      final int _cursorIndexOfMeasure = _cursor.getColumnIndexOrThrow("measure");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfHints = _cursor.getColumnIndexOrThrow("hints");
      final int _cursorIndexOfTotalWeight = _cursor.getColumnIndexOrThrow("totalWeight");
      final int _cursorIndexOfNewdata = _cursor.getColumnIndexOrThrow("newdata");
      final int _cursorIndexOfCautions = _cursor.getColumnIndexOrThrow("cautions");
      final int _cursorIndexOfIsfavorite = _cursor.getColumnIndexOrThrow("isfavorite");
      final int _cursorIndexOfFatsecretfood = _cursor.getColumnIndexOrThrow("fatsecretfood");
      final int _cursorIndexOfMeal = _cursor.getColumnIndexOrThrow("meal");
      // Starts empty when nothing matches the date pattern.
      final List<FoodDetail> _result = new ArrayList<FoodDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoodDetail _item;
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        final int _tmpYield;
        _tmpYield = _cursor.getInt(_cursorIndexOfYield);
        final int _tmpCalories;
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
        final List<String> _tmpHealthLabels;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfHealthLabels);
        _tmpHealthLabels = ResponseTypeConverters.convertStringIntoList(_tmp);
        final TotalNutrients _tmpTotalNutrients;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTotalNutrients);
        _tmpTotalNutrients = ResponseTypeConverters.convertStringIntoTotalNutrients(_tmp_1);
        // The constructor receives uri, yield, calories, healthLabels and totalNutrients.
        _item = new FoodDetail(_tmpUri,_tmpYield,_tmpCalories,_tmpHealthLabels,_tmpTotalNutrients);
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _item.key = _tmpKey;
        final String _tmpFood;
        _tmpFood = _cursor.getString(_cursorIndexOfFood);
        _item.food = _tmpFood;
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _item.tag = _tmpTag;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfHits);
        _item.hits = ResponseTypeConverters.convertStringIntoHits(_tmp_2);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.date = _tmpDate;
        final String _tmpWeek;
        _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
        _item.week = _tmpWeek;
        final String _tmpMonth;
        _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        _item.month = _tmpMonth;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfIngredients);
        _item.ingredients = ResponseTypeConverters.convertStringIntoListINgred(_tmp_3);
        final float _tmpRatioFactor;
        _tmpRatioFactor = _cursor.getFloat(_cursorIndexOfRatioFactor);
        _item.setRatioFactor(_tmpRatioFactor);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCustomFood);
        _item.customFood = ResponseTypeConverters.convertStringIntoCustomFood(_tmp_4);
        final String _tmpMeasure;
        _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
        _item.measure = _tmpMeasure;
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.image = _tmpImage;
        final String _tmpHints;
        _tmpHints = _cursor.getString(_cursorIndexOfHints);
        _item.hints = _tmpHints;
        final Double _tmpTotalWeight;
        // Distinguishes a stored NULL from a stored 0.0.
        if (_cursor.isNull(_cursorIndexOfTotalWeight)) {
          _tmpTotalWeight = null;
        } else {
          _tmpTotalWeight = _cursor.getDouble(_cursorIndexOfTotalWeight);
        }
        _item.totalWeight = _tmpTotalWeight;
        final String _tmpNewdata;
        _tmpNewdata = _cursor.getString(_cursorIndexOfNewdata);
        _item.newdata = _tmpNewdata;
        final List<String> _tmpCautions;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfCautions);
        _tmpCautions = ResponseTypeConverters.convertStringIntoList(_tmp_5);
        _item.cautions = _tmpCautions;
        final String _tmpIsfavorite;
        _tmpIsfavorite = _cursor.getString(_cursorIndexOfIsfavorite);
        _item.isfavorite = _tmpIsfavorite;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfFatsecretfood);
        _item.fatsecretfood = ResponseTypeConverters.convertStringIntoFatSecretFood(_tmp_6);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfMeal);
        _item.meal = ResponseTypeConverters.convertStringIntoMeal(_tmp_7);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in the same order as in the other synchronous queries.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FoodDetail>> getAllRecentFood() {
    final String _sql = "SELECT * FROM foodDetail";
    // Zero argument slots, as the SQL has no placeholders; the statement is kept for reuse and
    // released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like findFoodByDateWiseItemsAsync, compute runs on the query executor on first activation
    // and after each invalidation.
    return new ComputableLiveData<List<FoodDetail>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FoodDetail> compute() {
        // The first compute call registers the observer, and later calls reuse it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("foodDetail") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // A write anywhere in the table triggers a full reload of all rows.
              invalidate();
            }
          };
          // Held weakly by the tracker and strongly through the _observer field.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Queries the whole table each time, with nothing bound.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
          final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("uri");
          final int _cursorIndexOfYield = _cursor.getColumnIndexOrThrow("yield");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfHealthLabels = _cursor.getColumnIndexOrThrow("healthLabels");
          final int _cursorIndexOfTotalNutrients = _cursor.getColumnIndexOrThrow("totalNutrients");
          final int _cursorIndexOfFood = _cursor.getColumnIndexOrThrow("food");
          final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
          final int _cursorIndexOfHits = _cursor.getColumnIndexOrThrow("hits");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
          final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
          final int _cursorIndexOfIngredients = _cursor.getColumnIndexOrThrow("ingredients");
          final int _cursorIndexOfRatioFactor = _cursor.getColumnIndexOrThrow("ratioFactor");
          final int _cursorIndexOfCustomFood = _cursor.getColumnIndexOrThrow("customFood");
          final int _cursorIndexOfMeasure = _cursor.getColumnIndexOrThrow("measure");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
          final int _cursorIndexOfHints = _cursor.getColumnIndexOrThrow("hints");
          final int _cursorIndexOfTotalWeight = _cursor.getColumnIndexOrThrow("totalWeight");
          final int _cursorIndexOfNewdata = _cursor.getColumnIndexOrThrow("newdata");
          final int _cursorIndexOfCautions = _cursor.getColumnIndexOrThrow("cautions");
          final int _cursorIndexOfIsfavorite = _cursor.getColumnIndexOrThrow("isfavorite");
          final int _cursorIndexOfFatsecretfood = _cursor.getColumnIndexOrThrow("fatsecretfood");
          final int _cursorIndexOfMeal = _cursor.getColumnIndexOrThrow("meal");
          // An empty table yields an empty list rather than null.
          final List<FoodDetail> _result = new ArrayList<FoodDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FoodDetail _item;
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
            final int _tmpYield;
            _tmpYield = _cursor.getInt(_cursorIndexOfYield);
            final int _tmpCalories;
            _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
            final List<String> _tmpHealthLabels;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfHealthLabels);
            _tmpHealthLabels = ResponseTypeConverters.convertStringIntoList(_tmp);
            final TotalNutrients _tmpTotalNutrients;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTotalNutrients);
            _tmpTotalNutrients = ResponseTypeConverters.convertStringIntoTotalNutrients(_tmp_1);
            _item = new FoodDetail(_tmpUri,_tmpYield,_tmpCalories,_tmpHealthLabels,_tmpTotalNutrients);
            final int _tmpKey;
            _tmpKey = _cursor.getInt(_cursorIndexOfKey);
            _item.key = _tmpKey;
            final String _tmpFood;
            _tmpFood = _cursor.getString(_cursorIndexOfFood);
            _item.food = _tmpFood;
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            _item.tag = _tmpTag;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfHits);
            _item.hits = ResponseTypeConverters.convertStringIntoHits(_tmp_2);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.date = _tmpDate;
            final String _tmpWeek;
            _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
            _item.week = _tmpWeek;
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            _item.month = _tmpMonth;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfIngredients);
            _item.ingredients = ResponseTypeConverters.convertStringIntoListINgred(_tmp_3);
            final float _tmpRatioFactor;
            _tmpRatioFactor = _cursor.getFloat(_cursorIndexOfRatioFactor);
            _item.setRatioFactor(_tmpRatioFactor);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCustomFood);
            _item.customFood = ResponseTypeConverters.convertStringIntoCustomFood(_tmp_4);
            final String _tmpMeasure;
            _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
            _item.measure = _tmpMeasure;
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.image = _tmpImage;
            final String _tmpHints;
            _tmpHints = _cursor.getString(_cursorIndexOfHints);
            _item.hints = _tmpHints;
            final Double _tmpTotalWeight;
            // Keeps a NULL weight as null.
            if (_cursor.isNull(_cursorIndexOfTotalWeight)) {
              _tmpTotalWeight = null;
            } else {
              _tmpTotalWeight = _cursor.getDouble(_cursorIndexOfTotalWeight);
            }
            _item.totalWeight = _tmpTotalWeight;
            final String _tmpNewdata;
            _tmpNewdata = _cursor.getString(_cursorIndexOfNewdata);
            _item.newdata = _tmpNewdata;
            final List<String> _tmpCautions;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfCautions);
            _tmpCautions = ResponseTypeConverters.convertStringIntoList(_tmp_5);
            _item.cautions = _tmpCautions;
            final String _tmpIsfavorite;
            _tmpIsfavorite = _cursor.getString(_cursorIndexOfIsfavorite);
            _item.isfavorite = _tmpIsfavorite;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfFatsecretfood);
            _item.fatsecretfood = ResponseTypeConverters.convertStringIntoFatSecretFood(_tmp_6);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfMeal);
            _item.meal = ResponseTypeConverters.convertStringIntoMeal(_tmp_7);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement stays open for the next recompute; only the cursor is closed.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the zero-argument statement when the garbage collector finalizes this object.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<FoodDetail> findAllFoodItems() {
    final String _sql = "SELECT * FROM foodDetail";
    // No arguments to bind, so the statement goes straight to query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocks until the cursor is returned; a large table is fully loaded into memory by the loop
    // below.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("uri");
      final int _cursorIndexOfYield = _cursor.getColumnIndexOrThrow("yield");
      final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
      final int _cursorIndexOfHealthLabels = _cursor.getColumnIndexOrThrow("healthLabels");
      final int _cursorIndexOfTotalNutrients = _cursor.getColumnIndexOrThrow("totalNutrients");
      final int _cursorIndexOfFood = _cursor.getColumnIndexOrThrow("food");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfHits = _cursor.getColumnIndexOrThrow("hits");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
      final int _cursorIndexOfIngredients = _cursor.getColumnIndexOrThrow("ingredients");
      final int _cursorIndexOfRatioFactor = _cursor.getColumnIndexOrThrow("ratioFactor");
      final int _cursorIndexOfCustomFood = _cursor.getColumnIndexOrThrow("customFood");
      final int _cursorIndexOfMeasure = _cursor.getColumnIndexOrThrow("measure");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfHints = _cursor.getColumnIndexOrThrow("hints");
      final int _cursorIndexOfTotalWeight = _cursor.getColumnIndexOrThrow("totalWeight");
      final int _cursorIndexOfNewdata = _cursor.getColumnIndexOrThrow("newdata");
      final int _cursorIndexOfCautions = _cursor.getColumnIndexOrThrow("cautions");
      final int _cursorIndexOfIsfavorite = _cursor.getColumnIndexOrThrow("isfavorite");
      final int _cursorIndexOfFatsecretfood = _cursor.getColumnIndexOrThrow("fatsecretfood");
      final int _cursorIndexOfMeal = _cursor.getColumnIndexOrThrow("meal");
      // Capacity equals the table's row count.
      final List<FoodDetail> _result = new ArrayList<FoodDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoodDetail _item;
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        final int _tmpYield;
        _tmpYield = _cursor.getInt(_cursorIndexOfYield);
        final int _tmpCalories;
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
        final List<String> _tmpHealthLabels;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfHealthLabels);
        _tmpHealthLabels = ResponseTypeConverters.convertStringIntoList(_tmp);
        final TotalNutrients _tmpTotalNutrients;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTotalNutrients);
        _tmpTotalNutrients = ResponseTypeConverters.convertStringIntoTotalNutrients(_tmp_1);
        // Five constructor values first, then the remaining fields are assigned.
        _item = new FoodDetail(_tmpUri,_tmpYield,_tmpCalories,_tmpHealthLabels,_tmpTotalNutrients);
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _item.key = _tmpKey;
        final String _tmpFood;
        _tmpFood = _cursor.getString(_cursorIndexOfFood);
        _item.food = _tmpFood;
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _item.tag = _tmpTag;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfHits);
        _item.hits = ResponseTypeConverters.convertStringIntoHits(_tmp_2);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.date = _tmpDate;
        final String _tmpWeek;
        _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
        _item.week = _tmpWeek;
        final String _tmpMonth;
        _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        _item.month = _tmpMonth;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfIngredients);
        _item.ingredients = ResponseTypeConverters.convertStringIntoListINgred(_tmp_3);
        final float _tmpRatioFactor;
        _tmpRatioFactor = _cursor.getFloat(_cursorIndexOfRatioFactor);
        _item.setRatioFactor(_tmpRatioFactor);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCustomFood);
        _item.customFood = ResponseTypeConverters.convertStringIntoCustomFood(_tmp_4);
        final String _tmpMeasure;
        _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
        _item.measure = _tmpMeasure;
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.image = _tmpImage;
        final String _tmpHints;
        _tmpHints = _cursor.getString(_cursorIndexOfHints);
        _item.hints = _tmpHints;
        final Double _tmpTotalWeight;
        // NULL is tested before getDouble.
        if (_cursor.isNull(_cursorIndexOfTotalWeight)) {
          _tmpTotalWeight = null;
        } else {
          _tmpTotalWeight = _cursor.getDouble(_cursorIndexOfTotalWeight);
        }
        _item.totalWeight = _tmpTotalWeight;
        final String _tmpNewdata;
        _tmpNewdata = _cursor.getString(_cursorIndexOfNewdata);
        _item.newdata = _tmpNewdata;
        final List<String> _tmpCautions;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfCautions);
        _tmpCautions = ResponseTypeConverters.convertStringIntoList(_tmp_5);
        _item.cautions = _tmpCautions;
        final String _tmpIsfavorite;
        _tmpIsfavorite = _cursor.getString(_cursorIndexOfIsfavorite);
        _item.isfavorite = _tmpIsfavorite;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfFatsecretfood);
        _item.fatsecretfood = ResponseTypeConverters.convertStringIntoFatSecretFood(_tmp_6);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfMeal);
        _item.meal = ResponseTypeConverters.convertStringIntoMeal(_tmp_7);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FoodDetail> findFoodByWeekWiseItems(String weekYear) {
    final String _sql = "SELECT * FROM foodDetail where week LIKE ? ";
    // One slot for the week pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (weekYear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, weekYear);
    }
    // Executed synchronously on the caller's thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("uri");
      final int _cursorIndexOfYield = _cursor.getColumnIndexOrThrow("yield");
      final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
      final int _cursorIndexOfHealthLabels = _cursor.getColumnIndexOrThrow("healthLabels");
      final int _cursorIndexOfTotalNutrients = _cursor.getColumnIndexOrThrow("totalNutrients");
      final int _cursorIndexOfFood = _cursor.getColumnIndexOrThrow("food");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfHits = _cursor.getColumnIndexOrThrow("hits");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
      final int _cursorIndexOfIngredients = _cursor.getColumnIndexOrThrow("ingredients");
      final int _cursorIndexOfRatioFactor = _cursor.getColumnIndexOrThrow("ratioFactor");
      final int _cursorIndexOfCustomFood = _cursor.getColumnIndexOrThrow("customFood");
      final int _cursorIndexOfMeasure = _cursor.getColumnIndexOrThrow("measure");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfHints = _cursor.getColumnIndexOrThrow("hints");
      final int _cursorIndexOfTotalWeight = _cursor.getColumnIndexOrThrow("totalWeight");
      final int _cursorIndexOfNewdata = _cursor.getColumnIndexOrThrow("newdata");
      final int _cursorIndexOfCautions = _cursor.getColumnIndexOrThrow("cautions");
      final int _cursorIndexOfIsfavorite = _cursor.getColumnIndexOrThrow("isfavorite");
      final int _cursorIndexOfFatsecretfood = _cursor.getColumnIndexOrThrow("fatsecretfood");
      final int _cursorIndexOfMeal = _cursor.getColumnIndexOrThrow("meal");
      // Empty when no week value matches.
      final List<FoodDetail> _result = new ArrayList<FoodDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoodDetail _item;
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        final int _tmpYield;
        _tmpYield = _cursor.getInt(_cursorIndexOfYield);
        final int _tmpCalories;
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
        final List<String> _tmpHealthLabels;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfHealthLabels);
        _tmpHealthLabels = ResponseTypeConverters.convertStringIntoList(_tmp);
        final TotalNutrients _tmpTotalNutrients;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTotalNutrients);
        _tmpTotalNutrients = ResponseTypeConverters.convertStringIntoTotalNutrients(_tmp_1);
        // The FoodDetail is built from five columns, and the rest are set afterwards.
        _item = new FoodDetail(_tmpUri,_tmpYield,_tmpCalories,_tmpHealthLabels,_tmpTotalNutrients);
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _item.key = _tmpKey;
        final String _tmpFood;
        _tmpFood = _cursor.getString(_cursorIndexOfFood);
        _item.food = _tmpFood;
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _item.tag = _tmpTag;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfHits);
        _item.hits = ResponseTypeConverters.convertStringIntoHits(_tmp_2);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.date = _tmpDate;
        final String _tmpWeek;
        _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
        _item.week = _tmpWeek;
        final String _tmpMonth;
        _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        _item.month = _tmpMonth;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfIngredients);
        _item.ingredients = ResponseTypeConverters.convertStringIntoListINgred(_tmp_3);
        final float _tmpRatioFactor;
        _tmpRatioFactor = _cursor.getFloat(_cursorIndexOfRatioFactor);
        _item.setRatioFactor(_tmpRatioFactor);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCustomFood);
        _item.customFood = ResponseTypeConverters.convertStringIntoCustomFood(_tmp_4);
        final String _tmpMeasure;
        _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
        _item.measure = _tmpMeasure;
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.image = _tmpImage;
        final String _tmpHints;
        _tmpHints = _cursor.getString(_cursorIndexOfHints);
        _item.hints = _tmpHints;
        final Double _tmpTotalWeight;
        // Keeps missing weights as null.
        if (_cursor.isNull(_cursorIndexOfTotalWeight)) {
          _tmpTotalWeight = null;
        } else {
          _tmpTotalWeight = _cursor.getDouble(_cursorIndexOfTotalWeight);
        }
        _item.totalWeight = _tmpTotalWeight;
        final String _tmpNewdata;
        _tmpNewdata = _cursor.getString(_cursorIndexOfNewdata);
        _item.newdata = _tmpNewdata;
        final List<String> _tmpCautions;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfCautions);
        _tmpCautions = ResponseTypeConverters.convertStringIntoList(_tmp_5);
        _item.cautions = _tmpCautions;
        final String _tmpIsfavorite;
        _tmpIsfavorite = _cursor.getString(_cursorIndexOfIsfavorite);
        _item.isfavorite = _tmpIsfavorite;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfFatsecretfood);
        _item.fatsecretfood = ResponseTypeConverters.convertStringIntoFatSecretFood(_tmp_6);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfMeal);
        _item.meal = ResponseTypeConverters.convertStringIntoMeal(_tmp_7);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed, then the statement is returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FoodDetail> findFavoriteFoods(String fav) {
    final String _sql = "SELECT * FROM foodDetail where isfavorite LIKE ? ";
    // One slot for the favorite pattern, released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fav == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fav);
    }
    // Blocks the calling thread like the other list queries.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("uri");
      final int _cursorIndexOfYield = _cursor.getColumnIndexOrThrow("yield");
      final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
      final int _cursorIndexOfHealthLabels = _cursor.getColumnIndexOrThrow("healthLabels");
      final int _cursorIndexOfTotalNutrients = _cursor.getColumnIndexOrThrow("totalNutrients");
      final int _cursorIndexOfFood = _cursor.getColumnIndexOrThrow("food");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfHits = _cursor.getColumnIndexOrThrow("hits");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
      final int _cursorIndexOfIngredients = _cursor.getColumnIndexOrThrow("ingredients");
      final int _cursorIndexOfRatioFactor = _cursor.getColumnIndexOrThrow("ratioFactor");
      final int _cursorIndexOfCustomFood = _cursor.getColumnIndexOrThrow("customFood");
      final int _cursorIndexOfMeasure = _cursor.getColumnIndexOrThrow("measure");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfHints = _cursor.getColumnIndexOrThrow("hints");
      final int _cursorIndexOfTotalWeight = _cursor.getColumnIndexOrThrow("totalWeight");
      final int _cursorIndexOfNewdata = _cursor.getColumnIndexOrThrow("newdata");
      final int _cursorIndexOfCautions = _cursor.getColumnIndexOrThrow("cautions");
      final int _cursorIndexOfIsfavorite = _cursor.getColumnIndexOrThrow("isfavorite");
      final int _cursorIndexOfFatsecretfood = _cursor.getColumnIndexOrThrow("fatsecretfood");
      final int _cursorIndexOfMeal = _cursor.getColumnIndexOrThrow("meal");
      // Zero favorites give an empty list.
      final List<FoodDetail> _result = new ArrayList<FoodDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoodDetail _item;
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        final int _tmpYield;
        _tmpYield = _cursor.getInt(_cursorIndexOfYield);
        final int _tmpCalories;
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
        final List<String> _tmpHealthLabels;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfHealthLabels);
        _tmpHealthLabels = ResponseTypeConverters.convertStringIntoList(_tmp);
        final TotalNutrients _tmpTotalNutrients;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTotalNutrients);
        _tmpTotalNutrients = ResponseTypeConverters.convertStringIntoTotalNutrients(_tmp_1);
        // The constructor receives the five leading columns, and the remaining fields follow.
        _item = new FoodDetail(_tmpUri,_tmpYield,_tmpCalories,_tmpHealthLabels,_tmpTotalNutrients);
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _item.key = _tmpKey;
        final String _tmpFood;
        _tmpFood = _cursor.getString(_cursorIndexOfFood);
        _item.food = _tmpFood;
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _item.tag = _tmpTag;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfHits);
        _item.hits = ResponseTypeConverters.convertStringIntoHits(_tmp_2);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.date = _tmpDate;
        final String _tmpWeek;
        _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
        _item.week = _tmpWeek;
        final String _tmpMonth;
        _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        _item.month = _tmpMonth;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfIngredients);
        _item.ingredients = ResponseTypeConverters.convertStringIntoListINgred(_tmp_3);
        final float _tmpRatioFactor;
        _tmpRatioFactor = _cursor.getFloat(_cursorIndexOfRatioFactor);
        _item.setRatioFactor(_tmpRatioFactor);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCustomFood);
        _item.customFood = ResponseTypeConverters.convertStringIntoCustomFood(_tmp_4);
        final String _tmpMeasure;
        _tmpMeasure = _cursor.getString(_cursorIndexOfMeasure);
        _item.measure = _tmpMeasure;
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.image = _tmpImage;
        final String _tmpHints;
        _tmpHints = _cursor.getString(_cursorIndexOfHints);
        _item.hints = _tmpHints;
        final Double _tmpTotalWeight;
        // A stored NULL weight stays null.
        if (_cursor.isNull(_cursorIndexOfTotalWeight)) {
          _tmpTotalWeight = null;
        } else {
          _tmpTotalWeight = _cursor.getDouble(_cursorIndexOfTotalWeight);
        }
        _item.totalWeight = _tmpTotalWeight;
        final String _tmpNewdata;
        _tmpNewdata = _cursor.getString(_cursorIndexOfNewdata);
        _item.newdata = _tmpNewdata;
        final List<String> _tmpCautions;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfCautions);
        _tmpCautions = ResponseTypeConverters.convertStringIntoList(_tmp_5);
        _item.cautions = _tmpCautions;
        final String _tmpIsfavorite;
        _tmpIsfavorite = _cursor.getString(_cursorIndexOfIsfavorite);
        // The matched isfavorite value is copied into the object as read, so the caller sees the
        // exact stored string.
        _item.isfavorite = _tmpIsfavorite;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfFatsecretfood);
        _item.fatsecretfood = ResponseTypeConverters.convertStringIntoFatSecretFood(_tmp_6);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfMeal);
        _item.meal = ResponseTypeConverters.convertStringIntoMeal(_tmp_7);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Released on every exit path, including a failure in any converter.
      _cursor.close();
      _statement.release();
    }
  }
}
