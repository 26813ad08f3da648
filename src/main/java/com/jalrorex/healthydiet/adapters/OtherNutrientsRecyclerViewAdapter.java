/*
 * Gives an AdapterView such as a GridView one text cell per string in the list, filling the cells
 * whose positions are in mIndexArray and drawing the rest hollow. setIndexArray clears the list
 * before its check, so the contains test finds nothing and the index is always added. The list
 * therefore holds at most one position, and a repeat tap keeps it selected. getIndexArray returns
 * that live list.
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

public class OtherNutrientsRecyclerViewAdapter extends BaseAdapter{

    private Context mContext;
    private List<String> mWeekDaysArray;
    private LayoutInflater mLayoutInflater;
    /**
     * Holds zero or one position, since setIndexArray clears it first.
     */
    private ArrayList<Integer> mIndexArray = new ArrayList<>();
    private String[] colorsArray = new String[]{"#EF4581", "#FCD837", "#2196F3", "#4CAF50"};

    public OtherNutrientsRecyclerViewAdapter(Context context, List<String> dletArray){
        this.mContext = context;
        this.mWeekDaysArray = dletArray;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

        if(convertView == null){
            // Inflates only when no recycled view is passed in; both branches below reset the
            // background and text colour.
            convertView = mLayoutInflater.inflate(R.layout.other_nutrients_grid_item, null);
        }

        TextView tv = (TextView) convertView.findViewById(R.id.item);
        tv.setText(mWeekDaysArray.get(position));

        if(mIndexArray.contains(position)){
            tv.setBackgroundResource(R.drawable.item_label_bg);
            // The cast requires item_label_bg to load as a GradientDrawable; it is tinted with the
            // third entry of colorsArray.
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

    /**
     * Returns the live list, so the caller sees later selections and any change it makes affects
     * the next getView.
     */
    public ArrayList<Integer> getIndexArray(){
        return mIndexArray;
    }

    public void setIndexArray(int index){

        // After clearing, calling with 4 when the list held 2 leaves it holding just 4.
        mIndexArray.clear();

        if(mIndexArray.contains(index)){
            mIndexArray.remove(Integer.valueOf(index));
        }else{
            mIndexArray.add(index);
        }
        notifyDataSetChanged();
    }

}
