/*
 * Finds the serving of a food whose description matches a given text by round-tripping the food's
 * servings through Gson.
 */
package com.jalrorex.healthydiet.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.healthydiet.model.FatSecret.Food;
import com.jalrorex.healthydiet.model.FatSecret.ServingItem;

import java.lang.reflect.Type;
import java.util.List;

public class ServingsUtils {

    public static ServingItem getSelectedServing(String servingDescription, Food foodItem)
    {
        // Serialising back to JSON lets one parse attempt handle both a list and a single object.
        String servingsContext = new Gson().toJson(foodItem.getServings().getServing());

        Type servingType;
        try{
            servingType = new TypeToken<List<ServingItem>>() {}.getType();
            List<ServingItem> myModelList = new Gson().fromJson(servingsContext, servingType);
            if (myModelList !=null && myModelList.size() >0)
            {
                for (int i = 0; i < myModelList.size(); i++)
                {
                    // Exact, case-sensitive match; the first hit wins, and no hit falls through to
                    // null.
                    if (myModelList.get(i).getServingDescription().equals(servingDescription))
                    {
                        return myModelList.get(i);
                    }
                }
            }
            else {
                return null;
            }
        }catch (JsonSyntaxException e)
        {
            // a single serving is serialized as an object, not a list
            e.printStackTrace();
            // In this fallback the description is not compared, so the lone serving is returned
            // whatever its text.
            return new Gson().fromJson(servingsContext, ServingItem.class);
        }
        return null;
    }
}
