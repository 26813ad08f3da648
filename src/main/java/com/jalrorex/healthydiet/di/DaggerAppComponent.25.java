package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.dao.WeightDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.fragments.CalorieViewFragment;
import com.jalrorex.healthydiet.fragments.CalorieViewFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.CalorieViewProgressFragment;
import com.jalrorex.healthydiet.fragments.CalorieViewProgressFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.DietPlanFragmentNewUI;
import com.jalrorex.healthydiet.fragments.DietPlanFragmentNewUI_MembersInjector;
import com.jalrorex.healthydiet.fragments.DietPlansFragment;
import com.jalrorex.healthydiet.fragments.DietPlansFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.ExerciseFragment;
import com.jalrorex.healthydiet.fragments.ExerciseFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.GoalsFragment;
import com.jalrorex.healthydiet.fragments.ProgressFragment;
import com.jalrorex.healthydiet.fragments.SavedFoodFragment;
import com.jalrorex.healthydiet.fragments.SavedFoodFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.WeightLoggerFragment;
import com.jalrorex.healthydiet.fragments.WeightLoggerFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.WorkOutProgressFragment;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.CalorieTimeLinePresenter;
import com.jalrorex.healthydiet.presentar.CalorieViewPresenter;
import com.jalrorex.healthydiet.presentar.DietPlanPresenter;
import com.jalrorex.healthydiet.presentar.ExercisePresenter;
import com.jalrorex.healthydiet.presentar.SavedFoodPresenter;
import com.jalrorex.healthydiet.presentar.WeightLoggerPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Root component for the app. Every fragment subcomponent below reads its dependencies through
 * these provider fields via DaggerAppComponent.this, so all fragments draw from the same set of
 * bindings. Whether a binding hands out one shared instance or a new one per get() is decided by
 * that provider, not by the callers here.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The provider fields are not final and are not set in the code shown. They must all be assigned
   * before any fragment is injected, because every inject path calls get() on several of them and
   * would throw a NullPointerException on an unset field.
   */
  private Provider<APIInterfaceForPost> getApiInterfaceForPostProvider;

  private Provider<ApiInterface> getApiInterfaceProvider;

  private Provider<SnackBarHandler> getSnackBarHandlerProvider;

  private Provider<ProgressDialogHandler> progressDialogHandlerProvider;

  private Provider<CustomFoodDao> provideCustomFoodDaoProvider;

  private Provider<AppDatabase> provideDbProvider;

  private Provider<DietPlanAndExerciseDao> provideDietPlanAndExerciseDaoProvider;

  private Provider<FoodDetailDao> provideFoodDetailDaoProvider;

  private Provider<Scheduler> provideMainSchedulersProvider;

  private Provider<StepsDao> provideStepsDaoProvider;

  private Provider<HitsDao> provideUserDaoProvider;

  private Provider<WeightDao> providesWeightDaoProvider;

  /**
   * Holds one builder and implementation pair per fragment type. Each implementation's inject
   * fills that fragment's fields. Being inner classes, they reach the root's providers directly
   * rather than receiving them through constructors.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeMainActivity.MainActivitySubcomponent {
    private final class WorkOutProgressFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWorkOutProgressFragment
            .WorkOutProgressFragmentSubcomponent.Builder {
      /**
       * Stays null until seedInstance is called. build() checks it, so a builder used without
       * seeding fails at build time instead of producing a subcomponent with no fragment.
       */
      private WorkOutProgressFragment seedInstance;

      /**
       * Enforces the seed-before-build order. If build() runs first, it throws
       * IllegalStateException naming the fragment class.
       */
      @Override
      public FragmentBuildersModule_ContributeWorkOutProgressFragment.WorkOutProgressFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              WorkOutProgressFragment.class.getCanonicalName() + " must be set");
        }
        return new WorkOutProgressFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null at the call site through Preconditions.checkNotNull. A null fragment
       * therefore fails here, not later in build().
       */
      @Override
      public void seedInstance(WorkOutProgressFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class GoalsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeGoalsFragment.GoalsFragmentSubcomponent {
      /**
       * The builder argument is accepted but not read, so the seeded fragment is not kept by the
       * subcomponent. The instance to fill is whatever is passed to inject.
       */
      private GoalsFragmentSubcomponentImpl(GoalsFragmentSubcomponentBuilder builder) {}

      /**
       * Injects nothing, so GoalsFragment receives no fields from this component. Any field it
       * expects to be injected would stay at its default value.
       */
      @Override
      public void inject(GoalsFragment fragment) {}
    }

    private final class GoalsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeGoalsFragment.GoalsFragmentSubcomponent.Builder {
      private GoalsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeGoalsFragment.GoalsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GoalsFragment.class.getCanonicalName() + " must be set");
        }
        return new GoalsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GoalsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FBM_CPFNUI_DietPlanFragmentNewUISubcomponentImpl
        implements FragmentBuildersModule_ContributePlansFragmentNewUI.DietPlanFragmentNewUISubcomponent {
      private FBM_CPFNUI_DietPlanFragmentNewUISubcomponentImpl(
          FBM_CPFNUI_DietPlanFragmentNewUISubcomponentBuilder builder) {}

      /**
       * Builds a new DietPlanPresenter on every call instead of caching one. Each injected
       * fragment therefore gets its own presenter. The argument order must match the presenter's
       * constructor: api, database, main scheduler, diet-plan/exercise DAO, then the HitsDao from
       * provideUserDaoProvider.
       */
      private DietPlanPresenter getDietPlanPresenter() {
        return new DietPlanPresenter(
            DaggerAppComponent.this.getApiInterfaceProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get(),
            DaggerAppComponent.this.provideUserDaoProvider.get());
      }

      @Override
      public void inject(DietPlanFragmentNewUI fragment) {
        injectDietPlanFragmentNewUI(fragment);
      }

      /**
       * Sets nine fields, one per call. Every get() is evaluated during this call, so each
       * provider is consulted once for each fragment injected. For example, the fragment's own DAO
       * field and the presenter's DAO come from two separate get() calls.
       */
      private DietPlanFragmentNewUI injectDietPlanFragmentNewUI(DietPlanFragmentNewUI instance) {
        // The presenter comes from getDietPlanPresenter(), so it is created fresh for this
        // fragment and not shared with DietPlansFragment.
        DietPlanFragmentNewUI_MembersInjector.injectMDietPlanPresenter(instance, getDietPlanPresenter());
        DietPlanFragmentNewUI_MembersInjector.injectMSnackBarHandler(instance, DaggerAppComponent.this.getSnackBarHandlerProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMProgressDialogHandler(instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        // This is a separate get() from the one used inside the presenter. Whether the fragment
        // and its presenter hold the same DAO object depends on the provider's scoping.
        DietPlanFragmentNewUI_MembersInjector.injectMDietPlanAndExerciseDao(instance, DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMApiInterfaceForPost(instance, DaggerAppComponent.this.getApiInterfaceForPostProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMApiInterface(instance, DaggerAppComponent.this.getApiInterfaceProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMAppDatabase(instance, DaggerAppComponent.this.provideDbProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMFoodDetailDao(instance, DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMStepsDao(instance, DaggerAppComponent.this.provideStepsDaoProvider.get());
        return instance;
      }
    }

    private final class FBM_CPFNUI_DietPlanFragmentNewUISubcomponentBuilder
        extends FragmentBuildersModule_ContributePlansFragmentNewUI.DietPlanFragmentNewUISubcomponent.Builder {
      private DietPlanFragmentNewUI seedInstance;

      @Override
      public FragmentBuildersModule_ContributePlansFragmentNewUI.DietPlanFragmentNewUISubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DietPlanFragmentNewUI.class.getCanonicalName() + " must be set");
        }
        return new FBM_CPFNUI_DietPlanFragmentNewUISubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DietPlanFragmentNewUI instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FBM_CPF_DietPlansFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePlansFragment.DietPlansFragmentSubcomponent {
      private FBM_CPF_DietPlansFragmentSubcomponentImpl(
          FBM_CPF_DietPlansFragmentSubcomponentBuilder builder) {}

      /**
       * Same construction as the new-UI diet-plan fragment. The two fragment types each build
       * their own presenter, so state held in one presenter is not visible to the other.
       */
      private DietPlanPresenter getDietPlanPresenter() {
        return new DietPlanPresenter(
            DaggerAppComponent.this.getApiInterfaceProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get(),
            DaggerAppComponent.this.provideUserDaoProvider.get());
      }

      @Override
      public void inject(DietPlansFragment fragment) {
        injectDietPlansFragment(fragment);
      }

      /**
       * Sets only the presenter, snackbar handler and progress dialog handler. This fragment
       * receives none of the DAO or API fields that DietPlanFragmentNewUI gets directly.
       */
      private DietPlansFragment injectDietPlansFragment(DietPlansFragment instance) {
        DietPlansFragment_MembersInjector.injectMDietPlanPresenter(instance, getDietPlanPresenter());
        DietPlansFragment_MembersInjector.injectMSnackBarHandler(instance, DaggerAppComponent.this.getSnackBarHandlerProvider.get());
        DietPlansFragment_MembersInjector.injectMProgressDialogHandler(instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        return instance;
      }
    }

    private final class FBM_CPF_DietPlansFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributePlansFragment.DietPlansFragmentSubcomponent.Builder {
      private DietPlansFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributePlansFragment.DietPlansFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DietPlansFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CPF_DietPlansFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DietPlansFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CalorieViewProgressFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCalorieViewProgressFragment.CalorieViewProgressFragmentSubcomponent {
      private CalorieViewProgressFragmentSubcomponentImpl(
          CalorieViewProgressFragmentSubcomponentBuilder builder) {}

      /**
       * Argument order here is scheduler, database, food-detail DAO. This differs from
       * CalorieViewPresenter, which takes database, scheduler, DAO, so the two constructors cannot
       * be swapped.
       */
      private CalorieTimeLinePresenter getCalorieTimeLinePresenter() {
        return new CalorieTimeLinePresenter(
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
      }

      @Override
      public void inject(CalorieViewProgressFragment fragment) {
        injectCalorieViewProgressFragment(fragment);
      }

      /**
       * Fills the presenter field and the progress dialog handler. The presenter is a new instance
       * per inject.
       */
      private CalorieViewProgressFragment injectCalorieViewProgressFragment(
          CalorieViewProgressFragment instance) {
        CalorieViewProgressFragment_MembersInjector.injectMCalorieProgressViewPresenter(instance, getCalorieTimeLinePresenter());
        CalorieViewProgressFragment_MembersInjector.injectMProgressDialogHandler(instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        return instance;
      }
    }

    private final class CalorieViewProgressFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCalorieViewProgressFragment
            .CalorieViewProgressFragmentSubcomponent.Builder {
      private CalorieViewProgressFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeCalorieViewProgressFragment.CalorieViewProgressFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CalorieViewProgressFragment.class.getCanonicalName() + " must be set");
        }
        return new CalorieViewProgressFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalorieViewProgressFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ProgressFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeProgressFragment.ProgressFragmentSubcomponent {
      /**
       * As with the goals subcomponent, the builder is ignored and inject leaves ProgressFragment
       * untouched.
       */
      private ProgressFragmentSubcomponentImpl(ProgressFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ProgressFragment fragment) {}
    }

    private final class ProgressFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeProgressFragment.ProgressFragmentSubcomponent.Builder {
      private ProgressFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeProgressFragment.ProgressFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ProgressFragment.class.getCanonicalName() + " must be set");
        }
        return new ProgressFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProgressFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class WeightLoggerFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWeightLoggerFragment.WeightLoggerFragmentSubcomponent {
      private WeightLoggerFragmentSubcomponentImpl(
          WeightLoggerFragmentSubcomponentBuilder builder) {}

      /**
       * Created new for each inject with database, main scheduler and weight DAO, in that order.
       */
      private WeightLoggerPresenter getWeightLoggerPresenter() {
        return new WeightLoggerPresenter(DaggerAppComponent.this.provideDbProvider.get(), DaggerAppComponent.this.provideMainSchedulersProvider.get(), DaggerAppComponent.this.providesWeightDaoProvider.get());
      }

      @Override
      public void inject(WeightLoggerFragment fragment) {
        injectWeightLoggerFragment(fragment);
      }

      /**
       * WeightLoggerFragment gets only its presenter. The database and DAO reach it solely through
       * that presenter.
       */
      private WeightLoggerFragment injectWeightLoggerFragment(WeightLoggerFragment instance) {
        WeightLoggerFragment_MembersInjector.injectMWeightLoggerPresenter(instance, getWeightLoggerPresenter());
        return instance;
      }
    }

    private final class WeightLoggerFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWeightLoggerFragment.WeightLoggerFragmentSubcomponent.Builder {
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

    private final class ExerciseFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeExerciseFragment.ExerciseFragmentSubcomponent {
      private ExerciseFragmentSubcomponentImpl(ExerciseFragmentSubcomponentBuilder builder) {}

      /**
       * Argument order is scheduler, database, steps DAO, diet-plan/exercise DAO. Both DAOs are
       * typed differently, so a swap would be caught by the types, but swapping the scheduler and
       * database positions would not compile either.
       */
      private ExercisePresenter getExercisePresenter() {
        return new ExercisePresenter(
            DaggerAppComponent.this.provideMainSchedulersProvider.get(), DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideStepsDaoProvider.get(), DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get());
      }

      @Override
      public void inject(ExerciseFragment fragment) {
        injectExerciseFragment(fragment);
      }

      /**
       * The presenter is injected before the API interface. Each call sets one independent field,
       * and neither call reads the other's result.
       */
      private ExerciseFragment injectExerciseFragment(ExerciseFragment instance) {
        ExerciseFragment_MembersInjector.injectMExercisePresenter(instance, getExercisePresenter());
        ExerciseFragment_MembersInjector.injectMApiInterface(instance, DaggerAppComponent.this.getApiInterfaceProvider.get());
        return instance;
      }
    }

    private final class ExerciseFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeExerciseFragment.ExerciseFragmentSubcomponent.Builder {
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

    private final class FBM_CSFF_SavedFoodFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent {
      private FBM_CSFF_SavedFoodFragmentSubcomponentImpl(
          FBM_CSFF_SavedFoodFragmentSubcomponentBuilder builder) {}

      /**
       * Takes both API interfaces, the post one second, followed by database, scheduler,
       * food-detail DAO and custom-food DAO. A new presenter is built per inject.
       */
      private SavedFoodPresenter getSavedFoodPresenter() {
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
       * The fragment also receives its own food-detail DAO alongside the one inside the presenter.
       * Each comes from its own get() call.
       */
      private SavedFoodFragment injectSavedFoodFragment(SavedFoodFragment instance) {
        SavedFoodFragment_MembersInjector.injectMSavedFoodPresenter(instance, getSavedFoodPresenter());
        SavedFoodFragment_MembersInjector.injectMProgressDialogHandler(instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        SavedFoodFragment_MembersInjector.injectMFoodDetailDao(instance, DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
        return instance;
      }
    }

    private final class FBM_CSFF_SavedFoodFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSavedFoodFragment
            .SavedFoodFragmentSubcomponent.Builder {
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

    private final class CalorieViewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCalorieViewFragment.CalorieViewFragmentSubcomponent {
      private CalorieViewFragmentSubcomponentImpl(
          CalorieViewFragmentSubcomponentBuilder builder) {}

      /**
       * Argument order is database, scheduler, food-detail DAO. The calorie timeline presenter
       * above takes the scheduler first.
       */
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

      /**
       * CalorieViewFragment gets only its presenter. It has no progress dialog handler, unlike
       * CalorieViewProgressFragment.
       */
      private CalorieViewFragment injectCalorieViewFragment(CalorieViewFragment instance) {
        CalorieViewFragment_MembersInjector.injectMCalorieViewPresenter(instance, getCalorieViewPresenter());
        return instance;
      }
    }

    private final class CalorieViewFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCalorieViewFragment.CalorieViewFragmentSubcomponent.Builder {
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

    /**
     * Declares no inject method of its own. It keeps only the builder-taking constructor, and that
     * argument is unused.
     */
    private final class CalenderFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCalenderFragment.CalenderFragmentSubcomponent {
      private CalenderFragmentSubcomponentImpl(CalenderFragmentSubcomponentBuilder builder) {}
    }

  }

}
