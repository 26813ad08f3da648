/*
 * Lists food search results, each with a capitalised name, an optional brand line, and a measure
 * and calorie pair parsed out of the item's free-text description. The description is cut at the
 * first "|" and then split on "-": the first piece is the measure and the last piece is the
 * calories. When the serving unit in Prefs is "Oz", a gram measure is rewritten in ounces. Row
 * clicks are forwarded, with the bound position, to the ClickListener set through
 * setClickListener.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.fatsecretsearch.FoodItem;
import com.jalrorex.healthydiet.prefs.Prefs;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;

public class SearchedFoodNewAdapter extends RecyclerView.Adapter<SearchedFoodNewAdapter.RecyclerViewHolder> {


    private Context mContext;
    private List<FoodItem> itemList;
    private ClickListener mClickListener;

    boolean isBrandEanbled ;

    public SearchedFoodNewAdapter(Context context, List<FoodItem> strings) {
        mContext = context;
        itemList = strings;
        isBrandEanbled = Prefs.getIsBrandEnabled(mContext) ;
    }

    public void setClickListener(ClickListener clickListener){
        this.mClickListener = clickListener ;
    }


    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.searched_food_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder viewHolder, int position) {

        // A null entry skips all binding, so a recycled view keeps whatever it last showed.
        if(itemList.get(position)!=null){

            FoodItem hint = itemList.get(position);

            System.out.println("Desc : " + hint.getFoodDescription());


            System.out.println("category" + hint.getBrandName());
            // The serving unit is read from Prefs on each bind, so a change appears the next time
            // a row is bound.
            String servingUnit = Prefs.getServingUnit(mContext) ;


        String itemName = itemList.get(position).getFoodName() ;

        // Names longer than three characters get their first letter upper-cased, so "apple"
        // becomes "Apple"; shorter names such as "egg" stay as given, and a null name shows as the
        // text "null".
        if(itemName!=null && itemName.length()>3 ){
           String capitalLetter = itemName.substring(0,1).toUpperCase() ;
           String rest = itemName.substring(1,itemName.length());
           viewHolder.itemText.setText(capitalLetter+rest);
        }
        else {
            viewHolder.itemText.setText(String.valueOf(itemName));
        }

            String brandName = hint.getBrandName();
            // Visibility is set in both branches because the holder is reused for other foods.
            if (brandName != null) {
                viewHolder.mBrandTextView.setText("Brand : " + brandName);
                viewHolder.mBrandTextView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mBrandTextView.setVisibility(View.GONE);
            }

            String desc = hint.getFoodDescription() ;
            // Only the text before the first "|" is kept, and the pipe is escaped because split
            // takes a regex; for example, "Per 100g - Calories: 52kcal | Fat: 0.17g" becomes "Per
            // 100g - Calories: 52kcal ".
            desc = desc.split("\\|")[0];


            // Without a "-" there is no measure and calorie pair, so the whole detail layout is
            // hidden.
            if(desc.contains("-")){
                String []calDetailsArr = desc.split("-");
                if(calDetailsArr!=null && calDetailsArr.length>1){

                    viewHolder.mParentLayout.setVisibility(View.VISIBLE);

                    String measureText = calDetailsArr[0] ;

                    // The ounce conversion applies only to gram measures that don't mention a
                    // serving; the second space-separated word is taken as the amount, so "Per
                    // 100g " gives "100g".
                    if(servingUnit.equals("Oz") && measureText.contains("g")  && !measureText.contains("serving")){
                        measureText  = measureText.split(" ")[1] ;
                        if(measureText.length()>=2){
                            try {

                                // Strip the trailing unit letter and convert grams to ounces
                                String textInNumbers = measureText.substring(0,measureText.length() -1);

                                // For "100g", 100 divided by 28.34 gives about 3.53, which the #.#
                                // pattern formats as "3.5" and shows as "Per 3.5 oz"; a
                                // non-numeric amount falls back to the raw measure.
                                float calValue = (float) (Integer.parseInt(textInNumbers) / 28.34) ;
                                DecimalFormat df = new DecimalFormat("#.#");

                                String value = df.format(calValue) ;
                                viewHolder.mPerItem.setText("Per " + value + " oz");
                            }
                            catch (NumberFormatException e){
                                viewHolder.mPerItem.setText(calDetailsArr[0]);
                            }
                        }else{
                            // An amount shorter than two characters can't hold both a number and a
                            // unit letter, so the raw measure is shown.
                            viewHolder.mPerItem.setText(calDetailsArr[0]);
                        }
                    }
                    else {
                        viewHolder.mPerItem.setText(calDetailsArr[0]);
                    }


                    // The calorie part (the last one) is read after its ":", so "Calories: 52kcal"
                    // shows " 52kcal"; a part without a colon is shown as it is.
                    String []calKcal = calDetailsArr[calDetailsArr.length - 1].split(":");
                    viewHolder.mCalorieInFoodTextView.setText(calKcal.length > 1 ? calKcal[1] : calDetailsArr[calDetailsArr.length - 1]);
                }
                else {
                    viewHolder.mParentLayout.setVisibility(View.GONE);
                }

            }
            else {
                viewHolder.mParentLayout.setVisibility(View.GONE);
            }

            // The click passes the position captured at bind time, and the listener is checked
            // when the click happens.
            viewHolder.itemView.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.itemClicked(viewHolder.itemView, position, null);
                }
            });
        }



    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Caches the row's views; SearchedFoodRecyclerViewAdapter inflates the same searched_food_item
     * layout, and its holder looks up the same ids.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {


        public TextView itemText;
        public TextView mCategoryTextView;
        public TextView mCalorieInFoodTextView;
        public TextView mBrandTextView;
        private TextView mFoodPlaceHolderTextView;
        public CircleImageView mFoodImage;
        public TextView mPerItem;
        private RelativeLayout mParentLayout ;


        public RecyclerViewHolder(View itemView) {
            super(itemView);

            itemText = (TextView) itemView.findViewById(R.id.searched_food_item);
            mCategoryTextView = (TextView) itemView.findViewById(R.id.category);
            mCalorieInFoodTextView = (TextView) itemView.findViewById(R.id.calorie_in_food);
            mBrandTextView = (TextView) itemView.findViewById(R.id.brand);
            mFoodImage = (CircleImageView) itemView.findViewById(R.id.food);
            mPerItem = (TextView) itemView.findViewById(R.id.per_item);
            mFoodPlaceHolderTextView = (TextView) itemView.findViewById(R.id.food_place_holder);
            mParentLayout = (RelativeLayout) itemView.findViewById(R.id.parent_layout) ;

        }
    }
}
