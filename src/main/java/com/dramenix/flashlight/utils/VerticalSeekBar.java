/*
 * Turns a standard seek bar on its side. It swaps width and height when measuring and sizing,
 * rotates the canvas before the normal drawing, and maps the touch's y position to progress
 * itself.
 */
package com.dramenix.flashlight.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

// Seek bar drawn and operated vertically, maximum at the top.
public class VerticalSeekBar
  extends SeekBar
{
  public VerticalSeekBar(Context context)
  {
    super(context);
  }
  
  public VerticalSeekBar(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }
  
  protected void onDraw(Canvas canvas)
  {
    // The −90° rotation stands the bar upright with its start at the bottom. The translate shifts
    // the rotated drawing back into the visible area.
    canvas.rotate(-90.0F);
    canvas.translate(-getHeight(), 0.0F);
    
    super.onDraw(canvas);
  }
  
  protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // Measuring with the specs swapped, then swapping the result, lays out a horizontal bar whose
    // length is this view's height.
    super.onMeasure(heightMeasureSpec, widthMeasureSpec);
    setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
  }
  
  protected void onSizeChanged(int w, int h, int oldw, int oldh)
  {
    super.onSizeChanged(h, w, oldh, oldw);
  }
  
  public boolean onTouchEvent(MotionEvent event)
  {
    if (!isEnabled()) {
      return false;
    }
    switch (event.getAction())
    {
    case MotionEvent.ACTION_DOWN: 
    case MotionEvent.ACTION_UP: 
    case MotionEvent.ACTION_MOVE: 
      // Progress counts up from the bottom. With max 100 and height 400, a touch at y 100 gives
      // 100 − 25 = 75. setProgress clamps values beyond 0..max, such as a finger above the top.
      // onSizeChanged then re-runs the swapped size handling after the progress change.
      setProgress(getMax() - (int)(getMax() * event.getY() / getHeight()));
      onSizeChanged(getWidth(), getHeight(), 0, 0);
      
      break;
    }
    // While enabled, every event is consumed, including those the switch does not handle.
    return true;
  }
}
