/*
 * Shows the user's frequently logged foods, recipes and meals in one list and their custom foods
 * in another, and opens a detail or add screen when a row is tapped. onCreateView registers the
 * fragment with SavedFoodPresenter and asks it for recent food. The getAllRecentFood callback
 * keeps only entries that occur at least twice, then picks a type from mSelectedType or the intent
 * tag and hands it to updateList. updateList filters the list by meal tag or sorts it A-Z, and
 * updateData shows the result in pages of ten. searchFood swaps in filtered adapters, and the
 * click handlers route by item kind and by the hosting activity's is_meal and selected_day extras.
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
import com.jalrorex.healthydiet.activities.AddFoodIntoMealFatSeretAPIActivity;
import com.jalrorex.healthydiet.activities.AddFoodToMealActivity;
import com.jalrorex.healthydiet.activities.AddFoodWithFatSeretAPIActivity;
import com.jalrorex.healthydiet.activities.FoodDetailCustomFoodActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForCounterActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForDietActivity;
import com.jalrorex.healthydiet.activities.FoodDetailNewActivity;
import com.jalrorex.healthydiet.activities.MealsDetailActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailNewActivity;
import com.jalrorex.healthydiet.adapters.RecentFoodRecyclerViewAdapter;
import com.jalrorex.healthydiet.adapters.SuggestionsFoodRecyclerAdapter;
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
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The fragment is the presenter's view callback and the click listener for the adapters built in
 * dataFetched and searchFood. The presenter is an injected field and is used in onCreateView, so
 * injection must be done before the view is created.
 */
public class FrequentFoodsFragment extends Fragment implements Injectable, SavedFoodPresenter.SavedFoodPresenterView<CustomFood>,
        ClickListener, CustomFoodRecyclerViewClickListener {
    private RecyclerView mSavedFoodRecyclerView;
    private RecyclerView mCustomFoodRecyclerView;
    private RecentFoodRecyclerViewAdapter foodListRecyclerViewAdapter;
    /**
     * Holds the matches of the last non-empty search; searchFood empties it on each call, and
     * itemClicked uses its emptiness to pick which list a position indexes.
     */
    private List<FoodDetail> mSearchedFoodDetail = new ArrayList<>();
    /**
     * The deduplicated list of repeated entries, assigned in stripAllRecipeFoods and replaced in
     * onNext and sortFood; updateList, searchFood and itemClicked all read it, so it must be set
     * before a search runs.
     */
    private List<FoodDetail> mFoodDetailList;
    /**
     * Custom food matches of the last search; customFoodItemClicked falls back to mCustomFoodList
     * while it is empty.
     */
    private List<CustomFood> mSearchedCustomFood = new ArrayList<>();
    private List<CustomFood> mCustomFoodList;
    private LinearLayout mPlaceHolderLayout;
    private TextView mPlaceHolderTextView;
    /**
     * Scratch values written on each downward scroll in updateData's listener to detect that the
     * last row has been reached.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Reassigned by every setUpRecyclerView call, so it ends up holding the manager of whichever
     * list was set up last; onCreateView sets up the saved food list last, and the paging listener
     * relies on that.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Number of rows in the first page shown by updateData: ten, or the whole list when it has
     * fewer.
     */
    private int sizeOfLoadingItems;
    private TextView mRecentLabelTextView;
    /**
     * Read once in onCreateView; when true, stripAllRecipeFoods leaves meal entries out of the
     * frequent list.
     */
    private boolean isMeal;

    /**
     * Supplies the recent food list and custom foods through the SavedFoodPresenterView callbacks.
     */
    @Inject
    SavedFoodPresenter mSavedFoodPresenter;

    /**
     * Starts as "All" and is overwritten by updateList, so once set it takes precedence over the
     * intent's tag in getAllRecentFood.
     */
    private String mSelectedType = "All";

    @Inject
    public ProgressDialogHandler mProgressDialogHandler;

    /**
     * The bundle becomes the fragment's arguments, which the framework keeps across recreation.
     */
    public static FrequentFoodsFragment newInstance(Bundle bundle) {
        FrequentFoodsFragment frequentFoodsFragment = new FrequentFoodsFragment();
        frequentFoodsFragment.setArguments(bundle);
        return frequentFoodsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the fragment take part in the options menu, so onPrepareOptionsMenu is called for
        // it.
        setHasOptionsMenu(true);
    }

    /**
     * Leaves the menu as the activity built it.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity's theme is changed before the layout is inflated.
        getActivity().setTheme(R.style.AppThemeGreen);
        View view = inflater.inflate(R.layout.frequent_food_fragment, null);
        mSavedFoodRecyclerView = (RecyclerView) view.findViewById(R.id.saved_food_recyclerview);
        mCustomFoodRecyclerView = (RecyclerView) view.findViewById(R.id.custom_food_recyclerview);
        mPlaceHolderLayout = (LinearLayout) view.findViewById(R.id.place_holder_layout);
        mRecentLabelTextView = (TextView) view.findViewById(R.id.recent_label);
        mPlaceHolderTextView = (TextView) view.findViewById(R.id.add_food_place_holder);
        mPlaceHolderTextView.setText("No data found related to selected type.");
        // The custom food list is set up first and the saved food list second, so the shared
        // linearLayoutManager field ends up belonging to the saved food list that the paging
        // listener reads.
        setUpRecyclerView(mCustomFoodRecyclerView, getActivity());
        setUpRecyclerView(mSavedFoodRecyclerView, getActivity());
        // The view must be registered before the request on the last line so the presenter's
        // results reach this fragment.
        mSavedFoodPresenter.setSavedFoodPresenterView(this);
        isMeal = getActivity().getIntent().getBooleanExtra("is_meal", false);
        // Reuses the activity's own intent, so its current extras travel to the add screen
        // together with type_of_recipe.
        view.findViewById(R.id.add_custom_food).setOnClickListener(view1 -> {
            Intent intent = getActivity().getIntent();
            intent.setClass(getActivity(), AddCustomFoodActivity.class);
            intent.putExtra("type_of_recipe", "Food");
            startActivity(intent);
        });
        // The results come back through getAllRecentFood and dataFetched.
        mSavedFoodPresenter.getAllRecentFood(FrequentFoodsFragment.this);
        return view;
    }

    /**
     * Gives the list a vertical linear layout and a default item animator, and stores the layout
     * manager in the shared field.
     */
    public void setUpRecyclerView(RecyclerView recyclerView, Context context) {
        recyclerView.setHasFixedSize(false);
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The divider's onDraw is empty, so the decoration draws no lines.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void getAllRecentFood(List<FoodDetail> foodDetailList) {
        // Runs only for the first result: once mFoodDetailList is set, later calls are ignored.
        if (mFoodDetailList == null) {
            mFoodDetailList = foodDetailList;
            FireBaseAnalyticsHandler.logEvent("frequent_food_size_before_filter", String.valueOf(foodDetailList.size()));
            FireBaseAnalyticsHandler.logCustomEvent("frequent_food_size_custom_before_filter", String.valueOf(foodDetailList.size()));
            // The argument of just is computed while the chain is built, so stripAllRecipeFoods
            // runs before subscribing; the result is delivered to onNext on the main thread.
            Observable.just(stripAllRecipeFoods(foodDetailList))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<List<FoodDetail>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            FireBaseAnalyticsHandler.logEvent("error_in_getting_food_list_favorite_screen", "");
                        }

                        @Override
                        public void onNext(List<FoodDetail> newList) {
                            // newList is the same list that stripAllRecipeFoods stored in
                            // mFoodDetailList, so this assignment keeps the field and the filtered
                            // list together.
                            mFoodDetailList = newList;
                            FireBaseAnalyticsHandler.logEvent("frequent_food_size_after_filter", String.valueOf(mFoodDetailList.size()));
                            FireBaseAnalyticsHandler.logCustomEvent("frequent_food_size_after_before_filter", String.valueOf(mFoodDetailList.size()));
                            // Removes equal entries by FoodDetail's equals and hashCode; clearing
                            // and refilling from the set keeps the same list object, but its order
                            // becomes the set's iteration order.
                            HashSet hs = new HashSet<FoodDetail>(mFoodDetailList);
                            mFoodDetailList.clear();
                            mFoodDetailList.addAll(hs);
                            // Falls back from the "tag" extra to "diet_tag" when the first is
                            // absent.
                            String tag = getActivity().getIntent().getStringExtra("tag");
                            if (tag == null) {
                                tag = getActivity().getIntent().getStringExtra("diet_tag");
                            }
                            // mSelectedType starts as "All", so the intent's tag is overridden
                            // whenever a type has been chosen; for example, with mSelectedType
                            // "All" the tag becomes "All" and only the last check below matches.
                            if (mSelectedType != null) {
                                tag = mSelectedType;
                            }
                            // Checks are substring tests in turn, so a tag such as "Breakfast
                            // Lunch" calls updateList twice, first for Breakfast and then for
                            // Lunch, each rebuilding the list.
                            if (tag.contains("Breakfast")) {
                                mSelectedType = "Breakfast";
                                updateList(mSelectedType);
                            }
                            if (tag.contains("Lunch")) {
                                mSelectedType = "Lunch";
                                updateList(mSelectedType);
                            }
                            if (tag.contains("Snacs")) {
                                mSelectedType = "Snacs";
                                updateList(mSelectedType);
                            }
                            if (tag.contains("Dinner")) {
                                mSelectedType = "Dinner";
                                updateList(mSelectedType);
                            }
                            // "All" and "A-Z" keep the current mSelectedType and show the list
                            // unfiltered or sorted by name.
                            if(tag.contains("All") || tag.contains("A-Z")){
                                updateList(mSelectedType);
                            }
                        }
                    });
        }
    }

    /**
     * Stores the given list as mFoodDetailList, reverses it in place so the caller's list is
     * reversed too, and shows it.
     */
    private void sortFood(List<FoodDetail> foodDetailList) {
        mFoodDetailList = foodDetailList;
        Collections.reverse(mFoodDetailList);
        updateData(mFoodDetailList);
    }

    /**
     * Builds one entry per distinct lower-cased name, in alphabetical order. Names come from the
     * FatSecret food, then the plain food name, then the recipe label, whichever is present first.
     * Entries with none of these are dropped. For example, [banana, Apple, apple] gives the set
     * {apple, banana} and returns [Apple, banana], because Apple is the first entry matching
     * "apple".
     */
    private List<FoodDetail> sortFoodsWithNames(List<FoodDetail> foodDetailList) {
        // The TreeSet both sorts the names and collapses names that differ only in case.
        TreeSet<String> sortedSet = new TreeSet<String>();
        List<FoodDetail> newFoodList = new ArrayList<>();
        for(int i=0 ; i<foodDetailList.size();i++){
            FoodDetail foodDetail = foodDetailList.get(i);
            if(foodDetail.getFatsecretfood()!=null){
                sortedSet.add(foodDetail.getFatsecretfood().getFoodName().toLowerCase());
            } else if(foodDetail.getFood()!=null){
                sortedSet.add(foodDetail.getFood().toLowerCase());
            } else if(foodDetail.getHits()!=null){
                Hits hits = foodDetail.getHits();
                if(hits.getRecipe()!=null) {
                    sortedSet.add(hits.getRecipe().label.toLowerCase());
                }
            }
        }
        List<String> strings = new ArrayList<String>(sortedSet);
        // For each sorted name, the first matching entry in the original order is taken, and break
        // stops it from adding later duplicates.
        for (int i = 0; i < strings.size(); i++){
            String food = strings.get(i);
            for(int j=0; j<foodDetailList.size();j++){
                FoodDetail foodDetail = foodDetailList.get(j);
                if(foodDetail.getFatsecretfood()!=null){
                    if(foodDetail.getFatsecretfood().getFoodName().toLowerCase().equals(food)){
                        newFoodList.add(foodDetail);
                        break;
                    }
                } else if(foodDetail.getFood()!=null){
                    if(foodDetail.getFood().toLowerCase().equals(food)){
                        newFoodList.add(foodDetail);
                        break;
                    }
                } else if(foodDetail.getHits()!=null){
                    if(foodDetail.getHits().getRecipe().label.toLowerCase().equals(food)){
                        newFoodList.add(foodDetail);
                        break;
                    }
                }
            }
        }
        return newFoodList;
    }

    /**
     * Shows the list in pages. The adapter is backed by newList, which always holds a prefix of
     * foodDetailList, so an adapter position is also an index into foodDetailList. An empty
     * adapter is attached first, so a null or empty list leaves nothing from the earlier call on
     * screen.
     */
    private void updateData(List<FoodDetail> foodDetailList) {
        List<FoodDetail> newList = new ArrayList<>();
        foodListRecyclerViewAdapter = new RecentFoodRecyclerViewAdapter(newList);
        foodListRecyclerViewAdapter.setContext(getActivity());
        mSavedFoodRecyclerView.setAdapter(foodListRecyclerViewAdapter);
        // On a non-empty list, the recycler is shown and the label and placeholder are hidden.
        if (foodDetailList != null && foodDetailList.size() > 0) {
            if(foodDetailList.size() > 0){
                mSavedFoodRecyclerView.setVisibility(View.VISIBLE);
                mRecentLabelTextView.setVisibility(View.GONE);
                mPlaceHolderLayout.setVisibility(View.GONE);
            } else {
                mRecentLabelTextView.setVisibility(View.GONE);
                mPlaceHolderLayout.setVisibility(View.VISIBLE);
                mSavedFoodRecyclerView.setVisibility(View.GONE);
            }
            // Initial page size: with 25 items the first page is items 0 to 9; with 4 items all
            // four are shown.
            if(foodDetailList.size() > 10){
                sizeOfLoadingItems = 10;
            } else {
                sizeOfLoadingItems = foodDetailList.size();
            }
            newList.addAll(foodDetailList.subList(0, sizeOfLoadingItems));
            foodListRecyclerViewAdapter.notifyDataSetChanged();
            // Positions index foodDetailList directly, which works because newList is its prefix.
            // This routing matches itemClicked's: recipes open a recipe screen, meals open
            // MealsDetailActivity, FatSecret foods open a FatSecret add screen, and other foods
            // open an add or detail screen.
            foodListRecyclerViewAdapter.setClickListener(new ClickListener() {
                @Override
                public void itemClicked(View view, int position, ImageView rowImageView) {
                    // The branches are tested in order: recipe hits first, then meal, then
                    // FatSecret food, then any other food. An entry with both hits and a meal is
                    // therefore treated as a recipe.
                    if(foodDetailList.get(position).getHits()!=null){
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("food_from_saved", true);
                        bundle.putSerializable("recipe", foodDetailList.get(position).getHits().getRecipe());
                        bundle.putSerializable("hits", foodDetailList.get(position).getHits());
                        bundle.putString("Image_name", ViewCompat.getTransitionName(rowImageView));
                        // getIntent returns the activity's own Intent, so setClass and putExtras
                        // change that object, and earlier extras such as is_meal and selected_day
                        // are sent on with it.
                        Intent intent = getActivity().getIntent();
                        if(foodDetailList.get(position).getNewdata()!=null){
                            intent.setClass(getContext(), RecipeDetailNewActivity.class);
                        } else {
                            intent.setClass(getContext(), RecipeDetailActivity.class);
                        }
                        intent.putExtras(bundle);
                        intent.putExtra("is_food_viewed",false);
                        // The hosting activity, AddFoodNewActivity or AddFromSavedActivity, runs the
                        // transition.
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), rowImageView, ViewCompat.getTransitionName(rowImageView));
                        getContext().startActivity(intent, options.toBundle());
                    } else if (foodDetailList.get(position).getMeal() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("hints", null);
                        bundle.putBoolean("food_from_saved", true);
                        bundle.putString("food_name", foodDetailList.get(position).getFood());
                        bundle.putSerializable("food_detail", foodDetailList.get(position));
                        Intent intent = getActivity().getIntent();
                        if (intent.getStringExtra("selected_day") != null) {
                            intent.setClass(getActivity(), MealsDetailActivity.class);
                        } else {
                            intent.setClass(getActivity(), MealsDetailActivity.class);
                        }
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (foodDetailList.get(position).getFatsecretfood() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("hints", null);
                        bundle.putBoolean("food_from_saved", true);
                        bundle.putString("food_name", foodDetailList.get(position).getFood());
                        bundle.putSerializable("food_detail", foodDetailList.get(position));
                        Intent intent = getActivity().getIntent();
                        if (getActivity().getIntent().getBooleanExtra("is_meal", false)) {
                            intent.setClass(getActivity(), AddFoodIntoMealFatSeretAPIActivity.class);
                        } else if (intent.getStringExtra("selected_day") != null) {
                            intent.setClass(getActivity(), AddFoodWithFatSeretAPIActivity.class);
                        } else {
                            intent.setClass(getActivity(), AddFoodWithFatSeretAPIActivity.class);
                        }
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("hints", null);
                        bundle.putBoolean("food_from_saved", true);
                        bundle.putString("food_name", foodDetailList.get(position).getFood());
                        bundle.putSerializable("food_detail", foodDetailList.get(position));
                        Intent intent = getActivity().getIntent();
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
            });
            // Custom food rows in this adapter use the same position-to-foodDetailList mapping and
            // read the custom food from the entry.
            foodListRecyclerViewAdapter.setCustomFoodRecyclerViewClickListener(new CustomFoodRecyclerViewClickListener() {
                @Override
                public void customFoodItemClicked(View view, int position, ImageView rowImageView) {

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("hints", null);
                    bundle.putBoolean("food_from_saved", true);
                    bundle.putString("food_name", foodDetailList.get(position).getCustomFood().getCustomfood());
                    bundle.putSerializable("custom_food", foodDetailList.get(position).getCustomFood());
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
            });
            // The same adapter is set again, now with its first page and listeners in place.
            mSavedFoodRecyclerView.setAdapter(foodListRecyclerViewAdapter);
            // The scroll listener of an earlier updateData call is removed before this one is added.
            mSavedFoodRecyclerView.clearOnScrollListeners();
            mSavedFoodRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Only downward scrolls can load more.
                    if (dy > 0) //check for scroll down
                    {
                        visibleItemCount = linearLayoutManager.getChildCount();
                        totalItemCount = linearLayoutManager.getItemCount();
                        pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                        // The end is reached when the first visible position plus the number of
                        // attached rows covers the item count, for example first visible 4 plus 6
                        // children is at least 10.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // More than ten items remain: the next ten are appended. With 25
                            // items, the first trigger grows the list from 10 to 20 rows, and the
                            // next trigger reaches the else branch.
                            if (newList.size() + 10 < foodDetailList.size()) {
                                List<FoodDetail> newLoadList = new ArrayList<>();
                                newLoadList.addAll(foodDetailList.subList(newList.size(), newList.size() + 10));
                                // The start is captured before addAll, because addAll changes
                                // newList's size.
                                final int insertStart = newList.size();
                                newList.addAll(newLoadList);
                                // The adapter is notified in a post, outside the scroll callback.
                                // The recycled view pool is cleared first, and every inserted
                                // position is reported.
                                mSavedFoodRecyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mSavedFoodRecyclerView.getRecycledViewPool().clear();
                                        foodListRecyclerViewAdapter.notifyItemRangeInserted(insertStart, newLoadList.size());
                                    }
                                });
                            } else {
                                System.out.println("new list size " + newList.size());
                                // Appends whatever is left, for example items 20 to 24 of 25; once
                                // newList holds every item, further scrolling does nothing.
                                if (newList.size() != foodDetailList.size()) {
                                    final int insertStart = newList.size();
                                    final int insertCount = foodDetailList.size() - insertStart;
                                    newList.addAll(foodDetailList.subList(newList.size(), foodDetailList.size()));
                                    mSavedFoodRecyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mSavedFoodRecyclerView.getRecycledViewPool().clear();
                                            foodListRecyclerViewAdapter.notifyItemRangeInserted(insertStart, insertCount);
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            });
        } else {
            // For a null or empty list, the placeholder replaces the recycler, and the empty
            // adapter set above stays attached.
            mPlaceHolderLayout.setVisibility(View.VISIBLE);
            mSavedFoodRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Positions here index mSearchedFoodDetail while it holds matches, otherwise mFoodDetailList.
     * The adapters built in searchFood pass this fragment as their click listener.
     */
    @Override
            public void itemClicked(View view, int position, ImageView rowImageView) {
            // The local name shadows the field, so the field is reached through this; with no
            // search matches, positions refer to the full list shown after an empty search.
            List<FoodDetail> mFoodDetailList = mSearchedFoodDetail.isEmpty() ? this.mFoodDetailList : mSearchedFoodDetail;
            if(mFoodDetailList.get(position).getHits()!=null){
                Bundle bundle = new Bundle();
                bundle.putBoolean("food_from_saved", true);
                bundle.putSerializable("recipe", mFoodDetailList.get(position).getHits().getRecipe());
                bundle.putSerializable("hits", mFoodDetailList.get(position).getHits());
                bundle.putString("Image_name", ViewCompat.getTransitionName(rowImageView));
                Intent intent = getActivity().getIntent();
                if(mFoodDetailList.get(position).getNewdata()!=null){
                    intent.setClass(getContext(), RecipeDetailNewActivity.class);
                } else {
                    intent.setClass(getContext(), RecipeDetailActivity.class);
                }
                intent.putExtras(bundle);
                intent.putExtra("is_food_viewed",false);
                // The hosting activity, AddFoodNewActivity or AddFromSavedActivity, runs the
                // transition.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), rowImageView, ViewCompat.getTransitionName(rowImageView));
                getContext().startActivity(intent, options.toBundle());
            } else if (mFoodDetailList.get(position).getMeal() != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("hints", null);
                bundle.putBoolean("food_from_saved", true);
                bundle.putString("food_name", mFoodDetailList.get(position).getFood());
                bundle.putSerializable("food_detail", mFoodDetailList.get(position));
                Intent intent = getActivity().getIntent();
                if (intent.getStringExtra("selected_day") != null) {
                    intent.setClass(getActivity(), MealsDetailActivity.class);
                } else {
                    intent.setClass(getActivity(), MealsDetailActivity.class);
                }
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (mFoodDetailList.get(position).getFatsecretfood() != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("hints", null);
                bundle.putBoolean("food_from_saved", true);
                bundle.putString("food_name", mFoodDetailList.get(position).getFood());
                bundle.putSerializable("food_detail", mFoodDetailList.get(position));
                Intent intent = getActivity().getIntent();
                if (getActivity().getIntent().getBooleanExtra("is_meal", false)) {
                    intent.setClass(getActivity(), AddFoodIntoMealFatSeretAPIActivity.class);
                } else if (intent.getStringExtra("selected_day") != null) {
                    intent.setClass(getActivity(), AddFoodWithFatSeretAPIActivity.class);
                } else {
                    intent.setClass(getActivity(), AddFoodWithFatSeretAPIActivity.class);
                }
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("hints", null);
                bundle.putBoolean("food_from_saved", true);
                bundle.putString("food_name", mFoodDetailList.get(position).getFood());
                bundle.putSerializable("food_detail", mFoodDetailList.get(position));
                Intent intent = getActivity().getIntent();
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

    /**
     * Replaces the custom food list and rebuilds its adapter with this fragment as click listener.
     */
    @Override
    public void dataFetched(List<CustomFood> customFoodList) {
        mCustomFoodList = customFoodList;
        // The placeholder is hidden when custom foods exist, and this method never shows it again.
        if(customFoodList.size() > 0){
            mPlaceHolderLayout.setVisibility(View.GONE);
        }
        SuggestionsFoodRecyclerAdapter mFoodListRecyclerViewAdapter = new SuggestionsFoodRecyclerAdapter(getActivity(), mCustomFoodList, false);
        mFoodListRecyclerViewAdapter.setClickListener(this);
        mCustomFoodRecyclerView.setAdapter(mFoodListRecyclerViewAdapter);
    }

    /**
     * Matching is a case-sensitive substring test, so "app" matches "apple pie" but not "Apple".
     * Results replace the adapters of both lists, without paging.
     */
    public void searchFood(String searchText) {
        // Both result lists are cleared first, so after an empty search the click handlers index
        // the full lists again.
        mSearchedCustomFood.clear();
        mSearchedFoodDetail.clear();
        // An empty query restores the full lists in new adapters, with this fragment as click
        // listener instead of updateData's listeners.
        if(searchText.length()==0){
            RecentFoodRecyclerViewAdapter mFoodListRecyclerViewAdapter = new RecentFoodRecyclerViewAdapter(mFoodDetailList);
            mFoodListRecyclerViewAdapter.setContext(getActivity());
            mFoodListRecyclerViewAdapter.setClickListener(this);
            mSavedFoodRecyclerView.setAdapter(mFoodListRecyclerViewAdapter);
            SuggestionsFoodRecyclerAdapter mFoodListRecyclerViewAdapter1 = new SuggestionsFoodRecyclerAdapter(getActivity(), mCustomFoodList, false);
            mFoodListRecyclerViewAdapter1.setClickListener(this);
            mCustomFoodRecyclerView.setAdapter(mFoodListRecyclerViewAdapter1);
        } else {
            // Entries without a plain food name, such as those matched only by recipe label or
            // FatSecret name, are never matched.
            for (int i = 0; i < mFoodDetailList.size(); i++) {
                FoodDetail foodDetail = mFoodDetailList.get(i);
                if (foodDetail.getFood() != null && foodDetail.getFood().contains(searchText)) {
                    mSearchedFoodDetail.add(foodDetail);
                }
            }
            RecentFoodRecyclerViewAdapter mFoodListRecyclerViewAdapter = new RecentFoodRecyclerViewAdapter(mSearchedFoodDetail);
            mFoodListRecyclerViewAdapter.setContext(getActivity());
            mFoodListRecyclerViewAdapter.setClickListener(FrequentFoodsFragment.this);
            mSavedFoodRecyclerView.setAdapter(mFoodListRecyclerViewAdapter);
            // Custom foods are filtered by their own name with the same case-sensitive test.
            for (int i = 0; i < mCustomFoodList.size(); i++) {
                CustomFood customFood = mCustomFoodList.get(i);
                if (customFood.getCustomfood().contains(searchText)) {
                    mSearchedCustomFood.add(customFood);
                }
            }
            SuggestionsFoodRecyclerAdapter mFoodListRecyclerViewAdapter1 = new SuggestionsFoodRecyclerAdapter(getActivity(), mSearchedCustomFood, false);
            mFoodListRecyclerViewAdapter1.setClickListener(FrequentFoodsFragment.this);
            mCustomFoodRecyclerView.setAdapter(mFoodListRecyclerViewAdapter1);
        }
    }

    // Keeps foods and recipes that occur at least twice in the given list, each food name only once.
    private List<FoodDetail> stripAllRecipeFoods(List<FoodDetail> foodDetailList) {
        // The field is replaced with the new list being built, and isFoodAlreadyPresentInList
        // checks each candidate against it.
        mFoodDetailList = new ArrayList<>();
        for (int i = 0; i < foodDetailList.size(); i++) {
            FoodDetail foodDetail = foodDetailList.get(i);
            // Foods, custom foods, FatSecret foods and meals are handled here; entries with none
            // of them are kept only if they carry recipe hits.
            if (foodDetail.getUri() != null || foodDetail.getCustomFood() != null || foodDetail.getFatsecretfood() != null || foodDetail.getMeal() != null) {
                boolean isAvailable = false;
                String foodName = "";
                // The name used for counting is chosen in this order: meal name, FatSecret food
                // name, plain food name when a uri is present, and custom food name.
                if (foodDetail.getMeal() != null) {
                    isAvailable = isFoodAlreadyPresent(foodDetailList, foodDetail.getMeasure(), foodDetail.getMeal().getMealName());
                    foodName = foodDetail.getMeal().getMealName();
                } else if (foodDetail.getFatsecretfood() != null) {
                    isAvailable = isFoodAlreadyPresent(foodDetailList, foodDetail.getMeasure(), foodDetail.getFatsecretfood().getFoodName());
                    foodName = foodDetail.getFatsecretfood().getFoodName();
                } else if (foodDetail.getUri() != null) {
                    isAvailable = isFoodAlreadyPresent(foodDetailList, foodDetail.getMeasure(), foodDetail.getFood());
                    foodName = foodDetail.getFood();
                } else {
                    isAvailable = isFoodAlreadyPresent(foodDetailList, foodDetail.getMeasure(), foodDetail.getCustomFood().getCustomfood());
                    foodName = foodDetail.getCustomFood().getCustomfood();
                }
                // The entry's name must occur at least twice in the input list and must not be in
                // the output yet. For example, [Apple, apple, Bread] with uris keeps only Apple:
                // "apple" is already present case-insensitively, and Bread occurs once.
                if (isAvailable && !isFoodAlreadyPresentInList(mFoodDetailList, foodDetail.getMeasure(), foodName)) {
                    // When the screen adds into a meal, meal entries are not offered.
                    if (!isMeal || foodDetail.getMeal() == null) {
                        mFoodDetailList.add(foodDetail);
                    }
                }
            } else {
                // Recipes are counted by exact label and are not checked against the output, so
                // every occurrence of a repeated recipe is added here and duplicates are left to
                // the HashSet in onNext.
                if(foodDetail.getHits()!=null) {
                    boolean isAvailable = isRecipeAlreadyPresent(foodDetailList, foodDetail.getHits().getRecipe().getLabel());
                    if(isAvailable){
                        mFoodDetailList.add(foodDetail);
                    }
                }
            }
        }
        return mFoodDetailList;
    }

    private List<FoodDetail> stripAllRecipesForSame(List<FoodDetail> foodDetailList) {
        mFoodDetailList = new ArrayList<>();
        for (int i = 0; i < foodDetailList.size(); i++) {
            FoodDetail foodDetail = foodDetailList.get(i);
            if (foodDetail.getUri() != null) {

            }
        }
        return mFoodDetailList;
    }

    /**
     * Positions here index mSearchedCustomFood while it holds matches, otherwise mCustomFoodList.
     * The custom food adapters built in dataFetched and searchFood pass this fragment as their
     * click listener.
     */
    @Override
    public void customFoodItemClicked(View view, int position, ImageView rowImageView) {
        // The local name shadows the field, so the full list is reached through this when there
        // are no search matches.
        List<CustomFood> mCustomFoodList = mSearchedCustomFood.isEmpty() ? this.mCustomFoodList : mSearchedCustomFood;
        Bundle bundle = new Bundle();
        bundle.putSerializable("hints", null);
        bundle.putBoolean("food_from_saved", true);
        bundle.putString("food_name", mCustomFoodList.get(position).getCustomfood());
        bundle.putSerializable("custom_food", mCustomFoodList.get(position));
        Intent intent = getActivity().getIntent();
        // is_meal selects the screen that adds into a meal, a selected day selects
        // FoodDetailForCounterActivity, and otherwise FoodDetailCustomFoodActivity opens.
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

    @Override
    public void searchedData(String source, SearchedFood recipe) {

    }

    /**
     * Counts entries whose name matches, stopping at two, and returns true when the name occurs at
     * least twice, including the entry being checked. Meal, custom and plain food names are
     * compared ignoring case.
     */
    private boolean isFoodAlreadyPresent(List<FoodDetail> mFoodDetailList, String measure, String foodName) {
        int count = 0;
        for (int i = 0; i < mFoodDetailList.size(); i++) {
            FoodDetail detail = mFoodDetailList.get(i);
            if (detail.getMeal() != null) {
                if (detail.getMeal().getMealName().toLowerCase().equals(foodName.toLowerCase())) {
                    count = count + 1;
                    if (count == 2) {
                        break;
                    }
                }
            } else if (detail.getFatsecretfood() != null) {
                // FatSecret names are compared exactly, so "Oats" and "oats" count as different
                // foods here.
                if (detail.getFatsecretfood().getFoodName().equals(foodName)) {
                    count = count + 1;
                    if (count == 2) {
                        break;
                    }
                }
            } else if (detail.getCustomFood() != null) {
                if (detail.getCustomFood().getCustomfood().toLowerCase().equals(foodName.toLowerCase())) {
                    count = count + 1;
                    if (count == 2) {
                        break;
                    }
                }
            } else {
                if (detail.getFood() != null && detail.getFood().toLowerCase().equals(foodName.toLowerCase())) {
                    count = count + 1;
                    if (count == 2) {
                        break;
                    }
                }
            }
        }

        // A name seen once, for example one Bread among [Apple, apple, Bread], gives count 1 and
        // returns false.
        if (count >= 2) {
            return true;
        }
        return false;
    }

    /**
     * Custom foods only: true when at least two entries carry the given custom food name, ignoring
     * case.
     */
    private boolean isFoodAlreadyPresentCustom(List<FoodDetail> foodDetailList, String measure, String foodName){
        int count = 0;
        for (int i = 0; i < foodDetailList.size(); i++) {
            FoodDetail detail = foodDetailList.get(i);
            if (detail.getCustomFood() != null) {
                if (detail.getCustomFood().getCustomfood().toLowerCase().equals(foodName.toLowerCase())) {
                    count = count + 1;
                    if (count == 2) {
                        break;
                    }
                }
            }
        }

        if (count >= 2) {
            return true;
        }
        return false;
    }

    /**
     * Returns true at the first entry whose name matches, ignoring case for every kind. The name
     * is taken from the meal, then the FatSecret food, then the plain food, then the custom food.
     */
    private boolean isFoodAlreadyPresentInList(List<FoodDetail> newFoodDetailList, String measure, String foodName) {
        for (int i = 0; i < newFoodDetailList.size(); i++) {
            FoodDetail detail = newFoodDetailList.get(i);
            if (detail.getMeal() != null) {
                if (detail.getMeal().getMealName().toLowerCase().equals(foodName.toLowerCase())) {
                    return true;
                }
            } else {
                if (detail.getFatsecretfood() != null) {
                    if (detail.getFatsecretfood().getFoodName().toLowerCase().equals(foodName.toLowerCase())) {
                        return true;
                    }
                } else {
                    if (detail.getFood() != null) {
                        if (detail.getFood().toLowerCase().equals(foodName.toLowerCase())) {
                            return true;
                        }
                    } else {
                        if (detail.getCustomFood() != null && detail.getCustomFood().getCustomfood().toLowerCase().equals(foodName.toLowerCase())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Custom foods only: true when any entry's custom food name equals the given name, ignoring
     * case.
     */
    private boolean isFoodAlreadyPresentInListForCustomFoods(List<FoodDetail> newFoodDetailList, String measure, String foodName) {
        for (int i = 0; i < newFoodDetailList.size(); i++) {
            FoodDetail detail = newFoodDetailList.get(i);
            if (detail.getCustomFood() != null) {
                if (detail.getCustomFood().getCustomfood().toLowerCase().equals(foodName.toLowerCase())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when at least two recipe entries carry exactly this label; the comparison is
     * case-sensitive.
     */
    private boolean isRecipeAlreadyPresent(List<FoodDetail> mFoodDetailList,String recipeLabel){
        int count = 0;
        for (int i = 0; i < mFoodDetailList.size(); i++) {
            FoodDetail detail = mFoodDetailList.get(i);
            if (detail.getHits()!=null) {
                if (detail.getHits().getRecipe().getLabel().equals(recipeLabel)) {
                    count = count + 1;
                    if (count == 2) {
                        break;
                    }
                }
            }
        }

        if (count >= 2) {
            return true;
        }
        return false;
    }

    /**
     * Records the type, sets the label, and shows the stored list filtered by meal tag, unchanged,
     * or sorted by name.
     */
    public void updateList(String sortType) {
        // The recycler is hidden until updateData shows a non-empty result; a type other than the
        // four meals, "All" or "A-Z" leaves it hidden.
        mSavedFoodRecyclerView.setVisibility(View.GONE);
        mSelectedType = sortType;
        // The stored key "Snacs" is shown as "Snacks Frequent"; other types give, for example,
        // "Lunch Frequent" or "A-Z Frequent".
        if(sortType.equals("Snacs")){
            mRecentLabelTextView.setText("Snacks Frequent");
        } else {
            mRecentLabelTextView.setText(sortType + " Frequent");
        }
        if (mFoodDetailList != null && mFoodDetailList.size() > 0) {
            // Meal types are filtered by tag before updateData runs on the main thread; an empty
            // result shows the placeholder.
            if (sortType.equals("Breakfast") || sortType.equals("Lunch") || sortType.equals("Snacs") || sortType.equals("Dinner")) {
                Observable.just(filterListWithMealTypes(sortType))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Action1<List<FoodDetail>>() {
                            @Override
                            public void call(List<FoodDetail> foodDetails) {
                                updateData(foodDetails);
                            }
                        });
            } else if (sortType.equals("All")) {
                updateData(mFoodDetailList);
            } else if(sortType.equals("A-Z")) {
                Observable.just(sortFoodsWithNames(mFoodDetailList))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Action1<List<FoodDetail>>() {
                            @Override
                            public void call(List<FoodDetail> foodDetails) {
                                updateData(foodDetails);
                            }
                        });
            }
        } else {
            // With no stored entries, the placeholder is shown whatever type was chosen.
            mPlaceHolderLayout.setVisibility(View.VISIBLE);
            mSavedFoodRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a new list, so mFoodDetailList itself is not changed by filtering.
     */
    private List<FoodDetail> filterListWithMealTypes(String sortType) {
        List<FoodDetail> filteredFood = new ArrayList<>();
        if (mFoodDetailList != null) {
            for (int i = 0; i < mFoodDetailList.size(); i++) {
                FoodDetail foodDetail = mFoodDetailList.get(i);
                // The tag match is a case-sensitive substring test, so a tag of "Breakfast,Lunch"
                // appears under both Breakfast and Lunch; entries without a tag never appear under
                // a meal type.
                if (foodDetail.getTag() != null &&
                        foodDetail.getTag().contains(sortType)) {
                    filteredFood.add(foodDetail);
                }
            }
        }
        return filteredFood;
    }
}
