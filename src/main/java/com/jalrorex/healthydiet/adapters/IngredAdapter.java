/*
 * Shows each ingredient as one line of text giving its weight in grams and in ounces.
 * onCreateViewHolder inflates recycler_view_item against the parent without attaching it, so the
 * parent's layout params apply. onBindViewHolder then formats the line from the stored list.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.model.Ingrediant;

import java.util.List;

public class IngredAdapter extends RecyclerView.Adapter<IngredAdapter.RecyclerViewHolder> {

    private List<Ingrediant> itemList;
    private Context mContext;
    public IngredAdapter(Context context, List<Ingrediant> itemList) {
        this.mContext = context;
        this.itemList = itemList;
    }
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item, parent, false);
        return new RecyclerViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {

        // weight is a string, so a non-numeric value throws NumberFormatException and null throws
        // NullPointerException here. Ounces are grams divided by 28.35, and both are printed to
        // two decimals: "56.7" shows "(56.70g) or ( 2.00 Oz)".
        float weight = Float.parseFloat(itemList.get(position).weight);
        holder.itemText.setText(itemList.get(position).text + " (" + String.format("%.2f", weight) + "g)" +
         " or ( " + String.format("%.2f", (float) (weight / 28.35)) + " Oz)");
    }
    @Override
    public int getItemCount() {
        return itemList.size();
    }
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        public TextView itemText;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            itemText = (TextView) itemView.findViewById(R.id.item);
        }
    }
}
