// Stand-in for the ad SDK's ad listener (no ad service here). A listener may extend it and also
// implement com.google.android.gms.internal.aot.
package com.google.android.gms.ads;

public abstract class AdListener
{
}
