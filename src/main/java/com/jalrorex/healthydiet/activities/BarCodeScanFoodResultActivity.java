/*
 * Runs a two-stage lookup for one scanned code held in mUpc. The first stage is searchFoodBarCode,
 * answered in searchedDataBarCode or searchFailed. The second is an Open Food Facts request
 * through searchFoodUsingUPC, answered in barCodeScannedFood or searchFailedUsingUpc. A database
 * hit is converted into the HintsNew form and handed to a detail screen. An Open Food Facts
 * product becomes a CustomFood, is passed to the presenter's addCustomFood, and is opened from
 * customFoodAdded. Each hand-off reuses the received intent and finishes this screen.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.model.FoodNew;
import com.jalrorex.healthydiet.model.HintsNew;
import com.jalrorex.healthydiet.model.Measures;
import com.jalrorex.healthydiet.model.Nutriments;
import com.jalrorex.healthydiet.model.Product;
import com.jalrorex.healthydiet.model.QualifierItem;
import com.jalrorex.healthydiet.model.ScanBarCodeResponse;
import com.jalrorex.healthydiet.model.fatsecretsearch.FoodsSearchResponse;
import com.jalrorex.healthydiet.model.search_new.HintsItem;
import com.jalrorex.healthydiet.model.search_new.MeasuresItem;
import com.jalrorex.healthydiet.model.search_new.SearchNewResponse;
import com.jalrorex.healthydiet.model.upc.FatSecretUPCResponse;
import com.jalrorex.healthydiet.presentar.SearchFoodPresenter;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Looks up the code that BarCodeScannerActivity scanned ("upc_code"). The food database is asked
 * first and its first hit opens the same detail screen a search result opens; when it has no
 * hit, Open Food Facts is asked and the product is saved as a custom food and opened. When
 * neither knows the code, the user can create the food by hand. The caller's extras (tag,
 * selected_day, is_meal) are passed on.
 */
public class BarCodeScanFoodResultActivity extends AppCompatActivity implements SearchFoodPresenter.SearchFoodView {

    /**
     * Must be injected before onCreate, which registers this screen as the presenter's view and
     * starts the first search.
     */
    @Inject
    SearchFoodPresenter mSearchFoodPresenter;
    @Inject
    ProgressDialogHandler mProgressDialogHandler;
    /**
     * Set once in onCreate from the upc_code extra. It is used in the status text, in the
     * second-stage request and in every analytics event.
     */
    private String mUpc;
    private TextView mStatusTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_code_scan_food_result);
        setToolbar();
        mStatusTextView = findViewById(R.id.status);
        // Reuses the received intent so the caller's extras reach AddCustomFoodActivity together
        // with type_of_recipe.
        findViewById(R.id.create_food).setOnClickListener(v -> {
            Intent intent = getIntent();
            intent.setClass(getApplicationContext(), AddCustomFoodActivity.class);
            intent.putExtra("type_of_recipe", "Food");
            startActivity(intent);
            finish();
        });
        // Reopens the scanner with the same extras. Finishing here keeps only one result screen on
        // the back stack.
        findViewById(R.id.scan_again).setOnClickListener(v -> {
            Intent intent = getIntent();
            intent.setClass(getApplicationContext(), BarCodeScannerActivity.class);
            startActivity(intent);
            finish();
        });

        mUpc = getIntent().getStringExtra("upc_code");
        mStatusTextView.setText(getString(R.string.bar_code_result_searching) + " " + mUpc);
        mSearchFoodPresenter.setSearchFoodView(this);
        mProgressDialogHandler.showProgressDialog(this);
        mSearchFoodPresenter.searchFoodBarCode(mUpc, true);
    }

    @Override
    public void searchedDataBarCode(SearchNewResponse searchNewResponse) {
        mProgressDialogHandler.dismissDialog();
        // Only the first hint is used. A null or empty hint list counts as no hit and moves on to
        // Open Food Facts.
        if (searchNewResponse.getHints() != null && searchNewResponse.getHints().size() > 0) {
            FireBaseAnalyticsHandler.logEvent("bar_code_food_found", mUpc);
            openFood(searchNewResponse.getHints().get(0));
        } else {
            searchOpenFoodFacts();
        }
    }

    @Override
    public void searchFailed(String errorMsg, boolean isupc) {
        mProgressDialogHandler.dismissDialog();
        // Only the network-connection message is shown as a toast. Every failure here, shown or
        // not, continues to the second lookup.
        if (errorMsg != null && errorMsg.equals("Please check your network connection")) {
            Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_LONG).show();
        }
        searchOpenFoodFacts();
    }

    private void searchOpenFoodFacts() {
        // A dialog is shown again because the callback that led here has already dismissed the
        // first one.
        mProgressDialogHandler.showProgressDialog(this);
        mSearchFoodPresenter.searchFoodUsingUPC("https://world.openfoodfacts.org/api/v0/product/" + mUpc + ".json");
    }

    @Override
    public void barCodeScannedFood(ScanBarCodeResponse scanBarCodeResponse) {
        mProgressDialogHandler.dismissDialog();
        // A missing product, or one that addProduct rejects, ends in the not-found view. When
        // addProduct accepts the product, the screen waits for customFoodAdded instead.
        if (scanBarCodeResponse.getProduct() == null || !addProduct(scanBarCodeResponse.getProduct())) {
            showNotFound();
        }
    }

    @Override
    public void searchFailedUsingUpc(String errorMsg) {
        mProgressDialogHandler.dismissDialog();
        showNotFound();
    }

    private void showNotFound() {
        // The lookup ends here. The screen stays open showing the not-found status and layout.
        FireBaseAnalyticsHandler.logEvent("bar_code_food_not_found", mUpc);
        mStatusTextView.setText(getString(R.string.food_not_found_in_db));
        findViewById(R.id.not_found_layout).setVisibility(View.VISIBLE);
    }

    /**
     * Same hand-over as a tapped search result in AddFoodNewActivity: a meal being built, a
     * planner day, or the diary.
     */
    private void openFood(HintsItem hintsItem) {
        Bundle bundle = new Bundle();
        HintsNew hintsNew = new HintsNew();
        // The food is copied from the search model into FoodNew through a Gson round trip. Fields
        // whose JSON names match carry over and the rest are dropped.
        String food = new Gson().toJson(hintsItem.getFood());
        hintsNew.setFood(new Gson().fromJson(food, FoodNew.class));
        List<Measures> measuresList = new ArrayList<>();
        for (MeasuresItem measuresItem : hintsItem.getMeasures()) {
            Measures measures = new Measures();
            measures.setLabel(measuresItem.getLabel());
            measures.setUri(measuresItem.getUri());
            // A measure with no qualified list gets no qualifiers. Otherwise each qualified entry
            // adds its qualifier list, in order.
            if (measuresItem.getQualified() != null) {
                List<List<QualifierItem>> qualifierItems = new ArrayList<>();
                for (int j = 0; j < measuresItem.getQualified().size(); j++) {
                    qualifierItems.add(measuresItem.getQualified().get(j).getQualifiers());
                }
                measures.setQualified(qualifierItems);
            }
            measuresList.add(measures);
        }
        hintsNew.setMeasures(measuresList);
        bundle.putSerializable("hints", hintsNew);
        bundle.putBoolean("food_from_saved", false);
        // The first measure's label becomes the default MEASURE, which relies on the hint having
        // at least one measure.
        bundle.putString("MEASURE", measuresList.get(0).label);
        bundle.putString("food_name", hintsItem.getFood().getLabel());
        bundle.putString("tag", getIntent().getStringExtra("tag"));
        // The kcal per 100 g value is cast to int, so 52.9 is sent as 52.
        bundle.putInt("calorie_per_hundred_grams", (int) hintsItem.getFood().getNutrients().getENERCKCAL());
        // Putting these keys as null overwrites any values of the same name already on the reused
        // intent when the bundle is merged.
        bundle.putSerializable("food_detail", null);
        bundle.putSerializable("custom_food", null);
        Intent intent = getIntent();
        // is_meal takes priority over selected_day. A meal being built goes to
        // AddFoodToMealActivity even when a day is set; with neither extra, the diary detail
        // screen opens.
        if (getIntent().getBooleanExtra("is_meal", false))
            intent.setClass(getApplicationContext(), AddFoodToMealActivity.class);
        else if (getIntent().getStringExtra("selected_day") != null)
            intent.setClass(getApplicationContext(), FoodDetailForDietActivity.class);
        else
            intent.setClass(getApplicationContext(), FoodDetailForAddFoodActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Builds a custom food from the product the way AddFoodNewActivity does: per serving when the
     * product gives serving energy, otherwise per gram from its 100 g values (kJ turned into
     * kcal). Returns false when the name or the energy is missing.
     */
    private boolean addProduct(Product product) {
        String name = product.getProductName();
        if (name == null || name.isEmpty()) {
            name = product.getBrands();
        }
        Nutriments nutriments = product.getNutriments();
        if (name == null || name.isEmpty() || nutriments == null || nutriments.getEnergyUnit() == null) {
            return false;
        }
        // The unit check ignores case, so "KCAL" or "kJ" pass. Any other unit makes addProduct
        // return false, which ends in the not-found view.
        String energyUnit = nutriments.getEnergyUnit().toLowerCase();
        if (!energyUnit.equals("kcal") && !energyUnit.equals("kj")) {
            return false;
        }
        // Serving mode is decided by the kcal serving value alone, even when the unit is kJ. For a
        // kJ product in serving mode, the kJ serving value is then converted.
        boolean perServing = nutriments.getEnergyKcalServing() != 0;
        double kcal;
        if (perServing) {
            // Dividing kJ by 4.182 gives kcal. For example, 1000 kJ per 100 g gives about 239.1
            // kcal per 100 g.
            kcal = energyUnit.equals("kcal") ? nutriments.getEnergyKcalServing() : nutriments.getEnergyKJServing() / 4.182;
        } else {
            kcal = energyUnit.equals("kcal") ? nutriments.getEnergyKclPer100G() : nutriments.getEnergyKJ100g() / 4.182;
        }
        // Values per 100 g are divided by 100 to store a per-gram food. 239.1 kcal per 100 g
        // becomes 2 in the int calorie field and about 2.39 in kclInString, while a serving is
        // stored as one unit.
        float numbers = perServing ? 1 : 100;
        CustomFood customFood = new CustomFood(name, (int) (kcal / numbers),
                perServing ? "Serving (" + product.getServingSize() + ")" : "Gram",
                String.valueOf((perServing ? nutriments.getFatServing() : nutriments.getFat100g()) / numbers),
                String.valueOf((perServing ? nutriments.getProteinsServing() : nutriments.getProtein100g()) / numbers),
                String.valueOf((perServing ? nutriments.getCarbohydratesServing() : nutriments.getCarbPer100Gram()) / numbers));
        customFood.setImage(product.getImageUrl());
        customFood.setSaturatedfat(String.valueOf((perServing ? nutriments.getSaturatedFatServing() : nutriments.getSaturatedFat100G()) / numbers));
        customFood.setSugars(String.valueOf((perServing ? nutriments.getSugarsServing() : nutriments.getSugar100g()) / numbers));
        customFood.setSodium(String.valueOf((perServing ? nutriments.getSodiumServing() : nutriments.getSodium100G()) / numbers));
        // These four nutrients are not read from the product and are always stored as empty
        // strings.
        customFood.setMonosaturatedfat("");
        customFood.setFibers("");
        customFood.setCalcium("");
        customFood.setIron("");
        // kclInString keeps the fraction that the int calorie field drops. numbers records the
        // unit count: "1" for a serving, "100" for gram mode.
        customFood.kclInString = String.valueOf(kcal / numbers);
        customFood.numbers = perServing ? "1" : "100";
        // True only means the food was passed to the presenter. The hand-off happens later, in
        // customFoodAdded.
        mSearchFoodPresenter.addCustomFood(customFood);
        return true;
    }

    /**
     * Opens the saved custom food with food_from_saved set to true. Unlike openFood, the choice of
     * screen depends only on selected_day.
     */
    @Override
    public void customFoodAdded(CustomFood customFood) {
        FireBaseAnalyticsHandler.logEvent("bar_code_food_added", mUpc);
        Bundle bundle = new Bundle();
        // Putting hints as null overwrites any hints value already on the reused intent.
        bundle.putSerializable("hints", null);
        bundle.putBoolean("food_from_saved", true);
        bundle.putString("food_name", customFood.getCustomfood());
        bundle.putSerializable("custom_food", customFood);
        Intent intent = getIntent();
        // A planner day opens FoodDetailForCounterActivity; any other caller gets
        // FoodDetailCustomFoodActivity.
        if (intent.getStringExtra("selected_day") != null)
            intent.setClass(this, FoodDetailForCounterActivity.class);
        else
            intent.setClass(this, FoodDetailCustomFoodActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public void foodResponse(FoodsSearchResponse foodsSearchResponse) {
    }

    @Override
    public void searchedData(SearchNewResponse searchNewResponse) {
    }

    @Override
    public void searchedAutoData(List<String> responses) {
    }

    @Override
    public void fatSecretFoodResponse(FatSecretUPCResponse scanBarCodeResponse) {
    }

    @Override
    public void fatSecretApiFailed() {
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.scan_food_with_bar_code));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // Non-null because the toolbar was set as the action bar on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
