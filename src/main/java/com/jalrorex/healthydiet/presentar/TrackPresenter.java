/*
 * Writes and reads activity and exercise records for a tracking screen through two DAOs, posting
 * results to TrackActivityView on the injected scheduler. Each DAO call is made as the argument to
 * Observable.just is evaluated, so it runs on the calling thread; the chains then deliver the
 * already computed value. Only saveToDatabase and fetchOfAllActivities call the view, so
 * setTrackActivityView must precede them.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.ActivityTrackDao;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.model.TrackActivityData;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public class TrackPresenter {

    private Scheduler mScheduler;
    private AppDatabase mAppDatabase;
    private ActivityTrackDao mActivityTrackDao;
    private TrackActivityView mTrackActivityView;
    private StepsDao mStepsDao;

    @Inject
    public TrackPresenter(Scheduler scheduler,
                          AppDatabase appDatabase,
                          ActivityTrackDao activityTrackDao,
                          StepsDao stepsDao) {
        mScheduler = scheduler;
        mActivityTrackDao = activityTrackDao;
        mStepsDao = stepsDao;
        mAppDatabase = appDatabase;
    }

    public void setTrackActivityView(TrackActivityView trackActivityView) {
        mTrackActivityView = trackActivityView;
    }

    public void saveToDatabase(TrackActivityData trackActivityData) {
        Observable
                .just(mActivityTrackDao.insert(trackActivityData))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(id -> {
                    if (id > 0) {
                        mTrackActivityView.savedToDataBase();
                    }

                })
                .subscribe();
    }

    /**
     * caloriesBurned is a per-hour rate, stored as caloriePerHour. The record's calorie is that
     * rate scaled to the minutes and truncated: 250 per hour for 7 minutes gives 250/60*7 = 29.17,
     * stored as 29.
     */
    public void addExercise(int minutes, String date, String workoutName, int caloriesBurned) {

        StepsAndExerciseData andExerciseData = new StepsAndExerciseData();
        andExerciseData.setExerciseType("Workout");
        andExerciseData.setDate(date);
        andExerciseData.setExercise(workoutName);
        // Dividing by 60.0 keeps the fraction; integer division would drop it before scaling by
        // minutes.
        double calperMin = caloriesBurned / 60.0;
        int burnedCal = (int) (calperMin * minutes);
        andExerciseData.setCalorie(burnedCal);
        andExerciseData.setDuration(minutes);
        andExerciseData.setCaloriePerHour(caloriesBurned);

        // The inserted row id is not reported to any view.
        Observable
                .just(mStepsDao.insert(andExerciseData))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(id -> id.longValue()
                )
                .subscribe();
    }


    /**
     * The count returned by updateData is not passed to the view.
     */
    public void update(StepsAndExerciseData andExerciseData) {

        Observable
                .just(mStepsDao.updateData(andExerciseData))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(integer -> integer.intValue()
                )
                .subscribe();
    }

    /**
     * The list for the given date is handed to fetchTrackedActivities on mScheduler.
     */
    public void fetchOfAllActivities(String date) {
        Observable
                .just(mActivityTrackDao.getTrackActivityData(date))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(list -> mTrackActivityView.fetchTrackedActivities(list))
                .subscribe();
    }


    public interface TrackActivityView {

        void savedToDataBase();

        void fetchTrackedActivities(List<TrackActivityData> list);

    }
}
