package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;
import com.jalrorex.healthydiet.activities.AddFoodFromPlansActivity;
import com.jalrorex.healthydiet.activities.AddFoodFromPlansActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.activities.ExerciseAddActivity;
import com.jalrorex.healthydiet.activities.ExerciseAddActivity_MembersInjector;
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
import com.jalrorex.healthydiet.presentar.ExercisePresenter;
import com.jalrorex.healthydiet.presentar.MyMealsPresenter;
import com.jalrorex.healthydiet.presentar.SavedFoodPresenter;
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
  /**
   * Component-wide providers. Subcomponents reach them through DaggerAppComponent.this, so every
   * activity and fragment subcomponent draws from this one set.
   */
  private Provider<SnackBarHandler> getSnackBarHandlerProvider;

  private Provider<ProgressDialogHandler> progressDialogHandlerProvider;

  private Provider<Scheduler> provideMainSchedulersProvider;

  private Provider<AppDatabase> provideDbProvider;

  private Provider<ApiInterface> getApiInterfaceProvider;

  private Provider<APIInterfaceForPost> getApiInterfaceForPostProvider;

  private Provider<FoodDetailDao> provideFoodDetailDaoProvider;

  private Provider<CustomFoodDao> provideCustomFoodDaoProvider;

  private Provider<MealDao> provideMealDaoProvider;

  private Provider<StepsDao> provideStepsDaoProvider;

  private Provider<DietPlanAndExerciseDao> provideDietPlanAndExerciseDaoProvider;

  private final class BuyAppActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeBuyAppActivity.BuyAppActivitySubcomponent.Builder {
    private BuyAppActivity seedInstance;

    @Override
    public void seedInstance(BuyAppActivity activity) {
      // A null activity is rejected here, when it is set, rather than later when injection runs.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class ExerciseAddActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeExerciseAddActivity.ExerciseAddActivitySubcomponent {
    private ExerciseAddActivitySubcomponentImpl(ExerciseAddActivitySubcomponentBuilder builder) {}

    /**
     * A new ExercisePresenter is built on every call rather than cached, so each activity
     * injection gets its own presenter, while the scheduler, database and DAOs come from the
     * shared component providers.
     */
    private ExercisePresenter getExercisePresenter() {
      return new ExercisePresenter(
          DaggerAppComponent.this.provideMainSchedulersProvider.get(),
          DaggerAppComponent.this.provideDbProvider.get(),
          DaggerAppComponent.this.provideStepsDaoProvider.get(),
          DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get());
    }

    @Override
    public void inject(ExerciseAddActivity activity) {
      injectExerciseAddActivity(activity);
    }

    private ExerciseAddActivity injectExerciseAddActivity(ExerciseAddActivity instance) {
      // The presenter is set before the snack bar handler; the two injections do not depend on
      // each other, so their order is not significant.
      ExerciseAddActivity_MembersInjector.injectMExercisePresenter(instance, getExercisePresenter());
      ExerciseAddActivity_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
      return instance;
    }
  }

  private final class ExerciseAddActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeExerciseAddActivity.ExerciseAddActivitySubcomponent.Builder {
    private ExerciseAddActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeExerciseAddActivity.ExerciseAddActivitySubcomponent build() {
      // build() refuses to run until seedInstance has been called, so a subcomponent never exists
      // without the activity it is meant to inject.
      if (seedInstance == null) {
        throw new IllegalStateException(ExerciseAddActivity.class.getCanonicalName() + " must be set");
      }
      return new ExerciseAddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExerciseAddActivity instance) {
      // A null activity throws at this point, so the check in build() only fails when seedInstance
      // was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent that also owns the fragment subcomponents, so the fragments hosted by
   * this activity can reach the component-wide providers through the enclosing instances.
   */
  private final class AddFoodFromPlansActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeAddFoodFromPlansActivity.AddFoodFromPlansActivitySubcomponent {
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
     * The builder providers must be assigned before any injection; the map built in
     * getMapOfClassOfAndProviderOfFactoryOf reads these fields, and any that were still unset
     * would be put in as null.
     */
    private AddFoodFromPlansActivitySubcomponentImpl(
        AddFoodFromPlansActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Keys are fragment classes and values are providers of per-fragment builders;
     * DispatchingAndroidInjector looks up the runtime class of the fragment it is given, so a
     * fragment whose class is missing here cannot be injected through this activity. The size hint
     * of 9 matches the nine entries put below.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider casts are needed because each builder provider has its own concrete
      // Builder type, while the map value type is Provider of AndroidInjector.Factory; Java
      // generics will not widen the one to the other without them.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(9)
          .put(SavedFoodFragment.class, ((Provider) savedFoodFragmentSubcomponentBuilderProvider))
          .put(
              SavedRecipeFragment.class, ((Provider) savedRecipeFragmentSubcomponentBuilderProvider))
          .put(
              MyCustomFoodsFragment.class,
              ((Provider) myCustomFoodsFragmentSubcomponentBuilderProvider))
          .put(
              RecipeFragmentNew.class, ((Provider) recipeFragmentNewSubcomponentBuilderProvider))
          .put(
              FrequentFoodsFragment.class,
              ((Provider) frequentFoodsFragmentSubcomponentBuilderProvider))
          .put(
              FavoriteFoodsFragment.class,
              ((Provider) favoriteFoodsFragmentSubcomponentBuilderProvider))
          .put(
              MyFavoritesFoodFragment.class,
              ((Provider) myFavoritesFoodFragmentSubcomponentBuilderProvider))
          .put(MyMealsFragment.class, ((Provider) myMealsFragmentSubcomponentBuilderProvider))
          .put(
              FilterMyFoodAndMealFragment.class,
              ((Provider) filterMyFoodAndMealFragmentSubcomponentBuilderProvider))
          .build();
    }

    /**
     * A new DispatchingAndroidInjector and a new map are built each time this is called; it is
     * called once per activity injection, so each activity holds its own dispatcher.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Every builder provider returns a new builder on each get(), so each fragment instance gets
     * its own subcomponent and its own seed instance; sharing one builder would let one fragment's
     * seed overwrite another's.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AddFoodFromPlansActivitySubcomponentBuilder builder) {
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
    public void inject(AddFoodFromPlansActivity activity) {
      injectAddFoodFromPlansActivity(activity);
    }

    private AddFoodFromPlansActivity injectAddFoodFromPlansActivity(
        AddFoodFromPlansActivity instance) {
      // The activity receives only the fragment dispatcher; its fragments are injected later, when
      // they ask this dispatcher, not here.
      AddFoodFromPlansActivity_MembersInjector.injectMDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class FilterMyFoodAndMealFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent {
      private FilterMyFoodAndMealFragmentSubcomponentImpl(
          FilterMyFoodAndMealFragmentSubcomponentBuilder builder) {}

      /**
       * Builds a fresh SavedFoodPresenter for each fragment injection. The argument order (API,
       * post API, database, scheduler, food detail DAO, custom food DAO) must follow the presenter
       * constructor exactly, since several arguments would be swapped silently if they shared a
       * type.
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

      private FilterMyFoodAndMealFragment injectFilterMyFoodAndMealFragment(
          FilterMyFoodAndMealFragment instance) {
        // The fragment receives both a presenter that holds the food detail DAO and, below, the
        // same DAO injected on its own; both come from the same component provider.
        FilterMyFoodAndMealFragment_MembersInjector.injectMSavedFoodPresenter(instance, getSavedFoodPresenter());
        FilterMyFoodAndMealFragment_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
        FilterMyFoodAndMealFragment_MembersInjector.injectMFoodDetailDao(instance, provideFoodDetailDaoProvider.get());
        return instance;
      }
    }

    private final class FilterMyFoodAndMealFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent.Builder {
      private FilterMyFoodAndMealFragment seedInstance;

      @Override
      public SavedFoodFragmentModule_ConFilterMyFoodAndMealFragment.FilterMyFoodAndMealFragmentSubcomponent build() {
        // Fails fast when no fragment was seeded; the exception message names the fragment class
        // to make the missing call easy to find.
        if (seedInstance == null) {
          throw new IllegalStateException(FilterMyFoodAndMealFragment.class.getCanonicalName() + " must be set");
        }
        return new FilterMyFoodAndMealFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilterMyFoodAndMealFragment instance) {
        // A null fragment is rejected at once instead of being stored.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MyMealsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent {
      private MyMealsFragmentSubcomponentImpl(MyMealsFragmentSubcomponentBuilder builder) {}

      /**
       * The scheduler comes first and the meal DAO second, following the MyMealsPresenter
       * constructor order.
       */
      private MyMealsPresenter getMyMealsPresenter() {
        return new MyMealsPresenter(
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideMealDaoProvider.get());
      }

      @Override
      public void inject(MyMealsFragment fragment) {
        injectMyMealsFragment(fragment);
      }

      private MyMealsFragment injectMyMealsFragment(MyMealsFragment instance) {
        // Presenter, progress dialog handler and snack bar handler are set in turn; none depends
        // on another, so their order does not matter.
        MyMealsFragment_MembersInjector.injectMyMealsPresenter(instance, getMyMealsPresenter());
        MyMealsFragment_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
        MyMealsFragment_MembersInjector.injectMSnackBarHandler(instance, getSnackBarHandlerProvider.get());
        return instance;
      }
    }

    private final class MyMealsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent.Builder {
      private MyMealsFragment seedInstance;

      @Override
      public SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent build() {
        // Guards against building the subcomponent with no seeded fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(MyMealsFragment.class.getCanonicalName() + " must be set");
        }
        return new MyMealsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyMealsFragment instance) {
        // Null is rejected here, so a stored seed is never null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MyFavoritesFoodFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent {
      private MyFavoritesFoodFragmentSubcomponentImpl(
          MyFavoritesFoodFragmentSubcomponentBuilder builder) {}

      /**
       * Same construction as in the other fragment subcomponents: each fragment gets its own
       * presenter instance, not one shared across fragments.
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
      public void inject(MyFavoritesFoodFragment fragment) {
        injectMyFavoritesFoodFragment(fragment);
      }

      private MyFavoritesFoodFragment injectMyFavoritesFoodFragment(MyFavoritesFoodFragment instance) {
        // Only the presenter and the progress dialog handler are injected into this fragment; it
        // receives no snack bar handler.
        MyFavoritesFoodFragment_MembersInjector.injectMSavedFoodPresenter(instance, getSavedFoodPresenter());
        MyFavoritesFoodFragment_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
        return instance;
      }
    }

    private final class MyFavoritesFoodFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent.Builder {
      private MyFavoritesFoodFragment seedInstance;

      @Override
      public SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent build() {
        // Building without a seeded fragment throws IllegalStateException instead of returning a
        // subcomponent that has nothing to inject.
        if (seedInstance == null) {
          throw new IllegalStateException(MyFavoritesFoodFragment.class.getCanonicalName() + " must be set");
        }
        return new MyFavoritesFoodFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyFavoritesFoodFragment instance) {
        // Null is rejected here, so the seed, once set, is never null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FavoriteFoodsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent {
      private FavoriteFoodsFragmentSubcomponentImpl(
          FavoriteFoodsFragmentSubcomponentBuilder builder) {}

      /**
       * Each fragment gets its own presenter; only the providers behind the arguments are shared
       * through the enclosing component.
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
      public void inject(FavoriteFoodsFragment fragment) {
        injectFavoriteFoodsFragment(fragment);
      }
    }
  }
}
