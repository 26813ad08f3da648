/*
 * Declares the shopping-list database at schema version 1, with one entity, ShoppingListModel,
 * accessed through a single DAO.
 */
package com.jalrorex.healthydiet.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.jalrorex.healthydiet.dao.ShoppingListDao;
import com.jalrorex.healthydiet.model.ShoppingListModel;

@Database(
    entities = {ShoppingListModel.class},
    version = 1
)
public abstract class ShoppingDataBase extends RoomDatabase {
    public abstract ShoppingListDao shoppingListDao();
}
