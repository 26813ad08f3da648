/*
 * Lets the user pick vegetables for a meal plan from a grid and passes the choice on to the next
 * screen. onCreate picks the vegetable names and the minimum number of picks from a plan index.
 * That index comes from the launching intent or, for a custom diet plan, from the stored macros
 * index. The adapter reports each tap to a listener that toggles the position in indexArray and
 * the name in mSelectedItemList together. The proceed button checks the count against minIndex and
 * starts the next activity with the same intent and the updated list.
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
import com.jalrorex.healthydiet.prefs.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class SelectVegetableActivity extends AppCompatActivity {

    private Toolbar mToolbar;
    /**
     * Positions currently selected in the grid; its size is what gets compared with minIndex, both
     * for the button colour and for proceeding.
     */
    private List<Integer> indexArray = new ArrayList<>();

    /**
     * Names of the chosen vegetables that are sent onward; it can start with names carried in from
     * an earlier screen, so it may hold more entries than indexArray.
     */
    private ArrayList<String> mSelectedItemList = new ArrayList<>();

    /**
     * Fewest selections needed to proceed; it stays 3 unless a branch in onCreate raises it to 4
     * or 6.
     */
    int minIndex = 3;
    private int index;
    /**
     * Default names, kept only when no branch in onCreate replaces them, for example a keto index
     * when the stored nationality is not Indian.
     */
    private String[] itemList = {"Avocado", "Broccoli", "Mushrooms", "Zucchini", "Cauliflower","Asparagus","Spinach","Kale","Cabbage"};
    /**
     * Images handed to the adapter together with itemList; this array is never swapped when
     * onCreate replaces itemList.
     */
    private Integer[] drawableList = {
            R.drawable.avocado,
            R.drawable.broccoli,
            R.drawable.mushrooms,
            R.drawable.zucchini,
            R.drawable.cauliflower,
            R.drawable.aspargus,
            R.drawable.zucchini,
            R.drawable.cauliflower,
            R.drawable.cauliflower,
            R.drawable.cauliflower,

    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_meat_activity);
        setToolbar();
        getWindow().setStatusBarColor(getResources().getColor(R.color.green));
        RelativeLayout proceedingLayout = findViewById(R.id.proceed);
        mToolbar.setTitle("Select Vegetables");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);

         // Plan index from the launching screen, 0 when absent; it chooses both the vegetable list
         // here and the next screen in the proceed handler.
         index = getIntent().getIntExtra("meal_plan_index",0);

        // Keeps vegetables chosen earlier in the flow, so taps here add to that list rather than
        // starting a new one.
        if (getIntent().getStringArrayListExtra("selected_quuries")!=null){
            mSelectedItemList = getIntent().getStringArrayListExtra("selected_quuries");
        }

        if (getIntent().getBooleanExtra("is_for_custom_diet_plan",false)){
            getIntent().getStringExtra("selected_food_type");
             // For a custom plan the stored macros index replaces the intent value, and here the
             // keto indexes are 3 and 4, while the non-custom branch below uses 3 and 5.
             index = Prefs.getMacrosIndex(this);




            if (index==3 || index==4){
                // toLowerCase makes the match ignore case, so "Indian" and "INDIAN" both select
                // the Indian keto list; any other nationality keeps the default itemList.
                if (Prefs.getNationality(getApplicationContext()).toLowerCase().equals("indian")){
                    itemList = getResources().getStringArray(R.array.keto_vegetable_indian);
                }
            }else if (index==2){
                itemList = getResources().getStringArray(R.array.high_protein_vegetables);
            }else if (index==0){
                minIndex = 4;
                itemList = getResources().getStringArray(R.array.non_keto_vegetables);
                mToolbar.setTitle("Select At least 4 Vegetables");
            }
        }else{
            if (index==3 || index==5){
                if (Prefs.getNationality(getApplicationContext()).toLowerCase().equals("indian")){
                    itemList = getResources().getStringArray(R.array.keto_vegetable_indian);
                }
            }else if (index==2){
                itemList = getResources().getStringArray(R.array.high_protein_vegetables);
            }else if (index==8){
                minIndex = 4;
                mToolbar.setTitle("Select At least 4 Vegetables");
                itemList = getResources().getStringArray(R.array.immune_system_vegetables);
            }else if (index==1){
                minIndex = 6;
                itemList = getResources().getStringArray(R.array.vegan_vegatbles);
                mToolbar.setTitle("Select Atleast 6 Vegetables");
            }else {
                itemList = getResources().getStringArray(R.array.non_keto_vegetables);
            }
        }





        SelectItemRecyclerViewAdapter selectItemRecyclerViewAdapter = new SelectItemRecyclerViewAdapter(itemList,drawableList);
        selectItemRecyclerViewAdapter.setClickListener(new SelectItemRecyclerViewAdapter.ClickListener() {
            @Override
            public void clickItem(int position) {
                // A second tap on a selected position deselects it; Integer.valueOf makes remove
                // delete the value, since remove(2) on an int would drop the element at list index
                // 2 instead.
                if (indexArray.contains(position)){
                    mSelectedItemList.remove(itemList[position]);
                    indexArray.remove(Integer.valueOf(position));
                }else{
                    mSelectedItemList.add(itemList[position]);
                    indexArray.add(position);
                    // The colour is updated only on a selection, not on a deselection; with
                    // minIndex 3, the third pick turns the button pink and the first two leave it
                    // gray.
                    if (indexArray.size()>=minIndex){
                        proceedingLayout.setBackgroundColor(getResources().getColor(R.color.pink_dark));
                    }else{
                        proceedingLayout.setBackgroundColor(getResources().getColor(R.color.gray_500));

                    }
                }
                // Gives the adapter the whole current selection so it can redraw which items are
                // marked.
                selectItemRecyclerViewAdapter.setItemSelection(indexArray);
            }
        });
        recyclerView.setAdapter(selectItemRecyclerViewAdapter);
        findViewById(R.id.proceed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches apply the same test. With minIndex 4 and three picks, a toast asks
                // for at least 4. With enough picks, index 1 opens SelectTimeActivity and any
                // other index opens SelectProductActivity.
                if (index==1){
                    if (indexArray.size()>=minIndex) {
                        if (index == 1) {
                            // Reusing the received intent carries every incoming extra forward,
                            // with selected_quuries overwritten by the updated list.
                            Intent intent = getIntent();
                            intent.setClass(getApplicationContext(), SelectTimeActivity.class);
                            intent.putStringArrayListExtra("selected_quuries", mSelectedItemList);
                            startActivity(intent);
                        } else {
                            Intent intent = getIntent();
                            intent.setClass(getApplicationContext(), SelectProductActivity.class);
                            intent.putStringArrayListExtra("selected_quuries", mSelectedItemList);
                            startActivity(intent);
                        }
                    }
                    else{
                        Toast.makeText(getApplicationContext(),"Please select at least "+minIndex+" vegetables",Toast.LENGTH_LONG).show();
                    }

                }else{
                    if (indexArray.size()>=minIndex) {
                        if (index == 1) {
                            Intent intent = getIntent();
                            intent.setClass(getApplicationContext(), SelectTimeActivity.class);
                            intent.putStringArrayListExtra("selected_quuries", mSelectedItemList);
                            startActivity(intent);
                        } else {
                            Intent intent = getIntent();
                            intent.setClass(getApplicationContext(), SelectProductActivity.class);
                            intent.putStringArrayListExtra("selected_quuries", mSelectedItemList);
                            startActivity(intent);
                        }
                    }
                    else{
                        Toast.makeText(getApplicationContext(),"Please select at least "+minIndex+" vegetables",Toast.LENGTH_LONG).show();
                    }
                }


            }
        });

    }

    /**
     * Must run before onCreate sets the title, because it is what assigns mToolbar; the up arrow
     * just closes this screen.
     */
    private void setToolbar(){
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.protien_color));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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
