/*
 * Shows each recipe hit as a card with its image, name, first meal type and a calorie line, and
 * forwards card clicks to an optional ClickListener along with the image view. The calorie line
 * depends on total weight: recipes of 100 g or more show calories per serving, lighter ones show
 * total calories with their weight. CalUtils converts calories to the user's unit and supplies the
 * unit label.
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

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalUtils;

import java.util.List;

public class AllRecipeRecyclerViewAdapter extends RecyclerView.Adapter<AllRecipeRecyclerViewAdapter.RecipeViewHolder> {

    private List<RecipeHits> mListRecipes;
    private Context mContext;
    /**
     * Stays null until setClickListener is called; clicks are ignored until then.
     */
    private ClickListener clicklistener = null;

    public AllRecipeRecyclerViewAdapter(Context context, List<RecipeHits> listRecipes) {
        mContext = context;
        mListRecipes = listRecipes;
    }

    @Override
    public RecipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.all_recipe_recyclerview_item, parent, false);
        return new RecipeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecipeViewHolder holder, int position) {
        if(Prefs.getIsAppPurchased(mContext)) {
            holder.mProButton.setVisibility(View.GONE);
        } else {
            if(position <4) {
                holder.mProButton.setVisibility(View.GONE);
            } else {
                holder.mProButton.setVisibility(View.GONE);
            }
        }

        holder.mRecipeName.setText(mListRecipes.get(position).getRecipe().getLabel());
        mListRecipes.get(position).getRecipe().getYield();
        // At 100 g or more, calories are divided by yield to get a per-serving figure, e.g. 1200
        // over a yield of 4 gives 300, truncated to int before conversion.
        if(mListRecipes.get(position).getRecipe().getTotalWeight() >= 100) {
            float calperserving =   (float)(mListRecipes.get(position).getRecipe().getCalories()
                    / mListRecipes.get(position).getRecipe().getYield());
            String unit = CalUtils.getCalUnit(mContext);
            int convertedCal = CalUtils.getConvertedCalorie(mContext,(int)calperserving);
            holder.mCalorieTextView.setText(convertedCal + " " +unit);
        } else {
            // Below 100 g, the total is shown with the weight truncated to whole grams, e.g. 85.6
            // g shows as "Per 85g".
            String unit = CalUtils.getCalUnit(mContext);
            int convertedCal = CalUtils.getConvertedCalorie(mContext,
                    (int)mListRecipes.get(position).getRecipe().getCalories());
            holder.mCalorieTextView.setText(String.valueOf(convertedCal)+ " " +unit
                    + " Per " + (int)mListRecipes.get(
                            position).getRecipe().getTotalWeight() + "g");
        }

        // Only the first meal type is shown, prefixed with "#"; a null or empty list is skipped.
        if(mListRecipes.get(position).getRecipe().getMealType() != null &&
                mListRecipes.get(position).getRecipe().getMealType().size() >0){
            holder.mPublisher.setText("#" + mListRecipes.get(position).getRecipe().getMealType().get(0));
        }
        // Loads the image at the view's current width and 170 px height, with the placeholder
        // drawable shown until it arrives.
        Glide.with(mContext)
                .load(mListRecipes.get(position).getRecipe().getImage())
                .override(holder.mRecipeImage.getWidth(), 170)
                .placeholder(R.drawable.recipe_place_holder)
                .into(holder.mRecipeImage);
        // Every row gets the same transition name, so the image passed to the listener can serve
        // as a shared element.
        ViewCompat.setTransitionName(holder.mRecipeImage, "name");
        // The position is read when the card is clicked rather than captured at bind time, so it
        // stays correct if rows shift after binding.
        holder.cardView.setOnClickListener(v -> {
            if(clicklistener != null) {
                clicklistener.itemClicked(v,holder.getAdapterPosition(),holder.mRecipeImage);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mListRecipes.size();
    }

    public class RecipeViewHolder extends RecyclerView.ViewHolder {
        public ImageView mRecipeImage;
        public TextView mRecipeName, mPublisher,mCalorieTextView;
        public FrameLayout cardView;
        public Button mProButton;
        public RecipeViewHolder(View view) {
            super(view);
            mRecipeImage = view.findViewById(R.id.imageView);
            mRecipeName = view.findViewById(R.id.recipe_name);
            mPublisher = view.findViewById(R.id.recipe_publisher);
            cardView = view.findViewById(R.id.cardview);
            mProButton = view.findViewById(R.id.pro_button);
            mCalorieTextView = view.findViewById(R.id.calorie);
        }

    }

    /**
     * Replaces any earlier listener; passing null turns off click forwarding.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clicklistener = clickListener;
    }

}
