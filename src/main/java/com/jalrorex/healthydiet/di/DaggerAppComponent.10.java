package com.jalrorex.healthydiet.di;

import androidx.fragment.app.Fragment;
import com.jalrorex.healthydiet.activities.AddVegetablesAndProductActivity;
import com.jalrorex.healthydiet.activities.AddVegetablesAndProductActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.FavoriteRecipeActivity;
import com.jalrorex.healthydiet.activities.FavoriteRecipeActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.NonVegRecipeListActivity;
import com.jalrorex.healthydiet.activities.NonVegRecipeListActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.PersonlisedDietPlanActivity;
import com.jalrorex.healthydiet.activities.PersonlisedDietPlanActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.SelectCuisineTypeActivity;
import com.jalrorex.healthydiet.activities.SelectNonVegItemActivity;
import com.jalrorex.healthydiet.activities.WhyDietChartScreenActivity;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.DietPlanDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.fragments.DietPlanFragmentNewUI;
import com.jalrorex.healthydiet.fragments.DietPlanFragmentNewUI_MembersInjector;
import com.jalrorex.healthydiet.fragments.DietPlansFragment;
import com.jalrorex.healthydiet.fragments.DietPlansFragment_MembersInjector;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.CustomDietPlanRecipePresenter;
import com.jalrorex.healthydiet.presentar.DietPlanPresenter;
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
   * These providers are read by every nested subcomponent, which are inner classes of this
   * component. They must be assigned before any inject call runs, or the first get() throws a
   * NullPointerException.
   */
  private Provider<Scheduler> provideMainSchedulersProvider;
  private Provider<ApiInterface> getApiInterfaceProvider;
  private Provider<SnackBarHandler> getSnackBarHandlerProvider;
  private Provider<AppDatabase> provideDbProvider;
  private Provider<DietPlanAndExerciseDao> provideDietPlanAndExerciseDaoProvider;
  private Provider<HitsDao> provideUserDaoProvider;
  private Provider<ProgressDialogHandler> progressDialogHandlerProvider;
  private Provider<FoodDetailDao> provideFoodDetailDaoProvider;
  private Provider<StepsDao> provideStepsDaoProvider;
  private Provider<DietPlanDao> provideDietPlanDaoProvider;
  private Provider<APIInterfaceForPost> getApiInterfaceForPostProvider;

  private final class NonVegRecipeListActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_NonVegRecipeListActivity.NonVegRecipeListActivitySubcomponent.Builder {
    private NonVegRecipeListActivity seedInstance;

    /**
     * A null activity fails fast here through Preconditions.checkNotNull, instead of surfacing
     * later in build().
     */
    @Override
    public void seedInstance(NonVegRecipeListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesInjectorModule_NonVegRecipeListActivity.NonVegRecipeListActivitySubcomponent build() {
      // build() refuses to run until seedInstance has been called. The stored instance is checked
      // but never passed on, because the subcomponent constructors ignore the builder.
      if (seedInstance == null) {
        throw new IllegalStateException(
            NonVegRecipeListActivity.class.getCanonicalName() + " must be set");
      }
      return new NonVegRecipeListActivitySubcomponentImpl(this);
    }
  }

  private final class NonVegRecipeListActivitySubcomponentImpl
      implements ActivitiesInjectorModule_NonVegRecipeListActivity.NonVegRecipeListActivitySubcomponent {
    private NonVegRecipeListActivitySubcomponentImpl(NonVegRecipeListActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(NonVegRecipeListActivity instance) {
      injectNonVegRecipeListActivity(instance);
    }

    private NonVegRecipeListActivity injectNonVegRecipeListActivity(NonVegRecipeListActivity instance) {
      // The progress dialog handler is injected before the presenter. Both are plain field
      // assignments, so the order matters only if a member injector method has side effects.
      NonVegRecipeListActivity_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
      NonVegRecipeListActivity_MembersInjector.injectMHealthyDietPlanPresenter(
          instance, getCustomDietPlanRecipePresenter());
      return instance;
    }

    /**
     * A fresh CustomDietPlanRecipePresenter is built for each injection; nothing caches it on this
     * subcomponent. It takes the DietPlanDao, not the DietPlanAndExerciseDao used by
     * DietPlanPresenter.
     */
    private CustomDietPlanRecipePresenter getCustomDietPlanRecipePresenter() {
      return new CustomDietPlanRecipePresenter(
          getApiInterfaceProvider.get(),
          provideDbProvider.get(),
          provideMainSchedulersProvider.get(),
          provideDietPlanDaoProvider.get());
    }


  }

  private final class SelectNonVegItemActivitySubcomponentBuilder
          extends ActivitiesInjectorModule_SelectNonVegItemActivity.SelectNonVegItemActivitySubcomponent.Builder {
      private SelectNonVegItemActivity seedInstance;

      @Override
      public void seedInstance(SelectNonVegItemActivity instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ActivitiesInjectorModule_SelectNonVegItemActivity.SelectNonVegItemActivitySubcomponent build() {
          if (seedInstance == null) {
              throw new IllegalStateException(
                      SelectNonVegItemActivity.class.getCanonicalName() + " must be set");
          }
          return new SelectNonVegItemActivitySubcomponentImpl(this);
      }
  }

  private final class SelectNonVegItemActivitySubcomponentImpl
          implements ActivitiesInjectorModule_SelectNonVegItemActivity.SelectNonVegItemActivitySubcomponent {
      private SelectNonVegItemActivitySubcomponentImpl(SelectNonVegItemActivitySubcomponentBuilder builder) {

      }

      /**
       * This inject is left empty, so a SelectNonVegItemActivity gets no fields set by this
       * component even though injection succeeds.
       */
      @Override
      public void inject(SelectNonVegItemActivity instance) {

      }

  }

  private final class WhyDietChartScreenActivitySubcomponentBuilder
          extends ActivitiesInjectorModule_WhyDietChartScreenActivity.WhyDietChartScreenActivitySubcomponent.Builder {
      private WhyDietChartScreenActivity seedInstance;

      @Override
      public void seedInstance(WhyDietChartScreenActivity instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ActivitiesInjectorModule_WhyDietChartScreenActivity.WhyDietChartScreenActivitySubcomponent build() {
          if (seedInstance == null) {
              throw new IllegalStateException(
                      WhyDietChartScreenActivity.class.getCanonicalName() + " must be set");
          }
          return new WhyDietChartScreenActivitySubcomponentImpl(this);
      }
  }

  private final class WhyDietChartScreenActivitySubcomponentImpl
          implements ActivitiesInjectorModule_WhyDietChartScreenActivity.WhyDietChartScreenActivitySubcomponent {
      private WhyDietChartScreenActivitySubcomponentImpl(WhyDietChartScreenActivitySubcomponentBuilder builder) {

      }

      /**
       * This inject is left empty, so injecting a WhyDietChartScreenActivity changes nothing.
       */
      @Override
      public void inject(WhyDietChartScreenActivity instance) {

      }

  }

  private final class PersonlisedDietPlanActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_PersonlisedDietPlanActivity.PersonlisedDietPlanActivitySubcomponent.Builder {
    private PersonlisedDietPlanActivity seedInstance;

    @Override
    public void seedInstance(PersonlisedDietPlanActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesInjectorModule_PersonlisedDietPlanActivity.PersonlisedDietPlanActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PersonlisedDietPlanActivity.class.getCanonicalName() + " must be set");
      }
      return new PersonlisedDietPlanActivitySubcomponentImpl(this);
    }
  }

  /**
   * This is the only activity subcomponent with its own children. It owns the providers for the
   * two fragment subcomponents, and its fragments are injected through the
   * DispatchingAndroidInjector handed to the activity.
   */
  private final class PersonlisedDietPlanActivitySubcomponentImpl
      implements ActivitiesInjectorModule_PersonlisedDietPlanActivity.PersonlisedDietPlanActivitySubcomponent {
    private Provider<PersonlisedDietPlanFragmentModule_ContributePlansFragment.DietPlansFragmentSubcomponent.Builder>
        dietPlansFragmentSubcomponentBuilderProvider;
    private Provider<PersonlisedDietPlanFragmentModule_NewDietPlanFragmentNewUI.DietPlanFragmentNewUISubcomponent.Builder>
        dietPlanFragmentNewUISubcomponentBuilderProvider;

    private PersonlisedDietPlanActivitySubcomponentImpl(
        PersonlisedDietPlanActivitySubcomponentBuilder builder) {
      // The fragment builder providers are set in the constructor so they already exist before
      // inject can build the fragment map from them.
      initialize(builder);
    }

    private PersonlisedDietPlanActivity injectPersonlisedDietPlanActivity(
        PersonlisedDietPlanActivity instance) {
      // The activity receives only the fragment injector. Presenters, DAOs and handlers reach its
      // fragments later, when each fragment is injected through this injector.
      PersonlisedDietPlanActivity_MembersInjector.injectMDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The map always holds exactly two entries, DietPlansFragment and DietPlanFragmentNewUI. A
      // fragment of any other class has no factory here, so the dispatching injector built from
      // this map cannot inject it.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
              .put(DietPlansFragment.class, (Provider) dietPlansFragmentSubcomponentBuilderProvider)
              .put(
                  DietPlanFragmentNewUI.class,
                  (Provider) dietPlanFragmentNewUISubcomponentBuilderProvider)
              .build();
    }

    /**
     * A new map and a new DispatchingAndroidInjector are built each time this is called. The
     * activity therefore gets its own injector instance rather than one shared with other
     * activities.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PersonlisedDietPlanActivitySubcomponentBuilder builder) {
      // Only the two fragment subcomponent builder providers are created here; both hand out a new
      // builder on every get(), so no builder is shared between two fragment injections.
      this.dietPlansFragmentSubcomponentBuilderProvider =
          new Provider<PersonlisedDietPlanFragmentModule_ContributePlansFragment.DietPlansFragmentSubcomponent.Builder>() {
            @Override
            public PersonlisedDietPlanFragmentModule_ContributePlansFragment.DietPlansFragmentSubcomponent.Builder get() {
              return new PDPFM_CPF_DietPlansFragmentSubcomponentBuilder();
            }
          };
      this.dietPlanFragmentNewUISubcomponentBuilderProvider =
          new Provider<PersonlisedDietPlanFragmentModule_NewDietPlanFragmentNewUI.DietPlanFragmentNewUISubcomponent.Builder>() {
            @Override
            public PersonlisedDietPlanFragmentModule_NewDietPlanFragmentNewUI.DietPlanFragmentNewUISubcomponent.Builder get() {
              return new PDPFM_NDPFNUI_DietPlanFragmentNewUISubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(PersonlisedDietPlanActivity instance) {
      injectPersonlisedDietPlanActivity(instance);
    }

    /**
     * Each DietPlansFragment gets a new builder and, through build(), a new subcomponent. That
     * subcomponent holds no state of its own, so every injection is independent of the others.
     */
    private final class PDPFM_CPF_DietPlansFragmentSubcomponentBuilder
        extends PersonlisedDietPlanFragmentModule_ContributePlansFragment.DietPlansFragmentSubcomponent.Builder {
      private DietPlansFragment seedInstance;

      @Override
      public void seedInstance(DietPlansFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public PersonlisedDietPlanFragmentModule_ContributePlansFragment.DietPlansFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DietPlansFragment.class.getCanonicalName() + " must be set");
        }
        return new PDPFM_CPF_DietPlansFragmentSubcomponentImpl(this);
      }
    }

    private final class PDPFM_CPF_DietPlansFragmentSubcomponentImpl
        implements PersonlisedDietPlanFragmentModule_ContributePlansFragment.DietPlansFragmentSubcomponent {
      private PDPFM_CPF_DietPlansFragmentSubcomponentImpl(
          PDPFM_CPF_DietPlansFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DietPlansFragment instance) {
        injectDietPlansFragment(instance);
      }

      private DietPlansFragment injectDietPlansFragment(DietPlansFragment instance) {
        DietPlansFragment_MembersInjector.injectMDietPlanPresenter(
            instance, getDietPlanPresenter());
        DietPlansFragment_MembersInjector.injectMSnackBarHandler(
            instance, getSnackBarHandlerProvider.get());
        DietPlansFragment_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        return instance;
      }

      private DietPlanPresenter getDietPlanPresenter() {
        // Argument order must match the DietPlanPresenter constructor: API interface, database,
        // main scheduler, diet-plan-and-exercise DAO, then the HitsDao from
        // provideUserDaoProvider. Swapping the two DAOs would not compile only if their types
        // differ, which they do here.
        return new DietPlanPresenter(
            getApiInterfaceProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideDietPlanAndExerciseDaoProvider.get(),

            provideUserDaoProvider.get());
      }
    }

    /**
     * Same pattern as the DietPlansFragment builder: a seedInstance call is required before
     * build(), and a null seed is rejected at once.
     */
    private final class PDPFM_NDPFNUI_DietPlanFragmentNewUISubcomponentBuilder
        extends PersonlisedDietPlanFragmentModule_NewDietPlanFragmentNewUI.DietPlanFragmentNewUISubcomponent.Builder {
      private DietPlanFragmentNewUI seedInstance;

      @Override
      public void seedInstance(DietPlanFragmentNewUI instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public PersonlisedDietPlanFragmentModule_NewDietPlanFragmentNewUI.DietPlanFragmentNewUISubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DietPlanFragmentNewUI.class.getCanonicalName() + " must be set");
        }
        return new PDPFM_NDPFNUI_DietPlanFragmentNewUISubcomponentImpl(this);
      }
    }

    private final class PDPFM_NDPFNUI_DietPlanFragmentNewUISubcomponentImpl
        implements PersonlisedDietPlanFragmentModule_NewDietPlanFragmentNewUI.DietPlanFragmentNewUISubcomponent {
      private PDPFM_NDPFNUI_DietPlanFragmentNewUISubcomponentImpl(
          PDPFM_NDPFNUI_DietPlanFragmentNewUISubcomponentBuilder builder) {

      }

      @Override
      public void inject(DietPlanFragmentNewUI instance) {
        injectDietPlanFragmentNewUI(instance);
      }

      /**
       * This fragment gets the widest set of members in the component: a presenter, both API
       * interfaces, the database, and the diet-plan, food-detail and steps DAOs. Each member is
       * read from its provider at injection time, so the values are whatever those providers
       * return at that moment.
       */
      private DietPlanFragmentNewUI injectDietPlanFragmentNewUI(DietPlanFragmentNewUI instance) {
        DietPlanFragmentNewUI_MembersInjector.injectMDietPlanPresenter(
            instance, getDietPlanPresenter());
        DietPlanFragmentNewUI_MembersInjector.injectMSnackBarHandler(
            instance, getSnackBarHandlerProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMProgressDialogHandler(
            instance, progressDialogHandlerProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMDietPlanAndExerciseDao(
            instance, provideDietPlanAndExerciseDaoProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMApiInterfaceForPost(
            instance, getApiInterfaceForPostProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMApiInterface(
            instance, getApiInterfaceProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMAppDatabase(
            instance, provideDbProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMFoodDetailDao(
            instance, provideFoodDetailDaoProvider.get());
        DietPlanFragmentNewUI_MembersInjector.injectMStepsDao(instance, provideStepsDaoProvider.get());
        return instance;
      }

      /**
       * A new DietPlanPresenter is built for every injection; no presenter instance is kept on
       * this subcomponent. The sibling DietPlansFragment subcomponent builds its own presenter the
       * same way, so two fragments never share one unless the providers return shared objects.
       */
      private DietPlanPresenter getDietPlanPresenter() {
        return new DietPlanPresenter(
            getApiInterfaceProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideDietPlanAndExerciseDaoProvider.get(),

            provideUserDaoProvider.get());
      }
    }
  }

  private final class AddVegetablesAndProductActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_AddVegetablesAndProductActivity.AddVegetablesAndProductActivitySubcomponent.Builder {
    private AddVegetablesAndProductActivity seedInstance;

    @Override
    public void seedInstance(AddVegetablesAndProductActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesInjectorModule_AddVegetablesAndProductActivity.AddVegetablesAndProductActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AddVegetablesAndProductActivity.class.getCanonicalName() + " must be set");
      }
      return new AddVegetablesAndProductActivitySubcomponentImpl(this);
    }
  }

  private final class AddVegetablesAndProductActivitySubcomponentImpl
      implements ActivitiesInjectorModule_AddVegetablesAndProductActivity.AddVegetablesAndProductActivitySubcomponent {
    private AddVegetablesAndProductActivitySubcomponentImpl(
        AddVegetablesAndProductActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(AddVegetablesAndProductActivity instance) {
      injectAddVegetablesAndProductActivity(instance);
    }

    private AddVegetablesAndProductActivity injectAddVegetablesAndProductActivity(
        AddVegetablesAndProductActivity instance) {
      AddVegetablesAndProductActivity_MembersInjector.injectMProgressDialogHandler(
          instance, progressDialogHandlerProvider.get());
      AddVegetablesAndProductActivity_MembersInjector.injectMHealthyDietPlanPresenter(
          instance, getCustomDietPlanRecipePresenter());
      return instance;
    }

    /**
     * This builds the same kind of presenter as the non-veg recipe list subcomponent does, from
     * the same providers in the same argument order, but as a separate instance.
     */
    private CustomDietPlanRecipePresenter getCustomDietPlanRecipePresenter() {
      return new CustomDietPlanRecipePresenter(
          getApiInterfaceProvider.get(),
          provideDbProvider.get(),
          provideMainSchedulersProvider.get(),
          provideDietPlanDaoProvider.get());
    }
  }

  private final class FavoriteRecipeActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_FavoriteRecipeActivity.FavoriteRecipeActivitySubcomponent.Builder {
    private FavoriteRecipeActivity seedInstance;

    @Override
    public void seedInstance(FavoriteRecipeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesInjectorModule_FavoriteRecipeActivity.FavoriteRecipeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            FavoriteRecipeActivity.class.getCanonicalName() + " must be set");
      }
      return new FavoriteRecipeActivitySubcomponentImpl(this);
    }
  }

  private final class FavoriteRecipeActivitySubcomponentImpl
      implements ActivitiesInjectorModule_FavoriteRecipeActivity.FavoriteRecipeActivitySubcomponent {
    private FavoriteRecipeActivitySubcomponentImpl(
        FavoriteRecipeActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(FavoriteRecipeActivity instance) {
      injectFavoriteRecipeActivity(instance);
    }

    private FavoriteRecipeActivity injectFavoriteRecipeActivity(FavoriteRecipeActivity instance) {
      // The HitsDao comes from provideUserDaoProvider, the same provider that supplies the last
      // argument of DietPlanPresenter.
      FavoriteRecipeActivity_MembersInjector.injectMHitsDao(instance, provideUserDaoProvider.get());
      FavoriteRecipeActivity_MembersInjector.injectMProgressDialogHandler(
          instance, progressDialogHandlerProvider.get());
      return instance;
    }
  }

  private final class SelectCuisineTypeActivitySubcomponentBuilder
          extends ActivitiesInjectorModule_SelectCuisineTypeActivity.SelectCuisineTypeActivitySubcomponent.Builder {
      private SelectCuisineTypeActivity seedInstance;

      @Override
      public void seedInstance(SelectCuisineTypeActivity instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ActivitiesInjectorModule_SelectCuisineTypeActivity.SelectCuisineTypeActivitySubcomponent build() {
          if (seedInstance == null) {
              throw new IllegalStateException(
                      SelectCuisineTypeActivity.class.getCanonicalName() + " must be set");
          }
          return new SelectCuisineTypeActivitySubcomponentImpl(this);
      }
  }

  private final class SelectCuisineTypeActivitySubcomponentImpl
          implements ActivitiesInjectorModule_SelectCuisineTypeActivity.SelectCuisineTypeActivitySubcomponent {
      private SelectCuisineTypeActivitySubcomponentImpl(SelectCuisineTypeActivitySubcomponentBuilder builder) {

      }

      /**
       * This inject is left empty, so injecting a SelectCuisineTypeActivity sets no members.
       */
      @Override
      public void inject(SelectCuisineTypeActivity instance) {

      }
  }

}
