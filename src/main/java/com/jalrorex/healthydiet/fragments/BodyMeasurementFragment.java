/*
 * Shows the user's saved body measurements as a swipeable carousel with one page per saved entry,
 * or a placeholder when there are none. The fragment registers itself with the injected presenter
 * when its view is built and asks for the saved list on every resume. The presenter answers
 * through listOfSavedMeasurement. Each non-empty answer rebuilds the page fragments and sets a new
 * adapter, so the carousel follows the latest list.
 */
package com.jalrorex.healthydiet.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.helpers.CustPagerTransformer;
import com.jalrorex.healthydiet.model.BodyMeasurementData;
import com.jalrorex.healthydiet.presentar.BodyMeasurementPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BodyMeasurementFragment extends Fragment implements Injectable, BodyMeasurementPresenter.BodyMeasurementPresenterView{

    private ViewPager viewPager;
    private List<CarasoulFragment> fragments = new ArrayList<CarasoulFragment>();
    private View view;
    private LinearLayout mLinearLayoutPlaceHolder;
    @Inject
    public BodyMeasurementPresenter mBodyMeasurementPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.weight_measurement_fragment, null);
        viewPager = view.findViewById(R.id.viewpager_carasoul);
        mLinearLayoutPlaceHolder = view.findViewById(R.id.place_holder_layout);
        // Registered here, before onResume asks for data, so the presenter's callback reaches this
        // fragment.
        mBodyMeasurementPresenter.setBodyMeasurementPresenterView(this);

        return  view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mBodyMeasurementPresenter.getSavedMeasurement();
    }

    private void fillViewPager(List<BodyMeasurementData> bodyMeasurementDataList){

        viewPager.setPageTransformer(false, new CustPagerTransformer(getActivity()));
        // Cleared first so a repeated callback does not stack the previous list's pages onto the
        // new ones.
        fragments.clear();
        for (int i = 0; i < bodyMeasurementDataList.size(); i++) {
            Bundle bundle = new Bundle();
            // Both arguments are filled from the entry's key field.
            bundle.putInt("previous_measurement_key", bodyMeasurementDataList.get(i).key);
            bundle.putInt("body_measurement", bodyMeasurementDataList.get(i).key);
            String s = bodyMeasurementDataList.get(i).getUnit();
            // A missing unit is passed as "", so each page always finds a string under "unit".
            if(s == null){
                s = "";
            }
            bundle.putString("unit", s);
            fragments.add(CarasoulFragment.getInstance(bundle));
        }
        viewPager.setAdapter(new FragmentStatePagerAdapter (getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                // The count comes from the data list, which matches fragments because the loop
                // above built one fragment per entry.
                return bodyMeasurementDataList.size();
            }
        });
    }

    @Override
    public void listOfSavedMeasurement(List<BodyMeasurementData> bodyMeasurementDataList) {
        // An empty list only shows the placeholder and leaves any earlier adapter in place;
        // otherwise the pages are rebuilt and the placeholder hidden.
        if(bodyMeasurementDataList.size() == 0){
            mLinearLayoutPlaceHolder.setVisibility(View.VISIBLE);
        }else {
            fillViewPager(bodyMeasurementDataList);
            mLinearLayoutPlaceHolder.setVisibility(View.GONE);
        }
    }
}
