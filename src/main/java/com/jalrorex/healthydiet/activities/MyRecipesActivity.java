/*
 * Lists saved recipes using MyMealsPresenter and MyMealsAdapter, registering itself as the
 * presenter's MyMealView and calling getSavedRecipes once in onCreate. Results arrive in
 * mealSavedList, which either builds an adapter whose taps open MealsDetailActivity with the
 * chosen meal or shows the placeholder. The add button reuses the launching intent to open
 * CreateMealActivity. No delete listener is set on the adapter.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.MyMealsAdapter;
import com.jalrorex.healthydiet.model.meal.Meal;
import com.jalrorex.healthydiet.presentar.MyMealsPresenter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class MyRecipesActivity extends AppCompatActivity implements MyMealsPresenter.MyMealView{

    private Toolbar mToolbar;
    private RecyclerView mMyMealsRecyclerView;

    /**
     * Assigned by MyRecipesActivity_MembersInjector; it must be set before onCreate, which calls
     * it straight away.
     */
    @Inject
    public MyMealsPresenter myMealsPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_recipes);
        setToolbar();
        myMealsPresenter.setShoppingListView(this);
        mMyMealsRecyclerView = (RecyclerView) findViewById(R.id.my_meals_recycler_view);
        setUpRecyclerView(mMyMealsRecyclerView, this);
        // Requested only here, so the list is not reloaded when the screen comes back to the
        // front.
        myMealsPresenter.getSavedRecipes();
        findViewById(R.id.add_food_for_meal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = getIntent();
                intent.setClass(getApplicationContext(), CreateMealActivity.class);
                // setFlags replaces every flag the reused intent carried with
                // FLAG_ACTIVITY_NEW_TASK alone. Extras such as a "meal" put by an earlier item tap
                // stay on the intent.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });
    }

    private void setToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("My Recipes");
        mToolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(view -> finish());


    }

    public void setUpRecyclerView(RecyclerView mRecyclerView, Context context) {
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL) {
            // Draws no divider lines
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            }
        });
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void mealSavedList(List<Meal> meals) {
        // A null result and an empty result both take the placeholder branch; no progress dialog
        // surrounds this load.
        if(meals != null && meals.size() > 0){
            MyMealsAdapter myMealsAdapter  = new MyMealsAdapter(this, meals);
            myMealsAdapter.setMealClickListener(new MyMealsAdapter.MealClickListener() {
                @Override
                public void mealClicked(int position) {
                    Intent intent = getIntent();
                    intent.setClass(getApplicationContext(), MealsDetailActivity.class);
                    // The cast selects the Serializable overload of putExtra for the meal.
                    intent.putExtra("meal", (Serializable)meals.get(position));
                    startActivity(intent);
                }
            });
            mMyMealsRecyclerView.setAdapter(myMealsAdapter);
        }else {
            // Only the placeholder is made visible; the recycler view's visibility is left
            // unchanged.
            findViewById(R.id.place_holder_layout).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Required by MyMealView; this screen sets no delete listener, so nothing here leads to a
     * delete.
     */
    @Override
    public void mealDeleted() {

    }
}
