/*
 * Shows the user's recent foods, meals and recipes as a paged list, and opens the matching detail
 * or add screen when a row is tapped. The list can be narrowed to one meal tag, sorted by name or
 * searched. onCreateView registers this fragment with the injected presenter and asks it for
 * recent food. The presenter answers through getAllRecentFood, which deduplicates the entries into
 * mFoodDetailList, reverses them and picks a filter. updateList turns that filter into a list for
 * updateData, which builds the adapter, shows ten rows and appends more on scroll. mFoodDetailList
 * is the master list every filter and seearchInLocalDB read, and mSelectedType remembers the last
 * filter.
 */
package com.jalrorex.healthydiet.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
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

import java.io.Serializable;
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
 * Acts as the presenter's view: getAllRecentFood receives the saved entries and dataFetched the
 * custom foods, once onCreateView has handed this fragment to the presenter.
 */
public class FilterMyFoodAndMealFragment extends Fragment implements Injectable, SavedFoodPresenter.SavedFoodPresenterView<CustomFood> {
    /**
     * Only mSearchedFoodDetail gets an initializer. mFoodDetailList stays null until the first
     * presenter delivery, and getAllRecentFood uses that null as its run-once check.
     */
    private List<FoodDetail> mFoodDetailList, mSearchedFoodDetail = new ArrayList<>();
    /**
     * Likewise mCustomFoodList stays null until dataFetched assigns it; only mSearchedCustomFood
     * starts as an empty list.
     */
    private List<CustomFood> mCustomFoodList, mSearchedCustomFood = new ArrayList<>();
    /**
     * Replaced by a new adapter on every updateData call and on every search that has matches.
     */
    private RecentFoodRecyclerViewAdapter foodListRecyclerViewAdapter;
    private RecyclerView mSavedFoodRecyclerView, mCustomFoodRecyclerView;
    private LinearLayout mPlaceHolderLayout;
    private TextView mRecentLabelTextView;
    /**
     * Holds the manager of the list last passed to setUpRecyclerView, which here is only
     * mSavedFoodRecyclerView. The paging scroll listener reads its counts.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Copied from the host intent's is_meal extra in onCreateView; when true, stripAllRecipeFoods
     * keeps meal entries out of the list.
     */
    public boolean isMeal = false;
    @Inject
    public ProgressDialogHandler mProgressDialogHandler;
    /**
     * The active filter, one of Breakfast, Lunch, Snacs, Dinner, All or A-Z, set by updateList.
     * Because it starts at All, getAllRecentFood uses the intent tags only if this is null.
     */
    private String mSelectedType = "All";

    /**
     * Size of the first page shown by updateData: 10, or the whole list when it has fewer entries.
     */
    int sizeOfLoadingItems = 10;
    //setting on scroll listener variables
    private int visibleItemCount, totalItemCount, pastVisiblesItems;

    /**
     * Hands args to the new fragment through setArguments, so the framework keeps them when it
     * re-creates the fragment.
     */
    public static FilterMyFoodAndMealFragment newInstance(Bundle args) {
        FilterMyFoodAndMealFragment fragment = new FilterMyFoodAndMealFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that this fragment takes part in the host's options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Applies the green theme to the host activity before the layout is inflated.
        getActivity().setTheme(R.style.AppThemeGreen);
        // With a null root the view is not attached here and no parent layout parameters are
        // generated for it; the fragment manager adds the returned view to its container.
        View view = inflater.inflate(R.layout.filter_my_food_and_meal, null);
        mSavedFoodRecyclerView = view.findViewById(R.id.saved_food_recyclerview);
        mCustomFoodRecyclerView = view.findViewById(R.id.custom_food_recyclerview);
        mPlaceHolderLayout = view.findViewById(R.id.place_holder_layout);
        mRecentLabelTextView = view.findViewById(R.id.recent_label);

        //setting up recycler view
        setUpRecyclerView(mSavedFoodRecyclerView, getActivity());

        // Registering this fragment as the presenter's view and reading is_meal both come before
        // the recent-food request below. That way the callbacks have a target and
        // stripAllRecipeFoods sees the flag.
        mSavedFoodPresenter.setSavedFoodPresenterView(this);

        //getting the boolean for meal
        isMeal = getActivity().getIntent().getBooleanExtra("is_meal", false);

        //opening the screen to add a custom food
        view.findViewById(R.id.add_custom_food).setOnClickListener((v) -> {
            // getIntent returns the activity's own Intent, so setClass and the new extra change it
            // for later reads too. Every extra that launched the host travels on to the add
            // screen.
            Intent intent = getActivity().getIntent();
            intent.setClass(getActivity(), AddCustomFoodActivity.class);
            intent.putExtra("type_of_recipe", "Food");
            startActivity(intent);
        });

        System.out.println("Update_List_Fragment");

        //getting the all recent food
        mSavedFoodPresenter.getAllRecentFood(getActivity());
        return view;
    }

    /**
     * Configures a vertical list with item animations; only the saved-food list is set up this way
     * in this fragment. onDraw is overridden to paint nothing, so no divider line is drawn, while
     * DividerItemDecoration's item offsets still apply.
     */
    public void setUpRecyclerView(RecyclerView recyclerView, Context context) {
        recyclerView.setHasFixedSize(false);
        // Stored in the field so the paging scroll listener in updateData can read visible and
        // total counts.
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Presenter callback with every recent entry, and only the first delivery is used, since later
     * ones find mFoodDetailList already set. It logs size analytics and deduplicates through
     * stripAllRecipeFoods. Then onNext reverses the result and applies the chosen filter.
     */
    @Override
    public void getAllRecentFood(List<FoodDetail> foodDetails) {
        //setting the food datails only for once
        if (mFoodDetailList == null) {
            mFoodDetailList = foodDetails;
            // At this point mFoodDetailList is still the raw list, so these buckets describe the
            // size before deduplication.
            setAnaliticsBeforeFilter(mFoodDetailList);

            // The same raw size goes out twice, once through logEvent and once through
            // logCustomEvent, under different event names.
            FireBaseAnalyticsHandler.logEvent("recent_food_size_before_filter", String.valueOf(mFoodDetailList.size()));
            FireBaseAnalyticsHandler.logCustomEvent("recent_food_size_custom_before_filter", String.valueOf(mFoodDetailList.size()));

            // Observable.just evaluates its argument at once, so stripAllRecipeFoods runs on the
            // calling thread and reassigns mFoodDetailList before subscribe. subscribeOn(io)
            // affects only the subscription, and onNext is delivered on the main thread, where the
            // views are touched.
            Observable.just(stripAllRecipeFoods(foodDetails)).observeOn(AndroidSchedulers.mainThread()).
                    subscribeOn(Schedulers.io()).subscribe(new Observer<List<FoodDetail>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // On failure an event is logged and nothing else happens: no list is shown and
                    // the placeholder keeps its state.
                    FireBaseAnalyticsHandler.logEvent("error_in_get_all_recent_foods", "");
                }

                @Override
                public void onNext(List<FoodDetail> foodDetailList) {

                    // foodDetailList is the list stripAllRecipeFoods already stored in
                    // mFoodDetailList, so the reverse below acts on the master list in place.
                    mFoodDetailList = foodDetailList;
                    setAnaliticsBeforeFilterAfterFilter(mFoodDetailList);

                    FireBaseAnalyticsHandler.logEvent("recent_food_size_after_filter", String.valueOf(mFoodDetailList.size()));
                    FireBaseAnalyticsHandler.logCustomEvent("recent_food_size_custom_after_filter", String.valueOf(mFoodDetailList.size()));

                    // Reversing puts later entries first. stripAllRecipeFoods moves a repeated
                    // name to the end, so the newest copy leads: [A, B, A2], with A2 repeating A's
                    // name, dedups to [B, A2] and reverses to [A2, B].
                    Collections.reverse(mFoodDetailList);
                    System.out.println("Update_List_Callback");

                    // The host may pass the meal tag as tag or, failing that, as diet_tag.
                    String tagName = getActivity().getIntent().getStringExtra("tag");

                    if (tagName == null) {
                        tagName = getActivity().getIntent().getStringExtra("diet_tag");
                    }

                    // Because mSelectedType starts as All, the current filter replaces the intent
                    // tag whenever it is non-null.
                    if (null != mSelectedType) {
                        tagName = mSelectedType;
                    }


                    // The checks are independent substring tests on tagName. A tag of Lunch sets
                    // Lunch and calls updateList once, while a tag naming two meals calls
                    // updateList twice and the later call's list ends up shown. A tag with none of
                    // the five words leaves this callback showing nothing.
                    if (tagName.contains("Breakfast")) {
                        mSelectedType = "Breakfast";
                        updateList(mSelectedType);
                    }

                    if (tagName.contains("Lunch")) {
                        mSelectedType = "Lunch";
                        updateList(mSelectedType);
                    }

                    if (tagName.contains("Snacs")) {
                        mSelectedType = "Snacs";
                        updateList(mSelectedType);
                    }

                    if (tagName.contains("Dinner")) {
                        mSelectedType = "Dinner";
                        updateList(mSelectedType);
                    }

                    // All and A-Z keep the current filter value and just run it again.
                    if (tagName.contains("All") || tagName.contains("A-Z")) {
                        updateList(mSelectedType);
                    }

                }
            });
        }
    }

    /**
     * Logs one size-bucket event for the raw list, for example 150 entries log
     * recent_food_size_less_than_two_hundred with 150. The value sent reads mFoodDetailList, which
     * the caller has just pointed at foodDetails, so it equals the bucketed size.
     */
    private void setAnaliticsBeforeFilter(List<FoodDetail> foodDetails) {

        if (foodDetails != null && foodDetails.size() < 100) {
            FireBaseAnalyticsHandler.logEvent("recent_food_size_less_than_hundred", String.valueOf(mFoodDetailList.size()));
        }
        if (foodDetails != null && foodDetails.size() > 100 && foodDetails.size() < 200) {
            FireBaseAnalyticsHandler.logEvent("recent_food_size_less_than_two_hundred", String.valueOf(mFoodDetailList.size()));
        }
        if (foodDetails != null && foodDetails.size() > 200 && foodDetails.size() < 300) {
            FireBaseAnalyticsHandler.logEvent("recent_food_size_less_than_three_hundred", String.valueOf(mFoodDetailList.size()));
        }
        if (foodDetails != null && foodDetails.size() > 300 && foodDetails.size() < 500) {
            FireBaseAnalyticsHandler.logEvent("recent_food_size_less_than_five_hundred", String.valueOf(mFoodDetailList.size()));
        }
        if (foodDetails != null && foodDetails.size() > 500 && foodDetails.size() < 700) {
            FireBaseAnalyticsHandler.logEvent("recent_food_size_less_than_seven_hundred", String.valueOf(mFoodDetailList.size()));
        }
        if (foodDetails != null && foodDetails.size() > 700 && foodDetails.size() < 1000) {
            FireBaseAnalyticsHandler.logEvent("recent_food_size_less_than_one_thousand", String.valueOf(mFoodDetailList.size()));
        }
        if (foodDetails != null && foodDetails.size() > 1000) {
            FireBaseAnalyticsHandler.logEvent("recent_food_size_more_than_one_thousand", String.valueOf(mFoodDetailList.size()));
        }

    }

    /**
     * Same bucketing as setAnaliticsBeforeFilter, under event names containing after, for the
     * deduplicated list. onNext assigns mFoodDetailList first, so the logged value again matches.
     */
    private void setAnaliticsBeforeFilterAfterFilter(List<FoodDetail> foodDetails) {

        if (foodDetails != null && foodDetails.size() < 100) {
            FireBaseAnalyticsHandler.logEvent("recent_food_size_after_less_than_hundred", String.valueOf(mFoodDetailList.size()));
        }
        if (foodDetails != null && foodDetails.size() > 100 && foodDetails.size() < 200) {
            FireBaseAnalyticsHandler.logEvent("recent_food_size_after_less_than_two_hundred", String.valueOf(mFoodDetailList.size()));
        }
        if (foodDetails != null && foodDetails.size() > 200 && foodDetails.size() < 300) {
            FireBaseAnalyticsHandler.logEvent("recent_food_size_after_less_than_three_hundred", String.valueOf(mFoodDetailList.size()));
        }
        if (foodDetails != null && foodDetails.size() > 300 && foodDetails.size() < 500) {
            FireBaseAnalyticsHandler.logEvent("recent_food_size_after_less_than_five_hundred", String.valueOf(mFoodDetailList.size()));
        }
        if (foodDetails != null && foodDetails.size() > 500 && foodDetails.size() < 700) {
            FireBaseAnalyticsHandler.logEvent("recent_food_size_after_less_than_seven_hundred", String.valueOf(mFoodDetailList.size()));
        }
        if (foodDetails != null && foodDetails.size() > 700 && foodDetails.size() < 1000) {
            FireBaseAnalyticsHandler.logEvent("recent_food_size_after_less_than_one_thousand", String.valueOf(mFoodDetailList.size()));
        }
        if (foodDetails != null && foodDetails.size() > 1000) {
            FireBaseAnalyticsHandler.logEvent("recent_food_size_after_more_than_one_thousand", String.valueOf(mFoodDetailList.size()));
        }

    }

    /**
     * Builds the A-Z view: one entry per distinct lowercased name, in TreeSet string order. The
     * name is taken from the fatsecretfood entry first, then the food string, then the recipe
     * label.
     */
    private List<FoodDetail> sortFoodsWithNames(List<FoodDetail> foodDetails) {

        // Keys are lowercased, so Banana and banana collapse into one key.
        TreeSet<String> keys = new TreeSet<>();//sorted, no duplicate values

        List<FoodDetail> listToReturn = new ArrayList<>();
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail foodDetail = foodDetails.get(i);

            // An entry with none of these three names adds no key and so never appears in the
            // result.
            if (foodDetail.getFatsecretfood() != null) {
                String mealType = foodDetail.getFatsecretfood().getFoodName();
                keys.add(mealType.toLowerCase());
            } else if (foodDetail.getFood() != null) {
                String mealType = foodDetail.getFood();
                keys.add(mealType.toLowerCase());
            } else if (foodDetail.getHits() != null) {
                Hits hits = foodDetail.getHits();
                if (hits.getRecipe() != null) {
                    String mealType = hits.getRecipe().label;
                    keys.add(mealType.toLowerCase());
                }
            }
        }

        // Copied into a list only so the keys can be read by index in sorted order.
        List<String> sortedKeys = new ArrayList(keys);

        // Each key is matched by a linear scan of the whole input, so the cost grows with keys
        // times entries.
        for (int i = 0; i < sortedKeys.size(); i++) {
            String key = sortedKeys.get(i);

            //picking the first food whose name matches the sorted key
            for (int j = 0; j < foodDetails.size(); j++) {

                FoodDetail foodDetail = foodDetails.get(j);

                if (foodDetail.getFatsecretfood() != null) {
                    String mealType = foodDetail.getFatsecretfood().getFoodName();
                    if (mealType.toLowerCase().equals(key)) {
                        listToReturn.add(foodDetail);
                        break;
                    }
                } else if (foodDetail.getFood() != null) {
                    String mealType = foodDetail.getFood();
                    if (mealType.toLowerCase().equals(key)) {
                        listToReturn.add(foodDetail);
                        break;
                    }
                } else if (foodDetail.getHits() != null) {
                    String mealType = foodDetail.getHits().getRecipe().label;
                    if (mealType.toLowerCase().equals(key)) {
                        listToReturn.add(foodDetail);
                        break;
                    }
                }
            }
        }

        // With names Banana, apple, banana in that order, the result is the apple entry followed
        // by the first Banana entry, and the later banana is dropped.
        return listToReturn;
    }

    /**
     * Shows foodDetailList in the saved-food list, ten rows at first and more as the user scrolls
     * to the end. A fresh adapter over the initially empty foodDetails is attached before any rows
     * are added. Rows are then appended to foodDetails and announced through notify calls.
     */
    private void updateData(List<FoodDetail> foodDetailList) {


        List<FoodDetail> foodDetails = new ArrayList<>();
        foodListRecyclerViewAdapter = new RecentFoodRecyclerViewAdapter(foodDetails);
        mSavedFoodRecyclerView.setAdapter(foodListRecyclerViewAdapter);

        // A null or empty list goes to the else branch at the end, which shows the placeholder and
        // hides the list.
        if (foodDetailList != null && foodDetailList.size() > 0) {

            if (foodDetailList.size() > 0) {
                mRecentLabelTextView.setVisibility(View.VISIBLE);
                mPlaceHolderLayout.setVisibility(View.GONE);
                mSavedFoodRecyclerView.setVisibility(View.VISIBLE);
            } else {
                mRecentLabelTextView.setVisibility(View.GONE);
                mPlaceHolderLayout.setVisibility(View.VISIBLE);
                mSavedFoodRecyclerView.setVisibility(View.GONE);
            }

            // The first page is the smaller of 10 and the list size: 25 entries show 10, and 4
            // entries show all 4.
            if (foodDetailList.size() > 10) {
                sizeOfLoadingItems = 10;
            } else {
                sizeOfLoadingItems = foodDetailList.size();
            }
            //recent food adapter
            foodDetails.addAll(foodDetailList.subList(0, sizeOfLoadingItems));
            // Announces the first page, which was added after the adapter was attached.
            foodListRecyclerViewAdapter.notifyDataSetChanged();
            foodListRecyclerViewAdapter.setContext(getActivity());

            // Positions index foodDetailList directly. The shown rows are always a prefix of it,
            // since paging appends in order, so adapter position n is entry n here. The branch is
            // chosen by the entry's first non-null kind: recipe, meal, fatsecretfood, then
            // anything else.
            foodListRecyclerViewAdapter.setClickListener(new ClickListener() {
                @Override
                public void itemClicked(View view, int position, ImageView imageView) {

                    if (foodDetailList.get(position).getHits() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("food_from_saved", true);
                        bundle.putSerializable("recipe", foodDetailList.get(position).getHits().getRecipe());
                        bundle.putSerializable("hits", foodDetailList.get(position).getHits());
                        // The row image's transition name goes into the extras, and the same name
                        // pairs the shared-element animation below.
                        bundle.putString("Image_name", ViewCompat.getTransitionName(imageView));

                        // This Intent is the activity's own, so the class and extras set here stay
                        // on it for later taps and later getIntent reads.
                        Intent intent = getActivity().getIntent();

                        // Entries carrying newdata open RecipeDetailNewActivity; the rest open
                        // RecipeDetailActivity.
                        if (foodDetailList.get(position).getNewdata() != null) {
                            intent.setClass(getContext(), RecipeDetailNewActivity.class);
                        } else {
                            intent.setClass(getContext(), RecipeDetailActivity.class);
                        }
                        intent.putExtras(bundle);
                        intent.putExtra("is_food_viewed", false);

                        // The hosting activity, AddFoodNewActivity, runs the transition.
                        ActivityOptionsCompat options = ActivityOptionsCompat.
                                makeSceneTransitionAnimation(getActivity(), imageView,
                                ViewCompat.getTransitionName(imageView));

                        // Started with a scene transition from the tapped image, so that image
                        // animates into the recipe screen.
                        getContext().startActivity(intent, options.toBundle());
                    } else if (foodDetailList.get(position).getMeal() != null) {
                        // A meal entry is passed whole as food_detail, and the meals detail screen
                        // is opened for it.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("hints", null);
                        bundle.putBoolean("food_from_saved", true);
                        bundle.putString("food_name", foodDetailList.get(position).getFood());
                        bundle.putSerializable("food_detail", (Serializable) foodDetailList.get(position));
                        Intent intent = getActivity().getIntent();
                        if (intent.getStringExtra("selected_day") != null) {
                            intent.setClass(getActivity(), MealsDetailActivity.class);
                        } else {
                            intent.setClass(getActivity(), MealsDetailActivity.class);
                        }

                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (foodDetailList.get(position).getFatsecretfood() != null) {
                        // fatsecretfood entries open the add-into-meal screen in meal mode;
                        // otherwise both remaining cases open AddFoodWithFatSeretAPIActivity.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("hints", null);
                        bundle.putBoolean("food_from_saved", true);
                        bundle.putString("food_name", foodDetailList.get(position).getFood());
                        bundle.putSerializable("food_detail", (Serializable) foodDetailList.get(position));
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
                        bundle.putSerializable("food_detail", (Serializable) foodDetailList.get(position));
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

            // Custom-food rows report taps through this separate callback. The entry's custom food
            // is passed whole and its name as food_name, and the screen is chosen by the same
            // meal-mode and selected_day checks.
            foodListRecyclerViewAdapter.setCustomFoodRecyclerViewClickListener(new CustomFoodRecyclerViewClickListener() {
                @Override
                public void customFoodItemClicked(View view, int position, ImageView imageView) {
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

            //drop listeners bound to previously shown lists
            mSavedFoodRecyclerView.clearOnScrollListeners();
            // Pages in more rows when a downward scroll brings the last loaded row into view.
            // Trace for 25 entries: 10 are shown first. Then 20 < 25 holds, so rows 10 to 19 are
            // added. Next 30 < 25 fails and the last 5 are added, after which the sizes match and
            // nothing more happens.
            mSavedFoodRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) //check for scroll down
                    {
                        visibleItemCount = linearLayoutManager.getChildCount();
                        totalItemCount = linearLayoutManager.getItemCount();
                        pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                        // True once the first visible position plus the visible row count reaches
                        // the item count, meaning the last loaded row is on screen.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {

                            //add data to list
                            if (foodDetails.size() + 10 < foodDetailList.size()) {
                                // Ten rows are appended only when more than ten remain; with
                                // exactly ten left, the else branch adds them. subList is a view
                                // of foodDetailList, so the page is copied into its own list,
                                // whose size the posted runnable reads.
                                List<FoodDetail> foodDetailList1 = new ArrayList<>();
                                foodDetailList1.addAll(foodDetailList.subList(foodDetails.size(), foodDetails.size() + 10));
                                // Captured before addAll, because the insert position is the size
                                // before the page is added.
                                final int insertStart = foodDetails.size();
                                foodDetails.addAll(foodDetailList1);

                                // Every appended row is reported as inserted. Clearing the
                                // recycled view pool and posting the update keeps the adapter
                                // from being changed during the scroll callback.
                                mSavedFoodRecyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mSavedFoodRecyclerView.getRecycledViewPool().clear();
                                        foodListRecyclerViewAdapter.notifyItemRangeInserted(insertStart, foodDetailList1.size());
                                    }
                                });
                            } else {
                                System.out.println("new list size " + foodDetails.size());
                                //add the remaining data to list
                                if (foodDetails.size() != foodDetailList.size()) {
                                    // Equal sizes mean every entry is already shown. Otherwise the
                                    // start and count are fixed before addAll grows foodDetails.
                                    final int remainingStart = foodDetails.size();
                                    final int remainingCount = foodDetailList.size() - remainingStart;
                                    foodDetails.addAll(foodDetailList.subList(foodDetails.size(), foodDetailList.size()));
                                    mSavedFoodRecyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mSavedFoodRecyclerView.getRecycledViewPool().clear();
                                            foodListRecyclerViewAdapter.notifyItemRangeInserted(remainingStart, remainingCount);
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            });

        } else {
            // Reached for a null or empty list: the placeholder is shown, the list is hidden, and
            // no click or scroll listeners are attached.
            mPlaceHolderLayout.setVisibility(View.VISIBLE);
            mSavedFoodRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Presenter callback with the custom foods, shown in their own list. The raw List is assigned
     * without a check, so a null list throws at size(). An empty list leaves the placeholder's
     * visibility unchanged.
     */
    @Override
    public void dataFetched(List list) {
        mCustomFoodList = list;

        if (mCustomFoodList.size() > 0) {
            mPlaceHolderLayout.setVisibility(View.GONE);
        }

        // A new adapter is built and attached on every delivery.
        SuggestionsFoodRecyclerAdapter suggestionsFoodRecyclerAdapter = new SuggestionsFoodRecyclerAdapter(getActivity(), mCustomFoodList, false);
        mCustomFoodRecyclerView.setAdapter(suggestionsFoodRecyclerAdapter);
    }

    /**
     * Does nothing: searching the shown list is done locally by seearchInLocalDB.
     */
    @Override
    public void searchedData(String query, SearchedFood searchedFood) {

    }

    /**
     * onCreateView dereferences this field, so injection must be complete before the view is
     * created.
     */
    @Inject
    SavedFoodPresenter mSavedFoodPresenter;

    @Inject
    public FoodDetailDao mFoodDetailDao;

    /**
     * Deduplicates the raw entries into a fresh mFoodDetailList and returns it. Meals,
     * fatsecretfood entries, custom foods and uri entries are matched by name through
     * isFoodAlreadyPresent. A repeat removes the earlier copy and appends the newer one, so each
     * name keeps its latest entry at the latest position. Entries of none of the listed kinds are
     * dropped.
     */
    private List<FoodDetail> stripAllRecipeFoods(List<FoodDetail> foodDetails) {

        // The field itself is replaced, so this method changes the master list as a side effect,
        // not only through its return value.
        mFoodDetailList = new ArrayList<>();
        for (int i = 0; i < foodDetails.size(); i++) {
            FoodDetail retrivedFoodDetail = foodDetails.get(i);
            if (retrivedFoodDetail.getMeal() != null) {
                //check whether meal is already present or not, if not present add to list
                int position = isFoodAlreadyPresent(mFoodDetailList, retrivedFoodDetail.getMeasure(),
                        retrivedFoodDetail.getMeal().getMealName());
                // In meal mode a meal entry never changes the list, whether its name is new or
                // repeated.
                if (position == -1) {
                    if (!isMeal) {
                        mFoodDetailList.add(retrivedFoodDetail);
                    }
                } else {
                    if (!isMeal) {
                        mFoodDetailList.remove(position);
                        mFoodDetailList.add(retrivedFoodDetail);
                    }
                }
            } else if (retrivedFoodDetail.getFatsecretfood() != null) {
                //check whether  food is already present or not, if not present add to list
                int position = isFoodAlreadyPresent(mFoodDetailList, retrivedFoodDetail.getMeasure(),
                        retrivedFoodDetail.getFatsecretfood().getFoodName());
                if (position == -1) {
                    mFoodDetailList.add(retrivedFoodDetail);
                } else {
                    mFoodDetailList.remove(position);
                    mFoodDetailList.add(retrivedFoodDetail);
                }
            } else if (retrivedFoodDetail.getCustomFood() != null) {
                //check whether  food is already present or not, if not present add to list
                int position = isFoodAlreadyPresent(mFoodDetailList, retrivedFoodDetail.getMeasure(),
                        retrivedFoodDetail.getCustomFood().getCustomfood());
                if (position == -1) {
                    mFoodDetailList.add(retrivedFoodDetail);
                } else {
                    mFoodDetailList.remove(position);
                    mFoodDetailList.add(retrivedFoodDetail);
                }
            } else if (retrivedFoodDetail.getUri() != null) {
                //check whether  food is already present or not, if not present add to list
                int position = isFoodAlreadyPresent(mFoodDetailList, retrivedFoodDetail.getMeasure(), retrivedFoodDetail.getFood());
                // Entries with a uri are keyed by their food string.
                if (position == -1) {
                    mFoodDetailList.add(retrivedFoodDetail);
                } else {
                    mFoodDetailList.remove(position);
                    mFoodDetailList.add(retrivedFoodDetail);
                }
            } else if (retrivedFoodDetail.getHits() != null) {
                //check whether recipe is already present or not, if not present add to list
                boolean ispresent = isRecipeAlreadyPresent(mFoodDetailList, retrivedFoodDetail.getHits().getRecipe().getLabel());

                // Recipes only match other recipes, by exact label. Unlike the other kinds, a
                // repeated recipe keeps its first copy and the newer one is discarded.
                if (!ispresent) {
                    mFoodDetailList.add(retrivedFoodDetail);
                }
            }
        }

        return mFoodDetailList;
    }

    //check whether food is already present
    private int isFoodAlreadyPresent(List<FoodDetail> foodDetailList1, String portionOrMeasure, String foodName) {
        // Returns the index of the first entry whose name equals foodName, or -1. Each existing
        // entry is compared under its first non-null kind, in the order meal, fatsecretfood, food
        // string, custom food, so names match across kinds. Only the custom-food check ignores
        // case: an existing custom Oats matches oats, but an existing food string Oats does not.
        int foodPresentPosition = -1;

        for (int j = 0; j < foodDetailList1.size(); j++) {
            FoodDetail foodDetail = foodDetailList1.get(j);

            if (foodDetail.getMeal() != null) {
                if (foodDetail.getMeal().getMealName().equals(foodName)) {
                    foodPresentPosition = j;
                    break;
                }

            } else if (foodDetail.getFatsecretfood() != null) {
                if (foodDetail.getFatsecretfood().getFoodName().equals(foodName)) {
                    foodPresentPosition = j;
                    break;
                }
            } else if (foodDetail.getFood() != null) {
                if (foodDetail.getFood().equals(foodName)) {
                    foodPresentPosition = j;
                    break;
                }
            } else if (foodDetail.getCustomFood() != null) {
                if (foodDetail.getCustomFood().getCustomfood().toLowerCase().equals(foodName.toLowerCase())) {
                    foodPresentPosition = j;
                    break;
                }
            }
        }

        return foodPresentPosition;
    }

    //checking whether recipe is already present
    private boolean isRecipeAlreadyPresent(List<FoodDetail> foodDetailList1, String recipeName) {
        // Returns true if any entry with hits has exactly recipeName as its recipe label; all
        // other entries are skipped.
        boolean isRecipeAlreadyPresent = false;

        for (int j = 0; j < foodDetailList1.size(); j++) {
            FoodDetail foodDetail = foodDetailList1.get(j);

            if (foodDetail.getHits() != null) {
                if (foodDetail.getHits().getRecipe().getLabel().equals(recipeName)) {
                    isRecipeAlreadyPresent = true;
                    break;
                }
            }
        }

        return isRecipeAlreadyPresent;
    }

    /**
     * Hides the list, records mealType as the filter and rebuilds the rows. A meal tag filters by
     * tag, All shows the master list as is, and A-Z shows the name-sorted list. Any other value
     * leaves the list hidden, and a null or empty master list shows the placeholder.
     */
    public void updateList(String mealType) {
        mSavedFoodRecyclerView.setVisibility(View.GONE);
        mSelectedType = mealType;
        System.out.println("Update_List_Method");

        mealType.equals("Snacs");

        if (mFoodDetailList != null && mFoodDetailList.size() > 0) {
            if (mealType.equals("Breakfast") || mealType.equals("Lunch")
                    || mealType.equals("Snacs") || mealType.equals("Dinner")) {

                // The filter runs at once on the calling thread, and observeOn only posts the
                // updateData call to the main thread. So for meal tags and A-Z the rows appear
                // after this method returns, while All updates before it returns.
                Observable.just(filterListWithMealTypes(mealType)).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.io()).subscribe(new Action1<List<FoodDetail>>() {
                    @Override
                    public void call(List<FoodDetail> foodDetailList) {
                        updateData(foodDetailList);
                    }
                });

            } else if (mealType.equals("All")) {
                // The master list itself is handed to updateData, so taps on these rows index
                // mFoodDetailList.
                updateData(mFoodDetailList);
            } else if (mealType.equals("A-Z")) {
                // The sort builds a new list, so the master list keeps its reversed order for the
                // other filters.
                Observable.just(sortFoodsWithNames(mFoodDetailList)).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.io()).subscribe(new Action1<List<FoodDetail>>() {
                    @Override
                    public void call(List<FoodDetail> foodDetailList) {
                        updateData(foodDetailList);
                    }
                });
            }
        } else {
            mPlaceHolderLayout.setVisibility(View.VISIBLE);
            mSavedFoodRecyclerView.setVisibility(View.GONE);
        }

    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Keeps, in order, the entries whose tag contains mealTypes as a substring, so a tag of
     * Breakfast,Lunch matches both filters. Entries with no tag never match, and a null master
     * list gives an empty result.
     */
    private List<FoodDetail> filterListWithMealTypes(String mealTypes) {
        List<FoodDetail> foodDetails = new ArrayList<>();
        if (mFoodDetailList != null) {
            for (int i = 0; i < mFoodDetailList.size(); i++) {

                FoodDetail foodDetail = mFoodDetailList.get(i);
                if (foodDetail.getTag() != null && foodDetail.getTag().contains(mealTypes)) {
                    foodDetails.add(foodDetail);
                }
            }
        }

        return foodDetails;
    }


    /**
     * Every branch compares the lowercased name against the lowercased query. The order of the
     * checks means an entry is tested only under its first non-null kind.
     */
    public void seearchInLocalDB(String query) {
        // Matches are collected into a new list; mFoodDetailList is only read.
        List<FoodDetail> foodDetails = new ArrayList<>();
        if (mFoodDetailList != null && mFoodDetailList.size() > 0) {
            for (int i = 0; i < mFoodDetailList.size(); i++) {

                // The food-string match is part of the same condition as its null check, so an
                // entry whose food string does not match still falls through to its meal,
                // fatsecretfood or custom name.
                if (mFoodDetailList.get(i).getFood() != null && mFoodDetailList.get(i).getFood().toLowerCase().contains(query.toLowerCase())) {
                    foodDetails.add(mFoodDetailList.get(i));
                } else if (mFoodDetailList.get(i).getMeal() != null) {
                    if (mFoodDetailList.get(i).getMeal().getMealName().toLowerCase().contains(query.toLowerCase())) {
                        foodDetails.add(mFoodDetailList.get(i));
                    }
                } else if (mFoodDetailList.get(i).getFatsecretfood() != null) {
                    if (mFoodDetailList.get(i).getFatsecretfood().getFoodName().toLowerCase().contains(query.toLowerCase())) {
                        foodDetails.add(mFoodDetailList.get(i));
                    }
                } else if (mFoodDetailList.get(i).getCustomFood() != null) {
                    if (mFoodDetailList.get(i).getCustomFood().getCustomfood().toLowerCase().contains(query.toLowerCase())) {
                        foodDetails.add(mFoodDetailList.get(i));
                    }
                }
            }

            if (foodDetails.size() > 0) {
                // Matches make the whole fragment view visible. updateList and updateData never
                // change that view's own visibility, so after a no-match search only a later
                // matching search shows it again.
                getView().setVisibility(View.VISIBLE);
                // A search with results keeps its matches in mSearchedFoodDetail, which the row
                // clicks below index, and leaves mFoodDetailList whole for later filters and
                // searches. A search that matches nothing hides the whole fragment view.
                mSearchedFoodDetail = foodDetails;
                // Unlike updateData, this shows every match at once with no paging and no scroll
                // listener. Any scroll listener left over from updateData is removed first.
                mSavedFoodRecyclerView.clearOnScrollListeners();
                // A new adapter over the matches replaces the paged one; setContext is given the
                // activity before the adapter is attached.
                foodListRecyclerViewAdapter = new RecentFoodRecyclerViewAdapter(foodDetails);
                foodListRecyclerViewAdapter.setContext(getActivity());
                mSavedFoodRecyclerView.setAdapter(foodListRecyclerViewAdapter);

                // Routes taps exactly like the listener in updateData, but indexes
                // mSearchedFoodDetail, which holds the rows this adapter shows, in the same order.
                foodListRecyclerViewAdapter.setClickListener(new ClickListener() {
                    @Override
                    public void itemClicked(View view, int position, ImageView imageView) {

                        if (mSearchedFoodDetail.get(position).getHits() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("food_from_saved", true);
                            bundle.putSerializable("recipe", mSearchedFoodDetail.get(position).getHits().getRecipe());
                            bundle.putSerializable("hits", mSearchedFoodDetail.get(position).getHits());
                            bundle.putString("Image_name", ViewCompat.getTransitionName(imageView));

                            Intent intent = getActivity().getIntent();

                            if (mSearchedFoodDetail.get(position).getNewdata() != null) {
                                intent.setClass(getContext(), RecipeDetailNewActivity.class);
                            } else {
                                intent.setClass(getContext(), RecipeDetailActivity.class);
                            }

                            intent.putExtras(bundle);
                            intent.putExtra("is_food_viewed", false);

                            ActivityOptionsCompat options = ActivityOptionsCompat.
                                    makeSceneTransitionAnimation(getActivity(), imageView,
                                            ViewCompat.getTransitionName(imageView));

                            getContext().startActivity(intent, options.toBundle());
                        } else if (mSearchedFoodDetail.get(position).getMeal() != null) {

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("hints", null);
                            bundle.putBoolean("food_from_saved", true);
                            bundle.putString("food_name", mSearchedFoodDetail.get(position).getFood());
                            bundle.putSerializable("food_detail", (Serializable) mSearchedFoodDetail.get(position));
                            Intent intent = getActivity().getIntent();
                            if (intent.getStringExtra("selected_day") != null) {
                                intent.setClass(getActivity(), MealsDetailActivity.class);
                            } else {
                                intent.setClass(getActivity(), MealsDetailActivity.class);
                            }

                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else if (mSearchedFoodDetail.get(position).getFatsecretfood() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("hints", null);
                            bundle.putBoolean("food_from_saved", true);
                            bundle.putString("food_name", mSearchedFoodDetail.get(position).getFood());
                            bundle.putSerializable("food_detail", (Serializable) mSearchedFoodDetail.get(position));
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
                            bundle.putString("food_name", mSearchedFoodDetail.get(position).getFood());
                            bundle.putSerializable("food_detail", (Serializable) mSearchedFoodDetail.get(position));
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

                // Same custom-food routing as in updateData, reading the entry from the searched
                // list.
                foodListRecyclerViewAdapter.setCustomFoodRecyclerViewClickListener(new CustomFoodRecyclerViewClickListener() {
                    @Override
                    public void customFoodItemClicked(View view, int position, ImageView imageView) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("hints", null);
                        bundle.putBoolean("food_from_saved", true);
                        bundle.putString("food_name", mSearchedFoodDetail.get(position).getCustomFood().getCustomfood());
                        bundle.putSerializable("custom_food", mSearchedFoodDetail.get(position).getCustomFood());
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
            } else {
                getView().setVisibility(View.GONE);
            }
        } else {
            // With no loaded master list the fragment view is hidden without testing the query.
            getView().setVisibility(View.GONE);
        }

    }
}
