/*
 * Shows the allergy strings in a grid of chips and keeps the set of selected positions in
 * mIndexArray. Calling setIndexArray toggles one position and redraws the grid, and getView styles
 * each chip by whether its position is selected.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrorex.healthydiet.R;

import java.util.ArrayList;

public class AllergiesGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private String[] mAllergiesArray;
    private String[] colorsArray= {"#EF4581", "#FCD837",
            "#2196F3", "#4CAF50"};

  /**
   * Holds the positions of the selected chips, each at most once, because setIndexArray toggles
   * instead of adding.
   */
  private ArrayList<Integer> mIndexArray = new ArrayList<>();


    public AllergiesGridViewAdapter(Context mContext, String[] allergiesArray) {
        this.mContext = mContext;
        mLayoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mAllergiesArray = allergiesArray;

    }

    @Override
    public int getCount() {
        return mAllergiesArray.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Reused views are restyled below on every call, so a recycled chip never keeps the
            // previous position's selection look.
            convertView = mLayoutInflater.inflate(R.layout.diet_grid_item_new, null);
        }
        TextView tv = convertView.findViewById(R.id.item);
        // Selected chips get the blue background, and unselected chips get the white background
        // with black text.
        if(mIndexArray.contains(position)) {
            tv.setBackgroundResource(R.drawable.filled_chip_blue);
        } else {
            tv.setBackgroundResource(R.drawable.bigger_filled_chip_white);
            tv.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        tv.setText(mAllergiesArray[position]);

        return convertView;
    }

    /**
     * Toggles one position: if it is present it is removed, otherwise it is added.
     */
    public void setIndexArray(int position) {
        if(mIndexArray.contains(position)) {
            // Integer.valueOf calls remove(Object), which removes the value; for example, with [3,
            // 7], toggling 7 leaves [3], while remove(7) would treat 7 as an index and throw.
            mIndexArray.remove(Integer.valueOf(position));
        } else {
            mIndexArray.add(position);
        }
        // Redraws the grid so the toggled chip changes its look right away.
        this.notifyDataSetChanged();
    }


}
