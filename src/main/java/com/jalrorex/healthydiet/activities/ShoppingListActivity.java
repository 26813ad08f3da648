/*
 * Displays the saved shopping list through a presenter that loads, updates and deletes entries for
 * this activity, which acts as its view. onCreate registers the activity with the presenter, shows
 * a progress dialog and asks for all items. allItems dismisses the dialog and installs an adapter
 * whose events lead to a delete confirmation, a presenter update or the recipe detail screen.
 * After a deletion, deleted restarts the activity so the list is built again from scratch.
 */
package com.jalrorex.healthydiet.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.adapters.ShoppingListAdapter;
import com.jalrorex.healthydiet.model.ShoppingListModel;
import com.jalrorex.healthydiet.presentar.ShoppingListPresenter;
import com.jalrorex.healthydiet.utils.CalendarUtils;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ShoppingListActivity extends AppCompatActivity implements ShoppingListPresenter.ShoppingListView {
    private RecyclerView mShoppingListRecyclerView;
    private LifecycleRegistry mLifecycleRegistry;
    /**
     * Both injected fields are dereferenced in onCreate, so injection must be complete before that
     * code runs.
     */
    @Inject
    ShoppingListPresenter mShoppingListPresenter;
    @Inject
    public ProgressDialogHandler mProgressDialogHandler;

    public ShoppingListActivity() {
        mLifecycleRegistry = new LifecycleRegistry(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopping_list_activity);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getString(R.string.grocery_list));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(view -> finish());
        // The view is registered before fetchAll so the presenter has this activity to report back
        // to.
        mShoppingListPresenter.setShoppingListView(this);
        mShoppingListRecyclerView = (RecyclerView) findViewById(R.id.shopping_list);
        // The dialog stays up until allItems dismisses it.
        mProgressDialogHandler.showProgressDialog(this);
        mShoppingListPresenter.fetchAll(this);
    }

    @Override
    public void allItems(List<ShoppingListModel> shoppingListModels) {
        mProgressDialogHandler.dismissDialog();
        // An empty list reveals the placeholder, but an adapter is still attached below.
        if (shoppingListModels.size() == 0) {
            findViewById(R.id.place_holder_layout).setVisibility(View.VISIBLE);
        }
        ShoppingListAdapter shoppingListAdapter = new ShoppingListAdapter(this, shoppingListModels);
        shoppingListAdapter.setmRecyclerViewEventListener(new ShoppingListAdapter.RecyclerViewEventListener() {
            @Override
            public void delete(int position) {
                raiseDialogForDelete(position);
            }

            @Override
            public void update(ShoppingListModel shoppingListModel) {
                mShoppingListPresenter.update(shoppingListModel);
            }

            // Opens the recipe detail screen with the tapped item's hit and recipe, flags marking
            // it as coming from the shopping list, and a shared-element transition on the tapped
            // image.
            @Override
            public void clickItem(int position, ImageView iv) {
                Bundle mBundle = new Bundle();
                CalendarUtils.today();
                SimpleDateFormat mMMMMdd = new SimpleDateFormat("yyyy-MM-dd");

                mMMMMdd.format(new Date());
                mBundle.putSerializable("recipe", shoppingListModels.get(position).getHits().getRecipe());
                mBundle.putSerializable("hits", shoppingListModels.get(position).getHits());
                mBundle.putBoolean("is_pro_recipe", false);
                mBundle.putBoolean("is_from_shopping", true);
                // The image's transition name is passed both as an extra and to the transition
                // options, so the same name reaches the detail screen.
                mBundle.putString("Image_name", ViewCompat.getTransitionName(iv));
                Intent mIntent = new Intent(getApplicationContext(), RecipeDetailNewActivity.class);
                mIntent.putExtras(mBundle);
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(ShoppingListActivity.this, iv, ViewCompat.getTransitionName(iv));
                startActivity(mIntent, options.toBundle());
            }
        });
        mShoppingListRecyclerView.setAdapter(shoppingListAdapter);
    }

    /**
     * Starting a new instance and finishing this one reloads the whole list after a delete,
     * instead of updating the adapter in place.
     */
    @Override
    public void deleted() {
      startActivity(new Intent(getApplicationContext(),ShoppingListActivity.class));
      finish();
    }

    /**
     * Asks for confirmation using a custom layout; only the delete button passes the position to
     * the presenter, and both buttons dismiss the dialog.
     */
    private void raiseDialogForDelete(final int position) {
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(this);
        // Get the layout inflater

        LayoutInflater mInflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mParentView = mInflater.inflate(R.layout.shopping_list_delete_dialog,
                null);
        Button mDialogDelete = (Button) mParentView.findViewById(R.id.delete);
        Button mDialogNo = (Button) mParentView.findViewById(R.id.no);


        mAlertDialog.setView(mParentView);

        // The dialog is created before the listeners are set so each lambda can capture it and
        // dismiss it.
        final AlertDialog mAlert = mAlertDialog.create();

        mDialogDelete.setOnClickListener(v -> {
          mShoppingListPresenter.delete(position);
           mAlert.dismiss();

        });
        mDialogNo.setOnClickListener(v -> {
            mAlert.dismiss();
        });


        mAlert.show();
    }

    /**
     * Same ViewPump wrapping of the base context as in the other activities.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
