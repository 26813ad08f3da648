/*
 * Keeps the app's settings, goals and progress flags in one private SharedPreferences file named
 * by PREFS_KEY. Every accessor reaches the store through getPrefs. Each setter opens an editor,
 * writes one typed value under its key and calls commit. Each getter reads the same key back with
 * a fixed fallback, which it returns while that key has never been written. A getter and its
 * setter are tied only by a shared key constant or, in two pairs, a shared inline literal, so both
 * sides must keep the same key string and the same value type. No call order is required: reading
 * before writing simply yields the default.
 */
package com.jalrorex.healthydiet.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Has only static members and holds no state of its own; the data lives in the preferences file,
 * and each method takes a Context only to reach it.
 */
public class Prefs {
	/**
	 * File name passed to getSharedPreferences by every accessor; changing this string points
	 * every getter at a new, empty file, so earlier saved values would read back as defaults.
	 */
	private static final String PREFS_KEY = "calorie_prefs";

	/**
	 * The key constants that follow are stored and looked up by their string values, not their
	 * Java names. Renaming a constant is harmless, but editing its string makes the getter miss
	 * whatever was saved under the old string and return its default instead.
	 */
	private static final String WEIGHT = "weight";
	/**
	 * Key for the daily calorie goal used by setDailyCalorieGoalValue and getDailyCalorieValue.
	 * Its stored string differs from the constant's name, and that stored string is what must stay
	 * fixed.
	 */
	private static final String DAILY_CALORIE_GOAL_VALUE = "token";
	private static final String GOAL_VALUE = "goal_value";
	private static final String DAILY_PROTEIN_INTAKE = "daily_protein_intake";
	private static final String DAILY_FAT_INTAKE = "daily_fat_intake";
	private static final String DAILY_CARBS_INTAKE = "daily_carbs_intake";
	private static final String SELECTED_INDEX = "selected_index";
	/**
	 * Initial weight entered by the user. It is written with putFloat, so every read of this key
	 * must use getFloat; getInt on it would throw ClassCastException.
	 */
	private static final String CURRENT_WEIGHT = "current_weight";
	private static final String IS_APP_PURCHASED = "is_app_purchased";
	private static final String IS_GOOGLE_FIT_CONNECTED = "is_google_fit_connected";
	private static final String IS_ALARM_SET = "is_alarm_set";
	private static final String IS_DIET_ALARM_SET = "is_diet_alarm_set";
	private static final String IS_STEPS_ALARM_SET = "is_steps_alarm_set";
	private static final String IS_FIRST_TIME = "is_first_time";
	private static final String BREAKFAST_TIME = "breakfast_time";
	private static final String LUNCH_TIME = "lunch_time";
	private static final String SNACS_TIME = "snacs_time";
	private static final String DINNER_TIME = "dinner_time";
	private static final String ALL_REMINDER_ENABLED = "all_reminder_enabled";
	private static final String ALL_REMINDER_SWITCH = "all_reminder_swicth";
	private static final String BREAKFAST_REMINDER_ENABLED = "breakfast_reminder_enabled";
	private static final String LUNCH_REMINDER_ENABLED = "lunch_reminder_enabled";
	private static final String SNACS_REMINDER_ENABLED = "snacs_reminder_enabled";
	private static final String DINNER_REMINDER_ENABLED = "dinner_reminder_enabled";
	private static final String WEIGHT_MEASURE = "measure_unit";
	private static final String IS_DAILY_CALORIE_CALCULATED = "is_daily_calorie_calculated";
	private static final String IS_DAILY_CALORIE_GOAL_SELECTED = "is_daily_calorie_is_goal_selected";
	private static final String DAILY_WORKOUT_CALORIE_BURN_GOAL = "daily_calorie_burn_goal";
	/**
	 * Second weight key, separate from CURRENT_WEIGHT, so saving an updated weight leaves the
	 * initially entered weight untouched.
	 */
	private static final String CURRENT_WEIGHT_AFTER_UPDATED = "current_weight_after_updated";
	/**
	 * Public, unlike the other keys, so code outside this class can read this entry directly
	 * through getPrefs. Its string and its int type therefore bind callers beyond the two
	 * accessors here.
	 */
	public static final String CURRENT_CALORIE_INTAKE = "current_calorie_intake";
	private static final String DAILY_STEPS_GOAL = "daily_steps_goal";
	private static final String IS_DAILY_WORKOUT_GOL_ADDED = "is_daily_workout_goal_added";
	private static final String EXERCISE_ARRAY = "exercise_array";
	private static final String FOOD_TYPE = "food_type";
	private static final String IS_APP_RATED = "is_App_rated";
	private static final String DIET_PLAN_WEIGHT_LOSS_GOAL = "diet_plan_weight_loss_goal";
	private static final String DIET_PLAN_DAYS = "diet_plan_days";
	private static final String DIET_PLAN_STARTING_DATE = "diet_plan_starting_date";
	private static final String DIET_PLAN_DIET = "diet_plan_diet";
	private static final String DIET_PLAN_HEALTH = "diet_plan_health";
	private static final String MACROS_INDEX = "macros_index";
	private static final String IS_DIET_PLAN_INFO_VIEWED = "is_diet_plan_viewed";
	private static final String NATIONALITY = "nationlity";
	private static final String ALL_ALARM = "all_alarm";
	private static final String IS_BRAND_ENABLED = "is_brand_enable";
	private static final String IS_NATIONALITY_ADDED = "is_nationality_added";
	private static final String WEIGHT_LOSS_TYPE = "weight_loss_type";
	private static final String DAYS_LIST = "days_list";
	private static final String IS_INTERMITTEN_FASTING = "is_intermittent_fasting";
	private static final String FASTING_STARTING_DATE = "fasting_starting_date";
	private static final String BMI_CALCULATED_CALORIE = "bmi_calculated_calorie";
	private static final String SAVED_ALLERGIES = "saved_allergies";
	private static final String CUSTOM_MACROS_DIET = "custom_macros_diet";
	private static final String SELECTED_DIET_PLAN = "selected_diet_plan";
	private static final String CUSTOM_CARB = "custom_carb";
	private static final String CUSTOM_PROTEIN = "custom_protein";
	private static final String CUSTOM_FAT = "custom_fat";
	private static final String SELECTED_DIET_INDEX = "selected_diet_index";
	private static final String SELECTED_FOOD_TYPE = "selected_food_type";
	private static final String SELECTED_INGRED = "selected_ingreds";
	private static final String SELECTED_TIME = "selected_time";
	private static final String SELECTED_QUERIES = "selected_queries";
	private static final String SELECTED_QUERIES_DIET_PLAN = "selected_queries_custom_plan";
	private static final String SELECTED_QUERIES_NON_VEG = "selected_queries_non_veg";
	private static final String IS_NEW_DIET_PLAN_SAVED = "is_new_diet_plan_saved";
	private static final String NATIONALITY_INDEX = "nationality_index";
	private static final String IS_PERSONLISED_DIET_PLAN_ACTIVITAED = "is_personalised_diet_plan_activated";
	private static final String CUSTOM_MACROS_ENABLED = "custom_macros_enabled";
	private static final String FITBIT_TOKEN = "fitbit_token";
	private static final String FITBIT_USER_ID = "fitbit_user_id";
	private static final String REFRESH_TOKEN = "refresh_token";
	private static final String IS_FITBIT_CONNECT = "is_fitbit_connect";
	private static final String WATER_GOAL = "water_goal";
	private static final String WATER_GOAL_MEASURE = "water_goal_measure";
	private static final String WATER_GOAL_MEASURE_ML = "water_goal_measure_ml";
	private static final String NON_PERSONALISED_PLAN_ACTIVATED = "non_personalised_plan_activated";
	private static final String NEW_PLAN = "new_plan";
	private static final String EXCLUDE_BURNED_KCAL = "exclude_burned_kcal";
	private static final String IS_DISPLAY_GETTING_STARTED = "is_display_getting_started";
	private static final String WATER_TRACKER_UI = "water_tracker_ui";
	private static final String BOOST_DIALOG_VIEWED = "boost_dialog_viewed";
	private static final String CALORIE_UNIT = "calorie_unit";
	private static final String LENGTH_UNIT = "length_unit";
	private static final String SERVING_UNIT = "serving_unit";
	private static final String IS_NEW_VERSION = "is_new_version";
	private static final String IS_FIRST_MEASUREMENT_ADDED = "is_measurement_added";
	private static final String MEASUREMENT_ARRAY = "measurement_array";
	private static final String IS_FIRST_FOOD_ADDED = "is_first_food_added";
	private static final String IS_TRACK_INTRO_DONE = "is_track_intro_done";
	private static final String IS_FIRST_FOOD_ADDED_NEW = "is_first_food_added_new";
	/**
	 * Holds a long. The matching accessors use putLong and getLong, and any other access must keep
	 * that type.
	 */
	private static final String LAST_NOTIFICATION_TIME = "last_notification_time";
	private static final String IS_FIRST_EXERCISE_ADDED = "is_first_exercise_added";
	private static final String IS_OZ_SELECTED = "is_oz_selected";

	/**
	 * MODE_PRIVATE limits the file to this app. The platform caches the SharedPreferences object
	 * per file name within a process, so calling this from every accessor does not reload the file
	 * each time.
	 */
	public static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
	}

	// Set daily calorie goal value to the preferences.
	public static void setDailyCalorieGoalValue(Context context, int value) {
		// Every setter in this class follows the same three steps: a fresh editor, a single put,
		// then commit. commit writes synchronously, so a getter called right afterwards sees the
		// new value. The boolean commit returns is not read, so callers are not told whether the
		// write reached storage.
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(DAILY_CALORIE_GOAL_VALUE, value);
		editor.commit();
	}

	// Get daily calorie goal value from the prefrences.
	public static int getDailyCalorieValue(Context context) {
		// Falls back to 0 when no goal has been saved, so callers cannot tell an unsaved goal from
		// a saved goal of 0.
		return getPrefs(context).getInt(DAILY_CALORIE_GOAL_VALUE, 0);
	}

	public static void setDailyWeightGoalValue(Context context, int value) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(GOAL_VALUE, value);
		editor.commit();
	}

	// Get daily Weight goal value from the prefrences.
	public static int getDailyWeightGoalValue(Context context) {
		// Falls back to -1 rather than 0, so a saved value of 0 stays distinguishable from nothing
		// saved yet.
		return getPrefs(context).getInt(GOAL_VALUE, -1);
	}

	public static void setDailyProtienGoalValue(Context context, int value) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(DAILY_PROTEIN_INTAKE, value);
		editor.commit();
	}

	public static int getDailyProteinValue(Context context) {
		// Falls back to 0 until setDailyProtienGoalValue has been called. The setter's spelling
		// differs from this getter's, but both use DAILY_PROTEIN_INTAKE.
		return getPrefs(context).getInt(DAILY_PROTEIN_INTAKE, 0);
	}
	
	public static void setSelectedIndexValue(Context context, int value) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(SELECTED_INDEX, value);
		editor.commit();
	}

	public static int getSelectedIndexValue(Context context) {
		// Falls back to 0, which is also a valid first index, so an unsaved selection reads the
		// same as selecting index 0.
		return getPrefs(context).getInt(SELECTED_INDEX, 0);
	}

	public static void setDailyFatGoalValue(Context context, int value) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(DAILY_FAT_INTAKE, value);
		editor.commit();
	}

	public static int getDailyFatValue(Context context) {
		// Falls back to 0 until a fat goal is saved under DAILY_FAT_INTAKE.
		return getPrefs(context).getInt(DAILY_FAT_INTAKE, 0);
	}

	public static void setDailyCarbsGoalValue(Context context, int value) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(DAILY_CARBS_INTAKE, value);
		editor.commit();
	}

	public static int getDailyCarbsValue(Context context) {
		// Falls back to 0 until a carbs goal is saved under DAILY_CARBS_INTAKE.
		return getPrefs(context).getInt(DAILY_CARBS_INTAKE, 0);
	}

	public static void setDailyStepsGoalValue(Context context, int value) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(DAILY_STEPS_GOAL, value);
		editor.commit();
	}

	public static int getDailyStepsGoalValue(Context context) {
		// Falls back to 0 until a steps goal is saved.
		return getPrefs(context).getInt(DAILY_STEPS_GOAL, 0);
	}

	public static int getDailyCurrentDietValue(Context context) {
		// Reads the key that setCurrentDietValue writes. The two method names do not match, so
		// pair them through CURRENT_CALORIE_INTAKE. The fallback is 0.
		return getPrefs(context).getInt(CURRENT_CALORIE_INTAKE, 0);
	}

	// set the current diet value
	public static void setCurrentDietValue(Context context, int value) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(CURRENT_CALORIE_INTAKE, value);
		editor.commit();
	}

	public static void setDailyWorkoutGoalValue(Context context, int value) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(DAILY_WORKOUT_CALORIE_BURN_GOAL, value);
		editor.commit();
	}

	public static int getDailyWorkoutGoalValue(Context context) {
		// Falls back to 0 until setDailyWorkoutGoalValue has run. The matching flag
		// IS_DAILY_WORKOUT_GOL_ADDED is stored separately and is not updated by this setter.
		return getPrefs(context).getInt(DAILY_WORKOUT_CALORIE_BURN_GOAL, 0);
	}

	// save the entered weight by the user.
	public static void setCurrentWeightValue(Context context, float value) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		// Stored as a float under CURRENT_WEIGHT. getCurretWeightValue reads it back, with a
		// fallback of 0f.
		editor.putFloat(CURRENT_WEIGHT, value);
		editor.commit();
	}

	public static float getCurrentWeightValueAfterUpdated(Context context) {
		// Reads the updated-weight key only. It falls back to 0f even when an initial weight
		// exists, so a caller wanting "latest known weight" has to check both keys itself.
		return getPrefs(context).getFloat(CURRENT_WEIGHT_AFTER_UPDATED, 0);
	}

	public static void setCurrentWeightValueAfterUpdated(Context context,
			float value) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putFloat(CURRENT_WEIGHT_AFTER_UPDATED, value);
		editor.commit();
	}

	// get the current weight value entered initially by user.
	public static float getCurretWeightValue(Context context) {
		// Falls back to 0f when no initial weight was entered. Writing the updated weight does not
		// change what this returns.
		return getPrefs(context).getFloat(CURRENT_WEIGHT, 0);
	}

	// to check whether app is purchased or not.
	public static boolean getIsAppPurchased(Context context) {
		// Falls back to false, so the purchase is reported only after setIsAppPurchased(context,
		// true) has been committed to this file.
		return getPrefs(context).getBoolean(IS_APP_PURCHASED, false);
	}

	public static void setIsAppPurchased(Context context, boolean isAppPurchased) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_APP_PURCHASED, isAppPurchased);
		editor.commit();
	}

	// to check whether google fit is connected.
	public static boolean getIsGoogleFitConnected(Context context) {
		// Falls back to false until a connection is recorded with the matching setter.
		return getPrefs(context).getBoolean(IS_GOOGLE_FIT_CONNECTED, false);
	}

	public static void setIsGoogleFitConnected(Context context,
			boolean isGoogleFitConnected) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_GOOGLE_FIT_CONNECTED, isGoogleFitConnected);
		editor.commit();
	}

	// to check whether app alarms are set.
	public static boolean getIsAlarmSet(Context context) {
		// Falls back to true. On a fresh install this reports alarms as set before setIsAlarmSet
		// is ever called, and only an explicit false changes the answer.
		return getPrefs(context).getBoolean(IS_ALARM_SET, true);
	}

	// to set whether app alarms are set.
	public static void setIsAlarmSet(Context context, boolean isAlarmSet) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_ALARM_SET, isAlarmSet);
		editor.commit();
	}

	// to check whether diet plan initial notification alarm is set or not
	public static boolean getIsDietAlarmSet(Context context) {
		// Falls back to false, unlike getIsAlarmSet, so the diet reminder counts as unset until
		// its own setter stores true.
		return getPrefs(context).getBoolean(IS_DIET_ALARM_SET, false);
	}

	// to set diet plan initial reminder alarm
	public static void setIsDietAlarmSet(Context context,
			boolean isSetDietAlarm) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_DIET_ALARM_SET, isSetDietAlarm);
		editor.commit();
	}

	// to check whether steps notification is shown or not
	public static boolean getIsStepsAlarmSet(Context context) {
		// Falls back to false and uses its own key, independent of the diet and general alarm
		// flags.
		return getPrefs(context).getBoolean(IS_STEPS_ALARM_SET, false);
	}

	// to set steps aleram notification is set or not
	public static void setIsStepsAlarmSet(Context context,
			boolean isSetDietAlarm) {
		// The parameter is named after the diet alarm, but the value is written to
		// IS_STEPS_ALARM_SET.
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_STEPS_ALARM_SET, isSetDietAlarm);
		editor.commit();
	}

	// to check the app is opened for the first time or not.
	public static boolean getIsFirstTime(Context context) {
		// Falls back to true, so it reports a first launch until setIsFirstTime(context, false)
		// has been committed. Clearing the app's data makes it true again.
		return getPrefs(context).getBoolean(IS_FIRST_TIME, true);
	}

	// set if app opened for first time or not.
	public static void setIsFirstTime(Context context, boolean isFirstTime) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_FIRST_TIME, isFirstTime);
		editor.commit();
	}

	// break fast time entered by the user.
	public static String getBreakFastTime(Context context) {
		// Returns "" when no breakfast time has been saved. The string's format is whatever the
		// setter received; nothing here parses or checks it.
		return getPrefs(context).getString(BREAKFAST_TIME, "");
	}

	public static void setBreakfastTime(Context context, String time) {
		// In SharedPreferences, putString with a null value removes the key, after which
		// getBreakFastTime returns "" again.
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(BREAKFAST_TIME, time);
		editor.commit();
	}

	// lunch time entered by the user.
	public static String getLunchTime(Context context) {
		// Returns "" until a lunch time is saved; the format is not checked here.
		return getPrefs(context).getString(LUNCH_TIME, "");
	}

	public static void setLunchTime(Context context, String time) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(LUNCH_TIME, time);
		editor.commit();
	}

	// snacs time entered by the user.
	public static String getSnacsTime(Context context) {
		// Returns "" until a snack time is saved; the format is not checked here.
		return getPrefs(context).getString(SNACS_TIME, "");
	}

	public static void setSnacsTime(Context context, String time) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(SNACS_TIME, time);
		editor.commit();
	}

	// dinner time entered by the user.
	public static String getDinnerTime(Context context) {
		// Returns "" until a dinner time is saved; the format is not checked here.
		return getPrefs(context).getString(DINNER_TIME, "");
	}

	public static void setDinnerTime(Context context, String time) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(DINNER_TIME, time);
		editor.commit();
	}

	public static boolean getIsAllReminderEnabled(Context context) {
		// Falls back to false. This is a different key from ALL_REMINDER_SWITCH, whose getter
		// falls back to true, so before either is written the two report opposite states.
		return getPrefs(context).getBoolean(ALL_REMINDER_ENABLED, false);
	}

	public static void setIsAllReminderEnabled(Context context,
			boolean isAllRemiderNotificationSet) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(ALL_REMINDER_ENABLED, isAllRemiderNotificationSet);
		editor.commit();
	}

	public static boolean getIsAllReminderEnabledSwitch(Context context) {
		// Falls back to true. It is stored independently of ALL_REMINDER_ENABLED, and neither
		// setter updates the other key.
		return getPrefs(context).getBoolean(ALL_REMINDER_SWITCH, true);
	}

	public static void setIsAllReminderEnabledSwitch(Context context,
			boolean isAllRemiderSwitchSet) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(ALL_REMINDER_SWITCH, isAllRemiderSwitchSet);
		editor.commit();
	}

	public static boolean getIsAutoSyncEnabled(Context context) {
		// Uses an inline key literal rather than a constant, so this getter and
		// setIsAutoSyncEnabled stay paired only while both spell the literal identically.
		return getPrefs(context).getBoolean("auto_sync_enabled", false);
	}

	public static void setIsAutoSyncEnabled(Context context,
			boolean isAllRemiderSwitchSet) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		// Must use the same literal as getIsAutoSyncEnabled. The parameter name refers to
		// reminders, but the value is stored as the auto-sync flag.
		editor.putBoolean("auto_sync_enabled", isAllRemiderSwitchSet);
		editor.commit();
	}

	public static boolean getIsBreakfastReminderEnabled(Context context) {
		// Falls back to true. All four per-meal reminder flags default to enabled and are stored
		// separately from the all-reminder flags.
		return getPrefs(context).getBoolean(BREAKFAST_REMINDER_ENABLED, true);
	}

	public static void setIsBreakfastReminderEnabled(Context context,
			boolean isAllRemiderSwitchSet) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(BREAKFAST_REMINDER_ENABLED, isAllRemiderSwitchSet);
		editor.commit();
	}

	public static boolean getIsLunchReminderEnabled(Context context) {
		// Falls back to true until the lunch reminder is turned off through its setter.
		return getPrefs(context).getBoolean(LUNCH_REMINDER_ENABLED, true);
	}

	public static void setIsLunchReminderEnabled(Context context,
			boolean isAllRemiderSwitchSet) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(LUNCH_REMINDER_ENABLED, isAllRemiderSwitchSet);
		editor.commit();
	}

	public static boolean getIsSnacsReminderEnabled(Context context) {
		// Falls back to true until the snack reminder is turned off through its setter.
		return getPrefs(context).getBoolean(SNACS_REMINDER_ENABLED, true);
	}

	public static void setIsSnacsReminderEnabled(Context context,
			boolean isAllRemiderSwitchSet) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(SNACS_REMINDER_ENABLED, isAllRemiderSwitchSet);
		editor.commit();
	}

	public static boolean getIsDinnerReminderEnabled(Context context) {
		// Falls back to true until the dinner reminder is turned off through its setter.
		return getPrefs(context).getBoolean(DINNER_REMINDER_ENABLED, true);
	}

	public static void setIsDinnerReminderEnabled(Context context,
			boolean isAllRemiderSwitchSet) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(DINNER_REMINDER_ENABLED, isAllRemiderSwitchSet);
		editor.commit();
	}

	// weight measure unit.
	public static String getMeasureUnit(Context context) {
		// Returns "" when no unit has been chosen. Unlike the length and serving units, no named
		// default unit is supplied here.
		return getPrefs(context).getString(WEIGHT_MEASURE, "");
	}

	// set default weight measure unit
	public static void setWightMeasure(Context context, String measureUnit) {
		// The setter's spelling differs from the getter's name; both use WEIGHT_MEASURE.
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(WEIGHT_MEASURE, measureUnit);
		editor.commit();
	}

	// -- to determine if initial calorie calculation is done or not
	public static boolean getIsDailyCalorieCalculated(Context context) {
		// Falls back to false until setIsDailyCalorieCalculated stores true.
		return getPrefs(context).getBoolean(IS_DAILY_CALORIE_CALCULATED, false);
	}

	// -- to determine if initial calorie calculation is done or not
	public static void setIsDailyCalorieCalculated(Context context,
			boolean isDailycalorieCalculated) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_DAILY_CALORIE_CALCULATED,
				isDailycalorieCalculated);
		editor.commit();
	}

	public static boolean getIsDailyCalorieGoalSelected(Context context) {
		// Falls back to false. The stored key string differs from the constant name, and the
		// stored string is the one that matters.
		return getPrefs(context).getBoolean(IS_DAILY_CALORIE_GOAL_SELECTED,
				false);
	}

	public static void setIsDailyCalorieGoalSelected(Context context,
			boolean isDailycalorieSeleceted) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_DAILY_CALORIE_GOAL_SELECTED,
				isDailycalorieSeleceted);
		editor.commit();
	}

	// workout goal added or not.
	public static boolean getIsDailyWorkoutGoalAdded(Context context) {
		// Falls back to false. It is set only through setIsDailyWorkoutGolAdded, not by saving the
		// workout goal value itself.
		return getPrefs(context).getBoolean(IS_DAILY_WORKOUT_GOL_ADDED, false);
	}

	public static void setIsDailyWorkoutGolAdded(Context context,
			boolean isDailyWorkoutGoalAdded) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_DAILY_WORKOUT_GOL_ADDED, isDailyWorkoutGoalAdded);
		editor.commit();
	}

	public static String getExerciseArray(Context context) {
		// The whole exercise list is kept as one string, encoded however the caller chose when
		// saving it, and this returns "" when nothing was saved. Callers must handle "" before
		// trying to decode it.
		return getPrefs(context).getString(EXERCISE_ARRAY, "");
	}

	public static void setExerciseArray(Context context,
			String exerctiseArrayValue) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(EXERCISE_ARRAY, exerctiseArrayValue);
		editor.commit();
	}

	public static String getFoodType(Context context) {
		// Returns "" until a food type is saved. SELECTED_FOOD_TYPE is a separate key with its own
		// accessors.
		return getPrefs(context).getString(FOOD_TYPE, "");
	}

	public static void setFoodType(Context context, String foodType) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(FOOD_TYPE, foodType);
		editor.commit();
	}

	public static boolean getIsAppRated(Context context) {
		// Falls back to false until the rated flag is stored.
		return getPrefs(context).getBoolean(IS_APP_RATED, false);
	}

	public static void setIsAppRated(Context context, boolean isAppRated) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_APP_RATED, isAppRated);
		editor.commit();
	}

	public static boolean getIsDietPlanCreated(Context context) {
		// Uses an inline key literal shared with setIsDietPlanCreated; the two stay paired only
		// while both spell it identically.
		return getPrefs(context).getBoolean("diet_plan_created", false);
	}

	public static void setIsDietPlanCreated(Context context,
			boolean isDietPlanCreated) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		// Must match the literal in getIsDietPlanCreated exactly.
		editor.putBoolean("diet_plan_created", isDietPlanCreated);
		editor.commit();
	}

	public static String getDietPlanDiet(Context context) {
		// Returns "" until a diet is saved for the plan.
		return getPrefs(context).getString(DIET_PLAN_DIET, "");
	}

	public static void setDietPlanDiet(Context context, String diet) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(DIET_PLAN_DIET, diet);
		editor.commit();
	}

	public static int getDietPlanWeightLossGoal(Context context) {
		// Falls back to 1 rather than 0, so a plan read before any goal is saved still yields a
		// non-zero weight-loss goal.
		return getPrefs(context).getInt(DIET_PLAN_WEIGHT_LOSS_GOAL, 1);
	}

	public static void setDietPlanWeightLossGoal(Context context, int goal) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(DIET_PLAN_WEIGHT_LOSS_GOAL, goal);
		editor.commit();
	}

	public static int getDietPlanDays(Context context) {
		// Falls back to 1, so a plan read before setDietPlanDays runs counts as one day long
		// rather than zero.
		return getPrefs(context).getInt(DIET_PLAN_DAYS, 1);
	}

	public static void setDietPlanDays(Context context, int days) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(DIET_PLAN_DAYS, days);
		editor.commit();
	}

	public static String getDietPlanStartingDate(Context context) {
		// Returns "" when no start date has been saved. The date's format is the caller's; nothing
		// here parses it.
		return getPrefs(context).getString(DIET_PLAN_STARTING_DATE, "");
	}

	public static void setDietPlanStartingDate(Context context, String date) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(DIET_PLAN_STARTING_DATE, date);
		editor.commit();
	}

	public static String getDietPlanHealth(Context context) {
		// Returns "" until a health value is saved.
		return getPrefs(context).getString(DIET_PLAN_HEALTH, "");
	}

	public static void setDietPlanHealth(Context context, String health) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(DIET_PLAN_HEALTH, health);
		editor.commit();
	}

	public static boolean getIsDietPlanInfoViewed(Context context) {
		// Falls back to false until the info-viewed flag is stored.
		return getPrefs(context).getBoolean(IS_DIET_PLAN_INFO_VIEWED, false);
	}

	public static void setIsDietPlanInfoViewed(Context context,
			boolean isDietPlanInfoViewed) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_DIET_PLAN_INFO_VIEWED, isDietPlanInfoViewed);
		editor.commit();
	}

	public static int getMacrosIndex(Context context) {
		// Falls back to -1, which lies outside any zero-based index range, so callers can detect
		// that no macros choice has been made.
		return getPrefs(context).getInt(MACROS_INDEX, -1);
	}

	public static void setMacrosIndex(Context context, int macrosIndex) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(MACROS_INDEX, macrosIndex);
		editor.commit();
	}

	public static String getNationality(Context context) {
		// Returns "" until a nationality is saved. IS_NATIONALITY_ADDED and NATIONALITY_INDEX are
		// separate keys and are not updated by this setter.
		return getPrefs(context).getString(NATIONALITY, "");
	}

	public static void setNationality(Context context, String nationality) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(NATIONALITY, nationality);
		editor.commit();
	}

	public static String getWeightLossType(Context context) {
		// Returns "" until a weight-loss type is saved.
		return getPrefs(context).getString(WEIGHT_LOSS_TYPE, "");
	}

	public static void setWeightLossType(Context context, String weightLossType) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(WEIGHT_LOSS_TYPE, weightLossType);
		editor.commit();
	}

	public static boolean getAllAlarmDisabled(Context context) {
		// Reads ALL_ALARM, the key that setIsAllAlarmDisabled writes. It falls back to false,
		// meaning alarms are treated as not disabled until true is stored.
		return getPrefs(context).getBoolean(ALL_ALARM, false);
	}

	public static void setIsAllAlarmDisabled(Context context,
			boolean sellAlarmDisabled) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(ALL_ALARM, sellAlarmDisabled);
		editor.commit();
	}
	
	public static boolean getIsBrandEnabled(Context context) {
		// Falls back to true, so the brand option counts as on until it is explicitly turned off.
		return getPrefs(context).getBoolean(IS_BRAND_ENABLED, true);
	}

	public static void setIsBrandEnabled(Context context,
			boolean isBrandEnable) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_BRAND_ENABLED, isBrandEnable);
		editor.commit();
	}
	
	public static boolean getIsNationalityAdded(Context context) {
		// Falls back to false. It is written only by setIsNationalityAdded, not by setNationality.
		return getPrefs(context).getBoolean(IS_NATIONALITY_ADDED, false);
	}

	public static void setIsNationalityAdded(Context context,
			boolean isNationalityAdded) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_NATIONALITY_ADDED, isNationalityAdded);
		editor.commit();
	}
	
	public static Set<String> getIsDaysList(Context context) {
		// Returns null, not an empty set, when no list was saved, so callers must check for null
		// before iterating. The returned set belongs to the preferences object and must not be
		// modified; copy it before making changes.
		return getPrefs(context).getStringSet(DAYS_LIST, null);
	}

	public static void setDaysList(Context context, Set<String> dayList) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		// In SharedPreferences, putStringSet with null removes the key, after which the getter
		// returns null again.
		editor.putStringSet(DAYS_LIST, dayList);
		editor.commit();
	}
	
	public static boolean getIsIntermittentFasting(Context context) {
		// Falls back to false until intermittent fasting is switched on.
		return getPrefs(context).getBoolean(IS_INTERMITTEN_FASTING, false);
	}

	public static void setIsIntermittentFasting(Context context,
			boolean isIntermittenFasting) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_INTERMITTEN_FASTING,
				isIntermittenFasting);
		editor.commit();
	}
	
	public static String getFastingStartingDate(Context context) {
		// Returns "" when no fasting start date was saved. Its setter is named setFastingDate.
		return getPrefs(context).getString(FASTING_STARTING_DATE, "");
	}

	public static void setFastingDate(Context context, String startingDate) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(FASTING_STARTING_DATE, startingDate);
		editor.commit();
	}
	
	/**
	 * Stored under BMI_CALCULATED_CALORIE, separate from the daily calorie goal key, so saving one
	 * value never overwrites the other.
	 */
	public static void setBMIDailyCalorieGoalValue(Context context, int value) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(BMI_CALCULATED_CALORIE, value);
		editor.commit();
	}

	// Get daily calorie goal value from the prefrences.
	public static int getBMIDailyCalorieValue(Context context) {
		// Falls back to 0 when no calculated value has been saved.
		return getPrefs(context).getInt(BMI_CALCULATED_CALORIE, 0);
	}
	
	public static Set<String> getSavedAllergiesList(Context context) {
		// Returns null when no allergies were saved. As with the other string sets, callers must
		// not modify the returned set.
		return getPrefs(context).getStringSet(SAVED_ALLERGIES, null);
	}

	public static void setSavedAllergiesList(Context context, Set<String> savedAllergies) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putStringSet(SAVED_ALLERGIES, savedAllergies);
		editor.commit();
	}
	
	
	public static int getMacrosDietIndex(Context context) {
		// Falls back to -1 to mark that no custom macros diet has been chosen. It is a separate
		// key from MACROS_INDEX.
		return getPrefs(context).getInt(CUSTOM_MACROS_DIET, -1);
	}

	public static void setMacrosDietIndex(Context context, int macrosIndex) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(CUSTOM_MACROS_DIET, macrosIndex);
		editor.commit();
	}
	
	
	public static String getSelectedDietPlan(Context context) {
		// Returns "" until a diet plan is selected.
		return getPrefs(context).getString(SELECTED_DIET_PLAN, "");
	}

	public static void setSelectedDietPlan(Context context,
			String selectedDiet) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(SELECTED_DIET_PLAN, selectedDiet);
		editor.commit();
	}
	public static int getCustomCarbValue(Context context) {
		// Falls back to -1, so an unset custom carb value stays distinguishable from a custom
		// value of 0. The protein and fat accessors below follow the same rule.
		return getPrefs(context).getInt(CUSTOM_CARB, -1);
	}

	public static void setCustomCarbValue(Context context, int value) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(CUSTOM_CARB, value);
		editor.commit();
	} 
	
	public static int getCustomProteinValue(Context context) {
		// Falls back to -1 when no custom protein value has been saved.
		return getPrefs(context).getInt(CUSTOM_PROTEIN, -1);
	}

	public static void setCustomProteinValue(Context context, int value) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(CUSTOM_PROTEIN, value);
		editor.commit();
	} 
	
	
	public static int getCustomFatValue(Context context) {
		// Falls back to -1 when no custom fat value has been saved.
		return getPrefs(context).getInt(CUSTOM_FAT, -1);
	}

	public static void setCustomFatValue(Context context, int value) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(CUSTOM_FAT, value);
		editor.commit();
	} 
	
	public static int getSelectedDietyTypeIndex(Context context) {
		// Pairs with setSelectedDietPlanIndex through SELECTED_DIET_INDEX even though the method
		// names differ. It falls back to -1.
		return getPrefs(context).getInt(SELECTED_DIET_INDEX, -1);
	}

	public static void setSelectedDietPlanIndex(Context context, int index) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(SELECTED_DIET_INDEX, index);
		editor.commit();
	}
	
	public static String getSelectedFoodType(Context context) {
		// Returns "" until a food type is selected. FOOD_TYPE is stored separately.
		return getPrefs(context).getString(SELECTED_FOOD_TYPE, "");
	}

	public static void setSelectedFoodType(Context context,
			String selectedFoodType) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(SELECTED_FOOD_TYPE, selectedFoodType);
		editor.commit();
	}
	
	
	public static String getSelectedIngred(Context context) {
		// Returns "" until ingredients are saved. Any list encoding inside the string belongs to
		// the caller.
		return getPrefs(context).getString(SELECTED_INGRED, "");
	}

	public static void setSelectedIngred(Context context,
			String selectedIngred) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(SELECTED_INGRED, selectedIngred);
		editor.commit();
	}
	
	public static String getSelectedTime(Context context) {
		// Returns "" until a time is selected.
		return getPrefs(context).getString(SELECTED_TIME, "");
	}

	public static void setSelectedTime(Context context,
			String selectedTime) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(SELECTED_TIME, selectedTime);
		editor.commit();
	}
	
	public static Set<String> getSelectedQuries(Context context) {
		// Returns null when nothing was saved. This key is independent of the diet-plan and
		// non-veg query sets below.
		return getPrefs(context).getStringSet(SELECTED_QUERIES, null);
	}

	/**
	 * The parameter is named after allergies, but the set is stored under SELECTED_QUERIES.
	 */
	public static void setSelectedQueries(Context context, Set<String> savedAllergies) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putStringSet(SELECTED_QUERIES, savedAllergies);
		editor.commit();
	}
	
	public static Set<String> getSelectedQuriesDietPlan(Context context) {
		// Returns null until setSelectedQueriesDietPlan has stored a set.
		return getPrefs(context).getStringSet(SELECTED_QUERIES_DIET_PLAN, null);
	}

	public static void setSelectedQueriesDietPlan(Context context, Set<String> savedAllergies) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putStringSet(SELECTED_QUERIES_DIET_PLAN, savedAllergies);
		editor.commit();
	}
	
	public static Set<String> getSelectedQuriesNonVeg(Context context) {
		// Returns null until setSelectedQueriesNonVeg has stored a set.
		return getPrefs(context).getStringSet(SELECTED_QUERIES_NON_VEG, null);
	}

	public static void setSelectedQueriesNonVeg(Context context, Set<String> savedAllergies) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putStringSet(SELECTED_QUERIES_NON_VEG, savedAllergies);
		editor.commit();
	}
	
	public static boolean getIsNewDietPlanSaved(Context context) {
		// Falls back to false until a new plan is marked as saved.
		return getPrefs(context).getBoolean(IS_NEW_DIET_PLAN_SAVED, false);
	}

	public static void setIsNewDietPlansaved(Context context,
			boolean isNewDietPlanSaved) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_NEW_DIET_PLAN_SAVED, isNewDietPlanSaved);
		editor.commit();
	}
	
	public static int getNationalityIndex(Context context) {
		// Falls back to -1 to signal that no nationality position has been stored. It is kept
		// separately from the nationality string.
		return getPrefs(context).getInt(NATIONALITY_INDEX, -1);
	}

	public static void setNationalityIndex(Context context, int index) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(NATIONALITY_INDEX, index);
		editor.commit();
	}
	
	public static boolean getIsPersonalisedDietPlanActivated(Context context) {
		// Falls back to false. It is independent of NON_PERSONALISED_PLAN_ACTIVATED and NEW_PLAN;
		// no setter here clears the others.
		return getPrefs(context).getBoolean(IS_PERSONLISED_DIET_PLAN_ACTIVITAED, false);
	}

	public static void setIsPersonalisedDietPlanActivated(Context context,
			boolean isPersonalisedDietPlanActivated) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_PERSONLISED_DIET_PLAN_ACTIVITAED, isPersonalisedDietPlanActivated);
		editor.commit();
	}
	
	public static boolean getIsCustomMacrosEnabled(Context context) {
		// Falls back to false. The per-macro custom values are stored separately and are not
		// cleared by this flag.
		return getPrefs(context).getBoolean(CUSTOM_MACROS_ENABLED, false);
	}

	public static void setIsCustomMacrosEnabled(Context context,
			boolean isCustomMacrosEnabled) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(CUSTOM_MACROS_ENABLED, isCustomMacrosEnabled);
		editor.commit();
	}
	
	public static String getFitBitToken(Context context) {
		// Returns "" when no token is stored; callers can test for "" to detect that none was
		// saved.
		return getPrefs(context).getString(FITBIT_TOKEN, "");
	}

	public static void setFitbitToken(Context context,
			String fitbitToken) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(FITBIT_TOKEN, fitbitToken);
		editor.commit();
	}
	
	
	public static String getFitbitUserId(Context context) {
		// Returns "" when no user id is stored. The setter's parameter is named after the token,
		// but the value is written to FITBIT_USER_ID.
		return getPrefs(context).getString(FITBIT_USER_ID, "");
	}

	public static void setFitbitUserId(Context context,
			String fitbitToken) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(FITBIT_USER_ID, fitbitToken);
		editor.commit();
	}
	
	public static String getFitBitRefreshToken(Context context) {
		// Returns "" when no refresh token is stored; it is kept apart from the access token under
		// REFRESH_TOKEN.
		return getPrefs(context).getString(REFRESH_TOKEN, "");
	}

	public static void setFitbitRefreshToken(Context context,
			String fitbitToken) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(REFRESH_TOKEN, fitbitToken);
		editor.commit();
	}
	
	public static boolean getIsFitBITEnabled(Context context) {
		// Pairs with setIsFitBitConnect through IS_FITBIT_CONNECT despite the different names. It
		// falls back to false.
		return getPrefs(context).getBoolean(IS_FITBIT_CONNECT, false);
	}
	
	public static void setIsFitBitConnect(Context context,
			boolean isFitbitConnect) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_FITBIT_CONNECT, isFitbitConnect);
		editor.commit();
	}
	
	
	public static int getWaterGoalValue(Context context) {
		// Falls back to 0 until a water goal is saved.
		return getPrefs(context).getInt(WATER_GOAL, 0);
	}

	public static void setWaterGoalValue(Context context, int waterGoal) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(WATER_GOAL, waterGoal);
		editor.commit();
	}
	
	
	public static String getSelectedWaterMeasure(Context context) {
		// Falls back to "Glass", while getSelectedWaterMeasureInML falls back to "". Before either
		// is saved, the measure therefore reads as "Glass" with an empty millilitre string.
		return getPrefs(context).getString(WATER_GOAL_MEASURE, "Glass");
	}

	public static void setSelectedwaterMeasure(Context context,
			String selectedWaterMeasure) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(WATER_GOAL_MEASURE, selectedWaterMeasure);
		editor.commit();
	}
	
	
	public static String getSelectedWaterMeasureInML(Context context) {
		// Returns "" until a millilitre measure string is saved. It is stored as a string, not as
		// a number.
		return getPrefs(context).getString(WATER_GOAL_MEASURE_ML, "");
	}

	public static void setSelectedwaterMeasureInMl(Context context,
			String selectedWaterMeasure) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(WATER_GOAL_MEASURE_ML, selectedWaterMeasure);
		editor.commit();
	}
	
	
	public static boolean getIsNonPersonalizedPlanActivated(Context context) {
		// Falls back to false. The getter spells the word with "z" and the setter with "s"; both
		// use NON_PERSONALISED_PLAN_ACTIVATED.
		return getPrefs(context).getBoolean(NON_PERSONALISED_PLAN_ACTIVATED, false);
	}

	public static void setIsNonPersonalisedPlanActivated(Context context,
			boolean isPersonalisedDietPlanActivated) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(NON_PERSONALISED_PLAN_ACTIVATED, isPersonalisedDietPlanActivated);
		editor.commit();
	}
	
	

	public static boolean getIsNewPlanActivated(Context context) {
		// Falls back to false until the new plan flag is stored.
		return getPrefs(context).getBoolean(NEW_PLAN, false);
	}

	public static void setIsNewPlanActivated(Context context,
			boolean isPersonalisedDietPlanActivated) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(NEW_PLAN, isPersonalisedDietPlanActivated);
		editor.commit();
	}
	
	
	
	public static boolean getIsExcludeBurnedKCAL(Context context) {
		// Falls back to true, so burned calories count as excluded until false is stored. The
		// setter's spelling differs but uses the same key.
		return getPrefs(context).getBoolean(EXCLUDE_BURNED_KCAL, true);
	}

	public static void setIsExculdeBurnedKCAL(Context context,
			boolean excludeKcal) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(EXCLUDE_BURNED_KCAL, excludeKcal);
		editor.commit();
	}
	
	
	public static boolean isShowWaterTracker(Context context) {
		// Falls back to true, so the water tracker is shown until it is hidden through the setter.
		return getPrefs(context).getBoolean(WATER_TRACKER_UI, true);
	}

	public static void setisShowWaterTracker(Context context,
			boolean isWaterTrackerVisible) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(WATER_TRACKER_UI, isWaterTrackerVisible);
		editor.commit();
	}
	
	
	public static boolean isBoostDialogViewed(Context context) {
		// Falls back to false until the dialog is marked as viewed.
		return getPrefs(context).getBoolean(BOOST_DIALOG_VIEWED, false);
	}

	public static void setIsBoostDialogViewed(Context context,
			boolean isBoostDialogViewed) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(BOOST_DIALOG_VIEWED, isBoostDialogViewed);
		editor.commit();
	}
	
	
	public static String getSelectedCalorieUnit(Context context) {
		// Falls back to "cal" when no calorie unit has been chosen.
		return getPrefs(context).getString(CALORIE_UNIT, "cal");
	}

	public static void setSelectedCalorieUnit(Context context,
			String selectedUnit) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(CALORIE_UNIT, selectedUnit);
		editor.commit();
	}
	
	public static String getSelectedLengthUnit(Context context) {
		// Falls back to "Inch" when no length unit has been chosen.
		return getPrefs(context).getString(LENGTH_UNIT, "Inch");
	}

	public static void setSelectedLengthUnit(Context context,
			String selectedUnit) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(LENGTH_UNIT, selectedUnit);
		editor.commit();
	}
	
	public static String getServingUnit(Context context) {
		// Falls back to "Gram" when no serving unit has been chosen.
		return getPrefs(context).getString(SERVING_UNIT, "Gram");
	}

	public static void setServingUnit(Context context,
			String selectedUnit) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(SERVING_UNIT, selectedUnit);
		editor.commit();
	}
	
	
	public static Set<String> getMeasurementList(Context context) {
		// Returns null when no measurements were saved; callers must check for null and must not
		// modify the returned set.
		return getPrefs(context).getStringSet(MEASUREMENT_ARRAY, null);
	}

	public static void setMeasurementList(Context context, Set<String> measurementArray) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putStringSet(MEASUREMENT_ARRAY, measurementArray);
		editor.commit();
	}
	
	
	public static boolean isNewVersion(Context context) {
		// Falls back to false until the flag is stored.
		return getPrefs(context).getBoolean(IS_NEW_VERSION, false);
	}

	public static void setIsNewVersion(Context context,
			boolean isNewVersion) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_NEW_VERSION, isNewVersion);
		editor.commit();
	}
	
	public static boolean isFirstFoodAdded(Context context) {
		// Falls back to true, while isFirstFoodAddedNew uses a separate key that falls back to
		// false. Before either is written, the two report opposite values.
		return getPrefs(context).getBoolean(IS_FIRST_FOOD_ADDED, true);
	}

	public static void setIsFirstFoodAddded(Context context,
			boolean isFirstFoodAdded) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_FIRST_FOOD_ADDED, isFirstFoodAdded);
		editor.commit();
	}
	
	public static boolean isFirstFoodAddedNew(Context context) {
		// Falls back to false and is stored apart from IS_FIRST_FOOD_ADDED.
		return getPrefs(context).getBoolean(IS_FIRST_FOOD_ADDED_NEW, false);
	}

	public static void setIsFirstFoodAdddedNew(Context context,
			boolean isFirstFoodAddedNew) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_FIRST_FOOD_ADDED_NEW, isFirstFoodAddedNew);
		editor.commit();
	}
	
	
	public static boolean isTrackIntroDone(Context context) {
		// Falls back to false until the intro is marked done.
		return getPrefs(context).getBoolean(IS_TRACK_INTRO_DONE, false);
	}

	public static void setIsTrackIntroDone(Context context,
			boolean isTrackIntroDone) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_TRACK_INTRO_DONE, isTrackIntroDone);
		editor.commit();
	}
	
	public static boolean isOZSelected(Context context) {
		// Falls back to false until ounces are selected through setIsOZSelecetd.
		return getPrefs(context).getBoolean(IS_OZ_SELECTED, false);
	}

	public static void setIsOZSelecetd(Context context,
			boolean isOzSelecetd) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_OZ_SELECTED, isOzSelecetd);
		editor.commit();
	}
	
	public static long getLastTimeOfNotification(Context context) {
		// Falls back to 0L when no time has been stored; callers comparing against it see 0 before
		// the first save.
		return getPrefs(context).getLong(LAST_NOTIFICATION_TIME, 0);
	}

	public static void setLastTimeOfNotification(Context context,
			long lastTime) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putLong(LAST_NOTIFICATION_TIME, lastTime);
		editor.commit();
	}
	
	
	public static boolean isFirstExerciseAdded(Context context) {
		// Falls back to false until the first exercise is recorded.
		return getPrefs(context).getBoolean(IS_FIRST_EXERCISE_ADDED, false);
	}

	public static void setIsFirstExerciseAddded(Context context,
			boolean isFirstExercise) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_FIRST_EXERCISE_ADDED, isFirstExercise);
		editor.commit();
	}
	
	
	public static boolean isFirstMeasurementAdded(Context context) {
		// Falls back to false. The setter's parameter name differs, but it writes to
		// IS_FIRST_MEASUREMENT_ADDED.
		return getPrefs(context).getBoolean(IS_FIRST_MEASUREMENT_ADDED, false);
	}

	public static void setIsFirstMeasurementAddded(Context context,
			boolean factCardToShow) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_FIRST_MEASUREMENT_ADDED, factCardToShow);
		editor.commit();
	}
	
	public static boolean isDisplayGettingStarted(Context context) {
		// Falls back to true, so the getting-started content counts as due until false is stored.
		return getPrefs(context).getBoolean(IS_DISPLAY_GETTING_STARTED, true);
	}

	public static void setIsDisplayGettingStarted(Context context,
			boolean isGettingStartedViewed) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(IS_DISPLAY_GETTING_STARTED, isGettingStartedViewed);
		editor.commit();
	}
}
