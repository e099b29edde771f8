/*
 * Drives SeekFrameLayout with raw touch events and a paused main looper to check that a drag keeps
 * its single child within the ten slots across its width, and that a release snaps the child to a
 * slot with an animation and notifies the listener afterwards. The listener records each position
 * with its animated flag.
 */
package com.dramenix.flashlight.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeekFrameLayoutTest
{
  @Test
  public void dragStaysWithinSlotsAndReleaseSnapsThenNotifies()
  {
    // Width 1000 gives slots of 100; a child 50 wide sits centred in slot n at 50 + 100n - 25.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    SeekFrameLayout layout = new SeekFrameLayout(activity);
    View child = new View(activity);
    layout.addView(child, new FrameLayout.LayoutParams(50, 50));
    activity.setContentView(layout, new FrameLayout.LayoutParams(1000, 100));
    // Idling runs the layout pass so the layout is 1000 wide before any touch arrives.
    shadowOf(Looper.getMainLooper()).idle();
    List<String> heard = new ArrayList<>();
    layout.setPositionListener((position, animated) -> heard.add(position + " " + animated));
    
    layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
    layout.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 5000, 50, 0));
    // Dragging to x 5000 would push the child off the right edge; it stops at the last slot, 50 +
    // 900 - 25 = 925.
    assertEquals(925f, child.getTranslationX(), 0.01f);
    
    layout.onTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 250, 50, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
    // A release at x 250 falls in slot 2, so the child settles at 50 + 200 - 25 = 225.
    assertEquals(225f, child.getTranslationX(), 0.01f);
    // By 450 ms the child is in place but the listener has not yet run; 300 ms more brings the
    // single call with position 2 and animated true.
    assertTrue(heard.isEmpty());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    assertEquals(List.of("2 true"), heard);
    
    // A release past either edge snaps to the edge slot.
    layout.onTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 1500, 50, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
    // Past the right edge snaps to slot 9: 50 + 900 - 25 = 925.
    assertEquals(925f, child.getTranslationX(), 0.01f);
    layout.onTouchEvent(MotionEvent.obtain(0, 4000, MotionEvent.ACTION_UP, -500, 50, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
    // Past the left edge snaps to slot 0: 50 - 25 = 25.
    assertEquals(25f, child.getTranslationX(), 0.01f);
    assertEquals(List.of("2 true", "9 true", "0 true"), heard);
  }
}
