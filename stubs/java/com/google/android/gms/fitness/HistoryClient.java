/*
 * Stand-in for Google Fit's HistoryClient (see Fitness): history reads fail, as no Fit service
 * runs here.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;

public class HistoryClient {
    private final GoogleSignInAccount mAccount;

    HistoryClient(GoogleSignInAccount account) {
        mAccount = account;
    }

    /**
     * The request is ignored and the read fails at once, unlike Google Fit, which queries the
     * service.
     */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        return Fitness.unavailable(mAccount);
    }

    public Task<DataSet> readDailyTotal(DataType dataType) {
        return Fitness.unavailable(mAccount);
    }
}
