/*
 * Shows exactly three identical plan rows with no bound data; tapping any row starts
 * AddFoodFromPlansActivity from that row's context.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddFoodFromPlansActivity;

public class PlansRecyclerViewAdapter extends RecyclerView.Adapter<PlansRecyclerViewAdapter.PlansViewHolder>{

    @NonNull
    @Override
    public PlansViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.plans_recylerview_adapter_item, parent, false);

        // Attached once when the row is created rather than on each bind, since every row does the
        // same thing and needs no position.
        view.setOnClickListener(view1 -> {
            Intent intent = new Intent(view.getContext(), AddFoodFromPlansActivity.class);
            view.getContext().startActivity(intent);
        });

        return new PlansViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlansViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A fixed count, with no backing list.
        return 3;
    }

    public class PlansViewHolder extends RecyclerView.ViewHolder{
        public PlansViewHolder(View itemView) {
            super(itemView);
        }
    }
}
