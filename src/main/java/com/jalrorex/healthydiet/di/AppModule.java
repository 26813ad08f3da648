/*
 * Supplies the app-wide singletons: two Retrofit API clients over OkHttp that share one 10 MB disk
 * cache, six Room databases and the DAOs taken from them, the main-thread Rx scheduler, and two UI
 * helpers. Every provider is @Singleton, so each database file is opened once per component and
 * repeated requests return the same object. getCache reads the application field that
 * provideContext sets, so the Context binding must be resolved before the cache.
 */
package com.jalrorex.healthydiet.di;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.room.Room;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.jalrorex.healthydiet.api.APIInterfaceForPost;
import com.jalrorex.healthydiet.api.ApiConstants;
import com.jalrorex.healthydiet.api.ApiInterface;
import com.jalrorex.healthydiet.api.StubHostInterceptor;
import com.jalrorex.healthydiet.dao.ActivityTrackDao;
import com.jalrorex.healthydiet.dao.AddMeasurementDao;
import com.jalrorex.healthydiet.dao.CustomActivityDao;
import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.dao.DietPlanAndExerciseDao;
import com.jalrorex.healthydiet.dao.DietPlanDao;
import com.jalrorex.healthydiet.dao.FoodDetailDao;
import com.jalrorex.healthydiet.dao.HitsDao;
import com.jalrorex.healthydiet.dao.MealDao;
import com.jalrorex.healthydiet.dao.MeasurementDataDao;
import com.jalrorex.healthydiet.dao.NewMeasurementDao;
import com.jalrorex.healthydiet.dao.RecipeForFragmentDao;
import com.jalrorex.healthydiet.dao.ShoppingListDao;
import com.jalrorex.healthydiet.dao.StepsDao;
import com.jalrorex.healthydiet.dao.WaterDao;
import com.jalrorex.healthydiet.dao.WeightDao;
import com.jalrorex.healthydiet.db.AppDatabase;
import com.jalrorex.healthydiet.db.DietPlanDb;
import com.jalrorex.healthydiet.db.MealDb;
import com.jalrorex.healthydiet.db.NewMeasurementDb;
import com.jalrorex.healthydiet.db.RecipesDb;
import com.jalrorex.healthydiet.db.ShoppingDataBase;
import com.jalrorex.healthydiet.helpers.SnackBarHandler;
import com.jalrorex.healthydiet.utils.ProgressDialogHandler;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

@Module
public class AppModule {
    /**
     * Stays null until provideContext runs. getCache dereferences it, so it must be set first.
     */
    public Application application;

    /**
     * Besides returning the application context, this stores the Application for getCache.
     */
    @Provides
    @Singleton
    Context provideContext(Application application) {
        this.application=application;
        return application.getApplicationContext();
    }


    @Provides
    @Singleton
    ApiInterface getApiInterface(Cache cache) {

        // Application interceptors run in the order they are added, MyInterceptor and then
        // StubHostInterceptor, before the cache is consulted. The two network interceptors run
        // only when a request actually reaches the network. Connect, write and read timeouts are
        // each two minutes.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new StethoInterceptor()).addInterceptor(new MyInterceptor()).addInterceptor(new StubHostInterceptor()).addNetworkInterceptor(networkInterceptor())
                .connectTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .cache(cache)
                .readTimeout(2, TimeUnit.MINUTES);


        // Gson converts request and response bodies. The RxJava 1 call adapter lets ApiInterface
        // methods return rx Observables. Relative paths resolve against ApiConstants.BASEURL.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(ApiConstants.BASEURL)
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());

        Retrofit retrofit = builder.build();
        // retrofit.create returns a dynamic proxy implementing ApiInterface, and each proxy method
        // issues a call through the client above.
        ApiInterface client = retrofit.create(ApiInterface.class);
        return client;
    }

    /**
     * Both API clients receive this one Cache because the provider is a singleton, so they share a
     * single directory and size limit. The Context parameter goes unused, but requiring it makes
     * Dagger call provideContext first, which sets application.
     */
    @Provides
    @Singleton
    Cache getCache(Context context) {
        //10 MB
        int cacheSize = 10 * 1024 * 1024;
        Cache cache = new Cache(application.getCacheDir(), cacheSize);
        return cache;
    }

    @Provides
    @Singleton
    APIInterfaceForPost getApiInterfaceForPost(Cache cache) {

        // This builder matches getApiInterface except that MyInterceptor is absent, so URLs on
        // this client keep their %26 and %3D escapes.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new StethoInterceptor()).addInterceptor(new StubHostInterceptor())
                .addNetworkInterceptor(networkInterceptor())
                .cache(cache)
                .connectTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES);


        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(ApiConstants.BASEURL)
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        Retrofit retrofit = builder.build();
        APIInterfaceForPost client = retrofit.create(APIInterfaceForPost.class);
        return client;
    }

    /**
     * Rewrites every outgoing URL by turning the escape %26 back into & and %3D back into =. For
     * example, ?f=x%3D1%26y%3D2 becomes ?f=x=1&y=2, which the server reads as two parameters,
     * f=x=1 and y=2. Only the uppercase escapes match, so %3d is left alone.
     */
    class MyInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {

            String url = chain.request().url().toString();


            url = url.replace("%26","&");
            url = url.replace("%3D","=");

            // The new request is built from the URL alone, so it takes Request.Builder's defaults
            // of GET with no headers and no body.
            Request newRequest = new Request.Builder().url(url).build();

            return chain.proceed(newRequest);
        }
    }

    /**
     * Header names that networkInterceptor strips from, or sets on, each network response.
     */
    public static final String HEADER_CACHE_CONTROL = "Cache-Control";
    public static final String HEADER_PRAGMA = "Pragma";

    private static final String TAG = "ServiceGenerator";


    private static Interceptor networkInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Log.d(TAG, "network interceptor: called.");
                Response response = chain.proceed(chain.request());
                CacheControl cacheControl = new CacheControl.Builder()
                        .maxAge(5, TimeUnit.SECONDS)
                        .build();
                return response.newBuilder()
                        .removeHeader(HEADER_PRAGMA)
                        .removeHeader(HEADER_CACHE_CONTROL)
                        .header(HEADER_CACHE_CONTROL, cacheControl.toString())
                        .build();
            }
        };
    }

    /**
     * Each database has its own file, so this one holds only the tables that AppDatabase defines.
     * allowMainThreadQueries stops Room from throwing when DAOs run on the UI thread.
     * fallbackToDestructiveMigration drops and recreates the tables, losing their rows, when the
     * schema version changes without a migration.
     */
    @Provides
    @Singleton
    AppDatabase provideDb(Application app) {
        return Room.databaseBuilder(app, AppDatabase.class, "mymeal.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    ShoppingDataBase provideshoppigDb(Application app) {
        // This is a separate file from mymeal.db, so a destructive rebuild here clears only the
        // shopping data.
        return Room.databaseBuilder(app, ShoppingDataBase.class, "mymealshopping.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    DietPlanDb provideDietPlanDb(Application app) {
        return Room.databaseBuilder(app, DietPlanDb.class, "mymealdietplan.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }
    @Provides
    @Singleton
    MealDb mealDb(Application app){
        return Room.databaseBuilder(app,MealDb.class,"mymealmeals.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    NewMeasurementDb newMeasurementDb(Application app){
        return Room.databaseBuilder(app,NewMeasurementDb.class,"mynewmeasurement.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();}

    @Provides
    @Singleton
    RecipesDb provideRecipesDb(Application app) {
        return Room.databaseBuilder(app, RecipesDb.class, "myrecipes_fragment.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }


    /**
     * The DAO providers only delegate to their database. Every DAO in this group lives in
     * mymeal.db, except ShoppingListDao, DietPlanDao, MealDao, RecipeForFragmentDao and
     * NewMeasurementDao, which come from their own databases.
     */
    @Provides
    @Singleton
    HitsDao provideUserDao(AppDatabase db) {
        return db.hitsDao();
    }

    @Provides
    @Singleton
    FoodDetailDao provideFoodDetailDao(AppDatabase db) {
        return db.foodDetailDao();
    }

    @Provides
    @Singleton
    StepsDao provideStepsDao(AppDatabase db) {
        return db.stepsDao();
    }

    @Provides
    @Singleton
    WeightDao providesWeightDao(AppDatabase db) {
        return db.weightDao();
    }

    @Provides
    @Singleton
    CustomActivityDao provideCustomActivityDao(AppDatabase db) {
        return db.customActivityDao();
    }

    @Provides
    @Singleton
    CustomFoodDao provideCustomFoodDao(AppDatabase db) {
        return db.customFoodDao();
    }

    @Provides
    @Singleton
    WaterDao provideWaterDao(AppDatabase db) {
        return db.waterDao();
    }

    @Provides
    @Singleton
    DietPlanAndExerciseDao provideDietPlanAndExerciseDao(AppDatabase db) {
        return db.dietPlanAndExerciseDao();
    }


    /**
     * Comes from ShoppingDataBase, not AppDatabase, so shopping list rows are stored in
     * mymealshopping.db.
     */
    @Provides
    @Singleton
    ShoppingListDao provideShoppingListDao(ShoppingDataBase shoppingDataBase) {
        return shoppingDataBase.shoppingListDao();
    }

    @Provides
    @Singleton
    ActivityTrackDao provideActivityTrackDao(AppDatabase db) {
        return db.activityTrackDao();
    }

    @Provides
    @Singleton
    AddMeasurementDao provideAddMeasurementDao(AppDatabase db) {
        return db.addMeasurementDao();
    }

    @Provides
    @Singleton
    MeasurementDataDao provideBodyMeasurementDao(AppDatabase db) {
        return db.measurementDataDao();
    }

    @Provides
    @Singleton
    DietPlanDao provideDietPlanDao(DietPlanDb db) {
        return db.dietPlanDao();
    }

    @Provides
    @Singleton
    MealDao provideMealDao(MealDb db) {
        return db.mealDao();
    }

    @Provides
    @Singleton
    RecipeForFragmentDao provideRecipeFragmentDao(RecipesDb db) {
        return db.recipeForFragmentDao();
    }

    @Provides
    @Singleton
    NewMeasurementDao newMeasurementDao(NewMeasurementDb db){return db.newMeasurementDao();}

    /**
     * This is the only rx.Scheduler binding, so any unqualified Scheduler injected anywhere is the
     * Android main-thread scheduler.
     */
    @Provides
    @Singleton
    Scheduler provideMainSchedulers() {
        return AndroidSchedulers.mainThread();
    }

    //snackbar handler
    @Provides
    @Singleton
    SnackBarHandler getSnackBarHandler() {
        return new SnackBarHandler();
    }


    /**
     * A single ProgressDialogHandler, like the SnackBarHandler above, is shared by every class
     * that injects it.
     */
    @Provides
    @Singleton
    ProgressDialogHandler progressDialogHandler() {
        return new ProgressDialogHandler();
    }
}
