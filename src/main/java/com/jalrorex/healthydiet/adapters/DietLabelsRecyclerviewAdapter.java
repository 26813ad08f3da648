/*
 * Shows diet labels in a RecyclerView as lowercase white-text chips. Each chip gets a background
 * color picked at random from colorsArray every time it is bound. onCreateViewHolder inflates
 * diet_grid_item_detail, the holder caches its item TextView, and onBindViewHolder fills and
 * colors it. A null entry is still counted as a row but skips the text and color steps.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.ClickListener;

import java.util.List;
import java.util.Random;

/**
 * Recommended diet list
 *
 */
public class DietLabelsRecyclerviewAdapter extends RecyclerView.Adapter<DietLabelsRecyclerviewAdapter.RecyclerViewHolder> {
    private List<String> itemList;
    private Context mContext;
    private ClickListener mClickListener;
    /**
     * Four entries match nextInt(4) below, which draws 0 to 3; "#ff7e5f" appears twice, so it is
     * picked about half the time.
     */
    private String colorsArray[] = new String[]{"#5bbdff", "#ff7e5f", "#00C853", "#ff7e5f"};


    public DietLabelsRecyclerviewAdapter(Context context, List<String> itemList) {
        this.mContext = context;
        this.itemList = itemList;
    }

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.diet_grid_item_detail, parent, false);
        RecyclerViewHolder rcv = new RecyclerViewHolder(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        if (itemList.get(position) != null) {
            holder.itemText.setText(itemList.get(position).toLowerCase());
            holder.itemText.setTextColor(Color.WHITE);
            // The background is set before it is read back, so getBackground returns the
            // item_label_bg drawable; the cast below expects it to be a GradientDrawable.
            holder.itemText.setBackgroundResource(R.drawable.item_label_bg);

            // Gets the background drawable to change its color
            GradientDrawable drawable = (GradientDrawable) holder.itemText.getBackground();


            // A new Random on each bind means a row can change color every time it is scrolled
            // back into view.
            Random rand = new Random();
            int n = rand.nextInt(4);

            drawable.setColor(Color.parseColor(colorsArray[n]));
        }
        holder.itemView.setOnClickListener((view ->{
        }));

    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView itemText;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // Found once per holder; onBindViewHolder only changes its text and background.
            itemText = itemView.findViewById(R.id.item);

        }
    }
}
