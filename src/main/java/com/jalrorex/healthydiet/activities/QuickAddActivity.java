/*
 * Lets the user type a food name, an energy value and optional fat, protein and carbohydrate
 * amounts, saves them as a CustomFood, then files that food in a diet plan or in the food diary.
 * Tapping the track button runs addFood, which fills empty macro fields with "0" and converts
 * kilojoules to kilocalories when KJ is the chosen unit. addFood then hands the food to
 * CustomExercisePresenter. The presenters answer through message: code 2 starts the second step,
 * and codes 1 and 4 show a confirmation and close the screen. That second step reads customFood
 * and mCalories, which only addFood sets.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FatSecret.FatSecretFoodResponse;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.presentar.CustomExercisePresenter;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.CalendarUtils;
import com.jalrorex.healthydiet.utils.StringCons;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class QuickAddActivity
        extends AppCompatActivity
        implements CustomExercisePresenter.CustomDataView, FoodDetailPresenter.FoodDetailView
{

    /**
     * These three fields are filled by QuickAddActivity_MembersInjector and must be set before
     * onCreate, which calls into all of them.
     */
    @Inject
    CustomExercisePresenter mCustomExercisePresenter;
    @Inject
    FoodDetailPresenter mFoodDetailPresenter;

    private EditText mFoodName;
    private EditText mCalorie;
    private EditText mFat;
    private EditText mProtien;
    private EditText mCarb;
    /**
     * Every food saved here uses the measure "Serving"; nothing on this screen reassigns it.
     */
    private String mSelectedMeasure = "Serving";
    private boolean isEdit = false;
    @Inject
    SnackBarHandler mSnackBarHandler;
    private String mMealType;
    private FoodDetail mFoodDetail;
    private CustomFood customFood;
    /**
     * Energy in kilocalories as computed by addFood, kept so that addFoodIntoDb can copy it into
     * the diary entry.
     */
    private int mCalories;
    private String selectedUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quick_add_activity);
        // The snack bar is bound to the coordinator layout, so the "Please fill all fields"
        // message from addFood appears there.
        mSnackBarHandler.snackBarSetUp(findViewById(R.id.coordinate_layout));
        FireBaseAnalyticsHandler.logEvent("quick_add_screen","quick_add_screen");
        // Registering this activity as both views routes presenter results into message and into
        // the callbacks at the end of the class.
        mFoodDetailPresenter.setFoodDetailView(this);
        mCustomExercisePresenter.setCustomDataView(this);
        mFoodName = findViewById(R.id.foodname);
        mCalorie = findViewById(R.id.expected_calorie);
        // The energy unit is read once, at creation, and addFood uses this stored value for every
        // save.
        selectedUnit = (CalUtils.getCalUnit(getApplicationContext()));

        mFat = findViewById(R.id.expected_fat);
        mProtien = findViewById(R.id.expected_protien);
        mCarb = findViewById(R.id.expected_carbs);

        findViewById(R.id.quick_track).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    addFood();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        setToolbar();
    }
    private void setToolbar(){
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.setTitle("Quick Track");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }
    private void addFood() throws ParseException {

        String name = mFoodName.getText().toString();
        String oldcalor = mCalorie.getText().toString();
        String otherNutrients = mFat.getText().toString();
        String proteinNutrients =  mProtien.getText().toString();
        String carboNutrients =  mCarb.getText().toString();

        // Empty macro fields count as zero. The name and energy fields are required, and if either
        // is blank only the snack bar is shown.
        if (otherNutrients.isEmpty()) {
            otherNutrients = "0";
        }
        if(carboNutrients.isEmpty())
            carboNutrients = "0";
        if (proteinNutrients.isEmpty()) {
            proteinNutrients = "0";
        }

        if(!name.equals("")&&!oldcalor.equals("")) {

            // numbers is StringCons's formatting of "1" parsed back to a float. When it is exactly
            // 1 the simpler branch below is taken; otherwise energy and every macro are divided by
            // it.
            float numbers = Float.parseFloat(StringCons.getValueInFormat("1"));

            if (numbers != 1) {

                float oldCal = Float.parseFloat(StringCons.getValueInFormat(oldcalor));
                float oldcarbo = Float.parseFloat(StringCons.getValueInFormat(carboNutrients));
                float oldFat = Float.parseFloat(StringCons.getValueInFormat(otherNutrients));
                float oldProt = Float.parseFloat(StringCons.getValueInFormat(proteinNutrients));

                // energy given in kilojoules is converted to kilocalories
                float cal = selectedUnit.equals("KJ") ? (int) (oldCal / 4.184) : oldCal;
                // Example: with numbers at 2 and 400 typed in kcal, cal becomes 200.0. It is
                // stored as the int 200 and as the string "200.0" in kclInString.
                cal = cal / numbers;
                float fat = oldFat / numbers;
                float carbs = oldcarbo / numbers;
                float protein = oldProt / numbers;
                customFood = new CustomFood(name, (int) cal, mSelectedMeasure,
                        String.valueOf(fat),String.valueOf(protein), String.valueOf(carbs));
                customFood.kclInString = String.valueOf(cal);
                mCalories = (int) cal;
                customFood.numbers = String.valueOf(numbers);
                customFood.ratioFactor = 1.0F;

                // isEdit chooses updateFood, keyed by the typed name, over addCustomFood.
                if (isEdit) {
                    mCustomExercisePresenter.updateFood(name, customFood);
                } else {
                    mCustomExercisePresenter.addCustomFood(customFood);
                }
            } else {
                float oldcarbo = Float.parseFloat(StringCons.getValueInFormat(carboNutrients));
                float oldfat = Float.parseFloat(StringCons.getValueInFormat(otherNutrients));
                float oldprotein = Float.parseFloat(StringCons.getValueInFormat(proteinNutrients));

                int oldCals;
                try {
                    // In this branch the energy must be a whole number: "250" passes, while
                    // "250.5" or "abc" shows a toast and returns without saving anything.
                    oldCals = Integer.parseInt(oldcalor);

                } catch (java.lang.NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Please provide valid calorie value", Toast.LENGTH_LONG).show();
                    return;
                }
                // Example: 1000 typed with unit KJ gives 1000 / 4.184 ≈ 239.006, stored as 239
                // kcal; with any other unit 1000 is kept as is.
                int calorie = selectedUnit.equals("KJ") ? (int) (oldCals / 4.184) : oldCals;
                mCalories = calorie;

                customFood = new CustomFood(name, calorie, mSelectedMeasure,
                        String.valueOf(oldfat),String.valueOf(oldprotein), String.valueOf(oldcarbo));
                customFood.ratioFactor = 1.0F;


                customFood.numbers = String.valueOf(numbers);

                if (isEdit) {
                    mCustomExercisePresenter.updateFood(name, customFood);
                } else {
                    mCustomExercisePresenter.addCustomFood(customFood);
                }
            }
        }
        else
            mSnackBarHandler.raiseSnackBar("Please fill all fields","OK");

    }

    @Override
    public void message(int messageCode) {
        // Code 2 starts the second save step with the customFood built by addFood. A selected_day
        // extra sends it to the diet plan, and its absence sends it to the diary.
        if (messageCode == 2 ) {
            FireBaseAnalyticsHandler.logEvent("quick_add_food_added","quick_add_food_added");

            if(getIntent().getStringExtra("selected_day")!=null)
                addFoodIntoDietPlan(customFood);
            else {
                   addFoodIntoDb();
            }

        }
        // Codes 1 and 4 each show their own toast and then close the screen; a given code matches
        // only one of these checks.
        if(messageCode==1) {
           Toast.makeText(getApplicationContext(),"Food added to diary",Toast.LENGTH_LONG).show();
           finish();
        }
        if(messageCode==4) {
           FireBaseAnalyticsHandler.logEvent("quick_add_food_added","quick_add_food_added");

           Toast.makeText(getApplicationContext(),"Food added to diet plan",Toast.LENGTH_LONG).show();
           finish();
        }
    }
    private void addFoodIntoDb() {
        // A new FoodDetail is built on every call and takes ratio factor 1.
        mFoodDetail = new FoodDetail();
        if (mFoodDetail != null) {
            mFoodDetail.setRatioFactor(1);
            // Uses the energy value already parsed and converted to kilocalories in addFood.
            mFoodDetail.setCalories(mCalories);

            if (getIntent().getStringExtra("food_name") != null)
                mFoodDetail.setFood(getIntent().getStringExtra("food_name"));
            // the tag has the form "<yyyy-MM-dd>$<meal type>"
            if(getIntent().getStringExtra("tag")!=null&&!getIntent().getStringExtra("tag").equals(""))
                mMealType = getIntent().getStringExtra("tag").split("\\$")[1];
            // Without a tag the entry gets no tag, date, week or month. With a tag, the date part
            // fills the date, week and month and is joined again with the meal type to form the
            // tag.
            if (getIntent().getStringExtra("tag") != null) {
                String day = getIntent().getStringExtra("tag");
                String[] dates = day.split("\\$");
                String tag = dates[0] + "$" + mMealType;
                mFoodDetail.setTag(tag);

                mFoodDetail.setMeasure("Serving");
                mFoodDetail.setDate(dates[0]);
                try {
                    // If the date part does not parse as yyyy-MM-dd, week and month stay unset but
                    // the food is still saved.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = sdf.parse(dates[0]);
                    String week = CalendarUtils.getCurrentWeek(date);
                    String month = CalendarUtils.getCurrentMonth(date);
                    mFoodDetail.setWeek(week);
                    mFoodDetail.setMonth(month);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // The diary entry always records one unit of the custom food.
            customFood.setNumberOfUnits("1");
            mFoodDetail.setCustomFood(customFood);
            mFoodDetailPresenter.addFood(mFoodDetail);
        }
    }
    private void addFoodIntoDietPlan(CustomFood customFood) {
        String day = getIntent().getStringExtra("selected_day");
        // mFoodDetail is assigned only in addFoodIntoDb, and the diet-plan path in message does
        // not call that method.
        if (mFoodDetail == null&& day!=null) {
            DietAndExercisePlan dietAndExercisePlan = new DietAndExercisePlan();

            if (customFood != null) {

                customFood.setRatioFactor(1);
                dietAndExercisePlan.setCustomFood(customFood);
                String selectedDate = getIntent().getStringExtra("selected_date");
                // A non-empty selected_date takes precedence; otherwise the plan entry is keyed by
                // the selected_day name.
                if (selectedDate != null && !selectedDate.equals("")) {
                    dietAndExercisePlan.setSelecteddate(selectedDate);
                } else {
                    dietAndExercisePlan.setDayName(getIntent().getStringExtra("selected_day"));
                }
                dietAndExercisePlan.setDietType(getIntent().getStringExtra("diet_type"));
                // When mMealType is set it replaces the diet_type extra, lower-cased with "_diet"
                // appended; for example, "Lunch" becomes "lunch_diet".
                if (mMealType != null)
                    dietAndExercisePlan.setDietType(mMealType.toLowerCase() + "_diet");
                mFoodDetailPresenter.addFoodForDiet(dietAndExercisePlan);

            }
        }

    }
    /**
     * The remaining callbacks are required by the two presenter view interfaces; this screen does
     * nothing with progress, fetched lists, diet labels, food detail or FatSecret results.
     */
    @Override
    public void showProgress(boolean isShow) {

    }

    @Override
    public void dataFetched(List mFetchList) {

    }

    @Override
    public void updateDietLabels(List<String> dietLabelList) {

    }

    @Override
    public void showFoodDetail(FoodDetail calculateData) {

    }

    @Override
    public void fatSecretFood(FatSecretFoodResponse fatSecretFoodResponse) {

    }

    /**
     * Wrapping the base context lets ViewPump intercept view inflation for this activity, before
     * onCreate inflates any layout.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
