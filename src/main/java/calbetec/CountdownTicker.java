/*
 * Counts down one hour in one-second ticks and writes the remaining hours, minutes and seconds
 * into three TextViews of the PurchaseDialog it holds.
 */
package calbetec;

import android.os.CountDownTimer;
import android.widget.TextView;

public final class CountdownTicker
  extends CountDownTimer
{
  public final PurchaseDialog holder;
  
  public CountdownTicker(PurchaseDialog paramPurchaseDialog)
  {
    // The total is 3,600,000 ms (one hour) and the tick interval is 1,000 ms.
    super(3600000L, 1000L);
    holder = paramPurchaseDialog;
  }
  
  @Override
  public final void onFinish() {}
  
  @Override
  public final void onTick(long paramLong)
  {
    // For example, 3,725,000 ms remaining gives 1 h, then 62 % 60 = 2 min, then 3725 % 60 = 5 s.
    int i = (int)(paramLong / 3600000L);
    int j = (int)(paramLong / 60000L % 60L);
    int k = (int)(paramLong / 1000L % 60L);
    Object localObject = holder.hourText;
    Object[] arrayOfObject = new Object[1];
    arrayOfObject[0] = Integer.valueOf(i);
    ((TextView)localObject).setText(String.format("%02d", arrayOfObject));
    holder.minText.setText(String.format("%02d", new Object[] { Integer.valueOf(j) }));
    localObject = holder.secText;
    arrayOfObject = new Object[1];
    arrayOfObject[0] = Integer.valueOf(k);
    ((TextView)localObject).setText(String.format("%02d", arrayOfObject));
  }
}
