/*
 * Shows the user's recently logged foods in a paged list that can be narrowed to one meal type or
 * sorted by name, and opens the matching detail or add screen when an entry is tapped.
 * onCreateView registers the fragment with the injected presenter and asks it for recent food; the
 * presenter answers through getAllRecentFood, which deduplicates the list, reverses it, picks a
 * meal type and calls updateList. updateList filters or sorts the shared mFoodDetailList and
 * passes the result to updateData, which builds a fresh adapter that shows ten rows at first and
 * appends more as the user scrolls. dataFetched fills a second list of custom foods.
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

public class SavedFoodFragment extends Fragment implements Injectable, SavedFoodPresenter.SavedFoodPresenterView<CustomFood> {

  private RecyclerView mSavedFoodRecyclerView;
  private RecyclerView mCustomFoodRecyclerView;
  /**
   * Full deduplicated recent list that every filter and sort reads from. It stays null until the
   * first presenter callback, and getAllRecentFood uses that null to process only one callback.
   */
  private List<FoodDetail> mFoodDetailList;
  private List<CustomFood> mCustomFoodList;
  private List<FoodDetail> mSearchedFoodDetail = new ArrayList<>();
  private List<CustomFood> mSearchedCustomFood = new ArrayList<>();
  private LinearLayout mPlaceHolderLayout;
  /**
   * Layout manager of the saved-food list. The pagination scroll listener in updateData reads it,
   * so it must belong to mSavedFoodRecyclerView.
   */
  private LinearLayoutManager linearLayoutManager;
  private RecentFoodRecyclerViewAdapter foodListRecyclerViewAdapter;
  /**
   * Scratch values refreshed on each downward scroll to detect when the last loaded row is on
   * screen.
   */
  private int pastVisiblesItems, visibleItemCount, totalItemCount;
  /**
   * Read from the launching intent's "is_meal" extra. When true, stripAllRecipeFoods drops all
   * meal entries from the recent list.
   */
  public boolean isMeal = false;
  /**
   * Current view mode: one of "Breakfast", "Lunch", "Snacs", "Dinner", "All" or "A-Z". "Snacs" is
   * the key matched against food tags; only the label shows it as "Snacks".
   */
  private String mSelectedType = "All";
  private TextView mRecentLabelTextView;

  @Inject
  public FoodDetailDao mFoodDetailDao;
  @Inject
  public ProgressDialogHandler mProgressDialogHandler;

  @Inject
  SavedFoodPresenter mSavedFoodPresenter;

  /**
   * Stores the bundle as fragment arguments, which the framework keeps when it recreates the
   * fragment.
   */
  public static SavedFoodFragment newInstance(Bundle bundle) {
    SavedFoodFragment savedFoodFragment = new SavedFoodFragment();
    savedFoodFragment.setArguments(bundle);

    return savedFoodFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  /**
   * Size of the first page shown by updateData. It is capped at 10 and drops to the list size for
   * shorter lists.
   */
  int sizeOfLoadingItems = 10;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    getActivity().setTheme(R.style.AppThemeGreen);
    View view = inflater.inflate(R.layout.saved_food_fragment, null);
    mSavedFoodRecyclerView = view.findViewById(R.id.saved_food_recyclerview);
    mCustomFoodRecyclerView = view.findViewById(R.id.custom_food_recyclerview);
    mPlaceHolderLayout = view.findViewById(R.id.place_holder_layout);
    mRecentLabelTextView = view.findViewById(R.id.recent_label);
    setUpRecyclerView(mSavedFoodRecyclerView, getActivity());
    mSavedFoodPresenter.setSavedFoodPresenterView(this);
    // Must be read before the recent-food request below, because the deduplication run from the
    // presenter callback consults isMeal.
    isMeal = getActivity().getIntent().getBooleanExtra("is_meal", false);
    // Reuses the activity's own intent, so extras that launched this screen, such as is_meal or
    // selected_day, travel on to the custom food screen along with the recipe type.
    view.findViewById(R.id.add_custom_food).setOnClickListener(v -> {
      Intent intent = getActivity().getIntent();
      intent.setClass(getActivity(), AddCustomFoodActivity.class);
      intent.putExtra("type_of_recipe", "Food");
      startActivity(intent);
    });
    System.out.println("Update_List_Fragment");

    // Starts the load whose result comes back through getAllRecentFood and, for custom foods,
    // through dataFetched.
    mSavedFoodPresenter.getAllRecentFood(getActivity());
    return view;
  }


  /**
   * Also reassigns the linearLayoutManager field. Calling this for a different RecyclerView would
   * repoint the field that pagination reads.
   */
  public void setUpRecyclerView(RecyclerView recyclerView, Context context) {
    recyclerView.setHasFixedSize(false);
    recyclerView.setLayoutManager(linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

    // onDraw is overridden to draw nothing, so no divider line appears. The decoration's item
    // offsets still space the rows.
    recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
      @Override
      public void onDraw(Canvas cValue, RecyclerView parent, RecyclerView.State state) {
        // No divider lines are drawn
      }
    });
    recyclerView.setItemAnimator(new DefaultItemAnimator());

  }

  @Override
  public void getAllRecentFood(List<FoodDetail> foodDetailList) {
    // Only the first result is handled. mFoodDetailList is set right away, so later callbacks are
    // ignored.
    if (mFoodDetailList == null) {
      mFoodDetailList = foodDetailList;
      setAnaliticsBeforeFilter(foodDetailList);
      FireBaseAnalyticsHandler.logEvent("recent_food_size_before_filter", String.valueOf(mFoodDetailList.size()));
      FireBaseAnalyticsHandler.logCustomEvent("recent_food_size_custom_before_filter", String.valueOf(mFoodDetailList.size()));
      // Observable.just evaluates its argument at once, so stripAllRecipeFoods runs on the calling
      // thread. The schedulers only decide where onNext is delivered, which is the main thread.
      Observable.just(stripAllRecipeFoods(foodDetailList))
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(new Observer<List<FoodDetail>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
              FireBaseAnalyticsHandler.logEvent("error_in_get_all_recent_foods", "");
            }

            @Override
            public void onNext(List<FoodDetail> foodDetailss) {
              mFoodDetailList = foodDetailss;
              setAnaliticsBeforeFilterAfterFilter(mFoodDetailList);
              FireBaseAnalyticsHandler.logEvent("recent_food_size_after_filter", String.valueOf(mFoodDetailList.size()));
              FireBaseAnalyticsHandler.logCustomEvent("recent_food_size_custom_after_filter", String.valueOf(mFoodDetailList.size()));
              // The deduplication moves the newest duplicate to the end. Reversing in place puts
              // the most recently added entries first.
              Collections.reverse(mFoodDetailList);
              System.out.println("Update_List_Callback");
              // The meal type comes from the "tag" extra, then from "diet_tag". Because
              // mSelectedType starts as "All", it takes precedence over both whenever it is
              // non-null.
              String tagToMatch = getActivity().getIntent().getStringExtra("tag");
              if (tagToMatch == null) {
                tagToMatch = getActivity().getIntent().getStringExtra("diet_tag");
              }
              if (mSelectedType != null) {
                tagToMatch = mSelectedType;
              }
              // Each check runs independently. A tag holding several meal names calls updateList
              // once per match, and the last match wins; for example, "Lunch Dinner" ends on
              // Dinner.
              if (tagToMatch.contains("Breakfast")) {
                mSelectedType = "Breakfast";
                updateList(mSelectedType);
              }
              if (tagToMatch.contains("Lunch")) {
                mSelectedType = "Lunch";
                updateList(mSelectedType);
              }
              if (tagToMatch.contains("Snacs")) {
                mSelectedType = "Snacs";
                updateList(mSelectedType);
              }
              if (tagToMatch.contains("Dinner")) {
                mSelectedType = "Dinner";
                updateList(mSelectedType);
              }
              // "All" and "A-Z" keep the current mSelectedType unchanged and just redraw with it.
              if (tagToMatch.contains("All") || tagToMatch.contains("A-Z")) {
                updateList(mSelectedType);
              }
            }
          });
    }
  }

  /**
   * Logs which size bucket the raw recent list falls into. A null list logs nothing, and an empty
   * list counts as under a hundred. Comparisons are strict, so a size of exactly 100, 200, 300,
   * 500, 700 or 1000 matches no bucket. The logged value reads mFoodDetailList, which at the only
   * call site is the same list as the argument.
   */
  private void setAnaliticsBeforeFilter(List<FoodDetail> foodDetailList) {
    if (foodDetailList != null && foodDetailList.size() < 100) {
      FireBaseAnalyticsHandler.logEvent("recent_food_size_less_than_hundred", String.valueOf(mFoodDetailList.size()));
    }
    if (foodDetailList != null && foodDetailList.size() > 100 && foodDetailList.size() < 200) {
      FireBaseAnalyticsHandler.logEvent("recent_food_size_less_than_two_hundred", String.valueOf(mFoodDetailList.size()));
    }
    if (foodDetailList != null && foodDetailList.size() > 200 && foodDetailList.size() < 300) {
      FireBaseAnalyticsHandler.logEvent("recent_food_size_less_than_three_hundred", String.valueOf(mFoodDetailList.size()));
    }
    if (foodDetailList != null && foodDetailList.size() > 300 && foodDetailList.size() < 500) {
      FireBaseAnalyticsHandler.logEvent("recent_food_size_less_than_five_hundred", String.valueOf(mFoodDetailList.size()));
    }
    if (foodDetailList != null && foodDetailList.size() > 500 && foodDetailList.size() < 700) {
      FireBaseAnalyticsHandler.logEvent("recent_food_size_less_than_seven_hundred", String.valueOf(mFoodDetailList.size()));
    }
    if (foodDetailList != null && foodDetailList.size() > 700 && foodDetailList.size() < 1000) {
      FireBaseAnalyticsHandler.logEvent("recent_food_size_less_than_one_thousand", String.valueOf(mFoodDetailList.size()));
    }
    if (foodDetailList != null && foodDetailList.size() > 1000) {
      FireBaseAnalyticsHandler.logEvent("recent_food_size_more_than_one_thousand", String.valueOf(mFoodDetailList.size()));
    }

  }
  /**
   * Same size buckets and boundaries as setAnaliticsBeforeFilter, logged after deduplication. At
   * its only call site, mFoodDetailList is also the argument.
   */
  private void setAnaliticsBeforeFilterAfterFilter(List<FoodDetail> foodDetailList) {
    if (foodDetailList != null && foodDetailList.size() < 100) {
      FireBaseAnalyticsHandler.logEvent("recent_food_size_after_less_than_hundred", String.valueOf(mFoodDetailList.size()));
    }
    if (foodDetailList != null && foodDetailList.size() > 100 && foodDetailList.size() < 200) {
      FireBaseAnalyticsHandler.logEvent("recent_food_size_after_less_than_two_hundred", String.valueOf(mFoodDetailList.size()));
    }
    if (foodDetailList != null && foodDetailList.size() > 200 && foodDetailList.size() < 300) {
      FireBaseAnalyticsHandler.logEvent("recent_food_size_after_less_than_three_hundred", String.valueOf(mFoodDetailList.size()));
    }
    if (foodDetailList != null && foodDetailList.size() > 300 && foodDetailList.size() < 500) {
      FireBaseAnalyticsHandler.logEvent("recent_food_size_after_less_than_five_hundred", String.valueOf(mFoodDetailList.size()));
    }
    if (foodDetailList != null && foodDetailList.size() > 500 && foodDetailList.size() < 700) {
      FireBaseAnalyticsHandler.logEvent("recent_food_size_after_less_than_seven_hundred", String.valueOf(mFoodDetailList.size()));
    }
    if (foodDetailList != null && foodDetailList.size() > 700 && foodDetailList.size() < 1000) {
      FireBaseAnalyticsHandler.logEvent("recent_food_size_after_less_than_one_thousand", String.valueOf(mFoodDetailList.size()));
    }
    if (foodDetailList != null && foodDetailList.size() > 1000) {
      FireBaseAnalyticsHandler.logEvent("recent_food_size_after_more_than_one_thousand", String.valueOf(mFoodDetailList.size()));
    }

  }

  /**
   * Builds a sorted, distinct set of lowercase names, then for each name picks the first entry in
   * list order with that name. Entries that share a name regardless of case collapse to one.
   * Entries with no FatSecret name, no food name and no recipe label are dropped. Example: Apple,
   * banana, apple gives the first Apple followed by banana.
   */
  private List<FoodDetail> sortFoodsWithNames(List<FoodDetail> foodDetailList) {
    TreeSet<String> sortedNameSet = new TreeSet<>();
    List<FoodDetail> sortedFoodList = new ArrayList<>();

    for (int count = 0; count < foodDetailList.size(); count++) {
      FoodDetail foodDetail = foodDetailList.get(count);
      if (foodDetail.getFatsecretfood() != null) {
        sortedNameSet.add(foodDetail.getFatsecretfood().getFoodName().toLowerCase());
      } else if (foodDetail.getFood() != null) {
        sortedNameSet.add(foodDetail.getFood().toLowerCase());
      }else if(foodDetail.getHits()!=null){
        Hits hits = foodDetail.getHits();
        if(hits.getRecipe()!=null){
          sortedNameSet.add(hits.getRecipe().getLabel().toLowerCase());
        }
      }
    }
    List<String> sortedNamelist = new ArrayList<>(sortedNameSet);

    // For each sorted name, the inner loop stops at the first match, so the output holds one entry
    // per name. The branch order here must mirror the first loop, or names would be matched
    // against a different field.
    for (int count = 0; count < sortedNamelist.size(); count++) {
      String currentSortedName = sortedNamelist.get(count);
      for (int counter = 0; counter < foodDetailList.size(); counter++) {

        FoodDetail foodDetail = foodDetailList.get(counter);
        if (foodDetail.getFatsecretfood() != null) {
          if (foodDetail.getFatsecretfood().getFoodName().toLowerCase().equals(currentSortedName)) {
            sortedFoodList.add(foodDetail);
            break;
          }
        } else if (foodDetail.getFood() != null) {
          if (foodDetail.getFood().toLowerCase().equals(currentSortedName)) {
            sortedFoodList.add(foodDetail);
            break;
          }
        } else if(foodDetail.getHits()!=null){
          if (foodDetail.getHits().getRecipe().getLabel().toLowerCase().equals(currentSortedName)) {
            sortedFoodList.add(foodDetail);
            break;
          }
        }

      }
    }

    return sortedFoodList;
  }


  /**
   * Each call installs a new adapter over an empty objectList and fills it with the first page of
   * foodDetailList. objectList therefore always stays a prefix of foodDetailList in the same
   * order.
   */
  private void updateData(List<FoodDetail> foodDetailList) {
    List<FoodDetail> objectList = new ArrayList<>();
    foodListRecyclerViewAdapter = new RecentFoodRecyclerViewAdapter(objectList);
    mSavedFoodRecyclerView.setAdapter(foodListRecyclerViewAdapter);
    // Removes the previous pagination listener, which still holds the old lists and would
    // otherwise keep appending to a stale adapter.
    mSavedFoodRecyclerView.clearOnScrollListeners();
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
      // Example: with 25 entries, the first page shows 10; with 7 entries, it shows all 7.
      if (foodDetailList.size() > 10) {
        sizeOfLoadingItems = 10;
      } else {
        sizeOfLoadingItems = foodDetailList.size();
      }
      objectList.addAll(foodDetailList.subList(0, sizeOfLoadingItems));
      foodListRecyclerViewAdapter.notifyDataSetChanged();
      foodListRecyclerViewAdapter.setContext(getActivity());
      // Positions index foodDetailList directly. This is valid only because the adapter's
      // objectList is a prefix of that list.
      foodListRecyclerViewAdapter.setClickListener(new ClickListener() {
        @Override
        public void itemClicked(View view, int position, ImageView imageView) {
          if (foodDetailList.get(position).getHits() != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("food_from_saved", true);
            bundle.putSerializable("recipe", foodDetailList.get(position).getHits().getRecipe());
            bundle.putSerializable("hits", foodDetailList.get(position).getHits());
            bundle.putString("Image_name", ViewCompat.getTransitionName(imageView));
            // The activity's own intent is redirected with setClass and reused, so the launching
            // extras are passed on to the recipe screen.
            Intent intent = getActivity().getIntent();
            // Entries with new-format data open RecipeDetailNewActivity, and other recipes open
            // RecipeDetailActivity. Both use a shared-element transition keyed by the image's
            // transition name.
            if (foodDetailList.get(position).getNewdata() != null) {
              intent.setClass(getContext(), RecipeDetailNewActivity.class);
            } else {
              intent.setClass(getContext(), RecipeDetailActivity.class);
            }
            intent.putExtras(bundle);
            intent.putExtra("is_food_viewed", false);
            // The hosting activity (AddFoodNewActivity, AddFromSavedActivity or
            // AddFoodFromPlansActivity) runs the transition.
            ActivityOptionsCompat options = ActivityOptionsCompat.
                makeSceneTransitionAnimation(getActivity(),
                    imageView,
                    ViewCompat.getTransitionName(imageView));
            getContext().startActivity(intent, options.toBundle());

          } else {
            // Saved meals open MealsDetailActivity whether or not a day was selected.
            if (foodDetailList.get(position).getMeal() != null) {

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
              Bundle bundle = new Bundle();
              bundle.putSerializable("hints", null);
              bundle.putBoolean("food_from_saved", true);
              bundle.putString("food_name", foodDetailList.get(position).getFood());
              bundle.putSerializable("food_detail", (Serializable) foodDetailList.get(position));

              Intent intent = getActivity().getIntent();
              if (getActivity().getIntent().getBooleanExtra("is_meal", false)) {
                intent.setClass(getActivity(), AddFoodIntoMealFatSeretAPIActivity.class);
              } else {
                if (intent.getStringExtra("selected_day") != null) {
                  intent.setClass(getActivity(), AddFoodWithFatSeretAPIActivity.class);
                } else {
                  intent.setClass(getActivity(), AddFoodWithFatSeretAPIActivity.class);
                }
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
              } else {
                if (intent.getStringExtra("selected_day") != null) {
                  intent.setClass(getActivity(), FoodDetailForDietActivity.class);
                } else {
                  intent.setClass(getActivity(), FoodDetailNewActivity.class);
                }
              }
              intent.putExtras(bundle);
              startActivity(intent);
            }
          }
        }
      });
      // Custom-food rows pass the CustomFood itself and its name. They are routed by is_meal and
      // selected_day like plain foods, but to the custom-food screens.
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
            } else {
              if (intent.getStringExtra("selected_day") != null) {
                intent.setClass(getActivity(), FoodDetailForCounterActivity.class);
              } else {
                intent.setClass(getActivity(), FoodDetailCustomFoodActivity.class);
              }
            }
            intent.putExtras(bundle);
            startActivity(intent);
          }
      });
      mSavedFoodRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
          super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          // Only downward scrolls can trigger loading. The check fires once the last visible row
          // reaches the adapter's item count.
          if (dy > 0) {
            visibleItemCount = linearLayoutManager.getChildCount();
            totalItemCount = linearLayoutManager.getItemCount();
            pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
            // Reached the end of the shown items: append the next page from the full list
            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
              // Example with 25 entries: after 10 rows, 20 is less than 25, so rows 10 to 19 are
              // appended. At 20 rows, 30 is not less than 25, so the else branch appends the last
              // 5.
              if ((objectList.size() + 10) < foodDetailList.size()) {
                final int insertStart = objectList.size();
                List<FoodDetail> newList = new ArrayList<>();
                newList.addAll(foodDetailList.subList(objectList.size(), objectList.size() + 10));
                objectList.addAll(newList);

                // The insert notification is posted so the adapter is told about the new rows
                // after the current scroll callback returns. The recycled view pool is emptied
                // first.
                mSavedFoodRecyclerView.post(new Runnable() {
                  @Override
                  public void run() {
                    mSavedFoodRecyclerView.getRecycledViewPool().clear();
                    foodListRecyclerViewAdapter.notifyItemRangeInserted(insertStart, newList.size());
                  }
                });
              } else {
                System.out.println("new list size " + objectList.size());
                // Appends whatever remains, from 1 to 10 rows. Once everything is loaded, the
                // sizes are equal and further scrolls do nothing.
                if (objectList.size() != foodDetailList.size()) {
                  final int insertStart = objectList.size();
                  final int insertCount = foodDetailList.size() - insertStart;
                  objectList.addAll(foodDetailList.subList(objectList.size(), foodDetailList.size()));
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
      // A null or empty list shows the placeholder instead of the saved list.
      mPlaceHolderLayout.setVisibility(View.VISIBLE);
      mSavedFoodRecyclerView.setVisibility(View.GONE);
    }

  }

  /**
   * The raw list is stored as custom foods and handed straight to a new
   * SuggestionsFoodRecyclerAdapter. The placeholder is hidden only when the list is non-empty; an
   * empty list leaves it unchanged.
   */
  @Override
  public void dataFetched(List objects) {
    mCustomFoodList = objects;
    if (mCustomFoodList.size() > 0) {
      mPlaceHolderLayout.setVisibility(View.GONE);
    }
      SuggestionsFoodRecyclerAdapter customFoodRecyclerViewAdapter = new SuggestionsFoodRecyclerAdapter(getActivity(), mCustomFoodList, false);
      mCustomFoodRecyclerView.setAdapter(customFoodRecyclerViewAdapter);

  }

  /**
   * Deduplicates by name into a new list that also replaces mFoodDetailList. For meals, FatSecret
   * foods, custom foods and foods with a URI, a repeat removes the earlier entry and appends the
   * later one. For example, Oats, Tea, Oats becomes Tea, Oats. Recipes keep their first
   * occurrence, and entries of any other kind are dropped.
   */
  private List<FoodDetail> stripAllRecipeFoods(List<FoodDetail> foodDetailsList) {
    mFoodDetailList = new ArrayList<>();
    for (int counter = 0; counter < foodDetailsList.size(); counter++) {
      FoodDetail foodDetail = foodDetailsList.get(counter);
      // Meal entries are skipped entirely when isMeal is true, whether or not they are duplicates.
      if (foodDetail.getMeal() != null) {
        int mealAlreadyContained = isFoodAlreadyPresent(mFoodDetailList, foodDetail.getMeasure(), foodDetail.getMeal().getMealName());
        if (mealAlreadyContained == -1) {
          if (!isMeal) {
            mFoodDetailList.add(foodDetail);
          }
        } else {
          if (!isMeal) {
            mFoodDetailList.remove(mealAlreadyContained);
            mFoodDetailList.add(foodDetail);
          }
        }
      } else if (foodDetail.getFatsecretfood() != null) {
        int foodAlreadyContained = isFoodAlreadyPresent(mFoodDetailList, foodDetail.getMeasure(), foodDetail.getFatsecretfood().getFoodName());
        if (foodAlreadyContained == -1) {
          mFoodDetailList.add(foodDetail);
        } else {
          mFoodDetailList.remove(foodAlreadyContained);
          mFoodDetailList.add(foodDetail);
        }
      } else if (foodDetail.getCustomFood() != null) {
        int customFoodAlreadyContained = isFoodAlreadyPresent(mFoodDetailList, foodDetail.getMeasure(), foodDetail.getCustomFood().getCustomfood());
        if (customFoodAlreadyContained == -1) {
          mFoodDetailList.add(foodDetail);
        } else {
          mFoodDetailList.remove(customFoodAlreadyContained);
          mFoodDetailList.add(foodDetail);
        }
      } else if (foodDetail.getUri() != null) {
        // Entries with a URI are matched by their food name.
        int foodFromEdamam = isFoodAlreadyPresent(mFoodDetailList, foodDetail.getMeasure(), foodDetail.getFood());
        if (foodFromEdamam == -1) {
          mFoodDetailList.add(foodDetail);
        } else {
          mFoodDetailList.remove(foodFromEdamam);
          mFoodDetailList.add(foodDetail);
        }
      } else if (foodDetail.getHits() != null) {
        // Recipes are compared only against other recipes, by exact label. A later duplicate is
        // discarded rather than moved to the end.
        boolean recipeAlreadyPresent = isRecipeAlreadyPresent(mFoodDetailList, foodDetail.getHits().getRecipe().getLabel());
        if (!recipeAlreadyPresent) {
          mFoodDetailList.add(foodDetail);
        }
      }
    }
    return mFoodDetailList;
  }

  /**
   * Returns the index of the first kept entry whose name equals foodName, or -1 if there is none.
   * Each existing entry's name comes from its meal, FatSecret food, food name or custom food, in
   * that order. Matching ignores the entry's kind, so a meal and a food with the same name count
   * as duplicates.
   */
  private int isFoodAlreadyPresent(List<FoodDetail> mFoodDetailList, String measure, String foodName) {

    for (int count = 0; count < mFoodDetailList.size(); count++) {
      FoodDetail foodDetail = mFoodDetailList.get(count);
      if (foodDetail.getMeal() != null) {
        if (foodDetail.getMeal().getMealName().equals(foodName)) {
          return count;
        }
      } else if (foodDetail.getFatsecretfood() != null) {
        if (foodDetail.getFatsecretfood().getFoodName().equals(foodName)) {
          return count;
        }
      } else if (foodDetail.getFood() != null) {
        if (foodDetail.getFood().equals(foodName)) {
          return count;
        }
      } else if (foodDetail.getCustomFood() != null) {
        // Custom foods are matched ignoring case; every other kind is matched exactly.
        if (foodDetail.getCustomFood().getCustomfood().toLowerCase().equals(foodName.toLowerCase())) {
          return count;
        }
      }
    }
    return -1;
  }

  /**
   * Returns true when a recipe entry with exactly this label is already in the list.
   */
  private boolean isRecipeAlreadyPresent(List<FoodDetail> mFoodDetailList, String label) {
    for (int count = 0; count < mFoodDetailList.size(); count++) {
      FoodDetail foodDetail = mFoodDetailList.get(count);
      if ((foodDetail.getHits() != null) && (foodDetail.getHits().getRecipe().getLabel().equals(label))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void searchedData(String queriedString, SearchedFood searchedFood) {

  }

  /**
   * Hides the saved list, records the mode and relabels the header before loading. Meal types are
   * filtered, "All" shows the whole list and "A-Z" sorts it; updateData then makes the list
   * visible. Any other value leaves the list hidden.
   */
  public void updateList(String selectedType) {
    mSavedFoodRecyclerView.setVisibility(View.GONE);
    mSelectedType = selectedType;
    System.out.println("Update_List_Method");
    // The tag key is spelled "Snacs", so the label is written out separately.
    if (selectedType.equals("Snacs")) {
      mRecentLabelTextView.setText("Snacks Recent");
    } else {
      mRecentLabelTextView.setText(selectedType + " Recent");
    }
    if (mFoodDetailList != null && mFoodDetailList.size() > 0) {
      if (selectedType.equals("Breakfast") || selectedType.equals("Lunch") || selectedType.equals("Snacs") || selectedType.equals("Dinner")) {
        // As in getAllRecentFood, the filter runs immediately on the calling thread, and only
        // updateData is delivered on the main thread.
        Observable.just(filterListWithMealTypes(selectedType))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(new Action1<List<FoodDetail>>() {
          @Override
          public void call(List<FoodDetail> foodDetails) {
            updateData(foodDetails);
          }
        });
      } else if (selectedType.equals("All")) {
        // Passes the shared list itself, so the adapter pages over mFoodDetailList directly.
        updateData(mFoodDetailList);
      } else if (selectedType.equals("A-Z")) {
        Observable.just(sortFoodsWithNames(mFoodDetailList)).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(new Action1<List<FoodDetail>>() {
          @Override
          public void call(List<FoodDetail> foodDetails) {
            updateData(foodDetails);
          }
        });
      }
    } else {
      // With no recent food at all, the placeholder replaces the list whatever the mode.
      mPlaceHolderLayout.setVisibility(View.VISIBLE);
      mSavedFoodRecyclerView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  /**
   * Returns a new list of entries whose tag contains the selected type, in their current order.
   * Entries with a null tag are never included, and the result is empty when mFoodDetailList is
   * null.
   */
  private List<FoodDetail> filterListWithMealTypes(String selectedType) {
    List<FoodDetail> filteredFoodList = new ArrayList<>();
    if (mFoodDetailList != null) {
      for (int counter = 0; counter < mFoodDetailList.size(); counter++) {
        FoodDetail foodDetail = mFoodDetailList.get(counter);
        if ((foodDetail.getTag() != null) && foodDetail.getTag().contains(selectedType)) {
          filteredFoodList.add(foodDetail);
        }
      }
    }
    return filteredFoodList;
  }
}
