/*
 * Adds RecipeDetailForIdentifierActivity to the activity-class-to-injector-factory map, backing it
 * with a subcomponent whose builder takes the activity instance.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.RecipeDetailForIdentifierActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here is what makes its Builder injectable in the parent, which the
 * binding below relies on.
 */
@Module(subcomponents = ActivitiesInjectorModule_RecipeDetailForIdentifierActivity.RecipeDetailForIdentifierActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_RecipeDetailForIdentifierActivity {
  private ActivitiesInjectorModule_RecipeDetailForIdentifierActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(RecipeDetailForIdentifierActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RecipeDetailForIdentifierActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface RecipeDetailForIdentifierActivitySubcomponent
      extends AndroidInjector<RecipeDetailForIdentifierActivity> {
    /**
     * Extending AndroidInjector.Builder supplies create(activity), which seeds the instance and
     * then calls build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecipeDetailForIdentifierActivity> {}
  }
}
