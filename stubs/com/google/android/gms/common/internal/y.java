// Stand-in for the play services' argument check: refuses a null, gives anything else back.
package com.google.android.gms.common.internal;

public final class y
{
  public static <T> T a(T object, Object message)
  {
    if (object == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    return object;
  }
}
