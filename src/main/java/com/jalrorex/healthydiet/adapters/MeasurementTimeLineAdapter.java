/*
 * Binds a RecyclerView timeline of NewMeasurement entries, each row showing the value to two
 * decimals with its unit, a reformatted date and a delete icon. A tap on the icon reports the row
 * position to the DeleteListener given through setmDeleteListener, which must be set before any
 * tap. The adapter never changes mNewMeasurementList itself, so removing the entry and notifying
 * is left to the listener's owner.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MeasurementTimeLineAdapter extends RecyclerView.Adapter<MeasurementViewHolder> {

    private DeleteListener mDeleteListener;


    /**
     * Receives the adapter position of the row whose delete icon was tapped.
     */
    public interface DeleteListener{
        void itemDeleted(int position);
    }

    private Context mContext;

    private List<NewMeasurement> mNewMeasurementList;

    public MeasurementTimeLineAdapter(Context mContext, List<NewMeasurement> newMeasurementList){
        this.mContext = mContext;
        this.mNewMeasurementList = newMeasurementList;
    }

    public void setmDeleteListener(DeleteListener deleteListener){
        this.mDeleteListener = deleteListener;
    }

    @NonNull
    @Override
    public MeasurementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.measurement_timeline_item, parent, false);
        return new MeasurementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MeasurementViewHolder holder, final int position) {

        final NewMeasurement newMeasurement = mNewMeasurementList.get(position);
        // Formatted in the default locale, so 72.456 shows as "72.46", with a comma as separator
        // in some locales.
        String formattedValue = String.format("%.2f", newMeasurement.getValue());
        holder.mValueTextView.setText(formattedValue + " " + newMeasurement.getUnit());

        String date = newMeasurement.getDate();
        // Stored text must match dd-MM-yyyy; it is shown again as dd MMM yyyy with a short month
        // name.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date date1 = sdf.parse(date);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
            String dateString = simpleDateFormat.format(date1);
            holder.mDateTextView.setText(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.mDeleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound.
                mDeleteListener.itemDeleted(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mNewMeasurementList.size();
    }
}
