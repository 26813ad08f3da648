/*
 * Converts values that SQLite cannot hold directly into TEXT and back. Integer lists go through
 * Room's StringUtil as comma-joined text; every other model or list type goes through Gson as
 * JSON. Methods come in pairs, one writing a type to text and one reading it back. A new Gson is
 * built on every call, so no state is shared between calls. Null and bad input follow Gson:
 * toJson(null) gives the text "null", fromJson(null) gives null, and malformed JSON throws.
 */
package com.jalrorex.healthydiet.db;

import androidx.room.TypeConverter;
import androidx.room.util.StringUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.FatSecret.Food;
import com.jalrorex.healthydiet.model.FatSecret.ServingItem;
import com.jalrorex.healthydiet.model.FatSecret.Servings;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.Ingred;
import com.jalrorex.healthydiet.model.Ingrediant;
import com.jalrorex.healthydiet.model.Measurement;
import com.jalrorex.healthydiet.model.Nutrients;
import com.jalrorex.healthydiet.model.ParsedResponseForFoodItem;
import com.jalrorex.healthydiet.model.RecipeHitsDetail;
import com.jalrorex.healthydiet.model.RecipeResponseNew;
import com.jalrorex.healthydiet.model.Reps;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.model.TotalNutrients;
import com.jalrorex.healthydiet.model.WaterData;
import com.jalrorex.healthydiet.model.meal.Meal;

import java.util.Collections;
import java.util.List;

public class ResponseTypeConverters {

    //convert a joined string into a list of integers; null gives an empty list.
    @TypeConverter
    public static List<Integer> stringToIntList(String data) {
        // Null becomes an immutable empty list, so callers never get null but cannot add to the
        // result.
        if (data == null) {
            return Collections.emptyList();
        }
        // Splits comma-separated text, so "1,2,3" yields [1, 2, 3].
        return StringUtil.splitToIntList(data);
    }

    //convert list of integers into a single string
    @TypeConverter
    public static String intListToString(List<Integer> ints) {
        // Produces comma-joined text such as "1,2,3" from [1, 2, 3], the format stringToIntList
        // reads back.
        return StringUtil.joinIntoString(ints);
    }

    @TypeConverter
    public static String convertRecipeIntoString(RecipeResponseNew recipe){
        // GsonBuilder().create() with no options behaves like new Gson(), so this text reads back
        // through convertStringIntoRecipe.
        Gson gson=new GsonBuilder().create();
        return gson.toJson(recipe);
    }

    @TypeConverter
    public static RecipeResponseNew convertStringIntoRecipe(String recipeString){
        Gson gson=new Gson();
        return gson.fromJson(recipeString,RecipeResponseNew.class);
    }

    //Converters for lists of strings
    @TypeConverter
    public static String convertListOfStringIntoString(List<String> labels){
        Gson gson=new Gson();
        return gson.toJson(labels);
    }

    @TypeConverter
    public static List<String> convertStringIntoList(String s){
        Gson gson=new Gson();
        // The anonymous TypeToken carries the generic type List<String>, which a plain class
        // literal cannot, so the elements come back as String.
        return gson.fromJson(s,new TypeToken<List<String>>(){}.getType());
    }

    //Converters for ingredients object
    @TypeConverter
    public static String convertIngredientsIntoString(Ingrediant ingrediant){
        Gson gson=new GsonBuilder().create();
        return gson.toJson(ingrediant);
    }

    @TypeConverter
    public static Ingrediant convertStringIntoIngredients(String s){
        Gson gson=new Gson();
        // The class literal names the target type, so Gson fills an Ingrediant's fields from the
        // JSON keys with matching names.
        return gson.fromJson(s,Ingrediant.class);
    }

    @TypeConverter
    public static String convertHitsIntoString(Hits hits){
        Gson gson=new GsonBuilder().create();
        return gson.toJson(hits);
    }

    @TypeConverter
    public static Hits convertStringIntoHits(String s){
        Gson gson=new Gson();
        return gson.fromJson(s,Hits.class);
    }

    @TypeConverter
    public static String convertRecipeHitsIntoString(RecipeHitsDetail recipeHitsDetail){
        Gson gson=new GsonBuilder().create();
        return gson.toJson(recipeHitsDetail);
    }

    @TypeConverter
    public static RecipeHitsDetail convertStringIntoRecipeHits(String recipeHits){
        Gson gson=new Gson();
        return gson.fromJson(recipeHits,RecipeHitsDetail.class);
    }

    //Converter for total nutrients object
    @TypeConverter
    public static String convertTotalNutrientsIntoString(TotalNutrients totalNutrients){
        Gson gson=new GsonBuilder().create();
        return gson.toJson(totalNutrients);
    }

    @TypeConverter
    public static TotalNutrients convertStringIntoTotalNutrients(String totalNutrients){
        Gson gson=new Gson();
        return gson.fromJson(totalNutrients,TotalNutrients.class);
    }

    //Converters for nutrients object
    @TypeConverter
    public static String convertNutrientsIntoString(Nutrients nutrients){
        Gson gson=new GsonBuilder().create();
        // Unlike the other writers, this stores a null Nutrients as SQL NULL instead of the JSON
        // text "null". Both forms read back as null.
        if(nutrients!=null){
            return gson.toJson(nutrients);
        }
        return null;
    }

    @TypeConverter
    public static Nutrients convertStringIntoNutrients(String s){
        Gson gson=new Gson();
        return gson.fromJson(s,Nutrients.class);
    }

    @TypeConverter
    public static String convertListOfIngredIntoString(List<Ingred> ingreds){
        Gson gson=new Gson();
        return gson.toJson(ingreds);
    }

    @TypeConverter
    public static List<Ingred> convertStringIntoListINgred(String s){
        Gson gson=new Gson();
        // The TypeToken keeps the element type, so each item becomes an Ingred rather than a
        // generic map.
        return gson.fromJson(s,new TypeToken<List<Ingred>>(){}.getType());
    }

    //converter for list of parsed
    @TypeConverter
    public static String convertListOfParsedIntoString(List<ParsedResponseForFoodItem> list){
        Gson gson=new Gson();
        return gson.toJson(list);
    }

    @TypeConverter
    public static List<ParsedResponseForFoodItem> convertStringIntoListParsed(String s){
        Gson gson=new Gson();
        // Element type comes from the TypeToken, so each entry is rebuilt as
        // ParsedResponseForFoodItem.
        return gson.fromJson(s,new TypeToken<List<ParsedResponseForFoodItem>>(){}.getType());
    }

    //converters for customFood object
    @TypeConverter
    public static String convertCustomFoodIntoString(CustomFood customFood){
        Gson gson=new Gson();
        return gson.toJson(customFood);
    }

    @TypeConverter
    public static CustomFood convertStringIntoCustomFood(String s){
        Gson gson=new Gson();
        // A TypeToken for a non-generic class gives the same result as CustomFood.class.
        return gson.fromJson(s,new TypeToken<CustomFood>(){}.getType());
    }

    //converters for foodDetail object
    @TypeConverter
    public static String convertFoodDetailIntoString(FoodDetail foodDetail){
        Gson gson=new Gson();
        return gson.toJson(foodDetail);
    }

    @TypeConverter
    public static FoodDetail convertStringIntoFoodDetail(String s){
        Gson gson=new Gson();
        return gson.fromJson(s,new TypeToken<FoodDetail>(){}.getType());
    }

    @TypeConverter
    public static String convertStepsDataIntoString(StepsAndExerciseData stepsAndWorkout){
        Gson gson=new Gson();
        // Gson writes the object's fields by reflection, so renaming a field changes the stored
        // JSON key, and rows already stored under the old name read back without that value.
        return gson.toJson(stepsAndWorkout);
    }

    @TypeConverter
    public static StepsAndExerciseData convertStringIntoStepsData(String s){
        Gson gson=new Gson();
        return gson.fromJson(s,new TypeToken<StepsAndExerciseData>(){}.getType());
    }

    @TypeConverter
    public static String convertWaterDataIntoString(WaterData waterData){
        Gson gson=new Gson();
        return gson.toJson(waterData);
    }

    @TypeConverter
    public static WaterData convertStringIntoWaterData(String s){
        Gson gson=new Gson();
        return gson.fromJson(s,new TypeToken<WaterData>(){}.getType());
    }

    @TypeConverter
    public static String convertListOfMeasurementIntoString(List<Measurement> list){
        Gson gson=new Gson();
        // Writes the list as a JSON array; an empty list is stored as "[]".
        return gson.toJson(list);
    }

    @TypeConverter
    public static List<Measurement> convertStringIntoListMeasurement(String s){
        Gson gson=new Gson();
        // Reads a JSON array back into Measurement elements; "[]" gives an empty list, while null
        // text gives null rather than an empty list.
        return gson.fromJson(s,new TypeToken<List<Measurement>>(){}.getType());
    }

    @TypeConverter
    public static String convertListOfRepsIntoString(List<Reps> list){
        Gson gson=new Gson();
        return gson.toJson(list);
    }

    @TypeConverter
    public static List<Reps> convertStringIntoListOfReps(String s){
        Gson gson=new Gson();
        // Element type is fixed by the TypeToken, so each array entry becomes a Reps object.
        return gson.fromJson(s,new TypeToken<List<Reps>>(){}.getType());
    }

    @TypeConverter
    public static String convertFatSecretFoodIntoString(Food foodDetail){
        Gson gson=new Gson();
        return gson.toJson(foodDetail);
    }

    @TypeConverter
    public static Food convertStringIntoFatSecretFood(String s){
        Gson gson=new Gson();
        return gson.fromJson(s,new TypeToken<Food>(){}.getType());
    }

    @TypeConverter
    public static String convertFatSecretServingsIntoString(ServingItem serving){
        Gson gson=new Gson();
        // Writes a ServingItem as JSON.
        return gson.toJson(serving);
    }

    @TypeConverter
    public static Servings convertStringIntoFatSecretServing(String s){
        Gson gson=new Gson();
        // Parses the text into a Servings object.
        return gson.fromJson(s,new TypeToken<Servings>(){}.getType());
    }

    @TypeConverter
    public static String convertFatSecretObjectIntoString(Object serving){
        Gson gson=new Gson();
        // Takes any Object, which Gson writes according to its runtime class.
        return gson.toJson(serving);
    }

    @TypeConverter
    public static Object convertStringIntoFatSecretObject(String s){
        Gson gson=new Gson();
        // Reading into Object gives Gson's generic form: JSON objects become maps, arrays become
        // lists and numbers become Double, so the original class is not restored. For example,
        // {"a":1} reads back as a map from "a" to 1.0.
        return gson.fromJson(s,new TypeToken<Object>(){}.getType());
    }

    @TypeConverter
    public static String convertListOfMealsFoodsIntoString(List<FoodDetail> list){
        Gson gson=new Gson();
        return gson.toJson(list);
    }

    @TypeConverter
    public static List<FoodDetail> convertStringIntoListOfFoodInMeals(String s){
        Gson gson=new Gson();
        // Reads back the element type that convertListOfMealsFoodsIntoString wrote, rebuilding
        // each entry as FoodDetail.
        return gson.fromJson(s,new TypeToken<List<FoodDetail>>(){}.getType());
    }

    //Converters for Meal object.
    @TypeConverter
    public static String convertMealIntoString(Meal meal){
        Gson gson=new GsonBuilder().create();
        return gson.toJson(meal);
    }

    @TypeConverter
    public static Meal convertStringIntoMeal(String meal){
        Gson gson=new Gson();
        // Malformed text makes Gson throw rather than return null, while null text returns null.
        return gson.fromJson(meal,Meal.class);
    }
}
