package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.c;
import com.google.android.gms.common.internal.y;
import com.google.android.gms.internal.aot;
import com.google.android.gms.internal.arm;

/**
 * Every call forwards to the wrapped arm instance, which is created in the constructor.
 */
public final class g
{
  private final arm a;
  
  public g(Context context)
  {
    a = new arm(context);
    y.a(context, "Context cannot be null");
  }
  
  public final void a(a_2 listener)
  {
    a.a(listener);
    // A listener reaches the aot overload only if it implements aot, but null is passed to both
    // overloads.
    if ((listener != null) && ((listener instanceof aot))) {
      a.a((aot)listener);
    } else if (listener == null) {
      a.a((aot)null);
    }
  }
  
  public final void a(c_2 source)
  {
    a.a(source.a());
  }
  
  public final void a(c listener)
  {
    a.a(listener);
  }
  
  public final void a(String value)
  {
    a.a(value);
  }
  
  public final void a(boolean enabled)
  {
    a.a(enabled);
  }
  
  public final boolean a()
  {
    return a.a();
  }
  
  public final void b(boolean enabled)
  {
    a.b(enabled);
  }
  
  public final boolean b()
  {
    return a.b();
  }
  
  public final void c()
  {
    a.c();
  }
}
