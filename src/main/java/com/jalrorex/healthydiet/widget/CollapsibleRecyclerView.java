/*
 * Collapsible card that shows a horizontal list of recipe hits for one meal type, with a benefit
 * banner and a learn-more link. The title row toggles the list, the banner and the frame together.
 * setDataForRecyclerView picks the title and benefit texts for the type and attaches an adapter
 * that reports taps back to itemClicked. A tapped item opens the recipe detail screen with a
 * shared image transition, carrying the tag, day and diet type set earlier, so those setters and
 * the data call must come before any tap. The learn-more link sends buyers to a search for the
 * type and everyone else to the purchase screen.
 */
package com.jalrorex.healthydiet.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.activities.FoodieTypeActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailNewActivity;
import com.jalrorex.healthydiet.adapters.ColapsibleRecyclerViewAdapter;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.DividerItemDecoration;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalendarUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CollapsibleRecyclerView extends FrameLayout implements ClickListener {

    private RecyclerView mRecyclerView;
    private View mTitleContainer;
    private boolean mExpanded = false;
    private TextView mCardTitle;
    private TextView mTitle;
    private ImageView mRecipeBackGroundImage;
    private ImageView mSeeAll;
    /**
     * Meal type keys are compared exactly in setDataForRecyclerView; only breakfast, lunch, snack
     * and dinner select texts there.
     */
    public static final String WEIGHT_LOSS_DIET = "weight loss diet";
    public static final String WEIGHT_LOSS_BREAKFAST = "breakfast";
    public static final String WEIGHT_LOSS_LUNCH = "lunch";
    public static final String WEIGHT_LOSS_DINNER = "dinner";
    public static final String WEIGHT_LOSS_SNACS = "snack";
    /**
     * Kept from the last setDataForRecyclerView call; itemClicked reads the recipe and the hit
     * from it by position.
     */
    private List<Hits> mRecipeList;
    private String mType;
    /**
     * Held only for getActivity; itemClicked uses the context instead.
     */
    private Activity mActivity;
    private String mSelectedDay;
    private String mSelectedDate;
    private String mDietType;
    private String mTag;
    private TextView mBenefitLabel;
    private RelativeLayout mRelativeLayout;
    private RelativeLayout mBenefitLayout;
    private FrameLayout mFrameLayout;

    public CollapsibleRecyclerView(Context context) {
        this(context, null);
    }

    public CollapsibleRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.RecyclerViewSegmentView, 0, 0);

        // Only the title text attribute is used; it seeds the card title and its accessibility
        // text before any data is set.
        final String titleText = a.getString(R.styleable.RecyclerViewSegmentView_RVtitleText);
        a.getColor(R.styleable.RecyclerViewSegmentView_RVtitleColor, 0);
        a.getString(R.styleable.RecyclerViewSegmentView_RVtitleText);

        a.recycle();
        final View view = LayoutInflater.from(context).inflate(R.layout.collapsible_segment_recycler_view, this, true);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        mBenefitLayout = (RelativeLayout) view.findViewById(R.id.benefit_layout);
        mRecipeBackGroundImage = (ImageView) view.findViewById(R.id.image);
        mBenefitLabel = (TextView) view.findViewById(R.id.benefit_label);
        mFrameLayout = (FrameLayout) view.findViewById(R.id.framelayout);
        mSeeAll = (ImageView) view.findViewById(R.id.see_all);
        mTitle = (TextView) view.findViewById(R.id.title);
        setUpRecyclerView(mRecyclerView, getContext());
        mTitleContainer = view.findViewById(R.id.title_container);
        mCardTitle = (TextView) view.findViewById(R.id.card_title);
        mCardTitle.setText(titleText);
        setTitleContentDescription(titleText);
        // The title and the see-all arrow stay hidden until setDataForRecyclerView makes them
        // visible.
        mCardTitle.setVisibility(GONE);
        mSeeAll.setVisibility(GONE);
        final Transition transition = TransitionInflater.from(getContext())
                .inflateTransition(R.transition.info_card_toggle);
        // One listener flips the expanded state and shows or hides the list, the benefit banner
        // and the frame together. It animates over 300 ms on expand and 200 ms on collapse across
        // the parent's children, then refreshes the spoken state so it matches.
        View.OnClickListener onClickListener =
                v -> {
                    mExpanded = !mExpanded;
                    transition.setDuration(mExpanded ? 300 : 200);
                    TransitionManager.beginDelayedTransition((ViewGroup) view.getParent(),
                            transition);
                    mRecyclerView.setVisibility(mExpanded ? VISIBLE : GONE);
                    mBenefitLayout.setVisibility(mExpanded ? VISIBLE : GONE);
                    mFrameLayout.setVisibility(mExpanded ? VISIBLE : GONE);
                    mSeeAll.setRotation(mExpanded ? 180f : 0f);
                    mSeeAll.setActivated(mExpanded);
                    mCardTitle.setActivated(mExpanded);
                    setTitleContentDescription(titleText);
                };

        // If the app is purchased, the link opens the recipe search for the current meal type as a
        // query search; mType is null until data is set. Otherwise it goes to the purchase screen.
        view.findViewById(R.id.learn_more).setOnClickListener(v -> {
            if (Prefs.getIsAppPurchased(getContext())) {
                Intent foodieActivity = new Intent(getContext(), FoodieTypeActivity.class);
                foodieActivity.putExtra("type_of_recipe", mType);
                foodieActivity.putExtra("is_search_with_query", true);
                getContext().startActivity(foodieActivity);
            } else {
                Intent intent = new Intent(getContext(), BuyAppActivity.class);
                getContext().startActivity(intent);
            }
        });

        mTitleContainer.setOnClickListener(onClickListener);
    }

    /**
     * Lays the items out in a horizontal row with dividers and default item animations.
     */
    public void setUpRecyclerView(RecyclerView recyclerView, Context context) {
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public void setSelectedDay(String day) {
        mSelectedDay = day;
    }

    public void setSelectedDate(String date) {
        mSelectedDate = date;
    }

    public void setDietType(String dietType) {
        mDietType = dietType;
    }

    /**
     * Returns only what setTag(String) stored. A call to View.setTag(Object) with a non-String
     * argument writes the view's own tag, which this getter never reads.
     */
    @Override
    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    /**
     * type must be non-null, since equals is called on it. Other types, such as WEIGHT_LOSS_DIET,
     * keep the previous card and benefit texts. The header shows the type in upper case, so lunch
     * becomes LUNCH. The list is stored for itemClicked and given to a new adapter with this view
     * as its click listener.
     */
    public void setDataForRecyclerView(List<Hits> list, String type) {
        mType = type;
        mCardTitle.setVisibility(VISIBLE);
        mSeeAll.setVisibility(VISIBLE);
        if (type.equals(WEIGHT_LOSS_BREAKFAST)) {
            mCardTitle.setText(getContext().getString(R.string.breakfast_suggestions));
            mBenefitLabel.setText(getContext().getString(R.string.breakfast_benefit));
        } else if (type.equals(WEIGHT_LOSS_LUNCH)) {
            mCardTitle.setText(getContext().getString(R.string.lunch_suggestions));
            mBenefitLabel.setText(getContext().getString(R.string.lunch_benefit));
        } else if (type.equals(WEIGHT_LOSS_SNACS)) {
            mCardTitle.setText(getContext().getString(R.string.snack_suggestions));
            mBenefitLabel.setText(getContext().getString(R.string.snack_benefit));
        } else if (type.equals(WEIGHT_LOSS_DINNER)) {
            mCardTitle.setText(getContext().getString(R.string.dinner_suggestions));
            mBenefitLabel.setText(getContext().getString(R.string.dinner_benefit));
        }
        mTitle.setText(mType.toUpperCase());
        mRecipeList = list;
        ColapsibleRecyclerViewAdapter adapter = new ColapsibleRecyclerViewAdapter(getContext(), list, mType);
        adapter.setClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }


    /**
     * With the title Breakfast and the card collapsed, the description is "Breakfast, " followed
     * by the collapsed string. The toggle listener calls this after each flip.
     */
    public void setTitleContentDescription(String title) {
        Resources resources = getResources();
        mCardTitle.setContentDescription(title + ", "
                + (mExpanded ? resources.getString(R.string.expanded)
                : resources.getString(R.string.collapsed)));
    }

    /**
     * This only ever shows the list; passing false leaves the visibility as it is.
     */
    public void setVisibilityOfRecyclerView(boolean recyclerView) {
        if (recyclerView) {
            mRecyclerView.setVisibility(VISIBLE);
        }
    }

    public Activity getActivity() {
        return mActivity;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }


    /**
     * position indexes mRecipeList, so data must be set first. Both branches build the same extras
     * and differ only in is_pro_recipe, which is true when the app is not purchased. The view's
     * context is cast to Activity for the scene transition, so this view must live in an
     * Activity's context.
     */
    @Override
    public void itemClicked(View view, int position, ImageView imageView) {
        if(!Prefs.getIsAppPurchased(getContext())) {
            Bundle bundle = new Bundle();
            CalendarUtils.today();
            new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            bundle.putSerializable("recipe", mRecipeList.get(position).getRecipe());
            bundle.putSerializable("hits", mRecipeList.get(position));
            bundle.putString("tag", mTag);
            bundle.putString("selected_day", mSelectedDay);
            bundle.putString("diet_type", mDietType);
            bundle.putBoolean("is_pro_recipe", true);
            // The clicked image's transition name goes both into the extras and into the
            // shared-element options, so the detail screen can match the same name.
            String imageTransitionName = ViewCompat.getTransitionName(imageView);
            // Bundle up the details and start the activity
            bundle.putString("Image_name", imageTransitionName);
            Intent intent = new Intent(getContext(), RecipeDetailNewActivity.class);
            intent.putExtras(bundle);

            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation((Activity) getContext(), imageView,
                            ViewCompat.getTransitionName(imageView));
            // Start the Intent
            getContext().startActivity(intent, options.toBundle());
        } else {
            Bundle bundle = new Bundle();
            CalendarUtils.today();
            new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            bundle.putSerializable("recipe", mRecipeList.get(position).getRecipe());
            bundle.putSerializable("hits", mRecipeList.get(position));
            bundle.putString("tag", mTag);
            bundle.putString("selected_day", mSelectedDay);
            bundle.putString("diet_type", mDietType);
            bundle.putBoolean("is_pro_recipe", false);
            String imageTransitionName = ViewCompat.getTransitionName(imageView);
            // Bundle up the details and start the activity
            bundle.putString("Image_name", imageTransitionName);
            Intent intent = new Intent(getContext(), RecipeDetailNewActivity.class);
            intent.putExtras(bundle);

            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation((Activity) getContext(), imageView,
                            ViewCompat.getTransitionName(imageView));
            // Start the Intent
            getContext().startActivity(intent, options.toBundle());
        }
    }
}
