/*
 * Bridges ExerciseProgressViewPresenter to a listener supplied by the caller. onCreateView
 * registers the fragment as the presenter's view, and getExerciseData stores the listener and asks
 * the presenter for data. The presenter's getAllData callback is then passed on to that listener
 * unchanged. For this to work, onCreateView must run before getExerciseData, and a listener must
 * be set before the presenter delivers data, or getAllData dereferences null.
 */
package com.jalrorex.healthydiet.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.presentar.ExerciseProgressViewPresenter;

import java.util.List;

import javax.inject.Inject;

public class ExerciseViewProgressFragment extends Fragment implements Injectable, ExerciseProgressViewPresenter.ExerciseView {

    @Inject
    ExerciseProgressViewPresenter mExerciseProgressViewPresenter;
    private DataListenerForExerciseView mDataListenerForExerciseView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.exercise_progress_view, null);
        mExerciseProgressViewPresenter.setExerciseView(this);
        return view;
    }

    /**
     * Only the latest listener is kept, so a second call replaces the first.
     */
    public void getExerciseData(DataListenerForExerciseView dataListenerForExerciseView) {
        mDataListenerForExerciseView = dataListenerForExerciseView;
        mExerciseProgressViewPresenter.getData();


    }

    @Override
    public void getAllData(List<StepsAndExerciseData> data) {
        mDataListenerForExerciseView.getAllData(data);
    }

    public interface DataListenerForExerciseView {
        void getAllData(List<StepsAndExerciseData> data);
    }
}
