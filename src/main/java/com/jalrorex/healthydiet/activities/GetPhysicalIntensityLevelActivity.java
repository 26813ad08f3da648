/*
 * Asks how physically active the user is using four radio buttons, then passes the choice to
 * TargetWeightActivity. The choice is held as an int: -1 for none, 0 for not very active, 1 for
 * lightly active, 2 for active and 3 for very active. It is saved and restored across recreation
 * under the same bundle key. The launching intent is reused, so its earlier extras go forward
 * along with the new level.
 */
package com.jalrorex.healthydiet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrorex.healthydiet.R;

public class GetPhysicalIntensityLevelActivity extends AppCompatActivity {

  private RadioButton mNotVeryActiveRadioButton;
  private RadioButton mLightlyActiveRadioButton, mActiveRadioButton, mVeryActiveRadioButton;
  /**
   * -1 means no button has been tapped yet; that value is also what gets sent if the user
   * calculates without choosing.
   */
  private int mSelectedPhysicalIntensity = -1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      // Restores only the number; the code here does not re-check any radio button from it.
      mSelectedPhysicalIntensity = savedInstanceState.getInt("selected_physical_intensity", -1);
    }
    setContentView(R.layout.physical_intensity_level);
    mNotVeryActiveRadioButton = findViewById(R.id.not_very_active_radio_button);
    mLightlyActiveRadioButton = findViewById(R.id.lightly_active_radio_button);
    mActiveRadioButton = findViewById(R.id.active_radio_button);
    mVeryActiveRadioButton = findViewById(R.id.very_active_radio_button);

    mNotVeryActiveRadioButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mSelectedPhysicalIntensity = 0;
        // Every listener checks its own button and unchecks the other three, so no more than one
        // stays checked after a tap.
        mNotVeryActiveRadioButton.setChecked(true);
        mLightlyActiveRadioButton.setChecked(false);
        mActiveRadioButton.setChecked(false);
        mVeryActiveRadioButton.setChecked(false);
      }
    });

    mLightlyActiveRadioButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mSelectedPhysicalIntensity = 1;
        mNotVeryActiveRadioButton.setChecked(false);
        mLightlyActiveRadioButton.setChecked(true);
        mActiveRadioButton.setChecked(false);
        mVeryActiveRadioButton.setChecked(false);
      }
    });

    mActiveRadioButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mSelectedPhysicalIntensity = 2;
        mNotVeryActiveRadioButton.setChecked(false);
        mLightlyActiveRadioButton.setChecked(false);
        mActiveRadioButton.setChecked(true);
        mVeryActiveRadioButton.setChecked(false);
      }
    });

    mVeryActiveRadioButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mSelectedPhysicalIntensity = 3;
        mNotVeryActiveRadioButton.setChecked(false);
        mLightlyActiveRadioButton.setChecked(false);
        mActiveRadioButton.setChecked(false);
        mVeryActiveRadioButton.setChecked(true);
      }
    });

    findViewById(R.id.calculate).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The same intent that started this screen is forwarded, so extras added by earlier
        // screens reach TargetWeightActivity.
        Intent intent = getIntent();
        intent.setClass(getApplicationContext(), TargetWeightActivity.class);
        intent.putExtra("physical_intensity_level",mSelectedPhysicalIntensity);
        // This activity is not finished, so going back from the next screen returns here with the
        // choice still set.
        startActivity(intent);
      }
    });
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Must use the same key as the restore in onCreate, or the choice is lost on rotation.
    outState.putInt("selected_physical_intensity", mSelectedPhysicalIntensity);
  }
}
