package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Scheduler;

/**
 * Builds a day-by-day history of saved workouts for the view, one inner list per calendar day,
 * newest day first. fetchData loads the last 31 days, loadNextFive extends the same list five days
 * further back, and clearList empties it. The shared calendar remembers the oldest day loaded, so
 * paging continues from there.
 */
public class WorkoutHistoryPresenter {
    private Scheduler mScheduler;
    private AppDatabase mAppDatabase;
    private StepsDao mStepsDao;
    private WorkoutHistoryPresenterView mWorkoutHistoryPresenterView;
    /**
     * Accumulates across calls and is handed to the view as the same instance each time, so
     * without clearList a second fetchData appends 31 more days after the first batch.
     */
    private List<List<StepsAndExerciseData>> mStepsAndExerciseDataList;
    private Calendar calendar;

    @Inject
    public WorkoutHistoryPresenter(Scheduler scheduler, AppDatabase database, StepsDao stepsDao) {
        this.mScheduler = scheduler;
        this.mAppDatabase = database;
        this.mStepsDao = stepsDao;
        mStepsAndExerciseDataList = new ArrayList<>();
    }

    public interface WorkoutHistoryPresenterView {
        void workoutHistory(List<List<StepsAndExerciseData>> activities);
    }

    public void setWorkoutHistoryPresenterView(WorkoutHistoryPresenterView workoutHistoryPresenterView) {
        this.mWorkoutHistoryPresenterView = workoutHistoryPresenterView;
    }

    public void clearList() {
        mStepsAndExerciseDataList.clear();
    }
    public void fetchData(Date date) {
        // Starting one day ahead lets the loop decrement before formatting, so the first date
        // queried is today and the 31st is 30 days ago.
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Locale locale = Locale.getDefault();
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 1; i <= 31; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            String stringDate = format1.format(calendar.getTime());
            getWorkoutData(stringDate);
        }
        mWorkoutHistoryPresenterView.workoutHistory(mStepsAndExerciseDataList);
    }

    /**
     * Needs fetchData to have run first, since calendar is only created there; from that point it
     * queries the five days just before the oldest one loaded.
     */
    public void loadNextFive() {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 1; i <= 5; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            String stringDate = format1.format(calendar.getTime());
            getWorkoutData(stringDate);
        }
        mWorkoutHistoryPresenterView.workoutHistory(mStepsAndExerciseDataList);
    }

    public void getWorkoutData(String date) {
        // Runs synchronously on the calling thread; whatever the DAO returns for a day, even with
        // nothing saved, is added as one entry, keeping one entry per day.
        List<StepsAndExerciseData> stepsAndExerciseData = mStepsDao.getSavedWorkoutOnSelectedDay(date,"Workout");
             mStepsAndExerciseDataList.add(stepsAndExerciseData);
    }
}
