/*
 * Connects Fitbit through ConnectToFitBitActivity's sign-in round trip, checks the
 * StepsSaverReceiver alarm and the Settings button text, then disconnects by tapping the same
 * button. The redirect is simulated by delivering a VIEW intent that carries a code and the state
 * parameter read from the sign-in intent the activity started. fitbitButton switches tabs away and
 * back so the label is read from a freshly shown Settings tab.
 */
package com.jalrorex.healthydiet.settings;

import static com.jalrorex.healthydiet.Ui.alarmFor;
import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.click;
import static com.jalrorex.healthydiet.Ui.text;
import static com.jalrorex.healthydiet.settings.SettingsScreens.open;
import static com.jalrorex.healthydiet.settings.SettingsScreens.settings;
import static com.jalrorex.healthydiet.settings.SettingsScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.ConnectToFitBitActivity;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.reciever.StepsSaverReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Settings' Fitbit button disconnects a connected Fitbit. */
@RunWith(RobolectricTestRunner.class)
public class FitbitDisconnectTest {

    /** The Settings tab shown anew, as the user comes back to it. */
    private static String fitbitButton(MainActivity main) {
        // Another tab first, so Settings is shown anew and reads the connection state again.
        click(main, R.id.action_favorites);
        click(main, R.id.timeline);
        return text(main, R.id.connect_to_fitbit);
    }

    @Test
    public void disconnectUndoesWhatConnectingSet() throws Exception {
        // A paid user, so the Fitbit button opens ConnectToFitBitActivity instead of the buy
        // screen.
        Prefs.setIsAppPurchased(app(), true);
        MainActivity main = settings();
        assertEquals("CONNECT", text(main, R.id.connect_to_fitbit));
        // Fitbit's sign-in page redirects back with the code and the state it was given.
        ActivityController<ConnectToFitBitActivity> connect = Robolectric.buildActivity(ConnectToFitBitActivity.class,
                tap(main, R.id.connect_to_fitbit, ConnectToFitBitActivity.class)).setup();
        click(connect.get(), R.id.connect);
        // The state is read from the started sign-in intent so the redirect below hands back the
        // same value.
        String state = shadowOf(connect.get()).getNextStartedActivity().getData().getQueryParameter("state");
        // newIntent delivers the redirect to the running activity, as a browser returning to the
        // app would.
        connect.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("healthydiet://fitbit?code=c0de&state=" + state)));
        // The activity finishes itself once the code has been handled; Await polls for that.
        Await.until(() -> connect.get().isFinishing());
        // Connecting schedules the steps alarm.
        assertNotNull(alarmFor(StepsSaverReceiver.class));
        assertEquals("DISCONNECT", fitbitButton(main));

        // Now that Fitbit is connected, the same button opens the activity, which clears the
        // connection and finishes at once.
        ConnectToFitBitActivity disconnect = open(main, R.id.connect_to_fitbit, ConnectToFitBitActivity.class);
        assertTrue(disconnect.isFinishing());
        assertFalse(Prefs.getIsFitBITEnabled(app()));
        // The token is cleared to an empty string.
        assertEquals("", Prefs.getFitBitToken(app()));
        assertNull(alarmFor(StepsSaverReceiver.class));
        assertEquals("CONNECT", fitbitButton(main));
    }
}
