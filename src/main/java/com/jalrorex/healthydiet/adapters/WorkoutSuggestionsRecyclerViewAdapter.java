/*
 * Shows a list of workout suggestions, one row per model in the given list, with the workout name
 * and its workout time, and gives each row a button that opens a YouTube search for that workout.
 * onCreateViewHolder inflates a row, and its holder looks up the child views once.
 * onBindViewHolder fills those views from the model at the row's position and wires the button,
 * which builds a search URL and passes it to openChromeCustomTab. The adapter holds the list by
 * reference, so the list's size and contents at bind time decide what is shown.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.WorkoutModelForChallenge;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class WorkoutSuggestionsRecyclerViewAdapter extends RecyclerView.Adapter<WorkoutSuggestionsRecyclerViewAdapter.WorkoutRecyclerViewHolder> {

    private Context mContext;
    /**
     * getItemCount and onBindViewHolder read this list directly, so it must not be null.
     */
    private List<WorkoutModelForChallenge> mWorkoutModelForChallengeList;
    private ClickListener mClickListener;
    private String mSelectedDate;

    public WorkoutSuggestionsRecyclerViewAdapter(Context context, List<WorkoutModelForChallenge> workoutModels) {
        this.mContext = context;
        this.mWorkoutModelForChallengeList = workoutModels;
    }

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public WorkoutRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.suggestions_reps_item, parent, false);

        WorkoutRecyclerViewHolder viewHolder = new WorkoutRecyclerViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(WorkoutRecyclerViewHolder holder, int position) {
        WorkoutModelForChallenge workoutModel;
        workoutModel = mWorkoutModelForChallengeList.get(position);
        // The button's listener is replaced on every bind, so a recycled row always searches for
        // the model currently bound to it.
        WorkoutModelForChallenge finalWorkoutModel = workoutModel;
        int cal = workoutModel.getCaloriePerHour();
        String time = workoutModel.getWorkoutTime();

        holder.mWorkoutName.setText(workoutModel.getName());
        holder.mCalorieTextView.setText(String.valueOf(time));
        // The localized minutes string is appended straight after the time value, with no
        // separator added here.
        holder.mTime.setText(time + mContext.getString(R.string.minutes));


        // Opens a YouTube search for the workout name
        holder.mHowToDo.setOnClickListener(view -> {
            String workoutName = finalWorkoutModel.getName();
            String encodedWorkoutName = null;
            try {
                // URL-encoding makes the name safe to use as a query value, so spaces and symbols
                // don't break the URL. For example, "Push Ups" becomes "Push+Ups".
                encodedWorkoutName = URLEncoder.encode(workoutName, "UTF-8");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Uri webpage = Uri.parse("https://www.youtube.com/results?search_query=" + encodedWorkoutName);
            String url = webpage.toString();
            openChromeCustomTab(mContext, url);
        });
    }


    /**
     * Builds a Custom Tab intent with the dark orange toolbar colour and opens the URL in it,
     * using the context it is given. Rows call it with the adapter's own context.
     */
    public void openChromeCustomTab(Context context, String url) {
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        intentBuilder.setToolbarColor(context.getResources().getColor(R.color.orange_dark));
        CustomTabsIntent customTabsIntent = intentBuilder.build();
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }


    @Override
    public int getItemCount() {
        return mWorkoutModelForChallengeList.size();
    }

    public class WorkoutRecyclerViewHolder extends RecyclerView.ViewHolder {

        public TextView mWorkoutName;
        public TextView mCalorieTextView;
        public Button mAdd;
        public TextView mTime;
        public Button mHowToDo;

        /**
         * The child views are looked up once for each inflated row, so binding does not search the
         * view tree again. These ids must exist in suggestions_reps_item.
         */
        public WorkoutRecyclerViewHolder(View view) {
            super(view);

            mWorkoutName = view.findViewById(R.id.workout_name);
            mCalorieTextView = view.findViewById(R.id.calorie);
            mAdd = view.findViewById(R.id.expand_icon);
            mTime = view.findViewById(R.id.time);
            mHowToDo = view.findViewById(R.id.how_to_do);
        }

    }

}
