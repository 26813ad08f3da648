package com.jalrorex.healthydiet.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;

import java.util.List;

/**
 * Shows one blank add_instruction_adapter row per list entry. Only the size of mCount matters; the
 * strings are never read, and rows keep no bound state.
 */
public class AddInstructionAdapter extends RecyclerView.Adapter<AddInstructionAdapter.InstructionViewHolder> {

    /**
     * Public and held by reference; callers add an entry and notify to get another row.
     */
    public List<String> mCount;

    public AddInstructionAdapter(List<String> count) {
        mCount = count;

    }

    @Override
    public InstructionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.add_instruction_adapter, parent, false);
        return new InstructionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mCount.size();
    }

    @Override
    public void onBindViewHolder(InstructionViewHolder holder, int position) {

    }

    class InstructionViewHolder extends RecyclerView.ViewHolder {
        public InstructionViewHolder(View itemView) {
            super(itemView);

        }

    }




}
