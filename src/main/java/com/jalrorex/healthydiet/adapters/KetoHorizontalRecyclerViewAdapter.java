/*
 * Binds one day's recipe hits as horizontal meal cards, showing calories through CalUtils.
 * onCreateViewHolder picks a layout by view type. onBindViewHolder skips hits with no recipe;
 * otherwise it fills in the meal label, name, calorie line and image and wires the two taps.
 * Setters store the ClickListener and TryAnotherItemInterface. The try-another tap calls its
 * callback without a null check, so setTryAnotherItemInterface has to run before that text can be
 * tapped.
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
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.utils.CalUtils;

import java.util.List;

public class KetoHorizontalRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType reports ALL_ITEMS for every position, and onBindViewHolder casts every
     * holder to RecipeViewHolder, so the two must stay in step.
     */
    private static final int FIRST_ITEM = 0x1;
    private static final int ALL_ITEMS  = 0x2;

    private Context mContext;
    private ClickListener clicklistener = null;
    private List<RecipeHits> mListRecipes;

    private TryAnotherItemInterface tryAnotherItemInterface;
    private String mType;
    public KetoHorizontalRecyclerViewAdapter(Context context, List<RecipeHits> data, String type){
        mContext = context;
        mListRecipes = data;
        mType = type;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == FIRST_ITEM){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.first_recipe_layout_item, null);
            return new KetoHorizontalRecyclerViewAdapter.RecipeViewHolderFirstItem(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recipe_layout_item_for_diet_plan, null);
        return new KetoHorizontalRecyclerViewAdapter.RecipeViewHolder(view);
    }

    public void setTryAnotherItemInterface(TryAnotherItemInterface tryAnotherItemInterface){
        this.tryAnotherItemInterface = tryAnotherItemInterface;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // A hit without a recipe is logged to standard output and not bound at all, so the
        // holder's views keep what they held before.
        if(mListRecipes.get(position).getRecipe() == null){
            System.out.println("Recipe Null at " + position);
            return;
        }
        // The cast relies on onCreateViewHolder having built a RecipeViewHolder, which it does for
        // every view type except FIRST_ITEM.
        KetoHorizontalRecyclerViewAdapter.RecipeViewHolder recipeViewHolder = (KetoHorizontalRecyclerViewAdapter.RecipeViewHolder) holder;


        // The position doubles as the meal slot: 0 is breakfast, 1 lunch, 2 snack and 3 dinner.
        // Higher positions leave the label untouched.
        if(position == 0){
            recipeViewHolder.mTypeOfDiet.setText(mContext.getString(R.string.breakfast));
        }else if(position == 1){
            recipeViewHolder.mTypeOfDiet.setText(mContext.getString(R.string.lunch));
        }else if(position == 2){
            recipeViewHolder.mTypeOfDiet.setText(mContext.getString(R.string.snacs));
        }else if(position == 3){
            recipeViewHolder.mTypeOfDiet.setText(mContext.getString(R.string.dinner));
        }
        if(mListRecipes.get(position).getRecipe() != null){
            // The name is written only when the label is non-null; otherwise the view keeps its
            // previous text.
            if(mListRecipes.get(position).getRecipe().getLabel() != null){
                recipeViewHolder.mRecipeName.setText(mListRecipes.get(position).getRecipe().getLabel());
            }
        }
        double yields = mListRecipes.get(position).getRecipe().getYield();
        // For recipes of 100 g or more, calories per serving are total calories over yield,
        // truncated to an int before conversion. For example, 850.7 calories with yield 2 gives
        // 425.35, so 425 is passed to CalUtils.getConvertedCalorie. The label is the converted
        // number followed by CalUtils.getCalUnit.
        if(mListRecipes.get(position).getRecipe().getTotalWeight() >= 100){
            float per_serving_cal = (float) ((mListRecipes.
                    get(position).getRecipe().getCalories()) / (mListRecipes.get(position).getRecipe().getYield()));

            String calUnit = CalUtils.getCalUnit(mContext);
            int convertedCalorie = CalUtils.getConvertedCalorie(mContext, (int)per_serving_cal);
            recipeViewHolder.mLabel.setText((int)convertedCalorie +  " " + calUnit);
        }else {
            // Lighter recipes convert their whole truncated calorie count and add the truncated
            // weight, so 80.6 g ends the label with "Per 80g".
            String calUnit = CalUtils.getCalUnit(mContext);
            int convertedCalorie = CalUtils.getConvertedCalorie(mContext, (int)mListRecipes.get(position).getRecipe().getCalories());
            recipeViewHolder.mLabel.setText((int)convertedCalorie + " " + calUnit + " Per " +
                    (int)mListRecipes.get(position).getRecipe().getTotalWeight() + "g");
        }

        // Glide shows recipe_place_holder in the ImageView until the recipe image has loaded.
        Glide.with(mContext).load(mListRecipes.get(position).getRecipe().getImage()).placeholder(R.drawable.recipe_place_holder).into(recipeViewHolder.mRecipeImage);



        // Every card's image shares the transition name "name", and the card tap below hands that
        // image view to the ClickListener.
        ViewCompat.setTransitionName(recipeViewHolder.mRecipeImage, "name");
        // getAdapterPosition is read when the tap happens, giving the card's current position.
        // Nothing is sent while no ClickListener is set.
        recipeViewHolder.itemView.setOnClickListener(view -> {
            if (clicklistener != null) {
                clicklistener.itemClicked(view, recipeViewHolder.getAdapterPosition(), recipeViewHolder.mRecipeImage);
            }
        });

        // This tap reports the position captured when the holder was bound, not the one at tap
        // time.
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
     * Holds one meal card's views, each looked up by id once when the holder is created.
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
     * Callback for the "try another" text. It receives the bound position of the tapped card.
     */
    public interface TryAnotherItemInterface{
        void clicked(int position);
    }
}
