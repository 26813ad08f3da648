/*
 * Stand-in for Google Fit's ConfigClient (see Fitness): disabling Fit fails, as no Fit service
 * runs here.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

public class ConfigClient {
    private final GoogleSignInAccount mAccount;

    ConfigClient(GoogleSignInAccount account) {
        mAccount = account;
    }

    public Task<Void> disableFit() {
        return Fitness.unavailable(mAccount);
    }
}
