package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubs.server.StubServers.base;
import static stubs.server.StubServers.send;

/**
 * Replacement of Open Food Facts' api/v0/product/{barcode}.json: the packaged food with that
 * barcode, nutriments per 100 g and, when the food has a "Serving" measure, per serving.
 */
final class OpenFoodFactsApi {

    private final DataSet data;

    OpenFoodFactsApi(DataSet data) {
        this.data = data;
    }

    void answer(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String code = path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.json$", "");
        DataSet.Food food = data.foodByBarcode(code);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", code);
        if (food == null) {
            out.put("status", 0);
            out.put("status_verbose", "product not found");
            send(exchange, 200, out);
            return;
        }
        Map<String, Object> nutriments = new LinkedHashMap<>();
        nutriments.put("energy_unit", "kcal");
        put(nutriments, "_100g", food.per100g);
        DataSet.Measure serving = food.measureNamed("Serving");
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("code", food.upc);
        product.put("product_name", food.label);
        product.put("brands", food.brand);
        // Unlike the real service, whose image links point at its own image host, this link points
        // at the /images/ path of whichever host the client reached here.
        product.put("image_url", base(exchange) + "images/" + food.foodId() + ".jpg");
        if (serving != null) {
            product.put("serving_size", Json.write(DataSet.round(serving.weight, 1)) + " g");
            product.put("serving_quantity", serving.weight);
            put(nutriments, "_serving", DataSet.scale(food.per100g, serving.weight));
        }
        product.put("nutriments", nutriments);
        out.put("status", 1);
        out.put("status_verbose", "product found");
        out.put("product", product);
        send(exchange, 200, out);
    }

    /** Open Food Facts names; energy also in kJ, sodium and salt in grams. */
    private static void put(Map<String, Object> nutriments, String suffix, Map<String, Double> n) {
        double kcal = DataSet.get(n, "ENERC_KCAL");
        nutriments.put("energy-kcal" + suffix, DataSet.round(kcal, 2));
        nutriments.put("energy-kj" + suffix, DataSet.round(kcal * 4.184, 2));
        nutriments.put("energy" + suffix, DataSet.round(kcal * 4.184, 2));
        nutriments.put("fat" + suffix, DataSet.round(DataSet.get(n, "FAT"), 2));
        nutriments.put("saturated-fat" + suffix, DataSet.round(DataSet.get(n, "FASAT"), 2));
        nutriments.put("carbohydrates" + suffix, DataSet.round(DataSet.get(n, "CHOCDF"), 2));
        nutriments.put("sugars" + suffix, DataSet.round(DataSet.get(n, "SUGAR"), 2));
        nutriments.put("fiber" + suffix, DataSet.round(DataSet.get(n, "FIBTG"), 2));
        nutriments.put("proteins" + suffix, DataSet.round(DataSet.get(n, "PROCNT"), 2));
        nutriments.put("sodium" + suffix, DataSet.round(DataSet.get(n, "NA") / 1000, 4));
        nutriments.put("salt" + suffix, DataSet.round(DataSet.get(n, "NA") * 2.5 / 1000, 4));
    }
}
