/*
 * Shows the user's favourite foods in two lists, saved food entries and custom foods, and opens a
 * detail or add-to-meal screen when an entry is tapped. onCreateView clears mFoodDetailList and
 * asks the injected presenter for all favourites. getAllRecentFood then deduplicates and reverses
 * them and calls updateList for the type in mSelectedType, which filters or sorts before
 * updateData builds the adapter. updateData, and updateList when there is no data, ask the
 * presenter for custom favourites, which dataFetched shows in the second list. searchFood narrows
 * both lists by substring, and every launch reuses the hosting activity's intent, whose is_meal
 * and selected_day extras pick the target screen.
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
import java.util.List;
import java.util.TreeSet;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Serves as the presenter's view callback and as the click listener for the adapters that
 * searchFood and dataFetched build; updateData's adapter gets its own anonymous listeners instead.
 */
public class MyFavoritesFoodFragment extends Fragment implements Injectable,
        SavedFoodPresenter.SavedFoodPresenterView<CustomFood>,
        ClickListener, CustomFoodRecyclerViewClickListener {
    /**
     * Results arrive through this fragment's SavedFoodPresenterView callbacks once onCreateView
     * has registered it with setSavedFoodPresenterView.
     */
    @Inject
    SavedFoodPresenter mSavedFoodPresenter;
    @Inject
    public ProgressDialogHandler mProgressDialogHandler;

    private RecyclerView mSavedFoodRecyclerView;
    /**
     * Deduplicated favourites, reversed by getAllRecentFood; null means nothing has been accepted
     * yet, which is the only state in which getAllRecentFood takes new data. stripAllRecipeFoods
     * and sortFood also overwrite it.
     */
    private List<FoodDetail> mFoodDetailList;
    private TextView mRecentLabelTextView;
    private RecyclerView mCustomFoodRecyclerView;
    /**
     * Set by dataFetched and null before that, so searchFood and custom-food taps depend on
     * dataFetched having run.
     */
    private List<CustomFood> mCustomFoodList;
    private LinearLayout mPlaceHolderLayout;
    /**
     * Non-empty only after searchFood found matches; searchFood clears it at the start of every
     * call.
     */
    private List<FoodDetail> mSearchedFoodDetail = new ArrayList<>();
    /**
     * Cleared by both searchFood and dataFetched, so taps fall back to mCustomFoodList unless a
     * search has matched.
     */
    private List<CustomFood> mSearchedCustomFood = new ArrayList<>();
    /**
     * Current filter: "All", "A-Z" or a meal name. It starts as "All" so the first load shows
     * everything, and getAllRecentFood prefers it over the intent's tag.
     */
    private String mSelectedType = "All";

    /**
     * The framework recreates fragments through a public no-argument constructor, so arguments are
     * passed only through newInstance and setArguments.
     */
    public MyFavoritesFoodFragment() {

    }

    /***
     * Create the new instance of the fragment
     * @param args bundle argument
     * @return instance of fragment
     */
    public static MyFavoritesFoodFragment newInstance(Bundle args) {

        MyFavoritesFoodFragment fragment = new MyFavoritesFoodFragment();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);

        // Add this line in order for this fragment to handle menu events.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTheme(R.style.AppThemeGreen);
        // Inflating with a null root means layout parameters on the root of favorite_food_fragment
        // are not resolved against the container.
        final View view = inflater.inflate(R.layout.favorite_food_fragment, null);
        mSavedFoodRecyclerView = (RecyclerView) view.findViewById(R.id.saved_food_recyclerview);
        mCustomFoodRecyclerView = (RecyclerView) view.findViewById(R.id.custom_food_recyclerview);
        mPlaceHolderLayout = (LinearLayout) view.findViewById(R.id.place_holder_layout);
        mRecentLabelTextView = (TextView) view.findViewById(R.id.recent_label);
        setUpRecyclerView(mSavedFoodRecyclerView, getActivity());
        setUpRecyclerView(mCustomFoodRecyclerView, getActivity());
        // Registered before getAllFavFood is requested, so the presenter has a view to deliver
        // results to.
        mSavedFoodPresenter.setSavedFoodPresenterView(this);

        view.findViewById(R.id.add_custom_food).setOnClickListener((onClick) -> {

            // The host activity's own intent is reused and changed, so its existing extras travel
            // to AddCustomFoodActivity along with type_of_recipe.
            Intent intent = getActivity().getIntent();
            intent.setClass(getActivity(), AddCustomFoodActivity.class);
            intent.putExtra("type_of_recipe", "Food");
            startActivity(intent);
        });
        // Reset on every view creation because getAllRecentFood accepts data only while this field
        // is null.
        mFoodDetailList = null;
        mSavedFoodPresenter.getAllFavFood();


        return view;
    }

    /***
     * Setup the recyclerview
     * @param pRecyclerView RecyclerView
     * @param pContext      Context
     */
    public void setUpRecyclerView(final RecyclerView pRecyclerView, Context pContext) {

        // Both lists share this setup; items may change size, and each list scrolls vertically.
        pRecyclerView.setHasFixedSize(false);
        pRecyclerView.setLayoutManager(new LinearLayoutManager(pContext));

        // With onDraw overridden empty no divider line is painted, but DividerItemDecoration's
        // getItemOffsets still leaves the divider's height as a gap below each item.
        pRecyclerView.addItemDecoration(new DividerItemDecoration(pContext, DividerItemDecoration.VERTICAL) {

            @Override
            public void onDraw(Canvas pC, RecyclerView pParent, RecyclerView.State pState) {
            }
        });
        pRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * The parameter shadows the field, so this.mFoodDetailList is the field. Data is accepted only
     * while the field is null, so just the first delivery after onCreateView is shown.
     */
    @Override
    public void getAllRecentFood(List<FoodDetail> mFoodDetailList) {
        if (this.mFoodDetailList == null) {


            this.mFoodDetailList = mFoodDetailList;
            // Observable.just receives an already computed value, so stripAllRecipeFoods runs on
            // the calling thread and subscribeOn(io) does not move it. onNext arrives on the main
            // thread, where the views can be changed.
            Observable.just(stripAllRecipeFoods(mFoodDetailList))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<List<FoodDetail>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures are only logged to analytics; the lists keep whatever they
                            // showed before.
                            FireBaseAnalyticsHandler.logEvent("error_in_getting_favorite_foods_list", "");

                        }

                        @Override
                        public void onNext(List<FoodDetail> pFoodDetailList) {

                            MyFavoritesFoodFragment.this.mFoodDetailList = pFoodDetailList;
                            // stripAllRecipeFoods moves the last copy of a repeated food to the
                            // end, so after reversing it comes first. For example, [Oats, Milk,
                            // Oats] becomes [Milk, Oats] and then [Oats, Milk].
                            Collections.reverse(MyFavoritesFoodFragment.this.mFoodDetailList);
                            String tag = getActivity().getIntent().getStringExtra("tag");
                            if (tag == null)
                                tag = getActivity().getIntent().getStringExtra("diet_tag");
                            // mSelectedType replaces the tag from the intent whenever it is set,
                            // and it starts as "All".
                            if (mSelectedType != null)
                                tag = mSelectedType;

                            // The meal checks are independent substring tests. A tag naming two
                            // meals runs updateList once for each, and the last match in the order
                            // Breakfast, Lunch, Snacs, Dinner stays selected.
                            if (tag.contains("Breakfast")){
                                mSelectedType = "Breakfast";
                                updateList(mSelectedType);
                            }
                            if (tag.contains("Lunch")){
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
                            // Here mSelectedType is passed unchanged, so "A-Z" leads to the
                            // name-sorted view and "All" to the full list.
                            if (tag.contains("All") || tag.contains("A-Z")) {
                                updateList(mSelectedType);
                            }


                        }
                    });
        }
    }

    /**
     * Shows the given list at once, then replaces it with the name-sorted version in onNext and
     * stores that in mFoodDetailList. The sort runs eagerly on the calling thread, as in
     * getAllRecentFood.
     */
    private void sortFood(List<FoodDetail> mFoodDetailList) {

        this.mFoodDetailList = mFoodDetailList;
        updateData(mFoodDetailList);
        Observable.just(sortFoodsWithNames(mFoodDetailList))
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
                    public void onNext(List<FoodDetail> pFoodDetailList) {

                        MyFavoritesFoodFragment.this.mFoodDetailList = pFoodDetailList;
                        updateData(pFoodDetailList);
                    }
                });
    }

    /**
     * Returns one entry per distinct lowercase name, in alphabetical order. For example, [Rice,
     * apple, rice] gives the keys {apple, rice} and the result [apple, Rice], because the first
     * entry with each key wins.
     */
    private List<FoodDetail> sortFoodsWithNames(List<FoodDetail> pFoodDetailList) {


        TreeSet<String> set = new TreeSet<>();
        List<FoodDetail> mData = new ArrayList<>();
        for (int i = 0; i < pFoodDetailList.size(); i++) {

            FoodDetail foodDetail = pFoodDetailList.get(i);
            // The name comes from the FatSecret food, else getFood, else the recipe label. Entries
            // with none of these get no key and are left out of the result.
            if (foodDetail.getFatsecretfood() != null) {

                set.add(foodDetail.getFatsecretfood().getFoodName().toLowerCase());
            } else if (foodDetail.getFood() != null) {

                set.add(foodDetail.getFood().toLowerCase());
            } else if (foodDetail.getHits() != null) {

                Hits hits = foodDetail.getHits();
                if (hits.getRecipe() != null) {
                    set.add(hits.getRecipe().getLabel().toLowerCase());
                }
            }

        }

        List<String> mRecipeLabels = new ArrayList<>(set);
        for (int i = 0; i < mRecipeLabels.size(); i++) {

            String tempLabel = mRecipeLabels.get(i);
            // Looks for the first input entry whose name matches this key, testing the name
            // sources in the same order as the first loop.
            for (int j = 0; j < pFoodDetailList.size(); j++) {

                FoodDetail foodDetail = pFoodDetailList.get(j);
                if (foodDetail.getFatsecretfood() != null) {

                    if (foodDetail.getFatsecretfood().getFoodName().toLowerCase().equals(tempLabel)) {

                        mData.add(foodDetail);
                        // The break keeps only the first entry for each key, so later entries with
                        // the same name are dropped.
                        break;
                    }
                } else if (foodDetail.getFood() != null) {

                    if (foodDetail.getFood().toLowerCase().equals(tempLabel)) {

                        mData.add(foodDetail);
                        break;

                    }
                } else if (foodDetail.getHits() != null) {

                    Hits hits = foodDetail.getHits();
                    if (hits.getRecipe().getLabel().toLowerCase().equals(tempLabel)) {

                        mData.add(foodDetail);
                        break;
                    }
                }

            }

        }


        return mData;
    }

    /**
     * Shows the given list, which may be the full list, a meal-filtered list or a sorted copy, and
     * wires taps to indexes in that same list.
     */
    private void updateData(List<FoodDetail> foodDetailList) {

        // A null or empty list goes to the final branch, which shows the placeholder instead of
        // the list.
        if (foodDetailList != null && foodDetailList.size() > 0) {

            if (foodDetailList.size() > 0) {

                mRecentLabelTextView.setVisibility(View.GONE);
                mPlaceHolderLayout.setVisibility(View.GONE);
                mSavedFoodRecyclerView.setVisibility(View.VISIBLE);

            } else {

                mRecentLabelTextView.setVisibility(View.GONE);
                mPlaceHolderLayout.setVisibility(View.VISIBLE);
                mSavedFoodRecyclerView.setVisibility(View.GONE);
            }
            // The listeners below index foodDetailList, the list handed to this adapter, so
            // positions match what is on screen even when it is a filtered copy.
            final RecentFoodRecyclerViewAdapter adapter = new RecentFoodRecyclerViewAdapter(foodDetailList);
            adapter.setContext(getActivity());
            adapter.setClickListener(new ClickListener() {


                @Override
                public void itemClicked(View pView, int pPosition, ImageView pImageView) {

                    // Entries are routed in this order: recipe first, then FatSecret food, then
                    // everything else. itemClicked follows the same order.
                    if (foodDetailList.get(pPosition).getHits() != null) {

                        Bundle bundle = new Bundle();
                        bundle.putBoolean("food_from_saved", true);
                        bundle.putSerializable("recipe", foodDetailList.get(pPosition).getHits().getRecipe());
                        bundle.putSerializable("hits", foodDetailList.get(pPosition).getHits());
                        bundle.putString("Image_name", ViewCompat.getTransitionName(pImageView));

                        // getIntent returns the host's own Intent, so setClass and putExtras
                        // change it in place. Extras from an earlier tap, such as recipe, are
                        // still present on later launches.
                        Intent intent = getActivity().getIntent();
                        // A non-null getNewdata selects RecipeDetailNewActivity; otherwise
                        // RecipeDetailActivity opens.
                        if (foodDetailList.get(pPosition).getNewdata() != null)
                            intent.setClass(getContext(), RecipeDetailNewActivity.class);
                        else
                            intent.setClass(getContext(), RecipeDetailActivity.class);


                        intent.putExtras(bundle);
                        intent.putExtra("is_food_viewed", false);
                        // The shared-element transition needs the hosting activity,
                        // AddFoodNewActivity or AddFromSavedActivity.
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pImageView, ViewCompat.getTransitionName(pImageView));
                        getContext().startActivity(intent, options.toBundle());
                    } else if (foodDetailList.get(pPosition).getFatsecretfood() != null) {

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("hints", null);
                        bundle.putBoolean("food_from_saved", true);
                        bundle.putString("food_name", foodDetailList.get(pPosition).getFood());
                        bundle.putSerializable("food_detail", foodDetailList.get(pPosition));

                        Intent intent = getActivity().getIntent();
                        // is_meal selects the meal screen; otherwise
                        // AddFoodWithFatSeretAPIActivity opens whether or not selected_day is set.
                        if (getActivity().getIntent().getBooleanExtra("is_meal", false))
                            intent.setClass(getActivity(), AddFoodIntoMealFatSeretAPIActivity.class);
                        else {
                            if (intent.getStringExtra("selected_day") != null)
                                intent.setClass(getActivity(), AddFoodWithFatSeretAPIActivity.class);
                            else
                                intent.setClass(getActivity(), AddFoodWithFatSeretAPIActivity.class);
                        }
                        intent.putExtras(bundle);

                        startActivity(intent);
                    } else {

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("hints", null);
                        bundle.putBoolean("food_from_saved", true);
                        bundle.putString("food_name", foodDetailList.get(pPosition).getFood());
                        bundle.putSerializable("food_detail", foodDetailList.get(pPosition));

                        Intent intent = getActivity().getIntent();
                        // is_meal leads to AddFoodToMealActivity, a selected_day extra leads to
                        // FoodDetailForDietActivity, and otherwise FoodDetailNewActivity opens.
                        if (getActivity().getIntent().getBooleanExtra("is_meal", false))
                            intent.setClass(getActivity(), AddFoodToMealActivity.class);
                        else {
                            if (intent.getStringExtra("selected_day") != null)
                                intent.setClass(getActivity(), FoodDetailForDietActivity.class);
                            else
                                intent.setClass(getActivity(), FoodDetailNewActivity.class);
                        }
                        intent.putExtras(bundle);


                        startActivity(intent);
                    }

                }


            });
            // This listener indexes mCustomFoodList rather than foodDetailList, so positions must
            // refer to custom foods.
            adapter.setCustomFoodRecyclerViewClickListener(new CustomFoodRecyclerViewClickListener() {
                @Override
                public void customFoodItemClicked(View pView, int pPosition, ImageView pIvSavedFood) {

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("hints", null);
                    bundle.putBoolean("food_from_saved", true);
                    bundle.putString("food_name", mCustomFoodList.get(pPosition).getCustomfood());
                    bundle.putSerializable("custom_food", mCustomFoodList.get(pPosition));

                    Intent intent = getActivity().getIntent();
                    // is_meal leads to AddCustomFoodIntoMealActivity, a selected_day extra leads
                    // to FoodDetailForCounterActivity, and otherwise FoodDetailCustomFoodActivity
                    // opens.
                    if (getActivity().getIntent().getBooleanExtra("is_meal", false))
                        intent.setClass(getActivity(), AddCustomFoodIntoMealActivity.class);

                    else {
                        if (intent.getStringExtra("selected_day") != null)
                            intent.setClass(getActivity(), FoodDetailForCounterActivity.class);
                        else
                            intent.setClass(getActivity(), FoodDetailCustomFoodActivity.class);
                    }
                    intent.putExtras(bundle);


                    startActivity(intent);

                }
            });
            mSavedFoodRecyclerView.setAdapter(adapter);
        } else {
            mPlaceHolderLayout.setVisibility(View.VISIBLE);
            mSavedFoodRecyclerView.setVisibility(View.GONE);
        }
        // Runs after both branches, so the custom list is requested again after every update of
        // the saved list.
        mSavedFoodPresenter.getAllCustomFavData();
    }

    @Override
    public void onPrepareOptionsMenu(Menu pMenu) {

    }

    /**
     * The raw List is stored as List<CustomFood>. The placeholder is only hidden here, never
     * shown, so an empty result leaves whatever updateData or updateList set.
     */
    @Override
    public void dataFetched(List CustomFoodList) {


        mCustomFoodList = CustomFoodList;
        // Clearing old search results makes custom-food taps index the fresh mCustomFoodList.
        mSearchedCustomFood.clear();
        if (mCustomFoodList.size() > 0) {
            mPlaceHolderLayout.setVisibility(View.GONE);
        }
        // This fragment itself handles taps on the custom list.
        SuggestionsFoodRecyclerAdapter adapter = new SuggestionsFoodRecyclerAdapter(getActivity(), mCustomFoodList, false);
        adapter.setClickListener(this);
        mCustomFoodRecyclerView.setAdapter(adapter);
    }

    /**
     * Expects mFoodDetailList and mCustomFoodList to be loaded, since both are read directly.
     */
    public void searchFood(final String pQuery) {

        mSearchedCustomFood.clear();
        mSearchedFoodDetail.clear();
        // An empty query restores the full lists. Because both search lists were just cleared, the
        // tap handlers fall back to the full lists too.
        if (pQuery.length() == 0) {

            RecentFoodRecyclerViewAdapter adapter = new RecentFoodRecyclerViewAdapter(mFoodDetailList);
            adapter.setContext(getActivity());
            adapter.setClickListener(this);
            mSavedFoodRecyclerView.setAdapter(adapter);

            SuggestionsFoodRecyclerAdapter adapter0 = new SuggestionsFoodRecyclerAdapter(getActivity(), mCustomFoodList, false);
            adapter0.setClickListener(this);
            mCustomFoodRecyclerView.setAdapter(adapter0);

        } else {

            for (int j = 0; j < mFoodDetailList.size(); ++j) {

                final FoodDetail foodDetail = mFoodDetailList.get(j);
                // The match is a case-sensitive substring test on getFood: "egg" matches "Boiled
                // egg" but not "Egg salad". Entries named only through FatSecret are still tested
                // by getFood.
                if (foodDetail.getFood().contains(pQuery)) {
                    mSearchedFoodDetail.add(foodDetail);
                }
            }
            final RecentFoodRecyclerViewAdapter adapter = new RecentFoodRecyclerViewAdapter(mSearchedFoodDetail);
            adapter.setContext(getActivity());
            adapter.setClickListener(this);
            mSavedFoodRecyclerView.setAdapter(adapter);

            for (int k = 0; k < mCustomFoodList.size(); ++k) {

                final CustomFood customFood = mCustomFoodList.get(k);
                // Custom foods are matched the same way, by a case-sensitive substring of
                // getCustomfood.
                if (customFood.getCustomfood().contains(pQuery)) {
                    mSearchedCustomFood.add(customFood);
                }
            }

            final SuggestionsFoodRecyclerAdapter adapter0 = new SuggestionsFoodRecyclerAdapter(getActivity(), mSearchedCustomFood, false);
            adapter0.setClickListener(this);
            mCustomFoodRecyclerView.setAdapter(adapter0);

        }


    }

    @Override
    public void searchedData(String mQuery, SearchedFood searchedFood) {

    }

    /**
     * Builds the deduplicated list in the mFoodDetailList field and also returns it. FatSecret,
     * custom and URI-based foods keep their last occurrence, moved to the end, while recipes keep
     * their first. Entries with none of these four are dropped.
     */
    private List<FoodDetail> stripAllRecipeFoods(List<FoodDetail> pFoodDetailList) {
        mFoodDetailList = new ArrayList<>();
        for (int i = 0; i < pFoodDetailList.size(); i++) {

            FoodDetail foodDetail = pFoodDetailList.get(i);
            if (foodDetail.getFatsecretfood() != null) {

                // Matching is by name, using the FatSecret food name as the label. For example,
                // [Oats(a), Milk, Oats(b)] becomes [Milk, Oats(b)].
                int index = isFoodAlreadyPresent(mFoodDetailList, foodDetail.getMeasure(), foodDetail.getFatsecretfood().getFoodName());

                if (index == -1) {

                    mFoodDetailList.add(foodDetail);
                } else {
                    // The earlier copy is removed before the newer one is appended, so the newest
                    // copy sits at the end until onNext reverses the list.
                    mFoodDetailList.remove(index);
                    mFoodDetailList.add(foodDetail);
                }
            } else if (foodDetail.getCustomFood() != null) {

                int index = isFoodAlreadyPresent(mFoodDetailList, foodDetail.getMeasure(), foodDetail.getCustomFood().getCustomfood());

                if (index == -1) {

                    mFoodDetailList.add(foodDetail);
                } else {
                    mFoodDetailList.remove(index);
                    mFoodDetailList.add(foodDetail);
                }
            } else if (foodDetail.getUri() != null) {

                int index = isFoodAlreadyPresent(mFoodDetailList, foodDetail.getMeasure(), foodDetail.getFood());

                if (index == -1) {

                    mFoodDetailList.add(foodDetail);
                } else {
                    mFoodDetailList.remove(index);
                    mFoodDetailList.add(foodDetail);
                }
            } else if (foodDetail.getHits() != null) {

                // check if recipe already exist
                if (!isRecipeAlreadyPresent(mFoodDetailList, foodDetail.getHits().getRecipe().getLabel())) {
                    mFoodDetailList.add(foodDetail);
                }
            }

        }
        return mFoodDetailList;
    }

    private List<FoodDetail> stripAllRecipesForSame(List<FoodDetail> pFoodDetailList) {

        mFoodDetailList = new ArrayList<>();
        for (int i = 0; i < pFoodDetailList.size(); i++) {

            FoodDetail foodDetail = pFoodDetailList.get(i);
            if (foodDetail.getUri() != null) {

            }

        }
        return mFoodDetailList;
    }

    /**
     * Returns the index of the first entry whose name equals foodLabel, or -1. Each entry is
     * compared by its first non-null source in the order FatSecret name, getFood, custom name. The
     * first two are compared exactly and the custom name ignoring case.
     */
    private int isFoodAlreadyPresent(List<FoodDetail> data, String pMeasure, String foodLabel) {

        for (int k = 0; k < data.size(); k++) {
            FoodDetail foodDetailTemp = data.get(k);
            if (foodDetailTemp.getFatsecretfood() != null) {
                if (foodDetailTemp.getFatsecretfood().getFoodName().equals(foodLabel)) {
                    return k;
                }
            } else if (foodDetailTemp.getFood() != null) {
                if (foodDetailTemp.getFood().equals(foodLabel)) {
                    return k;
                }
            } else if (foodDetailTemp.getCustomFood() != null) {
                if (foodDetailTemp.getCustomFood().getCustomfood().toLowerCase().equals(foodLabel.toLowerCase())) {
                    return k;
                }
            }
        }

        return -1;
    }

    /**
     * Compares labels exactly, with case, and only against entries that carry a recipe.
     */
    private boolean isRecipeAlreadyPresent(List<FoodDetail> data, String foodLabel) {

        for (int k = 0; k < data.size(); k++) {
            FoodDetail foodDetailTemp = data.get(k);
            if (foodDetailTemp.getHits() != null) {
                if (foodDetailTemp.getHits().getRecipe().getLabel().equals(foodLabel)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Selects and shows one view of the favourites: a meal filter, "All", or the "A-Z" sort.
     */
    public void updateList(String query) {
        // The list stays hidden until updateData decides whether it or the placeholder is shown.
        mSavedFoodRecyclerView.setVisibility(View.GONE);
        mSelectedType = query;
        // The internal key "Snacs" is shown as "Snacks Favorites"; any other value is used as it
        // is, so "Lunch" gives "Lunch Favorites".
        if (query.equals("Snacs")) {
            mRecentLabelTextView.setText("Snacks Favorites");
        } else {
            mRecentLabelTextView.setText(query + " Favorites");
        }

        // Returns before updateData, so in this case custom favourites are requested here
        // directly.
        if (mFoodDetailList == null || mFoodDetailList.size() <= 0) {
            mPlaceHolderLayout.setVisibility(View.VISIBLE);
            mSavedFoodRecyclerView.setVisibility(View.GONE);
            mSavedFoodPresenter.getAllCustomFavData();
            return;
        }
        // Any value other than these four meals, "All" or "A-Z" leaves the list hidden and
        // requests nothing more.
        if (query.equals("Breakfast") || query.equals("Lunch") || query.equals("Snacs") || query.equals("Dinner")) {
            // filterListWithMealTypes runs eagerly before subscription. Only the filtered copy
            // goes to updateData, and mFoodDetailList keeps the full list.
            Observable.just(filterListWithMealTypes(query)).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action1<List<FoodDetail>>() {
                        @Override
                        public void call(List<FoodDetail> pFoodDetailList) {
                            updateData(pFoodDetailList);
                        }
                    });
        } else if (query.equals("All")) {
            updateData(mFoodDetailList);
        } else if (query.equals("A-Z")) {
            // The sorted copy is passed to updateData without replacing mFoodDetailList.
            Observable.just(sortFoodsWithNames(mFoodDetailList))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action1<List<FoodDetail>>() {
                        @Override
                        public void call(List<FoodDetail> pFoodDetailList) {
                            updateData(pFoodDetailList);
                        }
                    });
        }

    }

    /**
     * Keeps the entries whose tag contains the query as a substring. A tag such as "Breakfast
     * Lunch" matches both "Breakfast" and "Lunch", and entries without a tag never match.
     */
    private List<FoodDetail> filterListWithMealTypes(String query) {

        List<FoodDetail> mData = new ArrayList<>();
        if (mFoodDetailList != null) {
            for (int i = 0; i < mFoodDetailList.size(); i++) {

                FoodDetail foodDetail = mFoodDetailList.get(i);
                if (foodDetail.getTag() != null && foodDetail.getTag().contains(query)) {

                    mData.add(foodDetail);
                }

            }
        }
        return mData;
    }

    /**
     * Positions are taken from mSearchedFoodDetail while it holds matches, otherwise from
     * mFoodDetailList. This matches the adapters that searchFood builds.
     */
    @Override
    public void itemClicked(View pView, int pPosition, ImageView pImageView) {


        List<FoodDetail> mFoodDetailList = mSearchedFoodDetail.isEmpty() ? this.mFoodDetailList : mSearchedFoodDetail;
        // Routes recipe, FatSecret and other entries to the same screens as the listener built in
        // updateData.
        if (mFoodDetailList.get(pPosition).getHits() != null) {

            Bundle bundle = new Bundle();
            bundle.putBoolean("food_from_saved", true);
            bundle.putSerializable("recipe", mFoodDetailList.get(pPosition).getHits().getRecipe());
            bundle.putSerializable("hits", mFoodDetailList.get(pPosition).getHits());
            bundle.putString("Image_name", ViewCompat.getTransitionName(pImageView));

            Intent intent = getActivity().getIntent();
            if (mFoodDetailList.get(pPosition).getNewdata() != null)
                intent.setClass(getContext(), RecipeDetailNewActivity.class);
            else
                intent.setClass(getContext(), RecipeDetailActivity.class);


            intent.putExtras(bundle);
            intent.putExtra("is_food_viewed", false);
            // The hosting activity, AddFoodNewActivity or AddFromSavedActivity, runs the transition.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pImageView, ViewCompat.getTransitionName(pImageView));
            getContext().startActivity(intent, options.toBundle());
        } else if (mFoodDetailList.get(pPosition).getFatsecretfood() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("hints", null);
            bundle.putBoolean("food_from_saved", true);
            bundle.putString("food_name", mFoodDetailList.get(pPosition).getFood());
            bundle.putSerializable("food_detail", mFoodDetailList.get(pPosition));

            Intent intent = getActivity().getIntent();

            // is_meal selects the meal screen; otherwise AddFoodWithFatSeretAPIActivity opens
            // whether or not selected_day is set.
            if (getActivity().getIntent().getBooleanExtra("is_meal", false))
                intent.setClass(getActivity(), AddFoodIntoMealFatSeretAPIActivity.class);
            else if (intent.getStringExtra("selected_day") != null)
                intent.setClass(getActivity(), AddFoodWithFatSeretAPIActivity.class);
            else
                intent.setClass(getActivity(), AddFoodWithFatSeretAPIActivity.class);

            intent.putExtras(bundle);

            startActivity(intent);

        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("hints", null);
            bundle.putBoolean("food_from_saved", true);
            bundle.putString("food_name", mFoodDetailList.get(pPosition).getFood());
            bundle.putSerializable("food_detail", mFoodDetailList.get(pPosition));

            Intent intent = getActivity().getIntent();
            // is_meal leads to AddFoodToMealActivity, a selected_day extra leads to
            // FoodDetailForDietActivity, and otherwise FoodDetailNewActivity opens.
            if (getActivity().getIntent().getBooleanExtra("is_meal", false))
                intent.setClass(getActivity(), AddFoodToMealActivity.class);
            else {
                if (intent.getStringExtra("selected_day") != null)
                    intent.setClass(getActivity(), FoodDetailForDietActivity.class);
                else
                    intent.setClass(getActivity(), FoodDetailNewActivity.class);
            }
            intent.putExtras(bundle);


            startActivity(intent);
        }
    }

    /**
     * Positions index mSearchedCustomFood while it holds matches from searchFood, otherwise
     * mCustomFoodList.
     */
    @Override
    public void customFoodItemClicked(View pView, int pPosition, ImageView pIvSavedFood) {
        List<CustomFood> mCustomFoodList = mSearchedCustomFood.isEmpty() ? this.mCustomFoodList : mSearchedCustomFood;
        Bundle bundle = new Bundle();
        bundle.putSerializable("hints", null);
        bundle.putBoolean("food_from_saved", true);
        bundle.putString("food_name", mCustomFoodList.get(pPosition).getCustomfood());
        bundle.putSerializable("custom_food", mCustomFoodList.get(pPosition));

        // As elsewhere, the host's own intent is changed in place, so its extras, including
        // is_meal and selected_day, are carried into the launched screen.
        Intent intent = getActivity().getIntent();
        if (getActivity().getIntent().getBooleanExtra("is_meal", false))
            intent.setClass(getActivity(), AddCustomFoodIntoMealActivity.class);
        else {
            if (intent.getStringExtra("selected_day") != null)
                intent.setClass(getActivity(), FoodDetailForCounterActivity.class);
            else
                intent.setClass(getActivity(), FoodDetailCustomFoodActivity.class);
        }
        intent.putExtras(bundle);


        startActivity(intent);
    }
}
