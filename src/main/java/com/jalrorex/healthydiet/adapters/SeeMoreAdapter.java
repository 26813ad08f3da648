/*
 * Binds a list of recipe search hits to cards. Each card shows the recipe name, a calorie line,
 * the first meal type as a tag, and an image loaded with Glide, and card taps go to an optional
 * listener. The calorie line depends on the recipe's total weight: at 100 grams or more it shows
 * calories per serving, below that it shows the whole recipe's calories together with its weight.
 * CalUtils converts the number and supplies the unit label from the context. The list passed in is
 * kept by reference, so the row count and the bound data follow whatever that list holds when rows
 * are rebound.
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
import com.jalrorex.healthydiet.model.RecipeHitsForFragment;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalUtils;

import java.util.List;

public class SeeMoreAdapter extends RecyclerView.Adapter<SeeMoreAdapter.RecipeViewHolder>{

    private List<RecipeHitsForFragment> mListRecipes;
    private Context mContext;


    /**
     * Stays null until setClickListener is called, and taps before then are ignored by the null
     * check in the card handler.
     */
    private ClickListener clicklistener = null;

    public SeeMoreAdapter(Context context, List<RecipeHitsForFragment> listRecipes) {
        mContext = context;
        mListRecipes = listRecipes;
    }

    @Override
    public RecipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_recipe_recyclerview_item, parent, false);
        RecipeViewHolder holder = new RecipeViewHolder(view);

        return holder;
    }


    @Override
    public void onBindViewHolder(RecipeViewHolder holder, int position) {

        // Shows the zero-based adapter position, so the first card reads 0.
        holder.mIndex.setText(String.valueOf(position));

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
        double yield = mListRecipes.get(position).getRecipe().getYield();

        // The total weight picks the format. Example: with weight 450, calories 1200 and yield 4,
        // the value is 1200 / 4 = 300 per serving, and only that number goes through CalUtils.
        if (mListRecipes.get(position).getRecipe().getTotalWeight() >= 100){

            holder.itemView.setVisibility(View.VISIBLE);
            double cal = mListRecipes.get(position).getRecipe().getCalories();

            // The float is cast to int before conversion, so 300.9 becomes 300. A yield of 0 makes
            // the quotient infinite, or NaN when calories are also 0, and the int cast then gives
            // Integer.MAX_VALUE or 0.
            float mCalPerServing = (float) (cal/yield);

            String unit = CalUtils.getCalUnit(mContext);


            int convertedCal = CalUtils.getConvertedCalorie(mContext,(int) mCalPerServing);
            holder.mCalorieTextView.setText(convertedCal + " " + unit);

        }else {
            String unit = CalUtils.getCalUnit(mContext);
            int convertedCal = CalUtils.getConvertedCalorie(mContext,(int) mListRecipes.get(position).getRecipe().getCalories());
            // Example: with 250 calories and weight 80.6, the text reads as the converted 250,
            // then the unit, then "Per 80g". Both numbers are truncated by int casts, not rounded.
            holder.mCalorieTextView.setText(String.valueOf(convertedCal) + " " + unit + " Per " + (int) mListRecipes.get(position).getRecipe().getTotalWeight() + "g");
        }



        // Only the first meal type is used. When the list is null or empty, this bind does not
        // touch the tag view.
        if (mListRecipes.get(position).getRecipe().getMealType() != null && mListRecipes.get(position).getRecipe().getMealType().size() > 0){
            holder.mPublisher.setText("#" + mListRecipes.get(position).getRecipe().getMealType().get(0));
        }


        // The height is fixed at 170 pixels. The width is read from the image view's current width
        // at bind time.
        Glide.with(mContext).load(mListRecipes.get(position).getRecipe().getImage())
                .override(holder.mRecipeImage.getWidth(), 170)
                .placeholder(R.drawable.recipe_place_holder)
                .into(holder.mRecipeImage);

        // Every card gets the same transition name. The image view itself is handed to the
        // listener for use in a shared-element transition.
        ViewCompat.setTransitionName(holder.mRecipeImage, "name");

        // getAdapterPosition is read at tap time rather than the bound position, so it reflects
        // moves since binding. It can be RecyclerView.NO_POSITION (-1) while the item is being
        // removed.
        holder.cardView.setOnClickListener(view -> {

                    if (clicklistener != null){
                        clicklistener.itemClicked(view,holder.getAdapterPosition(),holder.mRecipeImage);
                    }

                }

        );
    }

    @Override
    public int getItemCount() {
        return mListRecipes.size();
    }

    /**
     * Looks up the child views once for each inflated card so that binds reuse them.
     */
    public class RecipeViewHolder extends RecyclerView.ViewHolder{

        public ImageView mRecipeImage;
        public TextView mRecipeName;
        public TextView mPublisher;
        public FrameLayout cardView;
        public Button mProButton;
        public TextView mCalorieTextView;
        public TextView mIndex;



        public RecipeViewHolder(View itemView) {
            super(itemView);

            mRecipeImage = (ImageView)itemView.findViewById(R.id.imageView);
            mRecipeName = (TextView)itemView.findViewById(R.id.recipe_name);
            mPublisher = (TextView)itemView.findViewById(R.id.recipe_publisher);
            cardView = (FrameLayout) itemView.findViewById(R.id.cardview);
            mProButton = (Button) itemView.findViewById(R.id.pro_button);
            mCalorieTextView = (TextView)itemView.findViewById(R.id.calorie);
            mIndex = (TextView)itemView.findViewById(R.id.index);

        }

    }

    /**
     * Can be set or replaced at any time. Existing handlers read the field when tapped, so no
     * rebind is needed.
     */
    public void setClickListener(ClickListener clickListener){

        this.clicklistener = clickListener;
    }
}
