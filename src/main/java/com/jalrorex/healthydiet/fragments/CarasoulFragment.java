package com.jalrorex.healthydiet.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.MeasurementListviewAdapter;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.model.BodyMeasurementData;
import com.jalrorex.healthydiet.presentar.CarasoulPresenter;

import javax.inject.Inject;

/**
 * One page of BodyMeasurementFragment's carousel: the body measurement saved under the
 * "body_measurement" key, with its date and each part in the chosen length unit, converted from
 * the "unit" it was saved in and set against the entry under "previous_measurement_key".
 */
public class CarasoulFragment extends Fragment implements Injectable, CarasoulPresenter.CarasoulPresenterView {

    @Inject
    CarasoulPresenter mCarasoulPresenter;
    private BodyMeasurementData mBodyMeasurementData;
    private TextView mDateTextView;
    private ListView mListView;

    /**
     * The bundle must hold the ints "body_measurement" and "previous_measurement_key" and the
     * string "unit". onCreateView and the callbacks read them without any check.
     */
    public static CarasoulFragment getInstance(Bundle bundle) {
        CarasoulFragment carasoulFragment = new CarasoulFragment();
        carasoulFragment.setArguments(bundle);
        return carasoulFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_carasoul, container, false);
        mDateTextView = view.findViewById(R.id.measured_date);
        mListView = view.findViewById(R.id.measurement_list);
        mCarasoulPresenter.setCarasoulPresenterView(this);
        // A missing key reads as 0.
        mCarasoulPresenter.getData(getArguments().getInt("body_measurement"));
        return view;
    }

    /**
     * The previous entry is read once this one is known, so both lists are at hand together.
     */
    @Override
    public void data(BodyMeasurementData bodyMeasurementData) {
        mBodyMeasurementData = bodyMeasurementData;
        mDateTextView.setText(bodyMeasurementData.measuredDate);
        // previousData uses mBodyMeasurementData. Chaining the request from here ensures that
        // field is set first.
        mCarasoulPresenter.getDataForPreviousKey(getArguments().getInt("previous_measurement_key"));
    }

    @Override
    public void previousData(BodyMeasurementData bodyMeasurementData) {
        // The lists are passed in this order: the current list, the previous list, then the unit
        // they are shown in.
        mListView.setAdapter(new MeasurementListviewAdapter(getActivity(), mBodyMeasurementData.measurementList,
                bodyMeasurementData.measurementList, getArguments().getString("unit")));
    }
}
