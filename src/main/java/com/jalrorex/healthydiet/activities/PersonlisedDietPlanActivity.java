/*
 * Hosts one of two diet-plan fragments in R.id.diet_fragment and lets dagger-android inject those
 * fragments. onCreate reads three flags: the is_from_overview intent extra and the overview_done
 * and new_plan_created preferences. It shows DietPlansFragment only when all three are false; if
 * any one is true, it shows DietPlanFragmentNewUI instead. Either way, the launching intent's
 * extras become the fragment's arguments.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleRegistry;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.fragments.DietPlanFragmentNewUI;
import com.jalrorex.healthydiet.fragments.DietPlansFragment;
import com.pixplicity.easyprefs.library.Prefs;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class PersonlisedDietPlanActivity extends AppCompatActivity implements HasSupportFragmentInjector {
   @Inject
   DispatchingAndroidInjector<Fragment> mDispatchingAndroidInjector;
   private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.personlised_diet_plan);
      SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
      String formattedDate = df.format(new Date());
      boolean isFromOverview = getIntent().getBooleanExtra("is_from_overview",false);
      boolean hasClickedOverviwe = Prefs.getBoolean("overview_done",false);
      // Example: a launch with no plan created, no overview extra and overview_done false shows
      // DietPlansFragment; setting only overview_done to true switches to the new UI.
      if (!Prefs.getBoolean("new_plan_created", false) && !isFromOverview && !hasClickedOverviwe)
         navigateToFragment();
      else
         navigateToNewDietPlanFragment();
   }

   private void navigateToFragment() {
      Bundle extras = getIntent().getExtras();
      DietPlansFragment fragment = new DietPlansFragment();
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      fragment.setArguments(extras);
      // replace removes any fragment already in the container, so the chosen fragment is the only
      // one shown there.
      transaction.replace(R.id.diet_fragment, fragment);
      transaction.commit();
   }

   private void navigateToNewDietPlanFragment() {
      Bundle extras = getIntent().getExtras();
      DietPlanFragmentNewUI fragment = new DietPlanFragmentNewUI();
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      fragment.setArguments(extras);
      transaction.replace(R.id.diet_fragment, fragment);
      transaction.commit();
   }

   @Override
   protected void attachBaseContext(Context newBase) {
      super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
   }

   /**
    * Returns the injector that the members injector wrote into the field. Fragments attached to
    * this activity reach it through HasSupportFragmentInjector to get their own dependencies.
    */
   @Override
   public AndroidInjector<Fragment> supportFragmentInjector() {
      return mDispatchingAndroidInjector;
   }
}
