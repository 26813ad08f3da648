/*
 * Lists instruction strings as numbered steps. Each row shows the string at its position and a
 * step number one higher than that position, so the first string reads as step 1.
 */
package com.jalrorex.healthydiet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;

import java.util.List;

public class InstuctionAdapter extends RecyclerView.Adapter<InstuctionAdapter.SimpleViewHolder> {
    /**
     * This list is read at bind time, so later edits to it change the rows that get bound next.
     * The adapter does not notify itself of such edits.
     */
    public List<String> stringList;

    public InstuctionAdapter(List<String> strings) {
        this.stringList = strings;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ins_simple_recyclerview, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        holder.mItem.setText(stringList.get(position));
        // The number is turned into a String first, because setText with an int would treat it as
        // a string resource id.
        holder.mStep.setText(String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }
    class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView mItem;
        public TextView mStep;
        public SimpleViewHolder(View itemView) {
            super(itemView);
            mItem = (TextView) itemView.findViewById(R.id.item);
            mStep = (TextView) itemView.findViewById(R.id.step);

        }
    }
}
