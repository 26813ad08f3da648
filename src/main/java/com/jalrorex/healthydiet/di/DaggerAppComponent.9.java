package com.jalrorex.healthydiet.di;
import com.jalrorex.healthydiet.activities.AddFoodActivity;
import com.jalrorex.healthydiet.activities.AddStepsActivity;
import com.jalrorex.healthydiet.activities.AddStepsActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.BarCodeScanFoodResultActivity;
import com.jalrorex.healthydiet.activities.BarCodeScanFoodResultActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.FilterScreenActivity;
import com.jalrorex.healthydiet.activities.FilterScreenActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.NewSearchFoodActivity;
import com.jalrorex.healthydiet.activities.NonVegFromRecipeFragmentActivity;
import com.jalrorex.healthydiet.activities.NonVegFromRecipeFragmentActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.NutritionReportActivity;
import com.jalrorex.healthydiet.activities.PermissionRationalActivity;
import com.jalrorex.healthydiet.activities.RecipesScreenActivity;
import com.jalrorex.healthydiet.activities.SeeMoreActivity;
import com.jalrorex.healthydiet.activities.SeeMoreActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.ShowGraphViewForNutritionActivity;
import com.jalrorex.healthydiet.activities.ShowGraphViewForNutritionActivity_MembersInjector;
import com.jalrorex.healthydiet.activities.SmartFoodChoiceLearnMoreActivity;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.DietPlanDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.RecipeForFragmentDao;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.db.RecipesDb;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.AllRecipePresenter;
import com.jalrorex.healthydiet.presentar.CustomDietPlanRecipePresenter;
import com.jalrorex.healthydiet.presentar.ExercisePresenter;
import com.jalrorex.healthydiet.presentar.SearchFoodPresenter;
import com.jalrorex.healthydiet.presentar.SeeMorePresenter;
import com.jalrorex.healthydiet.presentar.ShowGraphPrseneter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Dagger component implementation that serves per-activity subcomponents. Every Provider field
 * here is shared by all subcomponents, so whatever scoping a provider applies (single instance or
 * new per get) holds across every activity injected. The fields are not final and no assignment is
 * shown in this class, so any get() on a provider that was never set fails with a
 * NullPointerException at injection time, not at construction.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ApiInterface> getApiInterfaceProvider;
    private Provider<SnackBarHandler> getSnackBarHandlerProvider;
    private Provider<ProgressDialogHandler> progressDialogHandlerProvider;
    private Provider<CustomFoodDao> provideCustomFoodDaoProvider;
    private Provider<AppDatabase> provideDbProvider;
    private Provider<DietPlanAndExerciseDao> provideDietPlanAndExerciseDaoProvider;
    private Provider<DietPlanDao> provideDietPlanDaoProvider;
    private Provider<FoodDetailDao> provideFoodDetailDaoProvider;
    private Provider<Scheduler> provideMainSchedulersProvider;
    private Provider<RecipeForFragmentDao> provideRecipeFragmentDaoProvider;
    private Provider<RecipesDb> provideRecipesDbProvider;
    private Provider<StepsDao> provideStepsDaoProvider;
    private Provider<HitsDao> provideUserDaoProvider;

    /**
     * Builder for the NewSearchFoodActivity subcomponent. It records the activity through
     * seedInstance and refuses to build without it.
     */
    private final class NewSearchFoodActivitySubcomponentBuilder extends ActivitiesInjectorModule_NewSearchFoodActivity.NewSearchFoodActivitySubcomponent.Builder{
        private NewSearchFoodActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_NewSearchFoodActivity.NewSearchFoodActivitySubcomponent build() {
            // build() checks that seedInstance was called, so a subcomponent is never created
            // without its activity.
            if(this.seedInstance == null){
                throw new IllegalStateException(NewSearchFoodActivity.class.getCanonicalName() + " must be set");
            }

            // The subcomponent instance is created from this builder, which holds the seeded
            // activity.
            return new DaggerAppComponent.NewSearchFoodActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NewSearchFoodActivity activity){
            // A null activity is rejected here with a NullPointerException, before build() runs.
            // That way the only way to reach the IllegalStateException in build() is to never call
            // seedInstance at all.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for ShowGraphViewForNutritionActivity. The builder argument is accepted but not
     * read; all dependencies come from the outer component's providers.
     */
    private final class ShowGraphViewForNutritionActivitySubcomponentImpl implements ActivitiesInjectorModule_ShowGraphViewForNutritionActivity.ShowGraphViewForNutritionActivitySubcomponent{
        private ShowGraphViewForNutritionActivitySubcomponentImpl(ShowGraphViewForNutritionActivitySubcomponentBuilder builder) {
        }

        /**
         * A new presenter is built for every injection, so two activity instances never share one
         * presenter. The scheduler, database and DAO come from the outer providers, so whether
         * those are shared depends on the provider scoping.
         */
        private ShowGraphPrseneter getShowGraphPrseneter() {
            return new ShowGraphPrseneter(
                    (Scheduler)DaggerAppComponent.this.provideMainSchedulersProvider.get(), (AppDatabase)DaggerAppComponent.this.provideDbProvider.get(), (FoodDetailDao)DaggerAppComponent.this.provideFoodDetailDaoProvider.get());
        }

        @Override
        public void inject(ShowGraphViewForNutritionActivity activity) {
            this.injectShowGraphViewForNutritionActivity(activity);
        }

        /**
         * Sets the presenter and then the progress dialog handler on the activity. Neither value
         * depends on the other, so the order of the two calls does not matter. The same activity
         * is returned for chaining.
         */
        private ShowGraphViewForNutritionActivity injectShowGraphViewForNutritionActivity(ShowGraphViewForNutritionActivity activity) {
            ShowGraphViewForNutritionActivity_MembersInjector.injectMCalorieProgressViewPresenter(activity, this.getShowGraphPrseneter());
            ShowGraphViewForNutritionActivity_MembersInjector.injectMProgressDialogHandler(activity, (ProgressDialogHandler)DaggerAppComponent.this.progressDialogHandlerProvider.get());
            return activity;
        }
    }

    /**
     * Builder for the ShowGraphViewForNutritionActivity subcomponent, with the same
     * seed-then-build rule as the other builders.
     */
    private final class ShowGraphViewForNutritionActivitySubcomponentBuilder extends ActivitiesInjectorModule_ShowGraphViewForNutritionActivity.ShowGraphViewForNutritionActivitySubcomponent.Builder{
        private ShowGraphViewForNutritionActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_ShowGraphViewForNutritionActivity.ShowGraphViewForNutritionActivitySubcomponent build() {
            // Fails fast if seedInstance was never called.
            if(this.seedInstance == null) {
                throw new IllegalStateException(ShowGraphViewForNutritionActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.ShowGraphViewForNutritionActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(ShowGraphViewForNutritionActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for BarCodeScanFoodResultActivity. Its presenter needs only the API interface
     * and the custom-food DAO, not the scheduler or the database.
     */
    private final class BarCodeScanFoodResultActivitySubcomponentImpl implements ActivitiesInjectorModule_BarCodeScanFoodResultActivity.BarCodeScanFoodResultActivitySubcomponent{
        private BarCodeScanFoodResultActivitySubcomponentImpl(BarCodeScanFoodResultActivitySubcomponentBuilder builder) {
        }

        /**
         * A new SearchFoodPresenter is created for every inject call.
         */
        private SearchFoodPresenter getSearchFoodPresenter() {
            return new SearchFoodPresenter((ApiInterface)DaggerAppComponent.this.getApiInterfaceProvider.get(), (CustomFoodDao)DaggerAppComponent.this.provideCustomFoodDaoProvider.get());
        }

        @Override
        public void inject(BarCodeScanFoodResultActivity activity) {
            this.injectBarCodeScanFoodResultActivity(activity);
        }

        /**
         * Injects the search presenter and the progress dialog handler, then returns the same
         * activity.
         */
        private BarCodeScanFoodResultActivity injectBarCodeScanFoodResultActivity(BarCodeScanFoodResultActivity activity) {
            BarCodeScanFoodResultActivity_MembersInjector.injectMSearchFoodPresenter(activity, this.getSearchFoodPresenter());
            BarCodeScanFoodResultActivity_MembersInjector.injectMProgressDialogHandler(activity, (ProgressDialogHandler)DaggerAppComponent.this.progressDialogHandlerProvider.get());
            return activity;
        }

    }

    /**
     * Builder for the BarCodeScanFoodResultActivity subcomponent. It requires an activity to be
     * seeded before build().
     */
    private final class BarCodeScanFoodResultActivitySubcomponentBuilder extends ActivitiesInjectorModule_BarCodeScanFoodResultActivity.BarCodeScanFoodResultActivitySubcomponent.Builder{
        private BarCodeScanFoodResultActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_BarCodeScanFoodResultActivity.BarCodeScanFoodResultActivitySubcomponent build() {
            if(this.seedInstance == null) {
                throw new IllegalStateException(BarCodeScanFoodResultActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.BarCodeScanFoodResultActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(BarCodeScanFoodResultActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for AddFoodActivity. inject() is empty, so the activity gets no fields from
     * this graph, but the subcomponent is still built so the activity can be requested like the
     * others.
     */
    private final class AddFoodActivitySubcomponentImpl implements ActivitiesInjectorModule_AddFoodActivity.AddFoodActivitySubcomponent{
        private AddFoodActivitySubcomponentImpl(AddFoodActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(AddFoodActivity activity) {
        }
    }

    /**
     * Builder for the AddFoodActivity subcomponent. The seed check still applies even though
     * injection does nothing.
     */
    private final class AddFoodActivitySubcomponentBuilder extends ActivitiesInjectorModule_AddFoodActivity.AddFoodActivitySubcomponent.Builder{
        private AddFoodActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_AddFoodActivity.AddFoodActivitySubcomponent build() {
            if(this.seedInstance == null) {
                throw new IllegalStateException(AddFoodActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.AddFoodActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(AddFoodActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for PermissionRationalActivity. It is declared under
     * ActivitiesInjectorModule_FilterScreenAcxfxtivity, so that name has to stay in step with the
     * module type for this to compile. inject() sets nothing.
     */
    private final class PermissionRationalActivitySubcomponentImpl implements ActivitiesInjectorModule_FilterScreenAcxfxtivity.PermissionRationalActivitySubcomponent{
        private PermissionRationalActivitySubcomponentImpl(PermissionRationalActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(PermissionRationalActivity activity) {
        }
    }

    /**
     * Builder for the PermissionRationalActivity subcomponent, typed against the same
     * ActivitiesInjectorModule_FilterScreenAcxfxtivity module.
     */
    private final class PermissionRationalActivitySubcomponentBuilder extends ActivitiesInjectorModule_FilterScreenAcxfxtivity.PermissionRationalActivitySubcomponent.Builder{
        private PermissionRationalActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_FilterScreenAcxfxtivity.PermissionRationalActivitySubcomponent build() {
            if(this.seedInstance == null) {
                throw new IllegalStateException(PermissionRationalActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.PermissionRationalActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(PermissionRationalActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for FilterScreenActivity. It supplies an AllRecipePresenter built from the API,
     * the database, the main scheduler and the HitsDao.
     */
    private final class FilterScreenActivitySubcomponentImpl implements ActivitiesInjectorModule_FilterScreenActivity.FilterScreenActivitySubcomponent{
        private FilterScreenActivitySubcomponentImpl(FilterScreenActivitySubcomponentBuilder builder) {
        }

        /**
         * The HitsDao is obtained from provideUserDaoProvider. The field name differs from the
         * type, so it should be matched by type when editing.
         */
        private AllRecipePresenter getAllRecipePresenter() {
            // Argument order must match the AllRecipePresenter constructor: API, database,
            // scheduler, then DAO.
            return new AllRecipePresenter((ApiInterface)DaggerAppComponent.this.getApiInterfaceProvider.get(), (AppDatabase)DaggerAppComponent.this.provideDbProvider.get(), (Scheduler)DaggerAppComponent.this.provideMainSchedulersProvider.get(), (HitsDao)DaggerAppComponent.this.provideUserDaoProvider.get());
        }

        @Override
        public void inject(FilterScreenActivity activity) {
            this.injectFilterScreenActivity(activity);
        }

        /**
         * The presenter and the progress dialog handler are injected separately, and a new
         * presenter is made each time.
         */
        private FilterScreenActivity injectFilterScreenActivity(FilterScreenActivity activity) {
            FilterScreenActivity_MembersInjector.injectMAllRecipePresenter(activity, this.getAllRecipePresenter());
            FilterScreenActivity_MembersInjector.injectMProgressDialogHandler(activity, (ProgressDialogHandler)DaggerAppComponent.this.progressDialogHandlerProvider.get());
            return activity;
        }
    }

    /**
     * Builder for the FilterScreenActivity subcomponent. build() throws IllegalStateException if
     * no activity was seeded.
     */
    private final class FilterScreenActivitySubcomponentBuilder extends ActivitiesInjectorModule_FilterScreenActivity.FilterScreenActivitySubcomponent.Builder{
        private FilterScreenActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_FilterScreenActivity.FilterScreenActivitySubcomponent build() {
            if(this.seedInstance == null) {
                throw new IllegalStateException(FilterScreenActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.FilterScreenActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(FilterScreenActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for NutritionReportActivity. inject() is empty, so no members are set.
     */
    private final class NutritionReportActivitySubcomponentImpl implements ActivitiesInjectorModule_NutritionReportActivity.NutritionReportActivitySubcomponent {
        private NutritionReportActivitySubcomponentImpl(NutritionReportActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(NutritionReportActivity activity) {
        }
    }

    /**
     * Builder for the NutritionReportActivity subcomponent, with the usual seed check.
     */
    private final class NutritionReportActivitySubcomponentBuilder extends ActivitiesInjectorModule_NutritionReportActivity.NutritionReportActivitySubcomponent.Builder{
        private NutritionReportActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_NutritionReportActivity.NutritionReportActivitySubcomponent build() {
            if(this.seedInstance == null) {
                throw new IllegalStateException(NutritionReportActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.NutritionReportActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(NutritionReportActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for NonVegFromRecipeFragmentActivity. The presenter it builds is a
     * CustomDietPlanRecipePresenter, injected into the field the injector names
     * MHealthyDietPlanPresenter.
     */
    private final class NonVegFromRecipeFragmentActivitySubcomponentImpl implements ActivitiesInjectorModule_NonVegFromRecipeFragmentActivity.NonVegFromRecipeFragmentActivitySubcomponent {
        private NonVegFromRecipeFragmentActivitySubcomponentImpl(NonVegFromRecipeFragmentActivitySubcomponentBuilder builder) {
        }

        /**
         * Argument order follows the constructor: API, database, scheduler, then DietPlanDao.
         */
        private CustomDietPlanRecipePresenter getCustomDietPlanRecipePresenter() {
            return new CustomDietPlanRecipePresenter((ApiInterface)DaggerAppComponent.this.getApiInterfaceProvider.get(),
                    (AppDatabase)DaggerAppComponent.this.provideDbProvider.get(),
                    (Scheduler)DaggerAppComponent.this.provideMainSchedulersProvider.get(),
                    (DietPlanDao)DaggerAppComponent.this.provideDietPlanDaoProvider.get());
        }

        @Override
        public void inject(NonVegFromRecipeFragmentActivity activity) {
            this.injectNonVegFromRecipeFragmentActivity(activity);
        }

        /**
         * Here the dialog handler is injected before the presenter, the reverse of the other
         * activities. The two are independent, so either order works.
         */
        private NonVegFromRecipeFragmentActivity injectNonVegFromRecipeFragmentActivity(NonVegFromRecipeFragmentActivity activity) {
            NonVegFromRecipeFragmentActivity_MembersInjector.injectMProgressDialogHandler(activity, (ProgressDialogHandler)DaggerAppComponent.this.progressDialogHandlerProvider.get());
            NonVegFromRecipeFragmentActivity_MembersInjector.injectMHealthyDietPlanPresenter(activity, this.getCustomDietPlanRecipePresenter());
            return activity;
        }
    }

    /**
     * Builder for the NonVegFromRecipeFragmentActivity subcomponent. A seeded activity is
     * required.
     */
    private final class NonVegFromRecipeFragmentActivitySubcomponentBuilder extends ActivitiesInjectorModule_NonVegFromRecipeFragmentActivity.NonVegFromRecipeFragmentActivitySubcomponent.Builder{
        private NonVegFromRecipeFragmentActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_NonVegFromRecipeFragmentActivity.NonVegFromRecipeFragmentActivitySubcomponent build() {
            if(this.seedInstance == null) {
                throw new IllegalStateException(NonVegFromRecipeFragmentActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.NonVegFromRecipeFragmentActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(NonVegFromRecipeFragmentActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for SeeMoreActivity. It uses RecipesDb and RecipeForFragmentDao rather than
     * AppDatabase.
     */
    private final class SeeMoreActivitySubcomponentImpl implements ActivitiesInjectorModule_SeeMoreActivity.SeeMoreActivitySubcomponent {
        private SeeMoreActivitySubcomponentImpl(SeeMoreActivitySubcomponentBuilder builder) {
        }

        /**
         * The SeeMorePresenter is injected through the injector method named for
         * MAllRecipePresenter, so the field name does not match the presenter type.
         */
        private SeeMorePresenter getSeeMorePresenter() {
            return new SeeMorePresenter(
                    (ApiInterface)DaggerAppComponent.this.getApiInterfaceProvider.get(), (RecipesDb)DaggerAppComponent.this.provideRecipesDbProvider.get(), (Scheduler)DaggerAppComponent.this.provideMainSchedulersProvider.get(), (RecipeForFragmentDao)DaggerAppComponent.this.provideRecipeFragmentDaoProvider.get());
        }

        @Override
        public void inject(SeeMoreActivity activity) {
            this.injectSeeMoreActivity(activity);
        }

        private SeeMoreActivity injectSeeMoreActivity(SeeMoreActivity activity) {
            SeeMoreActivity_MembersInjector.injectMAllRecipePresenter(activity, this.getSeeMorePresenter());
            SeeMoreActivity_MembersInjector.injectMProgressDialogHandler(activity, (ProgressDialogHandler)DaggerAppComponent.this.progressDialogHandlerProvider.get());
            return activity;
        }
    }

    /**
     * Builder for the SeeMoreActivity subcomponent.
     */
    private final class SeeMoreActivitySubcomponentBuilder extends ActivitiesInjectorModule_SeeMoreActivity.SeeMoreActivitySubcomponent.Builder{
        private SeeMoreActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_SeeMoreActivity.SeeMoreActivitySubcomponent build() {
            if(this.seedInstance == null) {
                throw new IllegalStateException(SeeMoreActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.SeeMoreActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(SeeMoreActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for RecipesScreenActivity. inject() sets nothing.
     */
    private final class RecipesScreenActivitySubcomponentImpl implements ActivitiesInjectorModule_RecipesScreenActivity.RecipesScreenActivitySubcomponent{
        private RecipesScreenActivitySubcomponentImpl(RecipesScreenActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(RecipesScreenActivity activity) {
        }
    }

    /**
     * Builder for the RecipesScreenActivity subcomponent.
     */
    private final class RecipesScreenActivitySubcomponentBuilder extends ActivitiesInjectorModule_RecipesScreenActivity.RecipesScreenActivitySubcomponent.Builder{
        private RecipesScreenActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_RecipesScreenActivity.RecipesScreenActivitySubcomponent build() {
            if(this.seedInstance == null) {
                throw new IllegalStateException(RecipesScreenActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.RecipesScreenActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(RecipesScreenActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for AddStepsActivity. It injects a SnackBarHandler instead of the progress
     * dialog handler the other activities get.
     */
    private final class AddStepsActivitySubcomponentImpl implements ActivitiesInjectorModule_AddStepsActivity.AddStepsActivitySubcomponent{
        private AddStepsActivitySubcomponentImpl(AddStepsActivitySubcomponentBuilder builder) {
        }

        /**
         * Argument order follows the ExercisePresenter constructor: scheduler, database, StepsDao,
         * then DietPlanAndExerciseDao.
         */
        private ExercisePresenter getExercisePresenter() {
            return new ExercisePresenter((Scheduler)DaggerAppComponent.this.provideMainSchedulersProvider.get(), (AppDatabase)DaggerAppComponent.this.provideDbProvider.get(), (StepsDao)DaggerAppComponent.this.provideStepsDaoProvider.get(), (DietPlanAndExerciseDao)DaggerAppComponent.this.provideDietPlanAndExerciseDaoProvider.get());
        }

        @Override
        public void inject(AddStepsActivity activity) {
            this.injectAddStepsActivity(activity);
        }

        /**
         * Injects a fresh ExercisePresenter and the snackbar handler taken from
         * getSnackBarHandlerProvider.
         */
        private AddStepsActivity injectAddStepsActivity(AddStepsActivity activity) {
            AddStepsActivity_MembersInjector.injectMExercisePresenter(activity, this.getExercisePresenter());
            AddStepsActivity_MembersInjector.injectMSnackBarHandler(activity, (SnackBarHandler)DaggerAppComponent.this.getSnackBarHandlerProvider.get());
            return activity;
        }
    }

    /**
     * Builder for the AddStepsActivity subcomponent.
     */
    private final class AddStepsActivitySubcomponentBuilder extends ActivitiesInjectorModule_AddStepsActivity.AddStepsActivitySubcomponent.Builder{
        private AddStepsActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_AddStepsActivity.AddStepsActivitySubcomponent build() {
            if(this.seedInstance == null) {
                throw new IllegalStateException(AddStepsActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.AddStepsActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(AddStepsActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for SmartFoodChoiceLearnMoreActivity. inject() is empty.
     */
    private final class SmartFoodChoiceLearnMoreActivitySubcomponentImpl implements ActivitiesInjectorModule_SmartFoodChoiceLearnMoreActivity.SmartFoodChoiceLearnMoreActivitySubcomponent{
        private SmartFoodChoiceLearnMoreActivitySubcomponentImpl(SmartFoodChoiceLearnMoreActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(SmartFoodChoiceLearnMoreActivity activity) {
        }
    }

    /**
     * Builder for the SmartFoodChoiceLearnMoreActivity subcomponent. It follows the same null and
     * seed rules as every builder above.
     */
    private final class SmartFoodChoiceLearnMoreActivitySubcomponentBuilder extends ActivitiesInjectorModule_SmartFoodChoiceLearnMoreActivity.SmartFoodChoiceLearnMoreActivitySubcomponent.Builder{
        private SmartFoodChoiceLearnMoreActivity seedInstance;

        @Override
        public ActivitiesInjectorModule_SmartFoodChoiceLearnMoreActivity.SmartFoodChoiceLearnMoreActivitySubcomponent build() {
            if(this.seedInstance == null) {
                throw new IllegalStateException(SmartFoodChoiceLearnMoreActivity.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent.SmartFoodChoiceLearnMoreActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(SmartFoodChoiceLearnMoreActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

}
