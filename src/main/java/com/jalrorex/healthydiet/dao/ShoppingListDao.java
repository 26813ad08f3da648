/*
 * Declares shopping list storage: insert, update, delete by key, and an observable list of saved
 * entries.
 */
package com.jalrorex.healthydiet.dao;

import androidx.lifecycle.LiveData;

import com.jalrorex.healthydiet.model.ShoppingListModel;

import java.util.List;

public interface ShoppingListDao
{
    long insert(ShoppingListModel shoppingList);

    int updateData(ShoppingListModel shoppingList);

    LiveData<List<ShoppingListModel>> findSaved();

    int deleteData(int key);
}
