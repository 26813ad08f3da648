/*
 * Screen that lets the user create a custom food, or edit one passed in through the intent, and
 * then hands it to the injected presenter to save. onCreate wires the views. In edit mode updateUI
 * multiplies the stored per-unit values back out to the totals the user typed. On the button,
 * addFood reads the fields and divides those totals by the ratio factor (number of units),
 * converting kilojoules to kcal when that is the chosen unit, then calls addCustomFood or
 * updateFood. The presenter answers through message, which logs analytics, may show a rating
 * dialog and then moves on to the food list.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleRegistry;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.CustomExercisePresenter;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.StringCons;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements CustomDataView so the presenter can report results back through dataFetched and
 * message once setCustomDataView has registered this instance.
 */
public class AddCustomFoodActivity extends AppCompatActivity implements CustomExercisePresenter.CustomDataView {
    private Toolbar mToolbar;
    private EditText mFoodName;
    private EditText mCalorie;
    private EditText mFat;
    private EditText mProtien;
    private EditText mCarb;
    private EditText mMonosaturatedFat;
    private EditText mSaturatedFat;
    private EditText mSugar;
    private EditText mFibers;
    private EditText mSodium;
    private EditText mCalcium;
    private EditText mIron;
    private Button mAddCustomFood;
    private EditText mMeasureFoodSpinner;
    private EditText mRatioFactorEditText;
    /**
     * Holds the measure text as last read by addFood; it is refreshed only on each save attempt.
     */
    private String mSelectedMeasure;
    /**
     * Tracks whether the optional nutrients panel is hidden; starts true so the first tap on the
     * container opens it.
     */
    private boolean isClosed = true;
    private RelativeLayout mOtherContainerLayout;
    private LinearLayout mOtherNutrientsLayout;
    /**
     * Calorie unit read once in onCreate from CalUtils; the exact value "KJ" switches on the
     * kJ/kcal conversions in updateUI and addFood, and any other value is treated as kcal.
     */
    private String selectedUnit;
    /**
     * Null until initiateRateUsDialog runs; the delayed navigation in message checks it so the
     * screen is not left while the dialog is showing.
     */
    private RatingDialog ratingDialog;
    /**
     * Name of the food being edited, captured from the intent; addFood passes it to updateFood to
     * identify the stored entry.
     */
    private String mUpdatedFoodname;
    /**
     * True when the intent carries is_edit; decides between updateFood and addCustomFood.
     */
    private boolean isEdit;


    /**
     * Both injected fields are package-private so AddCustomFoodActivity_MembersInjector can assign
     * them; they must be set before onCreate reaches the snackbar setup, or those calls hit null.
     */
    @Inject
    CustomExercisePresenter mCustomExercisePresenter;

    @Inject
    SnackBarHandler mSnackBarHandler;

    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so the inflated layout picks up the green theme.
        setTheme(R.style.AppThemeGreen);
        setContentView(R.layout.add_custom_food);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        CoordinatorLayout mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinate_layout);


        // Snackbars raised later by this screen are attached to this coordinator layout.
        mSnackBarHandler.snackBarSetUp(mCoordinatorLayout);

        // Registers this activity as the view the presenter reports back to through message and
        // dataFetched.
        mCustomExercisePresenter.setCustomDataView(this);


        setToolbar();
        // The device's display country is attached to both screen events; the fresh_user variant
        // is logged only while Prefs says no custom food has been added yet.
        Bundle bundle1 = new Bundle();
        bundle1.putString("country",getResources().getConfiguration().locale.getDisplayCountry());
        if (!Prefs.isFirstFoodAdded(getApplicationContext())){
            FireBaseAnalyticsHandler.logCustomEventNew("fresh_user_custom_food_screen",bundle1);
        }
        FireBaseAnalyticsHandler.logCustomEventNew("custom_food_screen",bundle1);

        mFoodName = (EditText) findViewById(R.id.foodname);
        mCalorie = (EditText) findViewById(R.id.expected_calorie);
        // The calorie hint shows the chosen unit so the user knows whether to type kcal or kJ.
        selectedUnit = CalUtils.getCalUnit(getApplicationContext());
        mCalorie.setHint(selectedUnit);
        mFat = (EditText) findViewById(R.id.expected_fat);

        mProtien = (EditText) findViewById(R.id.expected_protien);

        mCarb = (EditText) findViewById(R.id.expected_carbs);

         mMonosaturatedFat = (EditText) findViewById(R.id.monosaturated_fat);

         mSaturatedFat = (EditText) findViewById(R.id.saturated_fat);

         mSugar = (EditText) findViewById(R.id.sugar);

         mFibers = (EditText) findViewById(R.id.fiber);

         mSodium = (EditText) findViewById(R.id.sodium);

         mCalcium = (EditText) findViewById(R.id.calcium);

         mIron = (EditText) findViewById(R.id.iron);

        mAddCustomFood = (Button) findViewById(R.id.add_custom_food);

        mMeasureFoodSpinner = findViewById(R.id.measure_spinner);

        mRatioFactorEditText = findViewById(R.id.ratio_factor);


        mOtherContainerLayout = findViewById(R.id.other_container);
        mOtherNutrientsLayout = findViewById(R.id.other_nutrients_layout);

        // When is_edit is true the custom_food extra must be present, since updateUI and the name
        // read below both dereference it.
        isEdit = getIntent().getBooleanExtra("is_edit",false);
        if (isEdit){
            CustomFood customFood = (CustomFood) getIntent().getSerializableExtra("custom_food");
            updateUI(customFood);
            // updateUI disables the name field, so this name stays the key passed to updateFood.
            mUpdatedFoodname = customFood.getCustomfood();
            // Only the label changes; addFood uses isEdit, not the button text, to choose the
            // presenter call.
            mAddCustomFood.setText("UPDATE");
        }


        // Only ParseException is caught here; it is printed and the screen stays as it was.
        mAddCustomFood.setOnClickListener(view -> {
            try {
                addFood();
            } catch (ParseException e) {
                e.printStackTrace();
            }

        });


        // Opens a web search for the typed name plus the localized nutritions string. URLEncoder
        // turns spaces into '+', so "brown rice" becomes q=brown+rice+ followed by the encoded
        // suffix. An empty name shows a snackbar instead.
        findViewById(R.id.find_nutrients).setOnClickListener(view -> {
            String query = mFoodName.getText().toString();
            if (!query.equals("")) {
                try {
                    Uri uri = Uri.parse("http://www.google.com/search?q=" + URLEncoder.encode(query + " " + getString(R.string.nutritions), "UTF-8"));
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(mIntent);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                mSnackBarHandler.raiseSnackBar("Please add custom food name first","Ok");
            }
        });


        // Toggles the optional nutrients panel between VISIBLE and GONE, flipping isClosed each
        // time.
        mOtherContainerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClosed) {
                    mOtherNutrientsLayout.setVisibility(View.VISIBLE);
                    isClosed = false;
                } else {
                    mOtherNutrientsLayout.setVisibility(View.GONE);
                    isClosed = true;
                }
            }
        });
    }

    /**
     * Fills the form from a stored food. Stored values are per unit, so each one is multiplied by
     * numberOfUnits to show the total; with KJ selected the calorie is also multiplied by 4.184.
     * Example: kclInString "50", 2 units, KJ gives 4.184 × 50 × 2 = 418.40. Optional nutrients
     * stored as "" or null are left blank, and getNumberOfUnits must parse as a float or
     * Float.parseFloat throws.
     */
    private void updateUI(CustomFood customFood) {
        // This branch covers measures other than "gram" when the ratio factor is at most 1. Here
        // calorie, carb, protein, fat and the optional nutrients are all scaled by the units.
        if (!customFood.getMeasure().toLowerCase().equals("gram") && !(customFood.getRatioFactor() > 1)) {

            mFoodName.setText(customFood.getCustomfood());
            mFoodName.setEnabled(false);
            float numberOfUnits = Float.parseFloat(customFood.getNumberOfUnits());
            // kclInString keeps the fractional per-unit value; the int calorie is only the
            // fallback when it is null.
            float storedKcl = (customFood.getKclInString() != null) ? Float.parseFloat(customFood.kclInString) : customFood.getCalorie();
            if (selectedUnit.equals("KJ")) {
                // to KJ from KCAl
                double calorie = 4.184 * storedKcl * numberOfUnits;
                mCalorie.setText(String.format("%.2f", calorie));
            } else {
                // Goes by default KCAl
                mCalorie.setText(String.format("%.2f", storedKcl * numberOfUnits));
            }
            // Carb, protein and fat are parsed without checks, so they must hold numeric strings;
            // only the optional nutrients are tested for null or empty.
            mCarb.setText(String.format("%.2f", Float.parseFloat(customFood.getCarb()) * numberOfUnits));
            mProtien.setText(String.format("%.2f", Float.parseFloat(customFood.getProtien()) * numberOfUnits));
            mFat.setText(String.format("%.2f", Float.parseFloat(customFood.getFat()) * numberOfUnits));
            mMeasureFoodSpinner.setText(customFood.getMeasure());
            // The ratio field shows the unit count, so saving again divides by the same number and
            // gets back the stored per-unit values.
            mRatioFactorEditText.setText(customFood.getNumberOfUnits());
            if (customFood.getMonosaturatedfat() != null && !customFood.getMonosaturatedfat().isEmpty()) {
                mMonosaturatedFat.setText(String.format("%.2f", Float.parseFloat(customFood.getMonosaturatedfat()) * numberOfUnits));
            }
            if (customFood.getSaturatedfat() != null && !customFood.getSaturatedfat().isEmpty()) {
                mSaturatedFat.setText(String.format("%.2f", Float.parseFloat(customFood.getSaturatedfat()) * numberOfUnits));
            }
            if (customFood.getSugars() != null && !customFood.getSugars().isEmpty()) {
                mSugar.setText(String.format("%.2f", Float.parseFloat(customFood.getSugars()) * numberOfUnits));
            }
            if (customFood.getFibers() != null && !customFood.getFibers().isEmpty()) {
                mFibers.setText(String.format("%.2f", Float.parseFloat(customFood.getFibers()) * numberOfUnits));
            }
            if (customFood.getSodium() != null && !customFood.getSodium().isEmpty()) {
                mSodium.setText(String.format("%.2f", Float.parseFloat(customFood.getSodium()) * numberOfUnits));
            }
            if (customFood.getCalcium() != null && !customFood.getCalcium().isEmpty()) {
                mCalcium.setText(String.format("%.2f", Float.parseFloat(customFood.getCalcium()) * numberOfUnits));
            }
            if (customFood.getIron() != null && !customFood.getIron().isEmpty()) {
                mIron.setText(String.format("%.2f", Float.parseFloat(customFood.getIron()) * numberOfUnits));
            }

        } else {
            // This branch covers gram measures and ratio factors above 1 with the same
            // multiplication, formatting each product to two decimals.
            mFoodName.setText(customFood.getCustomfood());
            mFoodName.setEnabled(false);
            float numberOfUnits = Float.parseFloat(customFood.getNumberOfUnits());
            // Same preference as above: the fractional kclInString first, the int calorie field
            // otherwise.
            float kclVal = (customFood.getKclInString() != null) ? Float.parseFloat(customFood.kclInString) : customFood.calorie;
            float carb = Float.parseFloat(customFood.carb);
            float protien = Float.parseFloat(customFood.protien);
            float fat = Float.parseFloat(customFood.fat);
            // Conversion happens after scaling: 100 kcal per unit × 3 units in KJ gives 300 ×
            // 4.184 = 1255.20.
            if (selectedUnit.equals("KJ")) {
                // to KJ from KCAl
                kclVal = (float) (kclVal*numberOfUnits * 4.184);
            } else {
                kclVal = kclVal*numberOfUnits;
            }
            mCalorie.setText(String.format("%.2f", kclVal));
            mCarb.setText(String.format("%.2f", carb * numberOfUnits));
            mProtien.setText(String.format("%.2f", protien * numberOfUnits));
            mFat.setText(String.format("%.2f", fat * numberOfUnits));
            if (customFood.getMonosaturatedfat() != null && !customFood.getMonosaturatedfat().isEmpty()) {
                mMonosaturatedFat.setText(String.format("%.2f", Float.parseFloat(customFood.getMonosaturatedfat()) * numberOfUnits));
            }
            if (customFood.getSaturatedfat() != null && !customFood.getSaturatedfat().isEmpty()) {
                mSaturatedFat.setText(String.format("%.2f", Float.parseFloat(customFood.getSaturatedfat()) * numberOfUnits));
            }
            if (customFood.getSugars() != null && !customFood.getSugars().isEmpty()) {
                mSugar.setText(String.format("%.2f", Float.parseFloat(customFood.getSugars()) * numberOfUnits));
            }
            if (customFood.getFibers() != null && !customFood.getFibers().isEmpty()) {
                mFibers.setText(String.format("%.2f", Float.parseFloat(customFood.getFibers()) * numberOfUnits));
            }
            if (customFood.getSodium() != null && !customFood.getSodium().isEmpty()) {
                mSodium.setText(String.format("%.2f", Float.parseFloat(customFood.getSodium()) * numberOfUnits));
            }
            if (customFood.getCalcium() != null && !customFood.getCalcium().isEmpty()) {
                mCalcium.setText(String.format("%.2f", Float.parseFloat(customFood.getCalcium()) * numberOfUnits));
            }
            if (customFood.getIron() != null && !customFood.getIron().isEmpty()) {
                mIron.setText(String.format("%.2f", Float.parseFloat(customFood.getIron()) * numberOfUnits));
            }

            mMeasureFoodSpinner.setText(customFood.getMeasure());
            mRatioFactorEditText.setText(customFood.getNumberOfUnits());
        }
    }


    /**
     * Opens url in a Custom Tab whose toolbar uses the orange_dark color from resources.
     */
    public void openChromeCustomTab(Context context, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        int colorInt = context.getResources().getColor(R.color.orange_dark);
        builder.setToolbarColor(colorInt);
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }


    /**
     * Sets the "Create Food" toolbar as the action bar; its up arrow just finishes the activity,
     * so nothing typed is saved.
     */
    private void setToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("Create Food");
        mToolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(mToolbar);
        // getSupportActionBar is set here because setSupportActionBar ran on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Saves the food only when name, calorie, fat, protein, carbs, measure and ratio factor are
     * all non-empty, otherwise shows "Please fill all fields". Numbers go through
     * StringCons.getValueInFormat before Float.parseFloat. The ratio factor is the number of units
     * the typed totals cover, and stored values are per unit; updateUI reverses this by
     * multiplying.
     */
    private void addFood() throws ParseException {
        String customfood = mFoodName.getText().toString();
        String calorie = mCalorie.getText().toString();
        String fat = mFat.getText().toString();
        String protien = mProtien.getText().toString();
        String carbs = mCarb.getText().toString();
        String monoSaturatefat = mMonosaturatedFat.getText().toString();
        String saturatedFat = mSaturatedFat.getText().toString();
        String sugar = mSugar.getText().toString();
        String fiber = mFibers.getText().toString();
        String sodium = mSodium.getText().toString();
        String calcium = mCalcium.getText().toString();
        String iron = mIron.getText().toString();
        mSelectedMeasure = mMeasureFoodSpinner.getText().toString();
        String ratioFactor = mRatioFactorEditText.getText().toString();

        // Optional nutrients are not part of this check; empty ones are stored as "" below.
        if (!customfood.equals("") && !calorie.equals("") && !fat.equals("") && !protien.equals("") && !carbs.equals("") && !mSelectedMeasure.equals("") && !ratioFactor.equals("")) {

            float ratio;
            try {
                // A non-numeric ratio stops the save with a snackbar; a ratio of 0 passes here and
                // makes the float divisions below give Infinity or NaN rather than throw.
                ratio = Float.parseFloat(StringCons.getValueInFormat(ratioFactor));
            } catch (NumberFormatException e) {
                mSnackBarHandler.raiseSnackBar(getString(R.string.please_provide_value), getString(R.string.ok));
                return;
            }
            // The ratio-1 case is handled separately. There, calorie is kept as an int, without a
            // fractional kclInString.
            if (ratio != (float) 1) {
                // Each required total is divided by ratio. Example in kcal: calorie 300, fat 9,
                // ratio 3 gives oneKclval 100.0 and oneFatVal 3.0.
                float kclCalVal = Float.parseFloat(StringCons.getValueInFormat(calorie));
                float carbCalVal = Float.parseFloat(StringCons.getValueInFormat(carbs));
                float fatCalVal = Float.parseFloat(StringCons.getValueInFormat(fat));
                float protienCalVal = Float.parseFloat(StringCons.getValueInFormat(protien));
                float oneKclval;
                // With KJ the value is truncated to whole kcal before dividing: 1255 kJ and ratio
                // 3 give (int)(1255 / 4.184) = 299, then 299 / 3 ≈ 99.67.
                if (selectedUnit.equals("KJ")) {
                    // to KCal from KJ
                    oneKclval = (int) (kclCalVal / 4.184) / ratio;
                } else {
                    // Goes by default KCAl
                    oneKclval = kclCalVal / ratio;
                }
                float oneFatVal = fatCalVal / ratio;
                float onecarbVal = carbCalVal / ratio;
                float oneProtienVal = protienCalVal / ratio;
                CustomFood customFood1;
                // The int calorie argument truncates, e.g. 99.67 becomes 99; kclInString on the
                // next line keeps the fraction, and updateUI prefers it.
                customFood1 = new CustomFood(customfood, (int) oneKclval, mSelectedMeasure, String.valueOf(oneFatVal), String.valueOf(oneProtienVal), String.valueOf(onecarbVal));

                customFood1.kclInString = String.valueOf(oneKclval);
                // Records the ratio as text, e.g. "3.0" for a ratio of 3.
                customFood1.numbers = String.valueOf(ratio);

                // Each optional nutrient follows the same rule: a non-empty field is divided by
                // ratio, an empty one is stored as "" so updateUI leaves it blank.
                if (!mSaturatedFat.getText().toString().isEmpty()) {
                    float saturadedfat = Float.parseFloat(StringCons.getValueInFormat(saturatedFat));
                    float oneSaturatedFat = saturadedfat / ratio;
                    customFood1.setSaturatedfat(String.valueOf(oneSaturatedFat));
                } else {
                    customFood1.setSaturatedfat("");
                }
                if (!mMonosaturatedFat.getText().toString().isEmpty()) {
                    float monosaturatedfat = Float.parseFloat(StringCons.getValueInFormat(monoSaturatefat));
                    float oneMonosaturatedfat = monosaturatedfat / ratio;
                    customFood1.setMonosaturatedfat(String.valueOf(oneMonosaturatedfat));
                } else {
                    customFood1.setMonosaturatedfat("");
                }
                if (!mSugar.getText().toString().isEmpty()) {
                    float sugars = Float.parseFloat(StringCons.getValueInFormat(sugar));
                    float onesugars = sugars / ratio;
                    customFood1.setSugars(String.valueOf(onesugars));
                } else {
                    customFood1.setSugars("");
                }
                if (!mFibers.getText().toString().isEmpty()) {
                    float fibers = Float.parseFloat(StringCons.getValueInFormat(fiber));
                    float onefibers = fibers / ratio;
                    customFood1.setFibers(String.valueOf(onefibers));
                } else {
                    customFood1.setFibers("");
                }
                if (!mSodium.getText().toString().isEmpty()) {
                    float mSodiums = Float.parseFloat(StringCons.getValueInFormat(sodium));
                    float oneSodium = mSodiums / ratio;
                    customFood1.setSodium(String.valueOf(oneSodium));
                } else {
                    customFood1.setSodium("");
                }
                if (!mCalcium.getText().toString().isEmpty()) {
                    float calciums = Float.parseFloat(StringCons.getValueInFormat(calcium));
                    float oneCalciums = calciums / ratio;
                    customFood1.setCalcium(String.valueOf(oneCalciums));
                } else {
                    customFood1.setCalcium("");
                }
                if (!mIron.getText().toString().isEmpty()) {
                    float iron1 = Float.parseFloat(StringCons.getValueInFormat(iron));
                    float oneiron = iron1 / ratio;
                    customFood1.setIron(String.valueOf(oneiron));
                } else {
                    customFood1.setIron("");
                }
                // Edits are saved under the original name in mUpdatedFoodname; new foods go to
                // addCustomFood. The presenter's reply arrives in message.
                if (isEdit){
                    mCustomExercisePresenter.updateFood(mUpdatedFoodname,customFood1);
                }else {
                    mCustomExercisePresenter.addCustomFood(customFood1);
                }



            } else {
                // With ratio 1 the typed totals already are the per-unit values, so only calorie
                // is converted and no kclInString is set; updateUI then falls back to the int
                // calorie.
                float carbCalVal = Float.parseFloat(StringCons.getValueInFormat(carbs));
                float fatCalVal = Float.parseFloat(StringCons.getValueInFormat(fat));
                float protienCalVal = Float.parseFloat(StringCons.getValueInFormat(protien));
                int kcalvals;
                try{
                    // Decimals such as "120.5" are truncated to an int. Unparseable input aborts
                    // with a toast instead of saving.
                    kcalvals = (int) Float.parseFloat(StringCons.getValueInFormat(calorie));
                }catch (NumberFormatException ex){
                    Toast.makeText(getApplicationContext(),"Please provide valid calorie value",Toast.LENGTH_LONG).show();
                    return;
                }
                CustomFood customFood;
                // The conversion works on the already truncated int: 500 kJ gives (int)(500 /
                // 4.184) = (int)119.5 = 119 kcal.
                if (selectedUnit.equals("KJ")) {
                    // to KCal from KJ
                    kcalvals = (int) (kcalvals / 4.184);
                }
                customFood = new CustomFood(customfood, kcalvals, mSelectedMeasure, String.valueOf(fatCalVal), String.valueOf(protienCalVal), String.valueOf(carbCalVal));
                // Dividing by ratio, which is 1 here, leaves optional values unchanged apart from
                // the float-to-string form, e.g. "5" becomes "5.0".
                if (!mSaturatedFat.getText().toString().isEmpty()) {
                    float saturadedfat = Float.parseFloat(StringCons.getValueInFormat(saturatedFat));
                    float oneSaturatedFat = saturadedfat / ratio;
                    customFood.setSaturatedfat(String.valueOf(oneSaturatedFat));
                } else {
                    customFood.setSaturatedfat("");
                }
                if (!mMonosaturatedFat.getText().toString().isEmpty()) {
                    float monosaturatedfat = Float.parseFloat(StringCons.getValueInFormat(monoSaturatefat));
                    float oneMonosaturatedfat = monosaturatedfat / ratio;
                    customFood.setMonosaturatedfat(String.valueOf(oneMonosaturatedfat));
                } else {
                    customFood.setMonosaturatedfat("");
                }
                if (!mSugar.getText().toString().isEmpty()) {
                    float sugars = Float.parseFloat(StringCons.getValueInFormat(sugar));
                    float onesugars = sugars / ratio;
                    customFood.setSugars(String.valueOf(onesugars));
                } else {
                    customFood.setSugars("");
                }
                if (!mFibers.getText().toString().isEmpty()) {
                    float fibers = Float.parseFloat(StringCons.getValueInFormat(fiber));
                    float onefibers = fibers / ratio;
                    customFood.setFibers(String.valueOf(onefibers));
                } else {
                    customFood.setFibers("");
                }
                if (!mSodium.getText().toString().isEmpty()) {
                    float mSodiums = Float.parseFloat(StringCons.getValueInFormat(sodium));
                    float oneSodium = mSodiums / ratio;
                    customFood.setSodium(String.valueOf(oneSodium));
                } else {
                    customFood.setSodium("");
                }
                if (!mCalcium.getText().toString().isEmpty()) {
                    float calciums = Float.parseFloat(StringCons.getValueInFormat(calcium));
                    float oneCalciums = calciums / ratio;
                    customFood.setCalcium(String.valueOf(oneCalciums));
                } else {
                    customFood.setCalcium("");
                }
                if (!mIron.getText().toString().isEmpty()) {
                    float iron1 = Float.parseFloat(StringCons.getValueInFormat(iron));
                    float oneiron = iron1 / ratio;
                    customFood.setIron(String.valueOf(oneiron));
                } else {
                    customFood.setIron("");
                }
                // Stored as "1.0", matching the ratio this branch requires.
                customFood.numbers = String.valueOf(ratio);

                if (isEdit){
                    mCustomExercisePresenter.updateFood(mUpdatedFoodname,customFood);
                }else {
                    mCustomExercisePresenter.addCustomFood(customFood);
                }

            }


        } else {
            // Reached when any required field is empty; nothing is sent to the presenter.
            mSnackBarHandler.raiseSnackBar("Please fill all fields","OK");
        }
    }


    //Callbacks from presenter class
    @Override
    public void dataFetched(List list) {
    }

    /**
     * Presenter callback after a save. For a new food it logs the added events, shows a snackbar,
     * offers the rating dialog if the app is not yet rated, and 1700 ms later opens
     * AddFoodNewActivity on the my_foods tab and finishes. For an update it only shows a snackbar
     * and the screen stays open.
     */
    @Override
    public void message(int val) {
        // 4 signals an update; anything else is treated as a newly added food
        if (val != 4) {

            Bundle bundle = new Bundle();
            bundle.putString("food_name",mFoodName.getText().toString());
            bundle.putString("country",getResources().getConfiguration().locale.getDisplayCountry());
            if (!Prefs.isFirstFoodAdded(getApplicationContext())){
                FireBaseAnalyticsHandler.logCustomEventNew("fresh_custom_food_added",bundle);
            }

            FireBaseAnalyticsHandler.logCustomEventNew("custom_food_added",bundle);
            mSnackBarHandler.raiseSnackBar(getString(R.string.custom_food_added),getString(R.string.ok));
            if (!Prefs.getIsAppRated(this)) {
                initiateRateUsDialog();
            }
            // The no-argument Handler binds to the calling thread's Looper, so message must be
            // called on a thread that has one, such as the main thread.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the rating dialog is still open after 1700 ms, this runnable does nothing
                    // and the screen stays.
                    if (ratingDialog == null || !ratingDialog.isShowing()) {
                        // The original intent is reused with a new target class, so its extras,
                        // such as is_edit, travel with it alongside f_type.
                        Intent intent = getIntent();
                        intent.setClass(getApplicationContext(), AddFoodNewActivity.class);
                        intent.putExtra("f_type","my_foods");
                        startActivity(intent);
                        finish();
                    }
                }
            }, 1700);

        }else {
            mSnackBarHandler.raiseSnackBar(getString(R.string.custom_food_updated),getString(R.string.ok));
        }
    }

    /**
     * Builds and shows the rating dialog, which cannot be dismissed by back or outside taps. Both
     * a submitted feedback form and any selected rating set the app-rated preference, so message
     * will not offer the dialog again.
     */
    private void initiateRateUsDialog() {
        ratingDialog = new RatingDialog.Builder(this)
                .threshold(3)
                .session(4)
                .title("Do you like our app?.\n\n Please take a moment to rate it and help support to improve more new features")
                .negativeButtonText("")
                .playstoreUrl("https://play.google.com/store/apps/details?id=com.jalrorex.diety")
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        // Feedback text is sent as a Crashlytics custom key, and a non-fatal
                        // RuntimeException is recorded so the keys are reported with it.
                        final CustomKeysAndValues keysAndValues = new CustomKeysAndValues.Builder()
                                .putString("feedback", feedback)
                                .build();

                        FirebaseCrashlytics fi = FirebaseCrashlytics.getInstance();
                        fi.setCustomKeys(keysAndValues);
                        fi.recordException(new RuntimeException("Users Feedback"));
                        Prefs.setIsAppRated(AddCustomFoodActivity.this, true);
                    }

                })
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                        Prefs.setIsAppRated(AddCustomFoodActivity.this, true);
                    }
                })
                .build();
        ratingDialog.setCancelable(false);
        ratingDialog.setCanceledOnTouchOutside(false);
        ratingDialog.show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's inflation interceptors act on this activity's
        // views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
