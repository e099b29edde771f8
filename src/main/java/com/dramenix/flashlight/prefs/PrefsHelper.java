/*
 * Stores and reads typed values in the app's default shared preferences. The preferences object is
 * fetched on construction and cached. Both put and get choose the typed accessor from the runtime
 * class of the value or default. String, Boolean, Integer and Long are handled; no other type is.
 */
package com.dramenix.flashlight.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsHelper
{
  private SharedPreferences preferences;
  private Context context;
  
  public PrefsHelper(Context context)
  {
    this.context = context;
    getPreferences();
  }
  
  public SharedPreferences getPreferences()
  {
    if (preferences == null) {
      preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
    return preferences;
  }
  
  /**
   * A null value, or a type other than the four listed, matches no branch. Commit then writes an
   * empty edit and leaves the key unchanged. Commit is synchronous and blocks the calling thread
   * until the write finishes.
   */
  public <T> void put(String key, T value)
  {
    SharedPreferences.Editor editor = getPreferences().edit();
    if (value instanceof String) {
      editor.putString(key, (String)value);
    } else if (value instanceof Boolean) {
      editor.putBoolean(key, ((Boolean)value).booleanValue());
    } else if (value instanceof Integer) {
      editor.putInt(key, ((Integer)value).intValue());
    } else if (value instanceof Long) {
      editor.putLong(key, ((Long)value).longValue());
    }
    editor.commit();
  }
  
  /**
   * The type comes from the default, not from the stored value, so a null or unsupported default
   * returns null. If the key holds a different type than the default, the preferences getter
   * throws ClassCastException.
   */
  public <T> T get(String key, T defaultValue)
  {
    if (defaultValue instanceof String) {
      return (T)getPreferences().getString(key, (String)defaultValue);
    }
    if (defaultValue instanceof Boolean) {
      return (T)Boolean.valueOf(getPreferences().getBoolean(key, ((Boolean)defaultValue).booleanValue()));
    }
    if (defaultValue instanceof Integer) {
      return (T)Integer.valueOf(getPreferences().getInt(key, ((Integer)defaultValue).intValue()));
    }
    if (defaultValue instanceof Long) {
      return (T)Long.valueOf(getPreferences().getLong(key, ((Long)defaultValue).longValue()));
    }
    return null;
  }
}
