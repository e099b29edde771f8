/*
 * Static helpers: a connectivity check over the Wi-Fi and mobile network types, and two toast
 * builders. One builder shows a centred message; the other returns a bottom-anchored toast with no
 * content.
 */
package com.dramenix.flashlight.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.Toast;

import com.dramenix.flashlight.R;

public class AppUtils
{
  /**
   * Returns true when either network type reports connected. Any exception is printed and the
   * method returns false, for example when a type returns null or the service is unavailable.
   */
  public static Boolean isNetworkAvailable(Activity context)
  {
    try
    {
      ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService("connectivity");
      
      // If Wi-Fi is connected, mobile is never read.
      NetworkInfo wifiInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
      NetworkInfo mobileInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
      if (wifiInfo.isConnected() || mobileInfo.isConnected()) {
        return Boolean.valueOf(true);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return Boolean.valueOf(false);
  }
  
  public static void showToast(Context context, String msg)
  {
    Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
  }
  
  /**
   * The toast is built with no view, so the caller must call setView before show. The y offset is
   * the dp_40 dimension, converted to pixels by getDimension.
   */
  public static Toast createBottomToast(Activity context)
  {
    Toast toast = new Toast(context);
    toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int)context.getResources().getDimension(R.dimen.dp_40));
    toast.setDuration(Toast.LENGTH_LONG);
    
    return toast;
  }
}
