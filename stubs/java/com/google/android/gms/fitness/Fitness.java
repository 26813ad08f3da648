/*
 * Stand-in for Google Fit's Fitness entry point (play-services-fitness is not served, and no
 * Google Fit service runs here): hands out clients whose calls all end in failure, with
 * SIGN_IN_REQUIRED when there is no signed-in account and API_NOT_CONNECTED otherwise, so the
 * app's own failure paths run.
 */
package com.google.android.gms.fitness;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Fitness {

    public static ConfigClient getConfigClient(Activity activity, GoogleSignInAccount account) {
        return new ConfigClient(account);
    }

    public static HistoryClient getHistoryClient(Activity activity, GoogleSignInAccount account) {
        return new HistoryClient(account);
    }

    public static RecordingClient getRecordingClient(Activity activity, GoogleSignInAccount account) {
        return new RecordingClient(account);
    }

    static <T> Task<T> unavailable(GoogleSignInAccount account) {
        int code = account == null ? CommonStatusCodes.SIGN_IN_REQUIRED : CommonStatusCodes.API_NOT_CONNECTED;
        return Tasks.forException(new ApiException(new Status(code)));
    }
}
