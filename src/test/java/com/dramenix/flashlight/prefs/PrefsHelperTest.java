/*
 * Checks that PrefsHelper writes strings, booleans, ints and longs so that a new helper on the
 * same application reads them back, while a float is neither stored nor returned.
 */
package com.dramenix.flashlight.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest
{
  @Test
  public void storedTypesComeBackAndOthersAreNotWritten()
  {
    PrefsHelper prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
    prefs.put("s", "on");
    prefs.put("b", true);
    prefs.put("i", 7);
    // 1L << 40 is 1099511627776, beyond the int range, so it only comes back intact if stored as a
    // long.
    prefs.put("l", 1L << 40);
    prefs.put("f", 1.5f);
    
    // A second instance shows the values reached shared storage and not only the first helper.
    PrefsHelper reread = new PrefsHelper(RuntimeEnvironment.getApplication());
    assertEquals("on", reread.get("s", ""));
    assertEquals(true, reread.get("b", false));
    assertEquals(Integer.valueOf(7), reread.get("i", 0));
    assertEquals(Long.valueOf(1L << 40), reread.get("l", 0L));
    assertFalse(reread.getPreferences().contains("f"));
    // For a key that was never written, get answers null rather than the default 0f.
    assertNull(reread.get("f", 0f));
  }
}
