/*
 * Lets the user pick one cuisine from a fixed list, saves it, and closes. Tapping a row records
 * its position in mSelectedPosition and in the single-entry indexArray, which the adapter uses to
 * highlight the row. If a cuisine index was saved earlier, the screen reopens with that row
 * already selected. Pressing proceed turns the chosen position into a stored cuisine string
 * through setCuisineType and saves the index and an "added" flag in Prefs. The close button and
 * the toolbar arrow leave without saving anything.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.SelectCuisineTypeRecyclerViewAdapter;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.prefs.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class SelectCuisineTypeActivity extends AppCompatActivity {

    /**
     * Positions handed to the adapter as the current selection; each tap or a restored index
     * leaves it with one entry.
     */
    private List<Integer> indexArray = new ArrayList<>();
    /**
     * The order of these labels fixes the position numbers that setCuisineType maps to stored
     * cuisine strings, so reordering or inserting entries changes what each row saves.
     */
    private String[] itemList = {
            "American",
            "European",
            "Oceania",
            "African",
            "Asian",
            "Indian",
            "Middle Eastern",
            "Mediterranean",
            "French",
            "Italian"};
    private Integer[] drawableList = {
            R.drawable.time, R.drawable.time, R.drawable.time};

    /**
     * -1 means nothing is chosen, and the proceed handler checks for it; any other value is a row
     * position or a restored saved index.
     */
    private int mSelectedPosition = -1;
    private String mSelectedCuisineType;
    /**
     * Created lazily by getLifecycle, not in a constructor.
     */
    private LifecycleRegistry mLifecycleRegistry;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cuisine_select_activity);
        getWindow().setStatusBarColor(getResources().getColor(R.color.green));
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.select_cuisine_type));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The back arrow closes the screen without saving a selection.
        toolbar.setNavigationOnClickListener(v -> finish());
        RelativeLayout proceedingLayout = findViewById(R.id.proceed);
        TextView heading = findViewById(R.id.heading);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        SelectCuisineTypeRecyclerViewAdapter selectItemRecyclerViewAdapter = new SelectCuisineTypeRecyclerViewAdapter(itemList, drawableList);
        selectItemRecyclerViewAdapter.setClickListener(new SelectCuisineTypeRecyclerViewAdapter.ClickListener() {
            @Override
            public void clickItem(int position) {
                // Clearing first keeps only the tapped position in the list, so the screen holds a
                // single choice and each tap moves the highlight to the new row.
                indexArray.clear();
                mSelectedPosition = position;

                if (indexArray.contains(position)) {
                    indexArray.remove(Integer.valueOf(position));
                    proceedingLayout.setBackgroundColor(getResources().getColor(R.color.gray_500));
                } else {
                    indexArray.add(Integer.valueOf(position));
                    proceedingLayout.setBackgroundColor(getResources().getColor(R.color.pink_dark));
                }
                // The adapter receives the same list object, so it must be updated again after
                // each change for the highlight to follow.
                selectItemRecyclerViewAdapter.setItemSelection(indexArray);

            }
        });

        // A saved index other than -1 means a cuisine was chosen before; that row is preselected
        // and proceed works at once without a new tap.
        if (Prefs.getNationalityIndex(getApplicationContext()) != -1){
            indexArray.add(Prefs.getNationalityIndex(getApplicationContext()));
            mSelectedPosition = Prefs.getNationalityIndex(getApplicationContext());
            // A restored choice tints the proceed bar with fat_color, while a tap tints it
            // pink_dark.
            proceedingLayout.setBackgroundColor(getResources().getColor(R.color.fat_color));
            selectItemRecyclerViewAdapter.setItemSelection(indexArray);
        }
        // The restored selection is set on the adapter before it is attached, so it is already in
        // place when the list first binds.
        recyclerView.setAdapter(selectItemRecyclerViewAdapter);

        findViewById(R.id.proceed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a choice, proceed only shows a toast and the screen stays open.
                if (mSelectedPosition != -1) {
                    setCuisineType(mSelectedPosition);
                    // Saving the index lets the next visit preselect the same row; the flag
                    // records that a cuisine has been set.
                    Prefs.setNationalityIndex(getApplicationContext(),mSelectedPosition);
                    Prefs.setIsNationalityAdded(getApplicationContext(), true);
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "Please Select Cuisine type",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        // Closes without writing anything to Prefs, so an earlier saved choice stays as it was.
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Logs an analytics event and stores a cuisine string for positions 0 to 9; any other value
     * does nothing. Each stored string lists one or more cuisine names joined by the text
     * "&cuisineType=". For example, tapping "Asian" (position 4) stores
     * "Asian&cuisineType=Japanese&cuisineType=Chinese".
     */
    private void setCuisineType(int selectedPosition) {
        if (selectedPosition == 0){
            FireBaseAnalyticsHandler.logEvent("cuisine_type_american", "food_type_american");
            Prefs.setNationality(getApplicationContext(),
                    "American&cuisineType=Mexican&cuisineType=South American");
        } else if (selectedPosition == 1){
            FireBaseAnalyticsHandler.logEvent("cuisine_type_european", "food_type_european");
            Prefs.setNationality(getApplicationContext(),
                    "Central Europe&cuisineType=Eastern Europe&cuisineType=British&cuisineType=Italian&cuisineType=French");
        } else if (selectedPosition == 2){
            FireBaseAnalyticsHandler.logEvent("cuisine_type_oceanian", "food_type_oceanian");
            Prefs.setNationality(getApplicationContext(), "oceanian&cuisineType=australian&cuisineType=central european&cuisineType=eastern european&cuisineType=northern european&cuisineType=southern european&cuisineType=western european&cuisineType=Mediterranean");
        } else if (selectedPosition == 3){
            FireBaseAnalyticsHandler.logEvent("cuisine_type_african", "food_type_middle_east");
            Prefs.setNationality(getApplicationContext(), "Middle Eastern&cuisineType=Mediterranean");
        } else if (selectedPosition == 4){
            FireBaseAnalyticsHandler.logEvent("cuisine_type_asian", "food_type_asian");
            Prefs.setNationality(getApplicationContext(), "Asian&cuisineType=Japanese&cuisineType=Chinese");
        } else if (selectedPosition == 5){
            FireBaseAnalyticsHandler.logEvent("cuisine_type_indian", "food_type_indian");
            Prefs.setNationality(getApplicationContext(), "Indian");
        } else if (selectedPosition == 6){
            FireBaseAnalyticsHandler.logEvent("cuisine_type_middle_east", "food_type_middle_east");
            Prefs.setNationality(getApplicationContext(), "Middle Eastern");
        } else if (selectedPosition == 7){
            FireBaseAnalyticsHandler.logEvent("cuisine_type_meditarian", "meditatiane");
            Prefs.setNationality(getApplicationContext(), "Mediterranean&cuisineType=Italian");
        } else if (selectedPosition == 8){
            FireBaseAnalyticsHandler.logEvent("cuisine_type_french", "food_type_french");
            Prefs.setNationality(getApplicationContext(), "French");
        } else if (selectedPosition == 9){
            FireBaseAnalyticsHandler.logEvent("cuisine_type_italian", "food_type_italian");
            Prefs.setNationality(getApplicationContext(), "Italian&cuisineType=Mediterranean");
        }
    }

    /**
     * Returns one registry kept for the activity, created on first use.
     */
    @Override
    public LifecycleRegistry getLifecycle() {
        if (mLifecycleRegistry == null) {
            mLifecycleRegistry = new LifecycleRegistry(this);
        }
        return mLifecycleRegistry;
    }

    /**
     * Wraps the base context with ViewPump so view inflation in this activity goes through its
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
