/*
 * Shows a description of the diet type chosen on the previous screen and leads on to joining it.
 * The index from the intent picks the title, label, background and texts shown. Indexes 5 and 6
 * are fasting schedules that lead to a fasting-days screen, and every other index leads to the
 * join screen. The received intent is reused to start the next activity, so its extras, including
 * the index, carry forward.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.prefs.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class SelectedMacrosInfoActivity extends AppCompatActivity {

    private TextView mTitleofDietType;
    private TextView mDietDescriptionTextView;
    private TextView mWhatYouNeedToDoTextView;
    private TextView mBenefitOfDietTypeTextView;
    private TextView mImageLabel;

    private RelativeLayout mImageBgLayout;
    private boolean isProEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selected_macro_info);
        getWindow().setStatusBarColor(getResources().getColor(R.color.blue_dark_new));


        mTitleofDietType = findViewById(R.id.title_of_diet);
        mDietDescriptionTextView = findViewById(R.id.diet_description);

        mWhatYouNeedToDoTextView = findViewById(R.id.what_you_need_to_do_textview);
        // Hidden for every diet type; no later branch makes it visible again.
        mWhatYouNeedToDoTextView.setVisibility(View.GONE);

        mBenefitOfDietTypeTextView = findViewById(R.id.benefit_textview);
        mImageBgLayout = findViewById(R.id.image_bg);
        mImageLabel = findViewById(R.id.image_label);


        // Defaults to 0, the balanced diet; 1, or any value outside 0 and 2 to 6, matches no
        // branch and leaves the layout's own texts.
        int index = getIntent().getIntExtra("selected_macros_index",0);

        Button button = findViewById(R.id.join_now);

        if (index==0){
            mTitleofDietType.setText("Balanced Diet");

            mImageLabel.setText("Activate Balanced Macros Ratio");
            mImageBgLayout.setBackgroundResource(R.drawable.balanced_diet_bg);



            mDietDescriptionTextView.setText(getString(R.string.what_is_balanced_diet));

            mBenefitOfDietTypeTextView.setText(getString(R.string.benefit_of_balanced_diet));

        }else if (index==2){
            mTitleofDietType.setText("High Protein Diet");

            mImageLabel.setText("Activate High Protein Macros Ratio");
            mImageBgLayout.setBackgroundResource(R.drawable.high_protein_bg);



            mDietDescriptionTextView.setText(getString(R.string.what_is_high_protien_diet));

            mBenefitOfDietTypeTextView.setText(getString(R.string.benefit_of_high_protien_diet));

        }else if (index==3){
            isProEnabled = true;
            mTitleofDietType.setText("Low Carb Keto Easy");



            mImageLabel.setText("Low Carb Keto Easy Macros Ratio");
            mImageBgLayout.setBackgroundResource(R.drawable.keto_one_bg);

            mDietDescriptionTextView.setText(getString(R.string.what_is_low_carb_diet));

            mBenefitOfDietTypeTextView.setText(getString(R.string.benefit_of_low_carb_plan));

        }
        else if (index==4){
            isProEnabled = true;
            mTitleofDietType.setText("Low Carb Keto Medium");


            mImageLabel.setText("Low Carb Keto Medium Macros Ratio");
            mImageBgLayout.setBackgroundResource(R.drawable.low_carb_bg);

            mDietDescriptionTextView.setText(getString(R.string.what_is_low_carb_diet_medium));

            mBenefitOfDietTypeTextView.setText(getString(R.string.benefit_of_low_carb_plan_medium));

        }else if (index==5){
            // The fasting branches set no image label or background, so those keep whatever the
            // layout defines.
            mTitleofDietType.setText("6:1");
            mDietDescriptionTextView.setText("Do 1 day fasting with very low calorie consumption (600-700) and eat healthy food in six days");


            mBenefitOfDietTypeTextView.setText(getString(R.string.benefit_of_high_protien_diet));


        }else if (index==6){
            mTitleofDietType.setText("5:2");
            mDietDescriptionTextView.setText("Do 2 day fasting with very low calorie consumption (600-700) and eat healthy food in five days");



            mBenefitOfDietTypeTextView.setText(getString(R.string.benefit_of_high_protien_diet));


        }

        // For a purchased app the button caption becomes ACTIVATE NOW; otherwise the caption from
        // the layout stays.
        if (Prefs.getIsAppPurchased(getApplicationContext())){
            isProEnabled = false;
            button.setText("ACTIVATE NOW");
        }



        findViewById(R.id.join_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launching with getIntent passes selected_macros_index and every other incoming
                // extra on to the next screen.
                if (index==5||index==6){
                    Intent intent = getIntent();
                    intent.setClass(getApplicationContext(),IntermittentFastingDaysActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = getIntent();
                    intent.setClass(getApplicationContext(), DietPlanJoinNowActivity.class);
                    startActivity(intent);
                }


            }
        });

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to the views of
        // this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
