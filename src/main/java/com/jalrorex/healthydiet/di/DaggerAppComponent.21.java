package com.jalrorex.healthydiet.di;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.jalrorex.healthydiet.activities.AddFromSavedActivity;
import com.jalrorex.healthydiet.activities.AddFromSavedActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddGoalActivity;
import com.jalrorex.healthydiet.activities.AddWeightActivity;
import com.jalrorex.healthydiet.activities.AddWeightActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddWorkoutActivity;
import com.jalrorex.healthydiet.activities.AddWorkoutActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.CalculateDailyCalorieActivity;
import com.jalrorex.healthydiet.activities.CalculateDailyCalorieActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.GoalsInfoActivity;
import com.jalrorex.healthydiet.activities.GoalsInfoActivity_MembersInjector;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.CustomActivityDao;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.WeightDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.fragments.FavoriteFoodsFragment;
import com.jalrorex.healthydiet.fragments.FilterMyFoodAndMealFragment;
import com.jalrorex.healthydiet.fragments.FilterMyFoodAndMealFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.FrequentFoodsFragment;
import com.jalrorex.healthydiet.fragments.MyCustomFoodsFragment;
import com.jalrorex.healthydiet.fragments.MyFavoritesFoodFragment;
import com.jalrorex.healthydiet.fragments.MyMealsFragment;
import com.jalrorex.healthydiet.fragments.RecipeFragmentNew;
import com.jalrorex.healthydiet.fragments.SavedFoodFragment;
import com.jalrorex.healthydiet.fragments.SavedRecipeFragment;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.CalculateCaloriePresenter;
import com.jalrorex.healthydiet.presentar.CustomExercisePresenter;
import com.jalrorex.healthydiet.presentar.SavedFoodPresenter;
import com.jalrorex.healthydiet.presentar.WeightLoggerPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import rx.Scheduler;

public final class DaggerAppComponent implements AppComponent {
  private Provider<APIInterfaceForPost> getApiInterfaceForPostProvider;
  private Provider<ApiInterface> getApiInterfaceProvider;
  private Provider<SnackBarHandler> getSnackBarHandlerProvider;
  private Provider<ProgressDialogHandler> progressDialogHandlerProvider;
  private Provider<Context> provideContextProvider;
  private Provider<CustomActivityDao> provideCustomActivityDaoProvider;
  private Provider<CustomFoodDao> provideCustomFoodDaoProvider;
  private Provider<AppDatabase> provideDbProvider;
  private Provider<FoodDetailDao> provideFoodDetailDaoProvider;
  private Provider<Scheduler> provideMainSchedulersProvider;
  private Provider<WeightDao> providesWeightDaoProvider;

  /**
   * Builder for the AddGoalActivity subcomponent. It follows the same seed-then-build rule as the
   * other builders in this class.
   */
  private final class AddGoalActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeAddGoalActivity.AddGoalActivitySubcomponent.Builder {
    private AddGoalActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeAddGoalActivity.AddGoalActivitySubcomponent build() {
      // build() refuses to run until seedInstance has been called. Trying to build a subcomponent
      // with no target activity fails right away with the class name, not later inside inject.
      if (seedInstance == null) {
        throw new IllegalStateException(AddGoalActivity.class.getCanonicalName() + " must be set");
      }
      return new AddGoalActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddGoalActivity activity) {
      // Null is turned away here, so the only way seedInstance can still be null in build() is if
      // this method was never called.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for AddWorkoutActivity. It gets its dependencies from the enclosing component's
   * providers, so how often values are shared depends on how those providers are scoped.
   */
  private final class AddWorkoutActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeAddWorkoutActivity.AddWorkoutActivitySubcomponent {
    private AddWorkoutActivitySubcomponentImpl(AddWorkoutActivitySubcomponentBuilder builder) {}

    /**
     * A new presenter is made for each call, so each injected activity gets its own instance. The
     * argument order must match the CustomExercisePresenter constructor: database, main scheduler,
     * custom activity DAO, custom food DAO.
     */
    private CustomExercisePresenter getCustomExercisePresenter() {
      return new CustomExercisePresenter(
          DaggerAppComponent.this.provideDbProvider.get(),
          DaggerAppComponent.this.provideMainSchedulersProvider.get(),
          DaggerAppComponent.this.provideCustomActivityDaoProvider.get(),
          DaggerAppComponent.this.provideCustomFoodDaoProvider.get());
    }

    @Override
    public void inject(AddWorkoutActivity activity) {
      injectAddWorkoutActivity(activity);
    }

    /**
     * Fields are set in call order, presenter first and then the progress dialog handler. The same
     * instance is returned so the call can be chained.
     */
    private AddWorkoutActivity injectAddWorkoutActivity(AddWorkoutActivity instance) {
      AddWorkoutActivity_MembersInjector.injectMCustomExercisePresenter(instance, getCustomExercisePresenter());
      AddWorkoutActivity_MembersInjector.injectMProgressDialogHandler(instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
      return instance;
    }
  }

  private final class AddWorkoutActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeAddWorkoutActivity.AddWorkoutActivitySubcomponent.Builder {
    private AddWorkoutActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeAddWorkoutActivity.AddWorkoutActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddWorkoutActivity.class.getCanonicalName() + " must be set");
      }
      return new AddWorkoutActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddWorkoutActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class AddWeightActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeAddWeightActivity.AddWeightActivitySubcomponent {
    private AddWeightActivitySubcomponentImpl(AddWeightActivitySubcomponentBuilder builder) {}

    /**
     * A new WeightLoggerPresenter is made per injection, built from the database, the main
     * scheduler and the weight DAO, in that order.
     */
    private WeightLoggerPresenter getWeightLoggerPresenter() {
      return new WeightLoggerPresenter(
          DaggerAppComponent.this.provideDbProvider.get(),
          DaggerAppComponent.this.provideMainSchedulersProvider.get(),
          DaggerAppComponent.this.providesWeightDaoProvider.get());
    }

    @Override
    public void inject(AddWeightActivity activity) {
      injectAddWeightActivity(activity);
    }

    /**
     * Sets the presenter first, then the snack bar handler, on the given activity.
     */
    private AddWeightActivity injectAddWeightActivity(AddWeightActivity instance) {
      AddWeightActivity_MembersInjector.injectMWeightLoggerPresenter(instance, getWeightLoggerPresenter());
      AddWeightActivity_MembersInjector.injectMSnackBarHandler(instance, DaggerAppComponent.this.getSnackBarHandlerProvider.get());
      return instance;
    }
  }

  private final class AddWeightActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeAddWeightActivity.AddWeightActivitySubcomponent.Builder {
    private AddWeightActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeAddWeightActivity.AddWeightActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddWeightActivity.class.getCanonicalName() + " must be set");
      }
      return new AddWeightActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddWeightActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for GoalsInfoActivity. It injects only a snack bar handler and creates no
   * presenter.
   */
  private final class GoalsInfoActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeGoalsInfoActivity.GoalsInfoActivitySubcomponent {
    private GoalsInfoActivitySubcomponentImpl(GoalsInfoActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(GoalsInfoActivity activity) {
      injectGoalsInfoActivity(activity);
    }

    private GoalsInfoActivity injectGoalsInfoActivity(GoalsInfoActivity instance) {
      GoalsInfoActivity_MembersInjector.injectMSnackBarHandler(instance, DaggerAppComponent.this.getSnackBarHandlerProvider.get());
      return instance;
    }
  }

  private final class GoalsInfoActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeGoalsInfoActivity.GoalsInfoActivitySubcomponent.Builder {
    private GoalsInfoActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeGoalsInfoActivity.GoalsInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GoalsInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new GoalsInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GoalsInfoActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class CalculateDailyCalorieActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeCalculateDailyCalorieActivity.CalculateDailyCalorieActivitySubcomponent {
    private CalculateDailyCalorieActivitySubcomponentImpl(
        CalculateDailyCalorieActivitySubcomponentBuilder builder) {}

    /**
     * Unlike the other presenters, this one takes a Context as its first argument. It also reuses
     * the weight DAO provider, the same one AddWeightActivity uses.
     */
    private CalculateCaloriePresenter getCalculateCaloriePresenter() {
      return new CalculateCaloriePresenter(
          DaggerAppComponent.this.provideContextProvider.get(),
          DaggerAppComponent.this.provideDbProvider.get(),
          DaggerAppComponent.this.providesWeightDaoProvider.get());
    }

    @Override
    public void inject(CalculateDailyCalorieActivity activity) {
      injectCalculateDailyCalorieActivity(activity);
    }

    private CalculateDailyCalorieActivity injectCalculateDailyCalorieActivity(
        CalculateDailyCalorieActivity instance) {
      CalculateDailyCalorieActivity_MembersInjector.injectMCalculateCaloriePresenter(instance, getCalculateCaloriePresenter());
      CalculateDailyCalorieActivity_MembersInjector.injectMSnackBarHandler(instance, DaggerAppComponent.this.getSnackBarHandlerProvider.get());
      return instance;
    }
  }

  private final class CalculateDailyCalorieActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeCalculateDailyCalorieActivity.CalculateDailyCalorieActivitySubcomponent.Builder {
    private CalculateDailyCalorieActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeCalculateDailyCalorieActivity.CalculateDailyCalorieActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CalculateDailyCalorieActivity.class.getCanonicalName() + " must be set");
      }
      return new CalculateDailyCalorieActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CalculateDailyCalorieActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for AddFromSavedActivity. It owns the nested fragment subcomponents, so the
   * fragments it hosts can be injected through the activity's dispatching injector.
   */
  private final class AddFromSavedActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeAddFromSavedActivity.AddFromSavedActivitySubcomponent {
    /**
     * One builder provider per fragment type. All nine are filled in by initialize and are used
     * only to build the fragment map.
     */
    private Provider<SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent.Builder> savedFoodFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent.Builder> savedRecipeFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent.Builder> myCustomFoodsFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent.Builder> recipeFragmentNewSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent.Builder> frequentFoodsFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent.Builder> favoriteFoodsFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent.Builder> myFavoritesFoodFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent.Builder> myMealsFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent.Builder> filterMyFoodAndMealFragmentSubcomponentBuilderProvider;

    /**
     * All nine builder providers are assigned in initialize, so they are non-null before inject
     * can reach getMapOfClassOfAndProviderOfFactoryOf. The map must not be built before this runs.
     */
    private AddFromSavedActivitySubcomponentImpl(AddFromSavedActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is built on each call, so every AddFromSavedActivity gets its
      // own map of fragment factories. It can only inject the nine fragment classes keyed in the
      // map. Any other fragment type has no factory here.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    // Raw Provider casts: each builder provider is typed to its own subcomponent builder.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // MapBuilder is given 9 as its expected size, the number of put calls below, so keep the two
      // in step when a fragment is added or removed. Each class key may appear only once; a
      // duplicate key would not give two injectors for one fragment type.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(9).put(SavedFoodFragment.class, (Provider) savedFoodFragmentSubcomponentBuilderProvider).put(SavedRecipeFragment.class, (Provider) savedRecipeFragmentSubcomponentBuilderProvider).put(MyCustomFoodsFragment.class, (Provider) myCustomFoodsFragmentSubcomponentBuilderProvider).put(RecipeFragmentNew.class, (Provider) recipeFragmentNewSubcomponentBuilderProvider).put(FrequentFoodsFragment.class, (Provider) frequentFoodsFragmentSubcomponentBuilderProvider).put(FavoriteFoodsFragment.class, (Provider) favoriteFoodsFragmentSubcomponentBuilderProvider).put(MyFavoritesFoodFragment.class, (Provider) myFavoritesFoodFragmentSubcomponentBuilderProvider).put(MyMealsFragment.class, (Provider) myMealsFragmentSubcomponentBuilderProvider).put(FilterMyFoodAndMealFragment.class, (Provider) filterMyFoodAndMealFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Each field is an anonymous Provider whose get() makes a fresh builder on every call.
     * Builders hold a seed instance, so sharing one between two fragments would let the second
     * seed replace the first. Nothing here reads the builder argument.
     */
    private void initialize(final AddFromSavedActivitySubcomponentBuilder builder) {
      this.savedFoodFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent.Builder get() {
          return new SFFM_CSFF_SavedFoodFragmentSubcomponentBuilder();
        }
      };
      this.savedRecipeFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent.Builder get() {
          return new SFFM_CSRF_SavedRecipeFragmentSubcomponentBuilder();
        }
      };
      this.myCustomFoodsFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent.Builder get() {
          return new MyCustomFoodsFragmentSubcomponentBuilder();
        }
      };
      this.recipeFragmentNewSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent.Builder get() {
          return new SFFM_CRFN_RecipeFragmentNewSubcomponentBuilder();
        }
      };
      this.frequentFoodsFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent.Builder get() {
          return new FrequentFoodsFragmentSubcomponentBuilder();
        }
      };
      this.favoriteFoodsFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent.Builder get() {
          return new FavoriteFoodsFragmentSubcomponentBuilder();
        }
      };
      this.myFavoritesFoodFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent.Builder get() {
          return new MyFavoritesFoodFragmentSubcomponentBuilder();
        }
      };
      this.myMealsFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent.Builder get() {
          return new MyMealsFragmentSubcomponentBuilder();
        }
      };
      this.filterMyFoodAndMealFragmentSubcomponentBuilderProvider = new Provider<SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent.Builder>() {
        @Override
        public SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent.Builder get() {
          return new FilterMyFoodAndMealFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(AddFromSavedActivity activity) {
      injectAddFromSavedActivity(activity);
    }

    /**
     * The activity gets only a dispatching injector. Its fragments get their own fields later,
     * when they ask that injector to inject them.
     */
    private AddFromSavedActivity injectAddFromSavedActivity(AddFromSavedActivity instance) {
      AddFromSavedActivity_MembersInjector.injectMDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builder for the filter fragment's subcomponent. It is nested here so it can reach the
     * enclosing component's providers. It applies the same seed-then-build check as the activity
     * builders.
     */
    private final class FilterMyFoodAndMealFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent.Builder {
      private FilterMyFoodAndMealFragment seedInstance;

      @Override
      public SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FilterMyFoodAndMealFragment.class.getCanonicalName() + " must be set");
        }
        return new FilterMyFoodAndMealFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilterMyFoodAndMealFragment fragment) {
        // Null is refused here, which keeps build() from making a subcomponent with no fragment to
        // inject.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class FilterMyFoodAndMealFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent {
      private FilterMyFoodAndMealFragmentSubcomponentImpl(
          FilterMyFoodAndMealFragmentSubcomponentBuilder builder) {}

      /**
       * A new SavedFoodPresenter is made per injection. The argument order must match its
       * constructor: GET API, POST API, database, scheduler, food detail DAO, custom food DAO.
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
      public void inject(FilterMyFoodAndMealFragment fragment) {
        injectFilterMyFoodAndMealFragment(fragment);
      }

      /**
       * The food detail DAO is injected on its own here, in addition to being passed into the
       * presenter. Both come from the same provider.
       */
      private FilterMyFoodAndMealFragment injectFilterMyFoodAndMealFragment(
          FilterMyFoodAndMealFragment instance) {
        FilterMyFoodAndMealFragment_MembersInjector.injectMSavedFoodPresenter(instance, getSavedFoodPresenter());
        FilterMyFoodAndMealFragment_MembersInjector.injectMProgressDialogHandler(instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        FilterMyFoodAndMealFragment_MembersInjector.injectMFoodDetailDao(instance, DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
        return instance;
      }
    }
  }
}
