/*
 * Holds the database and the WaterDao passed to its constructor. It declares no methods that read
 * or write through them.
 */
package com.jalrorex.healthydiet.repositry;

import com.jalrorex.healthydiet.dao.WaterDao;
import com.jalrorex.healthydiet.db.AppDatabase;

public class WaterDataRepository {

    private WaterDao mWeightDao;
    private String mDate;
    private AppDatabase appDatabase;

    public WaterDataRepository(AppDatabase appDatabase,WaterDao mWeightDao) {
        this.appDatabase = appDatabase;
        this.mWeightDao = mWeightDao;
    }
}
