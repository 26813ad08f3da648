/*
 * Builds a joined string of health labels from the stored macros choice.
 */
package com.jalrorex.healthydiet.helpers;

import android.content.Context;
import android.text.TextUtils;

import com.jalrorex.healthydiet.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

public class HealthArrayHelper {


    public String getHealths(Context mContext){
        List<String> healthsArray = new ArrayList<String>();
        int selectedMacros=Prefs.getMacrosIndex(mContext);
        // For index 4 the result is "keto-friendly&health=vegetarian"; for any other index it is
        // just "vegetarian".
        if(selectedMacros==4){
            healthsArray.add("keto-friendly");
        }
        healthsArray.add("vegetarian");
        String healthValues=TextUtils.join("&health=", healthsArray);
        return healthValues;
    }

}
