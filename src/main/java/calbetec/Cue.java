/*
 * Holds one immutable subtitle cue, either text or a bitmap, with its placement, sizing and window
 * color, and gives it value equality over all 17 fields. Instances come from the constructor,
 * usually through CueBuilder.build, and buildUpon copies every field back into a CueBuilder so an
 * altered copy can be built. EMPTY pairs empty text with a null bitmap and uses -Float.MAX_VALUE
 * (-3.4028235E38F) and Integer.MIN_VALUE for the numeric fields, the same values CueBuilder()
 * starts with. The static block derives the field key strings and creates CREATOR.
 */
package calbetec;

import android.graphics.Bitmap;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Objects;

public final class Cue implements Bundleable {

  /** An empty cue. */
  public static final Cue EMPTY =
      new Cue(
          "",
          null,
          null,
          null,
          -3.4028235E38F,
          Integer.MIN_VALUE,
          Integer.MIN_VALUE,
          -3.4028235E38F,
          Integer.MIN_VALUE,
          Integer.MIN_VALUE,
          -3.4028235E38F,
          -3.4028235E38F,
          -3.4028235E38F,
          false,
          -16777216,
          Integer.MIN_VALUE,
          0.0F);

  // Field keys, written in base 36.
  public static final String FIELD_TEXT;
  public static final String FIELD_TEXT_ALIGNMENT;
  public static final String FIELD_MULTI_ROW_ALIGNMENT;
  public static final String FIELD_BITMAP;
  public static final String FIELD_LINE;
  public static final String FIELD_LINE_TYPE;
  public static final String FIELD_LINE_ANCHOR;
  public static final String FIELD_POSITION;
  public static final String FIELD_POSITION_ANCHOR;
  public static final String FIELD_TEXT_SIZE_TYPE;
  public static final String FIELD_TEXT_SIZE;
  public static final String FIELD_SIZE;
  public static final String FIELD_BITMAP_HEIGHT;
  public static final String FIELD_WINDOW_COLOR_SET;
  public static final String FIELD_WINDOW_COLOR;
  public static final String FIELD_VERTICAL_TYPE;
  public static final String FIELD_SHEAR_DEGREES;
  public static final BundleCreator CREATOR;

  /** The cue text, or {@code null} if this is an image cue. */
  public final CharSequence text;

  /** The alignment of the cue text within the cue box. */
  public final Layout.Alignment textAlignment;

  /** The alignment of the cue within each row/line of text. */
  public final Layout.Alignment multiRowAlignment;

  /** The cue image, or {@code null} if this is a text cue. */
  public final Bitmap bitmap;

  /**
   * line, position, size, bitmapHeight and textSize get -Float.MAX_VALUE, and the int fields here
   * Integer.MIN_VALUE, in both EMPTY and a fresh CueBuilder, so those are the values a cue carries
   * when a builder never set the field.
   */
  public final float line;
  public final int lineType;
  public final int lineAnchor;

  public final float position;
  public final int positionAnchor;
  public final int textSizeType;
  public final float size;
  public final float bitmapHeight;
  public final float textSize;
  public final boolean windowColorSet;
  public final int windowColor;
  public final int verticalType;
  public final float shearDegrees;

  static {
    int sdkInt = Util.SDK_INT;
    // Base 36 maps each number to one character: 0 to 9 become "0" to "9" and 10 to 16 become "a"
    // to "g", so FIELD_TEXT_SIZE is "a" and FIELD_SHEAR_DEGREES is "g"; changing a number changes
    // the key string.
    FIELD_TEXT = Integer.toString(0, 36);
    FIELD_TEXT_ALIGNMENT = Integer.toString(1, 36);
    FIELD_MULTI_ROW_ALIGNMENT = Integer.toString(2, 36);
    FIELD_BITMAP = Integer.toString(3, 36);
    FIELD_LINE = Integer.toString(4, 36);
    FIELD_LINE_TYPE = Integer.toString(5, 36);
    FIELD_LINE_ANCHOR = Integer.toString(6, 36);
    FIELD_POSITION = Integer.toString(7, 36);
    FIELD_POSITION_ANCHOR = Integer.toString(8, 36);
    FIELD_TEXT_SIZE_TYPE = Integer.toString(9, 36);
    FIELD_TEXT_SIZE = Integer.toString(10, 36);
    FIELD_SIZE = Integer.toString(11, 36);
    FIELD_BITMAP_HEIGHT = Integer.toString(12, 36);
    FIELD_WINDOW_COLOR_SET = Integer.toString(13, 36);
    FIELD_WINDOW_COLOR = Integer.toString(14, 36);
    FIELD_VERTICAL_TYPE = Integer.toString(15, 36);
    FIELD_SHEAR_DEGREES = Integer.toString(16, 36);
    CREATOR = new BundleCreator(15);
  }

  public Cue(
      CharSequence text,
      Layout.Alignment textAlignment,
      Layout.Alignment multiRowAlignment,
      Bitmap bitmap,
      float line,
      int lineType,
      int lineAnchor,
      float position,
      int positionAnchor,
      int textSizeType,
      float textSize,
      float size,
      float bitmapHeight,
      boolean windowColorSet,
      int windowColor,
      int verticalType,
      float shearDegrees) {
    // A cue needs text or a bitmap: with null text, Objects.requireNonNull throws
    // NullPointerException if bitmap is also null, and with non-null text the check bitmap == null
    // goes to GsonLogger.check.
    if (text == null) {
      Objects.requireNonNull(bitmap);
    } else {
      GsonLogger.check(bitmap == null);
    }
    // Spanned text becomes an immutable SpannedString that keeps its styling spans, and any other
    // CharSequence is flattened to a String, so later edits to a mutable source such as a
    // StringBuilder do not reach the cue.
    if (text instanceof Spanned) {
      this.text = SpannedString.valueOf(text);
    } else if (text != null) {
      this.text = text.toString();
    } else {
      this.text = null;
    }
    this.textAlignment = textAlignment;
    this.multiRowAlignment = multiRowAlignment;
    this.bitmap = bitmap;
    this.line = line;
    this.lineType = lineType;
    this.lineAnchor = lineAnchor;
    this.position = position;
    this.positionAnchor = positionAnchor;
    this.textSizeType = textSizeType;
    this.size = size;
    this.bitmapHeight = bitmapHeight;
    this.textSize = textSize;
    this.windowColorSet = windowColorSet;
    this.windowColor = windowColor;
    this.verticalType = verticalType;
    this.shearDegrees = shearDegrees;
  }

  /** Returns a new {@link CueBuilder} initialized with the same values as this Cue. */
  public final CueBuilder buildUpon() {
    // CueBuilder(0) leaves every builder field at its Java default, so each of the 17 fields is
    // copied below; a field left out here would come back as 0, null or false.
    CueBuilder builder = new CueBuilder(0);
    builder.text = text;
    builder.bitmap = bitmap;
    builder.textAlignment = textAlignment;
    builder.multiRowAlignment = multiRowAlignment;
    builder.line = line;
    builder.lineType = lineType;
    builder.lineAnchor = lineAnchor;
    builder.position = position;
    builder.positionAnchor = positionAnchor;
    builder.textSizeType = textSizeType;
    builder.textSize = textSize;
    builder.size = size;
    builder.bitmapHeight = bitmapHeight;
    builder.windowColorSet = windowColorSet;
    builder.windowColor = windowColor;
    builder.verticalType = verticalType;
    builder.shearDegrees = shearDegrees;
    return builder;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requires the exact Cue class, so a Cue never equals an object of any other type.
    if (obj == null || Cue.class != obj.getClass()) {
      return false;
    }
    Cue other = (Cue) obj;
    Bitmap otherBitmap = other.bitmap;
    // TextUtils.equals compares the characters of the two texts and ignores spans, Bitmap.sameAs
    // compares dimensions, configuration and pixels, so two separately decoded identical images
    // count as equal, and the float fields use == and must match exactly.
    return TextUtils.equals(text, other.text)
        && textAlignment == other.textAlignment
        && multiRowAlignment == other.multiRowAlignment
        && (bitmap == null
            ? otherBitmap == null
            : otherBitmap != null && bitmap.sameAs(otherBitmap))
        && line == other.line
        && lineType == other.lineType
        && lineAnchor == other.lineAnchor
        && position == other.position
        && positionAnchor == other.positionAnchor
        && size == other.size
        && bitmapHeight == other.bitmapHeight
        && windowColorSet == other.windowColorSet
        && windowColor == other.windowColor
        && textSizeType == other.textSizeType
        && textSize == other.textSize
        && verticalType == other.verticalType
        && shearDegrees == other.shearDegrees;
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode boxes each primitive and combines the same 17 fields that equals checks, in
    // a fixed order.
    return Arrays.hashCode(
        new Object[] {
          text,
          textAlignment,
          multiRowAlignment,
          bitmap,
          line,
          lineType,
          lineAnchor,
          position,
          positionAnchor,
          size,
          bitmapHeight,
          windowColorSet,
          windowColor,
          textSizeType,
          textSize,
          verticalType,
          shearDegrees
        });
  }
}
