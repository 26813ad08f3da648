/*
 * Runs a measurements screen: a list of length measurements, one row per tag, and a weight panel
 * with step buttons. The tags are the defaults or a set saved in Prefs. onCreate asks the injected
 * presenter for each tag's entries, and measurementFetched collects the answers in nMap until
 * every tag has reported, then builds the adapter. Saving a value goes through the presenter, and
 * measurementAdded clears nMap and refetches every tag. The presenter field must already be set
 * when onCreate runs, since onCreate calls it before anything else.
 */
package com.jalrorex.healthydiet.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.NewMeasurementsRecyclerViewAdapter;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.new_measurements.NewMeasurement;
import com.jalrorex.healthydiet.prefs.Prefs;
import com.jalrorex.healthydiet.presentar.NewMeasurementPreseneter;
import com.jalrorex.healthydiet.utils.StringCons;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class NewMeasurementsActivity extends AppCompatActivity implements NewMeasurementsRecyclerViewAdapter.ClickListenerOfMeasurement, NewMeasurementPreseneter.NewMeasurementView {

    /**
     * Default tags, used only when Prefs returns no saved set.
     */
    private String[] measurementArray = {"Waist","Chest","Hips"};

    private RecyclerView mNewMeasurementRecyclerView;
    private Toolbar mToolbar;
    /**
     * itemClicked and timeLineClicked turn adapter positions into tags through this list, and
     * updateAdapter hands the same list to the adapter.
     */
    private ArrayList<String> mMeasurementList;
    /**
     * Tag names the user can pick from. Adding a name that is already present leaves the set
     * unchanged.
     */
    private Set<String> measurementSet;
    /**
     * Entries per tag as answered by the presenter. measurementFetched fills it and
     * measurementAdded empties it before refetching.
     */
    private HashMap<String, List<NewMeasurement>> nMap = new HashMap<>();
    /**
     * Tag of the row whose add dialog is open. addMeasurement reads it when the value is saved, so
     * itemClicked must set it first.
     */
    private String mSelectedTag;

    private TextView mWeightValueCurrentTextView, mWeightUnitTextView,mWeightLostTextView;
    /**
     * Weight shown in the panel. Each step button changes it by 0.1, and the update button stores
     * it.
     */
    private float currentWeightValue;
    /**
     * Value shown in the add dialog. The dialog's step buttons change it by 0.1.
     */
    private double mCurrentValue;
    private RatingDialog ratingDialog;

    @Inject
    public NewMeasurementPreseneter newMeasurementPreseneter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_measurement_activity);
        mWeightValueCurrentTextView = findViewById(R.id.weight_value);
        mWeightUnitTextView = findViewById(R.id.weight_unit);
        mWeightLostTextView = findViewById(R.id.weight_lost);
        // Registers the view callbacks before any fetch, because every presenter result comes back
        // through them.
        newMeasurementPreseneter.setNewMeasurementView(this);
        measurementSet = Prefs.getMeasurementList(getApplicationContext());
        NumberFormat nF = NumberFormat.getNumberInstance();
        if(measurementSet == null){
            measurementSet = new HashSet<>();
            measurementSet.addAll(Arrays.asList(measurementArray));
        }
        // A copy: a tag added to the set Prefs returns, in place, is never written to the file.
        measurementSet = new HashSet<>(measurementSet);
        // The list follows HashSet iteration order, not insertion order, so row order can change
        // whenever the list is rebuilt from the set.
        mMeasurementList = new ArrayList<>(measurementSet);
        mNewMeasurementRecyclerView = (RecyclerView) findViewById(R.id.measurements_recycler_view);
        setUpRecyclerView(mNewMeasurementRecyclerView,this);
        setToolbar();
        // One request per tag. No adapter is set until every tag has answered.
        fetchMeasurements(mMeasurementList);

        // A stored value of 0 counts as not yet set. The base weight is copied in and saved, so
        // later launches read this value directly.
        currentWeightValue =  Prefs.getCurrentWeightValueAfterUpdated(getApplicationContext());
        if(currentWeightValue == 0){
            currentWeightValue =  Prefs.getCurretWeightValue(getApplicationContext());
            Prefs.setCurrentWeightValueAfterUpdated(getApplicationContext(),currentWeightValue);
        }
        // Two decimals in the default locale, e.g. 70.0 shows as "70.00".
        mWeightValueCurrentTextView.setText(String.format("%.2f",currentWeightValue));
        String lUnit = Prefs.getMeasureUnit(getApplicationContext());
        // Only "Kilogram" or "Kg" give the Kg label; any other stored unit string shows Lbs.
        if(lUnit.equals("Kilogram") || lUnit.equals("Kg")){
            mWeightUnitTextView.setText("Kg");
        }else {
            mWeightUnitTextView.setText("Lbs");
        }
        findViewById(R.id.plus_weight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The float steps are not rounded here; the label rounds them to two decimals when
                // shown.
                currentWeightValue+=0.1;
                mWeightValueCurrentTextView.setText(String.format("%.2f",currentWeightValue));
            }
        });

        findViewById(R.id.minus_weight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentWeightValue-=0.1;
                mWeightValueCurrentTextView.setText(String.format("%.2f",currentWeightValue));
            }
        });

        findViewById(R.id.update_btn_weight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FireBaseAnalyticsHandler.logEvent("weight_updated","");
                // Builds a "Weight" entry with today's date as dd-MM-yyyy and the unit string as
                // stored, then hands it to the presenter to store.
                NewMeasurement newMeasurement = new NewMeasurement();
                String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                newMeasurement.setDate(date);
                newMeasurement.setTag("Weight");
                newMeasurement.setUnit(Prefs.getMeasureUnit(getApplicationContext()));
                newMeasurement.setValue(currentWeightValue);
                newMeasurementPreseneter.addMeasurement(newMeasurement);
                // The comparison is against the base weight, not the last updated value. For
                // example, base 72 and current 70.5 give "You have lost 1.50" followed by the unit
                // string as stored, which may be the long form such as "Kilogram".
                float oldWeight  =  Prefs.getCurretWeightValue(getApplicationContext());
                if(currentWeightValue < oldWeight){
                    float lost = oldWeight - currentWeightValue;
                    mWeightLostTextView.setText("You have lost "+ String.format("%.2f",lost) + " "+ lUnit);
                }else {
                    float gained = currentWeightValue - oldWeight;
                    mWeightLostTextView.setText("You have gained "+ String.format("%.2f",gained) + " "+ lUnit);
                }
                // Stored as the updated weight, so the next onCreate shows this value instead of
                // the base weight.
                Prefs.setCurrentWeightValueAfterUpdated(getApplicationContext(),currentWeightValue);
            }
        });

        findViewById(R.id.timeline_weight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FireBaseAnalyticsHandler.logEvent("weight_time_line_clciked","");
                String tag = "Weight";
                // The result arrives in measurementFetchedForWeight, which opens the timeline.
                newMeasurementPreseneter.fetchMeasurementWithTagWeight(tag);
            }
        });

        // Shows the same lost or gained message at launch, computed against the base weight.
        float previousWeight = Prefs.getCurretWeightValue(getApplicationContext());
        if(currentWeightValue < previousWeight){
            float lost = previousWeight - currentWeightValue;
            mWeightLostTextView.setText("You have lost "+ String.format("%.2f",lost) + " "+ lUnit);
        }else {
            float gained = currentWeightValue - previousWeight;
            mWeightLostTextView.setText("You have gained "+ String.format("%.2f",gained) + " "+ lUnit);
        }
        // When the two weights are equal the else branch has set "gained 0.00", and this check
        // hides that line.
        if(previousWeight == currentWeightValue){
            mWeightLostTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends one presenter request per tag in list order; each answer is handled by
     * measurementFetched.
     */
    private void fetchMeasurements(ArrayList<String> mMeasurementList) {
        for(int i=0;i<mMeasurementList.size();i++){
            String tag = mMeasurementList.get(i);
            newMeasurementPreseneter.fetchMeasurementWithTag(tag);
        }
    }

    public void setUpRecyclerView(RecyclerView recyclerView, Context context) {

        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL){
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // Dividers are intentionally not drawn.
            }
        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }



    /**
     * Opens the add dialog for one tag with currentVal filled in. A currentVal of exactly 0 counts
     * as no earlier value, so the step buttons are hidden and the field starts empty with a hint.
     * Saving parses the text and passes the number to addMeasurement, which takes the tag from
     * mSelectedTag rather than from this parameter.
     */
    private void raiseDialogForAdd(String tag, float currentVal) {
        FireBaseAnalyticsHandler.logEvent("custom_measurement_popup","");
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.add_measurements,null);
        TextView header = view.findViewById(R.id.header);
        header.setText("Add "+tag+" Measurement");
        TextView unit = view.findViewById(R.id.unit);
        unit.setText("Cm");
        Button delete = view.findViewById(R.id.delete);
        Button no = view.findViewById(R.id.no);
        EditText weightEditText = view.findViewById(R.id.weight_edit_text);
        NumberFormat lNumberFormat = NumberFormat.getNumberInstance();
        // The step buttons work from this field, not from the text, so a stepped value replaces
        // anything typed since the last step.
        mCurrentValue = currentVal;
        // The default number instance formats in the current locale and keeps at most three
        // fraction digits.
        weightEditText.setText(String.valueOf(lNumberFormat.format(mCurrentValue)));
        if(currentVal==0f){
            view.findViewById(R.id.add).setVisibility(View.GONE);
            view.findViewById(R.id.subtract).setVisibility(View.GONE);
            weightEditText.setHint("Enter Value");
            weightEditText.setText("");
        }

        view.findViewById(R.id.add).setOnClickListener(v -> {
            mCurrentValue +=0.1;
            weightEditText.setText(String.valueOf(lNumberFormat.format(mCurrentValue)));
        });

        view.findViewById(R.id.subtract).setOnClickListener(v -> {
            mCurrentValue -=0.1;
            weightEditText.setText(String.valueOf(lNumberFormat.format(mCurrentValue)));
        });

        dialog.setView(view);
        AlertDialog lDialog = dialog.create();

        // This button saves the value. Empty text shows a message and keeps the dialog open.
        delete.setOnClickListener(v -> {
            if(!weightEditText.getText().toString().isEmpty()){
                String currentValue = weightEditText.getText().toString();
                // The text is normalized before parsing because the field shows locale-formatted
                // numbers, for example with grouping separators. A value that still does not parse
                // as a float is rejected with a message and the dialog stays open.
                float parsedValue;
                try {
                    currentValue = StringCons.getValueInFormat(currentValue);
                    parsedValue = Float.parseFloat(currentValue);
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(),"Enter a valid number", Toast.LENGTH_LONG).show();
                    return;
                }
                addMeasurement(parsedValue);
                FireBaseAnalyticsHandler.logEvent("custom_measurement_added","");
                lDialog.dismiss();
            }else {
                Toast.makeText(getApplicationContext(),"Value should not be empty", Toast.LENGTH_LONG).show();
            }

        });

        no.setOnClickListener(v -> {
            lDialog.dismiss();
        });
        lDialog.show();
    }

    /**
     * Builds an entry for mSelectedTag dated today as dd-MM-yyyy, with the unit fixed as "Cm"
     * whatever length unit is in Prefs, and hands it to the presenter.
     */
    private void addMeasurement(float value) {
        NewMeasurement newMeasurement = new NewMeasurement();
        String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        newMeasurement.setDate(date);
        newMeasurement.setTag(mSelectedTag);
        newMeasurement.setUnit("Cm");
        newMeasurement.setValue(value);
        newMeasurementPreseneter.addMeasurement(newMeasurement);
    }

    /**
     * Installs the toolbar as the action bar; the up arrow just finishes this activity.
     */
    private void setToolbar() {

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("Measurements");
        mToolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.create_new_measurement, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The save action opens the dialog for adding a new tag, not a value.
        if (id == R.id.action_save) {
            raisePopUp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void itemClicked(int position,float currentVal) {
        // Remembers the tag for addMeasurement before the dialog opens.
        mSelectedTag = mMeasurementList.get(position);
        raiseDialogForAdd(mSelectedTag,currentVal);
    }

    @Override
    public void timeLineClicked(int position) {
        String tag = mMeasurementList.get(position);
        // Null when this tag's answer has not arrived yet, and the else branch handles that like
        // an empty list.
        List<NewMeasurement> newMeasurementList = nMap.get(tag);
        if(newMeasurementList != null && newMeasurementList.size()>0){
            // A reversed copy goes to the timeline, newest first; the map keeps its order.
            newMeasurementList = new ArrayList<>(newMeasurementList);
            Collections.reverse(newMeasurementList);
            // The timeline gets the entries as a JSON string in the "list" extra and the tag in
            // "tag".
            String lJson = new Gson().toJson(newMeasurementList);
            Intent intent = new Intent(getApplicationContext(),MeasurementTimeLineActivity.class);
            intent.putExtra("tag",tag);
            intent.putExtra("list",lJson);
            startActivity(intent);
        }else {
            Toast.makeText(getApplicationContext(),"No Data Found For Timeline",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void measurementAdded() {
        Toast.makeText(getApplicationContext(),"Measurement Added",Toast.LENGTH_LONG).show();
        // Clearing the map makes measurementFetched wait until every tag has answered again before
        // it rebuilds the adapter. The rating prompt is offered only until Prefs records the app
        // as rated.
        nMap.clear();
        fetchMeasurements(mMeasurementList);
        if(!Prefs.getIsAppRated(this)){
            initiateRateUsDialog();
        }
    }

    private void initiateRateUsDialog() {
        // Submitted feedback is recorded in Crashlytics as a non-fatal exception with the text
        // under the "feedback" key. Choosing any rating also marks the app as rated, so this
        // prompt is not built again. The dialog cannot be dismissed by back or by an outside
        // touch.
        ratingDialog = new RatingDialog.Builder(this)
                .threshold(3)
                .session(4)
                .title("Do you like our app?.\n\n Please take a moment to rate it and help support to improve more new features")
                .negativeButtonText("")
                .playstoreUrl("https://play.google.com/store/apps/details?id=com.jalrorex.diety")
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        CustomKeysAndValues keysAndValues = new CustomKeysAndValues.Builder()
                                .putString("feedback",feedback)
                                .build();
                        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                        crashlytics.setCustomKeys(keysAndValues);
                        Throwable lThrowable = new RuntimeException("Users Feedback");
                        crashlytics.recordException(lThrowable);
                        Prefs.setIsAppRated(NewMeasurementsActivity.this,true);
                    }
                })
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                        Prefs.setIsAppRated(NewMeasurementsActivity.this,true);
                    }
                })
                .build();

        ratingDialog.setCancelable(false);
        ratingDialog.setCanceledOnTouchOutside(false);
        ratingDialog.show();
    }

    @Override
    public void measurementFetched(String tag, List<NewMeasurement> newMeasurementList) {
        // Uses the count of distinct keys to detect completion. With three tags, the first two
        // answers only store their lists and the third builds the adapter. A repeated answer for
        // the same tag replaces its list without raising the count.
        nMap.put(tag,newMeasurementList);
        if(nMap.size() == mMeasurementList.size()){
            updateAdapter(nMap);
        }
    }

    @Override
    public void weightAdded() {
        Toast.makeText(getApplicationContext(),"Weight Updated",Toast.LENGTH_LONG).show();
    }

    @Override
    public void measurementFetchedForWeight(String tag, List<NewMeasurement> newMeasurementList) {
        if(newMeasurementList != null && newMeasurementList.size()>0){
            // Reverses the order in place before it goes to the timeline, as timeLineClicked does
            // with a copy.
            Collections.reverse(newMeasurementList);
            String lJson = new Gson().toJson(newMeasurementList);
            Intent intent = new Intent(getApplicationContext(),MeasurementTimeLineActivity.class);
            intent.putExtra("tag",tag);
            intent.putExtra("list",lJson);
            startActivity(intent);
        }else {
            Toast.makeText(getApplicationContext(),"No Data Found For Timeline",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a new adapter on every refresh instead of updating the old one, and routes row clicks
     * back to this activity.
     */
    private void updateAdapter(HashMap<String, List<NewMeasurement>> nMap) {
        NewMeasurementsRecyclerViewAdapter newMeasurementsRecyclerViewAdapter = new NewMeasurementsRecyclerViewAdapter(this,mMeasurementList,nMap);
        newMeasurementsRecyclerViewAdapter.setClickListenerOfMeasurement(this);
        mNewMeasurementRecyclerView.setAdapter(newMeasurementsRecyclerViewAdapter);
    }

    /**
     * Opens the dialog for naming a new tag. The unit field is hidden and filled with the
     * preferred length unit. Only an exactly empty name is ignored, which leaves the dialog open.
     */
    private void raisePopUp() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.add_measurement_pop_dialog,null);
        EditText nameEditText = (EditText) view.findViewById(R.id.name_edit_text);
        EditText unitEditText = (EditText) view.findViewById(R.id.measure_edit_text);
        unitEditText.setVisibility(View.GONE);
        unitEditText.setText(Prefs.getSelectedLengthUnit(getApplicationContext()));
        Button cancel = (Button) view.findViewById(R.id.cancel);
        Button addButton = (Button) view.findViewById(R.id.add);
        dialog.setView(view);
        AlertDialog lDialog = dialog.create();
        addButton.setOnClickListener(v -> {
            String name = nameEditText.getText().toString();
            if(!name.equals("")){
                // The whole set is saved back to Prefs, so the new tag appears on later launches.
                measurementSet.add(name);
                Prefs.setMeasurementList(getApplicationContext(),measurementSet);
                // nMap is not cleared here. With Waist, Chest and Hips loaded and "Neck" added,
                // the map holds 3 keys against a list of 4, so the adapter is rebuilt when the
                // Neck answer arrives. With a duplicate name the sizes already match, so every
                // answer rebuilds it.
                mMeasurementList = new ArrayList<>(measurementSet);
                fetchMeasurements(mMeasurementList);
                lDialog.dismiss();
            }
        });

        cancel.setOnClickListener(v -> {
            lDialog.dismiss();
        });
        lDialog.show();
    }
}
