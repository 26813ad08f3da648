/*
 * Loads recipe hits for a see-more screen. Hits come from the local hits table when a saved set
 * exists for the same encoded query and food type; otherwise they are fetched from the remote API
 * and stored. getAllTopRatedRecipes observes the cached rows, and an empty delivery triggers
 * fetchFromRemote. On success, fetchFromRemote stamps each hit with the query and food type,
 * inserts them, then reports the response. setMainPresenterView must be called before any loading
 * method, since every path calls into the view; progress is shown at each stage and hidden in each
 * callback.
 */
package com.jalrorex.healthydiet.presentar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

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

public class SeeMorePresenter {
    /**
     * Built in the constructor around the injected API interface rather than injected itself.
     */
    private RecipeRepository<RecipeResponseForFragment> recipeRepository;
    private RecipesDb mAppDatabase;
    private Scheduler mScheduler;
    private RecipeForFragmentDao mHitsDao;
    private MainPresenterView mMainPresenterView;

    @Inject
    public SeeMorePresenter(ApiInterface mApiInterface, RecipesDb appDatabase, Scheduler scheduler, RecipeForFragmentDao hitsDao) {
        mAppDatabase = appDatabase;
        mScheduler = scheduler;
        mHitsDao = hitsDao;
        recipeRepository = new RecipeRepository<>(mApiInterface);
    }

    public void setMainPresenterView(MainPresenterView mainPresenterView) {
        mMainPresenterView = mainPresenterView;
    }

    /**
     * The LiveData observer stays attached for the lifecycle of lifecycleOwner, so onChanged can
     * run more than once: each non-empty delivery goes to savedRecipes and each empty one starts
     * another remote fetch.
     */
    public void getAllTopRatedRecipes(LifecycleOwner lifecycleOwner, Map<String, String> map, final String foodType) {

        mMainPresenterView.showProgress(true);
        String mealType = map.get("mealType");
        // Uses the same encoding as fetchFromRemote, so this lookup key matches the queryItem
        // stamped onto stored hits.
        final String query = mapToString(map);

        mHitsDao.findSavedHits(query, foodType).observe(lifecycleOwner, new Observer<List<RecipeHitsForFragment>>() {
            @Override
            public void onChanged(List<RecipeHitsForFragment> hitsForFragments) {
                mMainPresenterView.showProgress(false);
                if (hitsForFragments.size() > 0) {
                    mMainPresenterView.savedRecipes(hitsForFragments);
                } else {
                    FireBaseAnalyticsHandler.logEvent("first_time_recipe_attempt", "FirstTimeRecipeAttempt");
                    // fetchFromRemote runs while this argument is evaluated, on the thread
                    // delivering onChanged; the chain only carries its return value.
                    Observable
                            .just(fetchFromRemote(map, foodType))
                            .observeOn(mScheduler)
                            .subscribeOn(Schedulers.io())
                            .subscribe();
                }
            }
        });

    }

    /**
     * Joins entries as key=value pairs separated by &, URL-encoding both sides as UTF-8 in the
     * map's iteration order. A null key or value becomes empty, and an empty map gives an empty
     * string; for example {q: "low fat"} becomes q=low+fat.
     */
    public static String mapToString(Map<String, String> map) {
        StringBuilder stringBuilder = new StringBuilder();

        for (String key : map.keySet()) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append("&");
            }
            String value = map.get(key);
            try {
                stringBuilder.append((key != null ? URLEncoder.encode(key, "UTF-8") : ""));
                stringBuilder.append("=");
                stringBuilder.append(value != null ? URLEncoder.encode(value, "UTF-8") : "");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected to be reached.
                throw new RuntimeException("This method requires UTF-8 encoding support", e);
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Starts the API request and returns null at once; results reach the view only through the
     * MainPresenterView calls made from the APICallbacks below.
     */
    public Observable fetchFromRemote(final Map<String, String> map, final String foodType) {
        mMainPresenterView.showProgress(true);
        final String query = mapToString(map);
        recipeRepository.getListOfRecipesForFragment(map, new APICallbacks() {
            @Override
            public void onSuccess(final Object response) {
                mMainPresenterView.showProgress(false);
                // The repository hands back an untyped Object; the cast assumes the fragment
                // response type the repository was declared with.
                final RecipeResponseForFragment recipeResponse = (RecipeResponseForFragment) response;

                // addToDataBase runs while this argument is built. The stamped list is then
                // inserted, and the view gets onSuccess only after the insert yields its row ids.
                Observable
                        .just(addToDataBase(recipeResponse, query, foodType))
                        .observeOn(mScheduler)
                        .subscribeOn(Schedulers.computation())
                        .subscribe(new Action1<List<RecipeHitsForFragment>>() {
                            @Override
                            public void call(List<RecipeHitsForFragment> hitsForFragments) {
                                Observable.just(mHitsDao.insertAll(hitsForFragments))
                                        .observeOn(mScheduler)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new Action1<long[]>() {
                                            @Override
                                            public void call(long[] longs) {
                                                mMainPresenterView.showProgress(false);
                                                // Overwrites the response's query with the mealType
                                                // entry from the request map before handing it to
                                                // the view.
                                                recipeResponse.setQuery(map.get("mealType"));
                                                mMainPresenterView.onSuccess((RecipeResponseForFragment) response);
                                            }

                                        });
                            }
                        });

            }

            @Override
            public void onFailed(String error) {
                mMainPresenterView.showProgress(false);
                // The error text from the repository is not forwarded; the view gets an empty
                // message.
                mMainPresenterView.onFailed("");
            }
        });
        return null;
    }

    /**
     * Stamps every hit of the response with foodType and searchQuery and returns them in response
     * order as a new list. These are the same values getAllTopRatedRecipes passes to
     * findSavedHits. A hit whose label or recipe setters throw is logged and left out of the list.
     */
    private List<RecipeHitsForFragment> addToDataBase(RecipeResponseForFragment fragment, String searchQuery, String foodType) {
        mMainPresenterView.showProgress(true);
        List<RecipeHitsForFragment> list = new ArrayList<>();
        for (int i = 0; i < fragment.getHits().size(); i++) {

            RecipeHitsForFragment hits = fragment.getHits().get(i);
            hits.setFoodType(foodType);
            hits.setQueryItem(searchQuery);
            RecipeHitsDetail recipe = hits.getRecipe();
            String label = recipe.getLabel();
            try {
                recipe.setLabel(label);
                hits.setRecipe(recipe);
                list.add(hits);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return list;
    }

    /**
     * findRecent runs on the io scheduler when subscribed; listFetched is delivered on
     * mScheduler.
     */
    public void getRecentRecipes(String recentRecipe) {
        Observable
                .fromCallable(() -> mHitsDao.findRecent(recentRecipe))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(list -> mMainPresenterView.listFetched(list))
                .subscribe();
    }

    /**
     * Callbacks the presenter drives. savedRecipes receives cached hits, onSuccess fires after a
     * fresh fetch is stored, listFetched carries recent recipes, onFailed reports an API failure,
     * and showProgress is toggled around each step.
     */
    public interface MainPresenterView {
        void onSuccess(RecipeResponseForFragment mealResponse);

        void listFetched(List<RecipeHitsForFragment> list);

        void onFailed(String errorMsg);

        void savedRecipes(List<RecipeHitsForFragment> hitsForFragments);

        void showProgress(boolean show);

    }

}
