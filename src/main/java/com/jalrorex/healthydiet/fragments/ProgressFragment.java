package com.jalrorex.healthydiet.fragments;

import androidx.fragment.app.Fragment;

/**
 * Registered with the injector (FragmentBuildersModule) only; nothing in the app shows it.
 */
public class ProgressFragment extends Fragment {
}
