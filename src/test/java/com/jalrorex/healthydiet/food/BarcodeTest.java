/*
 * Drives the barcode flow under Robolectric. The scan helper opens the search screen for today's
 * breakfast and taps the toolbar item that starts the scanner. It then hands the scanner a decoded
 * result and starts the result screen from the intent the scanner sends. One test waits for the
 * result screen to open the product detail, adds the product and reads the logged row back from
 * the database. The other waits for the not-found layout and checks that its create button opens
 * the custom-food screen.
 */
package com.jalrorex.healthydiet.food;

import static com.jalrorex.healthydiet.Ui.next;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.AddCustomFoodActivity;
import com.jalrorex.healthydiet.activities.AddFoodNewActivity;
import com.jalrorex.healthydiet.activities.BarCodeScanFoodResultActivity;
import com.jalrorex.healthydiet.activities.BarCodeScannerActivity;
import com.jalrorex.healthydiet.activities.FoodDetailForAddFoodActivity;
import com.jalrorex.healthydiet.model.FoodDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The scanner hands a code to the result screen, which looks it up and opens the product. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeTest extends FoodTestBase {

    /**
     * Runs before each test, so every scan starts with the camera permission already granted to
     * the application.
     */
    @Before
    public void cameraAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Opens the scanner from the search screen's toolbar and lets it read the code. */
    private BarCodeScanFoodResultActivity scan(String code) {
        AddFoodNewActivity search = start(AddFoodNewActivity.class, diary("Breakfast"));
        ((Toolbar) search.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_filter_search, 0);
        // The intent started by the toolbar action is read back and must target the scanner
        // screen.
        Intent open = next(search);
        assertEquals(BarCodeScannerActivity.class.getName(), open.getComponent().getClassName());
        BarCodeScannerActivity scanner = start(BarCodeScannerActivity.class, open);
        // The decoded result is given to the scanner directly, with no raw bytes and no result
        // points, as an EAN-13 code.
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.EAN_13));
        Intent result = next(scanner);
        // The scanned code reaches the result screen under the "upc_code" extra.
        assertEquals(code, result.getStringExtra("upc_code"));
        return start(BarCodeScanFoodResultActivity.class, result);
    }

    @Test
    public void scannedProductIsFoundAndLogged() throws Exception {
        BarCodeScanFoodResultActivity result = scan("2000001000014");
        // The lookup ends off the main thread, so the test polls until the result screen has
        // started its next screen.
        Await.until(() -> shadowOf(result).peekNextStartedActivity() != null);
        Intent open = next(result);
        assertEquals(FoodDetailForAddFoodActivity.class.getName(), open.getComponent().getClassName());

        FoodDetailForAddFoodActivity detail = detail(FoodDetailForAddFoodActivity.class, open);
        assertEquals("Morning Field", text(detail, R.id.brand));
        detail.findViewById(R.id.add_food).performClick();
        // Adding also ends in the background; the poll waits for a row under the
        // "<date>$Breakfast" tag that diary builds.
        Await.until(() -> !db().foodDetailDao().findFoodItems(TODAY + "$Breakfast").isEmpty());

        List<FoodDetail> logged = db().foodDetailDao().findFoodItems(TODAY + "$Breakfast");
        assertEquals(1, logged.size());
        assertEquals("Crunchy Oat Granola", logged.get(0).getFood());
        assertEquals(188, logged.get(0).getCalories());
    }

    @Test
    public void unknownCodeOffersToCreateTheFood() throws Exception {
        BarCodeScanFoodResultActivity result = scan("4006381333931");
        // An unknown code makes the result screen show its not-found layout once the lookup
        // returns.
        Await.until(() -> result.findViewById(R.id.not_found_layout).getVisibility() == View.VISIBLE);
        result.findViewById(R.id.create_food).performClick();
        assertEquals(AddCustomFoodActivity.class.getName(), next(result).getComponent().getClassName());
    }
}
