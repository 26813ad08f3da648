/*
 * Feeds a list widget with ingredient rows, each a text line and a checkbox. The checked state
 * lives in mIndexArray as a list of row positions, not in the views. getView ticks a box only when
 * its position is in that list. The setIndexArray overloads replace the list or toggle one
 * position, then call notifyDataSetChanged so visible rows redraw.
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
import com.jalrorex.healthydiet.model.Ingrediant;

import java.util.ArrayList;
import java.util.List;

public class IngredItemListAdapter extends BaseAdapter {

    private List<Integer> mIndexArray = new ArrayList<>();
    private String[] colorsArray = {"#EF4581", "#FCD837", "#2196F3", "#4CAF50"};

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<Ingrediant> mWeekDaysArray;


    public IngredItemListAdapter(Context context, List<Ingrediant> weekDaysArray){
        mContext = context;
        mWeekDaysArray = weekDaysArray;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return mWeekDaysArray.size();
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

        // A recycled row view is reused as it is; a new one is inflated only when convertView is
        // null.
        if(view == null) {
            view = mLayoutInflater.inflate(R.layout.ingred_view_item, null);
        }
        TextView textView = (TextView) view.findViewById(R.id.day);
        // Grams come from the ingredient's weight string and ounces are grams / 28.35, so 28.35 g
        // shows "(28.35g) or ( 1.00 Oz)".
        float weight = Float.parseFloat(mWeekDaysArray.get(i).weight);
        textView.setText(mWeekDaysArray.get(i).text + " (" +  String.format("%.2f", weight) + "g)" +
                " or ( " + String.format("%.2f", (float) (weight / 28.35)) + " Oz)");

        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox_day);

        // The box is set both ways because a recycled view may still carry another row's tick.
        if(mIndexArray.contains(i)){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }

        return view;
    }

    /**
     * Returns the live list, so a caller's edits show on the next getView even without a notify.
     */
    public List<Integer> getIndexArray() {
        return mIndexArray;
    }

    /**
     * Keeps the given list itself as the checked set; later changes to that list change what is
     * ticked.
     */
    public void setIndexArray(List<Integer> mIndexArray) {
        this.mIndexArray = mIndexArray;
        notifyDataSetChanged();

    }

    public void setIndexArray(int i) {
        // Toggles position i. Integer.valueOf makes remove drop the value i rather than the
        // element at index i. For example, with [3, 0], toggling 0 leaves [3], whereas remove(0)
        // would have dropped the 3.
        if (mIndexArray.contains(i))
            mIndexArray.remove(Integer.valueOf(i));
        else
            mIndexArray.add(i);
        notifyDataSetChanged();
    }
}
