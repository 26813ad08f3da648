/*
 * Feeds a grid of day names, each cell a label and a checkbox. Selected cells are tracked as
 * positions in mIndexArray, and getView ticks a box only when its position is listed.
 * setIndexArray toggles one position and clearList empties the list. Both call
 * notifyDataSetChanged so the cells on screen redraw.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalrorex.healthydiet.R;

import java.util.ArrayList;

public class IntermittentFastingDaysAdapter extends BaseAdapter {

    private ArrayList<Integer> mIndexArray = new ArrayList<>();
    private String[] colorsArray = {"#EF4581", "#FCD837", "#2196F3", "#4CAF50"};

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private String[] mWeekDaysArray;


    public IntermittentFastingDaysAdapter(Context context, String[] weekDaysArray){
        mContext = context;
        mWeekDaysArray = weekDaysArray;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        // Gives one cell per entry of the array passed to the constructor.
        return mWeekDaysArray.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }


    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if(view == null) {
            // A new view is inflated only when there is no recycled one to reuse.
            view = mLayoutInflater.inflate(R.layout.days_grid_view_item, null);
        }
        TextView textView = (TextView) view.findViewById(R.id.day);

        textView.setText(mWeekDaysArray[i]);

        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox_day);

        // The box is set both ways, since a recycled cell may carry another day's tick.
        if(mIndexArray.contains(i)){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }

        return view;
    }

    /**
     * Returns the live list, with positions in the order they were toggled on.
     */
    public ArrayList<Integer> getIndexArray() {
        return mIndexArray;
    }

    public void setIndexArray(int i) {
        // Integer.valueOf removes position i by value. A plain remove(i) would instead drop
        // whatever sits at index i.
        if (mIndexArray.contains(i))
            mIndexArray.remove(Integer.valueOf(i));
        else
            mIndexArray.add(i);
        notifyDataSetChanged();
    }

    public void clearList(){
        mIndexArray.clear();
        notifyDataSetChanged();
    }
}
