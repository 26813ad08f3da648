/*
 * Supplies grid cells for an array of diet names and highlights the last index passed to
 * setIndexArray. getView inflates diet_grid_item only when no recycled view is given, sets the
 * name, and styles the cell by comparing its position with mSelctedIndex. setIndexArray toggles
 * the index in mIndexArray, makes it the highlighted cell, and calls notifyDataSetChanged so the
 * grid redraws the visible cells.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrorex.healthydiet.R;

import java.util.ArrayList;

/**
 * This adapter provides the user interface for recommended diet items.
 * Tracks the indices of the diets the user has toggled.
 *
 */
public class DietGridViewAdapter extends BaseAdapter {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private String mDietArray[];
    /**
     * -1 matches no position, so no cell is highlighted until setIndexArray is first called.
     */
    private int mSelctedIndex = -1;
    /**
     * Holds the toggled indices; an index is present after an odd number of setIndexArray calls
     * with it.
     */
    private ArrayList<Integer> mIndexArray = new ArrayList<>();

    private String colorsArray[] = new String[]{"#EF4581", "#FCD837", "#2196F3", "#4CAF50" };


    public DietGridViewAdapter(Context context, String dietArray[]) {
        this.mContext = context;
        this.mDietArray = dietArray;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return mDietArray.length;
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
            // A reused view keeps the text and style of its previous position, so both are reset
            // below on every call, not only after inflation.
            convertView = mLayoutInflater.inflate(R.layout.diet_grid_item, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.item);
        textView.setText(mDietArray[position]);

        // The selected cell is a blue chip with white text; the others are white chips with black
        // text.
        if (mSelctedIndex == position) {
            textView.setBackgroundResource(R.drawable.filled_chip_blue);
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setBackgroundResource(R.drawable.bigger_filled_chip_white);
            textView.setTextColor(Color.parseColor("#000000"));
        }
        return convertView;
    }

    public void setIndexArray(int index) {
        // Integer.valueOf makes remove match the value rather than treat it as a list position;
        // calling setIndexArray(2) twice adds 2 and then removes it.
        if (mIndexArray.contains(index))
            mIndexArray.remove(Integer.valueOf(index));
        else
            mIndexArray.add(index);
        // This assignment runs in both branches, so the cell is highlighted even when its index
        // was just removed.
        mSelctedIndex = index;
        notifyDataSetChanged();
    }
}
