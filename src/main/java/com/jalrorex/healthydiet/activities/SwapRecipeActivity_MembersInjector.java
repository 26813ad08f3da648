/*
 * Dagger members injector for SwapRecipeActivity. It holds one provider and, on injectMembers,
 * fetches a KetoDietPlanPreseneter and assigns it to the activity's public field. The static
 * setter lets a caller assign that field without a provider.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.presentar.KetoDietPlanPreseneter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwapRecipeActivity_MembersInjector implements MembersInjector<SwapRecipeActivity> {
  private final Provider<KetoDietPlanPreseneter> mKetoDietPlanPreseneterProvider;

  public SwapRecipeActivity_MembersInjector(
      Provider<KetoDietPlanPreseneter> mKetoDietPlanPreseneterProvider) {
    this.mKetoDietPlanPreseneterProvider = mKetoDietPlanPreseneterProvider;
  }

  public static MembersInjector<SwapRecipeActivity> create(
      Provider<KetoDietPlanPreseneter> mKetoDietPlanPreseneterProvider) {
    return new SwapRecipeActivity_MembersInjector(mKetoDietPlanPreseneterProvider);
  }

  @Override
  public void injectMembers(SwapRecipeActivity instance) {
    // This must run before the activity's onCreate, which calls the presenter straight away.
    injectMKetoDietPlanPreseneter(instance, mKetoDietPlanPreseneterProvider.get());
  }

  public static void injectMKetoDietPlanPreseneter(SwapRecipeActivity instance,
      KetoDietPlanPreseneter mKetoDietPlanPreseneter) {
    // Direct assignment with no null check. Passing null leaves the activity without a presenter.
    instance.mKetoDietPlanPreseneter = mKetoDietPlanPreseneter;
  }
}
