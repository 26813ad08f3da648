/*
 * Dispatches on the method parameter and answers foods.search, food.get and
 * food.find_id_for_barcode from the DataSet, replying with maps that carry FatSecret's field
 * names.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.server.StubServers.base;
import static stubs.server.StubServers.first;
import static stubs.server.StubServers.number;
import static stubs.server.StubServers.params;
import static stubs.server.StubServers.send;

/**
 * Replacement of the FatSecret REST server (rest/server.api) for the methods the app signs:
 * foods.search, food.get and food.find_id_for_barcode. The OAuth signature is not checked.
 * Numbers come as strings, as FatSecret sends them.
 */
final class FatSecretApi {

    private final DataSet data;

    FatSecretApi(DataSet data) {
        this.data = data;
    }

    /**
     * The format parameter is never read, so replies are JSON even without format=json, whereas
     * the real FatSecret server answers in XML unless JSON is asked for.
     */
    void answer(HttpExchange exchange) throws Exception {
        Map<String, List<String>> p = params(exchange);
        String method = first(p, "method");
        if ("foods.search".equals(method)) {
            search(exchange, p);
        } else if ("food.get".equals(method)) {
            DataSet.Food food = data.foodByFatSecretId(Long.parseLong(first(p, "food_id")));
            if (food == null) {
                send(exchange, 200, failure(106, "Invalid ID: food_id '" + first(p, "food_id") + "' does not exist"));
            } else {
                send(exchange, 200, Collections.singletonMap("food", food(food, base(exchange))));
            }
        } else if ("food.find_id_for_barcode".equals(method)) {
            DataSet.Food food = data.foodByBarcode(first(p, "barcode"));
            String id = food == null ? "0" : String.valueOf(food.fatSecretId());
            send(exchange, 200, Collections.singletonMap("food_id", Collections.singletonMap("value", id)));
        } else {
            send(exchange, 200, failure(3, "Unknown method: '" + method + "'"));
        }
    }

    /** search_expression matched against food names and brands; page_number counts from 0. */
    private void search(HttpExchange exchange, Map<String, List<String>> p) throws Exception {
        List<DataSet.Food> found = data.searchFoods(first(p, "search_expression"));
        int max = Math.min(50, Math.max(1, number(p, "max_results", 20)));
        int page = Math.max(0, number(p, "page_number", 0));
        List<Object> items = new ArrayList<>();
        for (int k = page * max; k < Math.min((page + 1) * max, found.size()); k++) {
            DataSet.Food food = found.get(k);
            Map<String, Object> item = header(food, base(exchange));
            item.put("food_description", String.format(Locale.US,
                    "Per 100g - Calories: %skcal | Fat: %sg | Carbs: %sg | Protein: %sg",
                    num(food.per100g.get("ENERC_KCAL")), num(food.per100g.get("FAT")),
                    num(food.per100g.get("CHOCDF")), num(food.per100g.get("PROCNT"))));
            items.add(item);
        }
        Map<String, Object> foods = new LinkedHashMap<>();
        if (!items.isEmpty()) foods.put("food", items);
        foods.put("max_results", String.valueOf(max));
        foods.put("page_number", String.valueOf(page));
        foods.put("total_results", String.valueOf(found.size()));
        send(exchange, 200, Collections.singletonMap("foods", foods));
    }

    private static Map<String, Object> header(DataSet.Food food, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("food_id", String.valueOf(food.fatSecretId()));
        m.put("food_name", food.label);
        m.put("brand_name", food.brand);
        m.put("food_type", food.brand == null ? "Generic" : "Brand");
        m.put("food_url", base + "rest/server.api?method=food.get&food_id=" + food.fatSecretId());
        return m;
    }

    /** The food with one serving per measure (and qualifier), plus 100 g and 1 oz. */
    private static Map<String, Object> food(DataSet.Food food, String base) {
        List<Object> servings = new ArrayList<>();
        for (DataSet.Measure m : food.measures) {
            String name = m.label.toLowerCase(Locale.ROOT);
            if (m.label.equals("Gram")) {
                servings.add(serving(food, servings.size(), "100 g", "g", 100, 100));
            } else if (m.label.equals("Ounce")) {
                servings.add(serving(food, servings.size(), "1 oz", "oz", 1, m.weight));
            } else if (!m.label.equals("Pound") && !m.label.equals("Kilogram")) {
                if (m.qualifiers.isEmpty()) servings.add(serving(food, servings.size(), "1 " + name, name, 1, m.weight));
                for (Map.Entry<String, Double> q : m.qualifiers.entrySet()) {
                    servings.add(serving(food, servings.size(), "1 " + q.getKey(), q.getKey(), 1, q.getValue()));
                }
            }
        }
        Map<String, Object> m = header(food, base);
        m.put("servings", Collections.singletonMap("serving", servings.size() == 1 ? servings.get(0) : servings));
        return m;
    }

    private static Map<String, Object> serving(DataSet.Food food, int index, String description, String measurement,
                                               double units, double grams) {
        Map<String, Double> n = DataSet.scale(food.per100g, grams);
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("serving_id", String.valueOf(food.fatSecretId() * 100 + index));
        s.put("serving_description", description);
        s.put("measurement_description", measurement);
        s.put("number_of_units", String.format(Locale.US, "%.3f", units));
        s.put("metric_serving_amount", String.format(Locale.US, "%.3f", grams));
        s.put("metric_serving_unit", "g");
        s.put("calories", String.valueOf(Math.round(n.get("ENERC_KCAL"))));
        s.put("carbohydrate", num(n.get("CHOCDF")));
        s.put("protein", num(n.get("PROCNT")));
        s.put("fat", num(n.get("FAT")));
        s.put("saturated_fat", num(n.get("FASAT")));
        s.put("monounsaturated_fat", num(n.get("FAMS")));
        s.put("cholesterol", num(n.get("CHOLE")));
        s.put("sodium", num(n.get("NA")));
        s.put("fiber", num(n.get("FIBTG")));
        s.put("sugar", num(n.get("SUGAR")));
        // Calcium and iron as percent of the daily value (1000 mg and 18 mg)
        s.put("calcium", num(n.get("CA") / 10));
        s.put("iron", num(n.get("FE") / 18 * 100));
        return s;
    }

    private static Map<String, Object> failure(int code, String message) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("code", code);
        e.put("message", message);
        return Collections.singletonMap("error", e);
    }

    /** Up to two decimals, no trailing zeros: 13.81, 52, 0.2. */
    private static String num(double v) {
        String s = String.format(Locale.US, "%.2f", v);
        return s.contains(".") ? s.replaceAll("0+$", "").replaceAll("\\.$", "") : s;
    }
}
