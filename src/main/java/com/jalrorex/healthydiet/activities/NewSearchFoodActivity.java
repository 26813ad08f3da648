/*
 * Searches foods as the user types and shows the results as a paged list. Each edit cancels any
 * pending search, and text of three or more characters schedules a new one 1.5 seconds later. That
 * search resets the page index and clears the list, then asks the presenter for page 0. The
 * presenter is given this activity as its view, and results come back through foodResponse, which
 * drops malformed items, appends the rest and decides whether more pages may load. Scrolling to
 * the end then requests the next page. The loading flag, mPageIndex and mFoodItemList are shared
 * by the text watcher, the scroll listener and the callback, and the adapter holds the same list
 * instance.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.SearchedFoodNewAdapter;
import com.jalrorex.healthydiet.fatsecret.RequestBuilderFatSecret;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.Food;
import com.jalrorex.healthydiet.model.Hints;
import com.jalrorex.healthydiet.model.fatsecretsearch.FoodItem;
import com.jalrorex.healthydiet.model.fatsecretsearch.FoodsSearchResponse;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.NewSearchFoodPresenter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Class is responsible to search food. Search is powered by the FatSecret API.
 */
public class NewSearchFoodActivity extends AppCompatActivity
        implements NewSearchFoodPresenter.SearchViewfatSecret {
    /**
     * Set by the members injector. onCreate dereferences it when it registers the view, so
     * injection must happen before that call.
     */
    @Inject
    public NewSearchFoodPresenter mNewSearchPresenter;
    private final String clientId = "YOUR_CLIENT_ID";
    private final String clientSecret = "YOUR_CLIENT_SECRET";
    private final String redirectUri = "your://redirecturi";
    private String TAG = "Diety";
    private EditText searchFood;
    private RecyclerView mRecyclerView;
    private SearchedFoodNewAdapter searchedFoodNewAdapter;
    private LinearLayoutManager layoutManager;
    private ProgressBar mProgressBarCenter;
    private WebView mFatSecretAttribition;
    private TextView mPlaceHolderTextView;
    private LinearLayout mPlaceHolderLayout;
    private CheckBox mBrandCheckBox;
    private boolean mIsBrandChecked;
    /**
     * Holds the pending debounced search so that the next keystroke can cancel it with
     * mHandler.removeCallbacks.
     */
    private Runnable mRunnable;
    private Handler mHandler = new Handler();
    /**
     * True while a new page may be requested. The scroll listener sets it false when it fires a
     * request, and foodResponse or a new search sets it true again, so only one page request is
     * outstanding at a time.
     */
    private boolean loading = true;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Zero-based page number passed to the URL builder. A new search resets it to 0, and each
     * pagination request increments it first.
     */
    private int mPageIndex = 0;
    /**
     * The adapter is built on this exact list, so it must be changed in place (clear, addAll) and
     * never reassigned, or the list on screen would stop following it.
     */
    private List<FoodItem> mFoodItemList = new ArrayList<>();
    LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private int totalRecordsAdded;
    private boolean mIsPaginationEnabled = false;
    private int totalResultFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        setContentView(R.layout.add_food_item);
        // Registers this activity as the presenter's view before any search can be triggered.
        mNewSearchPresenter.setSearchViewfatSecret(this);
        mProgressBarCenter = findViewById(R.id.progressBarCenter);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.search_food));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        toolbar.inflateMenu(R.menu.menu_search);
        mRecyclerView = findViewById(R.id.searched_item_recyclerview);
        mFatSecretAttribition = findViewById(R.id.fat_secret_attribution);
        mFatSecretAttribition.loadData(getString(R.string.fat_secret_attribution), "text/html; charset=utf-8", "UTF-8");

        mPlaceHolderLayout = findViewById(R.id.place_holder_layout);
        mPlaceHolderTextView = findViewById(R.id.add_food_place_holder_text);
        // The placeholder stays visible until the first non-empty result arrives.
        mPlaceHolderLayout.setVisibility(View.VISIBLE);
        setUpRecyclerView(mRecyclerView, this);
        searchFood = findViewById(R.id.search_food);
        mBrandCheckBox = findViewById(R.id.brand_checkbox);
        boolean isBrandEnabled = Prefs.getIsBrandEnabled(getApplicationContext());
        mBrandCheckBox.setChecked(isBrandEnabled);
        // mIsBrandChecked mirrors the stored preference and is the value the click handler
        // toggles, rather than the checkbox's own state.
        mIsBrandChecked = isBrandEnabled;
        mBrandCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips the flag, persists it and then forces the checkbox to match, so the view
                // and the preference stay in step whatever state the click left the box in.
                if (!mIsBrandChecked) {
                    mIsBrandChecked = true;
                    Prefs.setIsBrandEnabled(getApplicationContext(), mIsBrandChecked);
                    mBrandCheckBox.setChecked(true);
                } else {
                    mIsBrandChecked = false;
                    Prefs.setIsBrandEnabled(getApplicationContext(), mIsBrandChecked);
                    mBrandCheckBox.setChecked(false);
                }

            }
        });

        searchFood.addTextChangedListener(new TextWatcherHandler());
        findViewById(R.id.create_food).setOnClickListener(v -> {
            // Reuses the launching intent so that its extras, such as "tag", carry forward to the
            // next screen.
            Intent intent = getIntent();
            intent.setClass(NewSearchFoodActivity.this, AddCustomFoodActivity.class);
            intent.putExtra("type_of_recipe", "Food");
            intent.putExtra("tag", getIntent().getStringExtra("tag"));
            startActivity(intent);
        });
        searchedFoodNewAdapter = new SearchedFoodNewAdapter(getApplicationContext(), mFoodItemList);
        mRecyclerView.setAdapter(searchedFoodNewAdapter);
        searchedFoodNewAdapter.setClickListener(new ClickListener() {
            @Override
            public void itemClicked(View view, int position, ImageView imageView) {
                // Guards against a position from a click arriving after a new search has cleared
                // or shortened the list.
                if (mFoodItemList.size() > 0) {
                    if (mFoodItemList.size() > position) {
                        Long foodId = mFoodItemList.get(position).getFoodId();
                        Bundle bundle = new Bundle();
                        Hints hints = new Hints();
                        Food food = new Food();
                        hints.setFood(food);
                        bundle.putBoolean("food_from_saved", false);
                        bundle.putLong("food_id", foodId);
                        bundle.putString("tag", getIntent().getStringExtra("tag"));
                        // The null extras overwrite any food_detail or custom_food values left in
                        // the reused intent, because putExtras replaces existing keys.
                        bundle.putSerializable("food_detail", null);
                        bundle.putSerializable("custom_food", null);
                        Intent intent = getIntent();
                        if (getIntent().getStringExtra("selected_day") != null) {
                            intent.setClass(getApplicationContext(), AddFoodWithFatSeretAPIActivity.class);
                        } else {
                            intent.setClass(getApplicationContext(), AddFoodWithFatSeretAPIActivity.class);
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }

            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end of the list, so upward scrolls are
                // ignored.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = layoutManager.getChildCount();

                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                    // Example: with 20 items, 5 visible and the first visible at 15, 5 + 15 >= 20
                    // triggers a request, but only when pagination is enabled and no request is
                    // outstanding.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && mIsPaginationEnabled && loading) {
                        loading = false;
                        // Incremented before the URL is built, so the request asks for the next
                        // page and the presenter receives the same index.
                        mPageIndex++;
                        RequestBuilderFatSecret mRequestBuilder = new RequestBuilderFatSecret();
                        try {
                            String url = mRequestBuilder.buildFoodsSearchUrl(searchFood.getText().toString(), mPageIndex);
                            mNewSearchPresenter.searchFoods(url,mPageIndex);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        /*
         * Setting onMenuItemClickListener to listen to menu item clicks
         */
        toolbar.setOnMenuItemClickListener(
                new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        // The barcode screen also reuses the launching intent and its extras.
                        // Returning false leaves the click unconsumed.
                        if (item.getItemId() == R.id.action_filter_search) {

                            Intent intent = getIntent();
                            intent.setClass(getApplicationContext(), BarCodeScannerActivity.class);
                            startActivity(intent);
                        }
                        return false;
                    }
                });
    }

    /**
     * Method to intialize recycler view
     *
     * @param recyclerView input recyler view
     * @param context      calling context
     */
    public void setUpRecyclerView(RecyclerView recyclerView, Context context) {
        // Content changes will not change the size of the RecyclerView
        recyclerView.setHasFixedSize(false);
        // use a linear layout manager
        layoutManager = new LinearLayoutManager(context);
        // The scroll listener relies on this same layoutManager field for child count and first
        // visible position.
        recyclerView.setLayoutManager(layoutManager);
        // divider decoration that draws nothing
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL) {
            // The empty onDraw keeps the decoration's item offsets but paints no divider line.
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            }
        });


        // use the default animator when items are added or removed
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Wraps the base context with ViewPumpContextWrapper to apply custom font.
     *
     * @param newBase base context
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void foodResponse(FoodsSearchResponse foodsSearchResponse) {
        // Reopens pagination whether or not this response contained foods.
        mProgressBarCenter.setVisibility(View.GONE);
        loading = true;
        // A null food list means this page had no results. The "not found" placeholder is shown
        // only if nothing is already listed, so an empty later page leaves earlier results in
        // place.
        if (foodsSearchResponse.getFoods().getFood() != null) {
            // Integer.parseInt throws NumberFormatException if the total is not a plain number.
            totalResultFound = Integer.parseInt(foodsSearchResponse.getFoods().getTotalResults());
            List<FoodItem> foodItemList = removeCorruptFoood(foodsSearchResponse.getFoods().getFood());
            mFoodItemList.addAll(foodItemList);
            // Pagination continues only while the list has at least 20 items, fewer than the
            // reported total, and fewer than 200. Example: 40 of 150 enables more pages, while 15
            // of 15 or 200 of 500 stops it.
            if (mFoodItemList.size() < 20 || mFoodItemList.size() >= totalResultFound || mFoodItemList.size() >= 200) {
                mIsPaginationEnabled = false;
            } else {
                mIsPaginationEnabled = true;
            }
            // Clears recycled view holders so that none from the previous result set are reused.
            mRecyclerView.getRecycledViewPool().clear();
            searchedFoodNewAdapter.notifyDataSetChanged();
            mPlaceHolderLayout.setVisibility(View.GONE);
        } else {
            if (mFoodItemList.size() == 0) {
                mPlaceHolderTextView.setText("Food not found please create food.\n Please make sure all words spelled correctly.");
                mPlaceHolderLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Keeps only non-null items whose description contains "|" and whose first "|" segment has a
     * "-" followed by text containing ":". For example, "Per 100g - Calories: 52kcal | Fat: 0.2g"
     * splits into "Per 100g " and " Calories: 52kcal ", and the second part contains ":", so the
     * item is kept. A description without "|" is dropped.
     */
    private List<FoodItem> removeCorruptFoood(List<FoodItem> foodItemList) {
        List<FoodItem> filteredFoodItemList = new ArrayList<>();
        for (int i = 0; i < foodItemList.size(); i++) {
            FoodItem foodItem = foodItemList.get(i);
            if (foodItem != null) {
                String foodDescription = foodItem.getFoodDescription();
                if (foodDescription != null && foodDescription.contains("|")) {
                    String[] foodDescriptionParts = foodDescription.split("\\|");
                    if (foodDescriptionParts != null && foodDescriptionParts.length > 0) {
                        String str = foodDescriptionParts[0];
                        if (str != null && str.contains("-")) {
                            String[] calorieParts = str.split("-");
                            if (calorieParts != null && calorieParts.length > 1) {
                                String[] calorieValue = calorieParts[1].split(":");
                                if (calorieValue.length > 1) {
                                    filteredFoodItemList.add(foodItem);
                                }
                            }
                        }
                    }
                }
            }
        }
        return filteredFoodItemList;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Fills the activity's options menu from the same menu resource that onCreate inflates
        // into the toolbar.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    class TextWatcherHandler implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each edit cancels the search still waiting, so only the last edit within 1.5 seconds
            // produces a request.
            if (mRunnable != null) {
                mHandler.removeCallbacks(mRunnable);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shorter text schedules nothing. Combined with the cancellation above, deleting below
            // three characters also drops any pending search.
            if (s.length() >= 3) {
                mRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Resets the pagination state and empties the shared list in place before
                        // the new first page is requested.
                        mPageIndex = 0;
                        loading = true;
                        mFoodItemList.clear();
                        searchedFoodNewAdapter.notifyDataSetChanged();
                        mProgressBarCenter.setVisibility(View.VISIBLE);
                        RequestBuilderFatSecret mRequestBuilder = new RequestBuilderFatSecret();
                        try {
                            // Reads the field's text when the runnable runs, not the text at the
                            // moment it was scheduled.
                            String url = mRequestBuilder.buildFoodsSearchUrl(searchFood.getText().toString(), 0);
                            mNewSearchPresenter.searchFoods(url, mPageIndex);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                // 1500 ms debounce delay, posted on the handler created with the activity.
                mHandler.postDelayed(mRunnable, 1500);
            }
        }


    }
}
