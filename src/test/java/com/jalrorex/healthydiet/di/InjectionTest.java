/*
 * Starts the app from its launcher activity and checks that the main activity, its home fragment
 * and a broadcast receiver come out with their injected members set. Private members are read by
 * reflection, public ones directly. startFromSplash walks from the splash screen to
 * WhyToBMIActivity to MainActivity, building each one from the intent the previous one started.
 */
package com.jalrorex.healthydiet.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.SplashActivity;
import com.jalrorex.healthydiet.activities.WhyToBMIActivity;
import com.jalrorex.healthydiet.fragments.DietPlanFragmentNewUI;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.reciever.DietPlanReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/** The component built by the app injects activities, Injectable fragments and receivers. */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads a field declared on the object's own class, private or not. Fields inherited from a
     * superclass are not found this way.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private MainActivity startFromSplash() {
        // On a device the startup provider sets up WorkManager before any activity starts.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // With a calorie goal chosen, the BMI screen leads on to MainActivity, as the assertion
        // below checks.
        Prefs.setDailyCalorieGoalValue(app, 2000);
        Prefs.setIsDailyCalorieGoalSelected(app, true);
        Prefs.setMacrosIndex(app, 0);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Advances the main looper clock by one second, so anything the splash scheduled within
        // that time runs, including the start that is read next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        Activity bmi = Robolectric.buildActivity(WhyToBMIActivity.class, intent).setup().get();
        intent = shadowOf(bmi).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void startWithCalorieGoalReachesInjectedMainActivity() throws Exception {
        MainActivity main = startFromSplash();
        assertNotNull(field(main, "mMainActivityPresenter"));
    }

    @Test
    public void injectableFragmentGetsItsPresenter() throws Exception {
        MainActivity main = startFromSplash();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(DietPlanFragmentNewUI.class, home.getClass());
        assertNotNull(((DietPlanFragmentNewUI) home).mDietPlanPresenter);
    }

    @Test
    public void dietPlanReceiverInjectsItself() throws Exception {
        DietPlanReceiver receiver = new DietPlanReceiver();
        // onReceive is what triggers the injection. It is given a selected_day extra, and each
        // listed field must be non-null afterwards.
        receiver.onReceive(app, new Intent().putExtra("selected_day", "Monday"));
        for (String name : new String[]{"mDietPlanAndExerciseDao", "mApiInterfaceForPost", "mApiInterface",
                "mAppDatabase", "mFoodDetailDao", "mStepsDao", "mScheduler"}) {
            assertNotNull(name, field(receiver, name));
        }
    }
}
