/*
 * Connects a shopping-list view to its DAO. fetchAll observes the saved items and pushes each
 * delivered list to the view, while delete and update run their DAO writes on the io scheduler
 * through deferred observables. setShoppingListView must be called first, since observers and
 * callbacks call the view without checks. Only delete reports back, through deleted(); update
 * discards its result.
 */
package com.jalrorex.healthydiet.presentar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jalrorex.healthydiet.dao.ShoppingListDao;
import com.jalrorex.healthydiet.model.ShoppingListModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class ShoppingListPresenter {

    private ShoppingListView mShoppingListView;
    private Scheduler mScheduler;
    private ShoppingListDao mShoppingListDao;

    @Inject
    public ShoppingListPresenter(Scheduler scheduler, ShoppingListDao shoppingListDao) {
        mScheduler = scheduler;
        mShoppingListDao = shoppingListDao;
    }

    public void setShoppingListView(ShoppingListView shoppingListView) {
        mShoppingListView = shoppingListView;
    }

    /**
     * The observer is tied to lifecycleOwner, so allItems runs each time the DAO's LiveData
     * delivers a list while the owner is active, with no further call needed here.
     */
    public void fetchAll(LifecycleOwner lifecycleOwner) {
        mShoppingListDao
                .findSaved()
                .observe(lifecycleOwner, new Observer<List<ShoppingListModel>>() {
                    @Override
                    public void onChanged(List<ShoppingListModel> shoppingListModels) {
                        mShoppingListView.allItems(shoppingListModels);
                    }
                });
    }

    public void delete(final int id) {
        // deleteData runs on the io thread when subscribed; the deleted() callback
        // is moved to the main thread.
        Observable
                .defer(new Func0<Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call() {
                        // The Integer from deleteData is passed on, but the subscriber ignores it,
                        // so deleted() is called even when the count is zero.
                        return Observable.just(mShoppingListDao.deleteData(id));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        mShoppingListView.deleted();
                    }
                });
    }
    /**
     * Same deferred io pattern as delete, so updateData runs only when subscribed; the empty
     * subscriber means the view gets no signal and the returned count is unused.
     */
    public void update(final ShoppingListModel shoppingListModel) {
        Observable
                .defer(new Func0<Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call() {
                        return Observable.just(mShoppingListDao.updateData(shoppingListModel));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {

                    }
                });
    }

    /**
     * allItems receives the full saved list on each change; deleted fires once per delete call,
     * after the DAO call returns.
     */
    public interface ShoppingListView {

        void allItems(List<ShoppingListModel> shoppingListModels);

        void deleted();
    }
}
