/*
 * Shows one button per string in itemList and puts a check icon on the right of each button whose
 * position is in the selection list. A tap does not change the selection here: clickItem reports
 * the position to the ClickListener. The caller then passes the new selection to setItemSelection,
 * which redraws every row.
 */
package com.jalrorex.healthydiet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;

import java.util.ArrayList;
import java.util.List;

public class NonKetoRecyclerViewItemAdapter extends RecyclerView.Adapter<NonKetoRecyclerViewItemAdapter.SelectItemViewHolder>{

    /**
     * Its length sets the item count.
     */
    private final String[] itemList;
    private final Integer[] drawableList;
    /**
     * Checked positions; setItemSelection swaps in the caller's list by reference, so later
     * changes the caller makes show on the next bind.
     */
    private List<Integer> mIndexArray = new ArrayList<>();
    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }

    public NonKetoRecyclerViewItemAdapter(String[] list, Integer[] imgArray){
        itemList = list;
        drawableList = imgArray;
    }

    @NonNull
    @Override
    public SelectItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.non_keto_select_item_layout, parent, false);
        return new SelectItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectItemViewHolder holder, final int position) {

        if(mIndexArray.contains(position)){
            // The arguments are left, top, right, bottom, so the check icon sits on the right.
            holder.mButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_circle, 0);
        }else{
            // Zero for all four sides clears the icon, which a recycled holder from a checked row
            // would otherwise keep.
            holder.mButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        holder.mButton.setText(itemList[position]);
        holder.mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throws NullPointerException unless setClickListener was called first.
                clickListener.clickItem(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return itemList.length;
    }

    class SelectItemViewHolder extends RecyclerView.ViewHolder{
        public Button mButton;
        public SelectItemViewHolder(View itemView) {
            super(itemView);
            mButton = (Button) itemView.findViewById(R.id.button);
        }
    }

    public interface ClickListener{
        void clickItem(int position);
    }

    /**
     * Any number of positions may change at once, so every visible row is rebound.
     */
    public void setItemSelection(List<Integer> indexArray){
        this.mIndexArray = indexArray;
        notifyDataSetChanged();
    }
}
