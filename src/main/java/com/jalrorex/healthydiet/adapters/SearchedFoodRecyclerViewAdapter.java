/*
 * Lists food search hits, each with a capitalised name and category, an optional brand, an image
 * that falls back to a placeholder, and a calorie figure tied to a measure. Energy per 100 g comes
 * from the food's nutrients and is converted through CalUtils. The first measure of the hit then
 * decides whether the row shows calories for one labelled unit (a qualified measure's first
 * qualifier, or the plain measure's label) or the per 100 g value. Measure weights are shown in
 * grams, millilitres, ounces or fluid ounces, depending on the serving unit from Prefs and on
 * whether the hit's measure labels include liquid ones. Row clicks go to the ClickListener set
 * through setClickListener, with the bound position.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.search_new.Food;
import com.jalrorex.healthydiet.model.search_new.HintsItem;
import com.jalrorex.healthydiet.model.search_new.MeasuresItem;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchedFoodRecyclerViewAdapter extends RecyclerView.Adapter<SearchedFoodRecyclerViewAdapter.RecyclerViewHolder> {


    private Context mContext;
    private List<HintsItem> itemList;
    private ClickListener mClickListener;

    public SearchedFoodRecyclerViewAdapter(Context context, List<HintsItem> strings) {
        mContext = context;
        itemList = strings;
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


        if(itemList.get(position)!=null){

            Food hint = itemList.get(position).getFood();

            System.out.println("brand" + hint.getBrand());
            System.out.println("category" + hint.getCategory());
            Prefs.getServingUnit(mContext) ;


            // The label is lower-cased first, so a name longer than three characters ends up with
            // only its first letter capitalised ("APPLE JUICE" becomes "Apple juice"), and shorter
            // names stay in lower case.
            String itemName = itemList.get(position).getFood().getLabel().toLowerCase() ;

            if(itemName!=null && itemName.length()>3 ){
               String capitalLetter = itemName.substring(0,1).toUpperCase() ;
               String rest = itemName.substring(1,itemName.length());
               viewHolder.itemText.setText(capitalLetter+rest);
            }
            else {
                viewHolder.itemText.setText(String.valueOf(itemName));
            }


            // Only the first character of the category label is upper-cased; the rest keeps its
            // case.
            viewHolder.mCategoryTextView.setText(itemList.get(position).getFood().getCategoryLabel().substring(0,1).toUpperCase() + itemList.get(position).getFood().getCategoryLabel().substring(1));

            // Without nutrients, the calorie and measure texts are not written during this bind.
            if(itemList.get(position).getFood().getNutrients()!=null){

                // Energy value is given per 100 g
                double value = itemList.get(position).getFood().getNutrients().getENERCKCAL() ;
                String calUnit = CalUtils.getCalUnit(mContext) ;
                float calorieValue = CalUtils.getConvertedCalorieWithFloat(mContext,value)  ;

                List<MeasuresItem> qualified = itemList.get(position).getMeasures();
                // Qualified measures, when present, use the first qualifier's label and weight;
                // otherwise the first plain measure is used. Without measures, the per 100 g
                // figure is shown.
                if(qualified == null || qualified.isEmpty()){
                    // When there is no measure, the value is labelled as 100 g or as its ounce
                    // equivalent, 3.5 Oz.
                    viewHolder.mCalorieInFoodTextView.setText(String.valueOf((int)calorieValue) + " " + calUnit);
                    viewHolder.mPerItem.setText(Prefs.getServingUnit(mContext).equals("Oz") ? " (3.5 Oz)" : " (100 g)");
                }
                else if(qualified.get(0).getQualified() != null && !qualified.get(0).getQualified().isEmpty()){

                    // Only the first qualified entry of the first measure is used: its first
                    // qualifier supplies the unit name, and the entry's weight supplies the grams
                    // for one unit.
                    String label = qualified.get(0).getQualified().get(0).getQualifiers().get(0).getLabel();
                    float weight =(float) qualified.get(0).getQualified().get(0).getWeight() ;
                    // Liquid detection looks only at the top-level measure labels, not at the
                    // qualifier labels.
                    List<String> measuresList = getMeasureList(qualified);

                    // The product is truncated to int before the integer division by 100; for
                    // example, 52 per 100 g with a 182 g unit gives 9464, and then 94.
                    int calForOneItem = (int)(calorieValue*weight)/100 ;


                    // A qualifier labelled "Gram" falls through to the per 100 g display.
                    if(itemList.get(position).getMeasures()!=null && itemList.get(position).getMeasures().get(0).getQualified().get(0)  !=null && !label.equals("Gram")){

                        viewHolder.mCalorieInFoodTextView.setText(String.valueOf(calForOneItem) + " " + calUnit);
                        if(Prefs.getServingUnit(mContext).equals("Oz")){
                            // Grams become ounces by dividing by 28.34, so 182 g shows as 6.42;
                            // String.format uses the default locale, so the decimal separator
                            // follows the device.
                            viewHolder.mPerItem.setText(", 1 " + label + " (" + String.format("%.2f",(weight/28.34)) + " Oz)");
                        }else {
                            // In this qualified branch only "Fluid ounce" and "Bottle" switch the
                            // unit text to ml, and the weight number is printed unchanged.
                            if(measuresList.contains("Fluid ounce") || measuresList.contains("Bottle")){
                                viewHolder.mPerItem.setText(", 1 " + label + " (" + (int)weight + " ml)");
                            }else {
                                viewHolder.mPerItem.setText(", 1 " + label + " (" + (int)weight + " g)");
                            }
                        }


                    }
                    else{
                        viewHolder.mCalorieInFoodTextView.setText(String.valueOf((int)calorieValue) + " " + calUnit);
                        if(Prefs.getServingUnit(mContext).equals("Oz")){

                            // Here "Milliliter" also counts as a liquid, and the per 100 value is
                            // labelled with the fixed text 3.3 fl. oz.
                            if(measuresList.contains("Fluid ounce") || measuresList.contains("Bottle") || measuresList.contains("Milliliter")){
                                viewHolder.mPerItem.setText(" (3.3 fl. oz)");
                            }else {
                                viewHolder.mPerItem.setText(" (3.5 Oz)");
                            }


                        }else {
                            viewHolder.mPerItem.setText(" (100 g)");
                        }

                    }



                }
                else {

                    List<String> measuresList = getMeasureList(qualified);

                    // Without qualifiers, the first measure's own label and weight describe one
                    // unit.
                    String label = qualified.get(0).getLabel();
                    float weight =(float) qualified.get(0).getWeight() ;

                    int calForOneItem = (int)(calorieValue*weight)/100 ;

                    if(itemList.get(position).getMeasures()!=null && itemList.get(position).getMeasures().get(0) !=null && !label.equals("Gram")){
                        viewHolder.mCalorieInFoodTextView.setText(String.valueOf(calForOneItem) + " " + calUnit);
                        if(Prefs.getServingUnit(mContext).equals("Oz")){
                            if(measuresList.contains("Fluid ounce") || measuresList.contains("Bottle") || measuresList.contains("Milliliter")){
                                // Liquids are divided by 29.574 per fluid ounce instead of 28.34,
                                // so a weight of 240 shows as "8.12 Fl. oz".
                                viewHolder.mPerItem.setText(", 1 " + label + " (" + String.format("%.2f",(weight/29.574)) + " Fl. oz)");

                            }else {
                                viewHolder.mPerItem.setText(", 1 " + label + " (" + String.format("%.2f",(weight/28.34)) + " Oz)");
                            }
                        }else {
                            if(measuresList.contains("Fluid ounce") || measuresList.contains("Bottle") || measuresList.contains("Milliliter")){
                                viewHolder.mPerItem.setText(", 1 " + label + " (" + (int) weight+ " ml)");
                            }else {
                                viewHolder.mPerItem.setText(", 1 " + label + " (" + (int) weight+ " g)");
                            }

                        }
                    }
                    else{
                        viewHolder.mCalorieInFoodTextView.setText(String.valueOf((int)calorieValue) + " " + calUnit);
                        if(Prefs.getServingUnit(mContext).equals("Oz")){
                            // This fallback shows 3.5 Oz for any measure labels, with no separate
                            // liquid text.
                            viewHolder.mPerItem.setText(" (3.5 Oz)");

                        }else {
                            viewHolder.mPerItem.setText(" (100 g)");
                        }

                    }
                }


            }


            // Brand visibility is set in both branches because holders are reused across foods.
            if (itemList.get(position).getFood().getBrand() != null) {
                viewHolder.mBrandTextView.setVisibility(View.VISIBLE);
                viewHolder.mBrandTextView.setText(this.mContext.getString(R.string.brand) + ": " + itemList.get(position).getFood().getBrand());
            } else {
                viewHolder.mBrandTextView.setVisibility(View.GONE);
            }


            // A null image shows the placeholder text instead of the image view; both branches set
            // both visibilities, so a reused holder doesn't keep the previous state.
            if (itemList.get(position).getFood().getImage() != null) {
                viewHolder.mFoodPlaceHolderTextView.setVisibility(View.GONE);
                viewHolder.mFoodImage.setVisibility(View.VISIBLE);
                Glide.with(mContext).
                        load(itemList.get(position).getFood().getImage()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed load switches the row to the placeholder; returning false lets
                        // Glide continue its own failure handling for the target.
                        viewHolder.mFoodPlaceHolderTextView.setVisibility(View.VISIBLE);
                        viewHolder.mFoodImage.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide place the drawable into the image view as
                        // usual.
                        return false;
                    }
                }).into(viewHolder.mFoodImage);
            } else {
                viewHolder.mFoodPlaceHolderTextView.setVisibility(View.VISIBLE);
                viewHolder.mFoodImage.setVisibility(View.GONE);
            }

            viewHolder.itemView.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.itemClicked(viewHolder.itemView, position, null);
                }
            });
        }



    }

    /**
     * Collects the top-level label of each measure in order, so measures Cup and Bottle give [Cup,
     * Bottle]; qualifier labels are not included.
     */
    private List<String> getMeasureList(List<MeasuresItem> qualified) {

        List<String> measuresLIst = new ArrayList<>() ;
        for (int i=0;i<qualified.size();i++){
            measuresLIst.add(qualified.get(i).getLabel()) ;
        }

        return measuresLIst ;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Uses the same view ids as SearchedFoodNewAdapter's holder, since both adapters inflate
     * searched_food_item.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {


        public TextView itemText;
        public TextView mCategoryTextView;
        public TextView mCalorieInFoodTextView;
        public TextView mBrandTextView;
        private TextView mFoodPlaceHolderTextView;
        public CircleImageView mFoodImage;
        public TextView mPerItem;


        public RecyclerViewHolder(View itemView) {
            super(itemView);

            itemText = (TextView) itemView.findViewById(R.id.searched_food_item);
            mCategoryTextView = (TextView) itemView.findViewById(R.id.category);
            mCalorieInFoodTextView = (TextView) itemView.findViewById(R.id.calorie_in_food);
            mBrandTextView = (TextView) itemView.findViewById(R.id.brand);
            mFoodImage = (CircleImageView) itemView.findViewById(R.id.food);
            mPerItem = (TextView) itemView.findViewById(R.id.per_item);
            mFoodPlaceHolderTextView = (TextView) itemView.findViewById(R.id.food_place_holder);

        }
    }
}
