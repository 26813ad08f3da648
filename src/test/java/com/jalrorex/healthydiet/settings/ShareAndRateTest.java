/*
 * Drives the main screen's drawer and the weight logger under Robolectric and checks what each tap
 * produces. The drawer test reads the intent that each item starts, as the drawer helper hands it
 * back. The rating tests go through Settings to the weight logger and add chest measurements one
 * at a time through addChest, which waits for the success toast before it reads the newest dialog.
 * Each rating test makes three additions before the fourth brings up the rating dialog. Both a
 * high and a low rating mark the app as rated in Prefs, and the low-rating test checks that a
 * later addition shows no rating dialog.
 */
package com.jalrorex.healthydiet.settings;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.idle;
import static com.jalrorex.healthydiet.settings.SettingsScreens.drawer;
import static com.jalrorex.healthydiet.settings.SettingsScreens.home;
import static com.jalrorex.healthydiet.settings.SettingsScreens.open;
import static com.jalrorex.healthydiet.settings.SettingsScreens.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.NewMeasurementsActivity;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Share, feedback, privacy and rate from the drawer, and the rating dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class ShareAndRateTest {

    /**
     * The share text only has to end with the store listing path, so any message placed before it
     * still passes.
     */
    @Test
    public void drawerItemsSendTheirIntents() {
        MainActivity main = home();
        Intent share = drawer(main, R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("play.google.com/store/apps/details?id=com.jalrorex.mealplanner"));

        // Feedback is wrapped in a chooser, so the mail intent is read from its EXTRA_INTENT, and
        // the recipient is the first entry of the address array.
        Intent chooser = drawer(main, R.id.feedback);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@app-support.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Feedback from MealP App", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent privacy = drawer(main, R.id.privacy_policy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("http://mealplanner.example/privacy-policy/"), privacy.getData());

        // The rate item opens a view intent on the same listing that the share text ends with.
        Intent rate = drawer(main, R.id.rate_us);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.jalrorex.mealplanner"), rate.getData());
    }

    /** The weight logger as Settings opens it, with its measurement cards laid out. */
    private static NewMeasurementsActivity weightLogger() throws Exception {
        Prefs.setIsNewVersion(app(), true);
        NewMeasurementsActivity screen = open(settings(), R.id.weight_logger, NewMeasurementsActivity.class);
        RecyclerView cards = screen.findViewById(R.id.measurements_recycler_view);
        // Waits until the adapter exists and every item has a laid-out child, because addChest
        // searches only the children currently attached and could otherwise miss the Chest card.
        Await.until(() -> cards.getAdapter() != null && cards.getChildCount() == cards.getAdapter().getItemCount());
        return screen;
    }

    /** Adds a chest measurement through its card's dialog; returns the dialog showing afterwards. */
    private static Dialog addChest(NewMeasurementsActivity screen, String value) throws Exception {
        RecyclerView cards = screen.findViewById(R.id.measurements_recycler_view);
        // Clicks the update button of each laid-out card titled "Chest". With no match there is no
        // click, and the dialog read below would be whichever dialog showed last.
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            if (((TextView) card.findViewById(R.id.title)).getText().toString().equals("Chest")) {
                card.findViewById(R.id.update_btn).performClick();
            }
        }
        // Runs the work queued by the click so that the measurement dialog is the latest one.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.weight_edit_text)).setText(value);
        // Clearing earlier toasts makes the wait below end only on the toast from this addition.
        ShadowToast.reset();
        // Clicking the view with id delete submits the typed value, as the "Measurement Added"
        // toast awaited next confirms.
        dialog.findViewById(R.id.delete).performClick();
        Await.until(() -> "Measurement Added".equals(ShadowToast.getTextOfLatestToast()));
        // This is read after the toast, so it is the rating dialog when this addition opened one,
        // and otherwise the last dialog shown.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void ratingDialogComesOnTheFourthAdditionAndAGoodRatingOpensTheStore() throws Exception {
        NewMeasurementsActivity screen = weightLogger();
        // The values "90", "91" and "92": none of the first three additions may return a rating
        // dialog.
        for (int i = 0; i < 3; i++) {
            assertFalse(addChest(screen, "9" + i) instanceof RatingDialog);
        }
        RatingDialog rating = (RatingDialog) addChest(screen, "93");
        assertTrue(rating.isShowing());
        // Setting five stars, with no submit click, is enough: the dialog closes, the app is
        // marked rated, and a store view intent is started from the logger screen.
        rating.getRatingBarView().setRating(5f);
        idle();
        assertTrue(Prefs.getIsAppRated(app()));
        assertFalse(rating.isShowing());
        Intent store = shadowOf(screen).getNextStartedActivity();
        // The store target here carries a different package id from the drawer's rate link.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.jalrorex.diety"), store.getData());
    }

    @Test
    public void aLowRatingAsksForFeedbackInstead() throws Exception {
        NewMeasurementsActivity screen = weightLogger();
        for (int i = 0; i < 3; i++) {
            addChest(screen, "9" + i);
        }
        RatingDialog rating = (RatingDialog) addChest(screen, "93");
        // Two stars brings up the feedback field instead of the store, and the app already counts
        // as rated.
        rating.getRatingBarView().setRating(2f);
        idle();
        assertTrue(Prefs.getIsAppRated(app()));
        assertEquals(View.VISIBLE, rating.findViewById(R.id.dialog_rating_feedback).getVisibility());
        ((EditText) rating.findViewById(R.id.dialog_rating_feedback)).setText("More recipes please");
        // Submitting the feedback form closes the dialog.
        rating.getFormSumbitTextView().performClick();
        idle();
        assertFalse(rating.isShowing());
        // Rated users are not asked again.
        assertFalse(addChest(screen, "94") instanceof RatingDialog);
    }
}
