/*
 * Supplies an OkHttp Cache to Dagger by calling the AppModule's getCache with a Context. get()
 * passes through provideInstance, which resolves the Context only when a Cache is requested, then
 * proxyGetCache invokes the module. No Cache is kept in this class, so repeated get() calls reach
 * the module each time.
 */
package com.jalrorex.healthydiet.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class AppModule_GetCacheFactory implements Factory<Cache> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_GetCacheFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideInstance(module, contextProvider);
  }

  public static Cache provideInstance(AppModule module, Provider<Context> contextProvider) {
    return proxyGetCache(module, contextProvider.get());
  }

  public static AppModule_GetCacheFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_GetCacheFactory(module, contextProvider);
  }

  public static Cache proxyGetCache(AppModule instance, Context context) {
    // A null Cache from the module raises a NullPointerException here rather than being returned.
    return Preconditions.checkNotNull(instance.getCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
