package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;
import com.jalrorex.healthydiet.activities.AddFoodNewActivity;
import com.jalrorex.healthydiet.activities.AddFoodNewActivity_MembersInjector;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.MealDao;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.fragments.FavoriteFoodsFragment;
import com.jalrorex.healthydiet.fragments.FilterMyFoodAndMealFragment;
import com.jalrorex.healthydiet.fragments.FilterMyFoodAndMealFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.FrequentFoodsFragment;
import com.jalrorex.healthydiet.fragments.MyCustomFoodsFragment;
import com.jalrorex.healthydiet.fragments.MyFavoritesFoodFragment;
import com.jalrorex.healthydiet.fragments.MyFavoritesFoodFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.MyMealsFragment;
import com.jalrorex.healthydiet.fragments.MyMealsFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.RecipeFragmentNew;
import com.jalrorex.healthydiet.fragments.SavedFoodFragment;
import com.jalrorex.healthydiet.fragments.SavedRecipeFragment;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.MyMealsPresenter;
import com.jalrorex.healthydiet.presentar.SavedFoodPresenter;
import com.jalrorex.healthydiet.presentar.SearchFoodPresenter;
import com.jalrorex.healthydiet.reciever.DietPlanReceiver;
import com.jalrorex.healthydiet.reciever.DietPlanReceiver_MembersInjector;
import com.jalrorex.healthydiet.reciever.ReminderReceiver;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import com.jalrorex.healthydiet.widget.DietPlanCustomViewItem;
import com.jalrorex.healthydiet.widget.ExercisePlanCustomViewItem;
import com.jalrorex.healthydiet.widget.ExercisePlanCustomViewItem_MembersInjector;
import com.jalrorex.healthydiet.widget.WorkoutPlanItemCustomView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Root component holding the app-wide providers; the nested subcomponents read these fields
 * directly, so they must be assigned before any activity or fragment is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<APIInterfaceForPost> getApiInterfaceForPostProvider;

  private Provider<SnackBarHandler> getSnackBarHandlerProvider;

  private Provider<ApiInterface> getApiInterfaceProvider;

  private Provider<AppDatabase> provideDbProvider;

  private Provider<FoodDetailDao> provideFoodDetailDaoProvider;

  private Provider<StepsDao> provideStepsDaoProvider;

  private Provider<DietPlanAndExerciseDao> provideDietPlanAndExerciseDaoProvider;

  private Provider<Scheduler> provideMainSchedulersProvider;

  private Provider<ProgressDialogHandler> progressDialogHandlerProvider;

  private Provider<CustomFoodDao> provideCustomFoodDaoProvider;

  private Provider<MealDao> provideMealDaoProvider;

  /**
   * Fills every DAO, API interface, database and scheduler member of the receiver from the
   * component's providers; whether a get() returns a shared or new object depends on how each
   * provider was bound.
   */
  private DietPlanReceiver injectDietPlanReceiver(DietPlanReceiver instance) {
    DietPlanReceiver_MembersInjector.injectMDietPlanAndExerciseDao(
        instance, provideDietPlanAndExerciseDaoProvider.get());
    DietPlanReceiver_MembersInjector.injectMApiInterfaceForPost(
        instance, getApiInterfaceForPostProvider.get());
    DietPlanReceiver_MembersInjector.injectMApiInterface(instance, getApiInterfaceProvider.get());
    DietPlanReceiver_MembersInjector.injectMAppDatabase(instance, provideDbProvider.get());
    DietPlanReceiver_MembersInjector.injectMFoodDetailDao(
        instance, provideFoodDetailDaoProvider.get());
    DietPlanReceiver_MembersInjector.injectMStepsDao(instance, provideStepsDaoProvider.get());
    DietPlanReceiver_MembersInjector.injectMScheduler(instance, provideMainSchedulersProvider.get());
    return instance;
  }

  /**
   * Injects only the API interface, database and food detail DAO; other members of the view are
   * left as they are.
   */
  private ExercisePlanCustomViewItem injectExercisePlanCustomViewItem(
      ExercisePlanCustomViewItem instance) {
    ExercisePlanCustomViewItem_MembersInjector.injectMApiInterface(
        instance, getApiInterfaceProvider.get());
    ExercisePlanCustomViewItem_MembersInjector.injectMAppDatabase(
        instance, provideDbProvider.get());
    ExercisePlanCustomViewItem_MembersInjector.injectMFoodDetailDao(
        instance, provideFoodDetailDaoProvider.get());
    return instance;
  }

  /**
   * Per-activity scope for AddFoodNewActivity; it owns the builders for the fragments that
   * activity may host and reaches the outer component's shared providers for everything else.
   */
  private final class AddFoodNewActivitySubcomponentImpl
      implements ActivitiesInjectorModule_AddFoodNewActivity.AddFoodNewActivitySubcomponent {
    private Provider<SavedFoodFragmentModule_ContributeSavedFoodFragment
        .SavedFoodFragmentSubcomponent.Builder>
        savedFoodFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeSavedRecipeFragment
        .SavedRecipeFragmentSubcomponent.Builder>
        savedRecipeFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeRecipesFragmentNew
        .RecipeFragmentNewSubcomponent.Builder>
        recipeFragmentNewSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ConMyCustomFoodsFragment
        .MyCustomFoodsFragmentSubcomponent.Builder>
        myCustomFoodsFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeFrequentFoodsFragment
        .FrequentFoodsFragmentSubcomponent.Builder>
        frequentFoodsFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeFavoriteFoodsFragment
        .FavoriteFoodsFragmentSubcomponent.Builder>
        favoriteFoodsFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment
        .MyFavoritesFoodFragmentSubcomponent.Builder>
        myFavoritesFoodFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ContributeMyMealsFragment
        .MyMealsFragmentSubcomponent.Builder>
        myMealsFragmentSubcomponentBuilderProvider;

    private Provider<SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment
        .FilterMyFoodAndMealFragmentSubcomponent.Builder>
        filterMyFoodAndMealFragmentSubcomponentBuilderProvider;

    /**
     * All setup happens in initialize; the builder itself carries no state this constructor uses.
     */
    private AddFoodNewActivitySubcomponentImpl(AddFoodNewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Keyed by fragment class with nine entries; a fragment whose exact class is missing here
      // cannot be injected through the dispatching injector, which rejects unknown classes. The
      // raw Provider casts are needed because each value is typed as a concrete subcomponent
      // Builder, not as the wildcard AndroidInjector.Factory the map requires.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(9)
          .put(SavedFoodFragment.class, (Provider) savedFoodFragmentSubcomponentBuilderProvider)
          .put(SavedRecipeFragment.class, (Provider) savedRecipeFragmentSubcomponentBuilderProvider)
          .put(MyCustomFoodsFragment.class, (Provider) myCustomFoodsFragmentSubcomponentBuilderProvider)
          .put(RecipeFragmentNew.class, (Provider) recipeFragmentNewSubcomponentBuilderProvider)
          .put(FrequentFoodsFragment.class, (Provider) frequentFoodsFragmentSubcomponentBuilderProvider)
          .put(FavoriteFoodsFragment.class, (Provider) favoriteFoodsFragmentSubcomponentBuilderProvider)
          .put(MyFavoritesFoodFragment.class, (Provider) myFavoritesFoodFragmentSubcomponentBuilderProvider)
          .put(MyMealsFragment.class, (Provider) myMealsFragmentSubcomponentBuilderProvider)
          .put(FilterMyFoodAndMealFragment.class, (Provider) filterMyFoodAndMealFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a fresh map and a fresh dispatching injector on every call, so each activity
     * injection gets its own instance rather than a shared one.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter is created for each activity injection, wired to the API interface and the
     * custom food DAO.
     */
    private SearchFoodPresenter getSearchFoodPresenter() {
      return new SearchFoodPresenter(getApiInterfaceProvider.get(), provideCustomFoodDaoProvider.get());
    }

    /**
     * Each provider hands out a new builder on every get(), so a seeded fragment instance never
     * leaks from one injection into the next. Adding a fragment type needs both a provider here
     * and a matching entry in the class map above.
     */
    private void initialize(final AddFoodNewActivitySubcomponentBuilder builder) {
      this.savedFoodFragmentSubcomponentBuilderProvider =
          new Provider<SavedFoodFragmentModule_ContributeSavedFoodFragment
              .SavedFoodFragmentSubcomponent.Builder>() {
            @Override
            public SavedFoodFragmentModule_ContributeSavedFoodFragment
                    .SavedFoodFragmentSubcomponent.Builder
                get() {
              return new SFFM_CSFF_SavedFoodFragmentSubcomponentBuilder();
            }
          };
      this.savedRecipeFragmentSubcomponentBuilderProvider =
          new Provider<SavedFoodFragmentModule_ContributeSavedRecipeFragment
              .SavedRecipeFragmentSubcomponent.Builder>() {
            @Override
            public SavedFoodFragmentModule_ContributeSavedRecipeFragment
                    .SavedRecipeFragmentSubcomponent.Builder
                get() {
              return new SFFM_CSRF_SavedRecipeFragmentSubcomponentBuilder();
            }
          };
      this.myCustomFoodsFragmentSubcomponentBuilderProvider =
          new Provider<SavedFoodFragmentModule_ConMyCustomFoodsFragment
              .MyCustomFoodsFragmentSubcomponent.Builder>() {
            @Override
            public SavedFoodFragmentModule_ConMyCustomFoodsFragment
                    .MyCustomFoodsFragmentSubcomponent.Builder
                get() {
              return new MyCustomFoodsFragmentSubcomponentBuilder();
            }
          };
      this.recipeFragmentNewSubcomponentBuilderProvider =
          new Provider<SavedFoodFragmentModule_ContributeRecipesFragmentNew
              .RecipeFragmentNewSubcomponent.Builder>() {
            @Override
            public SavedFoodFragmentModule_ContributeRecipesFragmentNew
                    .RecipeFragmentNewSubcomponent.Builder
                get() {
              return new SFFM_CRFN_RecipeFragmentNewSubcomponentBuilder();
            }
          };
      this.frequentFoodsFragmentSubcomponentBuilderProvider =
          new Provider<SavedFoodFragmentModule_ContributeFrequentFoodsFragment
              .FrequentFoodsFragmentSubcomponent.Builder>() {
            @Override
            public SavedFoodFragmentModule_ContributeFrequentFoodsFragment
                    .FrequentFoodsFragmentSubcomponent.Builder
                get() {
              return new FrequentFoodsFragmentSubcomponentBuilder();
            }
          };
      this.favoriteFoodsFragmentSubcomponentBuilderProvider =
          new Provider<SavedFoodFragmentModule_ContributeFavoriteFoodsFragment
              .FavoriteFoodsFragmentSubcomponent.Builder>() {
            @Override
            public SavedFoodFragmentModule_ContributeFavoriteFoodsFragment
                    .FavoriteFoodsFragmentSubcomponent.Builder
                get() {
              return new FavoriteFoodsFragmentSubcomponentBuilder();
            }
          };
      this.myFavoritesFoodFragmentSubcomponentBuilderProvider =
          new Provider<SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment
              .MyFavoritesFoodFragmentSubcomponent.Builder>() {
            @Override
            public SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment
                    .MyFavoritesFoodFragmentSubcomponent.Builder
                get() {
              return new MyFavoritesFoodFragmentSubcomponentBuilder();
            }
          };
      this.myMealsFragmentSubcomponentBuilderProvider =
          new Provider<SavedFoodFragmentModule_ContributeMyMealsFragment
              .MyMealsFragmentSubcomponent.Builder>() {
            @Override
            public SavedFoodFragmentModule_ContributeMyMealsFragment
                    .MyMealsFragmentSubcomponent.Builder
                get() {
              return new MyMealsFragmentSubcomponentBuilder();
            }
          };
      this.filterMyFoodAndMealFragmentSubcomponentBuilderProvider =
          new Provider<SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment
              .FilterMyFoodAndMealFragmentSubcomponent.Builder>() {
            @Override
            public SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment
                    .FilterMyFoodAndMealFragmentSubcomponent.Builder
                get() {
              return new FilterMyFoodAndMealFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(AddFoodNewActivity activity) {
      injectAddFoodNewActivity(activity);
    }

    /**
     * Sets four members one after another; each setter is independent, so the order only matters
     * if a setter reads another injected field.
     */
    private AddFoodNewActivity injectAddFoodNewActivity(AddFoodNewActivity instance) {
      AddFoodNewActivity_MembersInjector.injectMDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      AddFoodNewActivity_MembersInjector.injectMSearchFoodPresenter(
          instance, getSearchFoodPresenter());
      AddFoodNewActivity_MembersInjector.injectMProgressDialogHandler(
          instance, progressDialogHandlerProvider.get());
      AddFoodNewActivity_MembersInjector.injectMSnackBarHandler(
          instance, getSnackBarHandlerProvider.get());
      return instance;
    }

    private final class MyMealsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent
            .Builder {
      private MyMealsFragment seedInstance;

      /**
       * Building without a prior seedInstance call fails fast with IllegalStateException naming
       * the fragment class.
       */
      @Override
      public SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyMealsFragment.class.getCanonicalName() + " must be set");
        }
        return new MyMealsFragmentSubcomponentImpl(this);
      }

      /**
       * A null fragment is rejected at once by checkNotNull, so build never sees a null seed after
       * a seeding call.
       */
      @Override
      public void seedInstance(MyMealsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class MyMealsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent {
      /**
       * The builder is accepted but unused; every dependency comes from the enclosing component's
       * providers.
       */
      private MyMealsFragmentSubcomponentImpl(MyMealsFragmentSubcomponentBuilder builder) {}

      /**
       * Each call yields a new presenter, combining the main-thread scheduler with the meal DAO.
       */
      private MyMealsPresenter getMyMealsPresenter() {
        return new MyMealsPresenter(provideMainSchedulersProvider.get(), provideMealDaoProvider.get());
      }

      @Override
      public void inject(MyMealsFragment fragment) {
        injectMyMealsFragment(fragment);
      }

      /**
       * Supplies the presenter plus the progress dialog and snackbar helpers the fragment uses for
       * feedback.
       */
      private MyMealsFragment injectMyMealsFragment(MyMealsFragment instance) {
        MyMealsFragment_MembersInjector.injectMyMealsPresenter(instance, getMyMealsPresenter());
        MyMealsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        MyMealsFragment_MembersInjector.injectMSnackBarHandler(
            instance, getSnackBarHandlerProvider.get());
        return instance;
      }
    }

    private final class MyFavoritesFoodFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment
            .MyFavoritesFoodFragmentSubcomponent.Builder {
      private MyFavoritesFoodFragment seedInstance;

      @Override
      public SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment
              .MyFavoritesFoodFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MyFavoritesFoodFragment.class.getCanonicalName() + " must be set");
        }
        return new MyFavoritesFoodFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyFavoritesFoodFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class MyFavoritesFoodFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment
            .MyFavoritesFoodFragmentSubcomponent {
      private MyFavoritesFoodFragmentSubcomponentImpl(
          MyFavoritesFoodFragmentSubcomponentBuilder builder) {}

      /**
       * A fresh presenter per injection, built from both API interfaces, the database, the main
       * scheduler and the food detail and custom food DAOs; the argument order must follow the
       * presenter constructor.
       */
      private SavedFoodPresenter getSavedFoodPresenter() {
        return new SavedFoodPresenter(
            getApiInterfaceProvider.get(),
            getApiInterfaceForPostProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideFoodDetailDaoProvider.get(),
                provideCustomFoodDaoProvider.get());
      }

      @Override
      public void inject(MyFavoritesFoodFragment fragment) {
        injectMyFavoritesFoodFragment(fragment);
      }

      /**
       * Unlike the meals fragment, no snackbar helper is injected here.
       */
      private MyFavoritesFoodFragment injectMyFavoritesFoodFragment(
          MyFavoritesFoodFragment instance) {
        MyFavoritesFoodFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        MyFavoritesFoodFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        return instance;
      }
    }

    private final class FilterMyFoodAndMealFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment
            .FilterMyFoodAndMealFragmentSubcomponent.Builder {
      private FilterMyFoodAndMealFragment seedInstance;

      @Override
      public SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment
              .FilterMyFoodAndMealFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FilterMyFoodAndMealFragment.class.getCanonicalName() + " must be set");
        }
        return new FilterMyFoodAndMealFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilterMyFoodAndMealFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class FilterMyFoodAndMealFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment
            .FilterMyFoodAndMealFragmentSubcomponent {
      private FilterMyFoodAndMealFragmentSubcomponentImpl(
          FilterMyFoodAndMealFragmentSubcomponentBuilder builder) {}

      /**
       * Same six dependencies and order as the other saved-food presenters, still created anew for
       * each injection.
       */
      private SavedFoodPresenter getSavedFoodPresenter() {
        return new SavedFoodPresenter(
            getApiInterfaceProvider.get(),
            getApiInterfaceForPostProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideFoodDetailDaoProvider.get(),
                provideCustomFoodDaoProvider.get());
      }

      @Override
      public void inject(FilterMyFoodAndMealFragment fragment) {
        injectFilterMyFoodAndMealFragment(fragment);
      }

      /**
       * Besides the presenter and dialog helper, this fragment also receives the food detail DAO
       * directly.
       */
      private FilterMyFoodAndMealFragment injectFilterMyFoodAndMealFragment(
          FilterMyFoodAndMealFragment instance) {
        FilterMyFoodAndMealFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        FilterMyFoodAndMealFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
          FilterMyFoodAndMealFragment_MembersInjector.injectMFoodDetailDao(
                  instance, provideFoodDetailDaoProvider.get());
        return instance;
      }
    }

    private final class FavoriteFoodsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent {
      private FavoriteFoodsFragmentSubcomponentImpl(
          FavoriteFoodsFragmentSubcomponentBuilder builder) {}

      /**
       * Same six-argument presenter as the other saved-food fragments, built anew for each
       * injection.
       */
      private SavedFoodPresenter getSavedFoodPresenter() {
        return new SavedFoodPresenter(
            getApiInterfaceProvider.get(),
            getApiInterfaceForPostProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideFoodDetailDaoProvider.get(),
                provideCustomFoodDaoProvider.get());
      }

      @Override
      public void inject(FavoriteFoodsFragment fragment) {
        injectFavoriteFoodsFragment(fragment);
      }
    }
  }

  /**
   * Does nothing, so any injectable members of the receiver stay unset after this call.
   */
  @Override
  public void inject(ReminderReceiver receiver) {}

  /**
   * No members are set for this view item; calling it has no effect.
   */
  @Override
  public void inject(DietPlanCustomViewItem item) {}

  /**
   * No members are set for this view; calling it has no effect.
   */
  @Override
  public void inject(WorkoutPlanItemCustomView view) {}
}
