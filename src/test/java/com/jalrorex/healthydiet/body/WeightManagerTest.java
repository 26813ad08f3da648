/*
 * Robolectric tests drive the older weight manager inside MainActivity on a tall 480×1600 dp
 * screen. They open it through BodyScreens and start add screens from its add button. They then
 * check what the weight log and the measurement carousel show after the host is paused and
 * resumed. Helpers tap add and start the launched screen, fill measurement rows in list order and
 * wait for a finish or a snackbar, and switch the ViewPager to the measurement tab. The last test
 * opens the app's Room database file directly to check the stored values.
 */
package com.jalrorex.healthydiet.body;

import static com.jalrorex.healthydiet.Ui.click;
import static com.jalrorex.healthydiet.Ui.idle;
import static com.jalrorex.healthydiet.Ui.idleFor;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.viewpager.widget.ViewPager;

import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.Ui;
import com.jalrorex.healthydiet.activities.AddMeasurementActivity;
import com.jalrorex.healthydiet.activities.AddWeightActivity;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.fragments.WeightManagerFragment;
import com.jalrorex.healthydiet.model.Measurement;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** The older weight manager: weight log and body measurement carousel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class WeightManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Taps the host's add button, checks that the started intent targets the expected class, and
     * builds that screen from it; which screen opens depends on the tab shown.
     */
    private static <T extends android.app.Activity> T next(MainActivity main, Class<T> screen) {
        click(main, R.id.add);
        return start(screen, Ui.next(main, screen));
    }

    /** Fills each part's field of the add screen, in list order, and saves. */
    private static void saveParts(AddMeasurementActivity add, String... values) throws Exception {
        ListView parts = add.findViewById(R.id.measurement_list);
        // Rows appear only after the saved parts load, so it waits until there is at least one row
        // per value.
        Await.until(() -> parts.getChildCount() >= values.length);
        for (int i = 0; i < values.length; i++) {
            ((EditText) parts.getChildAt(i).findViewById(R.id.measure_edittext)).setText(values[i]);
        }
        add.findViewById(R.id.save).performClick();
        // Either outcome ends the wait: finishing means the save went through, and a snackbar
        // means a check stopped it.
        Await.until(() -> add.isFinishing() || add.getWindow().getDecorView().findViewById(R.id.snackbar_text) != null);
    }

    private static ViewPager openMeasurementTab(MainActivity main) {
        ViewPager tabs = main.findViewById(R.id.viewpager);
        // Index 1 is the measurement tab; idle lets its page attach before the carousel is looked
        // up.
        tabs.setCurrentItem(1);
        idle();
        return main.findViewById(R.id.viewpager_carasoul);
    }

    @Test
    public void olderWeightLoggerListsWeightsNewestFirst() throws Exception {
        // A 72 kg current weight makes the add screen open prefilled with "72".
        Prefs.setCurrentWeightValue(app, 72f);
        Prefs.setWightMeasure(app, "Kg");
        ActivityController<MainActivity> controller = BodyScreens.openWeightLogger();
        MainActivity main = controller.get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof WeightManagerFragment);
        assertEquals("Your current weight is 72.0 Kg", text(main.getWindow().getDecorView(), R.id.current_weight_info));

        AddWeightActivity add = next(main, AddWeightActivity.class);
        assertEquals("72", text(add.getWindow().getDecorView(), R.id.weight_edit_text));
        // Two taps of subtract take 72 to 71.8, so each tap moves 0.1, and add_weight saves that
        // as the current weight.
        add.findViewById(R.id.subtract).performClick();
        add.findViewById(R.id.subtract).performClick();
        add.findViewById(R.id.add_weight).performClick();
        assertEquals(71.8f, Prefs.getCurretWeightValue(app), 0.001f);
        ((EditText) add.findViewById(R.id.weight_edit_text)).setText("70,5");
        // A comma decimal is accepted: "70,5" is saved and shown as 70.50.
        add.findViewById(R.id.add_weight).performClick();
        Await.until(() -> add.findViewById(R.id.snackbar_text) != null);
        assertEquals("Weight added", text(add.getWindow().getDecorView(), R.id.snackbar_text));

        // Resuming the host is what brings the two new entries into the log.
        controller.pause().resume();
        RecyclerView log = main.findViewById(R.id.weight_log_recycler_view);
        Await.until(() -> log.getAdapter() != null && log.getChildCount() == 2);
        String today = new SimpleDateFormat("dd MMM yyyy").format(new Date());
        // Newest first: 70.50 is row 0, and its loss of 1.30 is 71.8 − 70.5 against the entry
        // below it.
        assertEquals("70.50\nKg", text(log.getChildAt(0), R.id.weight));
        assertEquals("You have lost 1.30 Kg in 0 days", text(log.getChildAt(0), R.id.weight_lost_info));
        assertEquals("Your current weight is  70.50 Kg logged on " + today, text(log.getChildAt(1), R.id.weight_lost_info));
        // The bottom row's dotted connector is hidden.
        assertEquals(View.GONE, log.getChildAt(1).findViewById(R.id.dotted_view).getVisibility());
        assertEquals("Your current weight is 70.5 Kg", text(main.getWindow().getDecorView(), R.id.current_weight_info));
    }

    @Test
    public void bodyMeasurementWithItsPartsShowsInTheCarousel() throws Exception {
        // Cm makes the part hints read "in Centimeter" and the carousel show Cm.
        Prefs.setSelectedLengthUnit(app, "Cm");
        ActivityController<MainActivity> controller = BodyScreens.openWeightLogger();
        MainActivity main = controller.get();
        ViewPager carousel = openMeasurementTab(main);
        // The empty carousel shows its placeholder until a first measurement exists.
        Await.until(() -> main.findViewById(R.id.place_holder_layout).getVisibility() == View.VISIBLE);

        AddMeasurementActivity add = next(main, AddMeasurementActivity.class);
        ListView parts = add.findViewById(R.id.measurement_list);
        // Three rows, the seeded defaults, because no parts are stored yet.
        assertEquals(3, parts.getChildCount());
        assertEquals("Waist in Centimeter", ((EditText) parts.getChildAt(0).findViewById(R.id.measure_edittext)).getHint().toString());
        saveParts(add, "80", "95", "100");
        Await.until(add::isFinishing);

        controller.pause().resume();
        Await.until(() -> carousel.getAdapter() != null && main.findViewById(R.id.measured_date) != null);
        Await.until(() -> ((ListView) main.findViewById(R.id.measurement_list)).getChildCount() == 3);
        // One saved measurement gives one carousel page and hides the placeholder.
        assertEquals(1, carousel.getAdapter().getCount());
        assertEquals(View.GONE, main.findViewById(R.id.place_holder_layout).getVisibility());
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(new Date()), text(main.getWindow().getDecorView(), R.id.measured_date));
        View hips = ((ListView) main.findViewById(R.id.measurement_list)).getChildAt(2);
        assertEquals("Hips", text(hips, R.id.label));
        assertEquals("100", text(hips, R.id.value));
        assertEquals("Cm", text(hips, R.id.length_unit));
    }

    @Test
    public void carouselConvertsToTheChosenLengthUnit() throws Exception {
        Prefs.setSelectedLengthUnit(app, "Cm");
        ActivityController<MainActivity> controller = BodyScreens.openWeightLogger();
        MainActivity main = controller.get();
        ViewPager carousel = openMeasurementTab(main);
        saveParts(next(main, AddMeasurementActivity.class), "127", "95", "100");

        // The values were typed in Cm; switching to Inch before resume makes the waist show 127 /
        // 2.54 = 50.
        Prefs.setSelectedLengthUnit(app, "Inch");
        controller.pause().resume();
        Await.until(() -> carousel.getAdapter() != null && main.findViewById(R.id.measurement_list) != null
                && ((ListView) main.findViewById(R.id.measurement_list)).getChildCount() == 3);
        View waist = ((ListView) main.findViewById(R.id.measurement_list)).getChildAt(0);
        assertEquals("50", text(waist, R.id.value));
        assertEquals("Inch", text(waist, R.id.length_unit));
    }

    @Test
    public void everyPartNeedsANumber() throws Exception {
        // Started on its own with a plain intent, outside the host.
        AddMeasurementActivity add = Robolectric.buildActivity(AddMeasurementActivity.class,
                new Intent(app, AddMeasurementActivity.class)).setup().get();
        idle();
        // A blank middle value stops the save with the fill-all snackbar and keeps the screen
        // open.
        saveParts(add, "80", "", "100");
        assertEquals("Please add a value for every measurement", text(add.getWindow().getDecorView(), R.id.snackbar_text));
        assertFalse(add.isFinishing());

        // "9o" passes the blank check but fails the number check.
        saveParts(add, "80", "9o", "100");
        idleFor(1000); // the first snackbar slides out before the next one is shown
        assertEquals("Invalid number", text(add.getWindow().getDecorView(), R.id.snackbar_text));
        assertFalse(add.isFinishing());
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp")
    public void partsScrolledOutOfSightKeepTheirValues() throws Exception {
        AddMeasurementActivity add = start(AddMeasurementActivity.class, new Intent(app, AddMeasurementActivity.class));
        ListView parts = add.findViewById(R.id.measurement_list);
        Await.until(() -> parts.getChildCount() > 0);
        String[] values = {"80", "95", "100"};
        for (int i = 0; i < values.length; i++) {
            // Each row is scrolled into view, then found among the visible children by subtracting
            // the first visible position.
            parts.setSelection(i);
            idle();
            ((EditText) parts.getChildAt(i - parts.getFirstVisiblePosition()).findViewById(R.id.measure_edittext)).setText(values[i]);
        }
        click(add, R.id.save);
        Await.until(() -> add.isFinishing() || add.getWindow().getDecorView().findViewById(R.id.snackbar_text) != null);
        assertTrue(add.isFinishing());

        // Opens the same database file the app writes, with main-thread queries allowed because
        // the test reads synchronously.
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "mymeal.db").allowMainThreadQueries().build();
        // Only one measurement has been saved, so index 0 is that entry, and its parts keep the
        // seeded order.
        List<Measurement> saved = db.measurementDataDao().getBodyMeasurementSaved().get(0).measurementList;
        db.close();
        for (int i = 0; i < values.length; i++) {
            assertEquals(new String[] {"Waist", "Chest", "Hips"}[i] + " " + values[i], saved.get(i).getName() + " " + saved.get(i).getValue());
        }
    }
}
