/*
 * Checks AppUtils through Robolectric's shadows: network availability for each mix of Wi-Fi and
 * mobile state, and the duration, gravity and offset of the two kinds of toast. A set-up launcher
 * activity is the context; networkWith puts two network infos into the shadow connectivity manager
 * before asking AppUtils, and info builds each one.
 */
package com.dramenix.flashlight.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.Toast;

import com.dramenix.flashlight.activity.FlashBrightActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest
{
  /**
   * JUnit makes a new instance for each test method, so every test gets its own freshly set-up
   * activity.
   */
  private final Activity activity = Robolectric.buildActivity(FlashBrightActivity.class).setup().get();
  
  @Test
  public void networkIsAvailableWhenWifiOrMobileIsConnected()
  {
    // Either connection alone is enough: true when Wi-Fi or mobile is connected, false when
    // neither is.
    assertTrue(networkWith(info(true, ConnectivityManager.TYPE_WIFI), info(false, ConnectivityManager.TYPE_MOBILE)));
    assertTrue(networkWith(info(false, ConnectivityManager.TYPE_WIFI), info(true, ConnectivityManager.TYPE_MOBILE)));
    assertFalse(networkWith(info(false, ConnectivityManager.TYPE_WIFI), info(false, ConnectivityManager.TYPE_MOBILE)));
    // A device without mobile networking has no mobile info at all.
    assertFalse(networkWith(info(false, ConnectivityManager.TYPE_WIFI), null));
  }
  
  @Test
  public void toastsAreLongCentredOrLiftedAtTheBottom()
  {
    AppUtils.showToast(activity, "Flash on");
    Toast toast = ShadowToast.getLatestToast();
    assertEquals("Flash on", ShadowToast.getTextOfLatestToast());
    assertEquals(Toast.LENGTH_LONG, toast.getDuration());
    assertEquals(Gravity.CENTER, toast.getGravity());
    
    Toast bottom = AppUtils.createBottomToast(activity);
    assertEquals(Toast.LENGTH_LONG, bottom.getDuration());
    assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, bottom.getGravity());
    // The bottom toast is lifted 40 dp converted to whole pixels, for example 80 at density 2.
    assertEquals(Math.round(40 * activity.getResources().getDisplayMetrics().density), bottom.getYOffset());
  }
  
  private boolean networkWith(NetworkInfo wifi, NetworkInfo mobile)
  {
    ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
    // Both slots are overwritten on every call, so each case sees only the two infos it passes.
    shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
    shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
    return AppUtils.isNetworkAvailable(activity);
  }
  
  private static NetworkInfo info(boolean connected, int type)
  {
    NetworkInfo.DetailedState state = connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
    // Every info is marked available with subtype 0, while state and isConnected follow the flag,
    // so false models a network that is present but down.
    return ShadowNetworkInfo.newInstance(state, type, 0, true, connected);
  }
}
