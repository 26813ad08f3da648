/*
 * Fills the dependency fields of a DietPlanFragmentNewUI from nine Providers held by one injector.
 * The providers are fixed at construction, either through the constructor or through the static
 * create factory. injectMembers then asks each provider for a value with get() and hands it to a
 * matching static setter, which assigns it straight to a field of the fragment. The static setters
 * can also be called alone to set one field. Because the setters write the fields directly, the
 * fragment's fields must be reachable from this package and cannot be private.
 */
package com.jalrorex.healthydiet.fragments;

import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.DietPlanPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for the fragment. It holds no state apart from the
 * final providers, so one instance can fill any number of fragments.
 */
public final class DietPlanFragmentNewUI_MembersInjector
    implements MembersInjector<DietPlanFragmentNewUI> {
  /**
   * There is one provider per injected field, and a provider is only asked for a value when
   * injectMembers runs, not when the injector is built.
   */
  private final Provider<DietPlanPresenter> mDietPlanPresenterProvider;

  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  private final Provider<DietPlanAndExerciseDao> mDietPlanAndExerciseDaoProvider;

  private final Provider<APIInterfaceForPost> mApiInterfaceForPostProvider;

  private final Provider<ApiInterface> mApiInterfaceProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<FoodDetailDao> mFoodDetailDaoProvider;

  private final Provider<StepsDao> mStepsDaoProvider;

  public DietPlanFragmentNewUI_MembersInjector(
      Provider<DietPlanPresenter> mDietPlanPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<DietPlanAndExerciseDao> mDietPlanAndExerciseDaoProvider,
      Provider<APIInterfaceForPost> mApiInterfaceForPostProvider,
      Provider<ApiInterface> mApiInterfaceProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<FoodDetailDao> mFoodDetailDaoProvider,
      Provider<StepsDao> mStepsDaoProvider) {
    this.mDietPlanPresenterProvider = mDietPlanPresenterProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
    this.mDietPlanAndExerciseDaoProvider = mDietPlanAndExerciseDaoProvider;
    this.mApiInterfaceForPostProvider = mApiInterfaceForPostProvider;
    this.mApiInterfaceProvider = mApiInterfaceProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mFoodDetailDaoProvider = mFoodDetailDaoProvider;
    this.mStepsDaoProvider = mStepsDaoProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor and only forwards them. Swapping two
   * providers of different types gives a compile error rather than filling the wrong field.
   */
  public static MembersInjector<DietPlanFragmentNewUI> create(
      Provider<DietPlanPresenter> mDietPlanPresenterProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<DietPlanAndExerciseDao> mDietPlanAndExerciseDaoProvider,
      Provider<APIInterfaceForPost> mApiInterfaceForPostProvider,
      Provider<ApiInterface> mApiInterfaceProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<FoodDetailDao> mFoodDetailDaoProvider,
      Provider<StepsDao> mStepsDaoProvider) {
    return new DietPlanFragmentNewUI_MembersInjector(
        mDietPlanPresenterProvider,
        mSnackBarHandlerProvider,
        mProgressDialogHandlerProvider,
        mDietPlanAndExerciseDaoProvider,
        mApiInterfaceForPostProvider,
        mApiInterfaceProvider,
        mAppDatabaseProvider,
        mFoodDetailDaoProvider,
        mStepsDaoProvider);
  }

  /**
   * Fills the fields in a fixed order, presenter first and steps DAO last, and calls get() once
   * per field on every call. If a provider's get() throws, the fields before it are already set
   * and the ones after it stay as they were.
   */
  @Override
  public void injectMembers(DietPlanFragmentNewUI instance) {
    injectMDietPlanPresenter(instance, mDietPlanPresenterProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
    injectMDietPlanAndExerciseDao(instance, mDietPlanAndExerciseDaoProvider.get());
    injectMApiInterfaceForPost(instance, mApiInterfaceForPostProvider.get());
    injectMApiInterface(instance, mApiInterfaceProvider.get());
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
    injectMFoodDetailDao(instance, mFoodDetailDaoProvider.get());
    injectMStepsDao(instance, mStepsDaoProvider.get());
  }

  /**
   * Each setter only assigns its argument, with no null check, so passing null leaves that
   * fragment field null.
   */
  public static void injectMDietPlanPresenter(DietPlanFragmentNewUI instance,
      DietPlanPresenter mDietPlanPresenter) {
    instance.mDietPlanPresenter = mDietPlanPresenter;
  }

  public static void injectMSnackBarHandler(DietPlanFragmentNewUI instance,
      SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }

  public static void injectMProgressDialogHandler(DietPlanFragmentNewUI instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }

  public static void injectMDietPlanAndExerciseDao(DietPlanFragmentNewUI instance,
      DietPlanAndExerciseDao mDietPlanAndExerciseDao) {
    instance.mDietPlanAndExerciseDao = mDietPlanAndExerciseDao;
  }

  public static void injectMApiInterfaceForPost(DietPlanFragmentNewUI instance,
      APIInterfaceForPost mApiInterfaceForPost) {
    instance.mApiInterfaceForPost = mApiInterfaceForPost;
  }

  public static void injectMApiInterface(DietPlanFragmentNewUI instance,
      ApiInterface mApiInterface) {
    instance.mApiInterface = mApiInterface;
  }

  public static void injectMAppDatabase(DietPlanFragmentNewUI instance, AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }

  public static void injectMFoodDetailDao(DietPlanFragmentNewUI instance,
      FoodDetailDao mFoodDetailDao) {
    instance.mFoodDetailDao = mFoodDetailDao;
  }

  /**
   * This is the last field in the order injectMembers uses. A new injected field needs a provider
   * field, a constructor and create parameter, a setter like this one and a call in injectMembers.
   */
  public static void injectMStepsDao(DietPlanFragmentNewUI instance, StepsDao mStepsDao) {
    instance.mStepsDao = mStepsDao;
  }
}
