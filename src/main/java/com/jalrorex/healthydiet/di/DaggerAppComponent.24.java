package com.jalrorex.healthydiet.di;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.MainActivity_MembersInjector;
import com.jalrorex.healthydiet.dao.MeasurementDataDao;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.fragments.BodyMeasurementFragment;
import com.jalrorex.healthydiet.fragments.BodyMeasurementFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.CarasoulFragment;
import com.jalrorex.healthydiet.fragments.CarasoulFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.ChooseDietTypeFragment;
import com.jalrorex.healthydiet.fragments.SettingsFragment;
import com.jalrorex.healthydiet.fragments.StepsHistoryFragment;
import com.jalrorex.healthydiet.fragments.StepsHistoryFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.WeightManagerFragment;
import com.jalrorex.healthydiet.fragments.WorkOutProgressFragment;
import com.jalrorex.healthydiet.presentar.BodyMeasurementPresenter;
import com.jalrorex.healthydiet.presentar.CarasoulPresenter;
import com.jalrorex.healthydiet.presentar.WorkoutHistoryPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Root component. It holds the app-wide providers that every fragment subcomponent below reads
 * through DaggerAppComponent.this, so these fields must be set before any fragment is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One provider is shared by every consumer. Whether get() returns the same handler each time
   * depends on how the provider is bound, not on this field.
   */
  private Provider<ProgressDialogHandler> progressDialogHandlerProvider;

  private Provider<MeasurementDataDao> provideBodyMeasurementDaoProvider;

  /**
   * The database provider is passed to every presenter built here, next to the DAO it supplies.
   */
  private Provider<AppDatabase> provideDbProvider;

  /**
   * This scheduler is handed to each presenter as its first or second constructor argument. The
   * position differs between presenters, so keep the order when editing a call.
   */
  private Provider<Scheduler> provideMainSchedulersProvider;

  private Provider<StepsDao> provideStepsDaoProvider;

  /**
   * Subcomponent scoped to one MainActivity. It owns one builder provider per fragment type it can
   * inject, and each inner subcomponent reaches the root through DaggerAppComponent.this.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeRecipeFragment.SavedRecipeFragmentSubcomponent.Builder>
        savedRecipeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCalenderFragment.CalenderFragmentSubcomponent.Builder>
        calenderFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCalorieViewFragment.CalorieViewFragmentSubcomponent.Builder>
        calorieViewFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent.Builder>
        savedFoodFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeExerciseFragment.ExerciseFragmentSubcomponent.Builder>
        exerciseFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeWeightLoggerFragment.WeightLoggerFragmentSubcomponent.Builder>
        weightLoggerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeProgressFragment.ProgressFragmentSubcomponent.Builder>
        progressFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCalorieViewProgressFragment.CalorieViewProgressFragmentSubcomponent.Builder>
        calorieViewProgressFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePlansFragment.DietPlansFragmentSubcomponent.Builder>
        dietPlansFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePlansFragmentNewUI.DietPlanFragmentNewUISubcomponent.Builder>
        dietPlanFragmentNewUISubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeGoalsFragment.GoalsFragmentSubcomponent.Builder>
        goalsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeWorkOutProgressFragment.WorkOutProgressFragmentSubcomponent.Builder>
        workOutProgressFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeStepsHistoryFragment.StepsHistoryFragmentSubcomponent.Builder>
        stepsHistoryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>
        settingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeWeightManagerFragment.WeightManagerFragmentSubcomponent.Builder>
        weightManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeWeightMeasurementFragment.BodyMeasurementFragmentSubcomponent.Builder>
        bodyMeasurementFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCarasoulFragment.CarasoulFragmentSubcomponent.Builder>
        carasoulFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ConsChooseDietTypeFragment.ChooseDietTypeFragmentSubcomponent.Builder>
        chooseDietTypeFragmentSubcomponentBuilderProvider;

    /**
     * Fills every builder provider. Each get() returns a fresh builder, so two fragments of the
     * same type never share seed state. Any of these fields used before this runs is still null.
     */
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.savedRecipeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeRecipeFragment.SavedRecipeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeRecipeFragment.SavedRecipeFragmentSubcomponent.Builder
                get() {
              // A new builder on each call. Builders keep the seeded fragment and are not reused.
              return new FBM_CRF_SavedRecipeFragmentSubcomponentBuilder();
            }
          };
      this.calenderFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeCalenderFragment.CalenderFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCalenderFragment
                    .CalenderFragmentSubcomponent.Builder
                get() {
              return new CalenderFragmentSubcomponentBuilder();
            }
          };
      this.calorieViewFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeCalorieViewFragment.CalorieViewFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCalorieViewFragment
                    .CalorieViewFragmentSubcomponent.Builder
                get() {
              return new CalorieViewFragmentSubcomponentBuilder();
            }
          };
      this.savedFoodFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSavedFoodFragment
                    .SavedFoodFragmentSubcomponent.Builder
                get() {
              return new FBM_CSFF_SavedFoodFragmentSubcomponentBuilder();
            }
          };
      this.exerciseFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeExerciseFragment.ExerciseFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeExerciseFragment
                    .ExerciseFragmentSubcomponent.Builder
                get() {
              return new ExerciseFragmentSubcomponentBuilder();
            }
          };
      this.weightLoggerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeWeightLoggerFragment.WeightLoggerFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeWeightLoggerFragment
                    .WeightLoggerFragmentSubcomponent.Builder
                get() {
              return new WeightLoggerFragmentSubcomponentBuilder();
            }
          };
      this.progressFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeProgressFragment.ProgressFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeProgressFragment
                    .ProgressFragmentSubcomponent.Builder
                get() {
              return new ProgressFragmentSubcomponentBuilder();
            }
          };
      this.calorieViewProgressFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeCalorieViewProgressFragment.CalorieViewProgressFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCalorieViewProgressFragment
                    .CalorieViewProgressFragmentSubcomponent.Builder
                get() {
              return new CalorieViewProgressFragmentSubcomponentBuilder();
            }
          };
      this.dietPlansFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributePlansFragment.DietPlansFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributePlansFragment
                    .DietPlansFragmentSubcomponent.Builder
                get() {
              return new FBM_CPF_DietPlansFragmentSubcomponentBuilder();
            }
          };
      this.dietPlanFragmentNewUISubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributePlansFragmentNewUI.DietPlanFragmentNewUISubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributePlansFragmentNewUI
                    .DietPlanFragmentNewUISubcomponent.Builder
                get() {
              return new FBM_CPFNUI_DietPlanFragmentNewUISubcomponentBuilder();
            }
          };
      this.goalsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeGoalsFragment.GoalsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeGoalsFragment
                    .GoalsFragmentSubcomponent.Builder
                get() {
              return new GoalsFragmentSubcomponentBuilder();
            }
          };
      this.workOutProgressFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeWorkOutProgressFragment.WorkOutProgressFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeWorkOutProgressFragment
                    .WorkOutProgressFragmentSubcomponent.Builder
                get() {
              return new WorkOutProgressFragmentSubcomponentBuilder();
            }
          };
      this.stepsHistoryFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeStepsHistoryFragment.StepsHistoryFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeStepsHistoryFragment
                    .StepsHistoryFragmentSubcomponent.Builder
                get() {
              return new StepsHistoryFragmentSubcomponentBuilder();
            }
          };
      this.settingsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSettingsFragment
                    .SettingsFragmentSubcomponent.Builder
                get() {
              return new SettingsFragmentSubcomponentBuilder();
            }
          };
      this.weightManagerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeWeightManagerFragment.WeightManagerFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeWeightManagerFragment
                    .WeightManagerFragmentSubcomponent.Builder
                get() {
              return new WeightManagerFragmentSubcomponentBuilder();
            }
          };
      this.bodyMeasurementFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeWeightMeasurementFragment.BodyMeasurementFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeWeightMeasurementFragment
                    .BodyMeasurementFragmentSubcomponent.Builder
                get() {
              return new BodyMeasurementFragmentSubcomponentBuilder();
            }
          };
      this.carasoulFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeCarasoulFragment.CarasoulFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCarasoulFragment
                    .CarasoulFragmentSubcomponent.Builder
                get() {
              return new CarasoulFragmentSubcomponentBuilder();
            }
          };
      this.chooseDietTypeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ConsChooseDietTypeFragment.ChooseDietTypeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ConsChooseDietTypeFragment.ChooseDietTypeFragmentSubcomponent.Builder get() {
              return new ChooseDietTypeFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point used for the activity. It delegates to injectMainActivity so that the members
     * are set in one place.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The presenter is injected first, then the fragment injector. Both are set before the
     * activity goes on to inject its fragments, which depend on the dispatching injector.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // A new presenter is obtained for each inject call through getMainActivityPresenter.
      MainActivity_MembersInjector.injectMMainActivityPresenter(
          instance, getMainActivityPresenter());
      // Gives the activity the injector it uses to route fragment injection to the builders filled
      // in initialize.
      MainActivity_MembersInjector.injectMDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builder for the workout progress subcomponent. It only holds the seed field.
     */
    private final class WorkOutProgressFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWorkOutProgressFragment
            .WorkOutProgressFragmentSubcomponent.Builder {
      private WorkOutProgressFragment seedInstance;
    }

    /**
     * The constructor ignores the builder, so the seeded fragment is not kept by the subcomponent.
     */
    private final class WorkOutProgressFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWorkOutProgressFragment
            .WorkOutProgressFragmentSubcomponent {
      private WorkOutProgressFragmentSubcomponentImpl(
          WorkOutProgressFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WorkOutProgressFragment fragment) {}
    }

    private final class StepsHistoryFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeStepsHistoryFragment
            .StepsHistoryFragmentSubcomponent.Builder {
      private StepsHistoryFragment seedInstance;

      /**
       * Rejects null right away through checkNotNull, so build() can rely on a non-null seed.
       */
      @Override
      public void seedInstance(StepsHistoryFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }

      /**
       * build() fails with IllegalStateException when seedInstance was never called. The message
       * names the fragment class, for example "...StepsHistoryFragment must be set".
       */
      @Override
      public FragmentBuildersModule_ContributeStepsHistoryFragment.StepsHistoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              StepsHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new StepsHistoryFragmentSubcomponentImpl(this);
      }
    }

    private final class StepsHistoryFragmentSubcomponentImpl
        implements 
            FragmentBuildersModule_ContributeStepsHistoryFragment.StepsHistoryFragmentSubcomponent {
      private StepsHistoryFragmentSubcomponentImpl(
          StepsHistoryFragmentSubcomponentBuilder builder) {}

      /**
       * Builds a new presenter on every call, from the root's scheduler, database and steps DAO,
       * in that argument order.
       */
      private WorkoutHistoryPresenter getWorkoutHistoryPresenter() {
        return new WorkoutHistoryPresenter(
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideStepsDaoProvider.get());
      }

      @Override
      public void inject(StepsHistoryFragment fragment) {
        injectStepsHistoryFragment(fragment);
      }

      /**
       * The presenter is injected before the progress dialog handler. Each call to inject creates
       * a new presenter, while the handler comes from the root's shared provider.
       */
      private StepsHistoryFragment injectStepsHistoryFragment(StepsHistoryFragment instance) {
        StepsHistoryFragment_MembersInjector.injectMWorkoutHistoryPresenter(
            instance, getWorkoutHistoryPresenter());
        // The unqualified progressDialogHandlerProvider resolves to the outer DaggerAppComponent
        // field, because no inner class declares one.
        StepsHistoryFragment_MembersInjector.injectMProgressBarDialogHandler(
            instance, progressDialogHandlerProvider.get());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent
            .Builder {
      private SettingsFragment seedInstance;

      /**
       * Same null rule as the other builders: a null fragment fails here, not in build().
       */
      @Override
      public void seedInstance(SettingsFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }

      /**
       * Throws if no fragment was seeded. Otherwise it returns a subcomponent that keeps nothing
       * from the builder.
       */
      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }
    }

    private final class SettingsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SettingsFragment fragment) {}
    }

    private final class WeightManagerFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWeightManagerFragment
            .WeightManagerFragmentSubcomponent.Builder {
      private WeightManagerFragment seedInstance;

      /**
       * A non-null seed is required before build(). A second call replaces the earlier fragment.
       */
      @Override
      public void seedInstance(WeightManagerFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }

      /**
       * The seed check guards creation only. The built subcomponent does not reference the
       * fragment.
       */
      @Override
      public FragmentBuildersModule_ContributeWeightManagerFragment.WeightManagerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              WeightManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new WeightManagerFragmentSubcomponentImpl(this);
      }
    }

    private final class WeightManagerFragmentSubcomponentImpl
        implements 
            FragmentBuildersModule_ContributeWeightManagerFragment.WeightManagerFragmentSubcomponent {
      private WeightManagerFragmentSubcomponentImpl(
          WeightManagerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WeightManagerFragment fragment) {}
    }

    private final class BodyMeasurementFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWeightMeasurementFragment
            .BodyMeasurementFragmentSubcomponent.Builder {
      private BodyMeasurementFragment seedInstance;

      /**
       * Stores the fragment after checkNotNull. A null argument throws there instead of being
       * saved.
       */
      @Override
      public void seedInstance(BodyMeasurementFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeWeightMeasurementFragment.BodyMeasurementFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BodyMeasurementFragment.class.getCanonicalName() + " must be set");
        }
        return new BodyMeasurementFragmentSubcomponentImpl(this);
      }
    }

    private final class BodyMeasurementFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWeightMeasurementFragment
            .BodyMeasurementFragmentSubcomponent {
      private BodyMeasurementFragmentSubcomponentImpl(
          BodyMeasurementFragmentSubcomponentBuilder builder) {}

      /**
       * Argument order here is DAO, scheduler, database. This differs from
       * WorkoutHistoryPresenter, which takes the scheduler first.
       */
      private BodyMeasurementPresenter getBodyMeasurementPresenter() {
        return new BodyMeasurementPresenter(
            DaggerAppComponent.this.provideBodyMeasurementDaoProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get());
      }

      @Override
      public void inject(BodyMeasurementFragment fragment) {
        injectBodyMeasurementFragment(fragment);
      }

      /**
       * Sets only the presenter. Each inject call gets a separate presenter instance.
       */
      private BodyMeasurementFragment injectBodyMeasurementFragment(
          BodyMeasurementFragment instance) {
        BodyMeasurementFragment_MembersInjector.injectMBodyMeasurementPresenter(
            instance, getBodyMeasurementPresenter());
        return instance;
      }
    }

    private final class CarasoulFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCarasoulFragment
            .CarasoulFragmentSubcomponent.Builder {
      private CarasoulFragment seedInstance;

      /**
       * Null is rejected at seeding time, which keeps the null check in build() only for the case
       * where the seed was never set.
       */
      @Override
      public void seedInstance(CarasoulFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCarasoulFragment.CarasoulFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CarasoulFragment.class.getCanonicalName() + " must be set");
        }
        return new CarasoulFragmentSubcomponentImpl(this);
      }
    }

    private final class CarasoulFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCarasoulFragment.CarasoulFragmentSubcomponent {
      private CarasoulFragmentSubcomponentImpl(CarasoulFragmentSubcomponentBuilder builder) {}

      /**
       * Takes the same body measurement DAO, scheduler and database as BodyMeasurementPresenter,
       * in the same order, but builds its own separate instance.
       */
      private CarasoulPresenter getCarasoulPresenter() {
        return new CarasoulPresenter(
            DaggerAppComponent.this.provideBodyMeasurementDaoProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get());
      }

      @Override
      public void inject(CarasoulFragment fragment) {
        injectCarasoulFragment(fragment);
      }

      /**
       * Each inject call creates a new presenter, so reinjecting a fragment replaces its previous
       * presenter.
       */
      private CarasoulFragment injectCarasoulFragment(CarasoulFragment instance) {
        CarasoulFragment_MembersInjector.injectMCarasoulPresenter(
            instance, getCarasoulPresenter());
        return instance;
      }
    }

    private final class ChooseDietTypeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ConsChooseDietTypeFragment
            .ChooseDietTypeFragmentSubcomponent.Builder {
      private ChooseDietTypeFragment seedInstance;

      /**
       * A non-null fragment is required here. build() then throws if this was never called.
       */
      @Override
      public void seedInstance(ChooseDietTypeFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }

      /**
       * The canonical class name in the exception identifies which fragment's builder was left
       * unseeded.
       */
      @Override
      public FragmentBuildersModule_ConsChooseDietTypeFragment.ChooseDietTypeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ChooseDietTypeFragment.class.getCanonicalName() + " must be set");
        }
        return new ChooseDietTypeFragmentSubcomponentImpl(this);
      }
    }

    private final class ChooseDietTypeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ConsChooseDietTypeFragment.ChooseDietTypeFragmentSubcomponent {
      private ChooseDietTypeFragmentSubcomponentImpl(
          ChooseDietTypeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ChooseDietTypeFragment fragment) {}
    }
  }
}
