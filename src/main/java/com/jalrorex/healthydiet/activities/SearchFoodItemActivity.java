/*
 * Runs a food search screen. Typed text, debounced by one second, clears both result lists and
 * asks the injected presenter to search, and the presenter answers through the SearchFoodView
 * callbacks. searchedData appends filtered, de-duplicated HintsItem results to mHintsList for
 * mRecyclerView and follows "next" links; foodResponse appends FoodItem results to mFoodItemList
 * for mFatSecretRecyclerView and pages by index. Failures fall back to a second search, a Retry
 * snackbar or a barcode lookup, and a scanned product becomes a CustomFood whose saved copy opens
 * a detail screen. Taps reuse the activity's own Intent, with added extras, to start the next
 * screen.
 */
package com.jalrorex.healthydiet.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.SearchedFoodNewAdapter;
import com.jalrorex.healthydiet.adapters.SearchedFoodRecyclerViewAdapter;
import com.jalrorex.healthydiet.adapters.SuggestionAdapter;
import com.jalrorex.healthydiet.fatsecret.RequestBuilderFatSecret;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.Food;
import com.jalrorex.healthydiet.model.FoodNew;
import com.jalrorex.healthydiet.model.Hints;
import com.jalrorex.healthydiet.model.HintsNew;
import com.jalrorex.healthydiet.model.Measures;
import com.jalrorex.healthydiet.model.QualifierItem;
import com.jalrorex.healthydiet.model.ScanBarCodeResponse;
import com.jalrorex.healthydiet.model.fatsecretsearch.FoodItem;
import com.jalrorex.healthydiet.model.fatsecretsearch.FoodsSearchResponse;
import com.jalrorex.healthydiet.model.search_new.HintsItem;
import com.jalrorex.healthydiet.model.search_new.MeasuresItem;
import com.jalrorex.healthydiet.model.search_new.QualifiedItem;
import com.jalrorex.healthydiet.model.search_new.SearchNewResponse;
import com.jalrorex.healthydiet.model.upc.FatSecretUPCResponse;
import com.jalrorex.healthydiet.network.NetworkHelper;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.SearchFoodPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;
import com.jalrorex.healthydiet.utils.StringCons;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The injected presenter, snackbar and progress handlers are used from onCreate onward, so
 * injection must fill them before onCreate runs. Both adapters hold the very list instances
 * mHintsList and mFoodItemList, so those lists are only cleared or appended to, never replaced.
 */
public class SearchFoodItemActivity extends AppCompatActivity implements SearchFoodPresenter.SearchFoodView, ClickListener {
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private RecyclerView mRecyclerView;
    private SearchedFoodRecyclerViewAdapter searchedFoodRecyclerViewAdapter;
    private SearchedFoodNewAdapter searchedFoodNewAdapter;
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager layoutManagerFatSecret;
    private LinearLayout mPlaceHolderLayout;
    private LinearLayout mLinearLayout;
    private TextView mPlaceHolderTextView;
    private Button mCreateFood;
    private TextView mTipsForBetterResultsTextView;
    @Inject
    SearchFoodPresenter mSearchFoodPresenter;
    @Inject
    SnackBarHandler mSnackBarHandler;
    /**
     * Paging gate for the FoodItem list: true means a page request may be sent. The scroll
     * listener sets it false when it sends one, and foodResponse and fatSecretApiFailed set it
     * back to true.
     */
    private boolean loading = true;
    private ListView mSuggestionList;
    /**
     * Suggestion strings from searchedAutoData, indexed by the suggestion ListView's row positions
     * in its click handler.
     */
    private String[] listInString;
    private List<HintsItem> mHintsList = new ArrayList<>();
    /**
     * Shared with the FoodItem scroll listener, which overwrites all three on every downward
     * scroll before comparing them.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    @Inject
    public ProgressDialogHandler mProgressDialogHandler;
    private SearchNewResponse mSearchedFood;
    private EditText mSearchFood;
    private LinearLayout mSuggestionLayout;
    /**
     * Guards the HintsItem "next link" requests so that repeated scroll callbacks or the
     * short-result top-up in searchedData start only one request at a time; searchedData clears it
     * when the page arrives.
     */
    private boolean mIsLoading = false;
    private CheckBox mBrandCheckBox;
    private List<FoodItem> mFoodItemList = new ArrayList<>();
    private Button mLoadMore;
    private ProgressBar mProgressBar;
    private ProgressBar mProgressBarCenter;
    private RecyclerView mFatSecretRecyclerView;
    /**
     * Total result count reported by the last FoodItem response, parsed from a string and compared
     * in foodResponse to decide whether more pages exist.
     */
    private int totalResultFound;
    private LinearLayout mParentView;
    /**
     * Barcode from the scanner result; searchFailed reuses it to build the fallback product lookup
     * address when the barcode search fails.
     */
    private String upc;
    private String mSearchedTerm = "";

    /**
     * onActivityResult only acts on results that carry this request code together with RESULT_OK.
     */
    private final static int ACTIVITY_INTENT_CODE=888;

    /**
     * Paging for the HintsItem list: when the last item comes into view and no request is pending,
     * it fetches the response's "next" link and appends that page through searchedData.
     */
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Worked example: 8 children on screen, first visible position 12 and 20 items in
            // total give 8 + 12 >= 20, so the bottom has been reached.
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                // findFirstVisibleItemPosition returns -1 (NO_POSITION) when no item is laid out;
                // with an empty list 0 + -1 >= 0 would otherwise count as reaching the bottom.
                if (pastVisibleItems < 0) {
                    return;
                }
                if (!mIsLoading) {
                    if (mSearchedFood != null && mSearchedFood.getLinks() != null) {

                        if (mSearchedFood.getLinks().getNext() != null && mSearchedFood.getLinks().getNext().getHref() != null) {
                            mProgressBar.setVisibility(View.VISIBLE);
                            mIsLoading = true;
                            mSearchFoodPresenter.searchMoreFood(mSearchedFood.getLinks().getNext().getHref());
                        }

                    }
                }
            }
        }
    };

    /**
     * The pending debounced search. TextWatcherHandler cancels it on each edit and posts a new one
     * after each edit.
     */
    private Runnable mRunnable;
    /**
     * Created with the activity, so the debounced runnable is posted to, and runs on, the main
     * thread's looper.
     */
    private Handler mHandler = new Handler();
    private boolean mIsBrandChecked=false;

    /**
     * Page number for the FoodItem search. The scroll listener increments it before each page
     * request and the debounced search resets it to 0.
     */
    private int mPageIndex=0;
    private boolean mIsPaginationEnabled;
    /**
     * Set to true after the first failed plain search. It is only ever set to true, so the silent
     * retry in searchFailed happens at most once per activity instance; the flag also selects
     * which success event searchedData logs.
     */
    private boolean isEdamamFirstAttempt=false;
    /**
     * Marks that the user pressed Retry on the failure snackbar, so the next successful result
     * also logs "retry_success"; each new debounced search clears it.
     */
    private boolean isRetyClicked;
    private boolean isMeal=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated layout uses it.
        setTheme(R.style.AppThemeGreen);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.add_food_item);
        CoordinatorLayout mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinate_layout);
        // Snackbars raised later by mSnackBarHandler are anchored to this coordinator layout.
        mSnackBarHandler.snackBarSetUp(mCoordinatorLayout);
        ///Set the toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.search_food));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar.inflateMenu(R.menu.menu_search);

        mPlaceHolderLayout = (LinearLayout) findViewById(R.id.place_holder_layout);
        mTipsForBetterResultsTextView = (TextView) findViewById(R.id.tips_for_better_result);
        SpannableString content = new SpannableString("Tips for better search results");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        // A meal flow hides nothing extra here, but it keeps the quick-add and "or" views hidden
        // when no food is found.
        isMeal=getIntent().getBooleanExtra("is_meal",false);
        mTipsForBetterResultsTextView.setText(content);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        String mTypeOfFood = "";
        mTypeOfFood = getIntent().getStringExtra("type_of_recipe");
        mSearchFood = (EditText) findViewById(R.id.search_food);
        mPlaceHolderTextView = (TextView) findViewById(R.id.add_food_place_holder_text);
        mSuggestionList = (ListView) findViewById(R.id.suggestion_list);
        mCreateFood = (Button) findViewById(R.id.create_food);
        mBrandCheckBox = (CheckBox) findViewById(R.id.brand_checkbox);
        mLoadMore = (Button) findViewById(R.id.load_more);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mProgressBarCenter = (ProgressBar) findViewById(R.id.progressBarCenter);
        mSuggestionLayout = (LinearLayout) findViewById(R.id.suggestion_layout);

        // The FoodItem list is set up for every intent type. Its adapter keeps a reference to
        // mFoodItemList, so clearing or adding to that list followed by notifyDataSetChanged
        // updates the screen.
        mFatSecretRecyclerView =(RecyclerView)findViewById(R.id.fat_secret_recycler_view);
        setUpRecyclerViewFatSecret(mFatSecretRecyclerView, this);
        searchedFoodNewAdapter = new SearchedFoodNewAdapter(getApplicationContext(),mFoodItemList);
        mFatSecretRecyclerView.setAdapter(searchedFoodNewAdapter);
        // Only the "Food" type gets the HintsItem recycler, the presenter's view binding and the
        // typing watcher; mRecyclerView is assigned only here, and the callbacks and updateAdapter
        // that touch it rely on this branch. Other types instead open AllRecipeActivity with the
        // typed text when the keyboard's Done action fires.
        if (mTypeOfFood.equals("Food")) {
            mRecyclerView = (RecyclerView) findViewById(R.id.searched_item_recyclerview);
            setUpRecyclerView(mRecyclerView, this);
            mSearchFoodPresenter.setSearchFoodView(this);
            mSearchFood.addTextChangedListener(new TextWatcherHandler());
        } else {
            mSearchFood.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Intent mIntent = new Intent(this, AllRecipeActivity.class);
                    mIntent.putExtra("type_of_recipe", mSearchFood.getText().toString());
                    mIntent.putExtra("is_search_with_query", true);
                    mIntent.putExtra("tag", getIntent().getStringExtra("tag"));
                    startActivity(mIntent);
                    return true;
                }
                return false;
            });
        }
        // Opens the FoodItem detail screen by id. The bounds check drops taps on positions that no
        // longer exist after the list was cleared by a new search.
        searchedFoodNewAdapter.setClickListener(new ClickListener() {
            @Override
            public void itemClicked(View view, int position, ImageView imageView) {
                if (mFoodItemList.size()>0 && mFoodItemList.size()>position) {
                    Long foodId = mFoodItemList.get(position).getFoodId();
                    Bundle mPassFoodData = new Bundle();
                    Hints mFoodHint;
                    mFoodHint = new Hints();
                    mFoodHint.setFood(new Food());
                    mPassFoodData.putBoolean("food_from_saved", false);
                    mPassFoodData.putLong("food_id", foodId);
                    mPassFoodData.putString("tag", getIntent().getStringExtra("tag"));
                    mPassFoodData.putSerializable("food_detail", null);
                    mPassFoodData.putSerializable("custom_food", null);
                    // getIntent() returns the activity's own Intent, which is changed in place, so
                    // extras such as "selected_day", "is_meal" and "tag" from the launch travel
                    // along to the next screen.
                    Intent mIntent = getIntent();
                    if (getIntent().getStringExtra("selected_day") != null) {
                        mIntent.setClass(getApplicationContext(), AddFoodWithFatSeretAPIActivity.class);
                    } else {
                        mIntent.setClass(getApplicationContext(), AddFoodWithFatSeretAPIActivity.class);
                    }
                    // setFlags replaces any flags already on the reused Intent rather than adding
                    // to them.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent.putExtras(mPassFoodData);
                    startActivity(mIntent);
                }
            }
        });
        mFatSecretRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging. Here each request bumps mPageIndex,
                // and foodResponse() decides from the running count whether paging stays enabled.
                // loading is false while a page request is in flight, so repeated scroll
                // callbacks send no second request; the page's answer sets it again.
                if (dy > 0) {
                    visibleItemCount = layoutManagerFatSecret.getChildCount();
                    totalItemCount = layoutManagerFatSecret.getItemCount();
                    pastVisiblesItems = layoutManagerFatSecret.findFirstVisibleItemPosition();
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        if (mIsPaginationEnabled && loading) {
                            loading = false;
                            //Do pagination.. i.e. fetch new data
                            mPageIndex++;
                            RequestBuilderFatSecret requestBuilderFatSecret=new RequestBuilderFatSecret();
                            try {
                                String url = requestBuilderFatSecret.buildFoodsSearchUrl(mSearchFood.getText().toString(),mPageIndex);
                                mSearchFoodPresenter.searchFoods(url,mPageIndex);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
        // Tapping a suggestion searches for that exact string without changing the text in the
        // search field.
        mSuggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listInString.length > 0) {
                    mSearchFoodPresenter.searchFood(listInString[position],false);
                }
            }
        });
        // The create and quick-add buttons also reuse the launch Intent, so they carry its extras
        // and add the food type and tag.
        findViewById(R.id.create_food).setOnClickListener(v -> {
            Intent mIntent = getIntent();
            mIntent.setClass(SearchFoodItemActivity.this, AddCustomFoodActivity.class);
            mIntent.putExtra("type_of_recipe", "Food");
            mIntent.putExtra("tag", getIntent().getStringExtra("tag"));
            startActivity(mIntent);
        });
        findViewById(R.id.quick_add).setOnClickListener(v -> {
            Intent mIntent = getIntent();
            mIntent.setClass(SearchFoodItemActivity.this, QuickAddActivity.class);
            mIntent.putExtra("type_of_recipe", "Food");
            mIntent.putExtra("tag", getIntent().getStringExtra("tag"));
            startActivity(mIntent);
        });
        // The saved brand preference seeds both the checkbox and mIsBrandChecked, which
        // getAllgenericMealsFoods reads whenever results arrive.
        boolean isBrandEnabled = Prefs.getIsBrandEnabled(getApplicationContext());
        mBrandCheckBox.setChecked(isBrandEnabled);
        mIsBrandChecked = isBrandEnabled;
        // Toggling flips mIsBrandChecked, saves it, and syncs the checkbox. Results already shown
        // are not filtered again; only pages that arrive later use the new value.
        mBrandCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Manually requests the next HintsItem page when the response carries a "next" link.
        // Unlike the scroll listener, it does not set mIsLoading.
        mLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSearchedFood != null && mSearchedFood.getLinks() != null && mSearchedFood.getLinks().getNext() != null) {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBarCenter.setVisibility(View.VISIBLE);
                    mSearchFoodPresenter.searchMoreFood(mSearchedFood.getLinks().getNext().getHref());

                }
            }
        });

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The filter action opens the barcode scanner with the reused launch Intent. The
                // method returns false for every item.
                if (item.getItemId() == R.id.action_filter_search) {
                    Intent mIntent = getIntent();
                    mIntent.setClass(getApplicationContext(), BarCodeScannerActivity.class);
                    startActivity(mIntent);
                }
                return false;
            }
        });
        mTipsForBetterResultsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                raiseAlertForBetterSearch();
            }
        });

        mSearchFood.requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The intro dialog appears on every resume of an intro-launched screen until the saved
        // flag reports the intro as done; both of its buttons only dismiss it.
        if (getIntent().getBooleanExtra("is_from_intro", false)) {
            if (!Prefs.isTrackIntroDone(this)) {
                raiseDialogForAppIntro();
            }
        }
    }

    private void raiseDialogForAppIntro() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(SearchFoodItemActivity.this);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View alertLayout = layoutInflater.inflate(R.layout.app_intro_search_screen_dialog, null);
        Button mDelete = (Button) alertLayout.findViewById(R.id.delete);
        Button mNo = (Button) alertLayout.findViewById(R.id.no);
        mBuilder.setView(alertLayout);
        final AlertDialog dialog = mBuilder.create();
        mDelete.setOnClickListener(v -> {
            dialog.dismiss();
        });
        mNo.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }


    private void raiseAlertForBetterSearch() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.search_for_better_result, null);
        Button okBtn = (Button) mView.findViewById(R.id.ok_btn);
        mBuilder.setView(mView);
        final AlertDialog mAlertDialog = mBuilder.create();

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog.show();
    }

    private ObjectAnimator objectAnimator;

    /**
     * Stores layoutManager, which recyclerViewOnScrollListener reads, before attaching that
     * listener, so the listener never reads a missing manager.
     */
    public void setUpRecyclerView(RecyclerView mRecyclerView, Context context) {
        mRecyclerView.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);

        // Dividers are added with a no-op onDraw, so they draw nothing.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // Divider is intentionally not drawn
            }
        };

        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addOnScrollListener(recyclerViewOnScrollListener);
    }

    /**
     * Same setup as setUpRecyclerView, but stores layoutManagerFatSecret; this list's paging
     * listener is attached separately in onCreate.
     */
    public void setUpRecyclerViewFatSecret(RecyclerView mRecyclerView, Context context) {
        mRecyclerView.setHasFixedSize(false);
        layoutManagerFatSecret = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManagerFatSecret);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // Divider is intentionally not drawn
            }
        };
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    /**
     * Opens a detail screen for a HintsItem. The int cast truncates the kcal value, so 52.7 is
     * passed as 52. The food is serialized with Gson and parsed back as FoodNew, which copies
     * fields whose JSON names match between the two model classes. The measures go through
     * setMeasures, and the target screen is chosen in order: meal flow, then a chosen day, then
     * the plain add-food screen.
     */
    @Override
    public void itemClicked(View view, int position, ImageView imageView) {
        int calorie = (int) mHintsList.get(position).getFood().getNutrients().getENERCKCAL();
        Bundle mPassFoodData = new Bundle();
        HintsNew mFoodHint=new HintsNew();
        com.jalrorex.healthydiet.model.search_new.Food mFood;
        mFood=mHintsList.get(position).getFood();
        String json = new Gson().toJson(mFood);
        mFoodHint.setFood(new Gson().fromJson(json, FoodNew.class));
        mFoodHint.setMeasures(setMeasures(mHintsList.get(position)));
        mPassFoodData.putSerializable("hints", mFoodHint);
        mPassFoodData.putBoolean("food_from_saved", false);
        mPassFoodData.putString("food_name", mHintsList.get(position).getFood().getLabel());
        mPassFoodData.putString("tag", getIntent().getStringExtra("tag"));
        mPassFoodData.putInt("calorie_per_hundred_grams", calorie);
        mPassFoodData.putSerializable("food_detail", null);
        mPassFoodData.putSerializable("custom_food", null);
        Intent mIntent = getIntent();
        if (getIntent().getBooleanExtra("is_meal", false)) {
            mIntent.setClass(getApplicationContext(), AddFoodToMealActivity.class);
        } else if (getIntent().getStringExtra("selected_day") != null) {
            mIntent.setClass(getApplicationContext(), FoodDetailForDietActivity.class);
        } else {
            mIntent.setClass(getApplicationContext(), FoodDetailForAddFoodActivity.class);
        }
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtras(mPassFoodData);
        startActivity(mIntent);
    }

    private ValueAnimator mAnimator, mAlphaAnimator;
    private AnimatorSet mPulseAnimatorSet = new AnimatorSet();

    /**
     * Fades the view in and then slides its top margin. mAnimator captures the current top margin
     * as its start value before that margin is set to dp_100, so the slide runs from the old
     * margin to 300 pixels after the 100 ms fade. mPulseAnimatorSet is a shared field, so each
     * call adds to and restarts the same set.
     */
    private void animateLayoutTransform(final View view) {
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        mAnimator = ValueAnimator.ofInt(layoutParams.topMargin, 300);
        mAnimator.setRepeatCount(0);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setDuration(100);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                layoutParams.topMargin = (Integer) animation.getAnimatedValue();
                view.requestLayout();
            }
        });
        view.setVisibility(View.VISIBLE);
        ((RelativeLayout.LayoutParams) (view
                .getLayoutParams())).topMargin = (int) getResources().getDimension(R.dimen.dp_100);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1);
        alphaAnimator.setDuration(100);
        mPulseAnimatorSet.play(alphaAnimator).before(mAnimator);
        mPulseAnimatorSet.start();
    }

    /**
     * Presenter callback for a page of HintsItem results. Pages are appended, never replaced; only
     * the debounced search clears mHintsList. The analytics branches depend on whether the one
     * silent retry already happened and whether Retry was pressed.
     */
    @Override
    public void searchedData(SearchNewResponse mSearchedFood) {
        mProgressBar.setVisibility(View.GONE);
        mProgressBarCenter.setVisibility(View.GONE);
        mProgressDialogHandler.dismissDialog();
        this.mSearchedFood = mSearchedFood;
        // Filtering happens before the count checks below, so they measure the filtered list and
        // not the raw page.
        mHintsList.addAll(getAllgenericMealsFoods(mSearchedFood));
        mIsLoading = false;
        if (mHintsList.size() > 0) {
            if(!isEdamamFirstAttempt) {
                Bundle mBundle = new Bundle();
                mBundle.putString("food_name", mSearchFood.getText().toString());
                mBundle.putString("country", getResources().getConfiguration().locale.getDisplayCountry());
                FireBaseAnalyticsHandler.logCustomEventNew("edamam_first_attempt_success", mBundle);
            }else {
                Bundle mBundle = new Bundle();
                mBundle.putString("food_name", mSearchFood.getText().toString());
                mBundle.putString("country", getResources().getConfiguration().locale.getDisplayCountry());
                FireBaseAnalyticsHandler.logCustomEventNew("edamam_second_attempt_success", mBundle);
            }
            if (isRetyClicked){
                Bundle mBundle = new Bundle();
                mBundle.putString("food_name", mSearchFood.getText().toString());
                mBundle.putString("country", getResources().getConfiguration().locale.getDisplayCountry());
                FireBaseAnalyticsHandler.logCustomEventNew("retry_success", mBundle);
            }
            if(mHintsList.size()<10) {
                Bundle mBundle = new Bundle();
                mBundle.putString("food_name", mSearchFood.getText().toString());
                mBundle.putString("country", getResources().getConfiguration().locale.getDisplayCountry());
                mBundle.putString("size",String.valueOf(mHintsList.size()));
                FireBaseAnalyticsHandler.logCustomEventNew("food_count", mBundle);
            }
            mLoadMore.setVisibility(View.GONE);
            mSuggestionLayout.setVisibility(View.GONE);
            mPlaceHolderLayout.setVisibility(View.GONE);
        } else {
            Bundle mBundle = new Bundle();
            mBundle.putString("food_name", mSearchFood.getText().toString());
            mBundle.putString("country", getResources().getConfiguration().locale.getDisplayCountry());
            FireBaseAnalyticsHandler.logCustomEventNew("food_not_found_case", mBundle);
            mSearchFoodPresenter.searchAutoCompleteFood(mSearchFood.getText().toString());
            mLoadMore.setVisibility(View.GONE);
            mPlaceHolderLayout.setVisibility(View.VISIBLE);
            if (!isMeal){
                findViewById(R.id.quick_add).setVisibility(View.VISIBLE);
                findViewById(R.id.or_label).setVisibility(View.VISIBLE);
            }
            mPlaceHolderTextView.setText("Food not found please create food.\n Please make sure all words spelled correctly.");
        }

        if (this.mSearchedFood != null) {
            if (this.mSearchedFood.getLinks() == null) {
                mLoadMore.setVisibility(View.GONE);
            }
        }
        updateAdapter();
        // Tops up short result lists: with fewer than 10 filtered hints and a "next" link present,
        // the next page is requested at once. For example, 6 kept items trigger another request
        // and that page's arrival runs this check again, while 13 stop here.
        if (mHintsList.size() < 10) {
            if (this.mSearchedFood != null && this.mSearchedFood.getLinks() != null && this.mSearchedFood.getLinks().getNext() != null) {
                mProgressBar.setVisibility(View.VISIBLE);
                mIsLoading = true;
                mSearchFoodPresenter.searchMoreFood(this.mSearchedFood.getLinks().getNext().getHref());
            }
        }
    }

    /**
     * Keeps hints with a non-empty label. With brands on, it keeps branded items plus the generic
     * meals, generic foods, fast foods and packaged foods categories. With brands off, it keeps
     * unbranded items plus the first three of those categories, so branded packaged foods are
     * dropped. getCategory() is dereferenced whenever the brand test fails, so such items need a
     * category.
     */
    private List<HintsItem> getAllgenericMealsFoods(SearchNewResponse mSearchedFood) {
        List<HintsItem> filteredList = new ArrayList<>();
        for (int i = 0; i < mSearchedFood.getHints().size(); i++) {
            HintsItem mFoodNew = mSearchedFood.getHints().get(i);
            if (!mFoodNew.getFood().getLabel().equals("")) {
                if (mIsBrandChecked) {
                    if (mFoodNew.getFood().getBrand() != null || mFoodNew.getFood().getCategory().equals("Generic meals") || mFoodNew.getFood().getCategory().equals("Generic foods")
                            || mFoodNew.getFood().getCategory().equals("Fast foods") || mFoodNew.getFood().getCategory().equals("Packaged foods")) {
                        filteredList.add(mFoodNew);
                    }
                } else {
                    if (mFoodNew.getFood().getBrand() == null || mFoodNew.getFood().getCategory().equals("Generic meals") || mFoodNew.getFood().getCategory().equals("Generic foods")
                            || mFoodNew.getFood().getCategory().equals("Fast foods")) {
                        filteredList.add(mFoodNew);
                    }
                }
            }
        }
        return removeDuplicates(filteredList);
    }

    /**
     * First occurrence wins. Labels are compared in lower case and brands exactly. An unbranded
     * item is kept when its label is new or its category label is "meal". A branded item whose
     * label was already seen is kept only for a new brand. Example: "Apple" (no brand) is kept,
     * "apple" (no brand) is dropped, "Apple" of brand X is kept, and a second "apple" of brand X
     * is dropped.
     */
    private List<HintsItem> removeDuplicates(List<HintsItem> items) {
        List<HintsItem> filteredList = new ArrayList<>();
        List<String> foodNameList = new ArrayList<>();
        List<String> foodbrandList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getFood().getBrand() == null) {
                if (!foodNameList.contains(items.get(i).getFood().getLabel().toLowerCase()) || items.get(i).getFood().getCategoryLabel().toLowerCase().equals("meal")) {
                    filteredList.add(items.get(i));
                    foodNameList.add(items.get(i).getFood().getLabel().toLowerCase());
                }
            } else {
                if (foodNameList.contains(items.get(i).getFood().getLabel().toLowerCase())) {
                    if (!foodbrandList.contains(items.get(i).getFood().getBrand())) {
                        filteredList.add(items.get(i));
                        foodNameList.add(items.get(i).getFood().getLabel().toLowerCase());
                        foodbrandList.add(items.get(i).getFood().getBrand());
                    }
                } else {
                    filteredList.add(items.get(i));
                    foodNameList.add(items.get(i).getFood().getLabel().toLowerCase());
                    foodbrandList.add(items.get(i).getFood().getBrand());
                }
            }
        }
        return filteredList;
    }

    @Override
    public void searchFailed(String errorMsg, boolean isSearchedFromUPC) {
        // Only this exact message text is shown as a toast; any other error text is not displayed
        // here.
        if (errorMsg!=null && errorMsg.equals("Please check your network connection")){
            Toast.makeText(getApplicationContext(),errorMsg,Toast.LENGTH_LONG).show();
        }
        mProgressDialogHandler.dismissDialog();
        // A failed barcode search falls back to a product lookup built from the stored upc. Its
        // outcome returns through barCodeScannedFood or searchFailedUsingUpc.
        if (isSearchedFromUPC) {
            String API="https://world.openfoodfacts.org/api/v0/product/"+upc+".json";
            mProgressDialogHandler.showProgressDialog(this);
            mSearchFoodPresenter.searchFoodUsingUPC(API);
        } else {
            // A plain search failure is first retried silently once. After that, every failure
            // raises a Retry snackbar whose button logs the retry and searches the current text
            // again.
            if (!isEdamamFirstAttempt) {
                mSearchFoodPresenter.searchFood(mSearchFood.getText().toString(), false);
                isEdamamFirstAttempt=true;
            }else{
                mSnackBarHandler.raiseSnackBarForAction("Search Failed, Please Try Again","Retry", new SnackBarHandler.ButtonCallback() {
                    @Override
                    public void buttonClicked() {
                        isRetyClicked=true;
                        Bundle mFoodData = new Bundle();
                        mFoodData.putString("food_name", mSearchFood.getText().toString());
                        mFoodData.putString("country", getResources().getConfiguration().locale.getDisplayCountry());
                        FireBaseAnalyticsHandler.logCustomEventNew("retry_clicked", mFoodData);
                        mSearchFoodPresenter.searchFood(mSearchFood.getText().toString(), false);
                    }
                });

            }
        }
    }

    /**
     * Replaces the suggestion array, but the suggestion panel and its adapter change only when
     * there is at least one suggestion; with none, the placeholder stays visible.
     */
    @Override
    public void searchedAutoData(List<String> autoSuggestion) {
        listInString = new String[autoSuggestion.size()];
        listInString = autoSuggestion.toArray(listInString);
        if (listInString.length > 0) {
            mPlaceHolderLayout.setVisibility(View.GONE);
            mSuggestionLayout.setVisibility(View.VISIBLE);
            SuggestionAdapter adapter = new SuggestionAdapter(SearchFoodItemActivity.this, listInString);
            mSuggestionList.setAdapter(adapter);
        }
    }

    /**
     * Barcode product data becomes a CustomFood through addFood, and the presenter's save ends in
     * customFoodAdded.
     */
    @Override
    public void barCodeScannedFood(ScanBarCodeResponse upcFood) {
        mProgressDialogHandler.dismissDialog();
        createCustomFood(upcFood);

    }

    private void createCustomFood(ScanBarCodeResponse upcFood) {
        addFood(upcFood);
    }

    /**
     * Offers custom food creation with the reused launch Intent when neither barcode lookup found
     * the product.
     */
    @Override
    public void searchFailedUsingUpc(String message) {
        mProgressDialogHandler.dismissDialog();
        mSnackBarHandler.raiseSnackBarForAction(getString(R.string.food_not_found_in_db), "Create", new SnackBarHandler.ButtonCallback() {
            @Override
            public void buttonClicked() {
                Intent mIntent = getIntent();
                mIntent.setClass(getApplicationContext(), AddCustomFoodActivity.class);
                mIntent.putExtra("type_of_recipe", "Food");
                mIntent.putExtra("tag", getIntent().getStringExtra("tag"));
                startActivity(mIntent);
            }
        });
    }

    /**
     * Shows the saved custom food: with a chosen day it goes to the counter detail screen,
     * otherwise to the custom food detail screen. "hints" is sent as null because the food comes
     * from "custom_food".
     */
    @Override
    public void customFoodAdded(CustomFood customFood) {
        Bundle mPassFoodData = new Bundle();
        mPassFoodData.putSerializable("hints", null);
        mPassFoodData.putBoolean("food_from_saved", true);
        mPassFoodData.putString("food_name", customFood.getCustomfood());
        mPassFoodData.putSerializable("custom_food", customFood);
        Intent mIntent = getIntent();
        if (mIntent.getStringExtra("selected_day") != null) {
            mIntent.setClass(SearchFoodItemActivity.this, FoodDetailForCounterActivity.class);
        } else {
            mIntent.setClass(SearchFoodItemActivity.this, FoodDetailCustomFoodActivity.class);
        }
        mIntent.putExtras(mPassFoodData);
        startActivity(mIntent);
    }

    /**
     * Presenter callback for a page of FoodItem results. Setting loading first reopens the paging
     * gate no matter how the response turns out.
     */
    @Override
    public void foodResponse(FoodsSearchResponse foodsSearchResponse) {
        loading = true;
        mProgressBarCenter.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        if (foodsSearchResponse.getFoods().getFood()!=null ) {
            // Integer.parseInt throws NumberFormatException if the total is not a plain integer
            // string.
            totalResultFound = Integer.parseInt(foodsSearchResponse.getFoods().getTotalResults());
            List<FoodItem> foodItems=removeCorruptFoood(foodsSearchResponse.getFoods().getFood());
            mFoodItemList.addAll(foodItems);
            // Paging stays on only while the list holds at least 20 items, fewer than the reported
            // total and fewer than 150. With a total of 45, pages of 20, 20 and 5 give 20 (on), 40
            // (on) and 45 (off, since 45 is not below 45).
            if (mFoodItemList.size()>=20 && mFoodItemList.size()<totalResultFound && mFoodItemList.size()<150) {
                mIsPaginationEnabled=true;
            } else {
                mIsPaginationEnabled=false;
            }
            searchedFoodNewAdapter.notifyDataSetChanged();
            mPlaceHolderLayout.setVisibility(View.GONE);
        }else{
            if (mFoodItemList.size()==0) {
                mSearchFoodPresenter.searchFood(mSearchFood.getText().toString(), false);
                mRecyclerView.setVisibility(View.VISIBLE);
                mFatSecretRecyclerView.setVisibility(View.GONE);
                if (!isMeal) {
                    findViewById(R.id.quick_add).setVisibility(View.VISIBLE);
                    findViewById(R.id.or_label).setVisibility(View.VISIBLE);
                }
                mPlaceHolderTextView.setText("Food not found please create food.\n Please make sure all words spelled correctly.");
                mPlaceHolderLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reopens the paging gate and switches the screen to the HintsItem search for the same text.
     */
    @Override
    public void fatSecretApiFailed() {
        loading = true;
        mSearchFoodPresenter.searchFood(mSearchFood.getText().toString(), false);
        mRecyclerView.setVisibility(View.VISIBLE);
        mFatSecretRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Keeps only items whose description looks like "<portion> - <name>: <value> | ...". For "Per
     * 100g - Calories: 52kcal | Fat: 0.17g", segment 0 is "Per 100g - Calories: 52kcal ", the part
     * after the first "-" is " Calories: 52kcal ", and splitting it on ":" gives 2 parts, so the
     * item is kept. "Per 100g | Fat: 1g" has no "-" and is dropped.
     */
    private List<FoodItem> removeCorruptFoood(List<FoodItem> body) {
        List<FoodItem> filteredList = new ArrayList<>();
        for (int i = 0; i < body.size(); i++) {
            FoodItem itemBody = body.get(i);
            if (itemBody!=null && itemBody.getFoodDescription()!=null && itemBody.getFoodDescription().contains("|")) {
                String itemFoodDescription =  itemBody.getFoodDescription();
                if (itemFoodDescription!=null && itemFoodDescription.contains("|")) {
                    // The pipe is escaped because String.split takes a regular expression, in
                    // which a bare "|" matches the empty string.
                    String[] splittedFoodDescription = itemFoodDescription.split("\\|");
                    if (splittedFoodDescription!=null && splittedFoodDescription.length>0) {
                        if (splittedFoodDescription[0]!=null && splittedFoodDescription[0].contains("-")){
                            String[] spiltFoodQuantity=splittedFoodDescription[0].split("-");
                            if (spiltFoodQuantity!=null && spiltFoodQuantity.length>1){
                                if (spiltFoodQuantity[1].split(":").length>1) {
                                    filteredList.add(itemBody);
                                }
                            }
                        }
                    }
                }
            }
        }
        return filteredList;
    }

    /**
     * The adapter is created once, bound to mHintsList, and later only notified. This works
     * because mHintsList stays the same list instance throughout.
     */
    private void updateAdapter() {
        if (searchedFoodRecyclerViewAdapter == null) {
            searchedFoodRecyclerViewAdapter = new SearchedFoodRecyclerViewAdapter(this, mHintsList);
            searchedFoodRecyclerViewAdapter.setClickListener(this);
            mRecyclerView.setAdapter(searchedFoodRecyclerViewAdapter);
        } else {
            searchedFoodRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Debounces typing. Each edit cancels the pending search, and the search runs only if the text
     * is still at least 3 characters long and has been left alone for 1000 ms. Typing "app" and
     * then "l" within a second searches only "appl". Deleting below 3 characters cancels without
     * searching and leaves the old results on screen.
     */
    class TextWatcherHandler implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mRunnable != null) {
                mHandler.removeCallbacks(mRunnable);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() >= 3) {
                // Resets all result state before each search: the hint list, the page index and
                // the FoodItem list, which makes the HintsItem list the visible one.
                mRunnable = new Runnable() {
                    @Override
                    public void run() {
                        mProgressBar.setVisibility(View.VISIBLE);
                        mProgressBarCenter.setVisibility(View.VISIBLE);
                        isRetyClicked=false;
                        mHintsList.clear();
                        updateAdapter();
                        mPageIndex=0;
                        mFoodItemList.clear();
                        searchedFoodNewAdapter.notifyDataSetChanged();
                        mFatSecretRecyclerView.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        if (NetworkHelper.isOnline(SearchFoodItemActivity.this)) {
                            // The search event is logged only for text longer than 4 characters;
                            // its name depends on the first-food flag in Prefs.
                            if(mSearchFood.getText().toString().length()>4) {
                                Bundle mFoodData = new Bundle();
                                mFoodData.putString("food_name", mSearchFood.getText().toString());
                                mFoodData.putString("country", getResources().getConfiguration().locale.getDisplayCountry());
                                if (Prefs.isFirstFoodAdded(getApplicationContext())){
                                    FireBaseAnalyticsHandler.logCustomEventNew("first_food_searched", mFoodData);
                                }else {
                                    FireBaseAnalyticsHandler.logCustomEventNew("food_searched", mFoodData);
                                }
                            }
                            mSearchedTerm = mSearchFood.getText().toString();
                            mSearchFoodPresenter.searchFood(mSearchFood.getText().toString(),false);
                        } else {
                            Toast.makeText(SearchFoodItemActivity.this, getString(R.string.no_internet_connect), Toast.LENGTH_LONG).show();
                        }
                    }
                };
                mHandler.postDelayed(mRunnable, 1000);
            }
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its view-inflation interceptors apply to this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scanned barcode starts a UPC search and forces brand filtering on, so branded results
        // are kept. This is not saved to Prefs and the checkbox is not updated.
        if (resultCode == Activity.RESULT_OK && requestCode==ACTIVITY_INTENT_CODE) {
            // Get String data from Intent
            mProgressDialogHandler.showProgressDialog(this);
            upc=data.getStringExtra("upc_code");
            mSearchFoodPresenter.searchFood(upc,true);
            mIsBrandChecked=true;
        }
    }

    /**
     * Builds a CustomFood from a barcode product. A kcal-per-serving value of 0 selects the
     * per-100 g fields, otherwise the per-serving fields are used. kJ values are divided by 4.182,
     * so 836.4 kJ becomes 200.0. With an energy unit that is neither "kcal" nor "kj", mCalorie
     * stays empty and the "fill all fields" snackbar is shown instead of saving.
     */
    private void addFood(ScanBarCodeResponse upcFood) {
        String mFoodName = upcFood.getProduct().getProductName();
        // A missing or empty product name falls back to the brands string.
        if(mFoodName==null || mFoodName.isEmpty()){
            mFoodName=upcFood.getProduct().getBrands();
        }
        String mCalorie="";
        String mFat="",mProtein="",mCaroboHydrate="",mServingSize="",mNoOfServings="";
        String mSaturatedFat="",mSugar="",mSodium="";
        if(upcFood.getProduct().getNutriments().getEnergyKcalServing()==0){
            //per hundred field
            if((upcFood.getProduct().getNutriments().getEnergyUnit().toLowerCase()).equals("kcal")){
                mCalorie=String.valueOf(upcFood.getProduct().getNutriments().getEnergyKclPer100G());
            }else if((upcFood.getProduct().getNutriments().getEnergyUnit().toLowerCase()).equals("kj")){
                mCalorie=String.valueOf(upcFood.getProduct().getNutriments().getEnergyKJ100g()/4.182);
            }
            mFat=String.valueOf(upcFood.getProduct().getNutriments().getFat100g());
            mProtein=String.valueOf(upcFood.getProduct().getNutriments().getProtein100g());
            mCaroboHydrate=String.valueOf(upcFood.getProduct().getNutriments().getCarbPer100Gram());
            mSaturatedFat = String.valueOf(upcFood.getProduct().getNutriments().getSaturatedFat100G());
            mSugar = String.valueOf(upcFood.getProduct().getNutriments().getSugar100g());
            mSodium = String.valueOf(upcFood.getProduct().getNutriments().getSodium100G());
            // The per-100 g case records the serving as "Gram" with 100 servings, so the branch
            // below divides every value by 100 to get per-gram figures.
            mServingSize="Gram";
            mNoOfServings="100";
        }else{
            //per serving field
            mServingSize="Serving ("+upcFood.getProduct().getServingSize()+")";
            if((upcFood.getProduct().getNutriments().getEnergyUnit().toLowerCase()).equals("kcal")){
                mCalorie=String.valueOf(upcFood.getProduct().getNutriments().getEnergyKcalServing());
            }else if((upcFood.getProduct().getNutriments().getEnergyUnit().toLowerCase()).equals("kj")){
                mCalorie=String.valueOf(upcFood.getProduct().getNutriments().getEnergyKJServing()/4.182);
            }
            mFat=String.valueOf(upcFood.getProduct().getNutriments().getFatServing());
            mProtein=String.valueOf(upcFood.getProduct().getNutriments().getProteinsServing());
            mCaroboHydrate=String.valueOf(upcFood.getProduct().getNutriments().getCarbohydratesServing());
            mSaturatedFat = String.valueOf(upcFood.getProduct().getNutriments().getSaturatedFatServing());
            mSugar = String.valueOf(upcFood.getProduct().getNutriments().getSugarsServing());
            mSodium = String.valueOf(upcFood.getProduct().getNutriments().getSodiumServing());
            mNoOfServings="1";
        }
        // Not provided by the barcode lookup, so always left empty
        String mMonoUnsaturatedFat = "";
        String mFiber = "";
        String mCalcium = "";
        String mIron = "";
        // Every required field must be non-empty before parsing; the nutrients below are optional
        // and are stored as empty strings when missing.
        if (mFoodName == null || mFoodName.equals("") || mCalorie.equals("") || mFat.equals("") || mProtein.equals("") || mCaroboHydrate.equals("")|| mServingSize.equals("") || mNoOfServings.equals("")) {
            mSnackBarHandler.raiseSnackBar("Please fill all fields", "OK");
        } else {
            // Example for the per-100 g branch: 250 kcal over 100 servings gives a calorie of 2.5,
            // which the constructor receives truncated to 2, while kclInString keeps "2.5".
            float numberOfServing = Float.parseFloat(mNoOfServings);
            if (numberOfServing != 1){
                float calorie=Float.parseFloat(StringCons.getValueInFormat(mCalorie))/numberOfServing;
                float caroboHydrate=Float.parseFloat(StringCons.getValueInFormat(mCaroboHydrate))/numberOfServing;
                float fat=Float.parseFloat(StringCons.getValueInFormat(mFat))/numberOfServing;
                float protein=Float.parseFloat(StringCons.getValueInFormat(mProtein))/numberOfServing;
                CustomFood customFood = new CustomFood(mFoodName, (int) calorie, mServingSize, String.valueOf(fat),
                        String.valueOf(protein), String.valueOf(caroboHydrate));
                customFood.setImage(upcFood.getProduct().getImageUrl());
                if (!mSaturatedFat.isEmpty()) {
                    float saturatedFat = Float.parseFloat(StringCons.getValueInFormat(mSaturatedFat)) / numberOfServing;
                    customFood.setSaturatedfat(String.valueOf(saturatedFat));
                } else {
                    customFood.setSaturatedfat("");
                }
                if (!mMonoUnsaturatedFat.isEmpty()) {
                    float monoUnSaturatedfat = Float.parseFloat(StringCons.getValueInFormat(mMonoUnsaturatedFat)) / numberOfServing;
                    customFood.setMonosaturatedfat(String.valueOf(monoUnSaturatedfat));
                } else {
                    customFood.setMonosaturatedfat("");
                }
                if (!mSugar.isEmpty()) {
                    float sugar = Float.parseFloat(StringCons.getValueInFormat(mSugar)) / numberOfServing;
                    customFood.setSugars(String.valueOf(sugar));
                } else {
                    customFood.setSugars("");
                }
                if (!mFiber.isEmpty()) {
                    float fiber = Float.parseFloat(StringCons.getValueInFormat(mFiber)) / numberOfServing;
                    customFood.setFibers(String.valueOf(fiber));
                } else {
                    customFood.setFibers("");
                }
                if (!mSodium.isEmpty()) {
                    float sodium = Float.parseFloat(StringCons.getValueInFormat(mSodium)) / numberOfServing;
                    customFood.setSodium(String.valueOf(sodium));
                } else {
                    customFood.setSodium("");
                }
                if (!mCalcium.isEmpty()) {
                    float calcium = Float.parseFloat(StringCons.getValueInFormat(mCalcium)) / numberOfServing;
                    customFood.setCalcium(String.valueOf(calcium));
                } else {
                    customFood.setCalcium("");
                }
                if (!mIron.isEmpty()) {
                    float iron = Float.parseFloat(StringCons.getValueInFormat(mIron)) / numberOfServing;
                    customFood.setIron(String.valueOf(iron));
                } else {
                    customFood.setIron("");
                }
                customFood.kclInString = String.valueOf(calorie);
                customFood.numbers=mNoOfServings;

                mSearchFoodPresenter.addCustomFood(customFood);
            }else{
                float caroboHydrate=Float.parseFloat(StringCons.getValueInFormat(mCaroboHydrate));
                float fat=Float.parseFloat(StringCons.getValueInFormat(mFat));
                float protein=Float.parseFloat(StringCons.getValueInFormat(mProtein));
                float calorie=Float.parseFloat(mCalorie);

                CustomFood customFood = new CustomFood(mFoodName, (int) calorie, mServingSize, String.valueOf(fat),
                        String.valueOf(protein), String.valueOf(caroboHydrate));
                customFood.setImage(upcFood.getProduct().getImageUrl());
                if (!mSaturatedFat.isEmpty()) {
                    float saturatedFat = Float.parseFloat(StringCons.getValueInFormat(mSaturatedFat)) / numberOfServing;
                    customFood.setSaturatedfat(String.valueOf(saturatedFat));
                } else {
                    customFood.setSaturatedfat("");
                }
                if (!mMonoUnsaturatedFat.isEmpty()) {
                    float monoUnSaturatedfat = Float.parseFloat(StringCons.getValueInFormat(mMonoUnsaturatedFat)) / numberOfServing;
                    customFood.setMonosaturatedfat(String.valueOf(monoUnSaturatedfat));
                } else {
                    customFood.setMonosaturatedfat("");
                }
                if (!mSugar.isEmpty()) {
                    float sugar = Float.parseFloat(StringCons.getValueInFormat(mSugar)) / numberOfServing;
                    customFood.setSugars(String.valueOf(sugar));
                } else {
                    customFood.setSugars("");
                }
                if (!mFiber.isEmpty()) {
                    float fiber = Float.parseFloat(StringCons.getValueInFormat(mFiber)) / numberOfServing;
                    customFood.setFibers(String.valueOf(fiber));
                } else {
                    customFood.setFibers("");
                }
                if (!mSodium.isEmpty()) {
                    float sodium = Float.parseFloat(StringCons.getValueInFormat(mSodium)) / numberOfServing;
                    customFood.setSodium(String.valueOf(sodium));
                } else {
                    customFood.setSodium("");
                }
                if (!mCalcium.isEmpty()) {
                    float calcium = Float.parseFloat(StringCons.getValueInFormat(mCalcium)) / numberOfServing;
                    customFood.setCalcium(String.valueOf(calcium));
                } else {
                    customFood.setCalcium("");
                }
                if (!mIron.isEmpty()) {
                    float iron = Float.parseFloat(StringCons.getValueInFormat(mIron)) / numberOfServing;
                    customFood.setIron(String.valueOf(iron));
                } else {
                    customFood.setIron("");
                }
                customFood.numbers=mNoOfServings;
                mSearchFoodPresenter.addCustomFood(customFood);
            }
        }
    }

    /**
     * Converts each search_new MeasuresItem into a Measures object with its label, uri and one
     * qualifier list per qualified entry. When the qualified list is absent, setQualified is not
     * called.
     */
    private List<Measures> setMeasures(HintsItem hintsItem) {
        List<Measures> mMeasures = new ArrayList<>();
        for (int i = 0; i < hintsItem.getMeasures().size(); i++) {
            Measures measures = new Measures();
            MeasuresItem measuresItem = hintsItem.getMeasures().get(i);
            measures.setLabel(measuresItem.getLabel());
            measures.setUri(measuresItem.getUri());
            if (measuresItem.getQualified() != null) {

                List<List<QualifierItem>> listList = new ArrayList<>();
                for (int j = 0; j < measuresItem.getQualified().size(); j++) {
                    QualifiedItem mQualifiedItem = measuresItem.getQualified().get(j);
                    List<QualifierItem> mQualifierItems = mQualifiedItem.getQualifiers();
                    listList.add(mQualifierItems);
                }
                measures.setQualified(listList);
            }
            mMeasures.add(measures);
        }
        return mMeasures;
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void fatSecretFoodResponse(FatSecretUPCResponse response) {
    }

    /**
     * Does nothing on this screen; barcode results arrive through searchedData or searchFailed
     * instead.
     */
    @Override
    public void searchedDataBarCode(SearchNewResponse mSearchedFood) {
    }
}
