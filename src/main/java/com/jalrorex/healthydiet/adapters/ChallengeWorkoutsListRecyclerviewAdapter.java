/*
 * Fills a grid with one coloured label per workout for a challenge day. getView reuses the
 * recycled view when one is given, writes the workout name, and paints the label background with a
 * colour picked at random on every call. A label's colour can therefore change each time the grid
 * redraws it. getItem and getItemId return null and 0, so callers can rely only on the position.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.model.WorkoutModelForChallenge;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ChallengeWorkoutsListRecyclerviewAdapter extends BaseAdapter  {

    private List<WorkoutModelForChallenge> mWorkoutModelForChallengeList;
    private LayoutInflater mLayoutInflater = null;
    private Context mContext;
    private String[] mDietArray;
    private ArrayList<Integer> mIndexArray = new ArrayList<Integer>();

    private String[] colorsArray = { "#EF4581", "#FCD837", "#2196F3", "#4CAF50" };

    public ChallengeWorkoutsListRecyclerviewAdapter(Context context, List<WorkoutModelForChallenge> WorkoutModelForChallengeList) {

        this.mContext = context;
        this.mWorkoutModelForChallengeList = WorkoutModelForChallengeList;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mWorkoutModelForChallengeList.size();
    }

    @Override
    public Object getItem(int index) {
        return null;
    }

    @Override
    public long getItemId(int index) {
        return 0;
    }


    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {

        View grid;

        if(view == null){
            // A null view means there is nothing to recycle, so a new item is inflated; otherwise
            // the passed view is reused.
            grid = view = mLayoutInflater.inflate(R.layout.challenge_item, null);
        }else{
            grid = (View)view;
        }

        TextView mTextView = grid.findViewById(R.id.item);
        mTextView.setText(mWorkoutModelForChallengeList.get(index).getName());

        mTextView.setBackgroundResource(R.drawable.item_label_bg);

        // This cast needs item_label_bg to produce a GradientDrawable; any other drawable type
        // throws ClassCastException.
        GradientDrawable mGradientDrawable = (GradientDrawable) mTextView.getBackground();
        Random rand = new Random();

        // nextInt(4 - 1) returns 0 to 2, so the colour always comes from the first three entries
        // of colorsArray. A new Random is made on each call.
        mGradientDrawable.setColor(Color.parseColor(colorsArray[rand.nextInt(4 - 1)]));
        mTextView.setTextColor(Color.WHITE);

        return grid;
    }
}
