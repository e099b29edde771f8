package com.dramenix.flashlight.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.dramenix.flashlight.R;

public class CameraPermissionDialog
{
  Activity activity;
  
  public CameraPermissionDialog(Activity activity)
  {
    this.activity = activity;
  }
  
  public void showPermissionDialog()
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.AlertDialogTheme).setTitle("Flashlight").setMessage("The Flash functionality requires the system's camera permissions, please allow to access the permission.").setIcon(17301543).setPositiveButton(17039370, new DialogInterface.OnClickListener()
    {
      public void onClick(DialogInterface dialog, int which)
      {
        // Below API 23, permissions are granted at install, so nothing is requested.
        if (Build.VERSION.SDK_INT >= 23) {
          // 0 is PERMISSION_GRANTED. A request is made only when the permission is not yet
          // granted.
          if (CameraPermissionDialog.this.activity.checkSelfPermission("android.permission.CAMERA") != 0)
          {
            // Request code 1 is what the activity's permission result callback receives.
            CameraPermissionDialog.this.activity.requestPermissions(new String[] { "android.permission.CAMERA" }, 1);
            
            dialog.dismiss();
          }
        }
      }
    }).setNegativeButton(17039360, new DialogInterface.OnClickListener()
    {
      public void onClick(DialogInterface dialog, int which)
      {
        Toast.makeText(CameraPermissionDialog.this.activity, "Camera permission is required. You have denied the permission of camera that the app need.", 1).show();
        
        dialog.dismiss();
      }
    });
    builder.setCancelable(false);
    builder.show();
  }
}
