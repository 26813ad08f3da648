/*
 * Fetches recipes through a RecipeRepository built over the injected ApiInterface, and reads or
 * writes saved Hits through HitsDao. getAllRecipes shows progress and waits for the repository
 * callback. On success it moves to the Android main thread, hides progress and passes the data to
 * the view; on failure it hides progress and reports an empty message. setAllRecipeView must be
 * called first, because every path calls the view without a null check.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.api.APICallbacks;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeResponseData;
import com.jalrorex.healthydiet.repositry.RecipeRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllRecipePresenter {

    private HitsDao mHitsDao;
    private Scheduler mScheduler;
    private AppDatabase mAppDatabase;
    private AllRecipeView mAllRecipeView;
    private RecipeRepository recipeRepository;


    public interface AllRecipeView {
        void showProgress(boolean show);

        void onSuccess(RecipeResponseData recipeResponse);

        void onFailed(String message);

        void listFetched(List<Hits> hitsList);
    }

    /**
     * The ApiInterface is used only to build the repository and is not kept as a field.
     */
    @Inject
    public AllRecipePresenter(ApiInterface apiInterface,
                              AppDatabase appDatabase,
                              Scheduler scheduler,
                              HitsDao hitsDao) {
        this.mAppDatabase = appDatabase;
        this.mScheduler = scheduler;
        this.mHitsDao = hitsDao;
        recipeRepository = new RecipeRepository<>(apiInterface);
    }


    public void setAllRecipeView(AllRecipeView allRecipeView) {
        this.mAllRecipeView = allRecipeView;
    }

    public void getAllRecipes(Map<String, String> params) {
        mAllRecipeView.showProgress(true);
        recipeRepository.getListOfRecipesNew(params, new APICallbacks<RecipeResponseData>() {
            @Override
            public void onSuccess(RecipeResponseData response) {
                // Observable.just evaluates translateIfAny immediately on the callback's thread;
                // only the emission is scheduled, and observeOn delivers onNext on the main
                // thread.
                Observable.just(translateIfAny(response))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe(new Observer<RecipeResponseData>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                FireBaseAnalyticsHandler.logEvent("all_recipe_failed", "");
                            }

                            @Override
                            public void onNext(RecipeResponseData recipeResponseData) {
                                mAllRecipeView.showProgress(false);
                                // Passes the original response, which is the same object as
                                // recipeResponseData because translateIfAny returns its argument.
                                mAllRecipeView.onSuccess(response);
                                FireBaseAnalyticsHandler.logEvent("all_recipe_success", "AllRecipeSuccessful");
                            }
                        });
            }

            @Override
            public void onFailed(String message) {
                mAllRecipeView.showProgress(false);
                // The repository's message is dropped, so the view always receives an empty
                // string.
                mAllRecipeView.onFailed("");
            }
        });

    }

    /**
     * Returns the same object it receives, so no field of the response is altered.
     */
    private RecipeResponseData translateIfAny(RecipeResponseData response) {
        return response;
    }

    public void getSavedRecipes(String parentId, String type) {
        // Observable.just calls findSavedHits as this line runs, on the calling thread.
        // subscribeOn(io) affects only the emission, and the list reaches listFetched on
        // mScheduler through doOnNext.
        Observable.just(mHitsDao.findSavedHits(parentId, type))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(hitsList -> mAllRecipeView.listFetched(hitsList))
                .subscribe();
    }

    public void saveRecipe(List<Hits> hitsList) {
        // insertAll likewise runs while the Observable is being built; the returned IDs are
        // ignored and the view gets no callback.
        Observable.just(mHitsDao.insertAll(hitsList))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(longs -> {

                });
    }
}
