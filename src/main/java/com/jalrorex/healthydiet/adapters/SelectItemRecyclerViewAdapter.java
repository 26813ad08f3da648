/*
 * Shows a fixed array of item names as rows, with a check image on each position listed in a
 * caller-supplied selection. Taps report only the position through ClickListener. The caller
 * decides the new selection and passes it back through setItemSelection, which redraws the check
 * marks. The row count is the length of the name array.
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

public class SelectItemRecyclerViewAdapter extends RecyclerView.Adapter<SelectItemRecyclerViewAdapter.SelectItemViewHolder> {

    private final String[] itemList;
    private final Integer[] drawableList;
    private ClickListener clickListener;
    /**
     * Starts empty, so nothing is checked before the first setItemSelection call.
     */
    private List<Integer> mIndexArray = new ArrayList<>();

    public interface ClickListener{

        public void clickItem(int position);
    }

    public SelectItemRecyclerViewAdapter(String[] itemList, Integer[] drawableList) {
        this.itemList = itemList;
        this.drawableList = drawableList;
    }

    public void setClickListener(ClickListener clickListener){

        this.clickListener = clickListener;
    }


    @NonNull
    @Override
    public SelectItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_item_layout,parent,false);
        SelectItemViewHolder holder = new SelectItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectItemViewHolder holder, int position) {

        // INVISIBLE keeps the check image's space, so a row does not change width when it is
        // toggled.
        if (mIndexArray.contains(position)){

            holder.mCheckOrNot.setVisibility(View.VISIBLE);
        }else {

            holder.mCheckOrNot.setVisibility(View.INVISIBLE);
        }

        holder.mButton.setText(itemList[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws NullPointerException if the row is tapped before setClickListener has
                // been called. The position is the one captured at bind time.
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

        public SelectItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mButton = (TextView) itemView.findViewById(R.id.button);
            mCheckOrNot = (ImageView) itemView.findViewById(R.id.check_or_not);
        }
    }

    /**
     * Keeps the caller's list by reference and rebinds every row, so the check marks match the new
     * selection.
     */
    public void setItemSelection(List<Integer> selectedArray){
        this.mIndexArray = selectedArray;
        notifyDataSetChanged();
    }
}
