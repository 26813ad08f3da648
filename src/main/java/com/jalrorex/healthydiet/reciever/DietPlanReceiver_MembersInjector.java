/*
 * Sets the seven @Inject fields of a DietPlanReceiver from Providers held by this injector. The
 * constructor, or the equivalent static create, takes one Provider per field. injectMembers then
 * calls get() on each Provider once, in field order, and writes each result through the matching
 * static inject method. The static methods assign the package-private fields directly, so any of
 * them can also be called alone to set a single field.
 */
package com.jalrorex.healthydiet.reciever;

import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class DietPlanReceiver_MembersInjector implements MembersInjector<DietPlanReceiver> {
  /**
   * Providers are stored rather than their values, so nothing is fetched until injectMembers runs.
   * Each call fetches again, so whether two receivers share an instance depends on how each
   * Provider was bound.
   */
  private final Provider<DietPlanAndExerciseDao> mDietPlanAndExerciseDaoProvider;

  private final Provider<APIInterfaceForPost> mApiInterfaceForPostProvider;

  private final Provider<ApiInterface> mApiInterfaceProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<FoodDetailDao> mFoodDetailDaoProvider;

  private final Provider<StepsDao> mStepsDaoProvider;

  private final Provider<Scheduler> mSchedulerProvider;

  public DietPlanReceiver_MembersInjector(
      Provider<DietPlanAndExerciseDao> mDietPlanAndExerciseDaoProvider,
      Provider<APIInterfaceForPost> mApiInterfaceForPostProvider,
      Provider<ApiInterface> mApiInterfaceProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<FoodDetailDao> mFoodDetailDaoProvider,
      Provider<StepsDao> mStepsDaoProvider,
      Provider<Scheduler> mSchedulerProvider) {
    this.mDietPlanAndExerciseDaoProvider = mDietPlanAndExerciseDaoProvider;
    this.mApiInterfaceForPostProvider = mApiInterfaceForPostProvider;
    this.mApiInterfaceProvider = mApiInterfaceProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mFoodDetailDaoProvider = mFoodDetailDaoProvider;
    this.mStepsDaoProvider = mStepsDaoProvider;
    this.mSchedulerProvider = mSchedulerProvider;
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order. Each argument
   * must be the Provider for the field of the same name.
   */
  public static MembersInjector<DietPlanReceiver> create(
      Provider<DietPlanAndExerciseDao> mDietPlanAndExerciseDaoProvider,
      Provider<APIInterfaceForPost> mApiInterfaceForPostProvider,
      Provider<ApiInterface> mApiInterfaceProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<FoodDetailDao> mFoodDetailDaoProvider,
      Provider<StepsDao> mStepsDaoProvider,
      Provider<Scheduler> mSchedulerProvider) {
    return new DietPlanReceiver_MembersInjector(
        mDietPlanAndExerciseDaoProvider,
        mApiInterfaceForPostProvider,
        mApiInterfaceProvider,
        mAppDatabaseProvider,
        mFoodDetailDaoProvider,
        mStepsDaoProvider,
        mSchedulerProvider);
  }

  @Override
  public void injectMembers(DietPlanReceiver instance) {
    // Fields are filled in declaration order. If a Provider throws, injection stops at that point
    // and every field after it stays null.
    injectMDietPlanAndExerciseDao(instance, mDietPlanAndExerciseDaoProvider.get());
    injectMApiInterfaceForPost(instance, mApiInterfaceForPostProvider.get());
    injectMApiInterface(instance, mApiInterfaceProvider.get());
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    injectMFoodDetailDao(instance, mFoodDetailDaoProvider.get());
    injectMStepsDao(instance, mStepsDaoProvider.get());
    injectMScheduler(instance, mSchedulerProvider.get());
  }

  public static void injectMDietPlanAndExerciseDao(DietPlanReceiver instance,
      DietPlanAndExerciseDao mDietPlanAndExerciseDao) {
    // Writes the field directly, which is why DietPlanReceiver declares its @Inject fields without
    // private.
    instance.mDietPlanAndExerciseDao = mDietPlanAndExerciseDao;
  }

  public static void injectMApiInterfaceForPost(DietPlanReceiver instance,
      APIInterfaceForPost mApiInterfaceForPost) {
    instance.mApiInterfaceForPost = mApiInterfaceForPost;
  }

  public static void injectMApiInterface(DietPlanReceiver instance, ApiInterface mApiInterface) {
    instance.mApiInterface = mApiInterface;
  }

  public static void injectMAppDatabase(DietPlanReceiver instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  public static void injectMFoodDetailDao(DietPlanReceiver instance,
      FoodDetailDao mFoodDetailDao) {
    instance.mFoodDetailDao = mFoodDetailDao;
  }

  public static void injectMStepsDao(DietPlanReceiver instance, StepsDao mStepsDao) {
    instance.mStepsDao = mStepsDao;
  }

  /**
   * This Scheduler is the one getExerciseData passes to observeOn.
   */
  public static void injectMScheduler(DietPlanReceiver instance, Scheduler mScheduler) {
    instance.mScheduler = mScheduler;
  }
}
