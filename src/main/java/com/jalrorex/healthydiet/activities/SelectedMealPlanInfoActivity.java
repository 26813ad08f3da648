/*
 * Shows a description page for one meal plan, chosen by an integer index in the launching intent,
 * and then sends the user onward when they tap join. onCreate binds the views and reads the
 * calorie unit and the index. A fixed set of branches then fills the title, banner label, banner
 * background, description, benefit text and, for fasting plans, the what-you-need-to-do text. The
 * join listener uses the same index to pick the next screen, and each route checks the purchase
 * flag kept in Prefs. Most routes forward this activity's own intent, so its extras, including
 * meal_plan_index, reach the next screen.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class SelectedMealPlanInfoActivity extends AppCompatActivity {

    /**
     * These views are filled per plan in onCreate; for an index outside the handled values none of
     * them is set, so the layout's own contents stay visible.
     */
    private TextView mTitleofDietType;
    private TextView mDietDescriptionTextView;
    private TextView mWhatYouNeedToDoTextView;
    private TextView mBenefitOfDietTypeTextView;
    private TextView mImageLabel;
    private RelativeLayout mImageBgLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selected_meal_plan_info);
        getWindow().setStatusBarColor(getResources().getColor(R.color.blue_dark_new));
        mTitleofDietType = (TextView) findViewById(R.id.title_of_diet);
        mDietDescriptionTextView = (TextView) findViewById(R.id.diet_description);
        mWhatYouNeedToDoTextView = (TextView) findViewById(R.id.what_you_need_to_do_textview);
        mBenefitOfDietTypeTextView = (TextView) findViewById(R.id.benefit_textview);
        mImageBgLayout = (RelativeLayout) findViewById(R.id.image_bg);
        mImageLabel = (TextView) findViewById(R.id.image_label);
        // The unit string picks between kilojoule text and the other unit's text; only the exact
        // value "KJ" selects the kilojoule variants.
        String unit = CalUtils.getCalUnit(getApplicationContext());
        // A missing extra defaults to 0, so an intent without meal_plan_index shows the
        // low-calorie plan; the handled values are 0 to 8, 20 and 21.
        int mealPlanIndex = getIntent().getIntExtra("meal_plan_index", 0);
        // Index 0 is tested in its own if rather than in the chain below; since 0 matches none of
        // the chain's cases, at most one block fills the views.
        if (mealPlanIndex == 0) {
            mTitleofDietType.setText("Low Calorie Diet Plan");
            if (unit.equals("KJ")) {
                mDietDescriptionTextView.setText(getString(R.string.what_is_low_calorie_meal_plan_kj));
                mImageLabel.setText("2 Weeks 5000-6500 KJ Diet Plan");
            } else {
                mDietDescriptionTextView.setText(getString(R.string.what_is_low_calorie_meal_plan));
                // The non-kilojoule label is built by appending the unit string, so it reads "2
                // Weeks 1200-1500 " followed by that unit and then " Diet Plan".
                mImageLabel.setText("2 Weeks 1200-1500 " + unit + " Diet Plan");
            }
            mImageBgLayout.setBackgroundResource(R.drawable.low_calorie_bg);
            mBenefitOfDietTypeTextView.setText(getString(R.string.benefit_of_low_calorie_plan));
        }
        // Only the fasting branches (6, 7, 20 and 21) set the what-you-need-to-do text; for the
        // other plans it keeps whatever the layout supplies.
        if (mealPlanIndex == 1) {
            mTitleofDietType.setText("Vegan Diet Plan");
            mImageLabel.setText(getString(R.string.vegan_diet_plan_desc));
            mImageBgLayout.setBackgroundResource(R.drawable.vegan_diet_bg);
            mDietDescriptionTextView.setText(getString(R.string.what_is_low_vegan_meal_plan));
            mBenefitOfDietTypeTextView.setText(getString(R.string.benefit_of_vegan_diet));
        } else if (mealPlanIndex == 2) {
            mTitleofDietType.setText("High Protein Plan");
            mImageLabel.setText(getString(R.string.protein_diet_plan_desc));
            mImageBgLayout.setBackgroundResource(R.drawable.high_protein_bg);
            mDietDescriptionTextView.setText(getString(R.string.what_is_high_protien_diet));
            mBenefitOfDietTypeTextView.setText(getString(R.string.benefit_of_high_protien_diet));
        } else if (mealPlanIndex == 3) {
            mTitleofDietType.setText("Keto Easy Meal Plan");
            mImageLabel.setText("2 Weeks Keto Easy Diet Plan");
            mImageBgLayout.setBackgroundResource(R.drawable.keto_one_bg);
            mDietDescriptionTextView.setText(getString(R.string.what_is_low_carb_diet));
            mBenefitOfDietTypeTextView.setText(getString(R.string.benefit_of_low_carb_plan));
        } else if (mealPlanIndex == 4) {
            mTitleofDietType.setText("Balanced Diet Plan");
            mImageLabel.setText(getString(R.string.balanced_diet_plan_desc));
            mImageBgLayout.setBackgroundResource(R.drawable.balanced_diet_bg);
            mDietDescriptionTextView.setText(getString(R.string.what_is_balanced_diet));
            mBenefitOfDietTypeTextView.setText(getString(R.string.benefit_of_balanced_diet));
        } else if (mealPlanIndex == 5) {
            mTitleofDietType.setText("keto Medium Diet Plan");
            mImageLabel.setText("1 Week Keto Medium Diet Plan");
            mImageBgLayout.setBackgroundResource(R.drawable.low_carb_bg);
            mDietDescriptionTextView.setText(getString(R.string.what_is_low_carb_diet_medium));
            mBenefitOfDietTypeTextView.setText(getString(R.string.benefit_of_low_carb_plan_medium));
        } else if (mealPlanIndex == 8) {
            mTitleofDietType.setText("Immune System Booster Diet Plan");
            mImageLabel.setText("1 Week Immune System Booster");
            mImageBgLayout.setBackgroundResource(R.drawable.balanced_diet_bg);
            mDietDescriptionTextView.setText(getString(R.string.what_is_immune_system_diet));
            mBenefitOfDietTypeTextView.setText(getString(R.string.benefit_of_immune_system));
        } else if (mealPlanIndex == 6) {
            mTitleofDietType.setText("6:1 Intermittent Fasting");
            mImageLabel.setText("6:1 Intermittent Fasting");
            mImageBgLayout.setBackgroundResource(R.drawable.fasting_two_bg);
            if (unit.equals("KJ")) {
                mWhatYouNeedToDoTextView.setText(getString(R.string.what_you_get_in_fasting_kj));
                mDietDescriptionTextView.setText("Do 1 day fasting with very low calorie consumption (2000-3000 KJ) and eat healthy food in six days");
            } else {
                mWhatYouNeedToDoTextView.setText(getString(R.string.what_you_get_in_fasting));
                mDietDescriptionTextView.setText("Do 1 day fasting with very low calorie consumption (600-700) and eat healthy food in six days");
            }
            mBenefitOfDietTypeTextView.setText(getString(R.string.benefit_of_vegan_diet));

        } else if (mealPlanIndex == 7) {
            mWhatYouNeedToDoTextView.setText(getString(R.string.what_you_get_in_fasting));
            mImageLabel.setText("5:2 Intermittent Fasting");
            mImageBgLayout.setBackgroundResource(R.drawable.fasting_one_bg);
            mTitleofDietType.setText("5:2 Intermittent Fasting");
            if (unit.equals("KJ")) {
                mWhatYouNeedToDoTextView.setText(getString(R.string.what_you_get_in_fasting_kj));
                mDietDescriptionTextView.setText("Do 2 day fasting with very low calorie consumption (2000-3000 KJ) and eat healthy food in five days");
            } else {
                mWhatYouNeedToDoTextView.setText(getString(R.string.what_you_get_in_fasting));
                mDietDescriptionTextView.setText("Do 2 day fasting with very low calorie consumption (600-700 Calories) and eat healthy food in five days");
            }
            mBenefitOfDietTypeTextView.setText(getString(R.string.benefit_of_vegan_diet));
        } else if (mealPlanIndex == 20) {
            mTitleofDietType.setText("4:3 Intermittent Fasting");
            mImageLabel.setText("4:3 Intermittent Fasting");
            mImageBgLayout.setBackgroundResource(R.drawable.fasting_two_bg);
            if (unit.equals("KJ")) {
                mWhatYouNeedToDoTextView.setText(getString(R.string.what_you_get_in_fasting_kj));
                mDietDescriptionTextView.setText("Do 3 day fasting with very low calorie consumption (2000-3000 KJ) and eat healthy food in four days");
            } else {
                mWhatYouNeedToDoTextView.setText(getString(R.string.what_you_get_in_fasting));
                mDietDescriptionTextView.setText("Do 3 day fasting with very low calorie consumption (600-700) and eat healthy food in four days");
            }
            mBenefitOfDietTypeTextView.setText(getString(R.string.benefit_of_vegan_diet));
        } else if (mealPlanIndex == 21) {
            mWhatYouNeedToDoTextView.setText(getString(R.string.what_you_get_in_fasting));
            mImageLabel.setText("3:4 Intermittent Fasting");
            mImageBgLayout.setBackgroundResource(R.drawable.fasting_one_bg);
            mTitleofDietType.setText("3:4 Intermittent Fasting");
            if (unit.equals("KJ")) {
                mWhatYouNeedToDoTextView.setText(getString(R.string.what_you_get_in_fasting_kj));
                mDietDescriptionTextView.setText("Do 4 day fasting with very low calorie consumption (2000-3000 KJ) and eat healthy food in three days");
            } else {
                mWhatYouNeedToDoTextView.setText(getString(R.string.what_you_get_in_fasting));
                mDietDescriptionTextView.setText("Do 4 day fasting with very low calorie consumption (600-700 Calories) and eat healthy food in three days");
            }
            mBenefitOfDietTypeTextView.setText(getString(R.string.benefit_of_vegan_diet));
        }


        // Routes by plan group: fasting indices go to the fasting-days screen, indices 1 and 8
        // activate a ready-made plan directly, and all others go to food-type selection; without a
        // purchase, each group goes to the purchase screen instead.
        findViewById(R.id.join_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mealPlanIndex == 6 || mealPlanIndex == 7 || mealPlanIndex == 20 || mealPlanIndex == 21) {
                    if (Prefs.getIsAppPurchased(getApplicationContext())) {
                        // getIntent() returns this activity's own intent object, and setClass
                        // retargets it, so meal_plan_index and any other extras travel with it.
                        Intent intent = getIntent();
                        intent.setClass(getApplicationContext(), IntermittentFastingDaysActivity.class);
                        startActivity(intent);
                    } else {
                        // This purchase route builds a fresh intent, so unlike the other two
                        // purchase routes it carries no extras from this screen.
                        Intent intent = new Intent(getApplicationContext(), BuyAppActivity.class);
                        startActivity(intent);
                    }
                } else if (mealPlanIndex == 1 || mealPlanIndex == 8) {
                    if (!Prefs.getIsAppPurchased(getApplicationContext())) {
                        Intent intent = getIntent();
                        intent.setClass(getApplicationContext(), BuyAppActivity.class);
                        startActivity(intent);
                    } else {
                        // On the purchased path for indices 1 and 8, the plan state is written to
                        // Prefs before launching the plan screen: food type fixed to Vegetarian,
                        // the non-personalised and new-plan flags set, and the index saved as the
                        // selected diet plan.
                        Intent intent = getIntent();
                        Prefs.setSelectedFoodType(getApplicationContext(), "Vegetarian");
                        Prefs.setIsNonPersonalisedPlanActivated(getApplicationContext(), true);
                        Prefs.setIsNewPlanActivated(getApplicationContext(),true);
                        Prefs.setSelectedDietPlanIndex(getApplicationContext(), mealPlanIndex);
                        intent.setClass(getApplicationContext(), HealthyDietPlanActivity.class);
                        // These extras are added to the reused intent object, so they also remain
                        // on this activity's own intent afterwards.
                        intent.putExtra("new_plan", true);
                        intent.putExtra("is_non_p", true);
                        startActivity(intent);
                    }
                } else {
                    if (Prefs.getIsAppPurchased(getApplicationContext())) {
                        Intent intent = getIntent();
                        intent.setClass(getApplicationContext(), SelectFoodTypeActivity.class);
                        startActivity(intent);

                    } else {
                        Intent intent = getIntent();
                        intent.setClass(getApplicationContext(), BuyAppActivity.class);
                        startActivity(intent);
                    }
                }

            }
        });
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close only finishes this screen; it writes nothing to Prefs.
                finish();
            }
        });
    }

    /**
     * Wrapping the base context sends view inflation for this activity through ViewPump, so its
     * interceptors apply to the views inflated here.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
