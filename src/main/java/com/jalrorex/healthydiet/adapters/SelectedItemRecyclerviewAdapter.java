/*
 * Shows a list of strings as chips with lowercase black text. Each chip tap goes to the shared
 * ClickListener with the chip's view, its bound position and a null image. The list is kept by
 * reference, so the row count follows the caller's list.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.ClickListener;

import java.util.List;

public class SelectedItemRecyclerviewAdapter extends RecyclerView.Adapter<SelectedItemRecyclerviewAdapter.RecyclerViewHolder> {

    private List<String> itemList;
    private Context mContext;
    private ClickListener mClickListener;
    private String[] colorsArray = {"#44B4B8","#FA5B5E","#4EA787","#26babf"};

    public SelectedItemRecyclerviewAdapter(Context context,List<String> list){

        mContext = context;
        itemList = list;
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder{

        public Chip itemText;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            itemText = (Chip)itemView.findViewById(R.id.chip_1);
        }
    }

    public void setClickListener(ClickListener clickListener){

        mClickListener = clickListener;
    }



    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;

            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selecteditemchip,parent,false);

        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view);
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

        // A null entry sets neither text nor colour, so the chip keeps whatever it showed from a
        // previous bind.
        if (itemList.get(position) != null){
            // toLowerCase() with no argument uses the device's default locale.
            holder.itemText.setText(itemList.get(position).toLowerCase());
            holder.itemText.setTextColor(Color.BLACK);

        }


        // mClickListener must be set before any tap, because a null listener throws
        // NullPointerException here.
        holder.itemView.setOnClickListener(view -> mClickListener.itemClicked(holder.itemView, position,null));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


}
