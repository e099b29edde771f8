/*
 * Checks the rate dialog's three buttons against the preferences file it uses: rate opens the
 * app's store page and opts out, later removes the install date and launch count but keeps the
 * opt-out flag, and no opts out. The helpers open the dialog through the framework AlertDialog's
 * shadow and drain the main looper after each click.
 */
package com.dramenix.flashlight.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.dramenix.flashlight.R;
import com.dramenix.flashlight.activity.FlashBrightActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest
{
  private final Activity activity = Robolectric.buildActivity(FlashBrightActivity.class).setup().get();
  /**
   * Opens the same file, RateThisApp in private mode (0), that the dialog writes, so the tests can
   * seed and inspect its keys.
   */
  private final SharedPreferences store = activity.getSharedPreferences("RateThisApp", 0);
  
  @Test
  public void rateOpensTheStorePageAndOptsOut()
  {
    AlertDialog dialog = show();
    assertEquals(activity.getString(R.string.rta_dialog_title), shadowOf(dialog).getTitle().toString());
    assertEquals(activity.getString(R.string.rta_dialog_message), shadowOf(dialog).getMessage().toString());
    
    click(dialog, DialogInterface.BUTTON_POSITIVE);
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    // The store page is chosen by the app's package name given as the id parameter.
    assertEquals("https://play.google.com/store/apps/details?id=com.dramenix.flashlight", intent.getDataString());
    assertTrue(store.getBoolean("rta_opt_out", false));
  }
  
  @Test
  public void laterClearsTheCountersOnly()
  {
    // All three keys are seeded so the neutral button's effect on each can be told apart; commit
    // writes them before the dialog runs.
    store.edit().putLong("rta_install_date", 1L).putInt("rta_launch_times", 5).putBoolean("rta_opt_out", false).commit();
    click(show(), DialogInterface.BUTTON_NEUTRAL);
    assertFalse(store.contains("rta_install_date"));
    assertFalse(store.contains("rta_launch_times"));
    // Only the opt-out key's presence is checked here, not its value.
    assertTrue(store.contains("rta_opt_out"));
  }
  
  @Test
  public void noOptsOut()
  {
    click(show(), DialogInterface.BUTTON_NEGATIVE);
    assertTrue(store.getBoolean("rta_opt_out", false));
  }
  
  private AlertDialog show()
  {
    RateDialog.showRateDialog(activity);
    // The framework shadow only tracks android.app.AlertDialog, so the dialog must be of that type
    // for the cast to work.
    return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
  }
  
  private static void click(AlertDialog dialog, int button)
  {
    dialog.getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }
}
