/*
 * Flips a private flag on each click and passes the new value to the subclass. The flag starts
 * false, so the first click passes true.
 */
package com.jalrorex.healthydiet.helpers;

import android.view.View;

public  abstract  class VisibleToggleClickListener implements View.OnClickListener{

    private boolean mVisible;

    @Override
    public void onClick(View v) {
        mVisible = !mVisible;
        changeVisibility(mVisible);
    }

    protected abstract void changeVisibility(boolean visible);
}
