/*
 * Stand-in for dagger-android-support's HasSupportFragmentInjector (served only on
 * android.support.v4 up to 2.20, and gone from 2.51.1): the same interface over AndroidX's Fragment.
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
