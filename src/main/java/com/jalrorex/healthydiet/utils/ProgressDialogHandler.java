/*
 * Shows a non-cancellable progress dialog over an Activity and later dismisses it; the one field
 * keeps the dialog currently shown so dismissDialog can close it.
 */
package com.jalrorex.healthydiet.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.jalrorex.healthydiet.R;

public class ProgressDialogHandler {


    private AlertDialog mAlertDialog;

    public void showProgressDialog(Context context){

        // The cast means context must be an Activity; a null context or a finishing Activity shows
        // nothing.
        if (context != null &&  !((Activity) context).isFinishing())
        {
            // Closing any dialog that is still showing before the field is overwritten keeps only
            // one on screen.
            if (mAlertDialog != null && mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(false);
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.progress_dialog, null);
            builder.setView(view);
            mAlertDialog = builder.create();
            // No dimming behind and a fully transparent window background, so only the inflated
            // layout is visible.
            mAlertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            mAlertDialog.show();
        }
    }

    public void dismissDialog(){
        if (mAlertDialog != null && mAlertDialog.isShowing())
        {
            mAlertDialog.dismiss();
        }
    }

}
