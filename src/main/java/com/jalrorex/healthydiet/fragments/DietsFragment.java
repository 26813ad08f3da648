/*
 * Shows three recipe category cards and starts AllRecipeActivity for the tapped category. The
 * activity receives the category name and a search flag as extras, on top of this fragment's own
 * arguments. The low-fat card always opens the recipes. The low-carb and high-protein cards do so
 * only when Prefs reports the app as purchased; otherwise they open BuyAppActivity with no extras.
 */
package com.jalrorex.healthydiet.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AllRecipeActivity;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.prefs.Prefs;

public class DietsFragment extends Fragment implements Injectable {
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.diet_fragment, null);
        view.findViewById(R.id.low_fat_cardview).setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), AllRecipeActivity.class);
            // The arguments are copied first so that the two putExtra calls after them win if the
            // arguments already hold the same keys.
            intent.putExtras(getArguments());
            intent.putExtra("type_of_recipe", "low-fat");
            intent.putExtra("is_search_with_query", true);
            getContext().startActivity(intent);
        });

        view.findViewById(R.id.low_carb_cardview).setOnClickListener(view1 -> {

            if (Prefs.getIsAppPurchased(getContext())) {
                Intent intent = new Intent(getContext(), AllRecipeActivity.class);
                intent.putExtras(getArguments());
                intent.putExtra("type_of_recipe", "low-carb");
                intent.putExtra("is_search_with_query", true);
                getContext().startActivity(intent);

            } else {
                Intent intent = new Intent(getContext(), BuyAppActivity.class);
                getContext().startActivity(intent);
            }
        });

        view.findViewById(R.id.high_protein_cardview).setOnClickListener(view1 -> {
            // This card reads the purchase flag with the activity as its context, whereas the
            // low-carb card uses getContext(). Both choose between the same two screens.
            if (Prefs.getIsAppPurchased(getActivity())) {
                Intent intent = new Intent(getContext(), AllRecipeActivity.class);
                intent.putExtras(getArguments());
                intent.putExtra("type_of_recipe", "high-protein");
                intent.putExtra("is_search_with_query", true);
                getContext().startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), BuyAppActivity.class);
                getContext().startActivity(intent);
            }
        });
        return view;
    }
}
