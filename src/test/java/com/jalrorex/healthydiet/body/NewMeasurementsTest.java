/*
 * Drives the body-measurement screen and its timeline screen through Robolectric, checking what
 * the views show, what Prefs and the measurement DAO hold, and which toasts and activities follow
 * each tap. Most tests start from open(), which waits until every card is laid out. The tall
 * screen qualifier on the class leaves room for all of them, since card() only searches attached
 * child views. Timeline screens are not started by the system: timeline() takes the intent the
 * screen started and builds that activity by hand from it.
 */
package com.jalrorex.healthydiet.body;

import static com.jalrorex.healthydiet.Ui.idle;
import static com.jalrorex.healthydiet.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.MeasurementTimeLineActivity;
import com.jalrorex.healthydiet.activities.NewMeasurementsActivity;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Weight and measurements on NewMeasurementsActivity and their timelines. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class NewMeasurementsTest {

    /**
     * The application that prefs are written to and read from, and the one the screens built here
     * run in.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Returns only once the adapter exists and the number of attached children equals its item
     * count. Without that wait, card() could miss a card that is not bound yet and fail with its
     * no card error.
     */
    private NewMeasurementsActivity open() throws Exception {
        NewMeasurementsActivity screen = Robolectric.buildActivity(NewMeasurementsActivity.class,
                new Intent(app, NewMeasurementsActivity.class)).setup().get();
        Await.until(() -> cards(screen).getAdapter() != null
                && cards(screen).getChildCount() == cards(screen).getAdapter().getItemCount());
        return screen;
    }

    private static RecyclerView cards(NewMeasurementsActivity screen) {
        return screen.findViewById(R.id.measurements_recycler_view);
    }

    /**
     * Finds a card by the text of its title view. A missing tag throws an AssertionError naming
     * it, so the test fails at the lookup rather than on a null view later.
     */
    private static View card(NewMeasurementsActivity screen, String tag) {
        RecyclerView list = cards(screen);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.title).equals(tag)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no card " + tag);
    }

    /** Types a value in the add/update dialog of a card and saves it. */
    private static Dialog enter(NewMeasurementsActivity screen, String tag, String value) {
        // The card's update_btn opens the dialog, and idle() lets it show before ShadowDialog
        // hands back the newest one.
        card(screen, tag).findViewById(R.id.update_btn).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null value leaves the field as it opened, which is how emptyValueIsRefused submits
        // nothing.
        if (value != null) {
            ((EditText) dialog.findViewById(R.id.weight_edit_text)).setText(value);
        }
        // The button with id delete is the one that submits the value. The dialog is returned so
        // callers can check it is still showing after refused input.
        dialog.findViewById(R.id.delete).performClick();
        idle();
        return dialog;
    }

    /**
     * The click may start the activity only after work off the main thread, so peek waits without
     * consuming the intent. getNextStartedActivity then takes it, and building the timeline from
     * that intent keeps whatever the screen put in it.
     */
    private static MeasurementTimeLineActivity timeline(NewMeasurementsActivity screen, View button) throws Exception {
        button.performClick();
        Await.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        MeasurementTimeLineActivity timeline = Robolectric.buildActivity(MeasurementTimeLineActivity.class, intent).setup().get();
        idle();
        return timeline;
    }

    private static RecyclerView rows(MeasurementTimeLineActivity timeline) {
        return timeline.findViewById(R.id.measurement_timeline_recyclerview);
    }

    @Test
    public void logTodaysWeight() throws Exception {
        // Weight and unit are set before the main screen opens, because the new screen shows them
        // as its starting values.
        Prefs.setIsNewVersion(app, true);
        Prefs.setCurrentWeightValue(app, 70f);
        Prefs.setWightMeasure(app, "Kg");
        MainActivity main = BodyScreens.openWeightLogger().get();
        // openWeightLogger drained earlier starts, so the next started activity is the one the
        // weight_logger tap launched.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NewMeasurementsActivity.class.getName(), intent.getComponent().getClassName());
        NewMeasurementsActivity screen = Robolectric.buildActivity(NewMeasurementsActivity.class, intent).setup().get();
        assertEquals("70.00", text(screen, R.id.weight_value));
        assertEquals("Kg", text(screen, R.id.weight_unit));

        // Three plus taps move 70.00 to 70.30, a step of 0.1 each.
        for (int i = 0; i < 3; i++) {
            screen.findViewById(R.id.plus_weight).performClick();
        }
        screen.findViewById(R.id.update_btn_weight).performClick();
        // The updated value is kept apart from the current weight, which stays at 70 as the base:
        // 70.3 − 70 gives the 0.30 gained.
        assertEquals(70.3f, Prefs.getCurrentWeightValueAfterUpdated(app), 0.001f);
        assertEquals(70f, Prefs.getCurretWeightValue(app), 0f);
        assertEquals("You have gained 0.30 Kg", text(screen, R.id.weight_lost));
        // The Weight row is written off the main thread. Opening the timeline before it exists
        // would give the no-data toast instead of a started activity.
        Await.until(() -> !screen.newMeasurementPreseneter.mNewMeasurementDao.findMeasurementWithTag("Weight").isEmpty());

        MeasurementTimeLineActivity timeline = timeline(screen, screen.findViewById(R.id.timeline_weight));
        assertEquals("Weight Timeline", ((Toolbar) timeline.findViewById(R.id.toolbar)).getTitle().toString());
        View row = rows(timeline).getChildAt(0);
        assertEquals("70.30 Kg", text(row, R.id.value));
        // Rows show the entry date as dd MMM yyyy, so today's date is expected.
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(new Date()), text(row, R.id.date));
    }

    @Test
    public void addMeasurementWithANewTag() throws Exception {
        NewMeasurementsActivity screen = open();
        // Three cards exist before any tag is added, and the new tag makes four.
        assertEquals(3, cards(screen).getChildCount());
        // The toolbar's action_save item opens the name dialog for a new tag rather than saving a
        // value.
        shadowOf(screen).clickMenuItem(R.id.action_save);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_edit_text)).setText("Neck");
        dialog.findViewById(R.id.add).performClick();
        Await.until(() -> cards(screen).getChildCount() == 4);
        assertTrue(Prefs.getMeasurementList(app).contains("Neck"));
        // A tag with no value yet shows Not Added Yet and an ADD button. After the first value the
        // button reads UPDATE, and the first dialog's header says Add.
        assertEquals("Not Added Yet", text(card(screen, "Neck"), R.id.value));
        assertEquals("ADD", text(card(screen, "Neck"), R.id.update_btn));

        dialog = enter(screen, "Neck", "38.5");
        assertEquals("Add Neck Measurement", text(dialog.findViewById(R.id.header), R.id.header));
        Await.until(() -> "Measurement Added".equals(ShadowToast.getTextOfLatestToast()));
        // The card shows the value as typed, with its unit, while the timeline row formats it to
        // two decimals, 38.50 Cm.
        Await.until(() -> text(card(screen, "Neck"), R.id.value).equals("38.5 Cm"));
        assertEquals("UPDATE", text(card(screen, "Neck"), R.id.update_btn));

        MeasurementTimeLineActivity timeline = timeline(screen, card(screen, "Neck").findViewById(R.id.timeline_weight));
        assertEquals("Neck Timeline", ((Toolbar) timeline.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("38.50 Cm", text(rows(timeline).getChildAt(0), R.id.value));
    }

    @Test
    public void deleteOneMeasurementFromItsTimeline() throws Exception {
        NewMeasurementsActivity screen = open();
        enter(screen, "Waist", "80");
        Await.until(() -> text(card(screen, "Waist"), R.id.value).equals("80 Cm"));
        // Updating starts from the last value, with the ± steppers shown.
        card(screen, "Waist").findViewById(R.id.update_btn).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The update dialog opens holding the last value, 80.
        assertEquals("80", text(dialog.findViewById(R.id.weight_edit_text), R.id.weight_edit_text));
        // Two subtract taps take 80 to 79.8, a step of 0.1 each. Saving adds a second row rather
        // than replacing the first.
        dialog.findViewById(R.id.subtract).performClick();
        dialog.findViewById(R.id.subtract).performClick();
        dialog.findViewById(R.id.delete).performClick();
        Await.until(() -> text(card(screen, "Waist"), R.id.value).equals("79.8 Cm"));

        MeasurementTimeLineActivity timeline = timeline(screen, card(screen, "Waist").findViewById(R.id.timeline_weight));
        // Newest first: the 79.80 row is child 0 and the 80.00 row is child 1.
        assertEquals(2, rows(timeline).getChildCount());
        assertEquals("79.80 Cm", text(rows(timeline).getChildAt(0), R.id.value));
        // Deleting from the timeline removes the row from both the list and the DAO. idle() then
        // lets the list lay out again, so child 0 is the remaining 80.00 row.
        rows(timeline).getChildAt(0).findViewById(R.id.delete).performClick();
        Await.until(() -> rows(timeline).getAdapter().getItemCount() == 1);
        idle();
        assertEquals("80.00 Cm", text(rows(timeline).getChildAt(0), R.id.value));
        assertEquals(1, timeline.mNewMeasurementDao.findMeasurementWithTag("Waist").size());
        assertEquals(80f, timeline.mNewMeasurementDao.findMeasurementWithTag("Waist").get(0).getValue(), 0f);
    }

    @Test
    public void emptyValueIsRefused() throws Exception {
        NewMeasurementsActivity screen = open();
        Dialog dialog = enter(screen, "Hips", null);
        // An empty field is refused with a toast. The dialog stays open, its add view stays hidden
        // and nothing reaches the DAO.
        assertEquals("Value should not be empty", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.add).getVisibility());
        assertEquals(0, screen.newMeasurementPreseneter.mNewMeasurementDao.getAllMeasurements().size());
    }

    @Test
    public void aLoneSeparatorIsRefused() throws Exception {
        NewMeasurementsActivity screen = open();
        Dialog dialog = enter(screen, "Hips", ".");
        // A lone decimal separator is not empty, so it gets its own message, and again no row is
        // stored.
        assertEquals("Enter a valid number", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(0, screen.newMeasurementPreseneter.mNewMeasurementDao.getAllMeasurements().size());
    }

    @Test
    public void timelinesWithoutDataSaySo() throws Exception {
        NewMeasurementsActivity screen = open();
        // A card's timeline with no rows answers at once with a toast.
        card(screen, "Chest").findViewById(R.id.timeline_weight).performClick();
        assertEquals("No Data Found For Timeline", ShadowToast.getTextOfLatestToast());
        // Clearing the toast keeps the first one from satisfying the wait below, because the
        // weight timeline's toast comes later.
        ShadowToast.reset();
        screen.findViewById(R.id.timeline_weight).performClick();
        Await.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No Data Found For Timeline", ShadowToast.getTextOfLatestToast());
        // Neither tap started an activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void weightLostShowsAgainOnTheNextVisit() throws Exception {
        Prefs.setCurrentWeightValue(app, 80f);
        // With Pounds chosen, the unit label reads Lbs while the lost message spells out Pounds.
        Prefs.setWightMeasure(app, "Pounds");
        NewMeasurementsActivity screen = open();
        assertEquals("Lbs", text(screen, R.id.weight_unit));
        // No message shows before the first update.
        assertEquals(View.GONE, screen.findViewById(R.id.weight_lost).getVisibility());
        // Five minus taps take 80.00 to 79.50, so 0.50 is lost.
        for (int i = 0; i < 5; i++) {
            screen.findViewById(R.id.minus_weight).performClick();
        }
        screen.findViewById(R.id.update_btn_weight).performClick();
        assertEquals("You have lost 0.50 Pounds", text(screen, R.id.weight_lost));

        // A second screen shows the saved weight and the same message, so both outlive the first
        // activity.
        NewMeasurementsActivity again = open();
        assertEquals("79.50", text(again, R.id.weight_value));
        assertEquals(View.VISIBLE, again.findViewById(R.id.weight_lost).getVisibility());
        assertEquals("You have lost 0.50 Pounds", text(again, R.id.weight_lost));
    }

    @Test
    public void everyNewTagIsWrittenToTheSettingsFile() throws Exception {
        // Each tag is added on a new screen, so the second add happens with the first tag already
        // saved.
        for (String tag : new String[]{"Neck", "Arm"}) {
            NewMeasurementsActivity screen = open();
            shadowOf(screen).clickMenuItem(R.id.action_save);
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.name_edit_text)).setText(tag);
            dialog.findViewById(R.id.add).performClick();
            idle();
        }
        // Reads the calorie_prefs SharedPreferences file from the app's data directory, where
        // string-set entries appear as string elements. Finding both tags shows that each add
        // reached the file.
        String file = new String(Files.readAllBytes(new File(app.getDataDir(), "shared_prefs/calorie_prefs.xml").toPath()));
        assertTrue(file.contains("<string>Neck</string>"));
        assertTrue(file.contains("<string>Arm</string>"));
    }
}
