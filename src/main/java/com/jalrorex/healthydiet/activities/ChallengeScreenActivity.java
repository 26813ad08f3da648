/*
 * Loads the whole challenge asset with Gson, keeps its list of days, and hands that list, today's
 * date and the chosen challenge length to the adapter that draws the rows. The adapter reports
 * taps back through ClickListener. itemClicked uses the tapped position to pick the day from the
 * same list and forwards that day's workouts as JSON. A missing extra defaults to the 14 day
 * challenge.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.ChallengeReyclerViewAdapter;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.RootElementWorkout;
import com.jalrorex.healthydiet.model.WorkoutListItem;
import com.jalrorex.healthydiet.utils.Constants;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Shows a 14, 21 or 28 day workout challenge ("challenge_type") as one row per day with the day's
 * workouts, read from the asset workout_challenge.json.
 */
public class ChallengeScreenActivity extends AppCompatActivity implements ClickListener {

    /**
     * Shared by onCreate and itemClicked. A row position indexes straight into this list, so the
     * adapter must show the days in the same order.
     */
    private List<WorkoutListItem> mDays;
    /**
     * Today's date as yyyy-MM-dd in the device's default locale, passed to the adapter.
     */
    private String mToday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_screen);
        getWindow().setStatusBarColor(getResources().getColor(R.color.orange_dark_new));
        int challengeType = getIntent().getIntExtra("challenge_type", 14);
        FireBaseAnalyticsHandler.logEvent("challenge_screen", String.valueOf(challengeType));
        setToolbar(challengeType + " " + getString(R.string.challenge_screen_title));

        mToday = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        mDays = loadChallenge().getWorkouts();
        RecyclerView recyclerView = findViewById(R.id.challenge_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChallengeReyclerViewAdapter adapter = new ChallengeReyclerViewAdapter(this, mToday, mDays, challengeType);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The asset holds 28 days, enough for the longest challenge.
     */
    private RootElementWorkout loadChallenge() {
        // try-with-resources closes the asset stream once Gson has finished reading. A failure to
        // open or read throws IllegalStateException, so the activity crashes rather than showing
        // an empty list.
        try (InputStream inputStream = getAssets().open("workout_challenge.json")) {
            return new Gson().fromJson(new InputStreamReader(inputStream, "UTF-8"), RootElementWorkout.class);
        } catch (IOException exception) {
            throw new IllegalStateException("workout_challenge.json cannot be read", exception);
        }
    }

    /**
     * A day opens WorkoutPlanDetailActivity with that day's workouts, from where they are added
     * to today's log.
     */
    @Override
    public void itemClicked(View view, int position, ImageView imageView) {
        Intent intent = new Intent(getApplicationContext(), WorkoutPlanDetailActivity.class);
        // The day's workouts travel as a JSON string, not as objects, so WorkoutPlanDetailActivity
        // must parse them back with Gson.
        intent.putExtra(Constants.Extras.WORKOUT_LIST, new Gson().toJson(mDays.get(position).getWorkouts()));
        startActivity(intent);
    }

    private void setToolbar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the layout inflated by setContentView goes
        // through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
