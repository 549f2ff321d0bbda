package calbetec;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.content.res.AppCompatResources;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * The MMS settings read from mms_config.xml (defaults until then), and small readers of styled
 * attributes, XML and RTP timestamps.
 */
public class PropertyAccessor {
    public static boolean mmsEnabled = true;
    public static boolean transIdEnabled = false;
    public static boolean notifyWapMmscEnabled = false;
    public static int maxMessageSize = 300 * 1024;
    public static int httpSocketTimeout = 60 * 1000;
    public static String userAgent = "Android-Mms/2.0";
    public static String uaProfTagName = "x-wap-profile";
    public static String uaProfUrl = null;
    public static String httpParams = null;
    public static String httpParamsLine1Key = null;

    protected PropertyAccessor() {
    }

    // Moves the parser to the document's first start tag.
    public static void beginDocument(XmlPullParser parser) throws XmlPullParserException, IOException {
        int type;
        do {
            type = parser.next();
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
    }

    // The colour list the attribute names: a resource (which may be a selector) or an inline colour.
    public static ColorStateList readColorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resId = attributes.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList(context, resId);
                if (list != null) {
                    return list;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    public static ColorStateList getColorStateList(Context context, StyledAttributes attributes, int index) {
        if (attributes.typedArray.hasValue(index)) {
            int resId = attributes.typedArray.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList(context, resId);
                if (list != null) {
                    return list;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    // The stored value of key, or the default when none is stored.
    public static Object getOrDefault(PropertyBag bag, StringKey key, Object defaultValue) {
        Object value = bag.get(key);
        return value != null ? value : defaultValue;
    }

    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    // Media time in microseconds of an RTP timestamp: the start time plus the timestamps elapsed
    // since the first one, at the clock rate.
    public static long toSampleTimeUs(int clockRate, long startTimeUs, long timestamp, long baseTimestamp) {
        long elapsed = timestamp - baseTimestamp;
        return startTimeUs + (long) ((double) elapsed * 1000000L / clockRate);
    }
}
