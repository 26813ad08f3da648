/*
 * Wires SelectedMacrosInfoActivity into the activity injector map, pairing its class with the
 * builder of a per-instance subcomponent.
 */
package com.jalrorex.healthydiet.di;

import android.app.Activity;

import com.jalrorex.healthydiet.activities.SelectedMacrosInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesInjectorModule_SelectedMacrosInfoActivity.SelectedMacrosInfoActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_SelectedMacrosInfoActivity {
  private ActivitiesInjectorModule_SelectedMacrosInfoActivity() {}

  /**
   * When the activity is injected, the dispatcher finds this Builder by class and calls create,
   * which seeds the activity and builds the subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(SelectedMacrosInfoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SelectedMacrosInfoActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectedMacrosInfoActivitySubcomponent
      extends AndroidInjector<SelectedMacrosInfoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectedMacrosInfoActivity> {}
  }
}
