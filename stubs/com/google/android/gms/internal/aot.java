// Stand-in for an ad SDK listener type (no ad service here).
package com.google.android.gms.internal;

public interface aot
{
}
