/*
 * Binds a list of strings to a RecyclerView, one row per string. onCreateViewHolder inflates
 * recycler_view_item, the holder caches its item TextView, and onBindViewHolder writes the string
 * at the bound position into it. The list is kept by reference, so getItemCount follows its
 * current size.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;

import java.util.List;

public class CollapseCardViewRecyclerViewAdapter extends RecyclerView.Adapter<CollapseCardViewRecyclerViewAdapter.RecyclerViewHolder> {
    private List<String> itemList;
    private Context mContext;


    public CollapseCardViewRecyclerViewAdapter(Context context, List<String> itemList) {
        this.mContext = context;
        this.itemList = itemList;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed so the row's layout parameters are resolved against it.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item, parent, false);
        RecyclerViewHolder rcv = new RecyclerViewHolder(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        holder.itemText.setText(itemList.get(position));
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView itemText;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder, so rebinding a recycled row does not search
            // the view tree again.
            itemText = itemView.findViewById(R.id.item);

        }
    }
}
