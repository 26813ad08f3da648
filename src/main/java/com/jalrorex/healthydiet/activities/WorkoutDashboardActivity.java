/*
 * Hosts ExerciseFragment in the workout_fragment container and acts as the source of Dagger's
 * support-fragment injector. Fragments that request support injection find this activity through
 * HasSupportFragmentInjector and receive the injected DispatchingAndroidInjector from
 * supportFragmentInjector.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleRegistry;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.fragments.ExerciseFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

public class WorkoutDashboardActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    private Toolbar mToolbar;
    @Inject
    DispatchingAndroidInjector<Fragment> mDispatchingAndroidInjector;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.workout_dashboard_activity);
        // Runs on every onCreate, including recreation. replace swaps out any fragment already in
        // the container, so the container holds one ExerciseFragment.
        navigateToStepsTimeLine();
    }

    public void navigateToStepsTimeLine() {
        ExerciseFragment exerciseFragment = new ExerciseFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.workout_fragment, exerciseFragment);
        // commit is asynchronous; the fragment is attached when the transaction runs later on the
        // main thread.
        fragmentTransaction.commit();
    }

    /**
     * Gives the toolbar the "my exercises" title in bold white text on orange and makes its up
     * arrow finish the activity.
     */
    private void setToolbar() {

        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.my_exercises));
        mToolbar.setTitleTextAppearance(this, R.style.RobotoBoldTextAppearance);
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.orange_dark));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return mDispatchingAndroidInjector;
    }
}
