/*
 * Shows a three-button prompt asking the user to rate the app, with state kept in a private
 * preferences file. Rate opens the app's store page and sets the opt-out flag. No sets only the
 * flag. Later, or a cancel, removes the stored install date and launch count. Title and message
 * come from the shared config when its resource ids are non-zero, and otherwise from default
 * strings.
 */
package com.dramenix.flashlight.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.dramenix.flashlight.R;

import java.util.Date;

public class RateDialog
{
  private static final String TAG = RateDialog.class.getSimpleName();
  private static Date installDate = new Date();
  private static int launchTimes = 0;
  private static boolean ratePromptShown = false;
  private static RateConfig config = new RateConfig();
  
  public static void showRateDialog(final Context context)
  {
    AlertDialog.Builder dialog = new AlertDialog.Builder(context);
    dialog.setCancelable(false);
    // A resource id of 0 means unset, because 0 is never a valid resource id.
    int titleId = config.titleResId != 0 ? config.titleResId : R.string.rta_dialog_title;
    int messageId = config.messageResId != 0 ? config.messageResId : R.string.rta_dialog_message;
    
    dialog.setTitle(titleId);
    dialog.setMessage(messageId);
    dialog.setPositiveButton(R.string.rta_dialog_ok, new DialogInterface.OnClickListener()
    {
      public void onClick(DialogInterface dialog, int which)
      {
        // The store URL is built from the running package name, so it follows whatever application
        // id the app has.
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        // The opt-out flag is written only after startActivity returns. If no app can handle the
        // URL, startActivity throws and the flag stays unset.
        RateDialog.setOptOut(context, true);
      }
    });
    dialog.setNeutralButton(R.string.rta_dialog_cancel, new DialogInterface.OnClickListener()
    {
      public void onClick(DialogInterface dialog, int which)
      {
        RateDialog.resetCounters(context);
      }
    });
    dialog.setNegativeButton(R.string.rta_dialog_no, new DialogInterface.OnClickListener()
    {
      public void onClick(DialogInterface dialog, int which)
      {
        RateDialog.setOptOut(context, true);
      }
    });
    dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
    {
      public void onCancel(DialogInterface dialog)
      {
        RateDialog.resetCounters(context);
      }
    });
    dialog.create().show();
  }
  
  private static void setOptOut(Context context, boolean optOut)
  {
    // The store file and key names must match those the launch counting uses.
    SharedPreferences.Editor editor = context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit();
    
    editor.putBoolean("rta_opt_out", optOut);
    editor.commit();
  }
  
  /**
   * The keys are removed rather than zeroed, so any reader gets its own default value back.
   */
  private static void resetCounters(Context context)
  {
    SharedPreferences.Editor editor = context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit();
    
    editor.remove("rta_install_date");
    editor.remove("rta_launch_times");
    editor.commit();
  }
  
  /**
   * Holds optional title and message resource ids and two thresholds, install days and launch
   * count. The no-argument constructor sets them to 7 days and 10 launches.
   */
  public static class RateConfig
  {
    /**
     * Zero here makes showRateDialog use the default string resource.
     */
    private int titleResId = 0;
    private int messageResId = 0;
    private int installDaysThreshold;
    private int launchThreshold;
    
    public RateConfig()
    {
      this(7, 10);
    }
    
    public RateConfig(int installDaysThreshold, int launchThreshold)
    {
      this.installDaysThreshold = installDaysThreshold;
      this.launchThreshold = launchThreshold;
    }
  }
}
