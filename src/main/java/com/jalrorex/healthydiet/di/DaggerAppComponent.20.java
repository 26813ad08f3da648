package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.activities.AddCustomExerciseActivity;
import com.jalrorex.healthydiet.activities.AddCustomExerciseActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddCustomFoodActivity;
import com.jalrorex.healthydiet.activities.AddCustomFoodActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.AddFoodFromPlansActivity;
import com.jalrorex.healthydiet.activities.AddGoalActivity;
import com.jalrorex.healthydiet.activities.AddGoalActivity_MembersInjector;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.CustomActivityDao;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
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
import com.jalrorex.healthydiet.presentar.RecipeFragmentPresenter;
import com.jalrorex.healthydiet.presentar.SavedFoodPresenter;
import com.jalrorex.healthydiet.presentar.SavedRecipePresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Holds one provider per shared dependency. Every nested subcomponent reads these fields directly,
 * so a field must be assigned before any inject call reaches a subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<APIInterfaceForPost> getApiInterfaceForPostProvider;
  private Provider<ApiInterface> getApiInterfaceProvider;
  private Provider<SnackBarHandler> getSnackBarHandlerProvider;
  private Provider<ProgressDialogHandler> progressDialogHandlerProvider;
  private Provider<CustomActivityDao> provideCustomActivityDaoProvider;
  private Provider<CustomFoodDao> provideCustomFoodDaoProvider;
  private Provider<AppDatabase> provideDbProvider;
  private Provider<FoodDetailDao> provideFoodDetailDaoProvider;
  private Provider<Scheduler> provideMainSchedulersProvider;
  private Provider<RecipeForFragmentDao> provideRecipeFragmentDaoProvider;
  private Provider<RecipesDb> provideRecipesDbProvider;
  private Provider<HitsDao> provideUserDaoProvider;

  private final class AddGoalActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeAddGoalActivity.AddGoalActivitySubcomponent {
    private AddGoalActivitySubcomponentImpl(AddGoalActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(AddGoalActivity activity) {
      injectAddGoalActivity(activity);
    }

    /**
     * Only the snack-bar handler is injected. The same activity instance is returned so calls can
     * be chained.
     */
    private AddGoalActivity injectAddGoalActivity(AddGoalActivity instance) {
      AddGoalActivity_MembersInjector.injectMSnackBarHandler(
          instance, getSnackBarHandlerProvider.get());
      return instance;
    }
  }

  private final class AddCustomFoodActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeAddCustomFoodActivity.AddCustomFoodActivitySubcomponent.Builder {
    private AddCustomFoodActivity seedInstance;

    @Override
    public void seedInstance(AddCustomFoodActivity instance) {
      // Rejects null at once, so a bad argument fails here rather than later at build time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesInjectorModule_ContributeAddCustomFoodActivity.AddCustomFoodActivitySubcomponent build() {
      // build() refuses to run until seedInstance has been called. The message names the missing
      // type through its canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(AddCustomFoodActivity.class.getCanonicalName() + " must be set");
      }
      return new AddCustomFoodActivitySubcomponentImpl(this);
    }
  }

  private final class AddCustomFoodActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeAddCustomFoodActivity.AddCustomFoodActivitySubcomponent {
    /**
     * The builder is accepted but nothing is read from it. The seeded instance serves only to pass
     * the check in build().
     */
    private AddCustomFoodActivitySubcomponentImpl(AddCustomFoodActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(AddCustomFoodActivity activity) {
      injectAddCustomFoodActivity(activity);
    }

    private CustomExercisePresenter getCustomExercisePresenter() {
      // A new presenter is built on every call, so each injected activity gets its own instance
      // and no presenter state is shared between screens; the provider arguments are passed in the
      // order the constructor takes them.
      return new CustomExercisePresenter(
          provideDbProvider.get(),
          provideMainSchedulersProvider.get(),
          provideCustomActivityDaoProvider.get(),
          provideCustomFoodDaoProvider.get());
    }

    /**
     * The snack-bar handler is set before the presenter. Each call takes a fresh handler from the
     * provider and builds a new presenter.
     */
    private AddCustomFoodActivity injectAddCustomFoodActivity(
        AddCustomFoodActivity instance) {
      AddCustomFoodActivity_MembersInjector.injectMSnackBarHandler(
          instance, getSnackBarHandlerProvider.get());
      AddCustomFoodActivity_MembersInjector.injectMCustomExercisePresenter(
          instance, getCustomExercisePresenter());
      return instance;
    }
  }

  private final class AddCustomExerciseActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeAddCustomExerciseActivity.AddCustomExerciseActivitySubcomponent.Builder {
    private AddCustomExerciseActivity seedInstance;

    @Override
    public void seedInstance(AddCustomExerciseActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesInjectorModule_ContributeAddCustomExerciseActivity.AddCustomExerciseActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddCustomExerciseActivity.class.getCanonicalName() + " must be set");
      }
      return new AddCustomExerciseActivitySubcomponentImpl(this);
    }
  }

  private final class AddCustomExerciseActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeAddCustomExerciseActivity.AddCustomExerciseActivitySubcomponent {
    private AddCustomExerciseActivitySubcomponentImpl(AddCustomExerciseActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(AddCustomExerciseActivity activity) {
      injectAddCustomExerciseActivity(activity);
    }

    private CustomExercisePresenter getCustomExercisePresenter() {
      return new CustomExercisePresenter(
          provideDbProvider.get(),
          provideMainSchedulersProvider.get(),
          provideCustomActivityDaoProvider.get(),
          provideCustomFoodDaoProvider.get());
    }

    /**
     * The order here is presenter first, then snack-bar handler. Each setter writes its own field
     * independently.
     */
    private AddCustomExerciseActivity injectAddCustomExerciseActivity(
        AddCustomExerciseActivity instance) {
      AddCustomExerciseActivity_MembersInjector.injectMCustomExercisePresenter(
          instance, getCustomExercisePresenter());
      AddCustomExerciseActivity_MembersInjector.injectMSnackBarHandler(
          instance, getSnackBarHandlerProvider.get());
      return instance;
    }
  }

  private final class AddFoodFromPlansActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeAddFoodFromPlansActivity.AddFoodFromPlansActivitySubcomponent.Builder {
    private AddFoodFromPlansActivity seedInstance;

    @Override
    public void seedInstance(AddFoodFromPlansActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesInjectorModule_ContributeAddFoodFromPlansActivity.AddFoodFromPlansActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddFoodFromPlansActivity.class.getCanonicalName() + " must be set");
      }
      return new AddFoodFromPlansActivitySubcomponentImpl(this);
    }
  }

  /**
   * Owns the fragment builders for the screens hosted by this activity. The inner classes are
   * non-static, so they reach the outer component's providers through the enclosing instance.
   */
  private final class AddFoodFromPlansActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeAddFoodFromPlansActivity.AddFoodFromPlansActivitySubcomponent {

    private final class FavoriteFoodsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeFavoriteFoodsFragment.FavoriteFoodsFragmentSubcomponent.Builder {
      private FavoriteFoodsFragment seedInstance;

      @Override
      public void seedInstance(FavoriteFoodsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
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

      /**
       * Sets three fields: presenter, progress dialog handler, and food-detail DAO.
       */
      private FavoriteFoodsFragment injectFavoriteFoodsFragment(
          FavoriteFoodsFragment instance) {
        FavoriteFoodsFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        FavoriteFoodsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        FavoriteFoodsFragment_MembersInjector.injectMFoodDetailDao(
            instance, provideFoodDetailDaoProvider.get());
        return instance;
      }
    }

    private final class FrequentFoodsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent.Builder {
      private FrequentFoodsFragment seedInstance;

      @Override
      public void seedInstance(FrequentFoodsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FrequentFoodsFragment.class.getCanonicalName() + " must be set");
        }
        return new FrequentFoodsFragmentSubcomponentImpl(this);
      }
    }

    private final class FrequentFoodsFragmentSubcomponentImpl
        implements SavedFoodFragmentModule_ContributeFrequentFoodsFragment.FrequentFoodsFragmentSubcomponent {
      private FrequentFoodsFragmentSubcomponentImpl(
          FrequentFoodsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FrequentFoodsFragment fragment) {
        injectFrequentFoodsFragment(fragment);
      }

      private SavedFoodPresenter getSavedFoodPresenter() {
        // Built fresh per injection. The same six providers, in the same order, feed the matching
        // presenter in the saved-food fragment, so a change to the constructor must be made in
        // both places.
        return new SavedFoodPresenter(
            getApiInterfaceProvider.get(),
            getApiInterfaceForPostProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideFoodDetailDaoProvider.get(),
            provideCustomFoodDaoProvider.get());
      }

      private FrequentFoodsFragment injectFrequentFoodsFragment(
          FrequentFoodsFragment instance) {
        FrequentFoodsFragment_MembersInjector.injectMSavedFoodPresenter(
            instance, getSavedFoodPresenter());
        FrequentFoodsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        return instance;
      }
    }

    private final class MyCustomFoodsFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ConMyCustomFoodsFragment.MyCustomFoodsFragmentSubcomponent.Builder {
      private MyCustomFoodsFragment seedInstance;

      @Override
      public void seedInstance(MyCustomFoodsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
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
          MyCustomFoodsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MyCustomFoodsFragment fragment) {
        injectMyCustomFoodsFragment(fragment);
      }

      private CustomFoodPresenter getCustomFoodPresenter() {
        return new CustomFoodPresenter(provideMainSchedulersProvider.get(),
            provideCustomFoodDaoProvider.get());
      }

      /**
       * Only the scheduler and the custom-food DAO are needed here. This presenter never touches
       * the network interfaces or the database.
       */
      private MyCustomFoodsFragment injectMyCustomFoodsFragment(
          MyCustomFoodsFragment instance) {
        MyCustomFoodsFragment_MembersInjector.injectMCustomFoodPresenter(
            instance, getCustomFoodPresenter());
        MyCustomFoodsFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        return instance;
      }
    }

    private final class SFFM_CRFN_RecipeFragmentNewSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeRecipesFragmentNew.RecipeFragmentNewSubcomponent.Builder {
      private RecipeFragmentNew seedInstance;

      @Override
      public void seedInstance(RecipeFragmentNew instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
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
          SFFM_CRFN_RecipeFragmentNewSubcomponentBuilder builder) {

      }

      @Override
      public void inject(RecipeFragmentNew fragment) {
        injectRecipeFragmentNew(fragment);
      }

      private RecipeFragmentPresenter getRecipeFragmentPresenter() {
        // This presenter draws on the recipes database and the recipe-fragment DAO, while the
        // presenter below uses the main database and the hits DAO. Swapping either pair would put
        // recipe data in the wrong store.
        return new RecipeFragmentPresenter(
            getApiInterfaceProvider.get(),
            provideRecipesDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideRecipeFragmentDaoProvider.get());
      }

      private AllRecipePresenter getAllRecipePresenter() {
        // A separate instance from the recipe-fragment presenter above. The fragment receives two
        // presenters, and each call to inject builds both again.
        return new AllRecipePresenter(
            getApiInterfaceProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideUserDaoProvider.get());
      }

      /**
       * The fragment gets its recipe presenter through the field setter named for the
       * main-activity presenter. Field and presenter type differ in name, so keep that in mind
       * when renaming either one.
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
    }

    private final class SFFM_CSRF_SavedRecipeFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeSavedRecipeFragment.SavedRecipeFragmentSubcomponent.Builder {
      private SavedRecipeFragment seedInstance;

      @Override
      public void seedInstance(SavedRecipeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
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
          SFFM_CSRF_SavedRecipeFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SavedRecipeFragment fragment) {
        injectSavedRecipeFragment(fragment);
      }

      private SavedRecipePresenter getSavedRecipePresenter() {
        return new SavedRecipePresenter(
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideUserDaoProvider.get());
      }

      /**
       * Only the presenter is set. This fragment receives no progress dialog handler, unlike the
       * other saved-food fragments.
       */
      private SavedRecipeFragment injectSavedRecipeFragment(SavedRecipeFragment instance) {
        SavedRecipeFragment_MembersInjector.injectMSavedRecipePresenter(
            instance, getSavedRecipePresenter());
        return instance;
      }
    }

    private final class SFFM_CSFF_SavedFoodFragmentSubcomponentBuilder
        extends SavedFoodFragmentModule_ContributeSavedFoodFragment.SavedFoodFragmentSubcomponent.Builder {
      private SavedFoodFragment seedInstance;

      @Override
      public void seedInstance(SavedFoodFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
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
          SFFM_CSFF_SavedFoodFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SavedFoodFragment fragment) {
        injectSavedFoodFragment(fragment);
      }

      private SavedFoodPresenter getSavedFoodPresenter() {
        // Mirrors the frequent-foods presenter. Both fragments get separate instances, so state
        // held in one presenter is never visible to the other.
        return new SavedFoodPresenter(
            getApiInterfaceProvider.get(),
            getApiInterfaceForPostProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideFoodDetailDaoProvider.get(),
            provideCustomFoodDaoProvider.get());
      }

      /**
       * Sets the same three fields as the favorite-foods fragment, with the food-detail DAO taken
       * directly from its provider.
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
    }
  }
}
