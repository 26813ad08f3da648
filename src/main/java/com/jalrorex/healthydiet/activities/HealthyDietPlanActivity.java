/*
 * Hosts one diet plan screen and chooses which fragment to show from plan flags saved in Prefs,
 * passing the launching intent's extras to it as arguments. Dagger supplies a fragment injector,
 * which supportFragmentInjector returns so that hosted fragments can be injected. Back starts
 * MainActivity after this screen closes.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleRegistry;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.fragments.FastingFragment;
import com.jalrorex.healthydiet.fragments.HealthyDietPlanFragment;
import com.jalrorex.healthydiet.fragments.KetoDietPlanFragment;
import com.jalrorex.healthydiet.fragments.NewDietPlanFragment;
import com.jalrorex.healthydiet.fragments.NonPersonalizedDietPlanFragment;
import com.jalrorex.healthydiet.prefs.Prefs;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

public class HealthyDietPlanActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    /**
     * Written by HealthyDietPlanActivity_MembersInjector and handed to fragments that ask this
     * host for their injector.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> mDispatchingAndroidInjector;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated layout picks up its
        // attributes.
        setTheme(R.style.AppThemeRed);
        setContentView(R.layout.healthy_diet_plan_activity);
        navigateTosavedRecipeFragment();
    }

    /**
     * Shows the diet plan fragment chosen by the saved plan flags in
     * {@link com.jalrorex.healthydiet.prefs.Prefs}; a new plan takes precedence over the others, and a
     * new fasting plan (saved plan index 6, 7, 20 or 21) shows FastingFragment.
     */
    public void navigateTosavedRecipeFragment() {
        Fragment mFragment;
        Intent intent = getIntent();
        boolean isMenuSaved = Prefs.getIsNewDietPlanSaved(getApplicationContext());
        boolean isSavedNonPersonalizedPlanPrefs = Prefs.getIsNonPersonalizedPlanActivated(getApplicationContext());
        boolean isNewPlanActivatedPref = Prefs.getIsNewPlanActivated(getApplicationContext());
        // The plan index matters only when a new plan is activated; the other branches ignore it.
        int planIndex = Prefs.getSelectedDietyTypeIndex(getApplicationContext());
        if (isNewPlanActivatedPref && (planIndex == 6 || planIndex == 7 || planIndex == 20 || planIndex == 21)) {
            // the intermittent fasting programs (6:1, 5:2, 4:3 and 3:4)
            mFragment = new FastingFragment();
        } else if (isNewPlanActivatedPref) {
            mFragment = new NewDietPlanFragment();
        } else if (isMenuSaved && !isSavedNonPersonalizedPlanPrefs) {
            mFragment = new KetoDietPlanFragment();
        } else if (isSavedNonPersonalizedPlanPrefs) {
            mFragment = new NonPersonalizedDietPlanFragment();
        } else {
            mFragment = new HealthyDietPlanFragment();
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The arguments are the intent's extras as they are, and they are null when the intent
        // carried no extras.
        mFragment.setArguments(intent.getExtras());
        // The replace is not added to the back stack, so back leaves the activity instead of
        // removing the fragment.
        ft.replace(R.id.container_diet, mFragment);
        // commit schedules the transaction on the main thread; it does not run before this method
        // returns.
        ft.commit();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return mDispatchingAndroidInjector;
    }

    @Override
    public void onBackPressed() {
        // With no back-stack entry, super finishes the activity; MainActivity is then started so
        // that back lands there.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();

    }
}
