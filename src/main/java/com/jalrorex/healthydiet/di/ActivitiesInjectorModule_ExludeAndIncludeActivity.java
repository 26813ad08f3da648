/*
 * Registers ExludeAndIncludeActivity with dagger.android by mapping its class to this
 * subcomponent's Builder, which serves as its injector factory.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.ExludeAndIncludeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_ExludeAndIncludeActivity.ExludeAndIncludeActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ExludeAndIncludeActivity {
  private ActivitiesInjectorModule_ExludeAndIncludeActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ExludeAndIncludeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ExludeAndIncludeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ExludeAndIncludeActivitySubcomponent extends AndroidInjector<ExludeAndIncludeActivity> {
    /**
     * Extends AndroidInjector.Builder, which takes the activity instance via seedInstance before
     * build() produces the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExludeAndIncludeActivity> {}
  }
}
