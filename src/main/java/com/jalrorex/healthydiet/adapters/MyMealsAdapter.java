/*
 * Lists saved Meal objects in a RecyclerView. Each row shows the name, the whole-number calories
 * with the unit from CalUtils, and protein, carb and fat in grams. Taps on a row and on its delete
 * icon go by position to MealClickListener and MealDeleteListener, both given through setters. The
 * adapter never edits mMealList itself, so the listeners' owner makes that change and notifies.
 * The nested holder keeps the row's views.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.model.meal.Meal;
import com.jalrorex.healthydiet.utils.CalUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyMealsAdapter extends RecyclerView.Adapter<MyMealsAdapter.MyMealViewHolder> {

    /**
     * Stays null until its setter is called; the click handlers call both listeners without a null
     * check, so both must be set before the user can tap.
     */
    private MealClickListener mMealClickListener;
    private MealDeleteListener mMealDeleteListener;

    public void setMealClickListener(MealClickListener mealClickListener){
        mMealClickListener = mealClickListener;
    }

    public void setMealDeleteListener(MealDeleteListener mealDeleteListener){
        mMealDeleteListener = mealDeleteListener;
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface MealClickListener{
        void mealClicked(int pos);
    }

    /**
     * Receives the position of the row whose delete icon was tapped.
     */
    public interface MealDeleteListener{
        void deleteMeal(int pos);
    }

    /**
     * The constructor keeps the caller's list reference, so changes the caller makes show after a
     * notify call.
     */
    private List<Meal> mMealList;
    private Context mContext;

    public MyMealsAdapter(Context context, List<Meal> mealList){
        this.mMealList = mealList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyMealViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.meal_item, parent, false);
        return new MyMealViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyMealViewHolder holder, final int position) {

        Meal meal = mMealList.get(position);
        holder.itemText.setText(meal.getMealName());
        // The cast truncates toward zero, so 249.9 shows as "249" followed by the unit.
        holder.cal.setText(String.valueOf((int)meal.getCalorie()) + " " + CalUtils.getCalUnit(mContext));
        // Two decimals in the default locale, so 12.5 shows as "12.50 g".
        holder.mProteinTextView.setText(String.format("%.2f", meal.getProtein()) + " g");
        holder.mCarbTextView.setText(String.format("%.2f", meal.getCarb()) + " g");
        holder.mFatTextView.setText(String.format("%.2f", meal.getFat()) + " g");
        // Every meal gets the same placeholder letter, made visible on each bind.
        holder.mFoodPlaceHolderTextView.setVisibility(View.VISIBLE);
        holder.mFoodPlaceHolderTextView.setText("M");

        // New listeners are attached on each bind, so a recycled holder reports the position of
        // its current row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMealClickListener.mealClicked(position);
            }
        });

        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMealDeleteListener.deleteMeal(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mMealList.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    class MyMealViewHolder extends RecyclerView.ViewHolder{

        public TextView itemText, cal, mProteinTextView, mFatTextView, mCarbTextView, mFoodPlaceHolderTextView;
        public RelativeLayout mFoodRateLayout;
        public CircleImageView mFoodImage;
        public ImageView mDelete;

        /**
         * Looks views up once per inflated row so binds can reuse them.
         */
        public MyMealViewHolder(View itemView) {
            super(itemView);
            itemText = (TextView)itemView.findViewById(R.id.item_name);
            cal = (TextView) itemView.findViewById(R.id.calorie);
            mProteinTextView = (TextView) itemView.findViewById(R.id.protein_textview);
            mFatTextView = (TextView) itemView.findViewById(R.id.fat_textview);
            mCarbTextView = (TextView) itemView.findViewById(R.id.carb_textview);
            mFoodRateLayout = (RelativeLayout) itemView.findViewById(R.id.food_rate_layout);
            mFoodImage = (CircleImageView) itemView.findViewById(R.id.food);
            mFoodPlaceHolderTextView = (TextView) itemView.findViewById(R.id.food_place_holder);
            mDelete = (ImageView) itemView.findViewById(R.id.delete);
        }
    }
}
