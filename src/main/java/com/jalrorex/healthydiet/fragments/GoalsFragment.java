/*
 * Shows the user's daily calorie, steps and workout goals read from Prefs, and sends each edit
 * button to the activity that changes that goal. onCreateView fills the three text views once and
 * wires the click handlers. It also registers a one-shot layout listener that plays a circular
 * reveal over the whole view once the view has a size.
 */
package com.jalrorex.healthydiet.fragments;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddGoalActivity;
import com.jalrorex.healthydiet.activities.CalculateDailyCalorieActivity;
import com.jalrorex.healthydiet.activities.GoalsInfoActivity;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.prefs.Prefs;

public class GoalsFragment extends Fragment implements Injectable {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTheme(R.style.AppThemeBlue);
        // Inflated with no parent, so the root's layout parameters from the XML are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.goals_layout, null);

        TextView mCalorieTextView = (TextView)view.findViewById(R.id.calorie_goal);
        TextView mStepsTextView = (TextView)view.findViewById(R.id.steps_goal);
        TextView mWorkoutTextView = (TextView)view.findViewById(R.id.workout_goal);
        // Goal values are read only here, so a changed goal shows up only when this view is
        // created again.
        mCalorieTextView.setText(String.valueOf(Prefs.getDailyCalorieValue(getActivity())));
        mStepsTextView.setText(String.valueOf(Prefs.getDailyStepsGoalValue(getActivity())));
        mWorkoutTextView.setText(String.valueOf(Prefs.getDailyWorkoutGoalValue(getActivity())));
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself first so the reveal runs on the first layout only.
                // Running it here rather than directly in onCreateView means the width and height
                // used for the circle are no longer zero.
                view.removeOnLayoutChangeListener(this);
                createCustomRevealWholeView(view);
            }
        });
        view.findViewById(R.id.edit_calorie_goal).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(),GoalsInfoActivity.class);
            startActivity(intent);
        });
        view.findViewById(R.id.edit_steps_goal).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(),AddGoalActivity.class);
            startActivity(intent);
        });
        view.findViewById(R.id.edit_workout_goal).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(),AddGoalActivity.class);
            startActivity(intent);
        });
        view.findViewById(R.id.recalculate).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(),CalculateDailyCalorieActivity.class);
            // Marks the calorie calculator as opened from this screen.
            intent.putExtra("is_from_goals",true);
            startActivity(intent);
        });
        return view;
    }


    private void createCustomRevealWholeView(View view) {

        // The circle is centred in the view, and its end radius is the distance from the centre to
        // a corner. For example, a 400x800 view gives centre (200,400) and radius about 447, just
        // enough to uncover every corner.
        int x1 = view.getWidth() / 2;
        int y1 = view.getHeight() / 2;
        float startRadius1 = 0f;
        // get the final radius for the clipping circle
        float endRadius1 = (float) Math.hypot(x1, y1);

        Animator anim = ViewAnimationUtils.createCircularReveal(view, x1, y1, startRadius1, endRadius1);
        view.setVisibility(View.VISIBLE);

        anim.start();

    }
}
