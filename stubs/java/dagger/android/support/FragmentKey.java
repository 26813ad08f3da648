/*
 * Stand-in for dagger-android-support's FragmentKey (served only on android.support.v4 up to
 * 2.20): the same map key over AndroidX's Fragment.
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.MapKey;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@MapKey
public @interface FragmentKey {
    Class<? extends Fragment> value();
}
