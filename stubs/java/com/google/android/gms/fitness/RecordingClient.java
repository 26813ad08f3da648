/*
 * Stand-in for Google Fit's RecordingClient (see Fitness): subscribing fails, as no Fit service
 * runs here.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;

public class RecordingClient {
    private final GoogleSignInAccount mAccount;

    RecordingClient(GoogleSignInAccount account) {
        mAccount = account;
    }

    public Task<Void> subscribe(DataType dataType) {
        return Fitness.unavailable(mAccount);
    }
}
