/*
 * Walks the programs screen through its preset, fasting and custom flows and checks the plan each
 * one builds and stores. Private helpers chain the screens. join taps a card, joins on its info
 * screen and returns the next screen. chooseFoodType handles the food type step,
 * joinFastingOnMondaysAndThursdays picks fasting days, and customPlan walks the duration, goal and
 * diet rows. days waits for the plan list's adapter before it is read. Each test first calls
 * Plans.onboardedUser, with false only in the Pro gate test. Plans are then read from the screen
 * and from Plans.savedPlan or Plans.cachedHits, whose arguments take "%" as a wildcard.
 */
package com.jalrorex.healthydiet.programs;

import static com.jalrorex.healthydiet.Ui.app;
import static com.jalrorex.healthydiet.Ui.click;
import static com.jalrorex.healthydiet.Ui.list;
import static com.jalrorex.healthydiet.Ui.next;
import static com.jalrorex.healthydiet.Ui.row;
import static com.jalrorex.healthydiet.Ui.start;
import static com.jalrorex.healthydiet.Ui.startNext;
import static com.jalrorex.healthydiet.Ui.text;
import static com.jalrorex.healthydiet.programs.Plans.meals;
import static com.jalrorex.healthydiet.programs.Plans.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.Await;
import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.activities.DietPlanInfoActivity;
import com.jalrorex.healthydiet.activities.DietPlanTipsActivity;
import com.jalrorex.healthydiet.activities.HealthyDietPlanActivity;
import com.jalrorex.healthydiet.activities.LearnMoreAboutDietActivity;
import com.jalrorex.healthydiet.activities.NewSwapRecipeActivity;
import com.jalrorex.healthydiet.activities.SelectCuisineTypeActivity;
import com.jalrorex.healthydiet.activities.TryAnotherRecipeActivity;
import com.jalrorex.healthydiet.fragments.FastingFragment;
import com.jalrorex.healthydiet.fragments.HealthyDietPlanFragment;
import com.jalrorex.healthydiet.model.Hits;
import com.jalrorex.healthydiet.model.RecipeHits;
import com.jalrorex.healthydiet.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Preset, fasting and custom diet programs, their tips, swaps and the Pro gates. */
@RunWith(RobolectricTestRunner.class)
public class ProgramsTest {

    /** Programs screen → a card → its info → join: the screen that joining opens. */
    private static <T extends Activity> T join(int card) throws Exception {
        DietPlanInfoActivity programs = start(new Intent(app(), DietPlanInfoActivity.class));
        click(programs, card);
        // startNext launches the screen the card opened and returns it.
        Activity about = startNext(programs);
        click(about, R.id.join_now);
        return startNext(about);
    }

    /** Programs screen → a preset card → its info → join → food type → the plan screen. */
    private static HealthyDietPlanActivity joinPreset(int card, int foodType) throws Exception {
        return chooseFoodType(join(card), foodType);
    }

    /** The food type screen first opens the cuisine choice (no nationality saved yet). */
    private static HealthyDietPlanActivity chooseFoodType(Activity foodTypes, int foodType) throws Exception {
        // The food type screen starts the cuisine choice as it opens; that intent is checked here,
        // so startNext below gets the screen that proceed opens.
        assertEquals(SelectCuisineTypeActivity.class.getName(), next(foodTypes).getComponent().getClassName());
        // pick selects the food type row by its position.
        pick(foodTypes, foodType);
        click(foodTypes, R.id.proceed);
        return startNext(foodTypes);
    }

    /** Joins the 5:2 fasting program with Monday and Thursday as its fasting days; gives the food type screen. */
    private static Activity joinFastingOnMondaysAndThursdays() throws Exception {
        Activity fastingDays = join(R.id.intermittent_fasting_second);
        GridView week = fastingDays.findViewById(R.id.days_grid_view);
        // Positions 0 and 3 are Monday and Thursday, as the stored day set checked later shows;
        // the position is passed again as the id.
        week.performItemClick(null, 0, 0);
        week.performItemClick(null, 3, 3);
        // Two days meet the program's required count, so proceed opens the food type screen.
        click(fastingDays, R.id.proceed);
        return startNext(fastingDays);
    }

    private static RecyclerView days(Activity plan) throws Exception {
        // The plan list is filled after the screen opens, and its adapter is null until then.
        Await.until(() -> ((RecyclerView) plan.findViewById(R.id.plans_recyclerview)).getAdapter() != null);
        return list(plan.getWindow().getDecorView(), R.id.plans_recyclerview);
    }

    @Test
    public void presetProgramShowsTwoWeeksOfVegetarianKetoRecipesSavedAsThePlan() throws Exception {
        // true here, against false in programsNeedPro, where joining leads to the buy screen.
        Plans.onboardedUser(true);
        // Food type row 0; every saved recipe below carries Vegetarian.
        HealthyDietPlanActivity plan = joinPreset(R.id.create_plan_low_carb, 0);

        assertEquals("2 Weeks Keto Easy Diet Plan", text(plan.getWindow().getDecorView(), R.id.title));
        assertEquals("14", text(plan.getWindow().getDecorView(), R.id.week_value));
        RecyclerView days = days(plan);
        // Fourteen days of four meals give the 56 saved recipes.
        assertEquals(14, days.getAdapter().getItemCount());
        List<String> firstDay = meals(days, 0);
        assertEquals(4, firstDay.size());

        // "%" covers every day of the saved plan; "0" below is the first day alone.
        List<RecipeHits> saved = Plans.savedPlan("%");
        assertEquals(56, saved.size());
        for (RecipeHits hit : saved) {
            assertTrue(hit.getRecipe().getDietLabels().contains("Low-Carb"));
            assertTrue(hit.getRecipe().getHealthLabels().contains("Vegetarian"));
        }
        for (RecipeHits hit : Plans.savedPlan("0")) {
            assertTrue(firstDay.contains(hit.getRecipe().getLabel()));
        }
        assertTrue(Prefs.getIsDietPlanCreated(app()));
        // the keto easy split 30/25/45 of 2000 Calories
        assertEquals(3, Prefs.getMacrosIndex(app()));
        assertEquals(150, Prefs.getDailyCarbsValue(app()));
        assertEquals(125, Prefs.getDailyProteinValue(app()));
        assertEquals(100, Prefs.getDailyFatValue(app()));
        // The plan screen opens a dialog titled with the program name.
        assertEquals("2 Weeks Keto Easy Diet Plan", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.title));

        click(plan, R.id.tips);
        DietPlanTipsActivity tips = startNext(plan);
        // One tip row for each entry of the tips string array.
        assertEquals(app().getResources().getStringArray(R.array.diet_plan_tips_array).length,
                ((RecyclerView) tips.findViewById(R.id.tips_list)).getAdapter().getItemCount());

        // A day row's learn more opens the general diet text.
        row(days, 0).findViewById(R.id.learn_more).performClick();
        LearnMoreAboutDietActivity learnMore = startNext(plan);
        assertEquals(app().getString(R.string.learn_more_diet_general), text(learnMore.getWindow().getDecorView(), R.id.description));
    }

    @Test
    public void veganProgramBuildsTwoWeeksOfVeganRecipesSavedAsThePlan() throws Exception {
        Plans.onboardedUser(true);
        // The vegan card goes straight to the plan screen, with no food type step.
        HealthyDietPlanActivity plan = join(R.id.create_plan_weight_loss);

        assertEquals("2 Weeks Vegan Diet Plan", text(plan.getWindow().getDecorView(), R.id.title));
        assertEquals(14, days(plan).getAdapter().getItemCount());
        List<RecipeHits> saved = Plans.savedPlan("%");
        assertEquals(56, saved.size());
        for (RecipeHits hit : saved) assertTrue(hit.getRecipe().getHealthLabels().contains("Vegan"));
    }

    @Test
    public void swappingAMealSearchesTheRecipeServerAndReplacesItOnThatDayOnly() throws Exception {
        Plans.onboardedUser(true);
        HealthyDietPlanActivity plan = joinPreset(R.id.create_plan_low_carb, 0);
        RecyclerView days = days(plan);
        // The third day's breakfast, kept to show that the swap touches only its own day.
        String otherDaysBreakfast = meals(days, 2).get(0);

        // The second day's inner meal list, whose row 0 is its breakfast.
        RecyclerView secondDay = list(row(days, 1), R.id.recyclerview);
        row(secondDay, 0).findViewById(R.id.try_another).performClick();
        Intent swapIntent = next(plan);
        // The identifier pairs the meal with the day index, 1 for the second day.
        assertEquals("Breakfast-1", swapIntent.getStringExtra("identifier"));
        NewSwapRecipeActivity swap = start(swapIntent);
        // Choices come from the recipe server and arrive after the screen starts.
        Await.until(() -> ((RecyclerView) swap.findViewById(R.id.recipe_list)).getAdapter() != null);
        RecyclerView choices = list(swap.getWindow().getDecorView(), R.id.recipe_list);
        assertTrue(choices.getAdapter().getItemCount() > 0);
        String chosen = text(row(choices, 0), R.id.recipe_name);

        row(choices, 0).findViewById(R.id.cardview).performClick();
        HealthyDietPlanActivity reopened = startNext(swap);
        RecyclerView newDays = days(reopened);
        // Day 1's breakfast is now the chosen recipe, and day 2's is unchanged.
        assertEquals(chosen, meals(newDays, 1).get(0));
        assertEquals(otherDaysBreakfast, meals(newDays, 2).get(0));
    }

    @Test
    public void changingThePlanDeletesItAndReturnsToTheProgramList() throws Exception {
        Plans.onboardedUser(true);
        HealthyDietPlanActivity plan = joinPreset(R.id.create_plan_protein, 0);
        days(plan);
        // Closes the plan screen's opening dialog before change_plan is tapped.
        ShadowDialog.getLatestDialog().dismiss();

        click(plan, R.id.change_plan);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        // Waits for the delete to finish before the stored state is read.
        Plans.idle();

        assertEquals(DietPlanInfoActivity.class.getName(), next(plan).getComponent().getClassName());
        assertFalse(Prefs.getIsDietPlanCreated(app()));
        assertTrue(Plans.savedPlan("%").isEmpty());
    }

    @Test
    public void fastingProgramTakesItsFastingDaysThenAWeekOfServerRecipes() throws Exception {
        Plans.onboardedUser(true);
        DietPlanInfoActivity programs = start(new Intent(app(), DietPlanInfoActivity.class));
        click(programs, R.id.intermittent_fasting_second);
        Activity about = startNext(programs);
        assertEquals("5:2 Intermittent Fasting", text(about.getWindow().getDecorView(), R.id.title_of_diet));
        click(about, R.id.join_now);
        Activity fastingDays = startNext(about);

        GridView week = fastingDays.findViewById(R.id.days_grid_view);
        // One fasting day only: the toast asks for 2, and no screen opens.
        week.performItemClick(null, 0, 0);
        click(fastingDays, R.id.proceed);
        assertEquals("Number of fasting days to select in a week: 2", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(fastingDays).getNextStartedActivity());

        // Position 3 adds the second day, so proceed goes on to food type.
        week.performItemClick(null, 3, 3);
        click(fastingDays, R.id.proceed);
        HealthyDietPlanActivity plan = chooseFoodType(startNext(fastingDays), 0);

        // The fasting plan shows in a FastingFragment inside the plan container.
        assertTrue(plan.getSupportFragmentManager().findFragmentById(R.id.container_diet) instanceof FastingFragment);
        RecyclerView days = days(plan);
        assertEquals(7, days.getAdapter().getItemCount());
        // Seven days, with four meals on the last one.
        assertEquals(4, meals(days, 6).size());
        assertTrue(Prefs.getIsIntermittentFasting(app()));
        assertEquals(new HashSet<>(Arrays.asList("Monday", "Thursday")), Prefs.getIsDaysList(app()));
        // Server results are cached under keys built from meal and diet, read here by pattern.
        List<Hits> cached = Plans.cachedHits("breakfast-balanced-%");
        assertFalse(cached.isEmpty());
        for (Hits hit : cached) assertTrue(hit.getRecipe().getDietLabels().contains("Balanced"));
    }

    @Test
    public void fastingProgramWithTheCuisineChosenOnTheWayTakesAWeekOfThatCuisine() throws Exception {
        Plans.onboardedUser(true);
        Activity foodTypes = joinFastingOnMondaysAndThursdays();
        SelectCuisineTypeActivity cuisines = startNext(foodTypes);
        // Cuisine row 5, stored as the nationality "Indian".
        pick(cuisines, 5);
        click(cuisines, R.id.proceed);
        assertEquals("Indian", Prefs.getNationality(app()));
        // Back on the food type screen, which stayed open under the cuisine choice.
        pick(foodTypes, 0);
        click(foodTypes, R.id.proceed);

        RecyclerView days = days(startNext(foodTypes));
        assertEquals(7, days.getAdapter().getItemCount());
        List<String> firstDay = meals(days, 0);
        assertEquals(4, firstDay.size());
        // With Indian cuisine chosen, the first breakfast and the cached dinners are fixed
        // recipes.
        assertEquals("Masala Oats with Vegetables and Yogurt", firstDay.get(0));
        Set<String> dinners = new HashSet<>();
        for (Hits hit : Plans.cachedHits("dinner-%")) dinners.add(hit.getRecipe().getLabel());
        assertEquals(Set.of("Chickpea Spinach Curry", "Dal Tadka with Rice", "Vegetable Paneer Biryani"), dinners);
    }

    @Test
    public void aNonVegetarianPlanMadeDuringAFastingProgramLeavesOutRedMeat() throws Exception {
        Plans.onboardedUser(true);
        // A fasting program is joined and its plan loaded first, so the custom plan below is made
        // while fasting is on.
        days(chooseFoodType(joinFastingOnMondaysAndThursdays(), 0));

        DietPlanInfoActivity programs = start(new Intent(app(), DietPlanInfoActivity.class));
        click(programs, R.id.create_plan);
        Activity duration = startNext(programs);
        // Duration row 0, goal row 1 and diet row 2; its dinners are cached under the high-protein
        // key.
        HealthyDietPlanActivity plan = customPlan(duration, 0, 1, 2);

        // With fasting on, the custom plan still shows in a FastingFragment.
        assertTrue(plan.getSupportFragmentManager().findFragmentById(R.id.container_diet) instanceof FastingFragment);
        days(plan);
        List<Hits> dinners = Plans.cachedHits("dinner-high-protein-%");
        assertFalse(dinners.isEmpty());
        for (Hits hit : dinners) {
            // Each cached dinner must be both red meat free and shellfish free.
            assertTrue(hit.getRecipe().getLabel(), hit.getRecipe().getHealthLabels().containsAll(Arrays.asList("Red-Meat-Free", "Shellfish-Free")));
        }
    }

    @Test
    public void customPlanBuildsTheChosenWeeksFromServerRecipesOfTheChosenDiet() throws Exception {
        Plans.onboardedUser(true);
        DietPlanInfoActivity programs = start(new Intent(app(), DietPlanInfoActivity.class));
        click(programs, R.id.create_plan);
        Activity duration = startNext(programs);
        click(duration, R.id.next);
        // next without a duration row shows the time period toast and stays on the screen.
        assertEquals(app().getString(R.string.please_select_time_period), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(duration).getNextStartedActivity());

        // Duration row 1, goal row 0 and diet row 5 give a two-week High Fiber plan.
        HealthyDietPlanActivity plan = customPlan(duration, 1, 0, 5);

        // Without fasting, the plan shows in a HealthyDietPlanFragment.
        assertTrue(plan.getSupportFragmentManager().findFragmentById(R.id.container_diet) instanceof HealthyDietPlanFragment);
        RecyclerView days = days(plan);
        View screen = plan.getWindow().getDecorView();
        assertEquals("HIGH FIBER", text(screen, R.id.diet_type));
        assertEquals(14, days.getAdapter().getItemCount());
        assertEquals("High Fiber", Prefs.getDietPlanDiet(app()));
        // Keys ending in high-fiber-vegetarian hold only vegetarian recipes.
        for (Hits hit : Plans.cachedHits("%high-fiber-vegetarian")) {
            assertTrue(hit.getRecipe().getHealthLabels().contains("Vegetarian"));
        }

        String lunch = meals(days, 0).get(1);
        // The first day's lunch is row 1 of its inner meal list.
        row(list(row(days, 0), R.id.recyclerview), 1).findViewById(R.id.try_another).performClick();
        TryAnotherRecipeActivity others = startNext(plan);
        RecyclerView choices = list(others.getWindow().getDecorView(), R.id.all_recipe_recycler_view);
        assertTrue(choices.getAdapter().getItemCount() > 1);
        // The current lunch is listed first among more than one alternative.
        assertEquals(lunch, text(row(choices, 0), R.id.recipe_name));
    }

    @Test
    public void programsNeedPro() throws Exception {
        Plans.onboardedUser(false);
        DietPlanInfoActivity programs = start(new Intent(app(), DietPlanInfoActivity.class));
        // Low carb, a fasting card and immune healthy eating each lead to the buy screen on join.
        for (int card : new int[]{R.id.create_plan_low_carb, R.id.intermittent_fasting_first, R.id.immune_healthy_eating}) {
            click(programs, card);
            Activity about = startNext(programs);
            click(about, R.id.join_now);
            assertEquals(BuyAppActivity.class.getName(), next(about).getComponent().getClassName());
        }
        click(programs, R.id.create_plan);
        // The custom plan button is gated as well.
        assertEquals(BuyAppActivity.class.getName(), next(programs).getComponent().getClassName());
        // No new plan is activated along the way.
        assertFalse(Prefs.getIsNewPlanActivated(app()));
    }

    /** Picks the custom plan's duration, weight goal and diet rows from the duration screen on. */
    private static HealthyDietPlanActivity customPlan(Activity duration, int weeks, int goal, int nutrition) throws Exception {
        // Rows are chosen by position in each screen's list, and each screen's next leads to the
        // following one.
        row(list(duration.getWindow().getDecorView(), R.id.duration_recyclerview), weeks).performClick();
        click(duration, R.id.next);
        Activity health = startNext(duration);
        row(list(health.getWindow().getDecorView(), R.id.weight_recyclerview), goal).performClick();
        click(health, R.id.next);
        Activity diet = startNext(health);
        row(list(diet.getWindow().getDecorView(), R.id.nutrition_recyclerview), nutrition).performClick();
        click(diet, R.id.next);
        return startNext(diet);
    }
}
