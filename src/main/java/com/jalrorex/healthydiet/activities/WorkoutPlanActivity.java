/*
 * A portrait-locked screen that inflates the workout plan layout. It exposes a Dagger-injected
 * dispatching injector so that fragments it hosts can be injected through
 * HasSupportFragmentInjector. WorkoutPlanActivity_MembersInjector fills the injector field, and
 * that has to happen before any fragment asks supportFragmentInjector for it.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;

import com.jalrorex.healthydiet.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

public class WorkoutPlanActivity extends AppCompatActivity implements HasSupportFragmentInjector
{
  private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

  @Inject
  DispatchingAndroidInjector<Fragment> mDispatchingAndroidInjector;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    setContentView(R.layout.workout_plan_activity);
  }

  @Override
  protected void attachBaseContext(Context base)
  {
    // Wrapping the base context here, before onCreate, routes every view inflated from the layout
    // through ViewPump's interceptors.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
  }

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector()
  {
    // Until members injection has run, this returns the field's default value of null.
    return mDispatchingAndroidInjector;
  }
}
