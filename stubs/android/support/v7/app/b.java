// Stand-in for the support library's alert dialog (b) and its builder (b.a), under the short names
// of a shrunk build: the builder hands each call on to the framework's AlertDialog.Builder.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b
{
  public static class a
  {
    private final AlertDialog.Builder builder;
    
    public a(Context context, int theme)
    {
      builder = new AlertDialog.Builder(context, theme);
    }
    
    public a a(CharSequence title)
    {
      builder.setTitle(title);
      return this;
    }
    
    public a b(CharSequence message)
    {
      builder.setMessage(message);
      return this;
    }
    
    public a a(int iconId)
    {
      builder.setIcon(iconId);
      return this;
    }
    
    public a a(int textId, DialogInterface.OnClickListener listener)
    {
      builder.setPositiveButton(textId, listener);
      return this;
    }
    
    public a b(int textId, DialogInterface.OnClickListener listener)
    {
      builder.setNegativeButton(textId, listener);
      return this;
    }
    
    public a a(boolean cancelable)
    {
      builder.setCancelable(cancelable);
      return this;
    }
    
    public AlertDialog c()
    {
      return builder.show();
    }
  }
}
