/*
 * Lists and deletes custom foods for a CustomFoodView. getAllData subscribes to the DAO's LiveData
 * for the given lifecycle owner and hands each emitted list to the view after dropping repeated
 * food names. deleteCustomFood removes foods by name on the io scheduler and tells the view on the
 * injected scheduler. setCustomFoodView must be called before either method, since both callbacks
 * use the view.
 */
package com.jalrorex.healthydiet.presentar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jalrorex.healthydiet.dao.CustomFoodDao;
import com.jalrorex.healthydiet.model.CustomFood;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class CustomFoodPresenter {
    private Scheduler mScheduler;
    private CustomFoodDao mCustomFoodDao;
    private CustomFoodView mCustomFoodView;

    @Inject
    public CustomFoodPresenter(Scheduler scheduler, CustomFoodDao customFoodDao) {
        this.mScheduler = scheduler;
        this.mCustomFoodDao = customFoodDao;
    }

    public void setCustomFoodView(CustomFoodView customFoodView) {
        this.mCustomFoodView = customFoodView;
    }

    public void getAllData(LifecycleOwner lifecycleOwner) {
        // The observer is bound to the lifecycle owner, so onChanged fires with each new list only
        // while the owner is active, and LiveData removes the observer when the owner is
        // destroyed.
        mCustomFoodDao.findCustomFoods().observe(lifecycleOwner, new Observer<List<CustomFood>>() {
            @Override
            public void onChanged(List<CustomFood> customFoods) {
                mCustomFoodView.dataFetched(customFoodListWithOutDuplicates(customFoods));
            }
        });
    }

    public void deleteCustomFood(final String food) {
        // deleteCustomFoods runs on the io scheduler. The view is told once deletion
        // finishes, whatever the row count.
        Observable.defer(new Func0<Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call() {
                        return Observable.just(mCustomFoodDao.deleteCustomFoods(food));
                    }
                })
                .observeOn(mScheduler).subscribeOn(Schedulers.io())
                .doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        mCustomFoodView.foodDeleted();
                    }
                }).subscribe();
    }

    /**
     * Keeps the first food for each name and preserves order, so [Oats, Rice, Oats] becomes [Oats,
     * Rice], and an empty list stays empty. Each item scans the kept list, so the cost grows with
     * the square of the list size.
     */
    private List<CustomFood> customFoodListWithOutDuplicates(List<CustomFood> customFoods) {
        List<CustomFood> filteredFood = new ArrayList<>();
        for (int index = 0; index < customFoods.size(); index++) {
            if (!isAlreadyPresent(filteredFood, customFoods.get(index).getCustomfood())) {
                filteredFood.add(customFoods.get(index));
            }
        }
        return filteredFood;
    }

    private boolean isAlreadyPresent(List<CustomFood> filteredFood, String customfood) {
        for (int index = 0; index < filteredFood.size(); index++) {
            // Names are compared exactly with equals, so "Oats" and "oats" are both kept.
            if (filteredFood.get(index).getCustomfood().equals(customfood))
                return true;
        }
        return false;
    }

    public interface CustomFoodView {
        void dataFetched(List<CustomFood> customFoodList);

        void foodDeleted();
    }
}
