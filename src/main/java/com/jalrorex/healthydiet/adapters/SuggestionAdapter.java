/*
 * Supplies grid cells for an array of allergy names and tracks which positions are selected.
 * setIndexArray toggles a position and refreshes the grid. getView colours a selected cell from a
 * four-colour cycle and leaves other cells transparent.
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

public class SuggestionAdapter extends BaseAdapter {
    private LayoutInflater mLayoutInflater;
    private String[] mAllergiesArray;
    private Context mContext;

    private String[] colorsArray = {
            "#EF4581",
            "#FCD837",
            "#2196F3",
            "#4CAF50",
    };

    /**
     * Selected positions. Each index appears at most once, because setIndexArray removes an index
     * that is already present instead of adding it again.
     */
    private ArrayList<Integer> mIndexArray = new ArrayList<>();

    public SuggestionAdapter(Context context, String[] allergiesArray) {
        mContext = context;
        mAllergiesArray = allergiesArray;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mAllergiesArray.length;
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
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.suggestion_grid_item, null);
        }

        TextView item = (TextView) view.findViewById(R.id.item);
        item.setText(mAllergiesArray[i]);
        if (mIndexArray.contains(i)) {
            // The colour is chosen by position modulo the palette size: index 5 gives 5 % 4 = 1,
            // the second entry.
            item.setBackgroundColor(Color.parseColor(colorsArray[i % colorsArray.length]));
        } else {
            item.setBackgroundColor(Color.TRANSPARENT);
        }

        return view;
    }

    public void setIndexArray(int value){
        if (mIndexArray.contains(value)){
            // The cast to Integer makes the list call remove(Object) and drop the matching value.
            // remove(int) would treat the number as an index.
            mIndexArray.remove((Integer) value);
        }else {
            mIndexArray.add(value);
        }

        // Redraws the grid so the toggled cell picks up its new background.
        notifyDataSetChanged();
    }}
