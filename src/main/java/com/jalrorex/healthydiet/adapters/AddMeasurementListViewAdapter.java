/*
 * Builds one EditText row per Measurement and remembers each typed value by list position in
 * mTypedValues, because ListView reuses row views for other positions. Each EditText carries its
 * current position as a tag, and its single watcher stores edits under that tag. A caller reads
 * the entered values back by position through getItem.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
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
 * ListView adapter giving one input row per Measurement. getItem returns the value typed at a
 * position; getItemId returns a placeholder, so callers index mMeasurementList themselves.
 */
public class AddMeasurementListViewAdapter extends BaseAdapter {

    private List<Measurement> mMeasurementList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Keyed by list position, not by view, so a value survives when its row view is recycled for
     * another position.
     */
    private SparseArray<String> mTypedValues = new SparseArray<>();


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
        return mTypedValues.get(position, "");
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // The watcher is attached only to newly inflated rows, so each EditText has exactly
            // one.
            convertView = mLayoutInflater.inflate(R.layout.add_measurement_item, null);
            final EditText input = convertView.findViewById(R.id.measure_edittext);
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The tag is read when the text changes, so the edit is stored under the
                    // position the view shows now.
                    Object tag = input.getTag(R.id.measure_edittext);
                    if (tag instanceof Integer) {
                        mTypedValues.put((Integer) tag, s.toString());
                    }
                }
            });
        }
        EditText editText = convertView.findViewById(R.id.measure_edittext);
        // The tag must be set before setText: setText fires the watcher, so reusing a view from
        // position 0 for position 5 stores 5's restored value under 5; in the other order,
        // position 0's value would be overwritten with 5's.
        editText.setTag(R.id.measure_edittext, position);
        editText.setText(mTypedValues.get(position, ""));
        TextView textView = convertView.findViewById(R.id.measure_label);

        Measurement measurement = mMeasurementList.get(position);

        // Only the exact value "Inch" selects the inch hint; any other stored unit falls through
        // to centimeters.
        if(Prefs.getSelectedLengthUnit(mContext).equals("Inch")) {
            editText.setHint(measurement.getName() + " "
                    + mContext.getString(R.string.in) + " "
                    + mContext.getString(R.string.inch));
        } else {
            editText.setHint(measurement.getName() + " "
                    + mContext.getString(R.string.in) + " "
                    + mContext.getString(R.string.centimeter));
        }
        // The EditText text is restored from the value typed at this position.
        textView.setText(measurement.getMeasure());


        return convertView;
    }
}
