/*
 * A menu screen that routes to a workout plan or to a challenge screen. The burn button opens
 * WorkoutPlanActivity. The three challenge buttons each start ChallengeScreenActivity with an
 * integer "challenge_type" extra of 14, 21 or 28. Close finishes this screen. A helper reads a
 * named JSON asset and returns its "workouts" array.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalrorex.healthydiet.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutSuggestionActivity extends AppCompatActivity
{

  private Toolbar mToolbar;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    setContentView(R.layout.purpose_activity);
    findViewById(R.id.burn_first).setOnClickListener(view ->
    {
      Intent intent = new Intent(this, WorkoutPlanActivity.class);
      startActivity(intent);
    });

    findViewById(R.id.chalenge_first).setOnClickListener(view ->
    {
      Intent intent = new Intent(this, ChallengeScreenActivity.class);
      // The extra is put as an int. The three challenge handlers differ only in this value.
      intent.putExtra("challenge_type",14);
      startActivity(intent);
    });

    findViewById(R.id.challenge_seocnd).setOnClickListener(view ->
    {
      Intent intent = new Intent(this, ChallengeScreenActivity.class);
      intent.putExtra("challenge_type",21);
      startActivity(intent);
    });
    findViewById(R.id.challenge_third).setOnClickListener(view ->
    {
      Intent intent = new Intent(this, ChallengeScreenActivity.class);
      intent.putExtra("challenge_type",28);
      startActivity(intent);
    });
    // Finishing removes this activity and returns to whichever screen started it.
    findViewById(R.id.close).setOnClickListener(view ->
    {
      finish();
    });
  }

  /**
   * Reads the whole asset into one buffer sized by available(), decodes it as UTF-8 and parses the
   * top-level object. It returns null both when opening or reading throws IOException and when the
   * JSON is malformed or lacks a "workouts" array, because both errors are only logged. Callers
   * therefore have to check for null.
   */
  public JSONArray loadJSONFromAsset(String name)
  {
    String json = null;
    try
    {
      InputStream is = getAssets().open(name);
      int size = is.available();
      byte[] buffer = new byte[size];
      is.read(buffer);
      is.close();
      json = new String(buffer, "UTF-8");
      JSONObject jsnOb = null;
      // This starts as null, so a JSONException leaves the method returning null instead of a
      // partial result.
      JSONArray jsonArray = null;
      try
      {
        jsnOb = new JSONObject(json);
        jsonArray = jsnOb.getJSONArray("workouts");
      } catch (JSONException e)
      {
        e.printStackTrace();
      }
      return jsonArray;
    } catch (IOException ex)
    {
      ex.printStackTrace();
      return null;
    }
  }

  @Override
  protected void attachBaseContext(Context base)
  {
    // ViewPump wraps the base context before any view is inflated.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
  }
}
