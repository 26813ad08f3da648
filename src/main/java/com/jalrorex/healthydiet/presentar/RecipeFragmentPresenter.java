/*
 * Loads recipe lists for a fragment, using rows already stored through RecipeForFragmentDao when
 * there are any and otherwise falling back to the remote API through RecipeRepository.
 * getAllTopRatedRecipes turns the request map into a query string, observes stored hits for that
 * string and foodType, and calls fetchFromRemote when the stored list is empty. addToDataBase tags
 * a remote response with the same query and foodType, the response is stored with insertAll when
 * it holds more than five hits, and it is then passed to MainPresenterView.onSuccess; smaller or
 * failed responses end in onFailed. setMainPresenterView must run before the loading methods,
 * since each of them calls the view.
 */
package com.jalrorex.healthydiet.presentar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalrorex.healthydiet.api.APICallbacks;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.RecipeForFragmentDao;
import com.jalrorex.healthydiet.db.RecipesDb;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.RecipeHitsDetail;
import com.jalrorex.healthydiet.model.RecipeHitsForFragment;
import com.jalrorex.healthydiet.model.RecipeResponseForFragment;
import com.jalrorex.healthydiet.repositry.RecipeRepository;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RecipeFragmentPresenter {

    private RecipesDb mAppDatabase;
    private Scheduler mScheduler;
    private RecipeForFragmentDao mHitsDao;

    private MainPresenterView mMainPresenterView;
    private RecipeRepository recipeRepository;

    /**
     * The repository is built here from the API interface rather than injected, so each presenter
     * holds its own RecipeRepository.
     */
    @Inject
    public RecipeFragmentPresenter(ApiInterface mApiInterface,
                                   RecipesDb appDatabase, Scheduler scheduler, RecipeForFragmentDao hitsDao) {
        this.mAppDatabase = appDatabase;
        this.mScheduler = scheduler;
        this.mHitsDao = hitsDao;
        recipeRepository = new RecipeRepository(mApiInterface);
    }


    public void setMainPresenterView(MainPresenterView mainPresenterView) {
        this.mMainPresenterView = mainPresenterView;
    }

    /**
     * The cache key is the encoded query string plus foodType. A different map order can give a
     * different key, because mapToString follows the map's iteration order.
     */
    public void getAllTopRatedRecipes(LifecycleOwner lifecycleOwner, Map<String, String> map, String foodType) {
        mMainPresenterView.showProgress(true);
        String mealTypeItem = map.get("mealType");
        String query = mapToString(map);
        // The observer registered with lifecycleOwner stays active as long as that owner is, so
        // onChanged may run more than once, and each run hides progress and checks the list again.
        mHitsDao.findSavedHits(query, foodType)
                .observe(lifecycleOwner, new Observer<List<RecipeHitsForFragment>>() {
                    @Override
                    public void onChanged(List<RecipeHitsForFragment> listResource) {
                        mMainPresenterView.showProgress(false);
                        // A non-empty stored list is shown directly under the request's mealType;
                        // a size of 0 means nothing is stored for this query and foodType, so the
                        // remote path starts.
                        if (listResource.size() > 0) {
                            mMainPresenterView.savedRecipes(map.get("mealType"), listResource);
                        } else {
                            FireBaseAnalyticsHandler.logEvent("first_time_recipe_attempt", "FirstTimeRecipeAttempt");
                            // fetchFromRemote runs as soon as just evaluates its argument, on the
                            // thread delivering onChanged; the chain afterwards only emits its
                            // return value, which is null.
                            Observable.just(fetchFromRemote(map, foodType))
                                    .observeOn(mScheduler)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe();
                        }
                    }
                });
    }

    /**
     * Joins key=value pairs with &, URL-encoding both sides as UTF-8: {q="chicken soup",
     * mealType="Lunch"} in that order gives q=chicken+soup&mealType=Lunch, a null key or value
     * becomes an empty side, and an empty map gives an empty string.
     */
    public static String mapToString(Map<String, String> map) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String key : map.keySet()) {
            // The & goes before every entry except the first, so the result has no leading or
            // trailing separator.
            if (stringBuilder.length() > 0) {
                stringBuilder.append("&");
            }
            String value = map.get(key);
            try {
                stringBuilder.append((key != null ? URLEncoder.encode(key, "UTF-8") : ""));
                stringBuilder.append("=");
                stringBuilder.append(value != null ? URLEncoder.encode(value, "UTF-8") : "");
            } catch (UnsupportedEncodingException e) {
                // Every Java platform is required to support UTF-8, so this rethrow is not
                // expected to happen in practice.
                throw new RuntimeException("This method requires UTF-8 encoding support", e);
            }
        }
        return stringBuilder.toString();
    }


    /**
     * Starts the API request and returns null right away; the results arrive later through the
     * APICallbacks.
     */
    private Observable fetchFromRemote(final Map<String, String> map, String foodType) {
        mMainPresenterView.showProgress(true);
        // The query string is rebuilt from the same map so that stored rows carry the key that
        // getAllTopRatedRecipes later looks up.
        String query = mapToString(map);
        recipeRepository.getListOfRecipesForFragment(map,
                new APICallbacks(){
                    @Override
                    public void onSuccess(Object object) {
                        mMainPresenterView.showProgress(false);
                        final RecipeResponseForFragment responseData = (RecipeResponseForFragment)object;
                        // addToDataBase runs as soon as just evaluates its argument, on the
                        // callback's thread; only the handoff of its list to the Action1 moves to
                        // mScheduler.
                        Observable.just(addToDataBase(((RecipeResponseForFragment)object), query,foodType))
                                .observeOn(mScheduler)
                                .subscribeOn(Schedulers.computation())
                                .subscribe(new Action1<List<RecipeHitsForFragment>>() {
                                    @Override
                                    public void call(final List<RecipeHitsForFragment> hitsList) {
                                        // A response counts as usable only with more than five
                                        // hits: 6 hits are stored and reported, while 5 or fewer
                                        // go to onFailed with an empty cause and a Crashlytics
                                        // record.
                                        if (hitsList.size() > 5) {
                                            Observable
                                                    .just(mHitsDao.insertAll(hitsList))
                                                    .observeOn(mScheduler)
                                                    .subscribeOn(Schedulers.io())
                                                    .subscribe(new Action1<long[]>() {
                                                        @Override
                                                        public void call(long[] aLong) {
                                                            mMainPresenterView.showProgress(false);
                                                            // responseData and object are the same response, so
                                                            // the mealType set here is visible on the object
                                                            // passed to onSuccess.
                                                            responseData.setQuery(map.get("mealType"));
                                                            mMainPresenterView.onSuccess(((RecipeResponseForFragment)object));
                                                        }
                                                    });
                                        } else {
                                            mMainPresenterView.showProgress(false);
                                            mMainPresenterView.onFailed("");
                                            // The custom keys attach the request map as JSON to
                                            // the recorded exception, so the failing query shows
                                            // up in the crash report.
                                            CustomKeysAndValues customKeysAndValues = new CustomKeysAndValues.Builder()
                                                    .putString("error","200 Code")
                                                    .putString("map",new Gson().toJson(map))
                                                    .build();
                                            FirebaseCrashlytics.getInstance().setCustomKeys(customKeysAndValues);
                                            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Recipe Failed Less Than 10"));
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onFailed(String error) {
                        mMainPresenterView.showProgress(false);
                        mMainPresenterView.onFailed("");
                    }
                });
        return null;
    }

    /**
     * Stamps each hit with foodType and the query string, the two values findSavedHits is called
     * with, and collects the hits in response order; an exception inside the try is printed and
     * that hit is left out.
     */
    private List<RecipeHitsForFragment> addToDataBase(RecipeResponseForFragment responseData, String query, String foodType) {
        mMainPresenterView.showProgress(true);
        List<RecipeHitsForFragment> list = new ArrayList<>();
        for (int i = 0; i < responseData.getHits().size(); i++) {
            RecipeHitsForFragment h = responseData.getHits().get(i);
            h.setFoodType(foodType);
            h.setQueryItem(query);
            RecipeHitsDetail recipe = h.getRecipe();
            String label = recipe.getLabel();
            try {
                recipe.setLabel(label);
                h.setRecipe(recipe);
                list.add(h);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * findRecent is called as soon as just evaluates its argument, on the caller's thread; only
     * the delivery to listFetched moves to mScheduler.
     */
    public void getRecentRecipes(String foodType) {
        Observable
                .just(mHitsDao.findRecent(foodType))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(listResource -> mMainPresenterView.listFetched(listResource))
                .subscribe();
    }

    /**
     * Callbacks that the presenter drives for loading state, stored results, remote results and
     * failures.
     */
    public interface MainPresenterView {
        void onSuccess(RecipeResponseForFragment mData);

        void onFailed(String failedCause);

        void showProgress(boolean show);

        void savedRecipes(String mealType, List<RecipeHitsForFragment> dataList);

        void listFetched(List<RecipeHitsForFragment> recipeHits);
    }
}
