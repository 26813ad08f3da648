/*
 * Lists workout types from a JSON array: position 0 is a fixed header row, and every other
 * position shows the "name" field of the array element at that same position. getItemViewType
 * picks the layout for each position, and onCreateViewHolder inflates the matching holder.
 * onBindViewHolder fills only the plain rows and reports their clicks to the listener set through
 * setClickListener. The item count is the array length, so the name of element 0 is never
 * displayed.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.ClickListener;

import org.json.JSONArray;
import org.json.JSONException;

public class WorkoutTypeRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private JSONArray mWorkoutArray;
    private ClickListener clicklistener = null;
    /**
     * These are the view-type ids that getItemViewType returns and onCreateViewHolder compares
     * against to choose a layout.
     */
    private static final int FIRST_ITEM = 1;
    private static final int ALL_ITEMS = 2;

    public WorkoutTypeRecyclerViewAdapter(Context context, JSONArray workoutsArray) {
        this.mContext = context;
        this.mWorkoutArray = workoutsArray;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == FIRST_ITEM) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.first_recipe_layout_item, null);
            RecipeViewHolderFirstItem viewHolder = new RecipeViewHolderFirstItem(v);
            return viewHolder;
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.workout_type_recyclerview_item, null);
            RecipeViewHolder viewHolder = new RecipeViewHolder(v);
            return viewHolder;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Header holders have no views to fill, so only plain rows are bound.
        if (viewHolder instanceof RecipeViewHolder) {
            RecipeViewHolder recipeViewHolder = (RecipeViewHolder) viewHolder;
            try {
                // If the element has no "name" key or is not an object, a JSONException is printed
                // and the view keeps whatever text it already had.
                recipeViewHolder.mWorkoutName.setText(mWorkoutArray.getJSONObject(position).getString("name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The listener field is read when the click happens, so a listener set after binding
            // still receives clicks. The position is read from the holder at that moment, and the
            // third argument is always null.
            recipeViewHolder.itemView.setOnClickListener(view -> {
                if (clicklistener != null) {
                    clicklistener.itemClicked(view, recipeViewHolder.getAdapterPosition(), null);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        return mWorkoutArray.length();
    }

    public class RecipeViewHolder extends RecyclerView.ViewHolder {
        public ImageView mRecipeImage;
        public TextView mWorkoutName;
        public TextView mCalorie;
        private TextView mLabel;

        public RecipeViewHolder(View view) {
            super(view);
            mRecipeImage = view.findViewById(R.id.imageView);
            mWorkoutName = view.findViewById(R.id.workout_name);
            mCalorie = view.findViewById(R.id.calorie);
            mLabel = view.findViewById(R.id.label_name);
        }

    }


    public class RecipeViewHolderFirstItem extends RecyclerView.ViewHolder {


        public RecipeViewHolderFirstItem(View view) {
            super(view);
        }

    }


    public void setClickListener(ClickListener clickListener) {
        this.clicklistener = clickListener;
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header. For example, with a 5-element array, position 0 shows the
        // header and positions 1 to 4 show names.
        if (position == 0) {
            return FIRST_ITEM;
        }
        return ALL_ITEMS;
    }
}
