/*
 * Checks the camera permission dialog: its title, that it cannot be cancelled, that OK requests
 * the camera only when not yet granted, and that Cancel shows a denial toast. show opens the
 * dialog and fetches the latest one from the shadow; click presses a button and then drains the
 * main looper so the button's effects can be asserted.
 */
package com.dramenix.flashlight.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.dramenix.flashlight.R;
import com.dramenix.flashlight.activity.FlashBrightActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CameraPermissionDialogTest
{
  private final Activity activity = Robolectric.buildActivity(FlashBrightActivity.class).setup().get();
  
  @Test
  public void okAsksForTheCameraWhenNotGranted()
  {
    AlertDialog dialog = show();
    TextView title = dialog.findViewById(R.id.alertTitle);
    assertEquals("Flashlight", title.getText().toString());
    // Not cancelable means back presses and outside touches cannot dismiss it, so one of its
    // buttons must be pressed.
    assertFalse(shadowOf(dialog).isCancelable());
    
    click(dialog, DialogInterface.BUTTON_POSITIVE);
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertArrayEquals(new String[] { "android.permission.CAMERA" }, request.requestedPermissions);
    // The request asks for the camera alone, under request code 1.
    assertEquals(1, request.requestCode);
  }
  
  @Test
  public void okAsksForNothingWhenGranted()
  {
    // With the permission granted in the shadow first, OK must issue no request, so none is
    // recorded.
    shadowOf(activity).grantPermissions("android.permission.CAMERA");
    click(show(), DialogInterface.BUTTON_POSITIVE);
    assertNull(shadowOf(activity).getLastRequestedPermission());
  }
  
  @Test
  public void cancelShowsTheDenialToast()
  {
    click(show(), DialogInterface.BUTTON_NEGATIVE);
    assertEquals("Camera permission is required. You have denied the permission of camera that the app need.", ShadowToast.getTextOfLatestToast());
  }
  
  private AlertDialog show()
  {
    new CameraPermissionDialog(activity).showPermissionDialog();
    // The cast expects the support-library AlertDialog and throws ClassCastException for any other
    // dialog.
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }
  
  private static void click(AlertDialog dialog, int button)
  {
    dialog.getButton(button).performClick();
    // Idling the main looper runs work the click posted before the asserts read its result.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
