/*
 * Shows a catalogue of diet plans and sends each tap to the screen that sets up or explains that
 * plan. On creation it reads the user's calorie unit and weight-loss type from shared helpers and
 * rewrites the headline plan label to match. For gain or maintain users it also hides the cards
 * meant only for weight loss. Most cards get a click listener that logs an analytics event and
 * starts SelectedMealPlanInfoActivity with fixed extras, and meal_plan_index chiefly picks the
 * plan. The create button depends on the purchase flag, and the personalised button opens a diet
 * chart tagged with today's breakfast slot.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * All screen state is computed once in onCreate from the preferences at that moment. Coming back
 * to the screen later does not recompute labels or card visibility.
 */
public class DietPlanInfoActivity extends AppCompatActivity {

    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diet_plan_info);
        // The event is sent with an empty second argument, as are all the per-card events below.
        FireBaseAnalyticsHandler.logEvent("diet_plan_info_screen", "");
        getWindow().setStatusBarColor(getResources().getColor(R.color.blue_dark_new));

        TextView customCaloriePlan = findViewById(R.id.custom_calorie_plans);
        TextView weightLossTypeTitle = findViewById(R.id.weight_loss_type_title);
        TextView lowCalorieDescription = findViewById(R.id.calorie_bottom_label_description);

        // The unit decides both the description text and how the plan ranges are written. The
        // exact, case-sensitive check below sends only the literal "KJ" down the kilojoule branch.
        // Any other value, such as a calorie unit, is spliced into the label as it is.
        String userCalUnit = CalUtils.getCalUnit(getApplicationContext());

        if(userCalUnit.equals("KJ")){
            lowCalorieDescription.setText(getString(R.string.try_a_low_calorie_plan_kj));
            // The kilojoule range is fixed text rather than a conversion of the 1200 - 1500 range.
            // Changing one range means editing the other by hand.
            customCaloriePlan.setText("2 Weeks 5000 - 6500 KJ Diet Plan");
        } else {
            lowCalorieDescription.setText(getString(R.string.try_a_low_calorie_plan));
            customCaloriePlan.setText("2 Weeks 1200 - 1500 " + userCalUnit + " Diet Plan");
        }

        // Only these two weight-loss types change the screen. Any other value keeps the
        // low-calorie label set above and leaves every card visible. Prefs is queried again for
        // each comparison, not cached.
        if(Prefs.getWeightLossType(getApplicationContext()).equals("gain_weight") || Prefs.getWeightLossType(getApplicationContext()).equals("maintain_weight")) {

            if(Prefs.getWeightLossType(getApplicationContext()).equals("gain_weight")) {
                // Integer division rounds the stored daily value down to a whole hundred, and the
                // upper bound is that figure plus 250. For example, a stored 2345 becomes 2300, so
                // the range is built from 2300 and 2550. Each bound is then passed through
                // CalUtils.getConvertedCalorie before display.
                int calValue = (Prefs.getDailyCalorieValue(getApplicationContext()) / 100) * 100;
                int minCal = CalUtils.getConvertedCalorie(getApplicationContext(), calValue);
                int maxCal = CalUtils.getConvertedCalorie(getApplicationContext(), (calValue + 250));
                customCaloriePlan.setText(String.valueOf(minCal) + "-" + maxCal + " " + userCalUnit + "  plan");
            }

            if(Prefs.getWeightLossType(getApplicationContext()).equals("maintain_weight")){
                // Here the same round-down value is the upper bound and 200 less is the lower
                // bound. A stored 2345 gives 2100 to 2300 before conversion. The label keeps the
                // user's unit suffix and a double space before "plan", the same as the gain
                // branch.
                int calValue = (Prefs.getDailyCalorieValue(getApplicationContext()) / 100) * 100;
                int minCal = CalUtils.getConvertedCalorie(getApplicationContext(),(calValue - 200));
                int maxCal = CalUtils.getConvertedCalorie(getApplicationContext(), calValue);
                customCaloriePlan.setText(String.valueOf(minCal) + "-" + maxCal + " " + userCalUnit + "  plan");
            }


            // These cards are collapsed with GONE rather than INVISIBLE, so the layout closes the
            // space they used.
            findViewById(R.id.intermitent_fasting_layout).setVisibility(View.GONE);
            findViewById(R.id.vegan_card_view).setVisibility(View.GONE);
            findViewById(R.id.keto_easy_card_view).setVisibility(View.GONE);
            findViewById(R.id.keto_medum_cardview).setVisibility(View.GONE);

            // One title covers both the gain and maintain cases; the gain branch does not set a
            // title of its own.
            weightLossTypeTitle.setText("Weight Maintain Diet Plan");
            findViewById(R.id.healthy_diet_plan_info).setVisibility(View.GONE);
        }

        findViewById(R.id.ic_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() pops this activity, so the user lands on whatever screen started it.
                finish();
                return;
            }
        });

        findViewById(R.id.create_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The purchase flag is read on each click, not at creation. A purchase made while
                // this screen stays open still unlocks the duration picker on the next tap.
                if(Prefs.getIsAppPurchased(getApplicationContext())) {
                    Intent intent;
                    intent = new Intent(getApplicationContext(), DietPlanDurationActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent;
                    intent = new Intent(getApplicationContext(), BuyAppActivity.class);
                    startActivity(intent);
                }
            }
        });

        findViewById(R.id.personlised_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), WhyDietChartScreenActivity.class);
                Bundle args = new Bundle();
                args.putBoolean("is_navigated_from_plans_fragment", true);
                // SimpleDateFormat uses the device's default time zone, so the tag holds the local
                // calendar date. The tag has the form year-month-day, then "$", then "Breakfast".
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String tag = formatter.format(new Date());
                // This second putBoolean on the same key replaces the value set earlier, so the
                // receiving screen reads false for is_navigated_from_plans_fragment.
                args.putBoolean("is_navigated_from_plans_fragment", false);
                args.putString("tag", tag + "$" + "Breakfast");
                intent.putExtras(args);
                startActivity(intent);
            }
        });

        findViewById(R.id.create_plan_weight_loss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FireBaseAnalyticsHandler.logEvent("balanced_diet_plan_clicked", "");

                // Every card in this group sends the same five kinds of extra: diet type, time
                // period, health type, weight-loss goal and the create-new flag. meal_plan_index
                // tells the plans apart, here index 1 for the balanced weight-loss plan.
                Intent intent = new Intent(getApplicationContext(), SelectedMealPlanInfoActivity.class);
                intent.putExtra("diet_type", "Balanced");
                intent.putExtra("selected_time_period", 2);
                intent.putExtra("health_type", "Vegetarian");
                intent.putExtra("selected_weight_loss_goal", 2);
                intent.putExtra("is_create_new", true);
                intent.putExtra("meal_plan_index", 1);
                startActivity(intent);
            }
        });

        findViewById(R.id.immune_healthy_eating).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FireBaseAnalyticsHandler.logEvent("balanced_immune_plan_clicked", "");

                Intent intent = new Intent(getApplicationContext(), SelectedMealPlanInfoActivity.class);
                intent.putExtra("diet_type", "Balanced");
                // This plan reuses the balanced diet type but with time period 1 instead of 2, and
                // meal_plan_index 8.
                intent.putExtra("selected_time_period", 1);
                intent.putExtra("health_type", "Vegetarian");
                intent.putExtra("selected_weight_loss_goal", 2);
                intent.putExtra("is_create_new", true);
                intent.putExtra("meal_plan_index", 8);
                startActivity(intent);
            }
        });

        findViewById(R.id.create_plan_low_carb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FireBaseAnalyticsHandler.logEvent("low_carb_plan_clicked", "");


                Intent intent = new Intent(getApplicationContext(), SelectedMealPlanInfoActivity.class);
                // Low carb with period 2 and index 3. The detox card below shares the diet type
                // but uses a different period and index.
                intent.putExtra("diet_type", "Low Carb");
                intent.putExtra("selected_time_period", 2);
                intent.putExtra("health_type", "Vegetarian");
                intent.putExtra("selected_weight_loss_goal", 2);
                intent.putExtra("is_create_new", true);
                intent.putExtra("meal_plan_index", 3);
                startActivity(intent);
            }
        });

        findViewById(R.id.create_plan_protein).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FireBaseAnalyticsHandler.logEvent("high_protein_plan_clicked", "");

                Intent intent = new Intent(getApplicationContext(), SelectedMealPlanInfoActivity.class);
                intent.putExtra("diet_type", "High Protein");
                intent.putExtra("selected_time_period", 2);
                intent.putExtra("health_type", "Vegetarian");
                intent.putExtra("selected_weight_loss_goal", 2);
                intent.putExtra("is_create_new", true);
                intent.putExtra("meal_plan_index", 2);
                startActivity(intent);
            }
        });

        findViewById(R.id.low_calorie_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FireBaseAnalyticsHandler.logEvent("low_calorie_plan_clicked", "");

                Intent intent = new Intent(getApplicationContext(), SelectedMealPlanInfoActivity.class);
                intent.putExtra("diet_type", "Balanced");
                intent.putExtra("selected_time_period", 2);
                intent.putExtra("health_type", "Vegetarian");
                intent.putExtra("selected_weight_loss_goal", 2);
                intent.putExtra("is_create_new", true);
                // Index 0 is the low-calorie plan whose label was rewritten for the calorie unit
                // and weight-loss type in onCreate.
                intent.putExtra("meal_plan_index", 0);
                startActivity(intent);
            }
        });

        findViewById(R.id.create_plan_healthy_eating).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FireBaseAnalyticsHandler.logEvent("balanced_plan_clicked", "");

                Intent intent = new Intent(getApplicationContext(), SelectedMealPlanInfoActivity.class);
                intent.putExtra("diet_type", "Balanced");
                // Only this card sends time period 3 and weight-loss goal 4; all the others send
                // goal 2.
                intent.putExtra("selected_time_period", 3);
                intent.putExtra("health_type", "Vegetarian");
                intent.putExtra("selected_weight_loss_goal", 4);
                intent.putExtra("is_create_new", true);
                intent.putExtra("meal_plan_index", 4);
                startActivity(intent);
            }
        });

        findViewById(R.id.create_plan_body_detox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FireBaseAnalyticsHandler.logEvent("detox_plan_clicked", "");

                Intent intent = new Intent(getApplicationContext(), SelectedMealPlanInfoActivity.class);
                intent.putExtra("diet_type", "Low Carb");
                intent.putExtra("selected_time_period", 1);
                intent.putExtra("health_type", "Vegetarian");
                intent.putExtra("selected_weight_loss_goal", 2);
                // The extras here come in a different order from the other cards. The order has no
                // effect, since extras are read by key.
                intent.putExtra("meal_plan_index", 5);
                intent.putExtra("is_create_new", true);
                startActivity(intent);
            }
        });

        findViewById(R.id.intermittent_fasting_first).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FireBaseAnalyticsHandler.logEvent("intermittent_fasting_six_plan_clicked", "");

                Intent intent;
                intent = new Intent(getApplicationContext(), SelectedMealPlanInfoActivity.class);
                // The intermittent fasting cards send only meal_plan_index and none of the diet,
                // period, health or goal extras the other cards pass. Their indexes are 6, 7, 20
                // and 21.
                intent.putExtra("meal_plan_index", 6);
                startActivity(intent);
            }
        });

        findViewById(R.id.intermittent_fasting_second).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FireBaseAnalyticsHandler.logEvent("intermittent_fasting_five_plan_clicked", "");

                Intent intent;
                intent = new Intent(getApplicationContext(), SelectedMealPlanInfoActivity.class);
                intent.putExtra("meal_plan_index", 7);
                startActivity(intent);
            }
        });

        findViewById(R.id.intermittent_fasting_third).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FireBaseAnalyticsHandler.logEvent("intermittent_fasting_four_plan_clicked", "");

                Intent intent;
                intent = new Intent(getApplicationContext(), SelectedMealPlanInfoActivity.class);
                intent.putExtra("meal_plan_index", 20);
                startActivity(intent);
            }
        });

        findViewById(R.id.intermittent_fasting_fourth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FireBaseAnalyticsHandler.logEvent("intermittent_fasting_three_plan_clicked", "");

                Intent intent;
                intent = new Intent(getApplicationContext(), SelectedMealPlanInfoActivity.class);
                intent.putExtra("meal_plan_index", 21);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the ViewPump library step in when this activity's views
        // are inflated. Doing it here, before onCreate, makes sure setContentView already goes
        // through the wrapper.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onResume() {
        // Only the base lifecycle runs here. Text and visibility set in onCreate are not refreshed
        // when the user comes back to this screen.
        super.onResume();

    }

}
