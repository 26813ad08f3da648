/*
 * Shows a multi-select list of non-veg items and records each pick by both row position and item
 * name. The selection is saved to Prefs as a set, and the screen moves on once at least one item
 * is picked. For users whose stored food type is "pescatarian", the default items are replaced by
 * a string-array resource before the list is built. On proceed, the incoming intent is forwarded
 * with all its extras to one of two screens, chosen by its "is_from_recipe" flag.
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
import com.jalrorex.healthydiet.prefs.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SelectNonVegItemActivity extends AppCompatActivity {
    private Toolbar mToolbar;
    /**
     * Positions of the currently selected rows, kept in step with mSelectedItemList. The proceed
     * handler uses its size to decide whether to continue.
     */
    private List<Integer> indexArray = new ArrayList<>();
    /**
     * Names of the selected items in click order. They are copied into a HashSet on proceed, so
     * order is not kept there.
     */
    private ArrayList<String> mSelectedItemList = new ArrayList<>();
    /**
     * Default entries. Click positions index into whichever array is assigned here when the
     * adapter is built.
     */
    private String[] itemList = {"Chicken","Pork","Beef","Fish","Bacon"};
    private Integer[] drawableList = {R.drawable.vegetarian, R.drawable.vegan, R.drawable.fish, R.drawable.chicken};
    private String mSelectedFoodType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_non_veg_options);
        getWindow().setStatusBarColor(getResources().getColor(R.color.green));
        setToolbar();

        // The colour of this layout is the only visual cue for the selection: gray when nothing is
        // selected and pink otherwise. Whether proceeding is allowed is decided separately, by the
        // size of indexArray in the click handler.
        RelativeLayout proceedingLayout = (RelativeLayout) findViewById(R.id.proceed);

        mToolbar.setTitle("Select Non-Veg Items");
        findViewById(R.id.desc).setVisibility(View.GONE);


        RecyclerView recyclerView = findViewById(R.id.recyclerview);

        // This must run before the adapter is created, because both the adapter and the click
        // handler read itemList. The resource array replaces the default entries entirely.
        if(Prefs.getFoodType(getApplicationContext()).equals("pescatarian")){
            itemList = getResources().getStringArray(R.array.pescatarian_diet);
        }

        final SelectItemRecyclerViewAdapter adapter = new SelectItemRecyclerViewAdapter(itemList, drawableList);
        adapter.setClickListener(new SelectItemRecyclerViewAdapter.ClickListener() {
            @Override
            public void clickItem(int pos) {
                // A second click on a selected row deselects it. Example: clicking row 2 twice
                // takes indexArray from [2] back to [], and "Beef" is added and then removed.
                if(indexArray.contains(pos)) {
                    mSelectedItemList.remove(itemList[pos]);
                    // Grey out the proceed button only when the last selected item is removed
                    if(indexArray.size() <= 1) {
                        proceedingLayout.setBackgroundColor(getResources().getColor(R.color.gray_500));
                    }
                    // Integer.valueOf makes this List.remove(Object), which removes by value;
                    // remove(int) would remove by index instead.
                    indexArray.remove(Integer.valueOf(pos));
                }else{
                    mSelectedItemList.add(itemList[pos]);
                    proceedingLayout.setBackgroundColor(getResources().getColor(R.color.pink_dark));
                    indexArray.add(pos);
                }
                // The full index list is passed to the adapter after every toggle, so it always
                // receives the current selection.
                adapter.setItemSelection(indexArray);
            }
        });

        recyclerView.setAdapter(adapter);


        findViewById(R.id.proceed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing selected the click does nothing, and no message is shown.
                if(indexArray.size() > 0) {
                    boolean isComingFromRecipe = getIntent().getBooleanExtra("is_from_recipe",false);
                    if(isComingFromRecipe){
                        // The incoming intent is reused, so every extra it carries reaches the
                        // next screen; only the target class changes.
                        Intent intent = getIntent();
                        intent.setClass(getApplicationContext(),NonVegFromRecipeFragmentActivity.class);
                        HashSet<String> stringHashSet = new HashSet<String>(mSelectedItemList);
                        // The selection travels through Prefs rather than as an intent extra, and
                        // it is stored before the next screen starts.
                        Prefs.setSelectedQueriesNonVeg(getApplicationContext(), stringHashSet);
                        startActivity(intent);
                    }else {
                        Intent intent = getIntent();
                        intent.setClass(getApplicationContext(), NonVegRecipeListActivity.class);
                        HashSet<String> stringHashSet = new HashSet<String>(mSelectedItemList);
                        Prefs.setSelectedQueriesNonVeg(getApplicationContext(), stringHashSet);
                        startActivity(intent);
                    }
                }
            }
        });
    }


    /**
     * Assigns mToolbar, so onCreate must call this before setting the title. The up arrow finishes
     * this screen.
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
        // Wraps the base context with ViewPump, so view inflation in this activity passes through
        // it.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
