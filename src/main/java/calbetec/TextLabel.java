/*
 * Keeps a TextPaint and cached text metrics for a label drawn by a weakly held delegate.
 * applyStyle pushes a new style into the paint, marks the metrics dirty and notifies the delegate;
 * measure recomputes width and ascent and clears the flag.
 */
package calbetec;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextLabel {
   /**
    * Starts true because no metrics have been measured yet.
    */
   public boolean dirty = true;
   public float textAscent;
   public float textWidth;
   public final FontCallback stateBinder = new FontCallback(this, 1);
   public TextStyle style;
   public final TextPaint paint = new TextPaint(1);
   /**
    * The weak reference keeps the label from holding its delegate alive; every use checks whether
    * it has been cleared.
    */
   public WeakReference viewRef = new WeakReference(null);

   public TextLabel(TextDrawableDelegate delegate) {
      this.viewRef = new WeakReference(delegate);
   }

   public final void applyStyle(TextStyle newStyle, Context context) {
      // Passing the same style again does nothing, not even notifying the delegate.
      if (this.style != newStyle) {
         this.style = newStyle;
         if (newStyle != null) {
            TextPaint textPaint = this.paint;
            FontCallback callback = this.stateBinder;
            newStyle.updateMeasureState(context, textPaint, callback);
            // The measure state is applied before the delegate's drawable state is copied into the
            // paint, and the draw state after it.
            TextDrawableDelegate delegate = (TextDrawableDelegate)this.viewRef.get();
            if (delegate != null) {
               textPaint.drawableState = delegate.getState();
            }

            newStyle.updateDrawState(context, textPaint, callback);
            this.dirty = true;
         }

         TextDrawableDelegate currentDelegate = (TextDrawableDelegate)this.viewRef.get();
         if (currentDelegate != null) {
            currentDelegate.onTextSizeChange();
            currentDelegate.onStateChange(currentDelegate.getState());
         }
      }

   }

   public final void measure(String text) {
      float value;
      label22: {
         Paint textPaint = this.paint;
         if (text == null) {
            value = 0.0F;
         } else {
            value = textPaint.measureText((CharSequence)text, 0, text.length());
         }

         this.textWidth = value;
         if (text != null) {
            // Font metrics report ascent as negative, so its absolute value gives the height above
            // the baseline; null text gives zero width and zero ascent.
            value = Math.abs(textPaint.getFontMetrics().ascent);
            break label22;
         }

         value = 0.0F;
      }

      this.textAscent = value;
      this.dirty = false;
   }
}
