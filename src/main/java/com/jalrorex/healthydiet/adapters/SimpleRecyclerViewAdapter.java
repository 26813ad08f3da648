/*
 * Shows each string of a list in a single TextView row. The public list is read on every bind and
 * count, so callers may change it but must notify the adapter themselves.
 */
package com.jalrorex.healthydiet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;

import java.util.List;

public class SimpleRecyclerViewAdapter extends RecyclerView.Adapter<SimpleRecyclerViewAdapter.SimpleViewHolder>{

    /**
     * Public and kept by reference, so changes made from outside take effect on the next bind or
     * count.
     */
    public List<String> stringList;

    class SimpleViewHolder extends RecyclerView.ViewHolder{
        public TextView mItem;

        public SimpleViewHolder(@NonNull View itemView) {
            super(itemView);
            mItem = (TextView)itemView.findViewById(R.id.item);
        }
    }

    public SimpleRecyclerViewAdapter(List<String> list){

        stringList = list;
    }

    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_recyclerview, parent , false);
        SimpleViewHolder simpleViewHolder = new SimpleViewHolder(view);
        return simpleViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder holder, int position) {
        // The position indexes the list directly, so the list must not shrink without a notify.
        holder.mItem.setText(stringList.get(position));
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }
}
