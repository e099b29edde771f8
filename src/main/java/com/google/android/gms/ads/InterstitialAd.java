/*
 * Public interstitial ad wrapper that forwards each call to one engine object built from the
 * context. Listener setup, loading, ad unit id, showing and the a/b flags all delegate to it.
 * setAdListener also registers the listener through a second overload when it implements aot, and
 * clears that registration when the listener is null.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.common.internal.y;
import com.google.android.gms.internal.aot;
import com.google.android.gms.internal.arm;

public final class InterstitialAd
{
  private final arm engine;
  
  public InterstitialAd(Context context)
  {
    engine = new arm(context);
    y.a(context, "Context cannot be null");
  }
  
  public final void setAdListener(AdListener listener)
  {
    engine.a(listener);
    // A non-null listener that does not implement aot leaves the second registration untouched.
    if (listener != null && listener instanceof aot) {
      engine.a((aot)listener);
    } else if (listener == null) {
      engine.a((aot)null);
    }
  }
  
  public final void loadAd(AdRequest request)
  {
    // The request is converted by its own a() before it reaches the engine, so a null request
    // throws here.
    engine.a(request.a());
  }
  
  public final void setRewardedVideoAdListener(RewardedVideoAdListener listener)
  {
    engine.a(listener);
  }
  
  public final void setAdUnitId(String adUnitId)
  {
    engine.a(adUnitId);
  }
  
  public final void a(boolean enabled)
  {
    engine.a(enabled);
  }
  
  public final boolean a()
  {
    return engine.a();
  }
  
  public final void b(boolean enabled)
  {
    engine.b(enabled);
  }
  
  public final boolean b()
  {
    return engine.b();
  }
  
  public final void show()
  {
    engine.c();
  }
}
