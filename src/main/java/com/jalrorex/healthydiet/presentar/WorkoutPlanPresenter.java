/*
 * Holds an injected scheduler and database and keeps a WorkoutPlanView set through
 * setmWorkoutPlanView. The view contract receives two strings, passed as breakfast and lunch,
 * together with a list of workout plan models in one dataFetched call.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.WorkoutPlanModel;

import java.util.List;

import javax.inject.Inject;

import rx.Scheduler;

public class WorkoutPlanPresenter {
    private Scheduler mScheduler;
    private WorkoutPlanView mWorkoutPlanView;
    private AppDatabase mAppDatabase;

    @Inject
    public WorkoutPlanPresenter(Scheduler scheduler, AppDatabase database) {
        this.mScheduler = scheduler;
        this.mAppDatabase = database;
    }

    public interface WorkoutPlanView {
        void dataFetched(String breakfast, String lunch, List<WorkoutPlanModel> planModelList);
    }

    public void setmWorkoutPlanView(WorkoutPlanPresenter.WorkoutPlanView WorkoutPlanView) {
        this.mWorkoutPlanView = WorkoutPlanView;
    }
}
