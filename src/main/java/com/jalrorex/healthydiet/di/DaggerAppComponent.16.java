package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.MeasurementDataDao;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.fragments.BodyMeasurementFragment;
import com.jalrorex.healthydiet.fragments.BodyMeasurementFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.CalorieViewProgressFragment;
import com.jalrorex.healthydiet.fragments.CalorieViewProgressFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.CarasoulFragment;
import com.jalrorex.healthydiet.fragments.CarasoulFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.ChooseDietTypeFragment;
import com.jalrorex.healthydiet.fragments.DietPlanFragmentNewUI;
import com.jalrorex.healthydiet.fragments.DietPlanFragmentNewUI_MembersInjector;
import com.jalrorex.healthydiet.fragments.DietPlansFragment;
import com.jalrorex.healthydiet.fragments.DietPlansFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.GoalsFragment;
import com.jalrorex.healthydiet.fragments.ProgressFragment;
import com.jalrorex.healthydiet.fragments.SettingsFragment;
import com.jalrorex.healthydiet.fragments.StepsHistoryFragment;
import com.jalrorex.healthydiet.fragments.StepsHistoryFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.WeightManagerFragment;
import com.jalrorex.healthydiet.fragments.WorkOutProgressFragment;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.BodyMeasurementPresenter;
import com.jalrorex.healthydiet.presentar.CalorieTimeLinePresenter;
import com.jalrorex.healthydiet.presentar.CarasoulPresenter;
import com.jalrorex.healthydiet.presentar.DietPlanPresenter;
import com.jalrorex.healthydiet.presentar.WorkoutHistoryPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Root component. It holds one provider per application-wide binding. The nested subcomponents
 * read those providers through DaggerAppComponent.this, so fragment injection depends on this
 * object being fully set up first.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<APIInterfaceForPost> getApiInterfaceForPostProvider;

  private Provider<ApiInterface> getApiInterfaceProvider;

  private Provider<SnackBarHandler> getSnackBarHandlerProvider;

  private Provider<ProgressDialogHandler> progressDialogHandlerProvider;

  private Provider<MeasurementDataDao> provideBodyMeasurementDaoProvider;

  /**
   * The database is passed to nearly every presenter built below.
   */
  private Provider<AppDatabase> provideDbProvider;

  private Provider<DietPlanAndExerciseDao> provideDietPlanAndExerciseDaoProvider;

  private Provider<FoodDetailDao> provideFoodDetailDaoProvider;

  /**
   * This supplies the rx Scheduler given to every presenter, for delivering results on the main
   * thread.
   */
  private Provider<Scheduler> provideMainSchedulersProvider;

  private Provider<StepsDao> provideStepsDaoProvider;

  /**
   * This provider supplies a HitsDao even though its name refers to a user dao. The
   * DietPlanPresenter factories depend on it under this name.
   */
  private Provider<HitsDao> provideUserDaoProvider;

  // Fragment subcomponents and their builders for the workout dashboard activity.
  private final class WorkoutDashboardActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeWorkoutDashboardActivity.WorkoutDashboardActivitySubcomponent {

    /**
     * Builders in this class follow one pattern: seed the fragment, then build, which yields a
     * subcomponent whose inject method fills the fragment's fields.
     */
    private final class ChooseDietTypeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ConsChooseDietTypeFragment.ChooseDietTypeFragmentSubcomponent.Builder {
      private ChooseDietTypeFragment seedInstance;

      /**
       * The fragment is checked for null here, so a null argument fails at once rather than later
       * in build.
       */
      @Override
      public void seedInstance(ChooseDietTypeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      /**
       * build refuses to run until seedInstance has been called. The message names the fragment
       * class so the failing binding is easy to find. The seeded fragment is not handed to the
       * subcomponent; only the builder is passed, and the constructor ignores it.
       */
      @Override
      public FragmentBuildersModule_ConsChooseDietTypeFragment.ChooseDietTypeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChooseDietTypeFragment.class.getCanonicalName() + " must be set");
        }
        return new ChooseDietTypeFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Each subcomponent object serves one DietPlansFragment injection. Its constructor keeps
     * nothing from the builder, so every dependency is read from the outer component's providers
     * at the moment inject runs.
     */
    private final class FBM_CPF_DietPlansFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePlansFragment.DietPlansFragmentSubcomponent {
      private FBM_CPF_DietPlansFragmentSubcomponentImpl(
          FBM_CPF_DietPlansFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DietPlansFragment instance) {
        injectDietPlansFragment(instance);
      }

      /**
       * The presenter is created before the handlers are fetched. Reordering these calls changes
       * only when each provider is asked, not what the fragment ends up holding.
       */
      private DietPlansFragment injectDietPlansFragment(DietPlansFragment instance) {
        DietPlansFragment_MembersInjector
            .injectMDietPlanPresenter(instance, getDietPlanPresenter());
        DietPlansFragment_MembersInjector
            .injectMSnackBarHandler(instance, DaggerAppComponent.this.getSnackBarHandlerProvider.get());
        DietPlansFragment_MembersInjector
            .injectMProgressDialogHandler(instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        return instance;
      }

      /**
       * A new DietPlanPresenter is built on every call, so each injected fragment gets its own
       * presenter and state is never shared through this method. The arguments are positional and
       * must keep the constructor's order: api interface, database, main scheduler, diet plan dao,
       * then the HitsDao from provideUserDaoProvider.
       */
      private DietPlanPresenter getDietPlanPresenter() {
        return new DietPlanPresenter(DaggerAppComponent.this.getApiInterfaceProvider.get(), DaggerAppComponent.this.provideDbProvider.get(), DaggerAppComponent.this.provideMainSchedulersProvider.get(), DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get(), DaggerAppComponent.this.provideUserDaoProvider.get());
      }
    }

    private final class FBM_CPFNUI_DietPlanFragmentNewUISubcomponentImpl
        implements FragmentBuildersModule_ContributePlansFragmentNewUI.DietPlanFragmentNewUISubcomponent {
      private FBM_CPFNUI_DietPlanFragmentNewUISubcomponentImpl(
          FBM_CPFNUI_DietPlanFragmentNewUISubcomponentBuilder builder) {

      }

      @Override
      public void inject(DietPlanFragmentNewUI instance) {
        injectDietPlanFragmentNewUI(instance);
      }

      /**
       * This fragment receives the presenter and also the raw api interfaces, database and daos it
       * uses directly. The presenter is given its own provider lookups, so whether it shares a dao
       * instance with the fragment depends on how each provider is scoped.
       */
      private DietPlanFragmentNewUI injectDietPlanFragmentNewUI(DietPlanFragmentNewUI instance) {
        DietPlanFragmentNewUI_MembersInjector
            .injectMDietPlanPresenter(instance, getDietPlanPresenter());
        DietPlanFragmentNewUI_MembersInjector
            .injectMSnackBarHandler(instance, DaggerAppComponent.this.getSnackBarHandlerProvider.get());
        DietPlanFragmentNewUI_MembersInjector
            .injectMProgressDialogHandler(instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        DietPlanFragmentNewUI_MembersInjector
            .injectMDietPlanAndExerciseDao(instance, DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get());
        DietPlanFragmentNewUI_MembersInjector
            .injectMApiInterfaceForPost(instance, DaggerAppComponent.this.getApiInterfaceForPostProvider.get());
        DietPlanFragmentNewUI_MembersInjector
            .injectMApiInterface(instance, DaggerAppComponent.this.getApiInterfaceProvider.get());
        DietPlanFragmentNewUI_MembersInjector
            .injectMAppDatabase(instance, DaggerAppComponent.this.provideDbProvider.get());
        DietPlanFragmentNewUI_MembersInjector
            .injectMFoodDetailDao(instance, DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
        DietPlanFragmentNewUI_MembersInjector
            .injectMStepsDao(instance, DaggerAppComponent.this.provideStepsDaoProvider.get());
        return instance;
      }

      /**
       * This duplicates the presenter factory of the DietPlansFragment subcomponent. The two must
       * be kept in step by hand if the DietPlanPresenter constructor changes, because neither
       * calls the other.
       */
      private DietPlanPresenter getDietPlanPresenter() {
        return new DietPlanPresenter(DaggerAppComponent.this.getApiInterfaceProvider.get(), DaggerAppComponent.this.provideDbProvider.get(), DaggerAppComponent.this.provideMainSchedulersProvider.get(), DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get(), DaggerAppComponent.this.provideUserDaoProvider.get());
      }
    }

    private final class CalorieViewProgressFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCalorieViewProgressFragment.CalorieViewProgressFragmentSubcomponent.Builder {
      private CalorieViewProgressFragment seedInstance;

      @Override
      public void seedInstance(CalorieViewProgressFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCalorieViewProgressFragment.CalorieViewProgressFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CalorieViewProgressFragment.class.getCanonicalName() + " must be set");
        }
        return new CalorieViewProgressFragmentSubcomponentImpl(this);
      }
    }

    private final class SettingsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }
    }

    private final class GoalsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeGoalsFragment.GoalsFragmentSubcomponent.Builder {
      private GoalsFragment seedInstance;

      @Override
      public void seedInstance(GoalsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeGoalsFragment.GoalsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GoalsFragment.class.getCanonicalName() + " must be set");
        }
        return new GoalsFragmentSubcomponentImpl(this);
      }
    }

    private final class CarasoulFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCarasoulFragment.CarasoulFragmentSubcomponent.Builder {
      private CarasoulFragment seedInstance;

      @Override
      public void seedInstance(CarasoulFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCarasoulFragment.CarasoulFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CarasoulFragment.class.getCanonicalName() + " must be set");
        }
        return new CarasoulFragmentSubcomponentImpl(this);
      }
    }

    private final class BodyMeasurementFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWeightMeasurementFragment.BodyMeasurementFragmentSubcomponent.Builder {
      private BodyMeasurementFragment seedInstance;

      @Override
      public void seedInstance(BodyMeasurementFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeWeightMeasurementFragment.BodyMeasurementFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BodyMeasurementFragment.class.getCanonicalName() + " must be set");
        }
        return new BodyMeasurementFragmentSubcomponentImpl(this);
      }
    }

    private final class WeightManagerFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWeightManagerFragment.WeightManagerFragmentSubcomponent.Builder {
      private WeightManagerFragment seedInstance;

      @Override
      public void seedInstance(WeightManagerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeWeightManagerFragment.WeightManagerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WeightManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new WeightManagerFragmentSubcomponentImpl(this);
      }
    }

    private final class ProgressFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeProgressFragment.ProgressFragmentSubcomponent.Builder {
      private ProgressFragment seedInstance;
    }

    private final class WorkOutProgressFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWorkOutProgressFragment.WorkOutProgressFragmentSubcomponent.Builder {
      private WorkOutProgressFragment seedInstance;

      @Override
      public void seedInstance(WorkOutProgressFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeWorkOutProgressFragment.WorkOutProgressFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WorkOutProgressFragment.class.getCanonicalName() + " must be set");
        }
        return new WorkOutProgressFragmentSubcomponentImpl(this);
      }
    }

    private final class StepsHistoryFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeStepsHistoryFragment.StepsHistoryFragmentSubcomponent.Builder {
      private StepsHistoryFragment seedInstance;

      @Override
      public void seedInstance(StepsHistoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeStepsHistoryFragment.StepsHistoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(StepsHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new StepsHistoryFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Serves CalorieViewProgressFragment, injecting a timeline presenter and the progress dialog
     * handler.
     */
    private final class CalorieViewProgressFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCalorieViewProgressFragment.CalorieViewProgressFragmentSubcomponent {
      private CalorieViewProgressFragmentSubcomponentImpl(
          CalorieViewProgressFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CalorieViewProgressFragment instance) {
        injectCalorieViewProgressFragment(instance);
      }

      /**
       * The presenter is newly built for this injection, while the progress dialog handler comes
       * from the shared component provider.
       */
      private CalorieViewProgressFragment injectCalorieViewProgressFragment(
          CalorieViewProgressFragment instance) {
        CalorieViewProgressFragment_MembersInjector
            .injectMCalorieProgressViewPresenter(instance, getCalorieTimeLinePresenter());
        CalorieViewProgressFragment_MembersInjector
            .injectMProgressDialogHandler(instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        return instance;
      }

      /**
       * Argument order differs from the other presenters here: scheduler first, then database,
       * then food detail dao. It must match the CalorieTimeLinePresenter constructor exactly.
       */
      private CalorieTimeLinePresenter getCalorieTimeLinePresenter() {
        return new CalorieTimeLinePresenter(DaggerAppComponent.this.provideMainSchedulersProvider.get(), DaggerAppComponent.this.provideDbProvider.get(), DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
      }
    }

    private final class SettingsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {

      }

      /**
       * No fields are injected into SettingsFragment. Calling inject is harmless and leaves the
       * fragment unchanged.
       */
      @Override
      public void inject(SettingsFragment fragment) {
      }
    }

    private final class GoalsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeGoalsFragment.GoalsFragmentSubcomponent {
      private GoalsFragmentSubcomponentImpl(GoalsFragmentSubcomponentBuilder builder) {

      }

      /**
       * GoalsFragment gets no injected members, so inject does nothing.
       */
      @Override
      public void inject(GoalsFragment fragment) {
      }
    }

    /**
     * Only the presenter is injected into CarasoulFragment. No handlers are set here.
     */
    private final class CarasoulFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCarasoulFragment.CarasoulFragmentSubcomponent {
      private CarasoulFragmentSubcomponentImpl(CarasoulFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(CarasoulFragment instance) {
        injectCarasoulFragment(instance);
      }

      private CarasoulFragment injectCarasoulFragment(CarasoulFragment instance) {
        CarasoulFragment_MembersInjector
            .injectMCarasoulPresenter(instance, getCarasoulPresenter());
        return instance;
      }

      /**
       * CarasoulPresenter and BodyMeasurementPresenter take the same three arguments in the same
       * order: measurement dao, main scheduler, database. Each call makes a fresh presenter.
       */
      private CarasoulPresenter getCarasoulPresenter() {
        return new CarasoulPresenter(DaggerAppComponent.this.provideBodyMeasurementDaoProvider.get(), DaggerAppComponent.this.provideMainSchedulersProvider.get(), DaggerAppComponent.this.provideDbProvider.get());
      }
    }

    /**
     * BodyMeasurementFragment receives only its presenter.
     */
    private final class BodyMeasurementFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWeightMeasurementFragment.BodyMeasurementFragmentSubcomponent {
      private BodyMeasurementFragmentSubcomponentImpl(
          BodyMeasurementFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(BodyMeasurementFragment instance) {
        injectBodyMeasurementFragment(instance);
      }

      private BodyMeasurementFragment injectBodyMeasurementFragment(
          BodyMeasurementFragment instance) {
        BodyMeasurementFragment_MembersInjector
            .injectMBodyMeasurementPresenter(instance, getBodyMeasurementPresenter());
        return instance;
      }

      /**
       * A new presenter is made per injection. Its argument order is measurement dao, scheduler,
       * database, and it must follow the BodyMeasurementPresenter constructor.
       */
      private BodyMeasurementPresenter getBodyMeasurementPresenter() {
        return new BodyMeasurementPresenter(DaggerAppComponent.this.provideBodyMeasurementDaoProvider.get(), DaggerAppComponent.this.provideMainSchedulersProvider.get(), DaggerAppComponent.this.provideDbProvider.get());
      }
    }

    private final class WeightManagerFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWeightManagerFragment.WeightManagerFragmentSubcomponent {
      private WeightManagerFragmentSubcomponentImpl(
          WeightManagerFragmentSubcomponentBuilder builder) {

      }

      /**
       * WeightManagerFragment receives no bindings here, so inject is a no-op.
       */
      @Override
      public void inject(WeightManagerFragment fragment) {
      }
    }

    private final class ProgressFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeProgressFragment.ProgressFragmentSubcomponent {
      private ProgressFragmentSubcomponentImpl(ProgressFragmentSubcomponentBuilder builder) {

      }

      /**
       * Injection into ProgressFragment sets nothing.
       */
      @Override
      public void inject(ProgressFragment fragment) {
      }
    }

    private final class WorkOutProgressFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWorkOutProgressFragment.WorkOutProgressFragmentSubcomponent {
      private WorkOutProgressFragmentSubcomponentImpl(
          WorkOutProgressFragmentSubcomponentBuilder builder) {

      }

      /**
       * WorkOutProgressFragment has no injected members, so this method leaves it as it was.
       */
      @Override
      public void inject(WorkOutProgressFragment fragment) {
      }
    }

    /**
     * StepsHistoryFragment receives a workout history presenter and the shared progress dialog
     * handler.
     */
    private final class StepsHistoryFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeStepsHistoryFragment.StepsHistoryFragmentSubcomponent {
      private StepsHistoryFragmentSubcomponentImpl(
          StepsHistoryFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(StepsHistoryFragment instance) {
        injectStepsHistoryFragment(instance);
      }

      /**
       * The progress dialog handler is injected through a member named for a progress bar dialog
       * handler. It is the same provider used by the other fragments.
       */
      private StepsHistoryFragment injectStepsHistoryFragment(StepsHistoryFragment instance) {
        StepsHistoryFragment_MembersInjector
            .injectMWorkoutHistoryPresenter(instance, getWorkoutHistoryPresenter());
        StepsHistoryFragment_MembersInjector
            .injectMProgressBarDialogHandler(instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        return instance;
      }

      /**
       * The steps dao goes last, after scheduler and database, to match the
       * WorkoutHistoryPresenter constructor.
       */
      private WorkoutHistoryPresenter getWorkoutHistoryPresenter() {
        return new WorkoutHistoryPresenter(DaggerAppComponent.this.provideMainSchedulersProvider.get(), DaggerAppComponent.this.provideDbProvider.get(), DaggerAppComponent.this.provideStepsDaoProvider.get());
      }
    }
  }
}
