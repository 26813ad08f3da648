/*
 * Gives NewSwapRecipeActivity its KetoDietPlanPreseneter. The Dagger provider is kept from
 * construction, and injectMembers asks it for one presenter and writes it into the activity's
 * package-visible field.
 */
package com.jalrorex.healthydiet.activities;

import com.jalrorex.healthydiet.presentar.KetoDietPlanPreseneter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSwapRecipeActivity_MembersInjector implements MembersInjector<NewSwapRecipeActivity> {
  private final Provider<KetoDietPlanPreseneter> mKetoDietPlanPreseneterProvider;

  public NewSwapRecipeActivity_MembersInjector(Provider<KetoDietPlanPreseneter> mKetoDietPlanPreseneterProvider) {
    this.mKetoDietPlanPreseneterProvider = mKetoDietPlanPreseneterProvider;
  }

  public static MembersInjector<NewSwapRecipeActivity> create(Provider<KetoDietPlanPreseneter> mKetoDietPlanPreseneterProvider) {
    return new NewSwapRecipeActivity_MembersInjector(mKetoDietPlanPreseneterProvider);
  }

  @Override
  public void injectMembers(NewSwapRecipeActivity instance) {
    // The provider is asked on each injection; its binding decides whether the presenter is shared
    // with other screens.
    injectMKetoDietPlanPreseneter(instance, mKetoDietPlanPreseneterProvider.get());
  }

  public static void injectMKetoDietPlanPreseneter(NewSwapRecipeActivity instance, KetoDietPlanPreseneter mKetoDietPlanPreseneter) {
    instance.mKetoDietPlanPreseneter = mKetoDietPlanPreseneter;
  }
}
