/*
 * Lets the user build a meal or a recipe. They give it a title, add foods through AddFoodActivity,
 * see the foods already chosen in a list, and save. On save it sums calories, protein, carbs and
 * fat over the food list. A recipe is then handed to AddInstructionIntoRecipeActivity, while a
 * meal is saved through MealPresenter, which calls back mealSaved. The Meal object travels between
 * screens as the "meal" serializable extra, and the "is_recipe" extra picks the labels, menu and
 * save path. Both injected fields must be set before onCreate runs, since it uses them at once.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.MealsFoodAdapter;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.CustomFoodRecyclerViewClickListener;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.model.FatSecret.Food;
import com.jalrorex.healthydiet.model.FatSecret.ServingItem;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.meal.Meal;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.MealPresenter;
import com.jalrorex.healthydiet.utils.ServingsUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

public class CreateMealActivity extends AppCompatActivity implements ClickListener, CustomFoodRecyclerViewClickListener,
        MealPresenter.MealView {

    /**
     * Set by CreateMealActivity_MembersInjector; onCreate binds it to the main layout, and the
     * reset action uses it to ask for confirmation.
     */
    @Inject
    public SnackBarHandler mSnackBarHandler;
    @Inject
    public MealPresenter mMealPresenter;
    /**
     * The meal being built. It comes from the "meal" extra, or is created on the first add-food
     * click when none was passed, and is sent on to the next screen in an intent extra.
     */
    private Meal mMeal;
    private EditText mMealTitleEditText;
    private TextView mMealHeadingTextView;
    private RecyclerView mMealsFoodRecyclerView;
    private LinearLayout mNumberOfServingLayout;
    private EditText mNumberOfServingEditText;
    private Button addFoodButton;
    private Toolbar mToolbar;
    public RatingDialog ratingDialog;
    /**
     * Read from the "is_recipe" extra with a default of false; it decides the titles, button text,
     * options menu and what saving does.
     */
    private boolean isRecipe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_meal_activity);
        CoordinatorLayout linearLayout = findViewById(R.id.main_content);
        mSnackBarHandler.snackBarSetUp(linearLayout);
        // Registers this activity as the presenter's view so the presenter can call mealSaved once
        // a save finishes.
        mMealPresenter.setShoppingListView(this);
        mMealTitleEditText = findViewById(R.id.meal_desc);
        mMealsFoodRecyclerView = findViewById(R.id.meals_food_recycler_view);
        mNumberOfServingLayout = findViewById(R.id.number_of_serving_layout);
        mNumberOfServingEditText = findViewById(R.id.number_of_servings);
        mMealHeadingTextView = findViewById(R.id.meal_heading);
        addFoodButton = findViewById(R.id.add_food_for_meal);
        setUpRecyclerView(mMealsFoodRecyclerView, this);
        // On a first visit there is no "meal" extra, so mMeal stays null until the add-food button
        // creates it.
        mMeal = (Meal) getIntent().getSerializableExtra("meal");
        isRecipe = getIntent().getBooleanExtra("is_recipe",false);
        if(isRecipe){
            mMealHeadingTextView.setText("Recipe Title");
            mMealTitleEditText.setHint("Enter Recipe Title");
            addFoodButton.setText("ADD INGREDIENTS");
        }
        else {
            mMealHeadingTextView.setText("Meal Title");
            mMealTitleEditText.setHint("Enter Meal Title");
        }

        // The list, the pre-filled title and the reset button appear only for a meal that already
        // has foods; this also keeps reset hidden while mMeal may still be null, since its
        // callback dereferences mMeal.
        if(mMeal!=null && mMeal.getFoodDetailList()!=null && mMeal.getFoodDetailList().size()>0){
            findViewById(R.id.reset).setVisibility(View.VISIBLE);
            addFoodButton.setText("ADD MORE FOODS");
            mMealTitleEditText.setText(mMeal.getMealName());
            MealsFoodAdapter mealsFoodAdapter = new MealsFoodAdapter(this,mMeal.getFoodDetailList());
            mMealsFoodRecyclerView.setAdapter(mealsFoodAdapter);
        }

        setToolbar();
        findViewById(R.id.add_food_for_meal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only title shows a toast and does not navigate. The title
                // is copied into the meal here only when the meal is new; for an existing meal it
                // is copied on save.
                String title = mMealTitleEditText.getText().toString();
                if(!title.trim().isEmpty()) {
                    if (mMeal == null) {
                        mMeal = new Meal();
                        mMeal.setIsrecipe(isRecipe);
                        mMeal.setMealName(title);
                    }
                    // Reuses this activity's own intent, so any extras it already carries go
                    // along, with "meal", "is_meal" and "is_recipe" overwritten.
                    Intent intent = getIntent();
                    intent.setClass(getApplicationContext(), AddFoodActivity.class);
                    intent.putExtra("is_meal", true);
                    intent.putExtra("meal", mMeal);
                    intent.putExtra("is_recipe",isRecipe);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                else {Toast.makeText(getApplicationContext(),
                        "Please provide title",Toast.LENGTH_LONG).show();
                }
            }
        });
        mMealTitleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        findViewById(R.id.reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation first. On "Yes" the food list is cleared and this screen
                // is relaunched with the emptied meal, so the new onCreate shows an empty list and
                // keeps the reset button hidden.
                mSnackBarHandler.raiseSnackBarForAction("Do you want to reset meal?","Yes",
                        new SnackBarHandler.ButtonCallback() {
                            @Override
                            public void buttonClicked() {
                                mMeal.setFoodDetailList(null);
                                Intent intent = getIntent();
                                intent.setClass(getApplicationContext(), CreateMealActivity.class);
                                intent.putExtra("meal", mMeal);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        });
            }
        });
    }
    /**
     * Must run after isRecipe has been read from the intent, because the toolbar title depends on
     * it. The up arrow only finishes this activity.
     */
    private void setToolbar(){
        mToolbar = findViewById(R.id.toolbar);
        if(isRecipe) {
            mToolbar.setTitle("Create Recipe");
        }
        else {

            mToolbar.setTitle("Create Meal");
        }
        mToolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /**
     * Uses a vertical linear list. Fixed size is off because the number of foods changes between
     * visits.
     */
    public void setUpRecyclerView(RecyclerView recyclerView, Context context) {
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Divider with an empty draw, so no line is shown between items
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void itemClicked(View view, int position, ImageView imageView) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu file depends on the mode, while onOptionsItemSelected acts only on
        // R.id.action_save; any other item is passed to the superclass.
        if(isRecipe){
            getMenuInflater().inflate(R.menu.menu_next_recipe, menu);
        }
        else {
            getMenuInflater().inflate(R.menu.menu_save_meal, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_save) {
            String title = mMealTitleEditText.getText().toString();
            // Saving needs a non-blank title and at least one food; each failing check shows its
            // own toast and still consumes the click.
            if(!title.trim().isEmpty()) {
                if (mMeal != null && mMeal.getFoodDetailList() != null && mMeal.getFoodDetailList().size() > 0) {
                    // Copies the current title into the meal here, because the add-food click
                    // copies it only for a new meal.
                    mMeal.setMealName(title);
                    setMealData();
                }
                else Toast.makeText(getApplicationContext(), "Please add food first for meal",
                        Toast.LENGTH_LONG).show();
            }
            else{
                Toast.makeText(getApplicationContext(), "Please add meal title",
                        Toast.LENGTH_LONG).show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Totals are computed in double and narrowed to float before being stored, and the ratio is
     * reset to 1. A recipe is then forwarded to the instructions screen with the updated meal; a
     * meal is flagged as not a recipe and saved, and the presenter later calls mealSaved.
     */
    private void setMealData() {
        // Relies on onOptionsItemSelected having checked that the list is non-null and non-empty;
        // the protein, carb and fat methods call size() without a null check.
        float calories = (float)calculateTotalCalorie(mMeal.getFoodDetailList());
        float protien = (float)calculateTotalProtien(mMeal.getFoodDetailList());
        float carbs = (float)calculateTotalCarbs(mMeal.getFoodDetailList());
        float fat = (float)calculateTotalFat(mMeal.getFoodDetailList());
        mMeal.setCalorie(calories);
        mMeal.setCarb(carbs);
        mMeal.setProtein(protien);
        mMeal.setFat(fat);
        mMeal.setRatio(1);
        System.out.println("fd");
        if(isRecipe){
            Intent intent = getIntent();
            intent.setClass(getApplicationContext(),AddInstructionIntoRecipeActivity.class);
            intent.putExtra("meal",mMeal);
            startActivity(intent);
        }
        else {
            mMeal.setIsrecipe(false);
            mMealPresenter.saveMeal(mMeal);
        }
    }

    /**
     * Each item is matched in a fixed order: fatsecret food, then custom food, then an item
     * without a uri (a recipe hit), and anything else uses the item's own calories. An empty or
     * null list gives 0.
     */
    private double calculateTotalCalorie(List<FoodDetail> foodDetails) {
        double calories=0;
        if(foodDetails!=null && foodDetails.size()>0) {
            for (int i = 0; i < foodDetails.size(); i++) {
                if(foodDetails.get(i).getFatsecretfood()!=null) {
                    Food food = foodDetails.get(i).getFatsecretfood();
                    String selectedMeasure = food.getSelectedMeasure();
                    float factor = foodDetails.get(i).getRatioFactor();
                    ServingItem servingItem = ServingsUtils.getSelectedServing(selectedMeasure,food);
                    // When no serving matches the selected measure, the item adds nothing.
                    if(servingItem==null)
                        continue;
                    // The serving's calorie string is scaled and then truncated. For example,
                    // "95.7" with a factor of 1.5 gives 143.55, which is added as 143.
                    int cal = (int)(Float.parseFloat(servingItem.getCalories())*factor);
                    calories+=cal;
                }
                else if(foodDetails.get(i).getCustomFood()!=null){
                    float factor = foodDetails.get(i).getCustomFood().getRatioFactor();
                    // The custom food's stored int calorie is added as it is.
                    int calorie = foodDetails.get(i).getCustomFood().getCalorie();
                    calories+=calorie;
                }
                else if(foodDetails.get(i).getUri() == null) {
                    if (foodDetails.get(i).getNewdata() != null) {
                        Hits s = foodDetails.get(i).getHits();
                        // When newdata is set, the recipe's calories are divided per serving and
                        // multiplied by the amount in newdata. For example, 800 kcal with a yield
                        // of 4 and an amount of 1 gives 200.
                        calories += s.getRecipe().getCalories() / s.getRecipe().getYield()
                                * Float.parseFloat(foodDetails.get(i).getNewdata());
                    } else
                        calories += foodDetails.get(i).getHits().getRecipe().getCalories();
                }
                else {
                    // For an item with a uri, its own int calorie value is summed directly.
                    int s = foodDetails.get(i).getCalories();
                    calories+=s;
                }
            }
        }
        return calories;
    }
    /**
     * Walks the items in the same order as the calorie total, except that an item with a uri is
     * checked before the recipe-hit case. An item missing the protein nutrient adds nothing.
     */
    private double calculateTotalProtien(List<FoodDetail> foodDetails) {
        double protein=0;
        for(int i=0;i<foodDetails.size();i++){
            if(foodDetails.get(i).getFatsecretfood()!=null) {
                Food food = foodDetails.get(i).getFatsecretfood();
                String selectedMeasure = food.getSelectedMeasure();
                float factor = foodDetails.get(i).getRatioFactor();
                ServingItem servingItem = ServingsUtils.getSelectedServing(selectedMeasure,food);
                if(servingItem==null)
                    continue;
                // The fatsecret protein is scaled by the factor and truncated to an int.
                int servingProtein = (int)(Float.parseFloat(servingItem.getProtein())*factor);
                protein +=servingProtein;
            }
            else if(foodDetails.get(i).getCustomFood()!=null){
                float factor = foodDetails.get(i).getCustomFood().getRatioFactor();
                // Protein is stored as text and parsed, so a non-numeric string throws
                // NumberFormatException. The result is not truncated: "4.5" with a factor of 2
                // adds 9.0.
                float protien = Float.parseFloat(foodDetails.get(i).getCustomFood().getProtien());
                protein+=protien*factor;
            }

            else if(foodDetails.get(i).getUri() != null) {
                float factor = foodDetails.get(i).getRatioFactor();
                if(foodDetails.get(i).getTotalNutrients().getProtien()==null)
                    continue;
                // The nutrient quantity is added as it is.
                double s = foodDetails.get(i).getTotalNutrients().getProtien().getQuantity();
                protein+=s;
            }
            else {
                if(foodDetails.get(i).getNewdata()!=null) {
                    Hits s = foodDetails.get(i).getHits();
                    float weight = s.getFactor();
                    // The yield is truncated to int before dividing, so a yield of 2.5 counts as
                    // 2.
                    int quantity = (int)s.getRecipe().getYield();
                    float newWeight = Float.parseFloat(foodDetails.get(i).getNewdata());
                    if(s.getRecipe().getTotalNutrients().getProtien()==null)
                        continue;
                    double qua = foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getProtien().getQuantity();
                    // Protein per serving times the amount in newdata. For example, 60 g with a
                    // yield of 4 and newdata "2" adds 30.
                    protein+=qua/quantity*newWeight;
                }
                else {
                    Hits s = foodDetails.get(i).getHits();
                    float weight = s.getFactor();
                    // Without newdata, the recipe's total weight divided by 100 scales the
                    // quantity together with the hit's factor. For example, 10 g, a factor of 0.5
                    // and 200 g total weight give 10 × 0.5 × 2 = 10.
                    float newWeight = (float) (s.getRecipe().getTotalWeight() / 100.0);
                    if(s.getRecipe().getTotalNutrients().getProtien()==null)
                        continue;
                    double qua = foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getProtien().getQuantity();
                    protein+=qua*weight*newWeight;
                }
            }
        }
        return protein;
    }
    /**
     * Follows the same branch order and formulas as calculateTotalProtien, reading the
     * carbohydrate values instead; an item whose carbs nutrient is missing is skipped.
     */
    private double calculateTotalCarbs(List<FoodDetail> foodDetails) {
        double carbs=0;
        for(int i=0;i<foodDetails.size();i++){
            if(foodDetails.get(i).getFatsecretfood()!=null) {
                Food food = foodDetails.get(i).getFatsecretfood();
                String selectedMeasure = food.getSelectedMeasure();
                float factor = foodDetails.get(i).getRatioFactor();
                ServingItem servingItem = ServingsUtils.getSelectedServing(selectedMeasure,food);
                if(servingItem==null)
                    continue;
                // As with calories, the fatsecret carbs are truncated after scaling. For example,
                // "12.9" with a factor of 1 adds 12.
                int carb = (int)(Float.parseFloat(servingItem.getCarbohydrate())*factor);
                carbs +=carb;
            }

            else if(foodDetails.get(i).getCustomFood()!=null){
                float factor = foodDetails.get(i).getCustomFood().getRatioFactor();
                // A non-numeric custom carb string throws NumberFormatException from parseFloat.
                float carb = Float.parseFloat(foodDetails.get(i).getCustomFood().getCarb());
                carbs+=carb*factor;
            }
            else if(foodDetails.get(i).getUri() != null) {
                float factor = foodDetails.get(i).getRatioFactor();
                if(foodDetails.get(i).getTotalNutrients().getCarbs()==null)
                    continue;
                double s = foodDetails.get(i).getTotalNutrients().getCarbs().getQuantity();
                carbs+=s;
            }
            else {
                if(foodDetails.get(i).getNewdata()!=null) {
                    Hits s = foodDetails.get(i).getHits();
                    float weight = s.getFactor();
                    int quantity = (int)s.getRecipe().getYield();
                    float newWeight = Float.parseFloat(foodDetails.get(i).getNewdata());
                    if(foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getCarbs()==null)
                        continue;
                    double qua = foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getCarbs().getQuantity();
                    // For example, 80 g of carbs with a yield of 4 and newdata "1" adds 20.
                    carbs+=qua/quantity*newWeight;
                }
                else {
                    Hits s = foodDetails.get(i).getHits();
                    float weight = s.getFactor();
                    float newWeight = (float) (s.getRecipe().getTotalWeight() / 100.0);
                    if(foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getCarbs()==null)
                        continue;
                    double qua = foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getCarbs().getQuantity();
                    carbs+=qua*weight*newWeight;
                }
            }
        }
        return carbs;
    }
    /**
     * Follows the same branch order and formulas as calculateTotalProtien, reading fat values; an
     * item whose fat nutrient is missing adds nothing.
     */
    private double calculateTotalFat(List<FoodDetail> foodDetails) {
        double fat=0;
        for(int i=0;i<foodDetails.size();i++){
            if(foodDetails.get(i).getFatsecretfood()!=null) {
                Food food = foodDetails.get(i).getFatsecretfood();
                String selectedMeasure = food.getSelectedMeasure();
                float factor = foodDetails.get(i).getRatioFactor();
                ServingItem servingItem = ServingsUtils.getSelectedServing(selectedMeasure,food);
                if(servingItem==null)
                    continue;
                // Truncated after scaling. For example, "3.6" with a factor of 2 gives 7.2, which
                // is added as 7.
                int fatTemp = (int)(Float.parseFloat(servingItem.getFat())*factor);
                fat +=fatTemp;
            }

            else if(foodDetails.get(i).getCustomFood()!=null){
                float factor = foodDetails.get(i).getCustomFood().getRatioFactor();
                float customFat = Float.parseFloat(foodDetails.get(i).getCustomFood().getFat());
                fat+=customFat*factor;
            }
            else if(foodDetails.get(i).getUri() != null) {
                float factor = foodDetails.get(i).getRatioFactor();
                if(foodDetails.get(i).getTotalNutrients().getFat()==null)
                    continue;
                double s = foodDetails.get(i).getTotalNutrients().getFat().getQuantity();
                fat+=s;
            }
            else {
                if(foodDetails.get(i).getNewdata()!=null) {
                    Hits s = foodDetails.get(i).getHits();
                    float weight = s.getFactor();
                    int quantity = (int)s.getRecipe().getYield();
                    float newWeight = Float.parseFloat(foodDetails.get(i).getNewdata());
                    if(foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getFat()==null)
                        continue;
                    double qua = foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getFat().getQuantity();
                    // For example, 40 g of fat with a yield of 4 and newdata "1.5" adds 15.
                    fat+=qua/quantity*newWeight;
                }
                else {
                    Hits s = foodDetails.get(i).getHits();
                    float weight = s.getFactor();
                    float newWeight = (float) (s.getRecipe().getTotalWeight() / 100.0);
                    if(foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getFat()==null)
                        continue;
                    double qua = foodDetails.get(i).getHits().getRecipe().getTotalNutrients().getFat().getQuantity();
                    // For example, 5 g, a factor of 1 and 300 g total weight give 5 × 1 × 3 = 15.
                    fat+=qua*weight*newWeight;
                }
            }
        }
        return fat;
    }

    @Override
    public void mealSaved() {
        Toast.makeText(getApplicationContext(),"Meal Saved",Toast.LENGTH_LONG).show();
        if(!Prefs.getIsAppRated(this)) {
            initiateRateUsDialog();
        }
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                // If the dialog is still showing when the delay ends, nothing happens, no later
                // attempt is scheduled, and the user stays on this screen.
                if(ratingDialog!=null && ratingDialog.isShowing()){

                }
                else {
                    Intent intent = getIntent();
                    intent.setClass(getApplicationContext(),AddFoodNewActivity.class);
                    // NEW_TASK together with CLEAR_TASK drops the existing task, so Back from the
                    // next screen does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        }, 1600);

    }

    /**
     * Threshold 3 and session 4 are passed to the library builder as they are. Both listeners mark
     * the app as rated, so the check in mealSaved stops showing the dialog after any rating or
     * feedback.
     */
    private void initiateRateUsDialog() {

        ratingDialog = new RatingDialog.Builder(this)
                .threshold(3)
                .session(4)
                .title("Do you like our app?.\n\n Please take a moment to rate it and help support to improve" +
                        " more new features")
                .negativeButtonText("")
                .playstoreUrl("https://play.google.com/store/apps/details?id=com.example.mealapp")
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback ) {
                        // Feedback is reported to Crashlytics as a non-fatal exception with a custom key
                        CustomKeysAndValues customKeysAndValues = new CustomKeysAndValues.Builder()
                                .putString("feedback", feedback)
                                .build();
                        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                        firebaseCrashlytics.setCustomKeys(customKeysAndValues);
                        firebaseCrashlytics.recordException(new RuntimeException("Users Feedback"));
                        Prefs.setIsAppRated(CreateMealActivity.this,true);
                    }
                })
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                        Prefs.setIsAppRated(CreateMealActivity.this,true);
                    }
                })
                .build();
        // Back presses and touches outside do not close the dialog.
        ratingDialog.setCancelable(false);
        ratingDialog.setCanceledOnTouchOutside(false);
        ratingDialog.show();
    }

    @Override
    public void customFoodItemClicked(View cardView, int position, ImageView imageView) {

    }
}
