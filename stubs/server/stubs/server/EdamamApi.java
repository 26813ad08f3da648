/*
 * Answers recipe search, recipe lookup, food auto-complete, the food parsers and the nutrients
 * post from the in-memory DataSet given to the constructor. Each reply is built as nested maps and
 * passed to send. Search and the parser page through their matches by offset, and nutrients sums
 * per-100 g values scaled to each posted amount.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.StubServers.all;
import static stubs.server.StubServers.base;
import static stubs.server.StubServers.error;
import static stubs.server.StubServers.first;
import static stubs.server.StubServers.number;
import static stubs.server.StubServers.params;
import static stubs.server.StubServers.send;

/**
 * Replacement of the recipe and food database API at ApiConstants.BASEURL: recipe search with the
 * app's filters and from/to paging, one recipe by id, food auto-complete, the food parsers (text or
 * barcode, 20 hints a page with a next link) and nutrients of posted food amounts.
 */
final class EdamamApi {

    private static final int FOOD_PAGE = 20;
    private static final Pattern QUANTITY = Pattern.compile("^\\s*(\\d+(?:\\.\\d+)?)\\s+(.*)$");

    private final DataSet data;

    EdamamApi(DataSet data) {
        this.data = data;
    }

    /**
     * GET search: q (every recipe when empty; otherwise recipes matching any of its words, the
     * best matches first), diet and health (all must hold), cuisineType, mealType and dishType
     * (any may hold), calories per serving, time and ingr (ranges "a-b", "a+" or a maximum),
     * excluded, and from/to.
     */
    void search(HttpExchange exchange) throws Exception {
        // Only q, the filters and from/to are read, so app_id and app_key are never checked,
        // whereas the real Edamam API refuses requests without valid ones.
        Map<String, List<String>> p = params(exchange);
        String q = first(p, "q");
        List<String> words = DataSet.words(q);
        List<DataSet.Recipe> found = new ArrayList<>();
        final Map<DataSet.Recipe, Integer> score = new LinkedHashMap<>();
        for (DataSet.Recipe r : data.recipes) {
            int s = DataSet.countMatches(words, r.searchText());
            if ((words.isEmpty() || s > 0) && passes(r, p)) {
                found.add(r);
                score.put(r, s);
            }
        }
        Collections.sort(found, (a, b) -> score.get(b) - score.get(a));
        int from = Math.max(0, number(p, "from", 0));
        int to = Math.max(from, number(p, "to", from + 10));
        List<Object> hits = new ArrayList<>();
        for (int k = from; k < Math.min(to, found.size()); k++) {
            hits.add(Collections.singletonMap("recipe", recipeJson(found.get(k), base(exchange))));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("q", q == null ? "" : q);
        out.put("from", from);
        out.put("to", Math.min(to, found.size()));
        out.put("more", to < found.size());
        out.put("count", found.size());
        out.put("hits", hits);
        send(exchange, 200, out);
    }

    private boolean passes(DataSet.Recipe r, Map<String, List<String>> p) {
        for (String diet : all(p, "diet")) if (!containsIgnoreCase(r.dietLabels, diet)) return false;
        for (String health : all(p, "health")) if (!containsIgnoreCase(r.healthLabels, health)) return false;
        if (!anyOf(all(p, "cuisineType"), r.cuisineType) || !anyOf(all(p, "dishType"), r.dishType)) return false;
        List<String> meals = all(p, "mealType");
        boolean meal = meals.isEmpty();
        for (String m : meals) {
            for (String own : r.mealType) meal |= Arrays.asList(own.split("/")).contains(m.toLowerCase(Locale.ROOT));
        }
        if (!meal) return false;
        for (String excluded : all(p, "excluded")) {
            if (r.searchText().toLowerCase(Locale.ROOT).contains(excluded.toLowerCase(Locale.ROOT))) return false;
        }
        return inRange(first(p, "calories"), r.calories / r.yield) && inRange(first(p, "time"), r.totalTime)
                && inRange(first(p, "ingr"), r.ingredients.size());
    }

    private static boolean containsIgnoreCase(List<String> list, String value) {
        for (String s : list) if (s.equalsIgnoreCase(value)) return true;
        return false;
    }

    private static boolean anyOf(List<String> wanted, List<String> own) {
        if (wanted.isEmpty()) return true;
        for (String w : wanted) if (containsIgnoreCase(own, w)) return true;
        return false;
    }

    /** "a-b", "a+" or "b" (a maximum); an absent range lets everything pass. */
    static boolean inRange(String range, double value) {
        if (range == null || range.trim().isEmpty()) return true;
        String r = range.trim();
        try {
            if (r.endsWith("+")) return value >= Double.parseDouble(r.substring(0, r.length() - 1));
            int dash = r.indexOf('-', 1);
            if (dash < 0) return value <= Double.parseDouble(r);
            return value >= Double.parseDouble(r.substring(0, dash)) && value <= Double.parseDouble(r.substring(dash + 1));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Bad range: " + range);
        }
    }

    /** GET get?rId=: one recipe by its id. */
    void get(HttpExchange exchange) throws Exception {
        String id = first(params(exchange), "rId");
        for (DataSet.Recipe r : data.recipes) {
            if (r.id.equals(id)) {
                send(exchange, 200, Collections.singletonMap("recipe", recipeJson(r, base(exchange))));
                return;
            }
        }
        send(exchange, 404, error("not_found", "No recipe " + id));
    }

    private static Map<String, Object> recipeJson(DataSet.Recipe r, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uri", DataSet.ONTOLOGY + "recipe_" + r.id);
        m.put("label", r.label);
        m.put("image", base + "images/" + r.id + ".jpg");
        // Every recipe reports this same fixed source, where the real API gives each recipe's own
        // publisher.
        m.put("source", "Healthy Diet Kitchen");
        // The url leads back to this server's get endpoint, not to the publisher's recipe page as
        // in the real API.
        m.put("url", base + "get?rId=" + r.id);
        m.put("yield", r.yield);
        m.put("dietLabels", r.dietLabels);
        m.put("healthLabels", r.healthLabels);
        m.put("cautions", DataSet.cautions(r.tags));
        m.put("ingredientLines", r.lines);
        List<Object> ingredients = new ArrayList<>();
        for (Object[] ing : r.ingredients) {
            DataSet.Food food = (DataSet.Food) ing[1];
            Map<String, Object> i = new LinkedHashMap<>();
            i.put("text", ing[0]);
            i.put("weight", ing[2]);
            i.put("food", food.label);
            i.put("foodId", food.foodId());
            i.put("foodCategory", food.category);
            ingredients.add(i);
        }
        m.put("ingredients", ingredients);
        m.put("calories", DataSet.round(r.calories, 3));
        m.put("totalWeight", r.totalWeight);
        m.put("totalTime", r.totalTime);
        m.put("cuisineType", r.cuisineType);
        m.put("mealType", r.mealType);
        m.put("dishType", r.dishType);
        m.put("totalNutrients", DataSet.nutrientsJson(r.totals));
        return m;
    }

    /** GET auto-complete?q=&limit=: food names with a word starting with q. */
    void autoComplete(HttpExchange exchange) throws Exception {
        Map<String, List<String>> p = params(exchange);
        String q = first(p, "q") == null ? "" : first(p, "q").trim().toLowerCase(Locale.ROOT);
        int limit = number(p, "limit", 10);
        Set<String> names = new LinkedHashSet<>();
        for (DataSet.Food food : data.foods) {
            String label = food.label.toLowerCase(Locale.ROOT);
            if (!q.isEmpty() && names.size() < limit && (label.startsWith(q) || label.contains(" " + q))) names.add(label);
        }
        send(exchange, 200, new ArrayList<>(names));
    }

    /** api/food-database/parser, api/food-database/v2/parser and api/food-database/nutrients. */
    void foodDatabase(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/nutrients") && "POST".equals(exchange.getRequestMethod())) {
            nutrients(exchange);
        } else if (path.endsWith("/v2/parser")) {
            parser(exchange, true);
        } else if (path.endsWith("/parser")) {
            parser(exchange, false);
        } else {
            send(exchange, 404, error("not_found", path));
        }
    }

    /**
     * ingr: foods whose name holds every word (a leading number is the quantity; the first food
     * the text names in full is the parsed one); upc: the food with that barcode, 404 when none. session is the offset of the page; the next link asks for
     * the following one.
     */
    private void parser(HttpExchange exchange, boolean v2) throws Exception {
        Map<String, List<String>> p = params(exchange);
        String upc = first(p, "upc"), ingr = first(p, "ingr");
        List<DataSet.Food> foods = new ArrayList<>();
        double quantity = 1;
        String text;
        if (upc != null) {
            text = upc;
            DataSet.Food food = data.foodByBarcode(upc);
            if (food == null) {
                send(exchange, 404, error("not_found", "No food found for upc " + upc));
                return;
            }
            foods.add(food);
        } else if (ingr != null) {
            text = ingr;
            Matcher m = QUANTITY.matcher(ingr);
            if (m.matches()) {
                quantity = Double.parseDouble(m.group(1));
                ingr = m.group(2);
            }
            foods = data.searchFoods(ingr);
        } else {
            throw new IllegalArgumentException("Either ingr or upc is required");
        }
        String base = base(exchange);
        List<Object> parsed = new ArrayList<>();
        for (DataSet.Food food : foods) {
            if (upc != null || DataSet.countMatches(DataSet.words(food.label), ingr) == DataSet.words(food.label).size()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("food", foodJson(food));
                item.put("quantity", quantity);
                item.put("measure", measureJson(food.measures.get(0), v2));
                parsed.add(item);
                break;
            }
        }
        int offset = Math.max(0, number(p, "session", 0));
        List<Object> hints = new ArrayList<>();
        for (int k = offset; k < Math.min(offset + FOOD_PAGE, foods.size()); k++) {
            DataSet.Food food = foods.get(k);
            List<Object> measures = new ArrayList<>();
            for (DataSet.Measure measure : food.measures) measures.add(measureJson(measure, v2));
            Map<String, Object> hint = new LinkedHashMap<>();
            hint.put("food", foodJson(food));
            hint.put("measures", measures);
            hints.add(hint);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("text", text);
        out.put("parsed", parsed);
        out.put("hints", hints);
        if (offset + FOOD_PAGE < foods.size()) {
            String query = exchange.getRequestURI().getRawQuery().replaceAll("(^|&)session=[^&]*", "");
            Map<String, Object> next = new LinkedHashMap<>();
            next.put("title", "Next page");
            next.put("href", base + exchange.getRequestURI().getPath().substring(1) + "?" + query
                    + "&session=" + (offset + FOOD_PAGE));
            out.put("_links", Collections.singletonMap("next", next));
        }
        send(exchange, 200, out);
    }

    private static Map<String, Object> foodJson(DataSet.Food food) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("foodId", food.foodId());
        f.put("uri", DataSet.ONTOLOGY + food.foodId());
        f.put("label", food.label);
        Map<String, Object> n = new LinkedHashMap<>();
        for (String code : Arrays.asList("ENERC_KCAL", "PROCNT", "FAT", "CHOCDF", "FIBTG")) {
            n.put(code, food.per100g.get(code));
        }
        f.put("nutrients", n);
        f.put("brand", food.brand);
        f.put("category", food.category);
        f.put("categoryLabel", food.categoryLabel);
        return f;
    }

    /** v2: qualified = [{qualifiers: [{uri, label}], weight}]; the older parser: [[{uri, label}]]. */
    private static Map<String, Object> measureJson(DataSet.Measure measure, boolean v2) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uri", measure.uri());
        m.put("label", measure.label);
        m.put("weight", measure.weight);
        if (!measure.qualifiers.isEmpty()) {
            List<Object> qualified = new ArrayList<>();
            for (Map.Entry<String, Double> q : measure.qualifiers.entrySet()) {
                Map<String, Object> qualifier = new LinkedHashMap<>();
                qualifier.put("uri", DataSet.Measure.qualifierUri(q.getKey()));
                qualifier.put("label", q.getKey());
                if (v2) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("qualifiers", Collections.singletonList(qualifier));
                    item.put("weight", q.getValue());
                    qualified.add(item);
                } else {
                    qualified.add(Collections.singletonList(qualifier));
                }
            }
            m.put("qualified", qualified);
        }
        return m;
    }

    /**
     * POST nutrients {yield, ingredients: [{quantity, measureURI, foodId, qualifiers}]}: the
     * nutrients of quantity × the measure's (or qualifier's) weight of each food, summed.
     */
    @SuppressWarnings("unchecked")
    private void nutrients(HttpExchange exchange) throws Exception {
        Map<String, Object> body = (Map<String, Object>) Json.parse(StubServers.body(exchange));
        int yield = body.get("yield") == null ? 1 : Math.max(1, ((Double) body.get("yield")).intValue());
        Map<String, Double> totals = new LinkedHashMap<>();
        Set<String> tags = new LinkedHashSet<>();
        List<Object> ingredients = new ArrayList<>();
        List<String> foodIds = new ArrayList<>();
        double totalWeight = 0;
        for (Object o : (List<Object>) body.get("ingredients")) {
            Map<String, Object> ing = (Map<String, Object>) o;
            DataSet.Food food = data.foodsById.get((String) ing.get("foodId"));
            if (food == null) {
                send(exchange, 404, error("not_found", "No food " + ing.get("foodId")));
                return;
            }
            DataSet.Measure measure = food.measure((String) ing.get("measureURI"));
            if (measure == null) throw new IllegalArgumentException("No measure " + ing.get("measureURI") + " for " + food.foodId());
            double unit = measure.weight;
            List<String> qualifiers = DataSet.strings(ing.get("qualifiers"));
            for (Map.Entry<String, Double> q : measure.qualifiers.entrySet()) {
                if (qualifiers.contains(DataSet.Measure.qualifierUri(q.getKey()))) unit = q.getValue();
            }
            double quantity = ing.get("quantity") == null ? 1 : ((Number) ing.get("quantity")).doubleValue();
            double grams = quantity * unit;
            Map<String, Double> amount = DataSet.scale(food.per100g, grams);
            DataSet.add(totals, amount);
            tags.addAll(food.tags);
            totalWeight += grams;
            foodIds.add(food.foodId());
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("quantity", quantity);
            item.put("measure", measure.label);
            item.put("foodMatch", food.label);
            item.put("food", food.label);
            item.put("foodId", food.foodId());
            item.put("weight", DataSet.round(grams, 3));
            item.put("retainedWeight", DataSet.round(grams, 3));
            item.put("nutrients", DataSet.nutrientsJson(amount));
            item.put("measureURI", measure.uri());
            item.put("status", "OK");
            ingredients.add(Collections.singletonMap("parsed", Collections.singletonList(item)));
        }
        Map<String, Double> perServing = DataSet.scale(totals, 100.0 / yield);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("uri", DataSet.ONTOLOGY + String.join("_", foodIds));
        out.put("yield", yield);
        out.put("calories", Math.round(DataSet.get(totals, "ENERC_KCAL")));
        out.put("totalWeight", DataSet.round(totalWeight, 3));
        out.put("dietLabels", upper(DataSet.dietLabels(perServing)));
        out.put("healthLabels", upper(DataSet.healthLabels(tags, perServing)));
        out.put("cautions", DataSet.cautions(tags));
        out.put("totalNutrients", DataSet.nutrientsJson(totals));
        out.put("ingredients", ingredients);
        send(exchange, 200, out);
    }

    private static List<String> upper(List<String> labels) {
        List<String> out = new ArrayList<>();
        for (String s : labels) out.add(s.toUpperCase(Locale.ROOT));
        return out;
    }
}
