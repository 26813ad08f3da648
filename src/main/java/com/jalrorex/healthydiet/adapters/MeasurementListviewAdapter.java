/*
 * Fills a ListView with one row per Measurement, showing its label and its value converted from
 * mUnit, the unit it was stored in, to the length unit chosen in Prefs. Both the unit label and
 * the conversion read Prefs on each bind, so a changed preference shows once the list is redrawn.
 * The previous list is read at the same index as the current one, so it must be at least as long.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.model.Measurement;
import com.jalrorex.healthydiet.prefs.Prefs;

import java.text.NumberFormat;
import java.util.List;

public class MeasurementListviewAdapter extends BaseAdapter {

    private Context mContext;
    private List<Measurement> mMeasurementList, mPreviosMeasurementList;
    private LayoutInflater mLayoutInflater;
    /**
     * Unit the stored values were recorded in, compared with the Prefs unit on every bind.
     */
    private final String mUnit;
    private NumberFormat mNumberFormat;

    public MeasurementListviewAdapter(Context context, List<Measurement> measurementList, List<Measurement> previousMeasurementList, String storedUnit){
        this.mContext = context;
        this.mUnit = storedUnit;
        this.mMeasurementList = measurementList;
        this.mPreviosMeasurementList = previousMeasurementList;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Uses the default locale, so separators follow the device; format(double) keeps at most
        // three fraction digits by default.
        mNumberFormat = NumberFormat.getNumberInstance();
    }
    
    @Override
    public int getCount() {
        return mMeasurementList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if(view == null){
            view = mLayoutInflater.inflate(R.layout.measurement_item, null);
        }

        TextView labelTextView = (TextView) view.findViewById(R.id.label);
        TextView valueTextView = (TextView) view.findViewById(R.id.value);
        TextView lengthUnitTextView = (TextView) view.findViewById(R.id.length_unit);
        lengthUnitTextView.setText(Prefs.getSelectedLengthUnit(mContext));
        TextView incrementDecrementTextView = (TextView) view.findViewById(R.id.increment_decrement_values);

        Measurement measurement = mMeasurementList.get(i);
        // Throws IndexOutOfBoundsException unless mPreviosMeasurementList has an entry at i.
        Measurement previousMeasurement = mPreviosMeasurementList.get(i);

        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        labelTextView.setText(measurement.getMeasure());

        // A non-numeric string throws NumberFormatException; the float is widened, so "12.3"
        // becomes 12.300000190734863, which the formatter shows as 12.3.
        double fieldVal = Float.parseFloat(measurement.getValue());

        String selectedLengthUnit = Prefs.getSelectedLengthUnit(mContext);

        // Matching units skip conversion.
        if(selectedLengthUnit.equals(mUnit)){
            valueTextView.setText(mNumberFormat.format(fieldVal));
        }else{

            // convert the stored value to the currently selected length unit
            if (selectedLengthUnit.equals("Inch") && (mUnit.equals("Cm"))){
                // 25.4 Cm becomes 10 Inch.
                fieldVal /= 2.54;
            }else if (selectedLengthUnit.equals("Cm") && (mUnit.equals("Inch") || mUnit.equals(""))){
                fieldVal *= 2.54;
            }

            // Any other pair of differing units leaves fieldVal unchanged.
            valueTextView.setText(mNumberFormat.format(fieldVal));
        }

        return view;
    }
}
