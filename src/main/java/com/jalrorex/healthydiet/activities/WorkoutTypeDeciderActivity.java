/*
 * An entry screen that locks to portrait, inflates the decider layout and opens
 * WorkoutSuggestionActivity when button_first is tapped. It also holds a private helper that runs
 * a circular reveal from the centre of a given view.
 */
package com.jalrorex.healthydiet.activities;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;

import com.jalrorex.healthydiet.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class WorkoutTypeDeciderActivity extends AppCompatActivity
{
    LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.workout_type_decider);
        findViewById(R.id.button_first).setOnClickListener(view ->{
            Intent intent = new Intent(this,WorkoutSuggestionActivity.class);
            startActivity(intent);
        });
    }

    /**
     * The reveal is centred on the view's midpoint and grows to the half-diagonal. For example, a
     * 1080x1920 view gives cx 540, cy 960 and a finalRadius of hypot(540, 960) ≈ 1101.4, just
     * enough to reach the corners. Width and height read as zero before layout, so the view has to
     * be measured first.
     */
    private void createCustomRevealWholeView(View rootView)
    {
        int cx = rootView.getWidth() / 2;
        int cy = rootView.getHeight() / 2;
        float finalRadius = (float) Math.hypot(cx, cy);
        // create the animator for this view (the start radius is zero)
        Animator anim = ViewAnimationUtils.createCircularReveal(rootView, cx, cy, 0, finalRadius);
        // The view is made visible before the animation starts, so the expanding circle shows the
        // view, with the chip drawable applied on the next line as its background.
        rootView.setVisibility(View.VISIBLE);
        rootView.setBackgroundResource(R.drawable.bigger_filled_chip);
        anim.start();
    }

    @Override
    protected void attachBaseContext(Context base)
    {
        // Wrapping in attachBaseContext puts ViewPump in place before setContentView inflates the
        // layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }
}
