/*
 * Shows the weight log screen: a list of saved weight entries plus a line giving the current
 * weight and unit read from Prefs. The injected presenter is bound to this fragment in
 * onCreateView, and each onResume asks it for the logs keyed by today's date. The presenter
 * answers through getAllWeightSaved, which swaps in a new adapter. The host activity must
 * implement ThemeListener, and lifecycle order (onAttach, then onCreateView, then onResume)
 * ensures the listener and views exist before they are used. On API 21 and above the status bar is
 * recoloured and the whole view opens with a circular reveal.
 */
package com.jalrorex.healthydiet.fragments;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.WeightLoggerRecyclerViewAdapter;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.helpers.ThemeListener;
import com.jalrorex.healthydiet.model.WeightLogger;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.WeightLoggerPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class WeightLoggerFragment extends Fragment
        implements Injectable, WeightLoggerPresenter.WeightPresenterView {

    /**
     * Set from the host activity in onAttach; onCreateView calls it, so it must be assigned first.
     */
    private ThemeListener mThemeListener;
    private Toolbar mToolbar;
    private TextView mStartingWeightTextView;
    private TextView mGoalWeightTextView;
    /**
     * Filled by the members injector before onCreateView uses it; left package-private so the
     * injector can assign it directly.
     */
    @Inject
    WeightLoggerPresenter mWeightLoggerPresenter;
    private RecyclerView mWeightLoggerRecyclerView;
    private ProgressBar mProgressBar;
    private TextView mWeightCurrentInfo;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement ThemeListener.
        mThemeListener = (ThemeListener) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Joins label, weight and unit; a stored weight of 70 with unit "kg" ends the text with
        // "70 kg".
        mWeightCurrentInfo.setText(getString(R.string.your_current_weight_is)
                + "" + Prefs.getCurretWeightValue(getActivity()) + " " + Prefs
                .getMeasureUnit(getActivity()));
        // Runs on every resume, so the list reloads after returning from another screen; the date
        // uses year-month-day in the default locale.
        mWeightLoggerPresenter
                .getAllWeightLogs(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTheme(R.style.AppThemeRed);
        // With a null root, layout parameters on the layout's top element are not resolved against
        // a parent.
        View view = inflater.inflate(R.layout.weight_logger_fragment, null);
        // setStatusBarColor and the circular reveal exist only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            mThemeListener.themeChanged(4);
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.protien_color));
        }
        mToolbar = view.findViewById(R.id.toolbar);
        mToolbar.setTitle(getString(R.string.weight_manager));
        mToolbar.setNavigationIcon(R.drawable.ic_dehaze_white);
        mToolbar.setTitleTextColor(Color.WHITE);
        // Registered before onResume triggers loading, so presenter callbacks reach this fragment.
        mWeightLoggerPresenter.setWeightPresenterView(this);
        mStartingWeightTextView = view.findViewById(R.id.starting_weight);
        mGoalWeightTextView = view.findViewById(R.id.goal_weight);
        mWeightLoggerRecyclerView = view.findViewById(R.id.weight_log_recycler_view);
        mProgressBar = view.findViewById(R.id.progress_bar);
        mWeightCurrentInfo = view.findViewById(R.id.current_weight_info);
        setUpRecyclerView(mWeightLoggerRecyclerView,getActivity());
        // The reveal needs the measured width and height, which are known only after layout; the
        // listener starts a reveal on each layout change.
        view.addOnLayoutChangeListener((v, left, top, right, bottom,oldLeft, oldTop, oldRight, oldBottom) -> {
           if (Build.VERSION.SDK_INT >= 21) {
               createCustomRevealWholeView(view);
           }
        });
        return view;
    }

    /**
     * Builds a new adapter on each call and replaces the previous one; an empty list shows no
     * rows.
     */
    @Override
    public void getAllWeightSaved(List<WeightLogger> weightLoggerList) {
        WeightLoggerRecyclerViewAdapter weightLoggerRecyclerViewAdapter =
                new WeightLoggerRecyclerViewAdapter(getActivity(), weightLoggerList);
        mWeightLoggerRecyclerView.setAdapter(weightLoggerRecyclerViewAdapter);
    }

    public void setUpRecyclerView(RecyclerView recyclerView,final Context context) {
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Divider decoration that draws nothing.
        recyclerView.addItemDecoration(new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL) {
            // getItemOffsets is inherited, so items keep the divider's spacing even though nothing
            // is drawn.
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void createCustomRevealWholeView(View view) {
        // The reveal is centred on the view's midpoint, and its final radius is the distance to a
        // corner, so the circle ends covering the whole view; for 1080 by 1920 that gives cx 540,
        // cy 960 and a radius of about 1101.
        int cx = view.getWidth() / 2;
        int cy = view.getHeight() / 2;
        float finalRadius = (float) Math.hypot(cx, cy);
        Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);
        anim.start();
    }

    @Override
    public void message(String message) {

    }
}
