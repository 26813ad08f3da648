/*
 * Order matters in onCreate: the context is stored first, then preferences are set up, then the
 * component injects mDispatchingAndroidInjector, and only then are the lifecycle callbacks
 * registered, because they read that field. Each new activity goes through the dispatching
 * injector. Activities that also supply a fragment injector get a recursive fragment callback, so
 * fragments are injected before they attach.
 */
package com.jalrorex.healthydiet.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jalrorex.healthydiet.di.DaggerAppComponent;
import com.jalrorex.healthydiet.di.Injectable;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The application: builds the Dagger component, injects each activity as it is created and each
 * fragment marked Injectable through its activity's fragment injector, and keeps its context for
 * the static helpers (FireBaseAnalyticsHandler) that have none of their own.
 */
public class CleanAppApplication extends Application implements HasActivityInjector {
    /**
     * Static so code without a context can reach it. It stays null until onCreate has run.
     */
    private static Context mAppContext;

    /**
     * Set by inject(this) in onCreate. The same instance is returned from activityInjector.
     */
    @Inject
    DispatchingAndroidInjector<Activity> mDispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup, so getAppContext returns a non-null context from this
        // point on.
        mAppContext = getApplicationContext();
        // EasyPrefs holds the planner's dialog and per-date flags.
        new com.pixplicity.easyprefs.library.Prefs.Builder().setContext(this).build();
        // Must come before registerActivityLifecycleCallbacks: onActivityCreated dereferences
        // mDispatchingAndroidInjector, which is still null until this inject call fills it.
        DaggerAppComponent.builder().application(this).build().inject(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                // maybeInject injects only activities the component has an injector for and
                // returns false for the rest, so other activities pass through untouched.
                mDispatchingAndroidInjector.maybeInject(activity);
                // Both checks are needed, one for each cast below: the support fragment manager
                // and the fragment injector.
                if (activity instanceof FragmentActivity && activity instanceof HasSupportFragmentInjector) {
                    // Fetched once per activity and captured by the callback. The true flag passed
                    // at registration makes the callback recursive, so child fragments nested in
                    // other fragments are covered too.
                    final AndroidInjector<Fragment> fragmentInjector =
                            ((HasSupportFragmentInjector) activity).supportFragmentInjector();
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f,
                                                                  @NonNull Context context) {
                                    // Pre-attach runs before the fragment's onAttach, so its
                                    // fields are set before its own lifecycle can use them.
                                    // Fragments not marked Injectable are skipped.
                                    if (f instanceof Injectable) {
                                        fragmentInjector.inject(f);
                                    }
                                }
                            }, true);
                }
            }

            // This callback and the ones after it are left empty; only activity creation needs
            // handling.
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    /**
     * Returns null if called before onCreate.
     */
    public static Context getAppContext() {
        return mAppContext;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return mDispatchingAndroidInjector;
    }
}
