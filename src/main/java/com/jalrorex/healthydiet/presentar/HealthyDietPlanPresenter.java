/*
 * Loads recipe hits for a meal, diet and health combination. Rows already stored in the Hits table
 * are used when they exist; otherwise the recipes are fetched from the remote API and saved. The
 * view set through setMainPresenterView receives progress toggles, cached or freshly saved hits,
 * delete notices and failures, so it must be set before the other methods run. Database work is
 * subscribed on the io scheduler and results are observed on the injected scheduler. The remote
 * path chains the repository callback, the tagging of each hit, a bulk insert and finally the
 * view's onSuccess.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.api.APICallbacks;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeResponseNew;
import com.jalrorex.healthydiet.model.ResponseData;
import com.jalrorex.healthydiet.repositry.RecipeRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HealthyDietPlanPresenter {

    private AppDatabase mAppDatabase;
    private Scheduler mScheduler;
    private HitsDao mHitsDao;
    /**
     * Receives every result; the loading and deleting methods call it without a null check.
     */
    private MainPresenterView mMainPresenterView;
    private RecipeRepository recipeRepository;

    public interface MainPresenterView {
        public  void showProgress(boolean b);
        void listFetched(List<Hits> hits);
        void savedRecipes(String mealType,List<Hits> hits);
        void deletedData(String mealType);
        void onSuccess(ResponseData mResponseData);
        void onFailed(String message);
    }

    @Inject
    public HealthyDietPlanPresenter(ApiInterface apiInterfaceForPost, AppDatabase appDatabase, Scheduler scheduler, HitsDao hitsDao){
        this.mAppDatabase = appDatabase;
        this.mScheduler = scheduler;
        mHitsDao = hitsDao;
        // The repository is handed the same database and DAO instances held here.
        this.recipeRepository = new RecipeRepository<List<Hits>> (apiInterfaceForPost,appDatabase, hitsDao);
    }

    public void setMainPresenterView(MainPresenterView mMainPresenterView) {
        this.mMainPresenterView = mMainPresenterView;
    }

    public void deleteData(String mealType,String foodType){
        // Rows to delete are keyed by meal type and food type joined with a hyphen, e.g. "lunch"
        // and "veg" give "lunch-veg".
        String query = mealType + "-" +foodType;
        // defer postpones the delete until subscription so that it runs on an io thread; the view
        // callback then runs on mScheduler.
        Observable.defer(() -> Observable.just(mHitsDao.deleteData(query)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(integer -> {
                    mMainPresenterView.deletedData(mealType);
                }).subscribe();
    }

    public void getAllTopRatedRecipes(Map<String, String> queryMap,String foodType){

        mMainPresenterView.showProgress(true);
        // The cache key joins meal type, diet and health with hyphens, e.g.
        // "dinner-balanced-vegan". A missing map entry appears as the text "null" in the key.
        String query = queryMap.get("mealType") + "-" +queryMap.get("diet") + "-" +queryMap.get("health");
        Observable.defer(() -> Observable.just(mHitsDao.findSavedHits(query,foodType)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(hits -> {
                    mMainPresenterView.showProgress(false);
                   // An empty result, not a null one, is what sends the request to the remote API.
                   if (hits.size() > 0) {
                       mMainPresenterView.savedRecipes(queryMap.get("mealType"), hits);
                   }
                   else {
                       // The remote request starts while fetchFromRemote is evaluated as the
                       // argument, on the thread running this doOnNext. That method returns null,
                       // so this subscription carries no further work.
                       Observable.just(fetchFromRemote(queryMap,foodType))
                               .observeOn(mScheduler)
                               .subscribeOn(Schedulers.io())
                               .subscribe();
                   }
                }).subscribe();
    }

    private Observable fetchFromRemote(Map<String, String> queryMap,String foodType){

        mMainPresenterView.showProgress(true);
        recipeRepository.getListOfRecipes(queryMap ,new APICallbacks() {
            @Override
            public void onSuccess(Object success){

                mMainPresenterView.showProgress(false);
                // The callback value is cast to ResponseData; any other type throws
                // ClassCastException here.
                ResponseData mResponseData = (ResponseData)success;

                // Uses the same key format as the cache lookup. Each saved hit is tagged with this
                // key and with foodType, the two values findSavedHits is queried by.
                String query = queryMap.get("mealType") + "-" +queryMap.get("diet") + "-" +queryMap.get("health");
                // addToDataBase runs immediately on this callback's thread while the argument is
                // evaluated; only the insert below is deferred to an io thread.
                Observable.just(addToDataBase(mResponseData,query,foodType))
                        .observeOn(mScheduler)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Action1<List<Hits>>() {
                            @Override
                            public void call(List<Hits> hitsList) {
                                Observable.defer(() -> Observable.just(mHitsDao.insertAll(hitsList)))
                                        .observeOn(mScheduler)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new Action1<long[]>() {
                                            @Override
                                            public void call(long[] aLong) {

                                                mMainPresenterView.showProgress(false);
                                                // The view gets the meal type as the query, not the
                                                // full cache key.
                                                mResponseData.setQuery(queryMap.get("mealType"));
                                                mMainPresenterView.onSuccess(mResponseData);
                                            }
                                        });
                            }
                        });
            }

            @Override
            public void onFailed(String failed) {
                mMainPresenterView.showProgress(false);
                // The view receives an empty message rather than the repository's failure text.
                mMainPresenterView.onFailed("");
            }
        });
        return null;
    }

    /**
     * Tags every hit of the response in place with foodType and the cache key, and collects the
     * hits in response order. The label is read and written back unchanged.
     */
    private List<Hits> addToDataBase(ResponseData mResponseData,String queryItems,String foodType){

        mMainPresenterView.showProgress(true);
        List<Hits> mHitsList = new ArrayList<>();

        for(int i=0;i<mResponseData.getHits().size();i++){

            Hits mHits = mResponseData.getHits().get(i);
            mHits.setFoodType(foodType);
            mHits.setQueryItem(queryItems);
            RecipeResponseNew mRecipeResponseNew = mHits.getRecipe();
            String title =  mRecipeResponseNew.getLabel();

            try {
                mRecipeResponseNew.setLabel(title);
                mHits.setRecipe(mRecipeResponseNew);
                mHitsList.add(mHits);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

      return mHitsList;
    }
}
