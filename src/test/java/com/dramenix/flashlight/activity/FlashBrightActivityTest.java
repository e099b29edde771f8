/*
 * Checks that the launcher activity's vertical brightness bar turns a touch height into a
 * percentage, shows it in the label and applies it to the window, and ignores touches once
 * disabled. Each touch is a single ACTION_DOWN event.
 */
package com.dramenix.flashlight.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dramenix.flashlight.R;
import com.dramenix.flashlight.utils.VerticalSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlashBrightActivityTest
{
  @Test
  public void touchOnTheBarSetsLabelAndWindowBrightness()
  {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // Fails first if the launcher is not this activity, since the rest relies on its layout.
    assertEquals(FlashBrightActivity.class.getName(), launch.getComponent().getClassName());
    Activity activity = Robolectric.buildActivity(FlashBrightActivity.class, launch).setup().get();
    VerticalSeekBar bar = activity.findViewById(R.id.backlightcontrol);
    TextView label = activity.findViewById(R.id.backlightsetting);
    
    // One tenth of the way down reads as 100 - 10 = 90, so the bar counts from the bottom; the
    // window brightness is 90 / 100 = 0.9.
    touch(bar, bar.getHeight() / 10f);
    assertEquals("Brightness : 90", label.getText().toString());
    assertEquals(0.9f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    
    // Three quarters down gives 100 - 75 = 25, and 0.25 as window brightness.
    touch(bar, bar.getHeight() * 3 / 4f);
    assertEquals("Brightness : 25", label.getText().toString());
    assertEquals(0.25f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    
    bar.setEnabled(false);
    // A touch at the top would mean 100, but a disabled bar keeps both progress and label at 25.
    touch(bar, 0);
    assertEquals("Brightness : 25", label.getText().toString());
    assertEquals(25, bar.getProgress());
  }
  
  private static void touch(VerticalSeekBar bar, float y)
  {
    // Down time, event time and meta state are 0, and x is the bar's middle, so only y matters.
    bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
  }
}
