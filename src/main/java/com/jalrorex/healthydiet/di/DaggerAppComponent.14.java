package com.jalrorex.healthydiet.di;
import com.jalrorex.healthydiet.activities.DietPlanDurationActivity;
import com.jalrorex.healthydiet.activities.DietPlanInfoActivity;
import com.jalrorex.healthydiet.activities.DietPlanNutritionInfoActivity;
import com.jalrorex.healthydiet.activities.HealthyDietPlanActivity;
import com.jalrorex.healthydiet.activities.HealthyDietPlanActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.MacrosActivity;
import com.jalrorex.healthydiet.activities.WeightLossForDietPlanActivity;
import com.jalrorex.healthydiet.activities.WhyMacrosActivity;
import com.jalrorex.healthydiet.activities.WhyToBMIActivity;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.DietPlanDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.fragments.FastingFragment;
import com.jalrorex.healthydiet.fragments.FastingFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.HealthyDietPlanFragment;
import com.jalrorex.healthydiet.fragments.HealthyDietPlanFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.KetoDietPlanFragment;
import com.jalrorex.healthydiet.fragments.KetoDietPlanFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.NewDietPlanFragment;
import com.jalrorex.healthydiet.fragments.NewDietPlanFragment_MembersInjector;
import com.jalrorex.healthydiet.fragments.NonPersonalizedDietPlanFragment;
import com.jalrorex.healthydiet.fragments.NonPersonalizedDietPlanFragment_MembersInjector;
import com.jalrorex.healthydiet.presentar.HealthyDietPlanPresenter;
import com.jalrorex.healthydiet.presentar.KetoDietPlanPreseneter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Root object graph for the app. Each activity or fragment listed here gets a subcomponent,
 * reached through a builder that must be seeded with the instance before build(). The six provider
 * fields are shared by every nested subcomponent below, so a change to how one is supplied affects
 * every screen that reads it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The fragment subcomponents nest inside the activity subcomponent, so they read these outer
   * fields directly instead of receiving them through their builders.
   */
  private Provider<AppDatabase> provideDbProvider;

  private Provider<DietPlanDao> provideDietPlanDaoProvider;

  private Provider<ApiInterface> getApiInterfaceProvider;

  private Provider<Scheduler> provideMainSchedulersProvider;

  private Provider<ProgressDialogHandler> progressDialogHandlerProvider;

  /**
   * Despite its name, this supplies the HitsDao. Only HealthyDietPlanPresenter takes it;
   * KetoDietPlanPreseneter takes the DietPlanDao instead.
   */
  private Provider<HitsDao> provideUserDaoProvider;

  /**
   * Subcomponent for HealthyDietPlanActivity. It is the only activity here with members to inject.
   * It owns the five fragment subcomponent builders, since those fragments are injected through
   * the activity's dispatching injector.
   */
  private final class HealthyDietPlanActivitySubcomponentImpl implements ActivitiesInjectorModule_ContibuteHealthyDietPlanActivity.HealthyDietPlanActivitySubcomponent {
    private HealthyDietPlanActivitySubcomponentImpl(HealthyDietPlanActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(HealthyDietPlanActivity activity) {
      injectHealthyDietPlanActivity(activity);
    }

    /**
     * Only the dispatching fragment injector is set. Without it, the nested fragments below could
     * not be injected once attached to this activity.
     */
    private HealthyDietPlanActivity injectHealthyDietPlanActivity(HealthyDietPlanActivity instance) {
      HealthyDietPlanActivity_MembersInjector.injectMDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Subcomponent for NewDietPlanFragment. Although the field is named for the healthy presenter,
     * it receives a KetoDietPlanPreseneter.
     */
    private final class NewDietPlanFragmentSubcomponentImpl implements DietPlanFragmentModule_NewDietPlanFragment.NewDietPlanFragmentSubcomponent {
      private NewDietPlanFragmentSubcomponentImpl(NewDietPlanFragmentSubcomponentBuilder builder) {
      }

      /**
       * A new presenter is built on every call, so each injected fragment gets its own instance.
       * The four arguments follow the constructor's parameter order: api, database, main
       * scheduler, diet plan DAO. Reordering them would bind the wrong dependency or fail to
       * compile.
       */
      private KetoDietPlanPreseneter getKetoDietPlanPreseneter() {
        return new KetoDietPlanPreseneter(getApiInterfaceProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideDietPlanDaoProvider.get());
      }

      @Override
      public void inject(NewDietPlanFragment fragment) {
        injectNewDietPlanFragment(fragment);
      }

      /**
       * The presenter is injected before the progress dialog handler. Both are set before the
       * fragment is returned, so the fragment should not use either until inject() has run.
       */
      private NewDietPlanFragment injectNewDietPlanFragment(NewDietPlanFragment instance) {
        NewDietPlanFragment_MembersInjector.injectMHealthyDietPlanPresenter(instance, getKetoDietPlanPreseneter());
        NewDietPlanFragment_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
        return instance;
      }
    }

    /**
     * build() rejects an unseeded builder with IllegalStateException, so seedInstance() must be
     * called first. Passing null to seedInstance() fails earlier in Preconditions.checkNotNull.
     */
    private final class NewDietPlanFragmentSubcomponentBuilder extends DietPlanFragmentModule_NewDietPlanFragment.NewDietPlanFragmentSubcomponent.Builder {
      private NewDietPlanFragment seedInstance;

      @Override
      public DietPlanFragmentModule_NewDietPlanFragment.NewDietPlanFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewDietPlanFragment.class.getCanonicalName() + " must be set");
        }
        return new NewDietPlanFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewDietPlanFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for NonPersonalizedDietPlanFragment. It is wired the same way as
     * NewDietPlanFragment, with its own fresh KetoDietPlanPreseneter on each injection.
     */
    private final class NonPersonalizedDietPlanFragmentSubcomponentImpl implements DietPlanFragmentModule_NonPersonalizedDietPlanFragment.NonPersonalizedDietPlanFragmentSubcomponent {
      private NonPersonalizedDietPlanFragmentSubcomponentImpl(NonPersonalizedDietPlanFragmentSubcomponentBuilder builder) {
      }

      /**
       * Fresh instance per call; the argument order must match the KetoDietPlanPreseneter
       * constructor.
       */
      private KetoDietPlanPreseneter getKetoDietPlanPreseneter() {
        return new KetoDietPlanPreseneter(getApiInterfaceProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideDietPlanDaoProvider.get());
      }

      @Override
      public void inject(NonPersonalizedDietPlanFragment fragment) {
        injectNonPersonalizedDietPlanFragment(fragment);
      }

      private NonPersonalizedDietPlanFragment injectNonPersonalizedDietPlanFragment(NonPersonalizedDietPlanFragment instance) {
        NonPersonalizedDietPlanFragment_MembersInjector.injectMHealthyDietPlanPresenter(instance, getKetoDietPlanPreseneter());
        NonPersonalizedDietPlanFragment_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
        return instance;
      }
    }

    /**
     * build() throws IllegalStateException until a non-null fragment has been passed to
     * seedInstance().
     */
    private final class NonPersonalizedDietPlanFragmentSubcomponentBuilder extends DietPlanFragmentModule_NonPersonalizedDietPlanFragment.NonPersonalizedDietPlanFragmentSubcomponent.Builder {
      private NonPersonalizedDietPlanFragment seedInstance;

      @Override
      public DietPlanFragmentModule_NonPersonalizedDietPlanFragment.NonPersonalizedDietPlanFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NonPersonalizedDietPlanFragment.class.getCanonicalName() + " must be set");
        }
        return new NonPersonalizedDietPlanFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NonPersonalizedDietPlanFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for KetoDietPlanFragment. It receives its own KetoDietPlanPreseneter, so any
     * state held in the presenter is not shared with the other keto-backed fragments.
     */
    private final class KetoDietPlanFragmentSubcomponentImpl implements DietPlanFragmentModule_KetoDietPlanFragment.KetoDietPlanFragmentSubcomponent {
      private KetoDietPlanFragmentSubcomponentImpl(KetoDietPlanFragmentSubcomponentBuilder builder) {
      }

      /**
       * Same construction as the other keto-backed fragments: api, database, main scheduler, diet
       * plan DAO.
       */
      private KetoDietPlanPreseneter getKetoDietPlanPreseneter() {
        return new KetoDietPlanPreseneter(getApiInterfaceProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideDietPlanDaoProvider.get());
      }

      @Override
      public void inject(KetoDietPlanFragment fragment) {
        injectKetoDietPlanFragment(fragment);
      }

      private KetoDietPlanFragment injectKetoDietPlanFragment(KetoDietPlanFragment instance) {
        KetoDietPlanFragment_MembersInjector.injectMHealthyDietPlanPresenter(instance, getKetoDietPlanPreseneter());
        KetoDietPlanFragment_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
        return instance;
      }
    }

    /**
     * Seeding is mandatory: a null seed throws in checkNotNull, and a missing seed throws at
     * build().
     */
    private final class KetoDietPlanFragmentSubcomponentBuilder extends DietPlanFragmentModule_KetoDietPlanFragment.KetoDietPlanFragmentSubcomponent.Builder {
      private KetoDietPlanFragment seedInstance;

      @Override
      public DietPlanFragmentModule_KetoDietPlanFragment.KetoDietPlanFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(KetoDietPlanFragment.class.getCanonicalName() + " must be set");
        }
        return new KetoDietPlanFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(KetoDietPlanFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for FastingFragment. It uses HealthyDietPlanPresenter rather than the keto
     * presenter, so its data access goes through the HitsDao.
     */
    private final class FastingFragmentSubcomponentImpl implements DietPlanFragmentModule_ContributeFastingFragment.FastingFragmentSubcomponent {
      private FastingFragmentSubcomponentImpl(FastingFragmentSubcomponentBuilder builder) {
      }

      /**
       * Created anew per injection. The fourth argument is the HitsDao from
       * provideUserDaoProvider, not the DietPlanDao; swapping them changes which store the
       * fragment reads.
       */
      private HealthyDietPlanPresenter getHealthyDietPlanPresenter() {
        return new HealthyDietPlanPresenter(getApiInterfaceProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideUserDaoProvider.get());
      }

      @Override
      public void inject(FastingFragment fragment) {
        injectFastingFragment(fragment);
      }

      private FastingFragment injectFastingFragment(FastingFragment instance) {
        FastingFragment_MembersInjector.injectMHealthyDietPlanPresenter(instance, getHealthyDietPlanPresenter());
        FastingFragment_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
        return instance;
      }
    }

    /**
     * The fragment must be seeded before build(), otherwise IllegalStateException is thrown.
     */
    private final class FastingFragmentSubcomponentBuilder extends DietPlanFragmentModule_ContributeFastingFragment.FastingFragmentSubcomponent.Builder {
      private FastingFragment seedInstance;

      @Override
      public DietPlanFragmentModule_ContributeFastingFragment.FastingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FastingFragment.class.getCanonicalName() + " must be set");
        }
        return new FastingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FastingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for HealthyDietPlanFragment. It is wired like FastingFragment, with a separate
     * HealthyDietPlanPresenter per injection.
     */
    private final class HealthyDietPlanFragmentSubcomponentImpl implements DietPlanFragmentModule_ContributeHealthyDietPlanFragment.HealthyDietPlanFragmentSubcomponent {
      private HealthyDietPlanFragmentSubcomponentImpl(HealthyDietPlanFragmentSubcomponentBuilder builder) {
      }

      /**
       * Argument order: api, database, main scheduler, HitsDao, matching the
       * HealthyDietPlanPresenter constructor.
       */
      private HealthyDietPlanPresenter getHealthyDietPlanPresenter() {
        return new HealthyDietPlanPresenter(getApiInterfaceProvider.get(), provideDbProvider.get(), provideMainSchedulersProvider.get(), provideUserDaoProvider.get());
      }

      @Override
      public void inject(HealthyDietPlanFragment fragment) {
        injectHealthyDietPlanFragment(fragment);
      }

      private HealthyDietPlanFragment injectHealthyDietPlanFragment(HealthyDietPlanFragment instance) {
        HealthyDietPlanFragment_MembersInjector.injectMHealthyDietPlanPresenter(instance, getHealthyDietPlanPresenter());
        HealthyDietPlanFragment_MembersInjector.injectMProgressDialogHandler(instance, progressDialogHandlerProvider.get());
        return instance;
      }
    }

    /**
     * build() needs a non-null seed set through seedInstance() first.
     */
    private final class HealthyDietPlanFragmentSubcomponentBuilder extends DietPlanFragmentModule_ContributeHealthyDietPlanFragment.HealthyDietPlanFragmentSubcomponent.Builder {
      private HealthyDietPlanFragment seedInstance;

      @Override
      public DietPlanFragmentModule_ContributeHealthyDietPlanFragment.HealthyDietPlanFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HealthyDietPlanFragment.class.getCanonicalName() + " must be set");
        }
        return new HealthyDietPlanFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HealthyDietPlanFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Builder for the activity subcomponent. A null activity throws in seedInstance(). Calling
   * build() without seeding throws IllegalStateException naming the activity class.
   */
  private final class HealthyDietPlanActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContibuteHealthyDietPlanActivity.HealthyDietPlanActivitySubcomponent.Builder {
    private HealthyDietPlanActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContibuteHealthyDietPlanActivity.HealthyDietPlanActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HealthyDietPlanActivity.class.getCanonicalName() + " must be set");
      }
      return new HealthyDietPlanActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HealthyDietPlanActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * This activity has no injected members, so inject() does nothing. Adding an injected field to
   * the activity means this method must start setting it, or the field stays null.
   */
  private final class WeightLossForDietPlanActivitySubcomponentImpl implements ActivitiesInjectorModule_ContibuteWeightLossForDietPlanActivity.WeightLossForDietPlanActivitySubcomponent {
    private WeightLossForDietPlanActivitySubcomponentImpl(WeightLossForDietPlanActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(WeightLossForDietPlanActivity activity) {
    }
  }

  /**
   * Seed the activity before build(), or IllegalStateException is thrown.
   */
  private final class WeightLossForDietPlanActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContibuteWeightLossForDietPlanActivity.WeightLossForDietPlanActivitySubcomponent.Builder {
    private WeightLossForDietPlanActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContibuteWeightLossForDietPlanActivity.WeightLossForDietPlanActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WeightLossForDietPlanActivity.class.getCanonicalName() + " must be set");
      }
      return new WeightLossForDietPlanActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WeightLossForDietPlanActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * inject() is empty because this activity takes no dependencies from the graph.
   */
  private final class DietPlanNutritionInfoActivitySubcomponentImpl implements ActivitiesInjectorModule_ContibuteDietPlanNutritionInfoActivity.DietPlanNutritionInfoActivitySubcomponent {
    private DietPlanNutritionInfoActivitySubcomponentImpl(DietPlanNutritionInfoActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DietPlanNutritionInfoActivity activity) {
    }
  }

  /**
   * The seed must be non-null and set before build().
   */
  private final class DietPlanNutritionInfoActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContibuteDietPlanNutritionInfoActivity.DietPlanNutritionInfoActivitySubcomponent.Builder {
    private DietPlanNutritionInfoActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContibuteDietPlanNutritionInfoActivity.DietPlanNutritionInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DietPlanNutritionInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new DietPlanNutritionInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DietPlanNutritionInfoActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * No members are injected into this activity. The subcomponent exists so the activity can still
   * be passed through the injector without failing.
   */
  private final class DietPlanDurationActivitySubcomponentImpl implements ActivitiesInjectorModule_ContibuteDietPlanDurationActivity.DietPlanDurationActivitySubcomponent {
    private DietPlanDurationActivitySubcomponentImpl(DietPlanDurationActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DietPlanDurationActivity activity) {
    }
  }

  /**
   * build() refuses to run without a seeded activity.
   */
  private final class DietPlanDurationActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContibuteDietPlanDurationActivity.DietPlanDurationActivitySubcomponent.Builder {
    private DietPlanDurationActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContibuteDietPlanDurationActivity.DietPlanDurationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DietPlanDurationActivity.class.getCanonicalName() + " must be set");
      }
      return new DietPlanDurationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DietPlanDurationActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Empty injection: the activity declares nothing to receive from this graph.
   */
  private final class DietPlanInfoActivitySubcomponentImpl implements ActivitiesInjectorModule_ContibuteDietPlanInfoActivity.DietPlanInfoActivitySubcomponent {
    private DietPlanInfoActivitySubcomponentImpl(DietPlanInfoActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DietPlanInfoActivity activity) {
    }
  }

  /**
   * Null or missing seed is rejected: checkNotNull on set, IllegalStateException on build().
   */
  private final class DietPlanInfoActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContibuteDietPlanInfoActivity.DietPlanInfoActivitySubcomponent.Builder {
    private DietPlanInfoActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContibuteDietPlanInfoActivity.DietPlanInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DietPlanInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new DietPlanInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DietPlanInfoActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * inject() leaves the activity untouched; it has no dependencies here.
   */
  private final class WhyToBMIActivitySubcomponentImpl implements ActivitiesInjectorModule_ContibuteWhyToBMIActivity.WhyToBMIActivitySubcomponent {
    private WhyToBMIActivitySubcomponentImpl(WhyToBMIActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(WhyToBMIActivity activity) {
    }
  }

  /**
   * Seeding is required before build().
   */
  private final class WhyToBMIActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContibuteWhyToBMIActivity.WhyToBMIActivitySubcomponent.Builder {
    private WhyToBMIActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContibuteWhyToBMIActivity.WhyToBMIActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WhyToBMIActivity.class.getCanonicalName() + " must be set");
      }
      return new WhyToBMIActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WhyToBMIActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * No members are injected into MacrosActivity, so inject() is a no-op.
   */
  private final class MacrosActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeMacrosActivity.MacrosActivitySubcomponent {
    private MacrosActivitySubcomponentImpl(MacrosActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MacrosActivity activity) {
    }
  }

  /**
   * build() throws IllegalStateException if seedInstance() was never called with a non-null
   * activity.
   */
  private final class MacrosActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeMacrosActivity.MacrosActivitySubcomponent.Builder {
    private MacrosActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeMacrosActivity.MacrosActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MacrosActivity.class.getCanonicalName() + " must be set");
      }
      return new MacrosActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MacrosActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Empty inject(): WhyMacrosActivity receives nothing from the graph.
   */
  private final class WhyMacrosActivitySubcomponentImpl implements ActivitiesInjectorModule_ContributeWhyMacrosActivity.WhyMacrosActivitySubcomponent {
    private WhyMacrosActivitySubcomponentImpl(WhyMacrosActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(WhyMacrosActivity activity) {
    }
  }

  /**
   * Seed first; a null seed fails in checkNotNull, and an absent one fails at build().
   */
  private final class WhyMacrosActivitySubcomponentBuilder extends ActivitiesInjectorModule_ContributeWhyMacrosActivity.WhyMacrosActivitySubcomponent.Builder {
    private WhyMacrosActivity seedInstance;

    @Override
    public ActivitiesInjectorModule_ContributeWhyMacrosActivity.WhyMacrosActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WhyMacrosActivity.class.getCanonicalName() + " must be set");
      }
      return new WhyMacrosActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WhyMacrosActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
