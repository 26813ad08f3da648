/*
 * Shows one meal list: a title, a vertical list of foods, their summed calories and an add button.
 * The title and colour come from the DividerItemCustomView attributes, and the two-argument
 * constructor then has Dagger fill the database and API fields. Data is loaded by setTag(tag,
 * foods), which sets the adapter from the given foods and builds a FoodDatabaseRepository from the
 * injected fields. When the saved items for the tag arrive, it stores them and shows their calorie
 * total. List clicks open a food or recipe detail screen for the stored item at the clicked
 * position.
 */
package com.jalrorex.healthydiet.widget;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddFromSavedActivity;
import com.jalrorex.healthydiet.activities.FoodDetailActivity;
import com.jalrorex.healthydiet.activities.MainActivity;
import com.jalrorex.healthydiet.activities.RecipeDetailActivity;
import com.jalrorex.healthydiet.adapters.SuggestionsFoodRecyclerAdapter;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.di.DaggerAppComponent;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.repositry.FoodDatabaseRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PlansFoodDividerItemCustomView extends FrameLayout implements ClickListener{

    private RecyclerView mFoodRecyclerView;
    @Inject
    AppDatabase mAppDatabase;
    @Inject
    FoodDetailDao mFoodDetailDao;
    @Inject
    ApiInterface mApiInterface;
    @Inject
    APIInterfaceForPost mApiInterfaceForPost;
    private TextView mTotalCaloroeConsumed;
    private FoodDatabaseRepository mFoodDatabaseRepository;
    private String mTag;
    private ImageView mAddItem;
    private TextView titleTextView;

    private double mTotalCalorieBurned = 0;
    private List<FoodDetail> mFoodDetailList = new ArrayList<>();

    public PlansFoodDividerItemCustomView(Context context) {
        this(context, null);
    }

    public PlansFoodDividerItemCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // Injection runs after the three-argument constructor has finished, so the @Inject fields
        // are null during layout setup and stay null if that constructor is called directly; the
        // one-argument constructor also passes through here.
        DaggerAppComponent.builder()
                .application((Application) context.getApplicationContext())
                .build()
                .inject(this);
    }

    public PlansFoodDividerItemCustomView(Context context, AttributeSet attrs, int defStyle) {

        // Attributes are read by index: 0 is the title and 1 is the text colour, read as an int
        // that defaults to 0 when unset. The TypedArray is recycled before inflation and is not
        // read again.
        super(context, attrs, defStyle);

        // read attributes

        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.DividerItemCustomView, 0, 0);

        // read the title

        final String title = typedArray.getString(0);

        // read the color

        final int color = typedArray.getInt(1, 0);

        // clean up

        typedArray.recycle();

        // inflate the xml file

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.plans_divider_item, this, true);

        mFoodRecyclerView = view.findViewById(R.id.food_list_recyclerview);
        mTotalCaloroeConsumed = view.findViewById(R.id.total_cal_consumed);
        // setUpRecyclerView adds a new divider decoration on each call, so calling it again on the
        // same list draws the dividers twice.
        setUpRecyclerView(mFoodRecyclerView,context);

        mAddItem = view.findViewById(R.id.add);

        titleTextView = view.findViewById(R.id.title);

        // set the title

        titleTextView.setText(title);
        titleTextView.setTextColor(color);

        // The tag is read when the button is clicked, so the activity receives null until setTag
        // has run.
        mAddItem.setOnClickListener(v -> {
            Intent intent = new Intent(context, AddFromSavedActivity.class);
            intent.putExtra("tag", getTag());
            context.startActivity(intent);
        });
    }

    public void setUpRecyclerView(RecyclerView mFoodRecyclerView, Context context)
    {
        // Size is not fixed because setTag replaces the list content.
        mFoodRecyclerView.setHasFixedSize(false);
        mFoodRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mFoodRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        mFoodRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public String getTag(){
        return mTag;
    }

    /**
     * This overload does not touch View.setTag; it only stores the string that getTag returns. It
     * needs the injected fields, because the repository is built from them.
     */
    public void setTag(String tag, List<CustomFood> customFoods)
    {
        this.mTag = tag;
        SuggestionsFoodRecyclerAdapter suggestionsRecyclerAdapter = new SuggestionsFoodRecyclerAdapter(getContext(),customFoods,false);
        // Clicks index mFoodDetailList by adapter position, so the saved list must match
        // customFoods in order and length. Until the callback fires that list is empty, and a
        // click would throw IndexOutOfBoundsException.
        suggestionsRecyclerAdapter.setClickListener(this::itemClicked);
        mFoodRecyclerView.setAdapter(suggestionsRecyclerAdapter);
        mFoodDatabaseRepository = new FoodDatabaseRepository<>(mApiInterface,mAppDatabase,mFoodDetailDao, mApiInterfaceForPost);
        // Each delivery from the repository replaces the stored list and rewrites the total, so
        // only the latest result is shown.
        mFoodDatabaseRepository.getSavedRecipe(mTag, foodDetails -> {
            mFoodDetailList = foodDetails;
            double totalCalorie = calculateTotalCalorie(foodDetails);
            mTotalCaloroeConsumed.setText(getContext().getString(R.string.total) +" " + String.valueOf((int) totalCalorie)
                    +" " + getContext().getString(R.string.calorie_burned));
            Timber.d("list--------",foodDetails.toString());
        });
    }

    private double calculateTotalCalorie(List<FoodDetail> foodSaved)
    {
        double totalCalorie = 0;
        for (int i=0;i<foodSaved.size();i++)
        {
            FoodDetail foodDetail = foodSaved.get(i);
            // Items with a uri carry their own calories, and others take them from their recipe.
            // For example, a uri item of 120 and a recipe of 350.5 sum to 470.5, shown as 470. An
            // empty list gives 0.
            totalCalorie+= foodDetail.getUri() != null ? foodDetail.getCalories(): foodDetail.getHits().getRecipe().getCalories();
        }
        return totalCalorie;
    }

    /**
     * Set the title of item list.
     *
     * @param title title to show
     */
    public void setTitle(String title)
    {
        titleTextView.setText(title);
    }

    @Override
    public void itemClicked(View view, int position, ImageView imageView) {
        FoodDetail foodDetail = mFoodDetailList.get(position);
        // A non-null uri marks a plain food item and opens the food detail screen; otherwise the
        // item is treated as a recipe and must have non-null hits.
        if (foodDetail.getUri() != null){
            Bundle args = new Bundle();
            args.putSerializable("food_detail",foodDetail);
            Intent intent = new Intent(getContext(), FoodDetailActivity.class);
            intent.putExtras(args);
            getContext().startActivity(intent);
        }
        else {
            Bundle args = new Bundle();
            args.putSerializable("recipe", foodDetail.getHits().getRecipe());
            args.putSerializable("hits", foodDetail.getHits());
            args.putString("Image_name", ViewCompat.getTransitionName(imageView));
            Intent intent = new Intent(getContext(), RecipeDetailActivity.class);
            intent.putExtras(args);
            // The shared-element transition casts the context to MainActivity, so this branch
            // throws ClassCastException in any other host; the image's transition name is also
            // sent as Image_name.
            ActivityOptionsCompat activityOptionsCompat =
                    ActivityOptionsCompat.makeSceneTransitionAnimation((MainActivity) getContext(),
                            imageView,
                            ViewCompat.getTransitionName(imageView));
            getContext().startActivity(intent, activityOptionsCompat.toBundle());
        }
    }
}
