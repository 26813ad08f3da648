/*
 * Lets MyRecipesActivity receive its dependencies by entering the builder of its nested
 * subcomponent in the factory map under MyRecipesActivity.class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.MyRecipesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_MyRecipesActivity.MyRecipesActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_MyRecipesActivity {
  private ActivitiesInjectorModule_MyRecipesActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MyRecipesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyRecipesActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyRecipesActivitySubcomponent extends AndroidInjector<MyRecipesActivity> {
    /**
     * create on this Builder seeds the activity and then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyRecipesActivity> {}
  }
}
