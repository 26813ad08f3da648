/*
 * Shows saved workout and step entries as rows with a name, a duration and the calories burned,
 * and forwards row clicks to an optional ClickListener. Each row is inflated from
 * saved_workout_item and filled from the StepsAndExerciseData at its position. The row count is
 * the size of the list passed to the constructor, and every bind reads that same list.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.ClickListener;
import com.jalrorex.healthydiet.model.StepsAndExerciseData;
import com.jalrorex.healthydiet.utils.CalUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SavedWorkoutRecyclerViewAdapter extends RecyclerView.Adapter<SavedWorkoutRecyclerViewAdapter.WorkoutRecyclerViewHolder> {

    private Context mContext ;
    private List<StepsAndExerciseData> mStepsAndExerciseDataList ;
    private ClickListener mClickListener ;


    public SavedWorkoutRecyclerViewAdapter(Context context, List<StepsAndExerciseData> mStepsAndExerces) {

        this.mContext = context ;
        this.mStepsAndExerciseDataList = mStepsAndExerces ;
    }


    public void setClickListener(ClickListener clickListener){
        this.mClickListener = clickListener ;
    }

    @NonNull
    @Override
    public WorkoutRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching keeps the item layout's own width and
        // height params and leaves RecyclerView to add the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_workout_item,parent,false) ;
        return new WorkoutRecyclerViewHolder(view) ;

    }

    @Override
    public void onBindViewHolder(@NonNull WorkoutRecyclerViewHolder holder, int position) {

        String text = mStepsAndExerciseDataList.get(position).getExercise();

        // Only the part of the exercise text before the first colon is shown, so "Running:fast"
        // becomes "Running"; text without a colon is shown whole.
        if(text.contains(":")) {
            String[] textArr = mStepsAndExerciseDataList.get(position).getExercise().split(":");
            text = textArr[0];
        }
        holder.recipeName.setText(text);
        // The trimmed name decides the unit: exactly "Steps" puts the steps string after the
        // duration, and any other name puts the minutes string.
        if (text.equals("Steps")) {
            holder.time.setText(mStepsAndExerciseDataList.get(position).getDuration() + " " + this.mContext.getString(R.string.steps));
        }
        else {
            holder.time.setText(mStepsAndExerciseDataList.get(position).getDuration() + " " + this.mContext.getString(R.string.minutes));
        }

        // The label and the value both come from CalUtils, so they stay in the same unit; the
        // stored calorie value is truncated to int before conversion.
        String calUnit = CalUtils.getCalUnit(mContext) ;
        holder.mCalorieBurnedLabel.setText(calUnit + " burned");
        int calorieValue = CalUtils.getConvertedCalorie(mContext,(int) mStepsAndExerciseDataList.get(position).getCalorie())  ;
        String cal = String.valueOf(calorieValue) ;
        holder.calorieBurned.setText(String.valueOf(cal));


        // The click passes the position captured at bind time and a null view as the third
        // argument.
        holder.itemView.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.itemClicked(holder.itemView, position, null);
            }
        });



    }

    @Override
    public int getItemCount() {
        return mStepsAndExerciseDataList.size();
    }

    /**
     * Caches the row's views, which are looked up once for each inflated item.
     */
    public class WorkoutRecyclerViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView recipeImage;
        public TextView recipeName;
        public TextView time ;
        public TextView calorieBurned ;
        public TextView mCalorieBurnedLabel ;



        public WorkoutRecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            recipeImage = itemView.findViewById(R.id.excercise_image);
            recipeName = itemView.findViewById(R.id.workout_name);
            time = (TextView) itemView.findViewById(R.id.time) ;

            calorieBurned = (TextView) itemView.findViewById(R.id.calorie_burned)  ;
            mCalorieBurnedLabel = (TextView) itemView.findViewById(R.id.kcl_burned) ;





        }



    }
}
