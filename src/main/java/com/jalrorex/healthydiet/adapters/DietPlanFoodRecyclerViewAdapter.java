/*
 * Binds a list of diet-plan entries to rows showing a name, calories and protein, fat and carb
 * amounts, each scaled to the portion the user chose. getItemViewType picks a view type from which
 * part of each DietAndExercisePlan is filled. onCreateViewHolder turns that type into one of two
 * row layouts, and onBindViewHolder branches on the holder class and fills it from the matching
 * data. Calories go through CalUtils for the displayed number and unit label. Taps go to the
 * ClickListener set from outside, which must be in place before any row is clicked.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.DietAndExercisePlan;
import com.jalrorex.healthydiet.model.FatSecret.Food;
import com.jalrorex.healthydiet.model.FatSecret.ServingItem;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.HintsNew;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.meal.Meal;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.ServingsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Each entry is read in a fixed order: meal, then FatSecret food, then custom food, then generic
 * food detail, with recipes on their own layout. getItemViewType and onBindViewHolder must keep
 * that order in step.
 */
public class DietPlanFoodRecyclerViewAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are view-type ids for RecyclerView. Only RECIPE_DETAIL leads to the recipe layout,
     * because it falls into the default case of onCreateViewHolder. CUSTOM_FOOD and NORMAL_FOOD
     * share the plain food layout.
     */
    private static final int CUSTOM_FOOD = 1;
    private static final int RECIPE_DETAIL = 2;
    private static final int NORMAL_FOOD = 3;
    /**
     * This is called from every row's click handler without a null check. setClickListener must
     * therefore run before the user can tap a row.
     */
    private ClickListener mClickListener;
    /**
     * The list is kept as passed in, so positions here index the caller's list directly. The
     * adapter never changes its contents.
     */
    private List<DietAndExercisePlan> itemList;
    private Context mContext;
    /**
     * The pattern "#.##" keeps at most two decimals and drops trailing zeros. For example, 1.50
     * prints as "1.5" and 2.0 prints as "2". It is used only for the recipe serving count.
     */
    private final DecimalFormat mDecimalFormat;

    /**
     * The context is kept to inflate strings, load images with Glide and reach CalUtils. The
     * decimal format is built once here so each bind does not create a new one.
     */
    public DietPlanFoodRecyclerViewAdapter(Context context, List<DietAndExercisePlan> itemList) {
        this.mContext = context;
        this.itemList = itemList;
        mDecimalFormat = new DecimalFormat("#.##");
    }

    /**
     * The listener replaces any earlier one and is read when a row is clicked, not when the row is
     * bound.
     */
    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * Both food view types inflate the same layout and RecyclerViewHolder. Any other value, which
     * in practice is RECIPE_DETAIL, gets the recipe layout and RecipeRecyclerViewHolder.
     * onBindViewHolder depends on this pairing through its instanceof check.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder recyclerViewHolder;
        switch (viewType) {
            case CUSTOM_FOOD:
                View layoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.diet_food_list_item, parent, false);
                recyclerViewHolder = new RecyclerViewHolder(layoutView);
                break;
            case NORMAL_FOOD:
                layoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.diet_food_list_item, parent, false);
                recyclerViewHolder = new RecyclerViewHolder(layoutView);
                break;
            default:
                layoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.diet_recipe_food_item, parent, false);
                recyclerViewHolder = new RecipeRecyclerViewHolder(layoutView);
                break;
        }

        return recyclerViewHolder;
    }

    /**
     * The holder class, not the view type, chooses the branch. Inside the plain-row branch, the
     * entry's fields are tested again in the same order as getItemViewType. Every text is set from
     * scratch on each bind because holders are recycled between positions.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecyclerViewHolder) {
            // A stored meal takes precedence over every other field of the entry, matching the
            // first test in getItemViewType.
            if (itemList.get(position).getFoodDetail() != null && itemList.get(position).getFoodDetail().getMeal() != null) {
                Meal meal = itemList.get(position).getFoodDetail().getMeal();
                String foodName = meal.getMealName();
                // The meal's own ratio is the portion multiplier for every value in this row.
                float factor = itemList.get(position).getFoodDetail().getMeal().getRatio();
                float calorie;
                float protein, fat, carbohydrates;
                if (meal != null) {
                    calorie = meal.getCalorie();
                    // The calorie value is truncated to an int before scaling. For example, 250.7
                    // kcal with ratio 1.5 gives 250 × 1.5 = 375.0. That value is truncated again
                    // below to 375 before conversion.
                    calorie = ((int) calorie) * factor;
                    protein = meal.getProtein();
                    protein = protein * factor;
                    carbohydrates = meal.getCarb();
                    carbohydrates = carbohydrates * factor;
                    fat = meal.getFat();
                    fat = fat * factor;
                    ((RecyclerViewHolder) holder).itemText.setText(foodName + "( " + factor + " Meal)");
                    ((RecyclerViewHolder) holder).mProteinTextView.
                            setText(String.format("%.2f", protein) + " " + mContext.getString(R.string.grams));
                    ((RecyclerViewHolder) holder).mFatTextView.
                            setText(String.format("%.2f", fat) + " " + mContext.getString(R.string.grams));
                    ((RecyclerViewHolder) holder).mCarbTextView.
                            setText(String.format("%.2f", carbohydrates) + " " + mContext.getString(R.string.grams));
                    // The scaled calories are truncated to an int and converted by CalUtils. The
                    // unit label goes on a second line of the same TextView.
                    int mealCalories = CalUtils.getConvertedCalorie(mContext, (int) calorie);
                    String calorieUnit = CalUtils.getCalUnit(mContext);

                    ((RecyclerViewHolder) holder).cal.setText(String.valueOf(mealCalories + "\n" + calorieUnit));

                    ((RecyclerViewHolder) holder).mFoodImage.setVisibility(View.INVISIBLE);
                    ((RecyclerViewHolder) holder).mFoodImageTextView.setText("M");

                    ((RecyclerViewHolder) holder).mFoodRatingLayout.setVisibility(View.GONE);
                    ((RecyclerViewHolder) holder).mFoodImageTextView.setVisibility(View.VISIBLE);
                }
            } else if (itemList.get(position).getFoodDetail() != null && itemList.get(position).getFoodDetail().getFatsecretfood() != null) {
                // FatSecret foods carry their nutrients per serving. The serving matching the
                // selected measure is looked up, then scaled by the food detail's ratio factor.
                Food normalFood = itemList.get(position).getFoodDetail().getFatsecretfood();
                String foodName = normalFood.getFoodName();
                String measureType = normalFood.getSelectedMeasure();
                float factor = itemList.get(position).getFoodDetail().getRatioFactor();
                float calorie;
                float protein, fat, carbohydrates;
                ServingItem servingItem = ServingsUtils.getSelectedServing(measureType, normalFood);
                // When no serving matches, none of this row's views are set here.
                if (servingItem != null) {
                    foodName = foodName + " (" + normalFood.getInputUnit() + " " + servingItem.getMeasurementDescription() + ")";
                    // The serving values are numeric strings. A value that is not a number makes
                    // Float.parseFloat throw NumberFormatException, and a null makes it throw
                    // NullPointerException.
                    calorie = Float.parseFloat(servingItem.getCalories());
                    calorie = calorie * factor;
                    protein = Float.parseFloat(servingItem.getProtein());
                    protein = protein * factor;
                    carbohydrates = Float.parseFloat(servingItem.getCarbohydrate());
                    carbohydrates = carbohydrates * factor;
                    fat = Float.parseFloat(servingItem.getFat());
                    fat = fat * factor;

                    ((RecyclerViewHolder) holder).itemText.setText(foodName);
                    ((RecyclerViewHolder) holder).mProteinTextView.
                            setText(String.format("%.2f", protein) + " " + mContext.getString(R.string.grams));
                    ((RecyclerViewHolder) holder).mFatTextView.
                            setText(String.format("%.2f", fat) + " " + mContext.getString(R.string.grams));
                    ((RecyclerViewHolder) holder).mCarbTextView.
                            setText(String.format("%.2f", carbohydrates) + " " + mContext.getString(R.string.grams));
                    int foodCalories = CalUtils.getConvertedCalorie(mContext, (int) calorie);
                    String calorieUnit = CalUtils.getCalUnit(mContext);
                    ((RecyclerViewHolder) holder).cal.setText(String.valueOf(foodCalories + "\n" + calorieUnit));

                    ((RecyclerViewHolder) holder).mFoodImage.setVisibility(View.INVISIBLE);
                    ((RecyclerViewHolder) holder).mFoodImageTextView.setText("F");

                    ((RecyclerViewHolder) holder).mFoodRatingLayout.setVisibility(View.GONE);
                    ((RecyclerViewHolder) holder).mFoodImageTextView.setVisibility(View.VISIBLE);
                }
            } else if (itemList.get(position).getCustomFood() != null) {
                // A custom food scales its protein, fat and carbs by its ratio factor. Those three
                // come from strings parsed with Float.parseFloat.
                float factor = itemList.get(position).getCustomFood().getRatioFactor();
                // The name is lower-cased and its first letter capitalised, so "APPLE pie" becomes
                // "Apple pie". An empty name would make substring throw.
                String foodName = itemList.get(position).getCustomFood().getCustomfood().toLowerCase();
                ((RecyclerViewHolder) holder).itemText.setText(foodName.substring(0, 1).toUpperCase() + foodName.substring(1).toLowerCase() +
                        "(" + String.format("%.2f", factor) + " " + itemList.get(position).getCustomFood().getMeasure() + ")");
                ((RecyclerViewHolder) holder).mProteinTextView.
                        setText(String.format("%.2f", Float.parseFloat(itemList.get(position).getCustomFood().getProtien()) * factor) + " " + mContext.getString(R.string.grams));
                ((RecyclerViewHolder) holder).mFatTextView.
                        setText(String.format("%.2f", Float.parseFloat(itemList.get(position).getCustomFood().getFat()) * factor) + " " + mContext.getString(R.string.grams));
                ((RecyclerViewHolder) holder).mCarbTextView.
                        setText(String.format("%.2f", Float.parseFloat(itemList.get(position).getCustomFood().getCarb()) * factor) + " " + mContext.getString(R.string.grams));
                if (itemList.get(position).getCustomFood().getCalorie() > 320) {
                    ((RecyclerViewHolder) holder).mFoodRatingLayout.setVisibility(View.GONE);
                } else {
                    ((RecyclerViewHolder) holder).mFoodRatingLayout.setVisibility(View.GONE);
                }
                ((RecyclerViewHolder) holder).mFoodImageTextView.setText("C");
                ((RecyclerViewHolder) holder).mFoodImageTextView.setVisibility(View.VISIBLE);
                // The stored calorie value is passed to CalUtils as it is, without applying the
                // ratio factor used for the other nutrients.
                int customFoodCalorieUnit = CalUtils.getConvertedCalorie(mContext, itemList.get(position).getCustomFood().getCalorie());
                String calorieUnit = CalUtils.getCalUnit(mContext);
                ((RecyclerViewHolder) holder).cal.setText(String.valueOf(customFoodCalorieUnit + "\n" + calorieUnit));
            } else if (itemList.get(position).getFoodDetail() != null) {
                float factor = itemList.get(position).getFoodDetail().getRatioFactor();
                String foodName = itemList.get(position).getFoodDetail().getFood().toLowerCase();
                // The same capitalising rule as for custom foods applies, so the food name must
                // not be empty.
                foodName = foodName.substring(0, 1).toUpperCase() + foodName.substring(1).toLowerCase();
                ((RecyclerViewHolder) holder).itemText.setText(foodName + "(" + String.format("%.2f", factor) + " " + itemList.get(position).getFoodDetail().getMeasure() + ")");
                // This path reads a JSON string of hint data and may append the first measure's
                // label to the portion text.
                if (itemList.get(position).getHints() != null) {
                    HintsNew hintsnew = null;
                    Gson gsonFoodDetail = new Gson();
                    String foodDetailString = itemList.get(position).getFoodDetail().getHints();
                    if (foodDetailString != null)
                        hintsnew = gsonFoodDetail.fromJson(foodDetailString, new TypeToken<HintsNew>() {
                        }.getType());

                    if (hintsnew != null) {
                        // The label is added only when the first measure has qualifiers. This
                        // requires the measure list to hold at least one element.
                        if (hintsnew.getMeasures().get(0).getQualified() != null) {
                            ((RecyclerViewHolder) holder).itemText.setText(foodName + " (" +
                                    String.format("%.2f", factor) + " " + itemList.get(position).getFoodDetail().getMeasure() + " "
                                    + hintsnew.getMeasures().get(0).getLabel() + ")");
                        } else {
                            ((RecyclerViewHolder) holder).itemText.setText(foodName + " (" + String.format("%.2f", factor) + " " + itemList.get(position).getFoodDetail().getMeasure() + ")");
                        }
                    }
                } else if (itemList.get(position).getFoodDetail().getMeasure().equals("Gram")) {
                    // Gram portions are shown as grams only when the first parsed ingredient
                    // quantity is not 1. getQuantity returns 1 when there are no ingredients, and
                    // that falls through to the plain factor display.
                    if (getQuantity(itemList.get(position).getFoodDetail()) != 1) {
                        factor = itemList.get(position).getFoodDetail().getRatioFactor();
                        // The base portion here is 100 grams. A factor of 1 prints "(100 Gram)". A
                        // factor of 2.5 prints "(250.0 Gram)" because the float product is
                        // concatenated without formatting.
                        if (factor == 1) {
                            ((RecyclerViewHolder) holder).itemText.setText(foodName + " " + "(" + 100 + " " +
                                    itemList.get(position).getFoodDetail().getMeasure() + ")");
                        } else {
                            ((RecyclerViewHolder) holder).itemText.setText(foodName + " " + "(" + 100 * factor + " " +
                                    itemList.get(position).getFoodDetail().getMeasure() + ")");
                        }
                    } else {
                        ((RecyclerViewHolder) holder).itemText.setText(foodName + " " + "(" + String.format("%.2f", factor) + " " + itemList.get(position).getFoodDetail().getMeasure() + ")");
                    }
                } else {
                    ((RecyclerViewHolder) holder).itemText.setText(foodName + " " + "(" + String.format("%.2f", factor) + " " + itemList.get(position).getFoodDetail().getMeasure() + ")");
                }
                // The food detail's calories are used as stored and are not multiplied by the
                // factor.
                int calSum = CalUtils.getConvertedCalorie(mContext, itemList.get(position).getFoodDetail().getCalories());
                String calorieUnit = CalUtils.getCalUnit(mContext);
                ((RecyclerViewHolder) holder).cal.setText(String.valueOf(calSum + "\n" + calorieUnit));
                if (itemList.get(position).getFoodDetail().getCalories() > 320) {
                    ((RecyclerViewHolder) holder).mFoodRatingLayout.setVisibility(View.GONE);
                } else {
                    ((RecyclerViewHolder) holder).mFoodRatingLayout.setVisibility(View.GONE);
                }
                // getTotalNutrients must not be null. Each macro is written only when present, so
                // an absent nutrient leaves whatever text the recycled row already showed.
                // Quantities are multiplied by the same factor used for the name.
                if (itemList.get(position).getFoodDetail().getTotalNutrients().getProtien() != null) {
                    double protein = itemList.get(position).getFoodDetail().getTotalNutrients().getProtien().getQuantity();
                    protein = protein * factor;
                    ((RecyclerViewHolder) holder).mProteinTextView.
                            setText(String.format("%.2f", protein) + " " + mContext.getString(R.string.grams));
                }
                if (itemList.get(position).getFoodDetail().getTotalNutrients().getFat() != null) {
                    double fat = itemList.get(position).getFoodDetail().getTotalNutrients().getFat().getQuantity();
                    fat = fat * factor;
                    ((RecyclerViewHolder) holder).mFatTextView.
                            setText(String.format("%.2f", fat) + " " + mContext.getString(R.string.grams));
                }
                if (itemList.get(position).getFoodDetail().getTotalNutrients().getCarbs() != null) {
                    double carb = itemList.get(position).getFoodDetail().getTotalNutrients().getCarbs().getQuantity();
                    carb = carb * factor;
                    ((RecyclerViewHolder) holder).mCarbTextView.
                            setText(String.format("%.2f", carb) + " " + mContext.getString(R.string.grams));
                }
                if (itemList.get(position).getFoodDetail() != null) {
                    // A stored image URL swaps the letter placeholder for the picture. Without a
                    // URL, the "F" placeholder is shown instead.
                    if (itemList.get(position).getFoodDetail().getImage() != null) {
                        ((RecyclerViewHolder) holder).mFoodImageTextView.setVisibility(View.GONE);
                        ((RecyclerViewHolder) holder).mFoodImage.setVisibility(View.VISIBLE);
                        // Glide loads the image asynchronously into the CircleImageView and ties
                        // the request to the adapter's context.
                        Glide.with(mContext)
                                .load(itemList.get(position).getFoodDetail().getImage())
                                .into(((RecyclerViewHolder) holder).mFoodImage);
                    } else {
                        ((RecyclerViewHolder) holder).mFoodImageTextView.setText("F");
                        ((RecyclerViewHolder) holder).mFoodImageTextView.setVisibility(View.VISIBLE);
                    }
                }

            }
            // Plain food rows report clicks with no shared image view.
            holder.itemView.setOnClickListener(view -> mClickListener.itemClicked(holder.itemView, position, null));
        } else {
            // Recipe rows read the hits field when numberplate is set. Otherwise they read the
            // Hits returned by getHints.
            RecipeRecyclerViewHolder recipeRecyclerViewHolder = (RecipeRecyclerViewHolder) holder;
            Hits hits = itemList.get(position).hits;
            // numberplate holds the serving count as a string. Nutrients and calories are then
            // per-serving values: the recipe total divided by yield, times this count.
            if (hits.numberplate != null) {
                float servingSize, factor;
                // A non-numeric numberplate makes parseFloat throw NumberFormatException.
                servingSize = Float.parseFloat(hits.numberplate);
                String recipeName = hits.getRecipe().getLabel();
                recipeName = recipeName.toLowerCase();
                recipeName = recipeName.substring(0, 1).toUpperCase() + recipeName.substring(1).toLowerCase();
                // The serving count is printed with the two-decimal pattern, so "1.50" shows as
                // "1.5 " followed by the serving label.
                recipeRecyclerViewHolder.recipeName.setText(recipeName + " (" + String.valueOf(mDecimalFormat.format(servingSize) + " " + mContext.getString(R.string.serving_label)) + ")");
                factor = hits.getFactor();
                hits.getRecipe().getTotalWeight();
                double newProtein;
                double newFat;
                double newCarbs;
                if (hits.getRecipe().getTotalNutrients() != null) {
                    if (hits.getRecipe().getTotalNutrients().getProtien() != null) {
                        // This is the per-serving value times the number of servings. For example,
                        // 40 g of protein with yield 4 and 1.5 servings gives 40 / 4 × 1.5 = 15.00
                        // g. A yield of 0 gives an infinite or NaN value.
                        newProtein = hits.getRecipe().getTotalNutrients().getProtien().getQuantity() / hits.getRecipe().getYield();
                        newProtein = newProtein * servingSize;
                        recipeRecyclerViewHolder.mProteinTextView.
                                setText(String.format("%.2f", newProtein) + " " + mContext.getString(R.string.grams));
                    }
                    if (hits.getRecipe().getTotalNutrients().getFat() != null) {
                        newFat = hits.getRecipe().getTotalNutrients().getFat().getQuantity() / hits.getRecipe().getYield();
                        newFat = newFat * servingSize;
                        recipeRecyclerViewHolder.mFatTextView.
                                setText(String.format("%.2f", newFat) + " " + mContext.getString(R.string.grams));
                    }

                    if (hits.getRecipe().getTotalNutrients().getCarbs() != null) {
                        newCarbs = hits.getRecipe().getTotalNutrients().getCarbs().getQuantity() / hits.getRecipe().getYield();
                        newCarbs = newCarbs * servingSize;
                        recipeRecyclerViewHolder.mCarbTextView.
                                setText(String.format("%.2f", newCarbs) + " " + mContext.getString(R.string.grams));
                    }
                }
                // The recipe image is loaded for every recipe row. It is the view later handed to
                // the click listener for a shared transition.
                Glide.with(mContext)
                        .load(hits.getRecipe().getImage())
                        .into(recipeRecyclerViewHolder.recipeImage);
                double calorie = hits.getRecipe().getCalories();
                String calorieUnit = CalUtils.getCalUnit(mContext);
                // This uses the same scaling as the macros, truncated to an int. For example, 800
                // kcal with yield 4 and 1.5 servings gives 300. The result is then converted by
                // CalUtils.
                int caloriesSum = (int) (calorie * servingSize / hits.getRecipe().getYield());
                caloriesSum = CalUtils.getConvertedCalorie(mContext, caloriesSum);
                recipeRecyclerViewHolder.calorie.setText(String.valueOf(caloriesSum + "\n" + calorieUnit));
            } else {
                float weight, factor;
                // When numberplate is null, the portion is derived from the recipe's total weight
                // in units of 100.
                Hits hit = itemList.get(position).getHints();
                String recipeName = hit.getRecipe().getLabel();
                recipeName = recipeName.toLowerCase();
                recipeName = recipeName.substring(0, 1).toUpperCase() + recipeName.substring(1).toLowerCase();
                // The label shows the total weight divided by 100 with the cup label. For example,
                // 250 prints "2.5".
                recipeRecyclerViewHolder.recipeName.setText(recipeName + "(" + String.valueOf(hit.getRecipe().getTotalWeight() / 100.0 + " " + mContext.getString(R.string.cup) + ")"));
                factor = hit.getFactor();
                // This weight multiplier is paired with the hit's factor for every macro below.
                weight = (float) (hit.getRecipe().getTotalWeight() / 100.0);
                if (hit.getRecipe().getTotalNutrients().getProtien() != null) {

                    double protein = hit.getRecipe().getTotalNutrients().getProtien().getQuantity();
                    // For example, 10 g of protein with factor 1 and total weight 250 gives 10 × 1
                    // × 2.5 = 25.00 g.
                    protein = protein * factor * weight;
                    recipeRecyclerViewHolder.mProteinTextView.
                            setText(String.format("%.2f", protein) + " " + mContext.getString(R.string.grams));
                }
                if (hit.getRecipe().getTotalNutrients().getFat() != null) {
                    double fat = hit.getRecipe().getTotalNutrients().getFat().getQuantity();
                    fat = fat * factor * weight;
                    recipeRecyclerViewHolder.mFatTextView.
                            setText(String.format("%.2f", fat) + " " + mContext.getString(R.string.grams));
                }
                if (hit.getRecipe().getTotalNutrients().getCarbs() != null) {
                    double carbohydrates = hit.getRecipe().getTotalNutrients().getCarbs().getQuantity();
                    carbohydrates = carbohydrates * factor * weight;
                    recipeRecyclerViewHolder.mCarbTextView.
                            setText(String.format("%.2f", carbohydrates) + " " + mContext.getString(R.string.grams));
                }
                Glide.with(mContext)
                        .load(hit.getRecipe().getImage()).into(recipeRecyclerViewHolder.recipeImage);
                String calorieUnit = CalUtils.getCalUnit(mContext);
                // Calories here are the recipe total truncated to an int and converted. Neither
                // factor nor weight is applied.
                int caloriesSum = CalUtils.getConvertedCalorie(mContext, (int) hit.getRecipe().getCalories());
                recipeRecyclerViewHolder.calorie.setText(String.valueOf(caloriesSum + "\n" + calorieUnit));
            }

        }
        // This is attached for every holder type after binding. The lambda captures the position
        // passed to this bind.
        holder.itemView.setOnClickListener(view -> {

            if (holder instanceof RecipeRecyclerViewHolder) {
                RecipeRecyclerViewHolder viewHolder = (RecipeRecyclerViewHolder) holder;
                // The recipe image is given the transition name "name" before the callback, so the
                // receiver can match it in a shared-element transition. Plain rows pass null
                // instead of a view.
                ViewCompat.setTransitionName(viewHolder.recipeImage, "name");
                mClickListener.itemClicked(view, position, viewHolder.recipeImage);
            } else {
                mClickListener.itemClicked(view, position, null);
            }
        });
    }

    /**
     * The servings are serialized back to JSON and read as a list of ServingItem. The first item
     * whose serving description equals measureType is returned.
     */
    private ServingItem getSelectedServing(String measureType, Food normalFood) {
        Gson foodGson = new Gson();
        // Serializing first lets one parse handle both a list and a single object. Which shape
        // getServing returns is not fixed by its type here.
        String servings = foodGson.toJson(normalFood.getServings().getServing());
        try {
            Type userListType = new TypeToken<List<ServingItem>>() {
            }.getType();
            List<ServingItem> list = new Gson().fromJson(servings, userListType);
            if (list != null) {
                for (int index = 0; index < list.size(); index++) {
                    if (list.get(index).getServingDescription().equals(measureType)) {
                        return list.get(index);
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            // Gson throws JsonSyntaxException when the JSON is a single object rather than an
            // array. In that case the whole value is parsed as one ServingItem and returned
            // without checking its description.
            e.printStackTrace();
            Gson gson = new Gson();
            return gson.fromJson(servings, ServingItem.class);
        }
        // null means a list was parsed but no description matched.
        return null;
    }


    /**
     * This returns the first parsed quantity of the first ingredient, or 1 when the ingredient
     * list is null. An empty ingredient or parsed list would throw IndexOutOfBoundsException.
     */
    private float getQuantity(FoodDetail foodDetail) {
        if (foodDetail.getIngredients() != null) {
            return foodDetail.getIngredients().get(0).getParsed().get(0).getQuantity();
        }
        return 1;
    }


    /**
     * The tests run in the same order as the plain-row branch of onBindViewHolder, except that
     * hints are checked before custom food. An entry with both therefore gets the recipe layout.
     */
    @Override
    public int getItemViewType(int position) {
        // Meals and FatSecret foods both return NORMAL_FOOD, so they share the plain food layout.
        if (itemList.get(position).getFoodDetail() != null && itemList.get(position).getFoodDetail().getMeal() != null) {
            return NORMAL_FOOD;
        }
        if (itemList.get(position).getFoodDetail() != null && itemList.get(position).getFoodDetail().getFatsecretfood() != null) {
            return NORMAL_FOOD;
        } else if (itemList.get(position).getHints() != null) {
            // Only this result selects the recipe layout in onCreateViewHolder.
            return RECIPE_DETAIL;
        } else if (itemList.get(position).getCustomFood() != null) {
            return CUSTOM_FOOD;
        } else {
            return NORMAL_FOOD;
        }

    }

    /**
     * The count is read live from the list passed in, so the caller must notify the adapter after
     * changing that list.
     */
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * This caches the plain food layout's views once per inflated row, so binding does not repeat
     * findViewById.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView itemText;
        public TextView cal;
        public TextView mProteinTextView;
        public TextView mFatTextView;
        public TextView mCarbTextView;
        public RelativeLayout mFoodRatingLayout;
        public de.hdodenhof.circleimageview.CircleImageView mFoodImage;
        public TextView mFoodImageTextView;

        /**
         * The ids must exist in diet_food_list_item. A missing id leaves its field null and makes
         * binding throw.
         */
        public RecyclerViewHolder(final View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.item_name);
            cal = itemView.findViewById(R.id.calorie);
            mProteinTextView = itemView.findViewById(R.id.protein_textview);
            mFatTextView = itemView.findViewById(R.id.fat_textview);
            mCarbTextView = itemView.findViewById(R.id.carb_textview);
            mFoodRatingLayout = itemView.findViewById(R.id.food_rate_layout);
            mFoodImage = itemView.findViewById(R.id.food);
            mFoodImageTextView = itemView.findViewById(R.id.food_place_holder);
        }
    }

    /**
     * This caches the recipe layout's views, including the image used as the shared transition
     * element on click.
     */
    public class RecipeRecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView recipeName;
        public TextView calorie;
        public CircleImageView recipeImage;
        public TextView mProteinTextView;
        public TextView mFatTextView;
        public TextView mCarbTextView;
        private RelativeLayout mFoodRatingLayout;

        /**
         * The ids must exist in diet_recipe_food_item. The calorie and macro ids have the same
         * names as in the plain food layout.
         */
        public RecipeRecyclerViewHolder(final View itemView) {
            super(itemView);
            recipeImage = itemView.findViewById(R.id.recipe_image);
            recipeName = itemView.findViewById(R.id.recipe_name);
            calorie = itemView.findViewById(R.id.calorie);
            mProteinTextView = itemView.findViewById(R.id.protein_textview);
            mFatTextView = itemView.findViewById(R.id.fat_textview);
            mCarbTextView = itemView.findViewById(R.id.carb_textview);
            mFoodRatingLayout = itemView.findViewById(R.id.food_rate_layout);
        }
    }
}
