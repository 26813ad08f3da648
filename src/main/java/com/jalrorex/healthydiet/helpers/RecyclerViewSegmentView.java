/*
 * A custom FrameLayout that inflates a titled card holding a horizontal RecyclerView of recipes
 * and sends its taps to other screens. The host first passes context through the setters:
 * activity, tag, meal type, selected day and date, and diet type. It then calls
 * setDataForRecyclerView. That method picks the card text for the recipe type, stores the list and
 * the type, and installs a RecyclerViewAdapter that calls back into itemClicked. itemClicked
 * combines the stored list and type with the setter values to build the extras for the recipe
 * detail screen. The title, see-all and learn-more taps open list, purchase or info screens,
 * depending on the stored type and the purchase state.
 */
package com.jalrorex.healthydiet.helpers;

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
import com.jalrorex.healthydiet.adapters.RecyclerViewAdapter;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeHitsForFragment;
import com.jalrorex.healthydiet.model.RecipeResponseNew;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalendarUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RecyclerViewSegmentView extends FrameLayout implements ClickListener {

    private TextView mTitle;
    private Activity mActivity;
    /**
     * This flag is read only when the card title's content description is built, and nothing in
     * this class sets it to true, so the collapsed string is always appended.
     */
    private boolean mExpanded = false;
    private RecyclerView mRecyclerView;
    private TextView mBenefitLabel;
    private RelativeLayout mRelativeLayout;
    private TextView mCardTitle;
    private String mDietType;
    /**
     * These recipe type values are matched with equals in setDataForRecyclerView, so matching is
     * exact and case-sensitive: "Lunch" would change no card text.
     */
    public static final String WEIGHT_LOSS_DIET  = "high protein";
    public static final String WEIGHT_LOSS_BREAKFAST = "breakfast";
    public static final String WEIGHT_LOSS_LUNCH  = "lunch";
    public static final String WEIGHT_LOSS_DINNER = "dinner";
    private ImageView mRecipeBackGroundImage;
    public static final String WEIGHT_LOSS_SNACS  = "snack";
    private String mTag;
    private String mSelectedDate;
    private String mSelectedDay;
    private TextView mSeeAll;

    private String mMealType;
    /**
     * Only setDataForRecyclerView assigns this, so it stays null until then. The learn-more
     * handler guards against that null, while itemClicked assumes the field is already set.
     */
    private String mType;

    /**
     * This is the same list instance given to the adapter, so the positions reported to
     * itemClicked index straight into it.
     */
    private List<RecipeHitsForFragment> mRecipeList;
    private View mTitleContainer;

    public void setMealType(String mealType){
        this.mMealType = mealType;
    }


    public void setSelectedDay(String selectedDay){
        this.mSelectedDay = selectedDay;
    }


    public void setSelectedDate(String selectedDate){
        this.mSelectedDate = selectedDate;
    }



    public void setDietType(String dietType){
        this.mDietType = dietType;
    }

    /**
     * Overrides View.getTag with a String return, so any caller of getTag on this view gets mTag
     * rather than an Object stored through View.setTag(Object).
     */
    public String getTag() {
        return mTag;
    }

    /**
     * This is an overload, not an override, so View.setTag(Object) still writes the framework tag,
     * which getTag no longer returns.
     */
    public void setTag(String tag) {
        this.mTag = tag;
    }

    public RecyclerViewSegmentView(Context context) {
        this(context, null);
    }

    public RecyclerViewSegmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so the inflation and click wiring run the same way
     * for code-built and XML-declared views.
     */
    public RecyclerViewSegmentView(Context context, AttributeSet attrs, int defStyles) {
        super(context, attrs, defStyles);
        // The string at index 0 of the styleable becomes the card title. It stays in place until
        // setDataForRecyclerView replaces it for a recognised type.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RecyclerViewSegmentView, 0, 0);
        String title = ta.getString(0);
        ta.getColor(1, 0);
        ta.getString(0);
        // The TypedArray has to be recycled once its values are read. Reading from it afterwards
        // is not allowed.
        ta.recycle();
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this FrameLayout itself, so the findViewById
        // calls below search the children that were just inflated.
        View view = inflater.inflate(R.layout.segment_recycler_view, this, true);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        mRecipeBackGroundImage = view.findViewById(R.id.image);
        mBenefitLabel = view.findViewById(R.id.benefit_label);
        mSeeAll = view.findViewById(R.id.see_all);
        mSeeAll.setText("See All");
        // See All starts hidden. setDataForRecyclerView changes only its text, and hideSeeAll only
        // hides it.
        mSeeAll.setVisibility(GONE);
        mTitle = view.findViewById(R.id.title);
        setUpRecyclerView(mRecyclerView,getContext());
        mTitleContainer = view.findViewById(R.id.title_container);
        mCardTitle = view.findViewById(R.id.card_title);
        mCardTitle.setText(title);
        setTitleContentDescription(title);
        // A title tap is gated on purchase state: buyers go to the full recipe list for mType, and
        // everyone else goes to the purchase screen.
        View.OnClickListener onClickListener = v -> {

            if(Prefs.getIsAppPurchased(getContext())){
                Intent intent = new Intent(getContext(), AllRecipeActivity.class);
                intent.putExtra("type_of_recipe",mType);
                intent.putExtra("is_search_with_query",true);
                getContext().startActivity(intent);
            }else{
                Intent intent = new Intent(getContext(), BuyAppActivity.class);
                getContext().startActivity(intent);
            }
        };

        // Unlike the title tap, this handler checks no purchase state, and it also forwards the
        // meal type and the tag set by the host.
        mSeeAll.setOnClickListener(v -> {
           Intent intent = new Intent(getContext(), AllRecipeActivity.class);
           intent.putExtra("type_of_recipe",mType);
           intent.putExtra("is_search_with_query",true);
           intent.putExtra("mealtype",mMealType);
           intent.putExtra("tag",getTag());
           getContext().startActivity(intent);
        });

        // Taps before setDataForRecyclerView has stored a type do nothing, because mType is still
        // null.
        view.findViewById(R.id.learn_more).setOnClickListener(v -> {
            if(mType!=null){
                Intent intent = new Intent(getContext(), LearnMoreAboutDietActivity.class);
                intent.putExtra("type", mType);
                getContext().startActivity(intent);
            }
        });


        mTitleContainer.setOnClickListener(onClickListener);
    }

    /**
     * Sets a horizontal, non-reversed list. Each call adds one more item decoration, so calling it
     * again on the same RecyclerView stacks decorations.
     */
    public void setUpRecyclerView(RecyclerView recyclerView, Context context) {
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Neither argument may be null: type.equals and recipeList.size would throw. The method may be
     * called again with new data, and each call builds a fresh adapter.
     */
    public void setDataForRecyclerView(List<RecipeHitsForFragment> recipeList,String type) {

        // For example, "lunch" sets the lunch title and benefit strings. "high protein" uses the
        // snack title string together with the weight-loss benefit text. A type matching no branch
        // leaves the card title from the XML attribute.
        if (type.equals(WEIGHT_LOSS_BREAKFAST)) {
            mCardTitle.setText(getContext().getString(R.string.breakfast_diets));
            mBenefitLabel.setText(getContext().getString(R.string.breakfast_benefit));
        } else if (type.equals(WEIGHT_LOSS_LUNCH)) {
            mCardTitle.setText(getContext().getString(R.string.lunch_diets));
            mBenefitLabel.setText(getContext().getString(R.string.lunch_benefit));
        } else if (type.equals(WEIGHT_LOSS_DIET)) {
            mCardTitle.setText(getContext().getString(R.string.snacs_diet));
            mBenefitLabel.setText(getContext().getString(R.string.weight_loss_benefit));
        }else if (type.equals(WEIGHT_LOSS_SNACS)) {
            mCardTitle.setText(getContext().getString(R.string.snacs_diet));
            mBenefitLabel.setText(getContext().getString(R.string.snack_benefit));
        }else if(type.equals("healthy breakfast")){
            mBenefitLabel.setText(getContext().getString(R.string.breakfast_benefit));
        }
        else if(type.equals(WEIGHT_LOSS_DINNER)){
            mCardTitle.setText(getContext().getString(R.string.dinner_diets));
            mBenefitLabel.setText(getContext().getString(R.string.dinner_benefit));
        }else if(type.equals("favorite")){
            mBenefitLabel.setVisibility(GONE);
        }
        // Whichever branch ran, the benefit label ends up hidden at this point.
        mBenefitLabel.setVisibility(GONE);

        mType = type;
        mTitle.setVisibility(GONE);
        // For example, "low-carb" is stored as the text "LOW-CARB" on a title that is hidden.
        mTitle.setText(mType.toUpperCase());


        // For the three premium types, a user without a purchase gets a disabled list and the pro
        // label. If the user has purchased, the See All text is left as it was, so it keeps the
        // constructor's "See All" or the text from an earlier call.
        if (mType.equals("low-sodium") || mType.equals("low-carb") | mType.equals("high-fiber")) {

            if(!Prefs.getIsAppPurchased(getContext())) {
                mRecyclerView.setEnabled(false);
                mSeeAll.setText(getContext().getString(R.string.pro));
            }
        } else {
            mSeeAll.setText(getContext().getString(R.string.see_all));
        }

        mRecipeList = recipeList;
        this.mRecyclerView.setVisibility(VISIBLE);

        // Nothing in this class sets the card title back to VISIBLE, so a later call with items
        // leaves it hidden.
        if(recipeList.size()==0){
            mCardTitle.setVisibility(GONE);
        }

        // The adapter is created with the same list and type, and this view is registered as its
        // click target, which is what routes taps into itemClicked.
        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(getContext(), recipeList,mType);
        recyclerViewAdapter.setClickListener(this);
        this.mRecyclerView.setAdapter(recyclerViewAdapter);
    }

    /**
     * For example, a title of "Lunch" gives "Lunch, " followed by the collapsed string resource.
     */
    private void setTitleContentDescription(String title) {
        Resources res = getResources();
        mCardTitle.setContentDescription(title
                + ", "
                + (mExpanded ? res.getString(R.string.expanded) : res.getString(R.string.collapsed)));
    }

    public void hideSeeAll(){
        mSeeAll.setVisibility(GONE);
    }
    /**
     * Only true has an effect. Passing false leaves the current visibility unchanged.
     */
    public void setVisibilityOfRecyclerView(boolean visibility) {
        if(visibility)
        this.mRecyclerView.setVisibility(VISIBLE);
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * This must be set before any recipe tap, because itemClicked passes mActivity to the scene
     * transition builder.
     */
    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }



    /**
     * Logs the tap, then chooses one of three branches. Each branch turns the tapped item into a
     * Hits object and opens RecipeDetailNewActivity with a shared-element transition on the tapped
     * image. The position must be a valid index into mRecipeList.
     */
    @Override
    public void itemClicked(View view, int position, ImageView mImageRecipe) {

        // The analytics event is logged before any purchase or type check, so every tap is
        // counted.
        FireBaseAnalyticsHandler.logEvent("recipe_clicked","recipe_clicked");

        // If the app is not purchased, the tap splits on whether this segment shows favorites. If
        // it is purchased, the tap goes to the last branch.
        if (!Prefs.getIsAppPurchased(getContext())){

            if (!mType.equals("favorite")) {

                Bundle finalBundle = new Bundle();
                String today = CalendarUtils.today();
                Gson gson = new Gson();
                // The item goes through Gson twice, first serialised to JSON and then parsed as
                // Hits. This converts it by matching JSON field names, so fields Hits lacks are
                // dropped. putSerializable needs Hits and its recipe to be Serializable.
                String hitsString = gson.toJson(mRecipeList.get(position));
                String recipeString = gson.toJson(mRecipeList.get(position).getRecipe());
                RecipeResponseNew recipeResponse = gson.fromJson(recipeString, RecipeResponseNew.class);
                Hits hits = gson.fromJson(hitsString, Hits.class);
                String mCurrentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                finalBundle.putSerializable("recipe", hits.getRecipe());
                finalBundle.putSerializable("hits", hits);
                finalBundle.putString("tag", getTag());
                finalBundle.putString("selected_day", mSelectedDay);
                finalBundle.putString("selected_date", mSelectedDate);
                finalBundle.putString("diet_type", mDietType);
                // This branch alone, non-purchased and not the favorites segment, flags the recipe
                // as pro.
                finalBundle.putBoolean("is_pro_recipe", true);
                // The image's transition name is passed along so the detail screen can use the
                // same name for the shared-element transition.
                String image_name1 = ViewCompat.getTransitionName(mImageRecipe);
                finalBundle.putString("Image_name", image_name1);
                Intent intent = new Intent(getContext(), RecipeDetailNewActivity.class);
                intent.putExtras(finalBundle);
                // The shared element is the tapped image, paired with its own transition name, and
                // the transition is tied to the host activity.
                ActivityOptionsCompat options = ActivityOptionsCompat.
                        makeSceneTransitionAnimation(mActivity, mImageRecipe,
                                ViewCompat.getTransitionName(mImageRecipe));
                getContext().startActivity(intent, options.toBundle());
            } else {

                // For favorites without a purchase, the same extras are built, but is_pro_recipe
                // is false.
                Bundle finalBundle = new Bundle();
                String today = CalendarUtils.today();
                String mCurrentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

                Gson gson = new Gson();
                String hitsString = gson.toJson(mRecipeList.get(position));
                String recipeString = gson.toJson(mRecipeList.get(position).getRecipe());
                RecipeResponseNew recipeResponse = gson.fromJson(recipeString, RecipeResponseNew.class);
                Hits hits = gson.fromJson(hitsString, Hits.class);

                finalBundle.putSerializable("recipe", hits.getRecipe());
                finalBundle.putSerializable("hits", hits);
                finalBundle.putString("tag", getTag());

                finalBundle.putString("selected_day", mSelectedDay);
                finalBundle.putString("selected_date", mSelectedDate);
                finalBundle.putString("diet_type", mDietType);
                finalBundle.putBoolean("is_pro_recipe", false);
                String image_name1 = ViewCompat.getTransitionName(mImageRecipe);
                finalBundle.putString("Image_name", image_name1);
                Intent intent = new Intent(getContext(), RecipeDetailNewActivity.class);
                intent.putExtras(finalBundle);
                ActivityOptionsCompat options = ActivityOptionsCompat.
                        makeSceneTransitionAnimation(mActivity, mImageRecipe,
                                ViewCompat.getTransitionName(mImageRecipe));
                getContext().startActivity(intent, options.toBundle());
            }
        }else{

            // For buyers, is_pro_recipe is always false, whatever the segment type.
            Bundle finalBundle = new Bundle();
            String today = CalendarUtils.today();
            Gson gson = new Gson();
            String hitsString = gson.toJson(mRecipeList.get(position));
            String recipeString = gson.toJson(mRecipeList.get(position).getRecipe());
            RecipeResponseNew recipeResponse = gson.fromJson(recipeString, RecipeResponseNew.class);
            Hits hits = gson.fromJson(hitsString, Hits.class);
            String mCurrentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            finalBundle.putSerializable("recipe", hits.getRecipe());
            finalBundle.putSerializable("hits", hits);
            finalBundle.putString("tag", getTag());
            finalBundle.putString("selected_day", mSelectedDay);
            finalBundle.putString("selected_date", mSelectedDate);
            finalBundle.putString("diet_type", mDietType);
            finalBundle.putBoolean("is_pro_recipe", false);
            String image_name1 = ViewCompat.getTransitionName(mImageRecipe);
            finalBundle.putString("Image_name", image_name1);
            Intent intent = new Intent(getContext(), RecipeDetailNewActivity.class);
            intent.putExtras(finalBundle);
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(mActivity, mImageRecipe,
                            ViewCompat.getTransitionName(mImageRecipe));
            getContext().startActivity(intent, options.toBundle());
        }
    }
}
