/*
 * Shows weight log entries as a timeline. The constructor reverses the given list in place, so the
 * last entry passed in becomes row 0. Each row compares its weight with the entry in the next row
 * and shows the difference with a sign, plus a sentence giving the amount and the number of days
 * between the two dates. Dates are parsed as year-month-day and shown as day, short month name and
 * year, using the default locale.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.WeightLogger;
import com.jalrorex.healthydiet.prefs.Prefs;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WeightLoggerRecyclerViewAdapter extends RecyclerView.Adapter<WeightLoggerRecyclerViewAdapter.WeightViewHolder> {

    private Context mContext;
    private List<WeightLogger> mWeightLoggers;
    private final NumberFormat mNumberFormat;
    private ClickListener clicklistener = null;


    public WeightLoggerRecyclerViewAdapter(Context context, List<WeightLogger> listWeightLogger) {
        mContext = context;
        mWeightLoggers = listWeightLogger;
        // Reversal changes the caller's list as well; building a second adapter on the same list
        // flips it back.
        Collections.reverse(mWeightLoggers);
        mNumberFormat = NumberFormat.getNumberInstance();
    }

    public class WeightViewHolder extends RecyclerView.ViewHolder {

        public TextView mWeight;
        public View mView;
        public TextView mWeightDate;
        public TextView mWeightLossInfo;
        public LinearLayout mDottedView;

        public WeightViewHolder(View itemView) {
            super(itemView);

            mView = (View) itemView.findViewById(R.id.view);
            mWeightDate = (TextView) itemView.findViewById(R.id.weight_date);
            mWeight = (TextView) itemView.findViewById(R.id.weight);
            mWeightLossInfo = (TextView) itemView.findViewById(R.id.weight_lost_info);
            mDottedView = (LinearLayout) itemView.findViewById(R.id.dotted_view);
        }
    }

    @NonNull
    @Override
    public WeightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.weight_logger_recycler_view_item, parent, false);
        return new WeightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WeightViewHolder holder, int position) {

        // The dotted connector links a row to the one below it, so it is hidden on the last row
        // and shown again on holders recycled for other rows.
        if(position == mWeightLoggers.size()-1){
            holder.mDottedView.setVisibility(View.GONE);
        }else{
            holder.mDottedView.setVisibility(View.VISIBLE);
        }

        WeightLogger weightLogger = mWeightLoggers.get(position);
        // Stays 0 on the last row, which has no following entry to compare with.
        float yValue = 0;
        if(mWeightLoggers.size() > position+1)
            yValue = mWeightLoggers.get(position+1).getWeight();

        // date2 stays null on the last row, which makes getDifferenceDays return 0 there.
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = new SimpleDateFormat("yyyy-MM-dd").parse(weightLogger.getDate());
            if(mWeightLoggers.size() > position+1)
            date2 = new SimpleDateFormat("yyyy-MM-dd").parse(mWeightLoggers.get(position + 1).getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        DateFormat m = new SimpleDateFormat("MMM");
        DateFormat d = new SimpleDateFormat("dd");
        DateFormat y = new SimpleDateFormat("yyyy");

        String month = m.format(date1);
        String day = d.format(date1);
        String year = y.format(date1);

        String finalDate = day+" "+month+" "+year;
        float x = weightLogger.getWeight();
        // Example: a following entry of 72.5 and a current weight of 70.0 give 2.5, shown as
        // "-2.50" (lost). A current weight of 73.0 gives -0.5, and the other branch shows "+0.50"
        // from x - yValue. Equal weights show "+0.00".
        float resultWeight = yValue - x;
        if(resultWeight > 0){
            holder.mWeightDate.setText("-"+String.format("%.2f",(resultWeight)) + "\n "+Prefs.getMeasureUnit(mContext));
        }
        else{
            holder.mWeightDate.setText("+"+String.format("%.2f",(x - yValue)) + "\n "+Prefs.getMeasureUnit(mContext));
        }
        // Called as (this row, following row), so the result is the following date minus this one;
        // the sentences use Math.abs, so the sign does not matter.
        long days = getDifferenceDays(date1, date2);

        int weeklyProgress = ((int)((70 - x)*100/70)) * 350/100;

        // The last row overwrites the difference text and shows the current weight (the newest
        // entry, first in the list) and its date instead.
        if(position == mWeightLoggers.size() -1) {
            WeightLogger current = mWeightLoggers.get(0);
            String currentDate = finalDate;
            try {
                Date parsed = new SimpleDateFormat("yyyy-MM-dd").parse(current.getDate());
                currentDate = d.format(parsed)+" "+m.format(parsed)+" "+y.format(parsed);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The weight text still shows this row's own weight, while the sentence reports the
            // entry at index 0.
            holder.mWeight.setText(String.format("%.2f",(weightLogger.getWeight())) + "\n" + Prefs.getMeasureUnit(mContext));
            holder.mWeightLossInfo.setText(mContext.getString(R.string.your_current_weight_is) + " " + String.format("%.2f",(current.getWeight()))+" "+Prefs.getMeasureUnit(mContext) + " " + mContext.getString(R.string.logged_on) + " " + currentDate);
            // Clears the signed difference written above, which on this row would compare against
            // the placeholder 0.
            holder.mWeightDate.setText("");
        }
        else {
            if(resultWeight > 0) {
                // The sentence is built from string resources, so its word order follows each
                // translation's fragments joined by single spaces.
                holder.mWeightLossInfo.setText(mContext.getString(R.string.you_have_lost) + " " + String.format("%.2f",(resultWeight)) + " " + Prefs.getMeasureUnit(mContext) + " " + mContext.getString(R.string.in) + " " + Math.abs(days) + " " + mContext.getString(R.string.days));
            }
            else{
                holder.mWeightLossInfo.setText(mContext.getString(R.string.you_have_gain) + " " + String.format("%.2f",(x - yValue)) + " " + Prefs.getMeasureUnit(mContext) + " " + mContext.getString(R.string.in) + " " + Math.abs(days) + " " + mContext.getString(R.string.days));
            }
            holder.mWeight.setText(String.format("%.2f",(weightLogger.getWeight())) + "\n" + Prefs.getMeasureUnit(mContext));
        }
    }

    @Override
    public int getItemCount() {
        return mWeightLoggers.size();
    }

    public void setClickListener(ClickListener clicklistener) {
        this.clicklistener = clicklistener;
    }

    /**
     * Returns d2 minus d1 in whole days, truncated toward zero by TimeUnit.convert: 36 hours
     * (129,600,000 ms) gives 1, and -36 hours gives -1. A null for either date gives 0.
     */
    public static long getDifferenceDays(Date d1, Date d2) {
        if (d1 == null || d2 == null) {
            return 0;
        }
        long diff = d2.getTime() - d1.getTime();
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    }
}
