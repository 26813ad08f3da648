/*
 * Renders a titled, horizontally scrolling card of recipes for one meal or diet category and
 * routes taps either to recipe screens or to the purchase screen. The constructor inflates the
 * layout and wires the title, see-all and learn-more clicks. setDataForRecyclerView then supplies
 * the list and category, which sets the card texts and installs an adapter that reports back
 * through itemClicked and clicked. itemClicked reads mActivity, mSelectedDay and mDietType, and
 * clicked reads mTryAnotherRecipeInterface and mSelectedDayOfDietPlan, so those setters must run
 * before the user taps. Purchase state is read from Prefs at each click rather than cached.
 */
package com.jalrorex.healthydiet.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AllRecipeActivity;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.activities.LearnMoreAboutDietActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailNewActivity;
import com.jalrorex.healthydiet.adapters.KetoDietRecipeRecyclerViewAdapter;
import com.jalrorex.healthydiet.adapters.KetoHorizontalRecyclerViewAdapter;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.DividerItemDecoration;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.model.RecipeResponseNew;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalendarUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class KetoSegmantPlanView extends FrameLayout implements ClickListener,
        KetoHorizontalRecyclerViewAdapter.TryAnotherItemInterface {
    /**
     * Category keys that setDataForRecyclerView matches exactly (case-sensitive) to pick the card
     * and benefit strings; the same value is later sent as the "type_of_recipe" extra.
     */
    public static final String WEIGHT_LOSS_DIET = "weight loss diet";
    public static final String WEIGHT_LOSS_BREAKFAST = "weight loss breakfast";
    public static final String WEIGHT_LOSS_LUNCH = "healthy lunch";
    public static final String WEIGHT_LOSS_SNACS = "healthy snack";
    public static final String WEIGHT_LOSS_DINNER = "healthy dinner";
    private TextView mCardTitle;
    private View mTitleContainer;
    private boolean mExpanded = false;
    private RecyclerView mRecyclerView;
    /**
     * Category last passed to setDataForRecyclerView; it stays null until then, which is why the
     * learn-more click checks it and does nothing without it.
     */
    private String mType;
    private ImageView mRecipeBackGroundImage;
    private TextView mBenefitLabel;
    private TextView mTitle;
    private TextView mSeeAll;
    private KetoDietRecipeRecyclerViewAdapter.TryAnotherRecipeInterface mTryAnotherRecipeInterface;
    private Activity mActivity;
    /**
     * Backs the String getTag/setTag pair and is overwritten by itemClicked with a dated meal-slot
     * value, so it carries whichever was written last.
     */
    private String mTag;

    /**
     * Same list instance handed to the adapter, so an adapter position indexes straight into it in
     * itemClicked.
     */
    private List<RecipeHits> mRecipeList;
    private String mSelectedDay;
    private String mDietType;

    private RelativeLayout mRelativeLayout;
    private String mSelectedDayOfDietPlan;



    public KetoSegmantPlanView(Context context) {
        this(context, null);
    }

    public KetoSegmantPlanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Index 0 of the styled attributes is read as the card title and used for both the title text
     * and its accessibility description; the array is recycled before inflation because nothing
     * else is read from it.
     */
    public KetoSegmantPlanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RecyclerViewSegmentView, 0,
                0);
        final String title = ta.getString(0);
        ta.getColor(1, 0);
        ta.getString(0);


        ta.recycle();
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // this view's own children.
        final View
                view =
                LayoutInflater.from(context).inflate(R.layout.segment_recycler_view_diet_plan, this, true);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        mRecipeBackGroundImage = view.findViewById(R.id.image);
        mBenefitLabel = view.findViewById(R.id.benefit_label);
        mSeeAll = view.findViewById(R.id.see_all);
        mTitle = view.findViewById(R.id.title);
        setUpRecyclerView(mRecyclerView, getContext());
        mTitleContainer = view.findViewById(R.id.title_container);
        mCardTitle = view.findViewById(R.id.card_title);
        mCardTitle.setText(title);
        setTitleContentDescription(title);


        // Title-container handler; unlike the see-all handler it sends no "tag" extra, so the two
        // entry points differ only in that extra.
        OnClickListener onClickListener = view1 -> {
            if (Prefs.getIsAppPurchased(getContext())) {
                Intent i = new Intent(getContext(), AllRecipeActivity.class);
                i.putExtra("type_of_recipe", mType);
                i.putExtra("is_search_with_query", true);
                getContext().startActivity(i);
            } else {
                Intent i = new Intent(getContext(), BuyAppActivity.class);
                getContext().startActivity(i);
            }
        };
        // Purchased users go to the full recipe list for the current category together with the
        // tag from getTag; everyone else is sent to the purchase screen.
        mSeeAll.setOnClickListener(view12 -> {
            if (Prefs.getIsAppPurchased(getContext())) {
                Intent i = new Intent(getContext(), AllRecipeActivity.class);
                i.putExtra("type_of_recipe", mType);
                i.putExtra("is_search_with_query", true);
                i.putExtra("tag", getTag());
                getContext().startActivity(i);
            } else {
                Intent i = new Intent(getContext(), BuyAppActivity.class);
                getContext().startActivity(i);
            }
        });
        view.findViewById(R.id.learn_more).setOnClickListener(view13 -> {
            if (mType != null) {
                Intent intent = new Intent(getContext(), LearnMoreAboutDietActivity.class);
                intent.putExtra("type", mType);
                getContext().startActivity(intent);
            }
        });
        mTitleContainer.setOnClickListener(onClickListener);
    }

    /**
     * Configures the list as a single horizontal row with a divider decoration; addItemDecoration
     * adds another decoration each time it runs, so calling this twice on the same list stacks
     * dividers.
     */
    public void setUpRecyclerView(final RecyclerView recyclerView, final Context context) {
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    public void setSelectedDay(String eatFullDay){
        this.mSelectedDay = eatFullDay;
    }

    public void setDietType(String dietType){
        this.mDietType = dietType;
    }

    /**
     * Returns the String field, not the tag stored by View, so View.setTag(Object) values are
     * invisible here; only this class's setTag(String) feeds it.
     */
    @Override
    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }

    /**
     * Precondition: type must be non-null, since type.equals is called first. A type outside the
     * five constants and "favorite" leaves the card title and benefit label as they were.
     */
    public void setDataForRecyclerView(List<RecipeHits> list, String type) {
        if (type.equals(WEIGHT_LOSS_BREAKFAST)) {
            mCardTitle.setText(getContext().getString(R.string.breakfast_suggestions));
            mBenefitLabel.setText(getContext().getString(R.string.breakfast_benefit));
        } else if (type.equals(WEIGHT_LOSS_LUNCH)) {
            mCardTitle.setText(getContext().getString(R.string.lunch_suggestions));
            mBenefitLabel.setText(getContext().getString(R.string.lunch_benefit));
        } else if (type.equals(WEIGHT_LOSS_DIET)) {
            mCardTitle.setText(getContext().getString(R.string.weight_loss_suggestions));
            mBenefitLabel.setText(getContext().getString(R.string.weight_loss_benefit));
        } else if (type.equals(WEIGHT_LOSS_SNACS)) {
            mCardTitle.setText(getContext().getString(R.string.snack_suggestions));
            mBenefitLabel.setText(getContext().getString(R.string.snack_benefit));
        } else if (type.equals(WEIGHT_LOSS_DINNER)) {
            mCardTitle.setText(getContext().getString(R.string.dinner_suggestions));
            mBenefitLabel.setText(getContext().getString(R.string.dinner_benefit));
        } else if (type.equals("favorite")) {
            mBenefitLabel.setVisibility(View.GONE);
        }
        this.mType = type;
        mTitle.setVisibility(View.GONE);
        mTitle.setText(mType.toUpperCase());
        // For these three categories a user who has not purchased gets a disabled list and the pro
        // label; a purchased user keeps whatever see-all text the view already had, while every
        // other category gets the see-all text.
        if (mType.equals("low-sodium") || (mType.equals("low-carb")
                | mType.equals("high-fiber"))) {
            if (!Prefs.getIsAppPurchased(getContext())) {
                mRecyclerView.setEnabled(false);
                mSeeAll.setText(getContext().getString(R.string.pro));
            }
        } else {
            mSeeAll.setText(getContext().getString(R.string.see_all));
        }
        mRecipeList = list;
        mRecyclerView.setVisibility(View.VISIBLE);
        // A new adapter is built on every call, replacing the old one; this view registers as both
        // its click listener and its try-another listener.
        KetoHorizontalRecyclerViewAdapter adapter = new KetoHorizontalRecyclerViewAdapter(
                getContext(), list, mType);
        adapter.setTryAnotherItemInterface(this);
        adapter.setClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * mExpanded is not changed anywhere in this class, so the description ends with the collapsed
     * string, e.g. "Breakfast, " followed by that string.
     */
    private void setTitleContentDescription(final String title) {
        Resources res = getResources();
        mCardTitle.setContentDescription(title + ", " + (mExpanded
                ? res.getString(R.string.expanded)
                : res.getString(R.string.collapsed)));
    }

    /**
     * Only ever shows the list; passing false leaves the current visibility unchanged.
     */
    public void setVisibilityOfRecyclerView(boolean visibility) {
        if (visibility) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * The stored activity is used as the source of the shared-element transition in itemClicked,
     * so it must be set before any item is tapped.
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void setTryAnotherRecipeInterface(KetoDietRecipeRecyclerViewAdapter.TryAnotherRecipeInterface tryAnotherRecipeInterface) {
        this.mTryAnotherRecipeInterface = tryAnotherRecipeInterface;
    }

    /**
     * Free users tapping position 4 or later in a non-favorite card are sent to purchase;
     * otherwise the chosen recipe opens in the detail screen with a shared-element animation on
     * the tapped image.
     */
    @Override
    public void itemClicked(View view, int position, ImageView imageView) {
        if(!Prefs.getIsAppPurchased(getContext())) {
            // Free users may open only the first four recipes, favorites excepted
            if(position > 3 && !mType.equals("favorite")){
                Intent i = new Intent(getContext(), BuyAppActivity.class);
                getContext().startActivity(i);
            }else {
                Bundle bundle = new Bundle();
                CalendarUtils.today();
                SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
                String currDate = simpleDate.format(new Date());
                // Positions 0 to 3 map to meal slots as today's date in yyyy-MM-dd form, then "$",
                // then the slot, e.g. position 2 gives that date followed by "$Snacs"; other
                // positions leave mTag as it was.
                if (position == 0) {
                    mTag = currDate + "$Breakfast";
                } else if (position == 1) {
                    mTag = currDate + "$Lunch";
                } else if (position == 2) {
                    mTag = currDate + "$Snacs";
                } else if (position == 3) {
                    mTag = currDate + "$Dinner";
                }
                boolean isProRecipe = !Prefs.getIsAppPurchased(getContext());
                // Gson round trip: the list item is written to JSON and read back as Hits, and its
                // recipe part as RecipeResponseNew, which works only where field names line up;
                // both results are then put into the bundle with putSerializable.
                String recipe = new Gson().toJson(mRecipeList.get(position));
                String responseNew = new Gson().toJson(mRecipeList.get(position).getRecipe());
                RecipeResponseNew recipeResponse = new Gson().fromJson(responseNew, RecipeResponseNew.class);
                Hits hits = new Gson().fromJson(recipe, Hits.class);
                bundle.putSerializable("recipe", recipeResponse);
                bundle.putSerializable("hits", hits);
                bundle.putString("tag", mTag);
                bundle.putString("selected_day", mSelectedDay);
                bundle.putString("diet_type", mDietType);
                bundle.putBoolean("is_pro_recipe", isProRecipe);
                // The tapped image's transition name is both passed as an extra and used as the
                // shared-element name, so the detail screen can match the same element.
                bundle.putString("Image_name", ViewCompat.getTransitionName(imageView));
                Intent intent = new Intent(getContext(), RecipeDetailNewActivity.class);
                intent.putExtras(bundle);
                final androidx.core.app.ActivityOptionsCompat activityOptions = androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity,
                        imageView, ViewCompat.getTransitionName(imageView));
                getContext().startActivity(intent, activityOptions.toBundle());
            }
        }else {
            // Purchased path: any position opens the detail screen, and unlike the free path no
            // "is_pro_recipe" extra is put into the bundle.
            Bundle bundle = new Bundle();
            CalendarUtils.today();
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
            String currDate = simpleDate.format(new Date());
            if (position == 0) {
                mTag = currDate + "$Breakfast";
            } else if (position == 1) {
                mTag = currDate + "$Lunch";
            } else if (position == 2) {
                mTag = currDate + "$Snacs";
            } else if (position == 3) {
                mTag = currDate + "$Dinner";
            }
            String recipe = new Gson().toJson(mRecipeList.get(position));
            String responseNew = new Gson().toJson(mRecipeList.get(position).getRecipe());
            RecipeResponseNew recipeResponse = new Gson().fromJson(responseNew, RecipeResponseNew.class);
            Hits hits = new Gson().fromJson(recipe, Hits.class);
            bundle.putSerializable("recipe", recipeResponse);
            bundle.putSerializable("hits", hits);
            bundle.putString("tag", mTag);
            bundle.putString("selected_day", mSelectedDay);
            bundle.putString("diet_type", mDietType);
            bundle.putString("Image_name", ViewCompat.getTransitionName(imageView));
            Intent intent = new Intent(getContext(), RecipeDetailNewActivity.class);
            intent.putExtras(bundle);
            final androidx.core.app.ActivityOptionsCompat activityOptions = androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity,
                    imageView, ViewCompat.getTransitionName(imageView));
            getContext().startActivity(intent, activityOptions.toBundle());
        }
    }

    /**
     * Forwards a try-another tap to the registered callback together with the plan day; a null
     * callback from a missing setTryAnotherRecipeInterface call would throw here.
     */
    @Override
    public void clicked(int position) {
        mTryAnotherRecipeInterface.positionSelected(mSelectedDayOfDietPlan, position);
    }

    /**
     * Plan day passed unchanged to the try-another callback; it is separate from mSelectedDay,
     * which goes only into the detail-screen bundle.
     */
    public void setSelectedDayOfDietPlan(String day){
        this.mSelectedDayOfDietPlan = day;
    }


}
