/*
 * Binds custom food records to rows that show a capitalised name with its measure, calories in the
 * user's unit, protein, carbs and fat in grams, and an image or a placeholder letter. Row taps go
 * to a CustomFoodRecyclerViewClickListener. The overflow icon, shown only when the adapter is
 * editable, opens a popup whose edit and delete choices go to a CustomFoodEditDeleteListener. Both
 * listeners are set after construction through their setters and are called without a null check,
 * so they must be set before rows can be tapped.
 */
package com.jalrorex.healthydiet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.helpers.CustomFoodRecyclerViewClickListener;
import com.jalrorex.healthydiet.model.CustomFood;
import com.jalrorex.healthydiet.utils.CalUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.NumberFormat;
import java.util.List;

/**
 * The Suggesstions food recycler view adapter extends the RecyclerView.Adapter.
 * This adapter is responsible for setting/updating of data in
 * all RecyclerView item view.
 */

public class SuggestionsFoodRecyclerAdapter extends RecyclerView.Adapter<SuggestionsFoodRecyclerAdapter.RecyclerViewHolder> {
    private static final int FOOD_DETAIL = 1;
    private static final int RECIPE_DETAIL = 2;
    private List<CustomFood> itemList;
    private CustomFoodRecyclerViewClickListener mClickListener;
    private CustomFoodEditDeleteListener customFoodEditDeleteListener;
    private Context mContext;
    /**
     * Controls only whether the overflow icon is visible. The popup handler is attached to the
     * icon either way.
     */
    private boolean isEditable;
    private final NumberFormat mNumberFormat;

    public SuggestionsFoodRecyclerAdapter(Context context, List<CustomFood> itemList, boolean isEditable) {
        this.mContext = context;
        this.itemList = itemList;
        this.isEditable = isEditable;

        mNumberFormat = NumberFormat.getNumberInstance();
    }

    public void setClickListener(CustomFoodRecyclerViewClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public void setCustomFoodEditDeleteListener(CustomFoodEditDeleteListener itemClickListener) {
        this.customFoodEditDeleteListener = itemClickListener;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;

        //inflate the XML file
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.suggestion_food_list_item, viewGroup, false);

        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
        // The check holds for any non-null holder of the declared type, so the body runs on each
        // bind.
        if (viewHolder instanceof RecyclerViewHolder) {
            RecyclerViewHolder RVHolder = (RecyclerViewHolder) viewHolder;

            CustomFood item = itemList.get(position);

            // The whole name is lowercased, then its first character is uppercased: "GREEN tea"
            // becomes "green tea", then "Green tea". The name needs at least one character,
            // because substring(0, 1) throws on an empty string.
            String capitalize = item.getCustomfood().toLowerCase();
            capitalize = capitalize.substring(0, 1).toUpperCase() + capitalize.substring(1).toLowerCase();

            String measure = item.getMeasure();
            RVHolder.itemText.setText(capitalize + " (Per " + measure + ")");

            // A string calorie value takes precedence and is shown with two decimals after float
            // conversion. Otherwise the integer getCalorie value is converted and shown whole.
            // "%.2f" follows the default locale's decimal separator.
            if (item.getKclInString() != null){
                String calUnit = CalUtils.getCalUnit(mContext);
                float calorie = CalUtils.getConvertedCalorieInFloat(mContext, Float.parseFloat(item.getKclInString()));
                RVHolder.cal.setText(String.format("%.2f", calorie) + " " + calUnit);
            }else {
                String calUnit = CalUtils.getCalUnit(mContext);
                int calorie = CalUtils.getConvertedCalorie(mContext, item.getCalorie());
                RVHolder.cal.setText(String.valueOf(calorie) + " " + calUnit);
            }

            // Macros are stored as strings and parsed here, so each must hold a number. "12.5" is
            // parsed to 12.5, formatted in the device locale and followed by the grams string.
            RVHolder.mProteinTextView.setText(mNumberFormat.format(Float.parseFloat(item.getProtien())) + " " + mContext.getString(R.string.grams));
            RVHolder.mCarbTextView.setText(mNumberFormat.format(Float.parseFloat(item.getCarb())) + " " + mContext.getString(R.string.grams));
            RVHolder.mFatTextView.setText(mNumberFormat.format(Float.parseFloat(item.getFat())) + " " + mContext.getString(R.string.grams));

            // A non-empty image address is loaded with Glide. Otherwise the image is made
            // INVISIBLE, keeping its space, and the placeholder letter is shown. Both branches set
            // both views, so recycled rows switch correctly.
            if (item.getImage() != null && !item.getImage().isEmpty()) {
                RVHolder.mFoodImage.setVisibility(View.VISIBLE);
                RVHolder.mFoodPlaceHolderTextView.setVisibility(View.GONE);

                Glide.with(mContext).load(item.getImage()).into(RVHolder.mFoodImage);
            } else {
                RVHolder.mFoodImage.setVisibility(View.INVISIBLE);
                RVHolder.mFoodPlaceHolderTextView.setVisibility(View.VISIBLE);
                RVHolder.mFoodPlaceHolderTextView.setText("C");
            }

            // Reports the position captured at bind time, with null in place of a shared-element
            // view.
            RVHolder.itemView.setOnClickListener(view -> mClickListener.customFoodItemClicked(RVHolder.itemView, position, null));

            // the more image view is only shown when the list is editable
            if (isEditable){
                RVHolder.mMoreImageView.setVisibility(View.VISIBLE);
            }else {
                RVHolder.mMoreImageView.setVisibility(View.GONE);
            }
            RVHolder.mMoreImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup is anchored to the tapped icon and built from R.menu.actions on
                    // each tap. Edit receives the whole CustomFood, and delete receives only its
                    // name. Returning false reports the click as not consumed.
                    PopupMenu popupMenu = new PopupMenu(mContext, view);
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            if (menuItem.getItemId() == R.id.edit) {
                                customFoodEditDeleteListener.edit(item);
                            } else if (menuItem.getItemId() == R.id.delete) {
                                customFoodEditDeleteListener.delete(item.getCustomfood());
                            }
                            return false;
                        }
                    });
                    popupMenu.inflate(R.menu.actions);
                    popupMenu.show();
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * The inner class for the adapter for holding/Initializing
     * the views of each RecyclerView item.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        public TextView itemText, cal, mProteinTextView, mCarbTextView, mFatTextView, mFoodPlaceHolderTextView;
        public CircleImageView mFoodImage;
        public ImageView mMoreImageView;

        public RecyclerViewHolder(View view) {
            super(view);
            itemText = (TextView) view.findViewById(R.id.item_name);
            cal = (TextView) view.findViewById(R.id.calorie);
            mProteinTextView = (TextView) view.findViewById(R.id.protein_textview);
            mFatTextView = (TextView) view.findViewById(R.id.fat_textview);
            mCarbTextView = (TextView) view.findViewById(R.id.carb_textview);
            mMoreImageView = view.findViewById(R.id.more_item);
            mFoodImage = view.findViewById(R.id.food);
            mFoodPlaceHolderTextView = view.findViewById(R.id.food_place_holder);
        }

    }

    /** Listener for editing and deleting custom food items */
    public interface CustomFoodEditDeleteListener {

        void edit(CustomFood customFood);

        /**
         * Deletion identifies the food only by the string from getCustomfood().
         */
        void delete(String customFoodName);
    }
}
