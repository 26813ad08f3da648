/*
 * Shows a fixed array of cuisine names as rows. A check image marks the positions found in a
 * selection list supplied by the caller. Taps are reported to ClickListener only as a position;
 * the adapter never changes the selection itself. The caller must update the list and pass it back
 * through setItemSelection before any check mark changes. The row count is the length of the name
 * array.
 */
package com.jalrorex.healthydiet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;

import java.util.ArrayList;
import java.util.List;

public class SelectCuisineTypeRecyclerViewAdapter extends RecyclerView.Adapter<SelectCuisineTypeRecyclerViewAdapter.SelectItemViewHolder> {

    private final String[] itemList;
    private final Integer[] drawableList;
    private ClickListener clickListener;
    /**
     * Starts empty, so no row is checked until setItemSelection runs. contains() compares Integer
     * values against row positions.
     */
    private List<Integer> mIndexArray = new ArrayList<>();

    /**
     * Receives the zero-based position of the tapped row.
     */
    public interface ClickListener{

        public void clickItem(int position);
    }

    public SelectCuisineTypeRecyclerViewAdapter(String[] itemList, Integer[] drawableList) {
        this.itemList = itemList;
        this.drawableList = drawableList;
    }

    public void setClickListener(ClickListener clickListener){

        this.clickListener = clickListener;
    }


    @NonNull
    @Override
    public SelectItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_item_layout_cuisine,parent,false);
        SelectItemViewHolder holder = new SelectItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectItemViewHolder holder, int position) {

        // INVISIBLE rather than GONE keeps the check image's space, so the row layout does not
        // shift as the mark toggles.
        if (mIndexArray.contains(position)){

            holder.mCheckOrNot.setVisibility(View.VISIBLE);
        }else {

            holder.mCheckOrNot.setVisibility(View.INVISIBLE);
        }

        holder.mButton.setText(itemList[position]);
        // Every branch clears the additional text, so a recycled row never carries text from an
        // earlier bind.
        if (position == 0){
            holder.mAddtinalTextView.setText("");

        }else if (position == 1){
            holder.mAddtinalTextView.setText("");
            holder.mAddtinalTextView.setText("");

        }else if (position == 2){
            holder.mAddtinalTextView.setText("");

        }else if (position == 3){
            holder.mAddtinalTextView.setText("");

        }else if (position == 4){
            holder.mAddtinalTextView.setText("");

        }else {
            holder.mAddtinalTextView.setText("");

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any row is tapped, because a null listener
                // throws NullPointerException here. The captured position is the bound one, and it
                // stays current because selection changes rebind all rows.
                clickListener.clickItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.length;
    }

    class SelectItemViewHolder extends RecyclerView.ViewHolder{

        public TextView mButton;
        private ImageView mCheckOrNot;
        public TextView mAddtinalTextView;

        public SelectItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mButton = (TextView) itemView.findViewById(R.id.button);
            mCheckOrNot = (ImageView) itemView.findViewById(R.id.check_or_not);
            mAddtinalTextView = (TextView) itemView.findViewById(R.id.additional);
        }
    }

    /**
     * Swaps in the caller's list by reference and rebinds every row. Later edits the caller makes
     * to that same list appear only after another notify.
     */
    public void setItemSelection(List<Integer> selectedArray){
        this.mIndexArray = selectedArray;
        notifyDataSetChanged();
    }
}
