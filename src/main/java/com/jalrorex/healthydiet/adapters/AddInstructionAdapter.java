/*
 * Gives one editable instruction row per string in mCount and writes each edit back into that same
 * list, so the caller reads the final instructions straight from mCount.
 */
package com.jalrorex.healthydiet.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;

import java.util.List;

/**
 * Shows one add_instruction_adapter row per list entry; the text typed into a row is kept in
 * mCount at its position and shown again when the row is bound.
 */
public class AddInstructionAdapter extends RecyclerView.Adapter<AddInstructionAdapter.InstructionViewHolder> {

    /**
     * Public and edited in place by typing; adding an entry and notifying the adapter adds a row.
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
        // Setting the text fires the holder's watcher, which writes the same string back to this
        // position.
        holder.mInstruction.setText(mCount.get(position));
    }

    class InstructionViewHolder extends RecyclerView.ViewHolder {
        EditText mInstruction;

        public InstructionViewHolder(View itemView) {
            super(itemView);
            mInstruction = itemView.findViewById(R.id.instruction);
            // The watcher is attached once per holder, not on each bind, so recycled holders never
            // stack listeners; it looks up the holder's current position when the text changes.
            mInstruction.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A holder that is detached or not yet laid out reports NO_POSITION (-1), and
                    // set(-1) would throw IndexOutOfBoundsException.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mCount.set(getAdapterPosition(), s.toString());
                    }
                }
            });
        }

    }




}
