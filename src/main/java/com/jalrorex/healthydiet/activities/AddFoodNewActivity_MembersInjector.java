/*
 * Fills the four dependency fields of an AddFoodNewActivity for Dagger. The constructor, or
 * create, keeps one Provider per field. injectMembers calls get() on each provider in turn and
 * passes the result to the matching static setter, which assigns the activity's package-visible
 * field. Among the fields is a DispatchingAndroidInjector for fragments, alongside a search
 * presenter and two handler objects. The static setters can also be called on their own to set one
 * field.
 */
package com.jalrorex.healthydiet.activities;

import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.presentar.SearchFoodPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddFoodNewActivity_MembersInjector implements MembersInjector<AddFoodNewActivity> {
  /**
   * Supplies the injector the activity can hand to its fragments, so fragments are only injectable
   * after this field has been set.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  /**
   * The remaining three providers are stored the same way and are consulted only inside
   * injectMembers.
   */
  private final Provider<SearchFoodPresenter> mSearchFoodPresenterProvider;

  private final Provider<ProgressDialogHandler> mProgressDialogHandlerProvider;

  private final Provider<SnackBarHandler> mSnackBarHandlerProvider;

  public AddFoodNewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<SearchFoodPresenter> mSearchFoodPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mSearchFoodPresenterProvider = mSearchFoodPresenterProvider;
    this.mProgressDialogHandlerProvider = mProgressDialogHandlerProvider;
    this.mSnackBarHandlerProvider = mSnackBarHandlerProvider;
  }

  public static MembersInjector<AddFoodNewActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<SearchFoodPresenter> mSearchFoodPresenterProvider,
      Provider<ProgressDialogHandler> mProgressDialogHandlerProvider,
      Provider<SnackBarHandler> mSnackBarHandlerProvider) {
    return new AddFoodNewActivity_MembersInjector(mDispatchingAndroidInjectorProvider, mSearchFoodPresenterProvider, mProgressDialogHandlerProvider, mSnackBarHandlerProvider);
  }

  @Override
  public void injectMembers(AddFoodNewActivity instance) {
    // Fields are assigned in constructor-parameter order. Each value is written as returned, with
    // no null check, so a null from get() leaves that field null.
    injectMDispatchingAndroidInjector(instance, mDispatchingAndroidInjectorProvider.get());
    injectMSearchFoodPresenter(instance, mSearchFoodPresenterProvider.get());
    injectMProgressDialogHandler(instance, mProgressDialogHandlerProvider.get());
    injectMSnackBarHandler(instance, mSnackBarHandlerProvider.get());
  }

  /**
   * Each setter is a single direct assignment, which needs the target field to be at least
   * package-visible in AddFoodNewActivity.
   */
  public static void injectMDispatchingAndroidInjector(AddFoodNewActivity instance,
      DispatchingAndroidInjector<Fragment> mDispatchingAndroidInjector) {
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjector;
  }

  public static void injectMSearchFoodPresenter(AddFoodNewActivity instance,
      SearchFoodPresenter mSearchFoodPresenter) {
    instance.mSearchFoodPresenter = mSearchFoodPresenter;
  }

  public static void injectMProgressDialogHandler(AddFoodNewActivity instance,
      ProgressDialogHandler mProgressDialogHandler) {
    instance.mProgressDialogHandler = mProgressDialogHandler;
  }

  public static void injectMSnackBarHandler(AddFoodNewActivity instance,
      SnackBarHandler mSnackBarHandler) {
    instance.mSnackBarHandler = mSnackBarHandler;
  }
}
