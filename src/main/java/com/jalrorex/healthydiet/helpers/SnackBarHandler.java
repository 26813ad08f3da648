/*
 * Shows long-duration Snackbars in a CoordinatorLayout that the caller registers first. One method
 * shows a styled message whose action button only closes it. The other keeps the default colours
 * and hands the action tap to a ButtonCallback. Both methods load the Rubik Light font from assets
 * for the message text.
 */
package com.jalrorex.healthydiet.helpers;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.jalrorex.healthydiet.R;

public class SnackBarHandler {

    private static SnackBarHandler snackBarHandler;
    private CoordinatorLayout mCoordinatorLayout;

    /**
     * This must be called before either raise method, because both pass the stored layout to
     * Snackbar.make, and a null layout makes that call fail.
     */
    public void snackBarSetUp(CoordinatorLayout coordinatorLayout){
        mCoordinatorLayout = coordinatorLayout;
    }

    /**
     * The action label only dismisses the Snackbar. The background is a fixed blue, the message is
     * white, and the action text is white.
     */
    public void raiseSnackBar(String message,String action){

        final Snackbar snackbar = Snackbar.make(mCoordinatorLayout, message, Snackbar.LENGTH_LONG);
        snackbar.setAction(action, v -> snackbar.dismiss());

        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(Color.parseColor("#4dbef3"));
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        // The typeface is read from the assets again on every call, and the font file must exist
        // at this path or createFromAsset throws.
        Typeface typeface = Typeface.createFromAsset(snackbar.getContext().getAssets(), "fonts/Rubik-Light.ttf");
        textView.setTypeface(typeface);
        snackbar.show();
        snackbar.setActionTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * The action tap runs the caller's callback. This version sets neither the background nor the
     * message colour, so both keep the Snackbar defaults.
     */
    public void raiseSnackBarForAction(String message,String action,ButtonCallback buttonCallback){

        final Snackbar snackbar = Snackbar.make(mCoordinatorLayout, message, Snackbar.LENGTH_LONG);
        snackbar.setAction(action, v -> buttonCallback.buttonClicked());

        View snackbarView = snackbar.getView();
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        Typeface typeface = Typeface.createFromAsset(snackbar.getContext().getAssets(), "fonts/Rubik-Light.ttf");
        textView.setTypeface(typeface);
        snackbar.show();
        snackbar.setActionTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * The action hook for raiseSnackBarForAction, run on the main thread when the action label is
     * tapped.
     */
    public interface ButtonCallback{
        void buttonClicked();
    }
}
