/*
 * Shows one card per measurement name, looks that name up in mMap and displays its newest value or
 * an empty state. The button reads UPDATE when the name has entries and ADD when it has none.
 * Tapping it passes the position and the newest value, or 0, to ClickListenerOfMeasurement, and
 * the timeline button passes only the position. mMeasurements sets the order and count of cards,
 * and mMap is keyed by those same strings.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.model.new_measurements.NewMeasurement;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NewMeasurementsRecyclerViewAdapter extends RecyclerView.Adapter<NewMeasurementViewHolder> {

    private List<String> mMeasurements;
    private Context mContext;
    /**
     * A name that is absent or maps to an empty list gives the empty state; entries count as
     * oldest first, since the last one becomes newest after reversal.
     */
    private HashMap<String, List<NewMeasurement>> mMap;
    /**
     * Default-locale formatter keeping at most three fraction digits.
     */
    private final NumberFormat mNumberFormat;
    private ClickListenerOfMeasurement mClickListenerOfMeasurement;

    /**
     * Must be set before any card button is tapped, since the handlers call it without a null
     * check.
     */
    public void setClickListenerOfMeasurement(ClickListenerOfMeasurement clickListenerOfMeasurement){
        this.mClickListenerOfMeasurement = clickListenerOfMeasurement;
    }

    public NewMeasurementsRecyclerViewAdapter(Context context, List<String> measurements, HashMap<String, List<NewMeasurement>> map){
        this.mMeasurements = measurements;
        this.mMap = map;
        this.mContext = context;
        mNumberFormat = NumberFormat.getNumberInstance();
    }

    @NonNull
    @Override
    public NewMeasurementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_measurement_adapter, parent, false);
        return new NewMeasurementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewMeasurementViewHolder holder, final int position) {

        holder.mTitle.setText(mMeasurements.get(position));

        List<NewMeasurement> storedList = mMap.get(mMeasurements.get(position));
        // Null when the name has no entry in the map, which leads to the empty-state branch.
        List<NewMeasurement> newMeasurementList = storedList != null ? new ArrayList<>(storedList) : null;
        if(newMeasurementList != null && newMeasurementList.size() > 0){
            // Reverses a local copy of the list, so element 0 is the newest entry on every bind
            // and the shared list keeps its order.
            Collections.reverse(newMeasurementList);
            NewMeasurement m = newMeasurementList.get(0);
            // The suffix is the fixed text " Cm", so 72.5 shows as "72.5 Cm".
            holder.mValue.setText(mNumberFormat.format(m.getValue()) + " Cm");
            holder.mUpdateButton.setText("UPDATE");
        }else{
            holder.mValue.setText("Not Added Yet");
            holder.mUpdateButton.setText("ADD");
        }

        holder.mUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads element 0 of this bind's reversed copy at click time.
                if(newMeasurementList != null && newMeasurementList.size() > 0){
                    NewMeasurement nm = newMeasurementList.get(0);
                    mClickListenerOfMeasurement.itemClicked(position, nm.getValue());
                }else{
                    // Sends 0 as the value when the name has no entries.
                    mClickListenerOfMeasurement.itemClicked(position, 0);
                }
            }
        });

        holder.mTimeLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes only the position; the listener maps it back to a name in mMeasurements.
                mClickListenerOfMeasurement.timeLineClicked(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return mMeasurements.size();
    }
    
    /**
     * itemClicked gets the card position and the newest value or 0; timeLineClicked gets the card
     * position.
     */
    public interface ClickListenerOfMeasurement{
        void itemClicked(int position, float value);
        void timeLineClicked(int position);
    }
}
