/*
 * Grid adapter over an array of diet names. One chosen cell is highlighted as a blue chip with
 * white text, and every other cell is a white chip with black text. setIndexArray makes the tapped
 * index the highlighted one, toggles that index in a separate index list, then redraws the grid.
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

public class SelectedItemGridAdapter extends BaseAdapter {

    private String[] mDietArray;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * -1 matches no position, so no cell is highlighted at first.
     */
    private int mSelctedIndex = -1;
    private ArrayList<Integer> mIndexArray = new ArrayList<>();
    private String[] colorsArray = {"#EF4581","#FCD837","#2196F3","#4CAF50"};

    public SelectedItemGridAdapter(Context context, String[] dietArray) {
        mContext = context;
        mDietArray = dietArray;
        mLayoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    @Override
    public int getCount() {
        return mDietArray.length;
    }

    @Override
    public Object getItem(int position) {
        // There is no item object or item id, so callers must work with positions.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null){
            // Inflated with a null parent, so the layout_ attributes on the item's root are not
            // applied.
            convertView = mLayoutInflater.inflate(R.layout.diet_grid_item_new,null);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.item);



        textView.setText(mDietArray[position]);

        // Both branches set the background and the text colour, so a recycled convertView never
        // keeps an old highlight.
        if (mSelctedIndex == position){

            textView.setBackgroundResource(R.drawable.filled_chip_blue);

            textView.setTextColor(Color.WHITE);
        }else {

            textView.setBackgroundResource(R.drawable.bigger_filled_chip_white);
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        return convertView;
    }

    public void setIndexArray(int index){


        // Integer.valueOf makes remove delete by value, not by index. Example: with the list [5,
        // 0] and index 0, the value 0 is removed and [5] is left, where remove(0) by index would
        // have dropped the 5.
        if (mIndexArray.contains(index)){

            mIndexArray.remove(Integer.valueOf(index));
        }else {
            mIndexArray.add(index);
        }

        // The highlight follows the last tap even when that tap removed the index from the list.
        // Tapping the same cell twice therefore leaves it highlighted.
        mSelctedIndex = index;

        notifyDataSetChanged();
    }
}
