// Stand-in for the ad SDK's ad request (no ad service here). The request is itself what the
// engine loads.
package com.google.android.gms.ads;

public final class AdRequest
{
  public final AdRequest a()
  {
    return this;
  }
}
