/*
 * Checks that InterstitialAd passes each of its two boolean setters to the engine it builds with
 * that setter's own argument, and that a null context is refused with the given message.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.verify;

import com.google.android.gms.internal.arm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedConstruction;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest
{
  @Test
  public void callsReachTheEngineWithTheirOwnArgument()
  {
    // mockConstruction turns every arm built inside the block into a mock, so the ad's engine is
    // the first constructed one.
    try (MockedConstruction<arm> engines = mockConstruction(arm.class)) {
      InterstitialAd ad = new InterstitialAd(RuntimeEnvironment.getApplication());
      ad.a(false);
      ad.b(true);
      verify(engines.constructed().get(0)).a(false);
      verify(engines.constructed().get(0)).b(true);
    }
  }
  
  @Test
  public void nullContextIsRefused()
  {
    // The constructor builds its engine and then checks the context, so a null context ends in a
    // NullPointerException carrying this message.
    NullPointerException refused = assertThrows(NullPointerException.class, () -> new InterstitialAd(null));
    assertEquals("Context cannot be null", refused.getMessage());
  }
}
