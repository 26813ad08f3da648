/*
 * Shows a camera barcode scanner below a toolbar and hands the decoded text to the food result
 * screen. onCreate builds the views. onResume asks for the camera permission and starts the
 * camera, and onPause stops it. onRequestPermissionsResult starts the camera again once the
 * permission is granted. The first decoded result is forwarded as the "upc_code" extra, and this
 * screen then closes.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.Result;
import com.jalrorex.healthydiet.R;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class BarCodeScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler{

    private static final int MY_PERMISSIONS_REQUEST_ACCOUNTS = 899;
    private ZXingScannerView mScannerView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bar_code_scanner);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.scan_food_with_bar_code));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The scanner view is created in code and added to the layout's frame, so the layout
        // itself holds no scanner.
        ViewGroup contentFrame = (ViewGroup) findViewById(R.id.content_frame);
        mScannerView = new ZXingScannerView(this);
        contentFrame.addView(mScannerView);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The permission request only shows the system dialog, and its result is not awaited here.
        // The camera start below runs either way, and the grant callback repeats the same setup.
        checkAndRequestPermissions();
        // The result handler is registered again on every resume, before the camera starts, so
        // scans made after returning to this screen are still delivered to handleResult.
        mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        mScannerView.setAspectTolerance(0.2f);
        mScannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the camera here releases it while another screen is in front; onResume starts
        // it again.
        mScannerView.stopCamera();

    }

    /**
     * Returns true when the camera permission is already held. Otherwise it requests only that one
     * permission under MY_PERMISSIONS_REQUEST_ACCOUNTS and returns false.
     */
    private  boolean checkAndRequestPermissions() {
        int permission_0 = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permission_0 != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.CAMERA);

        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MY_PERMISSIONS_REQUEST_ACCOUNTS);
            return false;
        }
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == MY_PERMISSIONS_REQUEST_ACCOUNTS) {

            // Only the first entry is checked, which fits because the request above asks for the
            // camera alone. An empty array leaves the camera off.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
                mScannerView.setAspectTolerance(0.2f);
                mScannerView.startCamera();


            }
        }

    }

    @Override
    public void handleResult(Result rawResult) {
        // The intent that opened this screen is reused with a new target class. Any extras its
        // caller added travel on to BarCodeScanFoodResultActivity, with the scanned text added to
        // them.
        Intent intent = getIntent();
        intent.setClass(this, BarCodeScanFoodResultActivity.class);
        intent.putExtra("upc_code", rawResult.getText());
        startActivity(intent);
        // Finishing removes the scanner from the back stack, so pressing back on the result screen
        // skips it.
        finish();
    }
}
