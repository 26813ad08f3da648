/*
 * Offers a single choice of cooking time and maps the picked row to a time string. On proceed, the
 * path depends on the intent and on Prefs. For a custom diet plan, it stores the food type, time,
 * queries and macros index, then opens AddVegetablesAndProductActivity. Otherwise it requires a
 * purchase and shows an unlock dialog if there is none. If a personalised plan is active, it asks
 * for confirmation instead. In every other case it saves the plan settings and restarts the task
 * at HealthyDietPlanActivity.
 */
package com.jalrorex.healthydiet.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class SelectTimeActivity extends AppCompatActivity {
    private Toolbar mToolbar;
    private List<Integer> indexArray = new ArrayList<>();
    /**
     * Positions 0 and 1 are mapped to time strings in the click handler.
     */
    private String[] itemList = {"Less than 1 Hour","More than 1 Hour"};
    private Integer[] drawableList = {R.drawable.time,R.drawable.time,R.drawable.time};
    /**
     * This stays null until a row is clicked, and the proceed handler treats null as no choice
     * made. Once set it is never cleared, so it holds the last value picked.
     */
    private String mSelectedTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_meat_activity);
        setToolbar();
        getWindow().setStatusBarColor(getResources().getColor(R.color.green));
        // The layout is shared with SelectProductActivity, and its description view is hidden
        // here.
        findViewById(R.id.desc).setVisibility(View.GONE);

        RelativeLayout proceedingLayout = (RelativeLayout) findViewById(R.id.proceed);

        mToolbar.setTitle("Time For Cooking?");

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        final SelectItemRecyclerViewAdapter adapter = new SelectItemRecyclerViewAdapter(itemList, drawableList);
        adapter.setClickListener(new SelectItemRecyclerViewAdapter.ClickListener() {
            @Override
            public void clickItem(int pos) {
                // Single choice: drop any previous selection first
                indexArray.clear();
                if(indexArray.contains(pos)) {
                    indexArray.remove(Integer.valueOf(pos));
                    proceedingLayout.setBackgroundColor(getResources().getColor(R.color.gray_500));
                }else{
                    indexArray.add(pos);
                    proceedingLayout.setBackgroundColor(getResources().getColor(R.color.pink_dark));
                }
                // The chosen string is what Prefs.setSelectedTime and the "selected_time" extra
                // receive: position 0 gives "1-70" and position 1 gives "1-120".
                if(pos == 0){
                    mSelectedTime = "1-70";
                }else if(pos == 1){
                    mSelectedTime = "1-120";
                }
                // Hands the adapter a list of at most one position, which keeps the choice single.
                adapter.setItemSelection(indexArray);
            }
        });

        recyclerView.setAdapter(adapter);


        findViewById(R.id.proceed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mSelectedTime != null) {
                    // The flag defaults to false, so without it the purchase-gated path below
                    // runs.
                    boolean isComingForCustom = getIntent().getBooleanExtra("is_for_custom_diet_plan", false);
                    if (isComingForCustom) {
                        Prefs.setSelectedFoodType(getApplicationContext(), getIntent().getStringExtra("selected_food_type"));
                        Prefs.setSelectedTime(getApplicationContext(), mSelectedTime);
                        // The list must be present in the incoming intent, because copying a null
                        // list into a HashSet throws. The copy also drops duplicates and order.
                        ArrayList<String> selectedList =  getIntent().getStringArrayListExtra("selected_quuries");
                        HashSet<String> stringHashSet = new HashSet<String>(selectedList);
                        Prefs.setSelectedQueriesDietPlan(getApplicationContext(),stringHashSet);
                        // On the custom path, the plan index comes from the stored macros index
                        // rather than from the intent.
                        int index = Prefs.getMacrosIndex(getApplicationContext());
                        Prefs.setSelectedDietPlanIndex(getApplicationContext(),index);
                        Intent intent = getIntent();
                        intent.setClass(getApplicationContext(), AddVegetablesAndProductActivity.class);
                        intent.putExtra("selected_time", mSelectedTime);
                        startActivity(intent);
                    } else {

                        // Without a purchase, nothing is saved and only the unlock dialog appears.
                        if(Prefs.getIsAppPurchased(getApplicationContext())) {
                            // If a personalised plan is already active, only the confirmation
                            // dialog opens. Nothing is saved and the screen does not change, so
                            // the user must tap proceed again after confirming.
                            if (Prefs.getIsPersonalisedDietPlanActivated(getApplicationContext())) {
                                changePlan();
                            }else {
                                Prefs.setSelectedFoodType(getApplicationContext(), getIntent().getStringExtra("selected_food_type"));
                                Prefs.setSelectedTime(getApplicationContext(), mSelectedTime);
                                int index = getIntent().getIntExtra("meal_plan_index", 0);
                                // For plan 8 the stored query set is left untouched, even if a
                                // list arrived in the intent.
                                if (index != 8) {
                                    ArrayList<String> selectedList = getIntent().getStringArrayListExtra("selected_quuries");
                                    HashSet<String> stringHashSet = new HashSet<String>(selectedList);
                                    Prefs.setSelectedQueries(getApplicationContext(), stringHashSet);
                                }
                                Prefs.setSelectedDietPlanIndex(getApplicationContext(), index);
                                // Stores a flag marking the newly saved plan before the plan
                                // screen opens.
                                Prefs.setIsNewDietPlansaved(getApplicationContext(), true);
                                Intent intent = getIntent();
                                intent.setClass(getApplicationContext(), HealthyDietPlanActivity.class);
                                intent.putExtra("selected_time", mSelectedTime);
                                // NEW_TASK with CLEAR_TASK discards the existing back stack, so
                                // the plan screen becomes the root of a fresh task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        }else{
                            raiseUnlockNowDialog();
                        }
                    }
                }else{
                    Toast.makeText(getApplicationContext(),"Please select your time preference",Toast.LENGTH_LONG).show();
                }
            }
        });
    }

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

    /**
     * The unlock button opens BuyAppActivity but does not dismiss the dialog.
     */
    private void raiseUnlockNowDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View alertDialog = LayoutInflater.from(this).inflate(R.layout.unlock_now_diet_plan, null);
        builder.setView(alertDialog);
        AlertDialog alert1 = builder.create();
        alertDialog.findViewById(R.id.unlock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SelectTimeActivity.this, BuyAppActivity.class);
                startActivity(intent);
            }
        });
        alert1.show();

    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Confirming only clears the personalised-plan flag and closes the dialog. No plan is saved
     * here, and the next proceed click takes the saving branch.
     */
    private void changePlan() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View foodAlert = LayoutInflater.from(this).inflate(R.layout.change_plan_dialog, null);
        TextView desc = foodAlert.findViewById(R.id.food_alert_desc);
        desc.setText("You are already on your personalised diet plan, Are you sure you want exit to personalised diet plan?");
        builder.setView(foodAlert);
        AlertDialog alert2 = builder.create();
        foodAlert.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Prefs.setIsPersonalisedDietPlanActivated(getApplicationContext(),false);
                alert2.dismiss();
            }
        });
        alert2.show();
    }
}
