/*
 * Renders shopping list entries, each a saved recipe with its image, name, serving count and a
 * nested ListView of its ingredients. The entry's saved index list marks which ingredient rows are
 * selected. Tapping an ingredient toggles that position in the saved list, passes the changed
 * model to the event listener's update, then rebinds every row. Delete taps send the model's key
 * to the listener, and card taps send the position and image view for a shared transition.
 * setListViewHeightBasedOnItems measures every ingredient row and sets the nested list's height to
 * their sum.
 */
package com.jalrorex.healthydiet.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.ShoppingListActivity;
import com.jalrorex.healthydiet.model.RecipeResponseNew;
import com.jalrorex.healthydiet.model.ShoppingListModel;

import java.util.List;

public class ShoppingListAdapter extends RecyclerView.Adapter<ShoppingListAdapter.ShoppingViewHolder>{

    private List<ShoppingListModel> mShoppingListModelList;
    private Activity mActivity;
    /**
     * Must be set through setmRecyclerViewEventListener before any delete, ingredient or card tap,
     * because every handler calls it without a null check.
     */
    private RecyclerViewEventListener mRecyclerViewEventListener;

    public class ShoppingViewHolder extends RecyclerView.ViewHolder{

        public ImageView mRecipeImage,mDelete;
        public TextView mRecipeName,mServing;
        public ListView mIngredItems;
        public LinearLayout mRecipeItemLayout;


        public ShoppingViewHolder(@NonNull View itemView) {
            super(itemView);

            mRecipeImage = (ImageView) itemView.findViewById(R.id.recipe_image);
            mRecipeName = (TextView) itemView.findViewById(R.id.recipe_name);
            mServing = (TextView)itemView.findViewById(R.id.serving);
            mIngredItems = (ListView)itemView.findViewById(R.id.ingred_item_list);
            mDelete = (ImageView)itemView.findViewById(R.id.delete);
            mRecipeItemLayout = (LinearLayout) itemView.findViewById(R.id.recipe_item);

        }
    }

    /**
     * Takes a ShoppingListActivity but stores it only as an Activity, for Glide and the ingredient
     * adapters. The list is kept by reference.
     */
    public ShoppingListAdapter(ShoppingListActivity activity, List<ShoppingListModel> shoppingListModelList){

        mShoppingListModelList = shoppingListModelList;
        mActivity = activity;
    }

    @Override
    public ShoppingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with a null parent, so the item root's layout_ attributes are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_list_view_item, null);
        ShoppingViewHolder shoppingViewHolder = new ShoppingViewHolder(view);
        return shoppingViewHolder;

    }

    public void setmRecyclerViewEventListener(RecyclerViewEventListener recyclerViewEventListener) {

        this.mRecyclerViewEventListener = recyclerViewEventListener;
    }

    /**
     * delete receives the model's key, update receives the changed model, and clickItem receives
     * the bound position with the card's image view.
     */
    public interface RecyclerViewEventListener{

        public void delete(int index);
        public void update(ShoppingListModel shoppingListModel);
        public void clickItem(int index, ImageView recipeImage);
    }

    @Override
    public void onBindViewHolder(ShoppingViewHolder holder, int position) {

        final ShoppingListModel shoppingListModel = mShoppingListModelList.get(position);
        RecipeResponseNew hit = shoppingListModel.getHits().getRecipe();
        Glide.with(mActivity).load(hit.image).into(holder.mRecipeImage);
        holder.mRecipeName.setText(hit.getLabel());
        holder.mServing.setText(String.valueOf((int)hit.getYield()) + " Serving");
        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the model's key, not the adapter position, so the listener has to find
                // the entry by key.
                mRecyclerViewEventListener.delete(shoppingListModel.key);

            }
        });

        // A new ingredient adapter is built on every bind, so selection state lives in the model's
        // saved list and not in the adapter.
        IngredItemListAdapter adapter = new IngredItemListAdapter(mActivity, hit.getIngredients());
        holder.mIngredItems.setAdapter(adapter);
        // Must run after setAdapter, because it reads the adapter. Without one it returns false
        // and leaves the height unchanged.
        ShoppingListAdapter.setListViewHeightBasedOnItems(holder.mIngredItems);
        ViewCompat.setTransitionName(holder.mRecipeImage, "name");

        // An empty saved list is not passed, so the new adapter keeps the selection it starts
        // with.
        if (shoppingListModel.getSavedIndexList().size() > 0){
            adapter.setIndexArray(shoppingListModel.getSavedIndexList());
        }

        holder.mIngredItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The inner position is the ingredient row and shadows the card position. Example:
                // with saved [2], tapping row 2 removes the value 2, and tapping row 4 then gives
                // [4].
                if (shoppingListModel.getSavedIndexList().contains(position)){

                    shoppingListModel.getSavedIndexList().remove(Integer.valueOf(position));

                    mRecyclerViewEventListener.update(shoppingListModel);
                }else {

                    shoppingListModel.getSavedIndexList().add(position);
                    mRecyclerViewEventListener.update(shoppingListModel);
                }

                // Rebinds every card, which rebuilds this card's ingredient adapter from the
                // updated saved list so the marks change.
                notifyDataSetChanged();

            }
        });

        holder.mRecipeItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the card position captured at bind time.
                mRecyclerViewEventListener.clickItem(position,holder.mRecipeImage);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mShoppingListModelList.size();
    }

    /**
     * Returns true when it sets a height and false when the ListView has no adapter.
     */
    public static boolean setListViewHeightBasedOnItems(ListView listView) {

        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {

            int numberOfItems = listAdapter.getCount();

            // Get total height of all items.
            int totalItemsHeight = 0;
            for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
                // Passing a null convertView makes the adapter build a fresh view for each item
                // just so it can be measured.
                View item = listAdapter.getView(itemPos, null, listView);

                // Each item may be at most 500 dp wide, converted to pixels; at density 2.0 that
                // is 1000 px. The height is unspecified, so each item reports its natural height.
                float px = 500 * (listView.getResources().getDisplayMetrics().density);
                item.measure(View.MeasureSpec.makeMeasureSpec((int) px, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                totalItemsHeight += item.getMeasuredHeight();
            }

            // Get total height of all item dividers.
            int totalDividersHeight = listView.getDividerHeight() *
                    (numberOfItems - 1);

            // Get padding
            int totalPadding = listView.getPaddingTop() + listView.getPaddingBottom();



            // Set list height.
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Example: 3 items of 60 px, a 2 px divider and padding of 8 + 8 give 180 + 4 + 16 =
            // 200 px. With no items, the divider term is minus one divider height.
            params.height = totalItemsHeight + totalDividersHeight + totalPadding;
            listView.setLayoutParams(params);
            listView.requestLayout();

            return true;

        } else {
            return false;
        }

    }
}
