/*
 * Registers PermissionRationalActivity for member injection through the nested subcomponent, whose
 * builder becomes the map entry under that activity's class.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.PermissionRationalActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The key and subcomponent type below set which activity this module covers, not the module's
 * class name.
 */
@Module(subcomponents = ActivitiesInjectorModule_FilterScreenAcxfxtivity.PermissionRationalActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_FilterScreenAcxfxtivity {
  private ActivitiesInjectorModule_FilterScreenAcxfxtivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PermissionRationalActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PermissionRationalActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PermissionRationalActivitySubcomponent extends AndroidInjector<PermissionRationalActivity> {
    /**
     * The builder is seeded with the activity before build, so the subcomponent can inject that
     * instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PermissionRationalActivity> {}
  }
}
