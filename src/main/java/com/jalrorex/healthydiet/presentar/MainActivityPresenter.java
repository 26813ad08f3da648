/*
 * Loads recipe hits for a set of query options. It reads the local HitsDao cache first and calls
 * the remote repository only when the cache returns nothing for that key and page. The cache key
 * is the URL-encoded query string built by mapToString. Remote hits are tagged with the same key
 * and page before insertAll, so a later lookup with equal options finds them. DAO calls run on the
 * io scheduler, and results are observed on the injected scheduler before the view is touched.
 * setMainPresenterView has to be called first, since getAllTopRatedRecipes calls the view on its
 * first line.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.api.APICallbacks;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.helpers.FireBaseAnalyticsHandler;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeResponseNew;
import com.jalrorex.healthydiet.model.ResponseData;
import com.jalrorex.healthydiet.repositry.RecipeRepository;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class MainActivityPresenter {

    private MainPresenterView mMainPresenterView;
    private AppDatabase mAppDatabase;
    private HitsDao mHitsDao;
    /**
     * Scheduler that every chain observes on before calling the view; it is supplied by injection,
     * not chosen here.
     */
    private Scheduler mScheduler;
    private RecipeRepository recipeRepository;


    @Inject
    public MainActivityPresenter(ApiInterface apiInterface, AppDatabase appDatabase, Scheduler scheduler, HitsDao hitsDao) {
        mAppDatabase = appDatabase;
        mScheduler = scheduler;
        mHitsDao = hitsDao;
        // The repository receives the same DAO instance as this presenter.
        recipeRepository = new RecipeRepository(apiInterface, appDatabase, hitsDao);

    }

    /**
     * Must be set before any load starts, because the view is called from every callback without a
     * null check.
     */
    public void setMainPresenterView(MainPresenterView mainPresenterView) {
        mMainPresenterView = mainPresenterView;
    }

    /**
     * Shows progress, then looks up cached hits for these options and nextPage. A non-empty result
     * goes to savedRecipes under the mealType option, and an empty one triggers fetchFromRemote
     * with nextPage as the page value.
     */
    public void getAllTopRatedRecipes(final Map<String, String> options, final String nextPage) {
        mMainPresenterView.showProgress(true);
        final String query = options.get("mealType");
        // Cache key for this set of options; it has to match the key fetchFromRemote writes, or
        // cached pages are never found again.
        final String queryItem = mapToString(options);

        // findSavedHits is deferred until subscription, so it runs on the io scheduler.
        Observable.defer(new Func0<Observable<List<Hits>>>() {
                    @Override
                    public Observable<List<Hits>> call() {
                        return Observable.just(mHitsDao.findSavedHits(queryItem, nextPage));
                    }
                })
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Action1<List<Hits>>() {
                    @Override
                    public void call(List<Hits> hitsList) {
                        // Progress is cleared before the branch; the remote path turns it back on
                        // in fetchFromRemote.
                        mMainPresenterView.showProgress(false);
                        if (hitsList.size() > 0) {
                            mMainPresenterView.savedRecipes(options.get("mealType"), hitsList);
                        } else {
                            // An empty cache for this key and page is logged as a first-time
                            // attempt before going to the network.
                            FireBaseAnalyticsHandler.logEvent("first_time_recipe_attempt", "FirstTimeRecipeAttempt");
                            // fetchFromRemote is called while this observable is being built, so
                            // the request starts on the thread running this doOnNext.
                            Observable.just(fetchFromRemote(options, nextPage))
                                    .observeOn(mScheduler)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe();
                        }
                    }
                }).subscribe();
    }

    /**
     * Joins entries as key=value pairs separated by &, URL-encoding both sides in UTF-8; a null
     * key or value becomes an empty string, and an empty map gives an empty string. Order follows
     * the map's iteration. A LinkedHashMap holding q=chicken soup then mealType=Dinner gives
     * q=chicken+soup&mealType=Dinner, and the same entries in another order give a different key.
     */
    public static String mapToString(Map<String, String> map) {
        StringBuilder stringBuilder = new StringBuilder();
        Set keySet = map.keySet();
        for (Iterator iterator = keySet.iterator(); iterator
                .hasNext(); ) {
            String key = (String) iterator.next();
            // The separator goes before every pair except the first.
            if (stringBuilder.length() > 0)
                stringBuilder.append("&");
            String value = map.get(key);
            try {
                stringBuilder.append((key != null ? URLEncoder
                        .encode(key, "UTF-8") : ""));
                stringBuilder.append("=");
                stringBuilder.append(value != null ? URLEncoder.encode(
                        value, "UTF-8") : "");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("This method requires UTF-8 encoding support", e);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Requests recipes for the options. On success it tags and stores the hits before reporting
     * the whole response to the view; on failure the view gets onFailed.
     */
    private Observable fetchFromRemote(final Map<String, String> options, final String foodType) {
        mMainPresenterView.showProgress(true);
        final String queryItem = mapToString(options);
        recipeRepository.getListOfRecipes(options, new APICallbacks() {

            @Override
            public void onSuccess(Object response) {
                mMainPresenterView.showProgress(false);
                final ResponseData responseData = (ResponseData) response;
                // addToDataBase is evaluated as the argument to just, so it runs on the thread
                // that delivers onSuccess; the computation scheduler only governs the emission.
                Observable.just(addToDataBase((ResponseData) response, queryItem, foodType))
                        .observeOn(mScheduler)
                        .subscribeOn(Schedulers.computation())
                        .subscribe(new Action1<List<Hits>>() {
                            @Override
                            public void call(final List<Hits> hitsList) {
                                // insertAll is deferred to the io scheduler; the view is told
                                // of success only after it returns.
                                Observable.defer(new Func0<Observable<long[]>>() {
                                            @Override
                                            public Observable<long[]> call() {
                                                return Observable.just(mHitsDao.insertAll(hitsList));
                                            }
                                        })
                                        .observeOn(mScheduler)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new Action1<long[]>() {
                                            @Override
                                            public void call(long[] ids) {
                                                // Success is reported only after insertAll returns,
                                                // so the view can rely on the hits already being
                                                // cached.
                                                mMainPresenterView.showProgress(false);
                                                // responseData and response are the same object; the
                                                // mealType is set on it so the view knows which
                                                // query the result belongs to.
                                                responseData.setQuery(options.get("mealType"));
                                                mMainPresenterView.onSuccess((ResponseData) response);

                                            }
                                        });
                            }
                        });
            }

            @Override
            public void onFailed(String str) {
                mMainPresenterView.showProgress(false);
                // The repository's failure text is not passed on; the view receives an empty
                // message here.
                mMainPresenterView.onFailed("");
            }

        });
        return null;
    }

    /**
     * Marks every hit with the page value as its food type and with the query key, keeping
     * response order. The same hit objects are modified and returned, not copies. A hit whose
     * processing throws inside the try is logged and left out of the list.
     */
    private List<Hits> addToDataBase(ResponseData response, String queryItem, String nextPage) {
        mMainPresenterView.showProgress(true);
        List<Hits> list = new ArrayList<>();
        for (int i = 0; i < response.getHits().size(); i++) {
            Hits hit = response.getHits().get(i);
            hit.setFoodType(nextPage);
            hit.setQueryItem(queryItem);
            RecipeResponseNew recipeResponse = hit.getRecipe();
            String label = recipeResponse.getLabel();
            try {
                recipeResponse.setLabel(label);
                hit.setRecipe(recipeResponse);
                list.add(hit);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return list;
    }


    /**
     * Callbacks the presenter drives: savedRecipes receives cached hits with the mealType, and
     * onSuccess receives the fetched response after it has been stored.
     */
    public interface MainPresenterView {
        void onSuccess(ResponseData result);
        void onFailed(String errorMessage);
        void listFetched(List<Hits> results);
        void showProgress(boolean progressStatus);
        void savedRecipes(String query, List<Hits> hits);
    }
}
