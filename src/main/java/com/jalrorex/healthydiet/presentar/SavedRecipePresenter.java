/*
 * Fetches saved recipe hits from HitsDao for a protein element and a search string, and passes
 * them to a SavedRecipeView. Each call runs one query on the IO scheduler and delivers the list on
 * the injected Scheduler. setRecipeView must be called before getSavedRecipe.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.Hits;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class SavedRecipePresenter {

    @Inject
    public SavedRecipePresenter(AppDatabase appDatabase, Scheduler scheduler, HitsDao hitsDao) {
        this.mAppDatabase = appDatabase;
        this.mScheduler = scheduler;
        this.mHitsDao = hitsDao;
    }

    private SavedRecipeView mRecipeView;
    private AppDatabase mAppDatabase;
    /**
     * Scheduler used by observeOn, so savedRecipes runs on whatever thread this scheduler targets.
     */
    private Scheduler mScheduler;
    private HitsDao mHitsDao;

    public void setRecipeView(SavedRecipeView mRecipeView) {
        this.mRecipeView = mRecipeView;
    }

    public void getSavedRecipe(final String proteElement, final String search) {
        // The HitsDao query runs on the io scheduler at subscription; the delivery moves to
        // mScheduler.
        Observable.defer(new Func0<Observable<List<Hits>>>() {
                    @Override
                    public Observable<List<Hits>> call() {
                        return Observable.just(mHitsDao.findSavedHits(proteElement, search));
                    }
                })
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<Hits>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Hits> hits) {
                        // The list from findSavedHits is passed on as is, once per getSavedRecipe
                        // call.
                        mRecipeView.savedRecipes(hits);
                    }
                });
    }

    public interface SavedRecipeView {
        void savedRecipes(List<Hits> value);
    }
}
