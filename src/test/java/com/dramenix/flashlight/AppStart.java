/*
 * Starts the app as a launcher would, under Robolectric, and renders the started activity's window
 * into a PNG file. The package manager gives the launch intent, its component names the activity
 * class, and that class is built and set up before its decor view is drawn.
 */
package com.dramenix.flashlight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, with Robolectric as its Android host: brings up the manifest's launcher
 * activity on a phone-sized screen and saves what its window shows to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppStart
{
  @Test
  public void start()
    throws Exception
  {
    Context context = RuntimeEnvironment.getApplication();
    // getLaunchIntentForPackage returns null when the manifest declares no launcher activity, and
    // the next line would then fail with a NullPointerException.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // asSubclass throws ClassCastException if the named component is not an Activity, so the test
    // fails before building the wrong type.
    Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
    
    View window = activity.getWindow().getDecorView();
    // The bitmap takes the decor view's size after layout; at w411dp-h891dp and xhdpi (density 2)
    // the screen is 822 by 1782 pixels, and a zero width or height would make createBitmap throw.
    Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(screen));
    // The relative path resolves against the working directory, so target must already exist;
    // try-with-resources closes the file even if compression throws, and PNG ignores the quality
    // of 100.
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
      screen.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Started " + launcher.getName() + "; its screen is in target/screen.png");
  }
}
