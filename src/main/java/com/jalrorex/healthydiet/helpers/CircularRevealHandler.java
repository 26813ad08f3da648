package com.jalrorex.healthydiet.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.jalrorex.healthydiet.R;

/**
 * Shows or hides a toolbar with a circular reveal centred on one of its action buttons.
 */
public class CircularRevealHandler {

    private final Activity mActivity;

    public CircularRevealHandler(Activity activity) {
        mActivity = activity;
    }

    /**
     * The circle grows from (or shrinks to) the action button posFromRight places from the right
     * edge, counting from 1, shifted left past the overflow button when the toolbar has one. The
     * view is made visible before a reveal and gone after a hide.
     */
    public void circleReveal(final View view, int posFromRight, boolean containsOverflow, final boolean isShow) {
        // The view must be laid out; before layout the width and height are 0 and no circle shows.
        int width = view.getWidth();
        int buttonWidth = mActivity.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material);
        if (posFromRight > 0) {
            // Example: a 48 px button, posFromRight 2 and width 1080 give 1080 - (96 - 24) = 1008,
            // the centre of the second button from the right. A value of 0 leaves the centre at
            // the right edge.
            width -= (posFromRight * buttonWidth) - (buttonWidth / 2);
        }
        if (containsOverflow) {
            // The full overflow button width is subtracted, moving the centre left past it.
            width -= mActivity.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);
        }
        int cx = width;
        int cy = view.getHeight() / 2;

        Animator animator;
        if (isShow) {
            // The radius equals cx, so the full circle reaches the left edge. The view becomes
            // visible before start so the reveal is drawn.
            animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, (float) width);
            view.setVisibility(View.VISIBLE);
        } else {
            animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, (float) width, 0);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The view is hidden only after the shrink ends, so it stays visible while the
                    // animation runs.
                    view.setVisibility(View.GONE);
                }
            });
        }
        animator.setDuration(220);
        animator.start();
    }
}
