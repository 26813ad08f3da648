package com.jalrorex.healthydiet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.time.Duration;

/** The steps every area's tests take: start screens as their callers do, tap, type and read them. */
public final class Ui {
    private Ui() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what the main looper has due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what the main looper has due within the next milliseconds. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Starts the app's process as a device does: its default process, where WorkManager runs
     * work, with the manifest's startup provider, and no WorkManager or startup state left by an
     * earlier test's application.
     */
    public static void startProcess(Application app) throws Exception {
        ShadowApplication.setProcessName(app.getApplicationInfo().processName);
        for (Class<?> owner : new Class<?>[] {AppInitializer.class, WorkManagerImpl.class}) {
            for (Field field : owner.getDeclaredFields()) {
                if (field.getType() == owner) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        Robolectric.setupContentProvider(InitializationProvider.class);
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the screen the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** The screen the activity started next. */
    public static Intent next(Activity from) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        return intent;
    }

    /** The screen the activity started next, checked to be the expected one. */
    public static Intent next(Activity from, Class<? extends Activity> expected) {
        Intent intent = next(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static <T extends Activity> T startNext(Activity from) throws Exception {
        return start(next(from));
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps the view while the device has no network, then gives the network back. */
    public static void clickOffline(Activity activity, int id) {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        click(activity, id);
        shadowOf(manager).setActiveNetworkInfo(network);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the list out on a tall screen so every row is bound. */
    public static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    public static RecyclerView list(Activity activity, int id) {
        return list(activity.getWindow().getDecorView(), id);
    }

    public static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The alarm scheduled to broadcast to this receiver, or null. */
    public static ScheduledAlarm alarmFor(Class<?> receiver) {
        for (ScheduledAlarm alarm : shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) {
                return alarm;
            }
        }
        return null;
    }
}
