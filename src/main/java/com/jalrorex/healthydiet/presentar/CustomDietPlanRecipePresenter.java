/*
 * Loads recipe hits for a diet-plan query, taking them from saved rows when any exist and
 * otherwise from the remote API, then saving the fetched hits. getAllTopRatedRecipes turns the
 * query map into a string with mapToString and looks up saved hits by that string and a type. On a
 * miss, fetchFromRemote calls the repository, addToDataBase tags each hit with the same string and
 * type, and the DAO inserts them before the view hears onSuccess. The view must be set through
 * setMainPresenterView before any load, since every step calls it.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.api.APICallbacks;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.DietPlanDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.model.RecipeHitsDetail;
import com.jalrorex.healthydiet.model.RecipeResponseData;
import com.jalrorex.healthydiet.repositry.RecipeRepository;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CustomDietPlanRecipePresenter {
    private MainPresenterView mMainPresenterView;
    private AppDatabase mAppDatabase;
    private Scheduler mScheduler;
    private final DietPlanDao mDietPlanDao;

    /**
     * Built in the constructor from the injected API interface rather than injected itself.
     */
    private RecipeRepository recipeRepository;

    @Inject
    public CustomDietPlanRecipePresenter(ApiInterface apiInterface, AppDatabase appDatabase, Scheduler scheduler, DietPlanDao mDietPlanDao) {
        this.mAppDatabase = appDatabase;
        this.mScheduler = scheduler;
        this.mDietPlanDao = mDietPlanDao;
        recipeRepository = new RecipeRepository(apiInterface);
    }

    public void setMainPresenterView(MainPresenterView mainPresenterView) {
        this.mMainPresenterView = mainPresenterView;
    }

    public void getAllTopRatedRecipes(Map<String, String> queryMap, String type) {
        mMainPresenterView.showProgress(true);
        String tableIndex = queryMap.get("mealType");
        String queryItem = mapToString(queryMap);
        // Observable.just receives the result of findSavedHits already computed at this point;
        // observeOn(mScheduler) decides where the doOnNext callback below runs.
        Observable.just(mDietPlanDao.findSavedHits(queryItem, type))
                .observeOn(mScheduler).subscribeOn(Schedulers.io())
                .doOnNext(recipeHits -> {
                    mMainPresenterView.showProgress(false);
                    // An empty list counts as a miss, for example the first load of a given meal
                    // type and filter set.
                    if (recipeHits.size() > 0) {
                        mMainPresenterView.savedRecipes(queryMap.get("mealType"), recipeHits);
                    } else {
                        // Nothing saved for this query yet, so load it from the API
                        FireBaseAnalyticsHandler.logEvent("first_time_recipe_attempt", "FirstTimeRecipeAttempt");
                        // fetchFromRemote starts the request while this argument is evaluated; the
                        // view then learns the result through its callbacks, not through this
                        // observable.
                        Observable.just(fetchFromRemote(queryMap, type))
                                .observeOn(mScheduler).subscribeOn(Schedulers.io()).subscribe();
                    }
                }).subscribe();
    }

    /**
     * Joins entries as key=value pairs separated by "&", each side URL-encoded in UTF-8, with a
     * null key or value written as empty. For example, {mealType=Lunch, q=low fat} in that
     * iteration order gives "mealType=Lunch&q=low+fat", and an empty map gives "". The result
     * follows the map's iteration order, so the same entries iterated differently give a different
     * string and therefore a different saved-hits key.
     */
    public static String mapToString(Map<String, String> map) {
        StringBuilder stringBuilder = new StringBuilder();

        Iterator<String> iter = map.keySet().iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            // Adds the separator only before the second and later pairs, so the string neither
            // starts nor ends with "&".
            if (stringBuilder.length() > 0) {
                stringBuilder.append("&");
            }
            String value = map.get(key);
            try {
                stringBuilder.append((key != null ? URLEncoder.encode(key, "UTF-8") : ""));
                stringBuilder.append("=");
                stringBuilder.append(value != null ? URLEncoder.encode(value, "UTF-8") : "");
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so the checked exception is wrapped as
                // unchecked rather than passed on to callers.
                throw new RuntimeException("This method requires UTF-8 encoding support", e);
            }
        }

        return stringBuilder.toString();
    }

    private Observable fetchFromRemote(Map<String, String> queryMap, String type) {
        mMainPresenterView.showProgress(true);
        // Built once here so that the tags written by addToDataBase and the string handed to the
        // view's onSuccess match the string getAllTopRatedRecipes used for its lookup.
        String query =
                mapToString(queryMap);
        recipeRepository.getListOfRecipesKeto(queryMap, new APICallbacks() {
            @Override
            public void onSuccess(Object response) {
                mMainPresenterView.showProgress(false);
                RecipeResponseData responseObj = (RecipeResponseData) response;
                // Tagging runs before the insert so each stored row carries the query string and
                // type needed to find it again.
                Observable.just(addToDataBase(responseObj, query, type))
                        .observeOn(mScheduler).subscribeOn(Schedulers.computation())
                        .subscribe(new Action1<List<RecipeHits>>() {
                            @Override
                            public void call(List<RecipeHits> hits) {
                                // insertAll returns one row id per inserted hit; the ids are not
                                // checked, so the view is told of success once the insert call
                                // returns.
                                Observable.just(mDietPlanDao.insertAll(hits))
                                        .observeOn(mScheduler).subscribeOn(Schedulers.io()).subscribe(
                                                new Action1<long[]>() {
                                                    @Override
                                                    public void call(long[] longs) {
                                                        mMainPresenterView.showProgress(false);
                                                        responseObj.setQuery(queryMap.get("mealType"));
                                                        // Passes the hits as the API returned them, which
                                                        // are the same objects addToDataBase tagged.
                                                        mMainPresenterView.onSuccess(query, ((RecipeResponseData) response).hits);
                                                    }
                                                }
                                        );
                            }
                        });
            }

            @Override
            public void onFailed(String message) {
                mMainPresenterView.showProgress(false);
                // The view always receives an empty string here, whatever message the repository
                // gave.
                mMainPresenterView.onFailed("");
            }
        });
        return null;
    }

    /**
     * Walks every hit in the response in order, stamping each with the food type and query string,
     * and returns them.
     */
    private List<RecipeHits> addToDataBase(RecipeResponseData responseObj, String query, String type) {
        mMainPresenterView.showProgress(true);
        List<RecipeHits> listHits = new ArrayList<>();
        for (int index = 0; index < responseObj.getHits().size(); index++) {
            RecipeHits recipeHits = responseObj.getHits().get(index);
            recipeHits.setFoodType(type);
            recipeHits.setQueryItem(query);
            RecipeHitsDetail recipeHitsDetail = recipeHits.getRecipe();
            String labelText = recipeHitsDetail.getLabel();
            // If setting the label or recipe throws, the stack trace is printed and that hit is
            // left out, so the returned list can be shorter than the response.
            try {
                recipeHitsDetail.setLabel(labelText);
                recipeHits.setRecipe(recipeHitsDetail);
                listHits.add(recipeHits);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return listHits;
    }

    /**
     * Callbacks the presenter drives: showProgress brackets each load, and a load ends in
     * savedRecipes, onSuccess or onFailed.
     */
    public interface MainPresenterView {
        void showProgress(boolean isProgress);

        void onSuccess(String query, List<RecipeHits> recipeHits);

        void listFetched(List<Hits> recipeHits);

        void savedRecipes(String mealType, List<RecipeHits> hitsList);

        void onFailed(String error);
    }
}
