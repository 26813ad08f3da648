/*
 * Fills three workout segment views from bundled JSON assets. onCreate styles the toolbar with the
 * workouts title and an orange background, then finds the lose-weight, cardio and lose-weight-fast
 * segment views. Each view is passed the "workouts" array returned by its own loader. The three
 * loaders repeat the same read-and-parse sequence against a fixed asset name. The cardio and
 * lose-weight-fast segments therefore each receive a separately parsed array from the same file.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.widget.WorkoutRecyclerViewSegmentView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutTypeActivity extends AppCompatActivity {
    private Toolbar mToolbar;
    LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    private WorkoutRecyclerViewSegmentView mWorkoutRecyclerViewSegmentViewForLoseWeight;
    private WorkoutRecyclerViewSegmentView mWorkoutRecyclerViewSegmentViewForCardio;
    private WorkoutRecyclerViewSegmentView mWorkoutRecyclerViewSegmentViewForLOseWeightFast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.workout_type_activity);
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.workouts));
        mToolbar.setTitleTextAppearance(this, R.style.RobotoBoldTextAppearance);
        // Setting the background in code overrides any toolbar background declared in the layout.
        mToolbar.setBackgroundColor(getResources().getColor(R.color.orange_dark));
        setSupportActionBar(mToolbar);
        // This is non-null only because setSupportActionBar was called just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mWorkoutRecyclerViewSegmentViewForLoseWeight = findViewById(R.id.lose_weight_workout_segment_view);
        mWorkoutRecyclerViewSegmentViewForCardio = findViewById(R.id.cardio_workout);
        mWorkoutRecyclerViewSegmentViewForLOseWeightFast = findViewById(R.id.lose_weight_fast_workout);
        JSONArray loseWeightJsonArray = loadJSONFromAsset();
        // updateAdapter can receive null here, because the loader returns null when the asset is
        // missing or cannot be parsed.
        mWorkoutRecyclerViewSegmentViewForLoseWeight.updateAdapter(loseWeightJsonArray);

        JSONArray cardioJsonArray = loadJSONFromAssetCardio();
        mWorkoutRecyclerViewSegmentViewForCardio.updateAdapter(cardioJsonArray);

        // The lose-weight-fast segment reads lose_weight_fast.json.
        JSONArray loseWeightFastJsonArray = loadJSONFromAssetLoseFast();
        mWorkoutRecyclerViewSegmentViewForLOseWeightFast.updateAdapter(loseWeightFastJsonArray);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    /**
     * Opens lose_weight_workout_file.json, allocates a byte array sized by available(), fills it
     * with a single read and decodes it as UTF-8. It returns the "workouts" array. On IOException
     * or JSONException it returns null; both are logged with printStackTrace and not rethrown.
     */
    public JSONArray loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("lose_weight_workout_file.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

            JSONObject jsnOb = null;
            // Both start as null so that a parse failure falls through to return null.
            JSONArray jsonArray = null;
            try {
                jsnOb = new JSONObject(json);
                // getJSONArray throws JSONException when the key is missing or its value is not an
                // array, which is handled by the catch below.
                jsonArray = jsnOb.getJSONArray("workouts");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonArray;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Repeats the read, decode and parse steps of loadJSONFromAsset against lose_weight_fast.json.
     * Its result feeds the cardio segment.
     */
    public JSONArray loadJSONFromAssetCardio() {
        String json = null;
        try {
            InputStream is = getAssets().open("lose_weight_fast.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

            JSONObject jsnOb = null;
            JSONArray jsonArray = null;
            try {
                jsnOb = new JSONObject(json);
                jsonArray = jsnOb.getJSONArray("workouts");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonArray;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }
    /**
     * This loader opens the same asset as loadJSONFromAssetCardio.
     */
    public JSONArray loadJSONFromAssetLoseFast() {
        String json = null;
        try {
            // Each call reopens and reparses this asset, so onCreate reads the file twice, once
            // through each of the two loaders.
            InputStream is = getAssets().open("lose_weight_fast.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

            JSONObject jsnOb = null;
            JSONArray jsonArray = null;
            try {
                jsnOb = new JSONObject(json);
                jsonArray = jsnOb.getJSONArray("workouts");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonArray;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
