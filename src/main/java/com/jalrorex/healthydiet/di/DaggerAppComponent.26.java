package com.jalrorex.healthydiet.di;

import android.app.Application;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.NewMeasurementDao;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.dao.WaterDao;
import com.jalrorex.healthydiet.dao.WeightDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.fragments.CalenderFragment;
import com.jalrorex.healthydiet.fragments.CalenderFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.SavedRecipeFragment;
import com.jalrorex.healthydiet.fragments.SavedRecipeFragment_MembersInjector;
import com.jalrorex.healthydiet.presentar.ExercisePresenter;
import com.jalrorex.healthydiet.presentar.MyFeedPresenter;
import com.jalrorex.healthydiet.presentar.NewMeasurementPreseneter;
import com.jalrorex.healthydiet.presentar.SavedRecipePresenter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Dagger component for the app: every DAO, database, scheduler and API field is a Provider, and
 * each presenter below pulls its dependencies through these fields when it is built, not when the
 * component is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<HitsDao> provideUserDaoProvider;

  private Provider<AppDatabase> provideDbProvider;

  private Provider<Scheduler> provideMainSchedulersProvider;

  private Provider<APIInterfaceForPost> getApiInterfaceForPostProvider;

  private Provider<ApiInterface> getApiInterfaceProvider;

  private Provider<FoodDetailDao> provideFoodDetailDaoProvider;

  private Provider<WaterDao> provideWaterDaoProvider;

  private Provider<NewMeasurementDao> newMeasurementDaoProvider;

  private Provider<WeightDao> providesWeightDaoProvider;

  private Provider<StepsDao> provideStepsDaoProvider;

  private Provider<DietPlanAndExerciseDao> provideDietPlanAndExerciseDaoProvider;

  private final class MainActivitySubcomponentImpl
      implements ActivitiesInjectorModule_ContributeMainActivity.MainActivitySubcomponent {

    /**
     * The builder is taken only to enforce that a MainActivity was seeded; nothing from it is
     * stored.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}
    private final class FBM_CRF_SavedRecipeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRecipeFragment.SavedRecipeFragmentSubcomponent {
      private FBM_CRF_SavedRecipeFragmentSubcomponentImpl(
          FBM_CRF_SavedRecipeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SavedRecipeFragment fragment) {
        injectSavedRecipeFragment(fragment);
      }

      /**
       * Returns the same instance it was given, so callers may chain on it; the fragment's
       * presenter field is set before inject returns.
       */
      private SavedRecipeFragment injectSavedRecipeFragment(SavedRecipeFragment instance) {
        SavedRecipeFragment_MembersInjector.injectMSavedRecipePresenter(
            instance, getSavedRecipePresenter());
        return instance;
      }

      /**
       * Builds a new SavedRecipePresenter on each call, so each injected fragment gets its own
       * presenter instance even if the Provider fields hand back shared objects.
       */
      private SavedRecipePresenter getSavedRecipePresenter() {
        return new SavedRecipePresenter(
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideUserDaoProvider.get());
      }
    }

    private final class FBM_CRF_SavedRecipeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeRecipeFragment.SavedRecipeFragmentSubcomponent
            .Builder {
      private SavedRecipeFragment seedInstance;

      @Override
      public void seedInstance(SavedRecipeFragment instance) {
        // Null is rejected here, so build() can fail only when seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeRecipeFragment.SavedRecipeFragmentSubcomponent build() {
        // Fails fast with the fragment's class name when the builder is used without a seed
        // instance.
        if (seedInstance == null) {
          throw new IllegalStateException(
              SavedRecipeFragment.class.getCanonicalName() + " must be set");
        }
        return new FBM_CRF_SavedRecipeFragmentSubcomponentImpl(this);
      }
    }

    private final class CalenderFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCalenderFragment.CalenderFragmentSubcomponent {
      private CalenderFragmentSubcomponentImpl(CalenderFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CalenderFragment fragment) {
        injectCalenderFragment(fragment);
      }

      /**
       * Sets three presenters on the fragment in a fixed order; each getter builds a new object,
       * so repeated injection replaces all three.
       */
      private CalenderFragment injectCalenderFragment(CalenderFragment instance) {
        CalenderFragment_MembersInjector.injectMyFeedPresenter(instance, getMyFeedPresenter());
        CalenderFragment_MembersInjector.injectMExercisePresenter(
            instance, getExercisePresenter());
        CalenderFragment_MembersInjector.injectMNewMeasurementPreseneter(
            instance, getNewMeasurementPreseneter());
        return instance;
      }

      private MyFeedPresenter getMyFeedPresenter() {
        // Argument order must match the MyFeedPresenter constructor exactly, since several
        // parameters are DAOs and a swap of two compatible types would still compile.
        return new MyFeedPresenter(
            getApiInterfaceProvider.get(),
            getApiInterfaceForPostProvider.get(),
            provideDbProvider.get(),
            provideMainSchedulersProvider.get(),
            provideFoodDetailDaoProvider.get(),
            provideWaterDaoProvider.get(),
            provideUserDaoProvider.get());
      }

      private ExercisePresenter getExercisePresenter() {
        // The scheduler comes first here but second in MyFeedPresenter, so the order follows each
        // presenter's own constructor and is not shared.
        return new ExercisePresenter(
            provideMainSchedulersProvider.get(),
            provideDbProvider.get(),
            provideStepsDaoProvider.get(),
            provideDietPlanAndExerciseDaoProvider.get());
      }

      private NewMeasurementPreseneter getNewMeasurementPreseneter() {
        return new NewMeasurementPreseneter(
            newMeasurementDaoProvider.get(), providesWeightDaoProvider.get());
      }
    }

    private final class CalenderFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCalenderFragment.CalenderFragmentSubcomponent
            .Builder {
      private CalenderFragment seedInstance;

      @Override
      public void seedInstance(CalenderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCalenderFragment.CalenderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CalenderFragment.class.getCanonicalName() + " must be set");
        }
        return new CalenderFragmentSubcomponentImpl(this);
      }
    }


  }

  private final class MainActivitySubcomponentBuilder
      extends ActivitiesInjectorModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // build() throws IllegalStateException unless seedInstance was called first with a non-null
      // MainActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Collects the Application and an optional AppModule before creating the component.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // A missing AppModule is replaced by a default instance, unlike the Application, which has
      // no default.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The Application must be supplied through application(); a null one was already rejected
      // there, so this catches only the never-called case.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
