package com.jalrorex.healthydiet.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Registered with the injector (ActivitiesInjectorModule) only; nothing in the app starts it.
 */
public class BMIandIdealWeightActivity extends AppCompatActivity {
}
