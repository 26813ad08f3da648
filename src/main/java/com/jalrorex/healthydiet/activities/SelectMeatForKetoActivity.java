/*
 * Lets the user select several meat items and passes their names to the vegetable selection
 * screen. The list shown is the default meat labels, or the "pescatarian_diet" string array when
 * the incoming intent names "Pescatarian" as the food type. Each tap toggles an item, keeping the
 * chosen positions (for the adapter highlight) and the chosen names (for the next screen) in step.
 * Proceed forwards the incoming intent to SelectVegetableActivity with the names attached.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.SelectItemRecyclerViewAdapter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Select meat activity.
 */
public class SelectMeatForKetoActivity extends AppCompatActivity {

    private List<Integer> indexArray = new ArrayList<>();
    private String[] itemList = {
            "Chicken",
            "Pork",
            "Beef",
            "Fish",
            "Bacon"
    };

    /**
     * Names of the selected items, kept parallel to indexArray; this list is what gets sent on.
     */
    private ArrayList<String> mSelectedItemList = new ArrayList<>();
    private Integer[] drawableList = {
            R.drawable.chicken, R.drawable.pork,
            R.drawable.beef_black, R.drawable.fish, R.drawable.bacon};
    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_meat_activity);
        //Update Status bar color
        getWindow().setStatusBarColor(getResources().getColor(R.color.green));
        setToolbar();
        RelativeLayout proceedingLayout = findViewById(R.id.proceed);
        // A missing "selected_food_type" extra keeps the default meat list.
        String mSelectedFoodType = getIntent().getStringExtra("selected_food_type");
        if (mSelectedFoodType != null){
            if (mSelectedFoodType.equals("Pescatarian")){
                // The array is swapped before the adapter is built, so the adapter rows and the
                // itemList lookups in the click handler use the same array.
                itemList = getResources().getStringArray(R.array.pescatarian_diet);
            }
        }
        mToolbar.setTitle("Select Items");
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        SelectItemRecyclerViewAdapter selectItemRecyclerViewAdapter =
                new SelectItemRecyclerViewAdapter(itemList, drawableList);
        selectItemRecyclerViewAdapter.setClickListener(new SelectItemRecyclerViewAdapter.ClickListener() {
            @Override
            public void clickItem(int position) {
                // Toggles the tapped item: a second tap removes both its name and its position, so
                // the two lists stay matched. For example, tapping "Pork" twice leaves both lists
                // as they were.
                if (indexArray.contains(position)) {
                    mSelectedItemList.remove(itemList[position]);
                    // Integer.valueOf makes this remove the element equal to the position, not the
                    // element at that index.
                    indexArray.remove(Integer.valueOf(position));
                    proceedingLayout.setBackgroundColor(getResources().getColor(R.color.gray_500));
                } else {
                    mSelectedItemList.add(itemList[position]);
                    indexArray.add(Integer.valueOf(position));
                    proceedingLayout.setBackgroundColor(getResources().getColor(R.color.pink_dark));
                }
                selectItemRecyclerViewAdapter.setItemSelection(indexArray);

            }

        });
        recyclerView.setAdapter(selectItemRecyclerViewAdapter);
        findViewById(R.id.proceed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The incoming extras are forwarded and the names are added under
                // "selected_quuries"; if nothing was selected an empty list is sent.
                Intent intent = getIntent();
                intent.setClass(getApplicationContext(), SelectVegetableActivity.class);
                intent.putStringArrayListExtra("selected_quuries", mSelectedItemList);
                startActivity(intent);

            }
        });

    }

    /**
     * Sets the toolbar colors, makes it the action bar with an up arrow that finishes the screen,
     * and assigns mToolbar for the title set in onCreate.
     */
    private void setToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.protien_color));

        //Set Toolbar
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //Back Arrow Click Listener
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
