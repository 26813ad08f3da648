/*
 * Shows saved recipes as cards with a name, an image and a calorie figure. When the recipe's total
 * weight is at least 100, the figure is calories divided by yield; otherwise it is the full
 * calorie count. Either way it is converted by CalUtils and followed by its unit. Glide loads the
 * image centre-cropped, with a placeholder. A card tap passes the holder's current position and
 * its image view to the ClickListener, and the image carries a transition name for a
 * shared-element transition.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalUtils;

import java.util.List;

public class FavoriteRecipeAdapter extends RecyclerView.Adapter<FavoriteRecipeAdapter.RecipeViewHolder> {
    private Context mContext;
    private List<Hits> mListRecipes;
    private ClickListener clicklistener = null;


    public FavoriteRecipeAdapter(Context mContext, List<Hits> mListRecipes) {
        this.mContext = mContext;
        this.mListRecipes = mListRecipes;
    }

    @Override
    public RecipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_all_recipe_recyclerview_item, parent, false);
        return new RecipeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecipeViewHolder holder, final int position) {
        if (Prefs.getIsAppPurchased(mContext)) {
            holder.mProButton.setVisibility(View.GONE);
        } else {
            if (position < 4) {
                holder.mProButton.setVisibility(View.GONE);
            } else {
                holder.mProButton.setVisibility(View.GONE);
            }
        }
        holder.mRecipeName.setText(mListRecipes.get(position).getRecipe().getLabel());
        mListRecipes.get(position).getRecipe().getYield();

        // Example: 1200 calories with yield 4 and total weight 850 shows 300. With total weight
        // 80, the full 1200 is shown instead.
        if (mListRecipes.get(position).getRecipe().getTotalWeight() >= 100.00) {
            // Double division, then a float cast, then the int cast below truncates: 1000 divided
            // by 3 gives 333.33, which shows as 333.
            float servingCal = (float) (mListRecipes.get(position).getRecipe().getCalories() /
                    mListRecipes.get(position).getRecipe().getYield());
            String unit = CalUtils.getCalUnit(mContext);
            int convertedValue = CalUtils.getConvertedCalorie(mContext, (int) servingCal);
            holder.mCalorieTextView.setText(convertedValue + " " + unit);
        } else {
            String unit = CalUtils.getCalUnit(mContext);
            int convertedValue = CalUtils.getConvertedCalorie(mContext, (int) mListRecipes.get(position).getRecipe().getCalories());
            holder.mCalorieTextView.setText(convertedValue + " " + unit);
        }

        // The placeholder drawable is shown until the image finishes loading, and it is also used
        // when the card is rebound.
        Glide.with(mContext)
                .load(mListRecipes.get(position).getRecipe().getImage())
                .centerCrop()
                .placeholder(R.drawable.recipe_place_holder)
                .into(holder.mRecipeImage);

        // Every card's image gets the same transition name, so the destination screen must use
        // "name" for its shared element.
        ViewCompat.setTransitionName(holder.mRecipeImage, "name");
        // The position is read at tap time, not at bind time, so it reflects moves since binding.
        // It can be RecyclerView.NO_POSITION (-1) if the item has left the adapter. Taps are
        // ignored until a listener is set.
        holder.cardView.setOnClickListener(view -> {
            if (clicklistener != null) {
                clicklistener.itemClicked(view, holder.getAdapterPosition(), holder.mRecipeImage);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListRecipes.size();
    }

    public void setClickListener(ClickListener itemClickListener) {
        this.clicklistener = itemClickListener;
    }


    public class RecipeViewHolder extends RecyclerView.ViewHolder {
        public TextView mRecipeName, mPublisher, mCalorieTextView;
        public ImageView mRecipeImage;
        public CardView cardView;
        public Button mProButton;

        public RecipeViewHolder(View itemView) {
            super(itemView);
            mRecipeImage = itemView.findViewById(R.id.imageView);
            mRecipeName = itemView.findViewById(R.id.recipe_name);
            mPublisher = itemView.findViewById(R.id.recipe_publisher);
            cardView = itemView.findViewById(R.id.cardview);
            mProButton = itemView.findViewById(R.id.pro_button);
            mCalorieTextView = itemView.findViewById(R.id.calorie);
        }
    }
}
