/*
 * Shows the user's saved meals in a vertical list, switches to a placeholder layout when there are
 * none, and lets the user open, delete or create a meal. The presenter, progress dialog handler
 * and snack bar handler arrive as injected fields and must be set before onCreateView runs.
 * onCreateView binds the snack bar to the layout's coordinator and registers the fragment as the
 * presenter's view. Each onResume asks the presenter for the saved list, which mealSavedList
 * handles. A confirmed delete goes to the presenter, and mealDeleted then repeats the same
 * getSaved request.
 */
package com.jalrorex.healthydiet.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.CreateMealActivity;
import com.jalrorex.healthydiet.activities.MealsDetailActivity;
import com.jalrorex.healthydiet.adapters.MyMealsAdapter;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.model.meal.Meal;
import com.jalrorex.healthydiet.presentar.MyMealsPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class MyMealsFragment extends Fragment implements Injectable, MyMealsPresenter.MyMealView {

    @Inject
    public MyMealsPresenter  myMealsPresenter;
    @Inject
    public ProgressDialogHandler mProgressDialogHandler;
    @Inject
    public SnackBarHandler mSnackBarHandler;

    private Toolbar mToolbar;
    private RecyclerView mMyMealsRecyclerView;
    /**
     * Root view is kept so that mealSavedList can still look up the placeholder layout after
     * onCreateView has returned.
     */
    private View view;

    public MyMealsFragment() {
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.my_meals_fragment, null);
        CoordinatorLayout coordinatorLayout = view.findViewById(R.id.main_content);
        // The snack bar handler is bound to this coordinator before the delete confirmation or
        // mealDeleted can raise a snack bar.
        mSnackBarHandler.snackBarSetUp(coordinatorLayout);
        // The view is registered here, before onResume calls getSaved, so the presenter has a
        // target for its results.
        myMealsPresenter.setShoppingListView(this);
        mMyMealsRecyclerView=view.findViewById(R.id.my_meals_recycler_view);
        setUpRecyclerView(mMyMealsRecyclerView,getActivity());

        view.findViewById(R.id.add_food_for_meal).setOnClickListener(view -> {
            // The hosting activity's own intent is reused and retargeted. The null meal replaces
            // any meal extra it already carries, and finish closes the current activity so the
            // create screen takes its place.
            Intent intent=getActivity().getIntent();
            intent.putExtra("meal",(Serializable)null);
            intent.setClass(getActivity(), CreateMealActivity.class);
            startActivity(intent);
            getActivity().finish();
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list is requested again each time this screen comes back to
        // the foreground.
        myMealsPresenter.getSaved(this);
    }

    public void setUpRecyclerView(RecyclerView RecyclerView, Context context){
        RecyclerView.setHasFixedSize(false);
        RecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The empty onDraw override stops the divider line from being painted, while the
        // decoration still adds its item offsets.
        RecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

            }
        });
        RecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void mealSavedList(List<Meal> meals) {
        // A null list is handled like an empty one and goes to the placeholder branch.
        if (meals!=null && meals.size()>0){
            view.findViewById(R.id.place_holder_layout).setVisibility(View.GONE);
            mMyMealsRecyclerView.setVisibility(View.VISIBLE);
            // A new adapter is built for each result, and both listeners capture this meals list.
            // A position therefore always indexes the list the adapter was built from: with three
            // meals, clicking position 1 sends the second meal.
            MyMealsAdapter myMealsAdapter=new MyMealsAdapter(getActivity(),meals);
            myMealsAdapter.setMealClickListener(new MyMealsAdapter.MealClickListener() {
                @Override
                public void mealClicked(int position) {
                    // This changes the activity's intent in place, so extras from earlier
                    // navigations stay on it next to the selected meal.
                    Intent intent=getActivity().getIntent();
                    intent.setClass(getActivity(), MealsDetailActivity.class);
                    intent.putExtra("meal",meals.get(position));

                    startActivity(intent);

                }
            });
            myMealsAdapter.setMealDeleteListener(new MyMealsAdapter.MealDeleteListener() {
                @Override
                public void deleteMeal(int position) {
                    // Nothing is deleted unless the snack bar's Yes button is pressed. What
                    // reaches the presenter is the meal's key, not its list position.
                    mSnackBarHandler.raiseSnackBarForAction("Do you want to delete this meal?", "Yes", new SnackBarHandler.ButtonCallback() {
                        @Override
                        public void buttonClicked() {
                            int id=meals.get(position).key;
                            myMealsPresenter.deleteMeal(id);
                        }
                    });
                }
            });
            mMyMealsRecyclerView.setAdapter(myMealsAdapter);

        }
        else {
            // The recycler view is hidden in the empty case, and the branch for a non-empty list
            // makes it visible again.
            mMyMealsRecyclerView.setVisibility(View.GONE);
            view.findViewById(R.id.place_holder_layout).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void mealDeleted() {
        mSnackBarHandler.raiseSnackBar("Meal Deleted","Ok");
        // After a delete, the list is requested again with the same call onResume makes.
        myMealsPresenter.getSaved(this);
    }
}
