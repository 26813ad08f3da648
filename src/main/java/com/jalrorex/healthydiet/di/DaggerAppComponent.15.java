package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;
import com.jalrorex.healthydiet.activities.RecipeActivity;
import com.jalrorex.healthydiet.activities.RecipeActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.WorkoutDashboardActivity;
import com.jalrorex.healthydiet.activities.WorkoutDashboardActivity_MembersInjector;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.RecipeForFragmentDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.db.RecipesDb;
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_ContributeRecipeActivity.RecipeActivitySubcomponent;
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_ContributeWorkoutDashboardActivity.WorkoutDashboardActivitySubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ConsChooseDietTypeFragment.ChooseDietTypeFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeCalenderFragment.CalenderFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeCalorieViewFragment.CalorieViewFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeCalorieViewProgressFragment.CalorieViewProgressFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeCarasoulFragment.CarasoulFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeExerciseFragment.ExerciseFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeGoalsFragment.GoalsFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributePlansFragment.DietPlansFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributePlansFragmentNewUI.DietPlanFragmentNewUISubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeProgressFragment.ProgressFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeRecipeFragment.SavedRecipeFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeStepsHistoryFragment.StepsHistoryFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeWeightLoggerFragment.WeightLoggerFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeWeightManagerFragment.WeightManagerFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeWeightMeasurementFragment.BodyMeasurementFragmentSubcomponent;
import com.jalrorex.healthydiet.di.FragmentBuildersModule_ContributeWorkOutProgressFragment.WorkOutProgressFragmentSubcomponent;
import com.jalrorex.healthydiet.di.RecipeFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent;
import com.jalrorex.healthydiet.fragments.BodyMeasurementFragment;
import com.jalrorex.healthydiet.fragments.CalenderFragment;
import com.jalrorex.healthydiet.fragments.CalorieViewFragment;
import com.jalrorex.healthydiet.fragments.CalorieViewProgressFragment;
import com.jalrorex.healthydiet.fragments.CarasoulFragment;
import com.jalrorex.healthydiet.fragments.ChooseDietTypeFragment;
import com.jalrorex.healthydiet.fragments.DietPlanFragmentNewUI;
import com.jalrorex.healthydiet.fragments.DietPlansFragment;
import com.jalrorex.healthydiet.fragments.ExerciseFragment;
import com.jalrorex.healthydiet.fragments.GoalsFragment;
import com.jalrorex.healthydiet.fragments.ProgressFragment;
import com.jalrorex.healthydiet.fragments.RecipeFragmentNew;
import com.jalrorex.healthydiet.fragments.RecipeFragmentNew_MembersInjector;
import com.jalrorex.healthydiet.fragments.SavedFoodFragment;
import com.jalrorex.healthydiet.fragments.SavedRecipeFragment;
import com.jalrorex.healthydiet.fragments.SettingsFragment;
import com.jalrorex.healthydiet.fragments.StepsHistoryFragment;
import com.jalrorex.healthydiet.fragments.WeightLoggerFragment;
import com.jalrorex.healthydiet.fragments.WeightManagerFragment;
import com.jalrorex.healthydiet.fragments.WorkOutProgressFragment;
import com.jalrorex.healthydiet.presentar.AllRecipePresenter;
import com.jalrorex.healthydiet.presentar.RecipeFragmentPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Top-level component; the provider fields hold the app-wide dependencies that the fragment
 * subcomponents read when they build presenters.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ApiInterface> getApiInterfaceProvider;
  private Provider<ProgressDialogHandler> progressDialogHandlerProvider;
  private Provider<AppDatabase> provideDbProvider;
  private Provider<Scheduler> provideMainSchedulersProvider;
  private Provider<RecipeForFragmentDao> provideRecipeFragmentDaoProvider;
  private Provider<RecipesDb> provideRecipesDbProvider;
  private Provider<HitsDao> provideUserDaoProvider;

  private final class RecipeActivitySubcomponentImpl implements RecipeActivitySubcomponent {
    private Provider<RecipeFragmentNewSubcomponent.Builder> recipeFragmentNewSubcomponentBuilderProvider;

    private RecipeActivitySubcomponentImpl(RecipeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The raw Provider cast is what lets a provider of one specific subcomponent builder be stored
     * under the wildcard AndroidInjector.Factory value type, so rawtypes warnings are suppressed.
     */
    @SuppressWarnings({"rawtypes"})
    private Map<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Only RecipeFragmentNew is registered here, so the fragment injector built from this map
      // can only inject that fragment; any other fragment hosted by RecipeActivity has no factory
      // in this map.
      return Collections.<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(RecipeFragmentNew.class, (Provider) recipeFragmentNewSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new map and a new dispatching injector are built on every call, so each injected
      // activity gets its own injector rather than a shared one.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecipeActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so every fragment injection starts with an unset seed
      // instance and never reuses state from an earlier fragment.
      this.recipeFragmentNewSubcomponentBuilderProvider = new Provider<RecipeFragmentNewSubcomponent.Builder>() {
        @Override
        public RecipeFragmentNewSubcomponent.Builder get() {
          return new RFM_CRFN_RecipeFragmentNewSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(RecipeActivity activity) {
      injectRecipeActivity(activity);
    }

    private RecipeActivity injectRecipeActivity(RecipeActivity instance) {
      // The activity receives only a fragment injector; its fragments are injected later through
      // this object, not by the activity subcomponent directly.
      RecipeActivity_MembersInjector.injectMDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class RFM_CRFN_RecipeFragmentNewSubcomponentBuilder extends RecipeFragmentNewSubcomponent.Builder {
      private RecipeFragmentNew seedInstance;

      @Override
      public RecipeFragmentNewSubcomponent build() {
        // build() fails fast when seedInstance was never supplied; the null check in seedInstance
        // means a null fragment fails there instead, before build is reached.
        if (seedInstance == null) {
          throw new IllegalStateException(RecipeFragmentNew.class.getCanonicalName() + " must be set");
        }
        return new RFM_CRFN_RecipeFragmentNewSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecipeFragmentNew fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class RFM_CRFN_RecipeFragmentNewSubcomponentImpl implements RecipeFragmentNewSubcomponent {
      private RFM_CRFN_RecipeFragmentNewSubcomponentImpl(RFM_CRFN_RecipeFragmentNewSubcomponentBuilder builder) {
      }

      private RecipeFragmentPresenter getRecipeFragmentPresenter() {
        // Each call builds a new presenter; the providers come from the outer component, and
        // whether they hand back shared or new objects depends on how they are set up there.
        return new RecipeFragmentPresenter(getApiInterfaceProvider.get(), provideRecipesDbProvider.get(), provideMainSchedulersProvider.get(), provideRecipeFragmentDaoProvider.get());
      }

      private AllRecipePresenter getAllRecipePresenter() {
        // This presenter takes the AppDatabase and the HitsDao, while the recipe presenter above
        // takes RecipesDb and RecipeForFragmentDao; the two read from different database objects.
        return new AllRecipePresenter(getApiInterfaceProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideUserDaoProvider.get());
      }

      @Override
      public void inject(RecipeFragmentNew fragment) {
        injectRecipeFragmentNew(fragment);
      }

      /**
       * The three members are set in this order: the recipe presenter, then the progress dialog
       * handler, then the all-recipe presenter, with a new presenter pair for every injected
       * fragment.
       */
      private RecipeFragmentNew injectRecipeFragmentNew(RecipeFragmentNew instance) {
        RecipeFragmentNew_MembersInjector.injectMMainActivityPresenter(instance, getRecipeFragmentPresenter());
        RecipeFragmentNew_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
        RecipeFragmentNew_MembersInjector.injectMAllRecipePresenter(instance, getAllRecipePresenter());
        return instance;
      }
    }
  }

  /**
   * Builder for the RecipeActivity subcomponent; the activity must be supplied through
   * seedInstance before build is called.
   */
  private final class RecipeActivitySubcomponentBuilder extends RecipeActivitySubcomponent.Builder {
    private RecipeActivity seedInstance;

    @Override
    public RecipeActivitySubcomponent build() {
      // Building without a seed instance throws IllegalStateException naming the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(RecipeActivity.class.getCanonicalName() + " must be set");
      }
      return new RecipeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecipeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for WorkoutDashboardActivity; it owns one builder provider per fragment type the
   * dashboard can inject.
   */
  private final class WorkoutDashboardActivitySubcomponentImpl implements WorkoutDashboardActivitySubcomponent {
    private Provider<SavedRecipeFragmentSubcomponent.Builder> savedRecipeFragmentSubcomponentBuilderProvider;

    private Provider<CalenderFragmentSubcomponent.Builder> calenderFragmentSubcomponentBuilderProvider;

    private Provider<CalorieViewFragmentSubcomponent.Builder> calorieViewFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentSubcomponent.Builder> savedFoodFragmentSubcomponentBuilderProvider;

    private Provider<ExerciseFragmentSubcomponent.Builder> exerciseFragmentSubcomponentBuilderProvider;

    private Provider<WeightLoggerFragmentSubcomponent.Builder> weightLoggerFragmentSubcomponentBuilderProvider;

    private Provider<ProgressFragmentSubcomponent.Builder> progressFragmentSubcomponentBuilderProvider;

    private Provider<CalorieViewProgressFragmentSubcomponent.Builder> calorieViewProgressFragmentSubcomponentBuilderProvider;

    private Provider<DietPlansFragmentSubcomponent.Builder> dietPlansFragmentSubcomponentBuilderProvider;

    private Provider<DietPlanFragmentNewUISubcomponent.Builder> dietPlanFragmentNewUISubcomponentBuilderProvider;

    private Provider<GoalsFragmentSubcomponent.Builder> goalsFragmentSubcomponentBuilderProvider;

    private Provider<WorkOutProgressFragmentSubcomponent.Builder> workOutProgressFragmentSubcomponentBuilderProvider;

    private Provider<StepsHistoryFragmentSubcomponent.Builder> stepsHistoryFragmentSubcomponentBuilderProvider;

    private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<WeightManagerFragmentSubcomponent.Builder> weightManagerFragmentSubcomponentBuilderProvider;

    private Provider<BodyMeasurementFragmentSubcomponent.Builder> bodyMeasurementFragmentSubcomponentBuilderProvider;

    private Provider<CarasoulFragmentSubcomponent.Builder> carasoulFragmentSubcomponentBuilderProvider;

    private Provider<ChooseDietTypeFragmentSubcomponent.Builder> chooseDietTypeFragmentSubcomponentBuilderProvider;

    private WorkoutDashboardActivitySubcomponentImpl(WorkoutDashboardActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings({"rawtypes"})
    private Map<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The 18 passed to newMapBuilder is the expected size and matches the 18 put calls below; a
      // fragment class added here needs its own provider field and an entry in initialize, or the
      // map holds a null provider for it.
      return MapBuilder.<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(18).put(SavedRecipeFragment.class, (Provider) savedRecipeFragmentSubcomponentBuilderProvider).put(CalenderFragment.class, (Provider) calenderFragmentSubcomponentBuilderProvider).put(CalorieViewFragment.class, (Provider) calorieViewFragmentSubcomponentBuilderProvider).put(SavedFoodFragment.class, (Provider) savedFoodFragmentSubcomponentBuilderProvider).put(ExerciseFragment.class, (Provider) exerciseFragmentSubcomponentBuilderProvider).put(WeightLoggerFragment.class, (Provider) weightLoggerFragmentSubcomponentBuilderProvider).put(ProgressFragment.class, (Provider) progressFragmentSubcomponentBuilderProvider).put(CalorieViewProgressFragment.class, (Provider) calorieViewProgressFragmentSubcomponentBuilderProvider).put(DietPlansFragment.class, (Provider) dietPlansFragmentSubcomponentBuilderProvider).put(DietPlanFragmentNewUI.class, (Provider) dietPlanFragmentNewUISubcomponentBuilderProvider).put(GoalsFragment.class, (Provider) goalsFragmentSubcomponentBuilderProvider).put(WorkOutProgressFragment.class, (Provider) workOutProgressFragmentSubcomponentBuilderProvider).put(StepsHistoryFragment.class, (Provider) stepsHistoryFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).put(WeightManagerFragment.class, (Provider) weightManagerFragmentSubcomponentBuilderProvider).put(BodyMeasurementFragment.class, (Provider) bodyMeasurementFragmentSubcomponentBuilderProvider).put(CarasoulFragment.class, (Provider) carasoulFragmentSubcomponentBuilderProvider).put(ChooseDietTypeFragment.class, (Provider) chooseDietTypeFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WorkoutDashboardActivitySubcomponentBuilder builder) {
      // Every provider below returns a fresh builder on each get(), so fragment subcomponents are
      // never shared between fragment instances.
      this.savedRecipeFragmentSubcomponentBuilderProvider = new Provider<SavedRecipeFragmentSubcomponent.Builder>() {
        @Override
        public SavedRecipeFragmentSubcomponent.Builder get() {
          return new FBM_CRF_SavedRecipeFragmentSubcomponentBuilder();
        }
      };
      this.calenderFragmentSubcomponentBuilderProvider = new Provider<CalenderFragmentSubcomponent.Builder>() {
        @Override
        public CalenderFragmentSubcomponent.Builder get() {
          return new CalenderFragmentSubcomponentBuilder();
        }
      };
      this.calorieViewFragmentSubcomponentBuilderProvider = new Provider<CalorieViewFragmentSubcomponent.Builder>() {
        @Override
        public CalorieViewFragmentSubcomponent.Builder get() {
          return new CalorieViewFragmentSubcomponentBuilder();
        }
      };
      this.savedFoodFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentSubcomponent.Builder get() {
          return new FBM_CSFF_SavedFoodFragmentSubcomponentBuilder();
        }
      };
      this.exerciseFragmentSubcomponentBuilderProvider = new Provider<ExerciseFragmentSubcomponent.Builder>() {
        @Override
        public ExerciseFragmentSubcomponent.Builder get() {
          return new ExerciseFragmentSubcomponentBuilder();
        }
      };
      this.weightLoggerFragmentSubcomponentBuilderProvider = new Provider<WeightLoggerFragmentSubcomponent.Builder>() {
        @Override
        public WeightLoggerFragmentSubcomponent.Builder get() {
          return new WeightLoggerFragmentSubcomponentBuilder();
        }
      };
      this.progressFragmentSubcomponentBuilderProvider = new Provider<ProgressFragmentSubcomponent.Builder>() {
        @Override
        public ProgressFragmentSubcomponent.Builder get() {
          return new ProgressFragmentSubcomponentBuilder();
        }
      };
      this.calorieViewProgressFragmentSubcomponentBuilderProvider = new Provider<CalorieViewProgressFragmentSubcomponent.Builder>() {
        @Override
        public CalorieViewProgressFragmentSubcomponent.Builder get() {
          return new CalorieViewProgressFragmentSubcomponentBuilder();
        }
      };
      this.dietPlansFragmentSubcomponentBuilderProvider = new Provider<DietPlansFragmentSubcomponent.Builder>() {
        @Override
        public DietPlansFragmentSubcomponent.Builder get() {
          return new FBM_CPF_DietPlansFragmentSubcomponentBuilder();
        }
      };
      this.dietPlanFragmentNewUISubcomponentBuilderProvider = new Provider<DietPlanFragmentNewUISubcomponent.Builder>() {
        @Override
        public DietPlanFragmentNewUISubcomponent.Builder get() {
          return new FBM_CPFNUI_DietPlanFragmentNewUISubcomponentBuilder();
        }
      };
      this.goalsFragmentSubcomponentBuilderProvider = new Provider<GoalsFragmentSubcomponent.Builder>() {
        @Override
        public GoalsFragmentSubcomponent.Builder get() {
          return new GoalsFragmentSubcomponentBuilder();
        }
      };
      this.workOutProgressFragmentSubcomponentBuilderProvider = new Provider<WorkOutProgressFragmentSubcomponent.Builder>() {
        @Override
        public WorkOutProgressFragmentSubcomponent.Builder get() {
          return new WorkOutProgressFragmentSubcomponentBuilder();
        }
      };
      this.stepsHistoryFragmentSubcomponentBuilderProvider = new Provider<StepsHistoryFragmentSubcomponent.Builder>() {
        @Override
        public StepsHistoryFragmentSubcomponent.Builder get() {
          return new StepsHistoryFragmentSubcomponentBuilder();
        }
      };
      this.settingsFragmentSubcomponentBuilderProvider = new Provider<SettingsFragmentSubcomponent.Builder>() {
        @Override
        public SettingsFragmentSubcomponent.Builder get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.weightManagerFragmentSubcomponentBuilderProvider = new Provider<WeightManagerFragmentSubcomponent.Builder>() {
        @Override
        public WeightManagerFragmentSubcomponent.Builder get() {
          return new WeightManagerFragmentSubcomponentBuilder();
        }
      };
      this.bodyMeasurementFragmentSubcomponentBuilderProvider = new Provider<BodyMeasurementFragmentSubcomponent.Builder>() {
        @Override
        public BodyMeasurementFragmentSubcomponent.Builder get() {
          return new BodyMeasurementFragmentSubcomponentBuilder();
        }
      };
      this.carasoulFragmentSubcomponentBuilderProvider = new Provider<CarasoulFragmentSubcomponent.Builder>() {
        @Override
        public CarasoulFragmentSubcomponent.Builder get() {
          return new CarasoulFragmentSubcomponentBuilder();
        }
      };
      this.chooseDietTypeFragmentSubcomponentBuilderProvider = new Provider<ChooseDietTypeFragmentSubcomponent.Builder>() {
        @Override
        public ChooseDietTypeFragmentSubcomponent.Builder get() {
          return new ChooseDietTypeFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(WorkoutDashboardActivity activity) {
      injectWorkoutDashboardActivity(activity);
    }

    private WorkoutDashboardActivity injectWorkoutDashboardActivity(WorkoutDashboardActivity instance) {
      // As with RecipeActivity, only the fragment injector is set on this activity; each fragment
      // is injected on its own when the injector is asked for it.
      WorkoutDashboardActivity_MembersInjector.injectMDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Holds no state from its builder because the fragment needs nothing injected.
     */
    private final class ChooseDietTypeFragmentSubcomponentImpl implements ChooseDietTypeFragmentSubcomponent {
      private ChooseDietTypeFragmentSubcomponentImpl(ChooseDietTypeFragmentSubcomponentBuilder builder) {
      }

      // The fragment has no injected members.
      @Override
      public void inject(ChooseDietTypeFragment fragment) {
      }
    }
  }
}
