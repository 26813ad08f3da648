package com.jalrorex.healthydiet.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.CustomExercisePresenter;

import javax.inject.Inject;

/**
 * Registered with the injector (ActivitiesInjectorModule), which fills the two fields below;
 * nothing in the app starts it. Custom activities are created in AddWorkoutActivity.
 */
public class AddCustomExerciseActivity extends AppCompatActivity {

    /**
     * Both fields are set only by AddCustomExerciseActivity_MembersInjector, and they stay null
     * until that injection has run.
     */
    @Inject
    CustomExercisePresenter mCustomExercisePresenter;
    @Inject
    SnackBarHandler mSnackBarHandler;
}
