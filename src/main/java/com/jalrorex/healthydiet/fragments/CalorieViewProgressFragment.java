/*
 * Builds the nutrient history list. onCreateView sets up a vertical RecyclerView, registers the
 * fragment with the injected presenter, shows a progress dialog and asks for food details from
 * today back over DAYS days. The presenter answers through mapOfFoodDetails with day keys mapped
 * to that day's foods. The fragment then dismisses the dialog and sums each nutrient per day into
 * twelve parallel lists. It packs the lists into a CalorieProgressViewModel and hands that to a
 * fresh adapter. Both injected fields must be set before onCreateView runs.
 */
package com.jalrorex.healthydiet.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.CalorieProgressViewRecyclerViewAdapter;
import com.jalrorex.healthydiet.di.Injectable;
import com.jalrorex.healthydiet.model.CalorieProgressViewModel;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.presentar.CalorieTimeLinePresenter;
import com.jalrorex.healthydiet.utils.GetTotalNutritionDataUtils;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The nutrients tab of WorkOutProgressFragment: one card per day of the last 30 days, newest
 * first, with the calories, protein, carbs, fat and other nutrients logged in the diary against
 * the daily goals.
 */
public class CalorieViewProgressFragment extends Fragment implements Injectable, CalorieTimeLinePresenter.ShowGraphView {

    /**
     * Length of the window, in days, sent with today's date on each request.
     */
    private static final int DAYS = 30;

    @Inject
    CalorieTimeLinePresenter mCalorieProgressViewPresenter;
    @Inject
    ProgressDialogHandler mProgressDialogHandler;
    private RecyclerView mRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calorie_view_progress, container, false);
        mRecyclerView = view.findViewById(R.id.calorie_progress_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment is registered as the receiver before the request is made, so the presenter
        // has somewhere to deliver mapOfFoodDetails.
        mCalorieProgressViewPresenter.setShowGraphView(this);
        mProgressDialogHandler.showProgressDialog(getActivity());
        mCalorieProgressViewPresenter.getFoodDetailList(this, new Date(), DAYS);
        return view;
    }

    /**
     * The map is sorted by date, oldest first. The adapter reverses only the date list, so the
     * dates go in oldest first and the nutrient lists newest first, which pairs every day with
     * its own totals.
     */
    @Override
    public void mapOfFoodDetails(Map<String, List<FoodDetail>> foodDetailMap) {
        // Closes the dialog opened in onCreateView before any parsing, so it goes away even when
        // every key fails to parse.
        mProgressDialogHandler.dismissDialog();
        GetTotalNutritionDataUtils totals = new GetTotalNutritionDataUtils();
        ArrayList<Date> dates = new ArrayList<>();
        ArrayList<Integer> calories = new ArrayList<>();
        ArrayList<Double> protein = new ArrayList<>(), carbs = new ArrayList<>(), fat = new ArrayList<>(),
                sugar = new ArrayList<>(), fiber = new ArrayList<>(), calcium = new ArrayList<>(),
                sodium = new ArrayList<>(), iron = new ArrayList<>(), saturatedFat = new ArrayList<>(),
                monoSaturatedFat = new ArrayList<>();
        // Runs in the map's own iteration order, and that order decides which position each day
        // takes in the lists.
        for (Map.Entry<String, List<FoodDetail>> entry : foodDetailMap.entrySet()) {
            try {
                // Keys must be in yyyy-MM-dd form; a key in any other form throws ParseException.
                dates.add(new SimpleDateFormat("yyyy-MM-dd").parse(entry.getKey()));
            } catch (ParseException e) {
                e.printStackTrace();
                // Skipping before any nutrient is added keeps all twelve lists the same length, so
                // a bad key drops that day from every list rather than shifting the pairing.
                continue;
            }
            List<FoodDetail> foods = entry.getValue();
            // Dates are appended but every total is inserted at the front: for keys A, B, C the
            // dates come out [A, B, C] and the calories [C, B, A]. The cast to int drops the
            // fraction, so 1850.9 kcal shows as 1850.
            calories.add(0, (int) totals.calculateTotalCalorie(foods));
            protein.add(0, totals.calculateTotalProtien(foods));
            carbs.add(0, totals.calculateTotalCarbs(foods));
            fat.add(0, totals.calculateTotalFat(foods));
            sugar.add(0, totals.calculateTotalSugar(foods));
            fiber.add(0, totals.calculateTotalFibers(foods));
            calcium.add(0, totals.calculateTotalCalcium(foods));
            sodium.add(0, totals.calculateTotalSodium(foods));
            iron.add(0, totals.calculateTotalIron(foods));
            saturatedFat.add(0, totals.calculateTotalSaturatedFat(foods));
            monoSaturatedFat.add(0, totals.calculateTotalMonoSaturatedFat(foods));
        }
        CalorieProgressViewModel calorieProgressViewModel = new CalorieProgressViewModel();
        calorieProgressViewModel.setDateList(dates);
        calorieProgressViewModel.setCalorieList(calories);
        calorieProgressViewModel.setProteinList(protein);
        calorieProgressViewModel.setCarbList(carbs);
        calorieProgressViewModel.setFatList(fat);
        calorieProgressViewModel.setSugarList(sugar);
        calorieProgressViewModel.setFiberList(fiber);
        calorieProgressViewModel.setCalciumList(calcium);
        calorieProgressViewModel.setSodiumList(sodium);
        calorieProgressViewModel.setIronList(iron);
        calorieProgressViewModel.setSaturatedFatList(saturatedFat);
        calorieProgressViewModel.setMonoSaturatedFatList(monoSaturatedFat);
        // A new adapter replaces any earlier one each time data arrives.
        mRecyclerView.setAdapter(new CalorieProgressViewRecyclerViewAdapter(getActivity(), calorieProgressViewModel));
    }
}
