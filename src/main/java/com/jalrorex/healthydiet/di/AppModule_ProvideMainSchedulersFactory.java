/*
 * Supplies an RxJava Scheduler to Dagger by calling the AppModule's provideMainSchedulers, with no
 * other dependency. get(), provideInstance and proxyProvideMainSchedulers run in a straight chain,
 * and the module is asked again on every get().
 */
package com.jalrorex.healthydiet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class AppModule_ProvideMainSchedulersFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideMainSchedulersFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideInstance(module);
  }

  public static Scheduler provideInstance(AppModule module) {
    return proxyProvideMainSchedulers(module);
  }

  public static AppModule_ProvideMainSchedulersFactory create(AppModule module) {
    return new AppModule_ProvideMainSchedulersFactory(module);
  }

  public static Scheduler proxyProvideMainSchedulers(AppModule instance) {
    // A null Scheduler from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMainSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
