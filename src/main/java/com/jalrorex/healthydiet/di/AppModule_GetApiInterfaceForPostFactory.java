/*
 * Supplies an APIInterfaceForPost to Dagger by calling the AppModule's getApiInterfaceForPost with
 * a Cache. get() goes through provideInstance, which pulls the Cache from its provider at that
 * moment and hands both to proxyGetApiInterfaceForPost. Nothing is held here, so every get() asks
 * the module again.
 */
package com.jalrorex.healthydiet.di;

import com.jalrorex.healthydiet.api.APIInterfaceForPost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class AppModule_GetApiInterfaceForPostFactory implements Factory<APIInterfaceForPost> {
  private final AppModule module;

  private final Provider<Cache> cacheProvider;

  public AppModule_GetApiInterfaceForPostFactory(AppModule module,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public APIInterfaceForPost get() {
    return provideInstance(module, cacheProvider);
  }

  public static APIInterfaceForPost provideInstance(AppModule module,
      Provider<Cache> cacheProvider) {
    return proxyGetApiInterfaceForPost(module, cacheProvider.get());
  }

  public static AppModule_GetApiInterfaceForPostFactory create(AppModule module,
      Provider<Cache> cacheProvider) {
    return new AppModule_GetApiInterfaceForPostFactory(module, cacheProvider);
  }

  public static APIInterfaceForPost proxyGetApiInterfaceForPost(AppModule instance, Cache cache) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.getApiInterfaceForPost(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
