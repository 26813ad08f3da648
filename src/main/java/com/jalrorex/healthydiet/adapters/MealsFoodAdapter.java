/*
 * Turns a list of FoodDetail entries into RecyclerView rows, each showing a name with its portion,
 * protein, fat and carb grams, and a calorie figure in the user's unit. getItemViewType picks a
 * row type by checking which source field of an entry is set: meal, getFatsecretfood, custom food
 * or plain food, with recipes as the fallback. onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder repeats the same order of checks to scale nutrient values by a ratio,
 * serving count or weight. CalUtils supplies the calorie unit and the converted values. Prefs
 * supplies the diet settings that isHighCarbFood, isHighCalorieFood and raiseFoodAlertDialog use
 * when they build the diet warning dialog.
 */
package com.jalrorex.healthydiet.adapters;

import android.annotation.SuppressLint;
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

import androidx.annotation.Nullable;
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
import com.jalrorex.healthydiet.model.Measures;
import com.jalrorex.healthydiet.model.meal.Meal;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.ServingsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Uses two holder classes: RecyclerViewHolder for meal, food and custom food rows, and
 * RecipeRecyclerViewHolder for recipe rows. The casts in onBindViewHolder only hold while
 * getItemViewType and onCreateViewHolder stay in agreement.
 */
public class MealsFoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context mContext;
  private List<FoodDetail> itemList;
  private ClickListener mClickListener;
  private boolean isVisible = false;
  /**
   * FOOD_DETAIL and CUSTOM_FOOD share the food row layout, and RECIPE_DETAIL gets the recipe
   * layout.
   */
  private static final int FOOD_DETAIL = 1;
  private static final int RECIPE_DETAIL = 2;
  private static final int CUSTOM_FOOD = 3;

  /**
   * Prints at most two decimals and drops trailing zeros, so 1.50 shows as "1.5" and 2.0 as "2".
   */
  private final DecimalFormat mDecimalFormat;

  /**
   * The list is kept as passed, so changes the caller makes to it show up here once the
   * RecyclerView is notified.
   */
  public MealsFoodAdapter(Context context, List<FoodDetail> items) {
    mContext = context;
    itemList = items;
    mDecimalFormat = new DecimalFormat("#.##");
  }

  public void setClickListener(ClickListener clickListener) {
    mClickListener = clickListener;
  }

  public void setNutrientVisible(boolean visible) {
    isVisible = visible;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    View view;
    // Any type other than FOOD_DETAIL or CUSTOM_FOOD, which in practice is RECIPE_DETAIL, falls
    // through to the recipe layout.
    if (type == FOOD_DETAIL || type == CUSTOM_FOOD) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.food_list_item, parent, false);
      return new RecyclerViewHolder(view);
    } else {
      view =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.recipe_food_item_dashboard, parent, false);
      return new RecipeRecyclerViewHolder(view);
    }
  }

  /**
   * The holder class chooses between food-style and recipe binding. Inside the food branch,
   * entries are checked in the same order as getItemViewType (meal, getFatsecretfood, custom food,
   * plain food), so each entry is filled by exactly one branch.
   */
  @SuppressLint("SetTextI18n") @Override @SuppressWarnings("ConstantConditions")
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {

    if (viewHolder instanceof RecyclerViewHolder) {
      String calUnitString = CalUtils.getCalUnit(mContext);
      final RecyclerViewHolder holder = (RecyclerViewHolder) viewHolder;
      holder.mCalorieUnit.setText(calUnitString);

      // A Meal entry scales its stored calorie and macro totals by the meal's own ratio.
      if (itemList.get(position).getMeal() != null){
        Meal mealObj = itemList.get(position).getMeal();
        String Title = mealObj.getMealName();
        float ratio = mealObj.getRatio();
        ratio = itemList.get(position).getMeal().getRatio();
        if (mealObj!=null) {

          // The calorie value is cast to int before the multiply and truncated again after it. For
          // example, 250.9 with a ratio of 1.5 becomes 250 × 1.5 = 375.
          int calorie = (int) ((int) mealObj.getCalorie() * (ratio));
          float protein = mealObj.getProtein()*(ratio);
          float carb = mealObj.getCarb()*(ratio);
          float fat = mealObj.getFat()*(ratio);

          // Recipe-based meals are labelled in servings and others in meals, and the float ratio
          // is printed unformatted. A ratio of 1.5 gives "(1.5 Meal)".
          if (mealObj.isIsrecipe()){
            holder.itemText.setText(Title+" ("+ratio+" Serving"+")");
          }else {
            holder.itemText.setText(Title+" ("+ratio+" Meal"+")");
          }
          // "%.2f" uses the default locale, so the decimal separator follows the device setting. A
          // value of 7.5 shows as "7.50".
          holder.mProteinTextView.setText(String.format("%.2f",protein) + " " + mContext.getString(R.string.grams));
          holder.mFatTextView.setText(String.format("%.2f",fat) + " " + mContext.getString(R.string.grams));
          holder.mCarbTextView.setText(String.format("%.2f",carb) + " " + mContext.getString(R.string.grams));

          // The int calorie is converted to the user's unit before display, to match the unit
          // label set on mCalorieUnit above.
          int calorieConverted = CalUtils.getConvertedCalorie(mContext, calorie);
          holder.cal.setText(String.valueOf(calorieConverted));
          // Meal rows show a letter placeholder instead of an image. INVISIBLE rather than GONE
          // keeps the image's space in the layout.
          holder.mFoodPlaceHolderTextView.setVisibility(View.VISIBLE);
          holder.mFoodImage.setVisibility(View.INVISIBLE);
          holder.mFoodPlaceHolderTextView.setText("M");

        }
      }
      // FatSecret foods
      else if (itemList.get(position).getFatsecretfood() != null) {

        // The ratio for this source comes from the FoodDetail, not from the Food object.
        Food food = itemList.get(position).getFatsecretfood();
        String foodLabel = food.getFoodName();
        String measure = food.getSelectedMeasure();
         float ratio = itemList.get(position).getRatioFactor();
         // ServingsUtils looks up the serving that matches the selected measure. When it finds
         // none, the title drops the serving description, and the block below that fills the row
         // is skipped.
         ServingItem servingItem = ServingsUtils.getSelectedServing(measure, food);
         String Title = foodLabel+" ("+food.getInputUnit()+" "+(servingItem != null ? servingItem.getMeasurementDescription() : "")+")";

          if (servingItem!=null) {

            // Serving values are stored as strings and parsed with Float.valueOf, which throws
            // NumberFormatException on non-numeric text. Calories of "95" with a ratio of 2 give
            // 190.
            int cal = servingItem != null ? ((int) (Float.valueOf(servingItem.getCalories())*ratio)) : 0;
            float protein = Float.valueOf(servingItem.getProtein())*ratio;
            float carb = Float.valueOf(servingItem.getCarbohydrate())*ratio;
            float fat = Float.valueOf(servingItem.getFat())*ratio;

            holder.itemText.setText(Title);
            holder.mProteinTextView.setText(String.format("%.2f",protein) + " " + mContext.getString(R.string.grams));
            holder.mFatTextView.setText(String.format("%.2f",fat) + " " + mContext.getString(R.string.grams));
            holder.mCarbTextView.setText(String.format("%.2f",carb) + " " + mContext.getString(R.string.grams));

            int calorieConverted = CalUtils.getConvertedCalorie(mContext, cal);
            holder.cal.setText(String.valueOf(calorieConverted));
            holder.mFoodPlaceHolderTextView.setVisibility(View.VISIBLE);
            holder.mFoodImage.setVisibility(View.INVISIBLE);
            holder.mFoodPlaceHolderTextView.setText("F");

          }
        }
       else if (itemList.get(position).getCustomFood() != null) {
        // For Custom Food

        float ratio = itemList.get(position).getCustomFood().getRatioFactor();
        // The name is lowercased and then its first letter is capitalized, so "GREEK yogurt"
        // becomes "Greek yogurt". An empty name would throw at substring(0,1).
        String customFoodLabel = itemList.get(position).getCustomFood().getCustomfood().toLowerCase();
        customFoodLabel = customFoodLabel.substring(0,1).toUpperCase() +
            customFoodLabel.substring(1).toLowerCase();

        // Unlike the other branches, there is no space before the opening parenthesis, and the
        // ratio goes through the "#.##" format.
        holder.itemText.setText(customFoodLabel + "(" +
            mDecimalFormat.format(ratio) + " " +
            itemList.get(position).getCustomFood().getMeasure() + ")");

        // Custom macros are stored as strings and parsed with Float.parseFloat before scaling by
        // the custom food's ratio, so non-numeric text throws.
        float protein = Float.parseFloat(itemList.get(position).getCustomFood().getProtien());
        protein = protein * ratio;
        float carb = Float.parseFloat(itemList.get(position).getCustomFood().getCarb());
        carb = carb * ratio;
        float fat = Float.parseFloat(itemList.get(position).getCustomFood().getFat());
        fat = fat * ratio;

        holder.mProteinTextView.setText(String.format("%.2f",protein) + " " + mContext.getString(R.string.grams));
        holder.mFatTextView.setText(String.format("%.2f",fat) + " " + mContext.getString(R.string.grams));
        holder.mCarbTextView.setText(String.format("%.2f",carb) + " " + mContext.getString(R.string.grams));

        if (itemList.get(position).getCustomFood().getCalorie() > 320) {
          holder.mFoodRateLayout.setVisibility(View.GONE);
        } else {
          holder.mFoodRateLayout.setVisibility(View.GONE);
        }

        // A custom image is loaded only when its string is non-null and non-empty. Otherwise the
        // row shows the "C" placeholder.
        if (itemList.get(position).getCustomFood().getImage()!=null && !itemList.get(position).getCustomFood().getImage().isEmpty()){
          holder.mFoodImage.setVisibility(View.VISIBLE);
          holder.mFoodPlaceHolderTextView.setVisibility(View.GONE);
          Glide.with(mContext).load(itemList.get(position).getCustomFood().getImage()).into(holder.mFoodImage);
        }else {
          holder.mFoodImage.setVisibility(View.INVISIBLE);
          holder.mFoodPlaceHolderTextView.setVisibility(View.VISIBLE);
          holder.mFoodPlaceHolderTextView.setText("C");
        }

        int calorieConverted = CalUtils.getConvertedCalorie(mContext, itemList.get(position).getCustomFood().getCalorie());
        holder.cal.setText(String.valueOf(calorieConverted));
      }
      else if (itemList.get(position).getFood() != null) {

        // The plain-food branch builds its title from the JSON in getHints when that is present,
        // and otherwise from the ratio and measure alone.
        float ratio = itemList.get(position).getRatioFactor();

        String food = itemList.get(position).getFood().toLowerCase();
        food = food.substring(0,1).toUpperCase() + food.substring(1).toLowerCase();

        if (itemList.get(position).getHints() != null){
          String hints = itemList.get(position).getHints();
          HintsNew hintsNew = null;
          if (hints != null){
            Gson gson = new Gson();
            // The anonymous TypeToken subclass provides the runtime Type that Gson needs to build
            // a HintsNew from the stored JSON string.
            Type type = new TypeToken<HintsNew>(){}.getType();
            hintsNew =  (HintsNew) gson.fromJson(hints, type);
          }
          if (hintsNew != null){

            // Only the first measure is examined. A qualified measure adds its label after the
            // measure name, for example "(2 Cup large)".
            if (hintsNew.getMeasures().size()>0){
              Measures measures = hintsNew.getMeasures().get(0);
              if (measures.getQualified() != null) {
                holder.itemText.setText(food + " (" + mDecimalFormat.format(ratio) + " " +
                    itemList.get(position).getMeasure() + " " + measures.getLabel() + ")");
              }
              else {
                // For the "Gram" measure, a parsed ingredient quantity other than 1 switches the
                // display to grams as ratio × 100. A ratio of 1 shows "(100 Gram)" and a ratio of
                // 0.5 shows "(50 Gram)".
                if (itemList.get(position).getMeasure().equals("Gram")){
                  // getQuantity returns 1 when the entry has no ingredient list, which sends the
                  // display to the plain ratio form below.
                  float quantity = getQuantity(itemList.get(position));
                  if (quantity != 1.0f){
                    ratio = itemList.get(position).getRatioFactor();
                    if (ratio == 1.0f){
                      holder.itemText.setText(food + " (100 " + itemList.get(position).getMeasure() + ")");
                    }else {
                      DecimalFormat df = new DecimalFormat("#.##");
                      float quant = ratio * 100;
                      holder.itemText.setText(food + " (" + df.format(quant) + " " + itemList.get(position).getMeasure() + ")");

                    }
                  }
                  else {
                    // When the quantity is exactly 1, the ratio is printed directly with the
                    // measure, for example "(2 Gram)".
                    holder.itemText.setText(food + " (" + mDecimalFormat.format(ratio) + " " +
                        itemList.get(position).getMeasure() + ")");
                  }
                }
                else
                  {
                  holder.itemText.setText(food + " (" + mDecimalFormat.format(ratio) + " " +
                      itemList.get(position).getMeasure() + ")");
                }
              }
            }else {
              holder.itemText.setText(food + " (" + mDecimalFormat.format(ratio) + " " +
                  itemList.get(position).getMeasure() + ")");
            }
          }
        }else {
          // With no hints stored, the title is simply the ratio and the measure name.
          holder.itemText.setText(food + " (" + mDecimalFormat.format(ratio) + " " +
              itemList.get(position).getMeasure() + ")");
        }

        // Each macro is scaled by the same ratio used in the title and is only written when that
        // nutrient exists. getTotalNutrients() itself is dereferenced without a null check.
        if (itemList.get(position).getTotalNutrients().getProtien() != null) {
          double protein = (itemList.get(position).getTotalNutrients().getProtien().getQuantity());
          protein = protein * ratio;
          holder.mProteinTextView.setText(String.format("%.2f",protein) + " " + mContext.getString(R.string.grams));
        }

        if (itemList.get(position).getTotalNutrients().getFat() != null) {
          double fat = (itemList.get(position).getTotalNutrients().getFat().getQuantity());
          fat = fat * ratio;
          holder.mFatTextView.setText(String.format("%.2f",fat) + " " + mContext.getString(R.string.grams));
        }

        if (itemList.get(position).getTotalNutrients().getCarbs() != null) {
          double carb = (itemList.get(position).getTotalNutrients().getCarbs().getQuantity());
          carb = carb * ratio;
          holder.mCarbTextView.setText(String.format("%.2f",carb) + " " + mContext.getString(R.string.grams));
        }

        // The rate-layout click handler is only attached when the stored weight loss type equals
        // "lose_weight".
        String weightLossType = Prefs.getWeightLossType(mContext);
        if (weightLossType.equals("lose_weight")) {
          boolean isHighCarbFood = isHighCarbFood(itemList.get(position));
          if (isHighCalorieFood(itemList.get(position)) || isHighCarbFood) {
            holder.mDietNotMatched.setVisibility(View.GONE);
          } else {
            holder.mDietNotMatched.setVisibility(View.GONE);
          }

          // The position captured at bind time is the one used when the row is clicked, so the
          // dialog reads itemList at that index at click time.
          holder.mFoodRateLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
              raiseFoodAlertDialog(itemList.get(position));
            }
          });
        }

          // The image is loaded through Glide with a listener, so a failed load can swap in the
          // "F" placeholder.
          if (itemList.get(position).getImage() != null){
            holder.mFoodPlaceHolderTextView.setVisibility(View.GONE);
            holder.mFoodImage.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(itemList.get(position).getImage())
                .listener(new RequestListener<Drawable>() {
                  @Override public boolean onLoadFailed(@Nullable GlideException e,
                      Object o,
                      Target<Drawable> target,
                      boolean b) {
                    holder.mFoodPlaceHolderTextView.setVisibility(View.VISIBLE);
                    holder.mFoodImage.setVisibility(View.INVISIBLE);
                    holder.mFoodPlaceHolderTextView.setText("F");

                    // Returning false lets Glide go on with its normal failure handling after the
                    // placeholder is shown.
                    return false;
                  }

                  @Override public boolean onResourceReady(Drawable resource,
                      Object o,
                      Target<Drawable> target,
                      DataSource dataSource,
                      boolean b) {
                    // Returning false lets Glide put the loaded drawable into mFoodImage itself.
                    return false;
                  }
                }).into(holder.mFoodImage);
          }

          else {
            holder.mFoodPlaceHolderTextView.setVisibility(View.VISIBLE);
            holder.mFoodImage.setVisibility(View.INVISIBLE);
            holder.mFoodPlaceHolderTextView.setText("F");
          }


        // The entry's stored calorie value is converted to the user's unit for display.
        int calorieConverted = CalUtils.getConvertedCalorie(mContext, itemList.get(position).getCalories());
        holder.cal.setText(String.valueOf(calorieConverted));
      }

      holder.mFoodItemLayout.setOnClickListener(view -> {
      });


      // Every food-style row opens the diet dialog for its bound entry when the diet-not-matched
      // view is tapped.
      holder.mDietNotMatched.setOnClickListener(view -> {
        raiseFoodAlertDialog(itemList.get(position));
      });

    } else {

      // The recipe branch sets the unit label first, then fills name, macros, image and calories
      // by one of two formulas.
      RecipeRecyclerViewHolder holder = (RecipeRecyclerViewHolder) viewHolder;
      String calUnitString = CalUtils.getCalUnit(mContext);
      holder.mCalorieUnit.setText(calUnitString);

      FoodDetail foodDetail = (FoodDetail) itemList.get(position);
      // A non-null getNewdata holds the number of servings as a numeric string and selects the
      // per-serving formulas. Without it, quantities are derived from the recipe's total weight.
      if (foodDetail.getNewdata() != null) {

        Hits item = foodDetail.getHits();
        // Float.parseFloat throws on non-numeric text and on null.
        float servingSize = Float.parseFloat(foodDetail.getNewdata());

        // Recipe labels get the same capitalization as food names, so an empty label would throw.
        String label = item.getRecipe().getLabel().toLowerCase();
        label = label.substring(0,1).toUpperCase() + label.substring(1).toLowerCase();

        holder.recipeName.setText(label + " (" +
            String.valueOf(mDecimalFormat.format(servingSize) + " " +
                mContext.getString(R.string.serving_label))+")");

        float factor = item.getFactor();

        double totalWeight = item.getRecipe().getTotalWeight();

        // The protein, fat and carb views are only updated when the recipe has a nutrient total
        // for them.
        if (item.getRecipe().getTotalNutrients() != null) {
          if (item.getRecipe().getTotalNutrients().getProtien() != null) {
            double total_protein = item.getRecipe().getTotalNutrients().getProtien().getQuantity();
            // Each nutrient total is divided by the recipe yield to get one serving, then
            // multiplied by the number of servings. For example, 40 g protein, yield 4 and 2
            // servings gives 20.00 g.
            double protein_per_serving = (total_protein / item.getRecipe().getYield());

            holder.mProteinTextView.setText(String.format("%.2f", (protein_per_serving * servingSize)) + " " +
                    mContext.getString(R.string.grams));
          }

          if (item.getRecipe().getTotalNutrients().getFat() != null) {
            double total_fat = item.getRecipe().getTotalNutrients().getFat().getQuantity();
            // If the yield is 0, this division gives Infinity or NaN rather than throwing, and the
            // format prints that text.
            double fat_per_serving = (total_fat / item.getRecipe().getYield());

            holder.mFatTextView.setText(String.format("%.2f", (fat_per_serving * servingSize)) + " " +
                mContext.getString(R.string.grams));
          }

          if (item.getRecipe().getTotalNutrients().getCarbs() != null) {
            double total_carb = item.getRecipe().getTotalNutrients().getCarbs().getQuantity();
            double carb_per_serving = (total_carb / item.getRecipe().getYield());

            holder.mCarbTextView.setText(String.format("%.2f", (carb_per_serving * servingSize)) + " " +
                mContext.getString(R.string.grams));
          }
        }

        // Recipe images load without a failure listener, because this holder has no placeholder
        // text view.
        Glide.with(mContext)
            .load(item.getRecipe().getImage())
            .into(holder.recipeImage);

        if ((int) item.getRecipe().getCalories() > 320) {
          holder.mFoodRateLayout.setVisibility(View.GONE);
        } else {
          holder.mFoodRateLayout.setVisibility(View.GONE);
        }

        // Calories are scaled the same way as the macros and then truncated: 800 total calories, 2
        // servings and a yield of 4 give 400.
        int cal = (int) (item.getRecipe().getCalories() * servingSize / item.getRecipe().getYield());
        int calorieConverted = CalUtils.getConvertedCalorie(mContext, cal);
        holder.calorie.setText(String.valueOf(calorieConverted));
      } else {

        // Without a serving count, the shown quantity is the total weight divided by 100 and
        // labelled with the cup string. A weight of 250 shows "2.5".
        Hits item = foodDetail.getHits();
        String label = item.getRecipe().getLabel().toLowerCase();
        label = label.substring(0,1).toUpperCase() + label.substring(1).toLowerCase();

        holder.recipeName.setText(label + " (" +
            String.valueOf(mDecimalFormat.format((item.getRecipe().getTotalWeight()/100)) + " " +
                mContext.getString(R.string.cup) + ")"));

        // A factor of 0 is treated as 1, so the macros become total × factor × weight/100. Protein
        // of 10, factor 0 and weight 250 give 10 × 1 × 2.5 = "25.00".
        float factor = item.getFactor();
        float ratioFraction = 1;
        if (factor != 0) {
          ratioFraction = factor;
        }

        float serving = (float) (item.getRecipe().getTotalWeight()/100);

        if (item.getRecipe().getTotalNutrients() != null) {
          if (item.getRecipe().getTotalNutrients().getProtien() != null) {
            double protein;
            protein = item.getRecipe().getTotalNutrients().getProtien().getQuantity();
            holder.mProteinTextView.setText(String.format("%.2f", (protein * ratioFraction * serving)) + " " +
                mContext.getString(R.string.grams));
          }

          if (item.getRecipe().getTotalNutrients().getFat() != null) {
            double fat;
            fat = item.getRecipe().getTotalNutrients().getFat().getQuantity();
            holder.mFatTextView.setText(String.format("%.2f", (fat * ratioFraction * serving)) + " " +
                mContext.getString(R.string.grams));
          }

          if (item.getRecipe().getTotalNutrients().getCarbs() != null) {
            double carb;
            carb = item.getRecipe().getTotalNutrients().getCarbs().getQuantity();
            holder.mCarbTextView.setText(String.format("%.2f", (carb * ratioFraction * serving)) + " " +
                mContext.getString(R.string.grams));
          }
        }

        Glide.with(mContext)
            .load(item.getRecipe().getImage())
            .into(holder.recipeImage);

        if ((int) item.getRecipe().getCalories() > 320) {
          holder.mFoodRateLayout.setVisibility(View.GONE);
        } else {
          holder.mFoodRateLayout.setVisibility(View.GONE);
        }


        // The recipe's full calorie total is truncated to int and converted without any scaling.
        int calorieConverted = CalUtils.getConvertedCalorie(mContext, (int) item.getRecipe().getCalories());
        holder.calorie.setText(String.valueOf(calorieConverted));
      }
    }

    // A tap on any row sets the shared-element transition name "name" on the image of a recipe
    // row. Food rows get no effect from this listener.
    viewHolder.itemView.setOnClickListener(view -> {
      if (viewHolder instanceof RecipeRecyclerViewHolder) {
        RecipeRecyclerViewHolder viewHolder1 = (RecipeRecyclerViewHolder) viewHolder;
        ViewCompat.setTransitionName(viewHolder1.recipeImage, "name");
      }
    });
  }


  /**
   * Builds a dialog from food_alert_dialog and fills it from the diet settings in Prefs. Macros
   * indices 0, 2, 3 and 4 each set a plan text, and any other index leaves the layout's default
   * text.
   */
  private void raiseFoodAlertDialog(FoodDetail view) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
    LayoutInflater layoutInflater = LayoutInflater.from(mContext);
    @SuppressLint("InflateParams") View viewHolder =
        layoutInflater.inflate(R.layout.food_alert_dialog, null);
    alertDialog.setView(viewHolder);

    TextView title = viewHolder.findViewById(R.id.food_alert_desc);
    TextView currentDietPlan = viewHolder.findViewById(R.id.high_in_carb_label);
    TextView currentPlan = viewHolder.findViewById(R.id.current_diet_plan);

    int key = Prefs.getMacrosIndex(mContext);
    if (key == 0){
      currentPlan.setText("You are on Balanced Diet");
    }else if (key == 2){
      currentPlan.setText("You are on High Protein Diet");
    }else if (key == 3){
      currentPlan.setText("You are on Keto Easy Diet");
    }else if (key == 4){
      currentPlan.setText("You are on Keto Medium Diet");
    }

    // For a purchased app, the OK button is shown and the unlock button hidden. Otherwise both
    // keep the visibility given in the layout.
    boolean isAppPurchased = Prefs.getIsAppPurchased(mContext);
    if (isAppPurchased){
      viewHolder.findViewById(R.id.ok).setVisibility(View.VISIBLE);
      viewHolder.findViewById(R.id.unlock).setVisibility(View.GONE);
    }

    int foodCal = view.getCalories();
    // The high-carb section appears only when the entry has a carb total and isHighCarbFood
    // agrees. Its wording is chosen by the same macros index.
    if (view.getTotalNutrients() != null){
      if (view.getTotalNutrients().getCarbs() != null){

        float carb = (float) view.getTotalNutrients().getCarbs().getQuantity();
        int dailyCal = Prefs.getDailyCalorieValue(mContext);
        int mealCal = dailyCal/3;
        if (isHighCarbFood(view)){
          if (key == 0) {
            currentDietPlan.setText("High in Carb (More than 55%)");
          } else if (key == 2) {
            currentDietPlan.setText("High in Carb (More than 35%)");
          } else if (key == 3) {
            currentDietPlan.setText("High in Carb (More than 20%)");
          } else if (key == 4) {
            currentDietPlan.setText("High in Carb (More than 15%)");
          }
          viewHolder.findViewById(R.id.high_in_carb_layout).setVisibility(View.VISIBLE);
        }
      }
    }

    int dailyCal = Prefs.getDailyCalorieValue(mContext);
    int mealCal = dailyCal/3;

    // Integer division sets the threshold: a daily value of 2000 gives 666, so foods of 667
    // calories or more show the high-calorie section.
    if (view.getCalories() > (dailyCal/3)){
      viewHolder.findViewById(R.id.high_in_calorie_layout).setVisibility(View.VISIBLE);
    }
    // The dialog is created before the buttons are wired, so the OK listener can capture it and
    // dismiss it.
    final AlertDialog alert = alertDialog.create();

    viewHolder.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        alert.dismiss();
      }
    });

    // Unlock opens BuyAppActivity with the adapter's context and leaves the dialog on screen.
    viewHolder.findViewById(R.id.unlock).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        Intent intent = new Intent(mContext, BuyAppActivity.class);
        mContext.startActivity(intent);
      }
    });

    alert.show();

  }

  /**
   * Reports a food as carb-heavy only when it has a carb total and more than 200 calories, by
   * comparing carb × 4 with its calories divided by a per-index divisor. With index 0, 400
   * calories and 60 g of carbs, 240 > 235.29, so the result is true. An index outside 0, 2, 3 and
   * 4 returns false.
   */
  private boolean isHighCarbFood(FoodDetail view) {
    int foodCal = view.getCalories();
    if (view.getTotalNutrients() != null){
      if (view.getTotalNutrients().getCarbs() != null){
        float carb = (float) view.getTotalNutrients().getCarbs().getQuantity();
        int keyValue = Prefs.getMacrosIndex(mContext);
        if (keyValue == 0){
          if (foodCal > 200){
            return carb*4 > (foodCal/1.7);
          }
        }else if (keyValue == 2){
          if (foodCal > 200){
            return carb*4 > (foodCal/2.5);
          }
        }else if (keyValue == 3){
          if (foodCal > 200){
            return carb*4 > (foodCal/3.1);
          }
        }else if (keyValue == 4){
          if (foodCal > 200){
            return carb*4 > (foodCal/6);
          }
        }
      }
    }
    return false;
  }

  /**
   * Compares the food's calories with a quarter of the daily value, using integer division. A
   * daily value of 2000 gives 500, so 501 calories counts as high.
   */
  private boolean isHighCalorieFood(FoodDetail view) {
    int dailyCal = Prefs.getDailyCalorieValue(mContext);
    int mealCal = dailyCal/4;
    return view.getCalories() > mealCal;
  }

  /**
   * Returns the first parsed quantity of the first ingredient, or 1 when there is no ingredient
   * list. An empty list, or an empty parsed list, would throw IndexOutOfBoundsException.
   */
  private float getQuantity(FoodDetail detail) {
    List<Ingred> ingredList = detail.getIngredients();
    float quantity = 1;
    if (ingredList != null) {
      Ingred ingred = ingredList.get(0);
      quantity = ingred.getParsed().get(0).getQuantity();
    }
    return quantity;
  }

  /**
   * The order of checks matters: an entry with several sources set takes the first match. Only an
   * entry with no meal, getFatsecretfood, custom food or food field becomes RECIPE_DETAIL.
   */
  @Override public int getItemViewType(int position) {
    if (itemList.get(position).getMeal() != null){
      return FOOD_DETAIL;
    }else if (itemList.get(position).getFatsecretfood() != null) {
      return FOOD_DETAIL;
    }else if (itemList.get(position).getCustomFood() != null) {
      return CUSTOM_FOOD;
    }else if (itemList.get(position).getFood() == null) {
      return RECIPE_DETAIL;
    } else {
      return FOOD_DETAIL;
    }
  }

  /**
   * The count follows the live list passed to the constructor.
   */
  @Override public int getItemCount() {
    return itemList.size();
  }

  /**
   * Holds the views of the food row layout so binding does not repeat view lookups for each item.
   */
  public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout mFoodItemLayout;
    public TextView itemText;
    public TextView cal;
    public TextView mProteinTextView;
    public TextView mFatTextView;
    public TextView mCarbTextView;
    public RelativeLayout mFoodRateLayout;
    public CircleImageView mFoodImage;
    public LinearLayout mIngredView;
    public LinearLayout mDietNotMatched;
    public TextView mFoodPlaceHolderTextView;
    public TextView mCalorieUnit;

    /**
     * Each view is found once when the holder is created. A missing id would leave the field null
     * and fail later during binding.
     */
    public RecyclerViewHolder(View view) {
      super(view);
      itemText = (TextView) view.findViewById(R.id.item_name);
      cal = (TextView) view.findViewById(R.id.calorie);

      mProteinTextView = (TextView) view.findViewById(R.id.protein_textview);
      mFatTextView = (TextView) view.findViewById(R.id.fat_textview);
      mCarbTextView = (TextView) view.findViewById(R.id.carb_textview);

      mFoodRateLayout = (RelativeLayout) view.findViewById(R.id.food_rate_layout);
      mFoodImage = (CircleImageView) view.findViewById(R.id.food);
      mDietNotMatched = (LinearLayout) view.findViewById(R.id.diet_not_matched);
      mFoodItemLayout = (RelativeLayout) view.findViewById(R.id.food_item_layout);
      mFoodPlaceHolderTextView = (TextView) view.findViewById(R.id.food_place_holder);
      mCalorieUnit = (TextView) view.findViewById(R.id.calorie_unit);
      mIngredView = (LinearLayout) view.findViewById(R.id.ingred_view);
    }
  }

  /**
   * Holds the recipe row's views. It has no placeholder or diet-warning views, so recipe binding
   * sets only name, image, macros and calories.
   */
  public class RecipeRecyclerViewHolder extends RecyclerView.ViewHolder {
    public TextView calorie;

    public TextView recipeName;
    public CircleImageView recipeImage;

    public TextView mProteinTextView;
    public TextView mFatTextView;
    public TextView mCarbTextView;
    public RelativeLayout mFoodRateLayout;
    public TextView mCalorieUnit;

    /**
     * The ids are looked up inside the recipe layout, so names shared with the food layout, such
     * as calorie, point to that layout's own views.
     */
    public RecipeRecyclerViewHolder(View view) {
      super(view);
      recipeImage = (CircleImageView) view.findViewById(R.id.recipe_image);
      recipeName = (TextView) view.findViewById(R.id.recipe_name);
      calorie = (TextView) view.findViewById(R.id.calorie);

      mProteinTextView = (TextView) view.findViewById(R.id.protein_textview);
      mFatTextView = (TextView) view.findViewById(R.id.fat_textview);
      mCarbTextView = (TextView) view.findViewById(R.id.carb_textview);

      mFoodRateLayout = (RelativeLayout) view.findViewById(R.id.food_rate_layout);
      mCalorieUnit = (TextView) view.findViewById(R.id.calorie_unit);
    }
  }
}
