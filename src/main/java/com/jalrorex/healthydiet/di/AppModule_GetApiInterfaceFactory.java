/*
 * Dagger factory for the ApiInterface binding. Each get() pulls a Cache from its provider, passes
 * it to AppModule.getApiInterface, and rejects a null result. Nothing is cached here, so every
 * get() builds a new client, and reuse depends on how the component wraps this factory.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.api.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class AppModule_GetApiInterfaceFactory implements Factory<ApiInterface> {
  private final AppModule module;

  private final Provider<Cache> cacheProvider;

  public AppModule_GetApiInterfaceFactory(AppModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ApiInterface get() {
    return provideInstance(module, cacheProvider);
  }

  /**
   * Static so that callers can produce an instance from a module and provider without creating a
   * factory object.
   */
  public static ApiInterface provideInstance(AppModule module, Provider<Cache> cacheProvider) {
    return proxyGetApiInterface(module, cacheProvider.get());
  }

  public static AppModule_GetApiInterfaceFactory create(
      AppModule module, Provider<Cache> cacheProvider) {
    return new AppModule_GetApiInterfaceFactory(module, cacheProvider);
  }

  public static ApiInterface proxyGetApiInterface(AppModule instance, Cache cache) {
    return Preconditions.checkNotNull(
        instance.getApiInterface(cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
