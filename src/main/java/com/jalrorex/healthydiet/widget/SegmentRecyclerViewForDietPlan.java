/*
 * Card that shows one horizontal row of recipes for a meal or diet type and routes taps to other
 * screens. The constructor inflates segment_recycler_view_diet_plan, wires the title, See All and
 * learn-more clicks, and sets up the list. setDataForRecyclerView must then supply the recipes and
 * type; it sets the labels, the purchase gating and the adapter. The adapter calls back into
 * itemClicked, which builds a date-based tag and opens recipe details with a shared-element
 * transition, and into clicked, which forwards to the host's TryAnotherRecipeInterface. mType,
 * mRecipeList and mTag are shared between the data setup and these click handlers.
 */
package com.jalrorex.healthydiet.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AllRecipeActivity;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.activities.LearnMoreAboutDietActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailNewActivity;
import com.jalrorex.healthydiet.adapters.HealthyDietPlanRecyclerViewAdapter;
import com.jalrorex.healthydiet.adapters.HorizontalRecyclerViewForDietPlan;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.DividerItemDecoration;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalendarUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SegmentRecyclerViewForDietPlan extends FrameLayout implements ClickListener, HorizontalRecyclerViewForDietPlan.TryAnotherItemInterface {

    /**
     * Type keys matched by setDataForRecyclerView to pick the card title and benefit text. Any
     * other type except "favorite" leaves both labels as they were.
     */
    public static final String WEIGHT_LOSS_BREAKFAST = "weight loss breakfast";
    public static final String WEIGHT_LOSS_LUNCH = "healthy lunch";
    public static final String WEIGHT_LOSS_SNACS = "healthy snack";
    public static final String WEIGHT_LOSS_DINNER = "healthy dinner";
    public static final String WEIGHT_LOSS_DIET = "weight loss diet";

    private Activity mActivity ;
    private TextView mCardTitle;
    private View mTitleContainer;
    private RecyclerView mRecyclerView ;
    private TextView mTitle ;
    private TextView mSeeAll ;
    private TextView mBenefitLabel ;
    private ImageView mRecipeBackGroundImage ;
    /**
     * Read only when building the title's content description. Nothing in this class sets it to
     * true, so the description uses the collapsed string.
     */
    private boolean mExpanded = false;
    /**
     * Date-and-meal key set by setTag or by itemClicked. It is sent as an extra by See All and
     * passed to recipe details.
     */
    private String mTag;
    private String mDietType;
    /**
     * Type last given to setDataForRecyclerView. It is null until then, so learn-more taps do
     * nothing before data arrives.
     */
    private String mType ;
    /**
     * Same list that is handed to the adapter, so the positions reported to itemClicked index it
     * directly.
     */
    private List<Hits> mRecipeList ;
    private RelativeLayout mRelativeLayout ;
    private String mSelectedDay ;
    private HealthyDietPlanRecyclerViewAdapter.TryAnotherRecipeInterface mTryAnotherRecipeInterface ;

    public SegmentRecyclerViewForDietPlan(@NonNull Context context) {
        this(context,null);
    }

    public SegmentRecyclerViewForDietPlan(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public SegmentRecyclerViewForDietPlan(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        // Index 0 of RecyclerViewSegmentView is read as the small title, which the card shows
        // before any data is set.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RecyclerViewSegmentView,0,0);
        String smallTitle = attributes.getString(0);
        attributes.getColor(1, Color.TRANSPARENT);
        attributes.getString(0);
        attributes.recycle();

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot true, the returned view is this frame itself, so the lookups below
        // search the inflated children.
        View view = layoutInflater.inflate(R.layout.segment_recycler_view_diet_plan, this, true);
        mRecyclerView = (RecyclerView)view.findViewById(R.id.recyclerview);
        mRecipeBackGroundImage = view.findViewById(R.id.image);
        mBenefitLabel = view.findViewById(R.id.benefit_label);
        mSeeAll = view.findViewById(R.id.see_all);
        mTitle = view.findViewById(R.id.title);

        // The layout manager and decorations go on here; setDataForRecyclerView attaches the
        // adapter later.
        setUpRecyclerView(mRecyclerView,getContext());

        mTitleContainer = view.findViewById(R.id.title_container);
        mCardTitle = view.findViewById(R.id.card_title);
        mCardTitle.setText(smallTitle);
        setTitleContentDescription(smallTitle);

        // Title taps open the full recipe list for mType, without the tag extra that See All adds.
        // Users who have not purchased go to the purchase screen instead.
        View.OnClickListener onClickListener = v -> {
            if(Prefs.getIsAppPurchased(getContext())) {
                Intent intent = new Intent(getContext(), AllRecipeActivity.class);
                intent.putExtra("type_of_recipe", mType);
                intent.putExtra("is_search_with_query", true);
                getContext().startActivity(intent);
            }else{
                Intent intent = new Intent(getContext(), BuyAppActivity.class);
                getContext().startActivity(intent);
            }
        };

        mSeeAll.setOnClickListener(v -> {
            if(Prefs.getIsAppPurchased(getContext())) {
                Intent intent = new Intent(getContext(), AllRecipeActivity.class);
                intent.putExtra("type_of_recipe", mType);
                intent.putExtra("is_search_with_query", true);
                // getTag() resolves to this class's override, so the extra carries mTag rather
                // than View's own tag object.
                intent.putExtra("tag", getTag());
                getContext().startActivity(intent);
            }else{
                Intent intent = new Intent(getContext(), BuyAppActivity.class);
                getContext().startActivity(intent);
            }
        });

        view.findViewById(R.id.learn_more).setOnClickListener(v -> {
            if(mType!=null){
                Intent intent = new Intent(getContext(), LearnMoreAboutDietActivity.class);
                intent.putExtra("type",mType);
                getContext().startActivity(intent);
            }
        });

        mTitleContainer.setOnClickListener(onClickListener);
    }

    public void setUpRecyclerView(RecyclerView recyclerView,Context context){
        recyclerView.setHasFixedSize(false);
        // Horizontal and not reversed, so recipes scroll left to right in list order.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

    }

    public void setSelectedDay(String day){
        mSelectedDay = day ;
    }

    public void setDietType(String diettype){
        mDietType = diettype ;
    }

    /**
     * Overrides View.getTag() with a String return type, so callers get mTag instead of any tag
     * stored through View.setTag(Object).
     */
    public String getTag (){
        return mTag ;
    }

    /**
     * This is an overload, not an override. A String argument lands in mTag, while setTag(Object)
     * still stores into View's own tag, which getTag no longer returns.
     */
    public void setTag(String tag){
        mTag = tag ;
    }

    /**
     * type must not be null, since type.equals runs first. For example, "healthy lunch" sets the
     * lunch title and benefit, while "favorite" only hides the benefit label and keeps the
     * constructor title.
     */
    public void setDataForRecyclerView(List<Hits> recipes,String type){
        if(type.equals(WEIGHT_LOSS_BREAKFAST)){
            mCardTitle.setText(getContext().getString(R.string.breakfast_suggestions));
            mBenefitLabel.setText(getContext().getString(R.string.breakfast_benefit));
        }else if(type.equals(WEIGHT_LOSS_LUNCH)){
            mCardTitle.setText(getContext().getString(R.string.lunch_suggestions));
            mBenefitLabel.setText(getContext().getString(R.string.lunch_benefit));
        }else if(type.equals(WEIGHT_LOSS_DIET)){
            mCardTitle.setText(getContext().getString(R.string.weight_loss_suggestions));
            mBenefitLabel.setText(getContext().getString(R.string.weight_loss_benefit));
        }else if(type.equals(WEIGHT_LOSS_SNACS)){
            mCardTitle.setText(getContext().getString(R.string.snack_suggestions));
            mBenefitLabel.setText(getContext().getString(R.string.snack_benefit));
        }else if(type.equals(WEIGHT_LOSS_DINNER)){
            mCardTitle.setText(getContext().getString(R.string.dinner_suggestions));
            mBenefitLabel.setText(getContext().getString(R.string.dinner_benefit));
        }else if(type.equals("favorite")){
            mBenefitLabel.setVisibility(GONE);
        }

        mType = type ;
        // The uppercase type is written into mTitle, but that view stays hidden.
        mTitle.setVisibility(GONE);
        mTitle.setText(mType.toUpperCase());
        // For the three gated types, a user without a purchase gets a disabled list and the Pro
        // label. A user who has purchased keeps whatever See All text was already there. Every
        // other type shows the See All text.
        if(mType.equals("low-sodium")||mType.equals("low-carb")|mType.equals("high-fiber")) {
            if (!Prefs.getIsAppPurchased(getContext())) {
                mRecyclerView.setEnabled(false);
                mSeeAll.setText(getContext().getString(R.string.pro));
            }
        }else {
            mSeeAll.setText(getContext().getString(R.string.see_all));
        }
        mRecipeList = recipes ;
        mRecyclerView.setVisibility(VISIBLE);
        // Each call builds a new adapter, with this view as both its item-click listener and its
        // try-another listener.
        HorizontalRecyclerViewForDietPlan recipeRecyclerView = new HorizontalRecyclerViewForDietPlan(getContext(),recipes,mType);
        recipeRecyclerView.setTryAnotherItemInterface(this);
        recipeRecyclerView.setClickListener(this);
        mRecyclerView.setAdapter(recipeRecyclerView);
    }

    private void setTitleContentDescription(String smallTitle) {
        // Appends the expanded or collapsed word for accessibility, giving the title, a comma,
        // then that word.
        Resources res = getResources();
        String expandedTitle = smallTitle + ", " + (mExpanded ? res.getString(R.string.expanded) :
                res.getString(R.string.collapsed));
        mCardTitle.setContentDescription(expandedTitle);
    }

    public void setVisibilityOfRecyclerView(boolean visibilityOfRecyclerView){
        // Only ever shows the list; passing false leaves the current visibility unchanged.
        if(visibilityOfRecyclerView){
            mRecyclerView.setVisibility(VISIBLE);
        }
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Activity used as the source of the shared-element transition in itemClicked, so it should be
     * set before any item is tapped.
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * Receiver for clicked; it must be set before the adapter reports a try-another tap.
     */
    public void setTryAnotherRecipeInterface(HealthyDietPlanRecyclerViewAdapter.TryAnotherRecipeInterface tryAnotherRecipeInterface){
        mTryAnotherRecipeInterface = tryAnotherRecipeInterface ;
    }

    /**
     * Requires setDataForRecyclerView to have run, so that mRecipeList holds the tapped position.
     * The recipe, its Hits wrapper, mTag, the day and the diet type all travel to
     * RecipeDetailNewActivity.
     */
    @Override
    public void itemClicked(View view, int positon, ImageView imageView) {

        if(!Prefs.getIsAppPurchased(getContext())){
            // Free users may open only the first four recipes, favorites excepted
            if(positon > 3 && !mType.equals("favorite")){
                Intent intent = new Intent(getContext(), BuyAppActivity.class);
                getContext().startActivity(intent);
            }else {
                Bundle bundle = new Bundle();
                CalendarUtils.today();
                SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd");
                // Today's date in yyyy-MM-dd form becomes the prefix of the tag.
                String prettyDate = date_format.format(new Date());

                // Positions 0 to 3 map to Breakfast, Lunch, Snacs and Dinner; position 2, for
                // example, gives the date followed by "$Snacs". In this free branch, a higher
                // position reaches this point only for favorites, and it keeps the previous mTag.
                if(positon==0){
                    mTag = prettyDate + "$Breakfast" ;
                }else if(positon == 1){
                    mTag = prettyDate + "$Lunch" ;
                }else if(positon == 2){
                    mTag = prettyDate + "$Snacs" ;
                }else if(positon == 3){
                    mTag = prettyDate + "$Dinner" ;
                }

                // The purchase flag is read again here. It stays true unless the purchase state
                // has changed since the check at the top.
                boolean isProRecipe = true ;
                if(Prefs.getIsAppPurchased(getContext())){
                    isProRecipe = false ;
                }
                bundle.putSerializable("recipe",mRecipeList.get(positon).getRecipe());
                bundle.putSerializable("hits",mRecipeList.get(positon));
                bundle.putString("tag",mTag);
                bundle.putString("selected_day",mSelectedDay);
                bundle.putString("diet_type",mDietType);
                bundle.putBoolean("is_pro_recipe",isProRecipe);
                // The image's transition name goes both into the extras and into the scene
                // transition, so the detail screen can read the same name.
                bundle.putString("Image_name", ViewCompat.getTransitionName(imageView));
                Intent intent = new Intent(getContext(), RecipeDetailNewActivity.class);
                intent.putExtras(bundle);
                ActivityOptionsCompat options = ActivityOptionsCompat.
                        makeSceneTransitionAnimation(mActivity, imageView, ViewCompat.getTransitionName(imageView));

                getContext().startActivity(intent, options.toBundle());
            }
        }else{
            // Purchased users can open any position. The tag mapping is the same, positions above
            // 3 keep the earlier mTag, and no is_pro_recipe extra is added.
            Bundle bundle = new Bundle();
            CalendarUtils.today();
            SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd");
            String prettyDate = date_format.format(new Date());

            if(positon==0){
                mTag = prettyDate + "$Breakfast" ;
            }else if(positon == 1){
                mTag = prettyDate + "$Lunch" ;
            }else if(positon == 2){
                mTag = prettyDate + "$Snacs" ;
            }else if(positon == 3){
                mTag = prettyDate + "$Dinner" ;
            }

            bundle.putSerializable("recipe",mRecipeList.get(positon).getRecipe());
            bundle.putSerializable("hits",mRecipeList.get(positon));
            bundle.putString("tag",mTag);
            bundle.putString("selected_day",mSelectedDay);
            bundle.putString("diet_type",mDietType);
            bundle.putString("Image_name", ViewCompat.getTransitionName(imageView));
            Intent intent = new Intent(getContext(), RecipeDetailNewActivity.class);
            intent.putExtras(bundle);
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(mActivity, imageView, ViewCompat.getTransitionName(imageView));

            getContext().startActivity(intent, options.toBundle());
        }

    }

    /**
     * Forwards the adapter's try-another position unchanged to the host's interface.
     */
    @Override
    public void clicked(int position) {
        mTryAnotherRecipeInterface.positionSelected(position);
    }

}
