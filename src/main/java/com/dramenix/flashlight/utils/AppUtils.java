package com.dramenix.flashlight.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.dramenix.flashlight.R;

public class AppUtils
{
  public static Boolean isNetworkAvailable(Activity context)
  {
    try
    {
      ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService("connectivity");
      
      // Type 1 is Wi-Fi and type 0 is mobile. If Wi-Fi is connected, mobile is never read.
      NetworkInfo wifiInfo = connectivity.getNetworkInfo(1);
      NetworkInfo mobileInfo = connectivity.getNetworkInfo(0);
      if ((wifiInfo.isConnected()) || (mobileInfo.isConnected())) {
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
    Toast toast = Toast.makeText(context, msg, 1);
    toast.setGravity(17, 0, 0);
    toast.show();
  }
  
  public static Toast createBottomToast(Activity context)
  {
    // Built without a view, so callers must set one before show().
    Toast toast = new Toast(context);
    toast.setGravity(81, 0, (int)context.getResources().getDimension(R.dimen.dp_40));
    toast.setDuration(1);
    
    return toast;
  }
}
