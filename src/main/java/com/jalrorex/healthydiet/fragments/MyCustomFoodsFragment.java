/*
 * Lists the user's custom foods in a RecyclerView, sorted by name with duplicate names dropped,
 * and lets the user open, create, edit or delete them. The fragment registers itself as the
 * CustomFoodPresenter's view in onCreateView and asks for all data on every onResume. The
 * presenter answers through dataFetched, which toggles the empty placeholder, logs a size bucket
 * and passes the list through sortFood to build a new adapter. The sorted list is kept in
 * mCustomFoodList, and item clicks index into it. Deletion goes through a confirmation dialog and
 * the presenter, and foodDeleted reloads the list.
 */
package com.jalrorex.healthydiet.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddCustomFoodActivity;
import com.jalrorex.healthydiet.activities.AddCustomFoodIntoMealActivity;
import com.jalrorex.healthydiet.activities.FoodDetailCustomFoodActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForCounterActivity;
import com.jalrorex.healthydiet.adapters.SuggestionsFoodRecyclerAdapter;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.helpers.CustomFoodRecyclerViewClickListener;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.presentar.CustomFoodPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCustomFoodsFragment extends Fragment implements Injectable,  CustomFoodPresenter.CustomFoodView, CustomFoodRecyclerViewClickListener,
        SuggestionsFoodRecyclerAdapter.CustomFoodEditDeleteListener {

    @Inject
    public CustomFoodPresenter mCustomFoodPresenter;

    @Inject
    public ProgressDialogHandler mProgressDialogHandler;

    private RecyclerView mCustomFoodRecyclerView;
    private TextView mRecentLabelTextView;
    private LinearLayout mPlaceHolderLayout;
    private Button mCreateFoodButton;
    /**
     * Sorted, de-duplicated list last given to the adapter. It stays null until the first onNext,
     * and adapter positions refer to it.
     */
    private List<CustomFood> mCustomFoodList;

    /**
     * Factory that attaches the given bundle as the fragment's arguments.
     */
    public static MyCustomFoodsFragment newInstance(Bundle bundle) {
        MyCustomFoodsFragment mFragment = new MyCustomFoodsFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_custom_foods, null);
        mCustomFoodRecyclerView = view.findViewById(R.id.custom_food_recyclerview);
        setUpRecyclerView(mCustomFoodRecyclerView, getActivity());
        mRecentLabelTextView = view.findViewById(R.id.recent_label);
        mPlaceHolderLayout = view.findViewById(R.id.place_holder_layout);
        mCreateFoodButton = view.findViewById(R.id.create_food);
        // Must happen before onResume, which calls getAllData and so leads to callbacks that touch
        // this fragment's views.
        mCustomFoodPresenter.setCustomFoodView(this);
        mCreateFoodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses the hosting activity's own intent with only its target class changed, so
                // every extra the activity was started with is passed on to AddCustomFoodActivity.
                Intent intent = getActivity().getIntent();
                intent.setClass(getActivity().getApplicationContext(), AddCustomFoodActivity.class);
                startActivity(intent);
            }
        });
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so foods added or edited in the launched activities appear on
        // return.
        mCustomFoodPresenter.getAllData(this);
    }

    public void setUpRecyclerView(RecyclerView rv, Context context) {
        rv.setHasFixedSize(false);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The empty onDraw stops the divider line from being drawn, while the decoration's item
        // offsets still leave the divider's spacing below each row.
        rv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {


            }
        });
        rv.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void dataFetched(List<CustomFood> foods) {
        // Both branches hide the recent label; only the placeholder depends on emptiness. An empty
        // list still goes through sortFood, so the adapter is replaced with an empty one.
        if (foods.size() > 0) {
            setAnaliticsBeforeFilterAfterFilter(foods);
            mRecentLabelTextView.setVisibility(View.GONE);
            mPlaceHolderLayout.setVisibility(View.GONE);
        } else {
            mPlaceHolderLayout.setVisibility(View.VISIBLE);
            mRecentLabelTextView.setVisibility(View.GONE);
        }
        sortFood(foods);
    }

    /**
     * For a non-null list exactly one event is logged, since the ranges do not overlap. For
     * example, 150 foods falls only in [100,200) and logs the two-hundred event with value "150".
     * Called from dataFetched the list is never empty, so the first bucket covers 1 to 99.
     */
    private void setAnaliticsBeforeFilterAfterFilter(List<CustomFood> foods) {
        if (foods != null && foods.size() < 100){
            FireBaseAnalyticsHandler.logEvent("custom_food_size_after_less_than_hundred",String.valueOf(foods.size()));
        }
        if (foods != null && foods.size() >= 100 && foods.size() < 200){
            FireBaseAnalyticsHandler.logEvent("custom_food_size_after_less_than_two_hundred",String.valueOf(foods.size()));
        }
        if (foods != null && foods.size() >= 200 && foods.size() < 300){
            FireBaseAnalyticsHandler.logEvent("custom_food_size_after_less_than_three_hundred",String.valueOf(foods.size()));
        }
        if (foods != null && foods.size() >= 300 && foods.size() < 500){
            FireBaseAnalyticsHandler.logEvent("custom_food_size_after_less_than_five_hundred",String.valueOf(foods.size()));
        }
        if (foods != null && foods.size() >= 500 && foods.size() < 700){
            FireBaseAnalyticsHandler.logEvent("custom_food_size_after_less_than_seven_hundred",String.valueOf(foods.size()));
        }
        if (foods != null && foods.size() >= 700 && foods.size() < 1000){
            FireBaseAnalyticsHandler.logEvent("custom_food_size_after_less_than_one_thousand",String.valueOf(foods.size()));
        }
        if (foods != null && foods.size() >= 1000){
            FireBaseAnalyticsHandler.logEvent("custom_food_size_after_more_than_one_thousand",String.valueOf(foods.size()));
        }
    }

    @Override
    public void foodDeleted() {
        // Refetches everything rather than removing one row, so the sorted, de-duplicated list is
        // rebuilt from the presenter's current data.
        mCustomFoodPresenter.getAllData(this);
    }

    private void sortFood(List<CustomFood> foods) {
        // sortFoodsWithNames runs while the argument to Observable.just is evaluated, on the
        // calling thread. The schedulers only govern delivery of the finished list, which onNext
        // receives on the main thread.
        Observable.just(sortFoodsWithNames(foods)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<List<CustomFood>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        FireBaseAnalyticsHandler.logEvent("error_in_getting_custom_foods_list","");
                    }

                    @Override
                    public void onNext(List<CustomFood> customFoods) {
                        mCustomFoodList = customFoods;
                        updateAdapter(mCustomFoodList);

                    }
                });
    }
    private void updateAdapter(List<CustomFood> customFoods) {
        // A new adapter is built on every refresh, with true as its third argument and this
        // fragment as both the click listener and the edit/delete listener.
        SuggestionsFoodRecyclerAdapter mAdapter = new SuggestionsFoodRecyclerAdapter(getActivity(), customFoods, true);
        // set click listener
        mAdapter.setClickListener(this);
        mAdapter.setCustomFoodEditDeleteListener(this);
        mCustomFoodRecyclerView.setAdapter(mAdapter);
    }

    private List<CustomFood> sortFoodsWithNames(List<CustomFood> customFoods) {
        // The TreeSet keeps one lowercased copy of each name in natural String order, so names
        // differing only in case merge and come out alphabetically.
        TreeSet<String> mTreeSet = new TreeSet<>();
        List<CustomFood> mSorted = new ArrayList<>();
        for (int i = 0; i < customFoods.size(); i++) {
            CustomFood mFood = customFoods.get(i);
            if (mFood.getCustomfood() != null)
                mTreeSet.add(mFood.getCustomfood().toLowerCase());
        }
        List<String> finalList = new ArrayList<>(mTreeSet);
        // For each distinct name, the first input food whose name matches it ignoring case is
        // taken, and foods with a null name are dropped. For example, [Rice, apple, rice] gives
        // [apple, Rice]. The nested scan costs names times foods comparisons.
        for (int j = 0; j < finalList.size(); j++) {
            String name = finalList.get(j);
            for (int k = 0; k < customFoods.size(); k++) {
                CustomFood mFood = customFoods.get(k);
                if (mFood.getCustomfood() != null) {
                    if (mFood.getCustomfood().toLowerCase().equals(name)) {
                        mSorted.add(mFood);
                        break;
                    }
                }
            }
        }
        return mSorted;
    }
    /**
     * position indexes mCustomFoodList, the list the current adapter was built from.
     */
    @Override
    public void customFoodItemClicked(View view, int position, ImageView sessionicon) {
        Bundle mBundle = null;

        mBundle = new Bundle();
        mBundle.putSerializable("hints", null);
        mBundle.putBoolean("food_from_saved", true);
        mBundle.putString("food_name", mCustomFoodList.get(position).getCustomfood());
        mBundle.putSerializable("custom_food", mCustomFoodList.get(position));
        // The activity's own intent is reused, so its extras travel on together with the bundle
        // added below. The target is chosen in this order: an is_meal flag of true opens
        // AddCustomFoodIntoMealActivity, else a selected_day extra opens
        // FoodDetailForCounterActivity, else FoodDetailCustomFoodActivity.
        Intent mIntent = getActivity().getIntent();
        if (getActivity().getIntent().getBooleanExtra("is_meal", false))
            mIntent.setClass(getActivity(), AddCustomFoodIntoMealActivity.class);
        else if (mIntent.getStringExtra("selected_day") != null)
            mIntent.setClass(getActivity(), FoodDetailForCounterActivity.class);
        else
            mIntent.setClass(getActivity(), FoodDetailCustomFoodActivity.class);
        mIntent.putExtras(mBundle);
        startActivity(mIntent);
    }

    @Override
    public void edit(CustomFood food) {
        // Editing uses a fresh intent carrying only the food and the is_edit flag, unlike the
        // create path, which forwards the activity's extras.
        Intent intent = new Intent(getActivity(), AddCustomFoodActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("custom_food", food);
        mBundle.putBoolean("is_edit", true);
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    @Override
    public void delete(String food) {
        raiseDialogForDelete(food);
    }
    /**
     * The dialog only dismisses itself; the list refreshes when the presenter later calls
     * foodDeleted. Deletion is requested by food name, not by the CustomFood object.
     */
    private void raiseDialogForDelete(String foodName) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater mLayoutInflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.delete_food_dialog, null);

        Button mDeleteButton = view.findViewById(R.id.delete);
        Button mNoButton = view.findViewById(R.id.no);
        mBuilder.setView(view);
        AlertDialog mDeleteDialog = mBuilder.create();
        mDeleteButton.setOnClickListener(v -> {
            mCustomFoodPresenter.deleteCustomFood(foodName);
            mDeleteDialog.dismiss();
        });

        mNoButton.setOnClickListener(v -> mDeleteDialog.dismiss());

        mDeleteDialog.show();
    }
}
