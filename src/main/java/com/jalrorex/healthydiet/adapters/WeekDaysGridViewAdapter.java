/*
 * Grid adapter for weekday labels with multiple selection. setIndexArray toggles a position and
 * refreshes the grid. getView then draws each selected cell with a filled label background tinted
 * from colorsArray[2] and white text, and every other cell with a hollow background and black
 * text. getIndexArray hands out the live selection list, so callers read the current picks without
 * copying.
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
import java.util.List;
import java.util.Random;

public class WeekDaysGridViewAdapter extends BaseAdapter {

    private List<String> mWeekDaysArray;
    private Context mContext;
    private ArrayList<Integer> mIndexArray = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private String[] colorsArray = new String[]{"#EF4581", "#FCD837", "#2196F3", "#4CAF50"};

    public WeekDaysGridViewAdapter(Context context, List<String> data) {
        mContext = context;
        mWeekDaysArray = data;
        mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mWeekDaysArray.size();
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
            convertView = mLayoutInflater.inflate(R.layout.diet_grid_item, null);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.item);
        textView.setText(mWeekDaysArray.get(position));

        // Both branches set the background and the text colour because convertView may be a
        // recycled cell drawn in the other state.
        if(mIndexArray.contains(position)) {
            textView.setBackgroundResource(R.drawable.item_label_bg);
            // The cast holds only while item_label_bg inflates to a GradientDrawable; tinting it
            // here overrides whatever colour the resource defines.
            GradientDrawable drawable = (GradientDrawable) textView.getBackground();
            new Random();
            drawable.setColor(Color.parseColor(colorsArray[2]));
            textView.setTextColor(Color.WHITE);
        }
        else{
            textView.setBackgroundResource(R.drawable.hollow_bg);
            textView.setTextColor(Color.BLACK);
        }
        return convertView;
    }

     /**
      * Returns the adapter's own list, not a copy, so a caller that edits it changes what the next
      * redraw shows.
      */
     public ArrayList<Integer> getIndexArray (){
         return mIndexArray;
     }

    /**
     * Toggles pos: the first call selects the cell and a second call with the same value deselects
     * it. Removing by Integer.valueOf drops the value rather than the element at that index.
     */
    public void setIndexArray(int pos) {
        if(mIndexArray.contains(pos)){
            mIndexArray.remove(Integer.valueOf(pos));
        }else{
            mIndexArray.add(pos);
        }
        notifyDataSetChanged();
    }
}
