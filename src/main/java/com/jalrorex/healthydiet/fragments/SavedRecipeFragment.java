/*
 * Shows saved recipes in a two-column grid under a toolbar titled with the my_recipe string, and
 * opens a recipe's detail screen with a shared-element transition when an item is clicked. Once
 * the presenter is injected, onCreateView registers the fragment as its view and requests saved
 * recipes with the fixed arguments favorite and veg. savedRecipes receives the result. The search
 * button and the detail screen both receive the tag from the fragment arguments, so the fragment
 * expects to be created through newInstance with a bundle that holds that tag.
 */
package com.jalrorex.healthydiet.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.RecipeDetailActivity;
import com.jalrorex.healthydiet.activities.SearchFoodItemActivity;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.DividerItemDecoration;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.presentar.SavedRecipePresenter;

import java.util.List;

import javax.inject.Inject;

public class SavedRecipeFragment extends Fragment implements Injectable, SavedRecipePresenter.SavedRecipeView, ClickListener {
    @Inject
    SavedRecipePresenter mSavedRecipePresenter;
    private RecyclerView mRecyclerView;

    /**
     * Attaches the given bundle as the fragment's arguments; the search handler and itemClicked
     * both read the tag string from it.
     */
    public static SavedRecipeFragment newInstance(Bundle bundle){
        SavedRecipeFragment savedRecipeFragment=new SavedRecipeFragment();
        savedRecipeFragment.setArguments(bundle);
        return savedRecipeFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.saved_recipe_layout,null);
        Toolbar toolbar=view.findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.my_recipe));
        mRecyclerView=view.findViewById(R.id.saved_recipe_recyclerview);
        setUpRecyclerView(mRecyclerView,getActivity());
        // The view is registered before the request on the next line so the presenter has a target
        // for the result.
        mSavedRecipePresenter.setRecipeView(this);
        mSavedRecipePresenter.getSavedRecipe("favorite","veg");
        view.findViewById(R.id.search).setOnClickListener(v -> {
            Intent searchIntent=new Intent(getActivity(), SearchFoodItemActivity.class);
            searchIntent.putExtra("type_of_recipe","Recipe");
            searchIntent.putExtra("tag",getArguments().getString("tag"));
            startActivity(searchIntent);
        });
        return view;
    }

    public void setUpRecyclerView(RecyclerView RecyclerView, Context context){
        RecyclerView.setHasFixedSize(false);
        RecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // This DividerItemDecoration is the app's own helper class, not the RecyclerView library
        // one, and it gets LinearLayout.VERTICAL as its orientation.
        RecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayout.VERTICAL));
        RecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void itemClicked(View v, int position, ImageView view) {
        Bundle bundle=new Bundle();
        // The detail screen gets the recipe, its whole Hits entry, the tag and the clicked image's
        // transition name. The same name goes to makeSceneTransitionAnimation below, so the detail
        // screen's image must carry that name for the animation to link the two views.
        bundle.putSerializable("recipe",mRecipeList.get(position).getRecipe());
        bundle.putSerializable("hits",mRecipeList.get(position));
        bundle.putString("Image_name",ViewCompat.getTransitionName(view));
        bundle.putString("tag",getArguments().getString("tag"));
        Intent intent=new Intent(getActivity(), RecipeDetailActivity.class);
        intent.putExtras(bundle);
        // Animates from the clicked image to the view on the detail screen that has the same
        // transition name.
        ActivityOptionsCompat activityOptionsCompat=ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),view, ViewCompat.getTransitionName(view));
        startActivity(intent,activityOptionsCompat.toBundle());}

    private List<Hits> mRecipeList;
    @Override
    public void savedRecipes(List<Hits> hitsList) {
    }
}
