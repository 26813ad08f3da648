package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.model.Measurement;
import com.jalrorex.healthydiet.prefs.Prefs;

import java.util.List;

/**
 * ListView adapter giving one input row per Measurement. getItem and getItemId return
 * placeholders, so callers must index mMeasurementList themselves.
 */
public class AddMeasurementListViewAdapter extends BaseAdapter {

    private List<Measurement> mMeasurementList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;


    public AddMeasurementListViewAdapter(Context mContext, List<Measurement> measurementList) {
        this.mContext = mContext;
        mMeasurementList = measurementList;
        mLayoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    @Override
    public int getCount() {
        return mMeasurementList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Inflated with a null parent, so layout params from the root of add_measurement_item
            // are not applied.
            convertView = mLayoutInflater.inflate(R.layout.add_measurement_item, null);
        }
        EditText editText = convertView.findViewById(R.id.measure_edittext);
        TextView textView = convertView.findViewById(R.id.measure_label);

        Measurement measurement = mMeasurementList.get(position);

        // Only the exact string "Inch" selects the inch hint; any other stored unit falls back to
        // centimetres.
        if(Prefs.getSelectedLengthUnit(mContext).equals("Inch")) {
            editText.setHint(measurement.getName() + " "
                    + mContext.getString(R.string.in) + " "
                    + mContext.getString(R.string.inch));
        } else {
            editText.setHint(measurement.getName() + " "
                    + mContext.getString(R.string.in) + " "
                    + mContext.getString(R.string.centimeter));
        }
        // Only the hint and label are set, so a recycled row keeps whatever text the user typed
        // into the EditText at another position.
        textView.setText(measurement.getMeasure());


        return convertView;
    }
}
