/*
 * Shows a mixed list of logged food entries in a RecyclerView, choosing for each row between a
 * food card layout and a recipe card layout. getItemViewType checks which source field of each
 * FoodDetail is set (meal, FatSecret food, custom food, plain food, otherwise a recipe hit), and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then walks the same precedence
 * to scale macros and calories by the entry's ratio or servings and fill the holder. Calorie
 * figures pass through CalUtils for the user's unit, and food rows can open a dialog that compares
 * the food against the diet plan stored in Prefs. Taps are forwarded to the ClickListener, so
 * setClickListener must be called before any row is tapped.
 */
package com.jalrorex.healthydiet.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.FatSecret.Food;
import com.jalrorex.healthydiet.model.FatSecret.ServingItem;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.HintsNew;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.Ingred;
import com.jalrorex.healthydiet.model.ParsedResponseForFoodItem;
import com.jalrorex.healthydiet.model.meal.Meal;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.ServingsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.List;

public class FoodListRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives row taps; it stays null until setClickListener is called, and the tap handlers
     * below call it without a null check.
     */
    private ClickListener mClickListener;
    /**
     * Holds the caller's list by reference, so callers that change it must notify the adapter
     * before the next layout pass.
     */
    private List<FoodDetail> itemList;
    private Context mContext;
    /**
     * View-type codes returned by getItemViewType; FOOD_DETAIL and CUSTOM_FOOD share the
     * food_list_item layout and RecyclerViewHolder, while RECIPE_DETAIL gets the recipe layout.
     */
    private static final int FOOD_DETAIL = 1;
    private static final int RECIPE_DETAIL = 2;
    private static final int CUSTOM_FOOD = 3;
    /**
     * The "#.##" pattern prints at most two decimals and drops trailing zeros, e.g. 1.5 prints
     * "1.5", 2.0 prints "2" and 0.333 prints "0.33".
     */
    private final DecimalFormat mDecimalFormat;
    private boolean isVisible = false;
    public FoodListRecyclerViewAdapter(Context context, List<FoodDetail> items) {
        this.mContext = context;
        this.itemList = items;
        mDecimalFormat = new DecimalFormat("#.##");
    }


    public void setClickListener(ClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public void setNutrientVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOD_DETAIL || viewType == CUSTOM_FOOD) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.food_list_item, parent, false);
            return new RecyclerViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recipe_food_item_dashboard, parent, false);
            return new RecipeRecyclerViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecyclerViewHolder) {
            // The unit label comes from CalUtils.getCalUnit, while each calorie number below goes
            // through CalUtils.getConvertedCalorie before it is shown.
            String calUnit = CalUtils.getCalUnit(mContext);

            RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
            recyclerViewHolder.mCalorieUnit.setText(calUnit);
            // Meal entries are scaled by the meal's own ratio, not by the FoodDetail ratio factor
            // used by the other branches.
            if (itemList.get(position).getMeal() != null) {
                Meal meal = itemList.get(position).getMeal();
                final String name = meal.getMealName();
                meal.getRatio();
                final float ratio = itemList.get(position).getMeal().getRatio();
                if (meal != null) {
                    // The calorie is truncated to int both before and after scaling, e.g. 250.9
                    // kcal at ratio 1.5 becomes 250 × 1.5 = 375.
                    int calories = (int) ((int) meal.getCalorie() * ratio);
                    float protein = meal.getProtein() * ratio;
                    float carb = meal.getCarb() * ratio;
                    float fat = meal.getFat() * ratio;

                    // The ratio is concatenated as a raw float, so a ratio of 1 shows as "1.0";
                    // recipe-based meals are labelled "Serving", others "Meal".
                    if (meal.isIsrecipe())
                        recyclerViewHolder.itemText.setText(name + " (" + ratio + " " + "Serving" + ")");
                    else
                        recyclerViewHolder.itemText.setText(name + " (" + ratio + " " + "Meal" + ")");
                    // String.format uses the default locale, so the decimal separator can be a
                    // comma on some devices.
                    recyclerViewHolder.mProteinTextView.setText(String.format("%.2f", protein) + " " + mContext.getString(R.string.grams));
                    recyclerViewHolder.mFatTextView.setText(String.format("%.2f", fat) + " " + mContext.getString(R.string.grams));
                    recyclerViewHolder.mCarbTextView.setText(String.format("%.2f", carb) + " " + mContext.getString(R.string.grams));


                    int calory = CalUtils.getConvertedCalorie(mContext,calories);
                    recyclerViewHolder.cal.setText(String.valueOf(calory));
                    // Meals have no image; the "M" placeholder letter is shown and the image is
                    // set INVISIBLE so it still takes its layout space.
                    recyclerViewHolder.mFoodPlaceHolderTextView.setVisibility(View.VISIBLE);
                    recyclerViewHolder.mFoodImage.setVisibility(View.INVISIBLE);
                    recyclerViewHolder.mFoodPlaceHolderTextView.setText("M");

                }
            }else if(itemList.get(position).getFatsecretfood() != null){
                // FatSecret values are strings on the chosen serving and are parsed with
                // Float.parseFloat, which throws NumberFormatException on non-numeric text.
                Food foodDetail = itemList.get(position).getFatsecretfood();
                String name = foodDetail.getFoodName();
                String measureType = foodDetail.getSelectedMeasure();
                final float ratio = itemList.get(position).getRatioFactor();
                // ServingsUtils picks the serving that matches the selected measure; the row's
                // views are only filled when a serving is found.
                ServingItem item = ServingsUtils.getSelectedServing(measureType,foodDetail);
                Prefs.getServingUnit(mContext);

                if (item != null) {
                    // The label shows the entered unit count and the serving's description, e.g.
                    // "Apple (2 medium)".
                    name = name+" ("+foodDetail.getInputUnit()+" "+item.getMeasurementDescription()+")";
                    // Calories are scaled and then truncated, e.g. "95" at ratio 2.0 gives 190.
                    int calories = (int) (Float.parseFloat(item.getCalories()) * ratio);
                    float protein = Float.parseFloat(item.getProtein()) * ratio;
                    float carb = Float.parseFloat(item.getCarbohydrate()) * ratio;
                    float fat = Float.parseFloat(item.getFat()) * ratio;

                    recyclerViewHolder.itemText.setText(name);
                    recyclerViewHolder.mProteinTextView.setText(String.format("%.2f", protein) + " " + mContext.getString(R.string.grams));
                    recyclerViewHolder.mFatTextView.setText(String.format("%.2f", fat) + " " + mContext.getString(R.string.grams));
                    recyclerViewHolder.mCarbTextView.setText(String.format("%.2f", carb) + " " + mContext.getString(R.string.grams));


                    int calory = CalUtils.getConvertedCalorie(mContext,calories);
                    recyclerViewHolder.cal.setText(String.valueOf(calory));
                    recyclerViewHolder.mFoodPlaceHolderTextView.setVisibility(View.VISIBLE);
                    recyclerViewHolder.mFoodImage.setVisibility(View.INVISIBLE);
                    recyclerViewHolder.mFoodPlaceHolderTextView.setText("F");
                }

            } else if (itemList.get(position).getCustomFood() != null) {
                // Custom foods carry their own ratio factor; the name is lower-cased and its first
                // character upper-cased, and substring(0, 1) throws on an empty name.
                float ratio = itemList.get(position).getCustomFood().getRatioFactor();
                String foodString = itemList.get(position).getCustomFood().getCustomfood().toLowerCase();
                String capitalizedSentence = foodString.substring(0, 1)
                        .toUpperCase() + foodString.substring(1)
                        .toLowerCase();

                // This label has no space before the parenthesis, e.g. "Oats(1.5 cup)".
                recyclerViewHolder.itemText.setText(capitalizedSentence + "(" + mDecimalFormat.format(ratio) + " " + itemList.get(position).getCustomFood().getMeasure() + ")");
                float protein = Float.parseFloat(itemList.get(position).getCustomFood().getProtien()) * ratio;
                float carb = Float.parseFloat(itemList.get(position).getCustomFood().getCarb()) * ratio;
                float fat = Float.parseFloat(itemList.get(position).getCustomFood().getFat()) * ratio;

                recyclerViewHolder.mProteinTextView.setText(String.format("%.2f", protein) + " " + mContext.getString(R.string.grams));
                recyclerViewHolder.mFatTextView.setText(String.format("%.2f", fat) + " " + mContext.getString(R.string.grams));
                recyclerViewHolder.mCarbTextView.setText(String.format("%.2f", carb) + " " + mContext.getString(R.string.grams));
                if (itemList.get(position).getCustomFood().getCalorie() > 320) {
                    recyclerViewHolder.mFoodRateLayout.setVisibility(View.GONE);
                } else {
                    recyclerViewHolder.mFoodRateLayout.setVisibility(View.GONE);
                }
                // A non-empty image string is loaded through Glide; a null or empty one falls back
                // to the "C" placeholder.
                if(itemList.get(position).getCustomFood().getImage() != null && !itemList.get(position).getCustomFood().getImage().isEmpty()){
                    recyclerViewHolder.mFoodImage.setVisibility(View.VISIBLE);
                    recyclerViewHolder.mFoodPlaceHolderTextView.setVisibility(View.GONE);
                    Glide.with(mContext).load(itemList.get(position).getCustomFood().getImage()).into(recyclerViewHolder.mFoodImage);
                }else {
                    recyclerViewHolder.mFoodImage.setVisibility(View.INVISIBLE);
                    recyclerViewHolder.mFoodPlaceHolderTextView.setVisibility(View.VISIBLE);
                    recyclerViewHolder.mFoodPlaceHolderTextView.setText("C");
                }
                int calory = CalUtils.getConvertedCalorie(mContext,itemList.get(position).getCustomFood().getCalorie());
                recyclerViewHolder.cal.setText(String.valueOf(calory));
            } else if (itemList.get(position).getFood() != null) {
                float ratio = itemList.get(position).getRatioFactor();
                String foodString = itemList.get(position).getFood().toLowerCase();
                String capitalizedSentence = foodString.substring(0, 1)
                        .toUpperCase() + foodString.substring(1)
                        .toLowerCase();
                String hintsString = null;
                HintsNew mNewHints = null;
                if (itemList.get(position).getHints() != null) {
                    hintsString = itemList.get(position).getHints();
                    if (hintsString != null) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<HintsNew>() {
                        }.getType();
                        mNewHints = gson.fromJson(hintsString, type);
                    }

                    // If the first measure has a qualified entry, its label is appended after the
                    // ratio and measure; when the hints parse to null, the item text is left as it
                    // was.
                    if (mNewHints != null) {
                        if (mNewHints.getMeasures().size() > 0) {
                            if (mNewHints.getMeasures().get(0).getQualified() != null) {
                                recyclerViewHolder.itemText.setText(capitalizedSentence + " (" + mDecimalFormat.format(ratio) + " " + itemList.get(position).getMeasure() + " " + mNewHints.getMeasures().get(0).getLabel() + ")");
                            } else {
                                // For the "Gram" measure with a parsed ingredient quantity other
                                // than 1, the ratio factor is shown as grams per 100, e.g. 0.75
                                // shows "75 Gram" and exactly 1 shows "100 Gram".
                                if (itemList.get(position).getMeasure().equals("Gram")) {

                                    // getQuantity returns 1 when the entry has no ingredient list,
                                    // which sends the row to the plain ratio label.
                                    if (getQuantity(itemList.get(position)) != 1) {
                                        float actualRatio = itemList.get(position).getRatioFactor();
                                        if (actualRatio == 1) {
                                            recyclerViewHolder.itemText.setText(capitalizedSentence + " (100 " + itemList.get(position).getMeasure() + ")");
                                        } else {
                                            DecimalFormat decimalFormat = new DecimalFormat("#.##");
                                            recyclerViewHolder.itemText.setText(capitalizedSentence + " (" + decimalFormat.format(actualRatio * 100) + " " + itemList.get(position).getMeasure() + ")");

                                        }
                                    } else {
                                        recyclerViewHolder.itemText.setText(capitalizedSentence + " (" + mDecimalFormat.format(ratio) + " " + itemList.get(position).getMeasure() + ")");
                                    }
                                } else {
                                    recyclerViewHolder.itemText.setText(capitalizedSentence + " (" + mDecimalFormat.format(ratio) + " " + itemList.get(position).getMeasure() + ")");
                                }

                            }
                        } else {
                            recyclerViewHolder.itemText.setText(capitalizedSentence + " (" + mDecimalFormat.format(ratio) + " " + itemList.get(position).getMeasure() + ")");
                        }
                    }

                } else {
                    recyclerViewHolder.itemText.setText(capitalizedSentence + " (" + mDecimalFormat.format(ratio) + " " + itemList.get(position).getMeasure() + ")");
                }


                // getTotalNutrients() is dereferenced without a check, so plain food entries must
                // carry it; each nutrient is scaled by the ratio, e.g. 12.5 g protein at ratio 2
                // shows "25.00".
                if (itemList.get(position).getTotalNutrients().getProtien() != null) {
                    double val = itemList.get(position).getTotalNutrients().getProtien().getQuantity();
                    val *= ratio;
                    recyclerViewHolder.mProteinTextView.setText(String.format("%.2f", val) + " " + mContext.getString(R.string.grams));
                }

                if (itemList.get(position).getTotalNutrients().getFat() != null) {
                    double val = itemList.get(position).getTotalNutrients().getFat().getQuantity();
                    val *= ratio;
                    recyclerViewHolder.mFatTextView.setText(String.format("%.2f", val) + " " + mContext.getString(R.string.grams));
                }

                if (itemList.get(position).getTotalNutrients().getCarbs() != null) {
                    double val = itemList.get(position).getTotalNutrients().getCarbs().getQuantity();
                    val *= ratio;
                    recyclerViewHolder.mCarbTextView.setText(String.format("%.2f", val) + " " + mContext.getString(R.string.grams));
                }

                // Only in lose-weight mode are the carb and calorie flags computed and the rating
                // layout wired to open the food dialog.
                if (Prefs.getWeightLossType(mContext).equals("lose_weight")) {

                    boolean isCarbHigh = isHighCarbFood(itemList.get(position));
                    boolean isCalorieHigh = isHighCalorieFood(itemList.get(position));



                    if (isCalorieHigh || isCarbHigh) {
                        recyclerViewHolder.mDietNotMatched.setVisibility(View.GONE);
                    } else {
                        recyclerViewHolder.mDietNotMatched.setVisibility(View.GONE);
                    }


                    recyclerViewHolder.mFoodRateLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is the index captured at bind time; the list must not shift
                            // before the tap for the dialog to show the same entry.
                            raiseFoodAlertDialog(itemList.get(position));
                        }
                    });
                }


                // Image rows start with the image visible; the listener swaps back to the "F"
                // placeholder if loading fails.
                if (itemList.get(position).getImage() != null) {
                    recyclerViewHolder.mFoodPlaceHolderTextView.setVisibility(View.GONE);
                    recyclerViewHolder.mFoodImage.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(itemList.get(position).getImage()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            recyclerViewHolder.mFoodPlaceHolderTextView.setVisibility(View.VISIBLE);
                            recyclerViewHolder.mFoodImage.setVisibility(View.INVISIBLE);
                            recyclerViewHolder.mFoodPlaceHolderTextView.setText("F");
                            // Returning false lets Glide carry on with its own failure handling on
                            // the target after the placeholder is shown.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide set the loaded drawable into the image
                            // view as usual.
                            return false;
                        }
                    }).into(recyclerViewHolder.mFoodImage);
                } else {
                    recyclerViewHolder.mFoodPlaceHolderTextView.setVisibility(View.VISIBLE);
                    recyclerViewHolder.mFoodImage.setVisibility(View.INVISIBLE);
                    recyclerViewHolder.mFoodPlaceHolderTextView.setText("F");
                }

                // The calorie figure comes from the entry's getCalories value converted by
                // CalUtils.
                int calory = CalUtils.getConvertedCalorie(mContext,itemList.get(position).getCalories());
                recyclerViewHolder.cal.setText(String.valueOf(calory));


            }
            // Taps on the inner item layout are forwarded with the row's root view and no
            // shared-element view.
            recyclerViewHolder.mFoodItemLayout.setOnClickListener(view -> {
                mClickListener.itemClicked(holder.itemView, position, null);
            });

            // The diet badge opens the food dialog for every food row, regardless of the
            // weight-loss setting.
            recyclerViewHolder.mDietNotMatched.setOnClickListener(view -> {
                raiseFoodAlertDialog(itemList.get(position));
            });
        }
        else {
            // Recipe rows: when getNewdata is set it holds the serving count as text and is parsed
            // with Float.parseFloat, which throws on non-numeric text.
            RecipeRecyclerViewHolder recipeRecyclerViewHolder = (RecipeRecyclerViewHolder) holder;
            String calUnit = CalUtils.getCalUnit(mContext);
            recipeRecyclerViewHolder.mCalorieUnit.setText(calUnit);
            FoodDetail foodDetail = itemList.get(position);
            if (foodDetail.getNewdata() != null) {
                Hits hits = foodDetail.getHits();
                Float servings = Float.parseFloat(foodDetail.getNewdata());
                String foodString = hits.getRecipe().getLabel().toLowerCase();
                String capitalizedSentence = foodString.substring(0, 1)
                        .toUpperCase() + foodString.substring(1)
                        .toLowerCase();
                recipeRecyclerViewHolder.recipeName.setText(capitalizedSentence + " (" + String.valueOf(mDecimalFormat.format(servings) + " " + mContext.getString(R.string.serving_label)) + ")");
                hits.getFactor();
                hits.getRecipe().getTotalWeight();
               // Each nutrient is divided by the recipe yield to get a per-serving amount and then
               // multiplied by servings, e.g. 40 g protein, yield 4 and 1.5 servings give 10 × 1.5
               // = "15.00"; a yield of 0 makes the double division give Infinity or NaN rather
               // than throw.
               if (hits.getRecipe().getTotalNutrients() != null) {
                   if (hits.getRecipe().getTotalNutrients().getProtien() != null) {
                       double val = hits.getRecipe().getTotalNutrients().getProtien().getQuantity();
                       val = val / hits.getRecipe().getYield();
                       recipeRecyclerViewHolder.mProteinTextView.setText(String.format("%.2f", val * servings) + " "  + mContext.getString(R.string.grams));
                   }

                   if (hits.getRecipe().getTotalNutrients().getFat() != null) {
                       double val = hits.getRecipe().getTotalNutrients().getFat().getQuantity();
                       val = val / hits.getRecipe().getYield();
                       recipeRecyclerViewHolder.mFatTextView.setText(String.format("%.2f", val * servings) + " "  + mContext.getString(R.string.grams));

                   }

                   if (hits.getRecipe().getTotalNutrients().getCarbs() != null) {
                       double val = hits.getRecipe().getTotalNutrients().getCarbs().getQuantity();
                       val = val / hits.getRecipe().getYield();
                       recipeRecyclerViewHolder.mCarbTextView.setText(String.format("%.2f", val * servings) + " "  + mContext.getString(R.string.grams));

                   }
               }
                // Glide loads the recipe image directly, with no placeholder swap as in the food
                // rows.
                Glide.with(mContext).load(hits.getRecipe().getImage()).into(recipeRecyclerViewHolder.recipeImage);

                int calorie = (int) hits.getRecipe().getCalories();
                if ((int) calorie > 320) {
                    recipeRecyclerViewHolder.mFoodRateLayout.setVisibility(View.GONE);
                } else {
                    recipeRecyclerViewHolder.mFoodRateLayout.setVisibility(View.GONE);
                }

                // The calorie uses the same per-serving rule and is then truncated, e.g. 800 kcal
                // × 1.5 servings / yield 4 = 300.
                int newCalorie = (int) (hits.getRecipe().getCalories() * servings / hits.getRecipe().getYield());
                int calor = CalUtils.getConvertedCalorie(mContext, newCalorie);
                recipeRecyclerViewHolder.calorie.setText(String.valueOf(calor));
            } else {
                // Without a stored serving count, the amount shown is total weight divided by 100
                // with the cup label, e.g. 250 g prints "2.5".
                Hits hits = foodDetail.getHits();
                String foodString = hits.getRecipe().getLabel().toLowerCase();
                String capitalizedSentence = foodString.substring(0, 1)
                        .toUpperCase() + foodString.substring(1)
                        .toLowerCase();
                Double servings = hits.getRecipe().getTotalWeight() / 100;
                recipeRecyclerViewHolder.recipeName.setText(capitalizedSentence + " (" + String.valueOf(mDecimalFormat.format(servings) + " " + mContext.getString(R.string.cup)) + ")");
                float factor = hits.getFactor();

                // A factor of 0 is treated as 1 so the nutrients below are not all shown as zero.
                final float ratio = factor != 0 ? factor : 1;


                // Nutrients are scaled by the factor and by total weight / 100, e.g. 4 g fat,
                // factor 0 (so 1) and 250 g give 4 × 1 × 2.5 = "10.00".
                float totalWeight = (float) (hits.getRecipe().getTotalWeight() / 100);
                if(hits.getRecipe().getTotalNutrients() != null) {
                    if (hits.getRecipe().getTotalNutrients().getProtien() != null) {
                        double val = hits.getRecipe().getTotalNutrients().getProtien().getQuantity();
                        recipeRecyclerViewHolder.mProteinTextView.setText(String.format("%.2f", val * ratio * totalWeight) + " "  + mContext.getString(R.string.grams));
                    }

                    if (hits.getRecipe().getTotalNutrients().getFat() != null) {
                        double val = hits.getRecipe().getTotalNutrients().getFat().getQuantity();
                        recipeRecyclerViewHolder.mFatTextView.setText(String.format("%.2f", val * ratio * totalWeight) + " " + mContext.getString(R.string.grams));

                    }

                    if (hits.getRecipe().getTotalNutrients().getCarbs() != null) {
                        double val = hits.getRecipe().getTotalNutrients().getCarbs().getQuantity();
                        recipeRecyclerViewHolder.mCarbTextView.setText(String.format("%.2f", val * ratio * totalWeight) + " " + mContext.getString(R.string.grams));

                    }
                }
                Glide.with(mContext).load(hits.getRecipe().getImage()).into(recipeRecyclerViewHolder.recipeImage);
                // Here the shown calorie is the recipe's total calories truncated to int, then
                // converted by CalUtils.
                int calor = (int) (hits.getRecipe().getCalories());
                if ((int) calor > 320) {
                    recipeRecyclerViewHolder.mFoodRateLayout.setVisibility(View.GONE);
                } else {
                    recipeRecyclerViewHolder.mFoodRateLayout.setVisibility(View.GONE);
                }
                int calorie = CalUtils.getConvertedCalorie(mContext,calor);
                recipeRecyclerViewHolder.calorie.setText(String.valueOf(calorie));
            }

        }

        // Whole-row taps: recipe rows give the image the transition name "name" and pass it as the
        // shared element, while food rows pass null; the inner food layout handles its own taps
        // first.
        holder.itemView.setOnClickListener(view -> {
            if (holder instanceof RecipeRecyclerViewHolder) {
                RecipeRecyclerViewHolder recipeRecyclerViewHolder = (RecipeRecyclerViewHolder) holder;
                ViewCompat.setTransitionName(recipeRecyclerViewHolder.recipeImage,
                        "name");
                mClickListener.itemClicked(view, position, recipeRecyclerViewHolder.recipeImage);
            } else {
                mClickListener.itemClicked(view, position, null);
            }

        });

    }


    /**
     * Builds a dialog from the food_alert_dialog layout showing the current diet plan and which
     * high-carb or high-calorie warnings apply to this food. The diet text is set only for macros
     * indices 0, 2, 3 and 4; any other index keeps the layout's default text. Purchased users see
     * the OK button instead of the unlock button.
     */
    private void raiseFoodAlertDialog(FoodDetail foodDetail) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater factory = LayoutInflater.from(mContext);
        View view = factory.inflate(R.layout.food_alert_dialog, null);
        alertDialogBuilder.setView(view);
        TextView foodAlertDesc = view.findViewById(R.id.food_alert_desc);
        TextView highInCarbTextView = view.findViewById(R.id.high_in_carb_label);

        TextView currentDiet = view.findViewById(R.id.current_diet_plan);


        int macros = Prefs.getMacrosIndex(mContext);
        if (macros == 0) {
            currentDiet.setText("You are on Balanced Diet");
        } else if (macros == 2) {
            currentDiet.setText("You are on High Protein Diet");
        } else if (macros == 3) {
            currentDiet.setText("You are on Keto Easy Diet");

        } else if (macros == 4) {
            currentDiet.setText("You are on Keto Medium Diet");

        }


        if (Prefs.getIsAppPurchased(mContext)) {
            view.findViewById(R.id.ok).setVisibility(View.VISIBLE);
            view.findViewById(R.id.unlock).setVisibility(View.GONE);
        }

        int calorie = foodDetail.getCalories();



        // The carb section is shown only when isHighCarbFood agrees; the percentage text follows
        // the same macros index as the divisor used in that check.
        if (foodDetail.getTotalNutrients() != null && foodDetail.getTotalNutrients().getCarbs() != null) {
            double carb = foodDetail.getTotalNutrients().getCarbs().getQuantity();

            int tempCal = Prefs.getDailyCalorieValue(mContext);
            tempCal = tempCal / 3;

            boolean isHigh = isHighCarbFood(foodDetail);

            if (isHigh) {
                if (macros == 0) {
                    highInCarbTextView.setText("High in Carb (More than 55%)");
                } else if (macros == 2) {
                    highInCarbTextView.setText("High in Carb (More than 35%)");
                } else if (macros == 3) {
                    highInCarbTextView.setText("High in Carb (More than 20%)");

                } else if (macros == 4) {
                    highInCarbTextView.setText("High in Carb (More than 15%)");

                }
                view.findViewById(R.id.high_in_carb_layout).setVisibility(View.VISIBLE);
            }
        }

        // The dialog's calorie threshold is a third of the daily value with integer division, e.g.
        // 2000 gives 666, so 667 kcal or more shows the warning; the row check in
        // isHighCalorieFood uses a quarter instead.
        int tempCal = Prefs.getDailyCalorieValue(mContext);
        tempCal = tempCal / 3;
        if (foodDetail.getCalories() > tempCal) {
            view.findViewById(R.id.high_in_calorie_layout).setVisibility(View.VISIBLE);
        }

        // The dialog is created before the buttons are wired because the OK handler needs the
        // instance to dismiss it.
        final AlertDialog alertDialog = alertDialogBuilder.create();
        view.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                alertDialog.dismiss();
            }
        });

        // Unlock starts BuyAppActivity from the adapter's context; the dialog itself is not
        // dismissed here.
        view.findViewById(R.id.unlock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, BuyAppActivity.class);
                mContext.startActivity(intent);
            }
        });


        alertDialog.show();


    }

    /**
     * Compares carb energy, at 4 kcal per gram, with the food's calories divided by a divisor that
     * depends on the macros index, and only for foods over 200 kcal. For index 0 and 300 kcal the
     * limit is 300 / 1.7 ≈ 176.5, so more than about 44.1 g of carbs returns true. Any index other
     * than 0, 2, 3 or 4, or missing carb data, returns false.
     */
    private boolean isHighCarbFood(FoodDetail foodDetail) {
        int calorie = foodDetail.getCalories();
        if (foodDetail.getTotalNutrients() != null && foodDetail.getTotalNutrients().getCarbs() != null) {
            float carb = (float) foodDetail.getTotalNutrients().getCarbs().getQuantity();

            int macros = Prefs.getMacrosIndex(mContext);
            if (macros == 0) {
                if (calorie > 200 && (carb * 4) > calorie / 1.7) {
                    return true;
                }
            } else if (macros == 2) {
                if (calorie > 200 && (carb * 4) > calorie / 2.5) {
                    return true;
                }
            } else if (macros == 3) {
                if (calorie > 200 && (carb * 4) > calorie / 3.1) {
                    return true;
                }

            } else if (macros == 4) {
                if (calorie > 200 && (carb * 4) > calorie / 6) {
                    return true;
                }

            }


        }
        return false;
    }

    /**
     * Flags a food whose calories are strictly above a quarter of the daily calorie value,
     * computed with integer division, e.g. 1800 gives 450, so 451 kcal returns true and 450 does
     * not.
     */
    private boolean isHighCalorieFood(FoodDetail foodDetail) {
        int calorie = Prefs.getDailyCalorieValue(mContext);
        calorie = calorie / 4;
        if (foodDetail.getCalories() > calorie) {
            return true;
        }


        return false;
    }

    /**
     * Reads the quantity of the first parsed item of the first ingredient and returns 1 when the
     * ingredient list is null; an empty ingredient or parsed list throws
     * IndexOutOfBoundsException.
     */
    private float getQuantity(FoodDetail foodDetail) {
        float quantity = 1;
        List<Ingred> ingredList = foodDetail.getIngredients();
        if (ingredList != null) {
            List<ParsedResponseForFoodItem> list = ingredList.get(0).getParsed();
            quantity = list.get(0).getQuantity();
        }
        return quantity;
    }


    @Override
    public int getItemViewType(int position) {

        if (itemList.get(position).getMeal() != null) {
            return FOOD_DETAIL;
        }

        if (itemList.get(position).getFatsecretfood() != null) {
            return FOOD_DETAIL;
        }

        if (itemList.get(position).getCustomFood() != null) {
            return CUSTOM_FOOD;
        }

        return itemList.get(position).getFood() == null ? RECIPE_DETAIL : FOOD_DETAIL;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Caches the food_list_item views once per holder so binding does not search the view tree for
     * every row.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView itemText;
        public TextView cal;

        public TextView mProteinTextView, mFatTextView, mCarbTextView;
        public RelativeLayout mFoodRateLayout;
        public TextView mCalorieUnit;

        public CircleImageView mFoodImage;
        public LinearLayout mDietNotMatched;
        public TextView mFoodPlaceHolderTextView;

        public RelativeLayout mFoodItemLayout;
        public LinearLayout mIngredView;

        public RecyclerViewHolder(View view) {
            super(view);
            itemText = view.findViewById(R.id.item_name);
            cal = view.findViewById(R.id.calorie);

            mProteinTextView = view.findViewById(R.id.protein_textview);
            mFatTextView = view.findViewById(R.id.fat_textview);
            mCarbTextView = view.findViewById(R.id.carb_textview);
            mFoodRateLayout = view.findViewById(R.id.food_rate_layout);
            mFoodImage = view.findViewById(R.id.food);
            mDietNotMatched = view.findViewById(R.id.diet_not_matched);
            mFoodItemLayout = view.findViewById(R.id.food_item_layout);
            mFoodPlaceHolderTextView = view.findViewById(R.id.food_place_holder);
            mCalorieUnit = view.findViewById(R.id.calorie_unit);
            mIngredView = view.findViewById(R.id.ingred_view);
        }
    }


    /**
     * Caches the recipe layout's views once per holder; onBindViewHolder's recipe branch fills
     * them from the entry's Hits data.
     */
    public class RecipeRecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView recipeName;
        public TextView calorie;
        public CircleImageView recipeImage;
        public TextView mProteinTextView, mFatTextView, mCarbTextView;
        public RelativeLayout mFoodRateLayout;
        public TextView mCalorieUnit;


        public RecipeRecyclerViewHolder(View view) {
            super(view);
            recipeImage = view.findViewById(R.id.recipe_image);
            recipeName = view.findViewById(R.id.recipe_name);
            calorie = view.findViewById(R.id.calorie);
            mProteinTextView = view.findViewById(R.id.protein_textview);
            mFatTextView = view.findViewById(R.id.fat_textview);
            mCarbTextView = view.findViewById(R.id.carb_textview);
            mFoodRateLayout = view.findViewById(R.id.food_rate_layout);
            mCalorieUnit = view.findViewById(R.id.calorie_unit);
        }
    }


}
