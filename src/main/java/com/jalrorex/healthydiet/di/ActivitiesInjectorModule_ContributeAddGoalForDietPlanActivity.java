/*
 * Lets AddGoalForDietPlanActivity receive injected fields. The activity class is mapped to this
 * subcomponent's Builder, which dagger.android uses as the factory when the activity asks for
 * injection.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.AddGoalForDietPlanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ContributeAddGoalForDietPlanActivity.AddGoalForDietPlanActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeAddGoalForDietPlanActivity {
  private ActivitiesInjectorModule_ContributeAddGoalForDietPlanActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AddGoalForDietPlanActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddGoalForDietPlanActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AddGoalForDietPlanActivitySubcomponent extends AndroidInjector<AddGoalForDietPlanActivity> {
    /**
     * Extends AndroidInjector.Builder, which receives the activity instance through seedInstance
     * before build() is called.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddGoalForDietPlanActivity> {}
  }
}
