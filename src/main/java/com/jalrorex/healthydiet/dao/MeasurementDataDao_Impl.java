/*
 * Reads and writes BodyMeasurementData rows in a Room database. One insert adapter turns an object
 * into a bound INSERT OR REPLACE statement, and two queries turn cursor rows back into objects.
 * The measurement list is stored as a single string, so it passes through ResponseTypeConverters
 * on the way in and on the way out. All three methods share the RoomDatabase given to the
 * constructor. The insert adapter is built once there and reused by every insert call.
 */
package com.jalrorex.healthydiet.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrorex.healthydiet.db.ResponseTypeConverters;
import com.jalrorex.healthydiet.model.BodyMeasurementData;
import com.jalrorex.healthydiet.model.Measurement;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementDataDao_Impl implements MeasurementDataDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor, this adapter compiles the statement from createQuery and fills
   * its six placeholders through bind on each insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBodyMeasurementData;

  public MeasurementDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBodyMeasurementData = new EntityInsertionAdapter<BodyMeasurementData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a key of 0 into NULL, so an object that still has key 0 is not
        // inserted as row 0. A nonzero key is written as given, and OR REPLACE overwrites a row
        // that clashes with it.
        return "INSERT OR REPLACE INTO `BodyMeasurementData`(`key`,`measuredDate`,`measurementList`,`image`,`filePath`,`unit`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BodyMeasurementData value) {
        // Placeholders are numbered from 1 in the column order of the INSERT above. Adding or
        // moving a column means changing both the query string and these indexes.
        stmt.bindLong(1, value.key);
        if (value.measuredDate == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.measuredDate);
        }
        final String _tmp;
        // The list is flattened into one string; if the converter yields null, the column is
        // stored as NULL.
        _tmp = ResponseTypeConverters.convertListOfMeasurementIntoString(value.measurementList);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.image == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.image);
        }
        if (value.filePath == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.filePath);
        }
        if (value.unit == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.unit);
        }
      }
    };
  }

  @Override
  public long insert(BodyMeasurementData data) {
    // The insert runs inside its own transaction. If insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back. On success the
    // method returns the row id of the inserted row.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBodyMeasurementData.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BodyMeasurementData getBodyMeasurementData(int mKey) {
    // key is compared with LIKE against a bound number, so SQLite compares the text forms. For
    // example, 7 matches only key 7, since digits carry no wildcards.
    final String _sql = "SELECT * FROM bodyMeasurementData where key LIKE ?";
    // The query object comes from a shared pool sized for one argument. It must be handed back
    // with release, which the finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mKey);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before any row is read; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfMeasuredDate = _cursor.getColumnIndexOrThrow("measuredDate");
      final int _cursorIndexOfMeasurementList = _cursor.getColumnIndexOrThrow("measurementList");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final BodyMeasurementData _result;
      // Only the first matching row is read. With no match the method returns null, so callers
      // must check for it.
      if(_cursor.moveToFirst()) {
        final String _tmpMeasuredDate;
        _tmpMeasuredDate = _cursor.getString(_cursorIndexOfMeasuredDate);
        final List<Measurement> _tmpMeasurementList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMeasurementList);
        _tmpMeasurementList = ResponseTypeConverters.convertStringIntoListMeasurement(_tmp);
        // The constructor takes only the date and the list; key, image, file path and unit are
        // assigned as fields afterwards.
        _result = new BodyMeasurementData(_tmpMeasuredDate,_tmpMeasurementList);
        final int _tmpKey;
        // The key is read back as an int.
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _result.key = _tmpKey;
        final byte[] _tmpImage;
        _tmpImage = _cursor.getBlob(_cursorIndexOfImage);
        _result.image = _tmpImage;
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.filePath = _tmpFilePath;
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _result.unit = _tmpUnit;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BodyMeasurementData> getBodyMeasurementSaved() {
    final String _sql = "SELECT * FROM bodyMeasurementData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfMeasuredDate = _cursor.getColumnIndexOrThrow("measuredDate");
      final int _cursorIndexOfMeasurementList = _cursor.getColumnIndexOrThrow("measurementList");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      // The list is sized to the row count up front. An empty table gives an empty list, not null.
      final List<BodyMeasurementData> _result = new ArrayList<BodyMeasurementData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyMeasurementData _item;
        final String _tmpMeasuredDate;
        _tmpMeasuredDate = _cursor.getString(_cursorIndexOfMeasuredDate);
        final List<Measurement> _tmpMeasurementList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMeasurementList);
        _tmpMeasurementList = ResponseTypeConverters.convertStringIntoListMeasurement(_tmp);
        _item = new BodyMeasurementData(_tmpMeasuredDate,_tmpMeasurementList);
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _item.key = _tmpKey;
        final byte[] _tmpImage;
        _tmpImage = _cursor.getBlob(_cursorIndexOfImage);
        _item.image = _tmpImage;
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.filePath = _tmpFilePath;
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _item.unit = _tmpUnit;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
