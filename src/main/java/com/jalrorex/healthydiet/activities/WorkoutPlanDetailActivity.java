/*
 * Shows a list of workouts that arrives as a JSON intent extra, and lets the user add the whole
 * list to a daily tracker. onCreate does the following in order: styles the toolbar with up
 * navigation, decodes the "workout_list" extra with Gson into WorkoutModelForChallenge objects,
 * configures the RecyclerView, and binds a WorkoutSuggestionsRecyclerViewAdapter with this
 * activity as its click listener. The add_to_tracker button hands the decoded list to the injected
 * WorkoutDetailPresenter.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.WorkoutSuggestionsRecyclerViewAdapter;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.WorkoutModelForChallenge;
import com.jalrorex.healthydiet.presentar.WorkoutDetailPresenter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

public class WorkoutPlanDetailActivity extends AppCompatActivity implements ClickListener
{
    /**
     * WorkoutPlanDetailActivity_MembersInjector fills this field. It is read only inside the
     * add_to_tracker click handler, so injection must be complete before that button can be
     * tapped.
     */
    @Inject
    WorkoutDetailPresenter mWorkoutDetailPresenter;
    private JSONArray mJsonArray;
    private Toolbar mToolbar;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.workout_plan_detail_activity);
        mToolbar = findViewById(R.id.toolbar);
        // The empty title leaves the action bar without text. The appearance and color set next
        // still apply if a title is set later.
        mToolbar.setTitle("");
        mToolbar.setTitleTextAppearance(this, R.style.RobotoBoldTextAppearance);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView levelTextView = findViewById(R.id.level);
        String workoutListJson = getIntent().getStringExtra("workout_list");
        // The anonymous TypeToken subclass keeps the generic List<WorkoutModelForChallenge> type
        // at runtime, so Gson builds model objects instead of generic maps.
        Type listType = new TypeToken<List<WorkoutModelForChallenge>>()
        {
        }.getType();
        // If the extra is absent, the string is null and Gson returns null. That null list is then
        // what the adapter and the presenter receive.
        List<WorkoutModelForChallenge> listModel = new Gson().fromJson(workoutListJson, listType);
        mRecyclerView = findViewById(R.id.suggestion_workout_recyclerview);
        setUpRecyclerView(mRecyclerView, this);
        WorkoutSuggestionsRecyclerViewAdapter workoutSuggestionsRecyclerViewAdapter = new WorkoutSuggestionsRecyclerViewAdapter(this,listModel);
        workoutSuggestionsRecyclerViewAdapter.setClickListener(this);
        mRecyclerView.setAdapter(workoutSuggestionsRecyclerViewAdapter);

        // The lambda captures listModel, so the presenter receives the same list instance that the
        // adapter displays.
        findViewById(R.id.add_to_tracker).setOnClickListener(view ->
        {
            mWorkoutDetailPresenter.addWorkoutToDailyTracker(listModel);
        });
    }

    public void setUpRecyclerView(RecyclerView recyclerView, Context context)
    {
        // With fixed size off, the RecyclerView re-measures itself whenever the adapter's contents
        // change.
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The empty onDraw override keeps the item offsets that DividerItemDecoration reserves but
        // draws no line. Rows are therefore spaced apart without a visible divider.
        DividerItemDecoration itemDecorator = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
            {
                // do nothing here...
            }
        };
        recyclerView.addItemDecoration(itemDecorator);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    /**
     * This is the ClickListener callback the adapter was given in onCreate. It receives the
     * clicked view, its adapter position and the row's favorite icon.
     */
    @Override
    public void itemClicked(View view, int position, ImageView favorite)
    {

    }
}
