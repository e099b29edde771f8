// Stand-in for the ad SDK's interstitial engine. No ad service is reached here, so the engine
// never has an ad: it loads none and shows none.
package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.reward.c;

public class arm
{
  public arm(Context context) {}
  
  public void a(a_2 listener) {}
  
  public void a(aot listener) {}
  
  public void a(c_2 request) {}
  
  public void a(c listener) {}
  
  public void a(String adUnitId) {}
  
  public void a(boolean enabled) {}
  
  public void b(boolean enabled) {}
  
  // Loaded: never, as no ad arrives.
  public boolean a()
  {
    return false;
  }
  
  // Loading: never, as nothing is fetched.
  public boolean b()
  {
    return false;
  }
  
  // Show: there is no ad to show.
  public void c() {}
}
