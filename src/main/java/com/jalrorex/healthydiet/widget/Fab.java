package com.jalrorex.healthydiet.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.gordonwong.materialsheetfab.AnimatedFab;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Floating action button that a MaterialSheetFab morphs into its sheet.
 */
public class Fab extends FloatingActionButton implements AnimatedFab {

    public Fab(Context context) {
        super(context);
    }

    public Fab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Fab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the button moved by the given offsets, where the sheet closes back into it.
     */
    @Override
    public void show(float translationX, float translationY) {
        // Offsets are set before show() so the button appears at the sheet's position instead of
        // being drawn at its old spot first.
        setTranslationX(translationX);
        setTranslationY(translationY);
        show();
    }
}
