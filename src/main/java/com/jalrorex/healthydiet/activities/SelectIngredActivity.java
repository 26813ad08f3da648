/*
 * Lets the user pick an ingredient-count range and passes it on to the time selection screen. A
 * tap keeps only that row highlighted and maps its position to a range string. Proceed forwards
 * the incoming intent to SelectTimeActivity with the range added as "selected_ingred".
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.SelectItemRecyclerViewAdapter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class SelectIngredActivity extends AppCompatActivity {

    private List<Integer> indexArray = new ArrayList<>();
    private String[] itemList = {
            "Upto 0-5",
            "Upto 5-10",
            "More than 10"
    };
    private Integer[] drawableList = {
            R.drawable.ingred, R.drawable.ingred, R.drawable.ingred};

    /**
     * Null until a row is tapped.
     */
    private String mSelectedIngred;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_meat_activity);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        SelectItemRecyclerViewAdapter selectItemRecyclerViewAdapter
                = new SelectItemRecyclerViewAdapter(itemList, drawableList);
        selectItemRecyclerViewAdapter.setClickListener(new SelectItemRecyclerViewAdapter.ClickListener() {
            @Override
            public void clickItem(int position) {

                // Clearing first leaves one highlighted row, so each tap replaces the previous
                // choice.
                indexArray.clear();
                if (indexArray.contains(position)) {
                    indexArray.remove(Integer.valueOf(position));
                } else {
                    indexArray.add(Integer.valueOf(position));
                }

                // Maps positions to range strings: 0 to "0-5", 1 to "5-10", 2 to "10-20"; any
                // other position leaves the value unchanged.
                if (position == 0) {
                    mSelectedIngred = "0-5";
                } else if (position == 1) {
                    mSelectedIngred = "5-10";
                } else if (position == 2) {
                    mSelectedIngred = "10-20";
                }
                selectItemRecyclerViewAdapter.setItemSelection(indexArray);
            }
        });
        recyclerView.setAdapter(selectItemRecyclerViewAdapter);

        findViewById(R.id.proceed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceed does not check for a selection, so if no row was tapped the
                // "selected_ingred" extra is null; the incoming extras are forwarded as they are.
                Intent intent = getIntent();
                intent.setClass(getApplicationContext(), SelectTimeActivity.class);
                intent.putExtra("selected_ingred", mSelectedIngred);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
