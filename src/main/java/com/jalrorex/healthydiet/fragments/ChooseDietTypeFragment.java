package com.jalrorex.healthydiet.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.CustomMacrosActivity;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.helpers.MacrosCollapsibleCardView;
import com.jalrorex.healthydiet.helpers.NavigationDrawerListener;
import com.jalrorex.healthydiet.prefs.Prefs;

/**
 * Lists the diet types as macro ratio cards: balanced (index 0), high protein (2), keto easy (3)
 * and keto medium (4), with the percentages DietPlanJoinNowActivity applies, plus a custom split.
 * A card's apply button goes on through SelectedMacrosInfoActivity to DietPlanJoinNowActivity,
 * which saves the gram goals and the macros index; the custom entry opens CustomMacrosActivity.
 * Shown by MainActivity's bottom navigation and by MacrosActivity.
 */
public class ChooseDietTypeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_diet_type, container, false);
        FireBaseAnalyticsHandler.logEvent("choose_diet_type_screen", "choose_diet_type_screen");

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.macros_screen_title));
        toolbar.setTitleTextColor(Color.WHITE);
        // In MainActivity the toolbar opens the drawer; on its own screen it goes back.
        if (getActivity() instanceof NavigationDrawerListener) {
            toolbar.setNavigationIcon(R.drawable.ic_dehaze_white);
            toolbar.setNavigationOnClickListener(v -> ((NavigationDrawerListener) getActivity()).drawerOpen());
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
            toolbar.setNavigationOnClickListener(v -> getActivity().finish());
        }

        // Set when opened from the planner's edit macros button; the cards pass it on.
        boolean isForCustomDiet = getActivity().getIntent().getBooleanExtra("is_for_custom_diet_plan", false);
        setCard(view.findViewById(R.id.balanced_card), 0, "Balanced Diet",
                getString(R.string.what_is_balanced_diet), 50, 20, 30, isForCustomDiet);
        setCard(view.findViewById(R.id.high_protein_card), 2, "High Protein Diet",
                getString(R.string.what_is_high_protien_diet), 25, 45, 30, isForCustomDiet);
        setCard(view.findViewById(R.id.keto_easy_card), 3, "Low Carb Keto Easy",
                getString(R.string.what_is_low_carb_diet), 30, 25, 45, isForCustomDiet);
        setCard(view.findViewById(R.id.keto_medium_card), 4, "Low Carb Keto Medium",
                getString(R.string.what_is_low_carb_diet_medium), 15, 30, 55, isForCustomDiet);

        view.findViewById(R.id.custom_macros).setOnClickListener(v -> {
            FireBaseAnalyticsHandler.logEvent("custom_macros_clicked", "custom_macros_clicked");
            Intent intent = new Intent(getActivity(), CustomMacrosActivity.class);
            intent.putExtra("selected_macros_index", Prefs.getMacrosIndex(getActivity()));
            startActivity(intent);
        });
        return view;
    }

    /**
     * The card in use is marked applied; none is when a custom split is enabled.
     */
    private void setCard(MacrosCollapsibleCardView card, int index, String title, String desc,
                         int carb, int protein, int fat, boolean isForCustomDiet) {
        card.setTitle(title);
        card.setDesc(desc);
        card.setIndex(index);
        card.setIsCustomDiet(isForCustomDiet);
        card.setratio(carb, protein, fat);
        if (!Prefs.getIsCustomMacrosEnabled(getActivity()) && Prefs.getMacrosIndex(getActivity()) == index) {
            card.setApplied();
        }
    }
}
