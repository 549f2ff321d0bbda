/*
 * A dialog cancel listener whose onCancel ignores the event.
 */
package calbetec;

import android.content.DialogInterface;

public final class EmptyCancelListener
  implements DialogInterface.OnCancelListener
{
  @Override
  public final void onCancel(DialogInterface paramDialogInterface) {}
}
