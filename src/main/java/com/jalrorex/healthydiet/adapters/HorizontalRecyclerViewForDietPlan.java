/*
 * Binds one day's recipe hits for a diet plan as horizontal cards, one card per meal.
 * onCreateViewHolder inflates a layout chosen by view type. onBindViewHolder fills in the meal
 * label, recipe name, calorie line and image, then wires two taps: the card goes to the
 * ClickListener and the "try another" text goes to TryAnotherItemInterface. Both callbacks are
 * stored by setters. The try-another callback is called without a null check, so
 * setTryAnotherItemInterface must run before a user can tap that text.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.Hits;

import java.util.List;

public class HorizontalRecyclerViewForDietPlan extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes compared in onCreateViewHolder. getItemViewType reports ALL_ITEMS for every
     * position, and onBindViewHolder casts every holder to RecipeViewHolder, so these two must
     * stay in step.
     */
    private static final int FIRST_ITEM = 0x1;
    private static final int ALL_ITEMS  = 0x2;

    private Context mContext;
    private ClickListener clicklistener = null;
    private List<Hits> mListRecipes;

    private TryAnotherItemInterface tryAnotherItemInterface;
    private String mType;
    public HorizontalRecyclerViewForDietPlan(Context context, List<Hits> data, String type){
        mContext = context;
        mListRecipes = data;
        mType = type;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == FIRST_ITEM){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.first_recipe_layout_item, null);
            return new HorizontalRecyclerViewForDietPlan.RecipeViewHolderFirstItem(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recipe_layout_item_for_diet_plan, null);
        return new HorizontalRecyclerViewForDietPlan.RecipeViewHolder(view);
    }

    public void setTryAnotherItemInterface(TryAnotherItemInterface tryAnotherItemInterface){
        this.tryAnotherItemInterface = tryAnotherItemInterface;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast needs onCreateViewHolder to have built a RecipeViewHolder for this position,
        // which it does whenever the view type is anything other than FIRST_ITEM.
        HorizontalRecyclerViewForDietPlan.RecipeViewHolder recipeViewHolder = (HorizontalRecyclerViewForDietPlan.RecipeViewHolder) holder;


        // The list position doubles as the meal slot: 0 is breakfast, 1 lunch, 2 snack and 3
        // dinner. Positions past 3 leave this text as it was.
        if(position == 0){
            recipeViewHolder.mTypeOfDiet.setText(mContext.getString(R.string.breakfast));
        }else if(position == 1){
            recipeViewHolder.mTypeOfDiet.setText(mContext.getString(R.string.lunch));
        }else if(position == 2){
            recipeViewHolder.mTypeOfDiet.setText(mContext.getString(R.string.snacs));
        }else if(position == 3){
            recipeViewHolder.mTypeOfDiet.setText(mContext.getString(R.string.dinner));
        }

        recipeViewHolder.mRecipeName.setText(mListRecipes.get(position).getRecipe().getLabel());
        double yields = mListRecipes.get(position).getRecipe().getYield();
        // Recipes of at least 100 g show calories per serving, computed as total calories divided
        // by yield. For example, 1202 calories with yield 4 gives 300.5, and the int cast shows
        // 300. A yield of 0 makes the float result infinite, which the cast turns into 2147483647.
        // Lighter recipes show their whole calorie count with the truncated weight, so 95.8
        // calories at 80.6 g reads "95 ... Per 80g".
        if(mListRecipes.get(position).getRecipe().getTotalWeight() >= 100){
            float per_serving_cal = (float) ((mListRecipes.
                    get(position).getRecipe().getCalories()) / (mListRecipes.get(position).getRecipe().getYield()));

            recipeViewHolder.mLabel.setText((int)per_serving_cal +  " " + mContext.getString(R.string.calories) + " " + mContext.getString(R.string.per_serving));
        }else {
            recipeViewHolder.mLabel.setText((int)mListRecipes.get(position).getRecipe().getCalories() + " " + mContext.getString(R.string.calories) + " Per " +
                    (int)mListRecipes.get(position).getRecipe().getTotalWeight() + "g");
        }

        // Glide loads the recipe image asynchronously into the card's ImageView.
        Glide.with(mContext).load(mListRecipes.get(position).getRecipe().getImage()).into(recipeViewHolder.mRecipeImage);



        // Every card's image gets the same transition name, and the click listener below hands
        // that image view to the ClickListener.
        ViewCompat.setTransitionName(recipeViewHolder.mRecipeImage, "name");
        // getAdapterPosition is read at tap time, so the listener reports where the card sits now,
        // not where it was bound. Taps send nothing while no ClickListener is set.
        recipeViewHolder.itemView.setOnClickListener(view -> {
            if (clicklistener != null) {
                clicklistener.itemClicked(view, recipeViewHolder.getAdapterPosition(), recipeViewHolder.mRecipeImage);
            }
        });

        // Unlike the card tap, this one reports the position captured when the holder was bound.
        recipeViewHolder.mTryOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tryAnotherItemInterface.clicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListRecipes.size();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clicklistener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return ALL_ITEMS;
    }

    /**
     * Holds one diet-plan card's views, each looked up by id once when the holder is created.
     */
    public class RecipeViewHolder
            extends RecyclerView.ViewHolder {

        public ImageView mRecipeImage;
        public TextView mRecipeName;
        public TextView mTryOther;
        private TextView mLabel;
        public TextView mTypeOfDiet;

        public RecipeViewHolder(View v) {
            super(v);

            mRecipeImage = (ImageView) v.findViewById(R.id.imageView);
            mRecipeName  = (TextView) v.findViewById(R.id.recipe_name);
            mTryOther = (TextView) v.findViewById(R.id.try_another);
            mLabel = (TextView) v.findViewById(R.id.label_name);
            mTypeOfDiet = (TextView) v.findViewById(R.id.type_of_diet);

        }
    }

    public class RecipeViewHolderFirstItem
            extends RecyclerView.ViewHolder {


        public RecipeViewHolderFirstItem(View v) {
            super(v);

        }
    }


    /**
     * Callback for the "try another" text. It receives the bound position of the card whose text
     * was tapped.
     */
    public interface TryAnotherItemInterface{
        void clicked(int position);
    }
}
