/*
 * Paint subclass whose compatMode, fixed at construction, chooses between stock Paint behaviour
 * and mode 0. In mode 0 alpha goes through MathUtils.coerceAlpha and text locale changes are
 * ignored.
 */
package calbetec;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class PaintCompat extends Paint
{

    public final int compatMode;

    public PaintCompat()
    {
        super();
        compatMode = 0;
    }

    private void applyLocales(LocaleList localelist)
    {
    }

    @Override
    public void setAlpha(int alpha)
    {
        switch (compatMode)
        {
        default:
            super.setAlpha(alpha);
            return;

        case 0:
            if (Build.VERSION.SDK_INT < 30)
            {
                // Below API level 30 the alpha is written straight into the colour's top byte: a
                // colour of 0x80FF0000 keeps 0xFF0000 and gains the coerced alpha shifted left by
                // 24.
                setColor(getColor() & 0xffffff | MathUtils.coerceAlpha(alpha) << 24);
                return;
            } else
            {
                super.setAlpha(MathUtils.coerceAlpha(alpha));
                return;
            }
        }
    }

    @Override
    public void setTextLocales(LocaleList localelist)
    {
        switch (compatMode)
        {
        default:
            super.setTextLocales(localelist);
            break;

        case 0:
            // mode 0 ignores text locale changes
            break;
        }
    }

    public PaintCompat(int flags, int mode)
    {
        super(flags);
        compatMode = mode;
    }

    public PaintCompat(PorterDuff.Mode mode)
    {
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
        super(1);
        compatMode = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

}
