/*
 * Fills a GridView with the given strings, each shown with a "# " prefix in a vegetable_grid_item
 * cell. setIndexArray toggles a position in or out of a selection list, records it as the last
 * toggled index and redraws the grid.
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
import java.util.List;

public class VegetablesListAdapter extends BaseAdapter {

    private List<String> mDietArray;
    private Context mContext;
    /**
     * -1 means no position has been toggled yet.
     */
    private int mSelctedIndex = -1;
    private ArrayList<Integer> mIndexArray = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private String[] colorsArray = new String[]{"#EF4581", "#FCD837", "#2196F3", "#4CAF50"};

    public VegetablesListAdapter(Context context, List<String> data) {
        mContext = context;
        mDietArray = data;
        mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mDietArray.size();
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

        // A recycled cell is reused as it is; a new one is inflated only when the GridView has
        // none to hand back.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.vegetable_grid_item, null);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.item);
        textView.setText("# "+mDietArray.get(position));



        return convertView;
    }

    /**
     * Toggles pos: calling with 3 adds it, and calling with 3 again removes it. Boxing with
     * Integer.valueOf makes remove drop the value 3 rather than the element at index 3.
     */
    public void setIndexArray(int pos) {
        if(mIndexArray.contains(pos)){
            mIndexArray.remove(Integer.valueOf(pos));
        }else{
            mIndexArray.add(pos);
        }
        mSelctedIndex = pos;
        notifyDataSetChanged();
    }
}
