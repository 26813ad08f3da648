/*
 * Runs the food search screen, where typing, picking a suggestion or a barcode result fills one of
 * two result lists, and a tapped row opens a detail or add screen. When the recipe type is "Food",
 * text of three or more characters is debounced for one second, then sent to the local filter
 * fragment and to SearchFoodPresenter. The presenter calls back into the SearchFoodView methods
 * here. searchedData filters and deduplicates hits into mHintsList. Empty results or failures fall
 * through to autocomplete and then a paged FatSecret search that fills mFoodItemList. The flags
 * mIsLoading, mIsPaginationEnabled, mIsAutoCompleteRequested and isEdamamFirstAttempt, with
 * mPageIndex, carry the state that steers each callback.
 */
package com.jalrorex.healthydiet.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.SearchedFoodNewAdapter;
import com.jalrorex.healthydiet.adapters.SearchedFoodRecyclerViewAdapter;
import com.jalrorex.healthydiet.fatsecret.RequestBuilderFatSecret;
import com.jalrorex.healthydiet.fragments.FilterMyFoodAndMealFragment;
import com.jalrorex.healthydiet.fragments.FrequentFoodsFragment;
import com.jalrorex.healthydiet.fragments.MyCustomFoodsFragment;
import com.jalrorex.healthydiet.fragments.MyFavoritesFoodFragment;
import com.jalrorex.healthydiet.fragments.MyMealsFragment;
import com.jalrorex.healthydiet.fragments.SavedFoodFragment;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view, as the click target of the primary results adapter, and as the
 * injector host for the fragments it holds.
 */
public class AddFoodNewActivity extends AppCompatActivity implements SearchFoodPresenter.SearchFoodView, ClickListener,
        HasSupportFragmentInjector {
    /**
     * Request code that onActivityResult accepts, together with RESULT_OK, before it reads the
     * "upc_code" extra.
     */
    private static final int ACTIVITY_INTENT_CODE = 888;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    @Inject
    public ProgressDialogHandler mProgressDialogHandler;
    @Inject
    SearchFoodPresenter mSearchFoodPresenter;
    @Inject
    DispatchingAndroidInjector<Fragment> mDispatchingAndroidInjector;
    @Inject
    SnackBarHandler mSnackBarHandler;
    private RecyclerView mRecyclerView, mFatSecretRecyclerView;
    private NestedScrollView mNestedScrollView;
    /**
     * Holds the filtered hits of the primary search. SearchedFoodRecyclerViewAdapter is built over
     * this same list object, so the list is cleared and appended in place and never reassigned.
     */
    private List<HintsItem> mHintsList = new ArrayList<>();
    private EditText mSearchFood;
    private boolean loading = true;
    private ListView mSuggestionList;
    private LinearLayout mParentView, mPlaceHolderLayout, mSuggestionLayout, mPlaceHolderFirstTime, mLinearLayout;
    private SearchedFoodRecyclerViewAdapter searchedFoodRecyclerViewAdapter;
    /**
     * Holds the latest autocomplete suggestions. The suggestion list click handler reads its
     * entries by position, and searchedAutoData refills it.
     */
    private String[] listInString;
    private TextView mPlaceHolderTextView, mSearchedFoodLabel;
    private TextView mTipsForBetterResultsTextView;
    private Button mCreateFood, mLoadMore;
    private CheckBox mBrandCheckBox;
    private ProgressBar mProgressBar, mProgressBarCenter;
    private ValueAnimator mAnimator;
    private ValueAnimator mAlphaAnimator;
    private ObjectAnimator objectAnimator;
    private AnimatorSet mPulseAnimatorSet = new AnimatorSet();
    private Handler mHandler = new Handler();
    private Runnable mRunnable;
    /**
     * Set while a next-page request from either scroll listener is pending, so a second
     * bottom-reached event does not send the same request. searchedData clears it.
     */
    private boolean mIsLoading = false;
    /**
     * Holds the last primary search response. Its links.next.href is the URL that the load-more
     * paths pass to searchMoreFood.
     */
    private SearchNewResponse mSearchedFood;
    private String mSearchedTerm = "";
    /**
     * Mirrors the brand checkbox and its stored preference, and chooses which rule
     * getAllgenericMealsFoods applies to the next response.
     */
    private boolean mIsBrandChecked = false;
    /**
     * Read only to decide whether the retry_success event is logged. Each debounced search resets
     * it to false.
     */
    private boolean isRetyClicked;
    private boolean mIsPaginationEnabled;
    /**
     * Limits autocomplete to one request per typed search. The debounced runnable resets it, and
     * searchedData sets it before asking.
     */
    private boolean mIsAutoCompleteRequested;
    /**
     * Holds the total count that FatSecret reports. foodResponse compares it with the loaded count
     * to decide whether paging continues.
     */
    private int totalResultFound;
    private FrequentFoodsFragment mFrequentFoodFragment;
    private MyFavoritesFoodFragment mFavoriteFoodFragment;
    private MyMealsFragment mMyMealsFragment;
    private SavedFoodFragment mSavedFoodFragment;
    private FilterMyFoodAndMealFragment mFilterMyFoodAndMealFragment;
    private LinearLayoutManager layoutManager, layoutManagerFatSecret;
    /**
     * Backs SearchedFoodNewAdapter, which is built over this same list. New FatSecret pages are
     * appended, and only a new typed search clears it.
     */
    private List<FoodItem> mFoodItemList = new ArrayList<>();
    private SearchedFoodNewAdapter searchedFoodNewAdapter;
    /**
     * The FatSecret page to request. It is 0 for each new typed search and grows by one per
     * scroll-triggered page.
     */
    private int mPageIndex = 0;
    /**
     * Set from the scanner result. searchFailed builds the product lookup URL from it when a
     * barcode search fails.
     */
    private String upc;
    /**
     * Stays false until the first non-barcode failure triggers a repeat of the same search. After
     * that, the next failure goes to FatSecret instead.
     */
    private boolean isEdamamFirstAttempt = false;
    private MyCustomFoodsFragment mMyCustomFoodFragment;
    private ViewPager viewPager;

    /**
     * Read from the "is_meal" extra. When true, the quick-add button and its "or" label stay
     * hidden on not-found results.
     */
    private boolean isMeal = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate but before setContentView, so the inflated layout uses the
        // green theme.
        setTheme(R.style.AppThemeGreen);
        // A permit-all thread policy turns off StrictMode detection for this thread, so disk or
        // network work on the main thread raises no StrictMode penalty.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.add_food_item_new);
        FireBaseAnalyticsHandler.logCustomEvent("add_food_new_screen","add_food_new_screen");

        CoordinatorLayout coordinatorLayout = findViewById(R.id.coordinate_layout);
        // The snackbar handler needs its anchor layout before any presenter callback can raise a
        // snackbar.
        mSnackBarHandler.snackBarSetUp(coordinatorLayout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.search_food));

        setUpTabs();


        setUpFilterWithMyFoodAndMeal();
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only after setSupportActionBar, so this call must stay
        // after the previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.inflateMenu(R.menu.menu_search);
        mPlaceHolderLayout = findViewById(R.id.place_holder_layout);
        mPlaceHolderFirstTime = findViewById(R.id.place_holder_layout_first_time);
        mNestedScrollView = findViewById(R.id.nested_scroll_view);
        mSearchedFoodLabel = findViewById(R.id.searched_food_label);


        // Both placeholders start hidden either way. Later the not-found paths show
        // mPlaceHolderLayout with its message.
        if (!Prefs.isFirstFoodAdded(getApplicationContext())) {
            mPlaceHolderFirstTime.setVisibility(View.GONE);
            mPlaceHolderLayout.setVisibility(View.GONE);

        } else {
            mPlaceHolderFirstTime.setVisibility(View.GONE);
            mPlaceHolderLayout.setVisibility(View.GONE);

        }
        mTipsForBetterResultsTextView = findViewById(R.id.tips_for_better_result);
        // Underlines the whole text, from index 0 to its length, so the label reads as a link that
        // opens the tips dialog.
        SpannableString spanString = new SpannableString("Tips for better search results");
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        isMeal = getIntent().getBooleanExtra("is_meal", false);
        mTipsForBetterResultsTextView.setText(spanString);
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);

        // type_of_recipe must be present in the launching intent, because equals is called on it
        // without a null check.
        String mTypeOfRecipe = getIntent().getStringExtra("type_of_recipe");

        mSearchFood = findViewById(R.id.search_food);
        mPlaceHolderTextView = findViewById(R.id.add_food_place_holder_text);
        mSuggestionList = findViewById(R.id.suggestion_list);
        mCreateFood = findViewById(R.id.create_food);
        mBrandCheckBox = findViewById(R.id.brand_checkbox);
        mLoadMore = findViewById(R.id.load_more);
        mProgressBar = findViewById(R.id.progressBar);
        mProgressBarCenter = findViewById(R.id.progressBarCenter);
        mSuggestionLayout = findViewById(R.id.suggestion_layout);
        mFatSecretRecyclerView = findViewById(R.id.fat_secret_recycler_view);
        setUpRecyclerViewFatSecret(mFatSecretRecyclerView, this);
        searchedFoodNewAdapter = new SearchedFoodNewAdapter(getApplicationContext(), mFoodItemList);
        mFatSecretRecyclerView.setAdapter(searchedFoodNewAdapter);


        // Only the "Food" type sets mRecyclerView and the debounced text search. The presenter
        // callbacks that use mRecyclerView depend on this branch having run.
        if (mTypeOfRecipe.equals("Food")) {
            mRecyclerView = findViewById(R.id.searched_item_recyclerview);
            setUpRecyclerView(mRecyclerView, this);
            mSearchFoodPresenter.setSearchFoodView(this);
            mSearchFood.addTextChangedListener(new TextWatcherHandler());

        } else {
            // For any other type, the keyboard Done action opens AllRecipeActivity with the typed
            // text passed as the recipe type, and returns true to consume the action.
            mSearchFood.setOnEditorActionListener((view, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Intent intent = new Intent(AddFoodNewActivity.this, AllRecipeActivity.class);
                    intent.putExtra("type_of_recipe", mSearchFood.getText().toString());
                    intent.putExtra("is_search_with_query", true);
                    intent.putExtra("tag", getIntent().getStringExtra("tag"));
                    startActivity(intent);
                    return true;
                }
                return false;
            });
        }

        // A FatSecret row opens AddFoodWithFatSeretAPIActivity by its food_id. The launching
        // intent is reused, so extras such as selected_day and tag go along with the new bundle.
        searchedFoodNewAdapter.setClickListener(new ClickListener() {
            @Override
            public void itemClicked(View view, int position, ImageView imageView) {
                // The position can be stale after a new search clears the list, so an out-of-range
                // position is ignored.
                if (mFoodItemList.size() > 0 && mFoodItemList.size() > position) {
                    Long foodId = mFoodItemList.get(position).getFoodId();
                    Bundle bundle = new Bundle();
                    new Hints().setFood(new Food());
                    bundle.putBoolean("food_from_saved", false);
                    bundle.putLong("food_id", foodId);
                    bundle.putString("tag", getIntent().getStringExtra("tag"));
                    bundle.putSerializable("food_detail", null);
                    bundle.putSerializable("custom_food", null);
                    // getIntent returns this activity's own intent. setClass and putExtras change
                    // that object, so later getIntent calls in this activity see the new component
                    // and extras.
                    Intent intent = getIntent();
                    if (getIntent().getStringExtra("selected_day") != null)
                        intent.setClass(getApplicationContext(), AddFoodWithFatSeretAPIActivity.class);
                    else {
                        intent.setClass(getApplicationContext(), AddFoodWithFatSeretAPIActivity.class);
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });


        // Paging for the FatSecret list starts when the last item is visible while scrolling down.
        // Paging is switched off while a page request is in flight, and foodResponse decides
        // whether it is switched on again.
        mFatSecretRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    // Example: 5 visible children with the first at position 15 and 20 items in
                    // total gives 5 + 15 >= 20, so the next page is requested.
                    visibleItemCount = layoutManagerFatSecret.getChildCount();
                    totalItemCount = layoutManagerFatSecret.getItemCount();
                    pastVisiblesItems = layoutManagerFatSecret.findFirstVisibleItemPosition();

                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        // End of list reached: request the next FatSecret page
                        if (mIsPaginationEnabled) {
                            // Paging is turned off before the request is sent, so scroll events
                            // that arrive before the response cannot request the same page again.
                            mIsPaginationEnabled = false;
                            loading = false;
                            mPageIndex = mPageIndex + 1;
                            // The request uses the text as it is now in the search box, with the
                            // page index already advanced.
                            RequestBuilderFatSecret requestBuilder = new RequestBuilderFatSecret();
                            try {
                                String mUrl = requestBuilder.buildFoodsSearchUrl(mSearchFood.getText().toString(), mPageIndex);
                                mSearchFoodPresenter.searchFoods(mUrl, mPageIndex);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });


        // A tapped suggestion runs a new primary search for that text. It has no barcode flag and
        // does not clear the lists first.
        mSuggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                if (listInString.length > 0) {
                    mSearchFoodPresenter.searchFood(listInString[pos], false);
                }
            }
        });

        // Opens AddCustomFoodActivity through the reused launching intent, with type_of_recipe
        // forced to "Food" and tag copied back onto it.
        findViewById(R.id.create_food).setOnClickListener(view -> {
            Intent intent = getIntent();
            intent.setClass(AddFoodNewActivity.this, AddCustomFoodActivity.class);
            intent.putExtra("type_of_recipe", "Food");
            intent.putExtra("tag", getIntent().getStringExtra("tag"));
            startActivity(intent);
        });

        // Same reuse of the launching intent as create_food, but it targets QuickAddActivity.
        findViewById(R.id.quick_add).setOnClickListener(view -> {
            Intent intent = getIntent();
            intent.setClass(AddFoodNewActivity.this, QuickAddActivity.class);
            intent.putExtra("type_of_recipe", "Food");
            intent.putExtra("tag", getIntent().getStringExtra("tag"));
            startActivity(intent);
        });

        // The stored brand preference sets both the checkbox and the flag before any search runs,
        // so the first response is filtered by the saved choice.
        boolean isBrandEnabled = Prefs.getIsBrandEnabled(getApplicationContext());
        mBrandCheckBox.setChecked(isBrandEnabled);
        mIsBrandChecked = isBrandEnabled;
        // Each click flips the flag, saves it and syncs the checkbox. Results already on screen
        // are not filtered again, so only the next response is affected.
        mBrandCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Loads the next primary page only when the last response carries a next link. The
        // response then comes back through searchedData, which appends to mHintsList.
        mLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSearchedFood != null && mSearchedFood.getLinks() != null && mSearchedFood.getLinks().getNext() != null) {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBarCenter.setVisibility(View.VISIBLE);
                    mSearchFoodPresenter.searchMoreFood(mSearchedFood.getLinks().getNext().getHref());
                }
            }
        });


        // The filter-search menu item opens BarCodeScannerActivity with the reused launching
        // intent. Returning false leaves the event open to other handlers.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_filter_search) {
                    Intent intent = getIntent();
                    intent.setClass(getApplicationContext(), BarCodeScannerActivity.class);
                    startActivity(intent);
                }

                return false;
            }
        });

        mTipsForBetterResultsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                raiseAlertForBetterSearch();
            }
        });
        mSearchFood.requestFocus();
    }

    /**
     * The filter fragment is created once. The debounced search calls seearchInLocalDB on this
     * same instance with every term.
     */
    private void setUpFilterWithMyFoodAndMeal() {
        mFilterMyFoodAndMealFragment = new FilterMyFoodAndMealFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.filter_container, mFilterMyFoodAndMealFragment);
        ft.commit();
    }

    /**
     * Supplies five tabs, with titles and fragments chosen by position. Each getItem call stores
     * the new fragment in its field, so a fragment created again after its page was destroyed
     * replaces the earlier reference.
     */
    class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {
        public DemoCollectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            Fragment fragment;
            if (i == 0) {
                mSavedFoodFragment = new SavedFoodFragment();
                fragment = mSavedFoodFragment;
            } else if (i == 1) {
                mFrequentFoodFragment = new FrequentFoodsFragment();
                fragment = mFrequentFoodFragment;
            } else if (i == 2) {
                mFavoriteFoodFragment = new MyFavoritesFoodFragment();
                fragment = mFavoriteFoodFragment;
            } else if (i == 3) {
                mMyMealsFragment = new MyMealsFragment();
                fragment = mMyMealsFragment;
            } else {
                mMyCustomFoodFragment = new MyCustomFoodsFragment();
                fragment = mMyCustomFoodFragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Must match the branches in getItem and getPageTitle, which expect positions 0 to 4.
            return 5;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "RECENT";
            } else if (position == 1) {
                return "FREQUENT";
            } else if (position == 2) {
                return "FAVORITES";
            } else if (position == 3) {
                return "MY MEALS";
            } else {
                return "CREATED FOODS";
            }
        }
    }

    /**
     * The pager is shown while the search box is empty. searchedData and foodResponse hide it when
     * results arrive, and clearing the text shows it again.
     */
    private void setUpTabs() {
        viewPager = findViewById(R.id.pager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        DemoCollectionPagerAdapter collectionPagerAdapter = new DemoCollectionPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(collectionPagerAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Inflates a custom layout into an AlertDialog whose OK button only dismisses the dialog.
     */
    private void raiseAlertForBetterSearch() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.search_for_better_result, null);
        Button okButton = view.findViewById(R.id.ok_btn);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * These fields are used only by the FatSecret scroll listener. The primary list listener
     * declares locals with the same names that shadow them.
     */
    int visibleItemCount;
    int totalItemCount;
    int pastVisiblesItems;

    /**
     * Sets up the primary list and assigns layoutManager, which recyclerViewOnScrollListener
     * reads. It also installs the nested-scroll paging listener. The divider decoration overrides
     * onDraw with an empty body, so no divider is drawn.
     */
    public void setUpRecyclerView(RecyclerView recyclerView, Context context) {
        recyclerView.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayout.VERTICAL) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
        handleNestedScrollView();
    }


    /**
     * Sets up the FatSecret list the same way but without a scroll listener. onCreate adds its own
     * paging listener afterwards, and that listener reads layoutManagerFatSecret.
     */
    public void setUpRecyclerViewFatSecret(RecyclerView recyclerView, Context context) {
        recyclerView.setHasFixedSize(false);
        layoutManagerFatSecret = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManagerFatSecret);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayout.VERTICAL) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }


    @Override
    public void itemClicked(View view, int position, ImageView imageView) {
        int caloriesPerHundredGrams = (int) mHintsList.get(position).getFood().getNutrients().getENERCKCAL();
        Bundle bundle = new Bundle();
        HintsNew hintsNew = new HintsNew();
        // The search model's Food is turned into FoodNew by a JSON round trip with Gson, so fields
        // carry over only where their serialized names match.
        com.jalrorex.healthydiet.model.search_new.Food tempFood = mHintsList.get(position).getFood();
        String food = new Gson().toJson(tempFood);
        FireBaseAnalyticsHandler.logCustomEvent("food_item_clicked",food);
        hintsNew.setFood(new Gson().fromJson(food, FoodNew.class));
        List<Measures> measuresList = setMeasures(mHintsList.get(position));
        hintsNew.setMeasures(measuresList);
        bundle.putSerializable("hints", hintsNew);
        bundle.putBoolean("food_from_saved", false);
        bundle.putString("MEASURE", measuresList.get(0).label);
        bundle.putString("food_name", mHintsList.get(position).getFood().getLabel());
        bundle.putString("tag", getIntent().getStringExtra("tag"));
        bundle.putInt("calorie_per_hundred_grams", caloriesPerHundredGrams);
        bundle.putSerializable("food_detail", null);
        bundle.putSerializable("custom_food", null);
        Intent intent = getIntent();
        // is_meal takes priority and opens AddFoodToMealActivity. Otherwise a selected_day extra
        // opens the diet detail screen, and with neither the add-food detail screen opens.
        if (getIntent().getBooleanExtra("is_meal", false))
            intent.setClass(getApplicationContext(), AddFoodToMealActivity.class);
        else if (getIntent().getStringExtra("selected_day") != null)
            intent.setClass(getApplicationContext(), FoodDetailForDietActivity.class);
        else
            intent.setClass(getApplicationContext(), FoodDetailForAddFoodActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Sets the view's top margin to dp_100, fades it to full alpha in 100 ms, then runs the margin
     * from the value it had before this call up to 300 pixels in 100 ms. Both animators go into
     * the shared mPulseAnimatorSet.
     */
    private void animateLayoutTransform(final View view) {

        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        //  This is where the view will finally go
        mAnimator = ValueAnimator.ofInt(params.topMargin, 300);
        mAnimator.setRepeatCount(0);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setDuration(100);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.topMargin = (Integer) animation.getAnimatedValue();
                view.requestLayout();
            }
        });
        view.setVisibility(View.VISIBLE);
        int top = (int) getResources().getDimension(R.dimen.dp_100);
        ((RelativeLayout.LayoutParams) view.getLayoutParams()).topMargin = top;
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 1f);
        fadeAnim.setDuration(100);
        mPulseAnimatorSet.play(fadeAnim).before(mAnimator);
        mPulseAnimatorSet.start();
    }



    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return mDispatchingAndroidInjector;
    }

    @Override
    public void searchedData(SearchNewResponse searchResponse) {
        mProgressBar.setVisibility(View.GONE);
        mProgressBarCenter.setVisibility(View.GONE);
        mProgressDialogHandler.dismissDialog();
        mSearchedFood = searchResponse;
        viewPager.setVisibility(View.GONE);
        // Appending, not replacing, is what lets the load-more paths extend the list.
        mHintsList.addAll(getAllgenericMealsFoods(searchResponse));
        mIsLoading = false;
        if (mHintsList.size() > 0) {
            mSearchedFoodLabel.setVisibility(View.VISIBLE);
            // Which success event is logged depends on whether this response follows the repeat
            // made by searchFailed.
            if (!isEdamamFirstAttempt) {
                Bundle bundle = new Bundle();
                bundle.putString("food_name", mSearchFood.getText().toString());
                bundle.putString("country", getResources().getConfiguration().locale.getDisplayCountry());
                FireBaseAnalyticsHandler.logCustomEventNew("edamam_first_attempt_success", bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("food_name", mSearchFood.getText().toString());
                bundle.putString("country", getResources().getConfiguration().locale.getDisplayCountry());
                FireBaseAnalyticsHandler.logCustomEventNew("edamam_second_attempt_success", bundle);
            }
            if (isRetyClicked) {
                Bundle bundle = new Bundle();
                bundle.putString("food_name", mSearchFood.getText().toString());
                bundle.putString("country", getResources().getConfiguration().locale.getDisplayCountry());
                FireBaseAnalyticsHandler.logCustomEventNew("retry_success", bundle);
            }

            // Lists with fewer than 10 filtered hits also log their size.
            if (mHintsList.size() < 10) {
                Bundle bundle = new Bundle();
                bundle.putString("food_name", mSearchFood.getText().toString());
                bundle.putString("country", getResources().getConfiguration().locale.getDisplayCountry());
                bundle.putString("size", String.valueOf(mHintsList.size()));
                FireBaseAnalyticsHandler.logCustomEventNew("food_count", bundle);
            }
            mLoadMore.setVisibility(View.GONE);
            mSuggestionLayout.setVisibility(View.GONE);
            mPlaceHolderLayout.setVisibility(View.GONE);
            mPlaceHolderFirstTime.setVisibility(View.GONE);
        } else {
            mSearchedFoodLabel.setVisibility(View.GONE);
            Bundle bundle = new Bundle();
            bundle.putString("food_name", mSearchFood.getText().toString());
            bundle.putString("country", getResources().getConfiguration().locale.getDisplayCountry());
            FireBaseAnalyticsHandler.logCustomEventNew("food_not_found_case", bundle);

            // The first empty response asks for autocomplete once. A later empty response passes
            // an empty list to searchedAutoData, which goes straight to FatSecret.
            if (!mIsAutoCompleteRequested) {
                mIsAutoCompleteRequested = true;
                mSearchFoodPresenter.searchAutoCompleteFood(mSearchFood.getText().toString());
            } else {
                searchedAutoData(new ArrayList<>());
            }
            mLoadMore.setVisibility(View.GONE);
            mPlaceHolderLayout.setVisibility(View.GONE);

            if (!isMeal) {
                findViewById(R.id.quick_add).setVisibility(View.VISIBLE);
                findViewById(R.id.or_label).setVisibility(View.VISIBLE);
            }
            mPlaceHolderTextView.setText("Food not found please create food.\n Please make sure all words spelled correctly.");
        }

        // A response without links cannot page further, so the load-more button stays hidden.
        if (mSearchedFood != null && mSearchedFood.getLinks() == null)
            mLoadMore.setVisibility(View.GONE);


        // Only a few results: switch to a FatSecret search instead
        if (mHintsList.size() > 0 && mHintsList.size()<6) {
            mFatSecretRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            RequestBuilderFatSecret requestBuilder = new RequestBuilderFatSecret();
            try {
                String mUrl = requestBuilder.buildFoodsSearchUrl(mSearchFood.getText().toString(), mPageIndex);
                mSearchFoodPresenter.searchFoods(mUrl, mPageIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            updateAdapter();
        }
    }

    /**
     * Items with an empty label are dropped. With mIsBrandChecked set, branded items and the
     * four listed categories pass. Otherwise unbranded items and the three generic or fast
     * categories pass, so branded packaged foods are left out. Duplicates are then removed from
     * the filtered list.
     */
    private List<HintsItem> getAllgenericMealsFoods(SearchNewResponse searchResponse) {
        // Applies the brand rule. Example: a food with brand "X" in category "Packaged foods"
        // passes when mIsBrandChecked is true but is dropped when it is false, since that category
        // is not in the unchecked list. Labels must be non-null, because equals is called on them.
        List<HintsItem> mFinalFilterWithGeneric = new ArrayList<>();
        for (int i = 0; i < searchResponse.getHints().size(); i++) {
            HintsItem mHints = searchResponse.getHints().get(i);
            if (!mHints.getFood().getLabel().equals("")) {
                if (mIsBrandChecked) {
                    if (mHints.getFood().getBrand() != null
                            || mHints.getFood().getCategory().equals("Generic meals")
                            || mHints.getFood().getCategory().equals("Generic foods")
                            || mHints.getFood().getCategory().equals("Fast foods")
                            || mHints.getFood().getCategory().equals("Packaged foods")
                    )
                        mFinalFilterWithGeneric.add(mHints);
                } else {
                    if (mHints.getFood().getBrand() == null
                            || mHints.getFood().getCategory().equals("Generic meals")
                            || mHints.getFood().getCategory().equals("Generic foods")
                            || mHints.getFood().getCategory().equals("Fast foods")
                    )
                        mFinalFilterWithGeneric.add(mHints);
                }
            }
        }

        return removeDuplicates(mFinalFilterWithGeneric);
    }

    /**
     * Keeps the first occurrence by label, compared in lower case. Unbranded items with a seen
     * label are dropped unless their category label is "meal". A branded item with a seen label is
     * kept only if its brand, compared with case, is new. Example: "Apple" without brand is kept,
     * a second "apple" without brand is dropped, "Apple" with brand A is kept, and "Apple" with
     * brand A again is dropped.
     */
    private List<HintsItem> removeDuplicates(List<HintsItem> mFinalFilterWithGeneric) {
        List<String> foodLabel = new ArrayList<>();
        List<String> foodBrand = new ArrayList<>();
        List<HintsItem> mFinalFoodList = new ArrayList<>();
        for (int i = 0; i < mFinalFilterWithGeneric.size(); i++) {

            if (mFinalFilterWithGeneric.get(i).getFood().getBrand() == null) {
                if (!foodLabel.contains(mFinalFilterWithGeneric.get(i).getFood().getLabel().toLowerCase())
                        || mFinalFilterWithGeneric.get(i).getFood().getCategoryLabel().toLowerCase().equals("meal")) {
                    mFinalFoodList.add(mFinalFilterWithGeneric.get(i));
                    foodLabel.add(mFinalFilterWithGeneric.get(i).getFood().getLabel().toLowerCase());
                }
            } else {
                if (foodLabel.contains(mFinalFilterWithGeneric.get(i).getFood().getLabel().toLowerCase())) {
                    if (!foodBrand.contains(mFinalFilterWithGeneric.get(i).getFood().getBrand())) {
                        mFinalFoodList.add(mFinalFilterWithGeneric.get(i));
                        foodLabel.add(mFinalFilterWithGeneric.get(i).getFood().getLabel().toLowerCase());
                        foodBrand.add(mFinalFilterWithGeneric.get(i).getFood().getBrand());
                    }
                } else {
                    mFinalFoodList.add(mFinalFilterWithGeneric.get(i));
                    foodLabel.add(mFinalFilterWithGeneric.get(i).getFood().getLabel().toLowerCase());
                    foodBrand.add(mFinalFilterWithGeneric.get(i).getFood().getBrand());
                }

            }
        }
        return mFinalFoodList;
    }

    /**
     * Debounces typing: each change cancels the pending search, and afterTextChanged schedules a
     * new one 1000 ms later. Example: typing "egg" and then "s" within a second sends only "eggs".
     * The runnable reads the search box when it runs, not the text that scheduled it.
     */
    class TextWatcherHandler implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Runs before afterTextChanged schedules a new runnable, so at most one search is
            // pending at a time.
            if (mRunnable != null) mHandler.removeCallbacks(mRunnable);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Fewer than 3 characters schedules nothing.
            if (editable.length() >= 3) {
                mRunnable = new Runnable() {
                    @Override
                    public void run() {
                        mProgressBar.setVisibility(View.VISIBLE);
                        mProgressBarCenter.setVisibility(View.VISIBLE);
                        isRetyClicked = false;
                        // Both lists and their adapters are reset before the new request, so rows
                        // from the last term do not mix with the new results. The FatSecret page
                        // and the autocomplete flag are reset too.
                        mHintsList.clear();
                        updateAdapter();

                        mPageIndex = 0;
                        mIsAutoCompleteRequested = false;
                        mFoodItemList.clear();
                        searchedFoodNewAdapter.notifyDataSetChanged();
                        mFatSecretRecyclerView.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        if (NetworkHelper.isOnline(AddFoodNewActivity.this)) {
                            // Only terms longer than 4 characters log the searched event, and the
                            // first-food flag chooses which event name is used.
                            if (mSearchFood.getText().toString().length() > 4) {
                                Bundle bundle = new Bundle();
                                bundle.putString("food_name", mSearchFood.getText().toString());
                                bundle.putString("country", getResources().getConfiguration().locale.getDisplayCountry());
                                if (Prefs.isFirstFoodAdded(getApplicationContext()))
                                    FireBaseAnalyticsHandler.logCustomEventNew       ("first_food_searched", bundle);
                                else
                                    FireBaseAnalyticsHandler.logCustomEventNew("food_searched", bundle);
                            }
                            mSearchedTerm = mSearchFood.getText().toString();
                            FireBaseAnalyticsHandler.logCustomEvent("food_item_searched",mSearchFood.getText().toString());
                            // The local filter fragment receives the same term as the remote
                            // search.
                            mFilterMyFoodAndMealFragment.seearchInLocalDB(mSearchedTerm);
                            // The false argument marks this as a text search, not a barcode
                            // search, which matters when searchFailed gets it back.
                            mSearchFoodPresenter.searchFood(mSearchFood.getText().toString(), false);
                        } else {
                            Toast.makeText(AddFoodNewActivity.this, getString(R.string.no_internet_connect), Toast.LENGTH_LONG).show();
                        }
                    }
                };
                // mHandler was created on the main thread with the activity, so the runnable runs
                // on that thread.
                mHandler.postDelayed(mRunnable, 1000); //1sec delay
            } else {
                // An empty box shows the tab pager again. One or two characters leave the screen
                // as it is.
                if (mSearchFood.getText().toString().equals("")) {
                    viewPager.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void searchFailed(String msg, boolean barCodeScannned) {
        if (msg != null && msg.equals("auto")) {
            mFatSecretRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            RequestBuilderFatSecret requestBuilder = new RequestBuilderFatSecret();
            try {
                String mUrl = requestBuilder.buildFoodsSearchUrl(mSearchFood.getText().toString(), mPageIndex);
                mSearchFoodPresenter.searchFoods(mUrl, mPageIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (msg != null && msg.equals("Please check your network connection")) {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
            // The dialog is closed before the barcode branch shows it again for the UPC lookup.
            mProgressDialogHandler.dismissDialog();
            if (barCodeScannned) {
                // The product lookup URL is built from the upc saved in onActivityResult.
                String mFatSecretUrl = "https://world.openfoodfacts.org/api/v0/product/" + upc + ".json";
                mProgressDialogHandler.showProgressDialog(this);
                mSearchFoodPresenter.searchFoodUsingUPC(mFatSecretUrl);
            } else {

                if (!isEdamamFirstAttempt) {
                    // The flag is set after the repeat is sent. The next failure, or the success
                    // event in searchedData, then sees it as true.
                    mSearchFoodPresenter.searchFood(mSearchFood.getText().toString(), false);
                    isEdamamFirstAttempt = true;
                } else {
                    mFatSecretRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    RequestBuilderFatSecret requestBuilder = new RequestBuilderFatSecret();
                    try {
                        String mUrl = requestBuilder.buildFoodsSearchUrl(mSearchFood.getText().toString(), mPageIndex);
                        mSearchFoodPresenter.searchFoods(mUrl, mPageIndex);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }
        }

    }

    @Override
    public void searchedDataBarCode(SearchNewResponse mSearchNewResponse) {

    }

    @Override
    public void searchedAutoData(List<String> mAutoList) {

        listInString = new String[mAutoList.size()];
        listInString = mAutoList.toArray(listInString);
        if (listInString.length > 0) {
            mPlaceHolderLayout.setVisibility(View.GONE);
            mSuggestionLayout.setVisibility(View.GONE);
            // A suggestion that also returns no hits comes back through searchedData, which then
            // goes to FatSecret instead of requesting autocomplete again.
            mSearchFoodPresenter.searchFood(listInString[0], false);
        } else {
            mPlaceHolderLayout.setVisibility(View.VISIBLE);


            mFatSecretRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            RequestBuilderFatSecret requestBuilder = new RequestBuilderFatSecret();
            try {
                String mUrl = requestBuilder.buildFoodsSearchUrl(mSearchFood.getText().toString(), mPageIndex);
                mSearchFoodPresenter.searchFoods(mUrl, mPageIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void barCodeScannedFood(ScanBarCodeResponse mScanBarCodeResponse) {
        mProgressDialogHandler.dismissDialog();
        createCustomFood(mScanBarCodeResponse);
    }

    private void createCustomFood(ScanBarCodeResponse mScanBarCodeResponse) {
        addFood(mScanBarCodeResponse);
    }

    @Override
    public void fatSecretFoodResponse(FatSecretUPCResponse mCustomFoodResponse) {

    }

    @Override
    public void searchFailedUsingUpc(String msg) {
        mProgressDialogHandler.dismissDialog();
        mPlaceHolderLayout.setVisibility(View.VISIBLE);
        mSnackBarHandler.raiseSnackBarForAction(getString(R.string.food_not_found_in_db), "Create", new SnackBarHandler.ButtonCallback() {
            @Override
            public void buttonClicked() {
                Intent intent = getIntent();
                intent.setClass(getApplicationContext(), AddCustomFoodActivity.class);
                intent.putExtra("type_of_recipe", "Food");
                intent.putExtra("tag", getIntent().getStringExtra("tag"));
                startActivity(intent);
            }
        });

    }

    @Override
    public void customFoodAdded(CustomFood mCustomFood) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("hints", null);
        bundle.putBoolean("food_from_saved", true);
        bundle.putString("food_name", mCustomFood.getCustomfood());
        bundle.putSerializable("custom_food", mCustomFood);

        Intent intent = getIntent();
        if (intent.getStringExtra("selected_day") != null)
            intent.setClass(this, FoodDetailForCounterActivity.class);
        else
            intent.setClass(this, FoodDetailCustomFoodActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @Override
    public void foodResponse(FoodsSearchResponse mFoodsSearchResponse) {
        mProgressBarCenter.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        if (mFoodsSearchResponse.getFoods().getFood() != null) {
            viewPager.setVisibility(View.GONE);
            // The total count arrives as a string, and parseInt throws NumberFormatException if it
            // is not a plain integer.
            totalResultFound = Integer.parseInt(mFoodsSearchResponse.getFoods().getTotalResults());
            List<FoodItem> mFilteredFoods = removeCorruptFoood(mFoodsSearchResponse.getFoods().getFood());

            mFoodItemList.addAll(mFilteredFoods);

            // Paging continues only while at least 20 items are loaded, fewer than the total, and
            // fewer than 150. Example: a first page of 20 with a total of 57 keeps paging on. A
            // first page that loses 2 items in removeCorruptFoood leaves 18, so paging stays off.
            if (mFoodItemList.size() >= 20 && mFoodItemList.size() < totalResultFound && mFoodItemList.size() < 150) {
                mIsPaginationEnabled = true;
            } else {
                mIsPaginationEnabled = false;
            }

            searchedFoodNewAdapter.notifyDataSetChanged();

            mPlaceHolderLayout.setVisibility(View.GONE);

        } else {

            // With earlier pages already shown, an empty page changes nothing on screen.
            if (mFoodItemList.size() == 0) {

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

    // Keeps only items whose description has a "label - name: value" part before the first '|'
    private List<FoodItem> removeCorruptFoood(List<com.jalrorex.healthydiet.model.fatsecretsearch.FoodItem> foodList) {

        List<com.jalrorex.healthydiet.model.fatsecretsearch.FoodItem> filteredFoodList = new ArrayList<>();
        for (int i = 0; i < foodList.size(); i++) {
            com.jalrorex.healthydiet.model.fatsecretsearch.FoodItem foodItem = foodList.get(i);
            if (foodItem != null) {
                String foodDescription = foodItem.getFoodDescription();
                if (foodDescription != null) {
                    if (foodDescription.contains("|")) {
                        String data[] = foodDescription.split("\\|");
                        if (data != null && data.length > 0) {
                            String calorieString = data[0];
                            if (calorieString != null && calorieString.contains("-")) {

                                String foodCalorie[] = calorieString.split("-");
                                if (foodCalorie != null && foodCalorie.length > 1 && foodCalorie[1].split(":").length > 1)
                                    filteredFoodList.add(foodItem);
                            }
                        }
                    }
                }
            }
        }

        return filteredFoodList;
    }

    @Override
    public void fatSecretApiFailed() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mFatSecretRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Creates the primary adapter once, over mHintsList, and after that only notifies it. It needs
     * mRecyclerView, which is set only for the "Food" type.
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
     * Requests the next primary page when the last item becomes visible while scrolling down. It
     * uses the same end-of-list test as the FatSecret listener, and mIsLoading blocks repeat
     * requests.
     */
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            System.out.println("dy value " + dy + " dx value " + dx);
            if (dy > 0) //check for scroll down
            {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && !mIsLoading) {
                    // End of list reached: load the next page if there is one

                    if (mSearchedFood != null && mSearchedFood.getLinks() != null && mSearchedFood.getLinks().getNext() != null && mSearchedFood.getLinks().getNext().getHref() != null) {
                        System.out.println("Load More Items");
                        mProgressBar.setVisibility(View.VISIBLE);
                        mIsLoading = true;
                        mSearchFoodPresenter.searchMoreFood(mSearchedFood.getLinks().getNext().getHref());
                    }

                }

            }
        }
    };


    /**
     * Also pages the primary list when the outer NestedScrollView reaches its bottom while
     * scrolling down. Example: with a child 2400 px tall and a view 1600 px tall, scrollY of 800
     * or more counts as the bottom. This and the list listener share the mIsLoading guard.
     */
    private void handleNestedScrollView() {
        // Evoked when the NastedScrollView is scrolled
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // if diff is zero, then the bottom has been reached
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v
                        .getMeasuredHeight())) &&
                        scrollY > oldScrollY && !mIsLoading) {
                    if (mSearchedFood != null && mSearchedFood.getLinks() != null && mSearchedFood.getLinks().getNext() != null && mSearchedFood.getLinks().getNext().getHref() != null) {
                        System.out.println("Load More Items");
                        mProgressBar.setVisibility(View.VISIBLE);
                        mIsLoading = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), "Loading more data, Please wait...", Toast.LENGTH_SHORT).show();
                            }
                        });

                        mSearchFoodPresenter.searchMoreFood(mSearchedFood.getLinks().getNext().getHref());
                    }
                }
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == ACTIVITY_INTENT_CODE) {
            mProgressDialogHandler.showProgressDialog(this);
            upc = data.getStringExtra("upc_code");
            mSearchFoodPresenter.searchFood(upc, true);
            mIsBrandChecked = true;
        }
    }

    /**
     * Builds a CustomFood from a scanned product and hands it to the presenter. A zero serving
     * kcal value selects per-100-gram values, which are divided by 100 to give per-gram values.
     * Otherwise per-serving values are used with a divisor of 1.
     */
    private void addFood(ScanBarCodeResponse item) {
        String mFoodName = item.getProduct().getProductName();
        // A missing or empty product name falls back to the brands string.
        if (mFoodName == null || mFoodName.isEmpty()) {
            mFoodName = item.getProduct().getBrands();
        }
        String mKcalCount = "";
        String mFatCount = "";
        String mProteinCount = "";
        String mCarbsCount = "";
        String mMeasure = "";
        String mSaturatedFatServing = "";
        String mSugar = "";
        String mNumbers = "";
        String mSodium = "";
        // kcal comes from the matching field when the unit is "kcal". For "kj" it is divided by
        // 4.182, so 418.2 kJ gives "100.0". Any other unit leaves it empty, and the check below
        // then rejects the product.
        if (item.getProduct().getNutriments().getEnergyKcalServing() == 0) {
            if (item.getProduct().getNutriments().getEnergyUnit().toLowerCase().equals("kcal")) {
                mKcalCount = String.valueOf(item.getProduct().getNutriments().getEnergyKclPer100G());
            } else if (item.getProduct().getNutriments().getEnergyUnit().toLowerCase().equals("kj")) {
                mKcalCount = String.valueOf(item.getProduct().getNutriments().getEnergyKJ100g() / 4.182);

            } else {
                mKcalCount = "";
            }
            mFatCount = String.valueOf(item.getProduct().getNutriments().getFat100g());
            mProteinCount = String.valueOf(item.getProduct().getNutriments().getProtein100g());
            mCarbsCount = String.valueOf(item.getProduct().getNutriments().getCarbPer100Gram());
            mSaturatedFatServing = String.valueOf(item.getProduct().getNutriments().getSaturatedFat100G());
            mMeasure = "Gram";
            mNumbers = "100";
            mSugar = String.valueOf(item.getProduct().getNutriments().getSugar100g());
            mSodium = String.valueOf(item.getProduct().getNutriments().getSodium100G());

        } else {
            mMeasure = "Serving (" + item.getProduct().getServingSize() + ")";
            if (item.getProduct().getNutriments().getEnergyUnit().toLowerCase().equals("kcal")) {
                mKcalCount = String.valueOf(item.getProduct().getNutriments().getEnergyKcalServing());
            } else if (item.getProduct().getNutriments().getEnergyUnit().toLowerCase().equals("kj")) {
                mKcalCount = String.valueOf(item.getProduct().getNutriments().getEnergyKJServing() / 4.182);
            } else {
                mKcalCount = "";
            }
            mFatCount = String.valueOf(item.getProduct().getNutriments().getFatServing());
            mProteinCount = String.valueOf(item.getProduct().getNutriments().getProteinsServing());
            mCarbsCount = String.valueOf(item.getProduct().getNutriments().getCarbohydratesServing());
            mSaturatedFatServing = String.valueOf(item.getProduct().getNutriments().getSaturatedFatServing());
            mNumbers = "1";
            mSugar = String.valueOf(item.getProduct().getNutriments().getSugarsServing());
            mSodium = String.valueOf(item.getProduct().getNutriments().getSodiumServing());
        }
        // The product is rejected with a snackbar if the name, kcal, fat, protein, carbs, measure
        // or count is empty.
        if (mFoodName == null || mFoodName.equals("") || mKcalCount.equals("") || mFatCount.equals("") || mProteinCount.equals("") || mCarbsCount.equals("") || mMeasure.equals("") || mNumbers.equals("")) {
            mSnackBarHandler.raiseSnackBar("Please fill all fields", "OK");
        } else {
            float numbers = Float.parseFloat(mNumbers);
            // A count of 100 means per-100-gram data, so each value is divided. Example: 250 kcal
            // and 10 g fat per 100 g give 2.5 kcal, stored as int 2, and a fat string of "0.1".
            if (numbers != 1) {
                float kcal = Float.parseFloat(StringCons.getValueInFormat(mKcalCount));
                float carbs = Float.parseFloat(StringCons.getValueInFormat(mCarbsCount));
                float fat = Float.parseFloat(StringCons.getValueInFormat(mFatCount));
                float protein = Float.parseFloat(StringCons.getValueInFormat(mProteinCount));
                float kclInString = kcal / numbers;
                String food_fat = String.valueOf(fat / numbers);
                String food_protein = String.valueOf(protein / numbers);
                String food_carb = String.valueOf(carbs / numbers);
                CustomFood customFood = new CustomFood(mFoodName, (int) kclInString, mMeasure, food_fat, food_protein, food_carb);
                customFood.setImage(item.getProduct().getImageUrl());
                if (!mSaturatedFatServing.isEmpty()) {
                    float mSaturatedFatServingFloat = Float.parseFloat(StringCons.getValueInFormat(mSaturatedFatServing));
                    String mFinalSaturatedFatServing = String.valueOf(mSaturatedFatServingFloat / numbers);
                    customFood.setSaturatedfat(mFinalSaturatedFatServing);
                } else {
                    customFood.setSaturatedfat("");
                }

                String mFatMonoServing = "";

                if (!mFatMonoServing.isEmpty()) {
                    float mFatMonoServingFloat = Float.parseFloat(StringCons.getValueInFormat(mFatMonoServing));
                    String mFinalFatMonoServing = String.valueOf(mFatMonoServingFloat / numbers);
                    customFood.setMonosaturatedfat(mFinalFatMonoServing);
                } else {
                    customFood.setMonosaturatedfat("");
                }
                if (!mSugar.isEmpty()) {
                    float mSugarFloat = Float.parseFloat(StringCons.getValueInFormat(mSugar));
                    String mFinalSugar = String.valueOf(mSugarFloat / numbers);
                    customFood.setSugars(mFinalSugar);
                } else {
                    customFood.setSugars("");
                }

                String mFibersServing = "";
                if (!mFibersServing.isEmpty()) {
                    float mFibersServingFloat = Float.parseFloat(StringCons.getValueInFormat(mFibersServing));
                    String mFinalFibersServing = String.valueOf(mFibersServingFloat / numbers);
                    customFood.setFibers(mFinalFibersServing);
                } else {
                    customFood.setFibers("");
                }
                if (!mSodium.isEmpty()) {
                    float mSodiumFloat = Float.parseFloat(StringCons.getValueInFormat(mSodium));
                    String mFinalSodium = String.valueOf(mSodiumFloat / numbers);
                    customFood.setSodium(mFinalSodium);
                } else {
                    customFood.setSodium("");
                }

                String mCalcium = "";

                if (!mCalcium.isEmpty()) {
                    float mCaclciumFloat = Float.parseFloat(StringCons.getValueInFormat(mCalcium));
                    String mFinalCalcium = String.valueOf(mCaclciumFloat / numbers);
                    customFood.setCalcium(mFinalCalcium);
                } else {
                    customFood.setCalcium("");
                }

                String mIron = "";

                if (!mIron.isEmpty()) {
                    float mIronFloat = Float.parseFloat(StringCons.getValueInFormat(mIron));
                    String mFinalIron = String.valueOf(mIronFloat / numbers);
                    customFood.setIron(mFinalIron);
                } else {
                    customFood.setIron("");
                }


                // Keeps the fractional per-gram kcal, for example "2.5", which the int constructor
                // argument truncates.
                customFood.kclInString = String.valueOf(kclInString);
                customFood.numbers = mNumbers;
                mSearchFoodPresenter.addCustomFood(customFood);
            } else {
                // A per-serving product keeps its values as they are. kcal is parsed directly,
                // without getValueInFormat, and truncated to int.
                float carbs = Float.parseFloat(StringCons.getValueInFormat(mCarbsCount));
                float fat = Float.parseFloat(StringCons.getValueInFormat(mFatCount));
                float protein = Float.parseFloat(StringCons.getValueInFormat(mProteinCount));
                int kclInInt = (int) Float.parseFloat(mKcalCount);
                String food_fat = String.valueOf(fat);
                String food_protein = String.valueOf(protein);
                String food_carb = String.valueOf(carbs);
                CustomFood customFood = new CustomFood(mFoodName, kclInInt, mMeasure, food_fat, food_protein, food_carb);
                customFood.setImage(item.getProduct().getImageUrl());

                if (!mSaturatedFatServing.isEmpty()) {
                    float mSaturatedFatServingFloat = Float.parseFloat(StringCons.getValueInFormat(mSaturatedFatServing));
                    String mFinalSaturatedFatServing = String.valueOf(mSaturatedFatServingFloat / numbers);
                    customFood.setSaturatedfat(mFinalSaturatedFatServing);
                } else {
                    customFood.setSaturatedfat("");
                }

                String mFatMonoServing = "";

                if (!mFatMonoServing.isEmpty()) {
                    float mFatMonoServingFloat = Float.parseFloat(StringCons.getValueInFormat(mFatMonoServing));
                    String mFinalFatMonoServing = String.valueOf(mFatMonoServingFloat / numbers);
                    customFood.setMonosaturatedfat(mFinalFatMonoServing);
                } else {
                    customFood.setMonosaturatedfat("");
                }
                if (!mSugar.isEmpty()) {
                    float mSugarFloat = Float.parseFloat(StringCons.getValueInFormat(mSugar));
                    String mFinalSugar = String.valueOf(mSugarFloat / numbers);
                    customFood.setSugars(mFinalSugar);
                } else {
                    customFood.setSugars("");
                }

                String mFibersServing = "";
                if (!mFibersServing.isEmpty()) {
                    float mFibersServingFloat = Float.parseFloat(StringCons.getValueInFormat(mFibersServing));
                    String mFinalFibersServing = String.valueOf(mFibersServingFloat / numbers);
                    customFood.setFibers(mFinalFibersServing);
                } else {
                    customFood.setFibers("");
                }

                if (!mSodium.isEmpty()) {
                    float mSodiumFloat = Float.parseFloat(StringCons.getValueInFormat(mSodium));
                    String mFinalSodium = String.valueOf(mSodiumFloat / numbers);
                    customFood.setSodium(mFinalSodium);
                } else {
                    customFood.setSodium("");
                }

                String mCalcium = "";
                if (!mCalcium.isEmpty()) {
                    float mCaclciumFloat = Float.parseFloat(StringCons.getValueInFormat(mCalcium));
                    String mFinalCalcium = String.valueOf(mCaclciumFloat / numbers);
                    customFood.setCalcium(mFinalCalcium);
                } else {
                    customFood.setCalcium("");
                }

                String mIron = "";
                if (!mIron.isEmpty()) {
                    float mIronFloat = Float.parseFloat(StringCons.getValueInFormat(mIron));
                    String mFinalIron = String.valueOf(mIronFloat / numbers);
                    customFood.setIron(mFinalIron);
                } else {
                    customFood.setIron("");
                }
                // This branch sets only numbers, leaving kclInString as CustomFood initializes it.
                customFood.numbers = mNumbers;
                mSearchFoodPresenter.addCustomFood(customFood);
            }
        }

    }

    /**
     * Copies each search measure into a Measures with its label and URI. For measures with
     * qualified entries, it also stores each entry's qualifier list in the same order. A null
     * qualified list leaves the field unset.
     */
    private List<Measures> setMeasures(HintsItem hintsItem) {
        List<Measures> measuresList = new ArrayList<>();
        for (int i = 0; i < hintsItem.getMeasures().size(); i++) {
            Measures measures = new Measures();
            MeasuresItem measuresItem = hintsItem.getMeasures().get(i);
            measures.setLabel(measuresItem.getLabel());
            measures.setUri(measuresItem.getUri());
            if (measuresItem.getQualified() != null) {
                List<List<QualifierItem>> qualifierItems = new ArrayList<>();
                for (int j = 0; j < measuresItem.getQualified().size(); j++) {
                    QualifiedItem qualifiedItem = measuresItem.getQualified().get(j);
                    List<QualifierItem> qualifierList = qualifiedItem.getQualifiers();
                    qualifierItems.add(qualifierList);
                }
                measures.setQualified(qualifierItems);
            }
            measuresList.add(measures);
        }

        return measuresList;
    }

}
