// Stand-in for the ad SDK's interstitial engine. No ad service is reached here, so the engine
// never has an ad: it loads none and shows none.
package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class arm
{
  public arm(Context context) {}
  
  public void a(AdListener listener) {}
  
  public void a(aot listener) {}
  
  public void a(AdRequest request) {}
  
  public void a(RewardedVideoAdListener listener) {}
  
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
