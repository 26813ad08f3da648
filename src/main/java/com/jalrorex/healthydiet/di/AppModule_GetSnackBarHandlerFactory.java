/*
 * Supplies a SnackBarHandler to Dagger from the stored AppModule, with no other dependency. get(),
 * provideInstance and proxyGetSnackBarHandler form a straight chain that ends in the module's
 * getSnackBarHandler call.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.helpers.SnackBarHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetSnackBarHandlerFactory implements Factory<SnackBarHandler> {
  private final AppModule module;

  public AppModule_GetSnackBarHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SnackBarHandler get() {
    return provideInstance(module);
  }

  public static SnackBarHandler provideInstance(AppModule module) {
    return proxyGetSnackBarHandler(module);
  }

  public static AppModule_GetSnackBarHandlerFactory create(AppModule module) {
    return new AppModule_GetSnackBarHandlerFactory(module);
  }

  public static SnackBarHandler proxyGetSnackBarHandler(AppModule instance) {
    // Rejects a null handler with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getSnackBarHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
