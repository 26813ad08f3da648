/*
 * Shows a titled card holding a horizontal list of workout types built from a JSONArray. The
 * constructor reads the card title and colour from XML attributes, inflates the layout and sets an
 * accessibility description. Callers then pass data through updateAdapter, which registers this
 * view as the row click listener. Tapping any row opens WorkoutDetailActivity.
 */
package com.jalrorex.healthydiet.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.WorkoutDetailActivity;
import com.jalrorex.healthydiet.adapters.WorkoutTypeRecyclerViewAdapter;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.helpers.DividerItemDecoration;
import com.jalrorex.healthydiet.model.Hits;

import java.util.List;

import org.json.JSONArray;

public class WorkoutRecyclerViewSegmentView extends FrameLayout implements ClickListener {
    private TextView mCardTitle;
    private TextView mTitle;
    private TextView mSeeAll;
    private ImageView mRecipeBackGroundImage;
    private RecyclerView mRecyclerView;
    private View mTitleContainer;
    private RelativeLayout mRelativeLayout;
    private String mSelectedDay;
    private String mDietType;
    private String mTag;
    private String mType;
    private List<Hits> mRecipeList;
    private boolean mExpanded = false;
    private Activity mActivity;

    public WorkoutRecyclerViewSegmentView(Context context) {
        this(context, null);
    }

    public WorkoutRecyclerViewSegmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkoutRecyclerViewSegmentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.RecyclerViewSegmentView, 0, 0);
        String title = a.getString(0);
        // Index 0 gives the title, and index 1 the colour resolved through getColor, which falls
        // back to 0 (transparent) when it is missing.
        int color = a.getColor(1, 0);
        a.getString(0);

        a.recycle();
        View view = LayoutInflater.from(context).inflate(R.layout.workout_segment_recycler_view, this, true);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        setUpRecyclerView(mRecyclerView, getContext());
        mRecipeBackGroundImage = view.findViewById(R.id.image);
        mSeeAll = view.findViewById(R.id.see_all);
        mTitle = view.findViewById(R.id.title);
        setUpRecyclerView(mRecyclerView, getContext());
        mTitleContainer = view.findViewById(R.id.title_container);
        mCardTitle = view.findViewById(R.id.card_title);
        mCardTitle.setText(title);
        mCardTitle.setTextColor(color);
        setTitleContentDescription(title);

    }

    public void setUpRecyclerView(RecyclerView recyclerView, final Context context) {
        recyclerView.setHasFixedSize(false);
        // The list is horizontal and not reversed, so the first workout type sits at the start
        // edge.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,
                RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Each call builds a fresh adapter over the given array, registers this view for its clicks
     * and replaces any previous adapter.
     */
    public void updateAdapter(JSONArray array){
        WorkoutTypeRecyclerViewAdapter recyclerViewAdapter = new WorkoutTypeRecyclerViewAdapter(getContext(),array);
        recyclerViewAdapter.setClickListener(this);
        mRecyclerView.setAdapter(recyclerViewAdapter);
    }


    public void setSelectedDay(String selectedDay) {
        mSelectedDay = selectedDay;
    }

    public void setDietType(String dietType) {
        mDietType = dietType;
    }

    /**
     * Overrides View.getTag with a String result taken from mTag instead of the view's own tag
     * object.
     */
    @Override
    public String getTag() {
        return mTag;
    }

    /**
     * This is an overload taking a String, so calls to View.setTag(Object) do not reach mTag;
     * getTag here returns only what this method stored.
     */
    public void setTag(String tag) {
        mTag = tag;
    }

    /**
     * The suffix depends on mExpanded, which starts false, so the constructor sets a description
     * made of the title, a comma and the collapsed string.
     */
    private void setTitleContentDescription(String title) {
        Resources resources = getResources();
        String itemSuffix = mExpanded
                ? resources.getString(R.string.expanded)
                : resources.getString(R.string.collapsed);
        mCardTitle.setContentDescription(title + ", " + itemSuffix);
    }

    /**
     * Only ever shows the list; passing false leaves its visibility as it was.
     */
    public void setVisibilityOfRecyclerView(boolean isVisibleRecipe) {
        if (isVisibleRecipe) {
            mRecyclerView.setVisibility(VISIBLE);
        }
    }

    public Activity getActivity() {
        return mActivity;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * Every row opens the same screen: position and image are ignored, and the intent carries no
     * extras.
     */
    @Override
    public void itemClicked(View view, int position, ImageView imageView) {
        Intent intent = new Intent(getContext(), WorkoutDetailActivity.class);
        getContext().startActivity(intent);
    }
}
