/*
 * Supplies a ProgressDialogHandler to Dagger from the stored AppModule, which needs no other
 * input. get() calls provideInstance, which calls proxyProgressDialogHandler. That method invokes
 * the module's progressDialogHandler each time, because this class keeps no instance.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProgressDialogHandlerFactory implements Factory<ProgressDialogHandler> {
  private final AppModule module;

  public AppModule_ProgressDialogHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialogHandler get() {
    return provideInstance(module);
  }

  public static ProgressDialogHandler provideInstance(AppModule module) {
    return proxyProgressDialogHandler(module);
  }

  public static AppModule_ProgressDialogHandlerFactory create(AppModule module) {
    return new AppModule_ProgressDialogHandlerFactory(module);
  }

  public static ProgressDialogHandler proxyProgressDialogHandler(AppModule instance) {
    // A null handler from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.progressDialogHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
