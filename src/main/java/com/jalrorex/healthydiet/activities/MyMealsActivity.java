/*
 * Lists the user's saved meals through MyMealsPresenter, registering this activity as the
 * MyMealView that receives mealSavedList and mealDeleted. Each onResume shows a progress dialog
 * and requests the saved meals; mealSavedList dismisses the dialog and either builds a fresh
 * adapter or shows the placeholder. Tapping a meal opens MealsDetailActivity. Deleting asks for
 * confirmation, deletes by key, and then mealDeleted reloads the list the same way. Every
 * navigation reuses the launching intent, so extras put on it persist between taps.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.MyMealsAdapter;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.model.meal.Meal;
import com.jalrorex.healthydiet.presentar.MyMealsPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class MyMealsActivity extends AppCompatActivity implements MyMealsPresenter.MyMealView {

    private Toolbar mToolbar;
    private RecyclerView mMyMealsRecyclerView;

    /**
     * The three injected fields are assigned by MyMealsActivity_MembersInjector and are used from
     * onCreate on, so injection has to happen before then.
     */
    @Inject
    public SnackBarHandler mSnackBarHandler;

    @Inject
    public ProgressDialogHandler mProgressDialogHandler;

    @Inject
    public MyMealsPresenter myMealsPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_meals);

        CoordinatorLayout mainContentLayout = (CoordinatorLayout) findViewById(R.id.main_content);
        // The handler is given this screen's coordinator layout before any delete confirmation or
        // notice is raised.
        mSnackBarHandler.snackBarSetUp(mainContentLayout);

        setToolbar();
        // Registers the view the presenter reports to; this happens in onCreate, so it precedes
        // the getSaved call in onResume.
        myMealsPresenter.setShoppingListView(this);
        mMyMealsRecyclerView = (RecyclerView) findViewById(R.id.my_meals_recycler_view);
        setUpRecyclerView(mMyMealsRecyclerView, this);
        findViewById(R.id.add_food_for_meal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = getIntent();
                // mealClicked puts a meal on this same intent object, so this explicit null clears
                // it and CreateMealActivity gets no leftover meal; finish() then closes the list.
                intent.putExtra("meal", (Serializable) null);
                intent.setClass(getApplicationContext(), CreateMealActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate refreshes the list each time the screen returns
        // to the front, for example after MealsDetailActivity closes.
        mProgressDialogHandler.showProgressDialog(this);
        myMealsPresenter.getSaved(this);
    }

    private void setToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("My Meals");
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
        mProgressDialogHandler.dismissDialog();
        // A null result and an empty list both count as no meals.
        if (meals != null && meals.size() > 0) {
            findViewById(R.id.place_holder_layout).setVisibility(View.GONE);
            // A new adapter is built for each result, so a reload after a delete replaces the
            // whole list rather than updating single rows.
            MyMealsAdapter myMealsAdapter = new MyMealsAdapter(this, meals);
            myMealsAdapter.setMealClickListener(new MyMealsAdapter.MealClickListener() {
                @Override
                public void mealClicked(int position) {
                    Intent intent = getIntent();
                    intent.setClass(getApplicationContext(), MealsDetailActivity.class);
                    intent.putExtra("meal", meals.get(position));
                    startActivity(intent);
                }
            });

            myMealsAdapter.setMealDeleteListener(new MyMealsAdapter.MealDeleteListener() {
                @Override
                public void deleteMeal(int position) {
                    // The delete runs only from the snack bar's "Yes" button callback.
                    mSnackBarHandler.raiseSnackBarForAction("Do you want to delete this meal?", "Yes", new SnackBarHandler.ButtonCallback(){

                        @Override
                        public void buttonClicked() {
                            // The meal is looked up by position in the list this adapter was built
                            // with; for example, position 2 deletes the meal whose key is
                            // meals.get(2).key.
                            Meal meal = meals.get(position);
                            int key = meal.key;
                            myMealsPresenter.deleteMeal(key);
                        }
                    });
                }
            });

            mMyMealsRecyclerView.setAdapter(myMealsAdapter);
        } else {
            mMyMealsRecyclerView.setVisibility(View.GONE);
            findViewById(R.id.place_holder_layout).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void mealDeleted() {
        mSnackBarHandler.raiseSnackBar("Meal Deleted", "Ok");
        mProgressDialogHandler.showProgressDialog(this);
        myMealsPresenter.getSaved(this);

    }
}
