package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;
import com.jalrorex.healthydiet.activities.AddGoalForDietPlanActivity;
import com.jalrorex.healthydiet.activities.HowToCreateDietPlanActivity;
import com.jalrorex.healthydiet.activities.WorkoutDashboardActivity;
import com.jalrorex.healthydiet.activities.WorkoutPlanActivity;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.NewMeasurementDao;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.dao.WaterDao;
import com.jalrorex.healthydiet.dao.WeightDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.fragments.CalenderFragment;
import com.jalrorex.healthydiet.fragments.CalenderFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.CalorieViewFragment;
import com.jalrorex.healthydiet.fragments.CalorieViewFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.ExerciseFragment;
import com.jalrorex.healthydiet.fragments.ExerciseFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.ProgressFragment;
import com.jalrorex.healthydiet.fragments.SavedFoodFragment;
import com.jalrorex.healthydiet.fragments.SavedFoodFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.SavedRecipeFragment;
import com.jalrorex.healthydiet.fragments.SavedRecipeFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.WeightLoggerFragment;
import com.jalrorex.healthydiet.fragments.WeightLoggerFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.WorkoutPlanFragment;
import com.jalrorex.healthydiet.presentar.CalorieViewPresenter;
import com.jalrorex.healthydiet.presentar.ExercisePresenter;
import com.jalrorex.healthydiet.presentar.MyFeedPresenter;
import com.jalrorex.healthydiet.presentar.NewMeasurementPreseneter;
import com.jalrorex.healthydiet.presentar.SavedFoodPresenter;
import com.jalrorex.healthydiet.presentar.SavedRecipePresenter;
import com.jalrorex.healthydiet.presentar.WeightLoggerPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Component-level providers are shared by every subcomponent via DaggerAppComponent.this; whether
 * a given provider returns one instance or a new one each time depends on how it is set up, which
 * is not done in these lines.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<APIInterfaceForPost> getApiInterfaceForPostProvider;

  private Provider<ApiInterface> getApiInterfaceProvider;

  private Provider<NewMeasurementDao> newMeasurementDaoProvider;

  private Provider<ProgressDialogHandler> progressDialogHandlerProvider;

  private Provider<CustomFoodDao> provideCustomFoodDaoProvider;

  private Provider<AppDatabase> provideDbProvider;

  private Provider<DietPlanAndExerciseDao> provideDietPlanAndExerciseDaoProvider;

  private Provider<FoodDetailDao> provideFoodDetailDaoProvider;

  private Provider<Scheduler> provideMainSchedulersProvider;

  private Provider<StepsDao> provideStepsDaoProvider;

  private Provider<HitsDao> provideUserDaoProvider;

  private Provider<WaterDao> provideWaterDaoProvider;

  private Provider<WeightDao> providesWeightDaoProvider;

  private final class WorkoutDashboardActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeWorkoutDashboardActivity
          .WorkoutDashboardActivitySubcomponent {

    /**
     * Each fragment subcomponent is built the same way: a builder holds the one fragment it will
     * serve, build() refuses to run without it, and the matching impl fills the fragment's fields.
     */
    private final class ProgressFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeProgressFragment.ProgressFragmentSubcomponent
            .Builder {
      private ProgressFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeProgressFragment.ProgressFragmentSubcomponent build() {
        // Building without a seeded fragment fails right away with IllegalStateException rather
        // than yielding a subcomponent that has no target.
        if (seedInstance == null) {
          throw new IllegalStateException(ProgressFragment.class.getCanonicalName() + " must be set");
        }
        return new ProgressFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProgressFragment instance) {
        // A null fragment is rejected at seeding time, so build() can only see null when
        // seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class WeightLoggerFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWeightLoggerFragment.WeightLoggerFragmentSubcomponent
            .Builder {
      private WeightLoggerFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeWeightLoggerFragment.WeightLoggerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              WeightLoggerFragment.class.getCanonicalName() + " must be set");
        }
        return new WeightLoggerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WeightLoggerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Every call to inject creates a new WeightLoggerPresenter, so two fragments never share
     * presenter state, while the database, scheduler and DAO come from component-level providers.
     */
    private final class WeightLoggerFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWeightLoggerFragment.WeightLoggerFragmentSubcomponent {
      private WeightLoggerFragmentSubcomponentImpl(WeightLoggerFragmentSubcomponentBuilder builder) {}

      private WeightLoggerPresenter getWeightLoggerPresenter() {
        // The argument order must match the WeightLoggerPresenter constructor: database, then main
        // scheduler, then weight DAO.
        return new WeightLoggerPresenter(
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.providesWeightDaoProvider.get());
      }

      @Override
      public void inject(WeightLoggerFragment fragment) {
        injectWeightLoggerFragment(fragment);
      }

      private WeightLoggerFragment injectWeightLoggerFragment(WeightLoggerFragment fragment) {
        WeightLoggerFragment_MembersInjector.injectMWeightLoggerPresenter(
            fragment, getWeightLoggerPresenter());
        return fragment;
      }
    }

    private final class ExerciseFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeExerciseFragment.ExerciseFragmentSubcomponent
            .Builder {
      private ExerciseFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeExerciseFragment.ExerciseFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ExerciseFragment.class.getCanonicalName() + " must be set");
        }
        return new ExerciseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ExerciseFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ExerciseFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeExerciseFragment.ExerciseFragmentSubcomponent {
      private ExerciseFragmentSubcomponentImpl(ExerciseFragmentSubcomponentBuilder builder) {}

      private ExercisePresenter getExercisePresenter() {
        // ExercisePresenter takes the scheduler first and the database second, which is the
        // reverse of the other presenters; keep this order if the constructor changes.
        return new ExercisePresenter(
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideStepsDaoProvider.get(),
            DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get());
      }

      @Override
      public void inject(ExerciseFragment fragment) {
        injectExerciseFragment(fragment);
      }

      /**
       * The fragment gets a new presenter but the same API interface instance that the
       * component-level provider returns, so only the presenter is tied to this fragment.
       */
      private ExerciseFragment injectExerciseFragment(ExerciseFragment fragment) {
        ExerciseFragment_MembersInjector.injectMExercisePresenter(fragment, getExercisePresenter());
        ExerciseFragment_MembersInjector.injectMApiInterface(
            fragment, DaggerAppComponent.this.getApiInterfaceProvider.get());
        return fragment;
      }
    }

    private final class FBM_CSFF_SavedFoodFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent
            .Builder {
      private SavedFoodFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SavedFoodFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CSFF_SavedFoodFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SavedFoodFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FBM_CSFF_SavedFoodFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent {
      private FBM_CSFF_SavedFoodFragmentSubcomponentImpl(
          FBM_CSFF_SavedFoodFragmentSubcomponentBuilder builder) {}

      private SavedFoodPresenter getSavedFoodPresenter() {
        // The argument order here follows the SavedFoodPresenter constructor: the read API, the
        // post API, the database, the scheduler, the food detail DAO and the custom food DAO.
        return new SavedFoodPresenter(
            DaggerAppComponent.this.getApiInterfaceProvider.get(),
            DaggerAppComponent.this.getApiInterfaceForPostProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideFoodDetailDaoProvider.get(),
            DaggerAppComponent.this.provideCustomFoodDaoProvider.get());
      }

      @Override
      public void inject(SavedFoodFragment fragment) {
        injectSavedFoodFragment(fragment);
      }

      /**
       * The food detail DAO is handed to the fragment directly as well as passed into its
       * presenter, so both can reach the same data source.
       */
      private SavedFoodFragment injectSavedFoodFragment(SavedFoodFragment fragment) {
        SavedFoodFragment_MembersInjector.injectMSavedFoodPresenter(fragment, getSavedFoodPresenter());
        SavedFoodFragment_MembersInjector.injectMProgressDialogHandler(
            fragment, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        SavedFoodFragment_MembersInjector.injectMFoodDetailDao(
            fragment, DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
        return fragment;
      }
    }

    private final class CalorieViewFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCalorieViewFragment.CalorieViewFragmentSubcomponent
            .Builder {
      private CalorieViewFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeCalorieViewFragment.CalorieViewFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CalorieViewFragment.class.getCanonicalName() + " must be set");
        }
        return new CalorieViewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalorieViewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CalorieViewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCalorieViewFragment.CalorieViewFragmentSubcomponent {
      private CalorieViewFragmentSubcomponentImpl(
          CalorieViewFragmentSubcomponentBuilder builder) {}

      private CalorieViewPresenter getCalorieViewPresenter() {
        return new CalorieViewPresenter(
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
      }

      @Override
      public void inject(CalorieViewFragment fragment) {
        injectCalorieViewFragment(fragment);
      }

      private CalorieViewFragment injectCalorieViewFragment(CalorieViewFragment fragment) {
        CalorieViewFragment_MembersInjector.injectMCalorieViewPresenter(
            fragment, getCalorieViewPresenter());
        return fragment;
      }
    }

    private final class CalenderFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCalenderFragment.CalenderFragmentSubcomponent
            .Builder {
      private CalenderFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeCalenderFragment.CalenderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CalenderFragment.class.getCanonicalName() + " must be set");
        }
        return new CalenderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalenderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CalenderFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCalenderFragment.CalenderFragmentSubcomponent {
      private CalenderFragmentSubcomponentImpl(CalenderFragmentSubcomponentBuilder builder) {}

      /**
       * The user DAO provider supplies HitsDao here, and the presenter receives it as its last
       * argument.
       */
      private MyFeedPresenter getMyFeedPresenter() {
        return new MyFeedPresenter(
            DaggerAppComponent.this.getApiInterfaceProvider.get(),
            DaggerAppComponent.this.getApiInterfaceForPostProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideFoodDetailDaoProvider.get(),
            DaggerAppComponent.this.provideWaterDaoProvider.get(),
            DaggerAppComponent.this.provideUserDaoProvider.get());
      }

      /**
       * This duplicates the exercise presenter factory in the exercise fragment subcomponent; each
       * inject call makes its own presenter instance.
       */
      private ExercisePresenter getExercisePresenter() {
        return new ExercisePresenter(
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideStepsDaoProvider.get(),
            DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get());
      }

      private NewMeasurementPreseneter getNewMeasurementPreseneter() {
        return new NewMeasurementPreseneter(
            DaggerAppComponent.this.newMeasurementDaoProvider.get(),
            DaggerAppComponent.this.providesWeightDaoProvider.get());
      }

      @Override
      public void inject(CalenderFragment fragment) {
        injectCalenderFragment(fragment);
      }

      /**
       * Three separate presenters are injected into one calendar fragment, and each one is created
       * fresh for this fragment.
       */
      private CalenderFragment injectCalenderFragment(CalenderFragment fragment) {
        CalenderFragment_MembersInjector.injectMyFeedPresenter(fragment, getMyFeedPresenter());
        CalenderFragment_MembersInjector.injectMExercisePresenter(fragment, getExercisePresenter());
        CalenderFragment_MembersInjector.injectMNewMeasurementPreseneter(
            fragment, getNewMeasurementPreseneter());
        return fragment;
      }
    }

    private final class FBM_CRF_SavedRecipeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeRecipeFragment.SavedRecipeFragmentSubcomponent
            .Builder {
      private SavedRecipeFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeRecipeFragment.SavedRecipeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SavedRecipeFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CRF_SavedRecipeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SavedRecipeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FBM_CRF_SavedRecipeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRecipeFragment.SavedRecipeFragmentSubcomponent {
      private FBM_CRF_SavedRecipeFragmentSubcomponentImpl(
          FBM_CRF_SavedRecipeFragmentSubcomponentBuilder builder) {}

      /**
       * The saved recipe presenter also receives HitsDao through the user DAO provider.
       */
      private SavedRecipePresenter getSavedRecipePresenter() {
        return new SavedRecipePresenter(
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideUserDaoProvider.get());
      }

      @Override
      public void inject(SavedRecipeFragment fragment) {
        injectSavedRecipeFragment(fragment);
      }

      private SavedRecipeFragment injectSavedRecipeFragment(SavedRecipeFragment fragment) {
        SavedRecipeFragment_MembersInjector.injectMSavedRecipePresenter(
            fragment, getSavedRecipePresenter());
        return fragment;
      }
    }
  }

  /**
   * This builder creates the activity-level subcomponent whose inner classes build the six
   * fragment subcomponents.
   */
  private final class WorkoutDashboardActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeWorkoutDashboardActivity
          .WorkoutDashboardActivitySubcomponent.Builder {
    private WorkoutDashboardActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeWorkoutDashboardActivity
            .WorkoutDashboardActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            WorkoutDashboardActivity.class.getCanonicalName() + " must be set");
      }
      return new WorkoutDashboardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutDashboardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injection into this activity does nothing: the subcomponent exists only so the activity can be
   * passed to the dispatching injector without failing.
   */
  private final class HowToCreateDietPlanActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeHowToCreateDietPlanActivity
          .HowToCreateDietPlanActivitySubcomponent {
    private HowToCreateDietPlanActivitySubcomponentImpl(
        HowToCreateDietPlanActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(HowToCreateDietPlanActivity activity) {}
  }

  private final class HowToCreateDietPlanActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeHowToCreateDietPlanActivity
          .HowToCreateDietPlanActivitySubcomponent.Builder {
    private HowToCreateDietPlanActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeHowToCreateDietPlanActivity
            .HowToCreateDietPlanActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            HowToCreateDietPlanActivity.class.getCanonicalName() + " must be set");
      }
      return new HowToCreateDietPlanActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HowToCreateDietPlanActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This is also a no-op injector; AddGoalForDietPlanActivity has no members for it to fill.
   */
  private final class AddGoalForDietPlanActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeAddGoalForDietPlanActivity
          .AddGoalForDietPlanActivitySubcomponent {
    private AddGoalForDietPlanActivitySubcomponentImpl(
        AddGoalForDietPlanActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AddGoalForDietPlanActivity activity) {}
  }

  private final class AddGoalForDietPlanActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeAddGoalForDietPlanActivity
          .AddGoalForDietPlanActivitySubcomponent.Builder {
    private AddGoalForDietPlanActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeAddGoalForDietPlanActivity
            .AddGoalForDietPlanActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AddGoalForDietPlanActivity.class.getCanonicalName() + " must be set");
      }
      return new AddGoalForDietPlanActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddGoalForDietPlanActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WorkoutPlanActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeWorkoutPlanActivity
          .WorkoutPlanActivitySubcomponent {
    private Provider<
            WorkoutPlanFragmentModule_ContributeWorkoutPlanFragment.WorkoutPlanFragmentSubcomponent
                .Builder>
        workoutPlanFragmentSubcomponentBuilderProvider;

    /**
     * The builder is handed to initialize only to follow the builder-to-impl pattern; its seeded
     * activity is never read by this class.
     */
    private WorkoutPlanActivitySubcomponentImpl(WorkoutPlanActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Exactly one fragment type is dispatchable inside this activity; a fragment of any other
      // class will find no factory in this map and cannot be injected here.
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  WorkoutPlanFragment.class, (Provider) workoutPlanFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is built on each call from a newly made map; nothing here
      // caches it between calls.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final WorkoutPlanActivitySubcomponentBuilder builder) {
      // The provider returns a fresh builder on every get(), so each WorkoutPlanFragment gets its
      // own builder and subcomponent; builders are never shared between fragments.
      this.workoutPlanFragmentSubcomponentBuilderProvider =
          new Provider<
              WorkoutPlanFragmentModule_ContributeWorkoutPlanFragment.WorkoutPlanFragmentSubcomponent
                  .Builder>() {
            @Override
            public WorkoutPlanFragmentModule_ContributeWorkoutPlanFragment
                    .WorkoutPlanFragmentSubcomponent.Builder
                get() {
              return new WorkoutPlanFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(WorkoutPlanActivity activity) {
      injectWorkoutPlanActivity(activity);
    }
  }
}
