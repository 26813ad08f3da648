/*
 * Lets the user pick one of three weight goals (lose, maintain, gain) and then moves on to
 * CalculateDailyCalorieActivity. On start it reads the goal saved in Prefs and marks the matching
 * button with a check icon. Tapping a goal button saves that goal to Prefs, moves the check mark
 * to it and starts the next screen at once. The hand-off reuses the incoming Intent, so that
 * Intent's extras travel along with "selected_weight_goal". Analytics events are logged only when
 * the launching Intent carries "is_fresh" set to true.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.prefs.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class WeightGoalActivity extends AppCompatActivity{

    /**
     * Null until a goal button is tapped in this instance. The goal restored from Prefs at start
     * is only drawn, never copied here, so proceed still asks for a selection after a plain
     * relaunch.
     */
    private String mSelectedGoal;
    LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.workout_type_decider);
        // getBooleanExtra defaults to false, so a launch without the "is_fresh" extra logs nothing
        // here or in the click handlers.
        if (getIntent()!=null && getIntent().getBooleanExtra("is_fresh",false)){
            FireBaseAnalyticsHandler.logEvent("weight_goal_screen","weight_goal_screen");
        }
        String workOutType = Prefs.getWeightLossType(getApplicationContext());
        final Button buttonFist = (Button) findViewById(R.id.button_first);
        final Button buttonSecond = (Button) findViewById(R.id.button_second);
        final Button buttonThird = (Button) findViewById(R.id.button_third);

        // Only the three known goal strings mark a button; a null, empty or unrecognised saved
        // value leaves all three unmarked.
        if (workOutType!=null && !workOutType.equals("")){
            if (workOutType.equals("lose_weight")){
                // The four arguments are left, top, right and bottom drawable resource ids, so the
                // check icon sits at the button's end and 0 clears a slot.
                buttonFist.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable
                        .ic_check_circle, 0);
            }
            if (workOutType.equals("maintain_weight")){
                buttonSecond.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable
                        .ic_check_circle, 0);
            }
            if (workOutType.equals("gain_weight")){
                buttonThird.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable
                        .ic_check_circle, 0);
            }
        }

        findViewById(R.id.button_first).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getIntent()!=null && getIntent().getBooleanExtra("is_fresh",false)){
                    FireBaseAnalyticsHandler.logEvent("lose_weight_selected","lose_weight_selected");
                }
                mSelectedGoal ="lose_weight";
                buttonFist.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable
                        .ic_check_circle, 0);
                // Clearing the other two buttons keeps a single check mark visible if the user
                // comes back to this screen with back.
                buttonSecond.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
                buttonThird.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
                // Changing the class of the launching Intent and reusing it forwards every extra
                // it arrived with, including "is_fresh", to CalculateDailyCalorieActivity.
                Intent intent = getIntent();
                // Saved before navigating, so the pick is shown as the checked button the next
                // time this activity is created, even if the next screen is left with back.
                Prefs.setWeightLossType(getApplicationContext(),mSelectedGoal);
                intent.setClass(getApplicationContext(),CalculateDailyCalorieActivity.class);
                intent.putExtra("selected_weight_goal",mSelectedGoal);
                startActivity(intent);
            }
        });

        findViewById(R.id.button_second).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getIntent()!=null && getIntent().getBooleanExtra("is_fresh",false)){
                    FireBaseAnalyticsHandler.logEvent("maintain_weight_selected","maintain_weight_selected");
                }
                mSelectedGoal ="maintain_weight";
                buttonSecond.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable
                        .ic_check_circle, 0);
                buttonFist.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
                buttonThird.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
                Intent intent = getIntent();
                Prefs.setWeightLossType(getApplicationContext(),mSelectedGoal);
                intent.setClass(getApplicationContext(),CalculateDailyCalorieActivity.class);
                intent.putExtra("selected_weight_goal",mSelectedGoal);
                startActivity(intent);
            }
        });

        findViewById(R.id.button_third).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getIntent()!=null && getIntent().getBooleanExtra("is_fresh",false)){
                    FireBaseAnalyticsHandler.logEvent("gain_weight_selected","gain_weight_selected");
                }
                mSelectedGoal ="gain_weight";
                buttonThird.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable
                        .ic_check_circle, 0);
                buttonSecond.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
                buttonFist.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
                Intent intent = getIntent();
                Prefs.setWeightLossType(getApplicationContext(),mSelectedGoal);
                intent.setClass(getApplicationContext(),CalculateDailyCalorieActivity.class);
                intent.putExtra("selected_weight_goal",mSelectedGoal);
                startActivity(intent);
            }
        });


        findViewById(R.id.proceed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each goal button sets this field and navigates in the same tap, so a non-null
                // value here means a goal was tapped earlier in this instance and the user has
                // come back.
                if (mSelectedGoal == null){
                    Toast.makeText(getApplicationContext(),"Please Select Goal",Toast
                            .LENGTH_LONG).show();
                }else {
                    // Same hand-off as the goal buttons: save, then forward the reused Intent with
                    // the goal extra.
                    Prefs.setWeightLossType(getApplicationContext(),mSelectedGoal);
                    Intent intent = getIntent();
                    intent.setClass(getApplicationContext(),CalculateDailyCalorieActivity.class);
                    intent.putExtra("selected_weight_goal",mSelectedGoal);
                    startActivity(intent);

                }
            }

        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes only this screen and saves nothing.
                finish();
            }
        });

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
