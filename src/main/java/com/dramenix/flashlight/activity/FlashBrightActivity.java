/*
 * Lets the user set this window's screen brightness with a vertical seek bar. Each progress
 * change, from touch or from code, is turned into a 0–1 fraction. The fraction is shown as a label
 * and written into the window's layout attributes, which apply to this activity's window.
 */
package com.dramenix.flashlight.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dramenix.flashlight.R;
import com.dramenix.flashlight.utils.VerticalSeekBar;

public class FlashBrightActivity
  extends AppCompatActivity
{
  /**
   * Last fraction applied. It starts at 0.5, but the window does not get it until the bar first
   * reports a progress change.
   */
  private float brightness = 0.5F;
  
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    setContentView(R.layout.activity_flash_bright);
    
    VerticalSeekBar verticalSeekBar = findViewById(R.id.backlightcontrol);
    final TextView setting = findViewById(R.id.backlightsetting);
    verticalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
     {
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
      {
        // The divisor is fixed at 100. With the bar's maximum at 100, progress 75 gives 0.75. A
        // different maximum changes the scale.
        brightness = (progress / 100.0F);
        setting.setText("Brightness : " +  progress);
        // The attributes object is edited and then set back, because editing the returned object
        // alone does not reach the window manager.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        getWindow().setAttributes(attributes);
      }
      
      public void onStartTrackingTouch(SeekBar seekBar) {}
      
      public void onStopTrackingTouch(SeekBar seekBar) {}
    });
  }
}
