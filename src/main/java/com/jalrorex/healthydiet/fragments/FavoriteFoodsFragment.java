/*
 * Shows the user's saved foods and recipes in one list and their custom foods in a second list,
 * and sends each tap to the matching detail or meal screen. On view creation it registers itself
 * with the injected SavedFoodPresenter and asks it for recent food. getAllRecentFood drops
 * duplicate foods and recipes and fills the first list through updateData, while dataFetched fills
 * the custom-food list. searchFood narrows both lists by substring, and the click handlers look
 * rows up in mShownFoodDetails and mShownCustomFoods, which have to stay in step with what the
 * adapters display. Screen changes reuse the hosting activity's Intent, whose is_meal and
 * selected_day extras pick the destination.
 */
package com.jalrorex.healthydiet.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddCustomFoodActivity;
import com.jalrorex.healthydiet.activities.AddCustomFoodIntoMealActivity;
import com.jalrorex.healthydiet.activities.AddFoodToMealActivity;
import com.jalrorex.healthydiet.activities.FoodDetailCustomFoodActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForCounterActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForDietActivity;
import com.jalrorex.healthydiet.activities.FoodDetailNewActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailNewActivity;
import com.jalrorex.healthydiet.adapters.RecentFoodRecyclerViewAdapter;
import com.jalrorex.healthydiet.adapters.SuggestionsFoodRecyclerAdapter;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.CustomFoodRecyclerViewClickListener;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.SearchedFood;
import com.jalrorex.healthydiet.presentar.SavedFoodPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FavoriteFoodsFragment extends Fragment implements Injectable,
        SavedFoodPresenter.SavedFoodPresenterView<CustomFood>, ClickListener, CustomFoodRecyclerViewClickListener {

    @Inject
    SavedFoodPresenter mSavedFoodPresenter;
    private RecyclerView mSavedFoodRecyclerView;
    private RecyclerView mCustomFoodRecyclerView;
    private TextView mRecentLabelTextView;
    /**
     * Full deduplicated saved list; null until getAllRecentFood delivers, and searchFood reads it
     * as the unfiltered source.
     */
    private List<FoodDetail> mFoodDetailList;
    private List<CustomFood> mCustomFoodList;
    /**
     * Reused filter buffers: searchFood clears and refills them on every non-empty query instead
     * of allocating new lists.
     */
    private List<FoodDetail> mSearchedFoodDetail = new ArrayList<>();
    private List<CustomFood> mSearchedCustomFood = new ArrayList<>();
    /**
     * The lists the two adapters currently display; the click handlers look rows up by position
     * here, so each must be reassigned whenever its adapter is replaced.
     */
    private List<FoodDetail> mShownFoodDetails = new ArrayList<>();
    private List<CustomFood> mShownCustomFoods = new ArrayList<>();
    private LinearLayout mPlaceHolderLayout;
    @Inject public ProgressDialogHandler mProgressDialogHandler;
    @Inject public FoodDetailDao mFoodDetailDao;

    public static FavoriteFoodsFragment newInstance(Bundle args) {
        FavoriteFoodsFragment fragment = new FavoriteFoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTheme(R.style.AppThemeGreen);
        View view = inflater.inflate(R.layout.favorite_food_fragment, null);
        mSavedFoodRecyclerView = view.findViewById(R.id.saved_food_recyclerview);
        mCustomFoodRecyclerView = view.findViewById(R.id.custom_food_recyclerview);
        mPlaceHolderLayout = view.findViewById(R.id.place_holder_layout);
        mRecentLabelTextView = view.findViewById(R.id.recent_label);
        setUpRecyclerView(mSavedFoodRecyclerView, getActivity());
        setUpRecyclerView(mCustomFoodRecyclerView, getActivity());
        // Registers this fragment as the presenter's view, whose callbacks include dataFetched and
        // searchedData below.
        mSavedFoodPresenter.setSavedFoodPresenterView(this);
        view.findViewById(R.id.add_custom_food).setOnClickListener(view1 -> {
            // getIntent returns the activity's own Intent object, so its existing extras travel
            // with it, and the class and extra set here stay on that Intent for later taps.
            Intent intent = getActivity().getIntent();
            intent.setClass(getActivity(), AddCustomFoodActivity.class);
            intent.putExtra("type_of_recipe", "Food");
            startActivity(intent);
        });
        // The dialog shown here is closed by either the onNext or onError path of
        // getAllRecentFood, and updateData closes it as well.
        mProgressDialogHandler.showProgressDialog(getActivity());
        mSavedFoodPresenter.getAllRecentFood(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setUpRecyclerView(RecyclerView recyclerView, Context context) {
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        // Only onDraw is overridden, so the inherited item offsets are still applied around each
        // row.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
            // Dividers are intentionally not drawn
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void getAllRecentFood(List<FoodDetail> foodDetails) {
        // Observable.just receives an already computed list, so stripAllRecipeFoods runs on the
        // calling thread; observeOn then delivers the result on the main thread, where the views
        // can be touched.
        Observable.just(stripAllRecipeFoods(foodDetails))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<FoodDetail>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is logged as an analytics event and the dialog is closed so
                        // the screen is not left blocked.
                        FireBaseAnalyticsHandler.logEvent("error_in_getting_foods_favorite_screen", "");
                        mProgressDialogHandler.dismissDialog();
                    }

                    @Override
                    public void onNext(List<FoodDetail> foodDetailList) {
                        mProgressDialogHandler.dismissDialog();
                        // Repeats the assignment stripAllRecipeFoods already made, then rebuilds
                        // the adapter through updateData.
                        mFoodDetailList = foodDetailList;
                        updateData(mFoodDetailList);
                    }
                });

    }

    /**
     * Displays the list unsorted at once, then again when the name-sorted copy arrives; the sort
     * itself runs before subscription on the calling thread, and errors are ignored.
     */
    private void sortFood(List<FoodDetail> foodDetails) {
        mFoodDetailList = foodDetails;
        updateData(foodDetails);
        Observable.just(sortFoodsWithNames(foodDetails))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<FoodDetail>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<FoodDetail> foodDetails) {
                        mFoodDetailList = foodDetails;
                        updateData(foodDetails);
                    }
                });
    }

    /**
     * Orders entries alphabetically by lowercase food name, or by recipe label when the food name
     * is null, keeping only the first entry per name. A TreeSet gives the sorted unique names, and
     * each name then takes the first entry that matches it. Example: Egg, apple, egg yields the
     * set apple, egg, and the result holds the apple entry and then the first Egg entry. An entry
     * with neither a food name nor a recipe adds no name.
     */
    private List<FoodDetail> sortFoodsWithNames(List<FoodDetail> foodDetails) {
        Set<String> foodDetailsSet = new TreeSet<>();
        List<FoodDetail> sortedFoodDetailList = new ArrayList<>();
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getFood() != null)
                foodDetailsSet.add(foodDetail.getFood().toLowerCase());
            else {
                Hits hits = foodDetail.getHits();
                if (hits.getRecipe() != null) {
                    foodDetailsSet.add(hits.getRecipe().label.toLowerCase());
                }
            }
        }
        List<String> foodDetailsListString = new ArrayList<>(foodDetailsSet);
        for (int i = 0; i < foodDetailsListString.size(); i++) {
            String foodName = foodDetailsListString.get(i);
            for (int j = 0; j < foodDetails.size(); j++) {
                FoodDetail foodDetail = foodDetails.get(j);
                if (foodDetail.getFood() != null) {
                    if (foodDetail.getFood().toLowerCase().equals(foodName)) {
                        sortedFoodDetailList.add(foodDetail);
                        break;
                    }
                } else {
                    if (foodDetail.getHits().getRecipe().label.toLowerCase().equals(foodName)) {
                        sortedFoodDetailList.add(foodDetail);
                        break;
                    }
                }
            }
        }
        return sortedFoodDetailList;
    }

    /**
     * Rebuilds the saved-food adapter for the given list and makes that list the shown one. A
     * non-empty list hides both the recent label and the placeholder; an empty list shows the
     * placeholder but leaves the label's visibility unchanged. The progress dialog is also
     * dismissed here.
     */
    private void updateData(List<FoodDetail> foodDetailList) {
        if (foodDetailList.size() > 0) {
            mRecentLabelTextView.setVisibility(View.GONE);
            mPlaceHolderLayout.setVisibility(View.GONE);

        } else {
            mPlaceHolderLayout.setVisibility(View.VISIBLE);
        }
        mProgressDialogHandler.dismissDialog();
        mShownFoodDetails = foodDetailList;
        RecentFoodRecyclerViewAdapter recentFoodRecyclerViewAdapter = new RecentFoodRecyclerViewAdapter(foodDetailList);
        recentFoodRecyclerViewAdapter.setContext(getActivity());
        recentFoodRecyclerViewAdapter.setClickListener(this);
        mSavedFoodRecyclerView.setAdapter(recentFoodRecyclerViewAdapter);
    }

    @Override
    public void dataFetched(List customFoodList) {
        mCustomFoodList = customFoodList;
        mShownCustomFoods = mCustomFoodList;

        if (mCustomFoodList.size() > 0) {
            mPlaceHolderLayout.setVisibility(View.GONE);
        }

        SuggestionsFoodRecyclerAdapter suggestionsFoodRecyclerAdapter = new SuggestionsFoodRecyclerAdapter(getActivity(), mCustomFoodList, false);
        suggestionsFoodRecyclerAdapter.setClickListener(this);
        mCustomFoodRecyclerView.setAdapter(suggestionsFoodRecyclerAdapter);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

    }

    /**
     * Filters both lists by case-sensitive substring with String.contains: the query egg matches
     * egg white but not Egg. An empty query restores the full lists. mFoodDetailList and
     * mCustomFoodList must already have been delivered, since the filter loops read them without a
     * null check.
     */
    public void searchFood(String query) {
        // Clearing first matters because mShownFoodDetails and mShownCustomFoods may point at
        // these same buffers from the previous search.
        mSearchedCustomFood.clear();
        mSearchedFoodDetail.clear();
        // Only a zero-length query resets; a query of spaces still filters.
        if (query.length() == 0) {
            mShownFoodDetails = mFoodDetailList;
            mShownCustomFoods = mCustomFoodList;
            RecentFoodRecyclerViewAdapter recentFoodRecyclerViewAdapter = new RecentFoodRecyclerViewAdapter(mFoodDetailList);
            recentFoodRecyclerViewAdapter.setContext(getActivity());
            recentFoodRecyclerViewAdapter.setClickListener(this);
            mSavedFoodRecyclerView.setAdapter(recentFoodRecyclerViewAdapter);

            SuggestionsFoodRecyclerAdapter suggestionsFoodRecyclerAdapter = new SuggestionsFoodRecyclerAdapter(getActivity(), mCustomFoodList, false);
            suggestionsFoodRecyclerAdapter.setClickListener(this);
            mCustomFoodRecyclerView.setAdapter(suggestionsFoodRecyclerAdapter);
        } else {
            for (int i = 0; i < mFoodDetailList.size(); i++) {
                FoodDetail foodDetail = mFoodDetailList.get(i);
                // Recipe entries have no food name
                if (foodDetail.getFood() != null && foodDetail.getFood().contains(query)) {
                    mSearchedFoodDetail.add(foodDetail);
                }
            }
            // After filtering, row positions refer to mSearchedFoodDetail, which itemClicked
            // indexes through mShownFoodDetails.
            mShownFoodDetails = mSearchedFoodDetail;
            RecentFoodRecyclerViewAdapter recentFoodRecyclerViewAdapter = new RecentFoodRecyclerViewAdapter(mSearchedFoodDetail);
            recentFoodRecyclerViewAdapter.setContext(getActivity());
            recentFoodRecyclerViewAdapter.setClickListener(this);
            mSavedFoodRecyclerView.setAdapter(recentFoodRecyclerViewAdapter);

            for (int i = 0; i < mCustomFoodList.size(); i++) {
                CustomFood customFood = mCustomFoodList.get(i);
                if (customFood.getCustomfood().contains(query)) {
                    mSearchedCustomFood.add(customFood);
                }
            }
            mShownCustomFoods = mSearchedCustomFood;
            SuggestionsFoodRecyclerAdapter suggestionsFoodRecyclerAdapter = new SuggestionsFoodRecyclerAdapter(getActivity(), mSearchedCustomFood, false);
            suggestionsFoodRecyclerAdapter.setClickListener(this);
            mCustomFoodRecyclerView.setAdapter(suggestionsFoodRecyclerAdapter);
        }
    }

    @Override
    public void searchedData(String query, SearchedFood searchedFood) {

    }

    /**
     * Removes duplicates while keeping first-seen order, and replaces mFoodDetailList with the
     * result as a side effect. An entry with a uri counts as a food and is dropped when an earlier
     * food has the same name and measure. One without a uri but with hits counts as a recipe and
     * is dropped when an earlier recipe has the same label; one with neither is dropped. Example:
     * Rice per cup, Rice per cup, Rice per gram keeps the first and third.
     */
    private List<FoodDetail> stripAllRecipeFoods(List<FoodDetail> foodDetails) {
        mFoodDetailList = new ArrayList<>();
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getUri() != null) {
                if (!isFoodAlreadyPresent(mFoodDetailList, foodDetail.getMeasure(), foodDetail.getFood())) {
                    mFoodDetailList.add(foodDetail);
                }
            } else {
                if (foodDetail.getHits() != null) {
                    if (!isRecipeAlreadyPresent(mFoodDetailList, foodDetail.getHits().getRecipe().getLabel())) {
                        mFoodDetailList.add(foodDetail);
                    }
                }
            }
        }
        return mFoodDetailList;
    }

    private List<FoodDetail> stripAllRecipesForSame(List<FoodDetail> foodDetails) {
        mFoodDetailList = new ArrayList<>();
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getUri() != null) {
            }
        }
        return mFoodDetailList;
    }

    /**
     * Exact, case-sensitive match on both name and measure; entries with no food name are skipped.
     */
    private boolean isFoodAlreadyPresent(List<FoodDetail> foodDetails, String measure, String foodName) {
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getFood() != null) {
                if (foodDetail.getFood().equals(foodName)) {
                    if (foodDetail.getMeasure().equals(measure)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Compares labels only among entries that carry hits, exact and case-sensitive.
     */
    private boolean isRecipeAlreadyPresent(List<FoodDetail> foodDetails, String recipeName) {
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);
            if (foodDetail.getHits() != null) {
                if (foodDetail.getHits().getRecipe().getLabel().equals(recipeName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void itemClicked(View view, int position, ImageView imageView) {
        FoodDetail foodDetail = mShownFoodDetails.get(position);
        if (foodDetail.getHits() != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("food_from_saved", true);
            bundle.putSerializable("recipe", foodDetail.getHits().getRecipe());
            bundle.putSerializable("hits", foodDetail.getHits());
            bundle.putString("Image_name", ViewCompat.getTransitionName(imageView));
            Intent intent = getActivity().getIntent();
            if (foodDetail.getNewdata() != null) {
                intent.setClass(getContext(), RecipeDetailNewActivity.class);
            } else {
                intent.setClass(getContext(), RecipeDetailActivity.class);
            }
            intent.putExtras(bundle);
            // Written after putExtras, so this false replaces any is_food_viewed value left on the
            // reused Intent.
            intent.putExtra("is_food_viewed", false);
            ActivityOptionsCompat activityOptions =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), imageView, ViewCompat.getTransitionName(imageView));
            getContext().startActivity(intent, activityOptions.toBundle());
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("hints", null);
            bundle.putBoolean("food_from_saved", true);
            bundle.putString("food_name", foodDetail.getFood());
            bundle.putSerializable("food_detail", foodDetail);

            Intent intent = getActivity().getIntent();
            // is_meal is tested before selected_day, so when both are set the meal screen wins.
            if (getActivity().getIntent().getBooleanExtra("is_meal", false)) {
                intent.setClass(getActivity(), AddFoodToMealActivity.class);
            } else if (intent.getStringExtra("selected_day") != null) {
                intent.setClass(getActivity(), FoodDetailForDietActivity.class);
            } else {
                intent.setClass(getActivity(), FoodDetailNewActivity.class);
            }
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void customFoodItemClicked(View view, int position, ImageView imageView) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("hints", null);
        bundle.putBoolean("food_from_saved", true);
        bundle.putString("food_name", mShownCustomFoods.get(position).getCustomfood());
        bundle.putSerializable("custom_food", mShownCustomFoods.get(position));
        Intent intent = getActivity().getIntent();
        if (getActivity().getIntent().getBooleanExtra("is_meal", false)) {
            intent.setClass(getActivity(), AddCustomFoodIntoMealActivity.class);
        } else if (intent.getStringExtra("selected_day") != null) {
            intent.setClass(getActivity(), FoodDetailForCounterActivity.class);
        } else {
            intent.setClass(getActivity(), FoodDetailCustomFoodActivity.class);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
