/*
 * Shows recipe hits as cards with name, image and calorie text. getItemViewType reports ALL_ITEMS
 * for every position, so every row is created as a RecipeViewHolder and bound through that branch.
 * Binding reads the recipe inside each Hits entry for its label, calories, yield, total weight and
 * image URL, and loads the image with Glide. A row tap goes to the ClickListener with the holder's
 * current position and its image view, whose transition name is set during binding.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import java.util.List;

public class ColapsibleRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public class RecipeViewHolder extends RecyclerView.ViewHolder {

        public TextView mRecipeName;
        public ImageView mRecipeImage;
        public TextView mCalorie;
        private TextView mLabel;
        public Button  mProButton;

        public RecipeViewHolder(View v){
            super(v);
            mRecipeImage = v.findViewById(R.id.imageView);
            mRecipeName = v.findViewById(R.id.recipe_name);
            mCalorie = v.findViewById(R.id.calorie);
            mLabel = v.findViewById(R.id.label_name);
            mProButton = v.findViewById(R.id.pro_button);
        }
    }

    public class RecipeViewHolderFirstItem extends RecyclerView.ViewHolder {

        public RecipeViewHolderFirstItem(View v){
            super(v);
        }
    }

    private Context mContext;
    private ClickListener clicklistener = null;
    private List<Hits> mListRecipes;
    private String mType;
    private static final int FIRST_ITEM = 1;
    private static final int ALL_ITEMS = 2;

    public ColapsibleRecyclerViewAdapter(Context context, List<Hits> mListRecipes, String type){
        this.mContext = context;
        this.mListRecipes = mListRecipes;
        mType = type;
    }

    @Override
    public int getItemViewType(int position) {

        return ALL_ITEMS;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if(viewType == FIRST_ITEM){

            // Inflated with a null parent, unlike the other adapters, which pass the parent with
            // attachToRoot false.
            View mView1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.first_recipe_layout_item, null);
            return new RecipeViewHolderFirstItem(mView1);
        }else {

            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recipe_layout_item, null);
            return new RecipeViewHolder(mView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof RecipeViewHolder){
            RecipeViewHolder mRecipeViewHolder = (RecipeViewHolder) holder;

            // Skips binding when the position is past the list, leaving the holder's previous
            // content in place.
            if(mListRecipes.size() > position) {
                mRecipeViewHolder.mRecipeName.setText(mListRecipes.get(position).getRecipe().getLabel());

                double yield = mListRecipes.get(position).getRecipe().getYield();
                float caloryPerServing = 0;
                // Recipes of 100 g or more show calories per serving; lighter ones show total
                // calories for their weight. Example: 1200 calories with yield 4 shows "300 … per
                // serving". 500 calories at 80 g shows "500 … Per 80g". A yield of 0 makes the
                // float division infinite, and the int cast then gives Integer.MAX_VALUE.
                if((mListRecipes.get(position).getRecipe().getTotalWeight()) >= 100) {
                    caloryPerServing = (float) (mListRecipes.get(position).getRecipe().getCalories() / mListRecipes.get(position).getRecipe().getYield());
                    mRecipeViewHolder.mLabel.setText((int)caloryPerServing + " " + mContext.getString(R.string.calories) + " " + mContext.getString(R.string.per_serving));
                }else{
                    mRecipeViewHolder.mLabel.setText((int) (mListRecipes.get(position).getRecipe().getCalories()) + " " + mContext.getString(R.string.calories) + " Per "
                            + (int) (mListRecipes.get(position).getRecipe().getTotalWeight()) + "g");
                }
                mRecipeViewHolder.mCalorie.setText(String.valueOf((int) (mListRecipes.get(position).getRecipe().getCalories()) + " Calorie"));

                Glide.with(mContext).load(mListRecipes.get(position).getRecipe().getImage()).into(mRecipeViewHolder.mRecipeImage);

                // Every row's image gets the same transition name "name".
                ViewCompat.setTransitionName(mRecipeViewHolder.mRecipeImage, "name");

                // In all four branches the button ends up hidden; only its text depends on the
                // purchase flag, pro when not purchased and free when purchased.
                if(mType.equals("favorite")){
                    if(!Prefs.getIsAppPurchased(mContext)){
                        mRecipeViewHolder.mProButton.setVisibility(View.GONE);
                        mRecipeViewHolder.mProButton.setText(mContext.getString(R.string.pro));
                    }else{
                        mRecipeViewHolder.mProButton.setVisibility(View.GONE);
                        mRecipeViewHolder.mProButton.setText(mContext.getString(R.string.free));
                    }

                }else{
                    if(!Prefs.getIsAppPurchased(mContext)){
                        mRecipeViewHolder.mProButton.setVisibility(View.GONE);
                        mRecipeViewHolder.mProButton.setText(mContext.getString(R.string.pro));
                    }else{
                        mRecipeViewHolder.mProButton.setVisibility(View.GONE);
                        mRecipeViewHolder.mProButton.setText(mContext.getString(R.string.free));
                    }
                }

                // getAdapterPosition is read at click time, so the reported position stays current
                // if items move after binding. A tap does nothing until a listener is set.
                mRecipeViewHolder.itemView.setOnClickListener(view -> {
                    if(clicklistener != null) {
                        clicklistener.itemClicked(view, mRecipeViewHolder.getAdapterPosition(), mRecipeViewHolder.mRecipeImage);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mListRecipes.size();
    }

    public void setClickListener(ClickListener clickListener){
        this.clicklistener = clickListener;
    }
}
