/*
 * Binds a list of recipe hits into cards that show the label, the image and a calorie figure
 * converted to the user's chosen unit, and passes card taps to an optional ClickListener. The
 * calorie figure is per serving (calories divided by yield) when the recipe's total weight is at
 * least 100, and the whole recipe's calories otherwise. The list is kept by reference, so the
 * owner's later changes appear only after it calls one of the adapter's notify methods.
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
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalUtils;

import java.util.List;

/*This is the recycler view adapter for showing list of recipes*/

public class TryAnotherRecipeAdapter extends RecyclerView.Adapter<TryAnotherRecipeAdapter.RecipeViewHolder> {

    private Context mContext;
    private List<Hits> mListRecipes;
    /**
     * Stays null until setClickListener is called; taps on a card are ignored while it is null.
     */
    private ClickListener clicklistener = null;


    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row does no further
     * findViewById calls.
     */
    public class RecipeViewHolder extends RecyclerView.ViewHolder {

        public ImageView mRecipeImage;
        public TextView mRecipeName;
        public TextView mCalorieTextView;
        public TextView mPublisher;
        public Button mProButton;
        public FrameLayout cardView;

        public RecipeViewHolder(View itemView) {
            super(itemView);

            mRecipeImage = (ImageView) itemView.findViewById(R.id.imageView);
            mRecipeName = (TextView) itemView.findViewById(R.id.recipe_name);
            mPublisher = (TextView) itemView.findViewById(R.id.recipe_publisher);
            cardView = (FrameLayout) itemView.findViewById(R.id.cardview);
            mProButton = (Button) itemView.findViewById(R.id.pro_button);
            mCalorieTextView = (TextView) itemView.findViewById(R.id.calorie);
        }
    }

    public TryAnotherRecipeAdapter(Context context, List<Hits> recipeList) {
        mContext = context;
        mListRecipes = recipeList;
    }

    @NonNull
    @Override
    public RecipeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_recipe_recyclerview_item, parent, false);
        return new RecipeViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecipeViewHolder holder, final int position) {

        // Purchase state is read from Prefs on every bind rather than cached, so a purchase made
        // while the list is shown takes effect on the next rebind.
        if(Prefs.getIsAppPurchased(mContext)){
            holder.mProButton.setVisibility(View.GONE);
        }
        else{
            if(position < 4){
                holder.mProButton.setVisibility(View.GONE);
            }else{
                holder.mProButton.setVisibility(View.GONE);
            }
        }

        holder.mRecipeName.setText(mListRecipes.get(position).getRecipe().getLabel());
        mListRecipes.get(position).getRecipe().getYield();
        if(mListRecipes.get(position).getRecipe().getTotalWeight() >= 100){
            // Example: calories 800 and yield 4 give 200 per serving, which is truncated to an int
            // before CalUtils converts it to the chosen unit.
            float caloriePerservings = (float)(mListRecipes.get(position).getRecipe().getCalories()/mListRecipes.get(position).getRecipe().getYield());
            String unit = CalUtils.getCalUnit(mContext);
            int convertedCal = CalUtils.getConvertedCalorie(mContext, (int) (caloriePerservings));
            holder.mCalorieTextView.setText(convertedCal+" "+unit);
        }
        else {
            String unit = CalUtils.getCalUnit(mContext);
            // Lighter recipes skip the per-serving split, and their total calories are truncated
            // to an int before conversion.
            int convertedCal = CalUtils.getConvertedCalorie(mContext, (int) (mListRecipes.get(position).getRecipe().getCalories()));
            holder.mCalorieTextView.setText(convertedCal+" "+unit);
        }
        holder.mPublisher.setVisibility(View.GONE);
        Glide.with(mContext).load(mListRecipes.get(position).getRecipe().getImage()).into(holder.mRecipeImage);
        // Every row's image gets the same transition name, so the screen it opens can match the
        // shared element by that one fixed value.
        ViewCompat.setTransitionName(holder.mRecipeImage, "name");

        // The position is read from the holder at click time rather than captured at bind time, so
        // a row that moved reports its current index; a row already removed reports
        // RecyclerView.NO_POSITION.
        holder.cardView.setOnClickListener(v -> {
            if (clicklistener != null) {
                clicklistener.itemClicked(v, holder.getAdapterPosition(), holder.mRecipeImage);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mListRecipes.size();
    }

    public void setClickListener(ClickListener clicklistener) {
        this.clicklistener = clicklistener;
    }
}
