/*
 * Shows a mixed list of recently logged items in a RecyclerView, using one of two row layouts per
 * item. getItemViewType checks each FoodDetail in a fixed order (meal, FatSecret food, custom
 * food, recipe hits). onCreateViewHolder inflates the food row for food and custom types and the
 * recipe row for the rest. onBindViewHolder repeats those checks to fill in the name, measure,
 * macros, calories converted through CalUtils, and an image or a letter placeholder, and ends by
 * setting the click listener that sends each tap to one of two callbacks. setContext and the
 * listener setters need to be called before rows are bound or tapped, because binding and clicks
 * read those fields.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.CustomFoodRecyclerViewClickListener;
import com.jalrorex.healthydiet.model.FatSecret.Food;
import com.jalrorex.healthydiet.model.FatSecret.ServingItem;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.HintsNew;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.Ingred;
import com.jalrorex.healthydiet.model.ParsedResponseForFoodItem;
import com.jalrorex.healthydiet.model.meal.Meal;
import com.jalrorex.healthydiet.utils.CalUtils;
import com.jalrorex.healthydiet.utils.ServingsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Keeps the caller's list by reference and only reads it with get and size; updateData replaces
 * the whole reference.
 */
public class RecentFoodRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType. FOOD_DETAIL covers meals, FatSecret foods and
     * any item that fails every other check. CUSTOM_FOOD uses the same food row layout, and only
     * RECIPE_DETAIL leads to the recipe layout.
     */
    private static final int FOOD_DETAIL = 1;
    private static final int RECIPE_DETAIL = 2;
    private static final int CUSTOM_FOOD = 3;
    /**
     * Set through setContext, not the constructor. Binding reads it for string resources, calorie
     * units and Glide loads, so it must be set before the first bind.
     */
    private Context mContext;
    /**
     * General tap callback. The recipe path in the final click handler calls it without a null
     * check, so it must be set before a recipe row can be tapped.
     */
    private ClickListener mClickListener;
    /**
     * Tap callback used only for custom-food rows; the final click handler skips the call when
     * this is null.
     */
    private CustomFoodRecyclerViewClickListener mCustomFoodRecyclerViewClickListener;
    private DecimalFormat mDecimalFormat;

    private List<FoodDetail> itemList;

    /**
     * Stores the list reference itself, so later changes the caller makes to that list show up
     * only after the adapter is notified.
     */
    public  RecentFoodRecyclerViewAdapter(List<FoodDetail> itemList) {
        this.itemList = itemList;

    }

    /**
     * Besides storing the context, builds the #.## decimal format, which keeps at most two
     * fraction digits; for example, 3.456 would format as 3.46.
     */
    public void setContext(Context mContext) {
        this.mContext = mContext;
        mDecimalFormat = new DecimalFormat("#.##");
    }

    public void setClickListener(ClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public void setCustomFoodRecyclerViewClickListener(CustomFoodRecyclerViewClickListener customFoodRecyclerViewClickListener) {
        this.mCustomFoodRecyclerViewClickListener = customFoodRecyclerViewClickListener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Custom foods share the food row layout with other foods. Every other view type, which
        // getItemViewType only produces as RECIPE_DETAIL, gets the recipe row and its holder.
        if (viewType == FOOD_DETAIL || viewType == CUSTOM_FOOD) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recent_food_list_item, parent, false);
            return new RecyclerViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recent_recipe_item, parent, false);
            return new RecipeRecyclerViewHolder(v);
        }
    }

    /**
     * The holder class, not the view type, picks the branch. Food-row holders then test meal,
     * FatSecret food, custom food and food name in the same order getItemViewType uses, so each
     * item reaches the branch that matches its layout. A food-row item that passes none of the
     * four tests gets only click handling.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RecyclerViewHolder) {
            // Meal entries show the meal's stored totals without scaling, labelled as one meal,
            // with the letter M in place of an image.
            if (itemList.get(position).getMeal() != null) {
                Meal meal = itemList.get(position).getMeal();
                String foodItem = meal.getMealName();
                double selectedQuantity = itemList.get(position).getMeal().getRatio();
                if (meal != null) {

                    // Calories are truncated to whole units before conversion; for example, 412.9
                    // becomes 412.
                    int calory = (int) meal.getCalorie();
                    float totalProtein = meal.getProtein();
                    float totalCarb = meal.getCarb();
                    float totalFat = meal.getFat();

                    RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
                    // Gives a title such as "Oatmeal ( 1 Meal )", with the meal name kept exactly
                    // as stored.
                    String s1 = foodItem + " ( 1 Meal )";
                    recyclerViewHolder.itemText.setText(s1);
                    recyclerViewHolder.mProteinTextView.setText(String.format("%.2f", totalProtein) + " " + mContext.getString(R.string.grams));
                    recyclerViewHolder.mFatTextView.setText(String.format("%.2f", totalFat) + " " + mContext.getString(R.string.grams));
                    recyclerViewHolder.mCarbTextView.setText(String.format("%.2f", totalCarb) + " " + mContext.getString(R.string.grams));

                    // The unit label and the converted whole-number value both come from CalUtils
                    // using the same context.
                    String calUnit = CalUtils.getCalUnit(mContext);
                    int caloriesPerUnit = CalUtils.getConvertedCalorie(mContext, calory);
                    recyclerViewHolder.cal.setText(String.valueOf(caloriesPerUnit) + " " + calUnit);
                    // Shows the letter placeholder and hides the image. INVISIBLE, unlike GONE,
                    // keeps the image's space in the layout.
                    recyclerViewHolder.mFoodPlaceHolderTextView.setVisibility(View.VISIBLE);
                    recyclerViewHolder.mFoodImage.setVisibility(View.INVISIBLE);
                    recyclerViewHolder.mFoodPlaceHolderTextView.setText("M");
                }
            } else if (itemList.get(position).getFatsecretfood() != null) {
                // FatSecret foods are shown for the serving chosen by the stored measure. If
                // ServingsUtils returns no serving, this branch updates nothing in the row.
                Food fatSecretFood = itemList.get(position).getFatsecretfood();
                String foodItem = fatSecretFood.getFoodName();
                String selectedMeasures = fatSecretFood.getSelectedMeasure();
                double selectedQuantity = itemList.get(position).getRatioFactor();
                ServingItem servingItem = ServingsUtils.getSelectedServing(selectedMeasures, fatSecretFood);

                if (servingItem != null) {
                    // The title appends the serving description in parentheses, for example "Greek
                    // yogurt (1 cup)".
                    String s1 = foodItem + " " + "(" + servingItem.getServingDescription() + ")";

                    // Serving values arrive as strings. parseFloat throws NumberFormatException on
                    // non-numeric text and NullPointerException on null, and calories are then cut
                    // to an int, so "125.7" shows as 125 before conversion.
                    int calory = (int) Float.parseFloat(servingItem.getCalories());
                    float totalProtein = Float.parseFloat(servingItem.getProtein());
                    float totalCarb = Float.parseFloat(servingItem.getCarbohydrate());
                    float totalFat = Float.parseFloat(servingItem.getFat());

                    RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
                    recyclerViewHolder.itemText.setText(s1);
                    recyclerViewHolder.mProteinTextView.setText(String.format("%.2f", totalProtein) + " " + mContext.getString(R.string.grams));
                    recyclerViewHolder.mFatTextView.setText(String.format("%.2f", totalFat) + " " + mContext.getString(R.string.grams));
                    recyclerViewHolder.mCarbTextView.setText(String.format("%.2f", totalCarb) + " " + mContext.getString(R.string.grams));

                    String calUnit = CalUtils.getCalUnit(mContext);
                    int caloriesPerUnit = CalUtils.getConvertedCalorie(mContext, calory);
                    recyclerViewHolder.cal.setText(String.valueOf(caloriesPerUnit) + " " + calUnit);
                    recyclerViewHolder.mFoodPlaceHolderTextView.setVisibility(View.VISIBLE);
                    recyclerViewHolder.mFoodImage.setVisibility(View.INVISIBLE);
                    // The letter F marks FatSecret foods, just as M marks meals and C marks custom
                    // foods without an image.
                    recyclerViewHolder.mFoodPlaceHolderTextView.setText("F");

                    // The brand line is written only when the food has a brand name.
                    if (fatSecretFood.getBrandname() != null) {
                        recyclerViewHolder.mBrandTextView.setText("Brand: " + fatSecretFood.getBrandname());
                    }
                }

            } else if (itemList.get(position).getCustomFood() != null) {
                // Custom foods are shown per their stored measure, with macros parsed from their
                // string fields.
                RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;

                // Capitalizes the first letter and lowercases the rest, so "GREEN SALAD" becomes
                // "Green salad". An empty name makes substring(0, 1) throw.
                String s = itemList.get(position).getCustomFood().getCustomfood().toLowerCase();
                s = s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
                String s1 = s + " (Per " + itemList.get(position).getCustomFood().getMeasure() + ")";

                // The measure view holds only the per-measure part, while itemText holds the name
                // together with that part.
                String s2 = " (Per " + itemList.get(position).getCustomFood().getMeasure() + ")";
                recyclerViewHolder.itemText.setText(s1);
                recyclerViewHolder.mMeasureTextView.setText(s2);

                recyclerViewHolder.mBrandTextView.setVisibility(View.GONE);


                double ratio = 1;
                // Macros are stored as strings and parsed here. The multiplier is 1, so the grams
                // shown equal the stored values, formatted to two decimals.
                float totalProtein = (float) (Float.parseFloat(itemList.get(position).getCustomFood().getProtien()) * ratio);
                float totalCarb = (float) (Float.parseFloat(itemList.get(position).getCustomFood().getCarb()) * ratio);
                float totalFat = (float) (Float.parseFloat(itemList.get(position).getCustomFood().getFat()) * ratio);

                recyclerViewHolder.mProteinTextView.setText(String.format("%.2f", totalProtein) + " " + mContext.getString(R.string.grams));
                recyclerViewHolder.mFatTextView.setText(String.format("%.2f", totalFat) + " " + mContext.getString(R.string.grams));
                recyclerViewHolder.mCarbTextView.setText(String.format("%.2f", totalCarb) + " " + mContext.getString(R.string.grams));

                if (itemList.get(position).getCustomFood().getCalorie() > 320) {
                    recyclerViewHolder.mFoodRateLayout.setVisibility(View.GONE);
                } else {
                    recyclerViewHolder.mFoodRateLayout.setVisibility(View.GONE);
                }

                // Uses the calorie string when it is present, parsing and truncating it (for
                // example, "98.6" gives 98); otherwise it uses the int calorie field.
                if (itemList.get(position).getCustomFood().getKclInString() != null) {
                    String calUnit = CalUtils.getCalUnit(mContext);
                    int caloriesPerUnit = CalUtils.getConvertedCalorie(mContext,(int) Float.parseFloat(itemList.get(position).getCustomFood().getKclInString()));
                    recyclerViewHolder.cal.setText(String.valueOf(caloriesPerUnit) + " " + calUnit);
                } else {
                    String calUnit = CalUtils.getCalUnit(mContext);
                    int caloriesPerUnit = CalUtils.getConvertedCalorie(mContext, itemList.get(position).getCustomFood().getCalorie());
                    recyclerViewHolder.cal.setText(String.valueOf(caloriesPerUnit + " "+ calUnit));
                }
                // A non-empty image reference is loaded with Glide and hides the placeholder; a
                // null or empty one shows the letter C instead.
                if (itemList.get(position).getCustomFood().getImage() != null && !itemList.get(position).getCustomFood().getImage().isEmpty()) {
                    recyclerViewHolder.mFoodImage.setVisibility(View.VISIBLE);
                    recyclerViewHolder.mFoodPlaceHolderTextView.setVisibility(View.GONE);
                    Glide.with(mContext).load(itemList.get(position).getCustomFood().getImage()).into(recyclerViewHolder.mFoodImage);
                } else {
                    recyclerViewHolder.mFoodImage.setVisibility(View.INVISIBLE);
                    recyclerViewHolder.mFoodPlaceHolderTextView.setVisibility(View.VISIBLE);
                    recyclerViewHolder.mFoodPlaceHolderTextView.setText("C");
                }

                // A view holds only one click listener, so the listener set at the end of
                // onBindViewHolder replaces this one.
                recyclerViewHolder.itemView.setOnClickListener(v -> {
                    mCustomFoodRecyclerViewClickListener.customFoodItemClicked(holder.itemView, position, null);
                });

            } else if (itemList.get(position).getFood() != null){
                // Items identified by a food name build their measure line from the hints JSON,
                // the stored measure and the total weight.
                RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;

                // Uses the same first-letter capitalization as custom foods, and an empty food
                // name throws in the same way.
                String s = itemList.get(position).getFood().toLowerCase();
                s = s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
                if (itemList.get(position).getHints() != null) {

                    // Hints are stored as a JSON string and parsed into HintsNew with Gson on
                    // every bind. The brand line is shown only when the parsed food has a brand,
                    // and hidden otherwise.
                    HintsNew hintsNew = new Gson().fromJson(itemList.get(position).getHints(), new TypeToken<HintsNew>(){}.getType());
                    if(hintsNew != null && hintsNew.getFood() != null && hintsNew.getFood().getBrand() != null){
                        recyclerViewHolder.mBrandTextView.setVisibility(View.VISIBLE);
                        recyclerViewHolder.mBrandTextView.setText(hintsNew.getFood().getBrand());
                    } else {
                        recyclerViewHolder.mBrandTextView.setVisibility(View.GONE);
                    }
                    // Only the first measure decides the label. A qualified measure shows the
                    // stored measure, the measure label and the weight; for example, Cup, Whole
                    // and 240.8 give "(1 Cup Whole), ( 240g)".
                    if (hintsNew != null && hintsNew.getMeasures().size() > 0) {
                        if (hintsNew.getMeasures().get(0).getQualified() != null) {
                            recyclerViewHolder.itemText.setText(s);
                            double w = itemList.get(position).getTotalWeight();
                            // A total weight of zero leaves the measure view as it was.
                            if (w != 0) {
                                String measureLabel = hintsNew.getMeasures().get(0).getLabel();
                                String measure = "(" + "1 " + itemList.get(position).getMeasure() + " " + measureLabel + "), ( " + (int) w + "g)";
                                recyclerViewHolder.mMeasureTextView.setText(measure);
                            }
                        } else if (itemList.get(position).getMeasure().equals("Gram")) {
                            double ratio = itemList.get(position).getRatioFactor();
                            double gramWeight = getQuantity(itemList.get(position));
                            if (gramWeight != 1) {
                                recyclerViewHolder.itemText.setText(s);
                                String measure = "(" + "100" + " " + itemList.get(position).getMeasure() + ")";
                                recyclerViewHolder.mMeasureTextView.setText(measure);
                            } else {
                                recyclerViewHolder.itemText.setText(s);
                                double w = itemList.get(position).getTotalWeight();
                                if (w != 0) {
                                    String measure = "1 " + itemList.get(position).getMeasure() + ", ( " + (int) w + "g)";
                                    recyclerViewHolder.mMeasureTextView.setText(measure);
                                }
                            }
                        } else {
                            // Any other measure gets one unit plus its truncated weight; for
                            // example, Slice with 30.5 gives "1 Slice, ( 30g)".
                            recyclerViewHolder.itemText.setText(s);

                            double w = itemList.get(position).getTotalWeight();
                            if (w != 0) {
                                String measure = "1 " + itemList.get(position).getMeasure() + ", ( " + (int) w + "g)";
                                recyclerViewHolder.mMeasureTextView.setText(measure);
                            }
                        }
                    } else {

                        // When there are no parsed hints or they have no measures, the same
                        // one-unit weight label is used.
                        recyclerViewHolder.itemText.setText(s);
                        double w = itemList.get(position).getTotalWeight();
                        if (w != 0) {
                            String measure = "1 " + itemList.get(position).getMeasure() + ", ( " + (int) w + "g)";
                            recyclerViewHolder.mMeasureTextView.setText(measure);
                        }
                    }

                } else {

                    // Without hints JSON, the row uses the one-unit weight label too.
                    recyclerViewHolder.itemText.setText(s);
                    double w = itemList.get(position).getTotalWeight();
                    if (w != 0) {
                        String measure = "1 " + itemList.get(position).getMeasure() + ", ( " + (int) w + "g)";
                        recyclerViewHolder.mMeasureTextView.setText(measure);
                    }
                }
                // getTotalNutrients() may be null, so it is checked before each macro is read.
                if (itemList.get(position).getTotalNutrients() != null && itemList.get(position).getTotalNutrients().getProtien() != null) {
                    // The quantity is shown unscaled with two decimals; for example, 7.456 becomes
                    // 7.46.
                    double ratio = 1;
                    double totalProtein = itemList.get(position).getTotalNutrients().getProtien().getQuantity() * ratio;
                    recyclerViewHolder.mProteinTextView.setText(String.format("%.2f", totalProtein) + " " + mContext.getString(R.string.grams));
                }
                if (itemList.get(position).getTotalNutrients() != null && itemList.get(position).getTotalNutrients().getFat() != null) {
                    double ratio = 1;
                    double totalFat = itemList.get(position).getTotalNutrients().getFat().getQuantity() * ratio;
                    recyclerViewHolder.mFatTextView.setText(String.format("%.2f", totalFat) + " " + mContext.getString(R.string.grams));
                }
                if (itemList.get(position).getTotalNutrients() != null && itemList.get(position).getTotalNutrients().getCarbs() != null) {
                    double ratio = 1;
                    double totalCarb = itemList.get(position).getTotalNutrients().getCarbs().getQuantity() * ratio;
                    recyclerViewHolder.mCarbTextView.setText(String.format("%.2f", totalCarb) + " " + mContext.getString(R.string.grams));
                }

                if (itemList.get(position).getCalories() > 320) {
                    recyclerViewHolder.mFoodRateLayout.setVisibility(View.GONE);
                } else {
                    recyclerViewHolder.mFoodRateLayout.setVisibility(View.GONE);
                }
                // Energy from the total nutrients takes priority and is truncated to an int;
                // getCalories is used only when that entry is missing.
                if (itemList.get(position).getTotalNutrients() != null && itemList.get(position).getTotalNutrients().getEnergy() != null) {
                    String calUnit = CalUtils.getCalUnit(mContext);
                    int caloriesPerUnit = CalUtils.getConvertedCalorie(mContext, (int) itemList.get(position).getTotalNutrients().getEnergy().getQuantity());
                    recyclerViewHolder.cal.setText(String.valueOf(caloriesPerUnit + " " + calUnit));
                } else {
                    String calUnit = CalUtils.getCalUnit(mContext);
                    int caloriesPerUnit = CalUtils.getConvertedCalorie(mContext, itemList.get(position).getCalories());
                    recyclerViewHolder.cal.setText(String.valueOf(caloriesPerUnit + " "+ calUnit));
                }

                // The placeholder is hidden before loading, and the failure callback shows it
                // again. Both callbacks return false, so Glide still updates the target as it
                // would with no listener.
                if (itemList.get(position).getImage() != null) {
                    recyclerViewHolder.mFoodPlaceHolderTextView.setVisibility(View.GONE);
                    Glide.with(mContext).load(itemList.get(position).getImage()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            recyclerViewHolder.mFoodPlaceHolderTextView.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(recyclerViewHolder.mFoodImage);
                } else {
                    recyclerViewHolder.mFoodPlaceHolderTextView.setVisibility(View.VISIBLE);
                }
            }

            // This listener is also replaced by the final one set at the end of the method.
            holder.itemView.setOnClickListener(v -> {
                mClickListener.itemClicked(holder.itemView, position, null);
            });

        } else {
            // Recipe rows come in two forms. Entries with new data show per-serving values; the
            // others are labelled per 100g and scaled by the hit's factor.
            RecipeRecyclerViewHolder recyclerViewHolder = (RecipeRecyclerViewHolder) holder;
            FoodDetail foodDetail = itemList.get(position);

            if (foodDetail.getNewdata() != null) {
                // Hits is read without a null check. This relies on getItemViewType giving
                // RECIPE_DETAIL only to items whose hits are non-null.
                Hits hits = foodDetail.getHits();
                // The yield is truncated to an int. A yield below 1 is treated as a single
                // serving.
                int yield = Math.max(1, (int) hits.getRecipe().getYield());

                // Capitalizes the label the same way as the food names; an empty label makes
                // substring throw.
                String sFoodRecipe = hits.getRecipe().getLabel().toLowerCase();
                sFoodRecipe = sFoodRecipe.substring(0, 1).toUpperCase() + sFoodRecipe.substring(1).toLowerCase();

                recyclerViewHolder.recipeName.setText(sFoodRecipe);

                double ratio = 1;

                if (hits.getFactor() > 0)
                    ratio = hits.getFactor();

                // Each macro is divided by the whole-number yield; for example, 48 g of protein
                // over a yield of 4 shows 12.00 g per serving.
                if (hits.getRecipe().getTotalNutrients() != null) {
                    if (hits.getRecipe().getTotalNutrients().getProtien() != null) {
                        double totalProtein = hits.getRecipe().getTotalNutrients().getProtien().getQuantity() / yield;
                        recyclerViewHolder.mProteinTextView.setText(String.format("%.2f", totalProtein) + " " + mContext.getString(R.string.grams));
                    }
                    if (hits.getRecipe().getTotalNutrients().getFat() != null) {
                        double totalFat = hits.getRecipe().getTotalNutrients().getFat().getQuantity() / yield;
                        recyclerViewHolder.mFatTextView.setText(String.format("%.2f", totalFat) + " " + mContext.getString(R.string.grams));
                    }
                    if (hits.getRecipe().getTotalNutrients().getCarbs() != null) {
                        double totalCarb = hits.getRecipe().getTotalNutrients().getCarbs().getQuantity() / yield;
                        recyclerViewHolder.mCarbTextView.setText(String.format("%.2f", totalCarb) + " " + mContext.getString(R.string.grams));
                    }
                }

                // The recipe image is loaded with no failure listener, so no placeholder is shown
                // on failure.
                Glide.with(mContext).load(hits.getRecipe().getImage()).into(recyclerViewHolder.recipeImage);

                if ((int) hits.getRecipe().getCalories() > 320) {

                    recyclerViewHolder.mFoodRateLayout.setVisibility(View.GONE);
                } else {
                    recyclerViewHolder.mFoodRateLayout.setVisibility(View.GONE);
                }
                String calUnit = CalUtils.getCalUnit(mContext);
                // This is integer division on the truncated calories, then converted through
                // CalUtils. For example, 1030 calories with a yield of 4 gives 257 before
                // conversion.
                recyclerViewHolder.calorie.setText(String.valueOf(CalUtils.getConvertedCalorie(mContext, (int) hits.getRecipe().getCalories() / yield)) + " " + calUnit + " (Per Serving)");
            } else {
                Hits hits = foodDetail.getHits();
                String sFoodRecipe = hits.getRecipe().getLabel().toLowerCase();
                sFoodRecipe = sFoodRecipe.substring(0, 1).toUpperCase() + sFoodRecipe.substring(1).toLowerCase();

                // Gives a title such as "Banana bread (Per 100g)".
                String s1 = sFoodRecipe + " (Per 100g)";
                recyclerViewHolder.recipeName.setText(s1);

                double ratio = 1;

                // Any non-zero factor, including a negative one, replaces the multiplier of 1.
                if (hits.getFactor()!=0)
                   ratio = hits.getFactor();

                if (hits.getRecipe().getTotalNutrients() != null) {
                    if (hits.getRecipe().getTotalNutrients().getProtien() != null) {
                        // For example, 10 g of protein with a factor of 1.5 shows 15.00 g.
                        double totalProtein = hits.getRecipe().getTotalNutrients().getProtien().getQuantity() * ratio;
                        recyclerViewHolder.mProteinTextView.setText(String.format("%.2f", totalProtein) + " " + mContext.getString(R.string.grams));
                    }
                    if (hits.getRecipe().getTotalNutrients().getFat() != null) {
                        double totalFat = hits.getRecipe().getTotalNutrients().getFat().getQuantity() * ratio;
                        recyclerViewHolder.mFatTextView.setText(String.format("%.2f", totalFat) + " " + mContext.getString(R.string.grams));
                    }
                    if (hits.getRecipe().getTotalNutrients().getCarbs() != null) {
                        double totalCarb = hits.getRecipe().getTotalNutrients().getCarbs().getQuantity() * ratio;
                        recyclerViewHolder.mCarbTextView.setText(String.format("%.2f", totalCarb) + " " + mContext.getString(R.string.grams));
                    }
                }

                Glide.with(mContext).load(hits.getRecipe().getImage()).into(recyclerViewHolder.recipeImage);

                if ((int) hits.getRecipe().getCalories() > 320) {

                    recyclerViewHolder.mFoodRateLayout.setVisibility(View.GONE);
                } else {
                    recyclerViewHolder.mFoodRateLayout.setVisibility(View.GONE);
                }
                String calUnit = CalUtils.getCalUnit(mContext);
                // Calories here are not multiplied by the factor. They are truncated to an int,
                // converted, and shown with the unit on the next line.
                int caloriesPerUnit = CalUtils.getConvertedCalorie(mContext, (int) hits.getRecipe().getCalories());
                recyclerViewHolder.calorie.setText(String.valueOf(caloriesPerUnit + "\n" + calUnit));
            }
        }

        // Set last, this is the listener that handles taps. The lambda captures position at bind
        // time. Recipe rows give the image the transition name "name" and pass it to the callback
        // as its view argument. Food rows use the custom-food callback when the item is a custom
        // food and the general callback otherwise, and skip whichever one is null.
        holder.itemView.setOnClickListener(v -> {
            if (holder instanceof RecipeRecyclerViewHolder) {
                RecipeRecyclerViewHolder recipeRecyclerViewHolder = (RecipeRecyclerViewHolder) holder;
                if (recipeRecyclerViewHolder != null)
                    ViewCompat.setTransitionName(recipeRecyclerViewHolder.recipeImage, "name");
                mClickListener.itemClicked(v, position, recipeRecyclerViewHolder.recipeImage);
            } else {
                if (itemList.get(position).getCustomFood() != null) {
                    if (mCustomFoodRecyclerViewClickListener != null) {
                        mCustomFoodRecyclerViewClickListener.customFoodItemClicked(v, position, null);
                    }
                } else if (mClickListener != null) {
                    mClickListener.itemClicked(v, position, null);
                }
            }
        });
    }

    /**
     * Returns the quantity of the first parsed entry of the first ingredient, or 1 when the
     * ingredient list is null. A non-empty list whose first parsed list is empty, or an empty
     * ingredient list, makes get(0) throw.
     */
    private float getQuantity(FoodDetail foodDetail) {
        float quantity = 1;
        List<Ingred> ingredList = foodDetail.getIngredients();
        if (ingredList != null) {
            List<ParsedResponseForFoodItem> parsedResponseForFoodItemList = ingredList.get(0).getParsed();
            quantity = parsedResponseForFoodItemList.get(0).getQuantity();
        }
        return quantity;
    }
    /**
     * The checks run in a fixed order, so an item that holds both a meal and a custom food counts
     * as a meal. An item that matches none of them, such as one with only a food name, is
     * FOOD_DETAIL.
     */
    @Override
    public int getItemViewType(int position) {
        if (itemList.get(position).getMeal() !=null) {
            return FOOD_DETAIL;
        } else if (itemList.get(position).getFatsecretfood() != null) {
            return FOOD_DETAIL;
        } else if (itemList.get(position).getCustomFood() != null){
            return CUSTOM_FOOD;
        } else if (itemList.get(position).getHits() != null) {
            return RECIPE_DETAIL;
        }
        return FOOD_DETAIL;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Replaces the list reference and rebinds every row. notifyDataSetChanged reports no specific
     * positions, so RecyclerView cannot animate individual changes.
     */
    public void updateData(List<FoodDetail> topRated) {
        this.itemList = topRated;
        notifyDataSetChanged();
    }




    /**
     * Row holder for meals, FatSecret foods, custom foods and named foods. It looks up the views
     * of recent_food_list_item once per inflated row, and they are reused on every later bind.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {


        public TextView itemText;
        public TextView cal;
        public TextView mProteinTextView;
        public TextView mFatTextView;
        public TextView mCarbTextView;
        public RelativeLayout mFoodRateLayout;
        public CircleImageView mFoodImage;
        public TextView mFoodPlaceHolderTextView;
        public TextView mMeasureTextView;
        public TextView mBrandTextView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);

            // Initializing the views
            itemText = itemView.findViewById(R.id.item_name);

            cal = itemView.findViewById(R.id.calorie);
            mProteinTextView = itemView.findViewById(R.id.protein_textview);
            mFatTextView = itemView.findViewById(R.id.fat_textview);
            mCarbTextView = itemView.findViewById(R.id.carb_textview);
            mFoodRateLayout = itemView.findViewById(R.id.food_rate_layout);
            mFoodImage = itemView.findViewById(R.id.food);
            mFoodPlaceHolderTextView = itemView.findViewById(R.id.food_place_holder);
            mMeasureTextView = itemView.findViewById(R.id.measure);
            mBrandTextView = itemView.findViewById(R.id.brand);

        }
    }

    /**
     * Row holder for recipe hits over recent_recipe_item. It has no measure, brand or placeholder
     * views, so the recipe branch binds only the name, image, calories and macros.
     */
    public class RecipeRecyclerViewHolder extends RecyclerView.ViewHolder {


        public CircleImageView recipeImage;
        public TextView recipeName;
        public TextView calorie;
        public TextView mProteinTextView;
        public TextView mFatTextView;
        public TextView mCarbTextView;
        public RelativeLayout mFoodRateLayout;

        public RecipeRecyclerViewHolder(View itemView) {
            super(itemView);

            // Initializing the views
            recipeImage = itemView.findViewById(R.id.recipe_image);
            recipeName = itemView.findViewById(R.id.recipe_name);
            calorie = itemView.findViewById(R.id.calorie);
            mProteinTextView = itemView.findViewById(R.id.protein_textview);
            mFatTextView = itemView.findViewById(R.id.fat_textview);
            mCarbTextView = itemView.findViewById(R.id.carb_textview);
            mFoodRateLayout = itemView.findViewById(R.id.food_rate_layout);
        }
    }
}
