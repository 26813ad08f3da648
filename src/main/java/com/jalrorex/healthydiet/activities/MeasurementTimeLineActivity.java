/*
 * Shows a timeline of measurements passed in by the launching intent. A title prefix comes from
 * the "tag" extra, and a JSON list from the "list" extra is turned by Gson into NewMeasurement
 * objects for MeasurementTimeLineAdapter. When the adapter reports a delete, the entry is removed
 * through the injected NewMeasurementDao on an io thread. Once that call returns, the entry is
 * dropped from the in-memory list and the adapter is told to refresh.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.MeasurementTimeLineAdapter;
import com.jalrorex.healthydiet.dao.NewMeasurementDao;
import com.jalrorex.healthydiet.model.new_measurements.NewMeasurement;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MeasurementTimeLineActivity extends AppCompatActivity {

    private Toolbar mToolbar;
    private RecyclerView mTimelineRecyclerView;
    @Inject
    public NewMeasurementDao mNewMeasurementDao;
    private MeasurementTimeLineAdapter measurementTimeLineAdapter;
    private List<NewMeasurement> listOfMeasurements;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.measurement_timeline_activity);


        mTimelineRecyclerView = (RecyclerView) findViewById(R.id.measurement_timeline_recyclerview);
        setUpRecyclerView(mTimelineRecyclerView, this);
        // setToolbar must run before the title line below because it assigns mToolbar. Its "Waist"
        // title is then replaced: tag "Weight" gives "Weight Timeline", and a missing tag gives
        // "null Timeline" by string concatenation.
        setToolbar();
        String tag = getIntent().getStringExtra("tag");
        mToolbar.setTitle(tag + " Timeline");
        String json = getIntent().getStringExtra("list");
        // The anonymous TypeToken subclass carries the generic List<NewMeasurement> type, which
        // List.class cannot express, so Gson builds NewMeasurement elements.
        listOfMeasurements = new Gson().fromJson(json, new TypeToken<List<NewMeasurement>>() {
        }.getType());
        measurementTimeLineAdapter = new MeasurementTimeLineAdapter(this, listOfMeasurements);
        measurementTimeLineAdapter.setmDeleteListener(new MeasurementTimeLineAdapter.DeleteListener() {
            @Override
            public void itemDeleted(int position) {
                // The position is turned into an object at once, and the later removal goes by
                // that object, so it does not rely on the index still matching when the DAO call
                // returns.
                deleteItem(listOfMeasurements.get(position));
            }
        });
        mTimelineRecyclerView.setAdapter(measurementTimeLineAdapter);

    }

    private void deleteItem(NewMeasurement newMeasurement) {

        // defer() holds the DAO call until subscription, so it runs on the io scheduler; the
        // callback is moved to the main thread.
        Observable.defer(() -> Observable.just(mNewMeasurementDao.deleteMeasurement(newMeasurement.key))).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                // List.remove(Object) drops the first element equal to this measurement; the
                // Integer the DAO returned is not consulted.
                listOfMeasurements.remove(newMeasurement);
                measurementTimeLineAdapter.notifyDataSetChanged();
            }
        });

    }

    public void setUpRecyclerView(RecyclerView mRecyclerView, Context context) {
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Subclassing keeps DividerItemDecoration's item offsets, so rows keep a gap the height of
        // the divider drawable while nothing is painted in it.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL) {
            // Draws no divider lines
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            }
        });
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void setToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("Waist");
        mToolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation arrow closes the screen directly rather than going through an
        // options-menu home item.
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
