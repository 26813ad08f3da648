package com.jalrorex.healthydiet.di;

import dagger.Module;

/**
 * Installed only in ViewResultsActivity's subcomponent. The activity injects nothing, so the
 * module binds nothing.
 */
@Module
public abstract class ViewResultsActivityModule {
}
