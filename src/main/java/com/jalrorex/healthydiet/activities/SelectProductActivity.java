/*
 * Shows a multi-select list of protein products and requires a minimum number of picks, held in
 * maxIndex, before proceeding. When "meal_plan_index" is 8, the minimum drops to 1 and a resource
 * array replaces the default products. Picks are appended to any list already passed in under
 * "selected_quuries". The combined list is then forwarded on the reused intent to
 * SelectTimeActivity.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.SelectItemRecyclerViewAdapter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class SelectProductActivity extends AppCompatActivity {
    private Toolbar mToolbar;
    private List<Integer> indexArray = new ArrayList<>();
    private ArrayList<String> mSelectedItemList = new ArrayList<>();
    /**
     * Default products; they are replaced in onCreate for meal plan 8 before the adapter is built.
     */
    private String[] itemList = {"Egg","Nuts","Cheese","Tofu","Cottage Cheese"};

    /**
     * Drawable i is paired with item i, and Cheese and Cottage Cheese share one drawable.
     */
    private Integer[] drawableList = {R.drawable.egg, R.drawable.nuts, R.drawable.cheese, R.drawable.tofu, R.drawable.cheese};
    /**
     * Minimum selection count, compared with indexArray.size() both for the button colour and in
     * the proceed handler. It is 2 by default and 1 for plan 8.
     */
    int maxIndex  = 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_meat_activity);
        setToolbar();
        getWindow().setStatusBarColor(getResources().getColor(R.color.green));

        RelativeLayout proceedingLayout = (RelativeLayout) findViewById(R.id.proceed);

        mToolbar.setTitle("Select At Least 2 Product");

        // The extra defaults to 0 when absent, so only an explicit 8 switches to single-product
        // mode.
        int type = getIntent().getIntExtra("meal_plan_index",0);
        if(type == 8){
            mToolbar.setTitle("Select At Least 1 Product");
            maxIndex = 1;
            itemList = getResources().getStringArray(R.array.immune_system_products);
        }

        // When a caller supplies a list, new picks are appended to it. indexArray still starts
        // empty, so only picks made on this screen count toward maxIndex.
        if(getIntent().getStringArrayListExtra("selected_quuries") !=null) {
            mSelectedItemList = getIntent().getStringArrayListExtra("selected_quuries");
        }


        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        final SelectItemRecyclerViewAdapter adapter = new SelectItemRecyclerViewAdapter(itemList, drawableList);
        adapter.setClickListener(new SelectItemRecyclerViewAdapter.ClickListener() {
            @Override
            public void clickItem(int pos) {
                if(indexArray.contains(pos)) {
                    mSelectedItemList.remove(itemList[pos]);
                    // Integer.valueOf makes this remove by value, not by index.
                    indexArray.remove(Integer.valueOf(pos));
                    // Grey out the proceed button once the selection drops below the minimum
                    if(indexArray.size() < maxIndex){
                        proceedingLayout.setBackgroundColor(getResources().getColor(R.color.gray_500));
                    }
                }else{
                    mSelectedItemList.add(itemList[pos]);
                    indexArray.add(pos);
                    // Example with maxIndex 2: the first pick gives size 1 and gray, the second
                    // gives size 2 and pink, and deselecting one returns to size 1 and gray.
                    if(indexArray.size() >= maxIndex){
                        proceedingLayout.setBackgroundColor(getResources().getColor(R.color.pink_dark));
                    }else{
                        proceedingLayout.setBackgroundColor(getResources().getColor(R.color.gray_500));
                    }
                }
                adapter.setItemSelection(indexArray);
            }
        });

        recyclerView.setAdapter(adapter);


        findViewById(R.id.proceed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(indexArray.size() >= maxIndex) {
                    // The incoming intent is reused, so "meal_plan_index" and other extras reach
                    // SelectTimeActivity, which reads them.
                    Intent intent = getIntent();
                    intent.setClass(getApplicationContext(),SelectTimeActivity.class);
                    // Replaces any earlier "selected_quuries" value with the merged list.
                    intent.putStringArrayListExtra("selected_quuries",mSelectedItemList);
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(),"Please Select At least 2",Toast.LENGTH_LONG).show();
                }
            }
        });


    }

    /**
     * Assigns mToolbar, so it must run before the title is set. The up arrow finishes this screen.
     */
    private void setToolbar(){
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.protien_color));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Routes view inflation for this activity through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
