/*
 * A frame layout whose first child acts as a thumb sliding horizontally over pageCount equal
 * slots. Touch events go to a gesture detector. A scroll moves the thumb with the finger, clamped
 * between the offsets for slot 0 and slot 9. On release, the thumb animates to the slot under the
 * finger. When that animation ends, the position listener, if set, is told the slot 300 ms later;
 * a non-animated move tells it at once. The layout needs at least one child, because every method
 * reads child 0.
 */
package com.dramenix.flashlight.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

public class SeekFrameLayout
  extends FrameLayout
{
  /**
   * Number of equal-width slots. Every position calculation divides the width by this value, so it
   * must be positive.
   */
  private int pageCount = 10;
  private GestureDetector gestureDetector;
  private PositionListener positionListener;
  private GestureDetector.OnGestureListener gestureListener = new ScrollGestureListener();
  private DecelerateInterpolator interpolator = new DecelerateInterpolator();
  /**
   * Animated flag from the last scrollToPage call; the delayed report passes it to the listener.
   */
  private boolean animating = false;
  /**
   * Slot from the last scrollToPage or setChildPosition call; reported to the listener after the
   * snap animation.
   */
  private int childPosition;
  private AnimatorListenerAdapter endListener = new EndAnimationListener();
  
  public SeekFrameLayout(Context context)
  {
    super(context);
    initGestureDetector();
  }
  
  public SeekFrameLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initGestureDetector();
  }
  
  public SeekFrameLayout(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    initGestureDetector();
  }
  
  @TargetApi(21)
  public SeekFrameLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes)
  {
    super(context, attrs, defStyle, defStyleRes);
    initGestureDetector();
  }
  
  // Translation that centres the first child in the given slot.
  private float computeOffset(float width, int toPage)
  {
    float pageWidth = width / this.pageCount;
    View view = getChildAt(0);
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
    // Slot centre minus the child's centre at rest, where the rest position is taken as its left
    // margin. For example, with width 1000, 10 slots and a child 60 wide with no margin, slot 3
    // gives 50 + 300 − 30 = 320.
    return pageWidth / 2.0F + pageWidth * toPage - (view.getMeasuredWidth() / 2.0F + layoutParams.leftMargin);
  }
  
  private int pageAt(float x)
  {
    // Clamped to the slots. With width 1000, x 250 gives slot 2, x 1000 or more gives 9, and x below
    // 100 gives 0.
    float pageWidth = (float)getWidth() / this.pageCount;
    return Math.max(0, Math.min(this.pageCount - 1, (int)(x / pageWidth)));
  }
  
  /**
   * When end is true, the thumb runs a 300 ms decelerating animation and endListener reports
   * later. Otherwise the translation is set at once and the listener is called synchronously. The
   * slot is stored first, so the delayed report reads it.
   */
  private void scrollToPage(float width, int page, boolean end, boolean animating)
  {
    this.animating = animating;
    View view = getChildAt(0);
    float offset = computeOffset(width, page);
    this.childPosition = page;
    if (end)
    {
      view.animate().setInterpolator(this.interpolator).translationX(offset).setDuration(300L).setListener(this.endListener).start();
    }
    else
    {
      view.setTranslationX(offset);
      if (this.positionListener != null) {
        this.positionListener.onPositionChanged(page, animating);
      }
    }
  }
  
  /**
   * Adds a pixel delta to the thumb's translation and clamps the result to the offsets for slot 0
   * and slot 9. The upper bound is computed only when the lower bound was not hit.
   */
  private void dragBy(float dragX)
  {
    View view = getChildAt(0);
    float translationX = view.getTranslationX() + dragX;
    float minTranslationX = computeOffset(getWidth(), 0);
    float maxTranslationX;
    if (translationX < minTranslationX)
    {
      view.setTranslationX(minTranslationX);
    }
    else if (translationX > (maxTranslationX = computeOffset(getWidth(), 9)))
    {
      view.setTranslationX(maxTranslationX);
    }
    else
    {
      view.setTranslationX(translationX);
    }
  }
  
  private void initGestureDetector()
  {
    this.gestureDetector = new GestureDetector(getContext(), this.gestureListener);
  }
  
  private void setCount(int count)
  {
    this.pageCount = count;
  }
  
  public SeekFrameLayout setPositionListener(PositionListener positionListener)
  {
    this.positionListener = positionListener;
    return this;
  }
  
  public boolean onTouchEvent(MotionEvent event)
  {
    // The detector sees each event first, so a drag has already moved the thumb before the release
    // snaps it. An ACTION_CANCEL does not snap, so the thumb stays where the drag left it.
    this.gestureDetector.onTouchEvent(event);
    // On release, the child snaps to the slot under the finger.
    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
      scrollToPage(getWidth(), pageAt(event.getX()), true, true);
    }
    // Returning true claims the gesture, so this view keeps getting the move and up events.
    return true;
  }
  
  /**
   * Only stores the slot. The thumb does not move and the listener is not called.
   */
  public void setChildPosition(int childPosition)
  {
    this.childPosition = childPosition;
  }
  
  public interface PositionListener
  {
    void onPositionChanged(int position, boolean animated);
  }
  
  private class ScrollGestureListener
    extends GestureDetector.SimpleOnGestureListener
  {
    public ScrollGestureListener() {}
    
    /**
     * Returning true from onDown is what makes the detector go on to report scrolls for this
     * gesture.
     */
    public boolean onDown(MotionEvent e)
    {
      return true;
    }
    
    /**
     * distanceX is the previous x minus the current x, so its negation follows the finger.
     * Cancelling the running animation first stops a snap animation from competing with the drag.
     */
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
      View thumb = getChildAt(0);
      thumb.animate().cancel();
      dragBy(-distanceX);
      return true;
    }
  }
  
  private class EndAnimationListener
    extends AnimatorListenerAdapter
  {
    private EndAnimationListener() {}
    
    /**
     * The report runs 300 ms after the animation ends. It reads childPosition and animating at
     * that moment, so a newer scrollToPage in between changes what is reported.
     */
    public void onAnimationEnd(Animator animation)
    {
      if (SeekFrameLayout.this.positionListener != null) {
        SeekFrameLayout.this.postDelayed(new ScrollRunnable(), 300L);
      }
    }
    
    private class ScrollRunnable
      implements Runnable
    {
      ScrollRunnable() {}
      
      public void run()
      {
        SeekFrameLayout.this.positionListener.onPositionChanged(SeekFrameLayout.this.childPosition, SeekFrameLayout.this.animating);
      }
    }
  }
}
