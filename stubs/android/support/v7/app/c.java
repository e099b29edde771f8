// Stand-in for the support library's compat activity, under the short name of a shrunk build:
// a plain framework Activity.
package android.support.v7.app;

public class c
  extends android.app.Activity
{
}
