/*
 * Lists workout history as rows, using the framework android.app.Fragment rather than the AndroidX
 * Fragment imported by the other fragments here. onCreateView sets up the RecyclerView and
 * registers this fragment with the injected presenter. When the presenter delivers grouped steps
 * and exercise data through workoutHistory, a new adapter is built from that data and from fifteen
 * date labels made by getDaysList.
 */
package com.jalrorex.healthydiet.fragments;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.WorkoutHistoryRecyclerviewAdapter;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.presentar.WorkoutHistoryPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class WorkoutHistoryFragment extends Fragment implements Injectable,
    WorkoutHistoryPresenter.WorkoutHistoryPresenterView {

  private RecyclerView mStepsHistoryRecyclerView;
  @Inject
  public WorkoutHistoryPresenter mWorkoutHistoryPresenter;
  /**
   * Filled by getDaysList and handed to the adapter.
   */
  private List<String> mDateList = new ArrayList<>();

  @Override

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.workout_history_fragment,null);
    mStepsHistoryRecyclerView = view.findViewById(R.id.steps_tracker_recyclerview);
    setUpRecyclerView(mStepsHistoryRecyclerView,getActivity());
    // Registered after the RecyclerView is ready, so a callback can set its adapter; no data
    // request is made here.
    mWorkoutHistoryPresenter.setWorkoutHistoryPresenterView(this);
    return view;
  }

  public void setUpRecyclerView(RecyclerView recyclerView,final Context context) {
    recyclerView.setHasFixedSize(false);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    // Divider decoration that draws nothing.
    recyclerView.addItemDecoration(new DividerItemDecoration(context,
        DividerItemDecoration.VERTICAL) {
      @Override
      public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
      }
    });
    recyclerView.setItemAnimator(new DefaultItemAnimator());
  }


  /**
   * Moves the calendar to tomorrow first, then steps back one day before each format, so the first
   * label is today and the fifteenth is fourteen days ago. If today is the 15th, the labels run
   * from 15 down to 1 in "dd MMM yyyy" with default-locale month names.
   */
  private List<String> getDaysList() {
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.DAY_OF_YEAR,1);
    for(int i = 0; i<15; i++) {
      calendar.add(Calendar.DAY_OF_YEAR,-1);
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
      mDateList.add(simpleDateFormat.format(calendar.getTime()));
    }
    return mDateList;
  }

  @Override
  public void workoutHistory(List<List<StepsAndExerciseData>> stepsAndExerciseDataList) {
    WorkoutHistoryRecyclerviewAdapter workoutHistoryRecyclerviewAdapter =
        new WorkoutHistoryRecyclerviewAdapter(getActivity(),stepsAndExerciseDataList,getDaysList());
    mStepsHistoryRecyclerView.setAdapter(workoutHistoryRecyclerviewAdapter);
  }

}
