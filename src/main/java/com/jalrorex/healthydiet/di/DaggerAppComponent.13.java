package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;
import com.jalrorex.healthydiet.activities.BMIandIdealWeightActivity;
import com.jalrorex.healthydiet.activities.CalculateHeightActivity;
import com.jalrorex.healthydiet.activities.DietPlanCompletedActivity;
import com.jalrorex.healthydiet.activities.FoodDetailCustomFoodActivity;
import com.jalrorex.healthydiet.activities.FoodDetailCustomFoodActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.FoodDetailForCounterActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForCounterActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.FoodDetailForDietActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForDietActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.FoodDetailNewActivity;
import com.jalrorex.healthydiet.activities.FoodDetailNewActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.TryAnotherRecipeActivity;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_CalculateHeightActivity.CalculateHeightActivitySubcomponent;
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_ContibuteAnotherRecipeActivity.TryAnotherRecipeActivitySubcomponent;
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_ContibuteBmIandIdealWeightActivity.BMIandIdealWeightActivitySubcomponent;
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_ContibuteDietPlanCompletedActivity.DietPlanCompletedActivitySubcomponent;
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_ContibuteFoodDetailNewActivity.FoodDetailForCounterActivitySubcomponent;
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_ContibuteHealthyDietPlanActivity.HealthyDietPlanActivitySubcomponent;
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_ContrDetailForDietActivity.FoodDetailForDietActivitySubcomponent;
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_ContrFoodDetailCustomFoodActivity.FoodDetailCustomFoodActivitySubcomponent;
import com.jalrorex.healthydiet.di.ActivitiesInjectorModule_ContributeFoodDetailNewActivity.FoodDetailNewActivitySubcomponent;
import com.jalrorex.healthydiet.di.DietPlanFragmentModule_ContributeFastingFragment.FastingFragmentSubcomponent;
import com.jalrorex.healthydiet.di.DietPlanFragmentModule_ContributeHealthyDietPlanFragment.HealthyDietPlanFragmentSubcomponent;
import com.jalrorex.healthydiet.di.DietPlanFragmentModule_KetoDietPlanFragment.KetoDietPlanFragmentSubcomponent;
import com.jalrorex.healthydiet.di.DietPlanFragmentModule_NewDietPlanFragment.NewDietPlanFragmentSubcomponent;
import com.jalrorex.healthydiet.di.DietPlanFragmentModule_NonPersonalizedDietPlanFragment.NonPersonalizedDietPlanFragmentSubcomponent;
import com.jalrorex.healthydiet.fragments.FastingFragment;
import com.jalrorex.healthydiet.fragments.HealthyDietPlanFragment;
import com.jalrorex.healthydiet.fragments.KetoDietPlanFragment;
import com.jalrorex.healthydiet.fragments.NewDietPlanFragment;
import com.jalrorex.healthydiet.fragments.NonPersonalizedDietPlanFragment;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Root component. It holds the application-wide providers for the API clients, the database and
 * its DAOs, the main thread scheduler and the UI helpers. Each activity subcomponent reads them
 * from here when it injects.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ApiInterface> getApiInterfaceProvider;

  private Provider<AppDatabase> provideDbProvider;

  private Provider<CustomFoodDao> provideCustomFoodDaoProvider;

  private Provider<DietPlanAndExerciseDao> provideDietPlanAndExerciseDaoProvider;

  private Provider<FoodDetailDao> provideFoodDetailDaoProvider;

  private Provider<APIInterfaceForPost> getApiInterfaceForPostProvider;

  private Provider<Scheduler> provideMainSchedulersProvider;

  private Provider<SnackBarHandler> getSnackBarHandlerProvider;

  private Provider<ProgressDialogHandler> progressDialogHandlerProvider;

  private final class CalculateHeightActivitySubcomponentBuilder extends CalculateHeightActivitySubcomponent.Builder {
    private CalculateHeightActivity seedInstance;

    @Override
    public CalculateHeightActivitySubcomponent build() {
      // The builder refuses to build until seedInstance has been called. The check here turns a
      // missing activity into an IllegalStateException that names the class.
      if (seedInstance == null) {
        throw new IllegalStateException(CalculateHeightActivity.class.getCanonicalName() + " must be set");
      }
      return new CalculateHeightActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CalculateHeightActivity instance) {
      // A null activity is rejected at once, so build() only fails when seedInstance was never
      // called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Each food detail activity gets the same three members: a presenter, a snackbar handler and a
   * progress dialog handler.
   */
  private final class FoodDetailCustomFoodActivitySubcomponentImpl implements FoodDetailCustomFoodActivitySubcomponent {
    private FoodDetailCustomFoodActivitySubcomponentImpl(FoodDetailCustomFoodActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(FoodDetailCustomFoodActivity activity) {
      injectFoodDetailCustomFoodActivity(activity);
    }

    private FoodDetailPresenter getFoodDetailPresenter() {
      // A new presenter is built for each injection, while its collaborators come from the
      // component-wide providers; whether those are shared depends on how the providers are
      // scoped.
      return new FoodDetailPresenter(getApiInterfaceProvider.get(), getApiInterfaceForPostProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideFoodDetailDaoProvider.get(), provideDietPlanAndExerciseDaoProvider.get(), provideCustomFoodDaoProvider.get());
    }

    /**
     * The presenter is injected first and then the snackbar and progress dialog handlers; all
     * three are set on the instance before inject returns.
     */
    private FoodDetailCustomFoodActivity injectFoodDetailCustomFoodActivity(
        FoodDetailCustomFoodActivity instance) {
      FoodDetailCustomFoodActivity_MembersInjector.injectMFoodDetailPresenter(instance, getFoodDetailPresenter());
      FoodDetailCustomFoodActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      FoodDetailCustomFoodActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      return instance;
    }
  }

  /**
   * This builder only records the activity; build() requires that the activity was seeded first.
   */
  private final class FoodDetailCustomFoodActivitySubcomponentBuilder extends FoodDetailCustomFoodActivitySubcomponent.Builder {
    private FoodDetailCustomFoodActivity seedInstance;

    @Override
    public FoodDetailCustomFoodActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FoodDetailCustomFoodActivity.class.getCanonicalName() + " must be set");
      }
      return new FoodDetailCustomFoodActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FoodDetailCustomFoodActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This class matches the custom food subcomponent, but it is wired for
   * FoodDetailForDietActivity.
   */
  private final class FoodDetailForDietActivitySubcomponentImpl implements FoodDetailForDietActivitySubcomponent {
    private FoodDetailForDietActivitySubcomponentImpl(FoodDetailForDietActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(FoodDetailForDietActivity activity) {
      injectFoodDetailForDietActivity(activity);
    }

    private FoodDetailPresenter getFoodDetailPresenter() {
      // The presenter is built fresh here as well, with the same seven collaborators in the same
      // constructor order as the other food detail screens.
      return new FoodDetailPresenter(getApiInterfaceProvider.get(), getApiInterfaceForPostProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideFoodDetailDaoProvider.get(), provideDietPlanAndExerciseDaoProvider.get(), provideCustomFoodDaoProvider.get());
    }

    private FoodDetailForDietActivity injectFoodDetailForDietActivity(
        FoodDetailForDietActivity instance) {
      FoodDetailForDietActivity_MembersInjector.injectMFoodDetailPresenter(instance, getFoodDetailPresenter());
      FoodDetailForDietActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      FoodDetailForDietActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      return instance;
    }
  }

  /**
   * A seed is required before build(). The seeded activity is not read by the subcomponent,
   * because inject receives the activity again.
   */
  private final class FoodDetailForDietActivitySubcomponentBuilder extends FoodDetailForDietActivitySubcomponent.Builder {
    private FoodDetailForDietActivity seedInstance;

    @Override
    public FoodDetailForDietActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FoodDetailForDietActivity.class.getCanonicalName() + " must be set");
      }
      return new FoodDetailForDietActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FoodDetailForDietActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The presenter wiring here is the same as in the other food detail activities.
   */
  private final class FoodDetailNewActivitySubcomponentImpl implements FoodDetailNewActivitySubcomponent {
    private FoodDetailNewActivitySubcomponentImpl(FoodDetailNewActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(FoodDetailNewActivity activity) {
      injectFoodDetailNewActivity(activity);
    }

    private FoodDetailPresenter getFoodDetailPresenter() {
      // The argument order must match the FoodDetailPresenter constructor. Several of these
      // arguments may share interface-like types, so a swap might still compile.
      return new FoodDetailPresenter(getApiInterfaceProvider.get(), getApiInterfaceForPostProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideFoodDetailDaoProvider.get(), provideDietPlanAndExerciseDaoProvider.get(), provideCustomFoodDaoProvider.get());
    }

    private FoodDetailNewActivity injectFoodDetailNewActivity(FoodDetailNewActivity instance) {
      FoodDetailNewActivity_MembersInjector.injectMFoodDetailPresenter(instance, getFoodDetailPresenter());
      FoodDetailNewActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      FoodDetailNewActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      return instance;
    }
  }

  private final class FoodDetailNewActivitySubcomponentBuilder extends FoodDetailNewActivitySubcomponent.Builder {
    private FoodDetailNewActivity seedInstance;

    @Override
    public FoodDetailNewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FoodDetailNewActivity.class.getCanonicalName() + " must be set");
      }
      return new FoodDetailNewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FoodDetailNewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The food detail counter screen is bound under the key that names FoodDetailNewActivity in its
   * module; the bound type is FoodDetailForCounterActivity.
   */
  private final class FoodDetailForCounterActivitySubcomponentImpl implements FoodDetailForCounterActivitySubcomponent {
    private FoodDetailForCounterActivitySubcomponentImpl(FoodDetailForCounterActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(FoodDetailForCounterActivity activity) {
      injectFoodDetailForCounterActivity(activity);
    }

    private FoodDetailPresenter getFoodDetailPresenter() {
      // A fresh presenter is built for each counter activity injection.
      return new FoodDetailPresenter(getApiInterfaceProvider.get(), getApiInterfaceForPostProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideFoodDetailDaoProvider.get(), provideDietPlanAndExerciseDaoProvider.get(), provideCustomFoodDaoProvider.get());
    }

    private FoodDetailForCounterActivity injectFoodDetailForCounterActivity(
        FoodDetailForCounterActivity instance) {
      FoodDetailForCounterActivity_MembersInjector.injectMFoodDetailPresenter(instance, getFoodDetailPresenter());
      FoodDetailForCounterActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      FoodDetailForCounterActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      return instance;
    }
  }

  private final class FoodDetailForCounterActivitySubcomponentBuilder extends FoodDetailForCounterActivitySubcomponent.Builder {
    private FoodDetailForCounterActivity seedInstance;

    @Override
    public FoodDetailForCounterActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FoodDetailForCounterActivity.class.getCanonicalName() + " must be set");
      }
      return new FoodDetailForCounterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FoodDetailForCounterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The subcomponent has no members to inject. It only satisfies the builder contract.
   */
  private final class BMIandIdealWeightActivitySubcomponentImpl implements BMIandIdealWeightActivitySubcomponent {
    private BMIandIdealWeightActivitySubcomponentImpl(BMIandIdealWeightActivitySubcomponentBuilder builder) {
    }

    /**
     * This activity has no injected members, so inject does nothing. The subcomponent still exists
     * so that the activity can be found in the dispatching map.
     */
    @Override
    public void inject(BMIandIdealWeightActivity activity) {
    }
  }

  private final class BMIandIdealWeightActivitySubcomponentBuilder extends BMIandIdealWeightActivitySubcomponent.Builder {
    private BMIandIdealWeightActivity seedInstance;

    @Override
    public BMIandIdealWeightActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BMIandIdealWeightActivity.class.getCanonicalName() + " must be set");
      }
      return new BMIandIdealWeightActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BMIandIdealWeightActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class TryAnotherRecipeActivitySubcomponentImpl implements TryAnotherRecipeActivitySubcomponent {
    private TryAnotherRecipeActivitySubcomponentImpl(TryAnotherRecipeActivitySubcomponentBuilder builder) {
    }

    /**
     * This activity has no injected members; its subcomponent only keeps the activity registered
     * for injection.
     */
    @Override
    public void inject(TryAnotherRecipeActivity activity) {
    }
  }

  private final class TryAnotherRecipeActivitySubcomponentBuilder extends TryAnotherRecipeActivitySubcomponent.Builder {
    private TryAnotherRecipeActivity seedInstance;

    @Override
    public TryAnotherRecipeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TryAnotherRecipeActivity.class.getCanonicalName() + " must be set");
      }
      return new TryAnotherRecipeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TryAnotherRecipeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DietPlanCompletedActivitySubcomponentImpl implements DietPlanCompletedActivitySubcomponent {
    private DietPlanCompletedActivitySubcomponentImpl(
        DietPlanCompletedActivitySubcomponentBuilder builder) {
    }

    /**
     * This activity has no injected members; inject is intentionally empty.
     */
    @Override
    public void inject(DietPlanCompletedActivity activity) {
    }
  }

  private final class DietPlanCompletedActivitySubcomponentBuilder extends DietPlanCompletedActivitySubcomponent.Builder {
    private DietPlanCompletedActivity seedInstance;

    @Override
    public DietPlanCompletedActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DietPlanCompletedActivity.class.getCanonicalName() + " must be set");
      }
      return new DietPlanCompletedActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DietPlanCompletedActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent that also owns the builders for the five diet plan fragments, so those
   * fragments are injected through this activity's scope.
   */
  private final class HealthyDietPlanActivitySubcomponentImpl implements HealthyDietPlanActivitySubcomponent {
    private Provider<HealthyDietPlanFragmentSubcomponent.Builder> healthyDietPlanFragmentSubcomponentBuilderProvider;

    private Provider<FastingFragmentSubcomponent.Builder> fastingFragmentSubcomponentBuilderProvider;

    private Provider<KetoDietPlanFragmentSubcomponent.Builder> ketoDietPlanFragmentSubcomponentBuilderProvider;

    private Provider<NonPersonalizedDietPlanFragmentSubcomponent.Builder> nonPersonalizedDietPlanFragmentSubcomponentBuilderProvider;

    private Provider<NewDietPlanFragmentSubcomponent.Builder> newDietPlanFragmentSubcomponentBuilderProvider;

    /**
     * The fragment builder providers are set up once per activity subcomponent, here in the
     * constructor, so they are in place before any fragment map is built.
     */
    private HealthyDietPlanActivitySubcomponentImpl(HealthyDietPlanActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The five fragment classes are the keys the dispatching injector looks up at injection
      // time; a fragment class missing from this map cannot be injected through this activity's
      // subcomponent. The raw Provider casts are needed because each provider yields a specific
      // subcomponent builder type, while the map value type is the wildcard factory type.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5).put(HealthyDietPlanFragment.class, (Provider) healthyDietPlanFragmentSubcomponentBuilderProvider).put(FastingFragment.class, (Provider) fastingFragmentSubcomponentBuilderProvider).put(KetoDietPlanFragment.class, (Provider) ketoDietPlanFragmentSubcomponentBuilderProvider).put(NonPersonalizedDietPlanFragment.class, (Provider) nonPersonalizedDietPlanFragmentSubcomponentBuilderProvider).put(NewDietPlanFragment.class, (Provider) newDietPlanFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new DispatchingAndroidInjector and a new map are built on every call, so no fragment
     * injector state is shared between calls.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HealthyDietPlanActivitySubcomponentBuilder builder) {
      this.healthyDietPlanFragmentSubcomponentBuilderProvider = new Provider<HealthyDietPlanFragmentSubcomponent.Builder>() {
        @Override
        public HealthyDietPlanFragmentSubcomponent.Builder get() {
          return new HealthyDietPlanFragmentSubcomponentBuilder();
        }
      };
      this.fastingFragmentSubcomponentBuilderProvider = new Provider<FastingFragmentSubcomponent.Builder>() {
        @Override
        public FastingFragmentSubcomponent.Builder get() {
          return new FastingFragmentSubcomponentBuilder();
        }
      };
      this.ketoDietPlanFragmentSubcomponentBuilderProvider = new Provider<KetoDietPlanFragmentSubcomponent.Builder>() {
        @Override
        public KetoDietPlanFragmentSubcomponent.Builder get() {
          return new KetoDietPlanFragmentSubcomponentBuilder();
        }
      };
      this.nonPersonalizedDietPlanFragmentSubcomponentBuilderProvider = new Provider<NonPersonalizedDietPlanFragmentSubcomponent.Builder>() {
        @Override
        public NonPersonalizedDietPlanFragmentSubcomponent.Builder get() {
          return new NonPersonalizedDietPlanFragmentSubcomponentBuilder();
        }
      };
      this.newDietPlanFragmentSubcomponentBuilderProvider = new Provider<NewDietPlanFragmentSubcomponent.Builder>() {
        @Override
        public NewDietPlanFragmentSubcomponent.Builder get() {
          return new NewDietPlanFragmentSubcomponentBuilder();
        }
      };
    }
  }
}
