package com.jalrorex.healthydiet.di;
import com.jalrorex.healthydiet.activities.AddMeasurementActivity;
import com.jalrorex.healthydiet.activities.AddMeasurementActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.activities.ChallengeScreenActivity;
import com.jalrorex.healthydiet.activities.DietPlanTipsActivity;
import com.jalrorex.healthydiet.activities.ExerciseSuggestionActivity;
import com.jalrorex.healthydiet.activities.FoodieTypeActivity;
import com.jalrorex.healthydiet.activities.FoodieTypeActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.LearnMoreAboutDietActivity;
import com.jalrorex.healthydiet.activities.ViewResultsActivity;
import com.jalrorex.healthydiet.activities.WorkoutDetailActivity;
import com.jalrorex.healthydiet.activities.WorkoutPlanActivity;
import com.jalrorex.healthydiet.activities.WorkoutPlanActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.WorkoutPlanDetailActivity;
import com.jalrorex.healthydiet.activities.WorkoutPlanDetailActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.WorkoutSuggestionActivity;
import com.jalrorex.healthydiet.activities.WorkoutTypeActivity;
import com.jalrorex.healthydiet.activities.WorkoutTypeDeciderActivity;
import com.jalrorex.healthydiet.dao.AddMeasurementDao;
import com.jalrorex.healthydiet.dao.MeasurementDataDao;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.fragments.WorkoutPlanFragment;
import com.jalrorex.healthydiet.fragments.WorkoutPlanFragment_MembersInjector;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.AddMeasurementPresenter;
import com.jalrorex.healthydiet.presentar.WorkoutDetailPresenter;
import com.jalrorex.healthydiet.presentar.WorkoutPlanPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Root object graph for the app's activities and fragments. Each screen gets a Builder/Impl pair.
 * The Builder only checks that a seed instance was given, and the Impl copies members from the
 * shared providers into that instance. The seven provider fields are shared by every subcomponent,
 * so they must be assigned before any inject call runs. Otherwise get() would hit a null field.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SnackBarHandler> getSnackBarHandlerProvider;

  private Provider<ProgressDialogHandler> progressDialogHandlerProvider;

  private Provider<AddMeasurementDao> provideAddMeasurementDaoProvider;

  private Provider<MeasurementDataDao> provideBodyMeasurementDaoProvider;

  private Provider<AppDatabase> provideDbProvider;

  private Provider<Scheduler> provideMainSchedulersProvider;

  private Provider<StepsDao> provideStepsDaoProvider;

  private final class WorkoutPlanActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeWorkoutPlanActivity.WorkoutPlanActivitySubcomponent {
    private WorkoutPlanActivitySubcomponentImpl(WorkoutPlanActivitySubcomponentBuilder builder) {
    }

    private WorkoutPlanActivity injectWorkoutPlanActivity(WorkoutPlanActivity instance) {
      // The activity receives a dispatching injector for fragments. This lets fragments it hosts,
      // such as WorkoutPlanFragment, be injected through the nested subcomponent below.
      WorkoutPlanActivity_MembersInjector.injectMDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(WorkoutPlanActivity activity) {
      injectWorkoutPlanActivity(activity);
    }

    /**
     * Nested inside the activity subcomponent, so fragment presenters can reach the outer
     * component's providers. The seed fragment is checked but not otherwise used.
     */
    private final class WorkoutPlanFragmentSubcomponentBuilder extends WorkoutPlanFragmentModule_ContributeWorkoutPlanFragment.WorkoutPlanFragmentSubcomponent.Builder {
      private WorkoutPlanFragment seedInstance;

      @Override
      public WorkoutPlanFragmentModule_ContributeWorkoutPlanFragment.WorkoutPlanFragmentSubcomponent build() {
        // build() fails fast with an IllegalStateException when seedInstance was never called. The
        // same rule holds in every Builder in this class.
        if (seedInstance == null) {
          throw new IllegalStateException(WorkoutPlanFragment.class.getCanonicalName() + " must be set");
        }
        return new WorkoutPlanFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WorkoutPlanFragment instance) {
        // Null is rejected here, so a later build() can only see null if seedInstance was skipped
        // entirely.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class WorkoutPlanFragmentSubcomponentImpl implements WorkoutPlanFragmentModule_ContributeWorkoutPlanFragment.WorkoutPlanFragmentSubcomponent {
      private WorkoutPlanFragmentSubcomponentImpl(WorkoutPlanFragmentSubcomponentBuilder builder) {
      }

      /**
       * A fresh presenter is built on every call, so each fragment injection gets its own
       * WorkoutPlanPresenter. The scheduler and database come from the outer component's
       * providers.
       */
      private WorkoutPlanPresenter getWorkoutPlanPresenter() {
        return new WorkoutPlanPresenter(provideMainSchedulersProvider.get(), provideDbProvider.get()
        );
      }

      private WorkoutPlanFragment injectWorkoutPlanFragment(WorkoutPlanFragment instance) {
        WorkoutPlanFragment_MembersInjector.injectMWorkoutPlanPresenter(instance, getWorkoutPlanPresenter());
        return instance;
      }

      @Override
      public void inject(WorkoutPlanFragment fragment) {
        injectWorkoutPlanFragment(fragment);
      }
    }
  }

  private final class WorkoutPlanActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeWorkoutPlanActivity.WorkoutPlanActivitySubcomponent.Builder {
    private WorkoutPlanActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeWorkoutPlanActivity.WorkoutPlanActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WorkoutPlanActivity.class.getCanonicalName() + " must be set");
      }
      return new WorkoutPlanActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutPlanActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ChallengeScreenActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeChallengeScreenActivity.ChallengeScreenActivitySubcomponent.Builder {
    private ChallengeScreenActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeChallengeScreenActivity.ChallengeScreenActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChallengeScreenActivity.class.getCanonicalName() + " must be set");
      }
      return new ChallengeScreenActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChallengeScreenActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ChallengeScreenActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeChallengeScreenActivity.ChallengeScreenActivitySubcomponent {
    private ChallengeScreenActivitySubcomponentImpl(ChallengeScreenActivitySubcomponentBuilder builder) {
    }

    /**
     * No members are injected for this screen. The subcomponent exists so that the dispatching
     * injector finds a factory and does not fail for this activity.
     */
    @Override
    public void inject(ChallengeScreenActivity activity) {
    }
  }

  private final class LearnMoreAboutDietActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeLearnMoreAboutDietActivity.LearnMoreAboutDietActivitySubcomponent.Builder {
    private LearnMoreAboutDietActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeLearnMoreAboutDietActivity.LearnMoreAboutDietActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LearnMoreAboutDietActivity.class.getCanonicalName() + " must be set");
      }
      return new LearnMoreAboutDietActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LearnMoreAboutDietActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LearnMoreAboutDietActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeLearnMoreAboutDietActivity.LearnMoreAboutDietActivitySubcomponent {
    private LearnMoreAboutDietActivitySubcomponentImpl(LearnMoreAboutDietActivitySubcomponentBuilder builder) {
    }

    /**
     * Nothing to inject. The empty body keeps the activity resolvable by the dispatching injector.
     */
    @Override
    public void inject(LearnMoreAboutDietActivity activity) {
    }
  }

  private final class WorkoutTypeDeciderActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeWorkoutTypeDeciderActivity.WorkoutTypeDeciderActivitySubcomponent.Builder {
    private WorkoutTypeDeciderActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeWorkoutTypeDeciderActivity.WorkoutTypeDeciderActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WorkoutTypeDeciderActivity.class.getCanonicalName() + " must be set");
      }
      return new WorkoutTypeDeciderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutTypeDeciderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WorkoutTypeDeciderActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeWorkoutTypeDeciderActivity.WorkoutTypeDeciderActivitySubcomponent {
    private WorkoutTypeDeciderActivitySubcomponentImpl(WorkoutTypeDeciderActivitySubcomponentBuilder builder) {
    }

    /**
     * Nothing to inject for this activity.
     */
    @Override
    public void inject(WorkoutTypeDeciderActivity activity) {
    }
  }

  private final class FoodieTypeActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeFoodieTypeActivity.FoodieTypeActivitySubcomponent.Builder {
    private FoodieTypeActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeFoodieTypeActivity.FoodieTypeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FoodieTypeActivity.class.getCanonicalName() + " must be set");
      }
      return new FoodieTypeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FoodieTypeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FoodieTypeActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeFoodieTypeActivity.FoodieTypeActivitySubcomponent {
    private FoodieTypeActivitySubcomponentImpl(FoodieTypeActivitySubcomponentBuilder builder) {
    }

    private FoodieTypeActivity injectFoodieTypeActivity(FoodieTypeActivity instance) {
      // The handler comes from the shared provider. Whether it is a single instance across
      // activities depends on how that provider is scoped.
      FoodieTypeActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      return instance;
    }

    @Override
    public void inject(FoodieTypeActivity activity) {
      injectFoodieTypeActivity(activity);
    }
  }

  private final class WorkoutPlanDetailActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeWorkoutPlanDetailActivity.WorkoutPlanDetailActivitySubcomponent.Builder {
    private WorkoutPlanDetailActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeWorkoutPlanDetailActivity.WorkoutPlanDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WorkoutPlanDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new WorkoutPlanDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutPlanDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WorkoutPlanDetailActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeWorkoutPlanDetailActivity.WorkoutPlanDetailActivitySubcomponent {
    private WorkoutPlanDetailActivitySubcomponentImpl(WorkoutPlanDetailActivitySubcomponentBuilder builder) {
    }

    /**
     * Builds a new presenter per activity injection from the main scheduler, the database and the
     * steps DAO. The argument order must match the WorkoutDetailPresenter constructor: scheduler,
     * db, steps DAO.
     */
    private WorkoutDetailPresenter getWorkoutDetailPresenter() {
      return new WorkoutDetailPresenter(provideMainSchedulersProvider.get(), provideDbProvider.get(), provideStepsDaoProvider.get()
      );
    }

    private WorkoutPlanDetailActivity injectWorkoutPlanDetailActivity(WorkoutPlanDetailActivity instance) {
      WorkoutPlanDetailActivity_MembersInjector.injectMWorkoutDetailPresenter(instance, getWorkoutDetailPresenter());
      return instance;
    }

    @Override
    public void inject(WorkoutPlanDetailActivity activity) {
      injectWorkoutPlanDetailActivity(activity);
    }
  }

  private final class WorkoutSuggestionActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeWorkoutSuggestionActivity.WorkoutSuggestionActivitySubcomponent.Builder {
    private WorkoutSuggestionActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeWorkoutSuggestionActivity.WorkoutSuggestionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WorkoutSuggestionActivity.class.getCanonicalName() + " must be set");
      }
      return new WorkoutSuggestionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutSuggestionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WorkoutSuggestionActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeWorkoutSuggestionActivity.WorkoutSuggestionActivitySubcomponent {
    private WorkoutSuggestionActivitySubcomponentImpl(WorkoutSuggestionActivitySubcomponentBuilder builder) {
    }

    /**
     * Nothing to inject for this activity.
     */
    @Override
    public void inject(WorkoutSuggestionActivity activity) {
    }
  }

  private final class WorkoutDetailActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeWorkoutDetailActivity.WorkoutDetailActivitySubcomponent.Builder {
    private WorkoutDetailActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeWorkoutDetailActivity.WorkoutDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WorkoutDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new WorkoutDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WorkoutDetailActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeWorkoutDetailActivity.WorkoutDetailActivitySubcomponent {
    private WorkoutDetailActivitySubcomponentImpl(WorkoutDetailActivitySubcomponentBuilder builder) {
    }

    /**
     * Nothing to inject for this activity.
     */
    @Override
    public void inject(WorkoutDetailActivity activity) {
    }
  }

  private final class WorkoutTypeActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeWorkoutTypeActivity.WorkoutTypeActivitySubcomponent.Builder {
    private WorkoutTypeActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeWorkoutTypeActivity.WorkoutTypeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WorkoutTypeActivity.class.getCanonicalName() + " must be set");
      }
      return new WorkoutTypeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutTypeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WorkoutTypeActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeWorkoutTypeActivity.WorkoutTypeActivitySubcomponent {
    private WorkoutTypeActivitySubcomponentImpl(WorkoutTypeActivitySubcomponentBuilder builder) {
    }

    /**
     * Nothing to inject for this activity.
     */
    @Override
    public void inject(WorkoutTypeActivity activity) {
    }
  }

  private final class DietPlanTipsActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeDietPlanTipsActivity.DietPlanTipsActivitySubcomponent.Builder {
    private DietPlanTipsActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeDietPlanTipsActivity.DietPlanTipsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DietPlanTipsActivity.class.getCanonicalName() + " must be set");
      }
      return new DietPlanTipsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DietPlanTipsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DietPlanTipsActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeDietPlanTipsActivity.DietPlanTipsActivitySubcomponent {
    private DietPlanTipsActivitySubcomponentImpl(DietPlanTipsActivitySubcomponentBuilder builder) {
    }

    /**
     * Nothing to inject for this activity.
     */
    @Override
    public void inject(DietPlanTipsActivity activity) {
    }
  }

  private final class ExerciseSuggestionActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeExerciseSuggestionActivity.ExerciseSuggestionActivitySubcomponent.Builder {
    private ExerciseSuggestionActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeExerciseSuggestionActivity.ExerciseSuggestionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ExerciseSuggestionActivity.class.getCanonicalName() + " must be set");
      }
      return new ExerciseSuggestionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExerciseSuggestionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ExerciseSuggestionActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeExerciseSuggestionActivity.ExerciseSuggestionActivitySubcomponent {
    private ExerciseSuggestionActivitySubcomponentImpl(ExerciseSuggestionActivitySubcomponentBuilder builder) {
    }

    /**
     * Nothing to inject for this activity.
     */
    @Override
    public void inject(ExerciseSuggestionActivity activity) {
    }
  }

  private final class AddMeasurementActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeAddMeasurementActivity.AddMeasurementActivitySubcomponent.Builder {
    private AddMeasurementActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeAddMeasurementActivity.AddMeasurementActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddMeasurementActivity.class.getCanonicalName() + " must be set");
      }
      return new AddMeasurementActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddMeasurementActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AddMeasurementActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeAddMeasurementActivity.AddMeasurementActivitySubcomponent {
    private AddMeasurementActivitySubcomponentImpl(AddMeasurementActivitySubcomponentBuilder builder) {
    }

    /**
     * Argument order follows the AddMeasurementPresenter constructor: measurement DAO,
     * body-measurement DAO, scheduler, database. Both DAO parameters are of different types, but
     * swapping the scheduler and db positions would not compile, while reordering the DAO
     * providers would.
     */
    private AddMeasurementPresenter getAddMeasurementPresenter() {
      return new AddMeasurementPresenter(provideAddMeasurementDaoProvider.get(), provideBodyMeasurementDaoProvider.get(), provideMainSchedulersProvider.get(), provideDbProvider.get()
      );
    }

    /**
     * The presenter is set first, then the snackbar and progress-dialog handlers. All three are
     * plain field writes with no dependency between them, so their order does not matter. All
     * three fields are filled before this method returns.
     */
    private AddMeasurementActivity injectAddMeasurementActivity(AddMeasurementActivity instance) {
      AddMeasurementActivity_MembersInjector.injectMAddMeasurementPresenter(instance, getAddMeasurementPresenter());
      AddMeasurementActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      AddMeasurementActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      return instance;
    }

    @Override
    public void inject(AddMeasurementActivity activity) {
      injectAddMeasurementActivity(activity);
    }
  }

  private final class ViewResultsActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeViewResultsActivity.ViewResultsActivitySubcomponent.Builder {
    private ViewResultsActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeViewResultsActivity.ViewResultsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ViewResultsActivity.class.getCanonicalName() + " must be set");
      }
      return new ViewResultsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ViewResultsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ViewResultsActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeViewResultsActivity.ViewResultsActivitySubcomponent {
    private ViewResultsActivitySubcomponentImpl(ViewResultsActivitySubcomponentBuilder builder) {
    }

    /**
     * Nothing to inject for this activity.
     */
    @Override
    public void inject(ViewResultsActivity activity) {
    }
  }

  private final class BuyAppActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeBuyAppActivity.BuyAppActivitySubcomponent.Builder {
    private BuyAppActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeBuyAppActivity.BuyAppActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BuyAppActivity.class.getCanonicalName() + " must be set");
      }
      return new BuyAppActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BuyAppActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class BuyAppActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeBuyAppActivity.BuyAppActivitySubcomponent {
    private BuyAppActivitySubcomponentImpl(BuyAppActivitySubcomponentBuilder builder) {
    }

    /**
     * Nothing to inject for this activity.
     */
    @Override
    public void inject(BuyAppActivity activity) {
    }
  }
}
