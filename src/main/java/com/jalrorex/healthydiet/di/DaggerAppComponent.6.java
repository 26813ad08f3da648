package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.activities.AddFoodNewActivity;
import com.jalrorex.healthydiet.activities.HowAppWorksActivity;
import com.jalrorex.healthydiet.activities.MealPlannerOverViewActivity;
import com.jalrorex.healthydiet.activities.QuickAddActivity;
import com.jalrorex.healthydiet.activities.QuickAddActivity_MembersInjector;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.CustomActivityDao;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.RecipeForFragmentDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.db.RecipesDb;
import com.jalrorex.healthydiet.fragments.FavoriteFoodsFragment;
import com.jalrorex.healthydiet.fragments.FavoriteFoodsFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.FrequentFoodsFragment;
import com.jalrorex.healthydiet.fragments.FrequentFoodsFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.MyCustomFoodsFragment;
import com.jalrorex.healthydiet.fragments.MyCustomFoodsFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.RecipeFragmentNew;
import com.jalrorex.healthydiet.fragments.RecipeFragmentNew_MembersInjector;
import com.jalrorex.healthydiet.fragments.SavedFoodFragment;
import com.jalrorex.healthydiet.fragments.SavedFoodFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.SavedRecipeFragment;
import com.jalrorex.healthydiet.fragments.SavedRecipeFragment_MembersInjector;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.AllRecipePresenter;
import com.jalrorex.healthydiet.presentar.CustomExercisePresenter;
import com.jalrorex.healthydiet.presentar.CustomFoodPresenter;
import com.jalrorex.healthydiet.presentar.FoodDetailPresenter;
import com.jalrorex.healthydiet.presentar.RecipeFragmentPresenter;
import com.jalrorex.healthydiet.presentar.SavedFoodPresenter;
import com.jalrorex.healthydiet.presentar.SavedRecipePresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Root component holding the shared providers. Every subcomponent below is an inner class and
 * reads these fields through DaggerAppComponent.this, so it can only be created from a live
 * component instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final. Each one must be assigned before any subcomponent
   * injects, or the get() call on it throws a NullPointerException.
   */
  private Provider<ApiInterface> getApiInterfaceProvider;

  private Provider<AppDatabase> provideDbProvider;

  private Provider<CustomFoodDao> provideCustomFoodDaoProvider;

  private Provider<CustomActivityDao> provideCustomActivityDaoProvider;

  private Provider<DietPlanAndExerciseDao> provideDietPlanAndExerciseDaoProvider;

  private Provider<RecipesDb> provideRecipesDbProvider;

  private Provider<FoodDetailDao> provideFoodDetailDaoProvider;

  private Provider<HitsDao> provideUserDaoProvider;

  private Provider<RecipeForFragmentDao> provideRecipeFragmentDaoProvider;

  private Provider<APIInterfaceForPost>
      getApiInterfaceForPostProvider;

  private Provider<ProgressDialogHandler> progressDialogHandlerProvider;

  private Provider<SnackBarHandler> getSnackBarHandlerProvider;

  private Provider<Scheduler> provideMainSchedulersProvider;

  /**
   * Subcomponent for AddFoodNewActivity. It owns the fragment subcomponents nested inside it, so
   * those fragments are wired only through this activity's subcomponent.
   */
  private final class AddFoodNewActivitySubcomponentImpl
      implements ActivitiesInjectorModule_AddFoodNewActivity.AddFoodNewActivitySubcomponent {

    private final class SFFM_CSFF_SavedFoodFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent {
      private SFFM_CSFF_SavedFoodFragmentSubcomponentImpl(
          SFFM_CSFF_SavedFoodFragmentSubcomponentBuilder builder) {}

      /**
       * Builds a new presenter on every call, so each injected fragment gets its own
       * SavedFoodPresenter. The presenter itself is never cached; only the values returned by the
       * providers may be shared between calls.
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
      public void inject(SavedFoodFragment savedFoodFragment) {
        injectSavedFoodFragment(savedFoodFragment);
      }

      /**
       * The presenter is injected before the progress handler and the DAO. The order matters only
       * if a members injector depends on a field that was set earlier.
       */
      private SavedFoodFragment injectSavedFoodFragment(SavedFoodFragment instance) {
        SavedFoodFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        SavedFoodFragment_MembersInjector.injectMProgressDialogHandler(
            instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        SavedFoodFragment_MembersInjector.injectMFoodDetailDao(
            instance, DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
        return instance;
      }
    }

    private final class SFFM_CSFF_SavedFoodFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent.Builder {
      private SavedFoodFragment savedFoodFragment;

      /**
       * Fails fast when seedInstance was never called, so a subcomponent is never built without
       * its target fragment.
       */
      @Override
      public SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent
          build() {
        if (savedFoodFragment == null) {
          throw new IllegalStateException(
              SavedFoodFragment.class.getCanonicalName() + " must be set");
        }
        return new SFFM_CSFF_SavedFoodFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects a null fragment at seeding time, which is earlier than the check in build().
       */
      @Override
      public void seedInstance(SavedFoodFragment savedFoodFragment) {
        this.savedFoodFragment = Preconditions.checkNotNull(savedFoodFragment);
      }
    }

    /**
     * Subcomponent for SavedRecipeFragment. Its presenter takes the AppDatabase and HitsDao, not
     * the RecipesDb.
     */
    private final class SFFM_CSRF_SavedRecipeFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent {
      private SFFM_CSRF_SavedRecipeFragmentSubcomponentImpl(
          SFFM_CSRF_SavedRecipeFragmentSubcomponentBuilder builder) {}

      /**
       * A new presenter on each call. It uses the main scheduler provider, so the presenter's
       * results are delivered on whatever scheduler that provider returns.
       */
      private SavedRecipePresenter getSavedRecipePresenter() {
        return new SavedRecipePresenter(
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideUserDaoProvider.get());
      }

      @Override
      public void inject(SavedRecipeFragment savedRecipeFragment) {
        injectSavedRecipeFragment(savedRecipeFragment);
      }

      /**
       * Only the presenter is injected here. This fragment gets no progress dialog handler.
       */
      private SavedRecipeFragment injectSavedRecipeFragment(SavedRecipeFragment instance) {
        SavedRecipeFragment_MembersInjector.injectMSavedRecipePresenter(
            instance, getSavedRecipePresenter());
        return instance;
      }
    }

    private final class SFFM_CSRF_SavedRecipeFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent.Builder {
      private SavedRecipeFragment savedRecipeFragment;

      @Override
      public SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent
          build() {
        if (savedRecipeFragment == null) {
          throw new IllegalStateException(
              SavedRecipeFragment.class.getCanonicalName() + " must be set");
        }
        return new SFFM_CSRF_SavedRecipeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SavedRecipeFragment savedRecipeFragment) {
        this.savedRecipeFragment = Preconditions.checkNotNull(savedRecipeFragment);
      }
    }

    /**
     * Subcomponent for MyCustomFoodsFragment. Its presenter needs only the scheduler and
     * CustomFoodDao.
     */
    private final class MyCustomFoodsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent {
      private MyCustomFoodsFragmentSubcomponentImpl(MyCustomFoodsFragmentSubcomponentBuilder builder) {}

      private CustomFoodPresenter getCustomFoodPresenter() {
        return new CustomFoodPresenter(
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideCustomFoodDaoProvider.get());
      }

      @Override
      public void inject(MyCustomFoodsFragment myCustomFoodsFragment) {
        injectMyCustomFoodsFragment(myCustomFoodsFragment);
      }

      /**
       * Injects a new CustomFoodPresenter along with the shared progress dialog handler.
       */
      private MyCustomFoodsFragment injectMyCustomFoodsFragment(MyCustomFoodsFragment instance) {
        MyCustomFoodsFragment_MembersInjector.injectMCustomFoodPresenter(
            instance, getCustomFoodPresenter());
        MyCustomFoodsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        return instance;
      }
    }

    private final class MyCustomFoodsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent.Builder {
      private MyCustomFoodsFragment myCustomFoodsFragment;

      @Override
      public SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent
          build() {
        if (myCustomFoodsFragment == null) {
          throw new IllegalStateException(
              MyCustomFoodsFragment.class.getCanonicalName() + " must be set");
        }
        return new MyCustomFoodsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyCustomFoodsFragment myCustomFoodsFragment) {
        this.myCustomFoodsFragment = Preconditions.checkNotNull(myCustomFoodsFragment);
      }
    }

    /**
     * Subcomponent for RecipeFragmentNew. This fragment receives two separate presenters.
     */
    private final class SFFM_CRFN_RecipeFragmentNewSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent {
      private SFFM_CRFN_RecipeFragmentNewSubcomponentImpl(
          SFFM_CRFN_RecipeFragmentNewSubcomponentBuilder builder) {}

      /**
       * This presenter reads from RecipesDb and RecipeForFragmentDao. AllRecipePresenter below
       * uses AppDatabase and HitsDao instead, so the two presenters work against different stores.
       */
      private RecipeFragmentPresenter getRecipeFragmentPresenter() {
        return new RecipeFragmentPresenter(
            DaggerAppComponent.this.getApiInterfaceProvider.get(),
            DaggerAppComponent.this.provideRecipesDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideRecipeFragmentDaoProvider.get());
      }

      /**
       * Built independently of getRecipeFragmentPresenter. Two injections into the same fragment
       * never share an AllRecipePresenter.
       */
      private AllRecipePresenter getAllRecipePresenter() {
        return new AllRecipePresenter(
            DaggerAppComponent.this.getApiInterfaceProvider.get(),
            DaggerAppComponent.this.provideDbProvider.get(),
            DaggerAppComponent.this.provideMainSchedulersProvider.get(),
            DaggerAppComponent.this.provideUserDaoProvider.get());
      }

      @Override
      public void inject(RecipeFragmentNew recipeFragmentNew) {
        injectRecipeFragmentNew(recipeFragmentNew);
      }

      /**
       * The field that receives RecipeFragmentPresenter is named mMainActivityPresenter. The name
       * stays as it is, because the members injector targets that name.
       */
      private RecipeFragmentNew injectRecipeFragmentNew(RecipeFragmentNew instance) {
        RecipeFragmentNew_MembersInjector.injectMMainActivityPresenter(
            instance, getRecipeFragmentPresenter());
        RecipeFragmentNew_MembersInjector.injectMProgressDialogHandler(
            instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        RecipeFragmentNew_MembersInjector.injectMAllRecipePresenter(
            instance, getAllRecipePresenter());
        return instance;
      }
    }

    private final class SFFM_CRFN_RecipeFragmentNewSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent.Builder {
      private RecipeFragmentNew recipeFragmentNew;

      @Override
      public SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent
          build() {
        if (recipeFragmentNew == null) {
          throw new IllegalStateException(
              RecipeFragmentNew.class.getCanonicalName() + " must be set");
        }
        return new SFFM_CRFN_RecipeFragmentNewSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecipeFragmentNew recipeFragmentNew) {
        this.recipeFragmentNew = Preconditions.checkNotNull(recipeFragmentNew);
      }
    }

    /**
     * Subcomponent for FrequentFoodsFragment. It builds its own SavedFoodPresenter with the same
     * arguments as the one for SavedFoodFragment, but the two fragments never share an instance.
     */
    private final class FrequentFoodsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent {
      private FrequentFoodsFragmentSubcomponentImpl(FrequentFoodsFragmentSubcomponentBuilder builder) {}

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
      public void inject(FrequentFoodsFragment frequentFoodsFragment) {
        injectFrequentFoodsFragment(frequentFoodsFragment);
      }

      /**
       * Unlike SavedFoodFragment, this fragment gets no FoodDetailDao, only the presenter and the
       * progress handler.
       */
      private FrequentFoodsFragment injectFrequentFoodsFragment(FrequentFoodsFragment instance) {
        FrequentFoodsFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        FrequentFoodsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        return instance;
      }
    }

    private final class FrequentFoodsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent.Builder {
      private FrequentFoodsFragment frequentFoodsFragment;

      @Override
      public SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent
          build() {
        if (frequentFoodsFragment == null) {
          throw new IllegalStateException(
              FrequentFoodsFragment.class.getCanonicalName() + " must be set");
        }
        return new FrequentFoodsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FrequentFoodsFragment frequentFoodsFragment) {
        this.frequentFoodsFragment = Preconditions.checkNotNull(frequentFoodsFragment);
      }
    }

    /**
     * Subcomponent for FavoriteFoodsFragment. It injects the same three members as
     * SavedFoodFragment: presenter, progress handler and FoodDetailDao.
     */
    private final class FavoriteFoodsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent {
      private FavoriteFoodsFragment injectFavoriteFoodsFragment(FavoriteFoodsFragment instance) {
        FavoriteFoodsFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        FavoriteFoodsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, DaggerAppComponent.this.progressDialogHandlerProvider.get());
        FavoriteFoodsFragment_MembersInjector.injectMFoodDetailDao(
            instance, DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
        return instance;
      }
    }

    private final class FavoriteFoodsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent.Builder {
      private FavoriteFoodsFragment favoriteFoodsFragment;

      @Override
      public SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent
          build() {
        if (favoriteFoodsFragment == null) {
          throw new IllegalStateException(
              FavoriteFoodsFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoriteFoodsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavoriteFoodsFragment favoriteFoodsFragment) {
        this.favoriteFoodsFragment = Preconditions.checkNotNull(favoriteFoodsFragment);
      }
    }
  }

  /**
   * Builder for the activity-level subcomponent. seedInstance must be called with a non-null
   * activity before build().
   */
  private final class AddFoodNewActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_AddFoodNewActivity.AddFoodNewActivitySubcomponent.Builder {
    private AddFoodNewActivity addFoodNewActivity;

    @Override
    public ActivitiesInjectorModule_AddFoodNewActivity.AddFoodNewActivitySubcomponent build() {
      if (addFoodNewActivity == null) {
        throw new IllegalStateException(
            AddFoodNewActivity.class.getCanonicalName() + " must be set");
      }
      return new AddFoodNewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddFoodNewActivity addFoodNewActivity) {
      this.addFoodNewActivity = Preconditions.checkNotNull(addFoodNewActivity);
    }
  }

  /**
   * Subcomponent for MealPlannerOverViewActivity.
   */
  private final class MealPlannerOverViewActivitySubcomponentImpl
      implements ActivitiesInjectorModule_MealPlannerOverViewActivity.MealPlannerOverViewActivitySubcomponent {
    private MealPlannerOverViewActivitySubcomponentImpl(
        MealPlannerOverViewActivitySubcomponentBuilder builder) {}

    /**
     * No members are injected into this activity. Calling inject has no effect beyond the
     * subcomponent having been built.
     */
    @Override
    public void inject(MealPlannerOverViewActivity mealPlannerOverViewActivity) {}
  }

  private final class MealPlannerOverViewActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_MealPlannerOverViewActivity.MealPlannerOverViewActivitySubcomponent.Builder {
    private MealPlannerOverViewActivity mealPlannerOverViewActivity;

    @Override
    public ActivitiesInjectorModule_MealPlannerOverViewActivity.MealPlannerOverViewActivitySubcomponent build() {
      if (mealPlannerOverViewActivity == null) {
        throw new IllegalStateException(
            MealPlannerOverViewActivity.class.getCanonicalName() + " must be set");
      }
      return new MealPlannerOverViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MealPlannerOverViewActivity mealPlannerOverViewActivity) {
      this.mealPlannerOverViewActivity = Preconditions.checkNotNull(mealPlannerOverViewActivity);
    }
  }

  /**
   * Subcomponent for QuickAddActivity. Both presenters are created fresh for each injection.
   */
  private final class QuickAddActivitySubcomponentImpl
      implements ActivitiesInjectorModule_QuickAddActivity.QuickAddActivitySubcomponent {
    private QuickAddActivitySubcomponentImpl(QuickAddActivitySubcomponentBuilder builder) {}

    /**
     * The exercise presenter also takes CustomFoodDao, so custom foods and custom activities are
     * reachable from the same presenter.
     */
    private CustomExercisePresenter getCustomExercisePresenter() {
      return new CustomExercisePresenter(
          DaggerAppComponent.this.provideDbProvider.get(),
          DaggerAppComponent.this.provideMainSchedulersProvider.get(),
          DaggerAppComponent.this.provideCustomActivityDaoProvider.get(),
          DaggerAppComponent.this.provideCustomFoodDaoProvider.get());
    }

    /**
     * This presenter takes the largest set of dependencies: both API interfaces, the database, the
     * scheduler and three DAOs. Any one provider that is not ready makes this injection fail.
     */
    private FoodDetailPresenter getFoodDetailPresenter() {
      return new FoodDetailPresenter(
          DaggerAppComponent.this.getApiInterfaceProvider.get(),
          DaggerAppComponent.this.getApiInterfaceForPostProvider.get(),
          DaggerAppComponent.this.provideDbProvider.get(),
          DaggerAppComponent.this.provideMainSchedulersProvider.get(),
          DaggerAppComponent.this.provideFoodDetailDaoProvider.get(),
          DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get(),
          DaggerAppComponent.this.provideCustomFoodDaoProvider.get());
    }

    @Override
    public void inject(QuickAddActivity quickAddActivity) {
      injectQuickAddActivity(quickAddActivity);
    }

    /**
     * The snack bar handler is injected first, before the two presenters are constructed. If
     * building a presenter throws, the handler field is already set on the activity.
     */
    private QuickAddActivity injectQuickAddActivity(QuickAddActivity instance) {
      QuickAddActivity_MembersInjector.injectMSnackBarHandler(
          instance, DaggerAppComponent.this.getSnackBarHandlerProvider.get());
      QuickAddActivity_MembersInjector.injectMCustomExercisePresenter(
          instance, getCustomExercisePresenter());
      QuickAddActivity_MembersInjector.injectMFoodDetailPresenter(
          instance, getFoodDetailPresenter());
      return instance;
    }
  }

  private final class QuickAddActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_QuickAddActivity.QuickAddActivitySubcomponent.Builder {
    private QuickAddActivity quickAddActivity;

    @Override
    public ActivitiesInjectorModule_QuickAddActivity.QuickAddActivitySubcomponent build() {
      if (quickAddActivity == null) {
        throw new IllegalStateException(QuickAddActivity.class.getCanonicalName() + " must be set");
      }
      return new QuickAddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuickAddActivity quickAddActivity) {
      this.quickAddActivity = Preconditions.checkNotNull(quickAddActivity);
    }
  }

  /**
   * Subcomponent for HowAppWorksActivity. Like the meal planner subcomponent, its inject method
   * sets no members.
   */
  private final class HowAppWorksActivitySubcomponentImpl
      implements ActivitiesInjectorModule_HowAppWorksActivity.HowAppWorksActivitySubcomponent {
    private HowAppWorksActivitySubcomponentImpl(HowAppWorksActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(HowAppWorksActivity howAppWorksActivity) {}
  }

  private final class HowAppWorksActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_HowAppWorksActivity.HowAppWorksActivitySubcomponent.Builder {
    private HowAppWorksActivity howAppWorksActivity;

    /**
     * Throws unless howAppWorksActivity has been assigned, so the builder cannot produce a
     * subcomponent while that field is null.
     */
    @Override
    public ActivitiesInjectorModule_HowAppWorksActivity.HowAppWorksActivitySubcomponent build() {
      if (howAppWorksActivity == null) {
        throw new IllegalStateException(
            HowAppWorksActivity.class.getCanonicalName() + " must be set");
      }
      return new HowAppWorksActivitySubcomponentImpl(this);
    }
  }
}
