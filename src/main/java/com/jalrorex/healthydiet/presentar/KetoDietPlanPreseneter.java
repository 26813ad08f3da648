/*
 * Fetches keto recipes from the remote API, filters them, and stores and reads a diet plan of
 * recipes by day. A remote search passes through fetchFromRemote, which tags each hit with the
 * URL-encoded query string. It then drops oils, seasonings and high-saturated-fat recipes, and
 * hands the rest to the view set through setMainPresenterView. Inserts and deletes go through the
 * diet plan DAO, while day reads run on a dedicated single thread and come back arranged into four
 * meal slots. Database reads reach the view on the injected scheduler, while remote results arrive
 * on the thread that runs the repository callback.
 */
package com.jalrorex.healthydiet.presentar;

import com.jalrorex.healthydiet.api.APICallbacks;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.dao.DietPlanDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.model.RecipeHitsDetail;
import com.jalrorex.healthydiet.model.RecipeResponseData;
import com.jalrorex.healthydiet.repositry.RecipeRepository;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public class KetoDietPlanPreseneter {

    private AppDatabase mAppDatabase;
    private Scheduler mScheduler;
    private MainPresenterView mMainPresenterView;
    private RecipeRepository recipeRepository;
    /**
     * Handles every insert, read and table delete in this class.
     */
    private final DietPlanDao mDietPlanDao;
    // Day reads run on one background thread in the order they are asked for, so the days come
    // back in the order they were requested. Writes stay on the caller's thread: callers reuse and
    // retag the same RecipeHits objects for later days right after asking for the insert.
    private static final Scheduler DB_SCHEDULER = Schedulers.from(Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r);
        // Daemon thread, so this shared executor never keeps the process alive on its own.
        thread.setDaemon(true);
        return thread;
    }));

    public interface MainPresenterView {
        public void showProgress(boolean b);

        void listFetched(List<Hits> hits);
        void allRecipesOfDietPlan(List<RecipeHits> recipeHitsList);
        void savedRecipes(String mealType,List<RecipeHits> hits);
        void recipesAccordingToDay(List<RecipeHits> hits, String day);
        void deletedData(String mealType);
        void onSuccess(String day, List<RecipeHits> hits);
        void onFailed(String message);
    }

    @Inject
    public KetoDietPlanPreseneter(ApiInterface apiInterfaceForPost, AppDatabase appDatabase, Scheduler scheduler, DietPlanDao dietPlanDao){
        this.mAppDatabase = appDatabase;
        this.mScheduler = scheduler;
        this.mDietPlanDao = dietPlanDao;
        // The repository here receives only the API interface; all storage in this class goes
        // through mDietPlanDao.
        this.recipeRepository = new RecipeRepository<List<Hits>> (apiInterfaceForPost);
    }

    public void setMainPresenterView(MainPresenterView mMainPresenterView) {
        this.mMainPresenterView = mMainPresenterView;
    }

    public void getAllTopRatedRecipes(Map<String, String> queryMap,String foodType){
        // The query string is computed first. The request then starts while the argument is
        // evaluated on the caller's thread. The null returned by fetchFromRemote means this
        // subscription carries no work.
        Observable.just(fetchFromRemote(queryMap,foodType,mapToString(queryMap)))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    // Builds a URL-encoded "key=value&key=value" string from the map.
    public static String mapToString(Map<String, String> map) {
        StringBuilder stringBuilder = new StringBuilder();

        for (String key : map.keySet()) {
            // A separator goes only between pairs. A map iterated as q=egg salad then
            // diet=low-carb gives "q=egg+salad&diet=low-carb", since URLEncoder turns spaces into
            // plus signs.
            if (stringBuilder.length() > 0) {
                stringBuilder.append("&");
            }
            String value = map.get(key);
            try {
                // A null key or value is written as an empty string, so a null value still yields
                // "key=".
                stringBuilder.append((key != null ? URLEncoder.encode(key, "UTF-8") : ""));
                stringBuilder.append("=");
                stringBuilder.append(value != null ? URLEncoder.encode(value, "UTF-8") : "");
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this is reached only on a
                // nonconforming runtime.
                throw new RuntimeException("This method requires UTF-8 encoding support", e);
            }
        }

        return stringBuilder.toString();
    }

    private Observable fetchFromRemote(Map<String, String> queryMap,String foodType,String queryItem){

        recipeRepository.getListOfRecipesKeto(queryMap ,new APICallbacks() {
            @Override
            public void onSuccess(Object success){

                // The "q" text is stored on the response before filtering. The same value is
                // passed as the day argument of the view's onSuccess.
                RecipeResponseData mResponseData = (RecipeResponseData) success;
                mResponseData.setQuery(queryMap.get("q"));
                // Tagging happens before filtering, so hits dropped by the fat filter are tagged
                // too; they are the same objects the response holds.
                List<RecipeHits>  mFilterRecipeList = getUpdatedRecipeList(mResponseData ,queryItem);
                List<RecipeHits>  mFilterRemoveFat = removeRecipesMoreFat(mFilterRecipeList);
                mMainPresenterView.onSuccess(queryMap.get("q") ,mFilterRemoveFat);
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

    // Drops recipes whose label marks them as oils, seasonings or seeds, and those with more
    // than 10 units of saturated fat per serving.
    private List<RecipeHits> removeRecipesMoreFat(List<RecipeHits> mFilterRecipeList) {

        List<RecipeHits> mFilterData = new ArrayList<>();

        for (int i = 0; i < mFilterRecipeList.size(); i++) {

            RecipeHits mRecipeHits = mFilterRecipeList.get(i);
            RecipeHitsDetail mRecipeHitsDetail = mRecipeHits.getRecipe();
            // The label is lowercased before matching, so case does not matter. A label containing
            // any listed word is skipped before any fat check.
            if (mRecipeHitsDetail.getLabel().toLowerCase().contains("oil recipes") ||
                    mRecipeHitsDetail.getLabel().toLowerCase().contains("dressing") ||
                    mRecipeHitsDetail.getLabel().toLowerCase().contains("oil") ||
                    mRecipeHitsDetail.getLabel().toLowerCase().contains("masala") ||
                    mRecipeHitsDetail.getLabel().toLowerCase().contains("pumpkin seeds") ||
                    mRecipeHitsDetail.getLabel().toLowerCase().contains("blend") ||
                    mRecipeHitsDetail.getLabel().toLowerCase().contains("seeds") ||
                    mRecipeHitsDetail.getLabel().toLowerCase().contains("baharat") ||
                    mRecipeHitsDetail.getLabel().toLowerCase().contains("powder")) {
                continue;
            }

            // Saturated fat is divided by the yield to give an amount per serving. For example, 24
            // over a yield of 4 is 6 and kept, while 50 over 4 is 12.5 and dropped.
            float servingQua = mRecipeHitsDetail.yield;

            // A recipe with no saturated-fat entry is kept without any fat check.
            if(mRecipeHitsDetail.getTotalNutrients().getFatSaturated() != null) {
                // A positive amount over a yield of 0 divides to Infinity and fails the 10.0
                // limit.
                double quantityPerSaturatedFat = mRecipeHitsDetail.getTotalNutrients().getFatSaturated().getQuantity()/servingQua;

                if (quantityPerSaturatedFat <= 10.0) {
                    mFilterData.add(mRecipeHits);
                }
            }else {
                mFilterData.add(mRecipeHits);
            }
        }
        return mFilterData;
    }

    private List<RecipeHits> getUpdatedRecipeList(RecipeResponseData mResponseData,String queryItems){

        List<RecipeHits> mHitsList = new ArrayList<>();

        for(int i=0;i<mResponseData.hits.size();i++){

            // These are the response's own objects, so setting the query item also changes them
            // inside mResponseData.
            RecipeHits mHits =  mResponseData.hits.get(i);

            mHits.setQueryItem(queryItems);

            mHitsList.add(mHits);
        }
        return mHitsList;
    }

    /**
     * Tags each hit in place with foodType and the query string and collects the hits. The label
     * is read and set back unchanged. A hit whose setters throw is logged and left out.
     */
    private List<RecipeHits> addToDataBase(RecipeResponseData mResponseData,String queryItems,String foodType){

        mMainPresenterView.showProgress(true);
        List<RecipeHits> mHitsList = new ArrayList<>();

        for(int i=0;i<mResponseData.getHits().size();i++){

            RecipeHits mHits = mResponseData.getHits().get(i);
            mHits.setFoodType(foodType);
            mHits.setQueryItem(queryItems);
            RecipeHitsDetail mRecipeResponseNew = mHits.getRecipe();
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

    public void insertDietPlanRecipes(List<RecipeHits> mHitsList) {

        // insertAll runs while the argument is evaluated, before the subscription exists. An
        // exception it throws therefore propagates to this method's caller and never reaches
        // onError below.
        Observable.just(mDietPlanDao.insertAll(mHitsList))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<long[]>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                     e.printStackTrace();
                    }

                    @Override
                    public void onNext(long[] aLong) {

                    }
                });
    }

    public void insertRecipe(RecipeHits mRecipeHits){
        // The single-row insert also runs immediately; only the println in doOnNext is delivered
        // on mScheduler.
        Observable.just(mDietPlanDao.insert(mRecipeHits))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(aLong -> {
                    System.out.println("Integar value");
                }).subscribe();
    }

    public void getRecipesDayToDay(String day){

        // defer holds the day query until subscription, so it runs on DB_SCHEDULER. Slot
        // arrangement and the view callback then run on mScheduler.
        Observable.defer(() -> Observable.just(mDietPlanDao.findRecipesAccordingToDay(day)))
                .observeOn(mScheduler)
                .subscribeOn(DB_SCHEDULER)
                .doOnNext(hits -> {

                    List<RecipeHits> mHitsList = arrangeRecipes(hits);
                    // Passes the requested day back together with the four slots.
                    mMainPresenterView.recipesAccordingToDay(mHitsList,day);
                }).subscribe();
    }

    public void getAllRecipesOfDietPlan(){

        // findAll runs on the shared io pool, not DB_SCHEDULER, so it is not ordered against day
        // reads.
        Observable.defer(() -> Observable.just(mDietPlanDao.findAll()))
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(hits -> {

                    mMainPresenterView.allRecipesOfDietPlan(hits);
                }).subscribe();
    }

    // Places recipes into fixed slots: breakfast, lunch, snack, dinner; empty slots keep a blank RecipeHits.
    private List<RecipeHits> arrangeRecipes(List<RecipeHits> hits) {

        // Four blank entries are added first, so the result always has four slots, even for a day
        // with no rows.
        List<RecipeHits> mFilterRecipeHits = new ArrayList<>();
        mFilterRecipeHits.add(new RecipeHits());
        mFilterRecipeHits.add(new RecipeHits());
        mFilterRecipeHits.add(new RecipeHits());
        mFilterRecipeHits.add(new RecipeHits());

        for(int i=0;i<hits.size();i++){

            RecipeHits mHits = hits.get(i);
            // Checks run in this order and are case-sensitive, and a later hit for the same meal
            // replaces an earlier one. Hits matching no meal are left out. For example, hits whose
            // identifiers contain "Dinner" then "Breakfast" give [breakfast hit, blank, blank,
            // dinner hit].
            if(mHits.getIdentifier().contains("Breakfast")){
                mFilterRecipeHits.set(0,mHits);
            }else if(mHits.getIdentifier().contains("Lunch")){
                mFilterRecipeHits.set(1,mHits);
            }else if(mHits.getIdentifier().contains("Snack")){
                mFilterRecipeHits.set(2,mHits);
            }else if(mHits.getIdentifier().contains("Dinner")){
                mFilterRecipeHits.set(3,mHits);
            }
        }
      return mFilterRecipeHits;
    }

    public void deleteDietTable() {

        // deleteTable runs on the caller's thread while the argument is evaluated; the empty
        // doOnNext reports nothing to the view.
        Observable.just(mDietPlanDao.deleteTable())
                .observeOn(mScheduler)
                .subscribeOn(Schedulers.io())
                .doOnNext(integer -> {

                }).subscribe();
    }
}
