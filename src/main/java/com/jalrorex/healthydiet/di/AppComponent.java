/*
 * Root Dagger graph, created through its Builder from the Application. It combines the
 * dagger.android injector map, AppModule's providers and ActivitiesInjectorModule, and it injects
 * the application, six custom views and two broadcast receivers through explicit inject methods.
 * The @Singleton scope means AppModule's singleton providers yield one instance per component.
 */
package com.jalrorex.healthydiet.di;

import android.app.Application;

import com.jalrorex.healthydiet.application.CleanAppApplication;
import com.jalrorex.healthydiet.reciever.DietPlanReceiver;
import com.jalrorex.healthydiet.reciever.ReminderReceiver;
import com.jalrorex.healthydiet.widget.CollapsibleExerciseView;
import com.jalrorex.healthydiet.widget.DietPlanCustomViewItem;
import com.jalrorex.healthydiet.widget.DividerItemCustomView;
import com.jalrorex.healthydiet.widget.ExercisePlanCustomViewItem;
import com.jalrorex.healthydiet.widget.PlansFoodDividerItemCustomView;
import com.jalrorex.healthydiet.widget.WorkoutPlanItemCustomView;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        AppModule.class,
        ActivitiesInjectorModule.class
})
public interface AppComponent  {

    // These members-injection methods cover objects that the platform constructs rather than
    // Dagger. An object's fields are filled only when it is passed to its matching method, and
    // objects share singletons only when they use the same component instance.
    void inject(CleanAppApplication cleanAppApplication);
    void inject(DividerItemCustomView dividerItemCustomView);
    void inject(CollapsibleExerciseView collapsibleExerciseView);
    void inject(WorkoutPlanItemCustomView workoutPlanItemCustomView);
    void inject(DietPlanCustomViewItem dietPlanCustomViewItem);
    void inject(ExercisePlanCustomViewItem exercisePlanCustomViewItem);
    void inject(PlansFoodDividerItemCustomView plansFoodDividerItemCustomView);
    void inject(DietPlanReceiver dietPlanReceiver);
    void inject(ReminderReceiver reminderReceiver);

    @Component.Builder
    interface Builder {
        /**
         * This Application becomes the binding that AppModule's Application parameters receive.
         * build() fails with IllegalStateException if it was never set.
         */
        @BindsInstance Builder application(Application application);
        AppComponent build();
    }
}
