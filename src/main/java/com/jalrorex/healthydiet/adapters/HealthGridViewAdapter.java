/*
 * Drives a grid of diet-name chips in which several can be selected at once. The selected
 * positions live in mIndexArray. setIndexArray toggles one position in or out and redraws the
 * grid. getView styles each chip from that membership: a blue chip with white text when selected,
 * a white chip with black text otherwise. getItem and getItemId return fixed values, so callers
 * work with positions only.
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

public class HealthGridViewAdapter extends BaseAdapter {
    private String[] colorsArray = {"#EF4581", "#FCD837", "#2196F3", "#4CAF50"};

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private String[] mDietArray;
    /**
     * Holds each selected position at most once, because setIndexArray removes a position that is
     * present instead of adding it again.
     */
    private ArrayList<Integer> mIndexArray = new ArrayList<>();

    public HealthGridViewAdapter(Context context, String[] dietArray) {
        this.mContext = context;
        this.mDietArray = dietArray;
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
        // A recycled view is reused as is. A new one is inflated with a null parent, so the
        // layout's root receives no layout params from the grid.
        View view = convertView;
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.diet_grid_item_new, null);
        }
        TextView textView = view.findViewById(R.id.item);
        textView.setText(mDietArray[position]);

        // Both branches set the background and text colour, because a recycled view keeps the
        // styling of the chip it showed before.
        if (mIndexArray.contains(position)) {
            textView.setBackgroundResource(R.drawable.filled_chip_blue);
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setBackgroundResource(R.drawable.bigger_filled_chip_white);
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        return view;
    }

    public void setIndexArray(int index) {
        if (mIndexArray.contains(index)) {
            // Integer.valueOf selects remove(Object), which deletes the value itself. remove(int)
            // would treat 5 as an index, so on [2, 5] it would throw instead of deleting the 5.
            mIndexArray.remove(Integer.valueOf(index));
        } else {
            mIndexArray.add(index);
        }
        notifyDataSetChanged();
    }

}
