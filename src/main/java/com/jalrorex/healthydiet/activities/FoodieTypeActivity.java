/*
 * Lets the user pick a diet type (veg, non-veg, vegan or pescatarian) and stores it in Prefs
 * before moving on. On entry, a stored type makes the screen forward its own intent to
 * RecipeActivity, unless the intent says it came from settings. Each choice button marks itself
 * with a check icon, clears the others, saves the type and goes straight to RecipeActivity. The
 * proceed button saves the same choice but goes to ExludeAndIncludeActivity. The launching intent
 * object is reused for every forward, so its extras travel with it.
 */
package com.jalrorex.healthydiet.activities;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleRegistry;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.prefs.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

public class FoodieTypeActivity extends AppCompatActivity {
  private Button vegetarian;
  private Button nonVegetarian;
  private Button mVeganButton;
  private Button mPescatarianButton;
  @Inject
  SnackBarHandler mSnackBarHandler;
  LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
  /**
   * Choice made on this screen; empty means nothing was tapped yet. It is not seeded from the
   * stored type, so a check icon drawn from Prefs alone does not count as a selection for proceed.
   */
  private String mFoodType = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTheme(R.style.AppThemeRed);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    setContentView(R.layout.foodie_type);
    boolean isNavigatedFromSettings = getIntent().getBooleanExtra("is_navigated_from_settings",false);
    String foodType = Prefs.getFoodType(getApplicationContext());
    // Skips the choice only when a type is already stored and the user did not arrive from
    // settings; an empty stored string counts as none.
    if(!isNavigatedFromSettings && foodType!=null && !foodType.equals("")) {
      Intent intent = getIntent();
      intent.setClass(this, RecipeActivity.class);
      startActivity(intent);
      finish();
    }
    // May open the cuisine screen on top of this one; this activity stays underneath.
    checkForNationality();
    mSnackBarHandler.snackBarSetUp((CoordinatorLayout) findViewById(R.id.coordinate_layout));
    vegetarian = findViewById(R.id.button_first);
    nonVegetarian = findViewById(R.id.button_second);
    mVeganButton = findViewById(R.id.button_third);
    mPescatarianButton = findViewById(R.id.button_fourth);

    // Restores the check icon for the stored type; a stored value other than the four known
    // strings shows no icon.
    if (foodType!=null && !foodType.equals("")) {
      if (foodType.equals("veg")) {
        vegetarian.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_check_circle, 0);
      }
      if (foodType.equals("non-veg")) {
        nonVegetarian.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_check_circle, 0);
      }
      if (foodType.equals("vegan")) {
        mVeganButton.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_check_circle, 0);
      }
      if (foodType.equals("pescatarian")) {
        mPescatarianButton.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_check_circle, 0);
      }
    }

    // The back control just closes this screen without saving anything.
    findViewById(R.id.back).setOnClickListener(v -> finish());
    findViewById(R.id.button_first).setOnClickListener(v -> {
      mFoodType = "veg";
      FireBaseAnalyticsHandler.logEvent("food_type_veg","food_type_veg");
      vegetarian.setCompoundDrawablesWithIntrinsicBounds(0, 0,
              R.drawable.ic_check_circle, 0);
      nonVegetarian.setCompoundDrawablesWithIntrinsicBounds(0, 0,
              0, 0);
      mVeganButton.setCompoundDrawablesWithIntrinsicBounds(0, 0,
              0, 0);
      mPescatarianButton.setCompoundDrawablesWithIntrinsicBounds(0, 0,
              0, 0);
      navigateToNext();
    });
    findViewById(R.id.button_second).setOnClickListener(v -> {
      mFoodType = "non-veg";
      FireBaseAnalyticsHandler.logEvent("food_type_non_veg","food_type_non_veg");
      // Choosing non-veg clears the stored non-veg queries by writing null; the veg and vegan
      // buttons leave them as they are.
      Prefs.setSelectedQueriesNonVeg(getApplicationContext(), null);

      nonVegetarian.setCompoundDrawablesWithIntrinsicBounds(0, 0,
              R.drawable.ic_check_circle, 0);
      vegetarian.setCompoundDrawablesWithIntrinsicBounds(0, 0,
              0, 0);
      mVeganButton.setCompoundDrawablesWithIntrinsicBounds(0, 0,
              0, 0);
      mPescatarianButton.setCompoundDrawablesWithIntrinsicBounds(0, 0,
              0, 0);
      navigateToNext();
    });

    findViewById(R.id.button_third).setOnClickListener(v -> {
      mFoodType = "vegan";
      FireBaseAnalyticsHandler.logEvent("food_type_vegan","food_type_vegan");
      mVeganButton.setCompoundDrawablesWithIntrinsicBounds(0, 0,
              R.drawable.ic_check_circle, 0);
      nonVegetarian.setCompoundDrawablesWithIntrinsicBounds(0, 0,
              0, 0);
      vegetarian.setCompoundDrawablesWithIntrinsicBounds(0, 0,
              0, 0);
      mPescatarianButton.setCompoundDrawablesWithIntrinsicBounds(0, 0,
              0, 0);
      navigateToNext();
    });
    findViewById(R.id.button_fourth).setOnClickListener(v -> {
      mFoodType = "pescatarian";
      FireBaseAnalyticsHandler.logEvent("food_type_pescatarian","food_type_pescatarian");
      Prefs.setSelectedQueriesNonVeg(getApplicationContext(), null);

      mPescatarianButton.setCompoundDrawablesWithIntrinsicBounds(0, 0,
              R.drawable.ic_check_circle, 0);
      nonVegetarian.setCompoundDrawablesWithIntrinsicBounds(0, 0,
              0, 0);
      mVeganButton.setCompoundDrawablesWithIntrinsicBounds(0, 0,
              0, 0);
      vegetarian.setCompoundDrawablesWithIntrinsicBounds(0, 0,
              0, 0);
      navigateToNext();
    });
    // Unlike the choice buttons, proceed routes to ExludeAndIncludeActivity; with no tap yet it
    // only shows the snack bar.
    findViewById(R.id.proceed).setOnClickListener(v -> {
      if(mFoodType.equals("")) {
        mSnackBarHandler.raiseSnackBar(getString(R.string.please_select_type),
                getString(R.string.ok));
      } else {
        // Saved before starting the next screen, so that screen can read the new type from Prefs.
        Prefs.setFoodType(this,mFoodType);
        Intent proceedIntent = getIntent();
        proceedIntent.setClass(FoodieTypeActivity.this,ExludeAndIncludeActivity.class);
        startActivity(proceedIntent);
        finish();
      }
    });
  }

  /**
   * Prefs.getNationality must not return null here, since equals is called on its result; an empty
   * string means no cuisine has been chosen yet.
   */
  private void checkForNationality() {
    String nationality = Prefs.getNationality(getApplicationContext());
    if(nationality.equals("")) {
      Intent intent = new Intent(getApplicationContext(), SelectCuisineTypeActivity.class);
      startActivity(intent);
    }
  }

  /**
   * Reached from every choice button after mFoodType is set, so the empty check only triggers if
   * it is called before any choice.
   */
  public void navigateToNext() {
    if(mFoodType.equals("")) {
      mSnackBarHandler.raiseSnackBar(getString(R.string.please_select_type),
              getString(R.string.ok));
    } else {
      Prefs.setFoodType(this,mFoodType);
      // Reusing getIntent() passes along every extra this screen was started with, including the
      // settings flag.
      Intent intent = getIntent();
      intent.setClass(this, RecipeActivity.class);
      startActivity(intent);
      finish();
    }
  }

  /**
   * Reveals the view with a circle that grows from its centre to its corners; for a 400×300 view,
   * cx = 200, cy = 150 and the end radius is hypot(200, 150) = 250.
   */
  private void createCustomRevealWholeView(View myView) {
    // get the center for the clipping circle
    int cx = myView.getWidth() / 2;
    int cy = myView.getHeight() / 2;


    // get the final radius for the clipping circle
    float finalRadius = (float) Math.hypot(cx, cy);


    // create the animator for this view (the start radius is zero)
    Animator anim =
            ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0f, finalRadius);


    // make the view visible and start the animation
    myView.setVisibility(View.VISIBLE);
    // The background is swapped in the same step as the view becomes visible, so the reveal shows
    // the filled chip.
    myView.setBackgroundResource(R.drawable.bigger_filled_chip);
    anim.start();
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }
}
