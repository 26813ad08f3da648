/*
 * Shows each string of the diet array as a text cell in an AdapterView and fills in at most one of
 * them. setIndexArray records the tapped position and calls notifyDataSetChanged, so getView
 * redraws every cell. getView gives the filled style only to the cell whose position equals
 * mSelctedIndex, and the hollow style to all others.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrorex.healthydiet.R;

import java.util.ArrayList;
import java.util.Random;

public class MealGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private String[] mDietArray;
    private LayoutInflater mLayoutInflater;
    /**
     * Positions start at 0, so -1 means no cell is filled until setIndexArray is first called.
     */
    private int mSelctedIndex = -1;
    /**
     * setIndexArray toggles positions in this list: a position is present after an odd number of
     * taps and absent after an even number.
     */
    private ArrayList<Integer> mIndexArray = new ArrayList<>();
    private String[] colorsArray = new String[]{"#EF4581", "#FCD837", "#2196F3", "#4CAF50"};

    public MealGridViewAdapter(Context context, String[] dletArray){
        this.mContext = context;
        this.mDietArray = dletArray;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

        if(convertView == null){
            // Inflates only when no recycled view is passed in; a recycled cell keeps its old look
            // until the branch below sets both background and text colour again.
            convertView = mLayoutInflater.inflate(R.layout.diet_grid_item, null);
        }

        TextView tv = (TextView) convertView.findViewById(R.id.item);
        tv.setText(mDietArray[position]);

        if(mSelctedIndex == position){
            tv.setBackgroundResource(R.drawable.item_label_bg);
            // The cast requires item_label_bg to load as a GradientDrawable; setColor then tints
            // it with the third entry of colorsArray.
            GradientDrawable drawable = (GradientDrawable) tv.getBackground();
            Random random = new Random();
            drawable.setColor(Color.parseColor(colorsArray[2]));
            tv.setTextColor(Color.WHITE);
        }else{
            tv.setBackgroundResource(R.drawable.hollow_bg);
            tv.setTextColor(Color.BLACK);
        }

        return convertView;
    }

    public void setIndexArray(int position){
        // Removing by Integer.valueOf removes by value; remove(int) would remove by index, so with
        // a list of [3] and position 3 it would throw.
        if(mIndexArray.contains(position)){
            mIndexArray.remove(Integer.valueOf(position));
        }else{
            mIndexArray.add(position);
        }
        // Set on every call, including a repeat tap that took the position out of mIndexArray.
        mSelctedIndex = position;
        notifyDataSetChanged();
    }
}
