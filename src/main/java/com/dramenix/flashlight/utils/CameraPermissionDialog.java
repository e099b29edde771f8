/*
 * Shows a non-cancelable alert explaining that the flash needs camera permission. On Android 6.0
 * and later, OK asks the system for the permission if it is not yet granted, using request code 1.
 * Cancel only shows a long toast and closes the dialog. The host activity's permission-result
 * callback must handle request code 1.
 */
package com.dramenix.flashlight.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.dramenix.flashlight.R;

public class CameraPermissionDialog
{
  /**
   * Host activity: it shows the dialog, makes the permission request and receives its result.
   */
  Activity activity;
  
  public CameraPermissionDialog(Activity activity)
  {
    this.activity = activity;
  }
  
  public void showPermissionDialog()
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.AlertDialogTheme).setTitle("Flashlight").setMessage("The Flash functionality requires the system's camera permissions, please allow to access the permission.").setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
    {
      public void onClick(DialogInterface dialog, int which)
      {
        // Below API 23, camera permission is granted at install time, so no runtime request is
        // made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          // A request is made only when the permission is not yet granted.
          if (CameraPermissionDialog.this.activity.checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED)
          {
            // The 1 is the request code passed back to onRequestPermissionsResult, where the host
            // must match it.
            CameraPermissionDialog.this.activity.requestPermissions(new String[] { "android.permission.CAMERA" }, 1);
            
            dialog.dismiss();
          }
        }
      }
    }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
    {
      public void onClick(DialogInterface dialog, int which)
      {
        Toast.makeText(CameraPermissionDialog.this.activity, "Camera permission is required. You have denied the permission of camera that the app need.", Toast.LENGTH_LONG).show();
        
        dialog.dismiss();
      }
    });
    // Back presses and outside taps are ignored, so the user must press one of the two buttons.
    builder.setCancelable(false);
    builder.show();
  }
}
