/*
 * Loads the replacement servers' data once, in the constructor: foods.json, then recipes.json,
 * then steps.json. Each file is read from the class path next to DataSet, or else from the source
 * tree relative to the working directory. Foods must be loaded before recipes, because each recipe
 * ingredient is looked up in foodsById under "food_" plus its id, and an unknown id throws
 * IllegalStateException. A recipe's totals come from scaling each food's per-100 g nutrients by
 * the ingredient's grams and summing them. Its diet and health labels come from those totals taken
 * per serving (totals scaled by 100 / yield) and from the allergen tags of all its foods. Food and
 * recipe searches lower-case the query, split it into words and count a word as matched when it
 * starts a word of the text.
 */
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The data the replacement servers search: foods.json (nutrients per 100 g, measures, brands,
 * barcodes, allergen tags), recipes.json (ingredient lines with food ids and grams; calories,
 * weights, nutrients and labels are computed from the foods) and steps.json (Fitbit daily steps).
 */
final class DataSet {

    static final String ONTOLOGY = "http://www.edamam.com/ontologies/edamam.owl#";

    /** Label and unit of each nutrient code the foods carry. */
    static final Map<String, String[]> NUTRIENT_INFO = new LinkedHashMap<>();

    static {
        String[][] info = {{"ENERC_KCAL", "Energy", "kcal"}, {"PROCNT", "Protein", "g"}, {"FAT", "Fat", "g"},
                {"FASAT", "Saturated", "g"}, {"FAMS", "Monounsaturated", "g"}, {"FATRN", "Trans", "g"},
                {"CHOCDF", "Carbs", "g"}, {"FIBTG", "Fiber", "g"}, {"SUGAR", "Sugars", "g"},
                {"CHOLE", "Cholesterol", "mg"}, {"NA", "Sodium", "mg"}, {"CA", "Calcium", "mg"}, {"FE", "Iron", "mg"}};
        for (String[] row : info) NUTRIENT_INFO.put(row[0], new String[]{row[1], row[2]});
    }

    /** Health label → allergen tags that rule it out (the tags a food lists under "contains"). */
    private static final Map<String, List<String>> HEALTH_RULES = new LinkedHashMap<>();
    /** Allergen tag → caution it raises. */
    private static final Map<String, String> CAUTIONS = new LinkedHashMap<>();

    static {
        String meat = "red-meat pork poultry ";
        String sea = "fish crustacean mollusk ";
        String[][] rules = {{"Vegan", meat + sea + "dairy egg honey"}, {"Vegetarian", meat + sea},
                {"Pescatarian", meat}, {"Dairy-Free", "dairy"}, {"Gluten-Free", "gluten"}, {"Wheat-Free", "gluten"},
                {"Egg-Free", "egg"}, {"Peanut-Free", "peanut"}, {"Tree-Nut-Free", "tree-nut"}, {"Soy-Free", "soy"},
                {"Fish-Free", "fish"}, {"Shellfish-Free", "crustacean mollusk"}, {"Crustacean-Free", "crustacean"},
                {"Mollusk-Free", "mollusk"}, {"Pork-Free", "pork"}, {"Red-Meat-Free", "red-meat pork"},
                {"Alcohol-Free", "alcohol"}};
        for (String[] rule : rules) HEALTH_RULES.put(rule[0], Arrays.asList(rule[1].trim().split(" +")));
        String[][] cautions = {{"gluten", "WHEAT"}, {"dairy", "MILK"}, {"egg", "EGGS"}, {"peanut", "PEANUTS"},
                {"tree-nut", "TREE-NUTS"}, {"soy", "SOY"}, {"fish", "FISH"}, {"crustacean", "SHELLFISH"},
                {"mollusk", "SHELLFISH"}, {"alcohol", "ALCOHOL"}};
        for (String[] c : cautions) CAUTIONS.put(c[0], c[1]);
    }

    final List<Food> foods = new ArrayList<>();
    final Map<String, Food> foodsById = new LinkedHashMap<>();
    final List<Recipe> recipes = new ArrayList<>();
    final String fitbitUser;
    final List<Integer> stepsByDaysAgo = new ArrayList<>();

    @SuppressWarnings("unchecked")
    DataSet() throws IOException {
        Map<String, Object> foodFile = (Map<String, Object>) Json.parse(read("foods.json"));
        List<Object> order = (List<Object>) foodFile.get("nutrients");
        for (Object o : (List<Object>) foodFile.get("foods")) {
            Food food = new Food((Map<String, Object>) o, order, foods.size());
            foods.add(food);
            foodsById.put(food.foodId(), food);
        }
        Map<String, Object> recipeFile = (Map<String, Object>) Json.parse(read("recipes.json"));
        for (Object o : (List<Object>) recipeFile.get("recipes")) recipes.add(new Recipe((Map<String, Object>) o));
        Map<String, Object> steps = (Map<String, Object>) Json.parse(read("steps.json"));
        fitbitUser = (String) steps.get("user_id");
        for (Object o : (List<Object>) steps.get("stepsByDaysAgo")) stepsByDaysAgo.add(((Double) o).intValue());
    }

    /** From the class path beside this class, else from the source tree under the working directory. */
    private static String read(String name) throws IOException {
        InputStream in = DataSet.class.getResourceAsStream(name);
        if (in == null) in = new FileInputStream(new File("stubs/server/stubs/server", name));
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), "UTF-8");
        } finally {
            in.close();
        }
    }

    Food foodByBarcode(String code) {
        String wanted = code.replaceFirst("^0+", "");
        for (Food food : foods) {
            if (food.upc != null && food.upc.replaceFirst("^0+", "").equals(wanted)) return food;
        }
        return null;
    }

    Food foodByFatSecretId(long id) {
        for (Food food : foods) if (food.fatSecretId() == id) return food;
        return null;
    }

    /** Foods whose label (with brand) holds every word of the query, in data order. */
    List<Food> searchFoods(String query) {
        List<Food> found = new ArrayList<>();
        List<String> words = words(query);
        if (words.isEmpty()) return found;
        for (Food food : foods) {
            if (countMatches(words, food.label + " " + (food.brand == null ? "" : food.brand)) == words.size()) {
                found.add(food);
            }
        }
        return found;
    }

    static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        if (text == null) return words;
        for (String w : text.toLowerCase(Locale.ROOT).split("[^a-z0-9%]+")) if (!w.isEmpty()) words.add(w);
        return words;
    }

    /**
     * How many query words begin a word of the text ("egg" matches "eggs", not "veggie"); a plural
     * also matches its singular ("tomatoes", "apples").
     */
    static int countMatches(List<String> words, String text) {
        List<String> hay = words(text.replace('-', ' '));
        int n = 0;
        for (String w : words) {
            boolean found = false;
            for (String h : hay) {
                found |= h.startsWith(w) || (w.length() > 3 && w.endsWith("s") && h.startsWith(w.substring(0, w.length() - 1)))
                        || (w.length() > 4 && w.endsWith("es") && h.startsWith(w.substring(0, w.length() - 2)));
            }
            if (found) n++;
        }
        return n;
    }

    /** Nutrient totals of a food amount. */
    static Map<String, Double> scale(Map<String, Double> per100g, double grams) {
        Map<String, Double> out = new LinkedHashMap<>();
        for (Map.Entry<String, Double> e : per100g.entrySet()) out.put(e.getKey(), e.getValue() * grams / 100);
        return out;
    }

    static void add(Map<String, Double> sum, Map<String, Double> more) {
        for (Map.Entry<String, Double> e : more.entrySet()) {
            Double old = sum.get(e.getKey());
            sum.put(e.getKey(), (old == null ? 0 : old) + e.getValue());
        }
    }

    static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }

    /** {CODE: {label, quantity, unit}} as the app's TotalNutrients reads it. */
    static Map<String, Object> nutrientsJson(Map<String, Double> totals) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Double> e : totals.entrySet()) {
            String[] info = NUTRIENT_INFO.get(e.getKey());
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("label", info[0]);
            n.put("quantity", round(e.getValue(), 3));
            n.put("unit", info[1]);
            out.put(e.getKey(), n);
        }
        return out;
    }

    /**
     * Diet labels from the energy split of protein, fat and carbs (4/9/4 kcal per gram) and from
     * the amounts per serving: High-Protein over 30 % protein; Low-Carb under 20 % carbs;
     * Low-Fat under 15 % fat; Balanced 12-30 % protein, 15-40 % fat and 35-65 % carbs;
     * High-Fiber 5 g fiber or more; Low-Sodium 140 mg sodium or less.
     */
    static List<String> dietLabels(Map<String, Double> perServing) {
        double p = 4 * get(perServing, "PROCNT"), f = 9 * get(perServing, "FAT"), c = 4 * get(perServing, "CHOCDF");
        double energy = Math.max(p + f + c, 1e-9);
        p /= energy;
        f /= energy;
        c /= energy;
        List<String> labels = new ArrayList<>();
        if (p >= 0.12 && p <= 0.30 && f >= 0.15 && f <= 0.40 && c >= 0.35 && c <= 0.65) labels.add("Balanced");
        if (p > 0.30) labels.add("High-Protein");
        if (get(perServing, "FIBTG") >= 5) labels.add("High-Fiber");
        if (f < 0.15) labels.add("Low-Fat");
        if (c < 0.20) labels.add("Low-Carb");
        if (get(perServing, "NA") <= 140) labels.add("Low-Sodium");
        return labels;
    }

    /**
     * Health labels: each allergen-free or diet label none of the foods' tags rule out, plus
     * Keto-Friendly (7 g net carbs or less per serving) and Sugar-Conscious (4 g sugar or less).
     */
    static List<String> healthLabels(Set<String> tags, Map<String, Double> perServing) {
        List<String> labels = new ArrayList<>();
        for (Map.Entry<String, List<String>> rule : HEALTH_RULES.entrySet()) {
            boolean ok = true;
            for (String tag : rule.getValue()) ok &= !tags.contains(tag);
            if (ok) labels.add(rule.getKey());
        }
        if (get(perServing, "CHOCDF") - get(perServing, "FIBTG") <= 7) labels.add("Keto-Friendly");
        if (get(perServing, "SUGAR") <= 4) labels.add("Sugar-Conscious");
        return labels;
    }

    static List<String> cautions(Set<String> tags) {
        Set<String> out = new LinkedHashSet<>();
        for (String tag : tags) if (CAUTIONS.containsKey(tag)) out.add(CAUTIONS.get(tag));
        return new ArrayList<>(out);
    }

    static double get(Map<String, Double> m, String key) {
        Double v = m.get(key);
        return v == null ? 0 : v;
    }

    @SuppressWarnings("unchecked")
    static List<String> strings(Object list) {
        List<String> out = new ArrayList<>();
        if (list != null) for (Object o : (List<Object>) list) out.add((String) o);
        return out;
    }

    /** One food of foods.json. */
    final class Food {
        final String id, label, category, categoryLabel, brand, upc;
        final int index;
        final Map<String, Double> per100g = new LinkedHashMap<>();
        final List<Measure> measures = new ArrayList<>();
        final Set<String> tags;

        @SuppressWarnings("unchecked")
        Food(Map<String, Object> json, List<Object> order, int index) {
            this.index = index;
            id = (String) json.get("id");
            label = (String) json.get("label");
            category = (String) json.get("category");
            categoryLabel = "Generic meals".equals(category) || "Fast foods".equals(category) ? "meal" : "food";
            brand = (String) json.get("brand");
            upc = (String) json.get("upc");
            List<Object> values = (List<Object>) json.get("n");
            for (int k = 0; k < order.size(); k++) per100g.put((String) order.get(k), (Double) values.get(k));
            for (Object m : (List<Object>) json.get("measures")) measures.add(new Measure((List<Object>) m));
            // Every food can also be weighed in these
            String[][] standard = {{"Gram", "1"}, {"Ounce", "28.3495"}, {"Pound", "453.592"}, {"Kilogram", "1000"}};
            for (String[] s : standard) measures.add(new Measure(Arrays.<Object>asList(s[0], Double.valueOf(s[1]))));
            tags = new LinkedHashSet<>(strings(json.get("contains")));
        }

        String foodId() {
            return "food_" + id;
        }

        long fatSecretId() {
            return 30001 + index;
        }

        Measure measure(String uri) {
            for (Measure m : measures) if (m.uri().equals(uri)) return m;
            return null;
        }

        Measure measureNamed(String name) {
            for (Measure m : measures) if (m.label.equals(name)) return m;
            return null;
        }
    }

    /** A measure: ["Whole", 182] or ["Whole", 182, {"small": 149, "large": 223}] in foods.json. */
    static final class Measure {
        final String label;
        final double weight;
        final Map<String, Double> qualifiers = new LinkedHashMap<>();

        @SuppressWarnings("unchecked")
        Measure(List<Object> json) {
            label = (String) json.get(0);
            weight = ((Number) json.get(1)).doubleValue();
            if (json.size() > 2) {
                for (Map.Entry<String, Object> q : ((Map<String, Object>) json.get(2)).entrySet()) {
                    qualifiers.put(q.getKey(), (Double) q.getValue());
                }
            }
        }

        String uri() {
            return ONTOLOGY + "Measure_" + label.toLowerCase(Locale.ROOT).replace(' ', '_');
        }

        static String qualifierUri(String name) {
            return ONTOLOGY + "Qualifier_" + name.toLowerCase(Locale.ROOT).replace(' ', '_');
        }
    }

    /** One recipe of recipes.json; its totals and labels come from its foods. */
    final class Recipe {
        final String id, label;
        final int yield;
        final double totalTime, totalWeight, calories;
        final List<String> cuisineType, mealType, dishType, lines = new ArrayList<>();
        final List<Object[]> ingredients = new ArrayList<>();
        final Map<String, Double> totals = new LinkedHashMap<>();
        final Set<String> tags = new LinkedHashSet<>();
        final List<String> dietLabels, healthLabels;

        @SuppressWarnings("unchecked")
        Recipe(Map<String, Object> json) {
            id = (String) json.get("id");
            label = (String) json.get("label");
            yield = ((Double) json.get("yield")).intValue();
            totalTime = (Double) json.get("totalTime");
            cuisineType = strings(json.get("cuisineType"));
            mealType = strings(json.get("mealType"));
            dishType = strings(json.get("dishType"));
            double weight = 0;
            for (Object o : (List<Object>) json.get("ingredients")) {
                List<Object> row = (List<Object>) o;
                Food food = foodsById.get("food_" + row.get(1));
                if (food == null) throw new IllegalStateException("Recipe " + id + ": no food " + row.get(1));
                double grams = (Double) row.get(2);
                lines.add((String) row.get(0));
                ingredients.add(new Object[]{row.get(0), food, grams});
                add(totals, scale(food.per100g, grams));
                tags.addAll(food.tags);
                weight += grams;
            }
            totalWeight = weight;
            calories = get(totals, "ENERC_KCAL");
            Map<String, Double> perServing = scale(totals, 100.0 / yield);
            dietLabels = dietLabels(perServing);
            healthLabels = healthLabels(tags, perServing);
        }

        /** All the text a query can match. */
        String searchText() {
            StringBuilder b = new StringBuilder(label);
            for (String s : lines) b.append(' ').append(s);
            for (Object[] ing : ingredients) b.append(' ').append(((Food) ing[1]).label);
            for (List<String> list : Arrays.asList(cuisineType, mealType, dishType, dietLabels)) {
                for (String s : list) b.append(' ').append(s);
            }
            return b.toString();
        }
    }
}
