/*
 * Builds the app's Retrofit clients the way its dependency module does and checks one response
 * from each outside API against the model getters that the screens use. buildClients runs before
 * each test and creates the context, the HTTP cache and both interfaces through the generated
 * factory methods, so every test starts with fresh clients that share one cache. The calls return
 * RxJava Observables of Response; body blocks for the single emission and requires HTTP 200 before
 * it returns the parsed model. The food parser tests build their query through parse. The token
 * and steps test builds its services through ServiceGenerator, fetching a token first and then
 * using it for the steps call.
 */
package com.jalrorex.healthydiet.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.AccessToken;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.api.LoginService;
import com.jalrorex.healthydiet.api.ServiceGenerator;
import com.jalrorex.healthydiet.di.AppModule;
import com.jalrorex.healthydiet.di.AppModule_GetApiInterfaceFactory;
import com.jalrorex.healthydiet.di.AppModule_GetApiInterfaceForPostFactory;
import com.jalrorex.healthydiet.di.AppModule_GetCacheFactory;
import com.jalrorex.healthydiet.di.AppModule_ProvideContextFactory;
import com.jalrorex.healthydiet.fatsecret.RequestBuilderFatSecret;
import com.jalrorex.healthydiet.model.FoodDetail;
import com.jalrorex.healthydiet.model.FoodJsonBody;
import com.jalrorex.healthydiet.model.FoodNew;
import com.jalrorex.healthydiet.model.IngrediantItem;
import com.jalrorex.healthydiet.model.Nutriments;
import com.jalrorex.healthydiet.model.Product;
import com.jalrorex.healthydiet.model.RecipeHitsDetail;
import com.jalrorex.healthydiet.model.RecipeResponseForFragment;
import com.jalrorex.healthydiet.model.fatsecretsearch.FoodItem;
import com.jalrorex.healthydiet.model.fatsecretsearch.Foods;
import com.jalrorex.healthydiet.model.fitbit.ActivitiesStepsItem;
import com.jalrorex.healthydiet.model.search_new.HintsItem;
import com.jalrorex.healthydiet.model.search_new.MeasuresItem;
import com.jalrorex.healthydiet.model.search_new.SearchNewResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cache;
import retrofit2.Response;
import rx.Observable;

/**
 * One answer of each outside API a job reads, fetched from the replacement servers through the
 * Retrofit interfaces as AppModule and ServiceGenerator build them, and the model fields the
 * screens then read.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiShapesTest {

    /**
     * Used by most tests and recreated in buildClients before each one.
     */
    private ApiInterface api;
    /**
     * Used only for the nutrient-detail POST.
     */
    private APIInterfaceForPost apiForPost;

    @Before
    public void buildClients() {
        Application app = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule();
        // Called for its effect on the module; its return value is not kept.
        AppModule_ProvideContextFactory.proxyProvideContext(module, app);
        // The same cache instance is passed to both interfaces.
        Cache cache = AppModule_GetCacheFactory.proxyGetCache(module, app);
        api = AppModule_GetApiInterfaceFactory.proxyGetApiInterface(module, cache);
        apiForPost = AppModule_GetApiInterfaceForPostFactory.proxyGetApiInterfaceForPost(module, cache);
    }

    /**
     * toBlocking().single() throws if the call emits no item or more than one. A non-200 code
     * fails the assertion before the body is read, so a body from an error answer never reaches a
     * test.
     */
    private static <T> T body(Observable<Response<T>> call) {
        Response<T> response = call.toBlocking().single();
        assertEquals(200, response.code());
        return response.body();
    }

    /** The food parser's parameters as FoodDatabaseRepository.searchFood sends them. */
    private SearchNewResponse parse(String ingr) {
        // A LinkedHashMap keeps insertion order, so the query parameters go out in the order they
        // are put here.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("nutrition-type", "logging");
        params.put("ingr", ingr);
        params.put("app_id", "YOUR_APP_ID");
        params.put("app_key", "YOUR_APP_KEY");
        return body(api.searchFoodNew(params));
    }

    @Test
    public void recipeSearchForTheRecipesTab() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("q", "chicken");
        map.put("app_id", "YOUR_APP_ID");
        map.put("app_key", "YOUR_APP_KEY");
        map.put("from", "0");
        map.put("to", "100");
        RecipeResponseForFragment response = body(api.callGetRecipesForFragment(map));

        assertEquals("chicken", response.getQuery());
        assertFalse(response.getHits().isEmpty());
        RecipeHitsDetail recipe = response.getHits().get(0).getRecipe();
        assertTrue(recipe.getLabel().toLowerCase().contains("chicken"));
        assertTrue(recipe.getYield() > 0 && recipe.getTotalWeight() > 0);
        // The recipe's calorie figure and its total energy quantity must agree to within 0.01.
        assertEquals(recipe.getCalories(), recipe.getTotalNutrients().getEnergy().getQuantity(), 0.01);
        assertEquals("g", recipe.getTotalNutrients().getProtien().getUnit());
        assertTrue(recipe.getTotalNutrients().getProtien().getQuantity() > 0);
        assertFalse(recipe.getMealType().get(0).isEmpty());
        assertNotNull(recipe.getDietLabels());
    }

    @Test
    public void foodParserPagesThroughItsNextLink() {
        SearchNewResponse first = parse("cooked");
        // The first page holds 20 hints and a next link. The page fetched from that href holds 2
        // hints and no links, which ends the paging.
        assertEquals(20, first.getHints().size());
        HintsItem hint = first.getHints().get(0);
        assertTrue(hint.getFood().getLabel().toLowerCase().contains("cooked"));
        assertTrue(hint.getFood().getNutrients().getENERCKCAL() > 0);
        assertNotNull(hint.getFood().getCategory());
        assertFalse(hint.getMeasures().isEmpty());
        String next = first.getLinks().getNext().getHref();

        SearchNewResponse more = body(api.searchMoreFood(next));
        assertEquals(2, more.getHints().size());
        assertNull(more.getLinks());
    }

    @Test
    public void nutrientsOfAParsedFoodAndMeasure() {
        HintsItem hint = parse("apple").getHints().get(0);
        // As AddFoodNewActivity hands the hit on: the food copied through Gson into FoodNew.
        FoodNew food = new Gson().fromJson(new Gson().toJson(hint.getFood()), FoodNew.class);
        MeasuresItem measure = hint.getMeasures().get(0);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("app_id", "YOUR_APP_ID");
        params.put("app_key", "YOUR_APP_KEY");
        // The POST body lists one ingredient built from the first measure's URI and the copied
        // food id.
        FoodDetail detail = apiForPost.foodDetailAPI(params, new FoodJsonBody(1,
                Collections.singletonList(new IngrediantItem(1, measure.getUri(), food.getFoodId()))))
                .toBlocking().single();

        // Energy is given per 100 g and scaled by the measure's weight. For example, 52 kcal per
        // 100 g and a 182 g measure give 52 × 182 / 100 = 94.64, so the detail must report 95
        // calories after rounding and 94.64 as the energy quantity.
        double kcal = hint.getFood().getNutrients().getENERCKCAL() * measure.getWeight() / 100;
        assertEquals(Math.round(kcal), detail.getCalories());
        assertEquals(kcal, detail.getTotalNutrients().getEnergy().getQuantity(), 0.01);
        // The total weight must equal the single measure's weight.
        assertEquals(measure.getWeight(), detail.getTotalWeight(), 0.01);
        assertTrue(detail.getTotalNutrients().getCarbs().getQuantity() > 0);
        assertNotNull(detail.getHealthLabels());
    }

    @Test
    public void fatSecretFoodSearch() throws Exception {
        // Builds page 0 of a "chicken" search URL and fetches it as a full URL.
        String url = new RequestBuilderFatSecret().buildFoodsSearchUrl("chicken", 0);
        Foods foods = body(api.searchFoods(url)).getFoods();

        // The total result count equals the size of this page, so every result fits on one page.
        assertEquals(foods.getFood().size(), Integer.parseInt(foods.getTotalResults()));
        FoodItem item = foods.getFood().get(0);
        assertTrue(item.getFoodName().toLowerCase().contains("chicken"));
        assertTrue(item.getFoodId() > 0);
        // The shape AddFoodNewActivity keeps: "Per 100g - Calories: ...kcal | Fat: ...".
        String[] parts = item.getFoodDescription().split("\\|")[0].split("-");
        assertTrue(parts[1].split(":").length > 1);
    }

    @Test
    public void openFoodFactsProduct() {
        // The product is fetched by its full JSON URL.
        Product product = body(api.searchFoodUsingUPC(
                "https://world.openfoodfacts.org/api/v0/product/2000001000014.json")).getProduct();

        assertEquals("Crunchy Oat Granola", product.getProductName());
        assertEquals("Morning Field", product.getBrands());
        assertTrue(product.getServingSize().startsWith("40"));
        Nutriments nutriments = product.getNutriments();
        assertEquals("kcal", nutriments.getEnergyUnit());
        // The per-serving values are the per-100 g values scaled by a 40 g serving: 471 × 40 / 100
        // = 188.4 kcal, and 10 × 40 / 100 = 4 g of protein.
        assertEquals(471, nutriments.getEnergyKclPer100G(), 0.01);
        assertEquals(188.4, nutriments.getEnergyKcalServing(), 0.01);
        assertEquals(10, nutriments.getProtein100g(), 0.01);
        assertEquals(4, nutriments.getProteinsServing(), 0.01);
    }

    @Test
    public void fitbitTokenThenTodaysSteps() {
        // Exchanges an authorization code for a token, whose refresh token must be present.
        AccessToken token = body(ServiceGenerator.createService(LoginService.class, "YOUR_FITBIT_CLIENT_ID", "YOUR_FITBIT_CLIENT_SECRET")
                .getAccessToken("YOUR_FITBIT_CLIENT_ID", "YOUR_FITBIT_CLIENT_SECRET", "healthydiet://fitbit", "authorization_code", "code1"));
        assertNotNull(token.getRefresh_token());

        // Today is formatted as yyyy-MM-dd in the default time zone, and the steps call must
        // return exactly one entry for that day.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The steps service is built with the access token from the exchange and queries the
        // token's own user id.
        List<ActivitiesStepsItem> steps = body(ServiceGenerator.createServiceForSteps(LoginService.class, token.getAccess_token())
                .getFitBitStepsForOneDay(token.getUser_id(), today)).getActivitiesSteps();
        assertEquals(1, steps.size());
        // Step values arrive as strings, so they are parsed before they are compared.
        assertTrue(Integer.parseInt(steps.get(0).getValue()) > 0);
    }
}
