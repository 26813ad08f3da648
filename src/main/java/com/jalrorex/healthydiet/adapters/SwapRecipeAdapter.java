/*
 * Binds recipe search hits to cards showing the label, the first meal type, a calorie figure and a
 * Glide-loaded image, and forwards card taps together with the image view to a ClickListener.
 * Calories are per serving for recipes whose total weight is 100 or more, and the recipe total
 * otherwise. Each figure is converted by CalUtils and labelled with its unit.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalUtils;

import java.util.List;

public class SwapRecipeAdapter extends RecyclerView.Adapter<SwapRecipeAdapter.RecipeViewHolder> {

    /**
     * Optional. It stays null until setClickListener is called, and taps are ignored while it is
     * null.
     */
    private ClickListener clicklistener = null;
    private Context mContext;
    private List<RecipeHits> mListRecipes;

    public SwapRecipeAdapter(Context context, List<RecipeHits> listRecipes) {
        this.mContext = context;
        this.mListRecipes = listRecipes;
    }

    @Override
    public RecipeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View View = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_recipe_recyclerview_item, parent, false);

        // Return a new holder instance
        RecipeViewHolder viewHolder = new RecipeViewHolder(View);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecipeViewHolder holder, final int position) {

        // Every branch hides the pro button, so neither purchase state nor position changes what
        // this row shows.
        if (Prefs.getIsAppPurchased(mContext)){
            holder.mProButton.setVisibility(View.GONE);
        }else {
            if (position < 4){
                holder.mProButton.setVisibility(View.GONE);
            }else {
                holder.mProButton.setVisibility(View.GONE);
            }
        }

        holder.mRecipeName.setText(mListRecipes.get(position).getRecipe().getLabel());

        mListRecipes.get(position).getRecipe().getYield();

        // Heavier recipes divide total calories by yield: 1200 with a yield of 4 gives 300 per
        // serving. Lighter recipes show their total calories.
        if (mListRecipes.get(position).getRecipe().getTotalWeight() >= 100){
            float calorie = (float) (mListRecipes.get(position).getRecipe().getCalories() / mListRecipes.get(position).getRecipe().getYield());
            String calUnit = CalUtils.getCalUnit(mContext);
            int convertedCalorie = CalUtils.getConvertedCalorie(mContext, (int) calorie);

            holder.mCalorieTextView.setText(convertedCalorie + " " + calUnit);
        }else {
            String calUnit = CalUtils.getCalUnit(mContext);
            int convertedCalorie = CalUtils.getConvertedCalorie(mContext, (int) (mListRecipes.get(position).getRecipe().getCalories()));
            holder.mCalorieTextView.setText(convertedCalorie + " " + calUnit);
        }

        // Only the first meal type is shown, and only when the list exists and is non-empty.
        if (mListRecipes.get(position).getRecipe().getMealType() != null &&  mListRecipes.get(position).getRecipe().getMealType().size() > 0){
            holder.mPublisher.setText(mListRecipes.get(position).getRecipe().getMealType().get(0));
        }

        // The placeholder drawable shows until the image loads.
        Glide.with(mContext)
                .load(mListRecipes.get(position).getRecipe().getImage())
                .placeholder(R.drawable.recipe_place_holder)
                .into(holder.mRecipeImage);
        // Every card image gets the same transition name, "name". The click listener receives this
        // image view with the position.
        ViewCompat.setTransitionName(holder.mRecipeImage, "name");
        holder.cardView.setOnClickListener(view -> {
            if (clicklistener != null) {
                // getAdapterPosition is read at tap time, so the reported position follows later
                // inserts or removals rather than the position at bind time.
                clicklistener.itemClicked(view, holder.getAdapterPosition(), holder.mRecipeImage);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListRecipes.size();
    }

    public class RecipeViewHolder extends RecyclerView.ViewHolder{

        public TextView mRecipeName, mPublisher, mCalorieTextView;
        public ImageView mRecipeImage;
        public FrameLayout cardView;
        public Button mProButton;

        public RecipeViewHolder(View view) {
            super(view);
            mRecipeImage = (ImageView) view.findViewById(R.id.imageView);
            mRecipeName = (TextView) view.findViewById(R.id.recipe_name);
            mPublisher = (TextView) view.findViewById(R.id.recipe_publisher);
            cardView = (FrameLayout) view.findViewById(R.id.cardview);
            mProButton = (Button) view.findViewById(R.id.pro_button);
            mCalorieTextView = (TextView) view.findViewById(R.id.calorie);
        }

    }

    public void setClickListener(ClickListener itemClickListener) {
        this.clicklistener = itemClickListener;
    }

}
