package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.activities.AddFromSavedActivity;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.MealDao;
import com.jalrorex.healthydiet.dao.RecipeForFragmentDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.db.RecipesDb;
import com.jalrorex.healthydiet.fragments.FavoriteFoodsFragment;
import com.jalrorex.healthydiet.fragments.FavoriteFoodsFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.FrequentFoodsFragment;
import com.jalrorex.healthydiet.fragments.FrequentFoodsFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.MyCustomFoodsFragment;
import com.jalrorex.healthydiet.fragments.MyCustomFoodsFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.MyFavoritesFoodFragment;
import com.jalrorex.healthydiet.fragments.MyFavoritesFoodFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.MyMealsFragment;
import com.jalrorex.healthydiet.fragments.MyMealsFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.RecipeFragmentNew;
import com.jalrorex.healthydiet.fragments.RecipeFragmentNew_MembersInjector;
import com.jalrorex.healthydiet.fragments.SavedFoodFragment;
import com.jalrorex.healthydiet.fragments.SavedFoodFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.SavedRecipeFragment;
import com.jalrorex.healthydiet.fragments.SavedRecipeFragment_MembersInjector;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.AllRecipePresenter;
import com.jalrorex.healthydiet.presentar.CustomFoodPresenter;
import com.jalrorex.healthydiet.presentar.MyMealsPresenter;
import com.jalrorex.healthydiet.presentar.RecipeFragmentPresenter;
import com.jalrorex.healthydiet.presentar.SavedFoodPresenter;
import com.jalrorex.healthydiet.presentar.SavedRecipePresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Component that builds each screen's subcomponent and supplies fields from the shared providers
 * declared on this class. A provider that is never assigned stays null, and the first inject call
 * that reads it throws a NullPointerException, so every provider used below must be set before any
 * fragment is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One database provider backs every presenter that takes an AppDatabase. Whether each get()
   * returns the same instance depends on the provider, not on this class.
   */
  private Provider<AppDatabase> provideDbProvider;

  private Provider<CustomFoodDao> provideCustomFoodDaoProvider;

  private Provider<FoodDetailDao> provideFoodDetailDaoProvider;

  /**
   * Main-thread scheduler handed to every presenter. Presenters built here get no other scheduler,
   * so any background work must be scheduled inside the presenter.
   */
  private Provider<Scheduler> provideMainSchedulersProvider;

  private Provider<MealDao> provideMealDaoProvider;

  private Provider<ApiInterface> getApiInterfaceProvider;

  private Provider<APIInterfaceForPost> getApiInterfaceForPostProvider;

  /**
   * Despite its name, this yields a HitsDao. It is read by AllRecipePresenter and
   * SavedRecipePresenter, not by any user-related type.
   */
  private Provider<HitsDao> provideUserDaoProvider;

  /**
   * Builder for the activity-level subcomponent. It must be seeded before build(), or build()
   * throws IllegalStateException naming the activity class.
   */
  private final class AddFromSavedActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeAddFromSavedActivity.AddFromSavedActivitySubcomponent.Builder {
    private AddFromSavedActivity seedInstance;

    @Override
    public void seedInstance(AddFromSavedActivity addFromSavedActivity) {
      // Rejects null at seeding time, so build() only reaches its own check when seedInstance was
      // never called.
      this.seedInstance = Preconditions.checkNotNull(addFromSavedActivity);
    }

    @Override
    public ActivitiesInjectorModule_ContributeAddFromSavedActivity.AddFromSavedActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddFromSavedActivity.class.getCanonicalName() + " must be set");
      }
      // The seeded instance is not passed on; the subcomponent keeps nothing from the builder.
      return new AddFromSavedActivitySubcomponentImpl(this);
    }
  }

  /**
   * Activity subcomponent. The fragment builders nested inside it read providers from the outer
   * component, so they resolve against the same shared providers as the activity.
   */
  private final class AddFromSavedActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeAddFromSavedActivity.AddFromSavedActivitySubcomponent {
    private AddFromSavedActivitySubcomponentImpl(AddFromSavedActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AddFromSavedActivity activity) {}

    private final class FrequentFoodsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent.Builder {
      private FrequentFoodsFragment seedInstance;

      @Override
      public void seedInstance(FrequentFoodsFragment frequentFoodsFragment) {
        this.seedInstance = Preconditions.checkNotNull(frequentFoodsFragment);
      }

      @Override
      public SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FrequentFoodsFragment.class.getCanonicalName() + " must be set");
        }
        return new FrequentFoodsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Each inject call builds a fresh SavedFoodPresenter, so two injected fragments never share
     * presenter state through this path.
     */
    private final class FrequentFoodsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent {
      private FrequentFoodsFragmentSubcomponentImpl(
          FrequentFoodsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FrequentFoodsFragment fragment) {
        injectFrequentFoodsFragment(fragment);
      }

      /**
       * Presenter is injected before the progress dialog handler. The order matters only if a
       * setter relies on the other field; plain field injection does not.
       */
      private FrequentFoodsFragment injectFrequentFoodsFragment(FrequentFoodsFragment instance) {
        FrequentFoodsFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        FrequentFoodsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        return instance;
      }

      /**
       * Constructor argument order must match SavedFoodPresenter's parameters: GET API, POST API,
       * database, scheduler, food-detail DAO, custom-food DAO. The two API types and the two DAO
       * types differ, so a swap fails to compile rather than binding wrongly.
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
    }

    private final class FavoriteFoodsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent.Builder {
      private FavoriteFoodsFragment seedInstance;

      @Override
      public void seedInstance(FavoriteFoodsFragment favoriteFoodsFragment) {
        this.seedInstance = Preconditions.checkNotNull(favoriteFoodsFragment);
      }

      @Override
      public SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FavoriteFoodsFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoriteFoodsFragmentSubcomponentImpl(this);
      }
    }

    private final class FavoriteFoodsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent {
      private FavoriteFoodsFragmentSubcomponentImpl(
          FavoriteFoodsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FavoriteFoodsFragment fragment) {
        injectFavoriteFoodsFragment(fragment);
      }

      /**
       * Unlike FrequentFoodsFragment, this fragment also receives the FoodDetailDao directly, in
       * addition to the one inside its presenter.
       */
      private FavoriteFoodsFragment injectFavoriteFoodsFragment(FavoriteFoodsFragment instance) {
        FavoriteFoodsFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        FavoriteFoodsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        FavoriteFoodsFragment_MembersInjector.injectMFoodDetailDao(
            instance, provideFoodDetailDaoProvider.get());
        return instance;
      }

      /**
       * Duplicate of the other SavedFoodPresenter factories. Changing a constructor parameter
       * means editing every copy in this class.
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
    }

    private final class MyFavoritesFoodFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent.Builder {
      private MyFavoritesFoodFragment seedInstance;

      @Override
      public void seedInstance(MyFavoritesFoodFragment myFavoritesFoodFragment) {
        this.seedInstance = Preconditions.checkNotNull(myFavoritesFoodFragment);
      }

      @Override
      public SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyFavoritesFoodFragment.class.getCanonicalName() + " must be set");
        }
        return new MyFavoritesFoodFragmentSubcomponentImpl(this);
      }
    }

    private final class MyFavoritesFoodFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeMyFavoriteFoodsFragment.MyFavoritesFoodFragmentSubcomponent {
      private MyFavoritesFoodFragmentSubcomponentImpl(
          MyFavoritesFoodFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MyFavoritesFoodFragment fragment) {
        injectMyFavoritesFoodFragment(fragment);
      }

      private MyFavoritesFoodFragment injectMyFavoritesFoodFragment(MyFavoritesFoodFragment instance) {
        MyFavoritesFoodFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        MyFavoritesFoodFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        return instance;
      }

      private SavedFoodPresenter getSavedFoodPresenter() {
        return new SavedFoodPresenter(
            getApiInterfaceProvider.get(),
            getApiInterfaceForPostProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideFoodDetailDaoProvider.get(),
            provideCustomFoodDaoProvider.get());
      }
    }

    private final class MyMealsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent.Builder {
      private MyMealsFragment seedInstance;

      @Override
      public void seedInstance(MyMealsFragment myMealsFragment) {
        this.seedInstance = Preconditions.checkNotNull(myMealsFragment);
      }

      @Override
      public SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyMealsFragment.class.getCanonicalName() + " must be set");
        }
        return new MyMealsFragmentSubcomponentImpl(this);
      }
    }

    private final class MyMealsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeMyMealsFragment.MyMealsFragmentSubcomponent {
      private MyMealsFragmentSubcomponentImpl(MyMealsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MyMealsFragment fragment) {
        injectMyMealsFragment(fragment);
      }

      /**
       * The only fragment here that receives a SnackBarHandler. getSnackBarHandlerProvider must be
       * assigned before the first inject call, or that call throws a NullPointerException.
       */
      private MyMealsFragment injectMyMealsFragment(MyMealsFragment instance) {
        MyMealsFragment_MembersInjector.injectMyMealsPresenter(instance, getMyMealsPresenter());
        MyMealsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        MyMealsFragment_MembersInjector.injectMSnackBarHandler(
            instance, getSnackBarHandlerProvider.get());
        return instance;
      }

      /**
       * MyMealsPresenter takes only the scheduler and the meal DAO, with no network or database
       * handle.
       */
      private MyMealsPresenter getMyMealsPresenter() {
        return new MyMealsPresenter(provideMainSchedulersProvider.get(), provideMealDaoProvider.get());
      }
    }

    /**
     * Prefixed class name. Its methods match the unprefixed builders: seed, then build, or
     * IllegalStateException is thrown.
     */
    private final class SFFM_CSFF_SavedFoodFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent.Builder {
      private SavedFoodFragment seedInstance;

      @Override
      public void seedInstance(SavedFoodFragment savedFoodFragment) {
        this.seedInstance = Preconditions.checkNotNull(savedFoodFragment);
      }

      @Override
      public SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SavedFoodFragment.class.getCanonicalName() + " must be set");
        }
        return new SFFM_CSFF_SavedFoodFragmentSubcomponentImpl(this);
      }
    }

    private final class SFFM_CSFF_SavedFoodFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent {
      private SFFM_CSFF_SavedFoodFragmentSubcomponentImpl(
          SFFM_CSFF_SavedFoodFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SavedFoodFragment fragment) {
        injectSavedFoodFragment(fragment);
      }

      /**
       * Injects the same three fields as FavoriteFoodsFragment: presenter, dialog handler and
       * FoodDetailDao.
       */
      private SavedFoodFragment injectSavedFoodFragment(SavedFoodFragment instance) {
        SavedFoodFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        SavedFoodFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        SavedFoodFragment_MembersInjector.injectMFoodDetailDao(
            instance, provideFoodDetailDaoProvider.get());
        return instance;
      }

      private SavedFoodPresenter getSavedFoodPresenter() {
        return new SavedFoodPresenter(
            getApiInterfaceProvider.get(),
            getApiInterfaceForPostProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideFoodDetailDaoProvider.get(),
            provideCustomFoodDaoProvider.get());
      }
    }

    private final class MyCustomFoodsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent.Builder {
      private MyCustomFoodsFragment seedInstance;

      @Override
      public void seedInstance(MyCustomFoodsFragment myCustomFoodsFragment) {
        this.seedInstance = Preconditions.checkNotNull(myCustomFoodsFragment);
      }

      @Override
      public SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyCustomFoodsFragment.class.getCanonicalName() + " must be set");
        }
        return new MyCustomFoodsFragmentSubcomponentImpl(this);
      }
    }

    private final class MyCustomFoodsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent {
      private MyCustomFoodsFragmentSubcomponentImpl(
          MyCustomFoodsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MyCustomFoodsFragment fragment) {
        injectMyCustomFoodsFragment(fragment);
      }

      private MyCustomFoodsFragment injectMyCustomFoodsFragment(MyCustomFoodsFragment instance) {
        MyCustomFoodsFragment_MembersInjector.injectMCustomFoodPresenter(
            instance, getCustomFoodPresenter());
        MyCustomFoodsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        return instance;
      }

      /**
       * CustomFoodPresenter reads only local custom foods, through the scheduler and
       * CustomFoodDao.
       */
      private CustomFoodPresenter getCustomFoodPresenter() {
        return new CustomFoodPresenter(provideMainSchedulersProvider.get(), provideCustomFoodDaoProvider.get());
      }
    }

    private final class SFFM_CRFN_RecipeFragmentNewSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent.Builder {
      private RecipeFragmentNew seedInstance;

      @Override
      public void seedInstance(RecipeFragmentNew recipeFragmentNew) {
        this.seedInstance = Preconditions.checkNotNull(recipeFragmentNew);
      }

      @Override
      public SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RecipeFragmentNew.class.getCanonicalName() + " must be set");
        }
        return new SFFM_CRFN_RecipeFragmentNewSubcomponentImpl(this);
      }
    }

    private final class SFFM_CRFN_RecipeFragmentNewSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent {
      private SFFM_CRFN_RecipeFragmentNewSubcomponentImpl(
          SFFM_CRFN_RecipeFragmentNewSubcomponentBuilder builder) {}

      @Override
      public void inject(RecipeFragmentNew fragment) {
        injectRecipeFragmentNew(fragment);
      }

      /**
       * Two presenters are injected here. They use different database handles:
       * RecipeFragmentPresenter takes RecipesDb, and AllRecipePresenter takes AppDatabase.
       */
      private RecipeFragmentNew injectRecipeFragmentNew(RecipeFragmentNew instance) {
        RecipeFragmentNew_MembersInjector.injectMMainActivityPresenter(
            instance, getRecipeFragmentPresenter());
        RecipeFragmentNew_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        RecipeFragmentNew_MembersInjector.injectMAllRecipePresenter(
            instance, getAllRecipePresenter());
        return instance;
      }

      /**
       * Needs provideRecipesDbProvider and provideRecipeFragmentDaoProvider, both declared at the
       * end of this class. Declaration order has no effect, but both must be assigned before this
       * runs.
       */
      private RecipeFragmentPresenter getRecipeFragmentPresenter() {
        return new RecipeFragmentPresenter(
            getApiInterfaceProvider.get(),
            provideRecipesDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideRecipeFragmentDaoProvider.get());
      }

      /**
       * Pairs AppDatabase with the HitsDao provider, not with RecipeForFragmentDao.
       */
      private AllRecipePresenter getAllRecipePresenter() {
        return new AllRecipePresenter(
            getApiInterfaceProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideUserDaoProvider.get());
      }
    }

    private final class SFFM_CSRF_SavedRecipeFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent.Builder {
      private SavedRecipeFragment seedInstance;

      @Override
      public void seedInstance(SavedRecipeFragment savedRecipeFragment) {
        this.seedInstance = Preconditions.checkNotNull(savedRecipeFragment);
      }

      @Override
      public SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SavedRecipeFragment.class.getCanonicalName() + " must be set");
        }
        return new SFFM_CSRF_SavedRecipeFragmentSubcomponentImpl(this);
      }
    }

    private final class SFFM_CSRF_SavedRecipeFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent {
      private SFFM_CSRF_SavedRecipeFragmentSubcomponentImpl(
          SFFM_CSRF_SavedRecipeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SavedRecipeFragment fragment) {
        injectSavedRecipeFragment(fragment);
      }

      /**
       * SavedRecipeFragment gets no ProgressDialogHandler, unlike the other fragments, so that
       * field stays whatever the fragment sets itself.
       */
      private SavedRecipeFragment injectSavedRecipeFragment(SavedRecipeFragment instance) {
        SavedRecipeFragment_MembersInjector.injectMSavedRecipePresenter(
            instance, getSavedRecipePresenter());
        return instance;
      }

      /**
       * Built from AppDatabase, the scheduler and HitsDao, the same inputs AllRecipePresenter uses
       * apart from the API.
       */
      private SavedRecipePresenter getSavedRecipePresenter() {
        return new SavedRecipePresenter(
            provideDbProvider.get(), provideMainSchedulersProvider.get(), provideUserDaoProvider.get());
      }
    }
  }

  /**
   * Every fragment except SavedRecipeFragment reads this provider, so each gets whatever handler
   * instance the provider returns on that call.
   */
  private Provider<ProgressDialogHandler> progressDialogHandlerProvider;

  private Provider<SnackBarHandler> getSnackBarHandlerProvider;

  /**
   * Separate recipe database, used only by RecipeFragmentPresenter.
   */
  private Provider<RecipesDb> provideRecipesDbProvider;

  private Provider<RecipeForFragmentDao> provideRecipeFragmentDaoProvider;

}
