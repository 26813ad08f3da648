/*
 * Adds up calories and a set of nutrients over a list of FoodDetail entries, scaling each entry by
 * the portion factor its source carries. Every total method walks the list once and sends each
 * entry down the first branch whose source is present: a saved meal, a fatsecret food with a
 * selected serving, a custom food, an entry with a uri and its own nutrient table, or else a
 * recipe reached through hits. Calories, protein, carbs and fat read a meal's stored values
 * directly. The other nutrients rebuild a meal from its inner list through the matching ForMeal
 * helper and then apply the meal ratio. The class keeps no fields, so the methods can be called in
 * any order and depend only on their argument and the ServingsUtils lookup.
 */
package com.jalrorex.healthydiet.utils;

import com.jalrorex.healthydiet.model.FatSecret.ServingItem;
import com.jalrorex.healthydiet.model.FoodDetail;

import java.util.List;

/**
 * Declares no fields, so each public method reads only the list it is given and returns a double
 * sum without changing that list.
 */
public class GetTotalNutritionDataUtils {

    /**
     * Nothing to set up; a fresh instance is ready for any calculate call, and one instance can
     * serve every caller.
     */
    public GetTotalNutritionDataUtils(){}

    /**
     * Returns the calorie total for the list; an empty list returns 0 and a null list throws from
     * size(). The branch order matters because an entry with several sources is counted once, by
     * the first non-null one, so a meal wins over a fatsecret food when both are set.
     */
    public double calculateTotalCalorie(List<FoodDetail> foodDetailList)
    {
        // A double accumulator; each float product is widened when it is added, so the sum keeps
        // more precision than any single term.
        double total = 0;
        for(int i=0;i<foodDetailList.size();i++)
        {
            FoodDetail foodDetail = foodDetailList.get(i);
            // A meal entry carries its own calorie figure, scaled by the meal ratio. Example:
            // ratio 0.5 and 600 calories add 300.
            if(foodDetail.getMeal()!=null)
            {
                float ratio = foodDetail.getMeal().getRatio();
                total = total + (ratio * foodDetail.getMeal().getCalorie());
            }
            else if(foodDetail.getFatsecretfood()!=null)
            {
                // For fatsecret entries the portion factor comes from the FoodDetail itself, not
                // from the fatsecret object, unlike custom foods further down.
                float ratio = foodDetail.getRatioFactor();
                // ServingsUtils picks the ServingItem that matches the food's selected measure,
                // and every nutrient on it is a string that must be parsed.
                ServingItem currentServings = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure()
                        ,foodDetail.getFatsecretfood());
                // Float.parseFloat throws on a null or non-numeric calories string, which ends the
                // whole total instead of skipping the entry. Example: ratio 2 and "95" add 190.
                total = total + ratio * Float.parseFloat(currentServings.getCalories());
            }
            else if(foodDetail.getCustomFood()!=null)
            {
                if(foodDetail.getCustomFood().getRatioFactor()!=0)
                {
                    int calorie = foodDetailList.get(i).getCustomFood().getCalorie();
                    total = total + calorie;
                }
                else
                    total = total + foodDetailList.get(i).getCustomFood().getCalorie();

            }
            else if(foodDetailList.get(i).getUri()==null)
            {
                // In this method an entry without a uri is treated as a recipe hit; when newdata
                // is set, it is read as a float factor per yield unit of the recipe.
                if(foodDetail.getNewdata()!=null) {
                    // newdata must hold a numeric string, or Float.parseFloat throws and the total
                    // is not returned.
                    Float new_factor = Float.parseFloat(foodDetail.getNewdata());
                    // The local named calorie holds the recipe yield truncated to int, so a yield
                    // of 2.5 divides by 2.
                    int calorie = (int) foodDetail.getHits().getRecipe().getYield();
                    // Calories per yield unit times the newdata factor. Example: 800 calories,
                    // yield 4 and newdata "1.5" give 800 / 4 * 1.5 = 300.
                    total = total + (foodDetail.getHits().getRecipe().getCalories()) / calorie * new_factor;
                }
                else
                    total = total + foodDetail.getHits().getRecipe().getCalories();
            }
            else
            {
                // An entry that does have a uri carries an integer calorie count on FoodDetail,
                // added without any factor.
                int calorie = foodDetailList.get(i).getCalories();
                total = total + calorie;
            }

        }

        return total;
    }

    /**
     * Uses the same branch order as the calorie total, but here uri entries read their nutrient
     * table, and hits entries fall back to the hits factor when newdata is unset.
     */
    public double calculateTotalProtien(List<FoodDetail> foodDetailList)
    {
        // Starts at 0, which is also the result for an empty list.
        double totalProtien = 0;
        for(int i = 0; i<foodDetailList.size(); i++)
        {
            FoodDetail foodDetail = foodDetailList.get(i);
            // A meal adds its stored protein times the meal ratio; its inner items are not
            // visited.
            if(foodDetail.getMeal()!=null)
            {
                float ratio = foodDetail.getMeal().getRatio();
                totalProtien = totalProtien + (ratio * foodDetail.getMeal().getProtein());
            }
            else if(foodDetail.getFatsecretfood()!=null)
            {
                // The FoodDetail ratio scales the chosen fatsecret serving.
                float ratio = foodDetail.getRatioFactor();
                ServingItem currentServings = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure()
                        ,foodDetail.getFatsecretfood());
                // There is no null check on the protein string, so a serving without it makes
                // Float.parseFloat throw.
                totalProtien = totalProtien + ratio*Float.parseFloat(currentServings.getProtein());
            }
            else if(foodDetailList.get(i).getCustomFood()!=null)
            {
                // Custom foods carry their own ratio factor on the CustomFood object.
                float ratio = foodDetailList.get(i).getCustomFood().getRatioFactor();
                // A ratio of exactly 0 means the stored value is taken as is. Example: a protein
                // string "20" adds 10 at ratio 0.5 and 20 at ratio 0.
                if(ratio!=0) {
                    // Double.parseDouble needs a numeric string here; unlike the later nutrients,
                    // null or empty protein is not skipped.
                    double protien = Double.parseDouble(foodDetailList.get(i).getCustomFood().getProtien());
                    totalProtien = totalProtien + ratio * protien;
                } else{

                    totalProtien = totalProtien + Double.parseDouble(foodDetailList.get(i).getCustomFood().getProtien());
                }

            }
            else if(foodDetailList.get(i).getUri()!=null) {
                // getTotalNutrients must be non-null for uri entries; only a missing protein entry
                // inside it is skipped.
                if (foodDetailList.get(i).getTotalNutrients().getProtien() != null) {
                    float factor = foodDetailList.get(i).getRatioFactor();
                    // Example: ratio factor 1.5 and a protein quantity of 8 add 12.
                    totalProtien = totalProtien + (factor * foodDetailList.get(i).getTotalNutrients().getProtien().getQuantity());
                }
            }
            else {
                // A recipe with no protein entry adds nothing, whether or not newdata is set.
                if (foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getProtien() != null) {
                    if(foodDetailList.get(i).getNewdata()!=null){
                        // newdata takes priority over the hits factor when both exist.
                        Float new_factor = Float.parseFloat(foodDetail.getNewdata());
                        int calorie = (int) foodDetail.getHits().getRecipe().getYield();
                        // Protein per yield unit times the newdata factor. Example: 40 protein,
                        // yield 4 and newdata "2" add 20.
                        totalProtien = totalProtien + (foodDetail.getHits().getRecipe().getTotalNutrients().getProtien().getQuantity()) / calorie * new_factor;

                    }
                    else {
                        // Without newdata the hits object supplies the scaling factor.
                        float factor = foodDetailList.get(i).getHits().getFactor();
                        totalProtien = totalProtien + (factor * foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getProtien().getQuantity());
                    }
                }
            }
        }

        // The sum of all branches, in the units the sources use.
        return totalProtien;
    }

    /**
     * Same structure as the protein total, reading carbohydrate fields from every source.
     */
    public double calculateTotalCarbs(List<FoodDetail> foodDetailList)
    {
        double totalCarb = 0;
        for(int i = 0; i<foodDetailList.size(); i++)
        {
            FoodDetail foodDetail = foodDetailList.get(i);
            // A meal contributes its stored carb figure times its ratio.
            if(foodDetail.getMeal()!=null)
            {
                float ratio = foodDetail.getMeal().getRatio();
                totalCarb = totalCarb + (ratio * foodDetail.getMeal().getCarb());
            }
            else if(foodDetail.getFatsecretfood()!=null)
            {
                float ratio = foodDetail.getRatioFactor();
                // The serving is looked up again for each nutrient method; nothing is cached
                // between calls.
                ServingItem currentServings = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure()
                        ,foodDetail.getFatsecretfood());
                // A null or non-numeric carbohydrate string throws here rather than being skipped.
                totalCarb = totalCarb + ratio*Float.parseFloat(currentServings.getCarbohydrate());
            }
            else if(foodDetailList.get(i).getCustomFood()!=null)
            {
                // The ratio is read before parsing, so a zero ratio still needs a numeric carb
                // string.
                float ratio = foodDetailList.get(i).getCustomFood().getRatioFactor();

                if(ratio!=0) {
                    // Example: carb "30" at ratio 2 adds 60.
                    double carb = Double.parseDouble(foodDetailList.get(i).getCustomFood().getCarb());
                    totalCarb = totalCarb + ratio * carb;
                }
                else{
                    // Ratio 0 adds the stored carbs unscaled.
                    totalCarb = totalCarb + Double.parseDouble(foodDetailList.get(i).getCustomFood().getCarb());
                }

            }
            else if(foodDetailList.get(i).getUri()!=null) {
                // Only the carbs entry may be missing; the nutrient table itself is dereferenced
                // directly.
                if (foodDetailList.get(i).getTotalNutrients().getCarbs() != null) {
                    float factor = foodDetailList.get(i).getRatioFactor();
                    // Example: factor 0.25 and 40 g of carbs add 10.
                    totalCarb = totalCarb + (factor * foodDetailList.get(i).getTotalNutrients().getCarbs().getQuantity());
                }
            }
            else {
                // Recipes reach this branch only when no meal, fatsecret, custom or uri source is
                // set.
                if (foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getCarbs() != null) {

                    if(foodDetailList.get(i).getNewdata()!=null){
                        Float new_factor = Float.parseFloat(foodDetail.getNewdata());
                        // The truncated yield is the divisor; a yield of 3.9 divides by 3.
                        int calorie = (int) foodDetail.getHits().getRecipe().getYield();
                        // Example: 120 carbs, yield 3, newdata "1" add 40.
                        totalCarb = totalCarb + (foodDetail.getHits().getRecipe().getTotalNutrients().getCarbs().getQuantity()) / calorie * new_factor;

                    }
                    else {
                        float factor = foodDetailList.get(i).getHits().getFactor();
                        // Scales the whole recipe's carbs by the hits factor.
                        totalCarb = totalCarb + (factor * foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getCarbs().getQuantity());
                    }
                }
            }
        }
        // Returns the summed carbs.
        return totalCarb;
    }

    /**
     * Same structure as the protein and carb totals, reading fat fields.
     */
    public double calculateTotalFat(List<FoodDetail> foodDetailList)
    {
        double totalFat = 0;
        for(int i = 0; i<foodDetailList.size(); i++)
        {
            FoodDetail foodDetail = foodDetailList.get(i);
            // A meal adds stored fat times its ratio, without visiting the inner list.
            if(foodDetail.getMeal()!=null)
            {
                float ratio = foodDetail.getMeal().getRatio();
                totalFat = totalFat + (ratio * foodDetail.getMeal().getFat());
            }
            else if(foodDetail.getFatsecretfood()!=null)
            {

                // The FoodDetail ratio applies to the serving picked from the selected measure.
                float ratio = foodDetail.getRatioFactor();
                ServingItem currentServings = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure()
                        ,foodDetail.getFatsecretfood());
                // The fat string must be present and numeric for Float.parseFloat to succeed.
                totalFat = totalFat + ratio*Float.parseFloat((currentServings.getFat()));
            }
            else if(foodDetailList.get(i).getCustomFood()!=null)
            {
                // The custom ratio, not the FoodDetail ratio, scales custom foods.
                float ratio = foodDetailList.get(i).getCustomFood().getRatioFactor();

                if(ratio!=0) {
                    // Parsed as double; null or empty fat throws here.
                    double fat = Double.parseDouble(foodDetailList.get(i).getCustomFood().getFat());
                    totalFat = totalFat + ratio * fat;
                }
                else{
                    // Ratio 0 keeps the raw stored fat.
                    totalFat = totalFat + Double.parseDouble(foodDetailList.get(i).getCustomFood().getFat());
                }

            }
            else if(foodDetailList.get(i).getUri()!=null) {
                // A uri entry without a fat quantity adds nothing.
                if (foodDetailList.get(i).getTotalNutrients().getFat() != null) {
                    float factor = foodDetailList.get(i).getRatioFactor();
                    // Example: factor 2 and 7 g of fat add 14.
                    totalFat = totalFat + (factor * foodDetailList.get(i).getTotalNutrients().getFat().getQuantity());
                }
            }
            else {
                // The recipe must list fat for either sub-branch to add anything.
                if (foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getFat() != null) {
                    if(foodDetailList.get(i).getNewdata()!=null){
                        Float new_factor = Float.parseFloat(foodDetail.getNewdata());
                        int calorie = (int) foodDetail.getHits().getRecipe().getYield();
                        // Example: 60 fat, yield 6 and newdata "0.5" add 5.
                        totalFat = totalFat + (foodDetail.getHits().getRecipe().getTotalNutrients().getFat().getQuantity()) / calorie * new_factor;

                    }
                    else {
                        float factor = foodDetailList.get(i).getHits().getFactor();
                        // The hits factor scales the whole-recipe fat quantity.
                        totalFat = totalFat + (factor * foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getFat().getQuantity());
                    }
                }
            }
        }
        // Returns the summed fat.
        return totalFat;
    }

    /**
     * From here on each nutrient may be absent from any source, so missing values are skipped, and
     * meals are rebuilt from their inner items via the ForMeal helper.
     */
    public double calculateTotalMonoSaturatedFat(List<FoodDetail> foodDetailList)
    {
        // Starts at 0; a list of entries that all lack this nutrient also returns 0.
        double totalMonoSaturatedFat = 0;
        for(int i = 0; i<foodDetailList.size(); i++)
        {
            FoodDetail foodDetail = foodDetailList.get(i);
            if (foodDetail.getMeal() != null) {
                float ratio = foodDetail.getMeal().getRatio();
                // The inner sum adds each ingredient times its own ratio, then the meal ratio
                // scales it. For example, ingredients of 2 g and 3 g at ratio 0.5 add 2.5 g.
                totalMonoSaturatedFat = totalMonoSaturatedFat + ratio*calculateTotalMonoSaturatedFatForMeal(foodDetail.getMeal().getFoodDetailList());
            }
            else if(foodDetail.getFatsecretfood()!=null) {
                // The serving is fetched first, then its monounsaturated field is checked for null
                // before parsing.
                ServingItem currentServings = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure()
                        , foodDetail.getFatsecretfood());
                float ratio = foodDetail.getRatioFactor();
                // A null field skips the addition; the branch ends anyway, so no continue is
                // needed.
                if (currentServings.getMonounsaturatedFat() != null)
                    totalMonoSaturatedFat = totalMonoSaturatedFat + ratio * Float.parseFloat(currentServings.getMonounsaturatedFat());

            }
            else if(foodDetailList.get(i).getCustomFood()!=null)
            {
                // continue moves to the next entry; the empty check matters because
                // Double.parseDouble throws on an empty string.
                if(foodDetailList.get(i).getCustomFood().getMonosaturatedfat()==null || foodDetailList.get(i).getCustomFood().getMonosaturatedfat().isEmpty())
                    continue;
                // The CustomFood ratio decides scaling only after the value is known to exist.
                float ratio = foodDetailList.get(i).getCustomFood().getRatioFactor();

                if(ratio!=0) {
                    // Example: "4" at ratio 0.5 adds 2.
                    double monosaturatedfat = Double.parseDouble(foodDetailList.get(i).getCustomFood().getMonosaturatedfat());
                    totalMonoSaturatedFat = totalMonoSaturatedFat + ratio * monosaturatedfat;
                }
                else{
                    // Ratio 0 adds the stored value as it is.
                    totalMonoSaturatedFat = totalMonoSaturatedFat + Double.parseDouble(foodDetailList.get(i).getCustomFood().getMonosaturatedfat());
                }

            }
            else if(foodDetailList.get(i).getUri()!=null) {
                // The getter name uses the nutrient table's own spelling; a null quantity skips
                // the entry.
                if (foodDetailList.get(i).getTotalNutrients().getFatMonoSaturtated() != null) {
                    float factor = foodDetailList.get(i).getRatioFactor();
                    // Example: factor 3 and 1.2 g add 3.6.
                    totalMonoSaturatedFat = totalMonoSaturatedFat + (factor * foodDetailList.get(i).getTotalNutrients().getFatMonoSaturtated().getQuantity());
                }
            }
            else {
                // A recipe lacking this nutrient contributes nothing.
                if (foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getFatMonoSaturtated() != null) {
                    if(foodDetailList.get(i).getNewdata()!=null){
                        Float new_factor = Float.parseFloat(foodDetail.getNewdata());
                        // The local named calorie holds the yield truncated to int.
                        int calorie = (int) foodDetail.getHits().getRecipe().getYield();
                        // Example: 12 g, yield 4, newdata "2" add 6.
                        totalMonoSaturatedFat = totalMonoSaturatedFat + (foodDetail.getHits().getRecipe().getTotalNutrients().getFatMonoSaturtated().getQuantity()) / calorie * new_factor;

                    }
                    else {
                        float factor = foodDetailList.get(i).getHits().getFactor();
                        // The hits factor scales the whole-recipe quantity.
                        totalMonoSaturatedFat = totalMonoSaturatedFat + (factor * foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getFatMonoSaturtated().getQuantity());
                    }
                }
            }
        }

        // Returns the summed monounsaturated fat, including rebuilt meals.
        return totalMonoSaturatedFat;
    }

    /**
     * Sums the monounsaturated fat of the items inside a meal, each times its own ratio. Only
     * fatsecret, custom and uri items are counted. An item with none of these three sources, such
     * as a nested meal or a hits-only entry, adds nothing.
     */
    public double calculateTotalMonoSaturatedFatForMeal(List<FoodDetail> foodDetailList)
    {
        // Starts at 0, so a meal with an empty inner list contributes nothing to its parent.
        double totalMonoUnsaturatedFat = 0;
        for(int i=0;i<foodDetailList.size();i++) {
            FoodDetail foodDetail = foodDetailList.get(i);
            if(foodDetail.getFatsecretfood()!=null) {
                // Inner fatsecret items resolve their serving the same way as top-level ones.
                ServingItem currentServings = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure()
                        , foodDetail.getFatsecretfood());
                // A missing value skips this item only; the loop continues.
                if(currentServings.getMonounsaturatedFat() ==null)
                    continue;
                // Example: "5" and ratio 0.4 add 2.
                totalMonoUnsaturatedFat = totalMonoUnsaturatedFat + Float.parseFloat(currentServings.getMonounsaturatedFat()) * foodDetail.getRatioFactor();
            }
            else if(foodDetail.getCustomFood()!=null)
            {
                // Null and empty strings are both skipped before parsing.
                if(foodDetail.getCustomFood().getMonosaturatedfat()==null  || foodDetail.getCustomFood().getMonosaturatedfat().isEmpty())
                    continue;
                float ratio = foodDetail.getCustomFood().getRatioFactor();
                // A ratio of 0 adds the stored value unscaled.
                if(ratio!=0)
                {
                    // The stored value is scaled by the custom ratio.
                    totalMonoUnsaturatedFat = totalMonoUnsaturatedFat + Double.parseDouble(foodDetail.getCustomFood().getMonosaturatedfat()) * ratio;

                } else{

                    totalMonoUnsaturatedFat = totalMonoUnsaturatedFat + Double.parseDouble(foodDetail.getCustomFood().getMonosaturatedfat());
                }

            }
            else if(foodDetailList.get(i).getUri()!=null) {
                // A uri item without this nutrient is skipped. With it, the quantity is added
                // times the item's ratio.
                if(foodDetail.getTotalNutrients().getFatMonoSaturtated() ==null)
                    continue;
                // Example: 2.5 g at ratio 2 adds 5.
                totalMonoUnsaturatedFat = totalMonoUnsaturatedFat + foodDetail.getTotalNutrients().getFatMonoSaturtated().getQuantity() * foodDetail.getRatioFactor();
            }
        }

        // The caller multiplies this sum by the meal ratio.
        return totalMonoUnsaturatedFat;
    }

    /**
     * Follows the monounsaturated total, reading saturated fat, with meals rebuilt through the
     * saturated ForMeal helper.
     */
    public double calculateTotalSaturatedFat(List<FoodDetail> foodDetailList)
    {
        double totalSaturatedFat = 0;
        for(int i = 0; i<foodDetailList.size(); i++)
        {
            FoodDetail foodDetail = foodDetailList.get(i);

            if(foodDetail.getMeal()!=null)
            {
                float ratio = foodDetail.getMeal().getRatio();
                // Example: inner items summing to 6 g in a meal with ratio 0.5 add 3.
                totalSaturatedFat = totalSaturatedFat + (ratio * calculateTotalSaturatedFatForMeal(foodDetail.getMeal().getFoodDetailList()));
            }
            else if(foodDetail.getFatsecretfood()!=null) {
                // The FoodDetail ratio scales the chosen serving.
                float ratio = foodDetail.getRatioFactor();
                ServingItem currentServings = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure()
                        , foodDetail.getFatsecretfood());
                // continue skips entries whose serving lacks saturated fat.
                if(currentServings.getSaturatedFat() ==null)
                    continue;
                totalSaturatedFat = totalSaturatedFat + ratio * Float.parseFloat(currentServings.getSaturatedFat());
            }
            else if(foodDetailList.get(i).getCustomFood()!=null)
            {
                // Guards against null or empty strings, both of which would make the parse throw.
                if(foodDetailList.get(i).getCustomFood().getSaturatedfat()==null || foodDetailList.get(i).getCustomFood().getSaturatedfat().isEmpty())
                    continue;
                float ratio = foodDetailList.get(i).getCustomFood().getRatioFactor();

                if(ratio!=0) {

                // Parsed only after the ratio is known to be non-zero.
                double saturatedfat = Double.parseDouble(foodDetailList.get(i).getCustomFood().getSaturatedfat());
                // Example: "3" at ratio 1.5 adds 4.5.
                totalSaturatedFat = totalSaturatedFat + ratio * saturatedfat;

                } else{
                    // Ratio 0 adds the raw stored value.
                    totalSaturatedFat = totalSaturatedFat + Double.parseDouble(foodDetailList.get(i).getCustomFood().getSaturatedfat());
                }

            }
            else if(foodDetailList.get(i).getUri()!=null) {
                // Only present quantities are added; a missing one contributes 0.
                if(foodDetailList.get(i).getTotalNutrients().getFatSaturated()!=null) {
                    float factor = foodDetailList.get(i).getRatioFactor();
                    // Example: factor 0.5 and 9 g add 4.5.
                    totalSaturatedFat = totalSaturatedFat + (factor*foodDetailList.get(i).getTotalNutrients().getFatSaturated().getQuantity());
                }
            }
            else {
                // Recipes without saturated fat add nothing.
                if (foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getFatSaturated() != null) {
                    if(foodDetailList.get(i).getNewdata()!=null){
                        Float new_factor = Float.parseFloat(foodDetail.getNewdata());
                        // The truncated yield is the divisor.
                        int calorie = (int) foodDetail.getHits().getRecipe().getYield();
                        // Example: 20 g, yield 5, newdata "1" add 4.
                        totalSaturatedFat = totalSaturatedFat + (foodDetail.getHits().getRecipe().getTotalNutrients().getFatSaturated().getQuantity()) / calorie * new_factor;

                    }
                    else {
                        float factor = foodDetailList.get(i).getHits().getFactor();
                        // The hits factor applies when newdata is unset.
                        totalSaturatedFat = totalSaturatedFat + (factor * foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getFatSaturated().getQuantity());
                    }
                }
            }
        }

        // Returns the summed saturated fat.
        return totalSaturatedFat;
    }

    /**
     * Sums saturated fat for the items inside a meal, each times its own ratio. Only fatsecret,
     * custom and uri items contribute.
     */
    public double calculateTotalSaturatedFatForMeal(List<FoodDetail> foodDetailList)
    {
        // Starts at 0 for a meal with no inner items.
        double totalSaturatedFat = 0;
        for(int i=0;i<foodDetailList.size();i++) {
            FoodDetail foodDetail = foodDetailList.get(i);
            if(foodDetail.getFatsecretfood()!=null) {
                // The selected measure picks the serving for each inner fatsecret item.
                ServingItem currentServings = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure()
                        , foodDetail.getFatsecretfood());
                // Skips only this inner item when the serving has no saturated fat.
                if(currentServings.getSaturatedFat() ==null)
                    continue;
                // The item's FoodDetail ratio scales the parsed value.
                totalSaturatedFat = totalSaturatedFat + Float.parseFloat(currentServings.getSaturatedFat()) * foodDetail.getRatioFactor();
            }
            else if(foodDetail.getCustomFood()!=null)
            {
                // Null and empty strings are skipped before parsing.
                if(foodDetail.getCustomFood().getSaturatedfat() ==null  || foodDetail.getCustomFood().getSaturatedfat().isEmpty())
                    continue;
                float ratio = foodDetail.getCustomFood().getRatioFactor();
                // A ratio of 0 adds the stored value unscaled.
                if(ratio!=0)
                    totalSaturatedFat = totalSaturatedFat + Double.parseDouble(foodDetail.getCustomFood().getSaturatedfat()) * ratio;
                else
                    totalSaturatedFat = totalSaturatedFat + Double.parseDouble(foodDetail.getCustomFood().getSaturatedfat());
            }
            else if(foodDetailList.get(i).getUri()!=null) {
                // A missing quantity skips the uri item.
                if(foodDetail.getTotalNutrients().getFatSaturated() ==null)
                    continue;
                // Example: 4 g at ratio 0.25 adds 1.
                totalSaturatedFat = totalSaturatedFat + foodDetail.getTotalNutrients().getFatSaturated().getQuantity() * foodDetail.getRatioFactor();
            }
        }

        // The parent applies the meal ratio to this sum.
        return totalSaturatedFat;
    }

    /**
     * Sums sugar with the same branch order, and meals go through the sugar ForMeal helper.
     */
    public double calculateTotalSugar(List<FoodDetail> foodDetailList)
    {
        double totalSugar = 0;
        for(int i = 0; i<foodDetailList.size(); i++)
        {
            FoodDetail foodDetail = foodDetailList.get(i);

            if(foodDetail.getMeal()!=null)
            {
                float ratio = foodDetail.getMeal().getRatio();
                // Example: inner sugar of 10 in a meal with ratio 0.3 adds 3.
                totalSugar = totalSugar + (ratio * calculateTotalSugarForMeal(foodDetail.getMeal().getFoodDetailList()));
            }
            else if(foodDetail.getFatsecretfood()!=null) {
                // The FoodDetail ratio scales the serving.
                float ratio = foodDetail.getRatioFactor();
                ServingItem currentServings = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure()
                        , foodDetail.getFatsecretfood());
                // Servings without sugar are skipped.
                if(currentServings.getSugar() ==null)
                    continue;
                totalSugar = totalSugar + ratio * Float.parseFloat(currentServings.getSugar());
            }
            else if(foodDetailList.get(i).getCustomFood()!=null)
            {
                // The custom getter is getSugars; null or empty values are skipped.
                if(foodDetailList.get(i).getCustomFood().getSugars()==null || foodDetailList.get(i).getCustomFood().getSugars().isEmpty())
                    continue;
                // The custom ratio is used only for a present value.
                float ratio = foodDetailList.get(i).getCustomFood().getRatioFactor();
                if(ratio!=0) {

                    double sugar = Double.parseDouble(foodDetailList.get(i).getCustomFood().getSugars());
                    // Example: "12" at ratio 0.5 adds 6.
                    totalSugar = totalSugar + ratio * sugar;

                } else{
                    // Ratio 0 adds the stored sugar unscaled.
                    totalSugar = totalSugar + Double.parseDouble(foodDetailList.get(i).getCustomFood().getSugars());
                }

            }
            else if(foodDetailList.get(i).getUri()!=null) {
                // A missing sugar quantity adds nothing.
                if(foodDetailList.get(i).getTotalNutrients().getSugar()!=null) {
                    float factor = foodDetailList.get(i).getRatioFactor();
                    // Example: factor 2 and 5 g add 10.
                    totalSugar = totalSugar + (factor*foodDetailList.get(i).getTotalNutrients().getSugar().getQuantity());
                }
            }
            else {
                // Recipes without sugar add nothing.
                if (foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getSugar() != null) {
                    if(foodDetailList.get(i).getNewdata()!=null){
                        Float new_factor = Float.parseFloat(foodDetail.getNewdata());
                        int calorie = (int) foodDetail.getHits().getRecipe().getYield();
                        // Example: 30 g, yield 3, newdata "1" add 10.
                        totalSugar = totalSugar + (foodDetail.getHits().getRecipe().getTotalNutrients().getSugar().getQuantity()) / calorie * new_factor;

                    }
                    else {
                        float factor = foodDetailList.get(i).getHits().getFactor();
                        // The hits factor scales the whole recipe.
                        totalSugar = totalSugar + (factor * foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getSugar().getQuantity());
                    }
                }
            }
        }

        // Returns the summed sugar.
        return totalSugar;
    }

    /**
     * Sums sugar for the items inside a meal, each times its own ratio. Items with no fatsecret,
     * custom or uri source add nothing.
     */
    public double calculateTotalSugarForMeal(List<FoodDetail> foodDetailList)
    {
        // Starts at 0; items whose source is missing add nothing.
        double totalSugar = 0;
        for(int i=0;i<foodDetailList.size();i++) {
            FoodDetail foodDetail = foodDetailList.get(i);
            if(foodDetail.getFatsecretfood()!=null) {
                // Each inner fatsecret item resolves its own serving.
                ServingItem currentServings = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure()
                        , foodDetail.getFatsecretfood());
                // A serving without sugar skips this item.
                if(currentServings.getSugar() ==null)
                    continue;
                // The item's ratio scales the parsed sugar.
                totalSugar = totalSugar + Float.parseFloat(currentServings.getSugar()) * foodDetail.getRatioFactor();
            }
            else if(foodDetail.getCustomFood()!=null)
            {
                // Null or empty sugar strings are skipped.
                if(foodDetail.getCustomFood().getSugars() ==null  || foodDetail.getCustomFood().getSugars().isEmpty())
                    continue;
                // A zero ratio keeps the stored value.
                float ratio = foodDetail.getCustomFood().getRatioFactor();
                if(ratio!=0)
                    totalSugar = totalSugar + Double.parseDouble(foodDetail.getCustomFood().getSugars()) * ratio;
                else
                    totalSugar = totalSugar + Double.parseDouble(foodDetail.getCustomFood().getSugars());
            }
            else if(foodDetailList.get(i).getUri()!=null) {
                // A uri item without sugar is skipped.
                if(foodDetail.getTotalNutrients().getSugar()==null)
                    continue;
                // Example: 8 g at ratio 0.5 adds 4.
                totalSugar = totalSugar + foodDetail.getTotalNutrients().getSugar().getQuantity() * foodDetail.getRatioFactor();
            }
        }

        // The parent multiplies this by the meal ratio.
        return totalSugar;
    }

    /**
     * Sums fibre from each entry, rebuilding meals through the fibre ForMeal helper.
     */
    public double calculateTotalFibers(List<FoodDetail> foodDetailList)
    {
        double totalFibers = 0;
        for(int i = 0; i<foodDetailList.size(); i++)
        {
            FoodDetail foodDetail = foodDetailList.get(i);

            if(foodDetail.getMeal()!=null)
            {
                float ratio = foodDetail.getMeal().getRatio();
                // Example: inner fibre of 4 in a meal with ratio 2 adds 8.
                totalFibers = totalFibers + (ratio * calculateTotalFibersForMeal(foodDetail.getMeal().getFoodDetailList()));
            }
            else if(foodDetail.getFatsecretfood()!=null) {
                float ratio = foodDetail.getRatioFactor();
                ServingItem currentServings = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure()
                        , foodDetail.getFatsecretfood());
                // Servings without fibre are skipped.
                if(currentServings.getFiber() ==null)
                    continue;
                // Example: ratio 1.5 and "2" add 3.
                totalFibers = totalFibers + ratio * Float.parseFloat(currentServings.getFiber());
            }
            else if(foodDetailList.get(i).getCustomFood()!=null)
            {
                // Null or empty fibre strings are skipped before parsing.
                if(foodDetailList.get(i).getCustomFood().getFibers()==null || foodDetailList.get(i).getCustomFood().getFibers().isEmpty())
                    continue;
                float ratio = foodDetailList.get(i).getCustomFood().getRatioFactor();
                if(ratio!=0) {

                    double fibers = Double.parseDouble(foodDetailList.get(i).getCustomFood().getFibers());
                    // Example: "6" at ratio 0.5 adds 3.
                    totalFibers = totalFibers + ratio * fibers;

                } else{

                    // Ratio 0 adds the raw fibre value.
                    totalFibers = totalFibers + Double.parseDouble(foodDetailList.get(i).getCustomFood().getFibers());
                }

            }
            else if(foodDetailList.get(i).getUri()!=null) {
                // Uri entries without fibre add nothing.
                if(foodDetailList.get(i).getTotalNutrients().getFiber()!=null) {
                    float factor = foodDetailList.get(i).getRatioFactor();
                    // Example: factor 3 and 1 g add 3.
                    totalFibers = totalFibers + (factor*foodDetailList.get(i).getTotalNutrients().getFiber().getQuantity());
                }
            }
            else {
                // Recipes lacking fibre contribute nothing.
                if (foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getFiber() != null) {
                    if(foodDetailList.get(i).getNewdata()!=null){
                        Float new_factor = Float.parseFloat(foodDetail.getNewdata());
                        int calorie = (int) foodDetail.getHits().getRecipe().getYield();
                        // Example: 18 g, yield 6, newdata "2" add 6.
                        totalFibers = totalFibers + (foodDetail.getHits().getRecipe().getTotalNutrients().getFiber().getQuantity()) / calorie * new_factor;

                    }
                    else {
                        float factor = foodDetailList.get(i).getHits().getFactor();
                        // The hits factor scales the recipe's total fibre.
                        totalFibers = totalFibers + (factor * foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getFiber().getQuantity());
                    }
                }
            }
        }

        // Returns the summed fibre.
        return totalFibers;
    }

    /**
     * Sums fibre for the items inside a meal, each times its own ratio, counting only fatsecret,
     * custom and uri items.
     */
    public double calculateTotalFibersForMeal(List<FoodDetail> foodDetailList)
    {
        // Starts at 0 for an empty inner list.
        double fibers = 0;
        for(int i=0;i<foodDetailList.size();i++) {
            FoodDetail foodDetail = foodDetailList.get(i);
            if(foodDetail.getFatsecretfood()!=null) {
                ServingItem currentServings = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure()
                        , foodDetail.getFatsecretfood());
                // A serving without fibre skips this item.
                if(currentServings.getFiber() ==null)
                    continue;
                // The item's FoodDetail ratio scales the parsed fibre.
                fibers = fibers + Float.parseFloat(currentServings.getFiber()) * foodDetail.getRatioFactor();
            }
            else if(foodDetail.getCustomFood()!=null)
            {
                // Null or empty fibre strings are skipped.
                if(foodDetail.getCustomFood().getFibers()  ==null || foodDetail.getCustomFood().getFibers().isEmpty())
                    continue;
                float ratio = foodDetail.getCustomFood().getRatioFactor();
                if(ratio!=0)
                    fibers = fibers + Double.parseDouble(foodDetail.getCustomFood().getFibers()) * ratio;
                else
                    fibers = fibers + Double.parseDouble(foodDetail.getCustomFood().getFibers());
            }
            else if(foodDetailList.get(i).getUri()!=null) {
                // A uri item without fibre is skipped.
                if(foodDetail.getTotalNutrients().getFiber()==null)
                    continue;
                // Example: 3 g at ratio 2 adds 6.
                fibers = fibers + foodDetail.getTotalNutrients().getFiber().getQuantity() * foodDetail.getRatioFactor();
            }
        }

        // Returned to the caller, which applies the meal ratio.
        return fibers;
    }

    /**
     * Sums sodium in whatever unit each source reports, rebuilding meals through the sodium
     * ForMeal helper.
     */
    public double calculateTotalSodium(List<FoodDetail> foodDetailList)
    {
        double totalSodium = 0;
        for(int i = 0; i<foodDetailList.size(); i++)
        {
            FoodDetail foodDetail = foodDetailList.get(i);

            if(foodDetail.getMeal()!=null)
            {
                float ratio = foodDetail.getMeal().getRatio();
                // Example: inner sodium of 400 at meal ratio 0.5 adds 200.
                totalSodium = totalSodium + ratio * calculateTotalSodiumForMeal(foodDetail.getMeal().getFoodDetailList());
            }
            else if(foodDetail.getFatsecretfood()!=null) {
                float ratio = foodDetail.getRatioFactor();
                ServingItem currentServings = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure()
                        , foodDetail.getFatsecretfood());
                // Servings without sodium are skipped.
                if(currentServings.getSodium() ==null)
                    continue;
                // Example: ratio 2 and "150" add 300.
                totalSodium = totalSodium + ratio * Float.parseFloat(currentServings.getSodium());
            }
            else if(foodDetailList.get(i).getCustomFood()!=null)
            {
                // Null or empty sodium strings are skipped.
                if(foodDetailList.get(i).getCustomFood().getSodium()==null || foodDetailList.get(i).getCustomFood().getSodium().isEmpty())
                    continue;
                float ratio = foodDetailList.get(i).getCustomFood().getRatioFactor();
                if(ratio!=0) {

                    double sodium = Double.parseDouble(foodDetailList.get(i).getCustomFood().getSodium());
                    // Example: "200" at ratio 1.5 adds 300.
                    totalSodium = totalSodium + ratio * sodium;

                } else{

                    // Ratio 0 adds the stored sodium as it is.
                    totalSodium = totalSodium + Double.parseDouble(foodDetailList.get(i).getCustomFood().getSodium());
                }

            }
            else if(foodDetailList.get(i).getUri()!=null) {
                // Uri entries without sodium add nothing.
                if(foodDetailList.get(i).getTotalNutrients().getSodium()!=null) {
                    float factor = foodDetailList.get(i).getRatioFactor();
                    // Example: factor 0.5 and 80 add 40.
                    totalSodium = totalSodium + (factor*foodDetailList.get(i).getTotalNutrients().getSodium().getQuantity());
                }
            }
            else {
                // Recipes without sodium contribute nothing.
                if (foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getSodium() != null) {
                    if(foodDetailList.get(i).getNewdata()!=null){
                        Float new_factor = Float.parseFloat(foodDetail.getNewdata());
                        int calorie = (int) foodDetail.getHits().getRecipe().getYield();
                        // Example: 900, yield 3, newdata "1" add 300.
                        totalSodium = totalSodium + (foodDetail.getHits().getRecipe().getTotalNutrients().getSodium().getQuantity()) / calorie * new_factor;

                    }
                    else {
                        float factor = foodDetailList.get(i).getHits().getFactor();
                        // The hits factor scales the recipe total.
                        totalSodium = totalSodium + (factor * foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getSodium().getQuantity());
                    }
                }
            }
        }

        // Returns the summed sodium.
        return totalSodium;
    }

    /**
     * Sums sodium for the items inside a meal, each times its own ratio, counting only fatsecret,
     * custom and uri items.
     */
    public double calculateTotalSodiumForMeal(List<FoodDetail> foodDetailList)
    {
        // Starts at 0, so an empty meal adds nothing.
        double totalSodium = 0;
        for(int i=0; i<foodDetailList.size();i++)
        {
            FoodDetail foodDetail = foodDetailList.get(i);
            if(foodDetail.getFatsecretfood()!=null) {
                ServingItem currentServings = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure()
                        , foodDetail.getFatsecretfood());
                // A serving without sodium skips this item.
                if(currentServings.getSodium() ==null)
                    continue;
                // The item's FoodDetail ratio scales the parsed sodium.
                totalSodium = totalSodium + Float.parseFloat(currentServings.getSodium()) * foodDetail.getRatioFactor();
            }
            else if(foodDetail.getCustomFood()!=null)
            {
                // Null or empty sodium strings are skipped.
                if(foodDetail.getCustomFood().getSodium() ==null  || foodDetail.getCustomFood().getSodium().isEmpty())
                    continue;
                float ratio = foodDetail.getCustomFood().getRatioFactor();
                if(ratio!=0)
                    totalSodium = totalSodium + Double.parseDouble(foodDetail.getCustomFood().getSodium()) * ratio;
                else
                    totalSodium = totalSodium + Double.parseDouble(foodDetail.getCustomFood().getSodium());
            }
            else if(foodDetailList.get(i).getUri()!=null) {
                // A uri item without sodium is skipped.
                if(foodDetail.getTotalNutrients().getSodium()==null)
                    continue;
                // Example: 120 at ratio 0.25 adds 30.
                totalSodium = totalSodium + foodDetail.getTotalNutrients().getSodium().getQuantity() * foodDetail.getRatioFactor();
            }
        }

        // The caller applies the meal ratio.
        return totalSodium;
    }

    /**
     * Sums calcium, with meals rebuilt through the calcium ForMeal helper.
     */
    public double calculateTotalCalcium(List<FoodDetail> foodDetailList)
    {
        double calcium = 0;
        for(int i = 0; i<foodDetailList.size(); i++)
        {
            FoodDetail foodDetail = foodDetailList.get(i);

            if(foodDetail.getMeal()!=null)
            {
                float ratio = foodDetail.getMeal().getRatio();
                // Example: inner calcium of 100 at meal ratio 3 adds 300.
                calcium = calcium + ratio * calculateTotalCalciumForMeal(foodDetail.getMeal().getFoodDetailList());
            }
            else if(foodDetail.getFatsecretfood()!=null) {
                float ratio = foodDetail.getRatioFactor();
                ServingItem currentServings = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure()
                        , foodDetail.getFatsecretfood());
                // Servings without calcium are skipped.
                if(currentServings.getCalcium() ==null)
                    continue;
                // Example: ratio 0.5 and "60" add 30.
                calcium = calcium + ratio * Float.parseFloat(currentServings.getCalcium());
            }
            else if(foodDetailList.get(i).getCustomFood()!=null)
            {
                // Null or empty calcium strings are skipped.
                if(foodDetailList.get(i).getCustomFood().getCalcium()==null || foodDetailList.get(i).getCustomFood().getCalcium().isEmpty())
                    continue;
                float ratio = foodDetailList.get(i).getCustomFood().getRatioFactor();
                if(ratio!=0) {

                    // The local named sodium holds the parsed calcium value.
                    double sodium = Double.parseDouble(foodDetailList.get(i).getCustomFood().getCalcium());
                    // Example: "50" at ratio 2 adds 100.
                    calcium = calcium + ratio * sodium;

                } else{

                    // Ratio 0 adds the stored calcium unscaled.
                    calcium = calcium + Double.parseDouble(foodDetailList.get(i).getCustomFood().getCalcium());
                }

            }
            else if(foodDetailList.get(i).getUri()!=null) {
                // Uri entries without calcium add nothing.
                if(foodDetailList.get(i).getTotalNutrients().getCalcium()!=null) {
                    float factor = foodDetailList.get(i).getRatioFactor();
                    // Example: factor 1.5 and 40 add 60.
                    calcium = calcium + (factor*foodDetailList.get(i).getTotalNutrients().getCalcium().getQuantity());
                }
            }
            else {
                // Recipes lacking calcium contribute nothing.
                if (foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getCalcium() != null) {
                    if(foodDetailList.get(i).getNewdata()!=null){
                        Float new_factor = Float.parseFloat(foodDetail.getNewdata());
                        int calorie = (int) foodDetail.getHits().getRecipe().getYield();
                        // Example: 200, yield 4, newdata "1" add 50.
                        calcium = calcium + (foodDetail.getHits().getRecipe().getTotalNutrients().getCalcium().getQuantity()) / calorie * new_factor;

                    }
                    else {
                        float factor = foodDetailList.get(i).getHits().getFactor();
                        // The hits factor scales the recipe's calcium.
                        calcium = calcium + (factor * foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getCalcium().getQuantity());
                    }
                }
            }
        }

        // Returns the summed calcium.
        return calcium;
    }


    /**
     * Sums calcium for the items inside a meal, each times its own ratio, counting only fatsecret,
     * custom and uri items.
     */
    public double calculateTotalCalciumForMeal(List<FoodDetail> foodDetailList)
    {
        // Starts at 0 for a meal with no inner items.
        double totalCalcium = 0;
        for(int i=0;i<foodDetailList.size();i++) {
            FoodDetail foodDetail = foodDetailList.get(i);

            if(foodDetail.getFatsecretfood()!=null) {
                ServingItem currentServings = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure()
                        , foodDetail.getFatsecretfood());
                // A serving without calcium skips this item.
                if(currentServings.getCalcium() ==null)
                    continue;
                // The item's FoodDetail ratio scales the parsed calcium.
                totalCalcium = totalCalcium + Float.parseFloat(currentServings.getCalcium()) * foodDetail.getRatioFactor();
            }
            else if(foodDetail.getCustomFood()!=null)
            {
                // Null or empty calcium strings are skipped.
                if(foodDetail.getCustomFood().getCalcium() ==null  || foodDetail.getCustomFood().getCalcium().isEmpty())
                    continue;
                float ratio = foodDetail.getCustomFood().getRatioFactor();
                if(ratio!=0)
                    totalCalcium = totalCalcium + Double.parseDouble(foodDetail.getCustomFood().getCalcium()) * ratio;
                else
                    totalCalcium = totalCalcium + Double.parseDouble(foodDetail.getCustomFood().getCalcium());
            }
            else if(foodDetailList.get(i).getUri()!=null) {
                // A uri item without calcium is skipped.
                if(foodDetail.getTotalNutrients().getCalcium()==null)
                    continue;
                // Example: 30 at ratio 2 adds 60.
                totalCalcium = totalCalcium + foodDetail.getTotalNutrients().getCalcium().getQuantity() * foodDetail.getRatioFactor();
            }
        }

        // The parent multiplies this by the meal ratio.
        return totalCalcium;
    }

    /**
     * Sums iron, with meals rebuilt through the iron ForMeal helper.
     */
    public double calculateTotalIron(List<FoodDetail> foodDetailList)
    {
        double iron = 0;
        for(int i = 0; i<foodDetailList.size(); i++)
        {
            FoodDetail foodDetail = foodDetailList.get(i);

            if(foodDetail.getMeal()!=null)
            {
                float ratio = foodDetail.getMeal().getRatio();
                // Example: inner iron of 4 at meal ratio 0.5 adds 2.
                iron = iron + ratio * calculateTotalIronForMeal(foodDetail.getMeal().getFoodDetailList());
            }
            else if(foodDetail.getFatsecretfood()!=null) {
                float ratio = foodDetail.getRatioFactor();
                ServingItem currentServings = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure()
                        , foodDetail.getFatsecretfood());
                // Servings without iron are skipped.
                if(currentServings.getIron() ==null)
                    continue;
                // Example: ratio 2 and "1.5" add 3.
                iron = iron + ratio * Float.parseFloat(currentServings.getIron());
            }
            else if(foodDetailList.get(i).getCustomFood()!=null)
            {
                // Null or empty iron strings are skipped.
                if(foodDetailList.get(i).getCustomFood().getIron()==null || foodDetailList.get(i).getCustomFood().getIron().isEmpty())
                    continue;
                float ratio = foodDetailList.get(i).getCustomFood().getRatioFactor();
                if(ratio!=0) {

                    // The local named sodium holds the parsed iron value.
                    double sodium = Double.parseDouble(foodDetailList.get(i).getCustomFood().getIron());
                    // Example: "2" at ratio 1.5 adds 3.
                    iron = iron + ratio * sodium;

                } else{

                    // Ratio 0 adds the stored iron unscaled.
                    iron = iron + Double.parseDouble(foodDetailList.get(i).getCustomFood().getIron());
                }

            }
            else if(foodDetailList.get(i).getUri()!=null) {
                // Uri entries without iron add nothing.
                if(foodDetailList.get(i).getTotalNutrients().getIron()!=null) {
                    float factor = foodDetailList.get(i).getRatioFactor();
                    // Example: factor 0.5 and 6 add 3.
                    iron = iron + (factor*foodDetailList.get(i).getTotalNutrients().getIron().getQuantity());
                }
            }
            else {
                // Recipes without iron contribute nothing.
                if (foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getIron() != null) {
                    if(foodDetailList.get(i).getNewdata()!=null){
                        Float new_factor = Float.parseFloat(foodDetail.getNewdata());
                        int calorie = (int) foodDetail.getHits().getRecipe().getYield();
                        // Example: 12, yield 4, newdata "1" add 3.
                        iron = iron + (foodDetail.getHits().getRecipe().getTotalNutrients().getIron().getQuantity()) / calorie * new_factor;

                    }
                    else {
                        float factor = foodDetailList.get(i).getHits().getFactor();
                        // The hits factor scales the recipe's iron.
                        iron = iron + (factor * foodDetailList.get(i).getHits().getRecipe().getTotalNutrients().getIron().getQuantity());
                    }
                }
            }
        }

        // Returns the summed iron.
        return iron;
    }


    /**
     * Sums iron for the items inside a meal, each times its own ratio, counting only fatsecret,
     * custom and uri items.
     */
    public double calculateTotalIronForMeal(List<FoodDetail> foodDetailList)
    {
        // Starts at 0, so an empty meal adds nothing.
        double iron = 0;
        for(int i=0;i<foodDetailList.size();i++) {
            FoodDetail foodDetail = foodDetailList.get(i);

            if(foodDetail.getFatsecretfood()!=null) {
                ServingItem currentServings = ServingsUtils.getSelectedServing(foodDetail.getFatsecretfood().getSelectedMeasure()
                        , foodDetail.getFatsecretfood());
                // A serving without iron skips this item.
                if(currentServings.getIron() ==null)
                    continue;
                // The item's FoodDetail ratio scales the parsed iron.
                iron = iron + Float.parseFloat(currentServings.getIron()) * foodDetail.getRatioFactor();
            }
            else if(foodDetail.getCustomFood()!=null)
            {
                // Null or empty iron strings are skipped.
                if(foodDetail.getCustomFood().getIron() ==null  || foodDetail.getCustomFood().getIron().isEmpty())
                    continue;
                float ratio = foodDetail.getCustomFood().getRatioFactor();
                if(ratio!=0)
                    iron = iron + Double.parseDouble(foodDetail.getCustomFood().getIron()) * ratio;
                else
                    iron = iron + Double.parseDouble(foodDetail.getCustomFood().getIron());
            }
            else if(foodDetailList.get(i).getUri()!=null) {
                // A uri item without iron is skipped.
                if(foodDetail.getTotalNutrients().getIron()==null)
                    continue;
                // Example: 2 at ratio 3 adds 6.
                iron = iron + foodDetail.getTotalNutrients().getIron().getQuantity() * foodDetail.getRatioFactor();
            }
        }

        // The caller applies the meal ratio.
        return iron;
    }


}
