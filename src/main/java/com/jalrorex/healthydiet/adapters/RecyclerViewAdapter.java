/*
 * Binds a list of recipe hits into recipe cards for a RecyclerView, showing a name, a calorie
 * line, an image and a pro/free button, and forwards row clicks to a ClickListener set through
 * setClickListener. onCreateViewHolder picks a layout from getItemViewType, which returns
 * ALL_ITEMS for every position, so every row uses RecipeViewHolder. getItemCount reports five rows
 * whatever the list length, and onBindViewHolder fills only rows whose position falls inside the
 * list. Calorie values and their unit text are produced by CalUtils from the Context.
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
import com.bumptech.glide.request.RequestOptions;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.RecipeHitsForFragment;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalUtils;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type constants: FIRST_ITEM selects first_recipe_layout_item in onCreateViewHolder, and
     * any other value selects recipe_layout_item.
     */
    private static final int FIRST_ITEM = 1 ;
    private static final int ALL_ITEMS =2 ;
    private Context mContext ;
    private List<RecipeHitsForFragment> mListRecipes ;
    private ClickListener clicklistener = null;

    /**
     * Screen kind given by the caller; onBindViewHolder compares it with "favorite".
     */
    private String mType ;

    public RecyclerViewAdapter(Context mContext, List<RecipeHitsForFragment> mListRecipes, String type) {
        this.mContext = mContext;
        this.mListRecipes = mListRecipes;
        this.mType = type ;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

           // Both layouts are inflated with a null root, so the item layout's own root layout
           // params are not applied by the inflater.
           if(viewType == FIRST_ITEM){
               View layout = null ;
               layout = LayoutInflater.from(parent.getContext())
                       .inflate(R.layout.first_recipe_layout_item,null) ;
               RecipeViewHolderFirstItem holder = new RecipeViewHolderFirstItem(layout) ;
               return holder ;
           }
           else {
               View layout = null;
               layout = LayoutInflater.from(parent.getContext())
                       .inflate(R.layout.recipe_layout_item, null);
               RecipeViewHolder holder = new RecipeViewHolder(layout);
               return holder;
           }



    }

    @Override
    public int getItemViewType(int position) {


        // Every position reports ALL_ITEMS, so RecipeViewHolderFirstItem is never created.
        return ALL_ITEMS;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only RecipeViewHolder rows are filled; RecipeViewHolderFirstItem keeps no views to bind.
        if(holder instanceof RecipeViewHolder)
        {
            final RecipeViewHolder recipeViewHolder = (RecipeViewHolder) holder;

            // getItemCount can exceed the list size, so positions past the end of the list are
            // left unbound.
            if(mListRecipes.size()>position){

                recipeViewHolder.mRecipeName.setText(mListRecipes.get(position).getRecipe().getLabel());
                mListRecipes.get(position).getRecipe().getYield();
                // Recipes weighing at least 100 g show energy per serving, which is calories
                // divided by yield; for example, 800 calories with a yield of 4 gives 200,
                // truncated to int before CalUtils converts it.
                if(mListRecipes.get(position).getRecipe().getTotalWeight()>= 100 ){
                    float enrgyPerServing = (float) (mListRecipes.get(position).getRecipe().getCalories()/mListRecipes.get(position).getRecipe().getYield());
                    String calUnit = CalUtils.getCalUnit(mContext) ;
                    int calorieValue = CalUtils.getConvertedCalorie(mContext,(int) enrgyPerServing)  ;
                    String cal = String.valueOf(calorieValue) ;
                    recipeViewHolder.mLabel.setText(cal + " " + calUnit);

                }
                else {

                    // Lighter recipes show their total calories against the total weight; for
                    // example, 90 calories over 80.6 g reads "90 <unit> Per 80g", with the weight
                    // truncated and the 90 still passed through CalUtils.
                    String calUnit = CalUtils.getCalUnit(mContext) ;
                    int calorieValue = CalUtils.getConvertedCalorie(mContext,(int) mListRecipes.get(position).getRecipe().getCalories())  ;
                    String cal = String.valueOf(calorieValue) ;

                    recipeViewHolder.mLabel.setText(String.valueOf(cal) + " " + calUnit + " Per " + (int) mListRecipes.get(position).getRecipe().getTotalWeight() + "g" );

                }

                // Glide loads the recipe image, resized to 170 by 170 pixels, into the card's
                // image view.
                RequestOptions myOptions = new RequestOptions()
                        .override(170, 170);
                Glide.with(mContext)
                        .load(mListRecipes.get(position).getRecipe().getImage())
                        .apply(myOptions)
                        .into(recipeViewHolder.mRecipeImage);
                // Every card's image gets the same transition name, and the click listener
                // receives that image view along with the position.
                ViewCompat.setTransitionName(recipeViewHolder.mRecipeImage,"name");

                // The button is hidden in both the favorite and the other branch; only its text
                // changes, between the pro and free strings, depending on the purchase flag read
                // from Prefs.
                if(!mType.equals("favorite")){
                    boolean isPurchaseMade = Prefs.getIsAppPurchased(this.mContext);
                    if(!isPurchaseMade){
                        recipeViewHolder.mProButton.setVisibility(View.GONE);
                        recipeViewHolder.mProButton.setText(mContext.getString(R.string.pro));
                    }else{
                        recipeViewHolder.mProButton.setVisibility(View.GONE);
                        recipeViewHolder.mProButton.setText(mContext.getString(R.string.free));
                    }

                }else{

                    boolean isPurchaseMade = Prefs.getIsAppPurchased(this.mContext);
                    if(!isPurchaseMade){
                        recipeViewHolder.mProButton.setVisibility(View.GONE);
                        recipeViewHolder.mProButton.setText(mContext.getString(R.string.pro));
                    }else{

                        recipeViewHolder.mProButton.setVisibility(View.GONE);
                        recipeViewHolder.mProButton.setText(mContext.getString(R.string.free));

                    }
                }

                // The position is read with getAdapterPosition at click time, so it reflects any
                // moves since binding; the listener is also checked at click time, so a listener
                // set after binding still fires.
                recipeViewHolder.itemView.setOnClickListener(v -> {
                    if(clicklistener!=null){
                        clicklistener.itemClicked(v,recipeViewHolder.getAdapterPosition(), recipeViewHolder.mRecipeImage);

                    }
                });
            }



        }





    }

    public void setClickListener(ClickListener clickListener){
        this.clicklistener = clickListener ;
    }

    @Override
    public int getItemCount() {
        // Fixed row count, independent of mListRecipes.
        return 5;
    }

    /**
     * Caches the views of recipe_layout_item so that onBindViewHolder can set them without
     * repeated lookups.
     */
    public class RecipeViewHolder extends RecyclerView.ViewHolder{

        public TextView mRecipeName ;
        public ImageView mRecipeImage ;
        public TextView mCalorie ;
        private TextView mLabel ;
        public Button mProButton ;

        public RecipeViewHolder(@NonNull View itemView) {
            super(itemView);

            mRecipeImage = (ImageView) itemView.findViewById(R.id.imageView) ;
            mRecipeName = (TextView) itemView.findViewById(R.id.recipe_name) ;
            mCalorie = (TextView) itemView.findViewById(R.id.calorie) ;
            mLabel = (TextView) itemView.findViewById(R.id.label_name) ;
            mProButton = (Button)itemView.findViewById(R.id.pro_button) ;

        }
    }

    /**
     * Holder for the first-item layout; it keeps no view references.
     */
    public class RecipeViewHolderFirstItem extends RecyclerView.ViewHolder{


        public RecipeViewHolderFirstItem(@NonNull View itemView) {
            super(itemView);



        }
    }
}
